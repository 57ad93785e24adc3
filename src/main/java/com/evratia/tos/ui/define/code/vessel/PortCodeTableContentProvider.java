/*
 * Feeds the grid its rows: a null input gives an empty array, otherwise the input is cast to an
 * ArrayList of PortCodeUo and converted with toArray.
 */
package com.evratia.tos.ui.define.code.vessel;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class PortCodeTableContentProvider extends TGridContentProvider 
{
	
	public Object[] getElements(Object input)
	{
		if(input == null)
		{
			return new ArrayList<PortCodeUo>().toArray();
		}
		else
		{
			// Any input of another type fails this cast with a ClassCastException.
			@SuppressWarnings("unchecked")
			List<PortCodeUo> modelList = (ArrayList<PortCodeUo>) input;
			
			return modelList.toArray();
		}
	}
		
	public void dispose() {}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {}

}
