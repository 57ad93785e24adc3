/*
 * Turns the grid input, a list of LayoutViewModeUo rows, into the array of elements the grid
 * shows. It holds no state, so dispose and inputChanged do nothing.
 */
package com.evratia.tos.ui.plan.designer.views.grids;

import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.ui.plan.designer.views.LayoutViewModeUo;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

/**
 * 
 * Standard Grid Table Content Provider
 * <p>
 * Provide Grid Contet to Grid
 *
 */
public class CellLayoutCommonCodeTableContentProvider extends TGridContentProvider {

	@Override
	public void dispose() {
		
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		
	}

	@Override
	public Object[] getElements(Object element) {
		
		// A null input shows an empty grid instead of failing.
		if (element == null) {
			return new ArrayList<Object>().toArray();
		}
		
		@SuppressWarnings("unchecked")
		List<LayoutViewModeUo> model = (ArrayList<LayoutViewModeUo>) element ;
		
		return model.toArray();
	}
}
