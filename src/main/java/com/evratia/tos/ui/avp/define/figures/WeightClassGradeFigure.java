/*
 * Paints one grade cell as a filled rectangle in the model's background color and alpha, with the
 * model's container count centered in bold text. On every paint it also rebuilds a tooltip showing
 * the model's from and to weights. The model can be swapped with setWeightClassGradeModel, and the
 * next paint uses the new one. Placement goes through setLayout as a constraint in the parent's
 * layout.
 */
package com.evratia.tos.ui.avp.define.figures;

import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.tos.ui.avp.define.models.WeightClassGradeModel;
import com.evratia.util.NullChecker;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.TextUtilities;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

public class WeightClassGradeFigure extends Figure {

	private final XYLayout layout;
	private WeightClassGradeModel weightClassGradeModel = null;

	public WeightClassGradeFigure(WeightClassGradeModel weightClassGradeModel) {

		this.weightClassGradeModel = weightClassGradeModel;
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
		// A new Label is built on every paint, so the tooltip always shows the current weights.
		createToolTip();

		// A copy, so the rectangle used below is not the figure's live bounds object.
		Rectangle rect = getBounds().getCopy();

		g.setForegroundColor(ColorConstants.black);
		g.setBackgroundColor(weightClassGradeModel.getBackgroundColor());
		g.setAlpha(weightClassGradeModel.getAlpha());

		g.fillRectangle(rect);

		g.setFont(SWTResourceManager.getFont("Tahoma", 8, SWT.BOLD));
		g.setForegroundColor(weightClassGradeModel.getForegroundColor());
		// Alpha is reset to 200 so the count draws at a fixed opacity whatever the cell's alpha.
		g.setAlpha(200);

		String labelContents = NullChecker.fixNullString(weightClassGradeModel
				.getCntrCount());
		Dimension textSize = TextUtilities.INSTANCE.getTextExtents(
				labelContents, this.getFont());
		int fontHeight;
		int fontWidth;
		int fontPosX;
		int fontPosY;

		// Each text dimension is clamped to the cell so the offsets below never go negative; for
		// example, a 40 by 16 cell with text 20 by 13 gives x offset (40-20)/2+2 = 12 and y offset
		// (16-13)/2+1 = 2.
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

	public void setWeightClassGradeModel(WeightClassGradeModel model) {
		this.weightClassGradeModel = model;
	}

	private void createToolTip() {

		// The range is padded with a space on each side, so from 10 and to 20 give " 10 ~ 20 ".
		String weightRange = " " + weightClassGradeModel.getFromWeight()
				+ " ~ " + weightClassGradeModel.getToWeight() + " ";

		IFigure tipFigure = new Label(weightRange);
		tipFigure.setFont(SWTResourceManager.getFont("Tahoma", 8, SWT.NORMAL));
		setToolTip(tipFigure);
	}
}
