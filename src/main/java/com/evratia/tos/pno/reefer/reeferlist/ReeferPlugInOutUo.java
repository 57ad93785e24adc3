/*
 * Wraps a ReeferPlugInOutVO so it can be shown as a grid row Model. Every property getter and
 * setter forwards straight to the wrapped VO, so edits made through the wrapper land in that VO.
 * The wrapper itself holds only two booleans, uptFlg and isNew, which are not stored in the VO.
 * ReeferPlugInOutDtlSorter reads isNew to decide whether a row gets a sort key. Equality and
 * hashing also come from the VO.
 */
package com.evratia.tos.pno.reefer.reeferlist;

import com.evratia.process.dto.Model;
import com.evratia.tos.dto.reefer.model.ReeferPlugInOutVO;

@SuppressWarnings("serial")
public class ReeferPlugInOutUo extends Model{

	/**
	 * Holds all of the row's data; it must be non-null before any accessor, equals or hashCode is
	 * called, or a NullPointerException follows.
	 */
	private ReeferPlugInOutVO delegate;
	
	/**
	 * Both flags default to false and exist only on this wrapper, so they are lost if only the VO
	 * is kept.
	 */
	private boolean uptFlg, isNew;
	
	/**
	 * The VO is kept by reference, not checked for null, and not copied.
	 */
	public ReeferPlugInOutUo(ReeferPlugInOutVO delegate) {
		super();
		this.delegate = delegate;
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
		delegate.setUpdateUserId(updateUserId);;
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

	public String getRowNo() {
		return delegate.getRowNo();
	}

	public void setRowNo(String rowNo) {
		delegate.setRowNo(rowNo);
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

	public String getPlugSeq() {
		return delegate.getPlugSeq();
	}

	public void setPlugSeq(String plugSeq) {
		delegate.setPlugSeq(plugSeq);
	}

	public String getPinDate() {
		return delegate.getPinDate();
	}

	public void setPinDate(String pinDate) {
		delegate.setPinDate(pinDate);
	}

	public String getPinTime() {
		return delegate.getPinTime();
	}

	public void setPinTime(String pinTime) {
		delegate.setPinTime(pinTime);
	}

	public String getPoutDate() {
		return delegate.getPoutDate();
	}

	public void setPoutDate(String poutDate) {
		delegate.setPoutDate(poutDate);
	}

	public String getPoutTime() {
		return delegate.getPoutTime();
	}

	public void setPoutTime(String poutTime) {
		delegate.setPoutTime(poutTime);
	}

	public String getGapTimp() {
		return delegate.getGapTimp();
	}

	public void setGapTimp(String gapTimp) {
		delegate.setGapTimp(gapTimp);
	}

	public String getInCheckType() {
		return delegate.getInCheckType();
	}

	public void setInCheckType(String inCheckType) {
		delegate.setInCheckType(inCheckType);
	}

	public String getOutCheckType() {
		return delegate.getOutCheckType();
	}

	public void setOutCheckType(String outCheckType) {
		delegate.setOutCheckType(outCheckType);
	}

	public String getLocation() {
		return delegate.getLocation();
	}

	public void setLocation(String location) {
		delegate.setLocation(location);
	}

	public String getIdxNo1() {
		return delegate.getIdxNo1();
	}

	public void setIdxNo1(String idxNo1) {
		delegate.setIdxNo1(idxNo1);;
	}

	public String getIdxNo2() {
		return delegate.getIdxNo2();
	}

	public void setIdxNo2(String idxNo2) {
		delegate.setIdxNo2(idxNo2);
	}

	public String getIdxNo3() {
		return delegate.getIdxNo3();
	}

	public void setIdxNo3(String idxNo3) {
		delegate.setIdxNo3(idxNo3);;
	}

	/**
	 * Equality is decided by the delegate's equals; when obj is a wrapper its VO is compared.
	 * hashCode is delegated to the VO to match.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof ReeferPlugInOutUo) {
			// Unwrapping lets a wrapper match another wrapper whose VO is equal, as well as a bare
			// VO.
			obj = ((ReeferPlugInOutUo) obj).delegate;
		}
		return delegate.equals(obj);
	}

	/**
	 * Matches equals, so two wrappers of equal VOs land in the same hash bucket.
	 */
	public int hashCode() {
		return delegate.hashCode();
	}

	public String getIdxNo4() {
		return delegate.getIdxNo4();
	}

	public void setIdxNo4(String idxNo4) {
		delegate.setIdxNo4(idxNo4);;
	}

	public String getPinDateTime() {
		return delegate.getPinDateTime();
	}

	public void setPinDateTime(String pinDateTime) {
		delegate.setPinDateTime(pinDateTime);
	}

	public String getPoutDateTime() {
		return delegate.getPoutDateTime();
	}

	public void setPoutDateTime(String poutDateTime) {
		delegate.setPoutDateTime(poutDateTime);
	}

	/**
	 * ReeferPlugInOutDtlSorter parses this with Float.parseFloat without a blank check, so sorting
	 * by pin temperature needs numeric text here.
	 */
	public String getPinTemp() {
		return delegate.getPinTemp();
	}

	public void setPinTemp(String pinTemp) {
		delegate.setPinTemp(pinTemp);;
	}

	/**
	 * Unlike the pin temperature, a null or blank value is allowed here; the detail sorter turns
	 * it into a null key.
	 */
	public String getPoutTemp() {
		return delegate.getPoutTemp();
	}

	public void setPoutTemp(String poutTemp) {
		delegate.setPoutTemp(poutTemp);;
	}

	public String getUserId() {
		return delegate.getUserId();
	}

	public void setUserId(String userId) {
		delegate.setUserId(userId);;
	}

	public String getTempType() {
		return delegate.getTempType();
	}

	public void setTempType(String tempType) {
		delegate.setTempType(tempType);;
	}

	public ReeferPlugInOutVO getDelegate() {
		return delegate;
	}

	/**
	 * Swapping the VO changes equals and hashCode, so a wrapper held in a hash-based collection
	 * should be removed before this call and added back after it.
	 */
	public void setDelegate(ReeferPlugInOutVO delegate) {
		this.delegate = delegate;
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

	/**
	 * When true, ReeferPlugInOutDtlSorter returns null for every column of this row instead of
	 * reading the VO.
	 */
	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

}
