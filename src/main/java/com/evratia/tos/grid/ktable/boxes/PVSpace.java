/*
 * Adds blank vertical space as a one-part box whose height is the given cm in device pixels, e.g.
 * 0.5 cm at 96 dpi is 19 pixels. Nothing is drawn.
 */
package com.evratia.tos.grid.ktable.boxes;

/**
 * 세로 여백. Empty space of a height in cm.
 */
public class PVSpace extends PBox {

	private final double height;

	public PVSpace(PDocument document, double height) {
		super(document);
		this.height = height;
	}

	@Override
	protected int getPartCount() {
		return 1;
	}

	@Override
	protected int getPartHeight(int part, int width) {
		return cmToPixelsY(height);
	}

	@Override
	protected void drawPart(int part, int x, int y, int width) {
		// Empty space: nothing is drawn.
	}
}
