/*
 * Declares loading-list reads filtered by a DataDomain (regular loading, non-arrived and
 * cyy-cancel), each paired with a summary read returning CommonContainerMasterDomain rows, plus a
 * stowage read by plan sequence. Edited rows go back through updateLoadingList or
 * updateNonArrivedList.
 */
package com.evratia.tos.dto.shiputility.control;

import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.shiputility.model.DataDomain;
import com.evratia.tos.dto.shiputility.model.VspShipDomain;

import java.util.ArrayList;

public interface ContainerLoadingListControl {

    public ArrayList<VspShipDomain> getListContStowagePlanseq(DataDomain dataDomain);

    public ArrayList<DataDomain> getListCyyCancel(DataDomain dataDomain);

    public ArrayList<CommonContainerMasterDomain> getListCyyCancelSummary(DataDomain dataDomain);

    public ArrayList<DataDomain> getListNonArrived(DataDomain dataDomain);

    public ArrayList<CommonContainerMasterDomain> getListNonArrivedSummary(DataDomain dataDomain);

    public ArrayList<DataDomain> getListRegularLoading(DataDomain dataDomain);

    public ArrayList<CommonContainerMasterDomain> getListRegularLoadingSummary(DataDomain dataDomain);

    /**
     * Both updates return nothing, so a failure can only reach the caller as an exception.
     */
    public void updateLoadingList(ArrayList<DataDomain> saveList);

    public void updateNonArrivedList(ArrayList<DataDomain> saveList);

}
