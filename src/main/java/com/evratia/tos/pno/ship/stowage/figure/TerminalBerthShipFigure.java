/*
 * Paints a vessel hull in the lower half of its bounds, with one end cut at a slant depending on
 * the berthing side, and writes vessel-voyage centred in the hull when a domain is set. The upper
 * half stays transparent because the figure is not opaque.
 */
package com.evratia.tos.pno.ship.stowage.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.ship.model.TerminalJobShipDomain;
import com.evratia.util.NullChecker;

import org.eclipse.draw2d.Graphics;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

/**
 * Figure drawing a berthed vessel of the terminal monitoring view: the hull with its bow on the
 * side the vessel is berthed ("S" starboard: bow to the left, otherwise to the right) and the
 * vessel and voyage inside.
 */
public class TerminalBerthShipFigure extends ActivityFigure {
	private TerminalJobShipDomain terminalJobShipDomain;
	public Color hullColor = SWTResourceManager.getColor(0, 64, 128);
	public Color textColor = SWTResourceManager.getColor(255, 255, 255);

	public TerminalBerthShipFigure() {
		setOpaque(false);
	}

	public void paintFigure(Graphics g) {
		// The slant is one fifth of the width, capped at half the height. For example, a 200 × 60
		// figure gets bowWidth min(40, 30) = 30, top = y + 30 and bottom = y + 59.
		int bowWidth = Math.min(bounds.width / 5, bounds.height / 2);
		int top = bounds.y + bounds.height / 2;
		int bottom = bounds.y + bounds.height - 1;
		int left = bounds.x;
		int right = bounds.x + bounds.width - 1;

		int[] hull;
		// For side "S" the bottom-left corner moves inward by bowWidth; otherwise the bottom-right
		// corner does. A null domain takes the second shape.
		if (terminalJobShipDomain != null && "S".equals(terminalJobShipDomain.getJobShipBerthside())) {
			hull = new int[] { left, top, right, top, right, bottom, left + bowWidth, bottom };
		} else {
			hull = new int[] { left, top, right, top, right - bowWidth, bottom, left, bottom };
		}
		g.setBackgroundColor(hullColor);
		g.fillPolygon(hull);
		g.setForegroundColor(SWTResourceManager.getColor(0, 0, 0));
		g.drawPolygon(hull);

		// Without a domain, only the hull is drawn.
		if (terminalJobShipDomain == null) {
			return;
		}
		String caption = NullChecker.fixNullString(terminalJobShipDomain.getJobShipVessel()) + "-"
				+ NullChecker.fixNullString(terminalJobShipDomain.getJobShipVoyage());
		// The font is a third of the hull's height, for example (59 − 30) / 3 = 9. The caption is
		// centred on the same one-character-per-fontHeight estimate as the berth figure.
		int fontHeight = (bottom - top) / 3;
		int txtX = bounds.x + ((bounds.width - (fontHeight * caption.length())) / 2);

		g.setForegroundColor(textColor);
		g.setFont(SWTResourceManager.getFont("Tahoma", fontHeight, SWT.BOLD));
		g.drawText(caption, txtX, top + (fontHeight / 2));
	}

	public TerminalJobShipDomain getTerminalJobShipDomain() {
		return terminalJobShipDomain;
	}

	public void setTerminalJobShipDomain(TerminalJobShipDomain terminalJobShipDomain) {
		this.terminalJobShipDomain = terminalJobShipDomain;
	}
}
