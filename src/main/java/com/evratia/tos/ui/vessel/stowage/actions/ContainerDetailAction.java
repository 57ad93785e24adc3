/*
 * Menu action that opens the container detail dialog for one container particular. One constructor
 * labels the action with the container number alone. The other prefixes a location name and marks
 * preplan jobs and stowage instruction containers. run looks up the container handler, deep-clones
 * the particular and passes the copy's container, with the original job, to the dialog.
 */
package com.evratia.tos.ui.vessel.stowage.actions;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.ui.container.handlers.IContainerHandler;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.util.NullChecker;
import com.rits.cloning.Cloner;

import org.eclipse.jface.action.Action;

public class ContainerDetailAction extends Action {
	private IContainerHandler containerHandler;
	private ContainerParticular cntrP;
	
	public void setContainerHandler(IContainerHandler containerHandler) {
		this.containerHandler = containerHandler;
	}

	public ContainerDetailAction(ContainerParticular cntrP) {
		super(cntrP.getInventory().getCntr().getCntrNo());
		this.cntrP = cntrP;
		this.setImageDescriptor(ResourceManager.getImageDescriptor("icons/env/ContInq.png"));
	}

	public ContainerDetailAction(Location location, ContainerParticular cntrP) {
		
		this.cntrP = cntrP;
		final String cntrNo = cntrP.getInventory().getCntr().getCntrNo();
		
		// Dummy jobs are checked first, so a dummy job on a prototype container still reads as
		// Preplan; with location L and no number the label is "L : Preplan Container".
		if ( cntrP.getJob().isDummy() ) { // display : "Preplan" at action
			if( !NullChecker.isNullOrEmpty(cntrNo) ) {
				this.setText(location.getName() + " : Preplan (" + cntrNo + ")");
			} else {
				this.setText(location.getName() + " : Preplan Container");
			}
		} else if ( cntrP.getInventory().getCntr().isPrototype() ){
			if( !NullChecker.isNullOrEmpty(cntrNo) ) {
				this.setText(location.getName() + " : SI (" + cntrNo + ")");
			} else {
				this.setText(location.getName() + " : Stowage Instruction");
			}
		} else {
			this.setText(location.getName() + " : " + cntrNo);
		}
		this.setImageDescriptor(ResourceManager.getImageDescriptor("icons/env/ContInq.png"));
	}

	public void run() {
		super.run();
		containerHandler = OpusUIServiceFinder.getService(IContainerHandler.class);
		Cloner cloner = new Cloner();
		
		// The dialog works on a deep copy, so blanking the number below leaves the original
		// particular as it was.
		ContainerParticular cntr = cloner.deepClone(cntrP);
		
		if(cntrP.getInventory().getCntr().isPrototype()) {
			cntr.getInventory().getCntr().setCntrNo("");// View data is empty
		}
		
		containerHandler.openDetailDialog(cntr.getInventory().getCntr(), cntrP.getJob());
	}

}
