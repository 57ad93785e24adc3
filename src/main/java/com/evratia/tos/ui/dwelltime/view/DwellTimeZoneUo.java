/*
 * Row model for the dwell-time zone table. It pairs a DwellTimeLevelBlock delegate with its
 * YardBlockDomain, a level id and a block group sequence, and it carries two flags that the table
 * reads: isCheck and uptFlg.
 */
package com.evratia.tos.ui.dwelltime.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.yard.dwelltime.DwellTimeLevelBlock;

/**
 * dwell time setting의 대상 Zone Uo.
 * 
 */
public class DwellTimeZoneUo extends Model {


	private static final long serialVersionUID = 1L;

	private DwellTimeLevelBlock delegate;
	private YardBlockDomain yardBlockDomain;
	private long levelId;
	private long blockGroupSeq; 
	
	/**
	 * Drives the checked or unchecked icon in the label provider's SELECTED column.
	 */
	private boolean isCheck;
	
	/**
	 * When true, the label provider paints the whole row in its modified background colour.
	 */
	private boolean uptFlg;
	
	public DwellTimeLevelBlock getDelegate() {
		return delegate;
	}

	public void setDelegate(DwellTimeLevelBlock delegate) {
		this.delegate = delegate;
	}

	public long getLevelId() {
		return levelId;
	}

	public void setLevelId(long levelId) {
		this.levelId = levelId;
	}

	public long getBlockGroupSeq() {
		return blockGroupSeq;
	}

	public void setBlockGroupSeq(long blockGroupSeq) {
		this.blockGroupSeq = blockGroupSeq;
	}

	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}

	public boolean getUptFlg() {
		return uptFlg;
	}

	/**
	 * The parameter is named isModified, but it writes uptFlg.
	 */
	public void setUptFlg(boolean isModified) {
		this.uptFlg = isModified;
	}

	public YardBlockDomain getYardBlockDomain() {
		return yardBlockDomain;
	}

	public void setYardBlockDomain(YardBlockDomain yardBlockDomain) {
		this.yardBlockDomain = yardBlockDomain;
	}

	@Override
	public String toString() {
		// levelId and blockGroupSeq are left out of this text.
		return "DwellTimeZoneUo [delegate=" + delegate + ", yardBlockDomain="
				+ yardBlockDomain + ", isCheck=" + isCheck
				+ ", uptFlg=" + uptFlg + "]";
	}
	
	
	
	
}
