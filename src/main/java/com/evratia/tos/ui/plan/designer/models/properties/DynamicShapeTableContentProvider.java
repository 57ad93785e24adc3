/*
 * Supplies grid rows from the viewer input, which is expected to be an ArrayList of attribute
 * rows.
 */
package com.evratia.tos.ui.plan.designer.models.properties;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class DynamicShapeTableContentProvider extends TGridContentProvider {

    public Object[] getElements(Object obj) {
        // A null input yields an empty array, so the grid shows no rows.
        if (obj == null)
            return new ArrayList().toArray();
        else {
            List modelList = (ArrayList) obj;
            return modelList.toArray();
        }
    }

    public void dispose() {
    }

    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    }

}
