/*
 * Builds one menu entry per container that shares a duplicated slot, labelled with that
 * container's number. Running an entry records the chosen container on the slot model. For each
 * container occupying the slot in the viewer's time perspective, it then shows the chosen one's
 * child model and hides other models whose layout covers the slot, refreshing each.
 */
package com.evratia.tos.ui.yard.actions;

import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.inventory.TimePerspective;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.plan.views.properties.PlanViewProperties;
import com.evratia.tos.ui.yard.editparts.DuplicatedSlotEditPart;

import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

public class DuplicatedContainerSelectionAction extends SelectionAction {
	public static String ID = "com.evratia.tos.ui.yard.actions.DuplicatedContainerSelectionAction";
	
	private ContainerParticular dupCntr = null;	
	EditPart editPart;
	
	public static final String DUP_CNTR = "DUP_CNTR";
	
	public DuplicatedContainerSelectionAction(IWorkbenchPart part, ContainerParticular dupCntr, EditPart editPart) {
		super(part);
		this.dupCntr = dupCntr;
		this.editPart = editPart;
		// Prefixing "DUP_CNTR" to the container number keeps ids distinct across the entries for
		// one slot.
		setId(DUP_CNTR + dupCntr.getInventory().getCntr().getCntrNo());
		setText(dupCntr.getInventory().getCntr().getCntrNo());
		setToolTipText(dupCntr.getInventory().getCntr().getCntrNo());
	}

	@Override
	protected boolean calculateEnabled() {
		return true;
	}

	@Override
	public void run(){
		
		List list = getSelectedObjects();
		
		DuplicatedSlotEditPart dupSlotEp = (DuplicatedSlotEditPart)editPart;
		PlanViewProperties prop = (PlanViewProperties)editPart.getViewer().getProperty("com.evratia.tos.ui.gef.viewer.ViewerPropertyKey");
		dupSlotEp.getModel().setDpCntr(dupCntr);
        TimePerspective tp = prop.getTimePerspective();
        
		List<ContainerParticular> dupCntrs = dupSlotEp.getModel().getDuplicatedOccupancies(tp);
		
		Rectangle dupLayout = dupSlotEp.getModel().getLayout();

		// show the chosen container and hide the others covering the slot
		for(ContainerParticular cntr :dupCntrs){
			// The child is looked up by container number, then by the "J:"-prefixed number. If
			// both miss, the model is null and the calls below throw, uncaught here.
			UIBasicModel model = dupSlotEp.getModel().getChild(cntr.getInventory().getCntr().getCntrNo());
			if(model ==null){
				model = dupSlotEp.getModel().getChild("J:"+cntr.getInventory().getCntr().getCntrNo());
			}
			// Relies on ContainerParticular equality to single out the chosen container.
			if(!dupCntr.equals(cntr)){
				// Another container is hidden only when its layout fully contains the slot's
				// layout; a partial overlap keeps its current visibility.
				if(model.getLayout().contains(dupLayout)){
					model.setVisible(false);
				}
			} else {
				model.setVisible(true);
			}
			model.propertyChanged("refresh visuals", null,null);
		}
	}
}
