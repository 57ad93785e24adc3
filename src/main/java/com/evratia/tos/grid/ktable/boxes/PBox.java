/*
 * Defines the base of every printable box. A subclass reports how many parts it has and how tall
 * each part is at a given width, and it draws one part at a given spot; PDocument decides which
 * page each part lands on. The GC, device, resolution and scale are static, so every box uses the
 * one device last passed to setParameters. That call must come before PDocument.layout and draw.
 */
package com.evratia.tos.grid.ktable.boxes;

import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;

/**
 * 인쇄 문서의 구성 요소.
 * <pre>
 * A box is added to its document on creation and laid out below the box before it. It consists of
 * parts laid out top to bottom; a page break can fall between parts, and a part the box names as
 * repeated (a table header) starts every page the box continues on. Sizes are pixels of the device
 * set by setParameters, which all boxes draw on.
 * </pre>
 */
public abstract class PBox {

	/** GC drawing the pages */
	protected static GC gc;
	/** Printer or display the pages are drawn on */
	protected static Device device;
	/** Its resolution */
	protected static Point dpi = new Point(96, 96);
	/** Size of text and tables in percent */
	protected static int scale = 100;

	protected final PDocument document;

	public PBox(PDocument document) {
		this.document = document;
		// Registration happens here, so a box's place in the document follows the order in which
		// boxes were constructed.
		document.addBox(this);
	}

	/**
	 * Sets the device the next layout and drawing are for.
	 *
	 * @param scale size of text and tables in percent, e.g. 71
	 */
	public static void setParameters(GC gc, Device device, Point dpi, int scale) {
		PBox.gc = gc;
		PBox.device = device;
		PBox.dpi = dpi;
		PBox.scale = scale;
	}

	protected static int cmToPixelsX(double cm) {
		// Rounded rather than truncated: 2.54 cm at 600 dpi gives exactly 600 pixels, and 1 cm at
		// 96 dpi gives 37.8, drawn as 38.
		return (int) Math.round(cm / 2.54 * dpi.x);
	}

	protected static int cmToPixelsY(double cm) {
		return (int) Math.round(cm / 2.54 * dpi.y);
	}

	/**
	 * @return a screen size (96 dpi pixels, font points) scaled for the device and the scale
	 */
	protected static int scaled(int screenPixels) {
		// Only the horizontal resolution is used. For example, 100 screen pixels at 600 dpi and
		// scale 71 give 100 × 600 / 96 = 625, times 0.71 = 443.75, rounded to 444.
		return (int) Math.round(screenPixels * dpi.x / 96.0 * scale / 100.0);
	}

	protected abstract int getPartCount();

	protected abstract int getPartHeight(int part, int width);

	protected abstract void drawPart(int part, int x, int y, int width);

	/**
	 * @return the part that starts every page after the box's first one, or -1 for none
	 */
	protected int getRepeatedPart() {
		return -1;
	}
}
