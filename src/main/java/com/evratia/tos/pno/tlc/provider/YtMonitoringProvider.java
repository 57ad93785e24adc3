/*
 * Hands the viewer its rows by casting the input to a YardMachineInfoDomain array, so any other
 * input type throws ClassCastException; dispose and inputChanged hold no state.
 */
package com.evratia.tos.pno.tlc.provider;

import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class YtMonitoringProvider implements IStructuredContentProvider {

	public Object[] getElements(Object inputElement) {
		return (YardMachineInfoDomain[]) inputElement;
	}

	public void dispose() {

	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

	}

}
