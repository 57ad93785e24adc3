/*
 * Supplies the text and colors of each class code grid cell from a ClassCodeUo, mapping the column
 * index to COLUMNS by ordinal. Every column shows its stored field as text. Code is drawn in the
 * row's own background and foreground colors. Each color column is filled with its own color as
 * both background and foreground. Description and Group get a yellow background once the row is
 * flagged updated. No images or fonts are supplied.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.pno.grid.TGridLabelProvider;
import com.evratia.tos.pno.rcp.color.ColorConverter;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.internal.TerminalResources;
import com.evratia.util.NullChecker;

import org.eclipse.jface.viewers.ITableFontProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

public class ClassCodeTableLabelProvider extends TGridLabelProvider implements
		ITableFontProvider {

	public Image getColumnImage(Object obj, int index) {
		return null;
	}

	public String getColumnText(Object obj, int index) {
		ClassCodeUo classCode = (ClassCodeUo) obj;
		switch (ClassCodeColumnProvider.COLUMNS.values()[index]) {
		case Code:
			return classCode.getCdyClssCode();
		case Description:
			return classCode.getCdyClssDescription();
		case Group:
			return classCode.getCdyClssGroup();
		case Back_Color:
			return classCode.getCdyClssBcolor();
		case Fore_Color:
			return classCode.getCdyClssFcolor();
		default:
			return null;
		}
	}

	public Color getBackground(Object element, int columnIndex) {
		if (!(element instanceof ClassCodeUo)) return null;
		ClassCodeUo domain = (ClassCodeUo) element;

		if ((ClassCodeColumnProvider.COLUMNS.values()[columnIndex] == ClassCodeColumnProvider.COLUMNS.Code) || 
			(ClassCodeColumnProvider.COLUMNS.values()[columnIndex] == ClassCodeColumnProvider.COLUMNS.Back_Color) || 
			(ClassCodeColumnProvider.COLUMNS.values()[columnIndex] == ClassCodeColumnProvider.COLUMNS.Fore_Color)) {
			
			// The Fore_Color cell is filled with the foreground color; Code and Back_Color are
			// filled with the background color.
			String color = "";
			if (ClassCodeColumnProvider.COLUMNS.values()[columnIndex] == ClassCodeColumnProvider.COLUMNS.Fore_Color) {
				color = NullChecker.fixNullString(domain.getCdyClssFcolor());	
			} else {
				color = NullChecker.fixNullString(domain.getCdyClssBcolor());
			}
			// A null stored color is passed on as "".
			return ColorConverter.hexToRgb(color);
		
		} else {
			// Same yellow as the row highlight set in the editing support, so edited rows keep
			// their marking on each repaint.
			if (domain.isUptFlg()) {
				return TerminalResources.getColor(ColorConstants.YELLO_GNRL);
			} else {
				return null;
			}
		}
	}

	public Color getForeground(Object element, int columnIndex) {
		ClassCodeUo domain = (ClassCodeUo) element;
		
		if (ClassCodeColumnProvider.COLUMNS.values()[columnIndex] == ClassCodeColumnProvider.COLUMNS.Code) {
			if (!(element instanceof ClassCodeUo)) return null;
			String color = NullChecker.fixNullString(domain.getCdyClssFcolor());
			return ColorConverter.hexToRgb(color);

		} else {
			switch (ClassCodeColumnProvider.COLUMNS.values()[columnIndex]) {
			// Text in each color column is drawn in that same color; a Back_Color of "FF0000"
			// gives red text on red.
			case Back_Color:
				String bcolor = NullChecker.fixNullString(domain.getCdyClssBcolor());
				return ColorConverter.hexToRgb(bcolor);
			case Fore_Color:
				String fcolor = NullChecker.fixNullString(domain.getCdyClssFcolor());
				return ColorConverter.hexToRgb(fcolor);
			default:
				return null;
			}
		}
	}

	public Font getFont(Object element, int columnIndex) {
		return null;
	}

}
