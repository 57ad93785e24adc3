/*
 * Turns the viewer's input, an ArrayList of rows, into the element array the grid shows; input
 * changes and disposal need no handling.
 */
package com.evratia.tos.ui.onestop.code;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;

import org.eclipse.jface.viewers.Viewer;

/****************************************************************
 * 컨텐츠 제공자
 ****************************************************************/
public class HRDriverTeamTableContentProvider extends
		TGridContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		// A null input gives an empty grid.
		if(inputElement == null) {					
			return (new ArrayList<Object>()).toArray();
		} else {
			
			// Any non-null input must be an ArrayList, or the cast throws.
			return ((ArrayList<?>)inputElement).toArray();			
		}
	}
	
	@Override
	public void inputChanged(Viewer paramViewer, Object paramObject1,
			Object paramObject2) {
	}
	
	@Override
	public void dispose() {
	}
}
