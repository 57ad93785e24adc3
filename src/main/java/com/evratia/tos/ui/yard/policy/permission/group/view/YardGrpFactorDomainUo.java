/*
 * Wraps one YardGrpFactorDomain record so a screen model can read and edit it, keeping a cached
 * IoMode alongside the record. The constructor stores the record and derives the mode from its
 * IoModeCode, defaulting to IoMode.R when the code is null. setIoMode writes the matching code
 * back to the record and then updates the cache. Every other accessor forwards to the same
 * property on the wrapped record, so edits through the wrapper land directly on that shared
 * object. The class keeps no other state.
 */
package com.evratia.tos.ui.yard.policy.permission.group.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.dto.yard.model.IoModeCode;
import com.evratia.tos.dto.yard.model.YardGrpFactorDomain;
import com.evratia.tos.ui.yard.policy.base.IoMode;

/**
 * Apart from the cached mode, no value lives in this class; each property read or write goes to
 * whatever record is in delegate at the moment of the call.
 */
public class YardGrpFactorDomainUo extends Model {
    /**
     * Fixes the serialization stream version for this class. Both instance fields are
     * non-transient, so a serialized wrapper carries the wrapped record and the cached mode
     * together, and the record's own class must be serializable for that to succeed.
     */
    private static final long serialVersionUID = -1014883277298083520L;

    /**
     * The wrapped record. It is held by reference, never copied, so the caller that passed it in,
     * getDelegate callers and this wrapper all see the same changes. It is not final and can be
     * swapped with setDelegate.
     */
    private YardGrpFactorDomain delegate;
    /**
     * Mode derived from the record's IoModeCode at construction and updated by setIoMode. Reads
     * never go back to the record, so this value can drift from the record's code if the record is
     * changed elsewhere or replaced.
     */
    private IoMode ioMode;

    /**
     * The argument must be non-null, because its code is read right away. A null argument fails
     * with a NullPointerException before either field is usable.
     */
    public YardGrpFactorDomainUo(YardGrpFactorDomain delegate) {
        this.delegate = delegate;

        // The mode is read once here; later changes to the record's code made outside setIoMode
        // are not picked up by getIoMode.
        IoModeCode ioModeCode = delegate.getIoModeCode();
        // A record with no code is shown as IoMode.R. The record itself is left untouched, so its
        // code stays null until setIoMode is called, and a save straight after construction still
        // carries a null code.
        if (ioModeCode == null) {
            this.ioMode = IoMode.R;
        } else {
            // Maps by constant name, so a code constant maps to the IoMode constant with the same
            // name. For example, a code named R gives IoMode.R, the same result as a null code.
            // Construction only succeeds when IoMode has a constant with that name.
            this.ioMode = IoMode.valueOf(ioModeCode.name());
        }
    }

    /**
     * Returns the cached mode without consulting the record, so the result reflects construction
     * or the last setIoMode call, not the record's current code.
     */
    public IoMode getIoMode() {
        return this.ioMode;
    }

    /**
     * Keeps the record and the cache in step by converting the mode back to a code with
     * getIoModeCode.
     */
    public void setIoMode(IoMode ioMode) {
        // The record is written first. A null argument throws here, before the cache is touched,
        // so a failed call leaves both the record and the cached mode unchanged.
        delegate.setIoModeCode(ioMode.getIoModeCode());
        // The cache is updated only after the record write returns. Because of this order,
        // getIoMode never reports a mode whose code was not stored.
        this.ioMode = ioMode;
    }

    /**
     * Returns the live record, not a copy. Changes made through it bypass setIoMode, so a code
     * changed this way does not show up in getIoMode.
     */
    public YardGrpFactorDomain getDelegate() { return delegate; }
    /**
     * Only the reference is replaced; ioMode is not re-derived. getIoMode keeps returning the
     * earlier value until setIoMode is called, which also writes that mode's code into the new
     * record. Passing null makes every forwarding accessor below throw a NullPointerException.
     */
    public void setDelegate(YardGrpFactorDomain delegate) { this.delegate = delegate; }

