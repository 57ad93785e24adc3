/*
 * Opens the vessel queue action for the first selected queue label. Any other selections are
 * ignored, an empty selection does nothing, and the task and refresh overrides are empty.
 */
package com.evratia.tos.cwp.ui.commands;

import com.evratia.tos.cwp.ui.actions.OpenVesselQueueAction;
import com.evratia.tos.cwp.ui.model.VesselSideCraneAssignLabel;

import java.util.List;

import org.eclipse.gef.Request;

public class QueueSplitCommand extends VesselQueueCommand {

	public QueueSplitCommand(Request request) {
		super(request);
	}

	@Override
	public void execute() {
		super.execute();
		
		if(this.editParts.size() == 0 ){
			return;
		}
		
		VesselSideCraneAssignLabel model = (VesselSideCraneAssignLabel) this.editParts.get(0).getModel();
		// No status check is made here, unlike the table variant of this command.
		OpenVesselQueueAction openQueue = new OpenVesselQueueAction(model.getJobQueue());
		openQueue.run();
		
	}

	@Override
	public List excuteTask(List input) {
		return null;
	}

	@Override
	public void excuteRefresh(List output) {
	}
}
