package com.evratia.tos.dto.ship.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Plain bean of summary values; every field is a bare value with no checks, so unset ints read as
 * zero and unset strings as null.
 */
public class MovinsSummaryDomain extends OpusDomain implements Serializable {
	
	private String vspMovVessel;
	private String vspMovVoyage;
	/**
	 * Primitive int, so a missing sequence can't be told apart from a real zero.
	 */
	private int vspMovSeq;
	private String vspMovDischport;
	private String vspMovCommodity;
	private String vspMovConttype;
	private String vspMovOverslot;
	private String vspMovImdg;
	private String vspMovHandle;
	private String vspMovShiftclass;
	private String vspMovStatus;
	private String vspMovContsize;
	/**
	 * Primitive like the sequence; zero is both the default and a possible real count.
	 */
	private int vspMovTotal;
	private int vspMovProfile;
	/**
	 * Kept apart from the vspMov fields; nothing here ties it to vspMovConttype or vspMovContsize,
	 * so callers must keep them consistent.
	 */
	private String iso;
	/**
	 * The four colour fields come in background and foreground pairs, one pair for pod and one for
	 * cls; each is set on its own, so one half of a pair may be null.
	 */
	private String podBcolor;
	private String podFcolor;
	private String clsBcolor;
	private String clsFcolor;

	/**
	 * @return the vspMovVessel
	 */
	public String getVspMovVessel() {
		return vspMovVessel;
	}

	/**
	 * @param vspMovVessel the vspMovVessel to set
	 */
	public void setVspMovVessel(String vspMovVessel) {
		this.vspMovVessel = vspMovVessel;
	}

	/**
	 * @return the vspMovVoyage
	 */
	public String getVspMovVoyage() {
		return vspMovVoyage;
	}

	/**
	 * @param vspMovVoyage the vspMovVoyage to set
	 */
	public void setVspMovVoyage(String vspMovVoyage) {
		this.vspMovVoyage = vspMovVoyage;
	}

	/**
	 * @return the vspMovSeq
	 */
	public int getVspMovSeq() {
		return vspMovSeq;
	}

	/**
	 * @param vspMovSeq the vspMovSeq to set
	 */
	public void setVspMovSeq(int vspMovSeq) {
		this.vspMovSeq = vspMovSeq;
	}

	/**
	 * @return the vspMovDischport
	 */
	public String getVspMovDischport() {
		return vspMovDischport;
	}

	/**
	 * @param vspMovDischport the vspMovDischport to set
	 */
	public void setVspMovDischport(String vspMovDischport) {
		this.vspMovDischport = vspMovDischport;
	}

	/**
	 * @return the vspMovCommodity
	 */
	public String getVspMovCommodity() {
		return vspMovCommodity;
	}

	/**
	 * @param vspMovCommodity the vspMovCommodity to set
	 */
	public void setVspMovCommodity(String vspMovCommodity) {
		this.vspMovCommodity = vspMovCommodity;
	}

	/**
	 * @return the vspMovConttype
	 */
	public String getVspMovConttype() {
		return vspMovConttype;
	}

	/**
	 * @param vspMovConttype the vspMovConttype to set
	 */
	public void setVspMovConttype(String vspMovConttype) {
		this.vspMovConttype = vspMovConttype;
	}

	/**
	 * @return the vspMovOverslot
	 */
	public String getVspMovOverslot() {
		return vspMovOverslot;
	}

	/**
	 * @param vspMovOverslot the vspMovOverslot to set
	 */
	public void setVspMovOverslot(String vspMovOverslot) {
		this.vspMovOverslot = vspMovOverslot;
	}

	/**
	 * @return the vspMovImdg
	 */
	public String getVspMovImdg() {
		return vspMovImdg;
	}

	/**
	 * @param vspMovImdg the vspMovImdg to set
	 */
	public void setVspMovImdg(String vspMovImdg) {
		this.vspMovImdg = vspMovImdg;
	}

	/**
	 * @return the vspMovHandle
	 */
	public String getVspMovHandle() {
		return vspMovHandle;
	}

	/**
	 * @param vspMovHandle the vspMovHandle to set
	 */
	public void setVspMovHandle(String vspMovHandle) {
		this.vspMovHandle = vspMovHandle;
	}

	/**
	 * @return the vspMovShiftclass
	 */
	public String getVspMovShiftclass() {
		return vspMovShiftclass;
	}

	/**
	 * @param vspMovShiftclass the vspMovShiftclass to set
	 */
	public void setVspMovShiftclass(String vspMovShiftclass) {
		this.vspMovShiftclass = vspMovShiftclass;
	}

	/**
	 * @return the vspMovStatus
	 */
	public String getVspMovStatus() {
		return vspMovStatus;
	}

	/**
	 * @param vspMovStatus the vspMovStatus to set
	 */
	public void setVspMovStatus(String vspMovStatus) {
		this.vspMovStatus = vspMovStatus;
	}

	/**
	 * @return the vspMovContsize
	 */
	public String getVspMovContsize() {
		return vspMovContsize;
	}

	/**
	 * @param vspMovContsize the vspMovContsize to set
	 */
	public void setVspMovContsize(String vspMovContsize) {
		this.vspMovContsize = vspMovContsize;
	}

	/**
	 * @return the vspMovTotal
	 */
	public int getVspMovTotal() {
		return vspMovTotal;
	}

	/**
	 * @param vspMovTotal the vspMovTotal to set
	 */
	public void setVspMovTotal(int vspMovTotal) {
		this.vspMovTotal = vspMovTotal;
	}

	/**
	 * @return the vspMovProfile
	 */
	public int getVspMovProfile() {
		return vspMovProfile;
	}

	/**
	 * @param vspMovProfile the vspMovProfile to set
	 */
	public void setVspMovProfile(int vspMovProfile) {
		this.vspMovProfile = vspMovProfile;
	}

	/**
	 * @return the iso
	 */
	public String getIso() {
		return iso;
	}

	/**
	 * @param iso the iso to set
	 */
	public void setIso(String iso) {
		this.iso = iso;
	}

	/**
	 * @return the podBcolor
	 */
	public String getPodBcolor() {
		return podBcolor;
	}

	/**
	 * @param podBcolor the podBcolor to set
	 */
	public void setPodBcolor(String podBcolor) {
		this.podBcolor = podBcolor;
	}

	/**
	 * @return the podFcolor
	 */
	public String getPodFcolor() {
		return podFcolor;
	}

	/**
	 * @param podFcolor the podFcolor to set
	 */
	public void setPodFcolor(String podFcolor) {
		this.podFcolor = podFcolor;
	}

	/**
	 * @return the clsBcolor
	 */
	public String getClsBcolor() {
		return clsBcolor;
	}

	/**
	 * @param clsBcolor the clsBcolor to set
	 */
	public void setClsBcolor(String clsBcolor) {
		this.clsBcolor = clsBcolor;
	}

	/**
	 * @return the clsFcolor
	 */
	public String getClsFcolor() {
		return clsFcolor;
	}

	/**
	 * @param clsFcolor the clsFcolor to set
	 */
	public void setClsFcolor(String clsFcolor) {
		this.clsFcolor = clsFcolor;
	}
	
}
