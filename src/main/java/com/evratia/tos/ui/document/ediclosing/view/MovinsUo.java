/*
 * Adapts one EtvMovins entity to the BaseDocumentUo contract so that MOVINS header data can be
 * shown alongside container-level documents. Every EtvMov accessor reads from and writes to the
 * wrapped entity, so edits made through this object land directly on that entity. The
 * container-level accessors required by the base class have no counterpart in the entity: getters
 * return null or false, and setters do nothing. The only state kept outside the entity is the
 * isNew flag.
 */
package com.evratia.tos.ui.document.ediclosing.view;

import com.evratia.tos.document.EtvMovins;
import com.evratia.tos.ui.document.BaseDocumentUo;

/**
 * <pre>
 * 1. 개요 : 화면 및 팝업 순수 VO
 * 2. 처리내용 : 화면 및 팝업 순수 VO
 * </pre>
 */
public class MovinsUo extends BaseDocumentUo{
	private static final long serialVersionUID = 1L;

	/**
	 * Shared with whoever passed it in, so changes through the EtvMov setters are visible to any
	 * other holder of the same entity; replacing it with setEtvMovins changes what every
	 * delegating accessor reads.
	 */
	private EtvMovins etvMovins;

	/**
	 * Kept on the wrapper, not on the entity, so swapping the entity with setEtvMovins leaves this
	 * flag as it was; it starts false until setNew is called.
	 */
	private boolean isNew;

	/**
	 * The reference is stored without a check; with a null argument, every delegating EtvMov
	 * accessor throws NullPointerException on first use.
	 */
	public MovinsUo(EtvMovins etvMovins){
		this.etvMovins = etvMovins;
	}

	public EtvMovins getEtvMovins() {
		return etvMovins;
	}

	public void setEtvMovins(EtvMovins etvMovins) {
		this.etvMovins = etvMovins;
	}

	public String getEtvMovDocname() {
		return etvMovins.getEtvMovDocname();
	}

	public void setEtvMovDocname(String etvMovDocname) {
		etvMovins.setEtvMovDocname(etvMovDocname);
	}

	public String getEtvMovDocno() {
		return etvMovins.getEtvMovDocno();
	}

	public void setEtvMovDocno(String etvMovDocno) {
		etvMovins.setEtvMovDocno(etvMovDocno);
	}

	public String getEtvMovDocsend() {
		return etvMovins.getEtvMovDocsend();
	}

	public void setEtvMovDocsend(String etvMovDocsend) {
		etvMovins.setEtvMovDocsend(etvMovDocsend);
	}

	public String getEtvMovDocrecv() {
		return etvMovins.getEtvMovDocrecv();
	}

	public void setEtvMovDocrecv(String etvMovDocrecv) {
		etvMovins.setEtvMovDocrecv(etvMovDocrecv);
	}

	public String getEtvMovVersion() {
		return etvMovins.getEtvMovVersion();
	}

	public void setEtvMovVersion(String etvMovVersion) {
		etvMovins.setEtvMovVersion(etvMovVersion);
	}

	public String getEtvMovDoccode() {
		return etvMovins.getEtvMovDoccode();
	}

	public void setEtvMovDoccode(String etvMovDoccode) {
		etvMovins.setEtvMovDoccode(etvMovDoccode);
	}

	public String getEtvMovDocnumb() {
		return etvMovins.getEtvMovDocnumb();
	}

	public void setEtvMovDocnumb(String etvMovDocnumb) {
		etvMovins.setEtvMovDocnumb(etvMovDocnumb);
	}

	public String getEtvMovMsgcode() {
		return etvMovins.getEtvMovMsgcode();
	}
	
	public void setEtvMovMsgcode(String etvMovMsgcode) {
		etvMovins.setEtvMovMsgcode(etvMovMsgcode);
	}
	public String getEtvMovMsglogdata() {
		return etvMovins.getEtvMovMsglogdata();
	}
	
	public void setEtvMovMsglogdata(String etvMovMsglogdata) {
		etvMovins.setEtvMovMsglogdata(etvMovMsglogdata);
	}
	
	public String getEtvMovVesssail() {
		return etvMovins.getEtvMovVesssail();
	}

	public void setEtvMovVesssail(String etvMovVesssail) {
		etvMovins.setEtvMovVesssail(etvMovVesssail);
	}

	public String getEtvMovCallsign() {
		return etvMovins.getEtvMovCallsign();
	}

	public void setEtvMovCallsign(String etvMovCallsign) {
		etvMovins.setEtvMovCallsign(etvMovCallsign);
	}

	public String getEtvMovLoydcode() {
		return etvMovins.getEtvMovLoydcode();
	}

	public void setEtvMovLoydcode(String etvMovLoydcode) {
		etvMovins.setEtvMovLoydcode(etvMovLoydcode);
	}

	public String getEtvMovVessname() {
		return etvMovins.getEtvMovVessname();
	}

	public void setEtvMovVessname(String etvMovVessname) {
		etvMovins.setEtvMovVessname(etvMovVessname);
	}

	public String getEtvMovVessel() {
		return etvMovins.getEtvMovVessel();
	}

	public void setEtvMovVessel(String etvMovVessel) {
		etvMovins.setEtvMovVessel(etvMovVessel);
	}

	public String getEtvMovVoyage() {
		return etvMovins.getEtvMovVoyage();
	}

	public void setEtvMovVoyage(String etvMovVoyage) {
		etvMovins.setEtvMovVoyage(etvMovVoyage);
	}

	public String getEtvMovPlanconfirm() {
		return etvMovins.getEtvMovPlanconfirm();
	}

	public void setEtvMovPlanconfirm(String etvMovPlanconfirm) {
		etvMovins.setEtvMovPlanconfirm(etvMovPlanconfirm);
	}

	/**
	 * getVessel and getVoyage are the only base-class overrides here that return entity data, so
	 * code working through the BaseDocumentUo type sees vessel and voyage and nothing else from a
	 * MOVINS row.
	 */
	@Override
	public String getVessel() {
		return getEtvMovVessel();
	}

	@Override
	public String getVoyage() {
		return getEtvMovVoyage();
	}

	
	/**
	 * The entity holds no container, stowage or cargo detail, so this getter and the ones after it
	 * return null; code reading them through the base type gets null, not an exception.
	 */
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

	/**
	 * Always false, and setChecked discards its argument, so a checked state set on this row never
	 * reads back as true.
	 */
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
	 * This setter and the error and check setters below ignore their argument, which keeps them
	 * consistent with their getters always returning null or false.
	 */
	public void setBeforeCls(String cls) {
		
	}
	@Override
	public void setErrorDesc(String error) {
		
	}

	public void setChecked(boolean checked) {
		
	}

	@Override
	public void setErrorHandling(String errorHandling) {
	}

	/**
	 * Unlike the other getters here, this one returns state that setNew really stores.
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
