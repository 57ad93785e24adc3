/*
 * Paints a crane box in the domain's colours, falling back to a yellow background and black text,
 * with a black border. The crane's name is written one character per line down the box.
 */
package com.evratia.tos.pno.ship.stowage.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.ship.model.TerminalJobCraneDomain;
import com.evratia.util.NullChecker;

import org.eclipse.draw2d.Graphics;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

/**
 * Figure drawing one quay crane working a berthed vessel in the terminal monitoring view: the
 * crane in its own colours with its name written down the leg.
 */
public class TerminalJobCraneFigure extends ActivityFigure {
	private TerminalJobCraneDomain terminalJobCraneDomain;

	public TerminalJobCraneFigure() {
		setOpaque(true);
	}

	public void paintFigure(Graphics g) {
		// These defaults apply when there is no domain, or when its colour strings are null or
		// empty; non-empty strings are passed to SWTResourceManager.getColor.
		Color backColor = SWTResourceManager.getColor(255, 204, 0);
		Color foreColor = SWTResourceManager.getColor(0, 0, 0);
		String caption = "";
		if (terminalJobCraneDomain != null) {
			if (!"".equals(NullChecker.fixNullString(terminalJobCraneDomain.getCraneBackColor()))) {
				backColor = SWTResourceManager.getColor(terminalJobCraneDomain.getCraneBackColor());
			}
			if (!"".equals(NullChecker.fixNullString(terminalJobCraneDomain.getCraneForeColor()))) {
				foreColor = SWTResourceManager.getColor(terminalJobCraneDomain.getCraneForeColor());
			}
			// The view name is preferred, and the crane id is used when the view name is empty.
			caption = NullChecker.fixNullString(terminalJobCraneDomain.getJobCraneView());
			if ("".equals(caption)) {
				caption = NullChecker.fixNullString(terminalJobCraneDomain.getJobCrane());
			}
		}

		g.setBackgroundColor(backColor);
		g.fillRectangle(bounds);
		// The border is always black, whatever foreColor the domain gives.
		g.setForegroundColor(SWTResourceManager.getColor(0, 0, 0));
		g.drawRectangle(bounds.x, bounds.y, bounds.width - 1, bounds.height - 1);

		// The font is half the width, but never below 6, for example 10 for a width of 20.
		int fontHeight = Math.max(bounds.width / 2, 6);
		g.setForegroundColor(foreColor);
		g.setFont(SWTResourceManager.getFont("Tahoma", fontHeight, SWT.BOLD));
		int y = bounds.y + 2;
		// Each character gets its own line, stepping fontHeight + 4. With a font of 10, characters
		// land at y + 2, y + 16, y + 30, and so on, regardless of the box's height.
		for (int i = 0; i < caption.length(); i++) {
			g.drawText(caption.substring(i, i + 1), bounds.x + 2, y);
			y += fontHeight + 4;
		}
	}

	public TerminalJobCraneDomain getTerminalJobCraneDomain() {
		return terminalJobCraneDomain;
	}

	public void setTerminalJobCraneDomain(TerminalJobCraneDomain terminalJobCraneDomain) {
		this.terminalJobCraneDomain = terminalJobCraneDomain;
	}
}
