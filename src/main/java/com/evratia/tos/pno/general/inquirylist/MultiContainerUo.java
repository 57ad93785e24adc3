/*
 * Wraps one SearchMultiContainerDomain record so it can be passed around as a Model, with property
 * accessors that forward to that record instead of holding copies. The record is set by the
 * constructor and can be swapped with setDelegate; every forwarded read or write, plus hashCode
 * and toString, goes to whichever record is current, so a change made through the wrapper or
 * directly on the record is seen by both. Only uptFlg and isNew are stored in the wrapper itself
 * and are never passed to the record. No accessor checks for a missing record, so a non-null
 * delegate must be in place before any forwarded call.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.process.dto.Model;
import com.evratia.tos.dto.general.model.SearchMultiContainerDomain;

import java.util.List;

/**
 * Extends Model so the search record can go wherever a Model is expected; apart from two flags it
 * keeps no data of its own, and every property read or written lands on the wrapped record.
 */
public class MultiContainerUo extends Model {

	/**
	 * Pins the stream version id that Java serialization checks when instances are read back,
	 * instead of one computed from the class layout.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The single source of record data; it is not final and not checked for null, so a null here
	 * makes every forwarded accessor, hashCode and toString throw NullPointerException.
	 */
	private SearchMultiContainerDomain delegate;
	/**
	 * Wrapper-only flag, false until setUptFlg is called; it never reaches the delegate, is not
	 * part of hashCode or toString, and keeps its value across setDelegate.
	 */
	private boolean uptFlg;
	/**
	 * Second wrapper-only flag, also false by default and kept across setDelegate; its accessors
	 * are named isNew and setNew, so bean-style tools see it as a property called new.
	 */
	private boolean isNew;
	
	/**
	 * The only constructor, so each instance starts from an existing record; the argument is
	 * stored as is, not copied, so later changes made directly on that record show through this
	 * wrapper and the other way round.
	 */
	public MultiContainerUo(SearchMultiContainerDomain delegate) {
		this.delegate = delegate;
	}

	/**
	 * Returns the very object held in the field, letting callers reach delegate members that this
	 * class does not forward.
	 */
	public SearchMultiContainerDomain getDelegate() {
		return delegate;
	}

	/**
	 * Swaps the whole record at once: every later forwarded read and write, plus hashCode and
	 * toString, goes to the new object, while uptFlg and isNew keep their current values.
	 */
	public void setDelegate(SearchMultiContainerDomain delegate) {
		this.delegate = delegate;
	}

	/**
	 * The audit fields below are plain Strings passed straight through; no format check, parsing
	 * or default value is applied here, so an empty or null value reaches the delegate unchanged.
	 */
	public String getCreateUserId() {
        return delegate.getCreateUserId();
    }

    public void setCreateUserId(String createUserId) {
    	delegate.setCreateUserId(createUserId);
    }

    public String getUpdateUserId() {
        return delegate.getUpdateUserId();
    }

    public void setUpdateUserId(String updateUserId) {
    	delegate.setUpdateUserId(updateUserId);
    }

    /**
     * Timestamps stay text on both sides, so any comparison or sort done on what this returns is
     * by string order, not by time.
     */
    public String getCreateDateTime() {
        return delegate.getCreateDateTime();
    }

    public void setCreateDateTime(String createDateTime) {
    	delegate.setCreateDateTime(createDateTime);
    }

    public String getUpdateDateTime() {
        return delegate.getUpdateDateTime();
    }

    public void setUpdateDateTime(String updateDateTime) {
    	delegate.setUpdateDateTime(updateDateTime);
    }

    public String getTerminalCode() {
        return delegate.getTerminalCode();
    }

    public void setTerminalCode(String terminalCode) {
    	delegate.setTerminalCode(terminalCode);
    }

    public String getCommandId() {
        return delegate.getCommandId();
    }

    public void setCommandId(String commandId) {
    	delegate.setCommandId(commandId);
    }

    /**
     * Reads the wrapper's own field, not the delegate, so a fresh wrapper around a record that was
     * already changed elsewhere still reports false until set.
     */
    public boolean isUptFlg() {
        return uptFlg;
    }

    /**
     * Only the wrapper changes; the delegate gets no signal, so code that needs this state must
     * read it from the wrapper, not from the record.
     */
    public void setUptFlg(boolean uptFlg) {
        this.uptFlg = uptFlg;
    }
    
    /**
     * Like isUptFlg, the value lives in this object alone and is lost if the same record is
     * wrapped again in a new MultiContainerUo.
     */
    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

