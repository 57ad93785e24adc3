/*
 * Edit part for a colored signal light that GEF cannot select. It listens to its model while
 * registered, repaints only when told to, takes its children straight from the model, and has no
 * edit policies, so it only displays state.
 */
package com.evratia.tos.ui.avp.plan.editparts;

import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.avp.plan.models.EvaluationSignalLightModel;
import com.evratia.tos.ui.gef.editparts.ActivityEditPart;
import com.evratia.tos.ui.gef.figures.EllipticalShapeFigure;
import com.evratia.tos.ui.gef.models.UIBasicModel;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.swt.SWT;

/**
 * Edit part drawing a filled ellipse whose colors come from its EvaluationSignalLightModel.
 */
public class EvaluationSignalLightEditPart extends ActivityEditPart {

	public EvaluationSignalLightEditPart() {

	}

	@Override
	protected IFigure createFigure() {
		EllipticalShapeFigure	fig = new EllipticalShapeFigure();
		fig.setShapeLineThickness(1);
		fig.setShapeLineAntialias(SWT.ON);
		fig.setShapeFill(true);
		return fig;
	}
	
	@Override
	public EvaluationSignalLightModel getModel(){
		// The cast throws ClassCastException if this edit part was given a model of another type,
		// so the factory must pair it with EvaluationSignalLightModel.
		return (EvaluationSignalLightModel)super.getModel();
	}

	@Override
	protected void createEditPolicies() {
	}

	@Override
	protected void refreshVisuals(){
		// Pushes the model's current background and foreground colors onto the ellipse and
		// repaints it.
		EllipticalShapeFigure fig = (EllipticalShapeFigure)getFigure();
		fig.setBackgroundColor(getModel().getBackgroundColor());
		fig.setForegroundColor(getModel().getForegroundColor());
		fig.repaint();
	}
	
	@Override
	public void propertyChange(PropertyChangeEvent event) {
		String key = StringUtil.getNullToBlank(event.getPropertyName());
		// Only the exact name "refresh visuals" triggers a repaint; every other property change is
		// ignored, so new properties need their own branch here.
		if("refresh visuals".equals(key)){
			refreshVisuals();
		}
	}
	@Override
	public List<UIBasicModel> getModelChildren() {
		return this.getModel().getChildren();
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
	 * Returning false keeps the light out of GEF selection.
	 */
	@Override
	public boolean isSelectable(){return false;}
	public void setButtonColor() {}
}
