/*
 * Carries distance figures as doubles and a travel time as an int for one machine movement; each
 * value is stored exactly as its setter receives it.
 */
package com.evratia.tos.control.operation.model.machine;

import java.io.Serializable;

public class Travel implements Serializable {
	private static final long serialVersionUID = 6256183267743629463L;
	
	private double trvlDst; 	// LD_DST
	private double lndDst; 		// LD_TM_DST
	private double unLndDst; 	// EMPTY_DST
	/**
	 * Set only through setTrvlTm; nothing here derives it from trvlDst or from the loaded or
	 * unloaded distances.
	 */
	private int trvlTm; 		// LD_DST /60000

	public double getTrvlDst() {
		return trvlDst;
	}

	public void setTrvlDst(double trvlDst) {
		this.trvlDst = trvlDst;
	}

	public int getTrvlTm() {
		return trvlTm;
	}

	public double getLndDst() {
		return lndDst;
	}

	public void setLndDst(double lndDst) {
		this.lndDst = lndDst;
	}

	public double getUnLndDst() {
		return unLndDst;
	}

	public void setUnLndDst(double unLndDst) {
		this.unLndDst = unLndDst;
	}

	public void setTrvlTm(int trvlTm) {
		this.trvlTm = trvlTm;
	}
}
