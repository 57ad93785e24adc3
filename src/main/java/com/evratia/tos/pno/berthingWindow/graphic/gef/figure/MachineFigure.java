/*
 * Draws one machine bar: an opaque box with a grey one-pixel border, whose background and label
 * colour come from hex strings and whose code label sits 2 px from the left edge. The parent must
 * lay it out by constraints, because setLayout places the bar through the parent.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.pno.rgf.CColor;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

/**
 * A quay crane's coverage along the quay: a bar in the crane's colour spanning its coverage,
 * labelled with the crane code in the crane's text colour.
 */
public class MachineFigure extends Figure {

	/**
	 * The figure's XYLayout places this label at child index 0.
	 */
	private Label mchnCodeLabel = new Label();

	public MachineFigure() {
		XYLayout layout = new XYLayout();
		setLayoutManager(layout);

		setFont(SWTResourceManager.getFont("Arial", 7, SWT.BOLD));
		setBorder(new LineBorder(ColorConstants.gray, 1));

		add(mchnCodeLabel, 0);
		// A width and height of -1 let the XYLayout give the label its preferred size, so a long
		// code is not cut off by a fixed box.
		setConstraint(mchnCodeLabel, new Rectangle(2, 0, -1, -1));

		setOpaque(true);
	}

	public void setLayout(Rectangle rect) {
		// The figure must already be added to a parent that has a layout manager; with no parent
		// this throws a NullPointerException.
		getParent().setConstraint(this, rect);
	}

	public void setMchnCode(String mchnCode) {
		mchnCodeLabel.setText(mchnCode);
	}

	/**
	 * The colours are "#RRGGBB" strings.
	 */
	public void setMchnBcolor(String mchnBcolor) {
		setBackgroundColor(CColor.hexToRgb(mchnBcolor));
	}

	public void setMchnFcolor(String mchnFcolor) {
		mchnCodeLabel.setForegroundColor(CColor.hexToRgb(mchnFcolor));
	}
}
