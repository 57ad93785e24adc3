/*
 * Builds the figure for a crane bay-number text label from a VesselSideCraneBayNoLabel model. The
 * model is read only here, at creation.
 */
package com.evratia.tos.cwp.ui.part;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.cwp.ui.model.VesselSideCraneBayNoLabel;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.swt.SWT;

/**
 * EditPart for Bay No. Text
 */
public class VesselSideCraneBayNoLabelEditPart extends CwpEditPart {

	@Override
	protected IFigure createFigure() {
		final VesselSideCraneBayNoLabel model = getModel();
		RectangularShapeFigure f = new RectangularShapeFigure();
		f.setLayoutManager(new XYLayout());
		// Bounds, opacity and label text are copied from the model once, when the figure is
		// created.
		f.setBounds(model.getLayout());
		f.setOpaque(model.isOpaque());
		f.setLabelContents(model.getName());
		f.setForegroundColor(ColorConstants.darkGray);
		f.setFont(ResourceManager.getFont("Arial", 7, SWT.BOLD));
		f.setShapeFill(true);
		return f;
	}

	@Override
	protected void refreshVisuals() {
		// Only repaints the existing figure, so later changes to the model's layout or name are
		// not applied here.
		figure.repaint();
	}

	@Override
	public VesselSideCraneBayNoLabel getModel() {
		return (VesselSideCraneBayNoLabel) super.getModel();
	}
	
}
