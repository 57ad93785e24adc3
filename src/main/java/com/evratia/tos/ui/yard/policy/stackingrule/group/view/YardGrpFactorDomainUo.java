/*
 * Presents one YardGrpFactorDomain record to the view layer as a bean whose accessors forward to a
 * single wrapped instance held in the delegate field. Besides that reference, the only state kept
 * is an IoMode, translated from the delegate's IoModeCode when the object is built and written
 * back to the delegate by setIoMode. Every other property accessor reads or writes the delegate at
 * the moment it is called, so nothing else here can go stale. A non-null delegate must be passed
 * to the constructor. After setDelegate, setIoMode is the call that brings the cached mode back in
 * line with the delegate.
 */
package com.evratia.tos.ui.yard.policy.stackingrule.group.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.dto.yard.model.IoModeCode;
import com.evratia.tos.dto.yard.model.YardGrpFactorDomain;
import com.evratia.tos.ui.yard.policy.base.IoMode;

/**
 * Wraps a YardGrpFactorDomain for the view. Every property except ioMode reads and writes straight
 * through to the delegate, so the wrapper holds no copy of those values. Changes made here are
 * seen at once by anyone holding the same delegate, and the reverse is also true.
 */
@SuppressWarnings({"serial", "UnusedDeclaration"})
public class YardGrpFactorDomainUo extends Model {
    // Fixes the stream version Java serialization checks when an instance is written and read
    // back; changing it makes forms written under the old value fail to load.
    private static final long serialVersionUID = -1014883277298083520L;
    // Replaced only by setDelegate. The cached ioMode is not recomputed when the delegate changes,
    // so the two can disagree after a swap.
    private YardGrpFactorDomain delegate;

    // The delegate must not be null, because its IO mode code is read here.
    public YardGrpFactorDomainUo(YardGrpFactorDomain delegate) {
        // The reference is stored before the code is read, so a null delegate still gets assigned
        // and then fails with NullPointerException on the next statement; the half-built object
        // never reaches the caller.
        this.delegate = delegate;
        // The IO mode is computed once, at construction. Later changes made directly on the
        // delegate's code do not reach the cached ioMode; only setIoMode keeps both sides in step.
        IoModeCode tempEnum = delegate.getIoModeCode();
        // A missing code shows as IoMode.R in the view. The delegate's code is left null until
        // setIoMode is called, so reading the delegate directly still gives null.
        if (tempEnum == null) {
            // With the null-code default, calling setIoMode(getIoMode()) without a change is what
            // first writes a code to the delegate, namely whatever IoMode.R.getIoModeCode()
            // returns.
            this.ioMode = IoMode.R;
        } else {
            // The two enums are matched by constant name. Every IoModeCode constant needs an
            // IoMode constant with the same name, or valueOf throws IllegalArgumentException. For
            // example, a code named R maps to IoMode.R.
            this.ioMode = IoMode.valueOf(tempEnum.name());
        }
    }

    // This is the view-side mirror of the delegate's IO mode code. It is set by the constructor
    // and by setIoMode, and it is never null after construction.
    private IoMode ioMode;

    // Returns the cached value without asking the delegate, so it reflects the constructor's
    // translation or the last setIoMode call, never an edit made directly on the delegate
    // afterwards.
    public IoMode getIoMode() {
        return this.ioMode;
    }

    // Writes the delegate first and only then the cache. A null ioMode throws before either side
    // changes, so the pair stays consistent.
    public void setIoMode(IoMode ioMode) {
        // The way back uses IoMode.getIoModeCode, not name matching, so the name-based lookup in
        // the constructor and this method must pair the same constants for a round trip to return
        // what was loaded; for example, a code that becomes IoMode.R on load is written back as
        // IoMode.R.getIoModeCode().
        this.delegate.setIoModeCode(ioMode.getIoModeCode());
        // Assigned only after the delegate's setter returns; if that setter throws, the cache
        // keeps its old value and still matches the delegate.
        this.ioMode = ioMode;
    }

    // Returns the live object, not a copy. Setting its IO mode code through this reference
    // bypasses the cached ioMode.
    public YardGrpFactorDomain getDelegate() {
        return this.delegate;
    }

    // Only the delegate reference is swapped. ioMode keeps the value derived from the previous
    // delegate; call setIoMode afterwards if the new delegate's code should be mirrored. A null
    // argument is accepted here, but every later accessor would then throw NullPointerException.
    public void setDelegate(YardGrpFactorDomain delegate) {
        this.delegate = delegate;
    }

    // The audit user and time accessors below forward unchanged; the date-time values are plain
    // Strings here, so no parsing, formatting or time-zone handling happens in this class.
    public java.lang.String getCreateUserId() {
        return this.delegate.getCreateUserId();
    }

    // Passes the argument on as given, including null or empty text; no check runs here, so
    // whatever the delegate's setter does with it decides the outcome.
    public void setCreateUserId(final java.lang.String createUserId) {
        this.delegate.setCreateUserId(createUserId);
    }

    public java.lang.String getUpdateUserId() {
        return this.delegate.getUpdateUserId();
    }

    public void setUpdateUserId(final java.lang.String updateUserId) {
        this.delegate.setUpdateUserId(updateUserId);
    }

    // Read fresh from the delegate on each call; an edit made through another holder of the same
    // delegate shows here at once, but nothing in this class fires a change notification.
    public java.lang.String getCreateDateTime() {
        return this.delegate.getCreateDateTime();
    }

    public void setCreateDateTime(final java.lang.String createDateTime) {
        this.delegate.setCreateDateTime(createDateTime);
    }

    public java.lang.String getUpdateDateTime() {
        return this.delegate.getUpdateDateTime();
    }

    public void setUpdateDateTime(final java.lang.String updateDateTime) {
        this.delegate.setUpdateDateTime(updateDateTime);
    }

    // TerminalCode and TerminalId further down are two separate delegate properties; setting one
    // does not touch the other.
    public java.lang.String getTerminalCode() {
        return this.delegate.getTerminalCode();
    }

    public void setTerminalCode(final java.lang.String terminalCode) {
        this.delegate.setTerminalCode(terminalCode);
    }

    // SqlType and SqlType2 are independent delegate properties; setting one leaves the other as it
    // was, so callers that need both must set both.
    public java.lang.String getSqlType() {
        return this.delegate.getSqlType();
    }

