/*
 * Turns crane coverage models into edit parts. CraneCoverageRoot and CraneCoverageLine get
 * dedicated parts, and any other object, including null, falls back to CwpEditPart. The model is
 * attached before the part is returned.
 */
package com.evratia.tos.cwp.ui.part;

import com.evratia.tos.cwp.ui.model.CraneCoverageLine;
import com.evratia.tos.cwp.ui.model.CraneCoverageRoot;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

public class CraneCoverageEditPartFactory implements EditPartFactory {
	
	public CraneCoverageEditPartFactory() {
	}

	public EditPart createEditPart(EditPart context, Object model) {
		EditPart ep = null;
		if (model instanceof CraneCoverageRoot) {
			ep = new CraneCoverageRootEditPart();
		}else if (model instanceof CraneCoverageLine) {
			ep = new CraneCoverageLineEditPart();
		}else{
			ep = new CwpEditPart();
		}
		// Every branch ends here, so the returned part always has its model set.
		ep.setModel(model);
		return ep;
	}
}
