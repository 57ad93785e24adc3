/*
 * A mutable data holder for one work sequence plan record. It stores text, int and MachineType
 * values in private fields, and each instance field has a getter that returns it and a setter that
 * overwrites it. No accessor validates, converts, copies or derives anything, and no method calls
 * another, so setters can run in any order. Until a setter runs, a getter returns the Java
 * default: null for references and 0 for ints. The class extends OpusObject and implements
 * Serializable, so instances can be written with default Java serialization.
 */
package com.evratia.tos.avp.plan.model;

import com.evratia.tos.container.MachineType;
import com.evratia.tos.core.model.OpusObject;

import java.io.Serializable;

/**
 * With default Java serialization every non-transient instance field declared here is written,
 * including mchnTp. A non-null value there whose class is not serializable makes writing the whole
 * instance fail with NotSerializableException.
 */
public class WorkingSequencePlan extends OpusObject implements Serializable {

    /**
     * Deserialization compares this fixed id with the one in the stream, and a mismatch throws
     * InvalidClassException. If fields are added or removed but the id stays the same, older
     * streams still load, and fields missing from the stream keep their defaults.
     */
    private static final long serialVersionUID = 3575439377210594195L;
    /**
     * Every String field starts as null and stays null until its setter runs. Nothing here
     * substitutes an empty string, so callers of any String getter must handle null.
     */
    private String vessel;
    private String voyage;
    private String craneNo;
    private String queueName;
    private String cntrNo;
    /**
     * Every int field starts at 0 and has no separate unset marker. A stored 0 and a value that
     * was never set therefore look the same to callers.
     */
    private int point;
    private String pod;
    private String iso;
    private String length;
    private String height;
    private String cntrRealClass;
    private String cntrClass;
    private String fullEmpty;
    private String commodity;
    private String cntrType;
    private String imdg;
    /**
     * The value and its flag are separate fields, and setting unno does not touch unnoYn. Code
     * that needs them to agree must set both. oog and oogYn below work the same way.
     */
    private String unno;
    private String unnoYn;
    private String oog;
    private String oogYn;
    /**
     * These five side values are held as text with no range or format check, so a blank or
     * non-numeric value passes through untouched.
     */
    private String overValueFront;
    private String overValueBack;
    private String overValueLeft;
    private String overValueRight;
    private String overValueTop;
    private String weight;
    private String updateFlag;
    private String stowage;
    private String baySize;
    /**
     * This second bay text is independent of bayNo; setting one leaves the other as it was.
     */
    private String bayNo;
    private String bayNo2;
    /**
     * The int index sits beside the text bayNo, and nothing here keeps the two in step. Calling
     * setBayNo leaves bayIndex at its old value, or at 0 if it was never set. rowNo with rowIndex
     * and rowPos, and tierNo with tierIndex, holdTierIndex and tierPos, follow the same pattern.
     */
    private int bayIndex;
    private String rowNo;
    private int rowIndex;
    private int rowPos;
    private String tierNo;
    private int tierIndex;
    /**
     * This is a separate int from tierIndex. Neither is computed from the other or from tierNo.
     */
    private int holdTierIndex;
    private int tierPos;
    private int htchIndex;
    /**
     * These three fields are distinct from cvpTwinTandem and cvpTandemRow further down. Writing
     * one group never changes the other, so code reading one group does not see values written to
     * the other.
     */
    private String twinTandem;
    private String tandemRow;
    private String tandemRowStowage;
    /**
     * No uniqueness or ordering is enforced. Duplicate, negative or out-of-order sequence numbers
     * are stored exactly as given.
     */
    private int planSeq;
    private String pgmId;
    /**
     * workGroupSeq and workGroupSeq40 are independent ints, and neither is derived from the other
     * or from workGroupPriority.
     */
    private int workGroupSeq;
    private String workGroupFlag;
    private int workGroupSeq40;
    private int workGroupPriority;
    /**
     * The flag fields from here down are free text with no fixed set of allowed values. A typo or
     * unexpected case is stored and returned unchanged.
     */
    private String workedFlag;
    private String disload;
    private String etw;
    private int startSeq;
    private String twinTandemFlag;
    private String twinDispatchFlag;
    private String movinsReservedFlag;
    private String planFlag;
    private String workSize;
    private String userId;
    /**
     * The four crntPosInx fields and xPosInx1 are separate text slots. Setting one leaves the
     * others untouched.
     */
    private String crntPosInx1;
    private String crntPosInx2;
    private String crntPosInx3;
    private String crntPosInx4;
    private String xPosInx1;
    private String changeFlag;
    private String handlingInstruction;
    private String removeFlag;
    /**
     * This index is held as a String, unlike the int rowIndex. If callers compare two such values
     * as strings, "10" orders before "9", so numeric comparisons need parsing first.
     * podRightRowIndex is stored the same way.
     */
    private String podLeftRowIndex;

