/*
 * Maps each model to its edit part: VesselBayNo gets a VesselBayNoEditPart, VesselBayLayer gets a
 * VesselBayLayerEditPart, and any other model gets a plain CwpEditPart, so every model receives a
 * part. The model is attached to the part before it is returned.
 */
package com.evratia.tos.cwp.ui.part;

import com.evratia.tos.cwp.ui.model.VesselBayLayer;
import com.evratia.tos.cwp.ui.model.VesselBayNo;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

public class VesselBayEditPartFactory implements EditPartFactory {
    @Override
    public EditPart createEditPart(EditPart context, Object model) {

        EditPart ep = null;
        if (model instanceof VesselBayNo) {
            ep = new VesselBayNoEditPart();
        } else if (model instanceof VesselBayLayer) {
            ep = new VesselBayLayerEditPart();
        } else if (model instanceof VesselBayNo) {
            ep = new VesselBayNoEditPart();
        } else {
            ep = new CwpEditPart();
        }

        ep.setModel(model);

        return ep;
    }
}
