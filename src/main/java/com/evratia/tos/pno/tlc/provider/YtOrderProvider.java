/*
 * Supplies a structured viewer's rows from yard machine records by handing back the input itself.
 */
package com.evratia.tos.pno.tlc.provider;

import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class YtOrderProvider implements IStructuredContentProvider {

	public Object[] getElements(Object inputElement) {
		// The input must already be a YardMachineInfoDomain array: a null input returns null, and
		// any other type throws ClassCastException.
		return (YardMachineInfoDomain[])inputElement;
	}

	public void dispose() {
		
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		
	}

}
