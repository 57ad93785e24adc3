/*
 * Turns the grid input into the row array. A null input gives an empty array, and any other input
 * is cast to ArrayList, whose elements become the rows in list order.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class BoomUpDownTableContentProvider extends TGridContentProvider {
	
	
	@Override
	public Object[] getElements(Object inputElement) {
		if(inputElement == null){
			List modelList = new ArrayList();
			return modelList.toArray();
		}

		// Input of any other type fails here with ClassCastException, so setInput callers must
		// pass an ArrayList or null.
		List modelList = (ArrayList)inputElement;		
	
		return modelList.toArray();
	}
	
	
	
	
	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
