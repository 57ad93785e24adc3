/*
 * Generic edit part of the stowage views. It builds a transparent XYLayout container placed at the
 * model's layout rectangle, and the model's children become child parts. The part listens to its
 * model and answers two named property events by rebuilding children or moving the figure.
 * Subclasses override createFigure and refreshVisuals but call super.refreshVisuals so the layout
 * constraint is still applied.
 */
package com.evratia.tos.ui.vessel.stowage.editparts;

import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.gef.editparts.ActivityEditPart;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.gef.viewer.IViewerPropertyKey;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.gef.GraphicalEditPart;

/**
 * <pre>
 * 선박 배치도 EditPart의 기본 controller.
 * A transparent container at the model's layout whose children are the model's children; the
 * vessel stowage property is the one the viewer holds under IViewerPropertyKey.key.
 * </pre>
 */
public class VesselBasicEditPart extends ActivityEditPart {

	@Override
	protected IFigure createFigure() {
		IFigure figure = new Figure();
		// XYLayout places each child figure at the rectangle its part gives through
		// setLayoutConstraint in refreshVisuals.
		figure.setLayoutManager(new XYLayout());
		figure.setOpaque(getModel().isOpaque());
		figure.setBounds(getModel().getLayout());
		return figure;
	}

	/**
	 * Installs no policies, so any editing behaviour must come from subclasses.
	 */
	@Override
	protected void createEditPolicies() {
	}

	/**
	 * The stowage property of the viewer this part is shown in.
	 */
	public VesselStowageProperty getProperty() {
		// The cast holds only if the viewer stored a VesselStowageProperty under that key;
		// otherwise a ClassCastException is thrown.
		return (VesselStowageProperty) getViewer().getProperty(IViewerPropertyKey.key);
	}

	@Override
	protected List<UIBasicModel> getModelChildren() {
		return getModel().getChildren();
	}

	@Override
	public void addListenerToModel() {
		getModel().addModelListener(this);
	}

	@Override
	public void removeListenerToModel() {
		getModel().removeModelListener(this);
	}

	/**
	 * The model's layout is applied again, so a changed layout moves the figure.
	 */
	@Override
	protected void refreshVisuals() {
		// The root part's parent is not a graphical part, so it has no constraint to set.
		if (getParent() instanceof GraphicalEditPart) {
			((GraphicalEditPart) getParent()).setLayoutConstraint(this, getFigure(), getModel().getLayout());
		}
	}

	/**
	 * "refresh children" rebuilds the child parts from the model, "refresh visuals" redraws; a
	 * CHANGED_CHILD event adds or removes the one child part.
	 */
	@Override
	public void propertyChange(PropertyChangeEvent event) {
		// super runs first, so the base class handles every event; the two names below are handled
		// here as well.
		super.propertyChange(event);
		String prop = StringUtil.getNullToBlank(event.getPropertyName());
		// Names are matched exactly against these literals; any other name gets only the base
		// class's handling.
		if ("refresh children".equals(prop)) {
			refreshChildren();
		} else if ("refresh visuals".equals(prop)) {
			refreshVisuals();
		}
	}
}
