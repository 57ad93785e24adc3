/*
 * Adapts one MovinsStowage record for a stowage-instruction document view. Most getters and
 * setters forward straight to the wrapped domain object and keep nothing locally. A few values
 * live only on this wrapper: five slot strings, the new and checked flags, and two error texts.
 * The overridden accessors map the generic BaseDocumentUo columns (vessel, voyage, container
 * number, stowage, ISO, pod, operator, temperature) onto specific domain fields. A domain must be
 * present, from the constructor or setDomain, before any delegating accessor runs.
 */
package com.evratia.tos.ui.document.stowageinstruction.view;

import com.evratia.tos.document.MovinsStowage;
import com.evratia.tos.ui.document.BaseDocumentUo;

/**
 * Holds two kinds of state. Delegated values are read and written on whichever MovinsStowage is
 * current. Wrapper-only values are the five slot strings, isNew, checked, errorDesc and
 * errorHandling, and no method here pushes them into the domain.
 */
public class StowageInstructionUo extends BaseDocumentUo {
	/**
	 * Fixes the serialization identity of the class; if instances are serialized, changing this
	 * number makes earlier serialized forms fail to load.
	 */
	private static final long serialVersionUID = -1014883277298083520L;

	/**
	 * Backing object for every delegating accessor. Nothing here checks it for null, so a null
	 * domain makes each such accessor throw NullPointerException. The wrapper-only accessors keep
	 * working in that case.
	 */
	private MovinsStowage domain;
	/**
	 * Wrapper-only flag written by setNew. Because the boolean getter is isNew(), JavaBeans-style
	 * tools see this as a property named new.
	 */
	private boolean isNew;
	/**
	 * Selection flag read through the overridden isChecked. It starts false, and replacing the
	 * domain leaves it as it was.
	 */
	private boolean checked;
	/**
	 * The five slot strings start as null and are stored only on this wrapper. They have no link
	 * to the domain-backed getOverSlotFront..getOverSlotTop values, so setting one group never
	 * changes the other.
	 */
	private String odfSlot;
	private String odbSlot;
	private String odlSlot;
	private String odrSlot;
	private String odtSlot;
	/**
	 * Error texts kept on the wrapper, so a row can carry a message without touching the domain
	 * record. Both stay null until a setter runs.
	 */
	private String errorDesc;
	private String errorHandling;

	/**
	 * Stores the given reference as is, with no copy and no null check. The flags start false and
	 * the local strings start null.
	 */
	public StowageInstructionUo(MovinsStowage domain) {
		this.domain = domain;
	}

	public String getOdfSlot() {
		return odfSlot;
	}
	public void setOdfSlot(String odfSlot){
		this.odfSlot = odfSlot;
	}
	public String getOdbSlot() {
		return odbSlot;
	}
	public void setOdbSlot(String odbSlot){
		this.odbSlot = odbSlot;
	}
	public String getOdlSlot() {
		return odlSlot;
	}
	public void setOdlSlot(String odlSlot){
		this.odlSlot = odlSlot;
	}
	public String getOdrSlot() {
		return odrSlot;
	}
	public void setOdrSlot(String odrSlot){
		this.odrSlot = odrSlot;
	}
	public String getOdtSlot() {
		return odtSlot;
	}
	public void setOdtSlot(String odtSlot){
		this.odtSlot = odtSlot;
	}

	public boolean isNew() {
		return isNew;
	}

	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	/**
	 * Returns the live backing object, not a snapshot, so changes made through it show up at once
	 * in every delegating getter of this wrapper.
	 */
	public MovinsStowage getDomain() {
		return domain;
	}

	/**
	 * Swaps the source of all delegated values in one step. For example, after replacing record A
	 * with record B, getBayNo reads B, while checked, isNew, the slot strings and the error texts
	 * still hold what was set while A was wrapped.
	 */
	public void setDomain(MovinsStowage domain) {
		this.domain = domain;
	}

