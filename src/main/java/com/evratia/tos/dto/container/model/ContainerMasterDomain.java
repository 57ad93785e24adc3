/*
 * Holds one container record as a mutable bean that other code fills and reads one field at a
 * time, each field through its own public getter and setter. Every accessor reads or writes its
 * field directly, with no validation, trimming, type conversion or derived value, so what one
 * caller stores is exactly what the next caller reads. Most fields are Strings that stay null
 * until set; six are primitive doubles that start at 0.0 and can never hold null. No call order is
 * required and no state is shared between instances. The class extends OpusDomain and implements
 * Serializable.
 */
package com.evratia.tos.dto.container.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * The serial warning is suppressed because no serialVersionUID is declared, so the JVM computes
 * one from the class shape, including its fields and public methods. Adding, removing or retyping
 * a field or accessor therefore changes that value, and bytes written under the older shape then
 * fail to deserialize with an InvalidClassException. Instances are mutable and unsynchronized, so
 * one instance shared between threads needs outside coordination.
 */
@SuppressWarnings("serial")
public class ContainerMasterDomain extends OpusDomain implements Serializable {

    /**
     * The trailing comments pair each field with an upper-case name in the CYC_CONT_ form and a
     * running number. Those numbers go from 1 to 90 in declaration order. Fields declared with no
     * number, such as cycContUnno and cycContDamagePart, sit between numbered ones without
     * shifting the count.
     */
    private String cycContContno; // 1 CYC_CONT_CONTNO
    /**
     * cycContPoint is a primitive double, so a record whose point was never set reads 0.0 rather
     * than null. A caller therefore cannot tell an absent value from a stored zero. newPoint,
     * further down, is a separate String, and setting either one never changes the other.
     */
    private double cycContPoint; // 2 CYC_CONT_POINT
    private String cycContClass; // 3 CYC_CONT_CLASS
    private String cycContIso; // 4 CYC_CONT_ISO
    private String cycContOperator; // 5 CYC_CONT_OPERATOR
    private String cycContStatus; // 6 CYC_CONT_STATUS
    private String cycContCommodity; // 7 CYC_CONT_COMMODITY
    private String cycContConttype; // 8 CYC_CONT_CONTTYPE
    private String cycContOvervalue; // 9 CYC_CONT_OVERVALUE
    private String cycContSpecialtype; // 10 CYC_CONT_SPECIALTYPE
    private String cycContShipper; // 11 CYC_CONT_SHIPPER
    private String cycContBookingno; // 12 CYC_CONT_BOOKINGNO
    private String cycContDono; // 13 CYC_CONT_DONO
    /**
     * The three seal fields and the two custseal fields are independent slots. Nothing here moves
     * a value from one slot to the next, so a caller writing a single seal decides which slot it
     * lands in, and the other slots keep what they held.
     */
    private String cycContSeal1; // 14 CYC_CONT_SEAL1
    private String cycContSeal2; // 15 CYC_CONT_SEAL2
    private String cycContSeal3; // 16 CYC_CONT_SEAL3
    private String cycContCustseal1; // 17 CYC_CONT_CUSTSEAL1
    private String cycContCustseal2; // 18 CYC_CONT_CUSTSEAL2
    private String cycContMrn; // 19 CYC_CONT_MRN
    private String cycContMsn; // 20 CYC_CONT_MSN
    private String cycContBillno; // 21 CYC_CONT_BILLNO
    private String cycContBondarea; // 22 CYC_CONT_BONDAREA
    private String cycContHoldcode; // 23 CYC_CONT_HOLDCODE
    /**
     * The three weight fields are primitive doubles that each start at 0.0. Each weight is stored
     * and returned on its own, with no rounding, unit conversion or total computed here. A value
     * set as 1234.5 reads back as 1234.5.
     */
    private double cycContEweight; // 24 CYC_CONT_EWEIGHT
    private double cycContCllweight; // 25 CYC_CONT_CLLWEIGHT
    private double cycContPweight; // 26 CYC_CONT_PWEIGHT
    /**
     * In and out values come as separate pairs: location, situation, mode, rego, sender, vessel,
     * voyage, stowage and move sequence. Each side has its own setter, so recording the out side
     * leaves every in value as it was, and the reverse.
     */
    private String cycContInlocation; // 27 CYC_CONT_INLOCATION
    private String cycContInsituation; // 28 CYC_CONT_INSITUATION
    private String cycContOutlocation; // 29 CYC_CONT_OUTLOCATION
    private String cycContOutsituation; // 30 CYC_CONT_OUTSITUATION
    private String cycContInmode; // 31 CYC_CONT_INMODE
    private String cycContOutmode; // 32 CYC_CONT_OUTMODE
    private String cycContInrego; // 33 CYC_CONT_INREGO
    private String cycContOutrego; // 34 CYC_CONT_OUTREGO
    private String cycContInsender; // 35 CYC_CONT_INSENDER
    private String cycContOutsender; // 36 CYC_CONT_OUTSENDER
    private String cycContInvessel; // 37 CYC_CONT_INVESSEL
    private String cycContInvoyage; // 38 CYC_CONT_INVOYAGE
    private String cycContInstowage; // 39 CYC_CONT_INSTOWAGE
    /**
     * cycContInmoveseq and its out counterpart are doubles, so a sequence stored as 12 reads back
     * as 12.0, and an unset one reads 0.0.
     */
    private double cycContInmoveseq; // 40 CYC_CONT_INMOVESEQ
    private String cycContOutvessel; // 41 CYC_CONT_OUTVESSEL
    private String cycContOutvoyage; // 42 CYC_CONT_OUTVOYAGE
    private String cycContOutstowage; // 43 CYC_CONT_OUTSTOWAGE
    private double cycContOutmoveseq; // 44 CYC_CONT_OUTMOVESEQ
    private String cycContDischport; // 45 CYC_CONT_DISCHPORT
    private String cycContFinalport; // 46 CYC_CONT_FINALPORT
    private String cycContOrginport; // 47 CYC_CONT_ORGINPORT
    private String cycContOrgincity; // 48 CYC_CONT_ORGINCITY
    private String cycContLaneid; // 49 CYC_CONT_LANEID
    /**
     * cycContNestchk and cycContNestcont are single values kept apart from the five numbered
     * nestCont and nestContChk slots below. Setting one group neither fills nor clears the other.
     */
    private String cycContNestchk; // 50 CYC_CONT_NESTCHK
    private String cycContNestcont; // 51 CYC_CONT_NESTCONT
    private String cycContEditemp; // 52 CYC_CONT_EDITEMP
    private String cycContImdg; // 53 CYC_CONT_IMDG
    /**
     * cycContUnno carries no running number. Its getter and setter appear near the end of the
     * class rather than next to the imdg accessors.
     */
    private String cycContUnno;
    /**
     * Dates and times are kept as separate Strings with no parsing, so their format is whatever
     * the caller supplies. Comparing two of them as Strings orders them character by character,
     * which matches time order only when both use the same fixed-width layout.
     */
    private String cycContIndate; // 54 CYC_CONT_INDATE
    private String cycContIntime; // 55 CYC_CONT_INTIME
    private String cycContInstkdate; // 56 CYC_CONT_INSTKDATE
    private String cycContInstktime; // 57 CYC_CONT_INSTKTIME
    private String cycContOutreqdate; // 58 CYC_CONT_OUTREQDATE
    private String cycContOutreqtime; // 59 CYC_CONT_OUTREQTIME
    private String cycContOnchadate; // 60 CYC_CONT_ONCHADATE
    private String cycContOnchatime; // 61 CYC_CONT_ONCHATIME
    private String cycContOutdate; // 62 CYC_CONT_OUTDATE
    private String cycContOuttime; // 63 CYC_CONT_OUTTIME
    private String cycContHandle; // 64 CYC_CONT_HANDLE
    private String cycContInvoice; // 65 CYC_CONT_INVOICE
    private String cycContRfbillchk; // 66 CYC_CONT_RFBILLCHK
    private String cycContForeafter; // 67 CYC_CONT_FOREAFTER
    private String cycContContgrade; // 68 CYC_CONT_CONTGRADE
    private String cycContDamage; // 69 CYC_CONT_DAMAGE
    /**
     * cycContDamagePart is held apart from cycContDamage, with its own accessors near the end of
     * the class. Setting one leaves the other unchanged.
     */
    private String cycContDamagePart;
    private String cycContLease; // 70 CYC_CONT_LEASE
    private String cycContRetsell; // 71 CYC_CONT_RETSELL
    private String cycContRetselldesc; // 72 CYC_CONT_RETSELLDESC
    private String cycContRetbill; // 73 CYC_CONT_RETBILL
    private String cycContXraychk; // 74 CYC_CONT_XRAYCHK
    private String cycContMtychk; // 75 CYC_CONT_MTYCHK
    private String cycContDispatch; // 76 CYC_CONT_DISPATCH
    private String cycContBloperator; // 77 CYC_CONT_BLOPERATOR
    private String cycContJobdate; // 78 CYC_CONT_JOBDATE
    private String cycContJobtime; // 79 CYC_CONT_JOBTIME
    private String cycContCrchk; // 80 CYC_CONT_CRCHK
    private String cycContDirect; // 81 CYC_CONT_DIRECT
    private String cycContIosituation; // 82 CYC_CONT_IOSITUATION
    private String cycContTmlid; // 83 CYC_CONT_TMLID
    private String cycContRemark; // 84 CYC_CONT_REMARK
    private String cycContRffa; // 85 CYC_CONT_RFFA
    private String cycContHandyphone; // 86 CYC_CONT_HANDYPHONE
    private String cycContHztagmismathch; // 87 CYC_CONT_HZTAGMISMATHCH
    private String cycContFrstand; // 88 CYC_CONT_FRSTAND
    private String cycContRfmgsetno; // 89 CYC_CONT_RFMGSETNO
    private String cycContEdigubun; // 90 CYC_CONT_EDIGUBUN
    /**
     * The InregoId and OutregoId fields sit beside cycContInrego and cycContOutrego but are stored
     * independently. Writing the rego text does not fill its id, and writing the id does not fill
     * the text.
     */
    private String cycContInregoId; // CYC_CONT_INREGO_ID
    private String cycContOutregoId; // CYC_CONT_OUTREGO_ID

