/*
 * Declares status and job history reads for RDT monitoring, plus one update call that takes
 * termEqNo and a message String.
 */
package com.evratia.tos.dto.tlc.control;

import com.evratia.tos.dto.tlc.model.RDTMonitoringDomain;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Client view of the RDT monitoring service; the client calls it through a Hessian proxy.
 */
public interface RDTMonitoringControl {

    /**
     * Returns rows as String-to-String maps rather than beans, so values are read by key.
     */
    public ArrayList<HashMap<String, String>> getMachineJobHistory(HashMap<String, String> param);

    public void updateMachineSendMsg(String termEqNo, String message);

    public ArrayList<RDTMonitoringDomain> getRDTStatusList(RDTMonitoringDomain rdtMonitoringDomain);

}
