/*
 * Wraps one CllLoadingCrossCheck record as a view object for outbound reconciliation, built on
 * BaseDocumentUo. Nearly every getter and setter forwards straight to the wrapped domain instance,
 * so writes through this object change that shared record, and reads show whatever the record
 * holds at that moment. A second set of state (the checked and new flags, the mismatch strings and
 * the rotation number) lives only in this object and is never copied into the domain. The
 * overrides near the end map the base class's generic document properties onto specific domain
 * fields, and several of them return null or a constant, or ignore their argument.
 */
package com.evratia.tos.ui.document.outboundreconcile.view;

import com.evratia.tos.document.CllLoadingCrossCheck;
import com.evratia.tos.ui.document.BaseDocumentUo;

public class OutboundReconciliationUo extends BaseDocumentUo {
	
	/**
	 * Package-private and assigned only by the constructor. Every delegating accessor dereferences
	 * it, so if the domain is null those calls throw NullPointerException.
	 */
	CllLoadingCrossCheck domain;
	
	/**
	 * Selection state for this row, returned by isChecked. It starts false because Java
	 * initialises boolean fields that way, and it is kept apart from the domain record.
	 */
	private boolean checked;
	/**
	 * Local flag exposed through isNew and setNew; by bean naming these form a boolean property
	 * called new. It defaults to false and is not stored in the domain.
	 */
	private boolean isNew;
	/**
	 * The mismatch fields from here to unnoMismatch are plain strings held only by this object.
	 * Nothing in this class computes them, so each stays null until a caller sets it.
	 */
	private String isoMismatch;
	private String podMismatch;
	private String oprMismatch;
	private String wgtMismatch;
	private String measWgtMismatch;
	private String fmMismatch;
	private String commMismatch;
	private String classMismatch;
	private String vvdMismatch;
	private String sealMismatch;
	private String oogMismatch;	
	private String tempMismatch;
	private String imdgMismatch;
	private String unnoMismatch;

	/**
	 * Held locally like the mismatch fields and never forwarded to the domain, so it is null until
	 * setRotationNo is called.
	 */
	private String rotationNo;
	
	/**
	 * Keeps the given domain by reference without checking it. Changes made elsewhere to the same
	 * instance therefore show through this object's delegating getters.
	 */
	public OutboundReconciliationUo(CllLoadingCrossCheck domain) {
		super();
		this.domain = domain;
	}

	public String getTerminalCode() {
		return domain.getTerminalCode();
	}
	
	public void setTerminalCode(String terminalCode) {
		domain.setTerminalCode(terminalCode);
	}
	
	public String getVslUserVoy() {
		return domain.getVslUserVoy();
	}

	public void setVslUserVoy(String vslUserVoy) {
		domain.setVslUserVoy(vslUserVoy);
	}

	/**
	 * Writes the domain's vessel field, but getVessel further down reads getEtvCcllVessel instead.
	 * A value set here is therefore not what getVessel returns unless the Etv Ccll vessel field
	 * holds the same value.
	 */
	public void setVessel(String vessel) {
		domain.setVessel(vessel);
	}

	/**
	 * Like setVessel, this writes a different domain field from the one getVoyage reads, which is
	 * getEtvCcllVoyage.
	 */
	public void setVoyage(String voyage) {
		domain.setVoyage(voyage);
	}

	/**
	 * The delegating accessors keep the domain's wrapper types. Integer and Short values pass
	 * through unchanged, may be null, and are never unboxed or given defaults here.
	 */
	public Integer getCycRehdSeq() {
		return domain.getCycRehdSeq();
	}

	public void setCycRehdSeq(Integer cycRehdSeq) {
		domain.setCycRehdSeq(cycRehdSeq);
	}

	public String getCycRehdOldvv() {
		return domain.getCycRehdOldvv();
	}

	public void setCycRehdOldvv(String cycRehdOldvv) {
		domain.setCycRehdOldvv(cycRehdOldvv);
	}

	public String getCycRehdOldpod() {
		return domain.getCycRehdOldpod();
	}

	public void setCycRehdOldpod(String cycRehdOldpod) {
		domain.setCycRehdOldpod(cycRehdOldpod);
	}

	public String getCycRehdOldcls() {
		return domain.getCycRehdOldcls();
	}

