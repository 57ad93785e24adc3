/*
 * Turns each model object shown in the berthing window into a new graphical edit part and binds
 * the model to that part, so the viewer can build its part tree from the model tree. A chain of
 * type tests picks the part class. The zoom given at construction is handed to some of the new
 * parts. Every call builds a new part, so no part is reused for a second model.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.part.factory;

import com.evratia.graphic.gef.model.CanvasModel;
import com.evratia.graphic.gef.model.berth.AreaModel;
import com.evratia.graphic.gef.model.berth.AssignGCModel;
import com.evratia.graphic.gef.model.berth.BerthModel;
import com.evratia.graphic.gef.model.berth.BittModel;
import com.evratia.graphic.gef.model.berth.ImageModel;
import com.evratia.graphic.gef.model.berth.InformationModel;
import com.evratia.graphic.gef.model.berth.LineModel;
import com.evratia.graphic.gef.model.berth.MachineModel;
import com.evratia.graphic.gef.model.berth.RectangleModel;
import com.evratia.graphic.gef.model.berth.TimeModel;
import com.evratia.graphic.gef.model.berth.VesselBittModel;
import com.evratia.graphic.gef.model.berth.VesselModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.CanvasModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.AreaModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.AssignGCModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.BerthModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.BittModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.ImageModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.InformationModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.LineModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.MachineModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.RectangleModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.TimeModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.VesselBittModelPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.berth.VesselModelPart;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;

public class BerthEditPartFactory implements EditPartFactory {

	/**
	 * Fixed when the factory is built, since this class offers no setter; parts created later by
	 * the same factory all receive this value, even after the view's zoom changes.
	 */
	private double zoom;
	private double scaleMeterUnit;

	/**
	 * The zoom is passed on only to the area, vessel, crane-assignment and vessel-bitt parts;
	 * scaleMeterUnit is stored but not read here.
	 */
	public BerthEditPartFactory(double zoom,double scaleMeterUnit){
		this.zoom=zoom;
		this.scaleMeterUnit=scaleMeterUnit;
	}
	/**
	 * The context argument is not read, so the same model type always yields the same part class
	 * wherever it appears in the tree. For example, a VesselModel gives a VesselModelPart carrying
	 * the factory's zoom whether its parent is the canvas or an area.
	 */
	@Override
	public EditPart createEditPart(EditPart context, Object model) {
		// Declared with the common base type so that setModel can be called once for whichever
		// branch matched.
		AbstractGraphicalEditPart part = null;
		// Subtypes must be tested before their supertypes, since the first instanceof match wins.
		if (model instanceof CanvasModel)
			part = new CanvasModelPart();
		else if (model instanceof AreaModel)
			part = new AreaModelPart(zoom);
		else if (model instanceof MachineModel)
			part = new MachineModelPart();
			else if (model instanceof VesselModel)
				part = new VesselModelPart(zoom);
			else if (model instanceof InformationModel)
				part = new InformationModelPart();
			else if (model instanceof ImageModel)
				part = new ImageModelPart();
			else if (model instanceof BittModel)
				part = new BittModelPart();
			else if (model instanceof BerthModel)
				part = new BerthModelPart();
			else if (model instanceof TimeModel)
				part = new TimeModelPart();
			else if (model instanceof LineModel)
				part = new LineModelPart();
			else if (model instanceof AssignGCModel)
				part = new AssignGCModelPart(zoom);
			else if (model instanceof VesselBittModel)
				part = new VesselBittModelPart(zoom);
			else if (model instanceof RectangleModel) 
				part = new RectangleModelPart();
		
		// A model with none of the listed types leaves part null and throws NullPointerException
		// here.
		part.setModel(model);
		// The part comes back with its model set; the caller is responsible for placing it under
		// its parent part.
		return part;
	}

}
