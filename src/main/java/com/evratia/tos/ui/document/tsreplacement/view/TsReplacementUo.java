/*
 * Wraps one VspShip record so a document screen can read and edit it as a row, and extends
 * BaseDocumentUo so that screen can also treat it through the generic base accessors. Nearly every
 * getter and setter passes straight through to the wrapped VspShip, so edits made here land on
 * that shared object and nothing is cached in between. Only three values live in the wrapper
 * itself: the selection flag, the next-position text and the new-row flag. The base-class
 * overrides near the end map generic names onto the VspShip-specific getters, while several others
 * return fixed values or ignore what they are given. The VspShip must be passed to the
 * constructor, because every delegating accessor dereferences it.
 */
package com.evratia.tos.ui.document.tsreplacement.view;

import com.evratia.tos.document.VspShip;
import com.evratia.tos.ui.document.BaseDocumentUo;

public class TsReplacementUo extends BaseDocumentUo {

	/**
	 * When instances are serialized, this fixed id keeps the stream form stable across rebuilds.
	 * The wrapped VspShip is written along with this object, so it has to be serializable too for
	 * that to succeed.
	 */
	private static final long serialVersionUID = -1014883277298083520L;
	
	
	// Domain
    private VspShip     domain;
    /**
     * The row's selection state, kept only in the wrapper and never copied into the VspShip. It
     * starts false and is read back through isChecked.
     */
    private boolean     checked ;
    // ts 후 다음 위치
    private String 		nextRot ;
    
    /**
     * Starts false and is changed only through setNew; the VspShip does not hold or derive it.
     */
    private boolean isNew;

    /**
     * Stores the reference without a null check. A null argument does not fail here; it fails
     * later with a NullPointerException on the first delegating getter or setter.
     */
    public TsReplacementUo(VspShip domain) {
        this.domain         = domain;
    }    
    
    /**
     * Returns whatever was last passed to setNextRot, or null if it was never set.
     */
    public String getNextRot() {
        return nextRot;
    }
    /**
     * Changes only the wrapper's copy. Code that reads the VspShip directly will not see this
     * value.
     */
    public void setNextRot(String nextRot) {
        this.nextRot = nextRot;
    }
    
    /**
     * There is no matching getChecked; callers read this flag through the isChecked override
     * further down.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
    
    
    /**
     * From here on, each getter asks the VspShip on every call and each setter writes into it
     * immediately. A value changed through any other holder of the same VspShip therefore shows up
     * here at once, and the reverse is also true.
     */
    public String getTerminalCode() {
        return this.domain.getTerminalCode();
    }
    
    public void setTerminalCode(String terminalCode) {
        this.domain.setTerminalCode(terminalCode);
    }
    
    public String getVspShpPlanstDesc() {
        return this.domain.getVspShpPlanstDesc();
    }

    public void setVspShpPlanstDesc(String vspShpPlanstDesc) {
        this.domain.setVspShpPlanstDesc(vspShpPlanstDesc);
    }
    
    public String getGeneratedChk() {
        return this.domain.getGeneratedChk();
    }

    public void setGeneratedChk(String generatedChk) {
        this.domain.setGeneratedChk(generatedChk);
    }
    
    public String getVspShpEstlocation() {
        return this.domain.getVspShpEstlocation();
    }

    public void setVspShpEstlocation(String vspShpEstlocation) {
        this.domain.setVspShpEstlocation(vspShpEstlocation);
    }
    
    public String getVspShpDamage() {
        return this.domain.getVspShpDamage();
    }

    public void setVspShpDamage(String vspShpDamage) {
        this.domain.setVspShpDamage(vspShpDamage);
    }
        
    public String getVspShpVessel() {
        return this.domain.getVspShpVessel();
    }

    public void setVspShpVessel(String vspShpVessel) {
        this.domain.setVspShpVessel(vspShpVessel);
    }
    
    public String getVspShpVoyage() {
        return this.domain.getVspShpVoyage();
    }

    public void setVspShpVoyage(String vspShpVoyage) {
        this.domain.setVspShpVoyage(vspShpVoyage);
    }
    
    public String getVspShpDisload() {
        return this.domain.getVspShpDisload();
    }

    public void setVspShpDisload(String vspShpDisload) {
        this.domain.setVspShpDisload(vspShpDisload);
    }
    
