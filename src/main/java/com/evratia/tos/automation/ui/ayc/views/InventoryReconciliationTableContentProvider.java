/*
 * Supplies the reconciliation grid's rows by turning the view's input list of Inventory4Comparison
 * into an array. A null input yields an empty array, so the grid shows no rows.
 */
package com.evratia.tos.automation.ui.ayc.views;

import com.evratia.tos.external.model.Inventory4Comparison;
import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class InventoryReconciliationTableContentProvider extends TGridContentProvider {

    @Override
    public Object[] getElements(Object modelList) {
        if(modelList == null) {            
            return new ArrayList<Integer>().toArray();
        }
        
        // The input must be an ArrayList; any other List implementation makes this cast throw
        // ClassCastException.
        List<Inventory4Comparison> inventoryList = (ArrayList<Inventory4Comparison>) modelList;
        return inventoryList.toArray();
    }

    @Override
    public void dispose() {

    }

    @Override
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

    }

}
