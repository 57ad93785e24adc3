/*
 * Builds a read-only combo cell editor over the common codes of group 5001, fetched from the code
 * cache service each time an editor is made. Two parallel arrays map combo positions to code ids
 * and names. The editor's value converts between a code id and the combo's selected index in both
 * directions.
 */
package com.evratia.tos.ui.plan.designer.models.properties;

import com.evratia.tos.code.models.ICommonCode;
import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Property descriptor whose editor picks the container object (common code group 5001) a shape
 * shows. The combo lists the object names sorted by name; the value is the object's code id.
 */
public class ContainerObjectPropertyDescriptor extends PropertyDescriptor {

    public ContainerObjectPropertyDescriptor(Object id, String displayName) {
        super(id, displayName);
    }

    public CellEditor createPropertyEditor(Composite parent) {
        ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);
        List<ICommonCode> codes = new ArrayList<ICommonCode>();
        List<ICommonCode> objectCodes = codeCache.getCommonCodes("5001");
        // A missing group gives an empty list, so the combo has no entries and every value maps to
        // null.
        if (objectCodes != null) {
            codes.addAll(objectCodes);
        }
        ObjectPropertySource.listSorting(codes);

        // The arrays are filled after sorting, so position i in both arrays is the same code.
        final String[] ids = new String[codes.size()];
        String[] names = new String[codes.size()];
        for (int inx = 0; inx < codes.size(); inx++) {
            ids[inx] = codes.get(inx).getCommCodeId();
            names[inx] = codes.get(inx).getCommCodeName();
        }

        CellEditor editor = new ComboBoxCellEditor(parent, names, SWT.READ_ONLY) {
            protected Object doGetValue() {
                int index = ((Integer) super.doGetValue()).intValue();
                // The combo reports -1 when nothing is selected, and that becomes a null value.
                return index < 0 ? null : ids[index];
            }

            protected void doSetValue(Object value) {
                int index = -1;
                // There is no break, so if an id appeared twice the later position would win. An
                // unknown or null value leaves -1 and clears the selection.
                for (int inx = 0; inx < ids.length; inx++) {
                    if (ids[inx] != null && ids[inx].equals(value)) {
                        index = inx;
                    }
                }
                super.doSetValue(Integer.valueOf(index));
            }
        };
        if (getValidator() != null) {
            editor.setValidator(getValidator());
        }
        return editor;
    }
}
