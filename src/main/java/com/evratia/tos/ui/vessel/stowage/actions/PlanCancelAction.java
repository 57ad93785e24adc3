/*
 * Action labelled "PlanCancel" that stores a stowage property and a container selection; its run
 * does nothing beyond the inherited TAction run.
 */
package com.evratia.tos.ui.vessel.stowage.actions;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;

import java.util.List;

public class PlanCancelAction extends TAction {
	private VesselStowageProperty property;
	private List<ContainerParticular> selections;
	
	/**
	 * The property and the list are kept as passed, without copying.
	 */
	public PlanCancelAction(VesselStowageProperty property, List<ContainerParticular> selections){
		super("PlanCancel");
		this.property = property;
		this.selections = selections;
	}
	
	public void run() {
		super.run();
	}

	
}
