/*
 * Service contract for preferred zones per container class: bulk creation from
 * PreferZoneDataDomain rows, lookup as PreferZoneListData, and removal.
 */
package com.evratia.tos.yard.preferzone.service.common;

import com.evratia.tos.eq.cntr.CntrClass;

import java.util.Collection;
import java.util.List;

/**
 * @Package : com.evratia.tos.yard.preferzone.service.common
 * @FileName : PreferZoneDataManager.java
 */
public interface PreferZoneDataManager {

    public List<PreferZoneListData> getAllPreferZoneList();

    public void createPreferZoneList(Collection<PreferZoneDataDomain> items);

    public void removePreferZoneByCntrClass(CntrClass cntrClass);
    
    /**
     * Lookup takes the class code string, whereas removal takes the CntrClass object itself.
     */
    public PreferZoneListData getPreferZoneListDataByCntrClass(String cntrClassCd);
}
