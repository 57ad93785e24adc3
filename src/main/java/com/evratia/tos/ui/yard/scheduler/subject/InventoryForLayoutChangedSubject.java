/*
 * Returns the yard layout service's map of changed current containers under the current-inventory
 * subject ID, keeping no earlier state and doing no comparison of its own.
 */
package com.evratia.tos.ui.yard.scheduler.subject;

import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.core.scheduler.IChangedSubject;
import com.evratia.tos.ui.yard.constants.IChangedSubjectID;
import com.evratia.tos.yard.IYardLayout;

public class InventoryForLayoutChangedSubject implements IChangedSubject {

	private IYardLayout yardLayout = OpusServiceFinder.getService(IYardLayout.class);
	
	@Override
	public int getSubjectID() {
		return IChangedSubjectID.CHANGED_INVENTORY_CURRENT;
	}

	@Override
	public Object getChangedSubject() {

		return yardLayout.getChangedCurrentContainerMap();
	}
}
