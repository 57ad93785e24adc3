/*
 * Describes one bay: its identifiers as Strings, LCG and frame positions as floats, and lists of
 * row, tier, cell, hatch and clearance records plus hatch location int arrays. Float values can be
 * set either directly or from a String parsed by CvpCommonUtils.parseFloat, where null, "" or
 * "null" become 0.0f. List setters keep the caller's list object itself. Only the deck and hold
 * row getters create an empty list when none was set, so every other list getter can return null.
 */
package com.evratia.tos.pno.ship.profile;

import com.evratia.tos.cvp.utils.CvpCommonUtils;

import java.util.ArrayList;

/**
 * BAY type 정보
 */
public class VesselBayTypeDomain {
	

	private String bayNo;
	private String hatchNo;
	private String holdNo;
	private String baySize;
	private String holdTier;	

	private float lcgDeck;
	private float lcgHold;
	
	private VesselHatchNoInfoDomain hatchNoInfoDomain;
	private ArrayList<VesselRowTypeDomain> deckRowArray; 
	private ArrayList<VesselRowTypeDomain> holdRowArray; 
	private ArrayList<VesselTierTypeDomain> deckTierArray; 
	private ArrayList<VesselTierTypeDomain> holdTierArray; 
	private ArrayList<VesselCellTypeDomain> deckCellArray;
	private ArrayList<VesselCellTypeDomain> holdCellArray;
	private ArrayList<VesselHatchTypeDomain> hatchArray;
	
	/**
	 * Each element is an int array; this class fixes neither the array length nor the meaning of
	 * its entries.
	 */
	private ArrayList<int[]> hatchLocArray;
	private ArrayList<VesselHatchClearTypeDomain> hatchClearArray;
	private ArrayList<VesselCellClearTypeDomain> cellClearArray;
	/**
	 * Starts at 0 and, unlike the float fields, has only an int setter with no String form.
	 */
	private int internalBay = 0;
	/**
	 * A raw list: element types are not checked, so readers must cast what they take out.
	 */
	private ArrayList imdg; 

	private float hafFrame;
	private float hfrFrame;
	private float dafFrame;
	private float dfrFrame;
	
	/**
	 * Initialised to "" so getBayRemark returns "" rather than null until a setter is called.
	 */
	private String bayRemark = "";
		
