/*
 * Wraps a ReeferDataChangeVO as a grid Model for the change history grid and adds two row flags of
 * its own. Every field getter and setter reads or writes straight through to the wrapped VO, so
 * any change made through the wrapper lands in the VO. The VO must therefore be non-null before
 * any accessor, equals or hashCode is called. equals and hashCode also defer to the VO, so a
 * wrapper counts as equal to another wrapper whose VO is equal, and also to an equal VO passed to
 * it directly.
 */
package com.evratia.tos.pno.reefer.reeferlist;

import com.evratia.process.dto.Model;
import com.evratia.tos.dto.reefer.model.ReeferDataChangeVO;

/**
 * Reefer Plugging Monitoring Sub History Model Class
 */

@SuppressWarnings("serial")
public class ReeferDataChaHisUo extends Model {

	/**
	 * Holds every data field of the row; the wrapper keeps no copies of any of them.
	 */
	private ReeferDataChangeVO delegate;

	/** 데이터 행의 값이 변경 되었는지 판단하는 Flag. */
    private boolean uptFlg;

	/** Grid View 에 신규 추가되었는지 판단하는 Flag. */
	private boolean isNew;
	
	/**
	 * The VO is stored as given and not copied, so the wrapper and any other holder of the same VO
	 * see each other's changes.
	 */
	public ReeferDataChaHisUo(ReeferDataChangeVO delegate) {
		this.delegate = delegate;
	}

	public boolean isUptFlg() {
		return uptFlg;
	}

	public void setUptFlg(boolean uptFlg) {
		this.uptFlg = uptFlg;
	}

	/**
	 * When this is true, ReeferDataChaHisSorter yields null as the compare value for every column
	 * of the row.
	 */
	public boolean isNew() {
		return this.isNew;
	}

	public void setNew(boolean isNew) {
		this.isNew = isNew;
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

	public String getCommandId() {
		return delegate.getCommandId();
	}

	public void setCommandId(String commandId) {
		delegate.setCommandId(commandId);
	}

	public String getContNo() {
		return delegate.getContNo();
	}

	public void setContNo(String contNo) {
		delegate.setContNo(contNo);
	}

	public String getContPoint() {
		return delegate.getContPoint();
	}

	public void setContPoint(String contPoint) {
		delegate.setContPoint(contPoint);
	}

	public String getSeq() {
		return delegate.getSeq();
	}

	public void setSeq(String seq) {
		delegate.setSeq(seq);
	}

	public String getApplname() {
		return delegate.getApplname();
	}

	public void setApplname(String applName) {
		delegate.setApplname(applName);
	}

	public String getFieldname() {
		return delegate.getFieldname();
	}

	public void setFieldname(String fieldName) {
		delegate.setFieldname(fieldName);
	}

	/**
	 * This is the sort key ReeferDataChaHisSorter uses for the DateTime column.
	 */
	public String getDataDate() {
		return delegate.getDataDate();
	}

	public void setDataDate(String dataDate) {
		delegate.setDataDate(dataDate);
	}

	public String getDatatime() {
		return delegate.getDatatime();
	}

	public void setDatatime(String dataTime) {
		delegate.setDatatime(dataTime);
	}
	
	public String getDateDateTime() {
		return delegate.getDateDateTime();
	}

	public void setDateDateTime(String dataDateTime) {
		delegate.setDateDateTime(dataDateTime);
	}

	public String getOldval() {
		return delegate.getOldval();
	}

	public void setOldval(String oldVal) {
		delegate.setOldval(oldVal);
	}

	public String getNewval() {
		return delegate.getNewval();
	}

	public void setNewval(String newVal) {
		delegate.setNewval(newVal);
	}

	public String getUserid() {
		return delegate.getUserid();
	}

	public void setUserid(String userid) {
		delegate.setUserid(userid);
	}

	public String getRemark() {
		return delegate.getRemark();
	}

	public void setRemark(String remark) {
		delegate.setRemark(remark);
	}
	
	/**
	 * Equality is delegated to the VO; when obj is a wrapper its VO is compared, otherwise obj
	 * as passed. hashCode is delegated to the VO to match.
	 */
	@Override
	public boolean equals(Object obj) {
		// Unwrapping first lets two distinct wrapper objects around equal VOs compare as equal.
		if (obj instanceof ReeferDataChaHisUo) {
			obj = ((ReeferDataChaHisUo) obj).delegate;
		}
		return delegate.equals(obj);
	}

	@Override
	public int hashCode() {
		return delegate.hashCode();
	}
 }
