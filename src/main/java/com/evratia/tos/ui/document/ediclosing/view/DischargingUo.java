/*
 * Grid row object wrapping one EtvBaplie record. Every property getter and setter from the audit
 * fields through plan-confirm forwards to that record, so a grid edit such as toggling confirm
 * changes the record directly, with no copy. The vessel and voyage overrides of BaseDocumentUo
 * read the record's vessel and voyage fields. The container-level getters return null and their
 * setters discard the value. Only the isNew flag is held by this wrapper itself.
 */
package com.evratia.tos.ui.document.ediclosing.view;

import com.evratia.tos.document.EtvBaplie;
import com.evratia.tos.ui.document.BaseDocumentUo;

public class DischargingUo extends BaseDocumentUo{
	private static final long serialVersionUID = 1L;
	/**
	 * Holds all row data. It is set once in the constructor and never replaced, and a null record
	 * makes every forwarding method throw NullPointerException.
	 */
	private EtvBaplie etvBaplie;
	
	/**
	 * Lives only on the wrapper, not in EtvBaplie; it defaults to false until setNew is called.
	 */
	private boolean isNew;
	
	/**
	 * Stores the caller's record as is, without checking for null or copying it.
	 */
	public DischargingUo(EtvBaplie etvBaplie){
		this.etvBaplie = etvBaplie;
	}

	/**
	 * The audit fields (creator, updater and their timestamps) are plain strings read from and
	 * written to the record.
	 */
	public String getCreateUserId() {
		return etvBaplie.getCreateUserId();
	}

	public void setCreateUserId(String createUserId) {
		etvBaplie.setCreateUserId(createUserId);
	}

	public String getUpdateUserId() {
		return etvBaplie.getUpdateUserId();
	}

	public void setUpdateUserId(String updateUserId) {
		etvBaplie.setUpdateUserId(updateUserId);
	}

	public String getCreateDateTime() {
		return etvBaplie.getCreateDateTime();
	}

	public void setCreateDateTime(String createDateTime) {
		etvBaplie.setCreateDateTime(createDateTime);
	}

	public String getUpdateDateTime() {
		return etvBaplie.getUpdateDateTime();
	}

	public void setUpdateDateTime(String updateDateTime) {
		etvBaplie.setUpdateDateTime(updateDateTime);
	}

	public String getEtvBapDocname() {
		return etvBaplie.getEtvBapDocname();
	}

	public String getTerminalCode() {
		return etvBaplie.getTerminalCode();
	}

	public void setEtvBapDocname(String etvBapDocname) {
		etvBaplie.setEtvBapDocname(etvBapDocname);
	}

	public void setTerminalCode(String terminalCode) {
		etvBaplie.setTerminalCode(terminalCode);
	}

	public String getEtvBapDocno() {
		return etvBaplie.getEtvBapDocno();
	}

	public void setEtvBapDocno(String etvBapDocno) {
		etvBaplie.setEtvBapDocno(etvBapDocno);
	}

	/**
	 * The sender value feeds the SENDER column text and its sort key.
	 */
	public String getEtvBapDocsend() {
		return etvBaplie.getEtvBapDocsend();
	}

	public void setEtvBapDocsend(String etvBapDocsend) {
		etvBaplie.setEtvBapDocsend(etvBapDocsend);
	}

	public String getEtvBapDocrecv() {
		return etvBaplie.getEtvBapDocrecv();
	}

	public void setEtvBapDocrecv(String etvBapDocrecv) {
		etvBaplie.setEtvBapDocrecv(etvBapDocrecv);
	}

	public String getEtvBapVersion() {
		return etvBaplie.getEtvBapVersion();
	}

	public void setEtvBapVersion(String etvBapVersion) {
		etvBaplie.setEtvBapVersion(etvBapVersion);
	}

	public String getEtvBapDoccode() {
		return etvBaplie.getEtvBapDoccode();
	}

	public void setEtvBapDoccode(String etvBapDoccode) {
		etvBaplie.setEtvBapDoccode(etvBapDoccode);
	}

	public String getEtvBapDocnumb() {
		return etvBaplie.getEtvBapDocnumb();
	}

	public void setEtvBapDocnumb(String etvBapDocnumb) {
		etvBaplie.setEtvBapDocnumb(etvBapDocnumb);
	}

	public String getEtvBapMsgcode() {
		return etvBaplie.getEtvBapMsgcode();
	}

	public void setEtvBapMsgcode(String etvBapMsgcode) {
		etvBaplie.setEtvBapMsgcode(etvBapMsgcode);
	}

	public String getEtvBapMsglogdate() {
		return etvBaplie.getEtvBapMsglogdate();
	}

	public void setEtvBapMsglogdate(String etvBapMsglogdate) {
		etvBaplie.setEtvBapMsglogdate(etvBapMsglogdate);
	}

	public String getEtvBapVesssail() {
		return etvBaplie.getEtvBapVesssail();
	}

	public void setEtvBapVesssail(String etvBapVesssail) {
		etvBaplie.setEtvBapVesssail(etvBapVesssail);
	}

