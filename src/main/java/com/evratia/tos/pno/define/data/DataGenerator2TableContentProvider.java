/*
 * Supplies the data generator grid's rows by turning the viewer's input, an ArrayList of
 * DataGenerator2Domain, into an array. A null input gives an empty array, and any other input type
 * throws ClassCastException.
 */
package com.evratia.tos.pno.define.data;

import com.evratia.tos.dto.define.model.DataGenerator2Domain;
import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class DataGenerator2TableContentProvider extends TGridContentProvider {

    @Override
    public Object[] getElements(Object inputElement) {
        if (null == inputElement) {
            return new ArrayList<DataGenerator2Domain>().toArray();
        }

        List<DataGenerator2Domain> modelList = (ArrayList<DataGenerator2Domain>) inputElement;
        return modelList.toArray();
    }

    @Override
    public void dispose() {
    }

    @Override
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    }
}
