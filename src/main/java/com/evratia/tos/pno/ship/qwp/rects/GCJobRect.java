/*
 * Label rectangle for a job with a vessel, voyage, start, end and an allocation point. The
 * allocation point begins at the start time, moves forward through plusAllocationTime, and
 * getLeftRunningTime measures the gap from it to the end.
 */
package com.evratia.tos.pno.ship.qwp.rects;

import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.util.DateTimeUtil;

import org.apache.log4j.Logger;

public class GCJobRect extends LabelRect {
	private static final Logger log = Logger.getLogger(GCJobRect.class);
	private String gcName; // rect name

	private String vessel;
	private String voyage;
	private String startDate;
	private String startTime;
	private String endDate;
	private String endTime;
	private String lastAllocationDateTime;

	public String getGcName() {
		return gcName;
	}

	public void setGcName(String gcName) {
		this.gcName = gcName;
		// Keeps the rect name in step with gcName; calling setName alone leaves gcName unchanged.
		setName(gcName);
	}

	public String getVessel() {
		return vessel;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public String getVoyage() {
		return voyage;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}


	public String getStartDateTime() {
		return startDate + startTime;
	}

	public void setStartDateTime(String startDateTime) {
		// Only a 14-character value is split, with the first 8 characters going to the date and
		// the last 6 to the time; any other length leaves both parts as they were.
		if (startDateTime.length() == 14) {
			this.startDate = startDateTime.substring(0, 8);
			this.startTime = startDateTime.substring(8, 14);
		}
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndDateTime() {
		return endDate + endTime;
	}

	public void setEndDateTime(String endDateTime) {
		if (endDateTime.length() == 14) {
			this.endDate = endDateTime.substring(0, 8);
			this.endTime = endDateTime.substring(8, 14);
		}

	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public String getTotalRunningTime(){
		// Takes characters 5 to 10 of the end-minus-start gap string, so that string must be at
		// least 11 characters long.
		return DateTimeUtil.getDateTimeGap(getEndDateTime(), getStartDateTime()).substring(5, 11);
	}
	public int getLeftRunningTime(){
		/* 종료시각에서 마지막 작업시간을 뺀다. 그리고 hhmmss 를 초단위로 바꾼다*/
		return CDrawSize.convertTimeInt(DateTimeUtil.getDateTimeGap(getEndDateTime(), getLastAllocationDateTime()),":");
	}
	public void plusAllocationTime(int runningtime){
		try {
			// Turns runningtime into an hhmmss string and adds it to the allocation point; if
			// either call throws, the error is logged and the point stays as it was.
			lastAllocationDateTime =  DateTimeUtil.gapDayTime(getLastAllocationDateTime(), CDrawSize.convertTimehhmmss(runningtime,""), "+");
		} catch (Exception e) {
			log.error(e);
		}
	}
	public String getLastAllocationDateTime() {
		// When the value is unset or empty, it is seeded and stored from start date plus start
		// time, so the start should be set before the first read.
		if (this.lastAllocationDateTime == null || this.lastAllocationDateTime.equals(""))
			this.lastAllocationDateTime = startDate + startTime;
		return lastAllocationDateTime;
	}

	public void setLastAllocationDateTime(String lastWorkingDateTime) {
		this.lastAllocationDateTime = lastWorkingDateTime;
	}

}
