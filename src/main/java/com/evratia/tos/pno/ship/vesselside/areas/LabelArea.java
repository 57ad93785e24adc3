/*
 * An area that draws one text string, placed relative to another area by the anchor arguments
 * passed to super. Both constructors keep the text and wrap it in a draw2d Label, and
 * setBorderColor colors lineBorder. The size is not fixed when the area is built: draw scales the
 * bounds and the font from the parent's current width on each paint.
 */
package com.evratia.tos.pno.ship.vesselside.areas;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.VRectangle;
import com.evratia.tos.pno.rgf.area.VArea;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;

public class LabelArea extends VArea {

	LineBorder lineBorder = new LineBorder(1);
	Label label;
	String text;

	public LabelArea(VArea pointArea, String pointType, String drawDirection,
			int xValue, int yValue, String text, Color fontColor) {
		super(pointArea, pointType, drawDirection, xValue, yValue);
		label = new Label(text);
		this.text = text;

	}

	public LabelArea(VArea pointArea, String pointType, String drawDirection,
			int xValue, int yValue, String text, Color color, Color textColor,
			Color backgroundColor) {
		super(pointArea, pointType, drawDirection, xValue, yValue);
		label = new Label(text);
		this.text = text;
	}


	@Override
	public void setBorderColor(Color borderColor) {
		lineBorder.setColor(borderColor);

	}

	@Override
	protected void addRects() {

	}

	protected void setAreaWidth() {

	}

	protected void setAreaHeight() {

	}

	protected void draw(GC gc) {		
		gc.setBackground(CColor.getWhite());
		int fontSize = 20;
		// Needs a parent that already has bounds. fontRate is the parent width divided by 800, so
		// a width of 1600 gives 2.0.
		double fontRate = Double.parseDouble(Integer.toString(this.getParent().getBounds().width)) / 800;		
		// This equals fontRate times 10 times the byte count. "Deck" is 4 bytes, so at rate 2.0
		// the width is 80. getBytes uses the default charset, so non-ASCII text can count more
		// bytes than characters.
		int width = (int) ((fontRate * fontSize * text.getBytes().length * 3)/6);
		// At rate 2.0 the height is 40.
		int height = (int) (fontRate * fontSize);
		this.setBounds(new VRectangle(this.getBounds().x, this.getBounds().y, width, height));		
		// Integer math gives a font size of two fifths of the height: 40 gives 16.
		gc.setFont(SWTResourceManager.getFont("Arial", height * 2/5, SWT.BOLD));		
		Point textSize = gc.textExtent(text);
		// The text starts 3 in from the left edge and is centered vertically: y + (height - text
		// height) / 2.
		gc.drawText(text, this.getBounds().x + 3, this.getBounds().y + (this.getBounds().height - textSize.y) / 2);
	}
}
