package com.evratia.tos.pno.ship.profile;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Aggregate of every vessel profile section. Each getter creates its member on first access, so
 * callers can fill sections without null checks.
 */
public class VesselProfileVo {

	//Basic Info
	private VesselBasicInfoDomain basicInfoDomain;
	
	//Data Sted Type 
	private VesselDataStedTypeDomain dataStedTypeDomain;
	
	//Visibility Type
	private VesselVisibilityTypeDomain visibilityTypeDomain;
	
	//Bay Type
	private ArrayList<VesselBayTypeDomain> bayTypeArray;
	
	/**
	 * Single bay type entry kept next to bayTypeArray; the two are separate and nothing here keeps
	 * them in step.
	 */
	private VesselBayTypeDomain bayTypeDomain;
	
	//Side Type
	private VesselSideTypeDomain sideTypeDomain;
	
	//Bay SOLAS
	private ArrayList<VesselBaySolasDomain> baySolasArray;
	
	//Frame
	private ArrayList<VesselFrameInfoDomain> frameArray;

	//Tank
	private ArrayList<VesselTankInfoDomain> tankArray;
	
	//Lgt&Wgt
	private ArrayList<VesselLgtWgtInfoDomain> lgtWgtArray;
	
	//DeadWgt
	private ArrayList<VesselDeadWgtInfoDomain> deadWgtArray;
	
	//Flood Angle
	private ArrayList<VesselFloodAngleInfoDomain> floodAngleArray;

	//Kn
	private ArrayList<VesselKnInfoDomain> knInfoArray;

	//Hydro
	private ArrayList<VesselHydroInfoDomain> hydroArray;
	
	//S-Value
	private ArrayList<VesselSValueDomain> sValueArray;
	
	//Lashing
	private VesselLashingDomain lashingDomain;
	
	/**
	 * IMDG certificate section, created on demand by its getter like the other sections.
	 */
	private VesselImdgCertDomain imdgCertDomain;
	
	//Lash Pattern
	private ArrayList<VesselLashPatternDomain> lashPatternArray;
	
	/**
	 * Raw HashMaps with no key or value types stated, so entries must be cast by callers.
	 */
	private HashMap bayInfoMap;
	
	private HashMap hatchNoInfo;
	
	private ArrayList<VesselHatchNoInfoDomain> hatchNoAry;
		

	/**
	 * @return the basicInfoDomain
	 */
	public VesselBasicInfoDomain getBasicInfoDomain() {
		// Creates an empty section on first call. Reading a getter is therefore never a pure check
		// for whether the section was loaded.
		if(basicInfoDomain == null){
			basicInfoDomain = new VesselBasicInfoDomain();
		}
		return basicInfoDomain;
	}

	/**
	 * @return the dataStedTypeDomain
	 */
	public VesselDataStedTypeDomain getDataStedTypeDomain() {
		if(dataStedTypeDomain == null){
			dataStedTypeDomain = new VesselDataStedTypeDomain();
		}
		return dataStedTypeDomain;
	}

	/**
	 * @return the visibilityTypeDomain
	 */
	public VesselVisibilityTypeDomain getVisibilityTypeDomain() {
		if(visibilityTypeDomain == null){
			visibilityTypeDomain = new VesselVisibilityTypeDomain();
		}
		return visibilityTypeDomain;
	}

	/**
	 * @return the bayTypeArray
	 */
	public ArrayList<VesselBayTypeDomain> getBayTypeArray() {
		// The list getters return the stored list itself, so adds by callers change this profile.
		if(bayTypeArray == null){
			bayTypeArray = new ArrayList<VesselBayTypeDomain>();
		}
		return bayTypeArray;
	}
	
	public VesselBayTypeDomain getBayTypeDomain() {
		if(bayTypeDomain == null){
			bayTypeDomain = new VesselBayTypeDomain();
		}
		return bayTypeDomain;
	}

	/**
	 * @return the sideTypeDomain
	 */
	public VesselSideTypeDomain getSideTypeDomain() {
		if(sideTypeDomain == null){
			sideTypeDomain = new VesselSideTypeDomain();
		}
		return sideTypeDomain;
	}

