/*
 * Builds a filled, labelled rectangle for a yard-region label. Its fill color depends on the job
 * type and its transparency comes from the model. The model is read only while the figure is
 * created, and refreshVisuals just repaints.
 */
package com.evratia.tos.cwp.ui.part;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.cwp.ui.model.VesselSideRegionLabel;
import com.evratia.tos.plan.job.JobType;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

/**
 * EditPart for Yard Region Label
 */
public class VesselSideRegionLabelEditPart extends CwpEditPart {
	
	@Override
	protected IFigure createFigure() {
		final VesselSideRegionLabel model = getModel();
		final Color dsbgColor = ResourceManager.getColor(44, 97, 195);
		final Color ldbgColor = ResourceManager.getColor(152, 43, 62);
		RectangularShapeFigure f = new RectangularShapeFigure();
		f.setLayoutManager(new XYLayout());
		f.setBounds(model.getLayout());
		f.setOpaque(model.isOpaque());
		// JobType.DS.equals is used so that a null job type falls through to the second color
		// instead of throwing. Every job type other than DS, LD included, gets that second color.
		f.setShapeBgColor((JobType.DS.equals(model.getJobType()) ? dsbgColor : ldbgColor));
		f.setForegroundColor(ColorConstants.white);
		f.setFont(ResourceManager.getFont("Courier New", 8, SWT.BOLD));
		f.setLabelContents(model.getName());
		// The alpha is taken from the model unchanged.
		f.setShapeAlpha(model.getAlpha());
		f.setShapeFill(true);
		return f;
	}
	
	@Override
	protected void refreshVisuals() {
		// Repainting does not reread the job type, name or alpha, so changes to them stay unseen
		// until the figure is recreated.
		figure.repaint();
	}
	
	@Override
	public VesselSideRegionLabel getModel() {
		return (VesselSideRegionLabel) super.getModel();
	}
	
}
