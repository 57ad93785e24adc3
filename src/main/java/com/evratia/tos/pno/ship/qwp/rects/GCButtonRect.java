/*
 * Activity rectangle drawn as a button, with its name centred over the painted body in a font that
 * grows with the rectangle's width. It also stores total, complete and remaining counts as
 * strings, which draw does not read.
 */
package com.evratia.tos.pno.ship.qwp.rects;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.rect.ActivityRect;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;

public class GCButtonRect extends ActivityRect {
	private Color fontcolor;
	private String total;
	private String complete;
	private String remain;

	public GCButtonRect() {
	}

	public GCButtonRect(String name) {
		super(name);
	}

	public GCButtonRect(String name, Color foregroundColor, Color backgroundColor, Color bc) {
		super(name, foregroundColor, backgroundColor, bc);
	}

	/* 라벨이 그려질때 중앙에 정렬*/
	public void draw(GC gc) {
		if (isVisible()) {
			gc.setAlpha(255);
			gc.setForeground(foregroundColor);
			// The body is painted fully opaque first, and the label is then drawn at alpha 230 so
			// it sits slightly translucent over it.
			paint(gc);
			gc.setAlpha(230);
			gc.setForeground(getFontcolor());
			// The font size is width*2/10 by integer division, so a width of 50 gives 10 points.
			gc.setFont(SWTResourceManager.getFont("Arial", (width*2/10),SWT.BOLD));
			Point s = gc.textExtent(getName());
			gc.drawString(getName(), getBounds().x + (getBounds().width - s.x) / 2, getBounds().y + (getBounds().height - s.y) / 2);
		}
	}

	public Color getFontcolor() {
		if (this.fontcolor == null)
			return CColor.getWhite();
		else
			return fontcolor;
	}

	public void setFontcolor(Color fontcolor) {
		this.fontcolor = fontcolor;
	}
	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getComplete() {
		return complete;
	}

	public void setComplete(String complete) {
		this.complete = complete;
	}

	public String getRemain() {
		return remain;
	}

	public void setRemain(String remain) {
		this.remain = remain;
	}
}
