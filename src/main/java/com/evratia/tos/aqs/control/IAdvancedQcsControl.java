package com.evratia.tos.aqs.control;

import com.evratia.tos.aqs.AqsPeriod;
import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;

import java.util.List;

/**
 * Advanced QC등의 다양한 옵션 값등을 고려한 처리 (Berth Producivity, QCPK, Cont per Bay, Cont per Stwg등을 계산)
 * (호환 옵션, DAT period옵션 적용)  <br/>* QCs left, QC Productivity, Advanced QCPK, Advanced QCPH
 */
public interface IAdvancedQcsControl {
	
	/**
	 * 지정된 vvd에대한 berth productivity등의 계산을 수행한다.
	 * @param vvd
	 */
	public boolean calcBerthProductivity(VoyageID vvd);
	
	/**
	 * 지정된 vvd에대한 prod per hour 값을 조회한다.
	 ** @return
	 */
	public int getBerthMovesPerHr(VoyageID vvd) ;
	
	/**
	 * 지정된 vvd에서 대한 work가능한 QC시간 목록 정보 <br/>
	 *  QC가 Config되어 있는 구간 : 현재 호환 옵션 기반 <br/>
	 *  QC가용시간(1Day 또는 Period-available) : DAY/TIME UNIT - Qcs left는 이시간 동안 고려 <br/>	
     * @param vvd
     * @return
     */
    public List<AqsPeriod> getUseableQcTime(VoyageID vvd) ;

    /**
     * Vvd전체에 대한 QC prod계산을 위한 건수를 조회한다.
     * 
     * @param vvd
     * @return
     */
    public int getCntBoxByVvd(VoyageID vvd) ;

    /**
     * 지정한 list에 대해서 cfg완료된 qc점검 및 db반영 처리 한다.
     * 
     * @param newCfes
     */
    public void saveCraneScheduleList(List<CraneScheduleDomain> newCfes);
}
