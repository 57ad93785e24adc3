package com.evratia.tos.ui.yard.cache;

import com.evratia.tos.yard.model.ITopTierContainer;

import java.util.Map;

/**
 * ITopTierContainerCache
 * 
 * Cache of top tier container of all the tiers 
 */
public interface ITopTierContainerCache {
  /**
   * Keyed by String; the key layout is not fixed by this interface.
   */
  public Map<String,ITopTierContainer> getTopTierCntr();
}
