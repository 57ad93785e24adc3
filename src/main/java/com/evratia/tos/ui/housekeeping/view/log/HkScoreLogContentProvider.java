/*
 * Supplies table rows from the viewer input, which must be a list of score log rows. The list is
 * turned into an array, while a null input yields null rather than an empty array.
 */
package com.evratia.tos.ui.housekeeping.view.log;

import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class HkScoreLogContentProvider implements IStructuredContentProvider {

	@Override
	public Object[] getElements(Object obj) {
		if (obj == null) {
			return null;
		}

		List<HkScoreLogUo> list = (List<HkScoreLogUo>) obj;

		return list.toArray();
	}

	@Override
	public void dispose() {

	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

	}
}
