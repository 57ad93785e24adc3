/*
 * Wraps a ReeferMonitoringVO as a table row model. Nearly every getter and setter forwards
 * straight to that delegate, so reads and writes through a row land in the same VO object that was
 * passed to the constructor. Only the uptFlg and isNew flags live in this class itself and are not
 * stored in the VO. The label provider reads the display fields through these getters and writes
 * workTemp and workDateTime back through the setters while painting. Every forwarding accessor
 * dereferences the delegate, so it must be set before any of them is called.
 */
package com.evratia.tos.pno.reefer.reeferlist;

import com.evratia.process.dto.Model;
import com.evratia.tos.dto.reefer.model.ReeferMonitoringVO;

public class ReeferMonitoringUo extends Model {

    /**
     * Kept on this wrapper rather than in the VO, so replacing the delegate leaves it unchanged.
     */
    private boolean uptFlg; // 수정대상여부플래그 (저장을 위한 flag)
    /**
     * Also local to the wrapper; it is read and written only through isNew and setNew.
     */
    private boolean isNew;

    /**
     * Every forwarding accessor goes through this reference; a null delegate makes each of them
     * throw NullPointerException.
     */
    private ReeferMonitoringVO delegate;

    /**
     * Stores the given VO by reference without copying, so changes made through this row show in
     * the caller's VO object, and changes to that object show here.
     */
    public ReeferMonitoringUo(ReeferMonitoringVO vo) {
        this.delegate = vo;
    }

    public ReeferMonitoringVO getDelegate() {
        return delegate;
    }

    /**
     * Swaps the backing VO; all forwarding accessors then use the new object, while uptFlg and
     * isNew keep their current values.
     */
    public void setDelegate(ReeferMonitoringVO delegate) {
        this.delegate = delegate;
    }

    /**
     * The create and update user and time fields pass through to the VO unchanged, as strings.
     */
    public java.lang.String getCreateUserId() {
        return delegate.getCreateUserId();
    }

    public void setCreateUserId(java.lang.String createUserId) {
        this.delegate.setCreateUserId(createUserId);
    }

    public java.lang.String getUpdateUserId() {
        return delegate.getUpdateUserId();
    }

    public void setUpdateUserId(java.lang.String updateUserId) {
        this.delegate.setUpdateUserId(updateUserId);
    }

    public java.lang.String getCreateDateTime() {
        return delegate.getCreateDateTime();
    }

    public void setCreateDateTime(java.lang.String createDateTime) {
        this.delegate.setCreateDateTime(createDateTime);
    }

    public java.lang.String getUpdateDateTime() {
        return delegate.getUpdateDateTime();
    }

    public void setUpdateDateTime(java.lang.String updateDateTime) {
        this.delegate.setUpdateDateTime(updateDateTime);
    }

    public java.lang.String getTerminalCode() {
        return delegate.getTerminalCode();
    }

    public void setTerminalCode(java.lang.String terminalCode) {
        this.delegate.setTerminalCode(terminalCode);
    }

    public java.lang.String getCommandId() {
        return delegate.getCommandId();
    }

    public void setCommandId(java.lang.String commandId) {
        this.delegate.setCommandId(commandId);
    }

    /**
     * Like every forwarding field here, the row number is handled as a string with no parsing or
     * validation in this class.
     */
    public java.lang.String getRowNo() {
        return delegate.getRowNo();
    }

    public void setRowNo(java.lang.String rowNo) {
        this.delegate.setRowNo(rowNo);
    }

    public java.lang.String getContNo() {
        return delegate.getContNo();
    }

    public void setContNo(java.lang.String contNo) {
        this.delegate.setContNo(contNo);
    }

    public java.lang.String getContPoint() {
        return delegate.getContPoint();
    }

    public void setContPoint(java.lang.String contPoint) {
        this.delegate.setContPoint(contPoint);
    }