	/**
	 * From here on accessors go back to forwarding; each getter and setter names one delegate
	 * property and adds no logic of its own.
	 */
	public String getCustomer() {
        return delegate.getCustomer();
    }

    public void setCustomer(String customer) {
    	delegate.setCustomer(customer);
    }

    /**
     * Returns a primitive int, so this property never comes back as null at this layer, unlike
     * getContPoint, which returns an Integer.
     */
    public int getSeqNo() {
        return delegate.getSeqNo();
    }

    /**
     * Takes a primitive, so a caller passing a null Integer fails on unboxing before this method
     * runs.
     */
    public void setSeqNo(int seqNo) {
    	delegate.setSeqNo(seqNo);
    }

    public String getCyyContno() {
        return delegate.getCyyContno();
    }

    public void setCyyContno(String cyyContno) {
    	delegate.setCyyContno(cyyContno);
    }

    public String getCyyClocation() {
        return delegate.getCyyClocation();
    }

    public void setCyyClocation(String cyyClocation) {
    	delegate.setCyyClocation(cyyClocation);
    }

    public String getCyyPlocation() {
        return delegate.getCyyPlocation();
    }

    public void setCyyPlocation(String cyyPlocation) {
    	delegate.setCyyPlocation(cyyPlocation);
    }

    public String getStowage() {
        return delegate.getStowage();
    }

    public void setStowage(String stowage) {
    	delegate.setStowage(stowage);
    }

    public String getInVVD() {
        return delegate.getInVVD();
    }

    public void setInVVD(String inVVD) {
    	delegate.setInVVD(inVVD);
    }

    public String getOutVVD() {
        return delegate.getOutVVD();
    }

    public void setOutVVD(String outVVD) {
    	delegate.setOutVVD(outVVD);
    }

    public String getCyyPod() {
        return delegate.getCyyPod();
    }

    public void setCyyPod(String cyyPod) {
    	delegate.setCyyPod(cyyPod);
    }

    public String getCyyIso() {
        return delegate.getCyyIso();
    }

    public void setCyyIso(String cyyIso) {
    	delegate.setCyyIso(cyyIso);
    }

    public String getCyyClass() {
        return delegate.getCyyClass();
    }

    public void setCyyClass(String cyyClass) {
    	delegate.setCyyClass(cyyClass);
    }

    public String getCyyFm() {
        return delegate.getCyyFm();
    }

    public void setCyyFm(String cyyFm) {
    	delegate.setCyyFm(cyyFm);
    }

    public String getCyyOperator() {
        return delegate.getCyyOperator();
    }

    public void setCyyOperator(String cyyOperator) {
    	delegate.setCyyOperator(cyyOperator);
    }

    /**
     * The weight is kept as text; nothing here converts it to a number or checks units, so callers
     * needing arithmetic must parse it themselves.
     */
    public String getCycWeight() {
        return delegate.getCycWeight();
    }

    public void setCycWeight(String cycWeight) {
    	delegate.setCycWeight(cycWeight);
    }

    public String getCyyCommodity() {
        return delegate.getCyyCommodity();
    }

    public void setCyyCommodity(String cyyCommodity) {
    	delegate.setCyyCommodity(cyyCommodity);
    }

    /**
     * Temperature is also text and passes through unchecked, empty or null included.
     */
    public String getCycTemp() {
        return delegate.getCycTemp();
    }

    public void setCycTemp(String cycTemp) {
    	delegate.setCycTemp(cycTemp);
    }
    
    public String getCycImdg() {
        return delegate.getCycImdg();
    }

    public void setCycImdg(String cycImdg) {
    	delegate.setCycImdg(cycImdg);
    }

    public String getVspshpHandle() {
        return delegate.getVspshpHandle();
    }

    public void setVspshpHandle(String vspshpHandle) {
    	delegate.setVspshpHandle(vspshpHandle);
    }

    public String getCspOverslot() {
        return delegate.getCspOverslot();
    }

    public void setCspOverslot(String cspOverslot) {
    	delegate.setCspOverslot(cspOverslot);
    }

    /**
     * Boxed Integer: null can be stored through setContPoint and read back here, so callers that
     * unbox it must check for null first.
     */
    public Integer getContPoint() {
        return delegate.getContPoint();
    }

    /**
     * Accepts null and hands it to the delegate as is; no range or sign check is made.
     */
    public void setContPoint(Integer contPoint) {
    	delegate.setContPoint(contPoint);
    }

