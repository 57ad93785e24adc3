/*
 * Extends the timed queue job with the CntrMove it stands for and a guide line flag. It keeps the
 * start and end dates it inherits.
 */
package com.evratia.tos.cwp.ui.model;

import com.evratia.tos.vessel.etw.periods.CntrMove;

/**
 * One container move of a queue on the queue chart; a guide line marks where the container
 * sequence of a queue runs.
 */
public class QueueContainer extends QueueJob {

	private static final long serialVersionUID = 1L;

	private CntrMove cntrMove;

	/**
	 * False by default. It is true only after setGuideLine(true).
	 */
	private boolean guideLine;

	public CntrMove getCntrMove() {
		return cntrMove;
	}

	public void setCntrMove(CntrMove cntrMove) {
		this.cntrMove = cntrMove;
	}

	public boolean isGuideLine() {
		return guideLine;
	}

	public void setGuideLine(boolean guideLine) {
		this.guideLine = guideLine;
	}
}
