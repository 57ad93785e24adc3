/*
 * Turns the viewer input into row elements: null input gives an empty array, otherwise the input
 * must be an ArrayList of row models, returned in list order. Disposal and input changes need no
 * work.
 */
package com.evratia.tos.pno.gate.view;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

/**
 * GateValidatorConfig TGrid Config Content Provider
 * 
 */
public class GateValidatorConfigTableContentProvider extends TGridContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {

		if (inputElement == null) {
			List<GateValidatorMemberUo> defaultList = new ArrayList<GateValidatorMemberUo>();
			return defaultList.toArray();
		} else {
			List<GateValidatorMemberUo> GateValidatorConfigList = (ArrayList<GateValidatorMemberUo>) inputElement;
			return GateValidatorConfigList.toArray();
		}
	}

	@Override
	public void dispose() {

	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

	}

}
