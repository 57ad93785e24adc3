/*
 * Gives the viewer its rows by casting the input to a List of ContainerDamageUo and returning it
 * as an array; null input gives null, and the other callbacks do nothing.
 */
package com.evratia.tos.pno.general.view;

import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class ContainerDamageContentProvider implements IStructuredContentProvider
{

	@Override
	public void dispose() 
	{
		// nothing to do here
	}
	
	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) 
	{	
		// nothing to do here
	}

	@Override
	public Object[] getElements(Object element) 
	{
		if (element == null)
		{
			return null;
		}
		
		final List<ContainerDamageUo> inputList = (List<ContainerDamageUo>)element;
		
		return inputList.toArray();
	}

}