	/**
	 * From here on, each getter/setter pair reads or writes the domain field of the matching name.
	 * Nothing is cached locally, so the value seen is whatever the domain returns at call time.
	 */
	public String getTerminalCode() {
		return domain.getTerminalCode();
	}

	public void setTerminalCode(String terminalCode) {
		domain.setTerminalCode(terminalCode);
	}

	/**
	 * The colour accessors pass strings through untouched; this class neither parses nor validates
	 * them.
	 */
	public String getLoadPortColor() {
		return domain.getLoadPortColor();
	}

	public void setLoadPortColor(String loadPortColor) {
		domain.setLoadPortColor(loadPortColor);
	}

	public String getNextPortColor() {
		return domain.getNextPortColor();
	}

	public void setNextPortColor(String nextPortColor) {
		domain.setNextPortColor(nextPortColor);
	}

	public String getFinalPortColor() {
		return domain.getFinalPortColor();
	}

	public void setFinalPortColor(String finalPortColor) {
		domain.setFinalPortColor(finalPortColor);
	}

	public String getPodBackColor() {
		return domain.getPodBackColor();
	}

	public void setPodBackColor(String podBackColor) {
		domain.setPodBackColor(podBackColor);
	}

	public String getPodForeColor() {
		return domain.getPodForeColor();
	}

	public void setPodForeColor(String podForeColor) {
		domain.setPodForeColor(podForeColor);
	}

	/**
	 * Names here use the casing Backcolor/Forecolor, while others use BackColor/ForeColor. Each
	 * must match the domain's accessor spelling exactly, so renaming only one side breaks
	 * compilation.
	 */
	public String getPolBackcolor() {
		return domain.getPolBackcolor();
	}

	public void setPolBackcolor(String polBackcolor) {
		domain.setPolBackcolor(polBackcolor);
	}

	public String getPolForecolor() {
		return domain.getPolForecolor();
	}

	public void setPolForecolor(String polForecolor) {
		domain.setPolForecolor(polForecolor);
	}

	public String getFmBackcolor() {
		return domain.getFmBackcolor();
	}

	public void setFmBackcolor(String fmBackcolor) {
		domain.setFmBackcolor(fmBackcolor);
	}

	public String getFmForecolor() {
		return domain.getFmForecolor();
	}

	public void setFmForecolor(String fmForecolor) {
		domain.setFmForecolor(fmForecolor);
	}

	public String getClsBackcolor() {
		return domain.getClsBackcolor();
	}

	public void setClsBackcolor(String clsBackcolor) {
		domain.setClsBackcolor(clsBackcolor);
	}

	public String getClsForecolor() {
		return domain.getClsForecolor();
	}

	public void setClsForecolor(String clsForecolor) {
		domain.setClsForecolor(clsForecolor);
	}
	
	public String getOperatorBackColor() {
		return domain.getOperatorBackColor();
	}

	public void setOperatorBackColor(String operatorBackColor) {
		domain.setOperatorBackColor(operatorBackColor);
	}

	public String getOperatorForeColor() {
		return domain.getOperatorForeColor();
	}

	public void setOperatorForeColor(String operatorForeColor) {
		domain.setOperatorForeColor(operatorForeColor);
	}

	public String getWrBackcolor() {
		return domain.getWrBackcolor();
	}

	public void setWrBackcolor(String wrBackcolor) {
		domain.setWrBackcolor(wrBackcolor);
	}

	public String getWrForecolor() {
		return domain.getWrForecolor();
	}

	public void setWrForecolor(String wrForecolor) {
		domain.setWrForecolor(wrForecolor);
	}

	public String getSizeBackcolor() {
		return domain.getSizeBackcolor();
	}

	public void setSizeBackcolor(String sizeBackcolor) {
		domain.setSizeBackcolor(sizeBackcolor);
	}

