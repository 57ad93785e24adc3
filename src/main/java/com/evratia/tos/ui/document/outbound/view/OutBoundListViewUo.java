/*
 * Wraps one ColdltManagement record as a row object for an outbound list view, extending
 * BaseDocumentUo. Most accessors forward straight to the wrapped delegate, so reads and writes
 * through this object act on the delegate itself, and a value changed on the delegate elsewhere
 * shows up here at once. A second group of fields lives only on the wrapper: selection and status
 * flags, error text and handling, a row background colour, the I/O mode, and a set of before*
 * strings kept beside the delegate's data. Several overridden getters map the base class's generic
 * names, such as vessel, voyage, container number, ISO, POD, operator and temperature, onto the
 * delegate's specific fields. Build it with the delegate-taking constructor before calling any
 * forwarding method.
 */
package com.evratia.tos.ui.document.outbound.view;

import com.evratia.tos.document.ColdltManagement;
import com.evratia.tos.ui.document.BaseDocumentUo;
import com.evratia.tos.ui.document.base.view.IoMode;

import java.util.List;

import org.eclipse.swt.graphics.Color;

/**
 * Holds no copy of the record's data: each forwarding getter reads the delegate at call time, and
 * each forwarding setter writes into it with no validation or conversion on the way.
 */
public class OutBoundListViewUo extends BaseDocumentUo {
	
	/**
	 * Pins the serialization version of this class, so adding or removing members does not by
	 * itself change the stream identifier.
	 */
	private static final long serialVersionUID = -1014883277298083520L;
	/**
	 * Starts as IoMode.R on every new instance; only setIoMode changes it, and nothing in this
	 * class reads it except getIoMode.
	 */
	private IoMode ioMode = IoMode.R;
	
	/**
	 * Set only by the one-argument constructor and never reassigned afterwards, so it stays null
	 * on instances made with the no-argument constructor.
	 */
	private ColdltManagement delegate;
	
	/**
	 * Selection state kept on the wrapper rather than the delegate; it backs the overridden
	 * isChecked, so the base class sees this value.
	 */
	private boolean checked;
	/**
	 * This flag, uptFlg and isMultiImdg all default to false, change only through their setters,
	 * and are not consulted by any other method in this class.
	 */
	private boolean isNew;
	private boolean uptFlg;
	private boolean isMultiImdg;
	/**
	 * Error description and error handling are stored on the wrapper, not the delegate, so a fresh
	 * wrapper around the same delegate starts with both null.
	 */
	private String errorDesc;
	/**
	 * Wrapper-only snapshot that is independent of the delegate's own getEtvCcllClassBefore value;
	 * setting one never updates the other.
	 */
	private String beforeCls;
	private String beforePor;
	private String errorHandling;
	/**
	 * Wrapper-only, like beforeCls and beforePor; it has no link to the delegate's reserved field
	 * read by getEtvCcllReserved.
	 */
	private String beforeReserved;
	
	/**
	 * SWT Color for the row; the class only holds the reference and never disposes it, so whoever
	 * created the colour keeps ownership of that resource.
	 */
	private Color backColor;
	
	/**
	 * These before* values start null and are set only through their setters, so code that
	 * compares them with current delegate values must fill them in first.
	 */
	private String beforeContainer;
	private String beforeStowage;
	private String beforeISO;
	private String beforeOperator;
	private String beforeFullempt;
	private String beforePOD;
	private String beforeCommodity;
	private String beforeTemperature;
	private String beforeIMDG;
	private String beforeContainerType;
	private String beforeVerified;

	public Color getBackColor() {
		return backColor;
	}

	public void setBackColor(Color backColor) {
		this.backColor = backColor;
	}
	
	/**
	 * Unlike the wrapper-only fields, this value lives in the delegate, so it survives rewrapping
	 * the same delegate in a new instance.
	 */
	public String getwRankType() {
		return delegate.getwRankType();
	}

	public void setwRankType(String wRankType) {
		delegate.setwRankType(wRankType);
	}

	public IoMode getIoMode() {
		return ioMode;
	}

	public void setIoMode(IoMode ioMode) {
		this.ioMode = ioMode;
	}

	/**
	 * Keeps the given reference as it is; passing null leaves the wrapper in the same state as the
	 * no-argument constructor.
	 */
	public OutBoundListViewUo(ColdltManagement delegate) {
		this.delegate = delegate;
	}

