/*
 * Turns the grid input into rows. The input is taken as a list of IsoLengthCodeUo, and null input
 * gives an empty array. The other callbacks do nothing.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class IsoLengthCodeTableContentProvider extends TGridContentProvider {

    public Object[] getElements(Object inputElement) {
        // With no input set, the grid shows no rows.
        if (inputElement == null) return new ArrayList<IsoLengthCodeUo>().toArray();

        // Any non-null input is cast to an ArrayList of IsoLengthCodeUo.
        List<IsoLengthCodeUo> modelList = (ArrayList<IsoLengthCodeUo>)inputElement;

        return modelList.toArray();
    }

    public void dispose() {}

    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {}
}
