/*
 * Bundles one machine's monitoring snapshot: the machine itself, an alarm text, an estimated
 * completion time and its work productivity figures.
 */
package com.evratia.tos.control.operation.model.machine.monitoring;

import com.evratia.tos.control.operation.model.machine.Machine;

import java.io.Serializable;

public class OperationStatus implements Serializable {
	private static final long serialVersionUID = 6746813824896139857L;
	
	private Machine mchn; // 장비명, 매쉬업정보
	private String alarm;
	/**
	 * Kept as a String; nothing here parses it, so its format is whatever the producer writes.
	 */
	private String estCmplTm;
	private WorkProductivity wrkProd;

	public Machine getMchn() {
		return mchn;
	}

	public void setMchn(Machine mchn) {
		this.mchn = mchn;
	}

	public String getAlarm() {
		return alarm;
	}

	public void setAlarm(String alarm) {
		this.alarm = alarm;
	}

	public String getEstCmplTm() {
		return estCmplTm;
	}

	public void setEstCmplTm(String estCmplTm) {
		this.estCmplTm = estCmplTm;
	}

	public WorkProductivity getWrkProd() {
		return wrkProd;
	}

	public void setWrkProd(WorkProductivity wrkProd) {
		this.wrkProd = wrkProd;
	}
}
