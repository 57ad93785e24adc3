package com.evratia.tos.yard.rehandling;

/**
 * Provides the tier of a rehandling object.
 * 
 */
public interface RhTier {
    /**
     * Tier of the object's current position.
     */
    int getTier();
}
