/*
 * Paints a yard block as a rectangle with a roughly centered label. The rectangle is filled only
 * when a background is set, and it is outlined in the foreground color, or royal blue when
 * selected. The label is the description if one is set. Otherwise it is the message given to
 * setName, and getDesc writes that fallback back into desc. The constructor makes the figure
 * opaque.
 */
package com.evratia.tos.pno.yard.layout.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.util.NullChecker;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

/**
 * Block Figure
 * 
 */
public class YardBlockFigure extends YardActivityFigure {

	/**
	 * Holds the bounds from the latest paint.
	 */
	private Rectangle r;

	public String message = new String();

	private Color bgColor = null;
	private Color fgColor = ColorConstants.black;
	private Font font;
	private boolean isSelection = false;
	private YardBlockDomain yardBlockDomain;
	private String desc;

	public YardBlockFigure() {
		super();
		setOpaque(true); // Figure의 바탕색을 설정을 보이게 하는 설정
	}

	public void paintFigure(Graphics g) {
		r = this.bounds;

		if (this.font == null) {
			font = SWTResourceManager.getFont("Tahoma", 8, SWT.NONE);
		}

		g.setFont(this.font);

		if (bgColor == null) {
			// With no background, alpha drops to 0. The text and outline drawn later in this paint
			// are then invisible unless selection raises alpha to 250.
			g.setAlpha(0);
		} else {
			g.setBackgroundColor(bgColor);
			g.fillRectangle(r);
		}

		if (fgColor != null) {
			g.setForegroundColor(fgColor);
		}

		// selection이 되었을 때 color 변경
		if (isSelection) {
			g.setAlpha(250);
			g.setLineStyle(Graphics.LINE_SOLID);
			g.setForegroundColor(CColor.getRoyalBlue());
		}

		// Each character is estimated at 6 pixels. A 4-character label in a 100-wide block gives
		// xPoint 76, so the text starts 38 pixels in. A label wider than the block gives a
		// negative xPoint and starts left of the bounds.
		int descLength = getDesc().length();
		int xPoint = descLength * 6;
		xPoint = r.width - xPoint;

		g.drawText(getDesc(), r.x + xPoint / 2, r.y + r.height / 4);

		// 외곽선을 그려준다.
		g.drawRectangle(r.x, r.y, r.width - 1, r.height - 1);

	}

	public YardBlockDomain getYardBlockDomain() {
		return yardBlockDomain;
	}

	public void setYardBlockDomain(YardBlockDomain yardBlockDomain) {
		this.yardBlockDomain = yardBlockDomain;
	}

	/**
	 * Stores into this class's message field, which getDesc uses as the fallback label.
	 */
	public void setName(String msg) {
		message = msg;
		repaint();
	}

	public void setBgColor(Color bgColor) {
		this.bgColor = bgColor;
	}

	public void setFgColor(Color fgColor) {
		this.fgColor = fgColor;
	}

	public void setFont(Font font) {
		this.font = font;
	}

	public boolean isSelection() {
		return isSelection;
	}

	public void setSelection(boolean isSelection) {
		this.isSelection = isSelection;
	}

	public String getDesc() {
		// When desc is null or empty, the current message is copied into it. After a non-empty
		// message is copied, later setName calls no longer change the label.
		if ("".equals(NullChecker.fixNullString(desc))) {
			desc = message;
		}
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}
