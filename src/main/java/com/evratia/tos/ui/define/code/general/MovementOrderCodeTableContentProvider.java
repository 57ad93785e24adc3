/*
 * Hands the grid its rows: the input list's elements in list order, or none when no input is set.
 */
package com.evratia.tos.ui.define.code.general;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class MovementOrderCodeTableContentProvider extends TGridContentProvider {

    public Object[] getElements(Object inputElement) {
        if (inputElement == null) {
            return new ArrayList().toArray();
        }

        // Any non-null input must be an ArrayList, otherwise the cast throws.
        List modelList = (ArrayList)inputElement;

        return modelList.toArray();
    }

    public void dispose() {
    }

    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    }
}
