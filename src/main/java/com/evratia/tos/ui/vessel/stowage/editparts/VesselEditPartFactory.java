/*
 * Maps each stowage-view model to a new edit part with a chain of instanceof checks, then sets the
 * model on the part. Every part is built with its no-argument constructor, so all of them draw the
 * stowage view. Any UIBasicModel not matched earlier gets the plain VesselBasicEditPart container.
 */
package com.evratia.tos.ui.vessel.stowage.editparts;

import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.plan.models.ContainerModel;
import com.evratia.tos.ui.vessel.stowage.models.HatchCoverModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselBayModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselBayNumberModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselBayRemarkModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselDeckHoldModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselHatchModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselJobSummaryModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselQCSummaryModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselQcJobStatusModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselRowModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselSideJobStatusModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselSlotModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselTierModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselTopSummaryModel;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

/**
 * <pre>
 * Stowage View의 EditPart Factory
 * </pre>
 */
public class VesselEditPartFactory implements EditPartFactory {

	/**
	 * Chooses the stowage view edit part by model type. Hatch, bay, deck/hold and hatch cover models
	 * are slot models too, so they are checked before the slot model; UIBasicModel catches the rest.
	 */
	@Override
	public EditPart createEditPart(EditPart context, Object model) {

		EditPart ep = null;

		// Order matters: HatchCoverModel and VesselBayModel extend VesselSlotModel, so moving the
		// slot check above them would make them VesselSlotEditParts.
		if (model instanceof VesselHatchModel) {
			ep = new VesselHatchEditPart();
		} else if (model instanceof VesselBayModel) {
			ep = new VesselBayEditPart();
		} else if (model instanceof VesselDeckHoldModel) {
			ep = new VesselDeckHoldEditPart();
		} else if (model instanceof HatchCoverModel) {
			ep = new VesselHatchCoverEditPart();
		} else if (model instanceof VesselSlotModel) {
			ep = new VesselSlotEditPart();
		} else if (model instanceof ContainerModel) {
			ep = new VesselCntrEditPart();
		} else if (model instanceof VesselRowModel) {
			ep = new VesselRowEditPart();
		} else if (model instanceof VesselTierModel) {
			ep = new VesselTierEditPart();
		} else if (model instanceof VesselBayNumberModel) {
			ep = new VesselBayNumberEditPart();
		} else if (model instanceof VesselBayRemarkModel) {
			ep = new VesselBayRemarkEditPart();
		} else if (model instanceof VesselTopSummaryModel) {
			ep = new VesselTopSummaryEditPart();
		} else if (model instanceof VesselJobSummaryModel) {
			ep = new VesselJobSummaryEditPart();
		} else if (model instanceof VesselQCSummaryModel) {
			ep = new VesselQCSummaryEditPart();
		} else if (model instanceof VesselQcJobStatusModel) {
			ep = new VesselQcJobStatusEditPart();
		} else if (model instanceof VesselSideJobStatusModel) {
			ep = new VesselSideJobStatusEditPart();
		} else if (model instanceof UIBasicModel) {
			ep = new VesselBasicEditPart();
		}

		// The model is set only after the type is chosen, and the viewer builds the figure from it
		// later.
		ep.setModel(model);

		return ep;
	}
}
