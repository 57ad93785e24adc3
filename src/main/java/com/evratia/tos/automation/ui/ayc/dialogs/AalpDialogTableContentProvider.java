/*
 * Supplies the grid's rows by turning the input list of message structure rows into an array,
 * which the viewer requests when its input is set.
 */
package com.evratia.tos.automation.ui.ayc.dialogs;

import com.evratia.tos.dto.tlc.model.AalpMessageStructureDomain;
import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

/**
 * AalpDialogTable  content provider
 * 
 *
 */
public class AalpDialogTableContentProvider extends TGridContentProvider {

    @Override
    public Object[] getElements(Object inputElement) {
        // A null input gives an empty array, so the grid shows no rows.
        if(inputElement == null){
			return new ArrayList<Object>().toArray();
		}
        // Non-null input must be an ArrayList; the message dialog passes the list it got from the
        // structure lookup.
        List<AalpMessageStructureDomain> model = (ArrayList<AalpMessageStructureDomain>)inputElement;
		return model.toArray();
    }

    @Override
    public void dispose()
    {        
    }

    @Override
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
    {
    }
}
