/*
 * Paints an information cell as a filled rectangle with the model's name centered in it, unless
 * the model id is CHECK, in which case paintFigure draws nothing and only the gray border shows.
 * The fill falls back to white when the model has no background color. The text uses the model's
 * foreground color only for the POD id and black otherwise. Placement goes through setLayout as a
 * parent constraint, and the model can be replaced for later paints.
 */
package com.evratia.tos.ui.avp.define.figures;

import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.ui.avp.define.models.WeightClassInfoModel;
import com.evratia.util.NullChecker;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.TextUtilities;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

public class WeightClassInfoFigure extends Figure {

	private final XYLayout layout;
	private WeightClassInfoModel weightClassInfoModel = null;

	public WeightClassInfoFigure(WeightClassInfoModel weightClassInfoModel) {

		this.weightClassInfoModel = weightClassInfoModel;

		layout = new XYLayout();
		setLayoutManager(layout);

		setForegroundColor(ColorConstants.gray);
		// The LineBorder has no color of its own, so it draws in the gray foreground set just
		// above.
		setBorder(new LineBorder(1));

		// Not opaque, so for a CHECK cell, which paints nothing, the parent shows through.
		setOpaque(false);
	}

	public void setLayout(Rectangle rect) {

		getParent().setConstraint(this, rect);
	}

	@Override
	public void paintFigure(Graphics g) {

		// The id is passed through NullChecker.fixNullString before comparing, and any id other
		// than CHECK draws the cell.
		if (!"CHECK".equals(NullChecker.fixNullString(weightClassInfoModel
				.getId()))) {

			Rectangle rect = getBounds().getCopy();

			if (weightClassInfoModel.getBackgroundColor() != null) {
				g.setBackgroundColor(weightClassInfoModel.getBackgroundColor());
			} else {
				g.setBackgroundColor(ColorConstants.white);
			}
			g.fillRectangle(rect);

			g.setFont(SWTResourceManager.getFont("Tahoma", 8, SWT.NORMAL));

			// This comparison skips NullChecker, and a null id simply fails it and falls through
			// to black.
			if ("POD".equals(weightClassInfoModel.getId())) {

				if (weightClassInfoModel.getForegroundColor() != null) {
					g.setForegroundColor(weightClassInfoModel
							.getForegroundColor());
				} else {
					g.setForegroundColor(ColorConstants.black);
				}

			} else {
				g.setForegroundColor(ColorConstants.black);
			}

			String labelContents = NullChecker.fixNullString(weightClassInfoModel
					.getName());
			Dimension textSize = TextUtilities.INSTANCE.getTextExtents(
					labelContents, this.getFont());
			int fontHeight;
			int fontWidth;
			int fontPosX;
			int fontPosY;

			// Clamping keeps the offsets non-negative; a 60 by 18 cell with text 30 by 13 places
			// the text at x+(60-30)/2+2 = x+17 and y+(18-13)/2+1 = y+3.
			if (rect.height <= textSize.height) {
				fontHeight = rect.height;
			} else {
				fontHeight = textSize.height;
			}

			if (rect.width <= textSize.width) {
				fontWidth = rect.width;
			} else {
				fontWidth = textSize.width;
			}

			fontPosX = rect.x + ((rect.width - fontWidth) / 2) + 2;
			fontPosY = rect.y + ((rect.height - fontHeight) / 2) + 1;

			g.drawText(labelContents, fontPosX, fontPosY);

		}
	}

	public void setWeightClassInfoModel(WeightClassInfoModel model) {
		this.weightClassInfoModel = model;
	}
}