	public String getSizeForecolor() {
		return domain.getSizeForecolor();
	}

	public void setSizeForecolor(String sizeForecolor) {
		domain.setSizeForecolor(sizeForecolor);
	}

	public String getCommBackcolor() {
		return domain.getCommBackcolor();
	}

	public void setCommBackcolor(String commBackcolor) {
		domain.setCommBackcolor(commBackcolor);
	}

	public String getCommForecolor() {
		return domain.getCommForecolor();
	}

	public void setCommForecolor(String commForecolor) {
		domain.setCommForecolor(commForecolor);
	}

	/**
	 * Bay number and container size are kept as strings end to end; any numeric reading of them
	 * happens outside these pass-throughs.
	 */
	public String getBayNo() {
		return domain.getBayNo();
	}

	public void setBayNo(String bayNo) {
		domain.setBayNo(bayNo);
	}

	public String getContSize() {
		return domain.getContSize();
	}

	public void setContSize(String contSize) {
		domain.setContSize(contSize);
	}

	/**
	 * Same pass-through pattern for the VspShp group; no conversion or defaulting is applied, so a
	 * null from the domain reaches the caller as null.
	 */
	public String getVspShpDh() {
		return domain.getVspShpDh();
	}

	public void setVspShpDh(String vspShpDh) {
		domain.setVspShpDh(vspShpDh);
	}

	public String getVspShpExtjob() {
		return domain.getVspShpExtjob();
	}

	public void setVspShpExtjob(String vspShpExtjob) {
		domain.setVspShpExtjob(vspShpExtjob);
	}

	public String getVspShpIntstow() {
		return domain.getVspShpIntstow();
	}

	public void setVspShpIntstow(String vspShpIntstow) {
		domain.setVspShpIntstow(vspShpIntstow);
	}

	public String getVspShpOvervalue() {
		return domain.getVspShpOvervalue();
	}

	public void setVspShpOvervalue(String vspShpOvervalue) {
		domain.setVspShpOvervalue(vspShpOvervalue);
	}

	public String getVspShpPlanst() {
		return domain.getVspShpPlanst();
	}

	public void setVspShpPlanst(String vspShpPlanst) {
		domain.setVspShpPlanst(vspShpPlanst);
	}

	/**
	 * The EtvCmov getters are grouped together, and their setters follow in the same order
	 * starting at setEtvCmovDocsend. Each getter and its setter target one domain field.
	 */
	public String getEtvCmovDocsend() {
		return domain.getEtvCmovDocsend();
	}

	public String getEtvCmovVessel() {
		return domain.getEtvCmovVessel();
	}

	public String getEtvCmovVoyage() {
		return domain.getEtvCmovVoyage();
	}

	public String getEtvCmovHandinst() {
		return domain.getEtvCmovHandinst();
	}

	public String getEtvCmovContstwg() {
		return domain.getEtvCmovContstwg();
	}

	public String getEtvCmovGroswqal() {
		return domain.getEtvCmovGroswqal();
	}

	public String getEtvCmovGroswght() {
		return domain.getEtvCmovGroswght();
	}

	public String getEtvCmovOlenfqal() {
		return domain.getEtvCmovOlenfqal();
	}

	public String getEtvCmovOlenfrnt() {
		return domain.getEtvCmovOlenfrnt();
	}

	public String getEtvCmovOlenbqal() {
		return domain.getEtvCmovOlenbqal();
	}

	public String getEtvCmovOlenback() {
		return domain.getEtvCmovOlenback();
	}

	public String getEtvCmovOwidlqal() {
		return domain.getEtvCmovOwidlqal();
	}

	public String getEtvCmovOwidleft() {
		return domain.getEtvCmovOwidleft();
	}

	public String getEtvCmovOwidrqal() {
		return domain.getEtvCmovOwidrqal();
	}

	public String getEtvCmovOwidrght() {
		return domain.getEtvCmovOwidrght();
	}

