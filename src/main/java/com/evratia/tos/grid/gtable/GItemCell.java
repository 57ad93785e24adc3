/*
 * Paints one body cell. Selected cells use the selection background and font colour plus a dotted
 * line just inside the top edge; other cells use their own background and foreground colours. Text
 * is centred and drawn only when the cell is enabled. Every visible cell gets a grid-coloured
 * border, and unlike GHeaderCell, invisible cells keep their size.
 */
package com.evratia.tos.grid.gtable;

import com.evratia.tos.pno.rgf.CColor;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;

public class GItemCell extends GCellRect {
	public void paint(GC gc) {
		if (isVisible()) {
			gc.setLineWidth(GProperty.LINE_WIDTH);
			if (isSelected()) {				
				gc.setBackground(CColor.getGTableSelectedItemBackColor());
				gc.fillRectangle(getRectangle());
				if (isEnabled()) {
					gc.setForeground(CColor.getGTableSelectedItemFontColor());
					gc.setFont(getFont());
					Point textSize = gc.textExtent(getText());
					gc.drawString(getText(), getBounds().x + (getBounds().width - textSize.x) / 2, getBounds().y + (getBounds().height - textSize.y) / 2);					
				}
				gc.setForeground(CColor.getGTableSelectedItemLineColor());
				// The style goes back to solid before the border, so the rectangle and later
				// drawing are not dotted.
				gc.setLineStyle(SWT.LINE_DOT);
				gc.drawLine(x+1, y+1, x+width-2, y+1);
				gc.setLineStyle(SWT.LINE_SOLID);
				gc.setForeground(CColor.getGTableGridColor());
				gc.drawRectangle(getRectangle());
			} else {
				gc.setBackground(backgroundColor);
				gc.fillRectangle(getRectangle());	
				if (isEnabled()) {
					gc.setForeground(foregroundColor);
					gc.setFont(getFont());
					Point textSize = gc.textExtent(getText());
					// drawText also expands tabs and line breaks, unlike drawString in the
					// selected branch.
					gc.drawText(getText(), getBounds().x + (getBounds().width - textSize.x) / 2, getBounds().y + (getBounds().height - textSize.y) / 2);					
				}
				gc.setForeground(CColor.getGTableGridColor());
				gc.drawRectangle(getRectangle());
			}
		}
	}
	
	@Override
	public GTable getGTable() {
		// The parent must be a CellContainer.
		return ((CellContainer)getParent()).getGTable();
	}
	@Override
	public Font getFont() {
		return ((CellContainer)getParent()).getGTable().getItemFont();
	}
}
