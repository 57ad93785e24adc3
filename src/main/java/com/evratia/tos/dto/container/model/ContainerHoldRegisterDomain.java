/*
 * Gathers a container's number, point, class, status, operator, vessel and voyage with a hold type
 * and hold code, together with several hold and item counts and a shipline string. It is a plain
 * OpusDomain bean whose getters and setters store each value unchanged, so every field is null
 * until it is set.
 */
package com.evratia.tos.dto.container.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class ContainerHoldRegisterDomain extends OpusDomain implements Serializable {

	/**
	 * An explicit id keeps serialized copies tied to this class instead of to one that Java would
	 * derive from its field layout.
	 */
	private static final long serialVersionUID = 482650479815896910L;
	
	private String contNo;
	private String contPoint;
	private String contClass;
	private String contStatus;
	private String contOpr;
	private String contVessel;
	private String contVoyage;
	private String hldtp;
	
	private String hldCd;
	
	/**
	 * All counts are strings, not numbers, so summing or comparing them needs parsing, and the
	 * caller must deal with a null count.
	 */
	private String holdCnt;
	private String itmCnt;
	private String emCnt;
	private String shipline;
	/**
	 * holdItemCnt, holdICnt, holdECnt and holdTCnt are independent fields; nothing here derives
	 * one from the others or checks that they add up.
	 */
	private String holdItemCnt;
	private String holdICnt;
	private String holdECnt;
	private String holdTCnt;
	
	public String getContNo() {
		return contNo;
	}
	public void setContNo(String contNo) {
		this.contNo = contNo;
	}
	public String getContPoint() {
		return contPoint;
	}
	public void setContPoint(String contPoint) {
		this.contPoint = contPoint;
	}
	public String getContClass() {
		return contClass;
	}
	public void setContClass(String contClass) {
		this.contClass = contClass;
	}
	public String getContStatus() {
		return contStatus;
	}
	public void setContStatus(String contStatus) {
		this.contStatus = contStatus;
	}
	public String getContOpr() {
		return contOpr;
	}
	public void setContOpr(String contOpr) {
		this.contOpr = contOpr;
	}
	public String getContVessel() {
		return contVessel;
	}
	public void setContVessel(String contVessel) {
		this.contVessel = contVessel;
	}
	public String getContVoyage() {
		return contVoyage;
	}
	public void setContVoyage(String contVoyage) {
		this.contVoyage = contVoyage;
	}
	public String getHldtp() {
		return hldtp;
	}
	public void setHldtp(String hldtp) {
		this.hldtp = hldtp;
	}
	public String getHoldCnt() {
		return holdCnt;
	}
	public void setHoldCnt(String holdCnt) {
		this.holdCnt = holdCnt;
	}
	public String getEmCnt() {
		return emCnt;
	}
	public void setEmCnt(String emCnt) {
		this.emCnt = emCnt;
	}
	public String getShipline() {
		return shipline;
	}
	public void setShipline(String shipline) {
		this.shipline = shipline;
	}
	public String getHldCd() {
		return hldCd;
	}
	public void setHldCd(String hldCd) {
		this.hldCd = hldCd;
	}
	public String getItmCnt() {
		return itmCnt;
	}
	public void setItmCnt(String itmCnt) {
		this.itmCnt = itmCnt;
	}
	public String getHoldItemCnt() {
		return holdItemCnt;
	}
	public void setHoldItemCnt(String holdItemCnt) {
		this.holdItemCnt = holdItemCnt;
	}
	public String getHoldICnt() {
		return holdICnt;
	}
	public void setHoldICnt(String holdICnt) {
		this.holdICnt = holdICnt;
	}
	public String getHoldECnt() {
		return holdECnt;
	}
	public void setHoldECnt(String holdECnt) {
		this.holdECnt = holdECnt;
	}
	public String getHoldTCnt() {
		return holdTCnt;
	}
	public void setHoldTCnt(String holdTCnt) {
		this.holdTCnt = holdTCnt;
	}
	
	
}
