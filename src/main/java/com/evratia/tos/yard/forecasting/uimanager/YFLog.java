/*
 * Holds one detailed forecast record: the long etw, the Cntr and mchnId, job type and action name,
 * an error code, from and to Positions, a last-action flag, and the cateIds, twinKey and qcNo
 * strings. All twelve fields are set only by the constructor and read through getters, so a record
 * cannot change once built.
 */
package com.evratia.tos.yard.forecasting.uimanager;

import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.loc.Position;

import java.io.Serializable;

/**
 * YF 预测结果，根据不同 Category 统计的详细记录明细
 *
 */
public class YFLog implements Serializable {

	private static final long serialVersionUID = 1L;
	private long etw;
	private Cntr cntr;
	private String yfJobType;
	private String mchnId;
	private String actionName;
	private String errorCode;
	private Position fromPosition;
	private Position toPosition;
	private boolean isLastAction;
	/**
	 * Kept as a single String; this class does no parsing of it into separate category ids.
	 */
	private String cateIds;
	private String twinKey;
	private String qcNo;

	public YFLog(long etw, Cntr cntr, String yfJobType, String mchnId, String actionName,
                 String errorCode, Position fromPosition, Position toPosition, boolean isLastAction, String cateIds
                 , String twinKey, String qcNo) {
		this.etw = etw;
		this.cntr = cntr;
		this.yfJobType = yfJobType;
		this.mchnId = mchnId;
		this.actionName = actionName;
		this.errorCode = errorCode;
		this.fromPosition = fromPosition;
		this.toPosition = toPosition;
		this.isLastAction = isLastAction;
		this.cateIds = cateIds;
		this.twinKey = twinKey;
		this.qcNo = qcNo;
	}

	public long getEtw() {
		return etw;
	}

	public Cntr getCntr() {
		return cntr;
	}

	public String getYfJobType() {
		return yfJobType;
	}

	public String getMchnId() {
		return mchnId;
	}

	public String getActionName() {
		return actionName;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public Position getFromPosition() {
		return fromPosition;
	}

	public Position getToPosition() {
		return toPosition;
	}

	/**
	 * Getter for the boolean field of the same name; Java keeps fields and methods in separate
	 * namespaces, so the shared name does not clash.
	 */
	public boolean isLastAction() {
		return isLastAction;
	}

	public String getCateIds() {
		return cateIds;
	}

	public String getTwinKey() {
		return twinKey;
	}

	public String getQcNo() {
		return qcNo;
	}

	@Override
	public String toString() {
		return "YFLog [etw=" + etw + ", cntr=" + cntr + ", yfJobType=" + yfJobType + ", mchnId=" + mchnId
				+ ", actionName=" + actionName + ", errorCode=" + errorCode + ", fromPosition=" + fromPosition
				+ ", toPosition=" + toPosition + ", isLastAction=" + isLastAction + ", cateIds=" + cateIds
				+ ", twinKey" + twinKey + ", qcNo" + qcNo
				+ "]";
	}

}
