/*
 * Feeds the plan situation grid its rows. The viewer input must be an ArrayList of
 * PlanSituationCodeUo, and its elements are returned as an array. A null input yields an empty
 * array, so the grid shows no rows. The dispose and input-change hooks do nothing, so no state is
 * kept between calls.
 */
package com.evratia.tos.ui.define.code.situation.plan;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class PlanSituationTableContentProvider extends TGridContentProvider
{

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
	 */
	@Override
	public void dispose() 
	{}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	@Override
	public void inputChanged( Viewer viewer, Object oldInput, Object newInput ) 
	{}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java.lang.Object)
	 */
	@Override
	public Object[] getElements( Object inputElement ) 
	{
	
		if( inputElement == null )
		{
			List<PlanSituationCodeUo>	emptyList	= new ArrayList<PlanSituationCodeUo>();
			
			return emptyList.toArray();
		}
		else{
			// Any input that is not an ArrayList fails this cast with a ClassCastException.
			List<PlanSituationCodeUo>			Code		= ( ArrayList<PlanSituationCodeUo> ) inputElement;
			
			return Code.toArray();			
		}
		
	
	}
	
}
