/*
 * Supplies the AYC working grid with its rows: a non-null input must be an ArrayList of
 * MchnIfModel, each element becomes one row, and a null input yields an empty grid.
 */
package com.evratia.tos.automation.ui.ayc.views;

import com.evratia.tos.automation.model.MchnIfModel;
import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class AycWorkingTableContentProvider extends TGridContentProvider {

	public Object[] getElements(Object inputElement) {
		if (inputElement == null) {
			return new ArrayList<Object>().toArray();
		} else {			
			List<MchnIfModel> mchnIfModelList = (ArrayList<MchnIfModel>) inputElement;
			return mchnIfModelList.toArray();
		}

	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

}
