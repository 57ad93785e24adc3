/*
 * Holds a flat set of text values behind plain get and set accessors, together with two lists of
 * strings. Most per-container values come in pairs, where the second copy has the same name with
 * the suffix 2. No method here computes, checks or converts anything: each setter stores its
 * argument as given, including null or an empty string, and each getter returns that stored
 * reference. Every field starts null and stays null until its setter is called. toString renders a
 * fixed subset of the fields as name=value text, and several groups are left out of it.
 */
package com.evratia.tos.dto.shiputility.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;
import java.util.List;

/**
 * Every field declared in this class is a String or a List<String>. Serializing an instance with
 * Java serialization therefore succeeds only if the list objects assigned to it are themselves
 * serializable.
 */
public class InboundReconcileDomain extends OpusDomain implements Serializable{
	/**
	 * The four etvCbap values and matched are set independently of each other. Of these five, only
	 * matched appears in toString output, and it is printed near the end rather than here at the
	 * top.
	 */
	private String etvCbapVessel;
	private String etvCbapVoyage;	
	private String etvCbapVsloper;
	private String etvCbapFullempt;
	private String matched;
	
	/**
	 * Start of the first per-container block, running from cntrNo down to priority. The block
	 * ending in 2 below mirrors it one for one, 39 fields each. toString prints the two blocks in
	 * this declared order, except that nextVoyage is printed directly after nextVessel.
	 */
	private String cntrNo;              
	private String stowage;
	private String iso;
	/**
	 * class is a reserved word in Java and cannot be used as a field name. The counterpart in the
	 * second block is called class2, not classRe2, so any code that pairs the two blocks by name
	 * must treat this pair separately.
	 */
	private String classRe;	
	private String opr;
	private String fm;
	private String pol;
	private String pod;
	private String por;
	private String wgt;
	private String comm;
	private String temp;
	private String imdg;
	private String unno;       
	/**
	 * nextVessel and nextVoyage are set independently of each other. Their accessors also sit
	 * apart: getNextVoyage and setNextVoyage follow getMatched, not getNextVessel.
	 */
	private String nextVessel;
	private String nextVoyage;
	private String npod; 
	private String fpod ;
	private String vservice; 
	private String shiftStowage;     
	/**
	 * Ten od values, odSf through odT. The accessors for odSr, odB and odL are placed after the
	 * nextVoyage accessors, away from the rest of this group. All ten are printed by toString.
	 */
	private String odSf;
	private String odSb;
	private String odSl;
	private String odSr;
	private String odSt;
	private String odF;
	private String odB;
	private String odL;
	private String odR;
	private String odT;
	private String handle;
	private String type;  
	private String direct;
	private String damage;
	/**
	 * error is an ordinary stored string. Nothing in this class sets it or reacts to it.
	 */
	private String error;    
	private String reserved;
	private String bundleChk;
	private String masterCntr;
	private String priority ;
	
	/**
	 * Second per-container block, with the same layout and order as the first block. The two
	 * blocks share no state, so setting cntrNo does not touch cntrNo2, and the reverse is also
	 * true.
	 */
	private String cntrNo2;              
	private String stowage2;
	private String iso2;
	private String class2;	
	private String opr2;
	private String fm2;
	private String pol2;
	private String pod2;
	private String por2;
	private String wgt2;
	private String comm2;
	private String temp2;
	private String imdg2;
	private String unno2;       
	private String nextVessel2;
	private String nextVoyage2;
	private String npod2; 
	private String fpod2;
	private String vservice2;
	
