/*
 * Supplies JFace cell editors for one column of a vessel voyage stop table and moves values
 * between each VesselVoyageStopUo row and that editor. The constructor fixes the column index and
 * builds the column's editor once. getCellEditor hands that editor out, getValue turns the row's
 * stored strings into editor values, and setValue writes edited values back as strings. Dates
 * travel as Date objects in the editors and as strings in OpusConstants.DATE_TIME_SYS_FORMAT on
 * the row. A real change sets the row's update flag to "Y" and marks it with a yellow background.
 */
package com.evratia.tos.pno.berth.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.constants.OpusConstants;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.tos.pno.grid.CDateTimeCellEditor;
import com.evratia.util.NullChecker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ComboBoxViewerCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;

public class VesselVoyageStopCellEditingSupport extends EditingSupport {
    /**
     * Pale yellow shared by every instance, used to mark rows changed through setValue.
     */
    private static Color modifiedBgColor = ResourceManager.getColor(new RGB(255, 255, 153));
    private CellEditor editor = null;
    private ComboBoxViewerCellEditor reasonEditor = null;
    /**
     * One formatter per instance: it parses row strings in getValue and formats editor dates in
     * setValue, so both directions use the same pattern.
     */
    private DateFormat dateTimeFormatDB = new SimpleDateFormat(OpusConstants.DATE_TIME_SYS_FORMAT);
    private int columnIndex;