	/**
	 * Leaves delegate null: wrapper-only getters and setters, and getStowage and getDisLoad, still
	 * work, but every forwarding method and every override that reads a delegate field, such as
	 * getVessel, throws NullPointerException.
	 */
	public OutBoundListViewUo() {
	}

	/**
	 * Returns the exact instance passed to the constructor, so changes made on it are visible
	 * through every forwarding getter of this wrapper.
	 */
	public ColdltManagement getDelegate() {
		return delegate;
	}

	public String getCreateUserId() {
		return delegate.getCreateUserId();
	}

	public String getUpdateUserId() {
		return delegate.getUpdateUserId();
	}

	public String getCreateDateTime() {
		return delegate.getCreateDateTime();
	}

	public String getUpdateDateTime() {
		return delegate.getUpdateDateTime();
	}

	public String getTerminalCode() {
		return delegate.getTerminalCode();
	}

	/**
	 * Hands back whatever list the delegate returns; this method adds no copy of its own.
	 */
	public List<String> getSizeList() {
		return delegate.getSizeList();
	}

	public String getHc() {
		return delegate.getHc();
	}

	public String getReserveUpdUsrId() {
		return delegate.getReserveUpdUsrId();
	}

	public String getUpdateChk() {
		return delegate.getUpdateChk();
	}

	public String getVspShpPlanseq() {
		return delegate.getVspShpPlanseq();
	}

	public String getVspShpPor() {
		return delegate.getVspShpPor();
	}

	public String getEtvCcllSpecialtype() {
		return delegate.getEtvCcllSpecialtype();
	}

	/**
	 * Calls the delegate's getEvtCcllFullempt, a different delegate method from getEtvCcllFullempt
	 * below; this class does not tie the two together.
	 */
	public String getEvtCcllFullempt() {
		return delegate.getEvtCcllFullempt();
	}

	public String getEtvCcllConttype() {
		return delegate.getEtvCcllConttype();
	}

	public String getEtvCcllContno() {
		return delegate.getEtvCcllContno();
	}

	public String getEtvCcllVsloper() {
		return delegate.getEtvCcllVsloper();
	}

	public String getEtvCcllContiso() {
		return delegate.getEtvCcllContiso();
	}

	public String getEtvCcllClass() {
		return delegate.getEtvCcllClass();
	}

	public String getEtvCcllFullempt() {
		return delegate.getEtvCcllFullempt();
	}

	public String getEtvCcllGroswght() {
		return delegate.getEtvCcllGroswght();
	}

	public String getEtvCcllDchgport() {
		return delegate.getEtvCcllDchgport();
	}

	public String getEtvCcllDestport() {
		return delegate.getEtvCcllDestport();
	}

	public String getEtvCcllContcomm() {
		return delegate.getEtvCcllContcomm();
	}

	public String getEtvCcllCutoff() {
		return delegate.getEtvCcllCutoff();
	}

	public String getEtvCcllDirectload() {
		return delegate.getEtvCcllDirectload();
	}

	public String getEtvCcllDirectyard() {
		return delegate.getEtvCcllDirectyard();
	}

	public String getEtvCcllDocsend() {
		return delegate.getEtvCcllDocsend();
	}

	public String getEtvCcllDngrimdg() {
		return delegate.getEtvCcllDngrimdg();
	}

	public String getEtvCcllTmprcont() {
		return delegate.getEtvCcllTmprcont();
	}

	public String getEtvCcllCancelreturn() {
		return delegate.getEtvCcllCancelreturn();
	}

	/**
	 * This cancel-return before-value, and the discharge port and class before-values further
	 * down, are kept in the delegate, unlike the wrapper's own before* fields.
	 */
	public String getEtvCcllCancelreturnBefore() {
		return delegate.getEtvCcllCancelreturnBefore();
	}

	public String getEtvCcllVessel() {
		return delegate.getEtvCcllVessel();
	}

	public String getEtvCcllVoyage() {
		return delegate.getEtvCcllVoyage();
	}

	public String getEtvCcllDngrunno() {
		return delegate.getEtvCcllDngrunno();
	}

	public String getEtvCcllChgvessel() {
		return delegate.getEtvCcllChgvessel();
	}

	public String getEtvCcllChgvoyage() {
		return delegate.getEtvCcllChgvoyage();
	}