	public void setCycRehdOldcls(String cycRehdOldcls) {
		domain.setCycRehdOldcls(cycRehdOldcls);
	}

	public String getCycDataContno() {
		return domain.getCycDataContno();
	}

	public void setCycDataContno(String cycDataContno) {
		domain.setCycDataContno(cycDataContno);
	}

	public Short getCycDataPoint() {
		return domain.getCycDataPoint();
	}

	public void setCycDataPoint(Short cycDataPoint) {
		domain.setCycDataPoint(cycDataPoint);
	}

	public Integer getCycDataSeq() {
		return domain.getCycDataSeq();
	}

	public void setCycDataSeq(Integer cycDataSeq) {
		domain.setCycDataSeq(cycDataSeq);
	}

	public String getCycDataApplname() {
		return domain.getCycDataApplname();
	}

	public void setCycDataApplname(String cycDataApplname) {
		domain.setCycDataApplname(cycDataApplname);
	}

	public String getCycDataFieldname() {
		return domain.getCycDataFieldname();
	}

	public void setCycDataFieldname(String cycDataFieldname) {
		domain.setCycDataFieldname(cycDataFieldname);
	}

	public String getCycDataDate() {
		return domain.getCycDataDate();
	}

	public void setCycDataDate(String cycDataDate) {
		domain.setCycDataDate(cycDataDate);
	}

	public String getCycDataTime() {
		return domain.getCycDataTime();
	}

	public void setCycDataTime(String cycDataTime) {
		domain.setCycDataTime(cycDataTime);
	}

	public String getCycDataOldval() {
		return domain.getCycDataOldval();
	}

	public void setCycDataOldval(String cycDataOldval) {
		domain.setCycDataOldval(cycDataOldval);
	}

	public String getCycDataNewval() {
		return domain.getCycDataNewval();
	}

	public void setCycDataNewval(String cycDataNewval) {
		domain.setCycDataNewval(cycDataNewval);
	}

	public String getCycDataUserid() {
		return domain.getCycDataUserid();
	}

	public void setCycDataUserid(String cycDataUserid) {
		domain.setCycDataUserid(cycDataUserid);
	}

	public String getCycDataRemark() {
		return domain.getCycDataRemark();
	}

	public void setCycDataRemark(String cycDataRemark) {
		domain.setCycDataRemark(cycDataRemark);
	}

	public String getCycDataRmks() {
		return domain.getCycDataRmks();
	}

	public void setCycDataRmks(String cycDataRmks) {
		domain.setCycDataRmks(cycDataRmks);
	}

	public String getInVessel() {
		return domain.getInVessel();
	}

	public void setInVessel(String inVessel) {
		domain.setInVessel(inVessel);
	}

	public String getContCancel() {
		return domain.getContCancel();
	}

	public void setContCancel(String contCancel) {
		domain.setContCancel(contCancel);
	}

	public String getBeforeContCancel() {
		return domain.getBeforeContCancel();
	}

	public void setBeforeContCancel(String beforeContCancel) {
		domain.setBeforeContCancel(beforeContCancel);
	}

	public String getContStatus() {
		return domain.getContStatus();
	}

	public void setContStatus(String contStatus) {
		domain.setContStatus(contStatus);
	}

	public String getVspShpLocation() {
		return domain.getVspShpLocation();
	}

	public void setVspShpLocation(String vspShpLocation) {
		domain.setVspShpLocation(vspShpLocation);
	}

	public String getVspShpIso() {
		return domain.getVspShpIso();
	}

	public void setVspShpIso(String vspShpIso) {
		domain.setVspShpIso(vspShpIso);
	}

	public String getEtvCcllChgvessel() {
		return domain.getEtvCcllChgvessel();
	}

	public void setEtvCcllChgvessel(String etvCcllChgvessel) {
		domain.setEtvCcllChgvessel(etvCcllChgvessel);
	}

	public String getEtvCcllChgvoyage() {
		return domain.getEtvCcllChgvoyage();
	}

	public void setEtvCcllChgvoyage(String etvCcllChgvoyage) {
		domain.setEtvCcllChgvoyage(etvCcllChgvoyage);
	}

	public String getEtvCcllContno() {
		return domain.getEtvCcllContno();
	}

