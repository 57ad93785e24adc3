package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

/**
 * The Class ForecastingRequiredITVsDomain.
 */
public class ForecastingRequiredITVsDomain extends OpusDomain {
	
	/**
	 * Fixed serialization id; serialized instances stay compatible only while this value is
	 * unchanged.
	 */
	private static final long serialVersionUID = -556641859436698310L;

	private String vessel;
	
	private String voyage;

	private String qcNo;
	
	/**
	 * The float and int fields default to 0 when unset. Nothing here computes cntRequiredItvs from
	 * the others; it only holds a value that callers set.
	 */
	private float targetProductivity;
	
	private float wtAtYC;
	
	private float wtAtQc;
	
	private int additionalInput;
	
	private float itvSpeed;
	
	/**
	 * A plain setter with no range check, so negative counts are accepted as given.
	 */
	private int cntRequiredItvs;

	/**
	 * @return the vessel
	 */
	public String getVessel() {
		return vessel;
	}

	/**
	 * @param vessel the vessel to set
	 */
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	/**
	 * @return the voyage
	 */
	public String getVoyage() {
		return voyage;
	}

	/**
	 * @param voyage the voyage to set
	 */
	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	/**
	 * @return the qcNo
	 */
	public String getQcNo() {
		return qcNo;
	}

	/**
	 * @param qcNo the qcNo to set
	 */
	public void setQcNo(String qcNo) {
		this.qcNo = qcNo;
	}

	/**
	 * @return the targetProductivity
	 */
	public float getTargetProductivity() {
		return targetProductivity;
	}

	/**
	 * @param targetProductivity the targetProductivity to set
	 */
	public void setTargetProductivity(float targetProductivity) {
		this.targetProductivity = targetProductivity;
	}
	
	/**
	 * @return the wtAtYC
	 */
	public float getWtAtYC() {
		return wtAtYC;
	}

	/**
	 * @param wtAtYC the wtAtYC to set
	 */
	public void setWtAtYC(float wtAtYC) {
		this.wtAtYC = wtAtYC;
	}

	/**
	 * @return the itvSpeed
	 */
	public float getItvSpeed() {
		return itvSpeed;
	}

	/**
	 * @param itvSpeed the itvSpeed to set
	 */
	public void setItvSpeed(float itvSpeed) {
		this.itvSpeed = itvSpeed;
	}

	/**
	 * @return the cntRequiredItvs
	 */
	public int getCntRequiredItvs() {
		return cntRequiredItvs;
	}

	/**
	 * @param cntRequiredItvs the cntRequiredItvs to set
	 */
	public void setCntRequiredItvs(int cntRequiredItvs) {
		this.cntRequiredItvs = cntRequiredItvs;
	}

	/**
	 * @return the wtAtQc
	 */
	public float getWtAtQc() {
		return wtAtQc;
	}

	/**
	 * @param wtAtQc the wtAtQc to set
	 */
	public void setWtAtQc(float wtAtQc) {
		this.wtAtQc = wtAtQc;
	}

	/**
	 * @return the additionalInput
	 */
	public int getAdditionalInput() {
		return additionalInput;
	}

	/**
	 * @param additionalInput the additionalInput to set
	 */
	public void setAdditionalInput(int additionalInput) {
		this.additionalInput = additionalInput;
	}

}
