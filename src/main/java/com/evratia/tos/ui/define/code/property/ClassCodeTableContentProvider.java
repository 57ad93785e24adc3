/*
 * Hands the grid its rows: the input list turned into an array, or an empty array when there is no
 * input. Input change and dispose need no work.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class ClassCodeTableContentProvider extends TGridContentProvider {

	public Object[] getElements(Object inputElement) {
		if(inputElement == null) {
			return new ArrayList<ClassCodeUo>().toArray();
		}
		
		// The input must be an ArrayList; any other non-null type fails this cast with a
		// ClassCastException.
		List<ClassCodeUo> modelList = (ArrayList<ClassCodeUo>) inputElement;
		return modelList.toArray();
	}

	@Override
	public void dispose() {}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {}
}