	/**
	 * From here to the end, each getter and setter pair forwards one property of the record
	 * unchanged. There is no validation, trimming or conversion, and no effect on ioMode. The user
	 * id and date-time pairs are plain Strings, so any date format is whatever the record holds.
	 */
	public String getCreateUserId() { return delegate.getCreateUserId(); }
	public void setCreateUserId(String createUserId) { delegate.setCreateUserId(createUserId); }
	public String getUpdateUserId() { return delegate.getUpdateUserId(); }
	public void setUpdateUserId(String updateUserId) { delegate.setUpdateUserId(updateUserId); }
	public String getCreateDateTime() { return delegate.getCreateDateTime(); }
	public void setCreateDateTime(String createDateTime) { delegate.setCreateDateTime(createDateTime); }
	public String getUpdateDateTime() { return delegate.getUpdateDateTime(); }
	public void setUpdateDateTime(String updateDateTime) { delegate.setUpdateDateTime(updateDateTime); }
	/**
	 * The terminal code and the terminalId pair further down are separate properties on the
	 * record. Setting one does not change the other.
	 */
	public String getTerminalCode() { return delegate.getTerminalCode(); }
	public void setTerminalCode(String terminalCode) { delegate.setTerminalCode(terminalCode); }
	/**
	 * The two SQL type values are separate properties, each passed through as a String with no
	 * check against a known set of values.
	 */
	public String getSqlType() { return delegate.getSqlType(); }
	public void setSqlType(String sqlType) { delegate.setSqlType(sqlType); }
	public String getSqlType2() { return delegate.getSqlType2(); }
	public void setSqlType2(String sqlType2) { delegate.setSqlType2(sqlType2); }
	/**
	 * The twoGroupSelV pair and the twoGroupV pair below are distinct record properties with no
	 * link between them here.
	 */
	public String getTwoGroupSelV() { return delegate.getTwoGroupSelV(); }
	public void setTwoGroupSelV(String twoGroupSelV) { delegate.setTwoGroupSelV(twoGroupSelV); }
	/**
	 * The totals are Strings. Any arithmetic or comparison across AllBayTotal, ValidTotal,
	 * StackedTotal and PlannedTotal needs parsing by the caller, because nothing here converts or
	 * checks that they are numeric.
	 */
	public String getAllBayTotal() { return delegate.getAllBayTotal(); }
	public void setAllBayTotal(String allBayTotal) { delegate.setAllBayTotal(allBayTotal); }
	public String getValidTotal() { return delegate.getValidTotal(); }
	public void setValidTotal(String validTotal) { delegate.setValidTotal(validTotal); }
	public String getStackedTotal() { return delegate.getStackedTotal(); }
	public void setStackedTotal(String stackedTotal) { delegate.setStackedTotal(stackedTotal); }
	public String getPlannedTotal() { return delegate.getPlannedTotal(); }
	public void setPlannedTotal(String plannedTotal) { delegate.setPlannedTotal(plannedTotal); }
	/**
	 * The CypBay-prefixed pairs are grouped here and continue further down with BorderNo, Hold,
	 * Todate, Totime, SourceBorder, TargetBorder and Baycount. Each one forwards to its own record
	 * property.
	 */
	public String getCypBayClass() { return delegate.getCypBayClass(); }
	public void setCypBayClass(String cypBayClass) { delegate.setCypBayClass(cypBayClass); }
	public String getCypBayPseq() { return delegate.getCypBayPseq(); }
	public void setCypBayPseq(String cypBayPseq) { delegate.setCypBayPseq(cypBayPseq); }
	public String getCypBayBorder() { return delegate.getCypBayBorder(); }
	public void setCypBayBorder(String cypBayBorder) { delegate.setCypBayBorder(cypBayBorder); }
	public String getLocaFront() { return delegate.getLocaFront(); }
	public void setLocaFront(String locaFront) { delegate.setLocaFront(locaFront); }
	/**
	 * The bay info, bay total and the three count values are Strings, and the counts are separate
	 * from the totals above. Nothing here keeps any of them consistent with each other.
	 */
	public String getBayInfo() { return delegate.getBayInfo(); }
	public void setBayInfo(String bayInfo) { delegate.setBayInfo(bayInfo); }
	public String getBayTotal() { return delegate.getBayTotal(); }
	public void setBayTotal(String bayTotal) { delegate.setBayTotal(bayTotal); }
	public String getStackedCnt() { return delegate.getStackedCnt(); }
	public void setStackedCnt(String stackedCnt) { delegate.setStackedCnt(stackedCnt); }
	public String getPlannedCnt() { return delegate.getPlannedCnt(); }
	public void setPlannedCnt(String plannedCnt) { delegate.setPlannedCnt(plannedCnt); }
	public String getValidCnt() { return delegate.getValidCnt(); }
	public void setValidCnt(String validCnt) { delegate.setValidCnt(validCnt); }
	/**
	 * The rank and plan weight filter and type values are separate String properties. The wrapper
	 * enforces no pairing between a filter and its type.
	 */
	public String getCypRankSize() { return delegate.getCypRankSize(); }
	public void setCypRankSize(String cypRankSize) { delegate.setCypRankSize(cypRankSize); }
	public String getCypPlanWgtfilter() { return delegate.getCypPlanWgtfilter(); }
	public void setCypPlanWgtfilter(String cypPlanWgtfilter) { delegate.setCypPlanWgtfilter(cypPlanWgtfilter); }
	public String getCypPlanWgtranktype() { return delegate.getCypPlanWgtranktype(); }
	public void setCypPlanWgtranktype(String cypPlanWgtranktype) { delegate.setCypPlanWgtranktype(cypPlanWgtranktype); }
	public String getCypRankFilter() { return delegate.getCypRankFilter(); }
	public void setCypRankFilter(String cypRankFilter) { delegate.setCypRankFilter(cypRankFilter); }
	public String getCypRankRanktype() { return delegate.getCypRankRanktype(); }
	public void setCypRankRanktype(String cypRankRanktype) { delegate.setCypRankRanktype(cypRankRanktype); }
	/**
	 * The CypPlan-prefixed pairs run through CypPlanOptionplus, interrupted by other names. Most
	 * are Strings; Porder and Option are the int exceptions.
	 */
	public String getCypPlanPseq() { return delegate.getCypPlanPseq(); }
	public void setCypPlanPseq(String cypPlanPseq) { delegate.setCypPlanPseq(cypPlanPseq); }
	public String getCypPlanClass() { return delegate.getCypPlanClass(); }
	public void setCypPlanClass(String cypPlanClass) { delegate.setCypPlanClass(cypPlanClass); }
	/**
	 * Porder and Option use primitive int on this wrapper, so they cannot carry null through it.
	 * Callers that need an "unset" state must use a value the record accepts.
	 */
	public int getCypPlanPorder() { return delegate.getCypPlanPorder(); }
	public void setCypPlanPorder(int cypPlanPorder) { delegate.setCypPlanPorder(cypPlanPorder); }
	public int getCypPlanOption() { return delegate.getCypPlanOption(); }
	public void setCypPlanOption(int cypPlanOption) { delegate.setCypPlanOption(cypPlanOption); }
	/**
	 * The plan operator, vessel, voyage, lane and Gcno values are kept separately from the
	 * CycCont, CyyCont, Vsb and bare vessel and voyage pairs further down. Writing one set leaves
	 * the others as they were.
	 */
	public String getCypPlanOperator() { return delegate.getCypPlanOperator(); }
	public void setCypPlanOperator(String cypPlanOperator) { delegate.setCypPlanOperator(cypPlanOperator); }
	public String getCypPlanVessel() { return delegate.getCypPlanVessel(); }
	public void setCypPlanVessel(String cypPlanVessel) { delegate.setCypPlanVessel(cypPlanVessel); }
	public String getCypPlanVoyage() { return delegate.getCypPlanVoyage(); }
	public void setCypPlanVoyage(String cypPlanVoyage) { delegate.setCypPlanVoyage(cypPlanVoyage); }
	public String getCypPlanLane() { return delegate.getCypPlanLane(); }
	public void setCypPlanLane(String cypPlanLane) { delegate.setCypPlanLane(cypPlanLane); }
	public String getCypPlanGcno() { return delegate.getCypPlanGcno(); }
	public void setCypPlanGcno(String cypPlanGcno) { delegate.setCypPlanGcno(cypPlanGcno); }
	public String getCypPlanDischport() { return delegate.getCypPlanDischport(); }
	public void setCypPlanDischport(String cypPlanDischport) { delegate.setCypPlanDischport(cypPlanDischport); }
	public String getCypPlanIsolength() { return delegate.getCypPlanIsolength(); }
	public void setCypPlanIsolength(String cypPlanIsolength) { delegate.setCypPlanIsolength(cypPlanIsolength); }
	public String getCypPlanHold() { return delegate.getCypPlanHold(); }
	public void setCypPlanHold(String cypPlanHold) { delegate.setCypPlanHold(cypPlanHold); }
	public String getCypPlanGroupindx() { return delegate.getCypPlanGroupindx(); }
	public void setCypPlanGroupindx(String cypPlanGroupindx) { delegate.setCypPlanGroupindx(cypPlanGroupindx); }
	/**
	 * The filter name is a free String with no link to the filter and rank-type values above.
	 */
	public String getTwoGroupV() { return delegate.getTwoGroupV(); }
	public void setTwoGroupV(String twoGroupV) { delegate.setTwoGroupV(twoGroupV); }
	public String getFilterName() { return delegate.getFilterName(); }
	public void setFilterName(String filterName) { delegate.setFilterName(filterName); }
	/**
	 * The group index comes in two forms: CypGrpGroupindx is an int, while CypPlanGroupindx above
	 * is a String. They are distinct record properties, and nothing here converts between them or
	 * keeps them equal.
	 */
	public int getCypGrpGroupindx() { return delegate.getCypGrpGroupindx(); }
	public void setCypGrpGroupindx(int cypGrpGroupindx) { delegate.setCypGrpGroupindx(cypGrpGroupindx); }
	public String getCypGrpGroupname() { return delegate.getCypGrpGroupname(); }
	public void setCypGrpGroupname(String cypGrpGroupname) { delegate.setCypGrpGroupname(cypGrpGroupname); }
	/**
	 * The size code forwards as-is. Its colour values are the separate CdcSizeBcolor and
	 * CdcSizeFcolor pairs below.
	 */
	public String getCdcSizeCode() { return delegate.getCdcSizeCode(); }
	public void setCdcSizeCode(String cdcSizeCode) { delegate.setCdcSizeCode(cdcSizeCode); }
	public String getCypPlanTargetPseq() { return delegate.getCypPlanTargetPseq(); }
	public void setCypPlanTargetPseq(String cypPlanTargetPseq) { delegate.setCypPlanTargetPseq(cypPlanTargetPseq); }
	/**
	 * Three different max-tier properties exist: PlanMaxTier is an int, while CypPlanMaxtier and
	 * MaxTier are Strings. Each pair touches only its own property.
	 */
	public int getPlanMaxTier() { return delegate.getPlanMaxTier(); }
	public void setPlanMaxTier(int planMaxTier) { delegate.setPlanMaxTier(planMaxTier); }
	public String getTerminalId() { return delegate.getTerminalId(); }
	public void setTerminalId(String terminalId) { delegate.setTerminalId(terminalId); }
	/**
	 * BorderNo is stored apart from the CypBayBorder pair above. Both are passed through
	 * unchanged.
	 */
	public String getCypBayBorderNo() { return delegate.getCypBayBorderNo(); }
	public void setCypBayBorderNo(String cypBayBorderNo) { delegate.setCypBayBorderNo(cypBayBorderNo); }
	/**
	 * The bay and row ranges are opaque Strings. Their syntax is not parsed or checked by this
	 * class.
	 */
	public String getBayRange() { return delegate.getBayRange(); }
	public void setBayRange(String bayRange) { delegate.setBayRange(bayRange); }
	public String getRowRange() { return delegate.getRowRange(); }
	public void setRowRange(String rowRange) { delegate.setRowRange(rowRange); }
	/**
	 * The expire date and the to-date and to-time pairs are Strings, so ordering or comparing them
	 * depends entirely on the format the record holds.
	 */
	public String getExpireDate() { return delegate.getExpireDate(); }
	public void setExpireDate(String expireDate) { delegate.setExpireDate(expireDate); }
	public String getCypBayHold() { return delegate.getCypBayHold(); }
	public void setCypBayHold(String cypBayHold) { delegate.setCypBayHold(cypBayHold); }
	public String getCypBayTodate() { return delegate.getCypBayTodate(); }
	public void setCypBayTodate(String cypBayTodate) { delegate.setCypBayTodate(cypBayTodate); }
	public String getCypBayTotime() { return delegate.getCypBayTotime(); }
	public void setCypBayTotime(String cypBayTotime) { delegate.setCypBayTotime(cypBayTotime); }
	public String getCypBaySourceBorder() { return delegate.getCypBaySourceBorder(); }
	public void setCypBaySourceBorder(String cypBaySourceBorder) { delegate.setCypBaySourceBorder(cypBaySourceBorder); }
	public String getCypBayTargetBorder() { return delegate.getCypBayTargetBorder(); }
	public void setCypBayTargetBorder(String cypBayTargetBorder) { delegate.setCypBayTargetBorder(cypBayTargetBorder); }
	/**
	 * The bay, row and draw directions are independent String properties with no set of allowed
	 * values enforced here.
	 */
	public String getBayDirection() { return delegate.getBayDirection(); }
	public void setBayDirection(String bayDirection) { delegate.setBayDirection(bayDirection); }
	public String getRowDirection() { return delegate.getRowDirection(); }
	public void setRowDirection(String rowDirection) { delegate.setRowDirection(rowDirection); }
	/**
	 * The Vsb vessel and voyage pairs and the combined VesselVoyageName are stored separately.
	 * Changing the vessel or voyage does not rebuild the combined name.
	 */
	public String getVsbVessel() { return delegate.getVsbVessel(); }
	public void setVsbVessel(String vsbVessel) { delegate.setVsbVessel(vsbVessel); }
	public String getVsbVoyage() { return delegate.getVsbVoyage(); }
	public void setVsbVoyage(String vsbVoyage) { delegate.setVsbVoyage(vsbVoyage); }
	public String getVesselVoyageName() { return delegate.getVesselVoyageName(); }
	public void setVesselVoyageName(String vesselVoyageName) { delegate.setVesselVoyageName(vesselVoyageName); }
	/**
	 * ClassType is its own property, separate from CypBayClass, CypPlanClass and CyyContClass.
	 */
	public String getClassType() { return delegate.getClassType(); }
	public void setClassType(String classType) { delegate.setClassType(classType); }
	/**
	 * HoldTotal stands apart from the CypPlanHold and CypBayHold pairs.
	 */
	public String getHoldTotal() { return delegate.getHoldTotal(); }
	public void setHoldTotal(String holdTotal) { delegate.setHoldTotal(holdTotal); }
	public String getDrawDirection() { return delegate.getDrawDirection(); }
	public void setDrawDirection(String drawDirection) { delegate.setDrawDirection(drawDirection); }
	/**
	 * Priority and Hicubic for the plan are Strings. The Hicue pair below and the HiCubic pair
	 * further down are further distinct properties.
	 */
	public String getCypPlanPriority() { return delegate.getCypPlanPriority(); }
	public void setCypPlanPriority(String cypPlanPriority) { delegate.setCypPlanPriority(cypPlanPriority); }
	public String getCypPlanHicubic() { return delegate.getCypPlanHicubic(); }
	public void setCypPlanHicubic(String cypPlanHicubic) { delegate.setCypPlanHicubic(cypPlanHicubic); }
	/**
	 * Forwards one more code value, held as a String like the rest.
	 */
	public String getCdsTmnlIntmlcode() { return delegate.getCdsTmnlIntmlcode(); }
	public void setCdsTmnlIntmlcode(String cdsTmnlIntmlcode) { delegate.setCdsTmnlIntmlcode(cdsTmnlIntmlcode); }
	/**
	 * Background colours (Bcolor) come first, then foreground colours (Fcolor), one pair of each
	 * for Clss, Lane, Port and Size. They are plain Strings, and no colour format is checked.
	 */
	public String getCdyClssBcolor() { return delegate.getCdyClssBcolor(); }
	public void setCdyClssBcolor(String cdyClssBcolor) { delegate.setCdyClssBcolor(cdyClssBcolor); }
	public String getCdgLaneBcolor() { return delegate.getCdgLaneBcolor(); }
	public void setCdgLaneBcolor(String cdgLaneBcolor) { delegate.setCdgLaneBcolor(cdgLaneBcolor); }
	public String getCdgPortBcolor() { return delegate.getCdgPortBcolor(); }
	public void setCdgPortBcolor(String cdgPortBcolor) { delegate.setCdgPortBcolor(cdgPortBcolor); }
	public String getCdcSizeBcolor() { return delegate.getCdcSizeBcolor(); }
	public void setCdcSizeBcolor(String cdcSizeBcolor) { delegate.setCdcSizeBcolor(cdcSizeBcolor); }
	/**
	 * These foreground colour pairs mirror the background group above. Setting one colour never
	 * changes its counterpart.
	 */
	public String getCdyClssFcolor() { return delegate.getCdyClssFcolor(); }
	public void setCdyClssFcolor(String cdyClssFcolor) { delegate.setCdyClssFcolor(cdyClssFcolor); }
	public String getCdgLaneFcolor() { return delegate.getCdgLaneFcolor(); }
	public void setCdgLaneFcolor(String cdgLaneFcolor) { delegate.setCdgLaneFcolor(cdgLaneFcolor); }
	public String getCdgPortFcolor() { return delegate.getCdgPortFcolor(); }
	public void setCdgPortFcolor(String cdgPortFcolor) { delegate.setCdgPortFcolor(cdgPortFcolor); }
	public String getCdcSizeFcolor() { return delegate.getCdcSizeFcolor(); }
	public void setCdcSizeFcolor(String cdcSizeFcolor) { delegate.setCdcSizeFcolor(cdcSizeFcolor); }
	/**
	 * CypPlanGroupname is separate from CypGrpGroupname above, even though the two names differ
	 * only by prefix.
	 */
	public String getCypPlanGroupname() { return delegate.getCypPlanGroupname(); }
	public void setCypPlanGroupname(String cypPlanGroupname) { delegate.setCypPlanGroupname(cypPlanGroupname); }
	/**
	 * Each of these plan attributes has its own pair. The CypGrp and CycCont families below have
	 * similarly named pairs, but each name maps to its own record property.
	 */
	public String getCypPlanHicue() { return delegate.getCypPlanHicue(); }
	public void setCypPlanHicue(String cypPlanHicue) { delegate.setCypPlanHicue(cypPlanHicue); }
	public String getCypPlanOverdim() { return delegate.getCypPlanOverdim(); }
	public void setCypPlanOverdim(String cypPlanOverdim) { delegate.setCypPlanOverdim(cypPlanOverdim); }
	public String getCypPlanConttype() { return delegate.getCypPlanConttype(); }
	public void setCypPlanConttype(String cypPlanConttype) { delegate.setCypPlanConttype(cypPlanConttype); }
	public String getCypPlanCommodity() { return delegate.getCypPlanCommodity(); }
	public void setCypPlanCommodity(String cypPlanCommodity) { delegate.setCypPlanCommodity(cypPlanCommodity); }
	public String getCypPlanFire() { return delegate.getCypPlanFire(); }
	public void setCypPlanFire(String cypPlanFire) { delegate.setCypPlanFire(cypPlanFire); }
	public String getCypPlanImdg() { return delegate.getCypPlanImdg(); }
	public void setCypPlanImdg(String cypPlanImdg) { delegate.setCypPlanImdg(cypPlanImdg); }
	public String getCypPlanGrade() { return delegate.getCypPlanGrade(); }
	public void setCypPlanGrade(String cypPlanGrade) { delegate.setCypPlanGrade(cypPlanGrade); }
	public String getCypPlanDamage() { return delegate.getCypPlanDamage(); }
	public void setCypPlanDamage(String cypPlanDamage) { delegate.setCypPlanDamage(cypPlanDamage); }
	/**
	 * CypPlanMaxtier is the String form. The int PlanMaxTier pair above is a different property.
	 */
	public String getCypPlanMaxtier() { return delegate.getCypPlanMaxtier(); }
	public void setCypPlanMaxtier(String cypPlanMaxtier) { delegate.setCypPlanMaxtier(cypPlanMaxtier); }
	public String getCypPlanBondarea() { return delegate.getCypPlanBondarea(); }
	public void setCypPlanBondarea(String cypPlanBondarea) { delegate.setCypPlanBondarea(cypPlanBondarea); }
	/**
	 * The booking and bill number pairs exist three times, under CypPlan, CycCont and CypGrp
	 * prefixes. The wrapper keeps no link among the three.
	 */
	public String getCypPlanBookingno() { return delegate.getCypPlanBookingno(); }
	public void setCypPlanBookingno(String cypPlanBookingno) { delegate.setCypPlanBookingno(cypPlanBookingno); }
	public String getCypPlanBillno() { return delegate.getCypPlanBillno(); }
	public void setCypPlanBillno(String cypPlanBillno) { delegate.setCypPlanBillno(cypPlanBillno); }
	public String getCypPlanDedication() { return delegate.getCypPlanDedication(); }
	public void setCypPlanDedication(String cypPlanDedication) { delegate.setCypPlanDedication(cypPlanDedication); }
	public String getCypPlanContprefix() { return delegate.getCypPlanContprefix(); }
	public void setCypPlanContprefix(String cypPlanContprefix) { delegate.setCypPlanContprefix(cypPlanContprefix); }
	/**
	 * The use-from time, use-to time and weekday values are Strings with no parsing. The wrapper
	 * does not check that the from-time comes before the to-time.
	 */
	public String getCypPlanUsefromtime() { return delegate.getCypPlanUsefromtime(); }
	public void setCypPlanUsefromtime(String cypPlanUsefromtime) { delegate.setCypPlanUsefromtime(cypPlanUsefromtime); }
	public String getCypPlanUsetotime() { return delegate.getCypPlanUsetotime(); }
	public void setCypPlanUsetotime(String cypPlanUsetotime) { delegate.setCypPlanUsetotime(cypPlanUsetotime); }
	public String getCypPlanUseweekday() { return delegate.getCypPlanUseweekday(); }
	public void setCypPlanUseweekday(String cypPlanUseweekday) { delegate.setCypPlanUseweekday(cypPlanUseweekday); }
	/**
	 * The option count is a String, separate from the int CypPlanOption pair, with no check that
	 * the two agree.
	 */
	public String getCypPlanoptioncnt() { return delegate.getCypPlanoptioncnt(); }
	public void setCypPlanoptioncnt(String cypPlanoptioncnt) { delegate.setCypPlanoptioncnt(cypPlanoptioncnt); }
	/**
	 * The user group value forwards unchanged.
	 */
	public String getCypGrpUsergroup() { return delegate.getCypGrpUsergroup(); }
	public void setCypGrpUsergroup(String cypGrpUsergroup) { delegate.setCypGrpUsergroup(cypGrpUsergroup); }
	public String getCypPlanOptionplus() { return delegate.getCypPlanOptionplus(); }
	public void setCypPlanOptionplus(String cypPlanOptionplus) { delegate.setCypPlanOptionplus(cypPlanOptionplus); }
    /**
     * The CyyCont-prefixed pairs (contno, class, vessel, voyage, iso) form one group; the CycCont
     * and CyhPre pairs that follow form another. All are pass-through Strings.
     */
    public String getCyyContContno() { return delegate.getCyyContContno(); }
    public void setCyyContContno(String cyyContContno) { delegate.setCyyContContno(cyyContContno); }
    public String getCyyContClass() { return delegate.getCyyContClass(); }
    public void setCyyContClass(String cyyContClass) { delegate.setCyyContClass(cyyContClass); }
    public String getCyyContVessel() { return delegate.getCyyContVessel(); }
    public void setCyyContVessel(String cyyContVessel) { delegate.setCyyContVessel(cyyContVessel); }
    public String getCyyContVoyage() { return delegate.getCyyContVoyage(); }
    public void setCyyContVoyage(String cyyContVoyage) { delegate.setCyyContVoyage(cyyContVoyage); }
    public String getCyyContIso() { return delegate.getCyyContIso(); }
    public void setCyyContIso(String cyyContIso) { delegate.setCyyContIso(cyyContIso); }
    /**
     * These CycCont values are stored apart from the same-named CypPlan and CypGrp properties.
     */
    public String getCycContConttype() { return delegate.getCycContConttype(); }
    public void setCycContConttype(String cycContConttype) { delegate.setCycContConttype(cycContConttype); }
    public String getCycContCommodity() { return delegate.getCycContCommodity(); }
    public void setCycContCommodity(String cycContCommodity) { delegate.setCycContCommodity(cycContCommodity); }
    public String getCyhPreFire() { return delegate.getCyhPreFire(); }
    public void setCyhPreFire(String cyhPreFire) { delegate.setCyhPreFire(cyhPreFire); }
    public String getCycContImdg() { return delegate.getCycContImdg(); }
    public void setCycContImdg(String cycContImdg) { delegate.setCycContImdg(cycContImdg); }
    public String getCycContContgrade() { return delegate.getCycContContgrade(); }
    public void setCycContContgrade(String cycContContgrade) { delegate.setCycContContgrade(cycContContgrade); }
    public String getCycContDamage() { return delegate.getCycContDamage(); }
    public void setCycContDamage(String cycContDamage) { delegate.setCycContDamage(cycContDamage); }
    public String getCycContBookingno() { return delegate.getCycContBookingno(); }
    public void setCycContBookingno(String cycContBookingno) { delegate.setCycContBookingno(cycContBookingno); }
    public String getCycContBillno() { return delegate.getCycContBillno(); }
    public void setCycContBillno(String cycContBillno) { delegate.setCycContBillno(cycContBillno); }
    public String getCycContOperator() { return delegate.getCycContOperator(); }
    public void setCycContOperator(String cycContOperator) { delegate.setCycContOperator(cycContOperator); }
    /**
     * The CypGrp-prefixed attribute pairs are a third, independent copy of the attribute set seen
     * under CypPlan and CycCont.
     */
    public String getCypGrpHicue() { return delegate.getCypGrpHicue(); }
    public void setCypGrpHicue(String cypGrpHicue) { delegate.setCypGrpHicue(cypGrpHicue); }
    public String getCypGrpConttype() { return delegate.getCypGrpConttype(); }
    public void setCypGrpConttype(String cypGrpConttype) { delegate.setCypGrpConttype(cypGrpConttype); }
    public String getCypGrpCommodity() { return delegate.getCypGrpCommodity(); }
    public void setCypGrpCommodity(String cypGrpCommodity) { delegate.setCypGrpCommodity(cypGrpCommodity); }
    public String getCypGrpFire() { return delegate.getCypGrpFire(); }
    public void setCypGrpFire(String cypGrpFire) { delegate.setCypGrpFire(cypGrpFire); }
    public String getCypGrpImdg() { return delegate.getCypGrpImdg(); }
    public void setCypGrpImdg(String cypGrpImdg) { delegate.setCypGrpImdg(cypGrpImdg); }
    public String getCypGrpGrade() { return delegate.getCypGrpGrade(); }
    public void setCypGrpGrade(String cypGrpGrade) { delegate.setCypGrpGrade(cypGrpGrade); }
    public String getCypGrpDamage() { return delegate.getCypGrpDamage(); }
    public void setCypGrpDamage(String cypGrpDamage) { delegate.setCypGrpDamage(cypGrpDamage); }
    public String getCypGrpBookingno() { return delegate.getCypGrpBookingno(); }
    public void setCypGrpBookingno(String cypGrpBookingno) { delegate.setCypGrpBookingno(cypGrpBookingno); }
    public String getCypGrpBillno() { return delegate.getCypGrpBillno(); }
    public void setCypGrpBillno(String cypGrpBillno) { delegate.setCypGrpBillno(cypGrpBillno); }
    /**
     * IsoSize and HiCubic are independent of CypPlanIsolength, CyyContIso and the Hicue and
     * Hicubic pairs above.
     */
    public String getIsoSize() { return delegate.getIsoSize(); }
    public void setIsoSize(String isoSize) { delegate.setIsoSize(isoSize); }
    public String getHiCubic() { return delegate.getHiCubic(); }
    public void setHiCubic(String hiCubic) { delegate.setHiCubic(hiCubic); }
    /**
     * The container status forwards as a String, and this class applies no state machine to it.
     */
    public String getCycContStatus() { return delegate.getCycContStatus(); }
    public void setCycContStatus(String cycContStatus) { delegate.setCycContStatus(cycContStatus); }
    /**
     * Forwards the name exactly as the record spells it.
     */
    public String getVsbYoyOutservice() { return delegate.getVsbYoyOutservice(); }
    public void setVsbYoyOutservice(String vsbYoyOutservice) { delegate.setVsbYoyOutservice(vsbYoyOutservice); }
    /**
     * These short-named pairs are ordinary String pass-throughs like the rest, with names used
     * exactly as the record declares them.
     */
    public String getPol() { return delegate.getPol(); }
    public void setPol(String pol) { delegate.setPol(pol); }
    public String getInVessel() { return delegate.getInVessel(); }
    public void setInVessel(String inVessel) { delegate.setInVessel(inVessel); }
    public String getOog() { return delegate.getOog(); }
    public void setOog(String oog) { delegate.setOog(oog); }
    public String getEquipment() { return delegate.getEquipment(); }
    public void setEquipment(String equipment) { delegate.setEquipment(equipment); }
    public String getYt() { return delegate.getYt(); }
    public void setYt(String yt) { delegate.setYt(yt); }
    public String getGc() { return delegate.getGc(); }
    public void setGc(String gc) { delegate.setGc(gc); }
    /**
     * The status, stowage and day values are Strings, kept with no conversion.
     */
    public String getRefferStatus() { return delegate.getRefferStatus(); }
    public void setRefferStatus(String refferStatus) { delegate.setRefferStatus(refferStatus); }
    public String getSpecStowage() { return delegate.getSpecStowage(); }
    public void setSpecStowage(String specStowage) { delegate.setSpecStowage(specStowage); }
    public String getStakingDay() { return delegate.getStakingDay(); }
    public void setStakingDay(String stakingDay) { delegate.setStakingDay(stakingDay); }
    /**
     * GroupingFilter is separate from FilterName and from the rank and plan filters above.
     */
    public String getGroupingFilter() { return delegate.getGroupingFilter(); }
    public void setGroupingFilter(String groupingFilter) { delegate.setGroupingFilter(groupingFilter); }
    /**
     * The situation, time, reason and workload values are independent Strings. Setting
     * SituationStatus does not update CurrentSituation, and the reverse is also true.
     */
    public String getPlanSituation() { return delegate.getPlanSituation(); }
    public void setPlanSituation(String planSituation) { delegate.setPlanSituation(planSituation); }
    public String getCompleteTime() { return delegate.getCompleteTime(); }
    public void setCompleteTime(String completeTime) { delegate.setCompleteTime(completeTime); }
    public String getEtwTime() { return delegate.getEtwTime(); }
    public void setEtwTime(String etwTime) { delegate.setEtwTime(etwTime); }
    public String getReason() { return delegate.getReason(); }
    public void setReason(String reason) { delegate.setReason(reason); }
    public String getWorkLoad() { return delegate.getWorkLoad(); }
    public void setWorkLoad(String workLoad) { delegate.setWorkLoad(workLoad); }
    public String getSituationStatus() { return delegate.getSituationStatus(); }
    public void setSituationStatus(String situationStatus) { delegate.setSituationStatus(situationStatus); }
    public String getCurrentSituation() { return delegate.getCurrentSituation(); }
    public void setCurrentSituation(String currentSituation) { delegate.setCurrentSituation(currentSituation); }
    /**
     * ExistDiv and RowSeq forward unchanged. RowSeq is a String, so ordering rows by it sorts
     * text, not numbers, unless the caller parses it.
     */
    public String getExistDiv() { return delegate.getExistDiv(); }
    public void setExistDiv(String existDiv) { delegate.setExistDiv(existDiv); }
    public String getRowSeq() { return delegate.getRowSeq(); }
    public void setRowSeq(String rowSeq) { delegate.setRowSeq(rowSeq); }
    /**
     * CypTotal, CypValid and CypStack are distinct from AllBayTotal, ValidTotal and StackedTotal
     * above.
     */
    public String getCypTotal() { return delegate.getCypTotal(); }
    public void setCypTotal(String cypTotal) { delegate.setCypTotal(cypTotal); }
    public String getCypValid() { return delegate.getCypValid(); }
    public void setCypValid(String cypValid) { delegate.setCypValid(cypValid); }
    public String getCypStack() { return delegate.getCypStack(); }
    public void setCypStack(String cypStack) { delegate.setCypStack(cypStack); }
    public String getCypBayBaycount() { return delegate.getCypBayBaycount(); }
    public void setCypBayBaycount(String cypBayBaycount) { delegate.setCypBayBaycount(cypBayBaycount); }
    /**
     * MaxTier is the third, bare-named max-tier String, apart from PlanMaxTier and CypPlanMaxtier.
     */
    public String getMaxTier() { return delegate.getMaxTier(); }
    public void setMaxTier(String maxTier) { delegate.setMaxTier(maxTier); }
    /**
     * CdCode, CdName and the combined CdCodeName are stored separately. Changing the code or the
     * name does not rebuild the combined value.
     */
    public String getCdCode() { return delegate.getCdCode(); }
    public void setCdCode(String cdCode) { delegate.setCdCode(cdCode); }
    public String getCdName() { return delegate.getCdName(); }
    public void setCdName(String cdName) { delegate.setCdName(cdName); }
    public String getCdCodeName() { return delegate.getCdCodeName(); }
    public void setCdCodeName(String cdCodeName) { delegate.setCdCodeName(cdCodeName); }
    /**
     * The bare vessel, voyage and lane code pairs are yet another set, separate from the CypPlan,
     * CyyCont and Vsb versions.
     */
    public String getVessel() { return delegate.getVessel(); }
    public void setVessel(String vessel) { delegate.setVessel(vessel); }
    public String getVoyage() { return delegate.getVoyage(); }
    public void setVoyage(String voyage) { delegate.setVoyage(voyage); }
    public String getLaneCode() { return delegate.getLaneCode(); }
    public void setLaneCode(String laneCode) { delegate.setLaneCode(laneCode); }
    /**
     * SiteDiv forwards as a String with no check against allowed values.
     */
    public String getSiteDiv() { return delegate.getSiteDiv(); }
    public void setSiteDiv(String siteDiv) { delegate.setSiteDiv(siteDiv); }
    /**
     * The block, bay and row index values and the from and to pairs are Strings. The wrapper does
     * not check that a from index is no greater than its to index.
     */
    public String getBlckIdxNo() { return delegate.getBlckIdxNo(); }
    public void setBlckIdxNo(String blckIdxNo) { delegate.setBlckIdxNo(blckIdxNo); }
    public String getFmBayIdxNo() { return delegate.getFmBayIdxNo(); }
    public void setFmBayIdxNo(String fmBayIdxNo) { delegate.setFmBayIdxNo(fmBayIdxNo); }
    public String getToBayIdxNo() { return delegate.getToBayIdxNo(); }
    public void setToBayIdxNo(String toBayIdxNo) { delegate.setToBayIdxNo(toBayIdxNo); }
    public String getFmRowIdxNo() { return delegate.getFmRowIdxNo(); }
    public void setFmRowIdxNo(String fmRowIdxNo) { delegate.setFmRowIdxNo(fmRowIdxNo); }
    public String getToRowIdxNo() { return delegate.getToRowIdxNo(); }
    public void setToRowIdxNo(String toRowIdxNo) { delegate.setToRowIdxNo(toRowIdxNo); }
    /**
     * The four current-position index slots are numbered 1 to 4 with one pair each. There is no
     * array form, so a fifth slot would need a new pair here and on the record.
     */
    public String getCrntPsnIdxNo1() { return delegate.getCrntPsnIdxNo1(); }
    public void setCrntPsnIdxNo1(String crntPsnIdxNo1) { delegate.setCrntPsnIdxNo1(crntPsnIdxNo1); }
    public String getCrntPsnIdxNo2() { return delegate.getCrntPsnIdxNo2(); }
    public void setCrntPsnIdxNo2(String crntPsnIdxNo2) { delegate.setCrntPsnIdxNo2(crntPsnIdxNo2); }
    public String getCrntPsnIdxNo3() { return delegate.getCrntPsnIdxNo3(); }
    public void setCrntPsnIdxNo3(String crntPsnIdxNo3) { delegate.setCrntPsnIdxNo3(crntPsnIdxNo3); }
    public String getCrntPsnIdxNo4() { return delegate.getCrntPsnIdxNo4(); }
    public void setCrntPsnIdxNo4(String crntPsnIdxNo4) { delegate.setCrntPsnIdxNo4(crntPsnIdxNo4); }
    /**
     * The planned-position slots mirror the four current-position slots above. Copying a plan into
     * the current position means calling each of the four setters.
     */
    public String getPlanPsnIdxNo1() { return delegate.getPlanPsnIdxNo1(); }
    public void setPlanPsnIdxNo1(String planPsnIdxNo1) { delegate.setPlanPsnIdxNo1(planPsnIdxNo1); }
    public String getPlanPsnIdxNo2() { return delegate.getPlanPsnIdxNo2(); }
    public void setPlanPsnIdxNo2(String planPsnIdxNo2) { delegate.setPlanPsnIdxNo2(planPsnIdxNo2); }
    public String getPlanPsnIdxNo3() { return delegate.getPlanPsnIdxNo3(); }
    public void setPlanPsnIdxNo3(String planPsnIdxNo3) { delegate.setPlanPsnIdxNo3(planPsnIdxNo3); }
    public String getPlanPsnIdxNo4() { return delegate.getPlanPsnIdxNo4(); }
    public void setPlanPsnIdxNo4(String planPsnIdxNo4) { delegate.setPlanPsnIdxNo4(planPsnIdxNo4); }
    /**
     * CntrPoint is an int, so it cannot be null through this wrapper, unlike most properties here.
     */
    public int getCntrPoint() { return delegate.getCntrPoint(); }
    public void setCntrPoint(int cntrPoint) { delegate.setCntrPoint(cntrPoint); }
    /**
     * The category id, name and type values are independent Strings forwarded unchanged.
     */
    public String getCateId() { return delegate.getCateId(); }
    public void setCateId(String cateId) { delegate.setCateId(cateId); }
    public String getCateNm() { return delegate.getCateNm(); }
    public void setCateNm(String cateNm) { delegate.setCateNm(cateNm); }
    public String getCateTp() { return delegate.getCateTp(); }
    public void setCateTp(String cateTp) { delegate.setCateTp(cateTp); }
    /**
     * The last pair follows the same pattern: it reads and writes the record's property directly,
     * with no effect on ioMode.
     */
    public String getSpecialType() { return delegate.getSpecialType(); }
	public void setSpecialType(String specialType) { delegate.setSpecialType(specialType); }
}
