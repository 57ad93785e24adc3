/*
 * Feeds the grid its rows by treating the viewer input as a list of string maps, each map becoming
 * one row.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class MachineTableContentProvider extends TGridContentProvider {

	@Override
	public Object[] getElements(Object obj) {
		// A null input gives an empty array, so the grid shows no rows.
		if(obj == null) return (new ArrayList<HashMap<String, String>>()).toArray();
		// Any input that is not an ArrayList fails here with a ClassCastException.
		@SuppressWarnings("unchecked")
		List<HashMap<String, String>> modelList = (ArrayList<HashMap<String, String>>) obj;		
		return modelList.toArray();		
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput,
			Object newInput) {
		
	}

}
