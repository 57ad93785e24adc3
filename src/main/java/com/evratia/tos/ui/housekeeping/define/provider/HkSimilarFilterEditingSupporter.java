/*
 * Cell editing for HkTarget rows in the similar-filter grid, with one instance per value of
 * HkSimilarFilterColumnProvider.COLUMNS. The constructor creates a check box editor only for
 * APPLY. getValue reads the row field for the column and maps the "Y"/"N" target status to a
 * Boolean. setValue writes the edited value back and refreshes the row so the label provider
 * redraws it.
 */
package com.evratia.tos.ui.housekeeping.define.provider;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.yard.housekeeping.define.domain.HkTarget;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ColumnViewer;

public class HkSimilarFilterEditingSupporter extends TGridEditingSupport {

    private HkSimilarFilterColumnProvider.COLUMNS column;

    public HkSimilarFilterEditingSupporter(ColumnViewer viewer, HkSimilarFilterColumnProvider.COLUMNS column) {
        super(viewer);
        this.column = column;
        // CODE and ATTRIBUTE get no editor here, and the column provider attaches this supporter
        // only to APPLY.
        switch (column) {
        case APPLY:
            createCheckBoxEditor();
            break;
        default:
            break;
        }
    }

    @Override
    protected boolean canEdit(Object element) {
        return true;
    }

    @Override
    protected Object getValue(Object element) {
        HkTarget target = (HkTarget) element;
        switch (column) {
        case CODE:
            return NullChecker.fixNullString(target.getTargetcode());
        case ATTRIBUTE:
            return NullChecker.fixNullString(target.getTargetname());
        case APPLY:
            // Anything other than exactly "Y", including null, shows as unchecked.
            return "Y".equals(target.getTargetstatus());
        default:
            break;
        }
        return null;
    }

    @Override
    protected void setValue(Object element, Object value) {
        HkTarget target = (HkTarget) element;
        switch (column) {
        case CODE:
            target.setTargetcode(((String) value));
            break;
        case ATTRIBUTE:
            target.setTargetcode(((String) value));
            break;
        case APPLY:
            // Unboxing requires the check box editor to return a non-null Boolean, and the result
            // is stored as "Y" or "N".
            if (((Boolean) value).booleanValue()) {
                target.setTargetstatus("Y");
            } else {
                target.setTargetstatus("N");
            }
            break;
        }
        // Redraws the whole row so the check icon from HkSimilarFilterLabelProvider follows the
        // new status.
        getViewer().update(element, null);
    }
}