	public String getEtvCmovOverhqal() {
		return domain.getEtvCmovOverhqal();
	}

	public String getEtvCmovOverhigh() {
		return domain.getEtvCmovOverhigh();
	}

	public String getEtvCmovTmprqulf() {
		return domain.getEtvCmovTmprqulf();
	}

	public String getEtvCmovTmprcont() {
		return domain.getEtvCmovTmprcont();
	}

	public String getEtvCmovLoadport() {
		return domain.getEtvCmovLoadport();
	}

	public String getEtvCmovDchgport() {
		return domain.getEtvCmovDchgport();
	}

	public String getEtvCmovDestport() {
		return domain.getEtvCmovDestport();
	}

	public String getEtvCmovRefnvlet() {
		return domain.getEtvCmovRefnvlet();
	}

	public String getEtvCmovRefnvlbn() {
		return domain.getEtvCmovRefnvlbn();
	}

	public String getEtvCmovRefnvlcn() {
		return domain.getEtvCmovRefnvlcn();
	}

	public String getEtvCmovRefnvlcv() {
		return domain.getEtvCmovRefnvlcv();
	}

	public String getEtvCmovRefnvbst() {
		return domain.getEtvCmovRefnvbst();
	}

	public String getEtvCmovRefnvdsi() {
		return domain.getEtvCmovRefnvdsi();
	}

	public String getEtvCmovContqulf() {
		return domain.getEtvCmovContqulf();
	}

	public String getEtvCmovContno() {
		return domain.getEtvCmovContno();
	}

	public String getEtvCmovContiso() {
		return domain.getEtvCmovContiso();
	}

	public String getEtvCmovFullempt() {
		return domain.getEtvCmovFullempt();
	}

	/**
	 * Five numbered qualifier/value pairs, where each index maps to the domain field with the same
	 * number. No accessor exists beyond index 5, so a sixth pair would need new methods on both
	 * this class and the domain.
	 */
	public String getEtvCmovAtchqal1() {
		return domain.getEtvCmovAtchqal1();
	}

	public String getEtvCmovAtchval1() {
		return domain.getEtvCmovAtchval1();
	}

	public String getEtvCmovAtchqal2() {
		return domain.getEtvCmovAtchqal2();
	}

	public String getEtvCmovAtchval2() {
		return domain.getEtvCmovAtchval2();
	}

	public String getEtvCmovAtchqal3() {
		return domain.getEtvCmovAtchqal3();
	}

	public String getEtvCmovAtchval3() {
		return domain.getEtvCmovAtchval3();
	}

	public String getEtvCmovAtchqal4() {
		return domain.getEtvCmovAtchqal4();
	}

	public String getEtvCmovAtchval4() {
		return domain.getEtvCmovAtchval4();
	}

	public String getEtvCmovAtchqal5() {
		return domain.getEtvCmovAtchqal5();
	}

	public String getEtvCmovAtchval5() {
		return domain.getEtvCmovAtchval5();
	}

	/**
	 * Dangerous-goods fields are plain strings like the rest; the wrapper does not check that they
	 * are filled together or agree with each other.
	 */
	public String getEtvCmovDngrimdg() {
		return domain.getEtvCmovDngrimdg();
	}

	public String getEtvCmovImdgpage() {
		return domain.getEtvCmovImdgpage();
	}

	public String getEtvCmovDngrunno() {
		return domain.getEtvCmovDngrunno();
	}

	public String getEtvCmovDngrfqul() {
		return domain.getEtvCmovDngrfqul();
	}

	public String getEtvCmovDngrflsh() {
		return domain.getEtvCmovDngrflsh();
	}

	public String getEtvCmovDngrpack() {
		return domain.getEtvCmovDngrpack();
	}

	public String getEtvCmovDngrems() {
		return domain.getEtvCmovDngrems();
	}

