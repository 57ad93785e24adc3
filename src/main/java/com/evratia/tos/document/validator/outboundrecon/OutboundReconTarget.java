package com.evratia.tos.document.validator.outboundrecon;

import com.evratia.tos.document.validator.Target;

/**
 * Carries the values one outbound reconciliation check compares, with each field from one source
 * paired against the same field from another source. Every field is a String and may be null, and
 * a null value makes checkMisMatch skip the comparison.
 */
public class OutboundReconTarget extends Target {

    /**
     * Bump this if the serialized shape of this target changes, since it extends a serializable
     * Target.
     */
    private static final long serialVersionUID = 1L;


    /** EDI(21,UAI) 의 상태 */
    private String etvCcllFullempt;
    /** VESSEL_SHEET 의 화물상태 */
    private String vspShpStatus;
    /**
     * Paired with cycSealNo, so both seal numbers can be compared as plain strings with no
     * trimming or case folding.
     */
    private String etvCcllSealNo;
    private String cycSealNo;
    /**
     * Paired with vspShpIso, so both container ISO codes are compared with exact string equality.
     */
    private String etvCcllContiso;
    private String vspShpIso;
    /**
     * Paired with vspShpCommodity, so both commodity values can be compared.
     */
    private String etvCcllContcomm;
    private String vspShpCommodity;
    /**
     * This has no counterpart field here, unlike the paired fields around it.
     */
    private String contStatus;
    /**
     * Paired with cycContEditemp, and both temperatures are kept as text, so "5" and "5.0" count
     * as different values.
     */
    private String etvCcllTmprcont;
    private String cycContEditemp;
    /**
     * Paired with cycContOvervalue, and both over-dimension values are compared as text.
     */
    private String etvCcllOverSlot;
    private String cycContOvervalue;

    /** CYC_HOLD */
    private String cycHold;
    /** CONT_CANCEL */
    private String contCancel;

    /**
     * The weight is held as a String, so any numeric parsing falls to the code that reads it.
     */
    private String cycMeasWgt;

    /**
     * EDI(21,UAI) 의 상태
     * @return the etvCcllFullempt
     */
    public String getEtvCcllFullempt() {
        return etvCcllFullempt;
    }

    /**
     * EDI(21,UAI) 의 상태
     * @param etvCcllFullempt the etvCcllFullempt to set
     */
    public void setEtvCcllFullempt(String etvCcllFullempt) {
        this.etvCcllFullempt = etvCcllFullempt;
    }

    /**
     * VESSEL_SHEET 의 화물상태
     * @return the vspShpStatus
     */
    public String getVspShpStatus() {
        return vspShpStatus;
    }

    /**
     * VESSEL_SHEET 의 화물상태
     * @param vspShpStatus the vspShpStatus to set
     */
    public void setVspShpStatus(String vspShpStatus) {
        this.vspShpStatus = vspShpStatus;
    }

    /**
     * @return the etvCcllSealNo
     */
    public String getEtvCcllSealNo() {
        return etvCcllSealNo;
    }

    /**
     * @param etvCcllSealNo the etvCcllSealNo to set
     */
    public void setEtvCcllSealNo(String etvCcllSealNo) {
        this.etvCcllSealNo = etvCcllSealNo;
    }

    /**
     * @return the cycSealNo
     */
    public String getCycSealNo() {
        return cycSealNo;
    }

    /**
     * @param cycSealNo the cycSealNo to set
     */
    public void setCycSealNo(String cycSealNo) {
        this.cycSealNo = cycSealNo;
    }

    /**
     * @return the etvCcllContiso
     */
    public String getEtvCcllContiso() {
        return etvCcllContiso;
    }

    /**
     * @param etvCcllContiso the etvCcllContiso to set
     */
    public void setEtvCcllContiso(String etvCcllContiso) {
        this.etvCcllContiso = etvCcllContiso;
    }

    /**
     * @return the vspShpIso
     */
    public String getVspShpIso() {
        return vspShpIso;
    }

    /**
     * @param vspShpIso the vspShpIso to set
     */
    public void setVspShpIso(String vspShpIso) {
        this.vspShpIso = vspShpIso;
    }

    /**
     * @return the etvCcllContcomm
     */
    public String getEtvCcllContcomm() {
        return etvCcllContcomm;
    }

    /**
     * @param etvCcllContcomm the etvCcllContcomm to set
     */
    public void setEtvCcllContcomm(String etvCcllContcomm) {
        this.etvCcllContcomm = etvCcllContcomm;
    }

    /**
     * @return the vspShpCommodity
     */
    public String getVspShpCommodity() {
        return vspShpCommodity;
    }

    /**
     * @param vspShpCommodity the vspShpCommodity to set
     */
    public void setVspShpCommodity(String vspShpCommodity) {
        this.vspShpCommodity = vspShpCommodity;
    }

    /**
     * @return the contStatus
     */
    public String getContStatus() {
        return contStatus;
    }

    /**
     * @param contStatus the contStatus to set
     */
    public void setContStatus(String contStatus) {
        this.contStatus = contStatus;
    }

    /**
     * @return the etvCcllTmprcont
     */
    public String getEtvCcllTmprcont() {
        return etvCcllTmprcont;
    }

    /**
     * @param etvCcllTmprcont the etvCcllTmprcont to set
     */
    public void setEtvCcllTmprcont(String etvCcllTmprcont) {
        this.etvCcllTmprcont = etvCcllTmprcont;
    }

    /**
     * @return the cycContEditemp
     */
    public String getCycContEditemp() {
        return cycContEditemp;
    }

    /**
     * @param cycContEditemp the cycContEditemp to set
     */
    public void setCycContEditemp(String cycContEditemp) {
        this.cycContEditemp = cycContEditemp;
    }

    /**
     * @return the etvCcllOverSlot
     */
    public String getEtvCcllOverSlot() {
        return etvCcllOverSlot;
    }

    /**
     * @param etvCcllOverSlot the etvCcllOverSlot to set
     */
    public void setEtvCcllOverSlot(String etvCcllOverSlot) {
        this.etvCcllOverSlot = etvCcllOverSlot;
    }

    /**
     * @return the cycContOvervalue
     */
    public String getCycContOvervalue() {
        return cycContOvervalue;
    }

    /**
     * @param cycContOvervalue the cycContOvervalue to set
     */
    public void setCycContOvervalue(String cycContOvervalue) {
        this.cycContOvervalue = cycContOvervalue;
    }

    /**
     * @return the cycHold
     */
    public String getCycHold() {
        return cycHold;
    }

    /**
     * @param cycHold the cycHold to set
     */
    public void setCycHold(String cycHold) {
        this.cycHold = cycHold;
    }

    /**
     * @return the contCancel
     */
    public String getContCancel() {
        return contCancel;
    }

    /**
     * @param contCancel the contCancel to set
     */
    public void setContCancel(String contCancel) {
        this.contCancel = contCancel;
    }

    /**
     * @return the cycMeasWgt
     */
    public String getCycMeasWgt() {
        return cycMeasWgt;
    }

    /**
     * @param cycMeasWgt the cycMeasWgt to set
     */
    public void setCycMeasWgt(String cycMeasWgt) {
        this.cycMeasWgt = cycMeasWgt;
    }

}
