/*
 * Shows the Un-Confirm counterpart of the confirm action. It is enabled only when exactly one
 * vessel part is selected whose voyage flag is exactly "Y". Running it writes "N" for that vessel
 * and voyage through the same berthVesselVoyageService bean and reloads the chart grid.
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

public class DisConfirmVVDAction  extends SelectionAction  {
	
	public static final String POPUP_DISCONFIRM = "disconfirm";
	private VoyageDomain voyageDomain;
	
	public DisConfirmVVDAction(IWorkbenchPart part) {
		super(part);
		// Enablement is recomputed on each selection change, so the entry follows the flag of
		// whichever vessel is selected.
		setLazyEnablementCalculation(false);
	}

	protected void init() {
		setText("Un-Confirm");
		setId(POPUP_DISCONFIRM);
		setEnabled(false);
	}

	@Override
	protected boolean calculateEnabled(){
		return canPerformAction(); 
	}
	
	public void run(){
		// Assumes calculateEnabled has already limited the selection to one VesselModelPart.
		final EditPart part = (EditPart) getSelectedObjects().get(0);
		final VesselModel model = (VesselModel) part.getModel();
		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl) (ContextFactory.getInstance().ctx).getBean("berthVesselVoyageService");
		
		voyageDomain = new VoyageDomain();
		try {
			voyageDomain.setVessel(model.getDomain().getVessel());
			voyageDomain.setVoyage(model.getDomain().getVoyage());
			voyageDomain.setConfirm("N");

			// The grid reload runs only after the update returns without throwing; otherwise the
			// exception is printed and the view keeps its old state.
			berthVesselVoyageService.updateVsbVoyageConfirm(voyageDomain);
			((BerthPlanChartView) getWorkbenchPart()).searchGrid();
	
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private boolean canPerformAction() {
		if (!getSelectedObjects().isEmpty()) {
			if (getSelectedObjects().size() == 1) {
				Object obj = getSelectedObjects().get(0);
				if (obj instanceof VesselModelPart) {
					VesselModel model = getSelectionNode(obj);
					
					// Only an exact "Y" enables un-confirming; null, "N" or any other value keeps
					// the entry disabled, so the two actions are never both enabled for one
					// vessel.
					if("Y".equals(model.getDomain().getConfirm())){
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
