/*
 * Provides a property-sheet descriptor whose cell editor is a DialogCellEditor with a font
 * chooser, which starts from the current value when that value is a non-empty FontData string.
 */
package com.evratia.tos.ui.plan.designer.models.properties;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.DialogCellEditor;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FontDialog;

/**
 * Property descriptor whose editor opens a font dialog. The value it is given is the FontData
 * string form; the value it hands back is the chosen FontData, or null when the dialog is
 * cancelled.
 */
public class FontDataPropertyDescriptor extends org.eclipse.ui.views.properties.PropertyDescriptor {

    public FontDataPropertyDescriptor(Object id, String displayName) {
        super(id, displayName);
    }

    public CellEditor createPropertyEditor(Composite parent) {
        CellEditor editor = new DialogCellEditor(parent) {
            protected Object openDialogBox(Control cellEditorWindow) {
                FontDialog dialog = new FontDialog(cellEditorWindow.getShell());
                Object value = getValue();
                // An empty or non-string value leaves the dialog on its default font; a string
                // value must be in the form that the FontData(String) constructor parses.
                if (value instanceof String && ((String) value).length() > 0) {
                    dialog.setFontList(new FontData[] { new FontData((String) value) });
                }
                // On cancel this returns null, and DialogCellEditor then applies no new value, so
                // the property keeps its old font.
                return dialog.open();
            }
        };
        // The descriptor's validator, if one is set, is copied onto the editor so that chosen
        // values pass the same check.
        if (getValidator() != null) {
            editor.setValidator(getValidator());
        }
        return editor;
    }
}
