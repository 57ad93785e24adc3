/*
 * Grid row object for plan situation codes, holding one code record plus two local flags. The
 * flags live only here and are not stored on the record. The cell editor sets the update flag when
 * a cell value changes, and the save step reads both flags to split rows into new inserts and
 * updates of stored codes.
 */
package com.evratia.tos.ui.define.code.situation.plan;

import com.evratia.process.dto.Model;
import com.evratia.tos.define.code.situation.PlanSituationCode;

/**
 * Wraps a PlanSituationCode and passes every field through to it, so edits go straight into the
 * delegate that is saved.
 */
public class PlanSituationCodeUo extends Model {
	/**
	 * Set once in the constructor and not null-checked; a null delegate makes every pass-through
	 * accessor throw NullPointerException.
	 */
	private PlanSituationCode delegate;

	public PlanSituationCodeUo(PlanSituationCode delegate) {
		this.delegate = delegate;
	}

	public PlanSituationCode getDelegate() {
		return delegate;
	}

	/** 업데이트여부 */
	private boolean uptFlg;

	/** 신규여부 */
	private boolean isNew;

	public boolean isUptFlg() {
		return uptFlg;
	}

	/**
	 * Set true by addProcess and by setValue on a change, and never reset; a refresh discards it
	 * by building fresh rows.
	 */
	public void setUptFlg(boolean uptFlg) {
		this.uptFlg = uptFlg;
	}

	public boolean isNew() {
		return isNew;
	}

	/**
	 * True only for rows made by addProcess; it alone lets the Code cell be edited.
	 */
	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	public String getCdyPlanCode() {
		return delegate.getCdyPlanCode();
	}

	public String getCdyPlanDescription() {
		return delegate.getCdyPlanDescription();
	}

	public String getCdyPlanGroup() {
		return delegate.getCdyPlanGroup();
	}

	public void setCdyPlanCode(String cdyPlanCode) {
		delegate.setCdyPlanCode(cdyPlanCode);
	}

	public void setCdyPlanDescription(String cdyPlanDescription) {
		delegate.setCdyPlanDescription(cdyPlanDescription);
	}

	public void setCdyPlanGroup(String cdyPlanGroup) {
		delegate.setCdyPlanGroup(cdyPlanGroup);
	}
	public String getCreateUserId() {
		return this.delegate.getCreateUserId();
	}

	public void setCreateUserId(String createUserId) {
		this.delegate.setCreateUserId(createUserId);
	}
	public String getUpdateUserId() {
		return this.delegate.getUpdateUserId();
	}

	public void setUpdateUserId(String updateUserId) {
		this.delegate.setUpdateUserId(updateUserId);
	}
	public String getCreateDateTime() {
		return this.delegate.getCreateDateTime();
	}

	public void setCreateDateTime(String createDateTime) {
		this.delegate.setCreateDateTime(createDateTime);
	}
	public String getUpdateDateTime() {
		return this.delegate.getUpdateDateTime();
	}

	public void setUpdateDateTime(String updateDateTime) {
		this.delegate.setUpdateDateTime(updateDateTime);
	}


	public String getTerminalCode() {
		return this.delegate.getTerminalCode();
	}

	public void setTerminalCode(String terminalCode) {
		this.delegate.setTerminalCode(terminalCode);
	}

}
