/*
 * Turns the grid's input list into the array of row elements the viewer shows, one element per
 * list entry.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

/**
 * Content provider for the similar container inquiry list table.
 */
public class SimilarContainerListTableContentProvider extends TGridContentProvider {

	/**
	 * 元素获取
	 */
	public Object[] getElements(Object inputElement) {
		Object[] rc = null;
		// A null input gives an empty array, so the grid shows no rows.
		if(inputElement == null){
			rc = new ArrayList<Object>().toArray();	
		} else {
			// Any non-null input must be an ArrayList; any other type fails here with a
			// ClassCastException.
			List<?> list = (ArrayList<?>) inputElement;
			rc = list.toArray();			
		}
		return rc;
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
