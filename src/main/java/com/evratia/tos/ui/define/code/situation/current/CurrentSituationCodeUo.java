/*
 * Wraps a CurrentSituationCode and adds two grid-only flags: uptFlg marks rows that the save step
 * must send, and isNew marks rows added in the grid and not yet stored. Every data getter and
 * setter forwards to the wrapped object. Grid edits therefore change the delegate directly, and
 * saveProcess can hand getDelegate() values to the manager.
 */
package com.evratia.tos.ui.define.code.situation.current;

import com.evratia.process.dto.Model;
import com.evratia.tos.define.code.situation.CurrentSituationCode;

/**
 * <pre>
 * 미션관리>환경설정>코드>작업구분코드등록>단독작업구분코드
 * 단독작업구분코드 UO
 * </pre>
 */
public class CurrentSituationCodeUo extends Model {
	/**
	 * Set once in the constructor; every data accessor reads or writes this object.
	 */
	private CurrentSituationCode delegate;
	
	/**
	 * Set by addProcess and by any real cell change; only rows with this flag are validated and
	 * saved.
	 */
	private boolean uptFlg;
	/**
	 * Also decides whether the Code cell can be edited and whether saveProcess checks the code
	 * against stored codes.
	 */
	private boolean isNew;
	
	public CurrentSituationCodeUo(CurrentSituationCode delegate) {
		this.delegate = delegate;
	}
	
	public CurrentSituationCode getDelegate() {
		return this.delegate;
	}

	public boolean isUptFlg() {
		return uptFlg;
	}

	public void setUptFlg(boolean uptFlg) {
		this.uptFlg = uptFlg;
	}
	
	public boolean isNew() {
		return isNew;
	}

	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	public String getCdySttsCode() {
		return delegate.getCdySttsCode();
	}

	public String getCdySttsDescription() {
		return delegate.getCdySttsDescription();
	}

	public String getCdySttsGroup() {
		return delegate.getCdySttsGroup();
	}

	public void setCdySttsCode(String cdySttsCode) {
		delegate.setCdySttsCode(cdySttsCode);
	}

	public void setCdySttsDescription(String cdySttsDescription) {
		delegate.setCdySttsDescription(cdySttsDescription);
	}

	public void setCdySttsGroup(String cdySttsGroup) {
		delegate.setCdySttsGroup(cdySttsGroup);
	}

	public String getCreateUserId() {
		return delegate.getCreateUserId();
	}

	public void setCreateUserId(String createUserId) {
		delegate.setCreateUserId(createUserId);
	}

	public String getUpdateUserId() {
		return delegate.getUpdateUserId();
	}

	public void setUpdateUserId(String updateUserId) {
		delegate.setUpdateUserId(updateUserId);
	}

	public String getCreateDateTime() {
		return delegate.getCreateDateTime();
	}

	public void setCreateDateTime(String createDateTime) {
		delegate.setCreateDateTime(createDateTime);
	}

	public String getUpdateDateTime() {
		return delegate.getUpdateDateTime();
	}

	public void setUpdateDateTime(String updateDateTime) {
		delegate.setUpdateDateTime(updateDateTime);
	}

	public String getTerminalCode() {
		return delegate.getTerminalCode();
	}

	public void setTerminalCode(String terminalCode) {
		delegate.setTerminalCode(terminalCode);
	}
}
