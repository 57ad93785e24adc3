/*
 * Feeds the size and color grid: a null input yields an empty array, and any other input is cast
 * to an ArrayList of IsoSizeColorUo and returned as an array.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class IsoSizeColorTableContentProvider extends TGridContentProvider {

    public Object[] getElements(Object inputElement) {
        List<IsoSizeColorUo> modelList;
        if (inputElement == null) {
            modelList = new ArrayList<IsoSizeColorUo>();
            return modelList.toArray();
        } else {
            modelList = (ArrayList<IsoSizeColorUo>) inputElement;
            return modelList.toArray();
        }
    }

    public void dispose() {}

    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {}
}