    public String getCvpDoorOpen() {
        return delegate.getCvpDoorOpen();
    }

    public void setCvpDoorOpen(String cvpDoorOpen) {
    	delegate.setCvpDoorOpen(cvpDoorOpen);
    }

    public String getCycGroupCode() {
        return delegate.getCycGroupCode();
    }

    public void setCycGroupCode(String cycGroupCode) {
    	delegate.setCycGroupCode(cycGroupCode);
    }

    /**
     * The Yn-suffixed values are Strings, not booleans; this class does no mapping from text to
     * true or false.
     */
    public String getXrayYn() {
        return delegate.getXrayYn();
    }

    public void setXrayYn(String xrayYn) {
    	delegate.setXrayYn(xrayYn);
    }

    public String getHoldYn() {
        return delegate.getHoldYn();
    }

    public void setHoldYn(String holdYn) {
    	delegate.setHoldYn(holdYn);
    }

    public String getEqStampYn() {
        return delegate.getEqStampYn();
    }

    public void setEqStampYn(String eqStampYn) {
    	delegate.setEqStampYn(eqStampYn);
    }

    /**
     * Name kept with its underscore, so the bean property name is cyy_csituation, separate from
     * the DesCSituation accessors further down.
     */
    public String getCyy_csituation() {
        return delegate.getCyy_csituation();
    }

    public void setCyy_csituation(String cyy_csituation) {
    	delegate.setCyy_csituation(cyy_csituation);
    }

    public String getLocationType() {
        return delegate.getLocationType();
    }

    public void setLocationType(String locationType) {
    	delegate.setLocationType(locationType);
    }

    public String getNpod() {
        return delegate.getNpod();
    }

    public void setNpod(String npod) {
    	delegate.setNpod(npod);
    }

    public String getFpod() {
        return delegate.getFpod();
    }

    public void setFpod(String fpod) {
    	delegate.setFpod(fpod);
    }

    public String getUnno() {
        return delegate.getUnno();
    }

    public void setUnno(String unno) {
    	delegate.setUnno(unno);
    }

    public String getHold() {
        return delegate.getHold();
    }

    public void setHold(String hold) {
    	delegate.setHold(hold);
    }

    /**
     * From here through getPreYardLocation only getters appear; the setters for these properties
     * follow hashCode below, and both sides forward to the same delegate.
     */
    public String getInVessel() {
        return delegate.getInVessel();
    }

    public String getInVoyage() {
        return delegate.getInVoyage();
    }

    public String getOutVessel() {
        return delegate.getOutVessel();
    }

    public String getOutVoyage() {
        return delegate.getOutVoyage();
    }

    public String getImdg() {
        return delegate.getImdg();
    }

    public String getNonUsedPreadviceSearch() {
        return delegate.getNonUsedPreadviceSearch();
    }

    public String getVessel() {
        return delegate.getVessel();
    }

    public String getVoyage() {
        return delegate.getVoyage();
    }

    public String getContNo() {
        return delegate.getContNo();
    }
    
    public String getDisLoad() {
        return delegate.getDisLoad();
    }

    public String getCdyclssCode() {
        return delegate.getCdyclssCode();
    }

    public String getCdyclssDescription() {
        return delegate.getCdyclssDescription();
    }

    public String getCdyclssGroup() {
        return delegate.getCdyclssGroup();
    }

    public String getCdyclssBcolor() {
        return delegate.getCdyclssBcolor();
    }

    public String getCdyclssFcolor() {
        return delegate.getCdyclssFcolor();
    }

    public String getCdccmmdCode() {
        return delegate.getCdccmmdCode();
    }

    public String getCdccmmdName() {
        return delegate.getCdccmmdName();
    }

    public String getCdccmmdIsotype() {
        return delegate.getCdccmmdIsotype();
    }

    public String getCdgoperCode() {
        return delegate.getCdgoperCode();
    }

    public String getCdgoperName() {
        return delegate.getCdgoperName();
    }

    public String getCdgoperBcolor() {
        return delegate.getCdgoperBcolor();
    }

    public String getCdgoperFcolor() {
        return delegate.getCdgoperFcolor();
    }

    public String getCdgoperLevel() {
        return delegate.getCdgoperLevel();
    }

    public String getCdgoperCountry() {
        return delegate.getCdgoperCountry();
    }

    public String getCdgoperUsercode() {
        return delegate.getCdgoperUsercode();
    }

    public String getCdgoperAddress() {
        return delegate.getCdgoperAddress();
    }

    public String getCdgoperActive() {
        return delegate.getCdgoperActive();
    }

