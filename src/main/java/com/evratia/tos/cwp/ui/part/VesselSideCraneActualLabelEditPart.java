/*
 * Draws a crane label: a box filled with the model's background colour, outlined and lettered in
 * its foreground colour, showing the machine id of the model's job queue. createFigure sets
 * bounds, font and styling once. refreshVisuals reapplies only the colours, label text and
 * visibility, so later layout changes do not resize the box or its font.
 */
package com.evratia.tos.cwp.ui.part;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.cwp.ui.model.VesselSideCraneActualLabel;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.ui.gef.figures.RectangularShapeFigure;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.swt.SWT;

public class VesselSideCraneActualLabelEditPart extends CwpEditPart {

	@Override
	protected IFigure createFigure() {
		VesselSideCraneActualLabel model = getModel();
		JobQueue jobQueue = model.getJobQueue();
		final RectangularShapeFigure figure = new RectangularShapeFigure();
		figure.setLayoutManager(new XYLayout());
		figure.setBounds(model.getLayout());
		figure.setOpaque(model.isOpaque());
		figure.setShapeBgColor(model.getBackgroundColor());
		figure.setForegroundColor(model.getForegroundColor());
		// The font size is half the label height, so a label 20 px high gets 10-point bold text.
		figure.setFont(ResourceManager.getFont("Arial", model.getLayout().height/2, SWT.BOLD));
		// A null job queue leaves the label without contents, while a non-null queue must have a
		// machine id to read.
		figure.setLabelContents(jobQueue != null ? jobQueue.getMachineID().getId() : null);
		
		figure.setShapeLnColor(model.getForegroundColor());
		figure.setShapeLineThickness(1);
		figure.setShapeFill(true);
		figure.setVisible(model.isVisible());
		return figure;
	}

	@Override
	public VesselSideCraneActualLabel getModel() {
		return (VesselSideCraneActualLabel)super.getModel();
	}
	
	
	
	@Override
	protected void refreshVisuals() {
		VesselSideCraneActualLabel model = getModel();
		JobQueue jobQueue = model.getJobQueue();
		final RectangularShapeFigure figure = (RectangularShapeFigure) getFigure();
		
		figure.setShapeBgColor(model.getBackgroundColor());
		figure.setForegroundColor(model.getForegroundColor());
		figure.setLabelContents(jobQueue != null ? jobQueue.getMachineID().getId() : null);
		
		figure.setShapeLnColor(model.getForegroundColor());
		// Visibility follows the model on each refresh, so the label can be hidden without being
		// removed.
		figure.setVisible(model.isVisible());
	}
	
}
