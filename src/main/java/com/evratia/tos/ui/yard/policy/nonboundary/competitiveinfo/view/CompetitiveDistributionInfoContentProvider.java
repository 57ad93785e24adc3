/*
 * Feeds the distribution grid with rows. A null input gives no rows; otherwise each element of the
 * input list of CompetitiveDistributionInfoUo becomes one row.
 */
package com.evratia.tos.ui.yard.policy.nonboundary.competitiveinfo.view;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class CompetitiveDistributionInfoContentProvider extends TGridContentProvider{

	@Override
	public Object[] getElements(Object input) {
		if(input == null){
			return new ArrayList<CompetitiveDistributionInfoUo>().toArray();
		}
		// The input must be an ArrayList, or this cast throws ClassCastException.
		List<CompetitiveDistributionInfoUo> modelList = (ArrayList<CompetitiveDistributionInfoUo>)input;
		return modelList.toArray();
	}

	@Override
	public void dispose() {

	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

	}

}