    public String getCdvcautCode() {
        return delegate.getCdvcautCode();
    }

    public String getCdvcautDefine() {
        return delegate.getCdvcautDefine();
    }

    public String getVspshpDisload() {
        return delegate.getVspshpDisload();
    }

    public String getVspshpContno() {
        return delegate.getVspshpContno();
    }

    public String getVspshpPlanst() {
        return delegate.getVspshpPlanst();
    }

    public String getVspshpStowage() {
        return delegate.getVspshpStowage();
    }

    public String getVspshpDischport() {
        return delegate.getVspshpDischport();
    }

    public String getVspshpIso() {
        return delegate.getVspshpIso();
    }

    public String getVspshpClass() {
        return delegate.getVspshpClass();
    }

    public String getVspshpStatus() {
        return delegate.getVspshpStatus();
    }

    public String getVspshpOperator() {
        return delegate.getVspshpOperator();
    }

    public String getVspshpCommodity() {
        return delegate.getVspshpCommodity();
    }

    public String getVspshpTemper() {
        return delegate.getVspshpTemper();
    }

    public String getVspshpHazaimdg() {
        return delegate.getVspshpHazaimdg();
    }

    public String getCllContno() {
        return delegate.getCllContno();
    }

    public String getCllDischport() {
        return delegate.getCllDischport();
    }

    public String getCllIso() {
        return delegate.getCllIso();
    }

    public String getCllClass() {
        return delegate.getCllClass();
    }

    public String getCllFm() {
        return delegate.getCllFm();
    }

    public String getCllOperator() {
        return delegate.getCllOperator();
    }

    public String getCllCommodity() {
        return delegate.getCllCommodity();
    }

    public String getCllTemper() {
        return delegate.getCllTemper();
    }

    public String getCllHazaimdg() {
        return delegate.getCllHazaimdg();
    }

    public String getCycHandle() {
        return delegate.getCycHandle();
    }

    /**
     * A separate delegate property from getCycWeight; the two are read and written independently,
     * so setting one leaves the other as it was.
     */
    public String getCycWeight2() {
        return delegate.getCycWeight2();
    }

    public String getCycGrade() {
        return delegate.getCycGrade();
    }

    public String getCycBooking() {
        return delegate.getCycBooking();
    }

    public String getCyyConttype() {
        return delegate.getCyyConttype();
    }

    public String getCycDamage() {
        return delegate.getCycDamage();
    }

    public String getCycPol() {
        return delegate.getCycPol();
    }

    public String getCycDest() {
        return delegate.getCycDest();
    }
    
    public String getShipPosition() {
        return delegate.getShipPosition();
    }
    
    public String getNextVVD() {
        return delegate.getNextVVD();
    }
    
    public String getShipPlan() {
        return delegate.getShipPlan();
    }
    
    public String getCyyRegono() {
        return delegate.getCyyRegono();
    }
    
    public String getCycSeal1() {
        return delegate.getCycSeal1();
    }
    
    /**
     * Date-time values here are Strings like the audit timestamps, passed along without parsing.
     */
    public String getInDateTime() {
        return delegate.getInDateTime();
    }
    
    public String getLastDateTime() {
        return delegate.getLastDateTime();
    }
    
    /**
     * The Des-prefixed getters read their own delegate properties; this class does not derive them
     * from the matching Cyy or Cyc fields, so the two can differ if only one is set.
     */
    public String getDesClass() {
        return delegate.getDesClass();
    }
    
    public String getDesFm() {
        return delegate.getDesFm();
    }
    
    public String getDesGrade() {
        return delegate.getDesGrade();
    }
    
    public String getDesConttype() {
    	return delegate.getDesConttype();
    }
    
    public String getDesCommodity() {
        return delegate.getDesCommodity();
    }
    
    public String getDesDamage() {
        return delegate.getDesDamage();
    }
    
    public String getDesOperator() {
        return delegate.getDesOperator();
    }
    
    public String getDesCSituation() {
        return delegate.getDesCSituation();
    }
    
    public String getDesHandle() {
        return delegate.getDesHandle();
    }
    
    public String getDesSeal1() {
        return delegate.getDesSeal1();
    }
    
    public String getDesPLocation() {
        return delegate.getDesPLocation();
    }
    
    public String getDesPOL() {
        return delegate.getDesPOL();
    }
    
    public String getDesPOD() {
        return delegate.getDesPOD();
    }
    
    public String getDesFinal() {
        return delegate.getDesFinal();
    }
    
