/*
 * A plain holder for one voyage-operator record: eleven string fields, each with a getter that
 * returns the field and a setter that stores the argument. It adds no behaviour of its own beyond
 * what OpusDomain supplies, so fields left unset read as null. The object can be filled in any
 * order, since no method depends on another having run first.
 */
package com.evratia.tos.dto.berth.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class VoyageOperatorDomain extends OpusDomain implements Serializable {
	private String vsbVoyoVessel;
	private String vsbVoyoVoyage;
	private String vsbVoyoOper;;
	private String vsbVoyoBcolor;
	private String vsbVoyoFcolor;
	private String vsbVoyoOperinit;
	private String outservice;
	private String vsbVoyoExteIn;
	private String vsbVoyoExteOut;
	/**
	 * The date and time are kept as two separate strings that are never parsed or joined here, so
	 * any format rules and their pairing belong to whoever fills them.
	 */
	private String vsbVoyoCctDate;
	private String vsbVoyoCctTime;
	
	

	public String getVsbVoyoVessel() {
		return vsbVoyoVessel;
	}

	public String getVsbVoyoVoyage() {
		return vsbVoyoVoyage;
	}

	public String getVsbVoyoOper() {
		return vsbVoyoOper;
	}

	public String getVsbVoyoBcolor() {
		return vsbVoyoBcolor;
	}

	public String getVsbVoyoFcolor() {
		return vsbVoyoFcolor;
	}

	public String getVsbVoyoOperinit() {
		return vsbVoyoOperinit;
	}

	public String getOutservice() {
		return outservice;
	}

	public String getVsbVoyoExteIn() {
		return vsbVoyoExteIn;
	}

	public String getVsbVoyoExteOut() {
		return vsbVoyoExteOut;
	}

	public String getVsbVoyoCctDate() {
		return vsbVoyoCctDate;
	}

	public String getVsbVoyoCctTime() {
		return vsbVoyoCctTime;
	}

	/**
	 * Like every setter in this class, it stores the value as given, with no trimming, null check
	 * or validation.
	 */
	public void setVsbVoyoVessel(String vsbVoyoVessel) {
		this.vsbVoyoVessel = vsbVoyoVessel;
	}

	public void setVsbVoyoVoyage(String vsbVoyoVoyage) {
		this.vsbVoyoVoyage = vsbVoyoVoyage;
	}

	public void setVsbVoyoOper(String vsbVoyoOper) {
		this.vsbVoyoOper = vsbVoyoOper;
	}

	public void setVsbVoyoBcolor(String vsbVoyoBcolor) {
		this.vsbVoyoBcolor = vsbVoyoBcolor;
	}

	public void setVsbVoyoFcolor(String vsbVoyoFcolor) {
		this.vsbVoyoFcolor = vsbVoyoFcolor;
	}

	public void setVsbVoyoOperinit(String vsbVoyoOperinit) {
		this.vsbVoyoOperinit = vsbVoyoOperinit;
	}

	public void setOutservice(String outservice) {
		this.outservice = outservice;
	}

	public void setVsbVoyoExteIn(String vsbVoyoExteIn) {
		this.vsbVoyoExteIn = vsbVoyoExteIn;
	}

	public void setVsbVoyoExteOut(String vsbVoyoExteOut) {
		this.vsbVoyoExteOut = vsbVoyoExteOut;
	}

	public void setVsbVoyoCctDate(String vsbVoyoCctDate) {
		this.vsbVoyoCctDate = vsbVoyoCctDate;
	}

	public void setVsbVoyoCctTime(String vsbVoyoCctTime) {
		this.vsbVoyoCctTime = vsbVoyoCctTime;
	}

	
}
