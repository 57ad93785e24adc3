/*
 * Paints a grey box with a black border, then centres the berth number in white when a berth
 * domain is set.
 */
package com.evratia.tos.pno.ship.stowage.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.util.NullChecker;

import org.eclipse.draw2d.Graphics;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

/**
 * Figure drawing one berth of the terminal monitoring view: a filled box with the berth number.
 */
public class TerminalBerthFigure extends ActivityFigure {
	private BerthVoyageDomain berthVoyageDomain;
	public Color backColor = SWTResourceManager.getColor(128, 128, 128);
	public Color textColor = SWTResourceManager.getColor(255, 255, 255);

	public TerminalBerthFigure() {
		setOpaque(true);
	}

	public void paintFigure(Graphics g) {
		g.setBackgroundColor(backColor);
		g.fillRectangle(bounds);
		g.setForegroundColor(SWTResourceManager.getColor(0, 0, 0));
		g.drawRectangle(bounds.x, bounds.y, bounds.width - 1, bounds.height - 1);

		// Without a domain, only the box and its border are drawn.
		if (berthVoyageDomain == null) {
			return;
		}
		String caption = NullChecker.fixNullString(berthVoyageDomain.getBrthNo());
		int fontHeight = bounds.height / 3;
		// Each character is assumed to be fontHeight wide. For example, a 90 × 60 box showing "12"
		// gets fontHeight 20, so the text starts at x + (90 − 40) / 2 = x + 25 and at y + 10. A
		// caption wider than the box starts left of it.
		int txtX = bounds.x + ((bounds.width - (fontHeight * caption.length())) / 2);

		g.setForegroundColor(textColor);
		g.setFont(SWTResourceManager.getFont("Tahoma", fontHeight, SWT.BOLD));
		g.drawText(caption, txtX, bounds.y + (fontHeight / 2));
	}

	public BerthVoyageDomain getBerthVoyageDomain() {
		return berthVoyageDomain;
	}

	public void setBerthVoyageDomain(BerthVoyageDomain berthVoyageDomain) {
		this.berthVoyageDomain = berthVoyageDomain;
	}
}
