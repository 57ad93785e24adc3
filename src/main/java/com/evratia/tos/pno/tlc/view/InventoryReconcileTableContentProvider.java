/*
 * Gives the grid its rows by turning the input list into an array; null input gives an empty
 * array, and input that is not an ArrayList fails the cast.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class InventoryReconcileTableContentProvider extends TGridContentProvider {

	public Object[] getElements(Object obj) {
		if(obj == null) {
			return new ArrayList<>().toArray();
		}
		
		List modelList = (ArrayList)obj;
		return modelList.toArray();
	}

	public void dispose() {

	}

	public void inputChanged(Viewer viewer, Object obj, Object obj1) {

	}
}