	/**
	 * @return the baySolasArray
	 */
	public ArrayList<VesselBaySolasDomain> getBaySolasArray() {
		if(baySolasArray == null){
			baySolasArray = new ArrayList<VesselBaySolasDomain>();
		}
		return baySolasArray;
	}

	/**
	 * @return the frameArray
	 */
	public ArrayList<VesselFrameInfoDomain> getFrameArray() {
		if(frameArray == null){
			frameArray = new ArrayList<VesselFrameInfoDomain>();
		}
		return frameArray;
	}

	/**
	 * @return the tankArray
	 */
	public ArrayList<VesselTankInfoDomain> getTankArray() {
		if(tankArray == null){
			tankArray = new ArrayList<VesselTankInfoDomain>();
		}
		return tankArray;
	}
	
	/**
	 * @return the lgtWgtArray
	 */
	public ArrayList<VesselLgtWgtInfoDomain> getLgtWgtArray() {
		if(lgtWgtArray == null){
			lgtWgtArray = new ArrayList<VesselLgtWgtInfoDomain>();
		}
		return lgtWgtArray;
	}
	
	/**
	 * @return the deadWgtArray
	 */
	public ArrayList<VesselDeadWgtInfoDomain> getDeadWgtArray() {
		if(deadWgtArray == null){
			deadWgtArray = new ArrayList<VesselDeadWgtInfoDomain>();
		}
		return deadWgtArray;
	}
	
	
	/**
	 * @return the floodAngleArray
	 */
	public ArrayList<VesselFloodAngleInfoDomain> getFloodAngleArray() {
		if(floodAngleArray == null){
			floodAngleArray = new ArrayList<VesselFloodAngleInfoDomain>();
		}
		return floodAngleArray;
	}
	
	/**
	 * @return the knInfoArray
	 */
	public ArrayList<VesselKnInfoDomain> getKnInfoArray() {
		if(knInfoArray == null){
			knInfoArray = new ArrayList<VesselKnInfoDomain>();
		}
		return knInfoArray;
	}
	
	/**
	 * @return the hydroArray
	 */
	public ArrayList<VesselHydroInfoDomain> getHydroArray() {
		if(hydroArray == null){
			hydroArray = new ArrayList<VesselHydroInfoDomain>();
		}
		return hydroArray;
	}
	
	/**
	 * @return the sValueArray
	 */
	public ArrayList<VesselSValueDomain> getSValueArray() {
		if(sValueArray == null){
			sValueArray = new ArrayList<VesselSValueDomain>();
		}
		return sValueArray;
	}
	
	/**
	 * @return the lashingDomain
	 */
	public VesselLashingDomain getLashingDomain() {
		if(lashingDomain == null){
			lashingDomain = new VesselLashingDomain();
		}
		return lashingDomain;
	}

	/**
	 * @return the lashPatternArray
	 */
	public ArrayList<VesselLashPatternDomain> getLashPatternArray() {
		if(lashPatternArray == null){
			lashPatternArray = new ArrayList<VesselLashPatternDomain>();
		}
		return lashPatternArray;
	}

	/**
	 * @param basicInfoDomain the basicInfoDomain to set
	 */
	public void setBasicInfoDomain(VesselBasicInfoDomain basicInfoDomain) {
		this.basicInfoDomain = basicInfoDomain;
	}

	/**
	 * @param dataStedTypeDomain the dataStedTypeDomain to set
	 */
	public void setDataStedTypeDomain(VesselDataStedTypeDomain dataStedTypeDomain) {
		this.dataStedTypeDomain = dataStedTypeDomain;
	}

	/**
	 * @param visibilityTypeDomain the visibilityTypeDomain to set
	 */
	public void setVisibilityTypeDomain(
			VesselVisibilityTypeDomain visibilityTypeDomain) {
		this.visibilityTypeDomain = visibilityTypeDomain;
	}

	/**
	 * @param bayTypeArray the bayTypeArray to set
	 */
	public void setBayTypeArray(ArrayList<VesselBayTypeDomain> bayTypeArray) {
		this.bayTypeArray = bayTypeArray;
	}
	
	public void setBayTypeDomain(VesselBayTypeDomain bayTypeDomain) {
		this.bayTypeDomain = bayTypeDomain;
	}

	/**
	 * @param sideTypeDomain the sideTypeDomain to set
	 */
	public void setSideTypeDomain(VesselSideTypeDomain sideTypeDomain) {
		this.sideTypeDomain = sideTypeDomain;
	}

