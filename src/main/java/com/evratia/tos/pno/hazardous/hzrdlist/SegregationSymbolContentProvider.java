/*
 * Gives the grid its rows by turning the input list into an array, with an empty array for null
 * input.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class SegregationSymbolContentProvider extends TGridContentProvider {

	public SegregationSymbolContentProvider() {
		
	}

	@Override
	public Object[] getElements(Object inputElement) {
		// Null input gives an empty grid instead of an error.
		if( inputElement == null )return new ArrayList<Object>().toArray();
		
		// Any non-null input must be an ArrayList, or this cast throws ClassCastException.
		List<?> list = (ArrayList<?>)inputElement;
		
		return list.toArray();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		
	}

}