	public void setEtvCcllContno(String etvCcllContno) {
		domain.setEtvCcllContno(etvCcllContno);
	}

	public String getEtvCcllVsloper() {
		return domain.getEtvCcllVsloper();
	}

	public void setEtvCcllVsloper(String etvCcllVsloper) {
		domain.setEtvCcllVsloper(etvCcllVsloper);
	}

	public String getEtvCcllContiso() {
		return domain.getEtvCcllContiso();
	}

	public void setEtvCcllContiso(String etvCcllContiso) {
		domain.setEtvCcllContiso(etvCcllContiso);
	}

	public String getEtvCcllClass() {
		return domain.getEtvCcllClass();
	}

	public void setEtvCcllClass(String etvCcllClass) {
		domain.setEtvCcllClass(etvCcllClass);
	}

	public String getEtvCcllFullempt() {
		return domain.getEtvCcllFullempt();
	}

	public void setEtvCcllFullempt(String etvCcllFullempt) {
		domain.setEtvCcllFullempt(etvCcllFullempt);
	}

	public String getEtvCcllGroswght() {
		return domain.getEtvCcllGroswght();
	}

	public void setEtvCcllGroswght(String etvCcllGroswght) {
		domain.setEtvCcllGroswght(etvCcllGroswght);
	}

	public String getEtvCcllDchgport() {
		return domain.getEtvCcllDchgport();
	}

	public void setEtvCcllDchgport(String etvCcllDchgport) {
		domain.setEtvCcllDchgport(etvCcllDchgport);
	}

	public String getEtvCcllDestport() {
		return domain.getEtvCcllDestport();
	}

	public void setEtvCcllDestport(String etvCcllDestport) {
		domain.setEtvCcllDestport(etvCcllDestport);
	}

	public String getEtvCcllContcomm() {
		return domain.getEtvCcllContcomm();
	}

	public void setEtvCcllContcomm(String etvCcllContcomm) {
		domain.setEtvCcllContcomm(etvCcllContcomm);
	}

	public String getEtvCcllCutoff() {
		return domain.getEtvCcllCutoff();
	}

	public void setEtvCcllCutoff(String etvCcllCutoff) {
		domain.setEtvCcllCutoff(etvCcllCutoff);
	}

	public String getEtvCcllDirectload() {
		return domain.getEtvCcllDirectload();
	}

	public void setEtvCcllDirectload(String etvCcllDirectload) {
		domain.setEtvCcllDirectload(etvCcllDirectload);
	}

	public String getEtvCcllDirectyard() {
		return domain.getEtvCcllDirectyard();
	}

	public void setEtvCcllDirectyard(String etvCcllDirectyard) {
		domain.setEtvCcllDirectyard(etvCcllDirectyard);
	}

	public String getEtvCcllDocsend() {
		return domain.getEtvCcllDocsend();
	}

	public void setEtvCcllDocsend(String etvCcllDocsend) {
		domain.setEtvCcllDocsend(etvCcllDocsend);
	}

	public String getEtvCcllDngrimdg() {
		return domain.getEtvCcllDngrimdg();
	}

	public void setEtvCcllDngrimdg(String etvCcllDngrimdg) {
		domain.setEtvCcllDngrimdg(etvCcllDngrimdg);
	}

	public String getEtvCcllDngrunno() {
		return domain.getEtvCcllDngrunno();
	}

	public void setEtvCcllDngrunno(String etvCcllDngrunno) {
		domain.setEtvCcllDngrunno(etvCcllDngrunno);
	}

	public String getEtvCcllTmprcont() {
		return domain.getEtvCcllTmprcont();
	}

	public void setEtvCcllTmprcont(String etvCcllTmprcont) {
		domain.setEtvCcllTmprcont(etvCcllTmprcont);
	}

	public String getEtvCcllCancelreturn() {
		return domain.getEtvCcllCancelreturn();
	}

	public void setEtvCcllCancelreturn(String etvCcllCancelreturn) {
		domain.setEtvCcllCancelreturn(etvCcllCancelreturn);
	}

	public String getEtvCcllSealNo() {
		return domain.getEtvCcllSealNo();
	}

	public void setEtvCcllSealNo(String etvCcllSealNo) {
		domain.setEtvCcllSealNo(etvCcllSealNo);
	}

	public String getVspShpDirect() {
		return domain.getVspShpDirect();
	}