    public void setSqlType(String sqlType) {
        this.delegate.setSqlType(sqlType);
    }

    public java.lang.String getSqlType2() {
        return this.delegate.getSqlType2();
    }

    public void setSqlType2(String sqlType2) {
        this.delegate.setSqlType2(sqlType2);
    }

    // TwoGroupSelV and TwoGroupV further down read different delegate properties; neither is
    // derived from the other here.
    public java.lang.String getTwoGroupSelV() {
        return this.delegate.getTwoGroupSelV();
    }

    public void setTwoGroupSelV(String twoGroupSelV) {
        this.delegate.setTwoGroupSelV(twoGroupSelV);
    }

    // The totals and counts that follow travel as Strings; no arithmetic is done here, so a value
    // of 12 arrives as the text 12, sums or comparisons must parse it first, and text that is not
    // a number passes without error.
    public java.lang.String getAllBayTotal() {
        return this.delegate.getAllBayTotal();
    }

    public void setAllBayTotal(String allBayTotal) {
        this.delegate.setAllBayTotal(allBayTotal);
    }

    // Stored independently of AllBayTotal and StackedTotal; this class does not check that one
    // total stays within another, so any combination, such as a valid total larger than the
    // overall total, is accepted.
    public java.lang.String getValidTotal() {
        return this.delegate.getValidTotal();
    }

    public void setValidTotal(String validTotal) {
        this.delegate.setValidTotal(validTotal);
    }

    public java.lang.String getStackedTotal() {
        return this.delegate.getStackedTotal();
    }

    public void setStackedTotal(String stackedTotal) {
        this.delegate.setStackedTotal(stackedTotal);

    }

    // PlannedTotal and PlannedCnt are separate properties; updating one here does not recompute
    // the other.
    public java.lang.String getPlannedTotal() {
        return this.delegate.getPlannedTotal();
    }

    public void setPlannedTotal(String plannedTotal) {
        this.delegate.setPlannedTotal(plannedTotal);
    }

    // Each CypBay accessor forwards exactly one property and reads no other, so they can be set in
    // any order without one overwriting another.
    public java.lang.String getCypBayClass() {
        return this.delegate.getCypBayClass();
    }

    public void setCypBayClass(String cypBayClass) {
        this.delegate.setCypBayClass(cypBayClass);
    }

    public java.lang.String getCypBayPseq() {
        return this.delegate.getCypBayPseq();
    }

    public void setCypBayPseq(String cypBayPseq) {
        this.delegate.setCypBayPseq(cypBayPseq);
    }

    public java.lang.String getCypBayBorder() {
        return this.delegate.getCypBayBorder();
    }

    public void setCypBayBorder(String cypBayBorder) {
        this.delegate.setCypBayBorder(cypBayBorder);
    }

    // Forwarded as text with no conversion, like the neighbouring bay properties.
    public java.lang.String getLocaFront() {
        return this.delegate.getLocaFront();
    }

    public void setLocaFront(java.lang.String locaFront) {
        this.delegate.setLocaFront(locaFront);

    }

    public java.lang.String getBayInfo() {
        return this.delegate.getBayInfo();
    }

    public void setBayInfo(String bayInfo) {
        this.delegate.setBayInfo(bayInfo);
    }

    // BayTotal and AllBayTotal are distinct delegate properties; the wrapper neither derives one
    // from the other nor keeps them equal.
    public java.lang.String getBayTotal() {
        return this.delegate.getBayTotal();
    }

    public void setBayTotal(String bayTotal) {
        this.delegate.setBayTotal(bayTotal);
    }

    // StackedCnt is a separate property from StackedTotal and CypStack; each must be set on its
    // own.
    public java.lang.String getStackedCnt() {
        return this.delegate.getStackedCnt();
    }

    public void setStackedCnt(String stackedCnt) {
        this.delegate.setStackedCnt(stackedCnt);
    }

    public java.lang.String getPlannedCnt() {
        return this.delegate.getPlannedCnt();
    }

    public void setPlannedCnt(String plannedCnt) {
        this.delegate.setPlannedCnt(plannedCnt);
    }

    public java.lang.String getValidCnt() {
        return this.delegate.getValidCnt();
    }

    public void setValidCnt(String validCnt) {
        this.delegate.setValidCnt(validCnt);
    }

    // Kept as a String even though it names a size; compare it as text only if that is what the
    // caller intends, because "10" sorts before "9" in a text comparison.
    public java.lang.String getCypRankSize() {
        return this.delegate.getCypRankSize();
    }

    public void setCypRankSize(String cypRankSize) {
        this.delegate.setCypRankSize(cypRankSize);
    }

    // The Wgtfilter and Wgtranktype pair, and the Rank filter and ranktype pair below, are four
    // independent properties with no link enforced here.
    public java.lang.String getCypPlanWgtfilter() {
        return this.delegate.getCypPlanWgtfilter();
    }

    public void setCypPlanWgtfilter(String cypPlanWgtfilter) {
        this.delegate.setCypPlanWgtfilter(cypPlanWgtfilter);
    }

    public java.lang.String getCypPlanWgtranktype() {
        return this.delegate.getCypPlanWgtranktype();
    }

    public void setCypPlanWgtranktype(String cypPlanWgtranktype) {
        this.delegate.setCypPlanWgtranktype(cypPlanWgtranktype);
    }

    public java.lang.String getCypRankFilter() {
        return this.delegate.getCypRankFilter();
    }

    public void setCypRankFilter(String cypRankFilter) {
        this.delegate.setCypRankFilter(cypRankFilter);
    }

    public java.lang.String getCypRankRanktype() {
        return this.delegate.getCypRankRanktype();
    }

    public void setCypRankRanktype(String cypRankRanktype) {
        this.delegate.setCypRankRanktype(cypRankRanktype);
    }

    // CypPlanPseq and CypPlanTargetPseq further down are separate; setting the target does not
    // move the current value.
    public java.lang.String getCypPlanPseq() {
        return this.delegate.getCypPlanPseq();
    }

    public void setCypPlanPseq(String cypPlanPseq) {
        this.delegate.setCypPlanPseq(cypPlanPseq);
    }

    public java.lang.String getCypPlanClass() {
        return this.delegate.getCypPlanClass();
    }

    public void setCypPlanClass(String cypPlanClass) {
        this.delegate.setCypPlanClass(cypPlanClass);
    }

