/*
 * Screen figure for a vessel's mooring span: an unfilled dashed rectangle over its bounds, whose
 * colour, and that of both bitt labels, follows the voyage status code. setLayout places the
 * figure through the parent's constraint and records its width, which setInfo needs to right-align
 * the aft bitt label. Add the figure to its parent first, then call setLayout before setInfo.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.pno.rgf.CColor;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

/**
 * The bitt span a vessel is moored to: a dashed box from the fore to the aft bitt, in the colour
 * of the voyage status, with the two bitts written at its upper corners.
 */
public class VesselBittFigure extends Figure {

	private Label foreBittLabel = new Label();
	private Label aftBittLabel = new Label();

	private BerthVoyageDomain domain;
	private String status;
	/**
	 * The width last given to setLayout; it stays zero until then, which puts the aft label at the
	 * left edge.
	 */
	private int width;

	public VesselBittFigure() {
		XYLayout layout = new XYLayout();
		setLayoutManager(layout);

		setFont(SWTResourceManager.getFont("Arial", 8, SWT.NORMAL));
		setForegroundColor(ColorConstants.black);

		add(foreBittLabel, 0);
		// Both labels are inserted at index 0, so the aft label ends up before the fore label in
		// the child list.
		add(aftBittLabel, 0);

		setOpaque(false);
	}

	public void setLayout(Rectangle rect) {
		this.width = rect.width;
		getParent().setConstraint(this, rect);
	}

	public void setDomain(BerthVoyageDomain domain) {
		this.domain = domain;
	}

	/**
	 * D departed, A/B arrived, P planned, W working; any other status draws in black.
	 */
	public void setStatus(String status) {
		this.status = status;
		// The labels set no colour of their own and inherit this foreground, so the status also
		// recolours the bitt texts.
		if ("D".equals(status)) {
			setForegroundColor(CColor.getBerthDepartured());
		} else if ("A".equals(status) || "B".equals(status)) {
			setForegroundColor(CColor.getBerthArrived());
		} else if ("P".equals(status)) {
			setForegroundColor(CColor.getBerthPlaned());
		} else if ("W".equals(status)) {
			setForegroundColor(CColor.getBerthWorking());
		} else {
			setForegroundColor(ColorConstants.black);
		}
	}

	/**
	 * The left and the right bitt of the span, in that order; the layout must be set first.
	 */
	public void setInfo(String[] info) {
		// A null or short array leaves the labels and their positions as they were.
		if (info == null || info.length < 2) {
			return;
		}
		foreBittLabel.setText(info[0] == null ? "" : info[0]);
		aftBittLabel.setText(info[1] == null ? "" : info[1]);
		setConstraint(foreBittLabel, new Rectangle(2, 1, -1, -1));
		int textWidth = aftBittLabel.getPreferredSize().width;
		// Right-aligns the aft text 2 px from the right edge, never left of x = 2. For example,
		// width 100 and a text 30 px wide give x 68; width 20 gives x 2, on top of the fore text.
		setConstraint(aftBittLabel, new Rectangle(Math.max(2, width - textWidth - 2), 1, -1, -1));
	}

	@Override
	protected void paintFigure(Graphics graphics) {
		super.paintFigure(graphics);
		Rectangle r = getBounds();
		graphics.setLineStyle(Graphics.LINE_DASH);
		// Drawing one pixel less in each direction keeps the right and bottom edges inside the
		// bounds, since drawRectangle covers width + 1 pixels.
		graphics.drawRectangle(r.x, r.y, r.width - 1, r.height - 1);
		// Restoring the solid style keeps whatever paints next with the same Graphics from being
		// dashed.
		graphics.setLineStyle(Graphics.LINE_SOLID);
	}
}
