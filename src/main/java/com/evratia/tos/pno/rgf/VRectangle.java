/*
 * Mutable rectangle with public fields that converts to and from an SWT Rectangle and gives nine
 * anchor points, each as a new VPoint.
 */
package com.evratia.tos.pno.rgf;

import org.eclipse.swt.graphics.Rectangle;

/**
 * A rectangle on the drawing canvas (x, y, width, height in pixels) with the anchor points
 * that areas are placed from (top, bottomRight, center ...).
 */
public class VRectangle {

	public int x;

	public int y;

	public int width;

	public int height;

	/**
	 * All fields start at zero.
	 */
	public VRectangle() {
	}

	public VRectangle(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public Rectangle getRectangle() {
		// Returns a new Rectangle on each call, so changing the result leaves this rectangle as it
		// was.
		return new Rectangle(x, y, width, height);
	}

	public void setRectangle(Rectangle rect) {
		setRectangle(rect.x, rect.y, rect.width, rect.height);
	}

	public void setRectangle(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public VPoint getTopLeft() {
		return new VPoint(x, y);
	}

	public VPoint getTop() {
		// Integer division rounds half widths down: x 10 with width 5 gives a top x of 12.
		return new VPoint(x + width / 2, y);
	}

	public VPoint getTopRight() {
		return new VPoint(x + width, y);
	}

	public VPoint getRight() {
		return new VPoint(x + width, y + height / 2);
	}

	public VPoint getBottomRight() {
		return new VPoint(x + width, y + height);
	}

	public VPoint getBottom() {
		return new VPoint(x + width / 2, y + height);
	}

	public VPoint getBottomLeft() {
		return new VPoint(x, y + height);
	}

	public VPoint getLeft() {
		return new VPoint(x, y + height / 2);
	}

	public VPoint getCenter() {
		// The same rounding applies to both axes: at 0,0 with width 5 and height 3 the center is
		// (2, 1).
		return new VPoint(x + width / 2, y + height / 2);
	}
}
