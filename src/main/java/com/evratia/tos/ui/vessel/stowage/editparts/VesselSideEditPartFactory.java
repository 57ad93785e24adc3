/*
 * Creates the side-view edit part for each model object by testing its class against a fixed chain
 * of instanceof checks. The first match wins, and the matching model is then attached to the new
 * part. Angle-aware parts are built in SIDE mode. The job status and label parts use their
 * no-argument constructors, and UIBasicModel falls back to VesselBasicEditPart.
 */
package com.evratia.tos.ui.vessel.stowage.editparts;

import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.vessel.stowage.constants.VesselAngleMode;
import com.evratia.tos.ui.vessel.stowage.models.VesselBayModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselBayNumberModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselBodyModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselDeckHoldModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselHatchModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselJobSummaryModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselLabelModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselQCModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselQueueGroupModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselQueueModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselReeferPlugModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselSideJobStatusModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselSlotModel;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

/**
 * <pre>
 * Side View의 EditPart Factory
 * </pre>
 */
public class VesselSideEditPartFactory implements EditPartFactory {

	@Override
	public EditPart createEditPart(EditPart context, Object model) {

		EditPart ep = null;

		// Order matters: the first matching test wins, so a model type that extends another listed
		// type must be tested before it.
		if (model instanceof VesselBayNumberModel) {
			ep = new VesselBayNumberEditPart(VesselAngleMode.SIDE);
		} else if (model instanceof VesselQCModel) {
			ep = new VesselQCEditPart(VesselAngleMode.SIDE);
		} else if (model instanceof VesselQueueGroupModel) {
			ep = new VesselQueueGroupEditPart(VesselAngleMode.SIDE);
		} else if (model instanceof VesselQueueModel) {
			ep = new VesselQueueEditPart(VesselAngleMode.SIDE);
		} else if (model instanceof VesselBodyModel) {
			ep = new VesselBodyEditPart(VesselAngleMode.SIDE);
		} else if (model instanceof VesselReeferPlugModel) {
			ep = new VesselReeferPlugEditPart(VesselAngleMode.SIDE);
		} else if (model instanceof VesselHatchModel) {
			ep = new VesselHatchEditPart(VesselAngleMode.SIDE);
		} else if (model instanceof VesselBayModel) {
			ep = new VesselBayEditPart(VesselAngleMode.SIDE);
		} else if (model instanceof VesselDeckHoldModel) {
			ep = new VesselDeckHoldEditPart(VesselAngleMode.SIDE);
		} else if (model instanceof VesselSlotModel) {
			ep = new VesselSlotEditPart(VesselAngleMode.SIDE);
		} else if (model instanceof VesselJobSummaryModel) {
			ep = new VesselJobSummaryEditPart(VesselAngleMode.SIDE);
		} else if (model instanceof VesselSideJobStatusModel) {
			ep = new VesselSideJobStatusEditPart();
		} else if (model instanceof VesselLabelModel) {
			ep = new VesselLabelEditPart();
		} else if (model instanceof UIBasicModel) {
			ep = new VesselBasicEditPart();
		}
		
		// A model matching none of the tests leaves ep null, so this call throws a
		// NullPointerException; callers must pass a UIBasicModel or one of the listed types.
		ep.setModel(model);
		
		return ep;
	}
}