    public String getDesBF() {
        return delegate.getDesBF();
    }
    
    public String getDesBFO() {
        return delegate.getDesBFO();
    }
    
    public String getDesOperBF() {
        return delegate.getDesOperBF();
    }
    
    public String getCyyRhlocation() {
        return delegate.getCyyRhlocation();
    }
    
    public String getCyySpecial() {
        return delegate.getCyySpecial();
    }
    
    public String getCycBill() {
        return delegate.getCycBill();
    }
    
    public String getDesInrego() {
        return delegate.getDesInrego();
    }
    
    public String getDesOutrego() {
        return delegate.getDesOutrego();
    }
    
    public String getCyccrchk() {
        return delegate.getCyccrchk();
    }
    
    public String getVspOverslot() {
        return delegate.getVspOverslot();
    }
    
    public String getDesMIY() {
        return delegate.getDesMIY();
    }
    
    /**
     * Reads back whatever text was stored with setLikeContno; no pattern or wildcard is added
     * here.
     */
    public String getLikeContno() {
        return delegate.getLikeContno();
    }
    
    public String getDesSeqSt() {
        return delegate.getDesSeqSt();
    }

    public String getDesRfJob() {
        return delegate.getDesRfJob();
    }
    
    public String getCycRemark() {
        return delegate.getCycRemark();
    }

    public String getOptWorkType() {
        return delegate.getOptWorkType();
    }

    public String getRevisedStowage() {
        return delegate.getRevisedStowage();
    }

    public String getDesJobQueueName() {
        return delegate.getDesJobQueueName();
    }

    public String getDesLaneService() {
        return delegate.getDesLaneService();
    }

    public String getDesBundleMain() {
        return delegate.getDesBundleMain();
    }

    public String getDesBundleSlave() {
        return delegate.getDesBundleSlave();
    }

    public String getDesBundleTier() {
        return delegate.getDesBundleTier();
    }

    public String getPlandStowage() {
        return delegate.getPlandStowage();
    }

    public String getEtw() {
        return delegate.getEtw();
    }

    public String getMachine() {
        return delegate.getMachine();
    }

    public String getInvlidLoc() {
        return delegate.getInvlidLoc();
    }

    /**
     * Returns whatever List the delegate returns; no copy is made in this method, so whether
     * changes to it reach the delegate depends on the delegate's own getter.
     */
    public List<String> getContList() {
        return delegate.getContList();
    }

    /**
     * The Ilcs values below are separate text properties read straight from the delegate, with no
     * combining or checking between them.
     */
    public String getIlcsPayment() {
        return delegate.getIlcsPayment();
    }

    public String getIlcsPaidThru() {
        return delegate.getIlcsPaidThru();
    }

    public String getIlcsPinNo() {
        return delegate.getIlcsPinNo();
    }

    public String getIlcsDataExt() {
        return delegate.getIlcsDataExt();
    }

    public String getIlcsTransNo() {
        return delegate.getIlcsTransNo();
    }
    public String getCycContMrn() {
        return delegate.getCycContMrn();
    }
    public String getCycContHoldCode() {
        return delegate.getCycContHoldCode();
    }

    public String getNextPort() {
        return delegate.getNextPort();
    }
    public String getDesNpod() {
        return delegate.getDesNpod();
    }
    public String getMeasWgt() {
        return delegate.getMeasWgt();
    }

    public String getPreYardLocation() {
        return delegate.getPreYardLocation();
    }

    /**
     * Uses the delegate's hash, so two wrappers around the same record hash alike whatever their
     * flags; because setDelegate can swap the record, a wrapper stored in a hash-based set or as a
     * map key should not have its delegate replaced while stored, or it may no longer be found.
     */
    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    /**
     * Setters for the getters listed after getHold start here; each writes straight through, so
     * the value is visible at once via the delegate and any other wrapper sharing it.
     */
    public void setInVessel(String inVessel) {
    	delegate.setInVessel(inVessel);
    }

    public void setInVoyage(String inVoyage) {
    	delegate.setInVoyage(inVoyage);
    }

    public void setOutVessel(String outVessel) {
    	delegate.setOutVessel(outVessel);
    }

    public void setOutVoyage(String outVoyage) {
    	delegate.setOutVoyage(outVoyage);
    }

    public void setImdg(String imdg) {
    	delegate.setImdg(imdg);
    }

    public void setNonUsedPreadviceSearch(String nonUsedPreadviceSearch) {
    	delegate.setNonUsedPreadviceSearch(nonUsedPreadviceSearch);
    }