    private String cycContBondtransno; // CYC_CONT_BONDTRANSNO
    private String cycContBlclass; // CYC_CONT_BLCLASS
    /**
     * The Real sender fields are distinct from cycContInsender and cycContOutsender. Each of the
     * four is read and written on its own, so one may be null while its partner is set.
     */
    private String cycContInsenderReal;

    private String cycContOutsenderReal;

    private String cycContOvlOwner;

    /**
     * inPsnIdxNo1 to inPsnIdxNo4 and the matching out fields are four fixed slots per side rather
     * than a list. A fifth value has nowhere to go, and each slot is set by name.
     */
    private String inPsnIdxNo1;
    private String inPsnIdxNo2;
    private String inPsnIdxNo3;
    private String inPsnIdxNo4;

    private String outPsnIdxNo1;
    private String outPsnIdxNo2;
    private String outPsnIdxNo3;
    private String outPsnIdxNo4;

    /**
     * prevIdx1No to prevIdx4No are four more fixed slots with no link to the in and out index
     * fields above. Nothing here copies values between the groups.
     */
    private String prevIdx1No;
    private String prevIdx2No;
    private String prevIdx3No;
    private String prevIdx4No;
    private String cycContCmdtCd;

    /**
     * source is a plain String, and no set of allowed values is enforced here, so any text, an
     * empty string or null is kept as given.
     */
    private String source;
    private String cycContNextport;
    /**
     * The five nestCont fields and the five nestContChk fields line up by number, but nothing ties
     * each pair together. Setting nestCont3 does not set nestContChk3, so keeping each pair
     * consistent is up to the caller.
     */
    private String nestCont1; // NEST_CONT_1
    private String nestCont2; // NEST_CONT_2
    private String nestCont3; // NEST_CONT_3
    private String nestCont4; // NEST_CONT_4
    private String nestCont5; // NEST_CONT_5
    private String nestContChk1; // NEST_CONT_CHK_1
    private String nestContChk2; // NEST_CONT_CHK_2
    private String nestContChk3; // NEST_CONT_CHK_3
    private String nestContChk4; // NEST_CONT_CHK_4
    private String nestContChk5; // NEST_CONT_CHK_5
    /**
     * newContNo and newPoint are Strings kept beside cycContContno and the double cycContPoint.
     * Storing a newContNo leaves getCycContContno returning its old value until setCycContContno
     * is also called.
     */
    private String newContNo;
    private String newPoint;
    private String inOutGubun;
    private String cycContOverFlowVsl;
    /**
     * cycContRemark, cycContRemark2 and cycContRemark3 are three separate texts. None is appended
     * to or copied into another.
     */
    private String cycContRemark3;

