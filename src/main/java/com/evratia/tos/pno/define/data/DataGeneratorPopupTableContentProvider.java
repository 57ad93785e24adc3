/*
 * Supplies grid rows by converting the viewer input, cast to ArrayList, into an array. A null
 * input gives an empty array, and any other input type fails the cast.
 */
package com.evratia.tos.pno.define.data;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class DataGeneratorPopupTableContentProvider extends TGridContentProvider{

	public Object[] getElements(Object inputElement) {
		if(inputElement == null){
			return new ArrayList().toArray();
		}else{
			List modelList = (ArrayList)inputElement;			
			return modelList.toArray();
		}

	}

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
