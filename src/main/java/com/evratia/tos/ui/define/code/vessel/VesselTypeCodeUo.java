/*
 * Wraps a VesselTypeCode as one grid row for VesselTypeCodeView. Every field getter and setter
 * passes straight through to the wrapped object, so an edit made in the grid changes the same
 * instance that the view later saves or deletes. Two flags live only in the wrapper: uptFlg marks
 * a row for the next save, and isNew marks a row made by the view's Add action, which saving
 * checks against existing codes. A new wrapper starts with both flags false.
 */
package com.evratia.tos.ui.define.code.vessel;

import com.evratia.tos.define.code.vessel.VesselTypeCode;

public class VesselTypeCodeUo {
    
    /**
     * The wrapped record. getDelegate returns this same instance, and the view puts it directly
     * into the save and delete lists it sends to the manager.
     */
    private VesselTypeCode delegate;
    /**
     * VesselTypeCodeView sets this when a row is added or one of its colors changes. saveProcess
     * sends only rows that have it set.
     */
    private boolean uptFlg;
    /**
     * Set only by the Add action. It makes saveProcess look the code up first and refuse to save a
     * code that already exists.
     */
    private boolean isNew;

    public VesselTypeCodeUo(VesselTypeCode delegate) {
	this.delegate = delegate;
    }
    
    public VesselTypeCode getDelegate() {
        return delegate;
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

    public String getCdvVesselTypeCode() {
        return delegate.getCdvVesselTypeCode();
    }
    public void setCdvVesselTypeCode(String cdvVesselTypeCode) {
        delegate.setCdvVesselTypeCode(cdvVesselTypeCode);
    }
    
    public String getCdvVesselTypeName() {
        return delegate.getCdvVesselTypeName();
    }

    public void setCdvVesselTypeName(String cdvVesselTypeName) {
        delegate.setCdvVesselTypeName(cdvVesselTypeName);
    }
    
    public String getCdvVesselTypeBcolor() {
        return delegate.getCdvVesselTypeBcolor();
    }

    public void setCdvVesselTypeBcolor(String cdvVesselTypeBcolor) {
        delegate.setCdvVesselTypeBcolor(cdvVesselTypeBcolor);
    }

    public String getCdvVesselTypeFcolor() {
        return delegate.getCdvVesselTypeFcolor();
    }

    public void setCdvVesselTypeFcolor(String cdvVesselTypeFcolor) {
        delegate.setCdvVesselTypeFcolor(cdvVesselTypeFcolor);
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
