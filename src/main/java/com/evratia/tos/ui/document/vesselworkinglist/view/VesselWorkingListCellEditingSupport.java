/*
 * Provides cell editing for four columns of a vessel working list grid and ties each column to one
 * field of the row object. The constructor builds one editor per column: a checkbox, a
 * length-limited text box, or an upper-case combo filled from the MACHINE_QC code list. When a
 * cell is edited, canEdit and getCellEditor decide whether an editor opens, getValue fills it, and
 * setValue writes the result back. Configuration flags are read on every call rather than cached
 * here.
 */
package com.evratia.tos.ui.document.vesselworkinglist.view;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.admin.OpusAdmin;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.util.NullChecker;

import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

public class VesselWorkingListCellEditingSupport extends TGridEditingSupport {

    private static final Logger log = Logger.getLogger(VesselWorkingListCellEditingSupport.class);
    /**
     * Fixed at construction; it selects the branch in every switch below, so one instance serves
     * exactly one column.
     */
    private VesselWorkingListColumnProvider.COLUMNS column;

    public VesselWorkingListCellEditingSupport(ColumnViewer viewer, VesselWorkingListColumnProvider.COLUMNS column, VesselWorkingListView view) {
        super(viewer);
        this.column = column;
        // Any failure while building the editor, such as a code list lookup error, is only logged,
        // so the view still builds without the intended editor for this column.
        try {
            switch (column) {
                case CHECK:
                    createCheckBoxEditor();
                    break;
                case GROUPCD:
                    // The cast works because createTextEditor puts a Text control in the editor;
                    // GROUPCD input is capped at 20 characters and SHIFTREASON input at 200.
                    createTextEditor(SWT.CENTER);
                    ((Text) editor.getControl()).setTextLimit(20);
                    break;
                case SHIFTREASON:
                    createTextEditor(SWT.LEFT);
                    ((Text) editor.getControl()).setTextLimit(200);
                    break;
                case ACTQC:
                    // Passing false leaves out the blank leading entry, so the combo offers only
                    // real codes.
                    createComboTextEditor(getComboItems(CodeCache.getCodeList("MACHINE_QC"), false));
                    ValidationUtil.setUpperType((Combo) editor.getControl());
                    break;
            }
        } catch (Exception e) {
            log.error(e, e);
        }
    }

    @Override
    protected CellEditor getCellEditor(Object element) {
        try {
            switch (column) {
                case SHIFTREASON:
                    // This is checked each time an edit starts, so changing the flag takes effect
                    // without rebuilding the editor; returning null keeps the cell from opening.
                    boolean isEDIT_SHIFTING_REASON = ConfigCache.getBoolean(ConfigIds.EDIT_SHIFTING_REASON_YN);
                    if (isEDIT_SHIFTING_REASON) {
                        return editor;
                    } else {
                        return null;
                    }
                default:
                    return editor;
            }
        } catch (Exception e) {
            log.error(e, e);
            return null;
        }
    }

    @Override
    protected boolean canEdit(Object element) {
        // Every column is read-only unless the DOC_CD_DATA flag is on or OpusAdmin.isOpusAdmin()
        // returns true.
        if (!ConfigCache.getBoolean(ConfigIds.DOC_CD_DATA) && !OpusAdmin.isOpusAdmin()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected Object getValue(Object element) {
        try {
            VesselWorkingListUo uo = (VesselWorkingListUo) element;
            // GROUPCD edits the field behind getVspShpEstlocation, and ACTQC edits the one behind
            // getVspShpActuGcno.
            switch (column) {
                case CHECK:
                    return uo.isChecked();
                case GROUPCD:
                    return uo.getVspShpEstlocation();
                case SHIFTREASON:
                    return uo.getVspShpShiftReason();
                case ACTQC:
                    return uo.getVspShpActuGcno();
            }
            // Reached for any column value without a case above.
            return null;
        } catch (Exception e) {
            log.error(e, e);
            return null;
        }
    }

    @Override
    protected void setValue(Object element, Object value) {
        try {
            VesselWorkingListUo uo = (VesselWorkingListUo) element;
            boolean isModified = false;
            switch (column) {
                case CHECK:
                    boolean chkOrg = uo.isChecked();
                    // XOR is true only when the old and new states differ; for example, old true
                    // and new false gives true. A null value fails on unboxing, and the catch
                    // below logs it.
                    isModified = chkOrg ^ (boolean) value;
                    uo.setChecked((boolean) value);
                    break;
                case GROUPCD:
                    isModified = isModified(uo.getVspShpEstlocation(), (String) value);
                    uo.setVspShpEstlocation((String) value);
                    break;
                case SHIFTREASON:
                    isModified = isModified(uo.getVspShpShiftReason(), (String) value);
                    uo.setVspShpShiftReason((String) value);
                    break;
                case ACTQC:
                    isModified = isModified(uo.getVspShpActuGcno(), (String) value);
                    uo.setVspShpActuGcno((String) value);
                    break;
            }
            // Passing null properties refreshes the whole row, and this is skipped when the value
            // did not change.
            if (isModified)
                getViewer().update(uo, null);
        } catch (Exception e) {
            log.error(e, e);
        }
    }

    private boolean isModified(String oldValue, String newValue) {
        // Both sides go through NullChecker.fixNullString before the equality check, so neither
        // side is dereferenced raw.
        if (NullChecker.fixNullString(oldValue).equals(NullChecker.fixNullString(newValue)))
            return false;
        else
            return true;
    }

    public static boolean toBool(String yn) {
        // Only an exact upper-case "Y" gives true; null, "y" or anything else gives false.
        return "Y".equals(yn);
    }

    public static String toYN(boolean flg) {
        return flg ? "Y" : "N";
    }

    /**
     * Row 0 holds codes and row 1 holds names, aligned by index. With isAll, an empty pair takes
     * index 0 and every entry shifts by one; for example, three codes give arrays of length 4 with
     * the first code at index 1.
     */
    private String[][] getComboItems(List<CommonComboDataDomain> commonCodes, boolean isAll) {
        if (isAll) {
            String[][] list = new String[2][commonCodes.size() + 1];
            list[0][0] = "";
            list[1][0] = "";
            for (int i = 1; i <= commonCodes.size(); i++) {
                list[0][i] = commonCodes.get(i - 1).getCdCode();
                list[1][i] = commonCodes.get(i - 1).getCdCodeName();
            }
            return list;
        } else {
            String[][] list = new String[2][commonCodes.size()];
            for (int i = 0; i < commonCodes.size(); i++) {
                list[0][i] = commonCodes.get(i).getCdCode();
                list[1][i] = commonCodes.get(i).getCdCodeName();
            }
            return list;
        }
    }
}
