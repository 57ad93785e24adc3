/*
 * Wraps a ConsortiumCode model for the grid and adds two UI-only flags, changed and new. Every
 * other accessor delegates to the wrapped object, so edits made through a setter are visible
 * through getConsortiumCode. The code, definition, remark and operator getters pass through
 * NullChecker.fixNullString, while the remaining getters return the model's values as they are.
 * The number is read as a string for display but written as an Integer.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.process.dto.Model;
import com.evratia.tos.define.code.property.ConsortiumCode;
import com.evratia.util.NullChecker;

/**
 * The UO class to view the Consortium Code.
 */
public class ConsortiumCodeUo extends Model {

    // Model
    private ConsortiumCode consortiumCode;

    // UI
    private boolean isChanged;
    /**
     * Read by the editing support to unlock the code column and by the sorter to return no compare
     * value for the row. Both flags start false.
     */
    private boolean isNew;

    public ConsortiumCodeUo(ConsortiumCode consortiumCode) {
        // Keeps the given reference rather than a copy, so the wrapper and its caller share one
        // model.
        this.consortiumCode = consortiumCode;
    }

    public ConsortiumCode getConsortiumCode() {
        // Returns the same wrapped instance, including any edits applied through the setters.
        return consortiumCode;
    }

    ////////////////////////////////////////////////////////////
    // UI
    ////////////////////////////////////////////////////////////

    public boolean isChanged() {
        return isChanged;
    }

    public void setChanged(boolean isChanged) {
        // Set to true by the editing support after a real edit. The label provider paints the row
        // yellow while it is true.
        this.isChanged = isChanged;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    ////////////////////////////////////////////////////////////
    // Model
    ////////////////////////////////////////////////////////////

    public String getNo() {
        // Converts the stored Integer to text for the grid, so 12 becomes "12". The sorter turns
        // it back into a number with Integer.valueOf.
        return consortiumCode.getNo().toString();
    }

    public void setNo(Integer no) {
        consortiumCode.setNo(no);
    }

    public String getCdgCnsrCode() {
        // The grid and editing support read through this getter, so their comparisons see the
        // normalized string rather than the raw model value.
        return NullChecker.fixNullString(consortiumCode.getCdgCnsrCode());
    }

    public void setCdgCnsrCode(String cdgCnsrCode) {
        consortiumCode.setCdgCnsrCode(cdgCnsrCode);
    }

    public String getCdgCnsrDefinition() {
        return NullChecker.fixNullString(consortiumCode.getCdgCnsrDefinition());
    }

    public void setCdgCnsrDefinition(String cdgCnsrDefinition) {
        consortiumCode.setCdgCnsrDefinition(cdgCnsrDefinition);
    }

    public String getCdgCnsrRemark() {
        return NullChecker.fixNullString(consortiumCode.getCdgCnsrRemark());
    }

    public void setCdgCnsrRemark(String cdgCnsrRemark) {
        consortiumCode.setCdgCnsrRemark(cdgCnsrRemark);
    }

    public String getCdgCoprOperator() {
        return NullChecker.fixNullString(consortiumCode.getCdgCoprOperator());
    }

    public void setCdgCoprOperator(String cdgCoprOperator) {
        consortiumCode.setCdgCoprOperator(cdgCoprOperator);
    }

    public Integer getCdgCoprNumOperator() {
        // Returned unconverted, unlike the string operator getter above.
        return consortiumCode.getCdgCoprNumOperator();
    }

    public void setCdgCoprNumOperator(Integer cdgCoprNumOperator) {
        consortiumCode.setCdgCoprNumOperator(cdgCoprNumOperator);
    }

    public String getCreateUserId() {
        // User ids, date-times, terminal code and crud are returned without the fixNullString
        // normalization applied to the displayed fields.
        return consortiumCode.getCreateUserId();
    }

    public void setCreateUserId(String createUserId) {
        consortiumCode.setCreateUserId(createUserId);
    }

    public String getUpdateUserId() {
        return consortiumCode.getUpdateUserId();
    }

    public void setUpdateUserId(String updateUserId) {
        consortiumCode.setUpdateUserId(updateUserId);
    }

    public String getCreateDateTime() {
        return consortiumCode.getCreateDateTime();
    }

    public void setCreateDateTime(String createDateTime) {
        consortiumCode.setCreateDateTime(createDateTime);
    }

    public String getUpdateDateTime() {
        return consortiumCode.getUpdateDateTime();
    }

    public void setUpdateDateTime(String updateDateTime) {
        consortiumCode.setUpdateDateTime(updateDateTime);
    }

    public String getTerminalCode() {
        return consortiumCode.getTerminalCode();
    }

    public void setTerminalCode(String terminalCode) {
        consortiumCode.setTerminalCode(terminalCode);
    }

    public String getCrud() {
        return consortiumCode.getCrud();
    }

    public void setCrud(String crud) {
        consortiumCode.setCrud(crud);
    }
}
