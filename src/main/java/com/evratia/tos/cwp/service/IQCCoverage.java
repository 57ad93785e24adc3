package com.evratia.tos.cwp.service;

import com.evratia.tos.code.models.IMachine;

/**
 * QCMachine에 연계된 Coverage
 */
public interface IQCCoverage extends IMachine {
	/** 사용가능여부 set */
	public void setAvailable(boolean available);

	/** 사용가능여부 get */
	public boolean isAvailable();

	/** QC Coverage From setter */
	public void setFromCoverage(String bay);

	/** QC Coverage To setter */
	public void setToCoverage(String highOrDeep);

	/** 선수기준 QC별 시작 위치 setter */
	public void setStartPosition(String bay);

	/** 작업총량 setter */
	public void setTotal(String total);

	/** 계획작업량 setter */
	public void setPlan(String plan);

	/** 완료작업량 setter */
	public void setComplete(String complete);

	/** 남은작업량 setter */
	public void setRemain(String remain);

	/** qc 출발예정일시 setter */
	public void setCraneStartDateTime(long yyyyMMdd);

	/** QC 시작일시 setter */
	public void setScheduleStartDateTime(long tob);

	/** QC 종료일시 setter */
	public void setScheduleEndDateTime(long tob);
	
	/** 양하구분 */
	public void setDisLoadType(String disload);

	/** QC Coverage From getter */
	public String getFromCoverage();

	/** QC Coverage To getter */
	public String getToCoverage();

	/** 선수기준 QC별 시작 위치 getter */
	public String getStartPosition();

	/** 작업총량 getter */
	public String getTotal();

	/** 계획작업량 getter */
	public String getPlan();

	/** 완료작업량 getter */
	public String getComplete();

	/** 남은작업량 getter */
	public String getRemain();

	/** qc 출발예정일시 getter */
	public long getCraneStartDateTime();

	/** QC 시작일시 getter */
	public long getScheduleStartDateTime();

	/** QC 종료일시 getter */
	public long getScheduleEndDateTime();
	
	/** 양하구분 getter */
	public String getDisLoadType();
}