    /**
     * getJobCode and getDisplayJobcode read two separate VO fields; the table's displayJobcode
     * column shows only the latter.
     */
    public java.lang.String getJobCode() {
        return delegate.getJobCode();
    }

    public void setJobCode(java.lang.String jobCode) {
        this.delegate.setJobCode(jobCode);
    }

    public java.lang.String getDisplayJobcode() {
        return delegate.getDisplayJobcode();
    }

    /**
     * Writes the display job code; the parameter named jobCode is not stored in the field that
     * getJobCode reads.
     */
    public void setDisplayJobcode(java.lang.String jobCode) {
        this.delegate.setDisplayJobcode(jobCode);
    }

    public java.lang.String getIso() {
        return delegate.getIso();
    }

    public void setIso(java.lang.String iso) {
        this.delegate.setIso(iso);
    }

    public java.lang.String getOperator() {
        return delegate.getOperator();
    }

    public void setOperator(java.lang.String operator) {
        this.delegate.setOperator(operator);
    }

    public java.lang.String getContStatus() {
        return delegate.getContStatus();
    }

    public void setContStatus(java.lang.String contStatus) {
        this.delegate.setContStatus(contStatus);
    }

    public java.lang.String getContClass() {
        return delegate.getContClass();
    }

    public void setContClass(java.lang.String contClass) {
        this.delegate.setContClass(contClass);
    }

    public java.lang.String getVvd() {
        return delegate.getVvd();
    }

    public void setVvd(java.lang.String vvd) {
        this.delegate.setVvd(vvd);
    }

    public java.lang.String getClocation() {
        return delegate.getClocation();
    }

    public void setClocation(java.lang.String clocation) {
        this.delegate.setClocation(clocation);
    }

    /**
     * The label provider parses this string with Double.valueOf to compare it against the set
     * temperature, so a non-numeric value leaves its cell black.
     */
    public java.lang.String getEdiTemp() {
        return delegate.getEdiTemp();
    }

    public void setEdiTemp(java.lang.String ediTemp) {
        this.delegate.setEdiTemp(ediTemp);
    }

    /**
     * The F-suffixed temperatures are separate VO fields shown in their own columns; nothing here
     * derives them from the plain values.
     */
    public java.lang.String getEdiTempF() {
        return delegate.getEdiTempF();
    }

    public void setEdiTempF(java.lang.String ediTempF) {
        this.delegate.setEdiTempF(ediTempF);
    }

    /**
     * The set temperature is the other side of the gap check. It is also copied into workTemp when
     * a confirmed row is filled in TEMP mode with edit mode SET, or in PLUG mode.
     */
    public java.lang.String getSetTemp() {
        return delegate.getSetTemp();
    }

    public void setSetTemp(java.lang.String setTemp) {
        this.delegate.setSetTemp(setTemp);
    }

    public java.lang.String getSetTempF() {
        return delegate.getSetTempF();
    }

    public void setSetTempF(java.lang.String setTempF) {
        this.delegate.setSetTempF(setTempF);
    }

    public java.lang.String getPreDateTime() {
        
        return delegate.getPreDateTime();
    }
    
    public void setPreDateTime(java.lang.String preDateTime) {
        
        this.delegate.setPreDateTime(preDateTime);
    }

    /**
     * Copied into workTemp for a confirmed row in TEMP mode whenever the edit mode is anything but
     * SET.
     */
    public java.lang.String getPreTemp() {
        return delegate.getPreTemp();
    }

    public void setPreTemp(java.lang.String preTemp) {
        this.delegate.setPreTemp(preTemp);
    }

    public java.lang.String getPreTempF() {
        return delegate.getPreTempF();
    }

    public void setPreTempF(java.lang.String preTempF) {
        this.delegate.setPreTempF(preTempF);
    }

    /**
     * Returns the string field, while the check-box image in the air-vent column comes from
     * isAirVentFlag, which reads a different VO value.
     */
    public java.lang.String getAirVent() {
        return delegate.getAirVent();
    }

