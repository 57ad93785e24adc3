/*
 * Property-sheet cell editor that opens DynamicShapeDialog with the cell's current key and stores
 * the key the dialog returns.
 */
package com.evratia.tos.ui.plan.designer.models.properties;

import org.eclipse.jface.viewers.DialogCellEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.PlatformUI;

public class DynamicShapeDialogCellEditor extends DialogCellEditor {

    protected DynamicShapeDialogCellEditor(Composite parent) {
        super(parent);
    }

    protected Object openDialogBox(Control cellEditorWindow) {
        DynamicShapeDialog dsDialog = new DynamicShapeDialog(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell());
        String value = this.getValue().toString();
        // An empty value skips setObject, so the dialog's key stays null and open shows its
        // warning instead of the grid.
        if (value != null && value.length() > 0) {
            dsDialog.setObject(value);
        }
        String rtnValue = dsDialog.open();

        return rtnValue;
    }
}
