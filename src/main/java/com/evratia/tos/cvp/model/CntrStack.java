/*
 * Tracks one container stack by id: its limits (allowed weight, hold tier, allowed clearance),
 * running actual totals, planned totals and a map of occupied tiers. addActualValue and
 * removeActualValue change the actual weight and split the count between high-cube and normal
 * units, so each remove should mirror an earlier add with the same weight and flag to keep the
 * totals matched. Planned values and actual clearance change only through setters. getActualQty
 * and getPlanQty derive totals by adding the normal and high-cube counts.
 */
package com.evratia.tos.cvp.model;

import com.evratia.tos.container.Location;

import java.util.HashMap;

public class CntrStack {
	private String id;
	private Location location;
	/**
	 * Limits for the stack; all start at zero until set, and nothing in this class compares the
	 * actual totals against them.
	 */
	private float allowWeight;
	private int holdTier;
	private float allowClearance;
	
	/**
	 * Running totals start at zero and are changed by addActualValue and removeActualValue, or
	 * overwritten outright by their setters.
	 */
	private int actualNormalQty;
	private int actualHcQty;
	private float actualWeight;
	private float actualClearance;
	
	/**
	 * Planned totals change only through setters; getPlanQty sums the two counts.
	 */
	private float planWeight;
	private int planNormalQty;
	private int planHcQty;
	
	/**
	 * Maps a tier number to an occupied flag; a tier that was never put reads as unoccupied
	 * through getOccupiedTier.
	 */
	private HashMap<Integer, Boolean> occupiedTier = new HashMap<Integer, Boolean>();
	
	/**
	 * Exclusion switches, both false at construction.
	 */
	private boolean isExceptStackWgt = false;
	private boolean isExceptHatchCvr = false;

	/**
	 * String flags stay null until their setters are called.
	 */
	private String stackWgtUseFlag;
	private String htchCvrUseFlag;
	
	public CntrStack(String id){
		this.id = id;
	}
	
	/**
	 * Adds the weight to actualWeight and increments one counter chosen by isHicubic; for example,
	 * starting from zero, add(10.5f, true) then add(8f, false) gives weight 18.5, high-cube 1,
	 * normal 1 and getActualQty 2.
	 */
	public void addActualValue(float weight, boolean isHicubic){
		actualWeight += weight;
		if(isHicubic)
			actualHcQty++;
		else
			actualNormalQty++;
	}

	/**
	 * Undoes addActualValue by subtracting the weight and decrementing the counter chosen by
	 * isHicubic, with no floor at zero, so removing more than was added leaves a negative count or
	 * weight.
	 */
	public void removeActualValue(float weight, boolean isHicubic){
		actualWeight -= weight;
		if(isHicubic)
			actualHcQty--;
		else
			actualNormalQty--;
	}
	
	/**
	 * Sums both counters, so values written by setActualNormalQty and setActualHcQty count here
	 * too.
	 */
	public int getActualQty(){
		return actualNormalQty + actualHcQty;
	}
	
	public int getPlanQty(){
		return planNormalQty + planHcQty;
	}
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public float getAllowWeight() {
		return allowWeight;
	}
	public void setAllowWeight(float allowWeight) {
		this.allowWeight = allowWeight;
	}
	public int getHoldTier() {
		return holdTier;
	}
	public void setHoldTier(int holdTier) {
		this.holdTier = holdTier;
	}
	public float getAllowClearance() {
		return allowClearance;
	}
	public void setAllowClearance(float allowClearance) {
		this.allowClearance = allowClearance;
	}
	public float getActualWeight() {
		return actualWeight;
	}
	public void setActualWeight(float actualWeight) {
		this.actualWeight = actualWeight;
	}
	public float getActualClearance() {
		return actualClearance;
	}
	public void setActualClearance(float actualClearance) {
		this.actualClearance = actualClearance;
	}
	public float getPlanWeight() {
		return planWeight;
	}
	public void setPlanWeight(float planWeight) {
		this.planWeight = planWeight;
	}
	public int getPlanNormalQty() {
		return planNormalQty;
	}
	public void setPlanNormalQty(int planNormalQty) {
		this.planNormalQty = planNormalQty;
	}
	public int getPlanHcQty() {
		return planHcQty;
	}
	public void setPlanHcQty(int planHcQty) {
		this.planHcQty = planHcQty;
	}
	public Location getLocation() {
		return location;
	}
	public void setLocation(Location location) {
		this.location = location;
	}
	public int getActualNormalQty() {
		return actualNormalQty;
	}
	public void setActualNormalQty(int actualNormalQty) {
		this.actualNormalQty = actualNormalQty;
	}
	public int getActualHcQty() {
		return actualHcQty;
	}
	public void setActualHcQty(int actualHcQty) {
		this.actualHcQty = actualHcQty;
	}
	/**
	 * Returns false for a tier with no entry instead of null; stored values are never null because
	 * putOccupiedTier takes a primitive boolean, so unboxing the result does not throw.
	 */
	public Boolean getOccupiedTier(int tier) {
		if(!occupiedTier.containsKey(tier)) return false;
		return occupiedTier.get(tier);
	}
	public void putOccupiedTier(int tier, boolean occupy) {
		occupiedTier.put(tier, occupy);
	}

	public boolean getIsExceptStackWgt() {
		return isExceptStackWgt;
	}

	public void setExceptStackWgt(boolean isExceptStackWgt) {
		this.isExceptStackWgt = isExceptStackWgt;
	}

	public boolean getIsExceptHatchCvr() {
		return isExceptHatchCvr;
	}

	public void setExceptHatchCvr(boolean isExceptHatchCvr) {
		this.isExceptHatchCvr = isExceptHatchCvr;
	}
	
	public String getStackWgtUseFlag() {
		return stackWgtUseFlag;
	}

	public void setStackWgtUseFlag(String stackWgtUseFlag) {
		this.stackWgtUseFlag = stackWgtUseFlag;
	}

	public String getHtchCvrUseFlag() {
		return htchCvrUseFlag;
	}

	public void setHtchCvrUseFlag(String htchCvrUseFlag) {
		this.htchCvrUseFlag = htchCvrUseFlag;
	}
	
}
