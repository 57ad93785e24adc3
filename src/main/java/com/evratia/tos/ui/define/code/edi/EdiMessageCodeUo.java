package com.evratia.tos.ui.define.code.edi;

import com.evratia.process.dto.Model;
import com.evratia.tos.define.code.edi.EdiMessageCode;
import com.evratia.util.NullChecker;

/**
 * EdiMessageCodeUo
 * 
 */
public class EdiMessageCodeUo extends Model {
    /**
     * All field edits are passed straight through to this wrapped code, so the grid edits the same
     * object the manager later saves.
     */
    private EdiMessageCode delegate;

    /**
     * Edit flags kept on the wrapper only; save sends a row only when isChanged is set, and isNew
     * picks insert over update.
     */
    private boolean isChanged;
    private boolean isNew;

    /**
     * @param delegate EdiMessageCode
     */
    public EdiMessageCodeUo(EdiMessageCode delegate) {
        this.delegate = delegate;
    }

    /**
     * @return the delegate
     */
    public EdiMessageCode getEdiMessageCode() {
        return delegate;
    }

    /**
     * @return the isChanged
     */
    public boolean isChanged() {
        return isChanged;
    }

    /**
     * @param isChanged the isChanged to set
     */
    public void setChanged(boolean isChanged) {
        this.isChanged = isChanged;
    }

    /**
     * @return the isNew
     */
    public boolean isNew() {
        return isNew;
    }

    /**
     * @param isNew the isNew to set
     */
    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    /**
     * @return the no
     */
    public String getNo() {
        // Converts the delegate's Integer to text, so a row whose number was never set fails here
        // with a NullPointerException.
        return delegate.getNo().toString();
    }

    /**
     * @param no the no to set
     */
    public void setNo(Integer no) {
        delegate.setNo(no);
    }

    /**
     * @return the Code
     */
    public String getCode() {
        // Returns a non-null string so the grid and the blank-code check in save can compare
        // against "".
        return NullChecker.fixNullString(delegate.getCode());
    }

    /**
     * @param code the code to set
     */
    public void setCode(String code) {
        delegate.setCode(code);
    }

    /**
     * @return the Description
     */
    public String getDescription() {
        return NullChecker.fixNullString(delegate.getDescription());
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        delegate.setDescription(description);
    }
}