    private String outOfListChkFlg;

    private String cycContCrstamp;

    private String cycContGroupcode;

    /**
     * updDt is a String changed only through its own setter. Nothing here refreshes it when other
     * fields change.
     */
    private String updDt;

    private String cycContCrsChk;

    private String cycContPaidThru;

    private String cycContPinNo;

    private String cycContDataExt;

    private String cycContTransNo;

    private String cycContInOdrNo;
    private String cycContOutOdrNo;

    private String cycContRemark2;

    /**
     * measWgt is text rather than a double like the three weight fields above. It can therefore be
     * null, and it keeps exactly the characters given, such as the leading zero in 0123.
     */
    private String measWgt;

    /**
     * tempType is free text, and no set of allowed values is checked here.
     */
    private String tempType;

    /**
     * Like every getter in this class, returns the field as stored; a value never set comes back
     * null.
     */
    public String getCycContRemark2() {
        return cycContRemark2;
    }

    /**
     * Stores the reference as given, including null or an empty string, with no trimming, and
     * drops the previous value.
     */
    public void setCycContRemark2(String cycContRemark2) {
        this.cycContRemark2 = cycContRemark2;
    }

    public String getCycContRemark3() {
        return cycContRemark3;
    }

    public void setCycContRemark3(String cycContRemark3) {
        this.cycContRemark3 = cycContRemark3;
    }

    public String getCycContOverFlowVsl() {
        return cycContOverFlowVsl;
    }

    public void setCycContOverFlowVsl(String cycContOverFlowVsl) {
        this.cycContOverFlowVsl = cycContOverFlowVsl;
    }

    public String getNewContNo() {
        return newContNo;
    }

    public void setNewContNo(String newContNo) {
        this.newContNo = newContNo;
    }

    public String getNewPoint() {
        return newPoint;
    }

    public void setNewPoint(String newPoint) {
        this.newPoint = newPoint;
    }

    public String getInOutGubun() {
        return inOutGubun;
    }

    public void setInOutGubun(String inOutGubun) {
        this.inOutGubun = inOutGubun;
    }

    /**
     * Returns the container number exactly as last stored. Nothing here normalises case or length,
     * so a lower-case value set by one caller reads back lower-case.
     */
    public String getCycContContno() {
        return cycContContno;
    }

    /**
     * Returns 0.0 when setCycContPoint has never been called, since a primitive field cannot be
     * null.
     */
    public double getCycContPoint() {
        return cycContPoint;
    }

    public String getCycContClass() {
        return cycContClass;
    }

    public String getCycContIso() {
        return cycContIso;
    }

    public String getCycContOperator() {
        return cycContOperator;
    }

    public String getCycContStatus() {
        return cycContStatus;
    }

    public String getCycContCommodity() {
        return cycContCommodity;
    }

    public String getCycContConttype() {
        return cycContConttype;
    }

    public String getCycContOvervalue() {
        return cycContOvervalue;
    }

    public String getCycContSpecialtype() {
        return cycContSpecialtype;
    }

    public String getCycContShipper() {
        return cycContShipper;
    }

    public String getCycContBookingno() {
        return cycContBookingno;
    }