	/**
	 * @param baySolasArray the baySolasArray to set
	 */
	public void setBaySolasArray(ArrayList<VesselBaySolasDomain> baySolasArray) {
		this.baySolasArray = baySolasArray;
	}

	/**
	 * @param frameArray the frameArray to set
	 */
	public void setFrameArray(ArrayList<VesselFrameInfoDomain> frameArray) {
		this.frameArray = frameArray;
	}

	/**
	 * @param tankArray the tankArray to set
	 */
	public void setTankArray(ArrayList<VesselTankInfoDomain> tankArray) {
		this.tankArray = tankArray;
	}

	/**
	 * @param lgtWgtArray the lgtWgtArray to set
	 */
	public void setLgtWgtArray(ArrayList<VesselLgtWgtInfoDomain> lgtWgtArray) {
		this.lgtWgtArray = lgtWgtArray;
	}

	/**
	 * @param deadWgtArray the deadWgtArray to set
	 */
	public void setDeadWgtArray(ArrayList<VesselDeadWgtInfoDomain> deadWgtArray) {
		this.deadWgtArray = deadWgtArray;
	}

	/**
	 * @param floodAngleArray the floodAngleArray to set
	 */
	public void setFloodAngleArray(ArrayList<VesselFloodAngleInfoDomain> floodAngleArray) {
		this.floodAngleArray = floodAngleArray;
	}
	
	/**
	 * @param knInfoArray the knInfoArray to set
	 */
	public void setKnInfoArray(ArrayList<VesselKnInfoDomain> knInfoArray) {
		this.knInfoArray = knInfoArray;
	}

	/**
	 * @param hydroArray the hydroArray to set
	 */
	public void setHydroArray(ArrayList<VesselHydroInfoDomain> hydroArray) {
		this.hydroArray = hydroArray;
	}
	
	/**
	 * @param valueArray the sValueArray to set
	 */
	public void setSValueArray(ArrayList<VesselSValueDomain> valueArray) {
		// The parameter name drops the s prefix but still sets sValueArray.
		this.sValueArray = valueArray;
	}

	/**
	 * @param lashingDomain the lashingDomain to set
	 */
	public void setLashingDomain(VesselLashingDomain lashingDomain) {
		this.lashingDomain = lashingDomain;
	}

	/**
	 * @param lashPatternArray the lashPatternArray to set
	 */
	public void setLashPatternArray(ArrayList<VesselLashPatternDomain> lashPatternArray) {
		this.lashPatternArray = lashPatternArray;
	}

	/**
	 * Created lazily the same way, so it is never null once read.
	 */
	public HashMap getBayInfoMap() {
		if(bayInfoMap == null){
			bayInfoMap = new HashMap();
		}
		return bayInfoMap;
	}

	/**
	 * Keeps the map that is passed in, so later changes made through either reference show in
	 * both.
	 */
	public void setBayInfoMap(HashMap bayInfo) {
		this.bayInfoMap = bayInfo;
	}
	
	public HashMap getHatchNoInfo() {
		if(hatchNoInfo == null){
			hatchNoInfo = new HashMap();
		}
		return hatchNoInfo;
	}

	public void setHatchNoInfo(HashMap hatchNoInfo) {
		this.hatchNoInfo = hatchNoInfo;
	}

	public ArrayList<VesselHatchNoInfoDomain> getHatchNoAry() {
		if(hatchNoAry==null){
			hatchNoAry = new ArrayList<VesselHatchNoInfoDomain>();
		}
		return hatchNoAry;
	}

	public void setHatchNoAry(ArrayList<VesselHatchNoInfoDomain> hatchNoAry) {
		this.hatchNoAry = hatchNoAry;
	}
	/**
	 * The IMDG getter follows the same lazy pattern; a setter call with null is undone by the next
	 * get.
	 */
	public VesselImdgCertDomain getImdgCertDomain() {
		if (imdgCertDomain == null) {
			imdgCertDomain = new VesselImdgCertDomain();	
		}
		return imdgCertDomain;
	}
	public void setImdgCertDomain(VesselImdgCertDomain imdgCertDomain) {
		this.imdgCertDomain = imdgCertDomain;
	}
	
	
	
}
