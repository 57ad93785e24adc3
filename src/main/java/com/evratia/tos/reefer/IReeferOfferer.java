/*
 * Declares cached Reefer lookups that cover both the container-only and the vessel/voyage forms.
 * It offers list and map views, with or without a sourceType argument, and single lookups by
 * container number and sequence, optionally narrowed by vessel and voyage.
 */
package com.evratia.tos.reefer;

import com.evratia.tos.reefer.key.ReeferCacheKey;

import java.util.List;
import java.util.Map;

public interface IReeferOfferer {

    /**
     * Named String values declared alongside the sourceType-taking methods below.
     */
    public static final String REEFER_TYPE_CYR = "CYR_MASTER";
    public static final String REEFER_TYPE_VSP = "VSP_SHIP";
    
    List<Reefer> getReeferListCache();
    
    Map<ReeferCacheKey, Reefer> getReeferMapCache();
    
    Map<ReeferCacheKey, Reefer> getReeferMapCache(boolean useSyc);
    
    Reefer getReeferCacheByCntr(String cntrNo, int cntrSeq);
    
    Reefer getReeferCacheByCntr(String cntrNo, int cntrSeq, boolean useSyc);
    
    List<Reefer> getReeferListCache(String sourceType);
    
    Map<ReeferCacheKey, Reefer> getReeferMapCache(String sourceType);
    
    Map<ReeferCacheKey, Reefer> getReeferMapCache(boolean useSyc, String sourceType);
    
    /**
     * Adds vessel and voyage to the lookup, matching the four-argument ReeferCacheKey constructor.
     */
    Reefer getReeferCacheByCntr(String cntrNo, int cntrSeq, String vessel, String voyage);
    
    Reefer getReeferCacheByCntr(String cntrNo, int cntrSeq, String vessel, String voyage, boolean useSyc);
}
