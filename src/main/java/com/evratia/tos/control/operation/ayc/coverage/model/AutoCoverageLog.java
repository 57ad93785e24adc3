package com.evratia.tos.control.operation.ayc.coverage.model;

import java.io.Serializable;

/**
 * One log row of an auto coverage run: the target block and bay, the yard crane and its boundary,
 * the job and its position, and the timing.
 */
public class AutoCoverageLog implements Serializable{
	
	/** SerialVersionUID */
	private static final long serialVersionUID = -3973756815513529840L;

	/**
	 * Row id, kept apart from logId, which groups rows.
	 */
	private String id;
	
	private String logId;
	
	private String targetBlock;
	
	private int targetBay;
	
	private String ycId;
	
	private String mchnPos;
	
	/**
	 * Boundary start and end bays are bay indexes of the yard crane's coverage, logged as given.
	 */
	private int boundaryStartBay;
	
	private int boundaryEndBay;
	
	private String jobType;
	
	private String curblock;
	
	private int curBay;
	
	private int curRow;
	
	private int curTier;
	
	/**
	 * Kept as a string, so both ends of the move fit in one field.
	 */
	private String fromToBay;
	
	/**
	 * Times are doubles so fractional values survive; no unit is set here.
	 */
	private double startWorkTime;
	
	/**
	 * The field starts with an upper case letter but its getter and setter use the usual
	 * totalWorkTime name, so bean mapping still finds it.
	 */
	private double TotalWorkTime;
	
	private double moveTime;
	
	private String cntrNo;
	
	/**
	 * An int field is 0 when never set, so 0 cannot tell "unset" from a real value.
	 */
	private int cntrSeq;
	
	private String jobSeqNo;
	
	private String remark;

	
	/**
	 * Getter for 'id'.
	 *
	 * @return the id
	 */
	
	public String getId() {
		return id;
	}

	/**
	 * Setter for 'id'.
	 *
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Getter for 'logId'.
	 *
	 * @return the logId
	 */
	public String getLogId() {
		return logId;
	}

	/**
	 * Setter for 'logId'.
	 *
	 * @param logId the logId to set
	 */
	public void setLogId(String logId) {
		this.logId = logId;
	}

	/**
	 * Getter for 'boundaryStartBay'.
	 *
	 * @return the boundaryStartBay
	 */
	public int getBoundaryStartBay() {
		return boundaryStartBay;
	}

	/**
	 * Setter for 'boundaryStartBay'.
	 *
	 * @param boundaryStartBay the boundaryStartBay to set
	 */
	public void setBoundaryStartBay(int boundaryStartBay) {
		this.boundaryStartBay = boundaryStartBay;
	}

	/**
	 * Getter for 'boundaryEndBay'.
	 *
	 * @return the boundaryEndBay
	 */
	public int getBoundaryEndBay() {
		return boundaryEndBay;
	}

	/**
	 * Setter for 'boundaryEndBay'.
	 *
	 * @param boundaryEndBay the boundaryEndBay to set
	 */
	public void setBoundaryEndBay(int boundaryEndBay) {
		this.boundaryEndBay = boundaryEndBay;
	}

	/**
	 * Getter for 'cntrNo'.
	 *
	 * @return the cntrNo
	 */
	public String getCntrNo() {
		return cntrNo;
	}

