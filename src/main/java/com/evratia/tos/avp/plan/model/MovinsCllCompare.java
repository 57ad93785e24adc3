/*
 * Lays two sets of one container's attributes side by side, one prefixed movins and one prefixed
 * cll, under a shared key of vessel, voyage, disload, stowage and container number. Each attribute
 * appears in both sets with the same suffix, from Pod through Weight, so a comparison can pair
 * movinsX with cllX field by field. Every field is a String behind a plain getter and setter.
 * Nothing in this class compares the two sets or marks a difference.
 */
package com.evratia.tos.avp.plan.model;

import com.evratia.tos.core.model.OpusObject;

import java.io.Serializable;

@SuppressWarnings("serial")
public class MovinsCllCompare extends OpusObject implements Serializable {

	/**
	 * Stream version for deserialization; keep it fixed so earlier serialized data still reads
	 * back.
	 */
	private static final long serialVersionUID = 3575439377210594195L;

	private String vessel;				// 모선명	
	private String voyage;				// 항차정보
	/**
	 * These five key fields are held once and shared by both attribute sets, which carry no key of
	 * their own.
	 */
	private String disload;
	private String stowage;
	private String cntrNo;
	
	/**
	 * Seventeen movins fields, each matched by a cll field with the same suffix below; adding an
	 * attribute to one set without the other breaks the one-to-one pairing.
	 */
	private String movinsPod;
	private String movinsIso;
	private String movinsLength;
	private String movinsHeight;
	private String movinsClass;
	private String movinsFm;
	private String movinsComm;
	/**
	 * CntrType is kept beside Iso in each set as a separate field, so the two can disagree within
	 * one set as well as across sets.
	 */
	private String movinsCntrType;
	private String movinsImdg;
	private String movinsUnno;
	private String movinsOogFront;
	private String movinsOogBack;			
	private String movinsOogLeft;
	private String movinsOogRight;																			
	private String movinsOogTop;
	/**
	 * The Yn flag and the five Oog dimension fields are stored separately in each set, so nothing
	 * ties the flag to the dimensions.
	 */
	private String movinsOogYn;
	/**
	 * Weights are text in both sets, so under string equality "1000" and "1000.0" differ; a
	 * comparer wanting numeric equality has to parse both first.
	 */
	private String movinsWeight;	
	
	/**
	 * Mirrors the movins set field for field and is filled through its own setters. A null here
	 * only means the matching cll setter was never called, not that the value matches or differs.
	 */
	private String cllPod;
	private String cllIso;
	private String cllLength;
	private String cllHeight;
	private String cllClass;
	private String cllFm;
	private String cllComm;
	private String cllCntrType;
	private String cllImdg;
	private String cllUnno;
	private String cllOogFront;
	private String cllOogBack;			
	private String cllOogLeft;
	private String cllOogRight;																			
	private String cllOogTop;
	private String cllOogYn;
	private String cllWeight;	

	
	/**
	 * Leaves all 39 instance fields null: the five key fields plus seventeen in each set.
	 */
	public MovinsCllCompare() {
		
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

	public String getDisload() {
		return disload;
	}

	public void setDisload(String disload) {
		this.disload = disload;
	}

	public String getStowage() {
		return stowage;
	}

	public void setStowage(String stowage) {
		this.stowage = stowage;
	}

	public String getCntrNo() {
		return cntrNo;
	}

	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}

	public String getMovinsPod() {
		return movinsPod;
	}

	public void setMovinsPod(String movinsPod) {
		this.movinsPod = movinsPod;
	}

	public String getMovinsIso() {
		return movinsIso;
	}

	public void setMovinsIso(String movinsIso) {
		this.movinsIso = movinsIso;
	}

	public String getMovinsLength() {
		return movinsLength;
	}

	public void setMovinsLength(String movinsLength) {
		this.movinsLength = movinsLength;
	}

	public String getMovinsHeight() {
		return movinsHeight;
	}

	public void setMovinsHeight(String movinsHeight) {
		this.movinsHeight = movinsHeight;
	}

	public String getMovinsClass() {
		return movinsClass;
	}

	public void setMovinsClass(String movinsClass) {
		this.movinsClass = movinsClass;
	}

	public String getMovinsFm() {
		return movinsFm;
	}

	public void setMovinsFm(String movinsFm) {
		this.movinsFm = movinsFm;
	}

	public String getMovinsComm() {
		return movinsComm;
	}

	public void setMovinsComm(String movinsComm) {
		this.movinsComm = movinsComm;
	}

	public String getMovinsCntrType() {
		return movinsCntrType;
	}

