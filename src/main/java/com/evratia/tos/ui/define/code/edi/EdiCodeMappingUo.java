/*
 * Wraps an EdiCodeMapping record for display and editing in the grid and adds two UI flags that
 * the record itself lacks. Getters turn values into strings for the viewer, and setters write
 * straight through to the wrapped record.
 */
package com.evratia.tos.ui.define.code.edi;

import com.evratia.process.dto.Model;
import com.evratia.tos.define.code.edi.EdiCodeMapping;
import com.evratia.util.NullChecker;

public class EdiCodeMappingUo extends Model {
    
    /**
     * The wrapped record; all setters change it in place, and getEdiCodeMapping exposes it.
     */
    private EdiCodeMapping delegate;
    
    /**
     * Set by the editing support after a real edit and read by the label provider for the
     * highlight; nothing here resets it.
     */
    private boolean isChanged;
    
    /**
     * Changed only through setNew. While it is true, TYPE, INOUT and OPR are editable and the
     * sorter gives the row no compare values.
     */
    private boolean isNew;
    
    public EdiCodeMappingUo(EdiCodeMapping delegate) {
        this.delegate = delegate;
    }

    public EdiCodeMapping getEdiCodeMapping() {
        return delegate;
    }
    
    public boolean isChanged() {
        return this.isChanged;
    }
    
    public void setChanged(boolean isChanged) {
        this.isChanged = isChanged;
    }
    
    public boolean isNew() {
        return this.isNew;
    }
    
    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    /**
     * Converts the record's Integer to text for the grid; the sorter parses it back with
     * Integer.valueOf.
     */
    public String getNo() {
        return delegate.getNo().toString();
    }

    public void setNo(Integer no) {
        delegate.setNo(no);
    }
    
    public String getType() {
        // The string getters pass the record's value through NullChecker.fixNullString before it
        // reaches the grid and the editing support.
        return NullChecker.fixNullString(delegate.getType());
    }

    public void setType(String type) {
        delegate.setType(type);
    }
    
    public String getInout() {
        return NullChecker.fixNullString(delegate.getInout());
    }

    public void setInout(String inout) {
        delegate.setInout(inout);
    }

    public String getCode() {
        return NullChecker.fixNullString(delegate.getCode());
    }

    public void setCode(String code) {
        delegate.setCode(code);
    }

    public String getMapCode() {
        return NullChecker.fixNullString(delegate.getMapCode());
    }

    public void setMapCode(String mapCode) {
        delegate.setMapCode(mapCode);
    }    
}
