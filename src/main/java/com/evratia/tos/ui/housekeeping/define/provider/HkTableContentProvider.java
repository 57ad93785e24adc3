/*
 * Feeds the grid from a list input: getElements converts it to an array and treats a null input as
 * no rows, while the dispose and input-change hooks do nothing.
 */
package com.evratia.tos.ui.housekeeping.define.provider;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class HkTableContentProvider extends TGridContentProvider {

    @SuppressWarnings("rawtypes")
    @Override
    public Object[] getElements(Object object) {

        if (object == null) {
            return new ArrayList().toArray();
        }

        // The cast requires the input to be an ArrayList, and any other non-null type throws
        // ClassCastException.
        List modelList = (ArrayList) object;

        return modelList.toArray();
    }

    @Override
    public void dispose() {}

    @Override
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {}

}