    public String getVspShpExtjob() {
        return this.domain.getVspShpExtjob();
    }

    public void setVspShpExtjob(String vspShpExtjob) {
        this.domain.setVspShpExtjob(vspShpExtjob);
    }
    
    public String getVspShpStowage() {
        return this.domain.getVspShpStowage();
    }

    public void setVspShpStowage(String vspShpStowage) {
        this.domain.setVspShpStowage(vspShpStowage);
    }
    
    /**
     * The value goes into the VspShip, but getVspShpPlanseq further down does not read it back. It
     * can be seen only by reading the VspShip directly.
     */
    public void setVspShpPlanseq(String vspShpPlanseq) {
        this.domain.setVspShpPlanseq(vspShpPlanseq);
    }
    
    public String getVspShpDh() {
        return this.domain.getVspShpDh();
    }

    public void setVspShpDh(String vspShpDh) {
        this.domain.setVspShpDh(vspShpDh);
    }
    
    public String getVspShpIntstow() {
        return this.domain.getVspShpIntstow();
    }

    public void setVspShpIntstow(String vspShpIntstow) {
        this.domain.setVspShpIntstow(vspShpIntstow);
    }
    
    public String getVspShpShftstwg() {
        return this.domain.getVspShpShftstwg();
    }

    public void setVspShpShftstwg(String vspShpShftstwg) {
        this.domain.setVspShpShftstwg(vspShpShftstwg);
    }
    
    public String getVspShpContno() {
        return this.domain.getVspShpContno();
    }

    public void setVspShpContno(String vspShpContno) {
        this.domain.setVspShpContno(vspShpContno);
    }
    
    public String getVspShpPoint() {
        return this.domain.getVspShpPoint();
    }

    public void setVspShpPoint(String vspShpPoint) {
        this.domain.setVspShpPoint(vspShpPoint);
    }
    
    public String getVspShpClass() {
        return this.domain.getVspShpClass();
    }

    public void setVspShpClass(String vspShpClass) {
        this.domain.setVspShpClass(vspShpClass);
    }
    
    public String getVspShpIso() {
        return this.domain.getVspShpIso();
    }

    public void setVspShpIso(String vspShpIso) {
        this.domain.setVspShpIso(vspShpIso);
    }
    
    public String getVspShpOperator() {
        return this.domain.getVspShpOperator();
    }

    public void setVspShpOperator(String vspShpOperator) {
        this.domain.setVspShpOperator(vspShpOperator);
    }
    
    public String getVspShpStatus() {
        return this.domain.getVspShpStatus();
    }

    public void setVspShpStatus(String vspShpStatus) {
        this.domain.setVspShpStatus(vspShpStatus);
    }
    
    public String getVspShpCommodity() {
        return this.domain.getVspShpCommodity();
    }

    public void setVspShpCommodity(String vspShpCommodity) {
        this.domain.setVspShpCommodity(vspShpCommodity);
    }
    
    public String getVspShpConttype() {
        return this.domain.getVspShpConttype();
    }

    public void setVspShpConttype(String vspShpConttype) {
        this.domain.setVspShpConttype(vspShpConttype);
    }
    
    public String getVspShpOvervalue() {
        return this.domain.getVspShpOvervalue();
    }

    public void setVspShpOvervalue(String vspShpOvervalue) {
        this.domain.setVspShpOvervalue(vspShpOvervalue);
    }
    
    public String getVspShpSpecialtype() {
        return this.domain.getVspShpSpecialtype();
    }

    public void setVspShpSpecialtype(String vspShpSpecialtype) {
        this.domain.setVspShpSpecialtype(vspShpSpecialtype);
    }
    
    public String getVspShpOverslot() {
        return this.domain.getVspShpOverslot();
    }

    public void setVspShpOverslot(String vspShpOverslot) {
        this.domain.setVspShpOverslot(vspShpOverslot);
    }
    
    public String getVspShpNestchk() {
        return this.domain.getVspShpNestchk();
    }

    public void setVspShpNestchk(String vspShpNestchk) {
        this.domain.setVspShpNestchk(vspShpNestchk);
    }
    
    public String getVspShpNestcont() {
        return this.domain.getVspShpNestcont();
    }

    public void setVspShpNestcont(String vspShpNestcont) {
        this.domain.setVspShpNestcont(vspShpNestcont);
    }
    
