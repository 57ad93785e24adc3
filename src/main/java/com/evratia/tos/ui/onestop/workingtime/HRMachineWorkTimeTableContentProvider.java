/*
 * Supplies the grid's rows by turning the viewer input, expected to be an ArrayList of
 * HRMachineWorkTimeUo, into an array; a null input gives an empty array.
 */
package com.evratia.tos.ui.onestop.workingtime;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;

import org.eclipse.jface.viewers.Viewer;

/**
 * 机械作业时间表(Equipment Operation Time Table)-内容提供器
 */
public class HRMachineWorkTimeTableContentProvider extends TGridContentProvider{
	
	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement == null) {
			return new ArrayList<HRMachineWorkTimeUo>().toArray();
		}
		
		// An input of any other type throws ClassCastException here.
		ArrayList<HRMachineWorkTimeUo> list = (ArrayList<HRMachineWorkTimeUo>) inputElement;
	    
		return list.toArray();
	}
	
	@Override
	public void dispose() {
		
	}

	/**
	 * Nothing is cached, so a new input is read on the next getElements call.
	 */
	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		
	}
	
}
