// Stand-in for JIDE Grids' com.jidesoft.grid.CellStyle: the colours and font style a table cell is
// drawn with.
package com.jidesoft.grid;

import java.awt.Color;

public class CellStyle {

	private Color foreground;
	private Color background;
	private int fontStyle = -1;

	public Color getForeground() {
		return foreground;
	}

	public void setForeground(Color foreground) {
		this.foreground = foreground;
	}

	public Color getBackground() {
		return background;
	}

	public void setBackground(Color background) {
		this.background = background;
	}

	/** java.awt.Font style (Font.BOLD ...); -1 keeps the table's font. */
	public int getFontStyle() {
		return fontStyle;
	}

	public void setFontStyle(int fontStyle) {
		this.fontStyle = fontStyle;
	}
}
