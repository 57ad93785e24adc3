/*
 * Holds one tank's data for a vessel profile: its name and type, capacity, density, frame bounds,
 * the tLcg, tVcg and tTcg values, fsm limits and mid values, plus six untyped lists. Each numeric
 * field has an int or long setter and a String setter that passes the text to CvpCommonUtils, so
 * rows read as text can be loaded field by field. The list getters create an empty list on first
 * use, so callers can read or fill the lists without a null check.
 */
package com.evratia.tos.pno.ship.profile;

import com.evratia.tos.cvp.utils.CvpCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class VesselTankInfoDomain {
	
	// s_tt_nm
	private String tkName;
	// s_code_c
	private String tkType;
	// f_tk_cap
	private long capacity;
	// f_tk_spdn
	private int density;
	// af_frame
	private int afFrame;
	// fr_frame
	private int frFrame;
	// lcg_vt
	private int tLcg;
	// vcg
	private int tVcg;
	// tcg
	private int tTcg;
	// s_tt_no
	private int tkNo;
	// f_fsm_mx
	private int tfsmMax;
	// f_fsm_mn
	private int tfsmMin;
	// f_mn_tk_vol
	private int noTkVol;
	// f_h_bo
	private int midBtm;
	// f_h_to
	private int midTop;
	// f_h_ps
	private int midPrt;
	// f_h_st
	private int midStb;
	
	/**
	 * Raw List fields carry no element type, so the compiler cannot check what is stored, and
	 * callers must agree on the element class when they read values back.
	 */
	private List levelList;
	private List volumnList;
	private List lcgList;
	private List vcgList;
	private List tcgList;
	private List fsmList;
	
	public String getTkName() {
		return tkName;
	}
	public String getTkType() {
		return tkType;
	}
	public long getCapacity() {
		return capacity;
	}
	public int getDensity() {
		return density;
	}
	public int getAfFrame() {
		return afFrame;
	}
	public int getFrFrame() {
		return frFrame;
	}
	public int getTLcg() {
		return tLcg;
	}
	public int getTVcg() {
		return tVcg;
	}
	public int getTTcg() {
		return tTcg;
	}
	public int getTkNo() {
		return tkNo;
	}
	public int getTfsmMax() {
		return tfsmMax;
	}
	public int getTfsmMin() {
		return tfsmMin;
	}
	public int getNoTkVol() {
		return noTkVol;
	}
	public int getMidBtm() {
		return midBtm;
	}
	public int getMidTop() {
		return midTop;
	}
	public int getMidPrt() {
		return midPrt;
	}
	public int getMidStb() {
		return midStb;
	}
	/**
	 * Creates and keeps an empty ArrayList on the first call, then returns the stored list itself.
	 * Additions made by the caller land in this domain, and after setLevelList(null) the next call
	 * makes a fresh empty list.
	 */
	public List getLevelList() {
		if(levelList == null) {
			levelList = new ArrayList();
		}
		return levelList;
	}
	/**
	 * This getter uses the same lazy creation as getLevelList, and so do the four list getters
	 * after it.
	 */
	public List getVolumnList() {
		if(volumnList == null) {
			volumnList = new ArrayList();
		}
		return volumnList;
	}
	public List getLcgList() {
		if(lcgList == null) {
			lcgList = new ArrayList();
		}
		return lcgList;
	}
	public List getVcgList() {
		if(vcgList == null) {
			vcgList = new ArrayList();
		}
		return vcgList;
	}
	public List getTcgList() {
		if(tcgList == null) {
			tcgList = new ArrayList();
		}
		return tcgList;
	}
	public List getFsmList() {
		if(fsmList == null) {
			fsmList = new ArrayList();
		}
		return fsmList;
	}
	public void setTkName(String tkName) {
		this.tkName = tkName;
	}
	public void setTkType(String tkType) {
		this.tkType = tkType;
	}
	public void setCapacity(long capacity) {
		this.capacity = capacity;
	}
	public void setDensity(int density) {
		this.density = density;
	}
	public void setAfFrame(int afFrame) {
		this.afFrame = afFrame;
	}
	public void setFrFrame(int frFrame) {
		this.frFrame = frFrame;
	}
	public void setTLcg(int lcg) {
		this.tLcg = lcg;
	}
	public void setTVcg(int vcg) {
		this.tVcg = vcg;
	}
	public void setTTcg(int tcg) {
		this.tTcg = tcg;
	}
	public void setTkNo(int tkNo) {
		this.tkNo = tkNo;
	}
	public void setTfsmMax(int tfsmMax) {
		this.tfsmMax = tfsmMax;
	}
	public void setTfsmMin(int tfsmMin) {
		this.tfsmMin = tfsmMin;
	}
	public void setNoTkVol(int noTkVol) {
		this.noTkVol = noTkVol;
	}
	public void setMidBtm(int midBtm) {
		this.midBtm = midBtm;
	}
	public void setMidTop(int midTop) {
		this.midTop = midTop;
	}
	public void setMidPrt(int midPrt) {
		this.midPrt = midPrt;
	}
	public void setMidStb(int midStb) {
		this.midStb = midStb;
	}
	/**
	 * Stores the given reference as is. Passing null is allowed because the matching getter
	 * recreates an empty list.
	 */
	public void setLevelList(List levelList) {
		this.levelList = levelList;
	}
	public void setVolumnList(List volumnList) {
		this.volumnList = volumnList;
	}
	public void setLcgList(List lcgList) {
		this.lcgList = lcgList;
	}
	public void setVcgList(List vcgList) {
		this.vcgList = vcgList;
	}
	public void setTcgList(List tcgList) {
		this.tcgList = tcgList;
	}
	public void setFsmList(List fsmList) {
		this.fsmList = fsmList;
	}
	
	/**
	 * The String setters from here on hand the text straight to CvpCommonUtils, so their handling
	 * of null, blank or malformed input is whatever that parser does.
	 */
	public void setCapacity(String capacity) {
		// Capacity is the only long field, so it uses parseLong and keeps values beyond the int
		// range.
		this.capacity = CvpCommonUtils.parseLong(capacity);
	}
	public void setDensity(String density) {
		this.density = CvpCommonUtils.parseInt(density);
	}
	public void setAfFrame(String afFrame) {
		this.afFrame = CvpCommonUtils.parseInt(afFrame);
	}
	public void setFrFrame(String frFrame) {
		this.frFrame = CvpCommonUtils.parseInt(frFrame);
	}
	public void setTLcg(String lcg) {
		this.tLcg = CvpCommonUtils.parseInt(lcg);
	}
	public void setTVcg(String vcg) {
		this.tVcg = CvpCommonUtils.parseInt(vcg);
	}
	public void setTTcg(String tcg) {
		this.tTcg = CvpCommonUtils.parseInt(tcg);
	}
	public void setTkNo(String tkNo) {
		this.tkNo = CvpCommonUtils.parseInt(tkNo);
	}
	public void setTfsmMax(String tfsmMax) {
		this.tfsmMax = CvpCommonUtils.parseInt(tfsmMax);
	}
	public void setTfsmMin(String tfsmMin) {
		// Only tfsmMin checks for null and the empty string itself, storing 0 without calling the
		// parser. A blank made of spaces is not empty, so it still goes to parseInt.
		if ( (tfsmMin == null) || ("".equals(tfsmMin))) {
			this.tfsmMin = 0;
		}
		else {
			this.tfsmMin = CvpCommonUtils.parseInt(tfsmMin);
		}
	}
	public void setNoTkVol(String noTkVol) {
		this.noTkVol = CvpCommonUtils.parseInt(noTkVol);
	}
	public void setMidBtm(String midBtm) {
		this.midBtm = CvpCommonUtils.parseInt(midBtm);
	}
	public void setMidTop(String midTop) {
		this.midTop = CvpCommonUtils.parseInt(midTop);
	}
	public void setMidPrt(String midPrt) {
		this.midPrt = CvpCommonUtils.parseInt(midPrt);
	}
	public void setMidStb(String midStb) {
		this.midStb = CvpCommonUtils.parseInt(midStb);
	}
	
	
	
	
}
