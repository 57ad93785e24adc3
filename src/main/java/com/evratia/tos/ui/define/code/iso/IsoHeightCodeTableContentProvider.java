/*
 * Hands the grid its rows: a null input gives an empty array, and otherwise the input must be an
 * ArrayList, whose elements are returned in list order. Any other input type fails the cast, and
 * dispose and input changes need no work.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

/**
 * <pre>
 * IsoHeightCodeTableContentProvider.java
 * TGridViewer 데이터 제공
 *
 */
public class IsoHeightCodeTableContentProvider extends TGridContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {

		if (inputElement == null) return ((ArrayList<?>)new ArrayList<IsoHeightCodeUo>()).toArray();
	
		List<?> modelList = (ArrayList<?>) inputElement;
	
		return modelList.toArray();
	}

	@Override
	public void dispose() {}
	
	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {}
}
