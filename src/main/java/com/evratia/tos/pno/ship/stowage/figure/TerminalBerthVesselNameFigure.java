/*
 * Paints a pale box with a grey border. When a domain is set, it adds vessel-voyage centred in
 * bold on the upper half and ETA ~ ETD left-aligned on the lower half.
 */
package com.evratia.tos.pno.ship.stowage.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.ship.model.TerminalBerthVesselNameDomain;
import com.evratia.util.NullChecker;

import org.eclipse.draw2d.Graphics;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

/**
 * Figure drawing the name box of a vessel over its cranes' quantity columns in the terminal
 * monitoring view: vessel and voyage on the first line, ETA/ETD on the second.
 */
public class TerminalBerthVesselNameFigure extends ActivityFigure {
	private TerminalBerthVesselNameDomain terminalBerthVesselNameDomain;
	/** share of its berth's crane columns that this vessel takes (set by the draw handler) */
	public float rate;
	/**
	 * The colours are public fields, so callers can change them before a repaint.
	 */
	public Color backColor = SWTResourceManager.getColor(255, 255, 204);
	public Color foreColor = SWTResourceManager.getColor(192, 192, 192);
	public Color textColor = SWTResourceManager.getColor(0, 0, 0);

	public TerminalBerthVesselNameFigure() {
		setOpaque(true);
	}

	public void paintFigure(Graphics g) {
		g.setBackgroundColor(backColor);
		g.fillRectangle(bounds);
		g.setForegroundColor(foreColor);
		g.drawRectangle(bounds.x, bounds.y, bounds.width - 1, bounds.height - 1);

		if (terminalBerthVesselNameDomain == null) {
			return;
		}
		// Each of the two lines takes half the height, and the font takes half a line. For
		// example, a height of 40 gives lines of 20 and a font of 10, with the name at y + 5 and
		// the times at y + 25 in size 9.
		int lineHeight = bounds.height / 2;
		int fontHeight = lineHeight / 2;

		// Null fields become empty strings, so the "-" and " ~ " separators always appear.
		String name = NullChecker.fixNullString(terminalBerthVesselNameDomain.getVessel()) + "-"
				+ NullChecker.fixNullString(terminalBerthVesselNameDomain.getVoyage());
		String time = NullChecker.fixNullString(terminalBerthVesselNameDomain.getEta()) + " ~ "
				+ NullChecker.fixNullString(terminalBerthVesselNameDomain.getEtd());

		g.setForegroundColor(textColor);
		g.setFont(SWTResourceManager.getFont("Tahoma", fontHeight, SWT.BOLD));
		g.drawText(name, bounds.x + ((bounds.width - (fontHeight * name.length())) / 2), bounds.y + (fontHeight / 2));
		g.setFont(SWTResourceManager.getFont("Tahoma", fontHeight - 1, SWT.NORMAL));
		g.drawText(time, bounds.x + 2, bounds.y + lineHeight + (fontHeight / 2));
	}

	public TerminalBerthVesselNameDomain getTerminalBerthVesselNameDomain() {
		return terminalBerthVesselNameDomain;
	}

	public void setTerminalBerthVesselNameDomain(TerminalBerthVesselNameDomain terminalBerthVesselNameDomain) {
		this.terminalBerthVesselNameDomain = terminalBerthVesselNameDomain;
	}
}
