/*
 * Draws the outline of a range cell and writes the model's upper weight, rounded to two decimals,
 * in small Tahoma text at the cell's top right. Placement is set through setLayout as a constraint
 * in the parent's layout, and the model can be replaced before the next paint.
 */
package com.evratia.tos.ui.avp.define.figures;

import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.ui.avp.define.models.WeightClassGradeRangeModel;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.TextUtilities;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

public class WeightClassGradeRangeFigure extends Figure {

	private final XYLayout layout;
	private WeightClassGradeRangeModel weightClassGradeRangeModel = null;

	public WeightClassGradeRangeFigure(
			WeightClassGradeRangeModel weightClassGradeRangeModel) {

		this.weightClassGradeRangeModel = weightClassGradeRangeModel;
		layout = new XYLayout();
		setLayoutManager(layout);
		setBorder(new LineBorder(1));
		setOpaque(true);

	}

	public void setLayout(Rectangle rect) {
		getParent().setConstraint(this, rect);

	}

	@Override
	public void paintFigure(Graphics g) {

		Rectangle rect = getBounds().getCopy();

		g.setForegroundColor(ColorConstants.black);
		g.setBackgroundColor(weightClassGradeRangeModel.getBackgroundColor());
		g.setAlpha(weightClassGradeRangeModel.getAlpha());
		g.drawRectangle(rect);

		g.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.NORMAL));
		// Alpha is reset to 190 for the text, whatever the model's alpha was.
		g.setAlpha(190);

		double toWeight = weightClassGradeRangeModel.getToWeight();
		// Rounding is done by scaling: 12.3456 times 100 is 1234.56, which rounds to 1235, and
		// dividing by 100 gives 12.35; a whole value prints as, for example, 12.0.
		toWeight = (double) Math.round(toWeight * 100) / 100;

		String labelContents = toWeight + "";
		Dimension textSize = TextUtilities.INSTANCE.getTextExtents(
				labelContents, this.getFont());
		int fontWidth;
		int fontPosX;
		int fontPosY;

		// The width is clamped to the cell so the text never starts left of the cell's own x.
		if (rect.width <= textSize.width) {
			fontWidth = rect.width;
		} else {
			fontWidth = textSize.width;
		}

		// The text is right-aligned: a cell at x 100 with width 50 and text 30 wide starts the
		// text at 100+20+2 = 122, and text wider than the cell starts at x+2.
		fontPosX = rect.x + ((rect.width - fontWidth)) + 2;
		// The text sits at the top edge and is not centered vertically.
		fontPosY = rect.y;

		g.drawText(labelContents, fontPosX, fontPosY);
	}

	public void setWeightClassGradeRangeModel(
			WeightClassGradeRangeModel model) {
		this.weightClassGradeRangeModel = model;
	}

}