	public String getEtvCcllReserved() {
		return delegate.getEtvCcllReserved();
	}

	public String getEtvCcllContrmks() {
		return delegate.getEtvCcllContrmks();
	}

	public String getEtvCcllSealno() {
		return delegate.getEtvCcllSealno();
	}

	public String getEtvCcllRecvdate() {
		return delegate.getEtvCcllRecvdate();
	}

	public String getEtvCcllBooking() {
		return delegate.getEtvCcllBooking();
	}

	public String getEtvCcllDchgportBefore() {
		return delegate.getEtvCcllDchgportBefore();
	}

	public String getEtvCcllClassBefore() {
		return delegate.getEtvCcllClassBefore();
	}

	public String getEtvCcllHandling() {
		return delegate.getEtvCcllHandling();
	}

	/**
	 * Writes into the delegate's handling field; setErrorHandling further down stores a separate,
	 * wrapper-only value.
	 */
	public void setEtvCcllHandling(String handling) {
		delegate.setEtvCcllHandling(handling);
	}

	public String getSizeV() {
		return delegate.getSizeV();
	}

	public String getFullemptV() {
		return delegate.getFullemptV();
	}

	public String getSizeV24() {
		return delegate.getSizeV24();
	}

	public String getSizeV24HC() {
		return delegate.getSizeV24HC();
	}

	public String getEtvCcllOverslot() {
		return delegate.getEtvCcllOverslot();
	}

	public String getPodForeColor() {
		return delegate.getPodForeColor();
	}

	public String getPodBackColor() {
		return delegate.getPodBackColor();
	}

	public String getOperatorForeColor() {
		return delegate.getOperatorForeColor();
	}

	public String getOperatorBackColor() {
		return delegate.getOperatorBackColor();
	}

	/**
	 * Passes the delegate's array through unchanged; no copy is made in this method.
	 */
	public String[] getContNoList() {
		return delegate.getContNoList();
	}
	
	public List<String> getEtvCcllVsloperList() {
		return delegate.getEtvCcllVsloperList();
	}

	public List<String> getEtvCcllClassList() {
		return delegate.getEtvCcllClassList();
	}

	public List<String> getEtvCcllDchgportList() {
		return delegate.getEtvCcllDchgportList();
	}

	public List<String> getEtvCcllContcommList() {
		return delegate.getEtvCcllContcommList();
	}

	public List<String> getEtvCcllConttypeList() {
		return delegate.getEtvCcllConttypeList();
	}

	public String getHold() {
		return delegate.getHold();
	}

	public String getEtvCcllCrstamp() {
		return delegate.getEtvCcllCrstamp();
	}

	public String getEtvCcllRecvtime() {
		return delegate.getEtvCcllRecvtime();
	}

	public String getUsrId() {
		return delegate.getUsrId();
	}

	public String getEtvCcllNextport() {
		return delegate.getEtvCcllNextport();
	}

	public String getReservedUpdDt() {
		return delegate.getReservedUpdDt();
	}

	/**
	 * Setters from here on write straight into the delegate with no checks, so an empty or null
	 * argument is stored as given, as far as this class is concerned.
	 */
	public void setCreateUserId(String createUserId) {
		delegate.setCreateUserId(createUserId);
	}

	public void setUpdateUserId(String updateUserId) {
		delegate.setUpdateUserId(updateUserId);
	}

	public void setCreateDateTime(String createDateTime) {
		delegate.setCreateDateTime(createDateTime);
	}

	public void setUpdateDateTime(String updateDateTime) {
		delegate.setUpdateDateTime(updateDateTime);
	}

	public void setTerminalCode(String terminalCode) {
		delegate.setTerminalCode(terminalCode);
	}

	public void setSizeList(List<String> sizeList) {
		delegate.setSizeList(sizeList);
	}

	public void setHc(String hc) {
		delegate.setHc(hc);
	}

	public void setReserveUpdUsrId(String reserveUpdUsrId) {
		delegate.setReserveUpdUsrId(reserveUpdUsrId);
	}

	public void setUpdateChk(String updateChk) {
		delegate.setUpdateChk(updateChk);
	}

	public void setVspShpPlanseq(String vspShpPlanseq) {
		delegate.setVspShpPlanseq(vspShpPlanseq);
	}

	public void setVspShpPor(String vspShpPor) {
		delegate.setVspShpPor(vspShpPor);
	}

