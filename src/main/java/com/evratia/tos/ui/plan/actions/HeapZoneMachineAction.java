/*
 * Always-enabled workbench-part action that carries the Heap Zone Machine label, tooltip,
 * OPEN_HEAP_ZONE_MACHINE id and icon, with no run of its own.
 */
package com.evratia.tos.ui.plan.actions;

import com.evratia.tos.pno.rcp.Activator;
import com.evratia.tos.ui.yard.handlers.IYardHandler;

import org.eclipse.gef.ui.actions.WorkbenchPartAction;
import org.eclipse.ui.IWorkbenchPart;

public class HeapZoneMachineAction extends WorkbenchPartAction {

	private IYardHandler containerHandler;
		
	public HeapZoneMachineAction(IWorkbenchPart part) {
		super(part);
		setId(PlanActionIDs.OPEN_HEAP_ZONE_MACHINE);
	}

	@Override
	protected void init() {
		// The GEF superclass constructor calls init, so this runs before the setId in the
		// constructor body. Both calls set the same id.
		super.init();
		
		setText("Heap Zone Machine");
		setToolTipText("Heap Zone Machine");
		setId(PlanActionIDs.OPEN_HEAP_ZONE_MACHINE);
		setImageDescriptor(Activator.getImageDescriptor("icons/yard/icon_RS.png"));
	}	


	protected boolean calculateEnabled() {			
		return true;
	}
	
	
}