    public void setVessel(String vessel) {
    	delegate.setVessel(vessel);
    }

    public void setVoyage(String voyage) {
    	delegate.setVoyage(voyage);
    }

    public void setContNo(String contNo) {
    	delegate.setContNo(contNo);
    }
    
    public void setDisLoad(String disLoad) {
    	delegate.setDisLoad(disLoad);
    }

    public void setCdyclssCode(String cdyclssCode) {
    	delegate.setCdyclssCode(cdyclssCode);
    }

    public void setCdyclssDescription(String cdyclssDescription) {
    	delegate.setCdyclssDescription(cdyclssDescription);
    }

    public void setCdyclssGroup(String cdyclssGroup) {
    	delegate.setCdyclssGroup(cdyclssGroup);
    }

    public void setCdyclssBcolor(String cdyclssBcolor) {
    	delegate.setCdyclssBcolor(cdyclssBcolor);
    }

    public void setCdyclssFcolor(String cdyclssFcolor) {
    	delegate.setCdyclssFcolor(cdyclssFcolor);
    }

    public void setCdccmmdCode(String cdccmmdCode) {
    	delegate.setCdccmmdCode(cdccmmdCode);
    }

    public void setCdccmmdName(String cdccmmdName) {
    	delegate.setCdccmmdName(cdccmmdName);
    }

    public void setCdccmmdIsotype(String cdccmmdIsotype) {
    	delegate.setCdccmmdIsotype(cdccmmdIsotype);
    }

    public void setCdgoperCode(String cdgoperCode) {
    	delegate.setCdgoperCode(cdgoperCode);
    }

    public void setCdgoperName(String cdgoperName) {
    	delegate.setCdgoperName(cdgoperName);
    }

    public void setCdgoperBcolor(String cdgoperBcolor) {
    	delegate.setCdgoperBcolor(cdgoperBcolor);
    }

    public void setCdgoperFcolor(String cdgoperFcolor) {
    	delegate.setCdgoperFcolor(cdgoperFcolor);
    }

    public void setCdgoperLevel(String cdgoperLevel) {
    	delegate.setCdgoperLevel(cdgoperLevel);
    }

    public void setCdgoperCountry(String cdgoperCountry) {
    	delegate.setCdgoperCountry(cdgoperCountry);
    }

    public void setCdgoperUsercode(String cdgoperUsercode) {
    	delegate.setCdgoperUsercode(cdgoperUsercode);
    }

    public void setCdgoperAddress(String cdgoperAddress) {
    	delegate.setCdgoperAddress(cdgoperAddress);
    }

    public void setCdgoperActive(String cdgoperActive) {
    	delegate.setCdgoperActive(cdgoperActive);
    }

    public void setCdvcautCode(String cdvcautCode) {
    	delegate.setCdvcautCode(cdvcautCode);
    }

    public void setCdvcautDefine(String cdvcautDefine) {
    	delegate.setCdvcautDefine(cdvcautDefine);
    }

    public void setVspshpDisload(String vspshpDisload) {
    	delegate.setVspshpDisload(vspshpDisload);
    }

    public void setVspshpContno(String vspshpContno) {
    	delegate.setVspshpContno(vspshpContno);
    }

    public void setVspshpPlanst(String vspshpPlanst) {
    	delegate.setVspshpPlanst(vspshpPlanst);
    }

    public void setVspshpStowage(String vspshpStowage) {
    	delegate.setVspshpStowage(vspshpStowage);
    }

    public void setVspshpDischport(String vspshpDischport) {
    	delegate.setVspshpDischport(vspshpDischport);
    }

    public void setVspshpIso(String vspshpIso) {
    	delegate.setVspshpIso(vspshpIso);
    }

    public void setVspshpClass(String vspshpClass) {
    	delegate.setVspshpClass(vspshpClass);
    }

    public void setVspshpStatus(String vspshpStatus) {
    	delegate.setVspshpStatus(vspshpStatus);
    }

    public void setVspshpOperator(String vspshpOperator) {
    	delegate.setVspshpOperator(vspshpOperator);
    }

    public void setVspshpCommodity(String vspshpCommodity) {
    	delegate.setVspshpCommodity(vspshpCommodity);
    }

    public void setVspshpTemper(String vspshpTemper) {
    	delegate.setVspshpTemper(vspshpTemper);
    }

    public void setVspshpHazaimdg(String vspshpHazaimdg) {
    	delegate.setVspshpHazaimdg(vspshpHazaimdg);
    }

