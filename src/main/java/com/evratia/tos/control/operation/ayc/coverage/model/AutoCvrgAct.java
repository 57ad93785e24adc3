package com.evratia.tos.control.operation.ayc.coverage.model;

import com.evratia.tos.control.operation.model.CommonInfo;

import java.io.Serializable;
import java.util.Date;

/**
 * One on/off period of auto coverage for a block, with the common fields inherited from
 * CommonInfo.
 */
public class AutoCvrgAct extends CommonInfo implements Serializable {
	
	/**autoCoverage 대상 블록 ID */
	private String blckIdx;
	
	/**
	 * onDt is when auto coverage was switched on; offDt stays null while it is still on.
	 */
	private Date onDt;
	
	private Date offDt;
	
	/**
	 * Sequence of periods per block; the manager reads the highest one to find the current state.
	 */
	private int seqNo;

	/**
	 * Getter for 'blckIdx'.
	 *
	 * @return the blckIdx
	 */
	
	public String getBlckIdx() {
		return blckIdx;
	}

	/**
	 * Setter for 'blckIdx'.
	 *
	 * @param blckIdx the blckIdx to set
	 */
	public void setBlckIdx(String blckIdx) {
		this.blckIdx = blckIdx;
	}

	/**
	 * Getter for 'onDt'.
	 *
	 * @return the onDt
	 */
	public Date getOnDt() {
		return onDt;
	}

	/**
	 * Setter for 'onDt'.
	 *
	 * @param onDt the onDt to set
	 */
	public void setOnDt(Date onDt) {
		this.onDt = onDt;
	}

	/**
	 * Getter for 'offDt'.
	 *
	 * @return the offDt
	 */
	public Date getOffDt() {
		return offDt;
	}

	/**
	 * Setter for 'offDt'.
	 *
	 * @param offDt the offDt to set
	 */
	public void setOffDt(Date offDt) {
		this.offDt = offDt;
	}

	/**
	 * Getter for 'seqNo'.
	 *
	 * @return the seqNo
	 */
	public int getSeqNo() {
		return seqNo;
	}

	/**
	 * Setter for 'seqNo'.
	 *
	 * @param seqNo the seqNo to set
	 */
	public void setSeqNo(int seqNo) {
		this.seqNo = seqNo;
	}
}
