/*
 * Turns the loading grid's input into the row array it displays: a null input gives an empty
 * array, and an ArrayList input gives a new array of its elements in list order. No state is kept,
 * so dispose and inputChanged have nothing to do.
 */
package com.evratia.tos.ui.document.ediclosing.view;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class LoadingTableContentProvider extends TGridContentProvider {

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.
	 * lang.Object)
	 */
	public Object[] getElements(Object element) {
		if (element == null) {
			List<?> l = new ArrayList<Object>();
			return l.toArray();
		}

		// Any input that is not an ArrayList throws ClassCastException at this cast.
		@SuppressWarnings("unchecked")
		List<Object> l = (ArrayList<Object>) element;
		return l.toArray();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
	 */
	public void dispose() {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface
	 * .viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

	}

}
