/*
 * A UIBasicModel that also stores a start time and a QCSchedulePeriod, through plain getters and
 * setters with no other logic.
 */
package com.evratia.tos.cwp.ui.model;

import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.vessel.etw.periods.QCSchedulePeriod;

public class CraneScheduleUI extends UIBasicModel {

	/**
	 * Boxed Long, so it is null until setStartTime runs.
	 */
	private Long startTime;
    private QCSchedulePeriod qcPeriod;
    
	public Long getStartTime() {
		return startTime;
	}
	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}
	public QCSchedulePeriod getQcPeriod() {
		return qcPeriod;
	}
	public void setQcPeriod(QCSchedulePeriod qcPeriod) {
		this.qcPeriod = qcPeriod;
	}
    
    
}
