/*
 * Marks an area where coverages overlap with a thick red dashed rectangle that cannot be selected.
 * Its tooltip lists the names of the overlapping coverage models, one per line. The tooltip and
 * the position are rebuilt when the model fires the coverage-update property.
 */
package com.evratia.tos.ui.yard.editparts;

import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.gef.editparts.ActivityEditPart;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.yard.models.CoverageModel;
import com.evratia.tos.ui.yard.models.OverlapModel;

import java.beans.PropertyChangeEvent;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.swt.SWT;

public class OverlapCoverageEditPart extends ActivityEditPart {

	protected IFigure createFigure() {
		RectangularShapeFigure figure = new RectangularShapeFigure();
		figure.setLayoutManager(new XYLayout());
		figure.setBounds(getModel().getLayout());
		// A dashed 3-pixel red outline sets overlaps apart from the solid outlines of plain
		// coverages.
		figure.setShapeLineStyle(SWT.LINE_DASH);
		figure.setForegroundColor(ColorConstants.red);
		figure.setShapeLineThickness(3);
		
		return figure;
	}

	@Override
	protected void refreshVisuals() {
		OverlapModel model = getModel();
		RectangularShapeFigure rectFigure = (RectangularShapeFigure)getFigure();
		
		// tooltip lists the names of all overlapping coverages
		StringBuffer sb = new StringBuffer();
		// Each entry is cast to CoverageModel. Two overlapping coverages named A and B give the
		// tooltip "A\nB\n", with a trailing newline.
		for (Object o : getModel().getOverlap().getOverlapModels()) {
			CoverageModel cModel = (CoverageModel)o;
			sb.append(cModel.getName());
			sb.append("\n");
		}
		rectFigure.setToolTip(new Label(sb.toString()));
		
		// The model's layout becomes the figure's constraint in its parent, so the marker moves
		// together with the overlap.
		rectFigure.getParent().setConstraint(rectFigure, model.getLayout());
	}
	
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		String prop = StringUtil.getNullToBlank(evt.getPropertyName());
		// Other property names are ignored.
		if ("FIRE_COVERAGE_UPDATE".equals(prop)) {
			this.refreshVisuals();
		}
	}
	
	@Override
	public OverlapModel getModel() {
		return (OverlapModel)super.getModel();
	}

	public List<UIBasicModel> getModelChildren() {
		return getModel().getChildren();
	}

	@Override
	protected void createEditPolicies() {		
	}

	public void addListenerToModel() {
		getModel().addModelListener(this);	
	}

	public void removeListenerToModel() {
		getModel().removeModelListener(this);
	}
	
	@Override
	public boolean isSelectable() {
		return false;
	}
}
