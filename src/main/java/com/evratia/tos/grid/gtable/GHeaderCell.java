/*
 * Paints one header cell: a filled background in the selected or normal header colour, then its
 * text centred in the header font. Unselected cells also get edges. In horizontal headers these
 * are a two-pixel separator on the right and along the bottom; in vertical headers they are a
 * three-line bottom edge. Hidden cells, covered by a span, draw nothing and shrink to zero size.
 */
package com.evratia.tos.grid.gtable;

import com.evratia.tos.pno.rgf.CColor;

import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;

public class GHeaderCell extends GCellRect {
	public void paint(GC gc) {
		if (isVisible()) {
			gc.setLineWidth(GProperty.LINE_WIDTH);
			if (isSelected()) {
				gc.setBackground(CColor.getGTableSelectedHeaderBackColor());
				gc.fillRectangle(getRectangle());
				gc.setForeground(CColor.getGTableHeaderFontColor());
				gc.setFont(getFont());
				Point textSize = gc.textExtent(getText());
				// Text is centred in the bounds: a cell 80 wide with text 30 wide starts the text
				// 25 pixels in.
				gc.drawString(getText(), getBounds().x + (getBounds().width - textSize.x) / 2, getBounds().y + (getBounds().height - textSize.y) / 2);				
			} else {
				gc.setBackground(CColor.getGTableHeaderBackColor());
				gc.fillRectangle(getRectangle());				
				gc.setForeground(CColor.getGTableHeaderFontColor());
				gc.setFont(getFont());
				Point textSize = gc.textExtent(getText());
				gc.drawString(getText(), getBounds().x + (getBounds().width - textSize.x) / 2, getBounds().y + (getBounds().height - textSize.y) / 2);

				// Right-hand separator: two one-pixel lines in two colours, inset 2 pixels from
				// top and 4 from bottom.
				if (GProperty.HORIZONTAL == (((GHeader) getParent()).getDirection()) && (indexOf()) < getParent().getChildren().size()) {
					gc.setForeground(CColor.getGTableHeaderSeperatorFirst());
					gc.drawLine(x + width - 2, y + 2, x + width - 2, y + height - 4);
					gc.setForeground(CColor.getGTableHeaderSeperatorSecond());
					gc.drawLine(x + width - 1, y + 2, x + width - 1, y + height - 4);
				}
				if (GProperty.HORIZONTAL == ((GHeader) getParent()).getDirection()) {
					gc.setForeground(CColor.getGTableHeaderSeperatorFirst());
					// Bottom separator, inset 2 pixels from the left and 4 from the right.
					gc.drawLine(x + 2, y + height - 2, x + width - 4, y + height - 2);
					gc.setForeground(CColor.getGTableHeaderSeperatorSecond());
					gc.drawLine(x + 2, y + height - 1, x + width - 4, y + height - 1);					
				} else if (GProperty.VERTICAL == (((GHeader) getParent()).getDirection())) {//3D 효과
					gc.setForeground(CColor.getGTableHeaderLineFirst());
					gc.drawLine(x, y + height - 3, x + width, y + height - 3);
					gc.setForeground(CColor.getGTableHeaderLineSecond());
					gc.drawLine(x, y + height - 2, x + width, y + height - 2);
					gc.setForeground(CColor.getGTableHeaderLineThird());
					gc.drawLine(x, y + height - 1, x + width, y + height - 1);
				}
			}
		} else {
			// A hidden cell collapses to zero size, so its earlier width and height are lost after
			// painting.
			width = 0;
			height = 0;
		}
	}
	public GTable getGTable(){
		// The parent must be a GHeader.
		return ((GHeader)getParent()).getGTable();
	}
	public Font getFont(){
		return ((GHeader)getParent()).getGTable().getHeaderFont();
	}
}
