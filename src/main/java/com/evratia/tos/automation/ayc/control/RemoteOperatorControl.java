/*
 * Declares the calls open to a remote operator console: lightOnOff, abortJob and clearance with
 * the same signatures as AycWorkingStatusControl, plus a console id, an order lookup and an insert
 * from a string map.
 */
package com.evratia.tos.automation.ayc.control;

import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.external.model.machine.Machine;

import java.util.HashMap;

public interface RemoteOperatorControl {
    public void lightOnOff(Machine machine);
    
    public void abortJob(HashMap<String, Object> paramMap);
    
    public void clearance(HashMap<String, Object> paramMap);
    
    String getConsoleID();
    
    JobOrderListDomain getCombineOrder(JobOrderListDomain order) ;
    
    void insertRcs(HashMap<String, String> messageMap) ;
}
