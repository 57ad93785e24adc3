/*
 * Provides in-cell editing for one column of the consortium code grid, bound to a ConsortiumCodeUo
 * row. The constructor turns on keyboard and tab navigation for the viewer and builds a text
 * editor whose limits depend on the column. getCellEditor, getValue and setValue then switch on
 * the stored column to reach the matching field of the row. An edit that differs from the stored
 * value flags the row as changed and redraws it, which the label provider shows as a yellow
 * background.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.util.ValidationUtil;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.nebula.jface.gridviewer.GridViewerEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

public class ConsortiumCodeCellEditingSupport extends TGridEditingSupport {
    /**
     * Fixed at construction. Every method below switches on it to decide which row field it reads
     * or writes.
     */
    private ConsortiumCodeColumnProvider.COLUMNS column = null;

    public ConsortiumCodeCellEditingSupport(TGridViewer newViewer, ConsortiumCodeColumnProvider.COLUMNS colmn) {
        super(newViewer);
        column = colmn;

        // Tab moves across cells and wraps to the neighbouring row, vertical moves are allowed,
        // and cells can be opened from the keyboard. The column provider builds one instance per
        // column, so this setup runs once per column on the same viewer.
        ColumnViewerEditorActivationStrategy actSupport = new ColumnViewerEditorActivationStrategy(newViewer);
        GridViewerEditor.create(newViewer, actSupport, ColumnViewerEditor.TABBING_HORIZONTAL
                | ColumnViewerEditor.TABBING_MOVE_TO_ROW_NEIGHBOR | ColumnViewerEditor.TABBING_VERTICAL
                | ColumnViewerEditor.KEYBOARD_ACTIVATION);

        // NO has no case, so it falls to default and gets no text editor.
        switch (colmn) {
            case CODE:
                createTextEditor(SWT.LEFT);
                ((Text) editor.getControl()).setTextLimit(6);
                ValidationUtil.setNotSpecialLetters((Text) editor.getControl());
                ValidationUtil.setUpperType((Text) editor.getControl());
                break;
            case DEF:
                createTextEditor(SWT.LEFT);
                ((Text) editor.getControl()).setTextLimit(30);
                break;
            case REMARK:
                createTextEditor(SWT.LEFT);
                ((Text) editor.getControl()).setTextLimit(30);
                break;
            default:
                break;
        }
    }

    @Override
    protected CellEditor getCellEditor(Object element) {
        try {
            ConsortiumCodeUo uo = (ConsortiumCodeUo) element;
            switch (column) {
                case CODE:
                    if (uo.isNew()) {
                        return this.editor;
                    } else {
                        return null;
                    }
                default:
                    return editor;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected boolean canEdit(Object element) {
        // Always true. Whether a cell actually opens is decided by getCellEditor.
        return true;
    }

    @Override
    protected Object getValue(Object element) {
        // Values come from the row getters, which pass code, definition and remark through
        // NullChecker.fixNullString, so the editor starts from the same strings that setValue
        // compares against.
        ConsortiumCodeUo uo = (ConsortiumCodeUo) element;
        switch (column) {
            case CODE:
                return uo.getCdgCnsrCode();
            case DEF:
                return uo.getCdgCnsrDefinition();
            case REMARK:
                return uo.getCdgCnsrRemark();

            default:
                return null;
        }
    }

    @Override
    protected void setValue(Object element, Object value) {
        ConsortiumCodeUo uo = (ConsortiumCodeUo) element;
        boolean isModified = false;

        // A null value means there is nothing to apply. The row is left unchanged and is not
        // flagged.
        if (value == null) {
            return;
        }
        switch (column) {
            case CODE:
                // The old value must be read before the setter overwrites it, otherwise the
                // comparison would always see equal strings.
                isModified = isModified(uo.getCdgCnsrCode(), (String) value);
                uo.setCdgCnsrCode((String) value);
                break;
            case DEF:
                isModified = isModified(uo.getCdgCnsrDefinition(), (String) value);
                uo.setCdgCnsrDefinition((String) value);
                break;
            case REMARK:
                isModified = isModified(uo.getCdgCnsrRemark(), (String) value);
                uo.setCdgCnsrRemark((String) value);
                break;

            default:
                break;
        }
        // Only a real change flags the row and redraws it. For example, definition "ABC"
        // re-entered as "ABC" leaves the row as it was, while "ABD" sets the changed flag and the
        // row turns yellow.
        if (isModified) {
            uo.setChanged(true);
            getViewer().update(element, null);
        }
    }

    private boolean isModified(String before, String after) {
        // The old value is the receiver of equals, so it must be non-null for this comparison.
        if (before.equals(after)) {
            return false;
        }
        return true;
    }
}