    /**
     * The viewer must be a TableViewer. Columns 1, 3, 4 and 6 get an editor, and any other index
     * leaves both editor fields null. columnIndex is set after the switch inside the try, so if
     * the bean lookup or combo load throws, the exception is printed and columnIndex stays 0.
     */
    public VesselVoyageStopCellEditingSupport(ColumnViewer viewer, int index) {
        super(viewer);
        try {
            CommonComboDataControl commonComboDataService = (CommonComboDataControl) ContextFactory.getInstance().ctx
                    .getBean("commonComboDataService");
            Table table = ((TableViewer) viewer).getTable();
            // columnIndex 에 따라 CellEditor 셋팅
            switch (index) {
                case 1:
                    HashMap<String, String> arg = new HashMap<String, String>();
                    arg.put("sqlType", "");

                    int cellCdIdx = 2005;

                    // Reason codes are loaded once per instance with an empty sqlType and
                    // cellCdIdx as the second argument; the combo items are CommonComboDataDomain
                    // objects labelled by their code.
                    ArrayList<CommonComboDataDomain> itemList = commonComboDataService.getListComboData(arg, cellCdIdx);
                    reasonEditor = new ComboBoxViewerCellEditor((Composite) this.getViewer().getControl(), SWT.READ_ONLY);
                    reasonEditor.setLabelProvider(new LabelProvider() {
                        @Override
                        public String getText(Object element) {
                            return ((CommonComboDataDomain) element).getCdCode();
                        }
                    });
                    reasonEditor.setContenProvider(new ArrayContentProvider());
                    reasonEditor.setInput(itemList);
                    break;
                case 3:
                    editor = new CDateTimeCellEditor(table);
                    break;
                case 4:
                    editor = new CDateTimeCellEditor(table);
                    break;
                case 6:
                    editor = new TextCellEditor(table, SWT.RIGHT);
                    Text text = (Text) editor.getControl();
                    // Remarks are capped at 50 characters in the editor.
                    text.setTextLimit(50);
                    break;

            }
            this.columnIndex = index;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected boolean canEdit(Object element) {
        return true;
    }

    /**
     * 주요 기능 - Cell Editor를 Return 한다.
     */
    protected CellEditor getCellEditor(Object domain) {
        // Any element that is not a stop row gets no editor, so its cell cannot be edited.
        if (!(domain instanceof VesselVoyageStopUo))
            return null;
        VesselVoyageStopUo vesselVoyageStopUo = (VesselVoyageStopUo) domain;
        switch (columnIndex) {
            case 1:
                // The combo editor is shared by every row of this column; clearSelection only
                // resets the text highlight, and the row's code, if any, is then written as the
                // combo's text.
                reasonEditor.getViewer().getCCombo().clearSelection();
                if (vesselVoyageStopUo.getRsnCd() != null && !"".equals(vesselVoyageStopUo.getRsnCd())) {
                    reasonEditor.getViewer().getCCombo().setText(vesselVoyageStopUo.getRsnCd()); // 필수: ComboViewer에 보이기 위해
                }
                return reasonEditor;
            case 3:
                return editor;
            case 4:
                return editor;
            case 6:
                return editor;
            // Any other column gets the editor field, which the constructor left null unless it
            // built one for this index.
            default:
                return editor;
        }
    }

    /**
     * 주요 기능 - Domain 객체에서 맞는 필드의 컬럼 데이타를 return ( Domain Field -&gt;
     * Editing Field )
     */
    protected Object getValue(Object element) {
        try {
            VesselVoyageStopUo model = (VesselVoyageStopUo) element;
            switch (this.columnIndex) {
                case 0:

                    // A null or empty update flag is shown as "N".
                    return (NullChecker.fixNullString(model.getUptFlg()).equals("") ? "N" : model.getUptFlg());
                case 1:

                    if (model.getRsnCd() == null) {
                        return "";
                    }
                    return model.getRsnCd();
                case 2:
                    // Column 2 shows the same reason code as column 1.
                    if (model.getRsnCd() == null) {
                        return "";
                    }
                    return model.getRsnCd();
                case 3:

                    if (model.getStartDt() == null) {
                        return "";
                    }
                    // Returns a Date for the date-time editor. An empty but non-null string fails
                    // to parse, and the catch below turns that into null.
                    return dateTimeFormatDB.parse(NullChecker.fixNullString(model.getStartDt()));
                case 4:

                    if (model.getEndDt() == null) {
                        return "";
                    }
                    return dateTimeFormatDB.parse(NullChecker.fixNullString(model.getEndDt()));
                case 6:
                    if (model.getStopRmk() == null) {
                        return "";
                    }
                    return model.getStopRmk();

            }
            // Columns without a case, such as 5, return null.
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 주요 기능 - Editing 컬럼의 필드에서 Domain 컬럼에 데이타를 씌운다. ( Editing Field -&gt;
     * Model Field )
     */
    protected void setValue(Object element, Object value) {

        try {

            VesselVoyageStopUo model = (VesselVoyageStopUo) element;
            boolean isModified = false;
            String dateTime = "";
            switch (this.columnIndex) {
                case 1:

                    // The combo editor supplies the selected CommonComboDataDomain; any other
                    // value, including a plain String, leaves the row untouched.
                    if (value != null && value instanceof CommonComboDataDomain) {
                        CommonComboDataDomain commonComboDataDomain = (CommonComboDataDomain) value;
                        if (commonComboDataDomain != null) {
                            isModified = isModified(model.getRsnCd(), String.valueOf(commonComboDataDomain.getCdCode()));
                            model.setRsnCd(String.valueOf(commonComboDataDomain.getCdCode()));
                        }
                    }
                    break;
                case 3:
                    // A null value clears the date, and the row counts as modified only if it held
                    // a non-empty date before.
                    if (value == null) {
                        if (!"".equals(NullChecker.fixNullString(model.getStartDt())))
                            isModified = true;
                        model.setStartDt("");
                    } else if (value instanceof Date) {
                        // The Date is rendered in the row's string format and stored only when it
                        // differs, so confirming the same time again leaves the flag unset.
                        dateTime = dateTimeFormatDB.format((Date) value);
                        if (!(NullChecker.fixNullString(dateTime)).equals(NullChecker.fixNullString(model.getStartDt()))) {
                            model.setStartDt(dateTime);
                            isModified = true;
                        }
                    }
                    break;

                case 4:
                    if (value == null) {
                        if (!"".equals(NullChecker.fixNullString(model.getEndDt())))
                            isModified = true;
                        model.setEndDt("");
                    } else if (value instanceof Date) {
                        dateTime = dateTimeFormatDB.format((Date) value);
                        if (!(NullChecker.fixNullString(dateTime)).equals(NullChecker.fixNullString(model.getEndDt()))) {
                            model.setEndDt(dateTime);
                            isModified = true;
                        }
                    }
                    break;
                case 6:
                    // A null remark counts as a change, because isModified compares with
                    // String.equals, which is false for null.
                    isModified = isModified(model.getStopRmk(), (String) value);
                    model.setStopRmk((String) value);
                    break;
            }

            // Colours the first selected row, assuming the edited row is the selection; with
            // nothing selected the row is still flagged but not coloured.
            if (isModified) {
                model.setUptFlg("Y");
                org.eclipse.swt.graphics.Color color = modifiedBgColor;
                org.eclipse.swt.widgets.TableItem[] selection = ((TableViewer) this.getViewer()).getTable().getSelection();
                if (selection.length > 0) {
                    selection[0].setBackground(color);
                }
            }

            // Refreshes the row's labels in the viewer whether or not anything changed.
            this.getViewer().update(element, null);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The old value passes through NullChecker.fixNullString before the comparison, while the new
     * value is compared as given, so a null new value always reports a change.
     */
    private boolean isModified(String oldValue, String newValue) {
        if (NullChecker.fixNullString(oldValue).equals(newValue))
            return false;
        return true;
    }
}