    public String getCycContDono() {
        return cycContDono;
    }

    public String getCycContSeal1() {
        return cycContSeal1;
    }

    public String getCycContSeal2() {
        return cycContSeal2;
    }

    public String getCycContSeal3() {
        return cycContSeal3;
    }

    public String getCycContCustseal1() {
        return cycContCustseal1;
    }

    public String getCycContCustseal2() {
        return cycContCustseal2;
    }

    public String getCycContMrn() {
        return cycContMrn;
    }

    public String getCycContMsn() {
        return cycContMsn;
    }

    public String getCycContBillno() {
        return cycContBillno;
    }

    public String getCycContBondarea() {
        return cycContBondarea;
    }

    public String getCycContHoldcode() {
        return cycContHoldcode;
    }

    /**
     * Returns the stored double unchanged. The three weight getters never fall back to one another
     * when one of them is 0.0.
     */
    public double getCycContEweight() {
        return cycContEweight;
    }

    public double getCycContCllweight() {
        return cycContCllweight;
    }

    public double getCycContPweight() {
        return cycContPweight;
    }

    public String getCycContInlocation() {
        return cycContInlocation;
    }

    public String getCycContInsituation() {
        return cycContInsituation;
    }

    public String getCycContOutlocation() {
        return cycContOutlocation;
    }

    public String getCycContOutsituation() {
        return cycContOutsituation;
    }

    public String getCycContInmode() {
        return cycContInmode;
    }

    public String getCycContOutmode() {
        return cycContOutmode;
    }

    public String getCycContInrego() {
        return cycContInrego;
    }

    public String getCycContOutrego() {
        return cycContOutrego;
    }

    public String getCycContInsender() {
        return cycContInsender;
    }

    public String getCycContOutsender() {
        return cycContOutsender;
    }

    public String getCycContInvessel() {
        return cycContInvessel;
    }

    public String getCycContInvoyage() {
        return cycContInvoyage;
    }

    public String getCycContInstowage() {
        return cycContInstowage;
    }

    /**
     * A sequence set as 7 returns 7.0. A fractional value such as 7.5 is kept rather than rounded,
     * so callers needing an integer must convert it themselves.
     */
    public double getCycContInmoveseq() {
        return cycContInmoveseq;
    }

    public String getCycContOutvessel() {
        return cycContOutvessel;
    }

    public String getCycContOutvoyage() {
        return cycContOutvoyage;
    }

    public String getCycContOutstowage() {
        return cycContOutstowage;
    }

    public double getCycContOutmoveseq() {
        return cycContOutmoveseq;
    }

    public String getCycContDischport() {
        return cycContDischport;
    }

    public String getCycContFinalport() {
        return cycContFinalport;
    }

    public String getCycContOrginport() {
        return cycContOrginport;
    }

    public String getCycContOrgincity() {
        return cycContOrgincity;
    }

    public String getCycContLaneid() {
        return cycContLaneid;
    }

    public String getCycContNestchk() {
        return cycContNestchk;
    }

    public String getCycContNestcont() {
        return cycContNestcont;
    }

    public String getCycContEditemp() {
        return cycContEditemp;
    }

    public String getCycContImdg() {
        return cycContImdg;
    }

    /**
     * Returns only the date text; a caller wanting a full timestamp must join it with
     * getCycContIntime.
     */
    public String getCycContIndate() {
        return cycContIndate;
    }

    public String getCycContIntime() {
        return cycContIntime;
    }

    public String getCycContInstkdate() {
        return cycContInstkdate;
    }

    public String getCycContInstktime() {
        return cycContInstktime;
    }

    public String getCycContOutreqdate() {
        return cycContOutreqdate;
    }

    public String getCycContOutreqtime() {
        return cycContOutreqtime;
    }

    public String getCycContOnchadate() {
        return cycContOnchadate;
    }

    public String getCycContOnchatime() {
        return cycContOnchatime;
    }

    public String getCycContOutdate() {
        return cycContOutdate;
    }

    public String getCycContOuttime() {
        return cycContOuttime;
    }

    public String getCycContHandle() {
        return cycContHandle;
    }

    public String getCycContInvoice() {
        return cycContInvoice;
    }

    public String getCycContRfbillchk() {
        return cycContRfbillchk;
    }

    public String getCycContForeafter() {
        return cycContForeafter;
    }

    public String getCycContContgrade() {
        return cycContContgrade;
    }

    public String getCycContDamage() {
        return cycContDamage;
    }

    public String getCycContLease() {
        return cycContLease;
    }

    public String getCycContRetsell() {
        return cycContRetsell;
    }

    public String getCycContRetselldesc() {
        return cycContRetselldesc;
    }

    public String getCycContRetbill() {
        return cycContRetbill;
    }

    public String getCycContXraychk() {
        return cycContXraychk;
    }

    public String getCycContMtychk() {
        return cycContMtychk;
    }

    public String getCycContDispatch() {
        return cycContDispatch;
    }

    public String getCycContBloperator() {
        return cycContBloperator;
    }

    public String getCycContJobdate() {
        return cycContJobdate;
    }

    public String getCycContJobtime() {
        return cycContJobtime;
    }

    public String getCycContCrchk() {
        return cycContCrchk;
    }

    public String getCycContDirect() {
        return cycContDirect;
    }

    public String getCycContIosituation() {
        return cycContIosituation;
    }

