/*
 * Holds one row of machine monitoring values as a mutable JavaBean that extends OpusDomain and
 * implements Serializable. Every property is a String with a getter/setter pair that reads or
 * writes the field directly, with no validation, conversion or derived value. A property that is
 * never set reads back as null. Setters keep whatever reference they receive, null included. No
 * property depends on another, so callers fill related values themselves and in any order.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * RDTMonitoring Domain
 * 
 * @see OpusDomain
 */
public class RDTMonitoringDomain extends OpusDomain implements Serializable {
    /**
     * serialversion UID
     */
    private static final long serialVersionUID = 4438777429175615605L;

    /**
     * All properties here are Strings, so no field enforces a numeric range, time format or set of
     * allowed codes; parsing and formatting belong to whoever fills or reads the object.
     */
    private String machineCode;
    private String machineType;
    private String machineUserN1stNm;
    private String machineUserLstNm;
    private String machineUserNm;
    private String machineUserId;
    private String machineStatus;
    private String machineTime;
    private String machineOnOff;
    /**
     * machineOnOff and onOffNm are independent fields, as are the Accm/AccmNm and Rlg/RlgNm pairs
     * below: setting a code never updates or clears its matching name, so a caller that changes
     * one must set the other too.
     */
    private String onOffNm;
    private String machineUserAccm;
    private String machineUserAccmNm;
    private String machineUserRlg;
    private String machineUserRlgNm;
    private String machineCheRange;
    private String machineCoverage;
    private String machineSndMsg;
    /**
     * machineJobCnt is held as text, so a caller that sums or compares counts must parse it and
     * handle null, empty or non-numeric values, which the setter accepts unchanged.
     */
    private String machineJobCnt;
    private String machineLoc;
    /**
     * machineIdleTime is also plain text; no unit or format is fixed here, so producers and
     * consumers must agree on one outside this class.
     */
    private String machineIdleTime;
    private String stopCode;
    private String mchnRemark;
    private String loginTime;
    private String logoutTime;
    private String allowedIttMoveFlg;
    /**
     * Accessor names follow the JavaBeans get/set pattern, so reflection-based binders expose
     * properties such as machineCode through these methods; renaming a method changes the property
     * name those tools see.
     */
    public String getMachineCode() {
        return machineCode;
    }
    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }
    public String getMachineType() {
        return machineType;
    }
    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }
    public String getMachineUserN1stNm() {
        return machineUserN1stNm;
    }
    public void setMachineUserN1stNm(String machineUserN1stNm) {
        this.machineUserN1stNm = machineUserN1stNm;
    }
    public String getMachineUserLstNm() {
        return machineUserLstNm;
    }
    public void setMachineUserLstNm(String machineUserLstNm) {
        this.machineUserLstNm = machineUserLstNm;
    }
    public String getMachineUserNm() {
        return machineUserNm;
    }
    public void setMachineUserNm(String machineUserNm) {
        this.machineUserNm = machineUserNm;
    }
    public String getMachineUserId() {
        return machineUserId;
    }
    public void setMachineUserId(String machineUserId) {
        this.machineUserId = machineUserId;
    }
    public String getMachineStatus() {
        return machineStatus;
    }
    public void setMachineStatus(String machineStatus) {
        this.machineStatus = machineStatus;
    }
    public String getMachineTime() {
        return machineTime;
    }
    public void setMachineTime(String machineTime) {
        this.machineTime = machineTime;
    }
    public String getMachineOnOff() {
        return machineOnOff;
    }
    public void setMachineOnOff(String machineOnOff) {
        this.machineOnOff = machineOnOff;
    }
    public String getOnOffNm() {
        return onOffNm;
    }
    public void setOnOffNm(String onOffNm) {
        this.onOffNm = onOffNm;
    }
    public String getMachineUserAccm() {
        return machineUserAccm;
    }
    public void setMachineUserAccm(String machineUserAccm) {
        this.machineUserAccm = machineUserAccm;
    }
    
    /**
     * The name accessors store their field separately from the matching code field; neither setter
     * looks up, checks or clears the other.
     */
    public String getMachineUserAccmNm() {
        return machineUserAccmNm;
    }
    public void setMachineUserAccmNm(String machineUserAccmNm) {
        this.machineUserAccmNm = machineUserAccmNm;
    }
    
    public String getMachineUserRlg() {
        return machineUserRlg;
    }
    public void setMachineUserRlg(String machineUserRlg) {
        this.machineUserRlg = machineUserRlg;
    }
    public String getMachineUserRlgNm() {
        return machineUserRlgNm;
    }
    public void setMachineUserRlgNm(String machineUserRlgNm) {
        this.machineUserRlgNm = machineUserRlgNm;
    }
    public String getMachineCheRange() {
        return machineCheRange;
    }
    public void setMachineCheRange(String machineCheRange) {
        this.machineCheRange = machineCheRange;
    }
    public String getMachineCoverage() {
        return machineCoverage;
    }
    public void setMachineCoverage(String machineCoverage) {
        this.machineCoverage = machineCoverage;
    }
    /**
     * Member order has no effect in Java, so these accessors can sit before the message and
     * job-count accessors even though machineLoc is declared after those fields.
     */
    public String getMachineLoc() {
        return machineLoc;
    }
    public void setMachineLoc(String machineLoc) {
        this.machineLoc = machineLoc;
    }
    public String getMachineSndMsg() {
        return machineSndMsg;
    }
    public void setMachineSndMsg(String machineSndMsg) {
        this.machineSndMsg = machineSndMsg;
    }
    public String getMachineJobCnt() {
        return machineJobCnt;
    }
    public void setMachineJobCnt(String machineJobCnt) {
        this.machineJobCnt = machineJobCnt;
    }
    public String getMachineIdleTime() {
        return machineIdleTime;
    }
    public void setMachineIdleTime(String machineIdleTime) {
        this.machineIdleTime = machineIdleTime;
    }
    
    /**
     * @return the stopCode
     */
    public String getStopCode() {
        return stopCode;
    }
    
    /**
     * @param stopCode
     *            the stopCode to set
     */
    public void setStopCode(String stopCode) {
        this.stopCode = stopCode;
    }
    
    /**
     * @return the mchnRemark
     */
    public String getMchnRemark() {
        return mchnRemark;
    }
    
    /**
     * @param mchnRemark
     *            the mchnRemark to set
     */
    public void setMchnRemark(String mchnRemark) {
        this.mchnRemark = mchnRemark;
    }
    
    /**
     * @return the loginTime
     */
    public String getLoginTime() {
        return loginTime;
    }
    
    /**
     * @param loginTime
     *            the loginTime to set
     */
    public void setLoginTime(String loginTime) {
        // loginTime and logoutTime are independent Strings: nothing checks that logout comes after
        // login, that login is set before logout, or that either is set at all.
        this.loginTime = loginTime;
    }
    
    /**
     * @return the logoutTime
     */
    public String getLogoutTime() {
        return logoutTime;
    }
    
    /**
     * @param logoutTime
     *            the logoutTime to set
     */
    public void setLogoutTime(String logoutTime) {
        // A null argument clears the stored logout time, exactly as it would for any other setter
        // in this class.
        this.logoutTime = logoutTime;
    }
    
    /**
     * @return the allowedIttMoveFlg
     */
    public String getAllowedIttMoveFlg() {
        return allowedIttMoveFlg;
    }
    
    /**
     * @param allowedIttMoveFlg
     *            the allowedIttMoveFlg to set
     */
    public void setAllowedIttMoveFlg(String allowedIttMoveFlg) {
        // Any String is stored as the flag, including empty or null, because no list of allowed
        // values is checked here.
        this.allowedIttMoveFlg = allowedIttMoveFlg;
    }
    
}
