/*
 * Gives the grid its rows by turning the input list of ChangeOfDestinationUo into an array. A null
 * input gives an empty array. dispose and inputChanged do nothing.
 */
package com.evratia.tos.ui.document.changeofdestination.view;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class ChangeOfDestinationTableContentProvider extends TGridContentProvider {

    @Override
    public void dispose() {
    }

    @Override
    public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
    }

    @Override
    public Object[] getElements(Object obj) {
        if(obj==null) return new ArrayList<String>().toArray();
        // Input that is not an ArrayList throws ClassCastException.
        final List<ChangeOfDestinationUo> modelList = (ArrayList<ChangeOfDestinationUo>) obj;
        return modelList.toArray();
    }

}
