/*
 * Shows a Confirm menu entry that is enabled only when exactly one vessel part is selected and its
 * voyage is not yet confirmed. Running it fetches the berthVesselVoyageService bean from
 * ContextFactory, writes confirm flag "Y" for that vessel and voyage, and reloads the chart grid.
 */
package com.evratia.graphic.gef.berth.action;

import com.evratia.graphic.gef.model.berth.VesselModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.VesselModelPart;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.tos.pno.berth.view.BerthPlanChartView;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.ui.IWorkbenchPart;

public class ConfirmVVDAction extends SelectionAction{

	public static final String POPUP_CONFIRM = "confirm";
	private VoyageDomain voyageDomain;
	
	public ConfirmVVDAction(IWorkbenchPart part) {
		super(part);
		// Eager calculation re-checks the confirm flag on every selection change, so the menu
		// entry tracks the currently selected vessel.
		setLazyEnablementCalculation(false);		
	}

	protected void init() {
		setText("Confirm");
		setId(POPUP_CONFIRM);
		setEnabled(false);
	}

	@Override
	protected boolean calculateEnabled(){
		return canPerformAction(); 
	}
	
	public void run(){
		// Relies on canPerformAction having admitted the run only for exactly one VesselModelPart.
		final EditPart part = (EditPart) getSelectedObjects().get(0);
		final VesselModel model = (VesselModel) part.getModel();
		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) (ContextFactory.getInstance().ctx).getBean("berthVesselVoyageService");
		
		voyageDomain = new VoyageDomain();
		try {
			voyageDomain.setVessel(model.getDomain().getVessel());
			voyageDomain.setVoyage(model.getDomain().getVoyage());
			voyageDomain.setConfirm("Y");

			// Only vessel, voyage and the flag are set on the domain object sent to the service.
			berthVesselVoyageService.updateVsbVoyageConfirm(voyageDomain);
			((BerthPlanChartView) getWorkbenchPart()).searchGrid();
	
		} catch (Exception e) {
			// On failure the error is only printed and the grid is not reloaded.
			e.printStackTrace();
		}
	}

	private boolean canPerformAction() {
		if (!getSelectedObjects().isEmpty()) {
			if (getSelectedObjects().size() == 1) {
				Object obj = getSelectedObjects().get(0);
				if (obj instanceof VesselModelPart) {
					VesselModel model = getSelectionNode(obj);
					
					// Any value other than "Y", including null, counts as unconfirmed and enables
					// the entry.
					if(!"Y".equals(model.getDomain().getConfirm())){	// 非 Confirm
						return true;
					}
				} 
			}
		}
		return false;
	}
	
	public VesselModel getSelectionNode(Object obj) {
		final EditPart part = (EditPart) obj;
		return (VesselModel) part.getModel();
	}
}