    // An int property, unlike most of the String-typed pass-throughs in this class. It is returned
    // as the primitive the delegate provides.
    public int getCypPlanPorder() {
        // Because the result is a primitive int, the caller cannot tell an unset value from
        // whatever number the delegate returns; the wrapper adds no sentinel of its own.
        return this.delegate.getCypPlanPorder();
    }

    // A primitive parameter means null cannot be passed; a view that edits this value as text has
    // to convert it to int before calling.
    public void setCypPlanPorder(int cypPlanPorder) {
        this.delegate.setCypPlanPorder(cypPlanPorder);
    }

    // CypPlanOption is an int and getCypPlanoptioncnt further down is a String property of its
    // own; the two are not tied together here.
    public int getCypPlanOption() {
        return this.delegate.getCypPlanOption();
    }

    public void setCypPlanOption(int cypPlanOption) {
        this.delegate.setCypPlanOption(cypPlanOption);
    }

    public java.lang.String getCypPlanOperator() {
        return this.delegate.getCypPlanOperator();
    }

    public void setCypPlanOperator(String cypPlanOperator) {
        this.delegate.setCypPlanOperator(cypPlanOperator);
    }

    public java.lang.String getCypPlanVessel() {
        return this.delegate.getCypPlanVessel();
    }

    public void setCypPlanVessel(String cypPlanVessel) {
        this.delegate.setCypPlanVessel(cypPlanVessel);
    }

    public java.lang.String getCypPlanVoyage() {
        return this.delegate.getCypPlanVoyage();
    }

    public void setCypPlanVoyage(String cypPlanVoyage) {
        this.delegate.setCypPlanVoyage(cypPlanVoyage);
    }

    public java.lang.String getCypPlanLane() {
        return this.delegate.getCypPlanLane();
    }

    public void setCypPlanLane(String cypPlanLane) {
        this.delegate.setCypPlanLane(cypPlanLane);
    }

    public java.lang.String getCypPlanGcno() {
        return this.delegate.getCypPlanGcno();
    }

    public void setCypPlanGcno(String cypPlanGcno) {
        this.delegate.setCypPlanGcno(cypPlanGcno);
    }

    public java.lang.String getCypPlanDischport() {
        return this.delegate.getCypPlanDischport();
    }

    public void setCypPlanDischport(String cypPlanDischport) {
        this.delegate.setCypPlanDischport(cypPlanDischport);
    }

    public java.lang.String getCypPlanIsolength() {
        return this.delegate.getCypPlanIsolength();
    }

    public void setCypPlanIsolength(String cypPlanIsolength) {
        this.delegate.setCypPlanIsolength(cypPlanIsolength);
    }

    public java.lang.String getCypPlanHold() {
        return this.delegate.getCypPlanHold();
    }

    public void setCypPlanHold(String cypPlanHold) {
        this.delegate.setCypPlanHold(cypPlanHold);
    }

    // This String group index is separate from the int CypGrpGroupindx further down; neither is
    // converted into the other in this class.
    public java.lang.String getCypPlanGroupindx() {
        return this.delegate.getCypPlanGroupindx();
    }

    public void setCypPlanGroupindx(String cypPlanGroupindx) {
        this.delegate.setCypPlanGroupindx(cypPlanGroupindx);
    }

    public java.lang.String getTwoGroupV() {
        return this.delegate.getTwoGroupV();
    }

    public void setTwoGroupV(String twoGroupV) {
        this.delegate.setTwoGroupV(twoGroupV);
    }

    public java.lang.String getFilterName() {
        return this.delegate.getFilterName();
    }

    public void setFilterName(String filterName) {
        this.delegate.setFilterName(filterName);
    }

    // Another int pass-through; text input must be converted before the setter, and a value the
    // delegate has never set still comes back as a plain int.
    public int getCypGrpGroupindx() {
        return this.delegate.getCypGrpGroupindx();
    }

    public void setCypGrpGroupindx(int cypGrpGroupindx) {
        this.delegate.setCypGrpGroupindx(cypGrpGroupindx);
    }

    // CypGrpGroupname and CypPlanGroupname further down are different delegate properties;
    // renaming one does not rename the other.
    public java.lang.String getCypGrpGroupname() {
        return this.delegate.getCypGrpGroupname();
    }

    public void setCypGrpGroupname(String cypGrpGroupname) {
        this.delegate.setCypGrpGroupname(cypGrpGroupname);
    }

    // CdcSizeCode is independent of CdcSizeBcolor and CdcSizeFcolor below; changing the code does
    // not reset or recompute those values.
    public java.lang.String getCdcSizeCode() {
        return this.delegate.getCdcSizeCode();
    }

    public void setCdcSizeCode(String cdcSizeCode) {
        this.delegate.setCdcSizeCode(cdcSizeCode);

    }

    public java.lang.String getCypPlanTargetPseq() {
        return this.delegate.getCypPlanTargetPseq();
    }

    public void setCypPlanTargetPseq(String cypPlanTargetPseq) {
        this.delegate.setCypPlanTargetPseq(cypPlanTargetPseq);
    }

    // An int counterpart of the String-typed getCypPlanMaxtier and getMaxTier further down. All
    // three read separate delegate properties.
    public int getPlanMaxTier() {
        return this.delegate.getPlanMaxTier();
    }

    // Setting this int leaves the String CypPlanMaxtier and MaxTier properties unchanged.
    public void setPlanMaxTier(int planMaxTier) {
        this.delegate.setPlanMaxTier(planMaxTier);
    }

    public java.lang.String getTerminalId() {
        return this.delegate.getTerminalId();
    }

    public void setTerminalId(String terminalId) {
        this.delegate.setTerminalId(terminalId);
    }

    public java.lang.String getCypBayBorderNo() {
        return this.delegate.getCypBayBorderNo();
    }

    public void setCypBayBorderNo(String cypBayBorderNo) {
        this.delegate.setCypBayBorderNo(cypBayBorderNo);
    }

    // The range is one String passed whole; no start or end is split out or checked here, and the
    // separate FmBayIdxNo and ToBayIdxNo properties are not updated from it.
    public java.lang.String getBayRange() {
        return this.delegate.getBayRange();
    }

    public void setBayRange(String bayRange) {
        this.delegate.setBayRange(bayRange);
    }

