/*
 * Shows a model's label text centred in an opaque box with a one-pixel border. The text and its
 * optional colour are read once, in the constructor, so later model changes only show in a newly
 * built figure.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.figure;

import com.evratia.graphic.gef.model.berth.RectangleModel;
import com.evratia.swt.designer.SWTResourceManager;

import org.eclipse.draw2d.BorderLayout;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.swt.SWT;

/**
 * A bordered box with the model's text centred in it (the QC count cells of the schedule).
 */
public class RectangleFigure extends Figure {

	private Label contentsLabel = new Label();

	public RectangleFigure(RectangleModel model) {
		setLayoutManager(new BorderLayout());
		setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		setBorder(new LineBorder(1));

		// A null text becomes an empty label.
		contentsLabel.setText(model.getLabelContents() == null ? "" : model.getLabelContents());
		// Without a model colour the label keeps the colour it inherits from this figure.
		if (model.getForegroundColor() != null) {
			contentsLabel.setForegroundColor(model.getForegroundColor());
		}
		add(contentsLabel, BorderLayout.CENTER);

		setOpaque(true);
	}
}