	public String getEtvCmovDngrmfag() {
		return domain.getEtvCmovDngrmfag();
	}

	public String getEtvCmovOverslot() {
		return domain.getEtvCmovOverslot();
	}

	public String getEtvCmovContcomm() {
		return domain.getEtvCmovContcomm();
	}

	public String getEtvCmovContrmks() {
		return domain.getEtvCmovContrmks();
	}

	public String getEtvCmovConttype() {
		return domain.getEtvCmovConttype();
	}
	
	/**
	 * Setters mirroring the getters above, in the same order. None of them trims, validates or
	 * rejects null; each hands its argument to the domain as given.
	 */
	public void setEtvCmovDocsend(String etvCmovDocsend) {
		domain.setEtvCmovDocsend(etvCmovDocsend);
	}

	public void setEtvCmovVessel(String etvCmovVessel) {
		domain.setEtvCmovVessel(etvCmovVessel);
	}

	public void setEtvCmovVoyage(String etvCmovVoyage) {
		domain.setEtvCmovVoyage(etvCmovVoyage);
	}

	public void setEtvCmovHandinst(String etvCmovHandinst) {
		domain.setEtvCmovHandinst(etvCmovHandinst);
	}

	public void setEtvCmovContstwg(String etvCmovContstwg) {
		domain.setEtvCmovContstwg(etvCmovContstwg);
	}

	public void setEtvCmovGroswqal(String etvCmovGroswqal) {
		domain.setEtvCmovGroswqal(etvCmovGroswqal);
	}

	public void setEtvCmovGroswght(String etvCmovGroswght) {
		domain.setEtvCmovGroswght(etvCmovGroswght);
	}

	public void setEtvCmovOlenfqal(String etvCmovOlenfqal) {
		domain.setEtvCmovOlenfqal(etvCmovOlenfqal);
	}

	public void setEtvCmovOlenfrnt(String etvCmovOlenfrnt) {
		domain.setEtvCmovOlenfrnt(etvCmovOlenfrnt);
	}

	public void setEtvCmovOlenbqal(String etvCmovOlenbqal) {
		domain.setEtvCmovOlenbqal(etvCmovOlenbqal);
	}

	public void setEtvCmovOlenback(String etvCmovOlenback) {
		domain.setEtvCmovOlenback(etvCmovOlenback);
	}

	public void setEtvCmovOwidlqal(String etvCmovOwidlqal) {
		domain.setEtvCmovOwidlqal(etvCmovOwidlqal);
	}

	public void setEtvCmovOwidleft(String etvCmovOwidleft) {
		domain.setEtvCmovOwidleft(etvCmovOwidleft);
	}

	public void setEtvCmovOwidrqal(String etvCmovOwidrqal) {
		domain.setEtvCmovOwidrqal(etvCmovOwidrqal);
	}

	public void setEtvCmovOwidrght(String etvCmovOwidrght) {
		domain.setEtvCmovOwidrght(etvCmovOwidrght);
	}

	public void setEtvCmovOverhqal(String etvCmovOverhqal) {
		domain.setEtvCmovOverhqal(etvCmovOverhqal);
	}

	public void setEtvCmovOverhigh(String etvCmovOverhigh) {
		domain.setEtvCmovOverhigh(etvCmovOverhigh);
	}

	public void setEtvCmovTmprqulf(String etvCmovTmprqulf) {
		domain.setEtvCmovTmprqulf(etvCmovTmprqulf);
	}

	public void setEtvCmovTmprcont(String etvCmovTmprcont) {
		domain.setEtvCmovTmprcont(etvCmovTmprcont);
	}

	public void setEtvCmovLoadport(String etvCmovLoadport) {
		domain.setEtvCmovLoadport(etvCmovLoadport);
	}

	public void setEtvCmovDchgport(String etvCmovDchgport) {
		domain.setEtvCmovDchgport(etvCmovDchgport);
	}

