/*
 * Edits one DamageTypeColumnProvider column of DamageTypeUo rows, with one instance per column.
 * The constructor builds a text editor with per-column limits. getCellEditor decides per row
 * whether that editor is offered, and getValue feeds it the current field. setValue writes the
 * edited text back and, only when the text really differs, marks the row changed and repaints it.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.util.ValidationUtil;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.nebula.jface.gridviewer.GridViewerEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Text;

public class DamageTypeCellEditingSupport extends TGridEditingSupport {

    private DamageTypeColumnProvider.COLUMNS column;

    public DamageTypeCellEditingSupport(TGridViewer viewer,DamageTypeColumnProvider.COLUMNS column) {
        super(viewer);

        this.column = column;

        ColumnViewerEditorActivationStrategy cveas = new ColumnViewerEditorActivationStrategy(viewer);
        // keyboard activation and tabbing feature flags
        GridViewerEditor.create(viewer, cveas, 30);

        // NO has no case here, so no text editor is created for the number column.
        switch(column) {
            case CODE:
                // Codes are limited to two characters, and both ValidationUtil hooks are attached
                // to the same Text control.
                this.createTextEditor(SWT.LEFT);
                ((Text) editor.getControl()).setTextLimit(2);
                ValidationUtil.setNotSpecialLetters((Text) editor.getControl());
                ValidationUtil.setUpperType((Text) editor.getControl());
                break;
            case DESCRIPTION:
                this.createTextEditor(SWT.LEFT);
                ((Text) editor.getControl()).setTextLimit(100);
                break;
            case DESCRIPTION2:
                this.createTextEditor(SWT.LEFT);
                ((Text) editor.getControl()).setTextLimit(100);
                break;
        }
    }

    @Override
    protected CellEditor getCellEditor(Object element) {
        // Any failure, such as an element that is not a DamageTypeUo, is printed and yields null,
        // which leaves the cell without an editor.
        try{
            DamageTypeUo uo = (DamageTypeUo)element;
            switch(column) {
                // The code of a saved row cannot be changed; only rows still flagged new get the
                // CODE editor.
                case CODE: if (uo.isNew()) {
                    return editor;
                } else {
                    return null;
                }
                default:
                    return editor;
            }
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }


    }

    @Override
    protected boolean canEdit(Object element) {
        // Always true; whether a cell can really be edited is settled by getCellEditor returning
        // an editor or null.
        return true;
    }

    @Override
    protected Object getValue(Object element) {
        DamageTypeUo uo = (DamageTypeUo) element;
        switch(column) {
            case CODE: return uo.getCode();
            case DESCRIPTION: return uo.getDescription();
            case DESCRIPTION2: return uo.getDescription2();
            default: return null;
        }
    }

    @Override
    protected void setValue(Object element, Object value) {
        DamageTypeUo uo = (DamageTypeUo) element;
        boolean isModified = false;
        if (value == null) {
            return;
        }
        switch(column) {
            case CODE:
                // The new text is written even when it equals the old text; only the changed flag
                // and the repaint depend on the comparison.
                isModified = isModified(uo.getCode(), (String) value);
                uo.setCode((String)value);
                break;
            case DESCRIPTION:
                isModified = isModified(uo.getDescription(), (String) value);
                uo.setDescription((String)value);
                break;
            case DESCRIPTION2:
                isModified = isModified(uo.getDescription2(), (String) value);
                uo.setDescription2((String)value);
                break;
        }

        // The update makes the label provider redraw the row, so the changed background appears at
        // once.
        if(isModified) {
            uo.setChanged(true);
            this.getViewer().update(element, null);
        }
    }

    private boolean isModified(String before, String after) {
        // The comparison is case-sensitive: changing ab to AB counts as a modification.
        if (before.equals(after)) {
            return false;
        } else {
            return true;
        }
    }
}