	public void setVspShpDirect(String vspShpDirect) {
		domain.setVspShpDirect(vspShpDirect);
	}

	public String getVspShpContno() {
		return domain.getVspShpContno();
	}

	public void setVspShpContno(String vspShpContno) {
		domain.setVspShpContno(vspShpContno);
	}

	public String getVspShpOperator() {
		return domain.getVspShpOperator();
	}

	public void setVspShpOperator(String vspShpOperator) {
		domain.setVspShpOperator(vspShpOperator);
	}

	public String getVspShpClass() {
		return domain.getVspShpClass();
	}

	public void setVspShpClass(String vspShpClass) {
		domain.setVspShpClass(vspShpClass);
	}

	public String getVspShpStatus() {
		return domain.getVspShpStatus();
	}

	public void setVspShpStatus(String vspShpStatus) {
		domain.setVspShpStatus(vspShpStatus);
	}

	public String getVspShpWeight() {
		return domain.getVspShpWeight();
	}

	public void setVspShpWeight(String vspShpWeight) {
		domain.setVspShpWeight(vspShpWeight);
	}

	public String getVspShpDischport() {
		return domain.getVspShpDischport();
	}

	public void setVspShpDischport(String vspShpDischport) {
		domain.setVspShpDischport(vspShpDischport);
	}

	public String getVspShpFinalport() {
		return domain.getVspShpFinalport();
	}

	public void setVspShpFinalport(String vspShpFinalport) {
		domain.setVspShpFinalport(vspShpFinalport);
	}

	public String getVspShpCommodity() {
		return domain.getVspShpCommodity();
	}

	public void setVspShpCommodity(String vspShpCommodity) {
		domain.setVspShpCommodity(vspShpCommodity);
	}

	public String getVspShpVessel() {
		return domain.getVspShpVessel();
	}

	public void setVspShpVessel(String vspShpVessel) {
		domain.setVspShpVessel(vspShpVessel);
	}

	public String getVspShpVoyage() {
		return domain.getVspShpVoyage();
	}

	public void setVspShpVoyage(String vspShpVoyage) {
		domain.setVspShpVoyage(vspShpVoyage);
	}

	public String getEtvCcllContType() {
		return domain.getEtvCcllContType();
	}

	public void setEtvCcllContType(String etvCcllContType) {
		domain.setEtvCcllContType(etvCcllContType);
	}

	public Short getVspShpPoint() {
		return domain.getVspShpPoint();
	}

	public void setVspShpPoint(Short vspShpPoint) {
		domain.setVspShpPoint(vspShpPoint);
	}

	public String getEtvCcllVessel() {
		return domain.getEtvCcllVessel();
	}

	public void setEtvCcllVessel(String etvCcllVessel) {
		domain.setEtvCcllVessel(etvCcllVessel);
	}

	public String getEtvCcllVoyage() {
		return domain.getEtvCcllVoyage();
	}

	public void setEtvCcllVoyage(String etvCcllVoyage) {
		domain.setEtvCcllVoyage(etvCcllVoyage);
	}

	public String getCycRehdCode() {
		return domain.getCycRehdCode();
	}

	public void setCycRehdCode(String cycRehdCode) {
		domain.setCycRehdCode(cycRehdCode);
	}

	public String getCycRehdContno() {
		return domain.getCycRehdContno();
	}

	public void setCycRehdContno(String cycRehdContno) {
		domain.setCycRehdContno(cycRehdContno);
	}

	public Integer getCycRehdPoint() {
		return domain.getCycRehdPoint();
	}

	public void setCycRehdPoint(Integer cycRehdPoint) {
		domain.setCycRehdPoint(cycRehdPoint);
	}

	public String getCycRehdNewvv() {
		return domain.getCycRehdNewvv();
	}

	public void setCycRehdNewvv(String cycRehdNewvv) {
		domain.setCycRehdNewvv(cycRehdNewvv);
	}

	public String getCycRehdOperator() {
		return domain.getCycRehdOperator();
	}

	public void setCycRehdOperator(String cycRehdOperator) {
		domain.setCycRehdOperator(cycRehdOperator);
	}

	public String getCycRehdUser() {
		return domain.getCycRehdUser();
	}

