/*
 * Declares reads of the baplie, coldlt and movins records for one DataDomain and a single write
 * that confirms the plan.
 */
package com.evratia.tos.dto.shiputility.control;

import com.evratia.tos.dto.shiputility.model.DataDomain;
import com.evratia.tos.dto.shiputility.model.EtvBaplieDomain;
import com.evratia.tos.dto.shiputility.model.EtvColdltDomain;
import com.evratia.tos.dto.shiputility.model.EtvMovinsDomain;

import java.util.ArrayList;

public interface PlanConfirmControl {

    public EtvBaplieDomain getEtvBaplie(DataDomain dataDomain);

    public ArrayList<EtvColdltDomain> getListEtvColdlt(DataDomain dataDomain);

    public ArrayList<EtvMovinsDomain> getListEtvMovins(DataDomain dataDomain);

    /**
     * Discharging data comes as one domain while loading and movins data come as lists, all handed
     * over in a single call.
     */
    public void updatePlanConfirm(DataDomain dischargingDomain, ArrayList<DataDomain> loadingDataList, ArrayList<DataDomain> movinsDataList);

}
