/*
 * Lets the user reorder selected crane-assignment labels one crane at a time. run groups the
 * selected labels' job queues by crane ID, sorts each group with QueueSortor and opens a
 * QueueResequenceDialog for it. On OK, each returned queue is written back into the sibling edit
 * part that has the same queue ID, and that part is refreshed. Dialogs open in HashMap key order,
 * not in selection order.
 */
package com.evratia.tos.cwp.ui.actions;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.cwp.ui.model.VesselSideCraneAssignLabel;
import com.evratia.tos.cwp.ui.part.VesselSideCraneAssignLabelEditPart;
import com.evratia.tos.cwp.ui.utils.QueueSortor;
import com.evratia.tos.cwp.ui.views.QueueResequenceDialog;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.jface.dialogs.IDialogConstants;

/**
 * Queue Re-sequence Action
 * 
 */
public class QueueResequenceAction extends VesselQueueAction {
	/**
	 * The viewer supplies both the selection that is grouped and the parent whose children are
	 * updated.
	 */
	private EditPartViewer viewer;

	public QueueResequenceAction(EditPartViewer viewer) {
		super("Re-Sequence", 0, CwpAccessActionIds.QUEUE_RESEQUENCE_ACT_PLAN);
		this.viewer = viewer;
		this.setToolTipText("Re-Sequence");
		this.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/rePlan.png"));
		this.setDisabledImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/rePlan.png"));
		this.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/rePlan.png"));

	}

	@Override
	public void run() {
		HashMap<String, List<JobQueue>> cranes = new HashMap<String, List<JobQueue>>();
		for (int i = 0; i < viewer.getSelectedEditParts().size(); i++) {
			// Every selected part must be a VesselSideCraneAssignLabelEditPart, or this cast
			// throws.
			VesselSideCraneAssignLabel model = ((VesselSideCraneAssignLabelEditPart) viewer.getSelectedEditParts().get(i)).getModel();
			JobQueue jobQueue = model.getJobQueue();

			// Queues whose crane ID is null or empty appear in no dialog.
			if(!NullChecker.isNullOrEmpty(jobQueue.getMachineID().getId())) {
				if (cranes.containsKey(jobQueue.getMachineID().getId())){
					// Later selections for the same crane are inserted at the front, so list order
					// reverses selection order until the sorts below reorder it.
					cranes.get(jobQueue.getMachineID().getId()).add(0, jobQueue);				
				}else{
					List<JobQueue> list = new ArrayList<JobQueue>();
					list.add(jobQueue);
					cranes.put(jobQueue.getMachineID().getId(), list);
				}
			
			}
			
		}
	
		for (String key : cranes.keySet()) {
			List<JobQueue> queueList = cranes.get(key);
			// Both sorts rank the bays first; key 3 then orders as key 1 (discharge before load)
			// and by deck and hold within that.
			Collections.sort(queueList, new QueueSortor(1));
			Collections.sort(queueList, new QueueSortor(3));
			// Each crane gets its own modal dialog, so cancelling one does not stop the next.
			QueueResequenceDialog dialog = new QueueResequenceDialog(null, queueList);
			if (dialog.open() == IDialogConstants.OK_ID) {
				for (JobQueue queue : dialog.getOutput()) {

					// Only children of the first selected part's parent are searched, whichever
					// crane the queue belongs to.
					EditPart editPart = ((VesselSideCraneAssignLabelEditPart) viewer.getSelectedEditParts().get(0)).getParent();

					for (Object object : editPart.getChildren()) {
						if (object instanceof VesselSideCraneAssignLabelEditPart) {
							VesselSideCraneAssignLabelEditPart part = (VesselSideCraneAssignLabelEditPart) object;

							// Matching is by queue ID; the first match is updated and the search
							// stops.
							if (queue.getQueueId().equals(part.getModel().getJobQueue().getQueueId())) {
								part.getModel().setJobQueue(queue);
								part.refresh();
								break;
							}
						}
					}
				}
			}
		}
	}
}
