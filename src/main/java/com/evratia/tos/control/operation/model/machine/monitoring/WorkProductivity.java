/*
 * Collects productivity figures for one carrier: target and current productivity, total and
 * completed quantities, and RM quantities split into single, twin and tandem. All figures are
 * doubles defaulting to 0.0, and each is stored exactly as set; no method here derives one from
 * another, checks that cmplQty stays within ttlQty, or relates the three RM parts to the totals.
 */
package com.evratia.tos.control.operation.model.machine.monitoring;

import com.evratia.tos.control.operation.model.plan.Carrier;

import java.io.Serializable;

public class WorkProductivity implements Serializable {
	private static final long serialVersionUID = -7456693283456674125L;

	private Carrier carrier;
	private double tgtProd; // 목표생산성
	private double crntProd; // 현재생산성
	/**
	 * Double rather than int, so fractional quantities pass through unchanged.
	 */
	private double ttlQty; // 총작업량
	private double cmplQty; // 완료량
	private double rmSgQty; // RM(Single)
	private double rmTwQty; // RM(Twin)
	private double rmTmQty; // RM(Tandem)

	public Carrier getCarrier() {
		return carrier;
	}

	public void setCarrier(Carrier carrier) {
		this.carrier = carrier;
	}

	public double getTgtProd() {
		return tgtProd;
	}

	public void setTgtProd(double tgtProd) {
		this.tgtProd = tgtProd;
	}

	public double getCrntProd() {
		return crntProd;
	}

	public void setCrntProd(double crntProd) {
		this.crntProd = crntProd;
	}

	public double getTtlQty() {
		return ttlQty;
	}

	public void setTtlQty(double ttlQty) {
		this.ttlQty = ttlQty;
	}

	public double getCmplQty() {
		return cmplQty;
	}

	public void setCmplQty(double cmplQty) {
		this.cmplQty = cmplQty;
	}

	public double getRmSgQty() {
		return rmSgQty;
	}

	public void setRmSgQty(double rmSgQty) {
		this.rmSgQty = rmSgQty;
	}

	public double getRmTwQty() {
		return rmTwQty;
	}

	public void setRmTwQty(double rmTwQty) {
		this.rmTwQty = rmTwQty;
	}

	public double getRmTmQty() {
		return rmTmQty;
	}

	public void setRmTmQty(double rmTmQty) {
		this.rmTmQty = rmTmQty;
	}
}