    public String getCycContTmlid() {
        return cycContTmlid;
    }

    public String getCycContRemark() {
        return cycContRemark;
    }

    public String getCycContRffa() {
        return cycContRffa;
    }

    public String getCycContHandyphone() {
        return cycContHandyphone;
    }

    public String getCycContHztagmismathch() {
        return cycContHztagmismathch;
    }

    public String getCycContFrstand() {
        return cycContFrstand;
    }

    public String getCycContRfmgsetno() {
        return cycContRfmgsetno;
    }

    /**
     * The setters from here on follow the getters rather than sitting next to them. Each writes
     * one field and returns nothing, so calls cannot be chained.
     */
    public void setCycContContno(String cycContContno) {
        this.cycContContno = cycContContno;
    }

    /**
     * Accepts any double, including negatives, NaN and infinities, since no range is checked here.
     */
    public void setCycContPoint(double cycContPoint) {
        this.cycContPoint = cycContPoint;
    }

    public void setCycContClass(String cycContClass) {
        this.cycContClass = cycContClass;
    }

    public void setCycContIso(String cycContIso) {
        this.cycContIso = cycContIso;
    }

    public void setCycContOperator(String cycContOperator) {
        this.cycContOperator = cycContOperator;
    }

    public void setCycContStatus(String cycContStatus) {
        this.cycContStatus = cycContStatus;
    }

    public void setCycContCommodity(String cycContCommodity) {
        this.cycContCommodity = cycContCommodity;
    }

    public void setCycContConttype(String cycContConttype) {
        this.cycContConttype = cycContConttype;
    }

    public void setCycContOvervalue(String cycContOvervalue) {
        this.cycContOvervalue = cycContOvervalue;
    }

    public void setCycContSpecialtype(String cycContSpecialtype) {
        this.cycContSpecialtype = cycContSpecialtype;
    }

    public void setCycContShipper(String cycContShipper) {
        this.cycContShipper = cycContShipper;
    }

    public void setCycContBookingno(String cycContBookingno) {
        this.cycContBookingno = cycContBookingno;
    }

    public void setCycContDono(String cycContDono) {
        this.cycContDono = cycContDono;
    }

    public void setCycContSeal1(String cycContSeal1) {
        this.cycContSeal1 = cycContSeal1;
    }

    public void setCycContSeal2(String cycContSeal2) {
        this.cycContSeal2 = cycContSeal2;
    }

    public void setCycContSeal3(String cycContSeal3) {
        this.cycContSeal3 = cycContSeal3;
    }

    public void setCycContCustseal1(String cycContCustseal1) {
        this.cycContCustseal1 = cycContCustseal1;
    }

    public void setCycContCustseal2(String cycContCustseal2) {
        this.cycContCustseal2 = cycContCustseal2;
    }

    public void setCycContMrn(String cycContMrn) {
        this.cycContMrn = cycContMrn;
    }

    public void setCycContMsn(String cycContMsn) {
        this.cycContMsn = cycContMsn;
    }

    public void setCycContBillno(String cycContBillno) {
        this.cycContBillno = cycContBillno;
    }

    public void setCycContBondarea(String cycContBondarea) {
        this.cycContBondarea = cycContBondarea;
    }

    public void setCycContHoldcode(String cycContHoldcode) {
        this.cycContHoldcode = cycContHoldcode;
    }

    /**
     * No range check is made, so a negative or NaN weight is stored as given and later read back
     * unchanged.
     */
    public void setCycContEweight(double cycContEweight) {
        this.cycContEweight = cycContEweight;
    }

    public void setCycContCllweight(double cycContCllweight) {
        this.cycContCllweight = cycContCllweight;
    }

    public void setCycContPweight(double cycContPweight) {
        this.cycContPweight = cycContPweight;
    }

    public void setCycContInlocation(String cycContInlocation) {
        this.cycContInlocation = cycContInlocation;
    }

    public void setCycContInsituation(String cycContInsituation) {
        this.cycContInsituation = cycContInsituation;
    }

    public void setCycContOutlocation(String cycContOutlocation) {
        this.cycContOutlocation = cycContOutlocation;
    }

    public void setCycContOutsituation(String cycContOutsituation) {
        this.cycContOutsituation = cycContOutsituation;
    }

    public void setCycContInmode(String cycContInmode) {
        this.cycContInmode = cycContInmode;
    }

    public void setCycContOutmode(String cycContOutmode) {
        this.cycContOutmode = cycContOutmode;
    }

    public void setCycContInrego(String cycContInrego) {
        this.cycContInrego = cycContInrego;
    }

    public void setCycContOutrego(String cycContOutrego) {
        this.cycContOutrego = cycContOutrego;
    }

    public void setCycContInsender(String cycContInsender) {
        this.cycContInsender = cycContInsender;
    }

    public void setCycContOutsender(String cycContOutsender) {
        this.cycContOutsender = cycContOutsender;
    }

    public void setCycContInvessel(String cycContInvessel) {
        this.cycContInvessel = cycContInvessel;
    }

    public void setCycContInvoyage(String cycContInvoyage) {
        this.cycContInvoyage = cycContInvoyage;
    }

    public void setCycContInstowage(String cycContInstowage) {
        this.cycContInstowage = cycContInstowage;
    }

    /**
     * Passing an int such as 3 widens it to 3.0 automatically through the double parameter.
     */
    public void setCycContInmoveseq(double cycContInmoveseq) {
        this.cycContInmoveseq = cycContInmoveseq;
    }

