/*
 * Selection command for the side view: it inherits the select-only behaviour and changes just its
 * id and which parts can be picked.
 */
package com.evratia.tos.ui.vessel.stowage.commands;

import com.evratia.tos.ui.vessel.stowage.editparts.VesselQCEditPart;
import com.evratia.tos.ui.vessel.stowage.editparts.VesselQueueEditPart;

/**
 * The selection tool of the vessel side view: it selects the QCs and job queues drawn on the hatches
 * (for their context menu) and changes no plan.
 */
public class VesselSideSelectionCommand extends GeneralSelectionCommand {

	public static final String ID = "VESSEL_SIDE_SELECTION_COMMAND";

	public VesselSideSelectionCommand() {
		// Starts without a stowage property; setProperty can supply one later.
		super(null);
	}

	@Override
	public String getId() {
		return ID;
	}

	@Override
	public boolean isTargetSelectable(Object target) {
		return target instanceof VesselQueueEditPart || target instanceof VesselQCEditPart;
	}
}
