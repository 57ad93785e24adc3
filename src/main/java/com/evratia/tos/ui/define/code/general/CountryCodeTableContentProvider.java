/*
 * Feeds the grid the rows of its input list as an array.
 */
package com.evratia.tos.ui.define.code.general;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class CountryCodeTableContentProvider extends TGridContentProvider {
	public CountryCodeTableContentProvider() {
	}

	@Override
	public Object[] getElements(Object inputElement) {
		
		// With no input the grid shows zero rows instead of failing.
		if(inputElement == null) {
			return new ArrayList<>().toArray();
		}
		
		@SuppressWarnings("unchecked")
		List<CountryCodeUo> modelList = (ArrayList<CountryCodeUo>) inputElement;
		return modelList.toArray();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