    public void setCllContno(String cllContno) {
    	delegate.setCllContno(cllContno);
    }

    public void setCllDischport(String cllDischport) {
    	delegate.setCllDischport(cllDischport);
    }

    public void setCllIso(String cllIso) {
    	delegate.setCllIso(cllIso);
    }

    public void setCllClass(String cllClass) {
    	delegate.setCllClass(cllClass);
    }

    public void setCllFm(String cllFm) {
    	delegate.setCllFm(cllFm);
    }

    public void setCllOperator(String cllOperator) {
    	delegate.setCllOperator(cllOperator);
    }

    public void setCllCommodity(String cllCommodity) {
    	delegate.setCllCommodity(cllCommodity);
    }

    public void setCllTemper(String cllTemper) {
    	delegate.setCllTemper(cllTemper);
    }

    public void setCllHazaimdg(String cllHazaimdg) {
    	delegate.setCllHazaimdg(cllHazaimdg);
    }

    public void setCycHandle(String cycHandle) {
    	delegate.setCycHandle(cycHandle);
    }

    /**
     * Writes only cycWeight2; getCycWeight keeps its own value.
     */
    public void setCycWeight2(String cycWeight2) {
    	delegate.setCycWeight2(cycWeight2);
    }

    public void setCycGrade(String cycGrade) {
    	delegate.setCycGrade(cycGrade);
    }

    public void setCycBooking(String cycBooking) {
    	delegate.setCycBooking(cycBooking);
    }

    public void setCyyConttype(String cyyConttype) {
    	delegate.setCyyConttype(cyyConttype);
    }

    public void setCycDamage(String cycDamage) {
    	delegate.setCycDamage(cycDamage);
    }

    public void setCycPol(String cycPol) {
    	delegate.setCycPol(cycPol);
    }

    public void setCycDest(String cycDest) {
    	delegate.setCycDest(cycDest);
    }
    
    public void setShipPosition(String shipPosition) {
    	delegate.setShipPosition(shipPosition);
    }
    public void setNextVVD(String nextVVD) {
    	delegate.setNextVVD(nextVVD);
    }
    public void setShipPlan(String shipPlan) {
    	delegate.setShipPlan(shipPlan);
    }
    
    public void setCyyRegono(String cyyRegono){
    	delegate.setCyyRegono(cyyRegono);
    }
    
    public void setCycSeal1(String cycSeal1) {
    	delegate.setCycSeal1(cycSeal1);
    }
    
    /**
     * Stored as given; nothing checks that the text parses as a date or time.
     */
    public void setInDateTime(String inDateTime) {
    	delegate.setInDateTime(inDateTime);
    }
    
    public void setLastDateTime(String lastDateTime) {
    	delegate.setLastDateTime(lastDateTime);
    }
    
    public void setDesClass(String desClass) {
    	delegate.setDesClass(desClass);
    }
    
    public void setDesFm(String desFm) {
    	delegate.setDesFm(desFm);
    }
    
    public void setDesGrade(String desGrade) {
    	delegate.setDesGrade(desGrade);
    }
    
    public void setDesConttype(String desConttype) {
    	delegate.setDesConttype(desConttype);
    }
    
    public void setDesCommodity(String desCommodity) {
    	delegate.setDesCommodity(desCommodity);
    }
    
    public void setDesDamage(String desDamage) {
    	delegate.setDesDamage(desDamage);
    }
    
    public void setDesOperator(String desOperator) {
    	delegate.setDesOperator(desOperator);
    }
    
    public void setDesCSituation(String desCSituation) {
    	delegate.setDesCSituation(desCSituation);
    }
    
    public void setDesHandle(String desHandle) {
    	delegate.setDesHandle(desHandle);
    }
    
    public void setDesSeal1(String desSeal1) {
    	delegate.setDesSeal1(desSeal1);
    }
    
    public void setDesPLocation(String desPLocation) {
    	delegate.setDesPLocation(desPLocation);
    }
    
    public void setDesPOL(String desPOL) {
    	delegate.setDesPOL(desPOL);
    }
    
    public void setDesPOD(String desPOD) {
    	delegate.setDesPOD(desPOD);
    }
    
    public void setDesFinal(String desFinal) {
    	delegate.setDesFinal(desFinal);
    }
    
    public void setDesBF(String desBF) {
    	delegate.setDesBF(desBF);
    }
    
    public void setDesBFO(String desBFO) {
    	delegate.setDesBFO(desBFO);
    }
    
    public void setDesOperBF(String desOperBF) {
    	delegate.setDesOperBF(desOperBF);
    }
    
