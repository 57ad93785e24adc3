/*
 * Supplies the config group table's rows by turning the viewer's input list of ConfigGroupUo into
 * an array, and gives an empty array for a null input so the table shows no rows.
 */
package com.evratia.tos.pno.define.config;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class ConfigGroupCodeTableContentProvider extends TGridContentProvider {

    @Override
    public Object[] getElements(Object inputElement) {
        if (null == inputElement) {
            return new ArrayList<ConfigGroupUo>().toArray();
        }

        // The input must be an ArrayList. Any other type throws ClassCastException here.
        List<ConfigGroupUo> modelList = (ArrayList<ConfigGroupUo>) inputElement;
        return modelList.toArray();
    }

    @Override
    public void dispose() {
    }

    @Override
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {}
}
