/*
 * Helpers for job status parts that add cells to a figure laid out by a draw2d GridLayout. They
 * add a text label, a horizontal Nebula progress bar or a Nebula gauge. Each helper attaches the
 * new figure to the parent with GridData, so the parent must already use a GridLayout for the
 * spans and fills to take effect. Subclasses keep the returned figures and fill in their values
 * later.
 */
package com.evratia.tos.ui.vessel.stowage.editparts;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.GridData;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.nebula.visualization.widgets.figures.GaugeFigure;
import org.eclipse.nebula.visualization.widgets.figures.ProgressBarFigure;
import org.eclipse.swt.graphics.Color;

/**
 * Base for the job status parts drawn with Nebula visualization figures (progress bars and gauges)
 * laid out in a draw2d GridLayout: the helpers add a label, a bar or a gauge to the figure.
 */
public class NubulaVisualizationEditPart extends VesselBasicEditPart {

	/**
	 * Adds a left-aligned label spanning the given number of grid columns.
	 */
	protected Label createLabel(IFigure parent, String text, int span) {
		Label label = new Label(text);
		label.setOpaque(true);
		label.setLabelAlignment(PositionConstants.LEFT);
		// Fills the cell horizontally and takes spare width, centred vertically, spanning span
		// columns of one row; for example span 2 makes the label cover the two columns above a
		// two-column gauge.
		parent.add(label, new GridData(GridData.FILL, GridData.CENTER, true, false, span, 1));
		return label;
	}

	/**
	 * Adds a horizontal progress bar filled with the given color; its range and value are set on
	 * refresh.
	 */
	protected ProgressBarFigure createProgressBarFigure(IFigure parent, String name, Color fillColor) {
		ProgressBarFigure bar = new ProgressBarFigure();
		// White background with no markers leaves only the fill; the name appears only as a
		// tooltip, because the bar draws no label of its own.
		bar.setHorizontal(true);
		bar.setFillColor(fillColor);
		bar.setFillBackgroundColor(ColorConstants.white);
		bar.setShowMarkers(false);
		bar.setToolTip(new Label(name));
		// One column wide, taking spare width but not spare height.
		parent.add(bar, new GridData(GridData.FILL, GridData.CENTER, true, false));
		return bar;
	}

	/**
	 * Adds a gauge spanning two grid columns; its range and value are set on refresh.
	 */
	protected GaugeFigure createGagueFigure(IFigure parent) {
		GaugeFigure gauge = new GaugeFigure();
		gauge.setShowMarkers(false);
		// Fills its cell both ways and takes spare width and height, so in a two-column grid it
		// takes a full row.
		parent.add(gauge, new GridData(GridData.FILL, GridData.FILL, true, true, 2, 1));
		return gauge;
	}
}