	public void setCycRehdUser(String cycRehdUser) {
		domain.setCycRehdUser(cycRehdUser);
	}

	public String getCycRehdNewpod() {
		return domain.getCycRehdNewpod();
	}

	public void setCycRehdNewpod(String cycRehdNewpod) {
		domain.setCycRehdNewpod(cycRehdNewpod);
	}

	public String getCycRehdNewcls() {
		return domain.getCycRehdNewcls();
	}

	public void setCycRehdNewcls(String cycRehdNewcls) {
		domain.setCycRehdNewcls(cycRehdNewcls);
	}

	public String getCycRehdBillchk() {
		return domain.getCycRehdBillchk();
	}

	public void setCycRehdBillchk(String cycRehdBillchk) {
		domain.setCycRehdBillchk(cycRehdBillchk);
	}

	public String getCycRehdOldData() {
		return domain.getCycRehdOldData();
	}

	public void setCycRehdOldData(String cycRehdOldData) {
		domain.setCycRehdOldData(cycRehdOldData);
	}

	public String getCycRehdNewData() {
		return domain.getCycRehdNewData();
	}

	public void setCycRehdNewData(String cycRehdNewData) {
		domain.setCycRehdNewData(cycRehdNewData);
	}

	public String getMappClocation() {
		return domain.getMappClocation();
	}

	public void setMappClocation(String mappClocation) {
		domain.setMappClocation(mappClocation);
	}

	public String getMappPlocation() {
		return domain.getMappPlocation();
	}

	public void setMappPlocation(String mappPlocation) {
		domain.setMappPlocation(mappPlocation);
	}

	public String getEtvBaplVessel() {
		return domain.getEtvBaplVessel();
	}

	public void setEtvBaplVessel(String etvBaplVessel) {
		domain.setEtvBaplVessel(etvBaplVessel);
	}

	public String getEtvBaplVoyage() {
		return domain.getEtvBaplVoyage();
	}

	public void setEtvBaplVoyage(String etvBaplVoyage) {
		domain.setEtvBaplVoyage(etvBaplVoyage);
	}

	/**
	 * The name here is getCyhImdg, but it is backed by the domain's getCyhIMDG. Because the
	 * capitalisation differs, bean-style property lookups on this object see the property cyhImdg.
	 */
	public String getCyhImdg() {
		return domain.getCyhIMDG();
	}

	public void setCyhImdg(String cyhIMDG) {
		domain.setCyhIMDG(cyhIMDG);
	}

	public String getCyhUnno() {
		return domain.getCyhUnno();
	}

	public void setCyhUnno(String cyhUnno) {
		domain.setCyhUnno(cyhUnno);
	}

	public String getCycHold() {
		return domain.getCycHold();
	}

	public void setCycHold(String cycHold) {
		domain.setCycHold(cycHold);
	}

	public String getCycSealNo() {
		return domain.getCycSealNo();
	}

	public void setCycSealNo(String cycSealNo) {
		domain.setCycSealNo(cycSealNo);
	}

	public String getInVoyage() {
		return domain.getInVoyage();
	}

	public void setInVoyage(String inVoyage) {
		domain.setInVoyage(inVoyage);
	}

	/**
	 * Returns whatever array the domain returns. This class neither copies the array nor checks
	 * its contents.
	 */
	public String[] getContNoList() {
		return domain.getContNoList();
	}

	public void setContNoList(String[] contNoList) {
		domain.setContNoList(contNoList);
	}	

	public String getEtvCcllOverSlot() {
		return domain.getEtvCcllOverSlot();
	}

	public void setEtvCcllOverSlot(String etvCcllOverSlot) {
		domain.setEtvCcllOverSlot(etvCcllOverSlot);
	}

	public String getCycContEditemp() {
		return domain.getCycContEditemp();
	}

	public void setCycContEditemp(String cycContEditemp) {
		domain.setCycContEditemp(cycContEditemp);
	}

	public String getCycContOvervalue() {
		return domain.getCycContOvervalue();
	}

	public void setCycContOvervalue(String cycContOvervalue) {
		domain.setCycContOvervalue(cycContOvervalue);
	}

	public String getEtvccllNextport() {
		return domain.getEtvccllNextport();
	}

	public void setEtvccllNextport(String etvccllNextport) {
		domain.setEtvccllNextport(etvccllNextport);
	}

