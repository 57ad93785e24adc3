/*
 * Turns the grid's input into the row array: a null input gives an empty array, and any other
 * input must be an ArrayList of CommonMessageDomain records or the cast throws ClassCastException.
 */
package com.evratia.tos.ui.define.common.msg;

import com.evratia.tos.dto.define.model.CommonMessageDomain;
import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class CommonMessageTableContentProvider extends TGridContentProvider {

    @Override
    public Object[] getElements(Object inputElement) {

        if (inputElement == null) {
            return new ArrayList<CommonMessageDomain>().toArray();
        } else {
            // The list's own order becomes the row order.
            List modelList = (ArrayList<CommonMessageDomain>) inputElement;
            return modelList.toArray();
        }

    }

    @Override
    public void dispose() {
        //need not to do anything

    }

    @Override
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

    }

}