    public void setAirVent(java.lang.String airVent) {
        this.delegate.setAirVent(airVent);
    }

    public java.lang.String getAirVentRate() {
        return delegate.getAirVentRate();
    }

    public void setAirVentRate(java.lang.String airVentRate) {
        this.delegate.setAirVentRate(airVentRate);
    }

    public java.lang.String getRemark() {
        return delegate.getRemark();
    }

    public void setRemark(java.lang.String remark) {
        this.delegate.setRemark(remark);
    }

    public java.lang.String getRefRemark() {
        return delegate.getRefRemark();
    }

    public void setRefRemark(java.lang.String refRemark) {
        this.delegate.setRefRemark(refRemark);
    }

    /**
     * Cleared or filled by the label provider when the confirm column is painted; once it is
     * non-empty, a confirmed row's value is not overwritten there.
     */
    public java.lang.String getWorkTemp() {
        return delegate.getWorkTemp();
    }

    public void setWorkTemp(java.lang.String workTemp) {
        this.delegate.setWorkTemp(workTemp);
    }

    /**
     * Work date and work time are VO fields separate from workDateTime, which is the one the label
     * provider fills with a date, a space and an HH:MM time in PLUG mode.
     */
    public java.lang.String getWorkDate() {
        return delegate.getWorkDate();
    }

    public void setWorkDate(java.lang.String workDate) {
        this.delegate.setWorkDate(workDate);
    }

    public java.lang.String getWorkTime() {
        return delegate.getWorkTime();
    }

    public void setWorkTime(java.lang.String workTime) {
        this.delegate.setWorkTime(workTime);
    }

    public java.lang.String getWorkDateTime() {
        return delegate.getWorkDateTime();
    }

    public void setWorkDateTime(java.lang.String workDateTime) {
        this.delegate.setWorkDateTime(workDateTime);
    }

    /**
     * Drives both the light-blue row background and the checked image in the confirm column.
     */
    public boolean isConfirm() {
        return delegate.isConfirm();
    }

    public void setConfirm(boolean confirm) {
        this.delegate.setConfirm(confirm);
    }

    /**
     * @return the uptFlg
     */
    public boolean isUptFlg() {
        return uptFlg;
    }

    /**
     * @param uptFlg
     *            the uptFlg to set
     */
    public void setUptFlg(boolean uptFlg) {
        this.uptFlg = uptFlg;
    }

    /**
     * @return the isNew
     */
    public boolean isNew() {
        return isNew;
    }

    /**
     * @param isNew
     *            the isNew to set
     */
    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public java.lang.String getUserId() {
        return delegate.getUserId();
    }

    public void setUserId(java.lang.String usrId) {
        this.delegate.setUserId(usrId);
    }

    /**
     * Four parallel string fields, each forwarded unchanged to its own VO counterpart.
     */
    public java.lang.String getInxNo1() {
        return delegate.getInxNo1();
    }

    public void setInxNo1(java.lang.String inxNo1) {
        this.delegate.setInxNo1(inxNo1);
    }

    public java.lang.String getInxNo2() {
        return delegate.getInxNo2();
    }

    public void setInxNo2(java.lang.String inxNo2) {
        this.delegate.setInxNo2(inxNo2);
    }

    public java.lang.String getInxNo3() {
        return delegate.getInxNo3();
    }

    public void setInxNo3(java.lang.String inxNo3) {
        this.delegate.setInxNo3(inxNo3);
    }

    public java.lang.String getInxNo4() {
        return delegate.getInxNo4();
    }

    public void setInxNo4(java.lang.String inxNo4) {
        this.delegate.setInxNo4(inxNo4);
    }

    /**
     * The Old-prefixed values are VO fields kept beside refRemark, airVent and airVentRate; this
     * class neither fills nor compares them.
     */
    public java.lang.String getOldRefRemark() {
        return delegate.getOldRefRemark();
    }

