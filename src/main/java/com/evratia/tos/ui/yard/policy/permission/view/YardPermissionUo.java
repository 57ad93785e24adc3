/*
 * Wraps a YardPermission as a grid row model. Every permission accessor reads or writes straight
 * through to the wrapped object, so edits made through the row change that object in place. Two
 * extra fields, uptFlg and checked, live only on the wrapper and never reach the delegate. The
 * view sets uptFlg to "Y" on a row it has just appended.
 */
package com.evratia.tos.ui.yard.policy.permission.view;

import com.evratia.process.dto.Model;
import com.evratia.tos.yard.permission.YardPermission;

import java.math.BigInteger;
import java.util.Date;

public class YardPermissionUo extends Model {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Set only in the constructor and never checked for null, so with a null delegate every
     * delegating accessor throws NullPointerException.
     */
    private YardPermission delegate;
    /**
     * A row-level modification marker that is not copied to the delegate. The view assigns "Y"
     * when it adds a row, and the field stays null until something sets it.
     */
    private String uptFlg;
    /**
     * Kept only on the wrapper and false by default, so it is lost if the delegate alone is passed
     * on.
     */
    private boolean checked;
    
    public YardPermissionUo(YardPermission delegate) {
        this.delegate = delegate;
    }    
    
    public YardPermission getDelegate() {
        return delegate;
    }

    public String getUptFlg() {
        return uptFlg;
    }

    public void setUptFlg(String uptFlg) {
        this.uptFlg = uptFlg;
    }
    
    public BigInteger getId() {
        return delegate.getId();
    }
    public void setId(BigInteger id) {
        delegate.setId(id);
    }
    public boolean isNoWorkArea() {
        return delegate.isNoWorkArea();
    }
    public void setNoWorkArea(boolean isNoWorkArea) {
        delegate.setNoWorkArea(isNoWorkArea);
    }
    public String getServiceId() {
        return delegate.getServiceId();
    }
    public void setServiceId(String serviceId) {
        delegate.setServiceId(serviceId);
    }
    public boolean isExclusive() {
        return delegate.isExclusive();
    }
    public void setExclusive(boolean isExclusive) {
        delegate.setExclusive(isExclusive);
    }
    public String getZoneId() {
        return delegate.getZoneId();
    }
    public void setZoneId(String zoneId) {
        delegate.setZoneId(zoneId);
    }
    public int getOffsetBay() {
        return delegate.getOffsetBay();
    }
    public void setOffsetBay(int offsetBay) {
        delegate.setOffsetBay(offsetBay);
    }
    public int getOffsetRow() {
        return delegate.getOffsetRow();
    }
    public void setOffsetRow(int offsetRow) {
        delegate.setOffsetRow(offsetRow);
    }
    public int getOffsetTier() {
        return delegate.getOffsetTier();
    }
    public void setOffsetTier(int offsetTier) {
        delegate.setOffsetTier(offsetTier);
    }
    public int getBaySize() {
        return delegate.getBaySize();
    }
    public void setBaySize(int baySize) {
        delegate.setBaySize(baySize);
    }
    public int getRowSize() {
        return delegate.getRowSize();
    }
    public void setRowSize(int rowSize) {
        delegate.setRowSize(rowSize);
    }
    public int getTierSize() {
        return delegate.getTierSize();
    }
    public void setTierSize(int tierSize) {
        delegate.setTierSize(tierSize);
    }
    public boolean isApply() {
        return delegate.isApply();
    }
    public void setApply(boolean isApply) {
        delegate.setApply(isApply);
    }
    public String getParam() {
        return delegate.getParam();
    }
    public void setParam(String param) {
        delegate.setParam(param);
    }
    /**
     * The creation and update timestamps have only getters here, so grid code cannot change them
     * through the wrapper.
     */
    public Date getCreTs() {
        return delegate.getCreTs();
    }
    public Date getUpdTs() {
        return delegate.getUpdTs();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
