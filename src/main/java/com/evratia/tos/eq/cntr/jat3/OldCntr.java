/*
 * Plain serializable container record of twenty-nine fields, each with a getter that returns it
 * and a setter that overwrites it, with no validation, derived values or cross-field rules. Unlike
 * CntrEntity it has no EqId or sequence, only contNo as a plain string. Because equals and
 * hashCode are not overridden, two instances compare equal only when they are the same object.
 */
package com.evratia.tos.eq.cntr.jat3;

import com.evratia.tos.eq.EqStamp;

import java.io.Serializable;

public class OldCntr implements Serializable {
    /**
     * Fixed stream version; Java serialization then loads an older stream as long as the field
     * changes are compatible, leaving fields absent from that stream at their defaults.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Accepts any string, including null; nothing checks its format or uniqueness.
     */
    private String contNo;
    /**
     * A primitive int, so an unset point reads as 0, not null.
     */
    private int point;
    /**
     * The only field of a project type; serializing an instance with a non-null eqStamp needs
     * EqStamp to be Serializable, or writeObject throws NotSerializableException.
     */
    private EqStamp eqStamp;
    private String iso;
    private String clss;
    private String status;
    private String dischport;
    private String commodity;
    private String contType;
    /**
     * A primitive double, so an unset weight reads as 0.0 and cannot be told apart from a real
     * zero.
     */
    private double weight;
    private String imdg;
    private String operator;
    private String damage;
    private String contGrade;
    /**
     * overValue and overSlot are kept as raw strings, never parsed as numbers.
     */
    private String overValue;
    private String overSlot;
    private String finalport;
    private String dedicatedCate;
    private String xraychk;
    /**
     * The in and out vessel and voyage values are four independent strings; setting one never
     * clears or checks another.
     */
    private String inVessel;
    private String inVoyage;
    private String outVessel;
    private String outVoyage;
    private String inRego;
    private String outRego;
    /**
     * The three YN fields are strings, not booleans; their setters store any text or null
     * unchanged, without restricting it to a set of values.
     */
    private String holdYN;
    private String doorOpenedYN;
    private String directYN;
    private String nextport;

    public String getContNo() {
        return contNo;
    }

    public void setContNo(String contNo) {
        this.contNo = contNo;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public EqStamp getEqStamp() {
        return eqStamp;
    }

    public void setEqStamp(EqStamp eqStamp) {
        this.eqStamp = eqStamp;
    }

    public String getIso() {
        return iso;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }

    public String getClss() {
        return clss;
    }

    public void setClss(String clss) {
        this.clss = clss;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDischport() {
        return dischport;
    }

    public void setDischport(String dischport) {
        this.dischport = dischport;
    }

    public String getCommodity() {
        return commodity;
    }

    public void setCommodity(String commodity) {
        this.commodity = commodity;
    }

    public String getContType() {
        return contType;
    }

    public void setContType(String contType) {
        this.contType = contType;
    }

    public double getWeight() {
        return weight;
    }

    /**
     * Stores negative, NaN or infinite values unchanged.
     */
    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getImdg() {
        return imdg;
    }

    public void setImdg(String imdg) {
        this.imdg = imdg;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getDamage() {
        return damage;
    }

    public void setDamage(String damage) {
        this.damage = damage;
    }

    public String getContGrade() {
        return contGrade;
    }

    public void setContGrade(String contGrade) {
        this.contGrade = contGrade;
    }

    public String getOverValue() {
        return overValue;
    }

    public void setOverValue(String overValue) {
        this.overValue = overValue;
    }

    public String getOverSlot() {
        return overSlot;
    }

    public void setOverSlot(String overSlot) {
        this.overSlot = overSlot;
    }

    public String getFinalport() {
        return finalport;
    }

    public void setFinalport(String finalport) {
        this.finalport = finalport;
    }

    public String getDedicatedCate() {
        return dedicatedCate;
    }

    public void setDedicatedCate(String dedicatedCate) {
        this.dedicatedCate = dedicatedCate;
    }

    public String getXraychk() {
        return xraychk;
    }

    public void setXraychk(String xraychk) {
        this.xraychk = xraychk;
    }

    public String getInVessel() {
        return inVessel;
    }

    public void setInVessel(String inVessel) {
        this.inVessel = inVessel;
    }

    public String getInVoyage() {
        return inVoyage;
    }

    public void setInVoyage(String inVoyage) {
        this.inVoyage = inVoyage;
    }

    public String getOutVessel() {
        return outVessel;
    }

    public void setOutVessel(String outVessel) {
        this.outVessel = outVessel;
    }

    public String getOutVoyage() {
        return outVoyage;
    }

    public void setOutVoyage(String outVoyage) {
        this.outVoyage = outVoyage;
    }

    public String getInRego() {
        return inRego;
    }

    public void setInRego(String inRego) {
        this.inRego = inRego;
    }

    public String getOutRego() {
        return outRego;
    }

    public void setOutRego(String outRego) {
        this.outRego = outRego;
    }

    public String getHoldYN() {
        return holdYN;
    }

    public void setHoldYN(String holdYN) {
        this.holdYN = holdYN;
    }

    public String getDoorOpenedYN() {
        return doorOpenedYN;
    }

    public void setDoorOpenedYN(String doorOpenedYN) {
        this.doorOpenedYN = doorOpenedYN;
    }

    public String getDirectYN() {
        return directYN;
    }

    public void setDirectYN(String directYN) {
        this.directYN = directYN;
    }

    public String getNextport() {
        return nextport;
    }

    /**
     * Like every setter in this class, it overwrites the field without returning the old value and
     * without touching any other field.
     */
    public void setNextport(String nextport) {
        this.nextport = nextport;
    }
}
