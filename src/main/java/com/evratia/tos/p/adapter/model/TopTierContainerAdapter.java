/*
 * Presents a YardPlanContInfoDomain as ITopTierContainer by subclassing it and keeping the
 * original for reads. The constructor maps container number, current and planned yard positions,
 * ISO, POD, voyages, class, commodity, operator, empty/full status, GC number, service lane and
 * weight into this object's inherited fields. Getters read the held original, and setters write
 * this object, so the two sides diverge once a setter is called after construction. Locations are
 * rebuilt as new yard-type Location objects on every read.
 */
package com.evratia.tos.p.adapter.model;

import com.evratia.tos.container.Location;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.yard.model.ITopTierContainer;
import com.evratia.util.NullChecker;

public class TopTierContainerAdapter extends YardPlanContInfoDomain implements ITopTierContainer {

	private static final long	serialVersionUID	= 1710805301438642536L;

	/**
	 * Package-visible reference to the original; every getter below that returns data reads it
	 * from here.
	 */
	YardPlanContInfoDomain		legacy;

	public TopTierContainerAdapter(YardPlanContInfoDomain legacy) {
		this.legacy = legacy;

		converterDomain(this.legacy);
	}

	private void converterDomain(YardPlanContInfoDomain legacy) {
		this.setCntrNo(legacy.getContNo());

		// Built only to pass through setCurrentLoc, which keeps the four indices and drops the
		// location type.
		Location loc = new Location();
		loc.setLocationType(Location.YARD);
		loc.setPsnIdxNo1(legacy.getCrntPsnIdxNo1());
		loc.setPsnIdxNo2(legacy.getCrntPsnIdxNo2());
		loc.setPsnIdxNo3(legacy.getCrntPsnIdxNo3());
		loc.setPsnIdxNo4(legacy.getCrntPsnIdxNo4());
		this.setCurrentLoc(loc);

		Location locPlan = new Location();
		locPlan.setLocationType(Location.YARD);
		locPlan.setPsnIdxNo1(legacy.getPlanPsnIdxNo1());
		locPlan.setPsnIdxNo2(legacy.getPlanPsnIdxNo2());
		locPlan.setPsnIdxNo3(legacy.getPlanPsnIdxNo3());
		locPlan.setPsnIdxNo4(legacy.getPlanPsnIdxNo4());
		this.setPlanLoc(locPlan);

		this.setIso(legacy.getIso());
		this.setPod(legacy.getPod());
		this.setInVoyage(legacy.getInVessel());
		this.setOutVoyage(legacy.getOutVessel());

		this.setClassCd(legacy.getContClass());
		this.setCargoType(legacy.getCommodity());

		this.setOperator(legacy.getContOperator());
		// Status "M" marks an empty container; any other status, null included, counts as full.
		if ("M".equals(legacy.getContStat())) {
			this.isEmpty(true);
		} else {
			this.isEmpty(false);
		}
		this.setGc(legacy.getGcNo());
		this.setServiceLane(legacy.getServiceLane());
		// String concatenation turns whatever getWeight returns into its string form before setWgt
		// converts it back.
		this.setWgt(legacy.getWeight() + "");
		// Length is not carried over; setLength keeps nothing.
		this.setLength("");
	}

	public String getCntrNo() {
		return this.legacy.getContNo();
	}

	public void setCntrNo(String cntrNo) {
		this.setContNo(cntrNo);
	}

	/**
	 * Returns a fresh Location on each call, so mutating the result changes nothing in the
	 * adapter.
	 */
	public Location getCurrentLoc() {
		Location loc = new Location();
		loc.setLocationType(Location.YARD);
		loc.setPsnIdxNo1(this.legacy.getCrntPsnIdxNo1());
		loc.setPsnIdxNo2(this.legacy.getCrntPsnIdxNo2());
		loc.setPsnIdxNo3(this.legacy.getCrntPsnIdxNo3());
		loc.setPsnIdxNo4(this.legacy.getCrntPsnIdxNo4());
		return loc;
	}

	/**
	 * location must be non-null; only its four position indices are stored, and its location type
	 * is dropped because getCurrentLoc always reports Location.YARD.
	 */
	public void setCurrentLoc(Location location) {
		this.setCrntPsnIdxNo1(location.getPsnIdxNo1());
		this.setCrntPsnIdxNo2(location.getPsnIdxNo2());
		this.setCrntPsnIdxNo3(location.getPsnIdxNo3());
		this.setCrntPsnIdxNo4(location.getPsnIdxNo4());
	}

	public Location getPlanLoc() {
		Location locPlan = new Location();
		locPlan.setLocationType(Location.YARD);
		locPlan.setPsnIdxNo1(this.legacy.getPlanPsnIdxNo1());
		locPlan.setPsnIdxNo2(this.legacy.getPlanPsnIdxNo2());
		locPlan.setPsnIdxNo3(this.legacy.getPlanPsnIdxNo3());
		locPlan.setPsnIdxNo4(this.legacy.getPlanPsnIdxNo4());

		return locPlan;
	}

	public void setPlanLoc(Location location) {
		this.setPlanPsnIdxNo1(location.getPsnIdxNo1());
		this.setPlanPsnIdxNo2(location.getPsnIdxNo2());
		this.setPlanPsnIdxNo3(location.getPsnIdxNo3());
		this.setPlanPsnIdxNo4(location.getPsnIdxNo4());
	}

	public String getClassCd() {
		return this.legacy.getContClass();
	}

	public void setClassCd(String classCd) {
		this.setContClass(classCd);
	}

	public String getCargoType() {
		return this.legacy.getCommodity();
	}

	public void setCargoType(String cargoType) {
		this.setCommodity(cargoType);
	}

	public String getOperator() {
		return this.legacy.getContOperator();
	}

	public void setOperator(String operator) {
		this.setContOperator(operator);
	}

	/**
	 * Reads the original's status, not the one written by isEmpty(boolean) on this object.
	 */
	public boolean isEmpty() {
		boolean isEmpty = false;

		if ("M".equals(this.legacy.getContStat())) {
			isEmpty = true;
		} else {
			isEmpty = false;
		}

		return isEmpty;
	}

	/**
	 * Overload used as a setter: true stores "M" and false stores "F", so any other status code
	 * the original had becomes "F" here after a round trip.
	 */
	public void isEmpty(boolean isEmpty) {
		if (isEmpty) {
			this.setContStat("M");
		} else {
			this.setContStat("F");
		}
	}

	public String getGc() {
		return this.legacy.getGcNo();
	}

	public void setGc(String gc) {
		this.setGcNo(gc);
	}

	/**
	 * String form of the original's weight, built the same way as in converterDomain.
	 */
	public String getWgt() {
		return this.legacy.getWeight() + "";
	}

	/**
	 * The string is converted by NullChecker.fixNullStringToZeroDouble before setWeight, and the
	 * result lands on this object, not on the original read by getWgt.
	 */
	public void setWgt(String weight) {
		this.setWeight(NullChecker.fixNullStringToZeroDouble(weight));
	}

	/**
	 * Returns an empty string on every call.
	 */
	public String getLenght() {
		return "";
	}

	public void setLength(String length) {
		// no length is kept (the wrapped domain has none)
	}

}
