/*
 * Extends the inherited QC schedule period with a check flag, a registered text, a position
 * sequence, a key start time, start and end hatch names and a QC status. AqsPeriodComparator sorts
 * these by qcPosSeq and then qcId. clone copies only part of the state into a new instance.
 */
package com.evratia.tos.aqs;

import com.evratia.tos.vessel.etw.periods.QCSchedulePeriod;

import java.io.Serializable;

public class AqsPeriod extends QCSchedulePeriod implements Serializable {

	/**
	 * Derived from String.hashCode of a fixed text, which the language defines, so the id stays
	 * the same across builds as long as that text is unchanged.
	 */
	private static final long serialVersionUID = "com.evratia.tos.aqs.AQSPeriod".hashCode();

	private boolean chk;

	private String registered;

	/**
	 * Primary sort key in AqsPeriodComparator; periods with equal values are ordered by qcId.
	 */
	private int qcPosSeq;

	private String keyStartTime;

	private String startHatchNm;

	private String endHatchNm;

	private String qcStatus;

	public boolean isChk() {
		return chk;
	}

	public void setChk(boolean chk) {
		this.chk = chk;
	}

	public int getQcPosSeq() {
		return qcPosSeq;
	}

	public void setQcPosSeq(int qcPosSeq) {
		this.qcPosSeq = qcPosSeq;
	}

	public String getRegistered() {
		return registered;
	}

	public void setRegistered(String registered) {
		this.registered = registered;
	}

	public String getKeyStartTime() {
		return keyStartTime;
	}

	/**
	 * Writes the same value to the inherited start time first, so setting it here keeps both
	 * equal; the inherited field cannot reach this private one, so a direct setStartTime leaves
	 * keyStartTime as it was.
	 */
	public void setKeyStartTime(String keyStartTime) {
		this.setStartTime(keyStartTime);
		this.keyStartTime = keyStartTime;
	}

	public String getStartHatchNm() {
		return startHatchNm;
	}

	public void setStartHatchNm(String startHatchNm) {
		this.startHatchNm = startHatchNm;
	}

	public String getEndHatchNm() {
		return endHatchNm;
	}

	public void setEndHatchNm(String endHatchNm) {
		this.endHatchNm = endHatchNm;
	}

	public String getQcStatus() {
		return qcStatus;
	}

	public void setQcStatus(String qcStatus) {
		this.qcStatus = qcStatus;
	}

	@Override
	public AqsPeriod clone() {
		AqsPeriod cloneModel = new AqsPeriod();
		cloneModel.setQcId(this.getQcId());
		cloneModel.setQcPosSeq(this.getQcPosSeq());
		cloneModel.setStartHatchNm(this.getStartHatchNm());
		cloneModel.setEndHatchNm(this.getEndHatchNm());
		cloneModel.getVoaygeId().setVslCd(this.getVoaygeId().getVslCd());
		cloneModel.getVoaygeId().setVoySeq(this.getVoaygeId().getVoySeq());
		cloneModel.setQcStatus(this.getQcStatus());
		return cloneModel;
	}
}