	public void setMovinsCntrType(String movinsCntrType) {
		this.movinsCntrType = movinsCntrType;
	}

	public String getMovinsImdg() {
		return movinsImdg;
	}

	public void setMovinsImdg(String movinsImdg) {
		this.movinsImdg = movinsImdg;
	}

	public String getMovinsUnno() {
		return movinsUnno;
	}

	public void setMovinsUnno(String movinsUnno) {
		this.movinsUnno = movinsUnno;
	}

	public String getMovinsOogFront() {
		return movinsOogFront;
	}

	public void setMovinsOogFront(String movinsOogFront) {
		this.movinsOogFront = movinsOogFront;
	}

	public String getMovinsOogBack() {
		return movinsOogBack;
	}

	public void setMovinsOogBack(String movinsOogBack) {
		this.movinsOogBack = movinsOogBack;
	}

	public String getMovinsOogLeft() {
		return movinsOogLeft;
	}

	public void setMovinsOogLeft(String movinsOogLeft) {
		this.movinsOogLeft = movinsOogLeft;
	}

	public String getMovinsOogRight() {
		return movinsOogRight;
	}

	public void setMovinsOogRight(String movinsOogRight) {
		this.movinsOogRight = movinsOogRight;
	}

	public String getMovinsOogTop() {
		return movinsOogTop;
	}

	public void setMovinsOogTop(String movinsOogTop) {
		this.movinsOogTop = movinsOogTop;
	}

	public String getMovinsOogYn() {
		return movinsOogYn;
	}

	public void setMovinsOogYn(String movinsOogYn) {
		this.movinsOogYn = movinsOogYn;
	}

	/**
	 * Returns the stored text as is; no unit or number format is applied.
	 */
	public String getMovinsWeight() {
		return movinsWeight;
	}

	public void setMovinsWeight(String movinsWeight) {
		this.movinsWeight = movinsWeight;
	}

	public String getCllPod() {
		return cllPod;
	}

	public void setCllPod(String cllPod) {
		this.cllPod = cllPod;
	}

	public String getCllIso() {
		return cllIso;
	}

	public void setCllIso(String cllIso) {
		this.cllIso = cllIso;
	}

	public String getCllLength() {
		return cllLength;
	}

	public void setCllLength(String cllLength) {
		this.cllLength = cllLength;
	}

	public String getCllHeight() {
		return cllHeight;
	}

	public void setCllHeight(String cllHeight) {
		this.cllHeight = cllHeight;
	}

	public String getCllClass() {
		return cllClass;
	}

	public void setCllClass(String cllClass) {
		this.cllClass = cllClass;
	}

	public String getCllFm() {
		return cllFm;
	}

	public void setCllFm(String cllFm) {
		this.cllFm = cllFm;
	}

	public String getCllComm() {
		return cllComm;
	}

	public void setCllComm(String cllComm) {
		this.cllComm = cllComm;
	}

	public String getCllCntrType() {
		return cllCntrType;
	}

	public void setCllCntrType(String cllCntrType) {
		this.cllCntrType = cllCntrType;
	}

	public String getCllImdg() {
		return cllImdg;
	}

	public void setCllImdg(String cllImdg) {
		this.cllImdg = cllImdg;
	}

	public String getCllUnno() {
		return cllUnno;
	}

	public void setCllUnno(String cllUnno) {
		this.cllUnno = cllUnno;
	}

	public String getCllOogFront() {
		return cllOogFront;
	}

	public void setCllOogFront(String cllOogFront) {
		this.cllOogFront = cllOogFront;
	}

	public String getCllOogBack() {
		return cllOogBack;
	}

	public void setCllOogBack(String cllOogBack) {
		this.cllOogBack = cllOogBack;
	}

	public String getCllOogLeft() {
		return cllOogLeft;
	}

	public void setCllOogLeft(String cllOogLeft) {
		this.cllOogLeft = cllOogLeft;
	}

	public String getCllOogRight() {
		return cllOogRight;
	}

	public void setCllOogRight(String cllOogRight) {
		this.cllOogRight = cllOogRight;
	}

	public String getCllOogTop() {
		return cllOogTop;
	}

	public void setCllOogTop(String cllOogTop) {
		this.cllOogTop = cllOogTop;
	}

	public String getCllOogYn() {
		return cllOogYn;
	}

	public void setCllOogYn(String cllOogYn) {
		this.cllOogYn = cllOogYn;
	}

	/**
	 * Returns null until setCllWeight is called, the same as every other getter here.
	 */
	public String getCllWeight() {
		return cllWeight;
	}

	public void setCllWeight(String cllWeight) {
		this.cllWeight = cllWeight;
	}

}
