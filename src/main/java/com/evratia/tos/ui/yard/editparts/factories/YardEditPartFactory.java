/*
 * Picks the edit part for each model of the yard section view by checking three cases in order. A
 * LocationModel always gets a tree part, whatever its context. Otherwise any model whose context
 * is the root part becomes the section root. Everything else is handed to the layout view's
 * factory, which is created once per factory instance.
 */
package com.evratia.tos.ui.yard.editparts.factories;

import com.evratia.tos.ui.yard.editparts.LoctionEditPart;
import com.evratia.tos.ui.yard.editparts.YardLayoutEditPartFactory;
import com.evratia.tos.ui.yard.editparts.YardSectionRootEditPart;
import com.evratia.tos.ui.yard.models.LocationModel;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.RootEditPart;

/**
 * Maps the models of the yard section view to their edit parts: location models to tree parts of
 * the location tree, the section root to the root part; every other yard model (a slot: a cell
 * frame under its containers) gets the part the layout view uses for it.
 */
public class YardEditPartFactory implements EditPartFactory {

	private final YardLayoutEditPartFactory layoutFactory = new YardLayoutEditPartFactory();

	public EditPart createEditPart(EditPart context, Object model) {
		EditPart part;
		// This test comes first, so a LocationModel directly under the root still becomes a tree
		// part, not the section root.
		if (model instanceof LocationModel) {
			part = new LoctionEditPart();
		} else if (context instanceof RootEditPart) {
			part = new YardSectionRootEditPart();
		} else {
			// The delegated part is returned as the layout factory built it; the setModel call
			// below is not applied to it.
			return layoutFactory.createEditPart(context, model);
		}
		part.setModel(model);
		return part;
	}
}
