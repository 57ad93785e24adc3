/*
 * Declares bay-plan maintenance: deleting given EtvBaplieContDomain rows or all rows matched by a
 * DataDomain, counting cyy containers, a summary read, and updating the parent record. The writes
 * return nothing, so failures can only surface as exceptions.
 */
package com.evratia.tos.dto.shiputility.control;

import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.shiputility.model.DataDomain;
import com.evratia.tos.dto.shiputility.model.EtvBaplieContDomain;

import java.util.ArrayList;

public interface BayPlanManagementControl {

    public void deleteBaplie(ArrayList<EtvBaplieContDomain> baplieList);

    public void deleteBaplieAll(DataDomain dataDomain);

    public int getCountCyyContainer(DataDomain dataDomain);

    public ArrayList<CommonContainerMasterDomain> getListEtvBaplieContSummary(DataDomain dataDomain);

    public void updateBaplieParent(DataDomain dataDomain);

}