	public String getEtvBapCallsign() {
		return etvBaplie.getEtvBapCallsign();
	}

	public void setEtvBapCallsign(String etvBapCallsign) {
		etvBaplie.setEtvBapCallsign(etvBapCallsign);
	}

	public String getEtvBapLoydcode() {
		return etvBaplie.getEtvBapLoydcode();
	}

	public void setEtvBapLoydcode(String etvBapLoydcode) {
		etvBaplie.setEtvBapLoydcode(etvBapLoydcode);
	}

	public String getEtvBapVessname() {
		return etvBaplie.getEtvBapVessname();
	}

	public void setEtvBapVessname(String etvBapVessname) {
		etvBaplie.setEtvBapVessname(etvBapVessname);
	}

	public String getEtvBapDeptport() {
		return etvBaplie.getEtvBapDeptport();
	}

	public void setEtvBapDeptport(String etvBapDeptport) {
		etvBaplie.setEtvBapDeptport(etvBapDeptport);
	}

	public String getEtvBapCallport() {
		return etvBaplie.getEtvBapCallport();
	}

	public void setEtvBapCallport(String etvBapCallport) {
		etvBaplie.setEtvBapCallport(etvBapCallport);
	}

	public String getEtvBapActarrv() {
		return etvBaplie.getEtvBapActarrv();
	}

	public void setEtvBapActarrv(String etvBapActarrv) {
		etvBaplie.setEtvBapActarrv(etvBapActarrv);
	}

	public String getEtvBapEstarrv() {
		return etvBaplie.getEtvBapEstarrv();
	}

	public void setEtvBapEstarrv(String etvBapEstarrv) {
		etvBaplie.setEtvBapEstarrv(etvBapEstarrv);
	}

	public String getEtvBapEstdept() {
		return etvBaplie.getEtvBapEstdept();
	}

	public void setEtvBapEstdept(String etvBapEstdept) {
		etvBaplie.setEtvBapEstdept(etvBapEstdept);
	}

	public String getEtvBapActdept() {
		return etvBaplie.getEtvBapActdept();
	}

	public void setEtvBapActdept(String etvBapActdept) {
		etvBaplie.setEtvBapActdept(etvBapActdept);
	}

	public String getEtvBapLoadvoy() {
		return etvBaplie.getEtvBapLoadvoy();
	}

	public void setEtvBapLoadvoy(String etvBapLoadvoy) {
		etvBaplie.setEtvBapLoadvoy(etvBapLoadvoy);
	}

	public String getEtvBapVessel() {
		return etvBaplie.getEtvBapVessel();
	}

	public void setEtvBapVessel(String etvBapVessel) {
		etvBaplie.setEtvBapVessel(etvBapVessel);
	}

	public String getEtvBapVoyage() {
		return etvBaplie.getEtvBapVoyage();
	}

	public void setEtvBapVoyage(String etvBapVoyage) {
		etvBaplie.setEtvBapVoyage(etvBapVoyage);
	}

	/**
	 * Holds the confirm flag shown, sorted and toggled by the grid; the grid treats only "Y" as
	 * confirmed and writes back "Y" or "N".
	 */
	public String getEtvBapPlanconfirm() {
		return etvBaplie.getEtvBapPlanconfirm();
	}

	public void setEtvBapPlanconfirm(String etvBapPlanconfirm) {
		etvBaplie.setEtvBapPlanconfirm(etvBapPlanconfirm);
	}

	@Override
	public String getVessel() {
		return getEtvBapVessel();
	}

	@Override
	public String getVoyage() {
		return getEtvBapVoyage();
	}

	@Override
	public String getCntrNo() {
		return null;
	}

	@Override
	public String getStowage() {
		return null;
	}

	@Override
	public String getISO() {
		return null;
	}

	@Override
	public String getPod() {
		return null;
	}

	@Override
	public String getOperator() {
		return null;
	}

	@Override
	public String getTemp() {
		return null;
	}

	@Override
	public String getErrorDesc() {
		return null;
	}

	@Override
	public boolean isChecked() {
		return false;
	}

	public String getUpdateChk() {
		return null;
	}

	public String getBeforeCls() {
		return null;
	}

	public String getCls() {
		return null;
	}

	public String getVspShpPlanseq() {
		return null;
	}

	/**
	 * Discards the value; getBeforeCls keeps returning null.
	 */
	public void setBeforeCls(String beforeCls) {
		
	}

	@Override
	public void setErrorDesc(String errDescription) {
		
	}

	public void setChecked(boolean isChecked) {
		
	}

	@Override
	public void setErrorHandling(String errorHandling) {
		
	}

	/**
	 * Reads the wrapper-only flag, which stays false unless setNew(true) was called.
	 */
	public boolean isNew() {
		return isNew;
	}

	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	public String getErrorHandling() {
		return null;
	}

	/**
	 * These remaining container attributes likewise have no backing field here and return null.
	 */
	public String getCntrType() {
		return null;
	}

	public String getDisLoad() {
		return null;
	}

	public String getCommodity() {
		return null;
	}

	public String getWeight() {
		return null;
	}

	public String getImdg() {
		return null;
	}

	
	
}
