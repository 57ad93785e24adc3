/*
 * Wraps a FullEmptyCode record so the grid can show and edit it. Every code, description, color,
 * audit and terminal property passes straight through to the wrapped record. Edits therefore land
 * on the same object that is later handed to the manager for saving or deletion. Two UI-only flags
 * are kept beside the record, and both start false.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.process.dto.Model;
import com.evratia.tos.define.code.property.FullEmptyCode;

public class FullEmptyCodeUo extends Model {
    
    /**
     * The wrapped record, read and written directly by every property accessor below, so a null
     * delegate makes them throw.
     */
    private FullEmptyCode delegate;
    
    /**
     * Set when a row is added or one of its colors changes. Only rows with this flag are validated
     * and saved, and the flag drives the yellow highlight in the label provider.
     */
    private boolean       uptFlg;
    
    /**
     * Set only for rows created by the Add action. Saving such a row first asks the manager for an
     * existing matching record and refuses to save if one is returned.
     */
    private boolean       isNew;
    
    /**
     * The given record is kept as is, not copied.
     */
    public FullEmptyCodeUo(FullEmptyCode delegate) {
        this.delegate = delegate;
    }
    
    public FullEmptyCode getDelegate() {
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
    
    public String getCdyFullCode() {
        return delegate.getCdyFullCode();
    }
    
    public void setCdyFullCode(String cdyFullCode) {
        delegate.setCdyFullCode(cdyFullCode);
    }
    
    public String getCdyFullDescription() {
        return delegate.getCdyFullDescription();
    }
    
    public void setCdyFullDescription(String cdyFullDescription) {
        delegate.setCdyFullDescription(cdyFullDescription);
    }
    
    public String getCdyFullBcolor() {
        return delegate.getCdyFullBcolor();
    }
    
    public void setCdyFullBcolor(String cdyFullBcolor) {
        delegate.setCdyFullBcolor(cdyFullBcolor);
    }
    
    public String getCdyFullFcolor() {
        return delegate.getCdyFullFcolor();
    }
    
    public void setCdyFullFcolor(String cdyFullFcolor) {
        delegate.setCdyFullFcolor(cdyFullFcolor);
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
