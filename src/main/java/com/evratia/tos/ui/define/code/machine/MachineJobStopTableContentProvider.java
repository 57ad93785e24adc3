/*
 * Turns the viewer input, a list of rows, into the array of grid elements; a null input gives an
 * empty array, and the dispose and input change hooks do nothing.
 */
package com.evratia.tos.ui.define.code.machine;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

/**
 * Job Stop Code - 테이블 콘텐츠
 * 
 */
public class MachineJobStopTableContentProvider extends TGridContentProvider{

	/***
	 * 생성자
	 */
	public MachineJobStopTableContentProvider(){
		
	}

	@Override
	public Object[] getElements(Object input) {

		if(input == null) {
			return new ArrayList<Object>().toArray();
		}else {
			// Input other than an ArrayList fails this cast with a ClassCastException.
			List<Object> modelList = (ArrayList<Object>) input;
			return modelList.toArray();
		}
	}

	@Override
	public void dispose() {

	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

		
	}
	
}