	public void setEtvCmovDestport(String etvCmovDestport) {
		domain.setEtvCmovDestport(etvCmovDestport);
	}

	public void setEtvCmovRefnvlet(String etvCmovRefnvlet) {
		domain.setEtvCmovRefnvlet(etvCmovRefnvlet);
	}

	public void setEtvCmovRefnvlbn(String etvCmovRefnvlbn) {
		domain.setEtvCmovRefnvlbn(etvCmovRefnvlbn);
	}

	public void setEtvCmovRefnvlcn(String etvCmovRefnvlcn) {
		domain.setEtvCmovRefnvlcn(etvCmovRefnvlcn);
	}

	public void setEtvCmovRefnvlcv(String etvCmovRefnvlcv) {
		domain.setEtvCmovRefnvlcv(etvCmovRefnvlcv);
	}

	public void setEtvCmovRefnvbst(String etvCmovRefnvbst) {
		domain.setEtvCmovRefnvbst(etvCmovRefnvbst);
	}

	public void setEtvCmovRefnvdsi(String etvCmovRefnvdsi) {
		domain.setEtvCmovRefnvdsi(etvCmovRefnvdsi);
	}

	public void setEtvCmovContqulf(String etvCmovContqulf) {
		domain.setEtvCmovContqulf(etvCmovContqulf);
	}

	public void setEtvCmovContno(String etvCmovContno) {
		domain.setEtvCmovContno(etvCmovContno);
	}

	public void setEtvCmovContiso(String etvCmovContiso) {
		domain.setEtvCmovContiso(etvCmovContiso);
	}

	public void setEtvCmovFullempt(String etvCmovFullempt) {
		domain.setEtvCmovFullempt(etvCmovFullempt);
	}

	public void setEtvCmovAtchqal1(String etvCmovAtchqal1) {
		domain.setEtvCmovAtchqal1(etvCmovAtchqal1);
	}

	public void setEtvCmovAtchval1(String etvCmovAtchval1) {
		domain.setEtvCmovAtchval1(etvCmovAtchval1);
	}

	public void setEtvCmovAtchqal2(String etvCmovAtchqal2) {
		domain.setEtvCmovAtchqal2(etvCmovAtchqal2);
	}

	public void setEtvCmovAtchval2(String etvCmovAtchval2) {
		domain.setEtvCmovAtchval2(etvCmovAtchval2);
	}

	public void setEtvCmovAtchqal3(String etvCmovAtchqal3) {
		domain.setEtvCmovAtchqal3(etvCmovAtchqal3);
	}

	public void setEtvCmovAtchval3(String etvCmovAtchval3) {
		domain.setEtvCmovAtchval3(etvCmovAtchval3);
	}

	public void setEtvCmovAtchqal4(String etvCmovAtchqal4) {
		domain.setEtvCmovAtchqal4(etvCmovAtchqal4);
	}

	public void setEtvCmovAtchval4(String etvCmovAtchval4) {
		domain.setEtvCmovAtchval4(etvCmovAtchval4);
	}

	public void setEtvCmovAtchqal5(String etvCmovAtchqal5) {
		domain.setEtvCmovAtchqal5(etvCmovAtchqal5);
	}

	public void setEtvCmovAtchval5(String etvCmovAtchval5) {
		domain.setEtvCmovAtchval5(etvCmovAtchval5);
	}

	public void setEtvCmovDngrimdg(String etvCmovDngrimdg) {
		domain.setEtvCmovDngrimdg(etvCmovDngrimdg);
	}

	public void setEtvCmovImdgpage(String etvCmovImdgpage) {
		domain.setEtvCmovImdgpage(etvCmovImdgpage);
	}

	public void setEtvCmovDngrunno(String etvCmovDngrunno) {
		domain.setEtvCmovDngrunno(etvCmovDngrunno);
	}

	public void setEtvCmovDngrfqul(String etvCmovDngrfqul) {
		domain.setEtvCmovDngrfqul(etvCmovDngrfqul);
	}

