/*
 * Provides cell editing for the change-of-destination grid, and only the CHECK column gets a
 * checkbox editor. getValue and setValue read and write the row's checked flag. setValue refreshes
 * the row only when the flag actually changes. Static and instance helpers show warnings, replace
 * null strings, and convert between booleans and "Y"/"N".
 */
package com.evratia.tos.ui.document.changeofdestination.view;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.pno.grid.TGridEditingSupport;
import com.evratia.tos.pno.grid.TGridViewer;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

public class ChangeOfDestinationEditingSupport extends TGridEditingSupport {

    private static final Logger log = org.apache.log4j.Logger.getLogger(ChangeOfDestinationEditingSupport.class);

    private static Color modifiedBgColor = ResourceManager.getColor(new RGB(0xFF, 0xFF, 0x99));

    private ChangeOfDestinationColumnProvider.COLUMNS column;

    /**
     * Only CHECK builds an editor here. Other columns build none in this constructor.
     */
    public ChangeOfDestinationEditingSupport(final TGridViewer viewer, final ChangeOfDestinationColumnProvider.COLUMNS column, final ChangeOfDestinationView view) {
        super(viewer);
        this.column = column;

        switch (column) {
            case CHECK:
                createCheckBoxEditor();
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean canEdit(final Object element) {
        // Every row reports itself editable, so which cells can be edited depends on the editor
        // returned by getCellEditor.
        return true;
    }

    @Override
    protected Object getValue(final Object element) {
        final ChangeOfDestinationUo uo = (ChangeOfDestinationUo) element;
        switch (column) {

            case CHECK:
                return uo.isChecked();
            default:
                // Non-CHECK columns report an empty string instead of a model value.
                return "";
        }
    }

    @Override
    protected void setValue(final Object element, final Object value) {
        boolean isModified = false;
        final ChangeOfDestinationUo uo = (ChangeOfDestinationUo) element;

        switch (column) {

            case CHECK:
                final boolean chkOrg = uo.isChecked();
                // XOR is true only when the old and new values differ. For example, false ^ true =
                // true, while true ^ true = false, which skips the refresh. value must be a
                // Boolean.
                isModified = chkOrg ^ (Boolean) value;
                uo.setChecked((Boolean) value);
                break;
        }

        if (isModified) {
            // A null property array asks the viewer to refresh the whole row.
            getViewer().update(uo, null);
        }
    }

    @Override
    protected CellEditor getCellEditor(final Object element) {
        try {
            switch (column) {
                default:
                    break;
            }

            // Returns the editor field inherited from TGridEditingSupport. Any exception is logged
            // and turned into a null return.
            return editor;
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            return null;
        }
    }

    public static void showWarning(final String title, final String msg) {
        MessageDialog.openWarning(Display.getDefault().getActiveShell(), title, msg);
    }

    public static String fixNull(final String str) {
        // Turns null into an empty string, and returns any other string unchanged.
        return (str == null) ? "" : str;
    }

    public String toYN(final boolean flg) {
        return flg ? "Y" : "N";
    }

    public boolean toBool(final String yn) {
        // Only the exact string "Y" gives true. null, "y" and "N" all give false.
        return "Y".equals(yn);
    }

}
