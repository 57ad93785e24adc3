/*
 * Declares the reads behind a container inquiry. getContainerInfo wraps its answer in a
 * ResultDataDomain. Most other reads take a condition map and return rows as lists of String-keyed
 * maps, so the map keys are the contract between implementation and caller.
 */
package com.evratia.tos.dto.container.control;

import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.container.model.ContainerInquiryDomainVO;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public interface ContainerInquiryControl {

    public ResultDataDomain getContainerInfo(HashMap<String, String> param);

    public String getCustomerInfo(ContainerInquiryDomainVO inquiryDomain);

    /**
     * The boolean arguments change what is read, isShownHist for damage and isReefer for data
     * changes, in addition to the parameter map.
     */
    public ArrayList<HashMap<String, String>> selectDamageInfo(HashMap param, boolean isShownHist);

    public ArrayList<HashMap<String, String>> selectDataChange(HashMap param, boolean isReefer);

    public ArrayList<HashMap<String, Object>> selectGradehistoryInfo(HashMap param);

    public ArrayList<HashMap<String, Object>> selectHazarLclCargoInfo(HashMap param);

    public Map<String, Object> selectHazardous(HashMap param);

    /**
     * Returns a list of row lists, one more level of nesting than the other reads.
     */
    public ArrayList<ArrayList<HashMap<String, Object>>> selectReeferInfo(HashMap<String, String> param);

    public ArrayList<HashMap<String, Object>> selectRehandingInfo(HashMap<String, String> param);

    public ArrayList<HashMap<String, Object>> selectJobActivatedInfo(HashMap<String, String> param);

    public ArrayList<HashMap<String, Object>> selectJobHistoryInfo(HashMap<String, String> param);

    public ArrayList<HashMap<String, Object>> selectNestInfo(HashMap<String, String> param);

    public ArrayList<HashMap<String, Object>> selectSealNoListInfo(HashMap<String, String> param);

    public ShipPlanDomain selectVspShipWorkTime(HashMap<String, String> param);

}
