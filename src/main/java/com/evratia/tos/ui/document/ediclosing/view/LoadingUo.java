/*
 * Adapts an EtvColdlt record to the BaseDocumentUo row type used by the loading grid. Each EtvCll
 * accessor reads or writes straight through to the wrapped record, so an edit made on the row
 * changes that record. Base-type members the record has no data for return null or false, and
 * their setters drop the argument. Apart from the record, the only state is the isNew flag.
 */
package com.evratia.tos.ui.document.ediclosing.view;

import com.evratia.tos.document.EtvColdlt;
import com.evratia.tos.ui.document.BaseDocumentUo;

public class LoadingUo extends BaseDocumentUo {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Backs every EtvCll accessor as well as getVessel and getVoyage; it is not checked for null,
	 * so a null record makes those calls throw NullPointerException.
	 */
	private EtvColdlt etvColdlt;
	/**
	 * False until setNew is called; no other member of this class reads or changes it.
	 */
	private boolean isNew;

	public LoadingUo(EtvColdlt etvColdlt){
		this.etvColdlt = etvColdlt;
	}

	public EtvColdlt getEtvColdlt() {
		return etvColdlt;
	}

	/**
	 * Replacing the record redirects all later accessor calls to the new one; values written
	 * earlier stay in the old record.
	 */
	public void setEtvColdlt(EtvColdlt etvColdlt) {
		this.etvColdlt = etvColdlt;
	}

	public String getEtvCllDocno() {
		return etvColdlt.getEtvCllDocno();
	}

	public void setEtvCllDocno(String etvCllDocno) {
		etvColdlt.setEtvCllDocno(etvCllDocno);
	}

	public String getEtvCllDocname() {
		return etvColdlt.getEtvCllDocname();
	}

	public void setEtvCllDocname(String etvCllDocname) {
		etvColdlt.setEtvCllDocname(etvCllDocname);
	}

	public String getEtvCllDocsend() {
		return etvColdlt.getEtvCllDocsend();
	}

	public void setEtvCllDocsend(String etvCllDocsend) {
		etvColdlt.setEtvCllDocsend(etvCllDocsend);
	}

	public String getEtvCllDocrecv() {
		return etvColdlt.getEtvCllDocrecv();
	}

	public void setEtvCllDocrecv(String etvCllDocrecv) {
		etvColdlt.setEtvCllDocrecv(etvCllDocrecv);
	}

	public String getEtvCllVersion() {
		return etvColdlt.getEtvCllVersion();
	}

	public void setEtvCllVersion(String etvCllVersion) {
		etvColdlt.setEtvCllVersion(etvCllVersion);
	}

	public String getEtvCllDoccode() {
		return etvColdlt.getEtvCllDoccode();
	}

	public void setEtvCllDoccode(String etvCllDoccode) {
		etvColdlt.setEtvCllDoccode(etvCllDoccode);
	}

	public String getEtvCllDocnumb() {
		return etvColdlt.getEtvCllDocnumb();
	}

	public void setEtvCllDocnumb(String etvCllDocnumb) {
		etvColdlt.setEtvCllDocnumb(etvCllDocnumb);
	}

	public String getEtvCllMsgcode() {
		return etvColdlt.getEtvCllMsgcode();
	}

	public void setEtvCllMsgcode(String etvCllMsgcode) {
		etvColdlt.setEtvCllMsgcode(etvCllMsgcode);
	}

	public String getEtvCllMsglogdate() {
		return etvColdlt.getEtvCllMsglogdate();
	}

	public void setEtvCllMsglogdate(String etvCllMsglogdate) {
		etvColdlt.setEtvCllMsglogdate(etvCllMsglogdate);
	}

	public String getEtvCllVesssail() {
		return etvColdlt.getEtvCllVesssail();
	}

	public void setEtvCllVesssail(String etvCllVesssail) {
		etvColdlt.setEtvCllVesssail(etvCllVesssail);
	}

	/**
	 * Read by LoadingSorter and LoadingTableLabelProvider for the OPERATOR column.
	 */
	public String getEtvCllVsloper() {
		return etvColdlt.getEtvCllVsloper();
	}

	public void setEtvCllVsloper(String etvCllVsloper) {
		etvColdlt.setEtvCllVsloper(etvCllVsloper);
	}

	public String getEtvCllVessname() {
		return etvColdlt.getEtvCllVessname();
	}

	public void setEtvCllVessname(String etvCllVessname) {
		etvColdlt.setEtvCllVessname(etvCllVessname);
	}

	public String getEtvCllVessel() {
		return etvColdlt.getEtvCllVessel();
	}

	public void setEtvCllVessel(String etvCllVessel) {
		etvColdlt.setEtvCllVessel(etvCllVessel);
	}

	public String getEtvCllVoyage() {
		return etvColdlt.getEtvCllVoyage();
	}

	public void setEtvCllVoyage(String etvCllVoyage) {
		etvColdlt.setEtvCllVoyage(etvCllVoyage);
	}

	/**
	 * Y marks the row as confirmed for the CONFIRM icon, text and sort key; any other value counts
	 * as unconfirmed.
	 */
	public String getEtvCllPlanconfirm() {
		return etvColdlt.getEtvCllPlanconfirm();
	}

	public void setEtvCllPlanconfirm(String etvCllPlanconfirm) {
		etvColdlt.setEtvCllPlanconfirm(etvCllPlanconfirm);
	}

	public String getCommodity() {
		return null;
	}

	/**
	 * The base type's vessel and voyage come from the record's own vessel and voyage fields.
	 */
	@Override
	public String getVessel() {
		return getEtvCllVessel();
	}

	@Override
	public String getVoyage() {
		return getEtvCllVoyage();
	}

	public String getImdg() {
		return null;
	}

	@Override
	public String getCntrNo() {
		return null;
	}

	public String getWeight() {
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
	 * Always false, and setChecked ignores its argument, so a row never reports itself as checked.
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

	public void setBeforeCls(String beforeCls) {
		
	}

	/**
	 * The description is discarded, as is the value given to setErrorHandling, so getErrorDesc and
	 * getErrorHandling keep returning null.
	 */
	@Override
	public void setErrorDesc(String desc) {
		
	}

	public void setChecked(boolean result) {
		
	}

	@Override
	public void setErrorHandling(String string) {
		
	}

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
}
