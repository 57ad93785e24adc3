/*
 * Supplies grid rows by turning the viewer input, expected to be a list of Inventory, into an
 * array; a null input yields an empty array. dispose and inputChanged do nothing because the
 * provider holds no state.
 */
package com.evratia.tos.ui.container.views.selection;

import com.evratia.tos.container.extension.Inventory;
import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.viewers.Viewer;

public class ContainerContentProvider extends TGridContentProvider {
	private static final Logger log = Logger.getLogger(ContainerContentProvider.class);
	
	@Override
	public Object[] getElements(Object inputElement) {

		if (inputElement == null)
			return new ArrayList<Inventory>().toArray();

		List<Inventory> modelList = (ArrayList<Inventory>) inputElement;

		return modelList.toArray();

	}

	@Override
	public void dispose() {

	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

	}
}
