/*
 * Colours a rectangle-style group's header fill and its border with one colour in a single call.
 */
package com.evratia.tos.app.ui.common.pgroup;

import org.eclipse.nebula.widgets.pgroup.RectangleGroupStrategy;
import org.eclipse.swt.graphics.Color;

/**
 * Group look with the header filled in one colour (a QC's colour in the QC lists) and the border
 * drawn in the same colour.
 */
public class HeaderGroupStrategy extends RectangleGroupStrategy {

	public void setHeaderColor(Color headerColor) {
		// One colour with null percents gives a solid fill rather than a graded one.
		setBackground(new Color[] { headerColor }, null, true);
		setBorderColor(headerColor);
	}
}
