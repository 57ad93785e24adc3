/*
 * Editing support that lets an admin change one IMDG rule symbol per cell of the segregation rule
 * grid. canEdit stores the column index in a field that getValue and setValue then reuse, so those
 * two rely on the viewer calling canEdit first. Grid column k (k of at least 1) maps to imdgRules
 * index k−1 of the SegregationRuleUo row, and column 0 is read-only. A change is checked against
 * the SegregationRuleManager symbol list and stored in upper case. It is then recorded in the
 * row's update flag and index list, and the cell is painted yellow.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.core.admin.OpusAdmin;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.hazardous.view.SegregationRuleUo;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.tos.pno.rcp.util.ValidationUtil;
import com.evratia.tos.segregation.rule.SegregationRuleManager;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

public class SegregationRuleCellEdtingSupport extends TGridEditingSupport {

    protected static enum TEXT_TYPE {
        TEXT,
        NUMBER,
        FLOAT;

        private TEXT_TYPE() {
        }
    }

    private SegregationRuleManager segregationRuleManager = null;

    /**
     * Column of the cell being edited, set by canEdit; it stays -1 until the first canEdit call.
     */
    private int columIndex = -1;
    private TGridColumn column = null;

    public SegregationRuleCellEdtingSupport(ColumnViewer viewer, TGridColumn column) {
        super(viewer);
        try {
            if (segregationRuleManager == null)
                segregationRuleManager = OpusServiceFinder.getService(SegregationRuleManager.class);
            
            this.column = column;
            // The editor accepts at most one character and is set up by
            // ValidationUtil.setUpperType, so each rule cell holds a single symbol.
            createTextEditor(SWT.CENTER);
            ((Text) editor.getControl()).setTextLimit(1);
            ValidationUtil.setUpperType((Text)editor.getControl());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected boolean canEdit(Object element) {
        // No cell is editable for users for whom OpusAdmin.isOpusAdmin() is false.
        if (!OpusAdmin.isOpusAdmin())
            return false;
        columIndex = column.getColumnIdx();

        switch (columIndex) {
            case 0:
                return false;
            default:
                return true;

        }

    }

    protected CellEditor getCellEditor(Object element) {
        return editor;
    }

    protected Object getValue(Object element) {

        switch (columIndex) {
            case 0:
                return null;
            default:
                SegregationRuleUo dom = (SegregationRuleUo) element;
                // For column 3 this returns imdgRules.get(2).
                return dom.getImdgRules().get(columIndex - 1);

        }
    }

    protected void setValue(Object element, Object newValue) {
        String modifiedData = (String) newValue;

        // The symbol is checked before the row is touched. An unknown symbol shows message WB047,
        // resets the column renderer's background to its default and leaves the row unchanged.
        if (!isExistSymbol(modifiedData)) {
            MessageHandler.openMessage("WB047");
            TGridColumn col = this.getViewer().getColumns().get(columIndex);
            col.getCustomedColumnRenderer().setCustomBgColor(col.getCustomedColumnRenderer().getDefaultBackgroundColor());
            return;
        }

        SegregationRuleUo domain = (SegregationRuleUo) element;
        List<String> imdgList = domain.getImdgRules();

        // Re-entering the current value in any letter case returns here, so the row is not flagged
        // as updated.
        if (imdgList.get(columIndex - 1).equals(modifiedData.toUpperCase()))
            return;

        imdgList.set(columIndex - 1, modifiedData.toUpperCase());
        domain.setImdgRules(imdgList);

        domain.setUptFlg("Y");

        if (domain.getUptImdgIndex() == null) {
            List<Integer> uptImdgIndes = new ArrayList<Integer>();
            domain.setUptImdgIndex(uptImdgIndes);
        }
        // The column index is appended on every accepted change, so editing the same cell twice
        // puts that index in the list twice.
        domain.getUptImdgIndex().add(columIndex);
        changeColorSelectedCell(columIndex);
        this.getViewer().refresh();
    }

    /**
     * 현재 저장된 Imdg인지 여부 판단
     * @param imdg
     * @return
     */
    private boolean isExistSymbol(String imdg) {

        // The list is fetched from the manager on every call, and only the input is uppercased, so
        // list entries are matched exactly as stored.
        List<String> allImdg = segregationRuleManager.getSymbolList();

        return allImdg.contains(imdg.toUpperCase());
    }

    /**
     * 선택된 셀은 노란색으로 변경
     * @param curIndex
     */
    private void changeColorSelectedCell(int curIndex) {
        // The yellow goes to the grid's currently selected row at the given column, not to a row
        // looked up from the edited element.
        int selectionIndex = getViewer().getGrid().getSelectionIndex();

        GridItem gridItem = getViewer().getGrid().getItem(selectionIndex);
        gridItem.setBackground(curIndex, TerminalResources.getColor(ColorConstants.YELLO_GNRL));
    }
}
