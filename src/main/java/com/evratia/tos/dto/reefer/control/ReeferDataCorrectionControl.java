/*
 * Declares reads and writes for reefer correction data: master rows, monitoring history,
 * plug-in/out records and data-change history. The searches are keyed by maps, and the writes take
 * one VO each.
 */
package com.evratia.tos.dto.reefer.control;

import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.reefer.model.ReeferDataChangeVO;
import com.evratia.tos.dto.reefer.model.ReeferMoniHistoryVO;
import com.evratia.tos.dto.reefer.model.ReeferMonitoringVO;
import com.evratia.tos.dto.reefer.model.ReeferPlugInOutVO;

import java.util.ArrayList;
import java.util.HashMap;

public interface ReeferDataCorrectionControl {

    public void deleteMoniHistory(ReeferMoniHistoryVO vo);

    public void deleteRefMaster(ReeferMonitoringVO vo);

    public int getCountRefMaster(ReeferMoniHistoryVO vo);

    /**
     * Takes a raw HashMap, so the compiler checks neither key nor value types, unlike the
     * HashMap<String, String> searches; getListPlugInOut below does the same.
     */
    public ArrayList<CommonComboDataDomain> getListCntrPoint(HashMap hm);

    public ArrayList<ReeferDataChangeVO> getListDataChangeHistory(HashMap<String, String> searchParams);

    public ArrayList<ReeferMoniHistoryVO> getListMonitiongHistory(HashMap<String, String> searchParams);

    public ArrayList<ReeferPlugInOutVO> getListPlugInOut(HashMap hm);

    public ArrayList<ReeferMonitoringVO> getListReeferMaster(HashMap<String, String> hm);

    /**
     * Takes the plug record together with its list of data-change rows, so both are handed over in
     * one call.
     */
    public void savePlugInOut(ReeferPlugInOutVO vo, ArrayList<ReeferDataChangeVO> aryDataChange);

    public void seveMoniHistory(ReeferMoniHistoryVO vo);

}