    public String getVspShpPlandate() {
        return this.domain.getVspShpPlandate();
    }

    public void setVspShpPlandate(String vspShpPlandate) {
        this.domain.setVspShpPlandate(vspShpPlandate);
    }
    
    public String getVspShpPlantime() {
        return this.domain.getVspShpPlantime();
    }

    public void setVspShpPlantime(String vspShpPlantime) {
        this.domain.setVspShpPlantime(vspShpPlantime);
    }
    
    public String getVspShpAllcdate() {
        return this.domain.getVspShpAllcdate();
    }

    public void setVspShpAllcdate(String vspShpAllcdate) {
        this.domain.setVspShpAllcdate(vspShpAllcdate);
    }
    
    public String getVspShpAllctime() {
        return this.domain.getVspShpAllctime();
    }

    public void setVspShpAllctime(String vspShpAllctime) {
        this.domain.setVspShpAllctime(vspShpAllctime);
    }
    
    public String getVspShpCompdate() {
        return this.domain.getVspShpCompdate();
    }

    public void setVspShpCompdate(String vspShpCompdate) {
        this.domain.setVspShpCompdate(vspShpCompdate);
    }
    
    public String getVspShpComptime() {
        return this.domain.getVspShpComptime();
    }

    public void setVspShpComptime(String vspShpComptime) {
        this.domain.setVspShpComptime(vspShpComptime);
    }
    
    public String getVspShpLocation() {
        return this.domain.getVspShpLocation();
    }

    public void setVspShpLocation(String vspShpLocation) {
        this.domain.setVspShpLocation(vspShpLocation);
    }
    
    public String getVspShpArea() {
        return this.domain.getVspShpArea();
    }

    public void setVspShpArea(String vspShpArea) {
        this.domain.setVspShpArea(vspShpArea);
    }
    
    public String getVspShpDischport() {
        return this.domain.getVspShpDischport();
    }

    public void setVspShpDischport(String vspShpDischport) {
        this.domain.setVspShpDischport(vspShpDischport);
    }
    
    public String getVspShpOrginport() {
        return this.domain.getVspShpOrginport();
    }

    public void setVspShpOrginport(String vspShpOrginport) {
        this.domain.setVspShpOrginport(vspShpOrginport);
    }
    
    public String getVspShpFinalport() {
        return this.domain.getVspShpFinalport();
    }

    public void setVspShpFinalport(String vspShpFinalport) {
        this.domain.setVspShpFinalport(vspShpFinalport);
    }
    
    public String getVspShpPlanGcno() {
        return this.domain.getVspShpPlanGcno();
    }

    public void setVspShpPlanGcno(String vspShpPlanGcno) {
        this.domain.setVspShpPlanGcno(vspShpPlanGcno);
    }
    
    public String getVspShpPlanGcseq() {
        return this.domain.getVspShpPlanGcseq();
    }

    public void setVspShpPlanGcseq(String vspShpPlanGcseq) {
        this.domain.setVspShpPlanGcseq(vspShpPlanGcseq);
    }
    
    public String getVspShpActuGcno() {
        return this.domain.getVspShpActuGcno();
    }

    public void setVspShpActuGcno(String vspShpActuGcno) {
        this.domain.setVspShpActuGcno(vspShpActuGcno);
    }
    
    public String getVspShpWeight() {
        return this.domain.getVspShpWeight();
    }

    public void setVspShpWeight(String vspShpWeight) {
        this.domain.setVspShpWeight(vspShpWeight);
    }
    
    public String getVspShpTemper() {
        return this.domain.getVspShpTemper();
    }

    public void setVspShpTemper(String vspShpTemper) {
        this.domain.setVspShpTemper(vspShpTemper);
    }
    
    public String getVspShpHazaimdg() {
        return this.domain.getVspShpHazaimdg();
    }

    public void setVspShpHazaimdg(String vspShpHazaimdg) {
        this.domain.setVspShpHazaimdg(vspShpHazaimdg);
    }
    
    public String getVspShpHighcube() {
        return this.domain.getVspShpHighcube();
    }

    public void setVspShpHighcube(String vspShpHighcube) {
        this.domain.setVspShpHighcube(vspShpHighcube);
    }
    
    public String getVspShpFoot45() {
        return this.domain.getVspShpFoot45();
    }