    public void setCycContOutvessel(String cycContOutvessel) {
        this.cycContOutvessel = cycContOutvessel;
    }

    public void setCycContOutvoyage(String cycContOutvoyage) {
        this.cycContOutvoyage = cycContOutvoyage;
    }

    public void setCycContOutstowage(String cycContOutstowage) {
        this.cycContOutstowage = cycContOutstowage;
    }

    public void setCycContOutmoveseq(double cycContOutmoveseq) {
        this.cycContOutmoveseq = cycContOutmoveseq;
    }

    public void setCycContDischport(String cycContDischport) {
        this.cycContDischport = cycContDischport;
    }

    public void setCycContFinalport(String cycContFinalport) {
        this.cycContFinalport = cycContFinalport;
    }

    public void setCycContOrginport(String cycContOrginport) {
        this.cycContOrginport = cycContOrginport;
    }

    public void setCycContOrgincity(String cycContOrgincity) {
        this.cycContOrgincity = cycContOrgincity;
    }

    public void setCycContLaneid(String cycContLaneid) {
        this.cycContLaneid = cycContLaneid;
    }

    public void setCycContNestchk(String cycContNestchk) {
        this.cycContNestchk = cycContNestchk;
    }

    public void setCycContNestcont(String cycContNestcont) {
        this.cycContNestcont = cycContNestcont;
    }

    public void setCycContEditemp(String cycContEditemp) {
        this.cycContEditemp = cycContEditemp;
    }

    public void setCycContImdg(String cycContImdg) {
        this.cycContImdg = cycContImdg;
    }

    /**
     * Only the date field changes; the paired time keeps its earlier value. Setting a new date
     * without a new time can therefore leave a date and time taken from different events.
     */
    public void setCycContIndate(String cycContIndate) {
        this.cycContIndate = cycContIndate;
    }

    public void setCycContIntime(String cycContIntime) {
        this.cycContIntime = cycContIntime;
    }

    public void setCycContInstkdate(String cycContInstkdate) {
        this.cycContInstkdate = cycContInstkdate;
    }

    public void setCycContInstktime(String cycContInstktime) {
        this.cycContInstktime = cycContInstktime;
    }

    public void setCycContOutreqdate(String cycContOutreqdate) {
        this.cycContOutreqdate = cycContOutreqdate;
    }

    public void setCycContOutreqtime(String cycContOutreqtime) {
        this.cycContOutreqtime = cycContOutreqtime;
    }

    public void setCycContOnchadate(String cycContOnchadate) {
        this.cycContOnchadate = cycContOnchadate;
    }

    public void setCycContOnchatime(String cycContOnchatime) {
        this.cycContOnchatime = cycContOnchatime;
    }

    public void setCycContOutdate(String cycContOutdate) {
        this.cycContOutdate = cycContOutdate;
    }

    public void setCycContOuttime(String cycContOuttime) {
        this.cycContOuttime = cycContOuttime;
    }

    public void setCycContHandle(String cycContHandle) {
        this.cycContHandle = cycContHandle;
    }

    public void setCycContInvoice(String cycContInvoice) {
        this.cycContInvoice = cycContInvoice;
    }

    public void setCycContRfbillchk(String cycContRfbillchk) {
        this.cycContRfbillchk = cycContRfbillchk;
    }

    public void setCycContForeafter(String cycContForeafter) {
        this.cycContForeafter = cycContForeafter;
    }

    public void setCycContContgrade(String cycContContgrade) {
        this.cycContContgrade = cycContContgrade;
    }

    public void setCycContDamage(String cycContDamage) {
        this.cycContDamage = cycContDamage;
    }

    public void setCycContLease(String cycContLease) {
        this.cycContLease = cycContLease;
    }

    public void setCycContRetsell(String cycContRetsell) {
        this.cycContRetsell = cycContRetsell;
    }

    public void setCycContRetselldesc(String cycContRetselldesc) {
        this.cycContRetselldesc = cycContRetselldesc;
    }

    public void setCycContRetbill(String cycContRetbill) {
        this.cycContRetbill = cycContRetbill;
    }

    public void setCycContXraychk(String cycContXraychk) {
        this.cycContXraychk = cycContXraychk;
    }

    public void setCycContMtychk(String cycContMtychk) {
        this.cycContMtychk = cycContMtychk;
    }

    public void setCycContDispatch(String cycContDispatch) {
        this.cycContDispatch = cycContDispatch;
    }

    public void setCycContBloperator(String cycContBloperator) {
        this.cycContBloperator = cycContBloperator;
    }

    public void setCycContJobdate(String cycContJobdate) {
        this.cycContJobdate = cycContJobdate;
    }

    public void setCycContJobtime(String cycContJobtime) {
        this.cycContJobtime = cycContJobtime;
    }

    public void setCycContCrchk(String cycContCrchk) {
        this.cycContCrchk = cycContCrchk;
    }

    public void setCycContDirect(String cycContDirect) {
        this.cycContDirect = cycContDirect;
    }

    public void setCycContIosituation(String cycContIosituation) {
        this.cycContIosituation = cycContIosituation;
    }

    public void setCycContTmlid(String cycContTmlid) {
        this.cycContTmlid = cycContTmlid;
    }

    public void setCycContRemark(String cycContRemark) {
        this.cycContRemark = cycContRemark;
    }

