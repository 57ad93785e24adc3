/*
 * Holds a flat set of String values as a Serializable bean that extends OpusDomain. Every accessor
 * reads or writes a single field directly. The field names cover message parts (head, direction,
 * sequence, start and end text, checksum, original message), two block-bay-row positions with
 * instr and rtg prefixes, and job, user, machine and container values. There is also a start and
 * end date-time pair and three filter or flag values. Nothing is parsed, validated or derived:
 * dataLen, msgSeq and chkSum are kept as text exactly as set.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class DgpsDataDomain extends OpusDomain implements Serializable {
	/**
	 * Each field is null until its setter runs. No setter trims, so any surrounding spaces in the
	 * given text are kept.
	 */
	private String msgHead;
	private String rgstDt;
	private String msgDir;
	private String msgSeq;
	private String strText;
	private String pkgDir;
	private String dataLen;
	/**
	 * The instr position holds a from row and a to row, while the rtg position holds one row plus
	 * a tier. Nothing compares or orders the from and to rows, so a to row below the from row is
	 * stored as given.
	 */
	private String instrBlock;
	private String instrBay;
	private String fmInstrRow;
	private String toInstrRow;
	private String psnMode;
	private String rtgBlock;
	private String rtgBay;
	private String rtgRow;
	private String rtgTier;
	private String progStatus;
	private String chkSum;
	private String endText;
	/**
	 * Kept separately from the split fields above. Setting it does not fill or update them, nor
	 * the other way round, so callers must keep the two consistent.
	 */
	private String orgMsg;
	private String jbSeq;
	private String msgDt;
	private String usrId;
	private String machineNo;
	/**
	 * Both are plain strings. No check ensures the end is after the start, and no format is
	 * enforced.
	 */
	private String startDateTime;
	private String endDateTime;
	private String cntrNo;
	private String cntrSeq;
	private String mchStatus;
	private String dgpsTk;
	
	/**
	 * Three filter and flag values stored like the others, with no default. They stay null unless
	 * set, and any test on them happens in the calling code.
	 */
	private String filterSignalUnMatch;
	private String filterSignalValidate;
	private String signalYn;
	
	public String getMsgHead() {
		return msgHead;
	}
	public void setMsgHead(String msgHead) {
		this.msgHead = msgHead;
	}
	public String getRgstDt() {
		return rgstDt;
	}
	public void setRgstDt(String rgstDt) {
		this.rgstDt = rgstDt;
	}
	public String getMsgDir() {
		return msgDir;
	}
	public void setMsgDir(String msgDir) {
		this.msgDir = msgDir;
	}
	public String getMsgSeq() {
		return msgSeq;
	}
	public void setMsgSeq(String msgSeq) {
		this.msgSeq = msgSeq;
	}
	public String getStrText() {
		return strText;
	}
	public void setStrText(String strText) {
		this.strText = strText;
	}
	public String getPkgDir() {
		return pkgDir;
	}
	public void setPkgDir(String pkgDir) {
		this.pkgDir = pkgDir;
	}
	public String getDataLen() {
		return dataLen;
	}
	public void setDataLen(String dataLen) {
		this.dataLen = dataLen;
	}
	public String getInstrBlock() {
		return instrBlock;
	}
	public void setInstrBlock(String instrBlock) {
		this.instrBlock = instrBlock;
	}
	public String getInstrBay() {
		return instrBay;
	}
	public void setInstrBay(String instrBay) {
		this.instrBay = instrBay;
	}
	public String getFmInstrRow() {
		return fmInstrRow;
	}
	public void setFmInstrRow(String fmInstrRow) {
		this.fmInstrRow = fmInstrRow;
	}
	public String getToInstrRow() {
		return toInstrRow;
	}
	public void setToInstrRow(String toInstrRow) {
		this.toInstrRow = toInstrRow;
	}
	public String getPsnMode() {
		return psnMode;
	}
	public void setPsnMode(String psnMode) {
		this.psnMode = psnMode;
	}
	public String getRtgBlock() {
		return rtgBlock;
	}
	public void setRtgBlock(String rtgBlock) {
		this.rtgBlock = rtgBlock;
	}
	public String getRtgBay() {
		return rtgBay;
	}
	public void setRtgBay(String rtgBay) {
		this.rtgBay = rtgBay;
	}
	public String getRtgRow() {
		return rtgRow;
	}
	public void setRtgRow(String rtgRow) {
		this.rtgRow = rtgRow;
	}
	public String getRtgTier() {
		return rtgTier;
	}
	public void setRtgTier(String rtgTier) {
		this.rtgTier = rtgTier;
	}
	public String getProgStatus() {
		return progStatus;
	}
	public void setProgStatus(String progStatus) {
		this.progStatus = progStatus;
	}
	/**
	 * Returns the stored text unchanged. No checksum is computed or verified against the other
	 * fields here.
	 */
	public String getChkSum() {
		return chkSum;
	}
	public void setChkSum(String chkSum) {
		this.chkSum = chkSum;
	}
	public String getEndText() {
		return endText;
	}
	public void setEndText(String endText) {
		this.endText = endText;
	}
	public String getOrgMsg() {
		return orgMsg;
	}
	public void setOrgMsg(String orgMsg) {
		this.orgMsg = orgMsg;
	}
	public String getJbSeq() {
		return jbSeq;
	}
	public void setJbSeq(String jbSeq) {
		this.jbSeq = jbSeq;
	}
	public String getMsgDt() {
		return msgDt;
	}
	public void setMsgDt(String msgDt) {
		this.msgDt = msgDt;
	}
	public String getUsrId() {
		return usrId;
	}
	public void setUsrId(String usrId) {
		this.usrId = usrId;
	}
	public String getMachineNo() {
		return machineNo;
	}
	public void setMachineNo(String machineNo) {
		this.machineNo = machineNo;
	}
	public String getStartDateTime() {
		return startDateTime;
	}
	public void setStartDateTime(String startDateTime) {
		this.startDateTime = startDateTime;
	}
	public String getEndDateTime() {
		return endDateTime;
	}
	public void setEndDateTime(String endDateTime) {
		this.endDateTime = endDateTime;
	}
	public String getCntrNo() {
		return cntrNo;
	}
	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}
	public String getCntrSeq() {
		return cntrSeq;
	}
	public void setCntrSeq(String cntrSeq) {
		this.cntrSeq = cntrSeq;
	}
	public String getMchStatus() {
		return mchStatus;
	}
	public void setMchStatus(String mchStatus) {
		this.mchStatus = mchStatus;
	}
	public String getDgpsTk() {
		return dgpsTk;
	}
	public void setDgpsTk(String dgpsTk) {
		this.dgpsTk = dgpsTk;
	}

	public String getFilterSignalUnMatch() {
		return filterSignalUnMatch;
	}

	public void setFilterSignalUnMatch(String filterSignalUnMatch) {
		this.filterSignalUnMatch = filterSignalUnMatch;
	}

	public String getFilterSignalValidate() {
		return filterSignalValidate;
	}

	public void setFilterSignalValidate(String filterSignalValidate) {
		this.filterSignalValidate = filterSignalValidate;
	}

	public String getSignalYn() {
		return signalYn;
	}

	/**
	 * Accepts any string, including null or empty. Nothing restricts the value to a fixed set.
	 */
	public void setSignalYn(String signalYn) {
		this.signalYn = signalYn;
	}
}