    public void setCyyRhlocation(String cyyRhlocation) {
    	delegate.setCyyRhlocation(cyyRhlocation);
    }
    
    public void setCyySpecial(String cyySpecial) {
    	delegate.setCyySpecial(cyySpecial);
    }
    
    public void setCycBill(String cycBill) {
    	delegate.setCycBill(cycBill);
    }
    
    public void setDesInrego(String desInrego) {
    	delegate.setDesInrego(desInrego);
    }
    
    public void setDesOutrego(String desOutrego) {
    	delegate.setDesOutrego(desOutrego);
    }
    
    public void setCyccrchk(String cyccrchk) {
    	delegate.setCyccrchk(cyccrchk);
    }
    
    public void setVspOverslot(String vspOverslot) {
    	delegate.setVspOverslot(vspOverslot);
    }
    
    public void setDesMIY(String desMIY) {
    	delegate.setDesMIY(desMIY);
    }
    
    /**
     * The stored text is read back by getLikeContno unchanged.
     */
    public void setLikeContno(String likeContno) {
    	delegate.setLikeContno(likeContno);
    }
    
    public void setDesSeqSt(String desSeqSt) {
    	delegate.setDesSeqSt(desSeqSt);
    }
    
    public void setDesRfJob(String desRfJob) {
    	delegate.setDesRfJob(desRfJob);
    }
    
    public void setCycRemark(String cycRemark) {
    	delegate.setCycRemark(cycRemark);
    }
    
    public void setOptWorkType(String optWorkType) {
    	delegate.setOptWorkType(optWorkType);
    }

    public void setRevisedStowage(String revisedStowage) {
        delegate.setRevisedStowage(revisedStowage);
    }

    public void setDesJobQueueName(String desJobQueueName) {
        delegate.setDesJobQueueName(desJobQueueName);
    }

    public void setDesLaneService(String desLaneService) {
        delegate.setDesLaneService(desLaneService);
    }

    public void setDesBundleMain(String desBundleMain) {
        delegate.setDesBundleMain(desBundleMain);
    }

    public void setDesBundleSlave(String desBundleSlave) {
        delegate.setDesBundleSlave(desBundleSlave);
    }

    public void setDesBundleTier(String desBundleTier) {
        delegate.setDesBundleTier(desBundleTier);
    }

    public void setPlandStowage(String plandStowage) {
        delegate.setPlandStowage(plandStowage);
    }

    public void setEtw(String etw) {
        delegate.setEtw(etw);
    }

    public void setMachine(String machine) {
        delegate.setMachine(machine);
    }

    public void setInvalidLoc(String invalidLoc) {
        delegate.setInvalidLoc(invalidLoc);
    }

    /**
     * Hands the caller's list reference to the delegate; no copy is made here, so later changes
     * the caller makes to that list may show through if the delegate keeps the reference.
     */
    public void setContList(List<String> contList) {
        delegate.setContList(contList);
    }

    public void setIlcsPayment(String ilcsPayment) {
        delegate.setIlcsPayment(ilcsPayment);
    }

    public void setIlcsPaidThru(String ilcsPaidThru) {
        delegate.setIlcsPaidThru(ilcsPaidThru);
    }

    public void setIlcsPinNo(String ilcsPinNo) {
        delegate.setIlcsPinNo(ilcsPinNo);
    }

    public void setIlcsDataExt(String ilcsDataExt) {
        delegate.setIlcsDataExt(ilcsDataExt);
    }

    public void setIlcsTransNo(String ilcsTransNo) {
        delegate.setIlcsTransNo(ilcsTransNo);
    }

    public void setCycContMrn(String cycContMrn) {
        delegate.setCycContMrn(cycContMrn);
    }

    public void setCycContHoldCode(String cycContHoldCode) {
        delegate.setCycContHoldCode(cycContHoldCode);
    }

    /**
     * The last four setters are written on one line each but forward the same way as the rest.
     */
    public void setNextPort(String nextPort){ delegate.setNextPort(nextPort);}

    public void setDesNpod(String desNpod){ delegate.setDesNpod(desNpod);}

    public void setMeasWgt(String measWgt) {delegate.setMeasWgt(measWgt);}

    public void setPreYardLocation(String preYardLocation){ delegate.setPreYardLocation(preYardLocation);}

    /**
     * Returns the delegate's text, so the output carries no trace of uptFlg or isNew, and it
     * throws if the delegate is null.
     */
    @Override
    public String toString() {
        return delegate.toString();
    }
	
}