    public void setCycContRffa(String cycContRffa) {
        this.cycContRffa = cycContRffa;
    }

    public void setCycContHandyphone(String cycContHandyphone) {
        this.cycContHandyphone = cycContHandyphone;
    }

    public void setCycContHztagmismathch(String cycContHztagmismathch) {
        this.cycContHztagmismathch = cycContHztagmismathch;
    }

    public void setCycContFrstand(String cycContFrstand) {
        this.cycContFrstand = cycContFrstand;
    }

    public void setCycContRfmgsetno(String cycContRfmgsetno) {
        this.cycContRfmgsetno = cycContRfmgsetno;
    }

    public String getCycContEdigubun() {
        return cycContEdigubun;
    }

    public void setCycContEdigubun(String cycContEdigubun) {
        this.cycContEdigubun = cycContEdigubun;
    }

    public String getCycContInregoId() {
        return cycContInregoId;
    }

    public void setCycContInregoId(String cycContInregoId) {
        this.cycContInregoId = cycContInregoId;
    }

    public String getCycContOutregoId() {
        return cycContOutregoId;
    }

    public void setCycContOutregoId(String cycContOutregoId) {
        this.cycContOutregoId = cycContOutregoId;
    }

    public String getCycContBondtransno() {
        return cycContBondtransno;
    }

    public void setCycContBondtransno(String cycContBondtransno) {
        this.cycContBondtransno = cycContBondtransno;
    }

    public String getCycContBlclass() {
        return cycContBlclass;
    }

    public void setCycContBlclass(String cycContBlclass) {
        this.cycContBlclass = cycContBlclass;
    }

    public String getCycContInsenderReal() {
        return cycContInsenderReal;
    }

    public void setCycContInsenderReal(String cycContInsenderReal) {
        this.cycContInsenderReal = cycContInsenderReal;
    }

    public String getCycContOutsenderReal() {
        return cycContOutsenderReal;
    }

    public void setCycContOutsenderReal(String cycContOutsenderReal) {
        this.cycContOutsenderReal = cycContOutsenderReal;
    }

    public String getCycContOvlOwner() {
        return cycContOvlOwner;
    }

    public void setCycContOvlOwner(String cycContOvlOwner) {
        this.cycContOvlOwner = cycContOvlOwner;
    }

    public String getInPsnIdxNo1() {
        return inPsnIdxNo1;
    }

    public void setInPsnIdxNo1(String inPsnIdxNo1) {
        this.inPsnIdxNo1 = inPsnIdxNo1;
    }

    public String getInPsnIdxNo2() {
        return inPsnIdxNo2;
    }

    public void setInPsnIdxNo2(String inPsnIdxNo2) {
        this.inPsnIdxNo2 = inPsnIdxNo2;
    }

    public String getInPsnIdxNo3() {
        return inPsnIdxNo3;
    }

    public void setInPsnIdxNo3(String inPsnIdxNo3) {
        this.inPsnIdxNo3 = inPsnIdxNo3;
    }

    public String getInPsnIdxNo4() {
        return inPsnIdxNo4;
    }

    public void setInPsnIdxNo4(String inPsnIdxNo4) {
        this.inPsnIdxNo4 = inPsnIdxNo4;
    }

    public String getOutPsnIdxNo1() {
        return outPsnIdxNo1;
    }

    public void setOutPsnIdxNo1(String outPsnIdxNo1) {
        this.outPsnIdxNo1 = outPsnIdxNo1;
    }

    public String getOutPsnIdxNo2() {
        return outPsnIdxNo2;
    }

    public void setOutPsnIdxNo2(String outPsnIdxNo2) {
        this.outPsnIdxNo2 = outPsnIdxNo2;
    }

    public String getOutPsnIdxNo3() {
        return outPsnIdxNo3;
    }

    public void setOutPsnIdxNo3(String outPsnIdxNo3) {
        this.outPsnIdxNo3 = outPsnIdxNo3;
    }

    public String getOutPsnIdxNo4() {
        return outPsnIdxNo4;
    }

    public void setOutPsnIdxNo4(String outPsnIdxNo4) {
        this.outPsnIdxNo4 = outPsnIdxNo4;
    }

    /**
     * Returns the flag as text with no boolean conversion, so callers compare the String
     * themselves and must allow for null.
     */
    public String getOutOfListChkFlg() {
        return outOfListChkFlg;
    }

    public void setOutOfListChkFlg(String outOfListChkFlg) {
        this.outOfListChkFlg = outOfListChkFlg;
    }

    public String getCycContCrstamp() {
        return cycContCrstamp;
    }

    public void setCycContCrstamp(String cycContCrstamp) {
        this.cycContCrstamp = cycContCrstamp;
    }

    public String getCycContCmdtCd() {
        return cycContCmdtCd;
    }

    public void setCycContCmdtCd(String cycContCmdtCd) {
        this.cycContCmdtCd = cycContCmdtCd;
    }

    public String getCycContGroupcode() {
        return cycContGroupcode;
    }

    public void setCycContGroupcode(String cycContGroupcode) {
        this.cycContGroupcode = cycContGroupcode;
    }

    /**
     * Returns whatever was last passed to setUpdDt; other setters never touch it.
     */
    public String getUpdDt() {
        return updDt;
    }

    public void setUpdDt(String updDt) {
        this.updDt = updDt;
    }

    public String getCycContCrsChk() {
        return cycContCrsChk;
    }