	public void setEtvCmovDngrflsh(String etvCmovDngrflsh) {
		domain.setEtvCmovDngrflsh(etvCmovDngrflsh);
	}

	public void setEtvCmovDngrpack(String etvCmovDngrpack) {
		domain.setEtvCmovDngrpack(etvCmovDngrpack);
	}

	public void setEtvCmovDngrems(String etvCmovDngrems) {
		domain.setEtvCmovDngrems(etvCmovDngrems);
	}

	public void setEtvCmovDngrmfag(String etvCmovDngrmfag) {
		domain.setEtvCmovDngrmfag(etvCmovDngrmfag);
	}

	public void setEtvCmovOverslot(String etvCmovOverslot) {
		domain.setEtvCmovOverslot(etvCmovOverslot);
	}

	public void setEtvCmovContcomm(String etvCmovContcomm) {
		domain.setEtvCmovContcomm(etvCmovContcomm);
	}

	public void setEtvCmovContrmks(String etvCmovContrmks) {
		domain.setEtvCmovContrmks(etvCmovContrmks);
	}

	public void setEtvCmovConttype(String etvCmovConttype) {
		domain.setEtvCmovConttype(etvCmovConttype);
	}

	/**
	 * Unlike the EtvCmov fields above, each of the following pairs keeps its getter and setter
	 * side by side.
	 */
	public String getEtvCmovSpecialtype() {
		return domain.getEtvCmovSpecialtype();
	}

	public void setEtvCmovSpecialtype(String etvCmovSpecialtype) {
		domain.setEtvCmovSpecialtype(etvCmovSpecialtype);
	}

	public String getPlanGcNo() {
		return domain.getPlanGcNo();
	}

	public void setPlanGcNo(String planGcNo) {
		domain.setPlanGcNo(planGcNo);
	}

	public String getEtvCmovHandle() {
		return domain.getEtvCmovHandle();
	}

	public void setEtvCmovHandle(String etvCmovHandle) {
		domain.setEtvCmovHandle(etvCmovHandle);
	}

	public String getEtvCmovOper() {
		return domain.getEtvCmovOper();
	}

	public void setEtvCmovOper(String etvCmovOper) {
		domain.setEtvCmovOper(etvCmovOper);
	}

	public String getEtvCmovClass() {
		return domain.getEtvCmovClass();
	}

	public void setEtvCmovClass(String etvCmovClass) {
		domain.setEtvCmovClass(etvCmovClass);
	}

	/**
	 * Returns the planned marker as the String the domain holds, not as a boolean, so callers must
	 * compare the text themselves.
	 */
	public String getIsPlanned() {
		return domain.getIsPlanned();
	}

	public void setIsPlanned(String isPlanned) {
		domain.setIsPlanned(isPlanned);
	}

	/**
	 * Domain-backed over-slot values, separate from the wrapper-only odfSlot through odtSlot
	 * fields described above.
	 */
	public String getOverSlotFront() {
		return domain.getOverSlotFront();
	}

	public void setOverSlotFront(String overSlotFront) {
		domain.setOverSlotFront(overSlotFront);
	}

	public String getOverSlotBack() {
		return domain.getOverSlotBack();
	}

	public void setOverSlotBack(String overSlotBack) {
		domain.setOverSlotBack(overSlotBack);
	}

	public String getOverSlotLeft() {
		return domain.getOverSlotLeft();
	}

	public void setOverSlotLeft(String overSlotLeft) {
		domain.setOverSlotLeft(overSlotLeft);
	}

	public String getOverSlotRight() {
		return domain.getOverSlotRight();
	}

	public void setOverSlotRight(String overSlotRight) {
		domain.setOverSlotRight(overSlotRight);
	}

	public String getOverSlotTop() {
		return domain.getOverSlotTop();
	}

