/*
 * Maps each vessel-side model object to a new edit part of the matching class, sets the model on
 * that part and returns it. GEF calls this whenever it needs a part for a model. The tests run in
 * order and the first instanceof match wins. Anything unmatched, including null, gets a plain
 * CwpEditPart.
 */
package com.evratia.tos.cwp.ui.part;

import com.evratia.tos.cwp.ui.model.VesselSideBayJobVolume;
import com.evratia.tos.cwp.ui.model.VesselSideBody;
import com.evratia.tos.cwp.ui.model.VesselSideBridgeFunnel;
import com.evratia.tos.cwp.ui.model.VesselSideCraneActualLabel;
import com.evratia.tos.cwp.ui.model.VesselSideCraneAssignLabel;
import com.evratia.tos.cwp.ui.model.VesselSideCraneBaseLabel;
import com.evratia.tos.cwp.ui.model.VesselSideCraneBayNoLabel;
import com.evratia.tos.cwp.ui.model.VesselSideCraneLayer;
import com.evratia.tos.cwp.ui.model.VesselSideDeckHold;
import com.evratia.tos.cwp.ui.model.VesselSideHatch;
import com.evratia.tos.cwp.ui.model.VesselSideRegionLabel;
import com.evratia.tos.cwp.ui.model.VesselSideRoot;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

public class VesselSideEditPartFactory implements EditPartFactory {

	@Override
	public EditPart createEditPart(EditPart context, Object model) {
		EditPart ep = null;

		// Because the first match wins, a model class that extends another listed class must be
		// tested before its parent class, or its own part is never created.
		if (model instanceof VesselSideRoot) {
			ep = new VesselSideRootEditPart();
		} else if (model instanceof VesselSideBody) {
			ep = new VesselSideBodyEditPart();
		} else if (model instanceof VesselSideBayJobVolume) {
			ep = new VesselSideBayJobVolumeEditPart();
		} else if (model instanceof VesselSideDeckHold) {
			ep = new VesselSideDeckHoldEditPart();
		} else if (model instanceof VesselSideBridgeFunnel) {
			ep = new VesselSideBridgeFunnelEditPart();
		} else if (model instanceof VesselSideHatch) {
			ep = new VesselSideHatchEditPart();
		} else if (model instanceof VesselSideCraneLayer) {
			ep = new VesselSideCraneLayerEditPart();
		} else if (model instanceof VesselSideCraneBaseLabel) {
			ep = new VesselSideCraneBaseLabelEditPart();
		} else if (model instanceof VesselSideCraneBayNoLabel) {
			ep = new VesselSideCraneBayNoLabelEditPart();
		} else if (model instanceof VesselSideCraneAssignLabel) {
			ep = new VesselSideCraneAssignLabelEditPart();
		} else if (model instanceof VesselSideCraneActualLabel) {
			ep = new VesselSideCraneActualLabelEditPart();
		} else if (model instanceof VesselSideRegionLabel) {
			ep = new VesselSideRegionLabelEditPart();
		} else {
			// This fallback keeps the factory from returning null. instanceof is false for null,
			// so a null model also ends up here.
			ep = new CwpEditPart();
		}
		// The model must be set before the part is returned, because each part's createFigure
		// dereferences getModel().
		ep.setModel(model);
		return ep;
	}
}