    // Same as BayRange: one text value, not parsed and not linked to FmRowIdxNo or ToRowIdxNo.
    public java.lang.String getRowRange() {
        return this.delegate.getRowRange();
    }

    public void setRowRange(String rowRange) {
        this.delegate.setRowRange(rowRange);
    }

    // No date format is enforced; any text, including an empty one, reaches the delegate
    // unchanged.
    public java.lang.String getExpireDate() {
        return this.delegate.getExpireDate();
    }

    public void setExpireDate(String expireDate) {
        this.delegate.setExpireDate(expireDate);
    }

    public java.lang.String getCypBayHold() {
        return this.delegate.getCypBayHold();
    }

    public void setCypBayHold(String cypBayHold) {
        this.delegate.setCypBayHold(cypBayHold);
    }

    // CypBayTodate and CypBayTotime are kept apart; a caller wanting one point in time must
    // combine them, since this class does not.
    public java.lang.String getCypBayTodate() {
        return this.delegate.getCypBayTodate();
    }

    public void setCypBayTodate(String cypBayTodate) {
        this.delegate.setCypBayTodate(cypBayTodate);
    }

    public java.lang.String getCypBayTotime() {
        return this.delegate.getCypBayTotime();
    }

    public void setCypBayTotime(String cypBayTotime) {
        this.delegate.setCypBayTotime(cypBayTotime);
    }

    // Source and target borders are separate from CypBayBorder and CypBayBorderNo; none of the
    // four is derived from another here.
    public java.lang.String getCypBaySourceBorder() {
        return this.delegate.getCypBaySourceBorder();
    }

    public void setCypBaySourceBorder(String cypBaySourceBorder) {
        this.delegate.setCypBaySourceBorder(cypBaySourceBorder);
    }

    public java.lang.String getCypBayTargetBorder() {
        return this.delegate.getCypBayTargetBorder();
    }

    public void setCypBayTargetBorder(String cypBayTargetBorder) {
        this.delegate.setCypBayTargetBorder(cypBayTargetBorder);
    }

    // No set of allowed directions is checked here; any String the caller passes, including null,
    // is forwarded.
    public java.lang.String getBayDirection() {
        return this.delegate.getBayDirection();
    }

    public void setBayDirection(String bayDirection) {
        this.delegate.setBayDirection(bayDirection);
    }

    public java.lang.String getRowDirection() {
        return this.delegate.getRowDirection();
    }

    public void setRowDirection(String rowDirection) {
        this.delegate.setRowDirection(rowDirection);
    }

    // VsbVessel, CypPlanVessel, CyyContVessel, InVessel and Vessel are each their own delegate
    // property; setting one does not copy into the others.
    public java.lang.String getVsbVessel() {
        return this.delegate.getVsbVessel();
    }

    public void setVsbVessel(String vsbVessel) {
        this.delegate.setVsbVessel(vsbVessel);
    }

    public java.lang.String getVsbVoyage() {
        return this.delegate.getVsbVoyage();
    }

    public void setVsbVoyage(String vsbVoyage) {
        this.delegate.setVsbVoyage(vsbVoyage);
    }

    // Not built from VsbVessel and VsbVoyage here; callers that change either must set this name
    // themselves if it should follow.
    public java.lang.String getVesselVoyageName() {
        return this.delegate.getVesselVoyageName();
    }

    public void setVesselVoyageName(String vesselVoyageName) {
        this.delegate.setVesselVoyageName(vesselVoyageName);
    }

    public java.lang.String getClassType() {
        return this.delegate.getClassType();
    }

    public void setClassType(String classType) {
        this.delegate.setClassType(classType);
    }

    public java.lang.String getHoldTotal() {
        return this.delegate.getHoldTotal();
    }

    public void setHoldTotal(String holdTotal) {
        this.delegate.setHoldTotal(holdTotal);
    }

    public java.lang.String getDrawDirection() {
        return this.delegate.getDrawDirection();
    }

    public void setDrawDirection(String drawDirection) {
        this.delegate.setDrawDirection(drawDirection);
    }

    // Kept as a String, so sorting by it directly compares text, where "10" comes before "9";
    // parse the value first if numeric order is wanted.
    public java.lang.String getCypPlanPriority() {
        return this.delegate.getCypPlanPriority();
    }

    public void setCypPlanPriority(String cypPlanPriority) {
        this.delegate.setCypPlanPriority(cypPlanPriority);
    }

    public java.lang.String getCypPlanHicubic() {
        return this.delegate.getCypPlanHicubic();
    }

    public void setCypPlanHicubic(String cypPlanHicubic) {
        this.delegate.setCypPlanHicubic(cypPlanHicubic);
    }

    // Uses the field without this., which reaches the same delegate field because no local or
    // parameter in this method shadows it.
    public java.lang.String getCdsTmnlIntmlcode() {
        return delegate.getCdsTmnlIntmlcode();
    }

    public void setCdsTmnlIntmlcode(String cdsTmnlIntmlcode) {
        delegate.setCdsTmnlIntmlcode(cdsTmnlIntmlcode);
    }

    // The Bcolor and Fcolor values are opaque Strings here; no color parsing happens, so any
    // format the delegate accepts passes through.
    public java.lang.String getCdyClssBcolor() {
        return delegate.getCdyClssBcolor();
    }

    public void setCdyClssBcolor(String cdyClssBcolor) {
        delegate.setCdyClssBcolor(cdyClssBcolor);
    }

    public java.lang.String getCdgLaneBcolor() {
        return delegate.getCdgLaneBcolor();
    }

    public void setCdgLaneBcolor(String cdgLaneBcolor) {
        delegate.setCdgLaneBcolor(cdgLaneBcolor);
    }

    public java.lang.String getCdgPortBcolor() {
        return delegate.getCdgPortBcolor();
    }

    public void setCdgPortBcolor(String cdgPortBcolor) {
        delegate.setCdgPortBcolor(cdgPortBcolor);
    }

    public java.lang.String getCdcSizeBcolor() {
        return delegate.getCdcSizeBcolor();
    }

    public void setCdcSizeBcolor(String cdcSizeBcolor) {
        delegate.setCdcSizeBcolor(cdcSizeBcolor);
    }

    public java.lang.String getCdyClssFcolor() {
        return delegate.getCdyClssFcolor();
    }

    public void setCdyClssFcolor(String cdyClssFcolor) {
        delegate.setCdyClssFcolor(cdyClssFcolor);
    }

