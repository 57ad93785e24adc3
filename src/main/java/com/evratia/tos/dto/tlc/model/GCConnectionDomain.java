/*
 * Holds string flags and descriptions plus four int counters as a serializable mutable bean built
 * on OpusDomain. It has an explicit empty constructor and one plain getter and setter per field.
 * Nothing validates or links values: String fields start as null, int fields start as 0, and each
 * setter stores what it gets.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class GCConnectionDomain extends OpusDomain implements Serializable  {

	/**
	 * Pins the serialized version, so data written before a field is added still reads back;
	 * changing this number makes previously serialized data fail to load.
	 */
	private static final long serialVersionUID = 1802044982184159496L;
	private String mchConnYtPool;
	private String mchConnName;
	private String mchConnActFlg;
	private String mchConnDesc;
	private String mchConnCreId;
	private String mchConnUptDt;
	private String mchConnLd;
	private String mchConnDs;
	private String mchConnGcActFlg;
	private int mchConnWatingCnt;
	/**
	 * newMchConnDs and newMchConnLd sit beside mchConnDs and mchConnLd, but are never copied to or
	 * from them here; any move between the pairs is up to the caller.
	 */
	private String newMchConnDs;
	private String newMchConnLd;
	/**
	 * Min and max are stored independently, and no setter checks their order, so min 5 with max 3
	 * is accepted as given.
	 */
	private int itvWtKntMin;
	private int itvWtKntMax;
	private String stopQCFlg;
	
	/**
	 * Sets nothing, leaving every field at its default. Declaring it keeps a public no-argument
	 * constructor available even if other constructors are added later.
	 */
	public GCConnectionDomain() {
		
	}
	
	public String getMchConnYtPool() {
		return mchConnYtPool;
	}
	public void setMchConnYtPool(String mchConnYtPool) {
		this.mchConnYtPool = mchConnYtPool;
	}
	public String getMchConnName() {
		return mchConnName;
	}
	public void setMchConnName(String mchConnName) {
		this.mchConnName = mchConnName;
	}
	public String getMchConnActFlg() {
		return mchConnActFlg;
	}
	public void setMchConnActFlg(String mchConnActFlg) {
		this.mchConnActFlg = mchConnActFlg;
	}
	public String getMchConnDesc() {
		return mchConnDesc;
	}
	public void setMchConnDesc(String mchConnDesc) {
		this.mchConnDesc = mchConnDesc;
	}
	public String getMchConnCreId() {
		return mchConnCreId;
	}
	public void setMchConnCreId(String mchConnCreId) {
		this.mchConnCreId = mchConnCreId;
	}
	public String getMchConnUptDt() {
		return mchConnUptDt;
	}
	public void setMchConnUptDt(String mchConnUptDt) {
		this.mchConnUptDt = mchConnUptDt;
	}
	public String getMchConnLd() {
		return mchConnLd;
	}
	public void setMchConnLd(String mchConnLd) {
		this.mchConnLd = mchConnLd;
	}
	public String getMchConnDs() {
		return mchConnDs;
	}
	public void setMchConnDs(String mchConnDs) {
		this.mchConnDs = mchConnDs;
	}
	public String getMchConnGcActFlg() {
		return mchConnGcActFlg;
	}
	public void setMchConnGcActFlg(String mchConnGcActFlg) {
		this.mchConnGcActFlg = mchConnGcActFlg;
	}
	public int getMchConnWatingCnt() {
		return mchConnWatingCnt;
	}
	public void setMchConnWatingCnt(int mchConnWatingCnt) {
		this.mchConnWatingCnt = mchConnWatingCnt;
	}
	public String getNewMchConnDs() {
		return newMchConnDs;
	}
	public void setNewMchConnDs(String newMchConnDs) {
		this.newMchConnDs = newMchConnDs;
	}
	public String getNewMchConnLd() {
		return newMchConnLd;
	}
	public void setNewMchConnLd(String newMchConnLd) {
		this.newMchConnLd = newMchConnLd;
	}
	public int getItvWtKntMin() {
		return itvWtKntMin;
	}
	public void setItvWtKntMin(int itvWtKntMin) {
		this.itvWtKntMin = itvWtKntMin;
	}
	public int getItvWtKntMax() {
		return itvWtKntMax;
	}
	public void setItvWtKntMax(int itvWtKntMax) {
		this.itvWtKntMax = itvWtKntMax;
	}
	public String getStopQCFlg() {
		return stopQCFlg;
	}
	public void setStopQCFlg(String stopQCFlg) {
		this.stopQCFlg = stopQCFlg;
	}

}