    public void setVspShpFoot45(String vspShpFoot45) {
        this.domain.setVspShpFoot45(vspShpFoot45);
    }
    
    public String getVspShpContheight() {
        return this.domain.getVspShpContheight();
    }

    public void setVspShpContheight(String vspShpContheight) {
        this.domain.setVspShpContheight(vspShpContheight);
    }
    
    public String getVspShpDirect() {
        return this.domain.getVspShpDirect();
    }

    public void setVspShpDirect(String vspShpDirect) {
        this.domain.setVspShpDirect(vspShpDirect);
    }
    
    public String getVspShpHandle() {
        return this.domain.getVspShpHandle();
    }

    public void setVspShpHandle(String vspShpHandle) {
        this.domain.setVspShpHandle(vspShpHandle);
    }
    
    public String getVspShpNextvessel() {
        return this.domain.getVspShpNextvessel();
    }

    public void setVspShpNextvessel(String vspShpNextvessel) {
        this.domain.setVspShpNextvessel(vspShpNextvessel);
    }
    
    public String getVspShpNextvoyage() {
        return this.domain.getVspShpNextvoyage();
    }

    public void setVspShpNextvoyage(String vspShpNextvoyage) {
        this.domain.setVspShpNextvoyage(vspShpNextvoyage);
    }
    
    public String getVspShpPlanst() {
        return this.domain.getVspShpPlanst();
    }

    public void setVspShpPlanst(String vspShpPlanst) {
        this.domain.setVspShpPlanst(vspShpPlanst);
    }
    
    public String getVspShpForeafter() {
        return this.domain.getVspShpForeafter();
    }

    public void setVspShpForeafter(String vspShpForeafter) {
        this.domain.setVspShpForeafter(vspShpForeafter);
    }
    
    public String getVspShpEstjobdate() {
        return this.domain.getVspShpEstjobdate();
    }

    public void setVspShpEstjobdate(String vspShpEstjobdate) {
        this.domain.setVspShpEstjobdate(vspShpEstjobdate);
    }
    
    public String getVspShpEstjobtime() {
        return this.domain.getVspShpEstjobtime();
    }

    public void setVspShpEstjobtime(String vspShpEstjobtime) {
        this.domain.setVspShpEstjobtime(vspShpEstjobtime);
    }
    
    public String getVspShpTwintandem() {
        return this.domain.getVspShpTwintandem();
    }

    public void setVspShpTwintandem(String vspShpTwintandem) {
        this.domain.setVspShpTwintandem(vspShpTwintandem);
    }
    
    public String getVspShpDualcycle() {
        return this.domain.getVspShpDualcycle();
    }

    public void setVspShpDualcycle(String vspShpDualcycle) {
        this.domain.setVspShpDualcycle(vspShpDualcycle);
    }
    
    public String getVspShpDualseq() {
        return this.domain.getVspShpDualseq();
    }

    public void setVspShpDualseq(String vspShpDualseq) {
        this.domain.setVspShpDualseq(vspShpDualseq);
    }
    
    public String getVspShpDualstart() {
        return this.domain.getVspShpDualstart();
    }

    public void setVspShpDualstart(String vspShpDualstart) {
        this.domain.setVspShpDualstart(vspShpDualstart);
    }
    
    public String getVspShpQueuename() {
        return this.domain.getVspShpQueuename();
    }

    public void setVspShpQueuename(String vspShpQueuename) {
        this.domain.setVspShpQueuename(vspShpQueuename);
    }
    
    public String getVspShpPoolname() {
        return this.domain.getVspShpPoolname();
    }

    public void setVspShpPoolname(String vspShpPoolname) {
        this.domain.setVspShpPoolname(vspShpPoolname);
    }
    
    public String getVspShpLockplan() {
        return this.domain.getVspShpLockplan();
    }

    public void setVspShpLockplan(String vspShpLockplan) {
        this.domain.setVspShpLockplan(vspShpLockplan);
    }
    
    public String getVspShpBloperator() {
        return this.domain.getVspShpBloperator();
    }

    public void setVspShpBloperator(String vspShpBloperator) {
        this.domain.setVspShpBloperator(vspShpBloperator);
    }
    
    public String getVspShpStowageto() {
        return this.domain.getVspShpStowageto();
    }

