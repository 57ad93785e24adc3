/*
 * Declares the calls a caller uses to read machine status, as MchnIfModel or YardWorkingDomain
 * lists or a mode map, and to send commands to one machine. Most commands take a HashMap<String,
 * Object> whose keys the interface does not define, so each caller and implementation must agree
 * on them.
 */
package com.evratia.tos.automation.ayc.control;

import com.evratia.tos.automation.model.MchnIfModel;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.dto.tlc.model.YardWorkingDomain;
import com.evratia.tos.external.model.machine.Machine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface AycWorkingStatusControl {
    public List<MchnIfModel> selectAycWorkingStatus();
    
    public void setOperationMode(Machine machine);
    
    /**
     * On/Off
     * @param machine
     */
    public void lightOnOff(Machine machine);
    
    /**
     * Unlike lightOnOff, which takes a Machine, this takes only an int opMod and no machine id.
     */
    void lightOnOffAll(int opMod);
    
    public void abortJob(HashMap<String, Object> paramMap);
    
    public void fixOrder(HashMap<String, Object> paramMap);
    
    public void move(HashMap<String, Object> paramMap);
    
    public void park(HashMap<String, Object> paramMap);
    
    public void clearance(HashMap<String, Object> paramMap);
    
    public void initialize(HashMap<String, Object> paramMap);
    
    public void setObstacle(HashMap<String, Object> paramMap) ;
    
    public void getObstacle(String machineId);
    
    public void updateLimit(HashMap<String, Object> paramMap);
    
    /**
     * Takes the same kind of parameter map as updateLimit but returns a String; the interface does
     * not fix what that String holds.
     */
    public String updateLimit2(HashMap<String, Object> paramMap);
    
    public List<YardWorkingDomain> getAycWorkingStatus();
    
    public void compareVehicleForClearance(String machinId);
    
    public void setWriteStack(String eqNo, String pptn, String flag);
    
    /**
     * nis interface set write
     */
    public void setWriteStack2(String eqNo, String pptn, String location, String flag);
    
    public JobOrderListDomain getCrntJobOrder(String machinId);
    
    ArrayList<CommonComboDataDomain> getMachineList(String yardArea);
    
    public boolean isTwistLock(String machinId);
    
    public String selectJobtype(String vndrCd);
    
    public Map<String, Boolean> retrieveAycMode();
}
