/*
 * Holds one row of string values plus a boolean flag as a mutable bean built on OpusDomain, with a
 * plain getter and setter per field and no logic of its own. Setters store arguments as given with
 * no checks. String fields start as null and check starts as false, and no field depends on
 * another, so calls may come in any order.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

public class CraneWorkingListDomain  extends OpusDomain {
	
	/**
	 * crane and craneno are separate fields, and setting one leaves the other unchanged.
	 */
	private String crane;
	private String craneno;
	private String queue;
	private String vessel;
	private String voyage;
	private String rotation;
	private String plan;
	/**
	 * complete and remain, like craneCount, bmoves, blift and avgProd, are strings. Any sum or
	 * comparison needs the caller to parse them first, and nothing here keeps them consistent with
	 * plan.
	 */
	private String complete ;
	private String remain ;
	private String keydate;
	private String keytime ;
	private String bcolor ;
	private String fcolor ;
	
	private String craneCount;
	
	private String status ;
	private String bmoves;
	private String blift;
	private String avgProd;

	
	private String craneEtc ;
	private String vesselName ;
	
	/**
	 * Primitive boolean, so an unset value reads as false and cannot be told apart from an
	 * explicit false.
	 */
	private boolean check;

	private String ranking;
	private String equipStatus;
	public String getCrane() {
		return crane;
	}
	public void setCrane(String crane) {
		this.crane = crane;
	}
	public String getCraneno() {
		return craneno;
	}
	public void setCraneno(String craneno) {
		this.craneno = craneno;
	}
	public String getQueue() {
		return queue;
	}
	public void setQueue(String queue) {
		this.queue = queue;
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
	public String getRotation() {
		return rotation;
	}
	public void setRotation(String rotation) {
		this.rotation = rotation;
	}
	public String getPlan() {
		return plan;
	}
	public void setPlan(String plan) {
		this.plan = plan;
	}
	public String getComplete() {
		return complete;
	}
	public void setComplete(String complete) {
		this.complete = complete;
	}
	public String getRemain() {
		return remain;
	}
	public void setRemain(String remain) {
		this.remain = remain;
	}
	public String getKeydate() {
		return keydate;
	}
	public void setKeydate(String keydate) {
		this.keydate = keydate;
	}
	public String getKeytime() {
		return keytime;
	}
	public void setKeytime(String keytime) {
		this.keytime = keytime;
	}
	public String getBcolor() {
		return bcolor;
	}
	public void setBcolor(String bcolor) {
		this.bcolor = bcolor;
	}
	public String getFcolor() {
		return fcolor;
	}
	public void setFcolor(String fcolor) {
		this.fcolor = fcolor;
	}
	public String getCraneCount() {
		return craneCount;
	}
	public void setCraneCount(String craneCount) {
		this.craneCount = craneCount;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getBmoves() {
		return bmoves;
	}
	public void setBmoves(String bmoves) {
		this.bmoves = bmoves;
	}
	public String getBlift() {
		return blift;
	}
	public void setBlift(String blift) {
		this.blift = blift;
	}
	public String getAvgProd() {
		return avgProd;
	}
	public void setAvgProd(String avgProd) {
		this.avgProd = avgProd;
	}
	public String getCraneEtc() {
		return craneEtc;
	}
	public void setCraneEtc(String craneEtc) {
		this.craneEtc = craneEtc;
	}
	public String getVesselName() {
		return vesselName;
	}
	public void setVesselName(String vesselName) {
		this.vesselName = vesselName;
	}
	/**
	 * The is prefix is accepted by JavaBeans for a boolean, so bean-based tools map this to the
	 * property named check.
	 */
	public boolean isCheck() {
		return check;
	}
	public void setCheck(boolean check) {
		this.check = check;
	}
	/**
	 * ranking is a string, so comparing it as text puts "10" before "9" unless the caller parses
	 * it to a number first.
	 */
	public String getRanking() {
		return ranking;
	}
	public void setRanking(String ranking) {
		this.ranking = ranking;
	}
	public String getEquipStatus() {
		return equipStatus;
	}
	public void setEquipStatus(String equipStatus) {
		this.equipStatus = equipStatus;
	}
	
}
