/*
 * Action labelled "Resequence" with the pre-plan icon that hands the selected containers to the
 * vessel handler's resequence dialog.
 */
package com.evratia.tos.ui.vessel.stowage.actions;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.vessel.handlers.IVesselHandler;

import java.util.List;

import org.eclipse.jface.action.Action;

public class ResequencePlanAction extends Action {
	private List<ContainerParticular> selections;
	
	public ResequencePlanAction(List<ContainerParticular> selections){
		super("Resequence");
		this.selections = selections;
		this.setImageDescriptor(ResourceManager.getImageDescriptor("icons/ship/prePlan.png"));
	}
	
	public void run() {
		super.run();
		
		// An empty selection or a missing vessel handler service does nothing; the list is read
		// here at run time, so it must not be null.
		if(selections.size() > 0){
			IVesselHandler h = OpusUIServiceFinder.getService(IVesselHandler.class);
			if(h != null){
				h.openResequenceDialog(this.selections);
			}
		}
	
	}

	
}