    public java.lang.String getCdgLaneFcolor() {
        return delegate.getCdgLaneFcolor();
    }

    public void setCdgLaneFcolor(String cdgLaneFcolor) {
        delegate.setCdgLaneFcolor(cdgLaneFcolor);
    }

    public java.lang.String getCdgPortFcolor() {
        return delegate.getCdgPortFcolor();
    }

    public void setCdgPortFcolor(String cdgPortFcolor) {
        delegate.setCdgPortFcolor(cdgPortFcolor);
    }

    public java.lang.String getCdcSizeFcolor() {
        return delegate.getCdcSizeFcolor();
    }

    public void setCdcSizeFcolor(String cdcSizeFcolor) {
        delegate.setCdcSizeFcolor(cdcSizeFcolor);
    }

    // Separate from CypGrpGroupname; the plan and group names are stored and read independently.
    public java.lang.String getCypPlanGroupname() {
        return delegate.getCypPlanGroupname();
    }

    public void setCypPlanGroupname(String cypPlanGroupname) {
        delegate.setCypPlanGroupname(cypPlanGroupname);
    }

    // CypPlanHicue and CypPlanHicubic above are two different properties; the wrapper does not
    // convert between them.
    public java.lang.String getCypPlanHicue() {
        return delegate.getCypPlanHicue();
    }

    public void setCypPlanHicue(String cypPlanHicue) {
        delegate.setCypPlanHicue(cypPlanHicue);
    }

    public java.lang.String getCypPlanOverdim() {
        return delegate.getCypPlanOverdim();
    }

    public void setCypPlanOverdim(String cypPlanOverdim) {
        delegate.setCypPlanOverdim(cypPlanOverdim);
    }

    public java.lang.String getCypPlanConttype() {
        return delegate.getCypPlanConttype();
    }

    public void setCypPlanConttype(String cypPlanConttype) {
        delegate.setCypPlanConttype(cypPlanConttype);
    }

    public java.lang.String getCypPlanCommodity() {
        return delegate.getCypPlanCommodity();
    }

    public void setCypPlanCommodity(String cypPlanCommodity) {
        delegate.setCypPlanCommodity(cypPlanCommodity);
    }

    public java.lang.String getCypPlanFire() {
        return delegate.getCypPlanFire();
    }

    public void setCypPlanFire(String cypPlanFire) {
        delegate.setCypPlanFire(cypPlanFire);
    }

    public java.lang.String getCypPlanImdg() {
        return delegate.getCypPlanImdg();
    }

    public void setCypPlanImdg(String cypPlanImdg) {
        delegate.setCypPlanImdg(cypPlanImdg);
    }

    public java.lang.String getCypPlanGrade() {
        return delegate.getCypPlanGrade();
    }

    public void setCypPlanGrade(String cypPlanGrade) {
        delegate.setCypPlanGrade(cypPlanGrade);
    }

    public java.lang.String getCypPlanDamage() {
        return delegate.getCypPlanDamage();
    }

    public void setCypPlanDamage(String cypPlanDamage) {
        delegate.setCypPlanDamage(cypPlanDamage);
    }

    // Text form, unlike getPlanMaxTier; a value such as "5" is returned as text and must be parsed
    // for comparison with the int property.
    public java.lang.String getCypPlanMaxtier() {
        return delegate.getCypPlanMaxtier();
    }

    public void setCypPlanMaxtier(String cypPlanMaxtier) {
        delegate.setCypPlanMaxtier(cypPlanMaxtier);
    }

    public java.lang.String getCypPlanBondarea() {
        return delegate.getCypPlanBondarea();
    }

    public void setCypPlanBondarea(String cypPlanBondarea) {
        delegate.setCypPlanBondarea(cypPlanBondarea);
    }

    public java.lang.String getCypPlanBookingno() {
        return delegate.getCypPlanBookingno();
    }

    public void setCypPlanBookingno(String cypPlanBookingno) {
        delegate.setCypPlanBookingno(cypPlanBookingno);
    }

    public java.lang.String getCypPlanBillno() {
        return delegate.getCypPlanBillno();
    }

    public void setCypPlanBillno(String cypPlanBillno) {
        this.delegate.setCypPlanBillno(cypPlanBillno);
    }

    public java.lang.String getCypPlanDedication() {
        return this.delegate.getCypPlanDedication();
    }

    public void setCypPlanDedication(String cypPlanDedication) {
        this.delegate.setCypPlanDedication(cypPlanDedication);
    }

    public java.lang.String getCypPlanContprefix() {
        return this.delegate.getCypPlanContprefix();
    }

    public void setCypPlanContprefix(String cypPlanContprefix) {
        this.delegate.setCypPlanContprefix(cypPlanContprefix);
    }

    // Usefromtime and Usetotime are stored separately and no ordering check is made, so a
    // from-time later than the to-time is accepted as given.
    public java.lang.String getCypPlanUsefromtime() {
        return this.delegate.getCypPlanUsefromtime();
    }

    public void setCypPlanUsefromtime(String cypPlanUsefromtime) {
        this.delegate.setCypPlanUsefromtime(cypPlanUsefromtime);
    }

    public java.lang.String getCypPlanUsetotime() {
        return this.delegate.getCypPlanUsetotime();
    }

    public void setCypPlanUsetotime(String cypPlanUsetotime) {
        this.delegate.setCypPlanUsetotime(cypPlanUsetotime);
    }

    // Forwarded as text; no weekday values are checked or normalised here.
    public java.lang.String getCypPlanUseweekday() {
        return this.delegate.getCypPlanUseweekday();
    }

    public void setCypPlanUseweekday(String cypPlanUseweekday) {
        this.delegate.setCypPlanUseweekday(cypPlanUseweekday);
    }

    public java.lang.String getCypPlanoptioncnt() {
        return this.delegate.getCypPlanoptioncnt();
    }

    public void setCypPlanoptioncnt(String cypPlanoptioncnt) {
        this.delegate.setCypPlanoptioncnt(cypPlanoptioncnt);
    }

    public java.lang.String getCypGrpUsergroup() {
        return this.delegate.getCypGrpUsergroup();
    }

    public void setCypGrpUsergroup(String cypGrpUsergroup) {
        this.delegate.setCypGrpUsergroup(cypGrpUsergroup);
    }

