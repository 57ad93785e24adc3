/*
 * Turns the viewer input, a list of MultiContainerInOutUo rows, into the element array the grid
 * displays, and keeps no state of its own.
 */
package com.evratia.tos.ui.gate.multiinout;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class MultiContainerInOutTableContentProvider extends TGridContentProvider {
	public Object[] getElements(Object inputElement){
		// A null input yields an empty array, so the grid shows no rows.
		if(inputElement == null){
			return new ArrayList<MultiContainerInOutUo>().toArray();
		}
		// The input must be an ArrayList; any other List implementation makes this cast throw
		// ClassCastException.
		@SuppressWarnings("unchecked")
		List<MultiContainerInOutUo> modelList = (ArrayList<MultiContainerInOutUo>)inputElement;
		return  modelList.toArray();
	}

	public void dispose() {
	}


	/**
	 * No work is needed here because getElements reads the input afresh on every call.
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