	/**
	 * The base-class vessel is read from the Etv Ccll vessel field, not from the field written by
	 * setVessel.
	 */
	@Override
	public String getVessel() {
		return this.getEtvCcllVessel();
	}

	/**
	 * The base-class voyage is read from the Etv Ccll voyage field, not from the one setVoyage
	 * writes.
	 */
	@Override
	public String getVoyage() {
		return this.getEtvCcllVoyage();
	}

	/**
	 * The container number for the base class comes from the Etv Ccll container number. The VspShp
	 * and CycRehd container numbers that the domain also carries are not used.
	 */
	@Override
	public String getCntrNo() {
		return this.getEtvCcllContno();
	}

	/**
	 * Always null, so this view offers no stowage value to the base class.
	 */
	@Override
	public String getStowage() {
		return null;
	}

	/**
	 * The ISO code comes from getEtvCcllContiso rather than getVspShpIso, although both exist on
	 * the domain.
	 */
	@Override
	public String getISO() {
		return this.getEtvCcllContiso();
	}

	/**
	 * The base-class port comes from getEtvCcllDchgport, not from getEtvCcllDestport or
	 * getVspShpDischport.
	 */
	@Override
	public String getPod() {
		return this.getEtvCcllDchgport();
	}

	/**
	 * The operator comes from the VspShp side, unlike most base properties here, which read Etv
	 * Ccll fields. getEtvCcllVsloper is not consulted.
	 */
	@Override
	public String getOperator() {
		return this.getVspShpOperator();
	}

	/**
	 * The temperature is returned as the domain's Etv Ccll temperature string, with no parsing or
	 * unit handling.
	 */
	@Override
	public String getTemp() {
		return this.getEtvCcllTmprcont();
	}

	/**
	 * Always null. Because setErrorDesc discards its argument, no error text can be stored on this
	 * object.
	 */
	@Override
	public String getErrorDesc() {
		return null;
	}

	/**
	 * Reads the local flag only, so the domain record has no part in the checked state.
	 */
	@Override
	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	/**
	 * Always null; no domain field backs this value.
	 */
	public String getUpdateChk() {
		return null;
	}

	/**
	 * Always null. setBeforeCls below ignores its argument, so no previous class is kept.
	 */
	public String getBeforeCls() {
		return null;
	}

	/**
	 * Reads the Etv Ccll class. The domain also carries getVspShpClass and the CycRehd old and new
	 * class values, and none of those is used here.
	 */
	public String getCls() {
		return getEtvCcllClass();
	}

	/**
	 * Always null; no domain field backs this value.
	 */
	public String getVspShpPlanseq() {
		return null;
	}

	/**
	 * Does nothing with cls, so a value passed here cannot be read back through getBeforeCls.
	 */
	public void setBeforeCls(String cls) {
	}

	/**
	 * Empty body, so the error description passed in is dropped.
	 */
	@Override
	public void setErrorDesc(String error) {
	}

	public boolean isNew() {
		return isNew;
	}

	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	/**
	 * The mismatch accessors from here on only read and write the local fields. They never consult
	 * the domain's ISO, port or other values, so their content is whatever a caller last stored.
	 */
	public String getIsoMismatch() {
		return isoMismatch;
	}

	public void setIsoMismatch(String isoMismatch) {
		this.isoMismatch = isoMismatch;
	}

	public String getPodMismatch() {
		return podMismatch;
	}

	public void setPodMismatch(String podMismatch) {
		this.podMismatch = podMismatch;
	}

	public String getOprMismatch() {
		return oprMismatch;
	}

	public void setOprMismatch(String oprMismatch) {
		this.oprMismatch = oprMismatch;
	}

	public String getWgtMismatch() {
		return wgtMismatch;
	}

	public void setWgtMismatch(String wgtMismatch) {
		this.wgtMismatch = wgtMismatch;
	}
	
	/**
	 * Pairs with the measured-weight accessors at the end of the class, but like the other
	 * mismatch strings it is set only by a caller and never derived from getMeasWgt.
	 */
	public String getMeasWgtMismatch() {
		return measWgtMismatch;
	}

	public void setMeasWgtMismatch(String measWgtMismatch) {
		this.measWgtMismatch = measWgtMismatch;
	}

