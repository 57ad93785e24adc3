/*
 * Supplies grid rows. getElements expects the input to be an ArrayList of MachineCodeDomain and
 * returns its elements as an array, and a null input yields an empty array. dispose and
 * inputChanged do nothing, so no state is kept between inputs.
 */
package com.evratia.tos.ui.define.code;

import com.evratia.tos.dto.define.model.MachineCodeDomain;
import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

/**
 * Machine Grid Content Provider.
 */
public class MachineCodeTableContentProvider extends TGridContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if(inputElement == null)
		{
			return new ArrayList<MachineCodeDomain>().toArray();
		}
		
		// Any input that is not an ArrayList fails this cast with a ClassCastException.
		List<MachineCodeDomain> modelList = (ArrayList<MachineCodeDomain>)inputElement;
		return modelList.toArray();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
	 */
	@Override
	public void dispose() {

	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

	}

}
