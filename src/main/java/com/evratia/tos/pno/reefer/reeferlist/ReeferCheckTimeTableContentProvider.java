/*
 * Supplies the check time grid's rows: getElements turns the viewer input, cast to an ArrayList of
 * ReeferCheckTimeVO, into an array, and the input-change and dispose callbacks do nothing.
 */
package com.evratia.tos.pno.reefer.reeferlist;

import com.evratia.tos.dto.reefer.model.ReeferCheckTimeVO;
import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

/**
 * 描述: Reefer Check Time TableContentProvider
 */
public class ReeferCheckTimeTableContentProvider extends TGridContentProvider  {

    public Object[] getElements(Object inputElement) {
    	
    	// A null input gives an empty array, so the grid shows no rows instead of failing on the
    	// cast.
    	if (inputElement == null) {
    		return (new ArrayList<ReeferCheckTimeVO>()).toArray();
    	}
    	
        List<ReeferCheckTimeVO> models = (ArrayList<ReeferCheckTimeVO>) inputElement;

        return models.toArray();
    }

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		
	}

	public void dispose() {
	}

}
