/*
 * Maps each model object of the yard layout view to a new edit part and attaches the model to it;
 * GEF calls createEditPart for the contents and for every child model. The nested ModelEditPart is
 * the fallback for any other UIBasicModel. It draws a rectangle whose label, fill, outline colour,
 * bounds and visibility are taken from the model on every refresh.
 */
package com.evratia.tos.ui.yard.editparts;

import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.gef.editparts.ActivityEditPart;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.plan.models.ContainerModel;
import com.evratia.tos.ui.yard.models.CoverageModel;
import com.evratia.tos.ui.yard.models.DuplicatedSlotModel;
import com.evratia.tos.ui.yard.models.JobTypeModel;
import com.evratia.tos.ui.yard.models.MachineModel;
import com.evratia.tos.ui.yard.models.OverlapModel;
import com.evratia.tos.ui.yard.models.RestrictorModel;
import com.evratia.tos.ui.yard.models.StatisticsModel;
import com.evratia.tos.ui.yard.models.YardBayModel;
import com.evratia.tos.ui.yard.models.YardBlockModel;
import com.evratia.tos.ui.yard.models.YardJobDistributionModel;
import com.evratia.tos.ui.yard.models.YardLayoutRootModel;
import com.evratia.tos.ui.yard.models.YardPlanLayerModel;
import com.evratia.tos.ui.yard.models.YardPlanModel;
import com.evratia.tos.ui.yard.models.YardRestricterLayerModel;
import com.evratia.tos.ui.yard.models.YardRowModel;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

/**
 * Maps the models of the yard layout view to their edit parts. Models with no part of their own
 * (labels, reefer marks, structures ...) are drawn by ModelEditPart: a rectangle with the model's
 * name and colours.
 */
public class YardLayoutEditPartFactory implements EditPartFactory {

	/**
	 * Every call returns a fresh part; the context argument is not consulted.
	 */
	public EditPart createEditPart(EditPart context, Object model) {
		EditPart part = getPartForElement(model);
		part.setModel(model);
		return part;
	}

	/**
	 * The first matching instanceof test wins. If one listed model class extends another, it must
	 * be tested before its supertype, and any new model class has to come before the UIBasicModel
	 * fallback.
	 */
	private EditPart getPartForElement(Object model) {
		if (model instanceof YardLayoutRootModel) {
			return new YardLayoutEditPart();
		} else if (model instanceof YardBlockModel) {
			return new YardBlockEditPart();
		} else if (model instanceof YardBayModel) {
			return new YardBayEditPart();
		} else if (model instanceof YardRowModel) {
			return new YardRowEditPart();
		} else if (model instanceof ContainerModel) {
			return new ContainerEditPart();
		} else if (model instanceof YardPlanLayerModel) {
			return new YardPlanLayerEditPart();
		} else if (model instanceof YardPlanModel) {
			return new YardPlanEditPart();
		} else if (model instanceof YardRestricterLayerModel) {
			return new RestrictorLayerEditPart();
		} else if (model instanceof RestrictorModel) {
			return new RestrictorEditPart();
		} else if (model instanceof CoverageModel) {
			return new CoverageEditPart();
		} else if (model instanceof OverlapModel) {
			return new OverlapCoverageEditPart();
		} else if (model instanceof MachineModel) {
			return new MachineEditPart();
		} else if (model instanceof JobTypeModel) {
			return new JobTypeEditPart();
		} else if (model instanceof StatisticsModel) {
			return new StatisticsEditPart();
		} else if (model instanceof YardJobDistributionModel) {
			return new YardJobDistributionEditPart();
		} else if (model instanceof DuplicatedSlotModel) {
			return new DuplicatedSlotEditPart();
		} else if (model instanceof UIBasicModel) {
			return new ModelEditPart();
		}
		// A model that is not a UIBasicModel, or null, gets no part. The message names its class,
		// or "null" when there is none.
		throw new RuntimeException("Can't create part for model element: " + ((model != null) ? model.getClass().getName() : "null"));
	}

	/**
	 * Part of a model that has no part of its own: a rectangle with the model's name and colours,
	 * holding the model's children.
	 */
	public static class ModelEditPart extends ActivityEditPart {

		/**
		 * The figure is fixed at a one-pixel outline; all other looks are set in refreshVisuals,
		 * so they follow model changes.
		 */
		protected IFigure createFigure() {
			RectangularShapeFigure figure = new RectangularShapeFigure();
			figure.setLayoutManager(new XYLayout());
			figure.setShapeLineThickness(1);
			return figure;
		}

		public List<UIBasicModel> getModelChildren() {
			return getModel().getChildren();
		}

		@Override
		protected void createEditPolicies() {
		}

		@Override
		protected void refreshVisuals() {
			RectangularShapeFigure figure = (RectangularShapeFigure) getFigure();
			UIBasicModel model = getModel();
			String name = StringUtil.getNullToBlank(model.getName());
			figure.setLabelContents(name);
			// A tool tip is set only for a non-blank name, with null names treated as blank.
			if (!"".equals(name)) {
				figure.setToolTip(new Label(name));
			}
			figure.setOpaque(model.isOpaque());
			// The shape is filled only when the model has a background colour, so models without
			// one are drawn as outlines.
			figure.setShapeFill(model.getBackgroundColor() != null);
			if (model.getBackgroundColor() != null) {
				figure.setBackgroundColor(model.getBackgroundColor());
			}
			// Gray is the outline colour when the model gives none.
			figure.setForegroundColor(model.getForegroundColor() != null ? model.getForegroundColor() : ColorConstants.gray);
			// Bounds are applied only when the model has a layout and the figure already has a
			// parent.
			if (model.getLayout() != null && figure.getParent() != null) {
				figure.getParent().setConstraint(figure, model.getLayout());
			}
			figure.setVisible(model.isVisible());
		}

		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			super.propertyChange(evt);
			// A null property name becomes blank and so also triggers both refreshes.
			if (!CHANGED_CHILD.equals(StringUtil.getNullToBlank(evt.getPropertyName()))) {
				refreshChildren();
				refreshVisuals();
			}
		}

		public void addListenerToModel() {
			getModel().addModelListener(this);
		}

		public void removeListenerToModel() {
			getModel().removeModelListener(this);
		}
	}
}
