/*
 * Draw2d label used as a tool tip, with a 3-pixel margin and left-aligned text. setMessage only
 * replaces the text.
 */
package com.evratia.tos.ui.gef.figures;

import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.PositionConstants;

/**
 * Tool tip of an edit part's figure: the message, one line per line break, left aligned with a
 * small margin.
 */
public class ToolTipFigure extends Label {

	public ToolTipFigure() {
		setBorder(new MarginBorder(3));
		setTextAlignment(PositionConstants.LEFT);
	}

	public void setMessage(String message) {
		setText(message);
	}
}
