/*
 * Print cell: a bordered white box with black bold text centred by a BorderLayout. The caller sets
 * its text and size and places it, because setLayout ignores the position in the rectangle.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.figure;

import com.evratia.swt.designer.SWTResourceManager;

import org.eclipse.draw2d.BorderLayout;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

/**
 * Print version of RectangleFigure: a bordered white box with a centred text; setLayout only
 * sizes it and the caller places it.
 */
public class RectanglePrintFigure extends Figure {

	private Label contentsLabel = new Label();

	public RectanglePrintFigure() {
		setLayoutManager(new BorderLayout());
		setFont(SWTResourceManager.getFont("Arial", 9, SWT.BOLD));
		// Always black on white here, whereas the screen cell may take its text colour from the
		// model.
		setForegroundColor(ColorConstants.black);
		setBackgroundColor(ColorConstants.white);
		setBorder(new LineBorder(1));

		add(contentsLabel, BorderLayout.CENTER);

		setOpaque(true);
	}

	public void setLayout(Rectangle rect) {
		// The position is left to the caller; only rect.width and rect.height are applied.
		setSize(rect.width, rect.height);
	}

	public void setLabelContents(String labelContents) {
		contentsLabel.setText(labelContents);
	}
}
