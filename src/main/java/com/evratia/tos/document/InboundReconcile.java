/*
 * Holds one row of an inbound reconciliation as a plain mutable bean. The values read through
 * inherited getters form one side, and the fields ending in 2 hold a second set of matching
 * attributes, so the two sets can be carried and printed side by side. The remaining fields carry
 * bill, seal, party, remark, colour, position and save details. Every value is a String or a list
 * of Strings, and the setters store it without checking, so nulls and any text are accepted.
 * Beyond plain accessors, the only logic is toString: it prints the inherited values under short
 * labels, then the second set, then several of the extra fields.
 */
package com.evratia.tos.document;

import java.util.List;

public class InboundReconcile extends EtvBaplieCont {
	/**
	 * The version number is declared explicitly, so adding or removing fields does not by itself
	 * change the serialization identity. Changing this number makes previously serialized
	 * instances fail to deserialize into this class.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * No set of allowed values is enforced for matched here. Whatever string a caller sets is
	 * stored as given, and toString prints it right after remark.
	 */
	private String matched;
	/**
	 * This field begins the second set. For example, cntrNo2 sits beside the value that toString
	 * labels cntrNo, which is read from the parent via getEtvCbapContno(). Stowage, iso, class and
	 * the rest follow the same label-minus-2 pattern.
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
	/**
	 * Weights, temperatures and dimension values on this side are kept as text. Nothing in this
	 * class parses them, so a non-numeric value is stored and printed exactly as set.
	 */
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
	private String priority2;
	/**
	 * The fields from blNumber through remark exist in a single copy with no inherited twin in
	 * toString. They are printed after priority2.
	 */
	private String blNumber;
	private String sealNo;
	private String sealNo2;
	private String sealNo3;
	private String shipperName;
	private String consigneeName;
	private String remark;
	
	/**
	 * Both the plain and the 2 variants of the multi values are fields of this class, not one from
	 * the parent. In toString, multiimdg and multiunno print before multiimdg2 and multiunno2.
	 */
	private String multiimdg;
	private String multiimdg2;
	
	private String multiunno;
	private String multiunno2;
	
	/**
	 * These colour values for the second side's operator and ports are plain strings. No format is
	 * checked here, so whatever the caller supplies is returned and printed unchanged.
	 */
	private String operForecolor2;
	private String operBackcolor2;			
	private String podForecolor2;			
	private String podBackcolor2;			
	private String fpodForecolor2;			
	private String fpodBackcolor2;			
	private String npodForecolor2;			
	private String npodBackcolor2;	
	/**
	 * overslot2 is printed near the end of toString, just before measWgt2.
	 */
	private String overslot2;
	
	/**
	 * etvCbapBillFullempt, sbExcept and shiftReason have accessors but are left out of toString.
	 * Log lines built from toString will therefore not show them.
	 */
	private String etvCbapBillFullempt;
	private String sbExcept;
	private String shiftReason;
	
	/**
	 * source and the four crntPsnIdxNo fields are also absent from toString output. They are
	 * reachable only through their getters.
	 */
	private String source;
	private String crntPsnIdxNo1;
	private String crntPsnIdxNo2;
	private String crntPsnIdxNo3;
	private String crntPsnIdxNo4;
	
	/**
	 * The two docsend values, bilNo and saveMode are not printed by toString either. bilNo is a
	 * separate field from blNumber, so setting one leaves the other untouched.
	 */
	private String etvCbapDocsend;
	private String etvCcprDocsend;
	private String bilNo; 
	private String saveMode;
	
	/**
	 * Both lists start as null and stay null until a setter is called. Neither is included in
	 * toString.
	 */
	private List<String> classCodeList;
	private List<String> contNoList;
	
	/**
	 * measWgt2 is the last value toString prints before the closing bracket.
	 */
	private String measWgt2;

