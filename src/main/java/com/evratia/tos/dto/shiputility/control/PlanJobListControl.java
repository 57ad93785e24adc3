/*
 * Declares plan-job operations: list and summary reads filtered by a DataDomain, deletion of given
 * rows, and an update of ship plan info.
 */
package com.evratia.tos.dto.shiputility.control;

import com.evratia.tos.container.datachange.ContainerDataChange;
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.shiputility.model.DataDomain;
import com.evratia.tos.dto.shiputility.model.VspShipDomain;

import java.util.ArrayList;
import java.util.List;

public interface PlanJobListControl {

    public void deletePlanJob(ArrayList<DataDomain> dataList);

    public ArrayList<VspShipDomain> getListPlanJob(DataDomain dataDomain);

    public ArrayList<CommonContainerMasterDomain> getListPlanJobSummary(DataDomain dataDomain);

    /**
     * Plan rows and ContainerDataChange records arrive as two separate lists, and the interface
     * defines no index pairing between them.
     */
    public void updateShipPlanInfo(List<DataDomain> dataList, List<ContainerDataChange> changes);

}
