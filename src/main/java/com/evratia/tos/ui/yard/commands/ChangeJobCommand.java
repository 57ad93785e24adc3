/*
 * Carries its target part and machine choice as fields set before execute, then calls the terminal
 * operator: a location change when the part has a location, and a machine reallocation when
 * machine-change mode is on. Success shows message IN003, and any exception is logged and shown as
 * an error. The mode flag is cleared afterwards in both cases.
 */
package com.evratia.tos.ui.yard.commands;

import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.container.MachineID;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.utils.PlanItem;
import com.evratia.tos.plan.job.Job;
import com.evratia.tos.ui.container.IHaveLocation;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.plan.views.properties.PlanViewProperties;
import com.evratia.tos.yard.ITerminalOperator;

import org.apache.log4j.Logger;
import org.eclipse.gef.EditPart;

/**
 * Moves the job the section view was opened for (the view's selection object) to the slot picked
 * on the view; in machine-change mode the job is also given to the machine chosen in the palette.
 */
public class ChangeJobCommand extends AbstractActionCommand {

	private static final Logger log = Logger.getLogger(ChangeJobCommand.class);

	private final ITerminalOperator terminalOperator = OpusServiceFinder.getService(ITerminalOperator.class);

	private MachineID machineId;
	private boolean changeMachineMode;
	/**
	 * Stays from one drop to the next until setValue is given another EditPart.
	 */
	private EditPart part;

	public void setMachineId(MachineID machineId) {
		this.machineId = machineId;
	}

	public void setChangeMachineMode(boolean changeMachineMode) {
		this.changeMachineMode = changeMachineMode;
	}

	/**
	 * @param oldValue the part the job is dropped on
	 */
	public void setValue(Object oldValue, Object newValue) {
		// newValue is ignored, and an oldValue that is not an EditPart leaves the previous part in
		// place.
		if (oldValue instanceof EditPart) {
			part = (EditPart) oldValue;
		}
	}

	@Override
	public void execute() {
		PlanViewProperties prop = (PlanViewProperties) getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
		// Without a Job selection the command does nothing, and on this path the mode flag is not
		// reset.
		if (!(prop.getSelectionObject() instanceof Job)) {
			return;
		}
		Job job = (Job) prop.getSelectionObject();
		try {
			// A part without a location skips the move but still allows the machine change below.
			if (part instanceof IHaveLocation && ((IHaveLocation) part).getLocation() != null) {
				job.setToLoc(((IHaveLocation) part).getLocation());
				// The job goes out wrapped in a fresh ContainerParticular inside a PlanItem keyed
				// by job id, with its toLoc already set to the target.
				ContainerParticular containerParticular = new ContainerParticular();
				containerParticular.setJob(job);
				PlanItem planItem = new PlanItem(job.getJobId());
				planItem.setContainerParticular(containerParticular);
				terminalOperator.changeJobLocation(planItem);
			}
			// Needs a non-empty machine id; otherwise only the move, if any, is done.
			if (changeMachineMode && machineId != null && machineId.getId() != null && !"".equals(machineId.getId())) {
				terminalOperator.reallocateEqOfBlock(job.getJobId(), machineId.getId());
			}
			// Shown even when neither service call was made.
			MessageHandler.openMessage("IN003");
		} catch (Exception e) {
			log.error(e.getMessage(), e);
			MessageHandler.openMessage("Error", e.getMessage(), "ERROR");
		} finally {
			// Runs after success or failure, so machine-change mode has to be turned on again
			// before each execute that should reallocate.
			changeMachineMode = false;
		}
	}
}
