/*
 * Holds the start and end dates of a chart element. Either may be null, and nothing here checks
 * that the end comes after the start.
 */
package com.evratia.tos.cwp.ui.model;

import com.evratia.tos.ui.gef.models.UIBasicModel;

import java.util.Date;

/**
 * A stretch of QC work on the queue chart, drawn from its start to its end time.
 */
public class QueueJob extends UIBasicModel {

	private static final long serialVersionUID = 1L;

	/**
	 * Dates are kept by reference, so mutating a Date after setting it also changes the stored
	 * time.
	 */
	private Date startDate;

	private Date endDate;

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
}