	public void setEtvCcllSpecialtype(String etvCcllSpecialtype) {
		delegate.setEtvCcllSpecialtype(etvCcllSpecialtype);
	}

	public void setEvtCcllFullempt(String evtCcllFullempt) {
		delegate.setEvtCcllFullempt(evtCcllFullempt);
	}

	public void setEtvCcllConttype(String etvCcllConttype) {
		delegate.setEtvCcllConttype(etvCcllConttype);
	}

	public void setEtvCcllContno(String etvCcllContno) {
		delegate.setEtvCcllContno(etvCcllContno);
	}

	public void setEtvCcllVsloper(String etvCcllVsloper) {
		delegate.setEtvCcllVsloper(etvCcllVsloper);
	}

	public void setEtvCcllContiso(String etvCcllContiso) {
		delegate.setEtvCcllContiso(etvCcllContiso);
	}

	public void setEtvCcllClass(String etvCcllClass) {
		delegate.setEtvCcllClass(etvCcllClass);
	}

	public void setEtvCcllFullempt(String etvCcllFullempt) {
		delegate.setEtvCcllFullempt(etvCcllFullempt);
	}

	public void setEtvCcllGroswght(String etvCcllGroswght) {
		delegate.setEtvCcllGroswght(etvCcllGroswght);
	}

	public void setEtvCcllDchgport(String etvCcllDchgport) {
		delegate.setEtvCcllDchgport(etvCcllDchgport);
	}

	public void setEtvCcllDestport(String etvCcllDestport) {
		delegate.setEtvCcllDestport(etvCcllDestport);
	}

	public void setEtvCcllContcomm(String etvCcllContcomm) {
		delegate.setEtvCcllContcomm(etvCcllContcomm);
	}

	public void setEtvCcllCutoff(String etvCcllCutoff) {
		delegate.setEtvCcllCutoff(etvCcllCutoff);
	}

	public void setEtvCcllDirectload(String etvCcllDirectload) {
		delegate.setEtvCcllDirectload(etvCcllDirectload);
	}

	public void setEtvCcllDirectyard(String etvCcllDirectyard) {
		delegate.setEtvCcllDirectyard(etvCcllDirectyard);
	}

	public void setEtvCcllDocsend(String etvCcllDocsend) {
		delegate.setEtvCcllDocsend(etvCcllDocsend);
	}

	public void setEtvCcllDngrimdg(String etvCcllDngrimdg) {
		delegate.setEtvCcllDngrimdg(etvCcllDngrimdg);
	}

	public void setEtvCcllTmprcont(String etvCcllTmprcont) {
		delegate.setEtvCcllTmprcont(etvCcllTmprcont);
	}

	public void setEtvCcllCancelreturn(String etvCcllCancelreturn) {
		delegate.setEtvCcllCancelreturn(etvCcllCancelreturn);
	}

	public void setEtvCcllCancelreturnBefore(String etvCcllCancelreturnBefore) {
		delegate.setEtvCcllCancelreturnBefore(etvCcllCancelreturnBefore);
	}

	public void setEtvCcllVessel(String etvCcllVessel) {
		delegate.setEtvCcllVessel(etvCcllVessel);
	}

	public void setEtvCcllVoyage(String etvCcllVoyage) {
		delegate.setEtvCcllVoyage(etvCcllVoyage);
	}

	public void setEtvCcllDngrunno(String etvCcllDngrunno) {
		delegate.setEtvCcllDngrunno(etvCcllDngrunno);
	}

	public void setEtvCcllChgvessel(String etvCcllChgvessel) {
		delegate.setEtvCcllChgvessel(etvCcllChgvessel);
	}

	public void setEtvCcllChgvoyage(String etvCcllChgvoyage) {
		delegate.setEtvCcllChgvoyage(etvCcllChgvoyage);
	}

	public void setEtvCcllReserved(String etvCcllReserved) {
		delegate.setEtvCcllReserved(etvCcllReserved);
	}

	public void setEtvCcllContrmks(String etvCcllContrmks) {
		delegate.setEtvCcllContrmks(etvCcllContrmks);
	}

	public void setEtvCcllSealno(String etvCcllSealno) {
		delegate.setEtvCcllSealno(etvCcllSealno);
	}

	public void setEtvCcllRecvdate(String etvCcllRecvdate) {
		delegate.setEtvCcllRecvdate(etvCcllRecvdate);
	}