	public String getBayNo() {
		return bayNo;
	}
	public String getHatchNo() {
		return hatchNo;
	}
	public String getHoldNo() {
		return holdNo;
	}
	public String getBaySize() {
		return baySize;
	}
	public String getHoldTier() {
		return holdTier;
	}
	public float getLcgDeck() {
		return lcgDeck;
	}
	public float getLcgHold() {
		return lcgHold;
	}
	/**
	 * Creates and keeps an empty list on the first call, so callers can add rows directly and
	 * repeated calls return the same list.
	 */
	public ArrayList<VesselRowTypeDomain> getDeckRowArray() {
		if(deckRowArray == null){
			deckRowArray = new ArrayList<VesselRowTypeDomain>();
		}
		return deckRowArray;
	}
	public ArrayList<VesselRowTypeDomain> getHoldRowArray() {
		if(holdRowArray == null){
			holdRowArray = new ArrayList<VesselRowTypeDomain>();
		}
		return holdRowArray;
	}
	/**
	 * There is no lazy creation here: this returns null until setDeckTierArray is called, so
	 * callers must check before iterating.
	 */
	public ArrayList<VesselTierTypeDomain> getDeckTierArray() {
		return deckTierArray;
	}
	public ArrayList<VesselTierTypeDomain> getHoldTierArray() {
		return holdTierArray;
	}
	public ArrayList<VesselCellTypeDomain> getDeckCellArray() {
		return deckCellArray;
	}
	public ArrayList<VesselCellTypeDomain> getHoldCellArray() {
		return holdCellArray;
	}
	public ArrayList<VesselHatchTypeDomain> getHatchArray() {
		return hatchArray;
	}
	public ArrayList<VesselHatchClearTypeDomain> getHatchClearArray() {
		return hatchClearArray;
	}
	public ArrayList<VesselCellClearTypeDomain> getCellClearArray() {
		return cellClearArray;
	}
	public ArrayList getImdg() {
		return imdg;
	}
	public float getHafFrame() {
		return hafFrame;
	}
	public float getHfrFrame() {
		return hfrFrame;
	}
	public float getDafFrame() {
		return dafFrame;
	}
	public float getDfrFrame() {
		return dfrFrame;
	}
	public void setBayNo(String bayNo) {
		this.bayNo = bayNo;
	}
	public void setHatchNo(String hatchNo) {
		this.hatchNo = hatchNo;
	}
	public void setHoldNo(String holdNo) {
		this.holdNo = holdNo;
	}
	public void setBaySize(String baySize) {
		this.baySize = baySize;
	}
	public void setHoldTier(String holdTier) {
		this.holdTier = holdTier;
	}
	public void setLcgDeck(float lcgDeck) {
		this.lcgDeck = lcgDeck;
	}
	/**
	 * A null argument selects this overload, since null cannot become a float, and stores 0.0f;
	 * "12.5" stores 12.5f.
	 */
	public void setLcgDeck(String lcgDeck) {
		this.lcgDeck = CvpCommonUtils.parseFloat(lcgDeck);
	}
	public void setLcgHold(float lcgHold) {
		this.lcgHold = lcgHold;
	}
	public void setLcgHold(String lcgHold) {
		this.lcgHold = CvpCommonUtils.parseFloat(lcgHold);
	}
	/**
	 * Stores the given list itself; passing null makes the next getDeckRowArray call create a
	 * fresh empty list.
	 */
	public void setDeckRowArray(ArrayList<VesselRowTypeDomain> deckRowArray) {
		this.deckRowArray = deckRowArray;
	}
	public void setHoldRowArray(ArrayList<VesselRowTypeDomain> holdRowArray) {
		this.holdRowArray = holdRowArray;
	}
	/**
	 * Passing null here leaves getDeckTierArray returning null.
	 */
	public void setDeckTierArray(ArrayList<VesselTierTypeDomain> deckTierArray) {
		this.deckTierArray = deckTierArray;
	}
	public void setHoldTierArray(ArrayList<VesselTierTypeDomain> holdTierArray) {
		this.holdTierArray = holdTierArray;
	}
	public void setDeckCellArray(ArrayList<VesselCellTypeDomain> deckCellArray) {
		this.deckCellArray = deckCellArray;
	}
	public void setHoldCellArray(ArrayList<VesselCellTypeDomain> holdCellArray) {
		this.holdCellArray = holdCellArray;
	}
	public void setHatchArray(ArrayList<VesselHatchTypeDomain> hatchArray) {
		this.hatchArray = hatchArray;
	}
	public void setHatchClearArray(
			ArrayList<VesselHatchClearTypeDomain> hatchClearArray) {
		this.hatchClearArray = hatchClearArray;
	}
	public void setCellClearArray(
			ArrayList<VesselCellClearTypeDomain> cellClearArray) {
		this.cellClearArray = cellClearArray;
	}
	public void setImdg(ArrayList imdg) {
		this.imdg = imdg;
	}
	public void setHafFrame(float hafFrame) {
		this.hafFrame = hafFrame;
	}
	/**
	 * Uses the same parsing as setLcgDeck(String): "" gives 0.0f, and non-numeric text throws
	 * NumberFormatException, keeping the old value.
	 */
	public void setHafFrame(String hafFrame) {
		this.hafFrame = CvpCommonUtils.parseFloat(hafFrame);
	}
	public void setHfrFrame(float hfrFrame) {
		this.hfrFrame = hfrFrame;
	}
	public void setHfrFrame(String hfrFrame) {
		this.hfrFrame = CvpCommonUtils.parseFloat(hfrFrame);
	}
	public void setDafFrame(float dafFrame) {
		this.dafFrame = dafFrame;
	}
	public void setDafFrame(String dafFrame) {
		this.dafFrame = CvpCommonUtils.parseFloat(dafFrame);
	}	
	public void setDfrFrame(float dfrFrame) {
		this.dfrFrame = dfrFrame;
	}
	public void setDfrFrame(String dfrFrame) {
		this.dfrFrame = CvpCommonUtils.parseFloat(dfrFrame);
	}	
	public String getBayRemark() {
		return bayRemark;
	}
	public void setBayRemark(String bayRemark) {
		this.bayRemark = bayRemark;
	}
	public ArrayList<int[]> getHatchLocArray() {
		return hatchLocArray;
	}
	/**
	 * Keeps the caller's list, so later changes the caller makes to the list or its arrays show
	 * through this getter.
	 */
	public void setHatchLocArray(ArrayList<int[]> hatchLocArray) {
		this.hatchLocArray = hatchLocArray;
	}
	public VesselHatchNoInfoDomain getHatchNoInfoDomain() {
		return hatchNoInfoDomain;
	}
	public void setHatchNoInfoDomain(VesselHatchNoInfoDomain hatchNoInfoDomain) {
		this.hatchNoInfoDomain = hatchNoInfoDomain;
	}
	public int getInternalBay() {
		return internalBay;
	}
	public void setInternalBay(int internalBay) {
		this.internalBay = internalBay;
	}
	
}
