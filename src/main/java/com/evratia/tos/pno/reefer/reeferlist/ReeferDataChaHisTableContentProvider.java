/*
 * Supplies the change history grid's rows from an ArrayList of ReeferDataChaHisUo wrappers. It
 * returns an empty array for a null input and refreshes the viewer whenever the input changes.
 */
package com.evratia.tos.pno.reefer.reeferlist;

import com.evratia.tos.dto.reefer.model.ReeferDataChangeVO;
import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

/**
 * 描述: Reefer Data Change History TableContentProvider
 */
public class ReeferDataChaHisTableContentProvider extends TGridContentProvider  {

	public Object[] getElements(Object inputElement) {
		
    	if (inputElement == null) {
    		return (new ArrayList<ReeferDataChangeVO>()).toArray();
    	}
    	
		List<ReeferDataChaHisUo> models = (ArrayList<ReeferDataChaHisUo>) inputElement;
		return models.toArray();
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// Refreshing on each input change makes the grid redraw its rows from the new list without
		// a separate call.
		viewer.refresh();
	}

	public void dispose() {
	}

}