	public void setEtvCcllBooking(String etvCcllBooking) {
		delegate.setEtvCcllBooking(etvCcllBooking);
	}

	public void setEtvCcllDchgportBefore(String etvCcllDchgportBefore) {
		delegate.setEtvCcllDchgportBefore(etvCcllDchgportBefore);
	}

	public void setEtvCcllClassBefore(String etvCcllClassBefore) {
		delegate.setEtvCcllClassBefore(etvCcllClassBefore);
	}

	public void setSizeV(String sizeV) {
		delegate.setSizeV(sizeV);
	}

	public void setFullemptV(String fullemptV) {
		delegate.setFullemptV(fullemptV);
	}

	public void setSizeV24(String sizeV24) {
		delegate.setSizeV24(sizeV24);
	}

	public void setSizeV24HC(String sizeV24HC) {
		delegate.setSizeV24HC(sizeV24HC);
	}

	public void setEtvCcllOverslot(String etvCcllOverslot) {
		delegate.setEtvCcllOverslot(etvCcllOverslot);
	}

	public void setPodForeColor(String podForeColor) {
		delegate.setPodForeColor(podForeColor);
	}

	public void setPodBackColor(String podBackColor) {
		delegate.setPodBackColor(podBackColor);
	}

	public void setOperatorForeColor(String operatorForeColor) {
		delegate.setOperatorForeColor(operatorForeColor);
	}

	public void setOperatorBackColor(String operatorBackColor) {
		delegate.setOperatorBackColor(operatorBackColor);
	}

	public void setContNoList(String[] contNoList) {
		delegate.setContNoList(contNoList);
	}

	public void setEtvCcllVsloperList(List<String> etvCcllVsloperList) {
		delegate.setEtvCcllVsloperList(etvCcllVsloperList);
	}

	public void setEtvCcllClassList(List<String> etvCcllClassList) {
		delegate.setEtvCcllClassList(etvCcllClassList);
	}

	public void setEtvCcllDchgportList(List<String> etvCcllDchgportList) {
		delegate.setEtvCcllDchgportList(etvCcllDchgportList);
	}

	public void setEtvCcllContcommList(List<String> etvCcllContcommList) {
		delegate.setEtvCcllContcommList(etvCcllContcommList);
	}

	public void setEtvCcllConttypeList(List<String> etvCcllConttypeList) {
		delegate.setEtvCcllConttypeList(etvCcllConttypeList);
	}

	public void setHold(String hold) {
		delegate.setHold(hold);
	}

	public void setEtvCcllCrstamp(String etvCcllCrstamp) {
		delegate.setEtvCcllCrstamp(etvCcllCrstamp);
	}

	public void setEtvCcllRecvtime(String etvCcllRecvtime) {
		delegate.setEtvCcllRecvtime(etvCcllRecvtime);
	}

	public void setUsrId(String usrId) {
		delegate.setUsrId(usrId);
	}

	public void setEtvCcllNextport(String etvCcllNextport) {
		delegate.setEtvCcllNextport(etvCcllNextport);
	}

	public void setReservedUpdDt(String reservedUpdDt) {
		delegate.setReservedUpdDt(reservedUpdDt);
	}

	/**
	 * Overrides the base class check state with the wrapper's own flag; nothing in the delegate
	 * affects it.
	 */
	@Override
	public boolean isChecked() {
		return this.checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public String getBeforeReserved() {
		return beforeReserved;
	}

	public void setBeforeReserved(String beforeReserved) {
		this.beforeReserved = beforeReserved;
	}

	public boolean isNew() {
		return isNew;
	}

	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}
	
	/**
	 * Maps the base class's generic vessel accessor to the delegate field through this class's own
	 * forwarding getter; getVoyage, getCntrNo, getISO, getPod, getOperator and getTemp below
	 * follow the same pattern.
	 */
	@Override
	public String getVessel() {
		return this.getEtvCcllVessel();
	}

	@Override
	public String getVoyage() {
		return this.getEtvCcllVoyage();
	}

	@Override
	public String getCntrNo() {
		return this.getEtvCcllContno();
	}

	/**
	 * Returns an empty string, never null, and reads nothing from the delegate, so every row
	 * reports the same value and the call works even without a delegate.
	 */
	@Override
	public String getStowage() {
		return "";
	}

