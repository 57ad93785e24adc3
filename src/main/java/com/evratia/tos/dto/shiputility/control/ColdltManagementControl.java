/*
 * Declares the Coldlt operations, all exchanging ColdltManagementDomain. These are list, inventory
 * and summary reads, each filtered by one domain, plus a vessel duplicate check, deletion of one
 * record, and saving a batch.
 */
package com.evratia.tos.dto.shiputility.control;

import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.shiputility.model.ColdltManagementDomain;

import java.util.ArrayList;
import java.util.List;

public interface ColdltManagementControl {

    public void deleteEtvColdltCont(ColdltManagementDomain delDomain);

    public ArrayList<ColdltManagementDomain> getColdltManagementInvList(ColdltManagementDomain coldltManagementDomain);

    public ArrayList<ColdltManagementDomain> getColdltManagementList(ColdltManagementDomain coldltManagementDomain);

    public ArrayList<CommonContainerMasterDomain> getColdltManagementListSummary(ColdltManagementDomain coldltManagementDomain);

    /**
     * Vessel and voyage come as separate arguments beside the list; the interface does not say
     * whether they override values held in the elements.
     */
    public void saveOutboundList(List<ColdltManagementDomain> saveList, String vessel, String voyage);

    public ArrayList<ColdltManagementDomain> selectVslDuplicateCheck(ColdltManagementDomain coldltManagementDomain);

}
