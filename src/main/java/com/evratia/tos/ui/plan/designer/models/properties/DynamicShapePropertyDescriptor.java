/*
 * Property descriptor that gives its property the dynamic shape dialog editor instead of a plain
 * text editor.
 */
package com.evratia.tos.ui.plan.designer.models.properties;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class DynamicShapePropertyDescriptor extends PropertyDescriptor {

    public DynamicShapePropertyDescriptor(Object id, String displayName) {
        super(id, displayName);
    }

    public CellEditor createPropertyEditor(Composite parent) {
        CellEditor editor = new DynamicShapeDialogCellEditor(parent);
        // A validator set on this descriptor is passed on to each new editor it creates.
        if (getValidator() != null) {
            editor.setValidator(getValidator());
        }
        return editor;
    }

}
