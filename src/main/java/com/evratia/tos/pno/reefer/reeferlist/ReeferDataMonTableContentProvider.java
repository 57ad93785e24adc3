/*
 * Feeds grid rows from an ArrayList input and makes the viewer refresh whenever its input changes.
 */
package com.evratia.tos.pno.reefer.reeferlist;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class ReeferDataMonTableContentProvider extends TGridContentProvider {

    @Override
    public Object[] getElements(Object inputElement) {
        if (inputElement == null) { return (new ArrayList()).toArray(); }
        // Any input other than null or an ArrayList throws ClassCastException here.
        List list = (ArrayList) inputElement;
        return list.toArray();
    }

    @Override
    public void dispose() {

    }

    @Override
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        viewer.refresh();
    }

}
