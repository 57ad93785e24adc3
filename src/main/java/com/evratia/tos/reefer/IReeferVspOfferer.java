/*
 * Declares cached Reefer lookups where one record is identified by container number, sequence,
 * vessel and voyage, alongside list and map views keyed by ReeferCacheKey.
 */
package com.evratia.tos.reefer;

import com.evratia.tos.reefer.key.ReeferCacheKey;

import java.util.List;
import java.util.Map;

public interface IReeferVspOfferer {

    List<Reefer> getReeferListCache();
    
    Map<ReeferCacheKey, Reefer> getReeferMapCache();
    
    Map<ReeferCacheKey, Reefer> getReeferMapCache(boolean useMas);
    
    Reefer getReeferCacheByCntr(String cntrNo, int cntrSeq, String vessel, String voyage);
    
    Reefer getReeferCacheByCntr(String cntrNo, int cntrSeq, String vessel, String voyage, boolean useMas);
    
}
