/*
 * Prints one line of bold Arial text as a single part, measuring and drawing it with a font built
 * for the current device and scale.
 */
package com.evratia.tos.grid.ktable.boxes;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;

/**
 * 텍스트 박스. One line of bold text, e.g. the title of a list.
 */
public class PTextBox extends PBox {

	/** Size of the text in points before scaling */
	private static final int FONT_HEIGHT = 14;

	private String text = "";

	public PTextBox(PDocument document) {
		super(document);
	}

	public void setText(String text) {
		this.text = text == null ? "" : text;
	}

	@Override
	protected int getPartCount() {
		return 1;
	}

	@Override
	protected int getPartHeight(int part, int width) {
		// A font is created and disposed on every call. The GC's font is reset before disposal, so
		// the GC never holds a disposed font.
		Font font = createFont();
		try {
			gc.setFont(font);
			return gc.textExtent(text).y;
		} finally {
			gc.setFont(null);
			font.dispose();
		}
	}

	@Override
	protected void drawPart(int part, int x, int y, int width) {
		Font font = createFont();
		try {
			gc.setFont(font);
			gc.setForeground(device.getSystemColor(SWT.COLOR_BLACK));
			gc.drawText(text, x, y, true);
		} finally {
			gc.setFont(null);
			font.dispose();
		}
	}

	/**
	 * Integer arithmetic: 14 points at scale 71 is 994 / 100 = 9 points, and the size never goes
	 * below 1.
	 */
	private Font createFont() {
		// Font points already follow the device resolution, so only the scale applies.
		return new Font(device, new FontData("Arial", Math.max(1, FONT_HEIGHT * scale / 100), SWT.BOLD));
	}
}
