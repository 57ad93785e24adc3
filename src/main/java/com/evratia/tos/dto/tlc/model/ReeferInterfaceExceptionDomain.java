/*
 * Holds one interface record with its processing state, error code and text, container position,
 * temperature and power readings, audit users and times, and query range values, as a mutable
 * Serializable bean extending OpusDomain. Almost every property is a String read and written
 * directly by its getter and setter, with no checks. The one exception is multimsgSeq, a list of
 * Integers held by reference. A static helper also exposes the class's serialization constant.
 * Unset properties read back as null.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * ReeferInterfaceExceptionDomain
 * 
 * @see OpusDomain
 */
public class ReeferInterfaceExceptionDomain extends OpusDomain implements Serializable {
   
	/**
	 * Fixed identifier for Java serialization; changing it makes streams written with the old
	 * value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -7800804795134750248L;

	/**
     * ProcFlg
     */ 
    private String procFlg;
    
    /**
     * Received Time
     */
    private String datRcvDt;
    
    /**
     * Proc Time
     */
    private String datPrcDt;
    
    /**
     * Err cd
     */
    private String errCd;
    
    /**
     * Err msg
     */
    private String errDesc;

    /**
     * Container No
     */
    private String cntrNo;
    
    /**
     * Block/bay
     */
    private String blkBay;
    
    /**
     * Row/Tier
     */
    private String rowTier;
    
    /**
     * Req Type
     */
    private String reqTp;
    
    /**
     * Alt Msg
     */
    private String altDesc;
    
    /**
     * Set Temp.
     */
    private String setTmp;
    
    /**
     * Act Temp.
     */
    private String mntrTmp;
    
    /**
     * Temp UT.
     */
    private String tmpUt;
    
    /**
     * POWER usedage
     */
    private String pwrUsed;
    
    /**
     * Created user
     */
    private String creUsrId;
    
    /**
     * Created time
     */
    private String creDt;
    
    /**
     * Update user
     */
    private String updUsrId;
    
    /**
     * Update time
     */
    private String updDt;
    
    /**
     * Message Seq
     */
    private String msgSeq;
    
    /**
     * Message trans flag
     */
    private String msgTrmsFlg;
    
    /**
     * Create Date
     */
    private String datCreDt;
    
    /**
     * Sending date
     */
    private String datSndDt;
    
    /**
     * Like the documented fields above, these undocumented properties are plain Strings with no
     * format or value check; null and empty strings pass through the setters unchanged.
     */
    private String procTp;
    
    private String plgCnnTp;
    
    private String opr;
    
    private String locCtnt;
    
    private String datSrcTbl;
    
    /**
     * errDt is a field of its own, separate from errCd and errDesc; none of the three setters
     * fills in the others.
     */
    private String errDt;
    
    /**
     * row_no
     */
    private String rowNo;
    
    /**
     * sendFlag is a separate field from msgTrmsFlg; the two are never synchronised, so a caller
     * that uses both must set each one.
     */
    private String sendFlag;
    
    /**
     * Start Date
     */
    private String startDt;
    
    /**
     * End Date
     */
    private String endDt;
    
    /**
     * Start Time
     */
    private String startTime;
    
    /**
     * End Time
     */
    private String endTime;
    
    /**
     * The only collection property. It starts null, and both accessors pass the same ArrayList
     * reference through without copying, so later changes made through the caller's reference show
     * up here and the other way round. An ArrayList of Integer may also hold null elements.
     */
    private ArrayList<Integer> multimsgSeq;

    /**
     * Each String accessor is a direct field read or write, so the getter returns the exact
     * reference the last setter stored.
     */
    public String getProcFlg() {
		return procFlg;
	}

	public void setProcFlg(String procFlg) {
		this.procFlg = procFlg;
	}

	public String getDatRcvDt() {
		return datRcvDt;
	}

	public void setDatRcvDt(String datRcvDt) {
		this.datRcvDt = datRcvDt;
	}

	public String getDatPrcDt() {
		return datPrcDt;
	}

	public void setDatPrcDt(String datPrcDt) {
		this.datPrcDt = datPrcDt;
	}

	public String getErrCd() {
		return errCd;
	}

	public void setErrCd(String errCd) {
		this.errCd = errCd;
	}

	public String getErrDesc() {
		return errDesc;
	}

	public void setErrDesc(String errDesc) {
		this.errDesc = errDesc;
	}

