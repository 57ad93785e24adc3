/*
 * Holds one row of weight class figures for a vessel, voyage and pod, and is both the query type
 * and the element type of the three CllVesselWeightClass list methods in IVesselWeightClass.
 * Unlike CllMovinsWeight, weights are doubles and counts and positions are ints, so unset values
 * read as 0 or 0.0 rather than null. No method checks ranges or keeps related fields consistent;
 * each value is exactly what a caller last set.
 */
package com.evratia.tos.avp.define.model;

import com.evratia.tos.core.model.OpusObject;

import java.io.Serializable;

/**
 * Control & Solution 선박중량분류관리
 * 
 *
 */
public class CllVesselWeightClass extends OpusObject implements Serializable{

	
	/**
	 * Shares its literal with CllMovinsWeight, but the check is per class, so the match has no
	 * effect; changing it stops earlier serialized instances of this class from being read.
	 */
	private static final long serialVersionUID = 3575439377210594195L;

	private String vessel;

	private String voyage;

	private String pod;

	private int weightScale;

	/**
	 * fromWeight and toWeight form a band that is not validated: a caller may set fromWeight to
	 * 30.0 and toWeight to 10.0, and both are stored unchanged.
	 */
	private double fromWeight;

	private double toWeight;

	private int weightCount;
	
	/**
	 * maxWeightCount is stored independently of weightCount, and nothing here keeps weightCount at
	 * or below it.
	 */
	private int maxWeightCount;
	
	private double minWeight;
	
	private double maxWeight;

	private double maxCntrWeight;
	
	private String cntrSize;

	private double cntrWeight;

	/**
	 * emptyCntrCount, fullCntrCount, cntrCount and sumCntrCount are all set separately: setting
	 * the empty count to 3 and the full count to 5 leaves cntrCount at its previous value, not 8.
	 */
	private int emptyCntrCount;

	private int fullCntrCount;

	private int cntrCount;
	
	private int sumCntrCount;
	
	/**
	 * cntrFromPosition and cntrToPosition are independent ints with no ordering check, so from may
	 * exceed to.
	 */
	private int cntrFromPosition;
	
	private int cntrToPosition;
	
	private int weightLength;
	
	/**
	 * Held by reference: getPodSizes returns this same array, which is null until setPodSizes is
	 * called.
	 */
	private String[] podSizes;
	
	/**
	 * The colour values are stored as given text; this class imposes no format on them.
	 */
	private String podBackColor;
	
	private String podForeColor;

	private String reservedFlag;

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

	public String getPod() {
		return pod;
	}

	public void setPod(String pod) {
		this.pod = pod;
	}

	public int getWeightScale() {
		return weightScale;
	}

	public void setWeightScale(int weightScale) {
		this.weightScale = weightScale;
	}

	public double getFromWeight() {
		return fromWeight;
	}

	public void setFromWeight(double fromWeight) {
		this.fromWeight = fromWeight;
	}

	public double getToWeight() {
		return toWeight;
	}

	public void setToWeight(double toWeight) {
		this.toWeight = toWeight;
	}

	public int getWeightCount() {
		return weightCount;
	}

	public void setWeightCount(int weightCount) {
		this.weightCount = weightCount;
	}

	public int getMaxWeightCount() {
		return maxWeightCount;
	}

	public void setMaxWeightCount(int maxWeightCount) {
		this.maxWeightCount = maxWeightCount;
	}

	public double getMinWeight() {
		return minWeight;
	}

	public void setMinWeight(double minWeight) {
		this.minWeight = minWeight;
	}

	public double getMaxWeight() {
		return maxWeight;
	}

	public void setMaxWeight(double maxWeight) {
		this.maxWeight = maxWeight;
	}
	
	public double getMaxCntrWeight() {
		return maxCntrWeight;
	}

	public void setMaxCntrWeight(double maxCntrWeight) {
		this.maxCntrWeight = maxCntrWeight;
	}

	public String getCntrSize() {
		return cntrSize;
	}

	public void setCntrSize(String cntrSize) {
		this.cntrSize = cntrSize;
	}

	public double getCntrWeight() {
		return cntrWeight;
	}

	public void setCntrWeight(double cntrWeight) {
		this.cntrWeight = cntrWeight;
	}

	public int getEmptyCntrCount() {
		return emptyCntrCount;
	}

	public void setEmptyCntrCount(int emptyCntrCount) {
		this.emptyCntrCount = emptyCntrCount;
	}

	public int getFullCntrCount() {
		return fullCntrCount;
	}

	public void setFullCntrCount(int fullCntrCount) {
		this.fullCntrCount = fullCntrCount;
	}

	public int getCntrCount() {
		return cntrCount;
	}

	public void setCntrCount(int cntrCount) {
		this.cntrCount = cntrCount;
	}

	public int getSumCntrCount() {
		return sumCntrCount;
	}

	public void setSumCntrCount(int sumCntrCount) {
		this.sumCntrCount = sumCntrCount;
	}

	public int getCntrFromPosition() {
		return cntrFromPosition;
	}

	public void setCntrFromPosition(int cntrFromPosition) {
		this.cntrFromPosition = cntrFromPosition;
	}

	public int getCntrToPosition() {
		return cntrToPosition;
	}

	public void setCntrToPosition(int cntrToPosition) {
		this.cntrToPosition = cntrToPosition;
	}

	public int getWeightLength() {
		return weightLength;
	}

	public void setWeightLength(int weightLength) {
		this.weightLength = weightLength;
	}
	
	public String[] getPodSizes() {
		return podSizes;
	}

	public void setPodSizes(String[] podSizes) {
		this.podSizes = podSizes;
	}

	public String getPodBackColor() {
		return podBackColor;
	}

	public void setPodBackColor(String podBackColor) {
		this.podBackColor = podBackColor;
	}

	public String getPodForeColor() {
		return podForeColor;
	}

	public void setPodForeColor(String podForeColor) {
		this.podForeColor = podForeColor;
	}

	public String getReservedFlag() {
		return reservedFlag;
	}

	public void setReservedFlag(String reservedFlag) {
		this.reservedFlag = reservedFlag;
	}
}
