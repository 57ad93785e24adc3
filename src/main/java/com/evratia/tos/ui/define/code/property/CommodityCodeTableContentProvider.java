/*
 * Turns the viewer input into the grid's row array; the dispose and input-change callbacks do
 * nothing.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class CommodityCodeTableContentProvider extends TGridContentProvider {

	public Object[] getElements(Object inputElement) {
		// Null input gives an empty array, so the grid shows no rows instead of failing.
		if(inputElement == null){
			List modelList = new ArrayList();
			return modelList.toArray();
		}
		List modelList = (ArrayList) inputElement;
		return modelList.toArray();
	}
	
	@Override
	public void dispose() {}

	@Override
	public void inputChanged(Viewer _viewer, Object _oldInput, Object _newInput) {}
}