    public java.lang.String getCypPlanOptionplus() {
        return this.delegate.getCypPlanOptionplus();
    }

    public void setCypPlanOptionplus(String cypPlanOptionplus) {
        this.delegate.setCypPlanOptionplus(cypPlanOptionplus);
    }

    // The CyyCont accessors are separate from the CypPlan ones; for example, setting CyyContVessel
    // leaves CypPlanVessel unchanged.
    public java.lang.String getCyyContContno() {
        return this.delegate.getCyyContContno();
    }

    public void setCyyContContno(String cyyContContno) {
        this.delegate.setCyyContContno(cyyContContno);
    }

    public java.lang.String getCyyContClass() {
        return this.delegate.getCyyContClass();
    }

    public void setCyyContClass(String cyyContClass) {
        this.delegate.setCyyContClass(cyyContClass);
    }

    public java.lang.String getCyyContVessel() {
        return this.delegate.getCyyContVessel();
    }

    public void setCyyContVessel(String cyyContVessel) {
        this.delegate.setCyyContVessel(cyyContVessel);
    }

    public java.lang.String getCyyContVoyage() {
        return this.delegate.getCyyContVoyage();
    }

    public void setCyyContVoyage(String cyyContVoyage) {
        this.delegate.setCyyContVoyage(cyyContVoyage);
    }

    public java.lang.String getCyyContIso() {
        return this.delegate.getCyyContIso();
    }

    public void setCyyContIso(String cyyContIso) {
        this.delegate.setCyyContIso(cyyContIso);
    }

    // The CycCont group mirrors several CypPlan and CypGrp names, but each is its own delegate
    // property with no copying between groups.
    public java.lang.String getCycContConttype() {
        return this.delegate.getCycContConttype();
    }

    public void setCycContConttype(String cycContConttype) {
        this.delegate.setCycContConttype(cycContConttype);
    }

    public java.lang.String getCycContCommodity() {
        return this.delegate.getCycContCommodity();
    }

    public void setCycContCommodity(String cycContCommodity) {
        this.delegate.setCycContCommodity(cycContCommodity);
    }

    // CyhPreFire, CypPlanFire and CypGrpFire are three separate values; updating one leaves the
    // other two as they were.
    public java.lang.String getCyhPreFire() {
        return this.delegate.getCyhPreFire();
    }

    public void setCyhPreFire(String cyhPreFire) {
        this.delegate.setCyhPreFire(cyhPreFire);
    }

    public java.lang.String getCycContImdg() {
        return this.delegate.getCycContImdg();
    }

    public void setCycContImdg(String cycContImdg) {
        this.delegate.setCycContImdg(cycContImdg);
    }

    public java.lang.String getCycContContgrade() {
        return this.delegate.getCycContContgrade();
    }

    public void setCycContContgrade(String cycContContgrade) {
        this.delegate.setCycContContgrade(cycContContgrade);
    }

    public java.lang.String getCycContDamage() {
        return this.delegate.getCycContDamage();
    }

    public void setCycContDamage(String cycContDamage) {
        this.delegate.setCycContDamage(cycContDamage);
    }

    public java.lang.String getCycContBookingno() {
        return this.delegate.getCycContBookingno();
    }

    public void setCycContBookingno(String cycContBookingno) {
        this.delegate.setCycContBookingno(cycContBookingno);
    }

    public java.lang.String getCycContBillno() {
        return this.delegate.getCycContBillno();
    }

    public void setCycContBillno(String cycContBillno) {
        this.delegate.setCycContBillno(cycContBillno);
    }

    public java.lang.String getCycContOperator() {
        return this.delegate.getCycContOperator();
    }

    public void setCycContOperator(String cycContOperator) {
        this.delegate.setCycContOperator(cycContOperator);
    }

    // The CypGrp accessors forward one property each; none reads or writes a CypPlan or CycCont
    // property.
    public java.lang.String getCypGrpHicue() {
        return this.delegate.getCypGrpHicue();
    }

    public void setCypGrpHicue(String cypGrpHicue) {
        this.delegate.setCypGrpHicue(cypGrpHicue);
    }

    public java.lang.String getCypGrpConttype() {
        return this.delegate.getCypGrpConttype();
    }

    public void setCypGrpConttype(String cypGrpConttype) {
        this.delegate.setCypGrpConttype(cypGrpConttype);
    }

    public java.lang.String getCypGrpCommodity() {
        return this.delegate.getCypGrpCommodity();
    }

    public void setCypGrpCommodity(String cypGrpCommodity) {
        this.delegate.setCypGrpCommodity(cypGrpCommodity);
    }

    public java.lang.String getCypGrpFire() {
        return this.delegate.getCypGrpFire();
    }

    public void setCypGrpFire(String cypGrpFire) {
        this.delegate.setCypGrpFire(cypGrpFire);
    }

    public java.lang.String getCypGrpImdg() {
        return this.delegate.getCypGrpImdg();
    }

    public void setCypGrpImdg(String cypGrpImdg) {
        this.delegate.setCypGrpImdg(cypGrpImdg);
    }

    public java.lang.String getCypGrpGrade() {
        return this.delegate.getCypGrpGrade();
    }

    public void setCypGrpGrade(String cypGrpGrade) {
        this.delegate.setCypGrpGrade(cypGrpGrade);
    }

    public java.lang.String getCypGrpDamage() {
        return this.delegate.getCypGrpDamage();
    }

    public void setCypGrpDamage(String cypGrpDamage) {
        this.delegate.setCypGrpDamage(cypGrpDamage);
    }

    public java.lang.String getCypGrpBookingno() {
        return this.delegate.getCypGrpBookingno();
    }

    public void setCypGrpBookingno(String cypGrpBookingno) {
        this.delegate.setCypGrpBookingno(cypGrpBookingno);
    }

    public java.lang.String getCypGrpBillno() {
        return this.delegate.getCypGrpBillno();
    }

    public void setCypGrpBillno(String cypGrpBillno) {
        // Reaches the same delegate field as the this.-qualified calls around it.
        delegate.setCypGrpBillno(cypGrpBillno);
    }

    // IsoSize, CypPlanIsolength and CyyContIso are three independent properties; none is derived
    // from another in this class.
    public java.lang.String getIsoSize() {
        return this.delegate.getIsoSize();
    }

    public void setIsoSize(String isoSize) {
        this.delegate.setIsoSize(isoSize);
    }

