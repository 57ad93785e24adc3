/*
 * Draws the fixed 70 by 64 corner cell of the grid header: a diagonal line from top-left to
 * bottom-right, with bold purple "Lane" in the upper-right part and "Time" in the lower-left part.
 */
package com.evratia.tos.pno.yard.monitoring.areas;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.area.VArea;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;

import java.util.Locale;

public class TopLeftTitleArea extends VArea{

	protected double verticalDrawRate = 1;
	private int lengthOfLeftFrame = 70;
	
	public TopLeftTitleArea(String aReferencePt, String aDirection, int aWeight, int aHeight) {
		super(aReferencePt, aDirection, aWeight, aHeight);
		addRects();
	}

	protected void addRects() {
	}

	@Override
	protected void setAreaHeight() {
		this.height = 64;
	}

	@Override
	protected void setAreaWidth() {
		this.width = lengthOfLeftFrame;

		// Width was just set to lengthOfLeftFrame, so the rate is 70/70 = 1.00; the root locale
		// keeps a dot decimal point for parseDouble.
		this.horizontalDrawRate = Double.parseDouble(String.format(Locale.ROOT, "%.2f", ((double)this.width/lengthOfLeftFrame)));
	}
	
	
	@Override
	protected void draw(GC gc) {

		// With width 70 and rate 1.0, recX = x + 6 and recWidth = 56, so "Lane" lands at (x + 24,
		// y + 4) and "Time" at (x + 6, y + 38).
		int recX = x + (int)(width*1/11*horizontalDrawRate);
		int recWidth = (int)(width*8/10*horizontalDrawRate);
		
		gc.drawLine(x, y, x + width, y + height);
		gc.setLineWidth(2);
		gc.setFont(SWTResourceManager.getFont("Arial", (int)(12*horizontalDrawRate), SWT.BOLD));
		gc.setForeground(CColor.hexToRgb("#660066"));
		gc.drawText("Lane", recX + recWidth/3, y+(height*1/15));
		gc.drawText("Time", recX, y + (height*9/15));
	}
}
