/*
 * Hands the grid its rows: a null input gives an empty array, and any other input is cast to a
 * list of ConfigCodeUo and converted to an array. It keeps no state, so dispose and inputChanged
 * do nothing.
 */
package com.evratia.tos.pno.define.config;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class ConfigCodeTableContentProvider extends TGridContentProvider {
	
	@Override
	public Object[] getElements(Object inputElement) {
		if(inputElement == null) {
			return (new ArrayList<ConfigCodeUo>()).toArray();
		}else {
			List<ConfigCodeUo> modelList =  (ArrayList<ConfigCodeUo>) inputElement;
			return modelList.toArray();
		}
	}

	@Override
	public void dispose() {

	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	
	}
}