    private String podRightRowIndex;

    private String yardTwinEnableFlag;
    private String cvpTwinTandem;
    private String cvpTandemRow;
    /**
     * The dual row fields below, three ints and two Strings, are set and read independently. For
     * example, setting dualRowCount to 2 does not adjust dualRowSeq or dualStartPlanSeq.
     */
    private int dualRowCount;
    private int dualRowSeq;
    private int dualStartPlanSeq;
    private String dualQueueName;
    private String dualRowSeqFlag;

    private String holdDeck;

    /**
     * Only a reference is stored. The getter returns the very object passed to the setter, without
     * copying it.
     */
    private MachineType mchnTp;

    public String getVessel() {
        return vessel;
    }

    /**
     * The argument is stored exactly as passed, with no trimming, case change or null check. Every
     * other setter in the class behaves the same way.
     */
    public void setVessel(String vessel) {
        this.vessel = vessel;
    }

    public String getVoyage() {
        return voyage;
    }

    public void setVoyage(String voyage) {
        this.voyage = voyage;
    }

    public String getCraneNo() {
        return craneNo;
    }

    public void setCraneNo(String craneNo) {
        this.craneNo = craneNo;
    }

    public String getQueueName() {
        return queueName;
    }

    public void setQueueName(String queueName) {
        this.queueName = queueName;
    }

    public String getCntrNo() {
        return cntrNo;
    }

    public void setCntrNo(String cntrNo) {
        this.cntrNo = cntrNo;
    }

    /**
     * Returns the stored int, which is 0 until setPoint runs.
     */
    public int getPoint() {
        return point;
    }

    /**
     * Any int is accepted, including negatives and 0.
     */
    public void setPoint(int point) {
        this.point = point;
    }

    public String getPod() {
        return pod;
    }

    public void setPod(String pod) {
        this.pod = pod;
    }

