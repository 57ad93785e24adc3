package com.evratia.tos.cwp.service;

import java.util.List;

/**
 * 동일 QC에 대한 시간 중복 체크
 */
public interface ICranePlanValidation {
	
	/**
	 * QC Schedule 변경시 동일 QC의 Schedule과 시간 중복 체크
	 * @param craneSchedule QC Schedule
	 * @return List<CraneSchedule>
	 */
	List<CraneSchedule> selectCraneScheduleOverlap(CraneSchedule craneSchedule);
}