	/**
	 * Setter for 'cntrNo'.
	 *
	 * @param cntrNo the cntrNo to set
	 */
	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}

	/**
	 * Getter for 'cntrSeq'.
	 *
	 * @return the cntrSeq
	 */
	public int getCntrSeq() {
		return cntrSeq;
	}

	/**
	 * Setter for 'cntrSeq'.
	 *
	 * @param cntrSeq the cntrSeq to set
	 */
	public void setCntrSeq(int cntrSeq) {
		this.cntrSeq = cntrSeq;
	}

	/**
	 * Getter for 'jobSeqNo'.
	 *
	 * @return the jobSeqNo
	 */
	public String getJobSeqNo() {
		return jobSeqNo;
	}

	/**
	 * Setter for 'jobSeqNo'.
	 *
	 * @param jobSeqNo the jobSeqNo to set
	 */
	public void setJobSeqNo(String jobSeqNo) {
		this.jobSeqNo = jobSeqNo;
	}

	/**
	 * Getter for 'jobType'.
	 *
	 * @return the jobType
	 */
	public String getJobType() {
		return jobType;
	}

	/**
	 * Setter for 'jobType'.
	 *
	 * @param jobType the jobType to set
	 */
	public void setJobType(String jobType) {
		this.jobType = jobType;
	}

	/**
	 * Getter for 'curblock'.
	 *
	 * @return the curblock
	 */
	public String getCurblock() {
		return curblock;
	}

	/**
	 * Setter for 'curblock'.
	 *
	 * @param curblock the curblock to set
	 */
	public void setCurblock(String curblock) {
		this.curblock = curblock;
	}

	/**
	 * Getter for 'curBay'.
	 *
	 * @return the curBay
	 */
	public int getCurBay() {
		return curBay;
	}

	/**
	 * Setter for 'curBay'.
	 *
	 * @param curBay the curBay to set
	 */
	public void setCurBay(int curBay) {
		this.curBay = curBay;
	}

	/**
	 * Getter for 'curRow'.
	 *
	 * @return the curRow
	 */
	public int getCurRow() {
		return curRow;
	}

	/**
	 * Setter for 'curRow'.
	 *
	 * @param curRow the curRow to set
	 */
	public void setCurRow(int curRow) {
		this.curRow = curRow;
	}

	/**
	 * Getter for 'curTier'.
	 *
	 * @return the curTier
	 */
	public int getCurTier() {
		return curTier;
	}

	/**
	 * Setter for 'curTier'.
	 *
	 * @param curTier the curTier to set
	 */
	public void setCurTier(int curTier) {
		this.curTier = curTier;
	}

	/**
	 * Getter for 'fromToBay'.
	 *
	 * @return the fromToBay
	 */
	public String getFromToBay() {
		return fromToBay;
	}

	/**
	 * Setter for 'fromToBay'.
	 *
	 * @param fromToBay the fromToBay to set
	 */
	public void setFromToBay(String fromToBay) {
		this.fromToBay = fromToBay;
	}

	/**
	 * Getter for 'startWorkTime'.
	 *
	 * @return the startWorkTime
	 */
	public double getStartWorkTime() {
		return startWorkTime;
	}

	/**
	 * Setter for 'startWorkTime'.
	 *
	 * @param startWorkTime the startWorkTime to set
	 */
	public void setStartWorkTime(double startWorkTime) {
		this.startWorkTime = startWorkTime;
	}

	/**
	 * Getter for 'TotalWorkTime'.
	 *
	 * @return the totalWorkTime
	 */
	public double getTotalWorkTime() {
		return TotalWorkTime;
	}

	/**
	 * Setter for 'totalWorkTime'.
	 *
	 * @param totalWorkTime the totalWorkTime to set
	 */
	public void setTotalWorkTime(double totalWorkTime) {
		// Assigns the field without "this." because the parameter name differs in case from the
		// field.
		TotalWorkTime = totalWorkTime;
	}

	/**
	 * Getter for 'targetBay'.
	 *
	 * @return the targetBay
	 */
	public int getTargetBay() {
		return targetBay;
	}

	/**
	 * Setter for 'targetBay'.
	 *
	 * @param targetBay the targetBay to set
	 */
	public void setTargetBay(int targetBay) {
		this.targetBay = targetBay;
	}

	/**
	 * Getter for 'ycId'.
	 *
	 * @return the ycId
	 */
	public String getYcId() {
		return ycId;
	}

	/**
	 * Setter for 'ycId'.
	 *
	 * @param ycId the ycId to set
	 */
	public void setYcId(String ycId) {
		this.ycId = ycId;
	}

	/**
	 * Getter for 'remark'.
	 *
	 * @return the remark
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * Setter for 'remark'.
	 *
	 * @param remark the remark to set
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Getter for 'targetBlock'.
	 *
	 * @return the targetBlock
	 */
	public String getTargetBlock() {
		return targetBlock;
	}

	/**
	 * Setter for 'targetBlock'.
	 *
	 * @param targetBlock the targetBlock to set
	 */
	public void setTargetBlock(String targetBlock) {
		this.targetBlock = targetBlock;
	}

	/**
	 * Getter for 'mchnPos'.
	 *
	 * @return the mchnPos
	 */
	public String getMchnPos() {
		return mchnPos;
	}

	/**
	 * Setter for 'mchnPos'.
	 *
	 * @param mchnPos the mchnPos to set
	 */
	public void setMchnPos(String mchnPos) {
		this.mchnPos = mchnPos;
	}

	/**
	 * Getter for 'moveTime'.
	 *
	 * @return the moveTime
	 */
	public double getMoveTime() {
		return moveTime;
	}

	/**
	 * Setter for 'moveTime'.
	 *
	 * @param moveTime the moveTime to set
	 */
	public void setMoveTime(double moveTime) {
		this.moveTime = moveTime;
	}	

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AutoCoverageLog [id=");
		builder.append(id);
		builder.append(", logId=");
		builder.append(logId);
		builder.append(", targetBlock=");
		builder.append(targetBlock);
		builder.append(", targetBay=");
		builder.append(targetBay);
		builder.append(", ycId=");
		builder.append(ycId);
		builder.append(", mchnPos=");
		builder.append(mchnPos);
		builder.append(", boundaryStartBay=");
		builder.append(boundaryStartBay);
		builder.append(", boundaryEndBay=");
		builder.append(boundaryEndBay);
		builder.append(", jobType=");
		builder.append(jobType);
		builder.append(", curblock=");
		builder.append(curblock);
		builder.append(", curBay=");
		builder.append(curBay);
		builder.append(", curRow=");
		builder.append(curRow);
		builder.append(", curTier=");
		builder.append(curTier);
		builder.append(", fromToBay=");
		builder.append(fromToBay);
		builder.append(", startWorkTime=");
		builder.append(startWorkTime);
		builder.append(", TotalWorkTime=");
		builder.append(TotalWorkTime);
		// This label is written with no value after it, so the output shows it empty followed
		// straight by cntrNo.
		builder.append(", limitWaitTiem=");
		builder
				.append(", cntrNo=");
		builder.append(cntrNo);
		builder.append(", cntrSeq=");
		builder.append(cntrSeq);
		builder.append(", jobSeqNo=");
		builder.append(jobSeqNo);
		builder.append(", remark=");
		builder.append(remark);
		builder.append("]");
		return builder.toString();
	}
	
}