    public void setOldRefRemark(java.lang.String oldRefRemark) {
        this.delegate.setOldRefRemark(oldRefRemark);
    }

    public java.lang.String getOldAirVent() {
        return delegate.getOldAirVent();
    }

    public void setOldAirVent(java.lang.String oldAirVent) {
        this.delegate.setOldAirVent(oldAirVent);
    }

    public java.lang.String getOldAirVentRate() {
        return delegate.getOldAirVentRate();
    }

    public void setOldAirVentRate(java.lang.String oldAirVentRate) {
        this.delegate.setOldAirVentRate(oldAirVentRate);
    }

    public java.lang.String getCheckType() {
        return delegate.getCheckType();
    }

    public void setCheckType(java.lang.String checkType) {
        this.delegate.setCheckType(checkType);
    }

    public java.lang.String getUpdateJobCode() {
        return delegate.getUpdateJobCode();
    }

    public void setUpdateJobCode(java.lang.String updateJobCode) {
        this.delegate.setUpdateJobCode(updateJobCode);
    }

    /**
     * Save mode, like check type and update job code, passes through as a plain string with no
     * value checked here.
     */
    public java.lang.String getSaveMode() {
        return delegate.getSaveMode();
    }

    public void setSaveMode(java.lang.String saveMode) {
        this.delegate.setSaveMode(saveMode);
    }

    public java.lang.String getSituationDesc() {
        return delegate.getSituationDesc();
    }

    public void setSituationDesc(java.lang.String situationDesc) {
        this.delegate.setSituationDesc(situationDesc);
    }

	public java.lang.String getCommodity() {
		return delegate.getCommodity();
	}

	public void setCommodity(java.lang.String commodity) {
		this.delegate.setCommodity(commodity);
	}
	
	/**
	 * Like the other Old-prefixed values, this is stored apart from setTemp and never synced with
	 * it here.
	 */
	public java.lang.String getSetTempOld() {
		return delegate.getSetTempOld();
	}
	
	public void setSetTempOld(java.lang.String setTempOld) {
		this.delegate.setSetTempOld(setTempOld);
	}
	
	public java.lang.String getCntrImdg() {
		return delegate.getCntrImdg();
	}
	
	public void setCntrImdg(java.lang.String cntrImdg) {
		this.delegate.setCntrImdg(cntrImdg);
	}
	
	/**
	 * The getter here and setAirVentFlag further down forward to the same VO flag that the
	 * air-vent check box shows.
	 */
	public boolean isAirVentFlag() {
		return delegate.isAirVentFlag();
	}
	
	public java.lang.String getInVessel() {
		return delegate.getInVessel();
	}
	
	public void setInVessel(java.lang.String inVessel) {
		this.delegate.setInVessel(inVessel);
	}
	
	public java.lang.String getInVoyage() {
		return delegate.getInVoyage();
	}
	
	public void setInVoyage(java.lang.String inVoyage) {
		this.delegate.setInVoyage(inVoyage);
	}
	
	public java.lang.String getOutVessel() {
		return delegate.getOutVessel();
	}
	
	public void setOutVessel(java.lang.String outVessel) {
		this.delegate.setOutVessel(outVessel);
	}
	
	public java.lang.String getOutVoyage() {
		return delegate.getOutVoyage();
	}
	
	public void setOutVoyage(java.lang.String outVoyage) {
		this.delegate.setOutVoyage(outVoyage);
	}
	
	public void setAirVentFlag(boolean airVentFlag) {
		this.delegate.setAirVentFlag(airVentFlag);
	}
	
	/**
	 * The container EDI temperature is a VO field distinct from getEdiTemp; the gap check and the
	 * ediTemp column use only the latter.
	 */
	public java.lang.String getCntrEdiTemp() {
		return delegate.getCntrEdiTemp();
	}

	public void setCntrEdiTemp(java.lang.String cntrEdiTemp) {
		this.delegate.setCntrEdiTemp(cntrEdiTemp);
	}

}
