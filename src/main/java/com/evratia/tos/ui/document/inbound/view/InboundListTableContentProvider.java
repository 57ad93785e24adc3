/*
 * Hands the grid its rows by copying the input list into an array and keeps no state, so disposal
 * and input changes need no work.
 */
package com.evratia.tos.ui.document.inbound.view;

import com.evratia.tos.pno.grid.TGridContentProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;

public class InboundListTableContentProvider extends TGridContentProvider{

	@Override
	public Object[] getElements(Object inputElement) {
		if(inputElement == null){
			return new ArrayList<InboundListMemberUo>().toArray();
		}else{
			// Non-null input must be an ArrayList, or this cast throws ClassCastException.
			List<InboundListMemberUo> temp = (ArrayList<InboundListMemberUo>) inputElement;
			return temp.toArray();
		}
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		
	}
}
