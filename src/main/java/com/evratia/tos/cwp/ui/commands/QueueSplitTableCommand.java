/*
 * Opens the queue table action for the first selected queue label, unless that queue is active.
 * Other selections are ignored and an empty selection does nothing. The task and refresh overrides
 * are empty.
 */
package com.evratia.tos.cwp.ui.commands;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.cwp.ui.actions.OpenVesselQueueTableAction;
import com.evratia.tos.cwp.ui.model.VesselSideCraneAssignLabel;

import java.util.List;

import org.eclipse.gef.Request;

public class QueueSplitTableCommand extends VesselQueueCommand {

	public QueueSplitTableCommand(Request request) {
		super(request);
	}

	@Override
	public void execute() {
		super.execute();
		
		if(this.editParts.size() == 0 ){
			return;
		}
		
		VesselSideCraneAssignLabel model = (VesselSideCraneAssignLabel) this.editParts.get(0).getModel();
		
		// An active queue ("A") is refused with WT002 naming its ID, and the table is not opened.
		if("A".equals(model.getJobQueue().getQueueStatus())){
			MessageHandler.openMessageChange("WT002","#queueName#", model.getJobQueue().getQueueId());
			return;
		}
		
		OpenVesselQueueTableAction openQueue = new OpenVesselQueueTableAction(model.getJobQueue());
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
