package com.evratia.tos.reefer;

import java.util.List;

/**
 * 갖고있는 데이터를 의미하게 됨.
 */
public interface IReeferList {
    
    /**
     * Returns the whole master list, with no key filter.
     */
    List<Reefer> getReeferCyrMasterList();
    
    List<Reefer> getReeferVspShipList();
    
    /**
     *
     * @param cntrNo Ex) ABCU123456
     */
    List<Reefer> getReeferCyrListByKey(List<String> cntrNo);
    
    /**
     * 
     * @param key Ex) ABCU123456@VESSEL@VOYAGE
     */
    List<Reefer> getReeferVspListByKey(List<String> key);
}