	@Override
	public String getISO() {
		return this.getEtvCcllContiso();
	}

	/**
	 * POD maps to the discharge port field, not to the destination or next port, which have their
	 * own getters.
	 */
	@Override
	public String getPod() {
		return this.getEtvCcllDchgport();
	}

	@Override
	public String getOperator() {
		return this.getEtvCcllVsloper();

	}

	@Override
	public String getTemp() {
		return this.getEtvCcllTmprcont();
	}

	/**
	 * Reads and writes only the wrapper field, so error text set here is not visible through the
	 * delegate.
	 */
	@Override
	public String getErrorDesc() {
		return errorDesc;
	}

	@Override
	public void setErrorDesc(String errorDesc) {
		this.errorDesc = errorDesc;
	}

	public String getBeforeCls() {
		return beforeCls;
	}
	
	public void setBeforeCls(String cls) {
		this.beforeCls = cls;
	}

	public String getBeforePor() {
		return beforePor;
	}

	public void setBeforePor(String beforePor) {
		this.beforePor = beforePor;
	}

	/**
	 * Reads the delegate's current class, while getBeforeCls returns the separate wrapper
	 * snapshot; the two are not linked.
	 */
	public String getCls() {
		return this.getEtvCcllClass();
	}
	
	public boolean isUptFlg() {
		return uptFlg;
	}

	public void setUptFlg(boolean uptFlg) {
		this.uptFlg = uptFlg;
	}
	
	public String getErrorHandling() {
		return errorHandling;
	}

	/**
	 * Only the setter overrides the base class here; getErrorHandling is a plain getter on the
	 * same wrapper field.
	 */
	@Override
	public void setErrorHandling(String errorHandling) {
		this.errorHandling = errorHandling;
	} 
	
	/**
	 * IMDG, UN number and link values come from the delegate's CyhMast and LinkCyhMaster
	 * properties, separate from getEtvCcllDngrimdg and getEtvCcllDngrunno.
	 */
	public String getCyhMastImdg() {
		return delegate.getCyhMastImdg();
	}
	
	public void setCyhMastImdg(String cyhMastImdg) {
		delegate.setCyhMastImdg(cyhMastImdg);
	}

	public String getCyhMastUnno() {
		return delegate.getCyhMastUnno();
	}
	
	public void setCyhMastUnno(String cyhMastUnno) {
		delegate.setCyhMastUnno(cyhMastUnno);
	}

	public String getLinkCyhMaster() {
		return delegate.getLinkCyhMaster();
	}

	public void setLinkCyhMaster(String linkCyhMaster) {
		delegate.setLinkCyhMaster(linkCyhMaster);
	}
	
	/**
	 * Plain wrapper flag; nothing in this class derives it from getCyhMastImdg or
	 * getEtvCcllDngrimdg.
	 */
	public boolean isMultiImdg() {
		return isMultiImdg;
	}

	public void setMultiImdg(boolean isMultiImdg) {
		this.isMultiImdg = isMultiImdg;
	}

	public String getBeforeStowage() {
		return beforeStowage;
	}

	public void setBeforeStowage(String beforeStowage) {
		this.beforeStowage = beforeStowage;
	}

	public String getBeforeContainer() {
		return beforeContainer;
	}

	public void setBeforeContainer(String beforeContainer) {
		this.beforeContainer = beforeContainer;
	}

	public String getBeforeISO() {
		return beforeISO;
	}

	public void setBeforeISO(String beforeISO) {
		this.beforeISO = beforeISO;
	}

	public String getBeforeOperator() {
		return beforeOperator;
	}

	public void setBeforeOperator(String beforeOperator) {
		this.beforeOperator = beforeOperator;
	}

	public String getBeforeFullempt() {
		return beforeFullempt;
	}

	public void setBeforeFullempt(String beforeFullempt) {
		this.beforeFullempt = beforeFullempt;
	}

	public String getBeforePOD() {
		return beforePOD;
	}

	public void setBeforePOD(String beforePOD) {
		this.beforePOD = beforePOD;
	}

	public String getBeforeCommodity() {
		return beforeCommodity;
	}

	public void setBeforeCommodity(String beforeCommodity) {
		this.beforeCommodity = beforeCommodity;
	}

	public String getBeforeTemperature() {
		return beforeTemperature;
	}

