/*
 * Action labelled "Similar Containers" that, when run, opens a list view of containers similar to
 * its container particular, passing the container taken from the particular's inventory.
 */
package com.evratia.tos.ui.vessel.stowage.actions;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.ui.container.handlers.IContainerHandler;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;

import org.eclipse.jface.action.Action;

public class SimilarContainerAction extends Action {

	private IContainerHandler containerHandler;
	
	private ContainerParticular containerParticular;

	
	public void setContainerHandler(IContainerHandler containerHandler) {
		this.containerHandler = containerHandler;
	}

	public void setContainerParticular(ContainerParticular containerParticular) {
		this.containerParticular = containerParticular;
	}

	public SimilarContainerAction(ContainerParticular containerParticular){
		super("Similar Containers");
		this.containerParticular = containerParticular;
	}
	
	
	public void run() {
		super.run();
		
		// The handler is looked up again on every run and replaces any handler given through
		// setContainerHandler. The particular must have an inventory at this point.
		containerHandler = OpusUIServiceFinder.getService(IContainerHandler.class);;
		containerHandler.openSimilarContainerListView(containerParticular.getInventory().getCntr());
	}
}
