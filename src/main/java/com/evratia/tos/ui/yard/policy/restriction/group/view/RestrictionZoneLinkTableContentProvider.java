package com.evratia.tos.ui.yard.policy.restriction.group.view;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;

import org.eclipse.jface.viewers.Viewer;

/**
 * The Class RestrictionZoneLinkTableContentProvider.<br>
 * Restriction Zone link Zone Grid content provider<br>
 */
public class RestrictionZoneLinkTableContentProvider extends TGridContentProvider {

	/** The dispose. */
	public void dispose() { }

	/**
	 * Input changed.
	 * 
	 * @param viewer
	 *            the viewer
	 * @param oldInput
	 *            the old input
	 * @param newInput
	 *            the new input
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) { }

	
	@SuppressWarnings("unchecked")
	public Object[] getElements(Object obj) {
		// A null input gives an empty array, so the grid shows no rows.
		if(obj==null) return new ArrayList<Object>().toArray();
		
		// The input must be an ArrayList; the composite sets one in search.
		ArrayList<Object> modelList = (ArrayList<Object>)obj;
		return modelList.toArray();
	}

}
