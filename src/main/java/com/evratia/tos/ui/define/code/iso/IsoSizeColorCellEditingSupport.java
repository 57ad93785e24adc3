/*
 * Supplies cell editing for the ISO size and color grid, with one instance for each column,
 * created by IsoSizeColorColumnProvider. Only the Size column gets a text editor, limited to two
 * characters, and that editor is offered only on rows flagged new. getValue and setValue read and
 * write the size code; a changed value flags the row for update and colors the first selected grid
 * row. The two combo helpers build arrays of codes and labels from code lists.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.tos.define.code.common.CommonComboCode;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

public class IsoSizeColorCellEditingSupport extends TGridEditingSupport {
    private IsoSizeColorColumnProvider.COLUMNS column;

    public IsoSizeColorCellEditingSupport(ColumnViewer viewer, IsoSizeColorColumnProvider.COLUMNS column) {

        super(viewer);
        this.column = column;

        try {
            switch (column) {
                case Size :

                    // The control of the editor created here is cast to Text to apply the
                    // two-character limit and the validation rules.
                    createTextEditor(SWT.CENTER);
                    ((Text) editor.getControl()).setTextLimit(2);
                    ValidationUtil.setNotSpecialLetters(((Text) editor.getControl()));
                    ValidationUtil.setUpperType(((Text) editor.getControl()));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected CellEditor getCellEditor(Object element) {
        try {
            IsoSizeColorUo isoSizeColorUo = (IsoSizeColorUo) element;

            switch (column) {
                case Size :
                    // the size code can only be edited on rows that have not been saved yet
                    if (isoSizeColorUo.isNew()) {
                        return editor;
                    }
                    return null;
                // Other columns get the editor field as it stands; this constructor only fills it
                // for Size.
                default :
                    return editor;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    protected boolean canEdit(Object element) {
        return true;
    }

    @Override
    protected Object getValue(Object element) {
        try {
            IsoSizeColorUo isoSizeColorUo = (IsoSizeColorUo) element;

            switch (column) {
                case Size :
                    // The size code is passed through NullChecker.fixNullString before it reaches
                    // the editor; other columns fall through to null.
                    return NullChecker.fixNullString(isoSizeColorUo.getCdcSizeCode());

            }

            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    protected void setValue(Object element, Object value) {
        try {
            boolean isModified = false;
            IsoSizeColorUo isoSizeColorUo = (IsoSizeColorUo) element;
            switch (column) {
                case Size :
                    // The change test runs before uppercasing and compares against the typed
                    // value, so stored AB with typed ab counts as modified and AB is then stored.
                    isModified = isModified(isoSizeColorUo.getCdcSizeCode(), (String) value);
                    isoSizeColorUo.setCdcSizeCode(((String) value).toUpperCase());
                    break;
            }
            if (isModified) {
                // The highlight goes to the first selected grid item, and only when some item is
                // selected.
                if (getViewer().getGrid().getSelection().length > 0) {
                    getViewer().getGrid().getSelection()[0].setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
                }
                // Once raised, the update flag stays set; editing back to the original value does
                // not clear it.
                isoSizeColorUo.setUptFlg(true);
            }
            // The row is redrawn on every call, whether or not it changed.
            getViewer().update(element, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isModified(String oldValue, String newValue) {
        if (NullChecker.fixNullString(oldValue).equals(newValue)) return false;
        else
            return true;
    }

    /**
     * Row 0 of the result holds codes and row 1 holds display names at matching indexes; with
     * isAll a blank entry comes first. For two entries with isAll, the result has three columns:
     * the blank, then the two codes shifted by one.
     */
    private String[][] getComboItems(List<CommonComboCode> commonSizeColors, boolean isAll) {
        if (isAll) {
            String[][] list = new String[2][commonSizeColors.size() + 1];
            list[0][0] = "";
            list[1][0] = "";
            for (int i = 1; i <= commonSizeColors.size(); i++) {
                list[0][i] = commonSizeColors.get(i - 1).getCode();
                list[1][i] = commonSizeColors.get(i - 1).getCodeName();
            }
            return list;
        } else {
            String[][] list = new String[2][commonSizeColors.size()];
            for (int i = 0; i < commonSizeColors.size(); i++) {
                list[0][i] = commonSizeColors.get(i).getCode();
                list[1][i] = commonSizeColors.get(i).getCodeName();
            }
            return list;
        }
    }

    /**
     * Same layout as getComboItems, but the value is the code id and the label joins code and name
     * as "code : name".
     */
    private String[][] getComboItems4CommonCodeDomain(List<CommonCodeDomain> items, boolean isAll) {
        if (isAll) {
            String[][] list = new String[2][items.size() + 1];
            list[0][0] = "";
            list[1][0] = "";
            for (int i = 1; i <= items.size(); i++) {
                list[0][i] = items.get(i - 1).getCommCodeId();
                list[1][i] = items.get(i - 1).getCommCode() + " : " + items.get(i - 1).getCommCodeName();
            }
            return list;
        } else {
            String[][] list = new String[2][items.size()];
            for (int i = 0; i < items.size(); i++) {
                list[0][i] = items.get(i).getCommCodeId();
                list[1][i] = items.get(i).getCommCode() + " : " + items.get(i).getCommCodeName();
            }
            return list;
        }
    }
}
