/*
 * Holds one stowage row as a serializable bean of Strings: the etvCmov-prefixed values, bay number
 * and size, an isPlanned marker, five overSlot extents and a plan GC number. Every field has a
 * getter, but only some have setters, so the rest are read-only through this class. Nothing
 * converts between the etvCmov values and the overSlot fields; each is set on its own.
 */
package com.evratia.tos.dto.ship.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class MovinsStowageDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String bayNo;
	private String contSize;
	/**
	 * Of the etvCmov fields, Contcomm, Contiso, Conttype, Dchgport, Dngrimdg, Fullempt, Handle,
	 * Overslot and Specialtype have setters; the rest are get-only.
	 */
	private String etvCmovClass;
	private String etvCmovContcomm;
	private String etvCmovContiso;
	private String etvCmovContno;
	private String etvCmovContstwg;
	private String etvCmovConttype;
	private String etvCmovDchgport;
	private String etvCmovDestport;
	private String etvCmovDngrimdg;
	private String etvCmovDngrunno;
	private String etvCmovFullempt;
	private String etvCmovGroswght;
	private String etvCmovHandinst;
	private String etvCmovHandle;
	private String etvCmovLoadport;
	private String etvCmovNextport;
	/**
	 * Olenback, Olenfrnt, Owidleft, Owidrght and Overhigh are get-only, while the overSlot Back,
	 * Front, Left, Right and Top fields below are settable; no code here derives one group from
	 * the other.
	 */
	private String etvCmovOlenback;
	private String etvCmovOlenfrnt;
	private String etvCmovOper;
	private String etvCmovOverhigh;
	private String etvCmovOverslot;
	private String etvCmovOwidleft;
	private String etvCmovOwidrght;
	private String etvCmovSpecialtype;
	private String etvCmovTmprcont;
	/**
	 * isPlanned is a String, not a boolean, so null, empty and any text value are all possible and
	 * must be told apart by the reader.
	 */
	private String isPlanned;
	private String overSlotBack;
	private String overSlotFront;
	private String overSlotLeft;
	private String overSlotRight;
	private String overSlotTop;
	private String planGcNo;

	public String getBayNo() {
		return bayNo;
	}

	/**
	 * Stores the text as given; no padding or range check happens here.
	 */
	public void setBayNo(String bayNo) {
		this.bayNo = bayNo;
	}

	public String getContSize() {
		return contSize;
	}

	public void setContSize(String contSize) {
		this.contSize = contSize;
	}

	public String getEtvCmovClass() {
		return etvCmovClass;
	}

	public String getEtvCmovContcomm() {
		return etvCmovContcomm;
	}

	public void setEtvCmovContcomm(String etvCmovContcomm) {
		this.etvCmovContcomm = etvCmovContcomm;
	}

	public String getEtvCmovContiso() {
		return etvCmovContiso;
	}

	public void setEtvCmovContiso(String etvCmovContiso) {
		this.etvCmovContiso = etvCmovContiso;
	}

	public String getEtvCmovContno() {
		return etvCmovContno;
	}

	public String getEtvCmovContstwg() {
		return etvCmovContstwg;
	}

	public String getEtvCmovConttype() {
		return etvCmovConttype;
	}

	public void setEtvCmovConttype(String etvCmovConttype) {
		this.etvCmovConttype = etvCmovConttype;
	}

	public String getEtvCmovDchgport() {
		return etvCmovDchgport;
	}

	public void setEtvCmovDchgport(String etvCmovDchgport) {
		this.etvCmovDchgport = etvCmovDchgport;
	}

	public String getEtvCmovDestport() {
		return etvCmovDestport;
	}

	public String getEtvCmovDngrimdg() {
		return etvCmovDngrimdg;
	}

	public void setEtvCmovDngrimdg(String etvCmovDngrimdg) {
		this.etvCmovDngrimdg = etvCmovDngrimdg;
	}

	public String getEtvCmovDngrunno() {
		return etvCmovDngrunno;
	}

	public String getEtvCmovFullempt() {
		return etvCmovFullempt;
	}

	public void setEtvCmovFullempt(String etvCmovFullempt) {
		this.etvCmovFullempt = etvCmovFullempt;
	}

	public String getEtvCmovGroswght() {
		return etvCmovGroswght;
	}

	public String getEtvCmovHandinst() {
		return etvCmovHandinst;
	}

	public String getEtvCmovHandle() {
		return etvCmovHandle;
	}

	public void setEtvCmovHandle(String etvCmovHandle) {
		this.etvCmovHandle = etvCmovHandle;
	}

	public String getEtvCmovLoadport() {
		return etvCmovLoadport;
	}

	public String getEtvCmovNextport() {
		return etvCmovNextport;
	}

	public String getEtvCmovOlenback() {
		return etvCmovOlenback;
	}

	public String getEtvCmovOlenfrnt() {
		return etvCmovOlenfrnt;
	}

	public String getEtvCmovOper() {
		return etvCmovOper;
	}

	public String getEtvCmovOverhigh() {
		return etvCmovOverhigh;
	}

	public String getEtvCmovOverslot() {
		return etvCmovOverslot;
	}

	/**
	 * etvCmovOverslot is set apart from the five overSlot fields; setting one does not change the
	 * others.
	 */
	public void setEtvCmovOverslot(String etvCmovOverslot) {
		this.etvCmovOverslot = etvCmovOverslot;
	}

	public String getEtvCmovOwidleft() {
		return etvCmovOwidleft;
	}

	public String getEtvCmovOwidrght() {
		return etvCmovOwidrght;
	}

	public String getEtvCmovSpecialtype() {
		return etvCmovSpecialtype;
	}

	public void setEtvCmovSpecialtype(String etvCmovSpecialtype) {
		this.etvCmovSpecialtype = etvCmovSpecialtype;
	}

	public String getEtvCmovTmprcont() {
		return etvCmovTmprcont;
	}

	public String getIsPlanned() {
		return isPlanned;
	}

	public void setIsPlanned(String isPlanned) {
		this.isPlanned = isPlanned;
	}

	public String getOverSlotBack() {
		return overSlotBack;
	}

	public void setOverSlotBack(String overSlotBack) {
		this.overSlotBack = overSlotBack;
	}

	public String getOverSlotFront() {
		return overSlotFront;
	}

	public void setOverSlotFront(String overSlotFront) {
		this.overSlotFront = overSlotFront;
	}

	public String getOverSlotLeft() {
		return overSlotLeft;
	}

	public void setOverSlotLeft(String overSlotLeft) {
		this.overSlotLeft = overSlotLeft;
	}

	public String getOverSlotRight() {
		return overSlotRight;
	}

	public void setOverSlotRight(String overSlotRight) {
		this.overSlotRight = overSlotRight;
	}

	public String getOverSlotTop() {
		return overSlotTop;
	}

	public void setOverSlotTop(String overSlotTop) {
		this.overSlotTop = overSlotTop;
	}

	public String getPlanGcNo() {
		return planGcNo;
	}

	/**
	 * Stored as given; this class does not check it against any GC list.
	 */
	public void setPlanGcNo(String planGcNo) {
		this.planGcNo = planGcNo;
	}
}