    // HiCubic is separate from CypPlanHicubic, CypPlanHicue and CypGrpHicue; each must be set on
    // its own.
    public java.lang.String getHiCubic() {
        return this.delegate.getHiCubic();
    }

    public void setHiCubic(String hiCubic) {
        this.delegate.setHiCubic(hiCubic);
    }

    public java.lang.String getCycContStatus() {
        return this.delegate.getCycContStatus();
    }

    public void setCycContStatus(java.lang.String cycContStatus) {
        this.delegate.setCycContStatus(cycContStatus);
    }

    public java.lang.String getVsbYoyOutservice() {
        return this.delegate.getVsbYoyOutservice();
    }

    public void setVsbYoyOutservice(java.lang.String vsbYoyOutservice) {
        this.delegate.setVsbYoyOutservice(vsbYoyOutservice);
    }

    public java.lang.String getPol() {
        return this.delegate.getPol();
    }

    // Single-line forwarders from here on behave like the longer ones above: one delegate call, no
    // conversion and no check.
    public void setPol(java.lang.String pol) {   this.delegate.setPol(pol);    }

    public java.lang.String getInVessel() {  return this.delegate.getInVessel(); }

    public void setInVessel(String inVessel) {  this.delegate.setInVessel(inVessel); }

    // Each of the short accessors in this block forwards to the delegate method of matching name
    // and returns its result unchanged.
    public java.lang.String getOog() { return this.delegate.getOog(); }

    public void setOog(String oog) { this.delegate.setOog(oog); }

    public java.lang.String getEquipment() { return this.delegate.getEquipment(); }

    public void setEquipment(String equipment) { this.delegate.setEquipment(equipment); }

    public java.lang.String getYt() { return this.delegate.getYt();  }

    public void setYt(String yt) {
        this.delegate.setYt(yt);
    }

    public java.lang.String getGc() { return this.delegate.getGc(); }

    public void setGc(String gc) { this.delegate.setGc(gc);  }

    // The accessor name matches the delegate's method as spelled; a rename on one side must be
    // made on the other for this to compile.
    public java.lang.String getRefferStatus() { return this.delegate.getRefferStatus(); }

    public void setRefferStatus(String refferStatus) { this.delegate.setRefferStatus(refferStatus);  }

    public java.lang.String getSpecStowage() { return this.delegate.getSpecStowage(); }

    public void setSpecStowage(String specStowage) { this.delegate.setSpecStowage(specStowage);  }

    // Same rule as above: the spelling must match the delegate's method name exactly.
    public java.lang.String getStakingDay() { return this.delegate.getStakingDay(); }

    public void setStakingDay(String stakingDay) {  this.delegate.setStakingDay(stakingDay);  }

    public java.lang.String getGroupingFilter() { return this.delegate.getGroupingFilter(); }

    public void setGroupingFilter(String groupingFilter) {  this.delegate.setGroupingFilter(groupingFilter);  }

    // PlanSituation, SituationStatus and CurrentSituation are three distinct properties; setting
    // one does not update the others.
    public java.lang.String getPlanSituation() { return this.delegate.getPlanSituation();  }

    public void setPlanSituation(String planSituation) {  this.delegate.setPlanSituation(planSituation);  }

    // CompleteTime and EtwTime are plain Strings; no time parsing or comparison is done here.
    public java.lang.String getCompleteTime() { return this.delegate.getCompleteTime();  }

    public void setCompleteTime(String completeTime) {  this.delegate.setCompleteTime(completeTime); }

    public java.lang.String getEtwTime() { return this.delegate.getEtwTime();  }

    public void setEtwTime(String etwTime) {  this.delegate.setEtwTime(etwTime); }

    public java.lang.String getReason() { return this.delegate.getReason(); }

    public void setReason(String reason) {  this.delegate.setReason(reason);   }

    // Carried as text; numeric use requires parsing by the caller.
    public java.lang.String getWorkLoad() {  return this.delegate.getWorkLoad();  }

    public void setWorkLoad(String workLoad) {  this.delegate.setWorkLoad(workLoad);  }

    public java.lang.String getSituationStatus() {  return this.delegate.getSituationStatus();  }

    public void setSituationStatus(String situationStatus) {  this.delegate.setSituationStatus(situationStatus);  }

    public java.lang.String getCurrentSituation() {  return this.delegate.getCurrentSituation();  }

    public void setCurrentSituation(String currentSituation) {  this.delegate.setCurrentSituation(currentSituation);  }

    public java.lang.String getExistDiv() {  return this.delegate.getExistDiv();  }

    public void setExistDiv(String existDiv) {  this.delegate.setExistDiv(existDiv); }

    public java.lang.String getRowSeq() {  return this.delegate.getRowSeq();  }

    public void setRowSeq(String rowSeq) {  this.delegate.setRowSeq(rowSeq); }

    // CypTotal, CypValid and CypStack are separate from AllBayTotal, ValidTotal and StackedTotal;
    // none is copied or recomputed from another.
    public java.lang.String getCypTotal() {  return this.delegate.getCypTotal(); }

    public void setCypTotal(String cypTotal) {  this.delegate.setCypTotal(cypTotal); }

    public java.lang.String getCypValid() {  return this.delegate.getCypValid();  }

    public void setCypValid(String cypValid) {  this.delegate.setCypValid(cypValid);  }

    public java.lang.String getCypStack() {  return this.delegate.getCypStack();  }

    public void setCypStack(String cypStack) {  this.delegate.setCypStack(cypStack);  }

    public java.lang.String getCypBayBaycount() { return this.delegate.getCypBayBaycount();  }

    public void setCypBayBaycount(String cypBayBaycount) {  this.delegate.setCypBayBaycount(cypBayBaycount);  }

    public java.lang.String getMaxTier() {  return this.delegate.getMaxTier();  }

    public void setMaxTier(String maxTier) { this.delegate.setMaxTier(maxTier);  }

    // CdCodeName is not composed here from CdCode and CdName; all three are stored and read on
    // their own.
    public java.lang.String getCdCode() { return this.delegate.getCdCode();  }

    public void setCdCode(String cdCode) { this.delegate.setCdCode(cdCode);  }

    public java.lang.String getCdName() {  return this.delegate.getCdName();  }

    public void setCdName(String cdName) {  this.delegate.setCdName(cdName);  }

