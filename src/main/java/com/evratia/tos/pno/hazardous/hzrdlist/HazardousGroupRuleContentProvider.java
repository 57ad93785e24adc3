/*
 * Supplies the group rule grid's rows by returning the input list of HazardousDetailOverrideRuleUo
 * as an array; it has no state, so dispose and inputChanged do nothing.
 */
package com.evratia.tos.pno.hazardous.hzrdlist;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class HazardousGroupRuleContentProvider extends TGridContentProvider {

	@SuppressWarnings("unchecked")
	@Override
	public Object[] getElements(final Object aInputElement) {

		List<HazardousDetailOverrideRuleUo> aUoList = null;
		
		// A null input yields an empty array; a non-ArrayList input throws ClassCastException at
		// the cast below.
		if(aInputElement == null) {
			return new ArrayList<HazardousDetailOverrideRuleUo>().toArray();
		} else {
			aUoList = (ArrayList<HazardousDetailOverrideRuleUo>)aInputElement;
		}
		
		return aUoList.toArray();
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void inputChanged(final Viewer aViewer, 
			final Object aOldInput, final Object aNewInput) {
		
	}

}
