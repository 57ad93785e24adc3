/*
 * Wraps a DamageType for the grid, adding changed and new flags kept outside the wrapped object.
 * Setters write straight into the wrapped DamageType, so edits reach the same object that save
 * later sends. String getters go through NullChecker.fixNullString, and the number is exposed as
 * text.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.process.dto.Model;
import com.evratia.tos.define.code.operation.DamageType;
import com.evratia.util.NullChecker;

public class DamageTypeUo extends Model {

    private DamageType delegate;

    /**
     * Both flags start false. add sets both, and the cell editor sets changed when the edited text
     * differs.
     */
    private boolean isChanged;
    private boolean isNew;

    public DamageTypeUo(DamageType delegete) {
        this.delegate = delegete;
    }

    public DamageType getDelegate() {
        return this.delegate;
    }

    public boolean isChanged() {
        return isChanged;
    }

    public void setChanged(boolean isChanged) {
        this.isChanged = isChanged;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public String getCode() {
        return NullChecker.fixNullString(this.delegate.getCode());
    }

    public void setCode(String code) {
        this.delegate.setCode(code);
    }

    public String getDescription() {
        return NullChecker.fixNullString(this.delegate.getDescription());
    }

    public void setDescription(String description) {
        this.delegate.setDescription(description);
    }

    public String getNo() {
        // Requires the delegate's number to be set, since toString is called on it directly; the
        // sorter parses this text back to Integer.
        return this.delegate.getNo().toString();
    }

    public void setNo(Integer no) {
        this.delegate.setNo(no);
    }

    public String getDescription2() {
        return NullChecker.fixNullString(this.delegate.getDescription2());
    }

    public void setDescription2(String description2){
        this.delegate.setDescription2(description2);
    }

}
