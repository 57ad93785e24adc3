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
    private static final long serialVersionUID = -1014883277298083520L;
    // Replaced only by setDelegate. The cached ioMode is not recomputed when the delegate changes,
    // so the two can disagree after a swap.
    private YardGrpFactorDomain delegate;

    // The delegate must not be null, because its IO mode code is read here.
    public YardGrpFactorDomainUo(YardGrpFactorDomain delegate) {
        this.delegate = delegate;
        // The IO mode is computed once, at construction. Later changes made directly on the
        // delegate's code do not reach the cached ioMode; only setIoMode keeps both sides in step.
        IoModeCode tempEnum = delegate.getIoModeCode();
        // A missing code shows as IoMode.R in the view. The delegate's code is left null until
        // setIoMode is called, so reading the delegate directly still gives null.
        if (tempEnum == null) {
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

    public IoMode getIoMode() {
        return this.ioMode;
    }

    // Writes the delegate first and only then the cache. A null ioMode throws before either side
    // changes, so the pair stays consistent.
    public void setIoMode(IoMode ioMode) {
        this.delegate.setIoModeCode(ioMode.getIoModeCode());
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

    public java.lang.String getCreateUserId() {
        return this.delegate.getCreateUserId();
    }

    public void setCreateUserId(final java.lang.String createUserId) {
        this.delegate.setCreateUserId(createUserId);
    }

    public java.lang.String getUpdateUserId() {
        return this.delegate.getUpdateUserId();
    }

    public void setUpdateUserId(final java.lang.String updateUserId) {
        this.delegate.setUpdateUserId(updateUserId);
    }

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

    public java.lang.String getTerminalCode() {
        return this.delegate.getTerminalCode();
    }

    public void setTerminalCode(final java.lang.String terminalCode) {
        this.delegate.setTerminalCode(terminalCode);
    }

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

    public java.lang.String getTwoGroupSelV() {
        return this.delegate.getTwoGroupSelV();
    }

    public void setTwoGroupSelV(String s) {
        this.delegate.setTwoGroupSelV(s);
    }

    public java.lang.String getAllBayTotal() {
        return this.delegate.getAllBayTotal();
    }

    public void setAllBayTotal(String s) {
        this.delegate.setAllBayTotal(s);
    }

    public java.lang.String getValidTotal() {
        return this.delegate.getValidTotal();
    }

    public void setValidTotal(String s) {
        this.delegate.setValidTotal(s);
    }

    public java.lang.String getStackedTotal() {
        return this.delegate.getStackedTotal();
    }

    public void setStackedTotal(String s) {
        this.delegate.setStackedTotal(s);

    }

    public java.lang.String getPlannedTotal() {
        return this.delegate.getPlannedTotal();
    }

    public void setPlannedTotal(String s) {
        this.delegate.setPlannedTotal(s);
    }

    public java.lang.String getCypBayClass() {
        return this.delegate.getCypBayClass();
    }

    public void setCypBayClass(String s) {
        this.delegate.setCypBayClass(s);
    }

    public java.lang.String getCypBayPseq() {
        return this.delegate.getCypBayPseq();
    }

    public void setCypBayPseq(String s) {
        this.delegate.setCypBayPseq(s);
    }

    public java.lang.String getCypBayBorder() {
        return this.delegate.getCypBayBorder();
    }

    public void setCypBayBorder(String s) {
        this.delegate.setCypBayBorder(s);
    }

    public java.lang.String getLocaFront() {
        return this.delegate.getLocaFront();
    }

    public void setLocaFront(java.lang.String s) {
        this.delegate.setLocaFront(s);

    }

    public java.lang.String getBayInfo() {
        return this.delegate.getBayInfo();
    }

    public void setBayInfo(String s) {
        this.delegate.setBayInfo(s);
    }

    public java.lang.String getBayTotal() {
        return this.delegate.getBayTotal();
    }

    public void setBayTotal(String s) {
        this.delegate.setBayTotal(s);
    }

    public java.lang.String getStackedCnt() {
        return this.delegate.getStackedCnt();
    }

    public void setStackedCnt(String s) {
        this.delegate.setStackedCnt(s);
    }

    public java.lang.String getPlannedCnt() {
        return this.delegate.getPlannedCnt();
    }

    public void setPlannedCnt(String s) {
        this.delegate.setPlannedCnt(s);
    }

    public java.lang.String getValidCnt() {
        return this.delegate.getValidCnt();
    }

    public void setValidCnt(String s) {
        this.delegate.setValidCnt(s);
    }

    public java.lang.String getCypRankSize() {
        return this.delegate.getCypRankSize();
    }

    public void setCypRankSize(String s) {
        this.delegate.setCypRankSize(s);
    }

    public java.lang.String getCypPlanWgtfilter() {
        return this.delegate.getCypPlanWgtfilter();
    }

    public void setCypPlanWgtfilter(String s) {
        this.delegate.setCypPlanWgtfilter(s);
    }

    public java.lang.String getCypPlanWgtranktype() {
        return this.delegate.getCypPlanWgtranktype();
    }

    public void setCypPlanWgtranktype(String s) {
        this.delegate.setCypPlanWgtranktype(s);
    }

    public java.lang.String getCypRankFilter() {
        return this.delegate.getCypRankFilter();
    }

    public void setCypRankFilter(String s) {
        this.delegate.setCypRankFilter(s);
    }

    public java.lang.String getCypRankRanktype() {
        return this.delegate.getCypRankRanktype();
    }

    public void setCypRankRanktype(String s) {
        this.delegate.setCypRankRanktype(s);
    }

    public java.lang.String getCypPlanPseq() {
        return this.delegate.getCypPlanPseq();
    }

    public void setCypPlanPseq(String s) {
        this.delegate.setCypPlanPseq(s);
    }

    public java.lang.String getCypPlanClass() {
        return this.delegate.getCypPlanClass();
    }

    public void setCypPlanClass(String s) {
        this.delegate.setCypPlanClass(s);
    }

    // An int property, unlike most of the String-typed pass-throughs in this class. It is returned
    // as the primitive the delegate provides.
    public int getCypPlanPorder() {
        return this.delegate.getCypPlanPorder();
    }

    public void setCypPlanPorder(int s) {
        this.delegate.setCypPlanPorder(s);
    }

    public int getCypPlanOption() {
        return this.delegate.getCypPlanOption();
    }

    public void setCypPlanOption(int s) {
        this.delegate.setCypPlanOption(s);
    }

    public java.lang.String getCypPlanOperator() {
        return this.delegate.getCypPlanOperator();
    }

    public void setCypPlanOperator(String s) {
        this.delegate.setCypPlanOperator(s);
    }

    public java.lang.String getCypPlanVessel() {
        return this.delegate.getCypPlanVessel();
    }

    public void setCypPlanVessel(String s) {
        this.delegate.setCypPlanVessel(s);
    }

    public java.lang.String getCypPlanVoyage() {
        return this.delegate.getCypPlanVoyage();
    }

    public void setCypPlanVoyage(String s) {
        this.delegate.setCypPlanVoyage(s);
    }

    public java.lang.String getCypPlanLane() {
        return this.delegate.getCypPlanLane();
    }

    public void setCypPlanLane(String s) {
        this.delegate.setCypPlanLane(s);
    }

    public java.lang.String getCypPlanGcno() {
        return this.delegate.getCypPlanGcno();
    }

    public void setCypPlanGcno(String s) {
        this.delegate.setCypPlanGcno(s);
    }

    public java.lang.String getCypPlanDischport() {
        return this.delegate.getCypPlanDischport();
    }

    public void setCypPlanDischport(String s) {
        this.delegate.setCypPlanDischport(s);
    }

    public java.lang.String getCypPlanIsolength() {
        return this.delegate.getCypPlanIsolength();
    }

    public void setCypPlanIsolength(String s) {
        this.delegate.setCypPlanIsolength(s);
    }

    public java.lang.String getCypPlanHold() {
        return this.delegate.getCypPlanHold();
    }

    public void setCypPlanHold(String s) {
        this.delegate.setCypPlanHold(s);
    }

    public java.lang.String getCypPlanGroupindx() {
        return this.delegate.getCypPlanGroupindx();
    }

    public void setCypPlanGroupindx(String s) {
        this.delegate.setCypPlanGroupindx(s);
    }

    public java.lang.String getTwoGroupV() {
        return this.delegate.getTwoGroupV();
    }

    public void setTwoGroupV(String s) {
        this.delegate.setTwoGroupV(s);
    }

    public java.lang.String getFilterName() {
        return this.delegate.getFilterName();
    }

    public void setFilterName(String s) {
        this.delegate.setFilterName(s);
    }

    public int getCypGrpGroupindx() {
        return this.delegate.getCypGrpGroupindx();
    }

    public void setCypGrpGroupindx(int s) {
        this.delegate.setCypGrpGroupindx(s);
    }

    public java.lang.String getCypGrpGroupname() {
        return this.delegate.getCypGrpGroupname();
    }

    public void setCypGrpGroupname(String s) {
        this.delegate.setCypGrpGroupname(s);
    }

    public java.lang.String getCdcSizeCode() {
        return this.delegate.getCdcSizeCode();
    }

    public void setCdcSizeCode(String s) {
        this.delegate.setCdcSizeCode(s);

    }

    public java.lang.String getCypPlanTargetPseq() {
        return this.delegate.getCypPlanTargetPseq();
    }

    public void setCypPlanTargetPseq(String s) {
        this.delegate.setCypPlanTargetPseq(s);
    }

    // An int counterpart of the String-typed getCypPlanMaxtier and getMaxTier further down. All
    // three read separate delegate properties.
    public int getPlanMaxTier() {
        return this.delegate.getPlanMaxTier();
    }

    public void setPlanMaxTier(int s) {
        this.delegate.setPlanMaxTier(s);
    }

    public java.lang.String getTerminalId() {
        return this.delegate.getTerminalId();
    }

    public void setTerminalId(String s) {
        this.delegate.setTerminalId(s);
    }

    public java.lang.String getCypBayBorderNo() {
        return this.delegate.getCypBayBorderNo();
    }

    public void setCypBayBorderNo(String s) {
        this.delegate.setCypBayBorderNo(s);
    }

    public java.lang.String getBayRange() {
        return this.delegate.getBayRange();
    }

    public void setBayRange(String s) {
        this.delegate.setBayRange(s);
    }

    public java.lang.String getRowRange() {
        return this.delegate.getRowRange();
    }

    public void setRowRange(String s) {
        this.delegate.setRowRange(s);
    }

    public java.lang.String getExpireDate() {
        return this.delegate.getExpireDate();
    }

    public void setExpireDate(String s) {
        this.delegate.setExpireDate(s);
    }

    public java.lang.String getCypBayHold() {
        return this.delegate.getCypBayHold();
    }

    public void setCypBayHold(String s) {
        this.delegate.setCypBayHold(s);
    }

    public java.lang.String getCypBayTodate() {
        return this.delegate.getCypBayTodate();
    }

    public void setCypBayTodate(String s) {
        this.delegate.setCypBayTodate(s);
    }

    public java.lang.String getCypBayTotime() {
        return this.delegate.getCypBayTotime();
    }

    public void setCypBayTotime(String s) {
        this.delegate.setCypBayTotime(s);
    }

    public java.lang.String getCypBaySourceBorder() {
        return this.delegate.getCypBaySourceBorder();
    }

    public void setCypBaySourceBorder(String s) {
        this.delegate.setCypBaySourceBorder(s);
    }

    public java.lang.String getCypBayTargetBorder() {
        return this.delegate.getCypBayTargetBorder();
    }

    public void setCypBayTargetBorder(String s) {
        this.delegate.setCypBayTargetBorder(s);
    }

    public java.lang.String getBayDirection() {
        return this.delegate.getBayDirection();
    }

    public void setBayDirection(String s) {
        this.delegate.setBayDirection(s);
    }

    public java.lang.String getRowDirection() {
        return this.delegate.getRowDirection();
    }

    public void setRowDirection(String s) {
        this.delegate.setRowDirection(s);
    }

    public java.lang.String getVsbVessel() {
        return this.delegate.getVsbVessel();
    }

    public void setVsbVessel(String s) {
        this.delegate.setVsbVessel(s);
    }

    public java.lang.String getVsbVoyage() {
        return this.delegate.getVsbVoyage();
    }

    public void setVsbVoyage(String s) {
        this.delegate.setVsbVoyage(s);
    }

    public java.lang.String getVesselVoyageName() {
        return this.delegate.getVesselVoyageName();
    }

    public void setVesselVoyageName(String s) {
        this.delegate.setVesselVoyageName(s);
    }

    public java.lang.String getClassType() {
        return this.delegate.getClassType();
    }

    public void setClassType(String s) {
        this.delegate.setClassType(s);
    }

    public java.lang.String getHoldTotal() {
        return this.delegate.getHoldTotal();
    }

    public void setHoldTotal(String s) {
        this.delegate.setHoldTotal(s);
    }

    public java.lang.String getDrawDirection() {
        return this.delegate.getDrawDirection();
    }

    public void setDrawDirection(String s) {
        this.delegate.setDrawDirection(s);
    }

    public java.lang.String getCypPlanPriority() {
        return this.delegate.getCypPlanPriority();
    }

    public void setCypPlanPriority(String s) {
        this.delegate.setCypPlanPriority(s);
    }

    public java.lang.String getCypPlanHicubic() {
        return this.delegate.getCypPlanHicubic();
    }

    public void setCypPlanHicubic(String s) {
        this.delegate.setCypPlanHicubic(s);
    }

    public java.lang.String getCdsTmnlIntmlcode() {
        return delegate.getCdsTmnlIntmlcode();
    }

    public void setCdsTmnlIntmlcode(String s) {
        delegate.setCdsTmnlIntmlcode(s);
    }

    public java.lang.String getCdyClssBcolor() {
        return delegate.getCdyClssBcolor();
    }

    public void setCdyClssBcolor(String s) {
        delegate.setCdyClssBcolor(s);
    }

    public java.lang.String getCdgLaneBcolor() {
        return delegate.getCdgLaneBcolor();
    }

    public void setCdgLaneBcolor(String s) {
        delegate.setCdgLaneBcolor(s);
    }

    public java.lang.String getCdgPortBcolor() {
        return delegate.getCdgPortBcolor();
    }

    public void setCdgPortBcolor(String s) {
        delegate.setCdgPortBcolor(s);
    }

    public java.lang.String getCdcSizeBcolor() {
        return delegate.getCdcSizeBcolor();
    }

    public void setCdcSizeBcolor(String s) {
        delegate.setCdcSizeBcolor(s);
    }

    public java.lang.String getCdyClssFcolor() {
        return delegate.getCdyClssFcolor();
    }

    public void setCdyClssFcolor(String s) {
        delegate.setCdyClssFcolor(s);
    }

    public java.lang.String getCdgLaneFcolor() {
        return delegate.getCdgLaneFcolor();
    }

    public void setCdgLaneFcolor(String s) {
        delegate.setCdgLaneFcolor(s);
    }

    public java.lang.String getCdgPortFcolor() {
        return delegate.getCdgPortFcolor();
    }

    public void setCdgPortFcolor(String s) {
        delegate.setCdgPortFcolor(s);
    }

    public java.lang.String getCdcSizeFcolor() {
        return delegate.getCdcSizeFcolor();
    }

    public void setCdcSizeFcolor(String s) {
        delegate.setCdcSizeFcolor(s);
    }

    public java.lang.String getCypPlanGroupname() {
        return delegate.getCypPlanGroupname();
    }

    public void setCypPlanGroupname(String s) {
        delegate.setCypPlanGroupname(s);
    }

    public java.lang.String getCypPlanHicue() {
        return delegate.getCypPlanHicue();
    }

    public void setCypPlanHicue(String s) {
        delegate.setCypPlanHicue(s);
    }

    public java.lang.String getCypPlanOverdim() {
        return delegate.getCypPlanOverdim();
    }

    public void setCypPlanOverdim(String s) {
        delegate.setCypPlanOverdim(s);
    }

    public java.lang.String getCypPlanConttype() {
        return delegate.getCypPlanConttype();
    }

    public void setCypPlanConttype(String s) {
        delegate.setCypPlanConttype(s);
    }

    public java.lang.String getCypPlanCommodity() {
        return delegate.getCypPlanCommodity();
    }

    public void setCypPlanCommodity(String s) {
        delegate.setCypPlanCommodity(s);
    }

    public java.lang.String getCypPlanFire() {
        return delegate.getCypPlanFire();
    }

    public void setCypPlanFire(String s) {
        delegate.setCypPlanFire(s);
    }

    public java.lang.String getCypPlanImdg() {
        return delegate.getCypPlanImdg();
    }

    public void setCypPlanImdg(String s) {
        delegate.setCypPlanImdg(s);
    }

    public java.lang.String getCypPlanGrade() {
        return delegate.getCypPlanGrade();
    }

    public void setCypPlanGrade(String s) {
        delegate.setCypPlanGrade(s);
    }

    public java.lang.String getCypPlanDamage() {
        return delegate.getCypPlanDamage();
    }

    public void setCypPlanDamage(String s) {
        delegate.setCypPlanDamage(s);
    }

    public java.lang.String getCypPlanMaxtier() {
        return delegate.getCypPlanMaxtier();
    }

    public void setCypPlanMaxtier(String s) {
        delegate.setCypPlanMaxtier(s);
    }

    public java.lang.String getCypPlanBondarea() {
        return delegate.getCypPlanBondarea();
    }

    public void setCypPlanBondarea(String s) {
        delegate.setCypPlanBondarea(s);
    }

    public java.lang.String getCypPlanBookingno() {
        return delegate.getCypPlanBookingno();
    }

    public void setCypPlanBookingno(String s) {
        delegate.setCypPlanBookingno(s);
    }

    public java.lang.String getCypPlanBillno() {
        return delegate.getCypPlanBillno();
    }

    public void setCypPlanBillno(String s) {
        this.delegate.setCypPlanBillno(s);
    }

    public java.lang.String getCypPlanDedication() {
        return this.delegate.getCypPlanDedication();
    }

    public void setCypPlanDedication(String s) {
        this.delegate.setCypPlanDedication(s);
    }

    public java.lang.String getCypPlanContprefix() {
        return this.delegate.getCypPlanContprefix();
    }

    public void setCypPlanContprefix(String s) {
        this.delegate.setCypPlanContprefix(s);
    }

    public java.lang.String getCypPlanUsefromtime() {
        return this.delegate.getCypPlanUsefromtime();
    }

    public void setCypPlanUsefromtime(String s) {
        this.delegate.setCypPlanUsefromtime(s);
    }

    public java.lang.String getCypPlanUsetotime() {
        return this.delegate.getCypPlanUsetotime();
    }

    public void setCypPlanUsetotime(String s) {
        this.delegate.setCypPlanUsetotime(s);
    }

    public java.lang.String getCypPlanUseweekday() {
        return this.delegate.getCypPlanUseweekday();
    }

    public void setCypPlanUseweekday(String s) {
        this.delegate.setCypPlanUseweekday(s);
    }

    public java.lang.String getCypPlanoptioncnt() {
        return this.delegate.getCypPlanoptioncnt();
    }

    public void setCypPlanoptioncnt(String s) {
        this.delegate.setCypPlanoptioncnt(s);
    }

    public java.lang.String getCypGrpUsergroup() {
        return this.delegate.getCypGrpUsergroup();
    }

    public void setCypGrpUsergroup(String s) {
        this.delegate.setCypGrpUsergroup(s);
    }

    public java.lang.String getCypPlanOptionplus() {
        return this.delegate.getCypPlanOptionplus();
    }

    public void setCypPlanOptionplus(String s) {
        this.delegate.setCypPlanOptionplus(s);
    }

    public java.lang.String getCyyContContno() {
        return this.delegate.getCyyContContno();
    }

    public void setCyyContContno(String s) {
        this.delegate.setCyyContContno(s);
    }

    public java.lang.String getCyyContClass() {
        return this.delegate.getCyyContClass();
    }

    public void setCyyContClass(String s) {
        this.delegate.setCyyContClass(s);
    }

    public java.lang.String getCyyContVessel() {
        return this.delegate.getCyyContVessel();
    }

    public void setCyyContVessel(String s) {
        this.delegate.setCyyContVessel(s);
    }

    public java.lang.String getCyyContVoyage() {
        return this.delegate.getCyyContVoyage();
    }

    public void setCyyContVoyage(String s) {
        this.delegate.setCyyContVoyage(s);
    }

    public java.lang.String getCyyContIso() {
        return this.delegate.getCyyContIso();
    }

    public void setCyyContIso(String s) {
        this.delegate.setCyyContIso(s);
    }

    public java.lang.String getCycContConttype() {
        return this.delegate.getCycContConttype();
    }

    public void setCycContConttype(String s) {
        this.delegate.setCycContConttype(s);
    }

    public java.lang.String getCycContCommodity() {
        return this.delegate.getCycContCommodity();
    }

    public void setCycContCommodity(String s) {
        this.delegate.setCycContCommodity(s);
    }

    public java.lang.String getCyhPreFire() {
        return this.delegate.getCyhPreFire();
    }

    public void setCyhPreFire(String s) {
        this.delegate.setCyhPreFire(s);
    }

    public java.lang.String getCycContImdg() {
        return this.delegate.getCycContImdg();
    }

    public void setCycContImdg(String s) {
        this.delegate.setCycContImdg(s);
    }

    public java.lang.String getCycContContgrade() {
        return this.delegate.getCycContContgrade();
    }

    public void setCycContContgrade(String s) {
        this.delegate.setCycContContgrade(s);
    }

    public java.lang.String getCycContDamage() {
        return this.delegate.getCycContDamage();
    }

    public void setCycContDamage(String s) {
        this.delegate.setCycContDamage(s);
    }

    public java.lang.String getCycContBookingno() {
        return this.delegate.getCycContBookingno();
    }

    public void setCycContBookingno(String s) {
        this.delegate.setCycContBookingno(s);
    }

    public java.lang.String getCycContBillno() {
        return this.delegate.getCycContBillno();
    }

    public void setCycContBillno(String s) {
        this.delegate.setCycContBillno(s);
    }

    public java.lang.String getCycContOperator() {
        return this.delegate.getCycContOperator();
    }

    public void setCycContOperator(String s) {
        this.delegate.setCycContOperator(s);
    }

    public java.lang.String getCypGrpHicue() {
        return this.delegate.getCypGrpHicue();
    }

    public void setCypGrpHicue(String s) {
        this.delegate.setCypGrpHicue(s);
    }

    public java.lang.String getCypGrpConttype() {
        return this.delegate.getCypGrpConttype();
    }

    public void setCypGrpConttype(String s) {
        this.delegate.setCypGrpConttype(s);
    }

    public java.lang.String getCypGrpCommodity() {
        return this.delegate.getCypGrpCommodity();
    }

    public void setCypGrpCommodity(String s) {
        this.delegate.setCypGrpCommodity(s);
    }

    public java.lang.String getCypGrpFire() {
        return this.delegate.getCypGrpFire();
    }

    public void setCypGrpFire(String s) {
        this.delegate.setCypGrpFire(s);
    }

    public java.lang.String getCypGrpImdg() {
        return this.delegate.getCypGrpImdg();
    }

    public void setCypGrpImdg(String s) {
        this.delegate.setCypGrpImdg(s);
    }

    public java.lang.String getCypGrpGrade() {
        return this.delegate.getCypGrpGrade();
    }

    public void setCypGrpGrade(String s) {
        this.delegate.setCypGrpGrade(s);
    }

    public java.lang.String getCypGrpDamage() {
        return this.delegate.getCypGrpDamage();
    }

    public void setCypGrpDamage(String s) {
        this.delegate.setCypGrpDamage(s);
    }

    public java.lang.String getCypGrpBookingno() {
        return this.delegate.getCypGrpBookingno();
    }

    public void setCypGrpBookingno(String s) {
        this.delegate.setCypGrpBookingno(s);
    }

    public java.lang.String getCypGrpBillno() {
        return this.delegate.getCypGrpBillno();
    }

    public void setCypGrpBillno(String s) {
        delegate.setCypGrpBillno(s);
    }

    public java.lang.String getIsoSize() {
        return this.delegate.getIsoSize();
    }

    public void setIsoSize(String s) {
        this.delegate.setIsoSize(s);
    }

    public java.lang.String getHiCubic() {
        return this.delegate.getHiCubic();
    }

    public void setHiCubic(String s) {
        this.delegate.setHiCubic(s);
    }

    public java.lang.String getCycContStatus() {
        return this.delegate.getCycContStatus();
    }

    public void setCycContStatus(java.lang.String s) {
        this.delegate.setCycContStatus(s);
    }

    public java.lang.String getVsbYoyOutservice() {
        return this.delegate.getVsbYoyOutservice();
    }

    public void setVsbYoyOutservice(java.lang.String s) {
        this.delegate.setVsbYoyOutservice(s);
    }

    public java.lang.String getPol() {
        return this.delegate.getPol();
    }

    public void setPol(java.lang.String s) {   this.delegate.setPol(s);    }

    public java.lang.String getInVessel() {  return this.delegate.getInVessel(); }

    public void setInVessel(String s) {  this.delegate.setInVessel(s); }

    public java.lang.String getOog() { return this.delegate.getOog(); }

    public void setOog(String s) { this.delegate.setOog(s); }

    public java.lang.String getEquipment() { return this.delegate.getEquipment(); }

    public void setEquipment(String s) { this.delegate.setEquipment(s); }

    public java.lang.String getYt() { return this.delegate.getYt();  }

    public void setYt(String s) {
        this.delegate.setYt(s);
    }

    public java.lang.String getGc() { return this.delegate.getGc(); }

    public void setGc(String s) { this.delegate.setGc(s);  }

    public java.lang.String getRefferStatus() { return this.delegate.getRefferStatus(); }

    public void setRefferStatus(String s) { this.delegate.setRefferStatus(s);  }

    public java.lang.String getSpecStowage() { return this.delegate.getSpecStowage(); }

    public void setSpecStowage(String s) { this.delegate.setSpecStowage(s);  }

    public java.lang.String getStakingDay() { return this.delegate.getStakingDay(); }

    public void setStakingDay(String s) {  this.delegate.setStakingDay(s);  }

    public java.lang.String getGroupingFilter() { return this.delegate.getGroupingFilter(); }

    public void setGroupingFilter(String s) {  this.delegate.setGroupingFilter(s);  }

    public java.lang.String getPlanSituation() { return this.delegate.getPlanSituation();  }

    public void setPlanSituation(String s) {  this.delegate.setPlanSituation(s);  }

    public java.lang.String getCompleteTime() { return this.delegate.getCompleteTime();  }

    public void setCompleteTime(String s) {  this.delegate.setCompleteTime(s); }

    public java.lang.String getEtwTime() { return this.delegate.getEtwTime();  }

    public void setEtwTime(String s) {  this.delegate.setEtwTime(s); }

    public java.lang.String getReason() { return this.delegate.getReason(); }

    public void setReason(String s) {  this.delegate.setReason(s);   }

    public java.lang.String getWorkLoad() {  return this.delegate.getWorkLoad();  }

    public void setWorkLoad(String s) {  this.delegate.setWorkLoad(s);  }

    public java.lang.String getSituationStatus() {  return this.delegate.getSituationStatus();  }

    public void setSituationStatus(String s) {  this.delegate.setSituationStatus(s);  }

    public java.lang.String getCurrentSituation() {  return this.delegate.getCurrentSituation();  }

    public void setCurrentSituation(String s) {  this.delegate.setCurrentSituation(s);  }

    public java.lang.String getExistDiv() {  return this.delegate.getExistDiv();  }

    public void setExistDiv(String s) {  this.delegate.setExistDiv(s); }

    public java.lang.String getRowSeq() {  return this.delegate.getRowSeq();  }

    public void setRowSeq(String s) {  this.delegate.setRowSeq(s); }

    public java.lang.String getCypTotal() {  return this.delegate.getCypTotal(); }

    public void setCypTotal(String s) {  this.delegate.setCypTotal(s); }

    public java.lang.String getCypValid() {  return this.delegate.getCypValid();  }

    public void setCypValid(String s) {  this.delegate.setCypValid(s);  }

    public java.lang.String getCypStack() {  return this.delegate.getCypStack();  }

    public void setCypStack(String s) {  this.delegate.setCypStack(s);  }

    public java.lang.String getCypBayBaycount() { return this.delegate.getCypBayBaycount();  }

    public void setCypBayBaycount(String s) {  this.delegate.setCypBayBaycount(s);  }

    public java.lang.String getMaxTier() {  return this.delegate.getMaxTier();  }

    public void setMaxTier(String s) { this.delegate.setMaxTier(s);  }

    public java.lang.String getCdCode() { return this.delegate.getCdCode();  }

    public void setCdCode(String s) { this.delegate.setCdCode(s);  }

    public java.lang.String getCdName() {  return this.delegate.getCdName();  }

    public void setCdName(String s) {  this.delegate.setCdName(s);  }

    public java.lang.String getCdCodeName() { return this.delegate.getCdCodeName();  }

    public void setCdCodeName(String s) {  this.delegate.setCdCodeName(s);  }

    public java.lang.String getVessel() {  return this.delegate.getVessel();  }

    public void setVessel(String s) {  this.delegate.setVessel(s);  }

    public java.lang.String getVoyage() {  return this.delegate.getVoyage();  }

    public void setVoyage(String s) {  this.delegate.setVoyage(s);  }

    public java.lang.String getLaneCode() {  return this.delegate.getLaneCode();  }

    public void setLaneCode(String s) {   this.delegate.setLaneCode(s); }

    public java.lang.String getSiteDiv() {  return this.delegate.getSiteDiv();  }

    public void setSiteDiv(String s) { this.delegate.setSiteDiv(s);  }

    public java.lang.String getBlckIdxNo() {  return this.delegate.getBlckIdxNo();  }

    public void setBlckIdxNo(String s) {  this.delegate.setBlckIdxNo(s);   }

    public java.lang.String getFmBayIdxNo() {  return this.delegate.getFmBayIdxNo();   }

    public void setFmBayIdxNo(String s) {   this.delegate.setFmBayIdxNo(s);  }

    public java.lang.String getToBayIdxNo() { return this.delegate.getToBayIdxNo();   }

    public void setToBayIdxNo(String s) { this.delegate.setToBayIdxNo(s);   }

    public java.lang.String getFmRowIdxNo() { return this.delegate.getFmRowIdxNo();   }

    public void setFmRowIdxNo(String s) { this.delegate.setFmRowIdxNo(s);   }

    public java.lang.String getToRowIdxNo() { return this.delegate.getToRowIdxNo();   }

    public void setToRowIdxNo(String s) {  this.delegate.setToRowIdxNo(s);   }

    public java.lang.String getCrntPsnIdxNo1() { return this.delegate.getCrntPsnIdxNo1();  }

    public void setCrntPsnIdxNo1(String s) {   this.delegate.setCrntPsnIdxNo1(s);      }

    public java.lang.String getCrntPsnIdxNo2() { return this.delegate.getCrntPsnIdxNo2(); }

    public void setCrntPsnIdxNo2(String s) {  this.delegate.setCrntPsnIdxNo2(s);  }

    public java.lang.String getCrntPsnIdxNo3() { return this.delegate.getCrntPsnIdxNo3(); }

    public void setCrntPsnIdxNo3(String s) { this.delegate.setCrntPsnIdxNo3(s); }

    public java.lang.String getCrntPsnIdxNo4() { return this.delegate.getCrntPsnIdxNo4();   }

    public void setCrntPsnIdxNo4(java.lang.String s) { this.delegate.setCrntPsnIdxNo4(s);  }

    public java.lang.String getPlanPsnIdxNo1() { return this.delegate.getPlanPsnIdxNo1();   }

    public void setPlanPsnIdxNo1(String s) {   this.delegate.setPlanPsnIdxNo1(s);   }

    public java.lang.String getPlanPsnIdxNo2() { return this.delegate.getPlanPsnIdxNo2(); }

    public void setPlanPsnIdxNo2(String s) {  this.delegate.setPlanPsnIdxNo2(s);  }

    public java.lang.String getPlanPsnIdxNo3() { return this.delegate.getPlanPsnIdxNo3(); }

    public void setPlanPsnIdxNo3(String s) {  this.delegate.setPlanPsnIdxNo3(s);  }

    public java.lang.String getPlanPsnIdxNo4() { return this.delegate.getPlanPsnIdxNo4();  }

    public void setPlanPsnIdxNo4(String s) {   this.delegate.setPlanPsnIdxNo4(s);   }

    public int getCntrPoint() { return this.delegate.getCntrPoint();  }

    public void setCntrPoint(int s) { this.delegate.setCntrPoint(s);  }

    public java.lang.String getCateId() { return this.delegate.getCateId(); }

    public void setCateId(String s) {  this.delegate.setCateId(s); }

    public java.lang.String getCateNm() {  return this.delegate.getCateNm();  }

    public void setCateNm(String s) {  this.delegate.setCateNm(s); }

    public java.lang.String getCateTp() { return this.delegate.getCateTp(); }

    public void setCateTp(String s) { this.delegate.setCateTp(s); }

    // The last three properties follow the same pass-through pattern as the rest of the class.
    // They carry no caching and no conversion.
    public String getSpecialType() {
        return this.delegate.getSpecialType();
    }

    public void setSpecialType(String specialType) {
        this.delegate.setSpecialType(specialType);
    }

    public void setTargetLogic(String targetLogic) {
        this.delegate.setTargetLogic(targetLogic);
    }

    public String getTargetLogic() {
        return this.delegate.getTargetLogic();
    }
}