	public void setOverSlotTop(String overSlotTop) {
		domain.setOverSlotTop(overSlotTop);
	}

	public String getEtvCmovNextport() {
		return domain.getEtvCmovNextport();
	}

	public void setEtvCmovNextport(String etvCmovNextport) {
		domain.setEtvCmovNextport(etvCmovNextport);
	}

	
	/**
	 * Reads the vessel through getEtvCmovVessel rather than from the domain directly, so an
	 * override of that getter in a subclass also changes what this column shows.
	 */
	@Override
	public String getVessel() {
		return getEtvCmovVessel();
	}

	/**
	 * Routed through getEtvCmovVoyage in the same way as getVessel.
	 */
	@Override
	public String getVoyage() {
		return getEtvCmovVoyage();
	}

	/**
	 * Reads the domain directly, not via getEtvCmovContno, so an override of that getter would not
	 * affect this column.
	 */
	@Override
	public String getCntrNo() {
		return domain.getEtvCmovContno();
	}

	@Override
	public String getStowage() {
		return domain.getEtvCmovContstwg();
	}

	/**
	 * Returns the Contiso field, not Conttype; the type is exposed separately through getCntrType.
	 */
	@Override
	public String getISO() {
		return domain.getEtvCmovContiso();
	}

	/**
	 * Maps the generic pod column to the Dchgport field, not to Destport or Nextport; changing the
	 * mapping changes what every view built on this column shows.
	 */
	@Override
	public String getPod() {
		return domain.getEtvCmovDchgport();
	}

	/**
	 * Returns the Oper field, not either operator colour.
	 */
	@Override
	public String getOperator() {
		return domain.getEtvCmovOper();
	}

	/**
	 * Returns the Tmprcont text alone; the Tmprqulf qualifier is not combined into it.
	 */
	@Override
	public String getTemp() {
		return domain.getEtvCmovTmprcont();
	}
	
	/**
	 * Reports the wrapper-only errorDesc, so an error set on one wrapper is not seen by another
	 * wrapper of the same domain record.
	 */
	@Override
	public String getErrorDesc() {
		return errorDesc;
	}
	
	/**
	 * Returns the wrapper-only checked flag, so selection is tracked per wrapper, not per domain
	 * record.
	 */
	@Override
	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public String getUpdateChk() {
		return null;
	}

	public String getBeforeCls() {
		return null;
	}

	/**
	 * Returns the same domain field as getEtvCmovClass; the two names are interchangeable readers
	 * of one value.
	 */
	public String getCls() {
		return domain.getEtvCmovClass();
	}

	public String getVspShpPlanseq() {
		
		return null;
	}

	public void setBeforeCls(String cls) {
		
		
	}

	@Override
	public void setErrorDesc(String error) {
		this.errorDesc = error;
	}

	public String getErrorHandling() {
		return errorHandling;
	}

	@Override
	public void setErrorHandling(String errorHandling) {
		this.errorHandling = errorHandling;
	}


	/**
	 * Alias for getEtvCmovConttype, not for getEtvCmovSpecialtype.
	 */
	public String getCntrType() {
		return getEtvCmovConttype();
	}

	/**
	 * Returns the same fixed text for every instance, regardless of the domain; there is no
	 * setter.
	 */
	public String getDisLoad() {
		return "D";
	}

	/**
	 * Reads Contcomm directly from the domain, bypassing getEtvCmovContcomm.
	 */
	public String getCommodity() {
		return domain.getEtvCmovContcomm();
	}

	/**
	 * Returns the Groswght text unchanged; the Groswqal qualifier stays a separate field.
	 */
	public String getWeight() {
		return getEtvCmovGroswght();
	}

	/**
	 * Alias for getEtvCmovDngrimdg; the other dangerous-goods fields are only available through
	 * their own getters.
	 */
	public String getImdg() {
		return getEtvCmovDngrimdg();
	}

	
	
}