	private String shiftStowage2;     
	/**
	 * Second set of ten od values. The setter for odR2 sits right after getOdF2, and its getter
	 * follows setOdL2. The accessors for odSr2, odB2 and odL2 also sit after the nextVoyage2
	 * accessors.
	 */
	private String odSf2;
	private String odSb2;
	private String odSl2;
	private String odSr2;
	private String odSt2;
	private String odF2;
	private String odB2;
	private String odL2;
	private String odR2;
	private String odT2;
	private String handle2;
	private String type2;  
	private String direct2;
	private String damage2;
	private String error2;    
	private String reserved2;
	private String bundleChk2;
	private String masterCntr2;
	private String priority2 ;


	
	/**
	 * These values exist once only, with no copy ending in 2. blNumber is a separate field from
	 * bilNo further down, and setting one leaves the other unchanged. Only blNumber is printed by
	 * toString.
	 */
	private String blNumber ;
	private String sealNo ;
	private String sealNo2 ;
	private String sealNo3 ;
	private String shipperName ;
	private String consigneeName ;

	private String remark ;
	

	/**
	 * Paired multiimdg and multiunno values. They are stored independently of imdg and unno, and
	 * nothing here keeps the two kinds in step. toString prints them in the order multiimdg,
	 * multiunno, multiimdg2, multiunno2.
	 */
	private String multiimdg ;
	private String multiimdg2 ;
	private String multiunno ;
	private String multiunno2 ;

	/**
	 * Four colour values, each paired with its 2 copy. No colour is derived from opr, pod, fpod or
	 * npod in this class; each one holds whatever its setter was last given.
	 */
	private String opercolor ;
	private String opercolor2 ;
	private String podcolor ;
	private String podcolor2 ;
	private String fpodcolor ;
	private String fpodcolor2 ;
	private String npodcolor ;
	private String npodcolor2 ;

	/**
	 * overslot and overslot2 form one more pair, stored apart from the od values above. Both are
	 * printed by toString.
	 */
	private String overslot;
	private String overslot2;

	/**
	 * userid is the last value printed by toString.
	 */
	private String userid;

	/**
	 * This group, from vspShpDh through shiftReason, is stored and returned as is and never
	 * appears in toString output. Check these values through the getters, not through logs.
	 */
	private String vspShpDh;
	private String vspShpExtjob;
	private String vspShpIntstow;
	private String vspShpOvervalue;
	private String vspShpPlanst;
	private String etvCbapBillFullempt;
	private String sbExcept;
	private String shiftReason;

	/**
	 * Four separate strings, not a list. A caller that needs them as a sequence has to read the
	 * four getters one by one. None of them is printed by toString.
	 */
	private String crntPsnIdxNo1;
	private String crntPsnIdxNo2;
	private String crntPsnIdxNo3;
	private String crntPsnIdxNo4;
	/**
	 * The two docsend values and bilNo are independent strings, and none of them appears in
	 * toString.
	 */
	private String etvCbapDocsend;
	private String etvCcprDocsend;
	private String bilNo;
	/**
	 * saveMode is stored as free text. This class does not limit it to any set of values, so any
	 * checking of it has to happen where it is read.
	 */
	private String saveMode;
	/**
	 * Both lists are held by reference. A setter keeps the caller's own list object, and the
	 * getter returns that same object, so changes made through either reference are seen through
	 * the other. An unset list reads as null, not as an empty list.
	 */
	private List<String> classCodeList;
    /**
     * Neither list is printed by toString. Its contents are visible only through getContNoList.
     */
    private List<String> contNoList;
	
