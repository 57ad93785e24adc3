/*
 * Declares lookups over cached Reefer records: a list, a map keyed by ReeferCacheKey, or one
 * record found by container number and sequence.
 */
package com.evratia.tos.reefer;

import com.evratia.tos.reefer.key.ReeferCacheKey;

import java.util.List;
import java.util.Map;

public interface IReeferCyrOfferer {

    List<Reefer> getReeferListCache();
    
    Map<ReeferCacheKey, Reefer> getReeferMapCache();
    
    Map<ReeferCacheKey, Reefer> getReeferMapCache(boolean useMas);
    
    Reefer getReeferCacheByCntr(String cntrNo, int cntrSeq);
    
    Reefer getReeferCacheByCntr(String cntrNo, int cntrSeq, boolean useMas);
    
}