    public void setVspShpStowageto(String vspShpStowageto) {
        this.domain.setVspShpStowageto(vspShpStowageto);
    }
    
    public String getVspShpUnderseq() {
        return this.domain.getVspShpUnderseq();
    }

    public void setVspShpUnderseq(String vspShpUnderseq) {
        this.domain.setVspShpUnderseq(vspShpUnderseq);
    }
    
    public String getVspShpProfile() {
        return this.domain.getVspShpProfile();
    }

    public void setVspShpProfile(String vspShpProfile) {
        this.domain.setVspShpProfile(vspShpProfile);
    }
    
    public String getVspShpDatamode() {
        return this.domain.getVspShpDatamode();
    }

    public void setVspShpDatamode(String vspShpDatamode) {
        this.domain.setVspShpDatamode(vspShpDatamode);
    }
    
    public String getVspShpBlclass() {
        return this.domain.getVspShpBlclass();
    }

    public void setVspShpBlclass(String vspShpBlclass) {
        this.domain.setVspShpBlclass(vspShpBlclass);
    }
    
    public String getVspShpSbexcept() {
        return this.domain.getVspShpSbexcept();
    }

    public void setVspShpSbexcept(String vspShpSbexcept) {
        this.domain.setVspShpSbexcept(vspShpSbexcept);
    }
    
    public String getVspShpTandemrow() {
        return this.domain.getVspShpTandemrow();
    }

    public void setVspShpTandemrow(String vspShpTandemrow) {
        this.domain.setVspShpTandemrow(vspShpTandemrow);
    }
    
    public String getVspShpCorntype() {
        return this.domain.getVspShpCorntype();
    }

    public void setVspShpCorntype(String vspShpCorntype) {
        this.domain.setVspShpCorntype(vspShpCorntype);
    }
    
    /**
     * The Cdg-prefixed port colour accessors map onto the VspShip's POD background colour and
     * foreground colour properties. The name used here does not match the name stored on the
     * record.
     */
    public String getCdgPortBcolor() {
        return this.domain.getPodBackColor();
    }

    public void setCdgPortBcolor(String cdgPortBcolor) {
        this.domain.setPodBackColor(cdgPortBcolor);
    }
  
    /**
     * Reads the POD foreground colour from the VspShip. It pairs with getCdgPortBcolor, which
     * reads the background colour.
     */
    public String getCdgPortFcolor() {
        return this.domain.getPodForeColor();
    }

    public void setCdgPortFcolor(String cdgPortFcolor) {
        this.domain.setPodForeColor(cdgPortFcolor);
    }
    
    /**
     * The operator colour pair follows the same pattern as the port pair. Cdg Oper B and F map to
     * the VspShip's operator background and foreground colours.
     */
    public String getCdgOperBcolor() {
        return this.domain.getOperatorBackColor();
    }

    public void setCdgOperBcolor(String cdgOperBcolor) {
        this.domain.setOperatorBackColor(cdgOperBcolor);
    }
    
    public String getCdgOperFcolor() {
        return this.domain.getOperatorForeColor();
    }

    public void setCdgOperFcolor(String cdgOperFcolor) {
        this.domain.setOperatorForeColor(cdgOperFcolor);
    }
    
    public String getOutservice() {
        return this.domain.getOutservice();
    }

    public void setOutservice(String outservice) {
        this.domain.setOutservice(outservice);
    }
    
    /**
     * The lowercase letter after "get" and "set" copies the VspShip method names exactly as
     * written. A getter lookup based on property names would see this property under that
     * spelling.
     */
    public String getcyhFireCode() {
        return this.domain.getcyhFireCode();
    }
    
    public void setcyhFireCode(String cyhFireCode) {
        this.domain.setcyhFireCode(cyhFireCode);
    }
    
    public String getSizeV() {
        return this.domain.getSizeV();
    }
    
    public void setSizeV(String sizeV) {
        this.domain.setSizeV(sizeV);
    }
    
    public String getSizeV24() {
        return this.domain.getSizeV24();
    }
    
    public void setSizeV24(String sizeV24) {
        this.domain.setSizeV24(sizeV24);
    }
    
    public String getSizeV24HC() {
        return this.domain.getSizeV24HC();
    }
    
    public void setSizeV24HC(String sizeV24HC) {
        this.domain.setSizeV24HC(sizeV24HC);
    }
    