    public String getIso() {
        return iso;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getCntrRealClass() {
        return cntrRealClass;
    }

    public void setCntrRealClass(String cntrRealClass) {
        this.cntrRealClass = cntrRealClass;
    }

    public String getCntrClass() {
        return cntrClass;
    }

    public void setCntrClass(String cntrClass) {
        this.cntrClass = cntrClass;
    }

    public String getFullEmpty() {
        return fullEmpty;
    }

    public void setFullEmpty(String fullEmpty) {
        this.fullEmpty = fullEmpty;
    }

    public String getCommodity() {
        return commodity;
    }

    public void setCommodity(String commodity) {
        this.commodity = commodity;
    }

    public String getCntrType() {
        return cntrType;
    }

    public void setCntrType(String cntrType) {
        this.cntrType = cntrType;
    }

    public String getImdg() {
        return imdg;
    }

    public void setImdg(String imdg) {
        this.imdg = imdg;
    }

    public String getUnno() {
        return unno;
    }

    public void setUnno(String unno) {
        this.unno = unno;
    }

    /**
     * The one-line accessors behave exactly like the multi-line ones: a direct read or write of
     * the field.
     */
    public String getUnnoYn() { return unnoYn; }

    public void setUnnoYn(String unnoYn) { this.unnoYn = unnoYn; }

    public String getOog() { return oog; }

    public void setOog(String oog) { this.oog = oog; }

    public String getOogYn() { return oogYn; }

    public void setOogYn(String oogYn) { this.oogYn = oogYn; }

    public String getOverValueFront() {
        return overValueFront;
    }

    public void setOverValueFront(String overValueFront) {
        this.overValueFront = overValueFront;
    }

    public String getOverValueBack() {
        return overValueBack;
    }

    public void setOverValueBack(String overValueBack) {
        this.overValueBack = overValueBack;
    }

    public String getOverValueLeft() {
        return overValueLeft;
    }

    public void setOverValueLeft(String overValueLeft) {
        this.overValueLeft = overValueLeft;
    }

    public String getOverValueRight() {
        return overValueRight;
    }

    public void setOverValueRight(String overValueRight) {
        this.overValueRight = overValueRight;
    }

    public String getOverValueTop() {
        return overValueTop;
    }

    public void setOverValueTop(String overValueTop) {
        this.overValueTop = overValueTop;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(String updateFlag) {
        this.updateFlag = updateFlag;
    }

    public String getStowage() {
        return stowage;
    }

    public void setStowage(String stowage) {
        this.stowage = stowage;
    }

    public String getBaySize() {
        return baySize;
    }

    public void setBaySize(String baySize) {
        this.baySize = baySize;
    }

    public String getBayNo() {
        return bayNo;
    }

    public void setBayNo(String bayNo) {
        this.bayNo = bayNo;
    }

    public String getBayNo2() {
        return bayNo2;
    }

    public void setBayNo2(String bayNo2) {
        this.bayNo2 = bayNo2;
    }

    /**
     * Returns whatever int was last set, independent of the current bayNo text.
     */
    public int getBayIndex() {
        return bayIndex;
    }

    public void setBayIndex(int bayIndex) {
        this.bayIndex = bayIndex;
    }

    public String getRowNo() {
        return rowNo;
    }

    public void setRowNo(String rowNo) {
        this.rowNo = rowNo;
    }

    public int getRowIndex() {
        return rowIndex;
    }

    /**
     * Any int is accepted. Nothing checks it against rowNo or rowPos.
     */
    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    public int getRowPos() {
        return rowPos;
    }

    public void setRowPos(int rowPos) {
        this.rowPos = rowPos;
    }

    public String getTierNo() {
        return tierNo;
    }

    public void setTierNo(String tierNo) {
        this.tierNo = tierNo;
    }

    public int getTierIndex() {
        return tierIndex;
    }

    public void setTierIndex(int tierIndex) {
        this.tierIndex = tierIndex;
    }

    public int getHoldTierIndex() {
        return holdTierIndex;
    }

    public void setHoldTierIndex(int holdTierIndex) {
        this.holdTierIndex = holdTierIndex;
    }

    public int getTierPos() {
        return tierPos;
    }

    public void setTierPos(int tierPos) {
        this.tierPos = tierPos;
    }

    public int getHtchIndex() {
        return htchIndex;
    }

    public void setHtchIndex(int htchIndex) {
        this.htchIndex = htchIndex;
    }

    public String getTwinTandem() {
        return twinTandem;
    }

    public void setTwinTandem(String twinTandem) {
        this.twinTandem = twinTandem;
    }

    public String getTandemRow() {
        return tandemRow;
    }

    public void setTandemRow(String tandemRow) {
        this.tandemRow = tandemRow;
    }

    public String getTandemRowStowage() {
        return tandemRowStowage;
    }

    public void setTandemRowStowage(String tandemRowStowage) {
        this.tandemRowStowage = tandemRowStowage;
    }

    /**
     * Returns the stored sequence number, or 0 if none was set.
     */
    public int getPlanSeq() {
        return planSeq;
    }

    public void setPlanSeq(int planSeq) {
        this.planSeq = planSeq;
    }

    public String getPgmId() {
        return pgmId;
    }

    public void setPgmId(String pgmId) {
        this.pgmId = pgmId;
    }

    public int getWorkGroupSeq() {
        return workGroupSeq;
    }

    public void setWorkGroupSeq(int workGroupSeq) {
        this.workGroupSeq = workGroupSeq;
    }

    public String getWorkGroupFlag() {
        return workGroupFlag;
    }

    public void setWorkGroupFlag(String workGroupFlag) {
        this.workGroupFlag = workGroupFlag;
    }

    public int getWorkGroupSeq40() {
        return workGroupSeq40;
    }

    public void setWorkGroupSeq40(int workGroupSeq40) {
        this.workGroupSeq40 = workGroupSeq40;
    }

    public int getWorkGroupPriority() {
        return workGroupPriority;
    }

    public void setWorkGroupPriority(int workGroupPriority) {
        this.workGroupPriority = workGroupPriority;
    }

    public String getWorkedFlag() {
        return workedFlag;
    }

    public void setWorkedFlag(String workedFlag) {
        this.workedFlag = workedFlag;
    }

    public String getDisload() {
        return disload;
    }

    public void setDisload(String disload) {
        this.disload = disload;
    }

    public String getEtw() {
        return etw;
    }

    public void setEtw(String etw) {
        this.etw = etw;
    }

    public int getStartSeq() {
        return startSeq;
    }

    public void setStartSeq(int startSeq) {
        this.startSeq = startSeq;
    }

    public String getTwinTandemFlag() {
        return twinTandemFlag;
    }

    public void setTwinTandemFlag(String twinTandemFlag) {
        this.twinTandemFlag = twinTandemFlag;
    }

    public String getTwinDispatchFlag() {
        return twinDispatchFlag;
    }

    public void setTwinDispatchFlag(String twinDispatchFlag) {
        this.twinDispatchFlag = twinDispatchFlag;
    }

    public String getMovinsReservedFlag() {
        return movinsReservedFlag;
    }

    public void setMovinsReservedFlag(String movinsReservedFlag) {
        this.movinsReservedFlag = movinsReservedFlag;
    }

    /**
     * Returns the planFlag field set through setPlanFlag.
     */
    public String getPlansFlag() {
        return planFlag;
    }

    public void setPlanFlag(String planFlag) {
        this.planFlag = planFlag;
    }

    public String getWorkSize() {
        return workSize;
    }

    public void setWorkSize(String workSize) {
        this.workSize = workSize;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCrntPosInx1() {
        return crntPosInx1;
    }

    public void setCrntPosInx1(String crntPosInx1) {
        this.crntPosInx1 = crntPosInx1;
    }

    public String getCrntPosInx2() {
        return crntPosInx2;
    }

    public void setCrntPosInx2(String crntPosInx2) {
        this.crntPosInx2 = crntPosInx2;
    }

    public String getCrntPosInx3() {
        return crntPosInx3;
    }

    public void setCrntPosInx3(String crntPosInx3) {
        this.crntPosInx3 = crntPosInx3;
    }

    public String getCrntPosInx4() {
        return crntPosInx4;
    }

    public void setCrntPosInx4(String crntPosInx4) {
        this.crntPosInx4 = crntPosInx4;
    }

    public String getXPosInx1() {
        return xPosInx1;
    }

    public void setXPosInx1(String xPosInx1) {
        this.xPosInx1 = xPosInx1;
    }

    public String getChangeFlag() {
        return changeFlag;
    }

    public void setChangeFlag(String changeFlag) {
        this.changeFlag = changeFlag;
    }

    public String getHandlingInstruction() {
        return handlingInstruction;
    }

    public void setHandlingInstruction(String handlingInstruction) {
        this.handlingInstruction = handlingInstruction;
    }

    public String getRemoveFlag() {
        return removeFlag;
    }

    public void setRemoveFlag(String removeFlag) {
        this.removeFlag = removeFlag;
    }

    /**
     * Returns the text as stored; it is not converted to an int here.
     */
    public String getPodLeftRowIndex() { return podLeftRowIndex; }

    public void setPodLeftRowIndex(String podLeftRowIndex) { this.podLeftRowIndex = podLeftRowIndex; }

    public String getPodRightRowIndex() { return podRightRowIndex; }

    public void setPodRightRowIndex(String podRightRowIndex) { this.podRightRowIndex = podRightRowIndex; }

    public String getYardTwinEnableFlag() { return yardTwinEnableFlag; }

    public void setYardTwinEnableFlag(String yardTwinEnableFlag) { this.yardTwinEnableFlag = yardTwinEnableFlag; }

    public String getCvpTwinTandem() { return cvpTwinTandem; }

    public void setCvpTwinTandem(String cvpTwinTandem) { this.cvpTwinTandem = cvpTwinTandem; }

    public String getCvpTandemRow() { return cvpTandemRow; }

    public void setCvpTandemRow(String cvpTandemRow) { this.cvpTandemRow = cvpTandemRow; }

    public int getDualRowCount() { return dualRowCount; }

    /**
     * Negative and zero counts are accepted without checks.
     */
    public void setDualRowCount(int dualRowCount) { this.dualRowCount  = dualRowCount; }

    public int getDualRowSeq() { return dualRowSeq; }

    public void setDualRowSeq(int dualRowSeq) { this.dualRowSeq = dualRowSeq; }

    public int getDualStartPlanSeq() { return dualStartPlanSeq; }

    public void setDualStartPlanSeq(int dualStartPlanSeq) { this.dualStartPlanSeq = dualStartPlanSeq; }

    public String getDualQueueName() { return dualQueueName; }

    public void setDualQueueName(String dualQueueName) { this.dualQueueName = dualQueueName; }

    public String getDualRowSeqFlag() { return dualRowSeqFlag; }

    public void setDualRowSeqFlag(String dualRowSeqFlag) { this.dualRowSeqFlag = dualRowSeqFlag; }

    /**
     * Returns holdDeck text as stored, or null if never set.
     */
    public String getHoldDeck() {
        return holdDeck;
    }

    public void setHoldDeck(String holdDeck) {
        this.holdDeck = holdDeck;
    }

    /**
     * Returns the same MachineType reference last set, or null.
     */
    public MachineType getMchnTp() { return mchnTp; }

    /**
     * Replacing the reference does not affect any other field, and a null argument is stored as
     * null.
     */
    public void setMchnTp(MachineType mchnTp) { this.mchnTp = mchnTp; }

}
