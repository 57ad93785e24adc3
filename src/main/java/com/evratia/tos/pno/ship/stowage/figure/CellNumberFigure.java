/*
 * Paints a cell's number in 8-point Tahoma over a filled box. The fill uses whatever background
 * colour the Graphics already holds, because none is set here.
 */
package com.evratia.tos.pno.ship.stowage.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.util.NullChecker;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

public class CellNumberFigure extends ActivityFigure {

	public Color foreColor = SWTResourceManager.getColor(0, 0, 0);
	public Font font = SWTResourceManager.getFont("Tahoma", 8, SWT.NORMAL);

	public String num;

	public CellNumberFigure() {
		this.setOpaque(true);
	}

	@Override
	public void paintFigure(Graphics graphics) {
		Rectangle r = getBounds();
		graphics.setFont(this.font);
		graphics.setForegroundColor(this.foreColor);
		graphics.fillRectangle(r);
		// The text sits a quarter of the width (less one) and a third of the height into the box.
		// For example, bounds at (100, 50) sized 20 by 15 put it at (104, 55).
		graphics.drawText(this.getNum(), r.x + r.width / 4 - 1, r.y
				+ r.height / 3);
	}

	public void setFont(Font f) {
		this.font = f;
	}

	public String getNum() {
		return NullChecker.fixNullString(num);
	}

	public void setNum(String num) {
		this.num = num;
	}

	public void setForeColor(Color foreColor) {
		this.foreColor = foreColor;
	}

}