	public List<String> getContNoList() {
        return contNoList;
    }
    public void setContNoList(List<String> contNoList) {
        this.contNoList = contNoList;
    }
	public List<String> getClassCodeList() {
		return classCodeList;
	}
	public void setClassCodeList(List<String> classCodeList) {
		this.classCodeList = classCodeList;
	}
	/**
	 * From here on, every accessor has the same shape: the getter returns the field and the setter
	 * overwrites it. No setter trims, validates or replaces null, so null and an empty string stay
	 * distinct, and a later call simply replaces the earlier value.
	 */
	public String getEtvCbapVessel() {
		return etvCbapVessel;
	}
	public void setEtvCbapVessel(String etvCbapVessel) {
		this.etvCbapVessel = etvCbapVessel;
	}
	public String getEtvCbapVoyage() {
		return etvCbapVoyage;
	}
	public void setEtvCbapVoyage(String etvCbapVoyage) {
		this.etvCbapVoyage = etvCbapVoyage;
	}
	public String getEtvCbapVsloper() {
		return etvCbapVsloper;
	}
	public void setEtvCbapVsloper(String etvCbapVsloper) {
		this.etvCbapVsloper = etvCbapVsloper;
	}
	public String getEtvCbapFullempt() {
		return etvCbapFullempt;
	}
	public void setEtvCbapFullempt(String etvCbapFullempt) {
		this.etvCbapFullempt = etvCbapFullempt;
	}
	public String getCntrNo() {
		return cntrNo;
	}
	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}
	public String getStowage() {
		return stowage;
	}
	public void setStowage(String stowage) {
		this.stowage = stowage;
	}
	public String getIso() {
		return iso;
	}
	public void setIso(String iso) {
		this.iso = iso;
	}
	public String getClassRe() {
		return classRe;
	}
	public void setClassRe(String classRe) {
		this.classRe = classRe;
	}
	public String getOpr() {
		return opr;
	}
	public void setOpr(String opr) {
		this.opr = opr;
	}
	public String getFm() {
		return fm;
	}
	public void setFm(String fm) {
		this.fm = fm;
	}
	public String getPol() {
		return pol;
	}
	public void setPol(String pol) {
		this.pol = pol;
	}
	public String getPod() {
		return pod;
	}
	public void setPod(String pod) {
		this.pod = pod;
	}
	public String getPor() {
		return por;
	}
	public void setPor(String por) {
		this.por = por;
	}
	public String getWgt() {
		return wgt;
	}
	public void setWgt(String wgt) {
		this.wgt = wgt;
	}
	public String getComm() {
		return comm;
	}
	public void setComm(String comm) {
		this.comm = comm;
	}
	public String getTemp() {
		return temp;
	}
	public void setTemp(String temp) {
		this.temp = temp;
	}
	public String getImdg() {
		return imdg;
	}
	public void setImdg(String imdg) {
		this.imdg = imdg;
	}
	public String getUnno() {
		return unno;
	}
	public void setUnno(String unno) {
		this.unno = unno;
	}
	public String getNextVessel() {
		return nextVessel;
	}
	public void setNextVessel(String nextVessel) {
		this.nextVessel = nextVessel;
	}
	/**
	 * The npod and fpod accessors read only their own fields. Nothing links them to each other or
	 * to pod.
	 */
	public String getNpod() {
		return npod;
	}
	public void setNpod(String npod) {
		this.npod = npod;
	}
	public String getFpod() {
		return fpod;
	}
	public void setFpod(String fpod) {
		this.fpod = fpod;
	}
	public String getVservice() {
		return vservice;
	}
	public void setVservice(String vservice) {
		this.vservice = vservice;
	}
	public String getShiftStowage() {
		return shiftStowage;
	}
	public void setShiftStowage(String shiftStowage) {
		this.shiftStowage = shiftStowage;
	}
	public String getOdSf() {
		return odSf;
	}
	public void setOdSf(String odSf) {
		this.odSf = odSf;
	}
	public String getOdSb() {
		return odSb;
	}
	public void setOdSb(String odSb) {
		this.odSb = odSb;
	}
	public String getOdSl() {
		return odSl;
	}
	public void setOdSl(String odSl) {
		this.odSl = odSl;
	}


	public String getOdSt() {
		return odSt;
	}
	public void setOdSt(String odSt) {
		this.odSt = odSt;
	}
	public String getOdF() {
		return odF;
	}
	public void setOdF(String odF) {
		this.odF = odF;
	}

	/**
	 * getOdR and setOdR come straight after odF. The accessors for odB and odL, which sit between
	 * odF and odR in the field list, come later in the class.
	 */
	public String getOdR() {
		return odR;
	}
	public void setOdR(String odR) {
		this.odR = odR;
	}
	public String getOdT() {
		return odT;
	}
	public void setOdT(String odT) {
		this.odT = odT;
	}
	public String getHandle() {
		return handle;
	}
	public void setHandle(String handle) {
		this.handle = handle;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getDirect() {
		return direct;
	}
	public void setDirect(String direct) {
		this.direct = direct;
	}
	public String getDamage() {
		return damage;
	}
	public void setDamage(String damage) {
		this.damage = damage;
	}
	public String getError() {
		return error;
	}
	public void setError(String error) {
		this.error = error;
	}
	public String getReserved() {
		return reserved;
	}
	public void setReserved(String reserved) {
		this.reserved = reserved;
	}
	public String getBundleChk() {
		return bundleChk;
	}
	public void setBundleChk(String bundleChk) {
		this.bundleChk = bundleChk;
	}
	public String getMasterCntr() {
		return masterCntr;
	}
	public void setMasterCntr(String masterCntr) {
		this.masterCntr = masterCntr;
	}
	public String getPriority() {
		return priority;
	}
	public void setPriority(String priority) {
		this.priority = priority;
	}
	/**
	 * The accessors for the second block follow the same order as the first block and keep the
	 * same gaps for nextVoyage2, odSr2, odB2 and odL2.
	 */
	public String getCntrNo2() {
		return cntrNo2;
	}
	public void setCntrNo2(String cntrNo2) {
		this.cntrNo2 = cntrNo2;
	}
	public String getStowage2() {
		return stowage2;
	}
	public void setStowage2(String stowage2) {
		this.stowage2 = stowage2;
	}
	public String getIso2() {
		return iso2;
	}
	public void setIso2(String iso2) {
		this.iso2 = iso2;
	}
	/**
	 * getClass2 and setClass2 are bean accessors for class2. They are separate from
	 * Object.getClass, which takes no suffix and is final.
	 */
	public String getClass2() {
		return class2;
	}
	public void setClass2(String class2) {
		this.class2 = class2;
	}
	public String getOpr2() {
		return opr2;
	}
	public void setOpr2(String opr2) {
		this.opr2 = opr2;
	}
	public String getFm2() {
		return fm2;
	}
	public void setFm2(String fm2) {
		this.fm2 = fm2;
	}
	public String getPol2() {
		return pol2;
	}
	public void setPol2(String pol2) {
		this.pol2 = pol2;
	}
	public String getPod2() {
		return pod2;
	}
	public void setPod2(String pod2) {
		this.pod2 = pod2;
	}
	public String getPor2() {
		return por2;
	}
	public void setPor2(String por2) {
		this.por2 = por2;
	}
	public String getWgt2() {
		return wgt2;
	}
	public void setWgt2(String wgt2) {
		this.wgt2 = wgt2;
	}
	public String getComm2() {
		return comm2;
	}
	public void setComm2(String comm2) {
		this.comm2 = comm2;
	}
	public String getTemp2() {
		return temp2;
	}
	public void setTemp2(String temp2) {
		this.temp2 = temp2;
	}
	public String getImdg2() {
		return imdg2;
	}
	public void setImdg2(String imdg2) {
		this.imdg2 = imdg2;
	}
	public String getUnno2() {
		return unno2;
	}
	public void setUnno2(String unno2) {
		this.unno2 = unno2;
	}
	public String getNextVessel2() {
		return nextVessel2;
	}
	public void setNextVessel2(String nextVessel2) {
		this.nextVessel2 = nextVessel2;
	}
	public String getNpod2() {
		return npod2;
	}
	public void setNpod2(String npod2) {
		this.npod2 = npod2;
	}
	public String getFpod2() {
		return fpod2;
	}
	public void setFpod2(String fpod2) {
		this.fpod2 = fpod2;
	}
	public String getVservice2() {
		return vservice2;
	}
	public void setVservice2(String vservice2) {
		this.vservice2 = vservice2;
	}
	public String getShiftStowage2() {
		return shiftStowage2;
	}
	public void setShiftStowage2(String shiftStowage2) {
		this.shiftStowage2 = shiftStowage2;
	}
	public String getOdSf2() {
		return odSf2;
	}
	public void setOdSf2(String odSf2) {
		this.odSf2 = odSf2;
	}
	public String getOdSb2() {
		return odSb2;
	}
	public void setOdSb2(String odSb2) {
		this.odSb2 = odSb2;
	}
	public String getOdSl2() {
		return odSl2;
	}
	public void setOdSl2(String odSl2) {
		this.odSl2 = odSl2;
	}
	public String getOdSt2() {
		return odSt2;
	}
	public void setOdSt2(String odSt2) {
		this.odSt2 = odSt2;
	}
	public String getOdF2() {
		return odF2;
	}
	public void setOdF2(String odF2) {
		this.odF2 = odF2;
	}
	
	/**
	 * The setter for odR2 sits here, apart from its getter. Both act on the same field, so moving
	 * either one does not change behaviour.
	 */
	public void setOdR2(String odR2) {
		this.odR2 = odR2;
	}
	public String getOdT2() {
		return odT2;
	}
	public void setOdT2(String odT2) {
		this.odT2 = odT2;
	}
	public String getHandle2() {
		return handle2;
	}
	public void setHandle2(String handle2) {
		this.handle2 = handle2;
	}
	public String getType2() {
		return type2;
	}
	public void setType2(String type2) {
		this.type2 = type2;
	}
	public String getDirect2() {
		return direct2;
	}
	public void setDirect2(String direct2) {
		this.direct2 = direct2;
	}
	public String getDamage2() {
		return damage2;
	}
	public void setDamage2(String damage2) {
		this.damage2 = damage2;
	}
	public String getError2() {
		return error2;
	}
	public void setError2(String error2) {
		this.error2 = error2;
	}
	public String getReserved2() {
		return reserved2;
	}
	public void setReserved2(String reserved2) {
		this.reserved2 = reserved2;
	}
	public String getBundleChk2() {
		return bundleChk2;
	}
	public void setBundleChk2(String bundleChk2) {
		this.bundleChk2 = bundleChk2;
	}
	public String getMasterCntr2() {
		return masterCntr2;
	}
	public void setMasterCntr2(String masterCntr2) {
		this.masterCntr2 = masterCntr2;
	}
	public String getPriority2() {
		return priority2;
	}
	public void setPriority2(String priority2) {
		this.priority2 = priority2;
	}
	/**
	 * Accessors for the single-copy fields begin here and keep the declared order of blNumber
	 * through remark.
	 */
	public String getBlNumber() {
		return blNumber;
	}
	public void setBlNumber(String blNumber) {
		this.blNumber = blNumber;
	}
	public String getSealNo() {
		return sealNo;
	}
	public void setSealNo(String sealNo) {
		this.sealNo = sealNo;
	}
	public String getSealNo2() {
		return sealNo2;
	}
	public void setSealNo2(String sealNo2) {
		this.sealNo2 = sealNo2;
	}
	public String getSealNo3() {
		return sealNo3;
	}
	public void setSealNo3(String sealNo3) {
		this.sealNo3 = sealNo3;
	}
	public String getShipperName() {
		return shipperName;
	}
	public void setShipperName(String shipperName) {
		this.shipperName = shipperName;
	}
	public String getConsigneeName() {
		return consigneeName;
	}
	public void setConsigneeName(String consigneeName) {
		this.consigneeName = consigneeName;
	}
	
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	/**
	 * matched is declared near the top of the class, but its accessors sit here, after remark.
	 */
	public String getMatched() {
		return matched;
	}
	public void setMatched(String matched) {
		this.matched = matched;
	}
	public String getNextVoyage() {
		return nextVoyage;
	}
	public void setNextVoyage(String nextVoyage) {
		this.nextVoyage = nextVoyage;
	}
	public String getOdSr() {
		return odSr;
	}
	public void setOdSr(String odSr) {
		this.odSr = odSr;
	}
	public String getOdB() {
		return odB;
	}
	public void setOdB(String odB) {
		this.odB = odB;
	}
	public String getOdL() {
		return odL;
	}
	public void setOdL(String odL) {
		this.odL = odL;
	}
	public String getNextVoyage2() {
		return nextVoyage2;
	}
	public void setNextVoyage2(String nextVoyage2) {
		this.nextVoyage2 = nextVoyage2;
	}
	public String getOdSr2() {
		return odSr2;
	}
	public void setOdSr2(String odSr2) {
		this.odSr2 = odSr2;
	}
	public String getOdB2() {
		return odB2;
	}
	public void setOdB2(String odB2) {
		this.odB2 = odB2;
	}
	public String getOdL2() {
		return odL2;
	}
	public void setOdL2(String odL2) {
		this.odL2 = odL2;
	}
	/**
	 * The getter for odR2 sits here, apart from its setter. It returns whatever setOdR2 last
	 * stored, or null if it was never called.
	 */
	public String getOdR2() {
		return odR2;
	}
	/**
	 * The accessors for the multi, colour and overslot pairs follow the order in which those
	 * fields are declared.
	 */
	public String getMultiimdg() {
		return multiimdg;
	}
	public void setMultiimdg(String multiimdg) {
		this.multiimdg = multiimdg;
	}
	public String getMultiimdg2() {
		return multiimdg2;
	}
	public void setMultiimdg2(String multiimdg2) {
		this.multiimdg2 = multiimdg2;
	}
	public String getMultiunno() {
		return multiunno;
	}
	public void setMultiunno(String multiunno) {
		this.multiunno = multiunno;
	}
	public String getMultiunno2() {
		return multiunno2;
	}
	public void setMultiunno2(String multiunno2) {
		this.multiunno2 = multiunno2;
	}
	public String getOpercolor() {
		return opercolor;
	}
	public void setOpercolor(String opercolor) {
		this.opercolor = opercolor;
	}
	public String getOpercolor2() {
		return opercolor2;
	}
	public void setOpercolor2(String opercolor2) {
		this.opercolor2 = opercolor2;
	}
	public String getPodcolor() {
		return podcolor;
	}
	public void setPodcolor(String podcolor) {
		this.podcolor = podcolor;
	}
	public String getPodcolor2() {
		return podcolor2;
	}
	public void setPodcolor2(String podcolor2) {
		this.podcolor2 = podcolor2;
	}
	public String getFpodcolor() {
		return fpodcolor;
	}
	public void setFpodcolor(String fpodcolor) {
		this.fpodcolor = fpodcolor;
	}
	public String getFpodcolor2() {
		return fpodcolor2;
	}
	public void setFpodcolor2(String fpodcolor2) {
		this.fpodcolor2 = fpodcolor2;
	}
	public String getNpodcolor() {
		return npodcolor;
	}
	public void setNpodcolor(String npodcolor) {
		this.npodcolor = npodcolor;
	}
	public String getNpodcolor2() {
		return npodcolor2;
	}
	public void setNpodcolor2(String npodcolor2) {
		this.npodcolor2 = npodcolor2;
	}
	public String getOverslot() {
		return overslot;
	}
	public void setOverslot(String overslot) {
		this.overslot = overslot;
	}
	public String getOverslot2() {
		return overslot2;
	}
	public void setOverslot2(String overslot2) {
		this.overslot2 = overslot2;
	}
	/**
	 * specialtype is declared only after these two methods. Java lets method bodies use a field
	 * declared further down the class.
	 */
	public String getSpecialtype() {
		return specialtype;
	}
	public void setSpecialtype(String specialtype) {
		this.specialtype = specialtype;
	}
	/**
	 * specialtype has no counterpart ending in 2, and it is not printed by toString.
	 */
	private String specialtype; 
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public String getVspShpDh() {
		return vspShpDh;
	}
	public void setVspShpDh(String vspShpDh) {
		this.vspShpDh = vspShpDh;
	}
	public String getVspShpExtjob() {
		return vspShpExtjob;
	}
	public void setVspShpExtjob(String vspShpExtjob) {
		this.vspShpExtjob = vspShpExtjob;
	}
	public String getVspShpIntstow() {
		return vspShpIntstow;
	}
	public void setVspShpIntstow(String vspShpIntstow) {
		this.vspShpIntstow = vspShpIntstow;
	}
	public String getVspShpOvervalue() {
		return vspShpOvervalue;
	}
	public void setVspShpOvervalue(String vspShpOvervalue) {
		this.vspShpOvervalue = vspShpOvervalue;
	}
	public String getVspShpPlanst() {
		return vspShpPlanst;
	}
	public void setVspShpPlanst(String vspShpPlanst) {
		this.vspShpPlanst = vspShpPlanst;
	}
	public String getEtvCbapBillFullempt() {
		return etvCbapBillFullempt;
	}
	public void setEtvCbapBillFullempt(String etvCbapBillFullempt) {
		this.etvCbapBillFullempt = etvCbapBillFullempt;
	}
	public String getSbExcept() {
		return sbExcept;
	}
	public void setSbExcept(String sbExcept) {
		this.sbExcept = sbExcept;
	}
	public String getShiftReason() {
		return shiftReason;
	}
	public void setShiftReason(String shiftReason) {
		this.shiftReason = shiftReason;
	}
	public String getCrntPsnIdxNo1() {
		return crntPsnIdxNo1;
	}
	public void setCrntPsnIdxNo1(String crntPsnIdxNo1) {
		this.crntPsnIdxNo1 = crntPsnIdxNo1;
	}
	public String getCrntPsnIdxNo2() {
		return crntPsnIdxNo2;
	}
	public void setCrntPsnIdxNo2(String crntPsnIdxNo2) {
		this.crntPsnIdxNo2 = crntPsnIdxNo2;
	}
	public String getCrntPsnIdxNo3() {
		return crntPsnIdxNo3;
	}
	public void setCrntPsnIdxNo3(String crntPsnIdxNo3) {
		this.crntPsnIdxNo3 = crntPsnIdxNo3;
	}
	public String getCrntPsnIdxNo4() {
		return crntPsnIdxNo4;
	}
	public void setCrntPsnIdxNo4(String crntPsnIdxNo4) {
		this.crntPsnIdxNo4 = crntPsnIdxNo4;
	}
	/**
	 * source is declared at the end of the class, after all the other accessors. That position has
	 * no effect on behaviour.
	 */
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public String getEtvCbapDocsend() {
		return etvCbapDocsend;
	}
	public void setEtvCbapDocsend(String etvCbapDocsend) {
		this.etvCbapDocsend = etvCbapDocsend;
	}
	public String getEtvCcprDocsend() {
		return etvCcprDocsend;
	}
	public void setEtvCcprDocsend(String etvCcprDocsend) {
		this.etvCcprDocsend = etvCcprDocsend;
	}
	public String getSaveMode() {
		return saveMode;
	}
	public void setSaveMode(String saveMode) {
		this.saveMode = saveMode;
	}
	/**
	 * bilNo is read and written only through this pair. The methods for blNumber are separate and
	 * do not touch it.
	 */
	public String getBilNo() {
		return bilNo;
	}
	public void setBilNo(String bilNo) {
		this.bilNo = bilNo;
	}
	/**
	 * source is stored as given. Like specialtype, it is left out of toString.
	 */
	private String source ;
	
	/**
	 * The class name and a bracketed list of name=value pairs are built by plain string
	 * concatenation, so every unset field prints as the word null. For example, a bean with only
	 * cntrNo set to X1 starts "InboundReconcileDomain [cntrNo=X1, stowage=null, iso=null". No
	 * toString from a superclass is called, so any state held by OpusDomain is not included.
	 */
	@Override
	public String toString() {
		// Some printed labels differ from the field names: nextVoyage prints as netVoyage, odSr as
		// sdSr, odL as odLS and nextVoyage2 as netVoyage2. Search logs by the printed label.
		// Fields left out of the output: the four etvCbap values, the vspShp group, sbExcept,
		// shiftReason, crntPsnIdxNo1 to crntPsnIdxNo4, both docsend values, etvCbapBillFullempt,
		// bilNo, saveMode, specialtype, source and both lists.
		return "InboundReconcileDomain [cntrNo=" + cntrNo + ", stowage=" + stowage + ", iso=" + iso + ", classRe="
				+ classRe + ", opr=" + opr + ", fm=" + fm + ", pol=" + pol + ", pod=" + pod + ", por=" + por
				+ ", wgt=" + wgt + ", comm=" + comm + ", temp=" + temp + ", imdg=" + imdg + ", unno=" + unno
				+ ", nextVessel=" + nextVessel + ", netVoyage=" + nextVoyage + ", npod=" + npod + ", fpod=" + fpod 
				+ ", vservice=" + vservice + ", shiftStowage=" + shiftStowage + ", odSf=" + odSf + ", odSb=" + odSb  
				+ ", odSl=" + odSl + ", sdSr=" + odSr + ", odSt=" + odSt 
				+ ", odF=" + odF + ", odB=" + odB + ", odLS=" + odL + ", odR=" + odR + ", odT=" + odT + ", handle="
				+ handle + ", type=" + type + ", direct=" + direct + ", damage=" + damage + ", error=" + error
				+ ", reserved=" + reserved + ", bundleChk=" + bundleChk + ", masterCntr=" + masterCntr + ", priority="
				+ priority + ", cntrNo2=" + cntrNo2 + ", stowage2=" + stowage2 + ", iso2=" + iso2 + ", class2="
				+ class2 + ", opr2=" + opr2 + ", fm2=" + fm2 + ", pol2=" + pol2 + ", pod2=" + pod2 + ", por2=" + por2
				+ ", wgt2=" + wgt2 + ", comm2=" + comm2 + ", temp2=" + temp2 + ", imdg2=" + imdg2 + ", unno2=" + unno2
				+ ", nextVessel2=" + nextVessel2 + ", netVoyage2=" + nextVoyage2 + ", npod2=" + npod2 + ", fpod2="
				+ fpod2 + ", vservice2=" + vservice2 + 
				", shiftStowage2=" + shiftStowage2 + 
				", odSf2=" + odSf2 + ", odSb2=" + odSb2 + ", odSl2=" + odSl2 + ", odSr2=" + odSr2 + ", odSt2=" + odSt2 +				
				", odF2=" + odF2 + ", odB2=" + odB2 + ", odL2=" + odL2 + ", odR2=" + odR2 + 
				", odT2=" + odT2 + ", handle2="
				+ handle2 + ", type2=" + type2 + ", direct2=" + direct2 + ", damage2=" + damage2 + ", error2=" + error2
				+ ", reserved2=" + reserved2 + ", bundleChk2=" + bundleChk2 + ", masterCntr2=" + masterCntr2
				+ ", priority2=" + priority2 + 
				", blNumber=" + blNumber + ", sealNo=" + sealNo + ", sealNo2=" + sealNo2 
				+ ", sealNo3=" + sealNo3 + ", shipperName=" + shipperName + ", consigneeName=" +consigneeName
				+ ", remark=" + remark + 
				", matched=" + matched + 
				", multiimdg=" + multiimdg + ", multiunno=" + multiunno	+ ", multiimdg2=" + multiimdg2 + ", multiunno2=" + multiunno2	
				+ ", opercolor=" + opercolor+ ", opercolor2=" + opercolor2	
				+ ", podcolor=" + podcolor+ ", podcolor2=" + podcolor2	
				+ ", fpodcolor=" + fpodcolor + ", fpodcolor2=" + fpodcolor2	
				+ ", npodcolor=" + npodcolor + ", npodcolor2=" + npodcolor2	
				+ ", overslot=" + overslot+ ", overslot2=" + overslot2	+
				", userid=" + userid	
				+ "]";
	}
}
