/*
 * Edits the check flag of QcsResource rows in the selection grid. The constructor creates a
 * check-box editor only for CHK. getValue and setValue switch on the same column, so other columns
 * read null and ignore writes.
 */
package com.evratia.tos.aqs.ui.view.accessor;

import com.evratia.tos.aqs.QcsResource;
import com.evratia.tos.pno.grid.TGridEditingSupport;

import org.eclipse.jface.viewers.ColumnViewer;

public class AdvancedQcsSelRsEdtSupport extends TGridEditingSupport {

    private AdvancedQcsSelRsColProvider.COLUMNS column;

    public AdvancedQcsSelRsEdtSupport(ColumnViewer viewer, AdvancedQcsSelRsColProvider.COLUMNS column) {
        super(viewer);
        this.column = column;

        switch (column) {
        case CHK:
            createCheckBoxEditor();
            break;
        }
    }

    @Override
    protected boolean canEdit(Object element) {
        return true;
    }

    @Override
    protected Object getValue(Object element) {
        QcsResource domain = (QcsResource) element;
        switch (column) {
        case CHK:
            return domain.isChk();
        default:
            return null;
        }
    }

    @Override
    protected void setValue(Object element, Object value) {
        QcsResource domain = (QcsResource) element;

        switch (column) {
        case CHK:
            if(!(value instanceof Boolean)) return;
            // Flips the stored flag instead of storing the given value, so each Boolean edit
            // toggles it once; a non-Boolean value leaves it unchanged.
            domain.setChk(!domain.isChk());
            break;
        }
    }
}
