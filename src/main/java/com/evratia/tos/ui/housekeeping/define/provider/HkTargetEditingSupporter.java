/*
 * Cell editing for HkTarget rows in the target grid, with one instance per value of
 * HkTargetColumnprovider.COLUMNS. The constructor makes a check box editor only for APPLY.
 * getValue reads the row field for the column, and APPLY comes from the row's Boolean apply flag
 * rather than from a "Y"/"N" string. setValue writes the edited value back and then refreshes the
 * row.
 */
package com.evratia.tos.ui.housekeeping.define.provider;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.yard.housekeeping.define.domain.HkTarget;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ColumnViewer;

public class HkTargetEditingSupporter extends TGridEditingSupport {

    private HkTargetColumnprovider.COLUMNS column;

    public HkTargetEditingSupporter(ColumnViewer viewer, HkTargetColumnprovider.COLUMNS column) {
        super(viewer);
        this.column = column;
        // Only APPLY gets an editor created, and every other column falls through with none.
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
        case TYPE:
            // getTargettype() must be non-null, because name() is called on it before the null fix
            // applies.
            return NullChecker.fixNullString(target.getTargettype().name());
        case CODE:
            return NullChecker.fixNullString(target.getTargetcode());
        case TARGET:
            return NullChecker.fixNullString(target.getTargetname());
        case APPLY:
            return target.isApply();
        default:
            break;
        }
        return null;
    }

    @Override
    protected void setValue(Object element, Object value) {
        HkTarget target = (HkTarget) element;
        switch (column) {
        case TYPE:
            // valueOf needs the exact constant name and throws IllegalArgumentException for any
            // other string.
            target.setTargettype(HkTarget.HkTargetType.valueOf((String) value));
            break;
        case CODE:
            target.setTargetcode(((String) value));
            break;
        case TARGET:
            target.setTargetcode(((String) value));
            break;
        case APPLY:
            // The Boolean from the check box is stored as given, with no "Y"/"N" conversion.
            target.setApply((Boolean) value);
            break;
        }
        // Redraws the row so the grid shows the stored value.
        getViewer().update(element, null);
    }
}
