/*
 * Turns the viewer input list into the array of row elements shown by the Full/Empty code grid.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class FullEmptyCodeTableContentProvider extends TGridContentProvider {

	/*
	 * @see
	 * org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java
	 * .lang.Object)
	 */
	public Object[] getElements(Object inputElement) {
		// A null input gives an empty array, so the grid shows no rows instead of failing.
		if (inputElement == null) {
			return new ArrayList<Object>().toArray();
		}
		// The input must be an ArrayList; any other List type fails this cast.
		List<?> list = (ArrayList<?>) inputElement;

		return list.toArray();
	}

	/*
	 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
	 */
	public void dispose() {
	}

	/*
	 * @see
	 * org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface
	 * .viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
