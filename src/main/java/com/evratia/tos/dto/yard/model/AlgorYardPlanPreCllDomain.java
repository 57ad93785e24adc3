/*
 * Holds a container's attributes, vessel and voyage, booking and bill numbers, and a cancel-return
 * marker as plain text fields. Every getter returns the stored value and every setter stores its
 * argument as given, with no defaulting, trimming or derived fields, so values that were never set
 * read back as null.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Unlike AlgorYardPlanParamDomain, nothing here derives one field from another or maps classes, so
 * a caller that needs size, plan class or plan vessel must compute them.
 */
public class AlgorYardPlanPreCllDomain extends OpusDomain implements Serializable{
	private String containerNo;
	private String truckNo;
	private String pod;
	/**
	 * Kept as given; no size length or high-cube flag is derived from it here.
	 */
	private String iso;
	
	private String contClass;
	private String fm;
	private String commodity;
	private String contType;	
	private String specialType;	
	private String overValue;
	private String reeferTemp;
	
	private String imdg;	
	private String fire;
	/**
	 * Stored as text and never parsed here, so an empty or non-numeric weight passes through
	 * unchecked.
	 */
	private String weight;
	
	private String oper;
	private String vessel;
	private String voyage;
	private String bookingNo;
	private String billNo;
		
	/**
	 * Stored as given; no value is rewritten to "F" or "A" here.
	 */
	private String foreAfter;
	private String damage;
	private String contGrade;
	
	/**
	 * A field separate from vessel; no setter copies one into the other.
	 */
	private String cllVessel;
	
	//Cancel Return여부 판별용
	private String cancelReturn;	

	public String getContainerNo() {
		return containerNo;
	}
	public void setContainerNo(String containerNo) {
		this.containerNo = containerNo;
	}
	public String getTruckNo() {
		return truckNo;
	}
	public void setTruckNo(String truckNo) {
		this.truckNo = truckNo;
	}
	public String getPod() {
		return pod;
	}
	public void setPod(String pod) {
		this.pod = pod;
	}
	public String getIso() {
		return iso;
	}
	public void setIso(String iso) {
		this.iso = iso;
	}
	public String getContClass() {
		return contClass;
	}
	public void setContClass(String contClass) {
		this.contClass = contClass;
	}
	public String getFm() {
		return fm;
	}
	public void setFm(String fm) {
		this.fm = fm;
	}
	public String getCommodity() {
		return commodity;
	}
	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}
	public String getContType() {
		return contType;
	}
	public void setContType(String contType) {
		this.contType = contType;
	}
	public String getSpecialType() {
		return specialType;
	}
	public void setSpecialType(String specialType) {
		this.specialType = specialType;
	}
	public String getOverValue() {
		return overValue;
	}
	public void setOverValue(String overValue) {
		this.overValue = overValue;
	}
	public String getReeferTemp() {
		return reeferTemp;
	}
	public void setReeferTemp(String reeferTemp) {
		this.reeferTemp = reeferTemp;
	}
	public String getImdg() {
		return imdg;
	}
	public void setImdg(String imdg) {
		this.imdg = imdg;
	}
	public String getFire() {
		return fire;
	}
	public void setFire(String fire) {
		this.fire = fire;
	}
	public String getWeight() {
		return weight;
	}
	public void setWeight(String weight) {
		this.weight = weight;
	}
	public String getOper() {
		return oper;
	}
	public void setOper(String oper) {
		this.oper = oper;
	}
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
	public String getBookingNo() {
		return bookingNo;
	}
	public void setBookingNo(String bookingNo) {
		this.bookingNo = bookingNo;
	}
	public String getBillNo() {
		return billNo;
	}
	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}
	public String getForeAfter() {
		return foreAfter;
	}
	public void setForeAfter(String foreAfter) {
		this.foreAfter = foreAfter;
	}
	public String getDamage() {
		return damage;
	}
	public void setDamage(String damage) {
		this.damage = damage;
	}
	public String getContGrade() {
		return contGrade;
	}
	public void setContGrade(String contGrade) {
		this.contGrade = contGrade;
	}
	public String getCllVessel() {
		return cllVessel;
	}
	public void setCllVessel(String cllVessel) {
		this.cllVessel = cllVessel;
	}
	/**
	 * Returns the marker exactly as set, or null if it was never set.
	 */
	public String getCancelReturn() {
		return cancelReturn;
	}
	public void setCancelReturn(String cancelReturn) {
		this.cancelReturn = cancelReturn;
	}	
}
