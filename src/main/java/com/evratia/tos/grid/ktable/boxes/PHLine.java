/*
 * Draws a horizontal bar across the content width as a one-part box, filling a rectangle whose
 * height is the thickness in device pixels.
 */
package com.evratia.tos.grid.ktable.boxes;

/**
 * 가로선. A line across the page of a thickness in cm, in an SWT system colour (e.g.
 * SWT.COLOR_BLACK).
 */
public class PHLine extends PBox {

	private final double thickness;
	private final int color;

	public PHLine(PDocument document, double thickness, int color) {
		super(document);
		this.thickness = thickness;
		this.color = color;
	}

	@Override
	protected int getPartCount() {
		return 1;
	}

	@Override
	protected int getPartHeight(int part, int width) {
		// At least 1 pixel, so a thin line never vanishes: 0.02 cm is 0.76 pixels at 96 dpi and is
		// drawn as 1, and at 600 dpi it becomes 5.
		return Math.max(1, cmToPixelsY(thickness));
	}

	@Override
	protected void drawPart(int part, int x, int y, int width) {
		gc.setBackground(device.getSystemColor(color));
		gc.fillRectangle(x, y, width, getPartHeight(part, width));
	}
}
