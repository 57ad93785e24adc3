/*
 * Turns the viewer input, an `ArrayList` of rows, into the row array; null input yields an empty
 * array. A non-`ArrayList` input fails the cast, and `dispose` and `inputChanged` do nothing.
 */
package com.evratia.tos.pno.sample;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class JobTableContentProvider extends TGridContentProvider {

    public Object[] getElements(Object inputElement) {
        if (inputElement == null) return new ArrayList<>().toArray();

        List orderList = (ArrayList) inputElement;
        return orderList.toArray();
    }

    public void dispose() {

    }

    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        
    }

}