	public String getFmMismatch() {
		return fmMismatch;
	}

	public void setFmMismatch(String fmMismatch) {
		this.fmMismatch = fmMismatch;
	}

	public String getCommMismatch() {
		return commMismatch;
	}

	public void setCommMismatch(String commMismatch) {
		this.commMismatch = commMismatch;
	}

	public String getClassMismatch() {
		return classMismatch;
	}

	public void setClassMismatch(String classMismatch) {
		this.classMismatch = classMismatch;
	}

	public String getVvdMismatch() {
		return vvdMismatch;
	}

	public void setVvdMismatch(String vvdMismatch) {
		this.vvdMismatch = vvdMismatch;
	}

	public String getSealMismatch() {
		return sealMismatch;
	}

	public void setSealMismatch(String sealMismatch) {
		this.sealMismatch = sealMismatch;
	}

	public String getOogMismatch() {
		return oogMismatch;
	}

	public void setOogMismatch(String oogMismatch) {
		this.oogMismatch = oogMismatch;
	}

	public String getTempMismatch() {
		return tempMismatch;
	}

	public void setTempMismatch(String tempMismatch) {
		this.tempMismatch = tempMismatch;
	}
	
	/**
	 * The rotation number is stored only in this object. A new instance built on the same domain
	 * starts with it null again.
	 */
	public String getRotationNo() {
		return rotationNo;
	}

	public void setRotationNo(String rotationNo) {
		this.rotationNo = rotationNo;
	}

	public String getImdgMismatch() {
		return imdgMismatch;
	}

	public void setImdgMismatch(String imdgMismatch) {
		this.imdgMismatch = imdgMismatch;
	}

	public String getUnnoMismatch() {
		return unnoMismatch;
	}

	public void setUnnoMismatch(String unnoMismatch) {
		this.unnoMismatch = unnoMismatch;
	}

	/**
	 * Empty body. getErrorHandling always returns null whatever is passed here.
	 */
	@Override
	public void setErrorHandling(String errorHandling) {
		
	}

	/**
	 * Returns the same value as getEtvCcllContType under a shorter name.
	 */
	public String getCntrType() {
		return getEtvCcllContType();
	}

	/**
	 * Always null, and setErrorHandling ignores its input.
	 */
	public String getErrorHandling() {
		return null;
	}

	/**
	 * Outbound reconciliation always concerns loading.
	 */
	public String getDisLoad() {
		// Returns the literal without any lookup in the domain, so it is the same for every row.
		return "L";
	}

	/**
	 * Calls the domain directly rather than this.getEtvCcllContcomm. A subclass that overrides
	 * that getter would therefore not change this result, whereas getWeight and getImdg below do
	 * go through this.
	 */
	public String getCommodity() {
		return domain.getEtvCcllContcomm();
	}

	/**
	 * Returns the same string as getEtvCcllGroswght. No numeric parsing takes place, so a blank or
	 * non-numeric weight passes through unchanged.
	 */
	public String getWeight() {
		return this.getEtvCcllGroswght();
	}

	/**
	 * The dangerous-goods code is read from the Etv Ccll field, not from getCyhImdg, although both
	 * are on the domain.
	 */
	public String getImdg() {
		return this.getEtvCcllDngrimdg();
	}

	/**
	 * Reads the domain's measured weight. getCycMeasWgt below is a separate domain field, and
	 * measWgtMismatch is not computed from either one here.
	 */
	public String getMeasWgt() {
		return domain.getMeasWgt();
	}

	public void setMeasWgt(String measWgt) {
		domain.setMeasWgt(measWgt);
	}

	/**
	 * A second measured-weight value kept beside getMeasWgt. This class forwards both without
	 * comparing them.
	 */
	public String getCycMeasWgt() {
		return domain.getCycMeasWgt();
	}

	public void setCycMeasWgt(String cycMeasWgt) {
		domain.setCycMeasWgt(cycMeasWgt);
	}

	/**
	 * Forwards to the domain like the other pass-through accessors. No other method in this class
	 * reads this value.
	 */
	public String getVgmOrgDoc() {
		return domain.getVgmOrgDoc();
	}
	
	public void setVgmOrgDoc(String vgmOrgDoc) {
		domain.setVgmOrgDoc(vgmOrgDoc);
	}
}
