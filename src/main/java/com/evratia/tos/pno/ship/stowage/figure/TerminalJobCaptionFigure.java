/*
 * Paints one grey caption row per CAPTIONS entry, stacked down the bounds, with each label in bold
 * at the row's left.
 */
package com.evratia.tos.pno.ship.stowage.figure;

import com.evratia.swt.designer.SWTResourceManager;

import org.eclipse.draw2d.Graphics;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

/**
 * Figure drawing the row captions left of the terminal monitoring quantity columns, one caption
 * per line of TerminalJobQuantityFigure (berth and vessel first, then the crane lines).
 */
public class TerminalJobCaptionFigure extends ActivityFigure {
	/**
	 * The number of rows follows this array's length, and each row's height is the bounds height
	 * divided by it.
	 */
	private static final String[] CAPTIONS = { "Berth", "Vessel", "QC", "Total", "Complete", "Remain",
			"Productivity", "ITV Pool" };
	/**
	 * These are written by paintFigure and read by drawCaption, so drawCaption relies on
	 * paintFigure having set them first.
	 */
	private int inBoxWidth, inBoxHeight;
	public Color foreColor = SWTResourceManager.getColor(192, 192, 192);
	public Color backColor = SWTResourceManager.getColor(230, 230, 230);
	public Color textColor = SWTResourceManager.getColor(0, 0, 0);

	public TerminalJobCaptionFigure() {
		setOpaque(true);
	}

	public void paintFigure(Graphics g) {
		inBoxWidth = bounds.width - 3;
		// Rows step by inBoxHeight − 1, so each row's top edge lands on the previous row's bottom
		// line. For example, a height of 160 gives inBoxHeight 20 and rows starting at y, y + 19,
		// …, y + 133. A drawn width of inBoxWidth + 2 equals width − 1, which keeps the outline
		// inside the bounds.
		inBoxHeight = bounds.height / CAPTIONS.length;

		for (int i = 0; i < CAPTIONS.length; i++) {
			int y = bounds.y + (inBoxHeight - 1) * i;
			g.setBackgroundColor(backColor);
			g.fillRectangle(bounds.x, y, inBoxWidth + 2, inBoxHeight - 1);
			g.setForegroundColor(foreColor);
			g.drawRectangle(bounds.x, y, inBoxWidth + 2, inBoxHeight - 1);
			drawCaption(g, CAPTIONS[i], bounds.x, y);
		}
	}

	private void drawCaption(Graphics g, String caption, int x, int y) {
		// For example, a row 20 pixels high gets a font of 20 / 3 + 2 = 8.
		int fontHeight = inBoxHeight / 3 + 2;

		g.setForegroundColor(textColor);
		g.setFont(SWTResourceManager.getFont("Tahoma", fontHeight, SWT.BOLD));
		g.drawText(caption, x + 5, y + (fontHeight / 2));
	}
}
