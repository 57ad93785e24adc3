/*
 * Declares reefer monitoring searches, each keyed by a HashMap of strings and returning a list of
 * ReeferMonitoringVO, and saves that each take an ArrayList of those rows.
 */
package com.evratia.tos.dto.reefer.control;

import com.evratia.tos.dto.reefer.model.ReeferMonitoringVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface RefMonitoringControl {

    /**
     * Keys and values are typed Object, so any map entry compiles.
     */
    public void changeJob(Map<Object, Object> selectedItemMap);

    public List<ReeferMonitoringVO> getListMonOrder(HashMap<String, String> searchParam);

    public List<ReeferMonitoringVO> getListMonitoring(HashMap<String, String> searchParam);

    public List<ReeferMonitoringVO> getListPlugInOut(HashMap<String, String> searchParam);

    public void saveMonitoring(ArrayList<ReeferMonitoringVO> aryVo);

    public void saveMonitoringOnlySetTemp(ArrayList<ReeferMonitoringVO> aryVo);

    public void savePlugInOut(ArrayList<ReeferMonitoringVO> aryVo);

}