	public String getCntrNo() {
		return cntrNo;
	}

	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}

	public String getBlkBay() {
		return blkBay;
	}

	public void setBlkBay(String blkBay) {
		this.blkBay = blkBay;
	}

	public String getRowTier() {
		return rowTier;
	}

	public void setRowTier(String rowTier) {
		this.rowTier = rowTier;
	}

	public String getReqTp() {
		return reqTp;
	}

	public void setReqTp(String reqTp) {
		this.reqTp = reqTp;
	}

	public String getAltDesc() {
		return altDesc;
	}

	public void setAltDesc(String altDesc) {
		this.altDesc = altDesc;
	}

	public String getSetTmp() {
		return setTmp;
	}

	public void setSetTmp(String setTmp) {
		this.setTmp = setTmp;
	}

	public String getMntrTmp() {
		return mntrTmp;
	}

	public void setMntrTmp(String mntrTmp) {
		this.mntrTmp = mntrTmp;
	}

	public String getTmpUt() {
		return tmpUt;
	}

	public void setTmpUt(String tmpUt) {
		this.tmpUt = tmpUt;
	}

	public String getPwrUsed() {
		return pwrUsed;
	}

	public void setPwrUsed(String pwrUsed) {
		this.pwrUsed = pwrUsed;
	}

	public String getCreUsrId() {
		return creUsrId;
	}

	public void setCreUsrId(String creUsrId) {
		this.creUsrId = creUsrId;
	}

	public String getCreDt() {
		return creDt;
	}

	public void setCreDt(String creDt) {
		this.creDt = creDt;
	}

	public String getUpdUsrId() {
		return updUsrId;
	}

	public void setUpdUsrId(String updUsrId) {
		this.updUsrId = updUsrId;
	}

	public String getUpdDt() {
		return updDt;
	}

	public void setUpdDt(String updDt) {
		this.updDt = updDt;
	}

	/**
	 * msgSeq is kept as a String while multimsgSeq holds Integers; any conversion between the
	 * single sequence and the list is left to the caller.
	 */
	public String getMsgSeq() {
		return msgSeq;
	}

	public void setMsgSeq(String msgSeq) {
		this.msgSeq = msgSeq;
	}

	public String getMsgTrmsFlg() {
		return msgTrmsFlg;
	}

	public void setMsgTrmsFlg(String msgTrmsFlg) {
		this.msgTrmsFlg = msgTrmsFlg;
	}

	public String getDatCreDt() {
		return datCreDt;
	}

	public void setDatCreDt(String datCreDt) {
		this.datCreDt = datCreDt;
	}

	public String getDatSndDt() {
		return datSndDt;
	}

	public void setDatSndDt(String datSndDt) {
		this.datSndDt = datSndDt;
	}

	public String getProcTp() {
		return procTp;
	}

	public void setProcTp(String procTp) {
		this.procTp = procTp;
	}

	public String getPlgCnnTp() {
		return plgCnnTp;
	}

	public void setPlgCnnTp(String plgCnnTp) {
		this.plgCnnTp = plgCnnTp;
	}

	public String getOpr() {
		return opr;
	}

	public void setOpr(String opr) {
		this.opr = opr;
	}

	public String getLocCtnt() {
		return locCtnt;
	}

	public void setLocCtnt(String locCtnt) {
		this.locCtnt = locCtnt;
	}

	public String getDatSrcTbl() {
		return datSrcTbl;
	}

	public void setDatSrcTbl(String datSrcTbl) {
		this.datSrcTbl = datSrcTbl;
	}

	public String getErrDt() {
		return errDt;
	}

	public void setErrDt(String errDt) {
		this.errDt = errDt;
	}

	public String getRowNo() {
		return rowNo;
	}

	public void setRowNo(String rowNo) {
		this.rowNo = rowNo;
	}

	public ArrayList<Integer> getMultimsgSeq() {
		return multimsgSeq;
	}

	/**
	 * Stores the caller's list itself, not a copy; passing null clears the property.
	 */
	public void setMultimsgSeq(ArrayList<Integer> multimsgSeq) {
		this.multimsgSeq = multimsgSeq;
	}

	/**
	 * Static, so JavaBeans introspection does not treat it as a property. It returns the class
	 * constant, which is the same for every instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	
    public String getSendFlag() {
		return sendFlag;
	}

	public void setSendFlag(String sendFlag) {
		this.sendFlag = sendFlag;
	}

	/**
	 * startDt, endDt, startTime and endTime are four independent Strings: nothing checks that
	 * start comes before end or that a date is set together with its time.
	 */
	public String getStartDt() {
		return startDt;
	}

	public void setStartDt(String startDt) {
		this.startDt = startDt;
	}

	public String getEndDt() {
		return endDt;
	}

	public void setEndDt(String endDt) {
		this.endDt = endDt;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
}