    public void setCycContCrsChk(String cycContCrsChk) {
        this.cycContCrsChk = cycContCrsChk;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getCycContPaidThru() {
        return cycContPaidThru;
    }

    public void setCycContPaidThru(String cycContPaidThru) {
        this.cycContPaidThru = cycContPaidThru;
    }

    public String getCycContPinNo() {
        return cycContPinNo;
    }

    public void setCycContPinNo(String cycContPinNo) {
        this.cycContPinNo = cycContPinNo;
    }

    public String getCycContDataExt() {
        return cycContDataExt;
    }

    public void setCycContDataExt(String cycContDataExt) {
        this.cycContDataExt = cycContDataExt;
    }

    public String getCycContTransNo() {
        return cycContTransNo;
    }

    public void setCycContTransNo(String cycContTransNo) {
        this.cycContTransNo = cycContTransNo;
    }

    public String getCycContNextport() {
        return cycContNextport;
    }

    public void setCycContNextport(String cycContNextport) {
        this.cycContNextport = cycContNextport;
    }

    public String getCycContInOdrNo() {
        return cycContInOdrNo;
    }

    public void setCycContInOdrNo(String cycContInOdrNo) {
        this.cycContInOdrNo = cycContInOdrNo;
    }

    public String getCycContOutOdrNo() {
        return cycContOutOdrNo;
    }

    public void setCycContOutOdrNo(String cycContOutOdrNo) {
        this.cycContOutOdrNo = cycContOutOdrNo;
    }

    /**
     * Returns null until setCycContDamagePart is called, independently of getCycContDamage.
     */
    public String getCycContDamagePart() {
        return cycContDamagePart;
    }

    public void setCycContDamagePart(String cycContDamagePart) {
        this.cycContDamagePart = cycContDamagePart;
    }

    public String getPrevIdx1No() {
        return prevIdx1No;
    }

    public void setPrevIdx1No(String prevIdx1No) {
        this.prevIdx1No = prevIdx1No;
    }

    public String getPrevIdx2No() {
        return prevIdx2No;
    }

    public void setPrevIdx2No(String prevIdx2No) {
        this.prevIdx2No = prevIdx2No;
    }

    public String getPrevIdx3No() {
        return prevIdx3No;
    }

    public void setPrevIdx3No(String prevIdx3No) {
        this.prevIdx3No = prevIdx3No;
    }

    public String getPrevIdx4No() {
        return prevIdx4No;
    }

    public void setPrevIdx4No(String prevIdx4No) {
        this.prevIdx4No = prevIdx4No;
    }

    /**
     * Each numbered slot has its own accessor pair and there is no indexed access, so code
     * handling all five slots must call each one by name.
     */
    public String getNestCont1() {
        return nestCont1;
    }

    public void setNestCont1(String nestCont1) {
        this.nestCont1 = nestCont1;
    }

    public String getNestCont2() {
        return nestCont2;
    }

    public void setNestCont2(String nestCont2) {
        this.nestCont2 = nestCont2;
    }

    public String getNestCont3() {
        return nestCont3;
    }

    public void setNestCont3(String nestCont3) {
        this.nestCont3 = nestCont3;
    }

    public String getNestCont4() {
        return nestCont4;
    }

    public void setNestCont4(String nestCont4) {
        this.nestCont4 = nestCont4;
    }

    public String getNestCont5() {
        return nestCont5;
    }

    public void setNestCont5(String nestCont5) {
        this.nestCont5 = nestCont5;
    }

    public String getNestContChk1() {
        return nestContChk1;
    }

    public void setNestContChk1(String nestContChk1) {
        this.nestContChk1 = nestContChk1;
    }

    public String getNestContChk2() {
        return nestContChk2;
    }

    public void setNestContChk2(String nestContChk2) {
        this.nestContChk2 = nestContChk2;
    }

    public String getNestContChk3() {
        return nestContChk3;
    }

    public void setNestContChk3(String nestContChk3) {
        this.nestContChk3 = nestContChk3;
    }

    public String getNestContChk4() {
        return nestContChk4;
    }

    public void setNestContChk4(String nestContChk4) {
        this.nestContChk4 = nestContChk4;
    }

    public String getNestContChk5() {
        return nestContChk5;
    }

    public void setNestContChk5(String nestContChk5) {
        this.nestContChk5 = nestContChk5;
    }

    /**
     * Returns null until setCycContUnno is called; setting cycContImdg does not fill it.
     */
    public String getCycContUnno() {
        return cycContUnno;
    }

    public void setCycContUnno(String cycContUnno) {
        this.cycContUnno = cycContUnno;
    }

    /**
     * @return the measWgt
     */
    public String getMeasWgt() {
        // Returns the text as stored, without parsing it into a number, so a caller doing
        // arithmetic must parse it and handle null.
        return measWgt;
    }

    /**
     * @param measWgt
     *            the measWgt to set
     */
    public void setMeasWgt(String measWgt) {
        // Any String is accepted, including one that is not numeric; no check is made here.
        this.measWgt = measWgt;
    }

    /**
     * @return the tempType
     */
    public String getTempType() {
        // Returns null until setTempType has been called.
        return tempType;
    }

    /**
     * @param tempType
     *            the tempType to set
     */
    public void setTempType(String tempType) {
        // Replaces the previous value outright, and passing null clears it.
        this.tempType = tempType;
    }

}
