/*
 * Carries one weight-grade row and also serves as query input, so a lookup fills the identifying
 * fields (vessel, voyage, kind, POD, size, class) while a result also fills the range, colour and
 * position fields. There is no logic: every value is stored as set, and the primitive fields start
 * at 0 until a setter runs.
 */
package com.evratia.tos.avp.define.model;

import com.evratia.tos.core.model.OpusObject;

import java.io.Serializable;

/**
 * Control & Solution 선박중량등급: one weight grade (rank) of a POD and container size, with its weight range and its place on the 750-pixel weight bar. Also the query parameter of the weight-grade lookups.
 */
@SuppressWarnings("serial")
public class VesselWeightRank extends OpusObject implements Serializable {

	private String vessel;
	private String voyage;
	private String kindCd;
	private String pod;
	private String cntrSize;
	private String classType;
	/**
	 * Rank as text, unlike the numeric maxWeightRank and maxDspWeightRank, so comparing it with
	 * them needs a parse by the caller.
	 */
	private String weightRank;
	/**
	 * Two separate counts; nothing here requires maxDspWeightRank to stay at or below
	 * maxWeightRank.
	 */
	private int maxWeightRank;
	private int maxDspWeightRank;
	private int weightLength;
	/**
	 * Weights are doubles; nothing here checks that fromWeight is at most toWeight or that either
	 * stays within maxWeight.
	 */
	private double maxWeight;
	private double fromWeight;
	private double toWeight;
	/**
	 * Start and end positions of this rank; both default to 0, so a rank that was never placed and
	 * one that starts at 0 look the same.
	 */
	private int cntrFromPosition;
	private int cntrToPosition;
	/**
	 * Colours are stored as text exactly as supplied, with no format enforced.
	 */
	private String backColor;
	private String foreColor;
	/**
	 * Three lengths for fixed weight marks, stored as given; this class does not derive them from
	 * weightLength.
	 */
	private int length1000Kg;
	private int length1500Kg;
	private int length2000Kg;
	/**
	 * Counts default to 0, so a row read before they are set reports no containers.
	 */
	private int fullCntrCount;
	private int cntrCountPerRank;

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

	public String getKindCd() {
		return kindCd;
	}

	public void setKindCd(String kindCd) {
		this.kindCd = kindCd;
	}

	public String getPod() {
		return pod;
	}

	public void setPod(String pod) {
		this.pod = pod;
	}

	public String getCntrSize() {
		return cntrSize;
	}

	public void setCntrSize(String cntrSize) {
		this.cntrSize = cntrSize;
	}

	public String getClassType() {
		return classType;
	}

	public void setClassType(String classType) {
		this.classType = classType;
	}

	public String getWeightRank() {
		return weightRank;
	}

	public void setWeightRank(String weightRank) {
		this.weightRank = weightRank;
	}

	public int getMaxWeightRank() {
		return maxWeightRank;
	}

	public void setMaxWeightRank(int maxWeightRank) {
		this.maxWeightRank = maxWeightRank;
	}

	public int getMaxDspWeightRank() {
		return maxDspWeightRank;
	}

	public void setMaxDspWeightRank(int maxDspWeightRank) {
		this.maxDspWeightRank = maxDspWeightRank;
	}

	public int getWeightLength() {
		return weightLength;
	}

	public void setWeightLength(int weightLength) {
		this.weightLength = weightLength;
	}

	public double getMaxWeight() {
		return maxWeight;
	}

	public void setMaxWeight(double maxWeight) {
		this.maxWeight = maxWeight;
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

	public String getBackColor() {
		return backColor;
	}

	public void setBackColor(String backColor) {
		this.backColor = backColor;
	}

	public String getForeColor() {
		return foreColor;
	}

	public void setForeColor(String foreColor) {
		this.foreColor = foreColor;
	}

	public int getLength1000Kg() {
		return length1000Kg;
	}

	public void setLength1000Kg(int length1000Kg) {
		this.length1000Kg = length1000Kg;
	}

	public int getLength1500Kg() {
		return length1500Kg;
	}

	public void setLength1500Kg(int length1500Kg) {
		this.length1500Kg = length1500Kg;
	}

	public int getLength2000Kg() {
		return length2000Kg;
	}

	public void setLength2000Kg(int length2000Kg) {
		this.length2000Kg = length2000Kg;
	}

	public int getFullCntrCount() {
		return fullCntrCount;
	}

	public void setFullCntrCount(int fullCntrCount) {
		this.fullCntrCount = fullCntrCount;
	}

	public int getCntrCountPerRank() {
		return cntrCountPerRank;
	}

	public void setCntrCountPerRank(int cntrCountPerRank) {
		this.cntrCountPerRank = cntrCountPerRank;
	}


}
