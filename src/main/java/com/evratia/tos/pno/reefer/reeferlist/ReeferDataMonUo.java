/*
 * Presents one reefer monitoring history record as an editable row model by forwarding each field
 * accessor to a wrapped VO, so reads and writes pass straight through to that object. The wrapper
 * adds two boolean state flags, held only here, that callers set to mark a row as updated or newly
 * added. Equality and hash code come from the wrapped VO, so the flags play no part in them. Field
 * values are strings handed through unchanged, with no conversion or checks in this class.
 */
package com.evratia.tos.pno.reefer.reeferlist;

import com.evratia.process.dto.Model;
import com.evratia.tos.dto.reefer.model.ReeferMoniHistoryVO;

/**
 * Grid row wrapping a ReeferMoniHistoryVO; every data getter and setter reads or writes the
 * wrapped object, so edits here change the VO directly.
 */
public class ReeferDataMonUo extends Model {
    /**
     * Set only by the constructor, which stores the reference as given. Every accessor reads it at
     * call time, so any other holder of the same VO sees edits made through this row, and this row
     * sees theirs.
     */
    private ReeferMoniHistoryVO delegate;

    /**
     * Row state flags kept only on this wrapper, not on the VO; both start false.
     */
    private boolean uptFlg;
    /**
     * The accessor pair is isNew/setNew, so bean-style tools see a property named new, while
     * uptFlg pairs with isUptFlg/setUptFlg.
     */
    private boolean isNew;

    /**
     * The VO is held without a null check, so a null argument makes every data accessor throw
     * NullPointerException.
     */
    public ReeferDataMonUo(ReeferMoniHistoryVO monVo) {
        delegate = monVo;
    }

    public String getCreateUserId() {
        // Returns whatever the VO holds, null included, with no default filled in.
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

    public String getCreateDateTime() { return delegate.getCreateDateTime(); }

    public void setCreateDateTime(String createDateTime) { delegate.setCreateDateTime(createDateTime); }

    public String getUpdateDateTime() { return delegate.getUpdateDateTime(); }

    public void setUpdateDateTime(String updateDateTime) { delegate.setUpdateDateTime(updateDateTime); }

    public String getTerminalCode() {
        return delegate.getTerminalCode();
    }

    public void setTerminalCode(String terminalCode) {
        delegate.setTerminalCode(terminalCode);
    }

    public String getCommandId() {
        return delegate.getCommandId();
    }

    public void setCommandId(String commandId) { delegate.setCommandId(commandId); }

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

    public String getHistDate() { return delegate.getHistDate(); }

    public void setHistDate(String histDate) { delegate.setHistDate(histDate); }

    public String getHistTime() { return delegate.getHistTime(); }

    public void setHistTime(String histTime) { delegate.setHistTime(histTime); }

    /**
     * Forwarded to its own VO accessor; this wrapper does not build it from the date and time
     * fields, so any link between the three lies in the VO.
     */
    public String getHistDateTime() {
        return delegate.getHistDateTime();
    }

    public void setHistDateTime(String histDateTime) {
        delegate.setHistDateTime(histDateTime);
    }

    public String getTemp() {
        return delegate.getTemp();
    }

    public void setTemp(String temp) {
        delegate.setTemp(temp);
    }

    public String getLocation() {
        return delegate.getLocation();
    }

    public void setLocation(String location) {
        delegate.setLocation(location);
    }

    public String getBroken() {
        return delegate.getBroken();
    }

    public void setBroken(String broken) {
        delegate.setBroken(broken);
    }

    public String getUserid() { return delegate.getUserid(); }

    public void setUserid(String userid) { delegate.setUserid(userid); }

    /**
     * The four index fields each map one-to-one to the VO accessor of the same number.
     */
    public String getIdxNo1() {
        return delegate.getIdxNo1();
    }

    public void setIdxNo1(String idxNo1) { delegate.setIdxNo1(idxNo1); }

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
        delegate.setIdxNo3(idxNo3);
    }

    public String getIdxNo4() {
        return delegate.getIdxNo4();
    }

    public void setIdxNo4(String idxNo4) {
        delegate.setIdxNo4(idxNo4);
    }

    public String getContPoint() {
        return delegate.getContPoint();
    }

    public void setContPoint(String contPoint) {
        delegate.setContPoint(contPoint);
    }

    public String getCheckType() {
        return delegate.getCheckType();
    }

    public void setCheckType(String checkType) {
        delegate.setCheckType(checkType);
    }

    /**
     * Equality is delegated to the VO; a wrapper compared with another wrapper compares the two
     * wrapped VOs, and hashCode is delegated to the VO alongside this.
     */
    public boolean equals(Object obj) {
        // Unwrapping means a.equals(b) for wrappers around v1 and v2 becomes v1.equals(v2). A bare
        // VO argument skips this and goes straight to the VO's equals.
        if (obj instanceof ReeferDataMonUo) {
            obj = ((ReeferDataMonUo) obj).delegate;
        }
        return delegate.equals(obj);
    }

    public int hashCode() {
        // The flags are left out, so toggling them keeps a row's hash stable and the row stays
        // findable in a hash-based set.
        return delegate.hashCode();
    }

	public boolean isUptFlg() {
		return uptFlg;
	}

	/**
	 * The data setters above never touch this flag, so callers that edit a field must set it
	 * themselves if they rely on it.
	 */
	public void setUptFlg(boolean uptFlg) {
		this.uptFlg = uptFlg;
	}

	public boolean isNew() {
		return isNew;
	}

	/**
	 * Like uptFlg, nothing in this class sets this automatically; it stays false until a caller
	 * sets it.
	 */
	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}
}
