/*
 * Cell editing for a grid of HkGroup rows, with one instance per value of
 * HkGroupColumnProvider.COLUMNS. The constructor picks the editor from the column: a left-aligned
 * text editor for name and description, a check box for the two auto flags, and none otherwise.
 * getValue turns the row field into what the editor shows, so the flags stored as "Y"/"N" strings
 * become Booleans. setValue writes the edited value back, sets the row's modified flag from
 * isModified, and then refreshes the row in the viewer.
 */
package com.evratia.tos.ui.housekeeping.define.provider;

import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.yard.housekeeping.define.domain.HkGroup;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;

public class HkGroupEditingSupporter extends TGridEditingSupport {

    /**
     * Fixed for the life of the instance, and every switch below branches on it, so each supporter
     * serves exactly one column.
     */
    private HkGroupColumnProvider.COLUMNS column;

    public HkGroupEditingSupporter(ColumnViewer viewer, HkGroupColumnProvider.COLUMNS column) {
        super(viewer);
        this.column = column;
        switch (column) {
        case GRPNM:
        case GRPDESC:
            createTextEditor(SWT.LEFT);
            break;
        case AUTOREALTIME:
        case AUTOVVD:
            createCheckBoxEditor();
            break;
        // Any other column gets no editor created here.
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
        HkGroup group = (HkGroup) element;
        switch (column) {
        case GRPNM:
            return NullChecker.fixNullString(group.getGrpNm());
        case GRPDESC:
            return NullChecker.fixNullString(group.getGrpDesc());
        case AUTOREALTIME:
            // Only the exact string "Y" yields true, so null, "N" or any other value shows as an
            // unchecked box.
            return "Y".equals(group.getAutoRealtime());
        case AUTOVVD:
            return "Y".equals(group.getAutoVvd());
        default:
            break;
        }
        return null;
    }

    @Override
    protected void setValue(Object element, Object value) {
        HkGroup group = (HkGroup) element;
        switch (column) {
        case GRPNM:
            group.setGrpNm(((String) value));
            group.setModified(isModified(group.getGrpNm(), (String) value));
            break;
        case GRPDESC:
            group.setGrpDesc(((String) value));
            group.setModified(isModified(group.getGrpDesc(), (String) value));
            break;
        case AUTOREALTIME:
            // The check box hands back a Boolean, which is stored as "Y" for true and "N" for
            // false, the same encoding getValue reads.
            String autoRealtime = ((Boolean) value).booleanValue() ? "Y" : "N";
            group.setAutoRealtime(autoRealtime);
            group.setModified(isModified(group.getAutoRealtime(), autoRealtime));
            break;
        case AUTOVVD:
            String autoVvd = ((Boolean) value).booleanValue() ? "Y" : "N";
            group.setAutoVvd(autoVvd);
            group.setModified(isModified(group.getAutoVvd(), autoVvd));
            break;
        }
        // A null property list asks the viewer for a full update of the row, so the label provider
        // redraws its cells and background.
        getViewer().update(element, null);
    }

    /**
     * Both strings pass through NullChecker.fixNullString before equals, so null is compared in
     * its fixed form, and the boolean result is what setValue stores as the modified flag.
     */
    private boolean isModified(String oldvalue, String newvalue) {
        return NullChecker.fixNullString(oldvalue).equals(NullChecker.fixNullString(newvalue));
    }

}
