/*
 * Header renderer whose font, background and foreground come from the setters. Each getter returns
 * exactly what was set, which stays null until a setter is called.
 */
package com.evratia.tos.pno.grid;

import org.eclipse.nebula.widgets.grid.GridHeaderRenderer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Display;

/**
 * Column header renderer that draws the header with the font and colours set on it; any that is
 * not set (or set to null) falls back to the grid's default.
 */
public class TColumnRenderer extends GridHeaderRenderer {

	private Font customFont;
	private Color customBgColor;
	private Color customFgColor;

	public void setCustomFont(Font font) {
		this.customFont = font;
	}

	public void setCustomBgColor(Color color) {
		this.customBgColor = color;
	}

	public void setCustomFgColor(Color color) {
		this.customFgColor = color;
	}

	/** The background a header has when no colour is set on its renderer. */
	public Color getDefaultBackgroundColor() {
		// A system colour of the default display, so it must not be disposed.
		return Display.getDefault().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND);
	}

	@Override
	protected Font getFont() {
		return customFont;
	}

	@Override
	protected Color getBackground() {
		return customBgColor;
	}

	@Override
	protected Color getForeground() {
		return customFgColor;
	}
}
