/*
 * Turns the grid input into the array of rows the grid displays. The input is expected to be an
 * ArrayList of IsoTypeUo, and a null input gives an empty array. dispose and inputChanged do
 * nothing, so the provider holds no state.
 */
package com.evratia.tos.ui.define.code.iso;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

/**
 * ISO타입 & 장치 내용을 그리드에 세팅
 * 
 */
public class IsoTypeTableContentProvider extends TGridContentProvider {

	public IsoTypeTableContentProvider() {
		
	}
		
	@Override
	public Object[] getElements(Object inputElement) {
		
		if(inputElement == null) {
			return new ArrayList<IsoTypeUo>().toArray();
		}
		
		@SuppressWarnings("unchecked")
		List<IsoTypeUo> modelList = (ArrayList<IsoTypeUo>)inputElement;
		
		return modelList.toArray();
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		
	}

}
