/*
 * Holds one row of data as a mutable bean, combining String and int columns under the DB group
 * with boolean flags under the display and view groups. Every field has a plain getter and setter,
 * and no method computes, validates or links values. The int fields default to 0 and the booleans
 * to false, so an unset value cannot be told apart from a real 0 or false. The four shft...Dt
 * values are kept as unparsed Strings.
 */
package com.evratia.tos.dto.berth.model;

import com.evratia.tos.dto.common.model.OpusDomain;

public class VsbVoyageShftDomain extends OpusDomain{
    /**
     * The UID comes from the hash of this string literal, which String.hashCode defines
     * deterministically, so the UID stays fixed while the literal is unchanged. Editing the
     * literal, for example after a package move, changes the UID, and instances serialized earlier
     * then fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID =
            "com.evratia.tos.dto.berth.model.VsbVoyageShftDomain".hashCode();
    
    // display
    private boolean isChecked;

    // DB
    private String vslCd;
    private String voyNo;
    /**
     * This is a primitive int, so it reads 0 until set, and a caller cannot use it alone to tell a
     * missing value from 0. The same holds for stPsnVal and brgPsnVal.
     */
    private int shftSeq;
    private String fmBrthNo;
    private String toBrthNo;
    private String brthSdVal;
    private String stBittNo;
    private int stPsnVal;
    private int brgPsnVal;
    /**
     * The four date values are never compared with each other here, so any ordering rule among
     * them must be enforced by the code that fills them.
     */
    private String shftEstmDepDt;
    private String shftEstmArrDt;
    private String shftActDepDt;
    private String shftActArrDt;
    private String shftRsnCd;
    private String shftRsnVal;
    private String rmk;
    private String srvLaneVal; 
   
    //view
    private String updUsrNm;
    /**
     * These view flags change only through their setters. Nothing here keeps them consistent with
     * shftSeq or with each other; for example, isLastShftDomain is not derived from any sequence
     * value.
     */
    private boolean isUpdForEndShft;
    private boolean isDonePreShft;
    private boolean isLastShftDomain;
    
    public boolean isChecked() {
        return isChecked;
    }
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
    public String getVslCd() {
        return vslCd;
    }
    public void setVslCd(String vslCd) {
        this.vslCd = vslCd;
    }
    public String getVoyNo() {
        return voyNo;
    }
    public void setVoyNo(String voyNo) {
        this.voyNo = voyNo;
    }
    public int getShftSeq() {
        return shftSeq;
    }
    public void setShftSeq(int shftSeq) {
        this.shftSeq = shftSeq;
    }
    public String getFmBrthNo() {
        return fmBrthNo;
    }
    public void setFmBrthNo(String fmBrthNo) {
        this.fmBrthNo = fmBrthNo;
    }
    public String getToBrthNo() {
        return toBrthNo;
    }
    public void setToBrthNo(String toBrthNo) {
        this.toBrthNo = toBrthNo;
    }
    public String getBrthSdVal() {
        return brthSdVal;
    }
    public void setBrthSdVal(String brthSdVal) {
        this.brthSdVal = brthSdVal;
    }
    public String getStBittNo() {
        return stBittNo;
    }
    public void setStBittNo(String stBittNo) {
        this.stBittNo = stBittNo;
    }
    public int getStPsnVal() {
        return stPsnVal;
    }
    public void setStPsnVal(int stPsnVal) {
        this.stPsnVal = stPsnVal;
    }
    public int getBrgPsnVal() {
        return brgPsnVal;
    }
    public void setBrgPsnVal(int brgPsnVal) {
        this.brgPsnVal = brgPsnVal;
    }
    public String getShftEstmDepDt() {
        return shftEstmDepDt;
    }
    public void setShftEstmDepDt(String shftEstmDepDt) {
        this.shftEstmDepDt = shftEstmDepDt;
    }
    public String getShftEstmArrDt() {
        return shftEstmArrDt;
    }
    public void setShftEstmArrDt(String shftEstmArrDt) {
        this.shftEstmArrDt = shftEstmArrDt;
    }
    public String getShftActDepDt() {
        return shftActDepDt;
    }
    public void setShftActDepDt(String shftActDepDt) {
        this.shftActDepDt = shftActDepDt;
    }
    public String getShftActArrDt() {
        return shftActArrDt;
    }
    public void setShftActArrDt(String shftActArrDt) {
        this.shftActArrDt = shftActArrDt;
    }
    public String getShftRsnCd() {
        return shftRsnCd;
    }
    public void setShftRsnCd(String shftRsnCd) {
        this.shftRsnCd = shftRsnCd;
    }
    public String getShftRsnVal() {
        return shftRsnVal;
    }
    public void setShftRsnVal(String shftRsnVal) {
        this.shftRsnVal = shftRsnVal;
    }
    public String getRmk() {
        return rmk;
    }
    public void setRmk(String rmk) {
        this.rmk = rmk;
    }
    public String getSrvLaneVal() {
        return srvLaneVal;
    }
    public void setSrvLaneVal(String srvLaneVal) {
        this.srvLaneVal = srvLaneVal;
    }
    public String getUpdUsrNm() {
        return updUsrNm;
    }
    public void setUpdUsrNm(String updUsrNm) {
        this.updUsrNm = updUsrNm;
    }
    public boolean isUpdForEndShft() {
        return isUpdForEndShft;
    }
    public void setUpdForEndShft(boolean isUpdForEndShft) {
        this.isUpdForEndShft = isUpdForEndShft;
    }
    public boolean isDonePreShft() {
        return isDonePreShft;
    }
    public void setDonePreShft(boolean isDonePreShft) {
        this.isDonePreShft = isDonePreShft;
    }
    public boolean isLastShftDomain() {
        return isLastShftDomain;
    }
    public void setLastShftDomain(boolean isLastShftDomain) {
        this.isLastShftDomain = isLastShftDomain;
    }
}
