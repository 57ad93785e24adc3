/*
 * Provides cell editing for the three ISO length code columns, with one instance per column. The
 * constructor builds an editor that matches the column: a one-character uppercase text box for
 * Code, a text box of up to three digits for Length, and a combo box for Sys_Length filled from a
 * common code list. getValue and setValue convert between the editor and the row's IsoLengthCodeUo
 * strings. A changed value sets the row's change flag and colors the selected row yellow, and
 * getCellEditor blocks editing of Code on rows that have already been saved.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.tos.app.cache.CodeCache;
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
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Text;

public class IsoLengthCodeCellEditingSupport extends TGridEditingSupport {

    /**
     * The column fixes which branch every switch below takes for this instance.
     */
    private IsoLengthCodeColumnProvider.COLUMNS column;
    /**
     * The Sys_Length codes are kept in the order they were loaded, which is the order of the combo
     * entries after the leading blank one.
     */
    private List<CommonCodeDomain> listLength;

    public IsoLengthCodeCellEditingSupport(ColumnViewer viewer, IsoLengthCodeColumnProvider.COLUMNS column) {
        super(viewer);

        this.column = column;

        // If building the editor fails, the error is only printed.
        try {
            switch (column) {
                case Code:
                    createTextEditor(SWT.CENTER);
                    ((Text)editor.getControl()).setTextLimit(1);
                    ValidationUtil.setNotSpecialLetters((Text)editor.getControl());
                    ValidationUtil.setUpperType((Text)editor.getControl());
                    break;
                case Length:
                    createTextEditor(SWT.CENTER);
                    ((Text)editor.getControl()).setTextLimit(3);
                    ValidationUtil.setNumberType((Text)editor.getControl());
                    break;
                case Sys_Length:
                    // The Sys_Length combo is filled from the cached common code list under key
                    // "1019".
                    listLength = CodeCache.getCommonCodeList("1019");
                    // Passing true puts an empty entry at index 0, so a combo index is one higher
                    // than the position of the same code in listLength.
                    this.createComboEditor(getComboItems4CommonCodeDomain(listLength, true));
                    break;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    protected CellEditor getCellEditor(Object element) {
        try {
            IsoLengthCodeUo isoLengthCodeUo = (IsoLengthCodeUo) element;
            switch (column) {
                case Code:
                    // A saved row's code cannot be edited. Returning null gives no editor, while
                    // rows added in the grid can still set their code.
                    if(isoLengthCodeUo.isNew()) {
                        return editor;
                    } else {
                        return null;
                    }
                default:
                    // Length and Sys_Length stay editable on every row.
                    return editor;
            }

        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    protected boolean canEdit(Object element) {
        // Always true, so whether a cell can be edited is decided only in getCellEditor.
        return true;
    }

    protected Object getValue(Object element) {
        try {
            IsoLengthCodeUo isoLengthCodeUo = (IsoLengthCodeUo) element;
            switch (column) {
                case Code:
                    return NullChecker.fixNullString(isoLengthCodeUo.getCdcIsolCode());

                case Length:
                    return NullChecker.fixNullString(isoLengthCodeUo.getCdcIsolLength());

                case Sys_Length:
                    // The combo editor works with an Integer index, so the stored system length
                    // code is turned into its position in the combo.
                    return getComboSelectionIndex(NullChecker.fixNullString(isoLengthCodeUo.getCdcIsolSysLength()));

                default:
                    return null;
            }
        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    protected void setValue(Object element, Object value) {
        try {
            boolean isModified = false;

            IsoLengthCodeUo isoLengthCodeUo = (IsoLengthCodeUo) element;
            switch (column) {
                case Code:
                    isModified = isModified(isoLengthCodeUo.getCdcIsolCode(), ((String)value));
                    isoLengthCodeUo.setCdcIsolCode(((String)value));
                    break;

                case Length:
                    isModified = isModified(isoLengthCodeUo.getCdcIsolLength(), (String)value);
                    isoLengthCodeUo.setCdcIsolLength((String)value);
                    break;

                case Sys_Length:
                    // An index of -1 leaves the row unchanged and skips both the change flag and
                    // the redraw.
                    if (((Integer)value).intValue() == -1) {
                        return;
                    }
                    // The index is turned back into the code from row 0 of the combo items. The
                    // display label read from the combo item, such as "code : name", goes into the
                    // description field.
                    isModified = isModified(isoLengthCodeUo.getCdcIsolSysLength(), getComboSelectionText((Integer)value));
                    isoLengthCodeUo.setCdcIsolSysLength(getComboSelectionText((Integer)value));
                    isoLengthCodeUo.setCdcIsolSysLengthDesc(((Combo)editor.getControl()).getItem(((Integer)value).intValue()));
                    break;
            }

            //Change Row Color
            if (isModified) {
                if (getViewer().getGrid().getSelection().length > 0) {
                    // The color is applied to the first selected grid item, which is taken to be
                    // the row being edited.
                    getViewer().getGrid().getSelection()[0].setBackground(TerminalResources.getColor(ColorConstants.YELLO_GNRL));
                }
                isoLengthCodeUo.setUptFlg(true);
            }
            // The row is redrawn even when nothing changed, so the cell shows the stored value
            // again.
            getViewer().update(element, null);

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private boolean isModified(String oldValue, String newValue) {
        // The old value is passed through NullChecker.fixNullString before the comparison, and a
        // null new value never counts as equal, so it counts as modified.
        if (NullChecker.fixNullString(oldValue).equals(newValue)) {
            return false;
        }
        return true;
    }

    private String[][] getComboItems(List<CommonComboCode> commonCodes, boolean isAll) {
        if(isAll) {
            String[][] list = new String[2][commonCodes.size() + 1];
            list[0][0] = "";
            list[1][0] = "";
            for (int i = 1; i <= commonCodes.size(); i++) {
                list[0][i] = commonCodes.get(i - 1).getCode();
                list[1][i] = commonCodes.get(i - 1).getCodeName();
            }
            return list;
        } else {
            String[][] list = new String[2][commonCodes.size()];
            for (int i = 0; i < commonCodes.size(); i++) {
                list[0][i] = commonCodes.get(i).getCode();
                list[1][i] = commonCodes.get(i).getCodeName();
            }
            return list;
        }
    }

    /**
     * Builds a two-row table: row 0 holds the common code ids that are stored, and row 1 holds the
     * "code : name" labels that are shown. With isAll, index 0 is a blank entry in both rows, so
     * two items give arrays of length 3, with the first item at index 1.
     */
    private String[][] getComboItems4CommonCodeDomain(List<CommonCodeDomain> items, boolean isAll) {
        if(isAll) {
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
