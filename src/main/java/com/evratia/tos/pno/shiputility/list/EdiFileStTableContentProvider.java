/*
 * Supplies rows to the file-status grid by converting the input ArrayList to an array. A null
 * input gives an empty array, and dispose and inputChanged are empty, so the provider holds no
 * state.
 */
package com.evratia.tos.pno.shiputility.list;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

/**
 * @서블릿명: EdiFileStTableContentProvider
 * @서블릿설명: EDI File 상태 및 이력 정보 CONTENT PROVIDER
 */
public class EdiFileStTableContentProvider extends TGridContentProvider {
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Object[] getElements(Object inputElement) {
		// A null input yields a zero-length array, which the grid shows as no rows.
		if (inputElement == null) {
			List<Object> elements = new ArrayList<Object>();
			return ((ArrayList) elements).toArray();
		}
		
		// Any input that is not an ArrayList throws ClassCastException here.
		List<?> modelList = (ArrayList) inputElement;
		return modelList.toArray();
	}

	public void dispose() { }

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) { }
}
