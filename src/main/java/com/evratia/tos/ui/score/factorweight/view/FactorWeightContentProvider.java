/*
 * Supplies a JFace structured viewer with rows from an input that must be a List of
 * FactorWeightUo; a null input gives a null element array.
 */
package com.evratia.tos.ui.score.factorweight.view;

import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 *
 * Scoring Factor Content Provider
 *
 *
 */
public class FactorWeightContentProvider implements IStructuredContentProvider
{
	public Object[] getElements(Object element)
	{
		if(element == null)
		{
			return null;
		}
		// The cast is unchecked, so a non-List input fails here with ClassCastException.
		@SuppressWarnings("unchecked")
		List<FactorWeightUo> inputList = (List<FactorWeightUo>)element;

		return inputList.toArray();
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
	{

	}

	public void dispose()
	{


	}

}
