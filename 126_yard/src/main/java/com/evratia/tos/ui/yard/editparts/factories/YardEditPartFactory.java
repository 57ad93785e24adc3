package com.evratia.tos.ui.yard.editparts.factories;

import com.evratia.tos.ui.plan.editparts.SlotEditPart;
import com.evratia.tos.ui.plan.models.SlotModel;
import com.evratia.tos.ui.yard.editparts.LoctionEditPart;
import com.evratia.tos.ui.yard.editparts.YardLayoutEditPartFactory;
import com.evratia.tos.ui.yard.editparts.YardSectionRootEditPart;
import com.evratia.tos.ui.yard.models.LocationModel;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

/**
 * Maps the models of the yard section view to their edit parts: location models to tree parts of
 * the location tree, the section root (the viewer's contents, made with no context part) to the
 * root part, slots to slot parts; every other yard model gets the part the layout view uses for it.
 */
public class YardEditPartFactory implements EditPartFactory {

	private final YardLayoutEditPartFactory layoutFactory = new YardLayoutEditPartFactory();

	public EditPart createEditPart(EditPart context, Object model) {
		EditPart part;
		if (model instanceof LocationModel) {
			part = new LoctionEditPart();
		} else if (model instanceof SlotModel) {
			part = new SlotEditPart();
		} else if (context == null) {
			part = new YardSectionRootEditPart();
		} else {
			return layoutFactory.createEditPart(context, model);
		}
		part.setModel(model);
		return part;
	}
}
