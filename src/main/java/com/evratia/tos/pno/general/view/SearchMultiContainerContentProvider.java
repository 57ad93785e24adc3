package com.evratia.tos.pno.general.view;

import com.evratia.tos.dto.general.model.SearchMultiContainerDomain;
import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

/**
 * <pre>
 * Class Name : SearchMultiContainerContentProvider
 * Class Description :
 * table contents set in table view
 * </pre>
 */ 
public class SearchMultiContainerContentProvider extends TGridContentProvider{
	/* (non-Javadoc)
	 * Class Description :
	 * get data element contents Table Viewer from the Model
	 * 
	 * @param inputElement
	 * @return
	 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
	 */
	public Object[] getElements(Object inputElement)
	{
		// A null input gives an empty array, so the viewer shows an empty table instead of
		// failing.
		if(inputElement == null) return new ArrayList<Object>().toArray();
		@SuppressWarnings("unchecked")
		List<SearchMultiContainerDomain> modelList = (ArrayList<SearchMultiContainerDomain>)inputElement;

		return modelList.toArray();
	}

	/**
	 * Nothing is held between inputs, so there is nothing to release here.
	 */
	public void dispose()
	{
		
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
	{
		
	}
}