	public void setBeforeTemperature(String beforeTemperature) {
		this.beforeTemperature = beforeTemperature;
	}

	public String getBeforeIMDG() {
		return beforeIMDG;
	}

	public void setBeforeIMDG(String beforeIMDG) {
		this.beforeIMDG = beforeIMDG;
	}
	
	public String getBeforeContainerType() {
		return beforeContainerType;
	}

	public void setBeforeContainerType(String beforeContainerType) {
		this.beforeContainerType = beforeContainerType;
	}

	public String getBeforeVerified() {
		return beforeVerified;
	}

	public void setBeforeVerified(String beforeVerified) {
		this.beforeVerified = beforeVerified;
	}
	
	/**
	 * Same value as getEtvCcllConttype; it is not linked to the wrapper-only
	 * getBeforeContainerType.
	 */
	public String getCntrType() {
		return this.getEtvCcllConttype();
	}

	/**
	 * Constant regardless of delegate contents, so it also works on an instance built without a
	 * delegate.
	 */
	public String getDisLoad() {
		// outbound list entries are always loads
		return "L";
	}

	/**
	 * Reads the delegate directly instead of going through getEtvCcllContcomm, so a subclass
	 * overriding that getter would not change this result.
	 */
	public String getCommodity() {
		return delegate.getEtvCcllContcomm();
	}



	/**
	 * Returns the delegate's gross weight string unparsed; getMeasWgt further down is a separate
	 * delegate value.
	 */
	public String getWeight() {
		return this.getEtvCcllGroswght();
	}
	
	/**
	 * Reads the delegate's Dngrimdg field, not getCyhMastImdg.
	 */
	public String getImdg() {
		return this.getEtvCcllDngrimdg();
	}
	/**
	 * The Olenfrnt, Olenback, Owidleft, Owidrght and Overhigh values are forwarded as raw strings;
	 * this class neither parses nor checks them.
	 */
	public String getEtvCcllOlenfrnt() {
		return delegate.getEtvCcllOlenfrnt();
	}

	public void setEtvCcllOlenfrnt(String etvCcllOlenfrnt) {
		delegate.setEtvCcllOlenfrnt(etvCcllOlenfrnt);
	}

	public String getEtvCcllOlenback() {
		return delegate.getEtvCcllOlenback();
	}

	public void setEtvCcllOlenback(String etvCcllOlenback) {
		delegate.setEtvCcllOlenback(etvCcllOlenback);
	}

	public String getEtvCcllOwidleft() {
		return delegate.getEtvCcllOwidleft();
	}

	public void setEtvCcllOwidleft(String etvCcllOwidleft) {
		delegate.setEtvCcllOwidleft(etvCcllOwidleft);
	}

	public String getEtvCcllOwidrght() {
		return delegate.getEtvCcllOwidrght();
	}

	public void setEtvCcllOwidrght(String etvCcllOwidrght) {
		delegate.setEtvCcllOwidrght(etvCcllOwidrght);
	}

	public String getEtvCcllOverhigh() {
		return delegate.getEtvCcllOverhigh();
	}

	public void setEtvCcllOverhigh(String etvCcllOverhigh) {
		delegate.setEtvCcllOverhigh(etvCcllOverhigh);
	}

	/**
	 * Location is held only in the delegate; this wrapper keeps no earlier copy of it.
	 */
	public String getLocation() {
		return delegate.getLocation();
	}

	public void setLocation(String location) {
		delegate.setLocation(location);
	}

	/**
	 * Forwards the delegate value unchanged; no link to getWeight or getEtvCcllGroswght.
	 */
	public String getMeasWgt() {
		
		return delegate.getMeasWgt();
	}

	public void setMeasWgt(String measWgt) {
		delegate.setMeasWgt(measWgt);
	}

	/**
	 * DischargingVVD and DischargingRotation are forwarded as stored; this class does not derive
	 * them from getEtvCcllVessel or getEtvCcllVoyage.
	 */
	public String getDischargingVVD() {
		return delegate.getDischargingVVD();
	}

	public void setDischargingVVD(String dischargingVVD) {
		delegate.setDischargingVVD(dischargingVVD);
	}

	public String getDischargingRotation() {
		return delegate.getDischargingRotation();
	}

	public void setDischargingRotation(String dischargingRotation) {
		delegate.setDischargingRotation(dischargingRotation);
	}
	
}
