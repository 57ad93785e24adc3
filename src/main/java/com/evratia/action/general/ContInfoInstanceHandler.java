/*
 * Clears every shared container selection: the yard plan's selected list, the plan job's discharge
 * and load cell arrays, the master domain's selected containers, and the selection manager.
 */
package com.evratia.action.general;

import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.ui.commons.IContInfoInstanceHandler;
import com.evratia.tos.ui.container.selection.ContainerSelectionManager;

public class ContInfoInstanceHandler implements IContInfoInstanceHandler {

	@Override
	public void removeSelectedContInfoList() {
		YardPlanContInfoInstanceDomain.getInstance().removeSelectedContInfoList();
		// These arrays are set to null rather than to empty arrays, so code that reads them
		// afterwards must handle null.
		PlanJobDomain.getInstance().setDisCellAry(null);
		PlanJobDomain.getInstance().setLoadCellAry(null);
		CommonContainerMasterDomain.getInstance().setSelectedContArr(null);
		ContainerSelectionManager.removeAll();
	}
	
}