	/**
	 * Returns the list reference that was stored, not a copy. Callers that add to it change this
	 * object's state, and it is null if never set.
	 */
	public List<String> getContNoList() {
		return contNoList;
	}
	/**
	 * Keeps the caller's list itself. Later changes the caller makes to that list show through
	 * getContNoList.
	 */
	public void setContNoList(List<String> contNoList) {
		this.contNoList = contNoList;
	}
	/**
	 * Like the container number list, the class code list is handed back as the same reference
	 * that was passed in.
	 */
	public List<String> getClassCodeList() {
		return classCodeList;
	}
	public void setClassCodeList(List<String> classCodeList) {
		this.classCodeList = classCodeList;
	}
	
	/**
	 * Accessors for the second set only read or write the field. None of them trims, validates or
	 * copies, so a null passed in comes back as null and an empty string stays empty.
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
	/**
	 * The od values of the second set are independent strings. Setting one never affects another
	 * or any inherited value.
	 */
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
	 * setOdR2 is declared here, while getOdR2 sits further down beside getOdL2. Both act on the
	 * same odR2 field.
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
	 * blNumber and the three seal numbers are kept as separate fields. Setting sealNo does not
	 * fill sealNo2 or sealNo3.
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
	 * matched is read and written like every other field here. No method in this class sets it
	 * from a comparison of the two sides.
	 */
	public String getMatched() {
		return matched;
	}
	public void setMatched(String matched) {
		this.matched = matched;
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
	public String getOdR2() {
		return odR2;
	}
	/**
	 * getMultiimdg and getMultiunno return this class's own fields. They are distinct from the
	 * single imdg and unno values read from the parent.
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
	
	/**
	 * Each colour pair is stored as two unrelated strings. Setting a fore colour does not set the
	 * matching back colour.
	 */
	public String getOperForecolor2() {
		return operForecolor2;
	}
	public void setOperForecolor2(String operForecolor2) {
		this.operForecolor2 = operForecolor2;
	}
	public String getOperBackcolor2() {
		return operBackcolor2;
	}
	public void setOperBackcolor2(String operBackcolor2) {
		this.operBackcolor2 = operBackcolor2;
	}
	public String getPodForecolor2() {
		return podForecolor2;
	}
	public void setPodForecolor2(String podForecolor2) {
		this.podForecolor2 = podForecolor2;
	}
	public String getPodBackcolor2() {
		return podBackcolor2;
	}
	public void setPodBackcolor2(String podBackcolor2) {
		this.podBackcolor2 = podBackcolor2;
	}
	public String getFpodForecolor2() {
		return fpodForecolor2;
	}
	public void setFpodForecolor2(String fpodForecolor2) {
		this.fpodForecolor2 = fpodForecolor2;
	}
	public String getFpodBackcolor2() {
		return fpodBackcolor2;
	}
	public void setFpodBackcolor2(String fpodBackcolor2) {
		this.fpodBackcolor2 = fpodBackcolor2;
	}
	public String getNpodForecolor2() {
		return npodForecolor2;
	}
	public void setNpodForecolor2(String npodForecolor2) {
		this.npodForecolor2 = npodForecolor2;
	}
	public String getNpodBackcolor2() {
		return npodBackcolor2;
	}
	public void setNpodBackcolor2(String npodBackcolor2) {
		this.npodBackcolor2 = npodBackcolor2;
	}
	
	public String getOverslot2() {
		return overslot2;
	}
	public void setOverslot2(String overslot2) {
		this.overslot2 = overslot2;
	}
	/**
	 * Backed by this class's own private field. It is returned exactly as last set, or null.
	 */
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

	/**
	 * The four position index values are independent strings. Nothing here requires them to be set
	 * together or in order.
	 */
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
	 * source is a free-form string. No value is assumed or defaulted when it is unset.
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

	/**
	 * saveMode is stored as given and not interpreted anywhere in this class.
	 */
	public String getSaveMode() {
		return saveMode;
	}

	public void setSaveMode(String saveMode) {
		this.saveMode = saveMode;
	}

	public String getBilNo() {
		return bilNo;
	}

	public void setBilNo(String bilNo) {
		this.bilNo = bilNo;
	}
	
	/**
	 * measWgt2 is a separate text value from wgt2. The two are never derived from each other here.
	 */
	public String getMeasWgt2() {
		return measWgt2;
	}
	public void setMeasWgt2(String measWgt2) {
		this.measWgt2 = measWgt2;
	}
	/**
	 * Builds one bracketed line: the parent-side values come first under short labels, then this
	 * class's fields. A null value is appended as the text null by StringBuilder.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The text begins with InboundReconcileDomain rather than the class name, so log searches
		// should use that prefix.
		builder.append("InboundReconcileDomain [cntrNo=");
		// The first side is read through parent getters at call time, so it reflects whatever the
		// parent object holds when toString runs.
		builder.append(getEtvCbapContno());
		builder.append(", stowage=");
		builder.append(getEtvCbapContstwg());
		builder.append(", iso=");
		builder.append(getEtvCbapContiso());
		builder.append(", classRe=");
		builder.append(getEtvCbapClass());
		builder.append(", opr=");
		builder.append(getEtvCbapContoper());
		builder.append(", fm=");
		builder.append(getEtvCbapFullempt());
		builder.append(", pol=");
		builder.append(getEtvCbapOrgnport());
		builder.append(", pod=");
		builder.append(getEtvCbapDchgport());
		builder.append(", por=");
		builder.append(getEtvCbapPor());
		builder.append(", wgt=");
		builder.append(getEtvCbapGroswght());
		builder.append(", comm=");
		builder.append(getEtvCbapContcomm());
		builder.append(", temp=");
		builder.append(getEtvCbapTmprcont());
		builder.append(", imdg=");
		builder.append(getEtvCbapDngrimdg());
		builder.append(", unno=");
		builder.append(getEtvCbapDngrunno());
		builder.append(", nextVessel=");
		builder.append(getEtvCbapNextvessel());
		builder.append(", netVoyage=");
		builder.append(getEtvCbapNextvoyage());
		builder.append(", npod=");
		builder.append(getEtvCbapNextport());
		builder.append(", fpod=");
		builder.append(getEtvCbapDestport());
		builder.append(", vservice=");
		builder.append(getvService());
		builder.append(", shiftStowage=");
		builder.append(getEtvCbapShftstwg());
		builder.append(", odSf=");
		builder.append(getEtvCbapOverslot());
		builder.append(", odSb=");
		builder.append(getEtvCbapOverslot());
		builder.append(", odSl=");
		builder.append(getEtvCbapOverslot());
		builder.append(", sdSr=");
		builder.append(getEtvCbapOverslot());
		builder.append(", odSt=");
		builder.append(getEtvCbapOverslot());
		builder.append(", odF=");
		builder.append(getEtvCbapOlenfrnt());
		builder.append(", odB=");
		builder.append(getEtvCbapOlenback());
		builder.append(", odLS=");
		builder.append(getEtvCbapOwidleft());
		builder.append(", odR=");
		builder.append(getEtvCbapOwidrght());
		builder.append(", odT=");
		builder.append(getEtvCbapOverhigh());
		// Labels follow the short names rather than the getter names. For example, handle is read
		// from getEtvCbapContqulf() and type from getEtvCbapConttype().
		builder.append(", handle=");
		builder.append(getEtvCbapContqulf());
		builder.append(", type=");
		builder.append(getEtvCbapConttype());
		builder.append(", direct=");
		builder.append(getEtvCbapDirectdelv());
		builder.append(", damage=");
		builder.append(getEtvCbapDamage());
		builder.append(", error=");
		builder.append(", reserved=");
		// reserved and priority come from the getVspShp getters. The nest check getter supplies
		// bundleChk.
		builder.append(getVspShpCheck());
		builder.append(", bundleChk=");
		builder.append(getEtvCbapNestChk());
		builder.append(", priority=");
		builder.append(getVspShpPrioFlg());
		// From here on, fields are read directly rather than through getters, so an overriding
		// getter in a subclass would not change this part of the output.
		builder.append(", cntrNo2=");
		builder.append(cntrNo2);
		builder.append(", stowage2=");
		builder.append(stowage2);
		builder.append(", iso2=");
		builder.append(iso2);
		builder.append(", class2=");
		builder.append(class2);
		builder.append(", opr2=");
		builder.append(opr2);
		builder.append(", fm2=");
		builder.append(fm2);
		builder.append(", pol2=");
		builder.append(pol2);
		builder.append(", pod2=");
		builder.append(pod2);
		builder.append(", por2=");
		builder.append(por2);
		builder.append(", wgt2=");
		builder.append(wgt2);
		builder.append(", comm2=");
		builder.append(comm2);
		builder.append(", temp2=");
		builder.append(temp2);
		builder.append(", imdg2=");
		builder.append(imdg2);
		builder.append(", unno2=");
		builder.append(unno2);
		builder.append(", nextVessel2=");
		builder.append(nextVessel2);
		builder.append(", netVoyage2=");
		builder.append(nextVoyage2);
		builder.append(", npod2=");
		builder.append(npod2);
		builder.append(", fpod2=");
		builder.append(fpod2);
		builder.append(", vservice2=");
		builder.append(vservice2);
		builder.append(", shiftStowage2=");
		builder.append(shiftStowage2);
		builder.append(", odSf2=");
		builder.append(odSf2);
		builder.append(", odSb2=");
		builder.append(odSb2);
		builder.append(", odSl2=");
		builder.append(odSl2);
		builder.append(", odSr2=");
		builder.append(odSr2);
		builder.append(", odSt2=");
		builder.append(odSt2);
		builder.append(", odF2=");
		builder.append(odF2);
		builder.append(", odB2=");
		builder.append(odB2);
		builder.append(", odL2=");
		builder.append(odL2);
		builder.append(", odR2=");
		builder.append(odR2);
		builder.append(", odT2=");
		builder.append(odT2);
		builder.append(", handle2=");
		builder.append(handle2);
		builder.append(", type2=");
		builder.append(type2);
		builder.append(", direct2=");
		builder.append(direct2);
		builder.append(", damage2=");
		builder.append(damage2);
		builder.append(", error2=");
		builder.append(error2);
		builder.append(", reserved2=");
		builder.append(reserved2);
		builder.append(", bundleChk2=");
		builder.append(bundleChk2);
		builder.append(", masterCntr2=");
		builder.append(masterCntr2);
		builder.append(", priority2=");
		builder.append(priority2);
		// The single-copy bill, seal, party and remark fields follow the second set.
		builder.append(", blNumber=");
		builder.append(blNumber);
		builder.append(", sealNo=");
		builder.append(sealNo);
		builder.append(", sealNo2=");
		builder.append(sealNo2);
		builder.append(", sealNo3=");
		builder.append(sealNo3);
		builder.append(", shipperName=");
		builder.append(shipperName);
		builder.append(", consigneeName=");
		builder.append(consigneeName);
		builder.append(", remark=");
		builder.append(remark);
		// matched and the four multi values come after remark. The plain multi values print before
		// their 2 variants.
		builder.append(", matched=");
		builder.append(matched);
		builder.append(", multiimdg=");
		builder.append(multiimdg);
		builder.append(", multiunno=");
		builder.append(multiunno);
		builder.append(", multiimdg2=");
		builder.append(multiimdg2);
		builder.append(", multiunno2=");
		builder.append(multiunno2);
		// The colour fields print in operator, pod, fpod, npod order, with the fore colour before
		// the back colour in each pair.
		builder.append(", operForecolor2=");
		builder.append(operForecolor2);
		builder.append(", operBackcolor2=");
		builder.append(operBackcolor2);
		builder.append(", podForecolor2=");
		builder.append(podForecolor2);
		builder.append(", podBackcolor2=");
		builder.append(podBackcolor2);
		builder.append(", fpodForecolor2=");
		builder.append(fpodForecolor2);
		builder.append(", fpodBackcolor2=");
		builder.append(fpodBackcolor2);
		builder.append(", npodForecolor2=");
		builder.append(npodForecolor2);
		builder.append(", npodBackcolor2=");
		builder.append(npodBackcolor2);
		builder.append(", overslot2=");
		builder.append(overslot2);
		builder.append(", measWgt2=");
		builder.append(measWgt2);
		// The text closes with the last field. For example, a measWgt2 of 20.5 ends the string as
		// , measWgt2=20.5].
		builder.append("]");
		return builder.toString();
	}	


}
