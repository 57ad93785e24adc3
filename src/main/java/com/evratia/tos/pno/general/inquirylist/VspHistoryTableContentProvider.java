/*
 * Hands the grid the rows of its input, an ArrayList of VspHistory, as an array.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.tos.dto.container.model.VspHistory;
import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

/**
 * Content Provider
 * 
 */
public class VspHistoryTableContentProvider extends TGridContentProvider {
	
	// Table Input : ArrayList<VspHistory>
	@Override
	public Object[] getElements(Object inputElement) {
		// A null input yields an empty array, so the grid shows no rows instead of failing.
		if(inputElement == null){
			return (new ArrayList<String>()).toArray();
		}
		// Any non-null input must be an ArrayList, or this cast throws a ClassCastException.
		@SuppressWarnings("unchecked")
		List<VspHistory> modelList = (ArrayList<VspHistory>)inputElement;
		return modelList.toArray();
	}

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