    public String getVspShpNextport() {
        return this.domain.getVspShpNextport();
    }
    
    public void setVspShpNextport(String vspShpNextport) {
        this.domain.setVspShpNextport(vspShpNextport);
    }
    
    public String getVspShpShiftReason() {
        return this.domain.getVspShpShiftReason();
    }
    
    public void setVspShpShiftReason(String vspShpShiftReason) {
        this.domain.setVspShpShiftReason(vspShpShiftReason);
    }


    /**
     * The base-class overrides from here call this class's own getters rather than the VspShip
     * directly. Changing one of the delegating getters above therefore changes the matching
     * generic accessor as well.
     */
    @Override
    public String getVessel() {
        return getVspShpVessel();
    }


    @Override
    public String getVoyage() {
        return getVspShpVoyage();
    }


    /**
     * The base class's container number is the VspShip container number field.
     */
    @Override
    public String getCntrNo() {
        return getVspShpContno();
    }


    @Override
    public String getStowage() {
        return getVspShpStowage();
    }


    @Override
    public String getISO() {
        return getVspShpIso();
    }


    /**
     * The generic port of discharge maps to the discharge port. It does not use the final port or
     * the next port, both of which the record also carries.
     */
    @Override
    public String getPod() {
        return getVspShpDischport();
    }


    @Override
    public String getOperator() {
        return getVspShpOperator();
    }


    /**
     * The generic temperature value is the VspShip temperature field.
     */
    @Override
    public String getTemp() {
        return getVspShpTemper();
    }


    /**
     * Always null, because setErrorDesc below discards its argument. This row type never carries
     * error text, whatever a caller tries to store.
     */
    @Override
    public String getErrorDesc() {
        return null;
    }


    /**
     * Returns the wrapper's own flag set through setChecked, so selection state is independent of
     * any VspShip field.
     */
    @Override
    public boolean isChecked() {
        return this.checked;
    }


    /**
     * Always null; nothing in this class ever produces an update marker.
     */
    public String getUpdateChk() {
        return null;
    }


    /**
     * Always null. It pairs with setBeforeCls, which stores nothing, so a value set there cannot
     * be read back here.
     */
    public String getBeforeCls() {
        return null;
    }


    /**
     * Returns the constant "TL" for every row, whatever the VspShip's own class field holds. Read
     * getVspShpClass when the stored class is needed.
     */
    public String getCls() {
        return "TL";
    }


    /**
     * Returns null whatever the VspShip holds, even right after setVspShpPlanseq has written a
     * value into the record.
     */
    public String getVspShpPlanseq() {
        return null;
    }


    /**
     * The argument is ignored and no state changes, so getBeforeCls still returns null afterwards.
     */
    public void setBeforeCls(String cls) {
    }


    /**
     * The error text is dropped, which is why getErrorDesc above always returns null.
     */
    @Override
    public void setErrorDesc(String error) {
    }


    /**
     * The value is dropped, so getErrorHandling further down keeps returning null.
     */
    @Override
    public void setErrorHandling(String errorHandling) {
    }


    /**
     * Reports the flag last set through setNew, or false for a wrapper on which setNew was never
     * called.
     */
    public boolean isNew() {
        return this.isNew;
    }


    /**
     * Only the wrapper flag changes; the VspShip is left untouched.
     */
    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }


    /**
     * A second name for the container type. It returns the same value as getVspShpConttype.
     */
    public String getCntrType() {
        return getVspShpConttype();
    }


    /**
     * Always null, consistent with setErrorHandling storing nothing.
     */
    public String getErrorHandling() {
        return null;
    }


    /**
     * Returns the constant "D" for every row. It ignores the discharge/load field that
     * getVspShpDisload reads from the VspShip.
     */
    public String getDisLoad() {
        return "D";
    }


	/**
	 * Alias for getVspShpCommodity; the value comes from the VspShip on each call.
	 */
	public String getCommodity() {
		return this.getVspShpCommodity();
	}


	/**
	 * Alias for getVspShpWeight, so the weight comes back as the VspShip's string form, unparsed.
	 */
	public String getWeight() {
		return this.getVspShpWeight();
	}


	/**
	 * Alias for getVspShpHazaimdg; it returns the VspShip's hazard field unchanged.
	 */
	public String getImdg() {
		return this.getVspShpHazaimdg();
	}

}
