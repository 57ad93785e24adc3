/*
 * Content provider that turns viewer input into the element array. null gives an empty array and a
 * LinkedHashMap gives its values in insertion order. Any other input must be an ArrayList, or the
 * cast throws ClassCastException.
 */
package com.evratia.tos.pno.grid;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class TGridContentProvider extends TGridSorter implements IStructuredContentProvider{

	private static final Logger log = Logger.getLogger(TGridContentProvider.class);
	
	@Override
	@SuppressWarnings({"unchecked","rawtypes"})
	public Object[] getElements(Object inputElement) {

		if(inputElement == null)
		{
			return (new ArrayList()).toArray();
		}
		else
		{
			if(inputElement instanceof LinkedHashMap)
			{
				LinkedHashMap map = (LinkedHashMap) inputElement;
				return map.values().toArray();
			}
			else
			{
				List modelList = (ArrayList)inputElement;
				return modelList.toArray();				
			}
		}
	}

	/**
	 * No resources or listeners are held, so dispose and inputChanged do nothing.
	 */
	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

}