    public java.lang.String getCdCodeName() { return this.delegate.getCdCodeName();  }

    public void setCdCodeName(String cdCodeName) {  this.delegate.setCdCodeName(cdCodeName);  }

    public java.lang.String getVessel() {  return this.delegate.getVessel();  }

    public void setVessel(String vessel) {  this.delegate.setVessel(vessel);  }

    public java.lang.String getVoyage() {  return this.delegate.getVoyage();  }

    public void setVoyage(String voyage) {  this.delegate.setVoyage(voyage);  }

    public java.lang.String getLaneCode() {  return this.delegate.getLaneCode();  }

    public void setLaneCode(String laneCode) {   this.delegate.setLaneCode(laneCode); }

    public java.lang.String getSiteDiv() {  return this.delegate.getSiteDiv();  }

    public void setSiteDiv(String siteDiv) { this.delegate.setSiteDiv(siteDiv);  }

    // Index numbers are Strings; no range or numeric check happens before they reach the delegate.
    public java.lang.String getBlckIdxNo() {  return this.delegate.getBlckIdxNo();  }

    public void setBlckIdxNo(String blckIdxNo) {  this.delegate.setBlckIdxNo(blckIdxNo);   }

    // FmBayIdxNo and ToBayIdxNo are set separately, and no ordering is enforced, so from 10 and to
    // 5 are both accepted as given.
    public java.lang.String getFmBayIdxNo() {  return this.delegate.getFmBayIdxNo();   }

    public void setFmBayIdxNo(String fmBayIdxNo) {   this.delegate.setFmBayIdxNo(fmBayIdxNo);  }

    public java.lang.String getToBayIdxNo() { return this.delegate.getToBayIdxNo();   }

    public void setToBayIdxNo(String toBayIdxNo) { this.delegate.setToBayIdxNo(toBayIdxNo);   }

    // The row from and to pair behaves like the bay pair above: two independent strings with no
    // ordering check.
    public java.lang.String getFmRowIdxNo() { return this.delegate.getFmRowIdxNo();   }

    public void setFmRowIdxNo(String fmRowIdxNo) { this.delegate.setFmRowIdxNo(fmRowIdxNo);   }

    public java.lang.String getToRowIdxNo() { return this.delegate.getToRowIdxNo();   }

    public void setToRowIdxNo(String toRowIdxNo) {  this.delegate.setToRowIdxNo(toRowIdxNo);   }

    // The four CrntPsnIdxNo slots are set one at a time; a partial update changes only the slots
    // written and leaves the rest as they were.
    public java.lang.String getCrntPsnIdxNo1() { return this.delegate.getCrntPsnIdxNo1();  }

    public void setCrntPsnIdxNo1(String crntPsnIdxNo1) {   this.delegate.setCrntPsnIdxNo1(crntPsnIdxNo1);      }

    public java.lang.String getCrntPsnIdxNo2() { return this.delegate.getCrntPsnIdxNo2(); }

    public void setCrntPsnIdxNo2(String crntPsnIdxNo2) {  this.delegate.setCrntPsnIdxNo2(crntPsnIdxNo2);  }

    public java.lang.String getCrntPsnIdxNo3() { return this.delegate.getCrntPsnIdxNo3(); }

    public void setCrntPsnIdxNo3(String crntPsnIdxNo3) { this.delegate.setCrntPsnIdxNo3(crntPsnIdxNo3); }

    public java.lang.String getCrntPsnIdxNo4() { return this.delegate.getCrntPsnIdxNo4();   }

    public void setCrntPsnIdxNo4(java.lang.String crntPsnIdxNo4) { this.delegate.setCrntPsnIdxNo4(crntPsnIdxNo4);  }

    // The PlanPsnIdxNo slots are independent of the CrntPsnIdxNo slots; nothing here copies one
    // set into the other.
    public java.lang.String getPlanPsnIdxNo1() { return this.delegate.getPlanPsnIdxNo1();   }

    public void setPlanPsnIdxNo1(String planPsnIdxNo1) {   this.delegate.setPlanPsnIdxNo1(planPsnIdxNo1);   }

    public java.lang.String getPlanPsnIdxNo2() { return this.delegate.getPlanPsnIdxNo2(); }

    public void setPlanPsnIdxNo2(String planPsnIdxNo2) {  this.delegate.setPlanPsnIdxNo2(planPsnIdxNo2);  }

    public java.lang.String getPlanPsnIdxNo3() { return this.delegate.getPlanPsnIdxNo3(); }

    public void setPlanPsnIdxNo3(String planPsnIdxNo3) {  this.delegate.setPlanPsnIdxNo3(planPsnIdxNo3);  }

    public java.lang.String getPlanPsnIdxNo4() { return this.delegate.getPlanPsnIdxNo4();  }

    public void setPlanPsnIdxNo4(String planPsnIdxNo4) {   this.delegate.setPlanPsnIdxNo4(planPsnIdxNo4);   }

    // An int pass-through; null cannot be passed to the setter, and the getter returns whatever
    // number the delegate holds.
    public int getCntrPoint() { return this.delegate.getCntrPoint();  }

    public void setCntrPoint(int cntrPoint) { this.delegate.setCntrPoint(cntrPoint);  }

    // CateId, CateNm and CateTp are separate properties; changing the id does not refresh the name
    // or type here.
    public java.lang.String getCateId() { return this.delegate.getCateId(); }

    public void setCateId(String cateId) {  this.delegate.setCateId(cateId); }

    public java.lang.String getCateNm() {  return this.delegate.getCateNm();  }

    public void setCateNm(String cateNm) {  this.delegate.setCateNm(cateNm); }

    public java.lang.String getCateTp() { return this.delegate.getCateTp(); }

    public void setCateTp(String cateTp) { this.delegate.setCateTp(cateTp); }

    // The last three properties follow the same pass-through pattern as the rest of the class.
    // They carry no caching and no conversion.
    public String getSpecialType() {
        return this.delegate.getSpecialType();
    }

    public void setSpecialType(String specialType) {
        this.delegate.setSpecialType(specialType);
    }

    // The setter is placed before the getter, but the pair forwards to the delegate like the rest,
    // so call order has no effect beyond the last value written.
    public void setTargetLogic(String targetLogic) {
        this.delegate.setTargetLogic(targetLogic);
    }

    public String getTargetLogic() {
        return this.delegate.getTargetLogic();
    }
}
