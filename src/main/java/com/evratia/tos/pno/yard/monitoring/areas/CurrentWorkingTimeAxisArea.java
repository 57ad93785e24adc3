/*
 * Draws a fixed legend of six colored squares, each with a label, one row per work type, with
 * colors read from ColorFilterIni on every paint. The area is 80 wide and 300 high, so the
 * horizontal draw rate works out to 1.0 and the layout does not scale. Each row is 25 pixels below
 * the previous one.
 */
package com.evratia.tos.pno.yard.monitoring.areas;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ini.ColorFilterIni;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.area.VArea;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;

import java.util.Locale;

/**
 * The Class CurrentWorkingTimeAxisArea.
 */
public class CurrentWorkingTimeAxisArea extends VArea {

	protected double verticalDrawRate = 1.0;

	private int lengthOfLeftFrame = 70;
	
	/**
	 * Instantiates a new current working time axis area.
	 * @param pointType the point type
	 * @param drawDirection the draw direction
	 * @param gap the gap
	 * @param gap2 the gap2
	 */
	public CurrentWorkingTimeAxisArea(String pointType,
			String drawDirection, int gap, int gap2) {
		// The superclass is set up first; addRects here adds nothing.
		super(pointType, drawDirection, gap, gap2);
		addRects();
	}

	/* (non-Javadoc)
	 * @see com.evratia.tos.pno.rgf.area.VArea#addRects()
	 */
	protected void addRects() {
		
	}
	
	protected void setAreaHeight() {
		// Height stays at 300 whatever the frame size is; square sizes and row offsets in draw are
		// derived from it.
		height = 300;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.evratia.tos.pno.rgf.area.VArea#setAreaWidth()
	 */
	protected void setAreaWidth() {
		width = (2*40);
		// Formatting with Locale.ROOT keeps a dot as the decimal separator so parseDouble succeeds
		// in any default locale; with width 80 the rate is 80/80 = 1.00.
		horizontalDrawRate = Double.parseDouble(String.format(Locale.ROOT, "%.2f", (width/(2.0*40))));
	}
	
	protected void draw(GC gc) {
		// Integer math: 80*1/15 = 5, times rate 1.0 is 5, plus 5, so squares start at x + 10.
		int recX = x + (int)((double)(width*1/15)*horizontalDrawRate)+5;
		int barWidth = width*7/10;
		int heightGap = 25;
		int index = 0;
		// 7.8 * 1.0 truncates to a 7-point font.
		int fontSize = (int) (7.8*horizontalDrawRate);
		
		gc.setFont(SWTResourceManager.getFont("Arial", fontSize, SWT.ITALIC));
		
		gc.setBackground(CColor.hexToRgb(ColorFilterIni.getInstance().getGateInColor()));
		// Square side is 300/15 = 20; row index 2 puts its top at y + 15 + 50 = y + 65, and its
		// label at y + 20 + 50 = y + 70, at x + 10 + 20 + 3.
		gc.fillRectangle(recX, y+(height*1/20)+(heightGap*index), height/15, height/15);
		gc.setForeground(CColor.getDarkGray());
		// The background is set back to white before drawText, which fills behind the text with
		// the background color, so the label does not take the legend color.
		gc.setBackground(CColor.getWhite());
		gc.drawText("Gate.in", (recX+(height/15)+3), y+(height*1/15)+(heightGap*index));
		index++;
		
		gc.setBackground(CColor.hexToRgb(ColorFilterIni.getInstance().getGateOutColor()));  //Gate.out
		gc.fillRectangle(recX, y+(height*1/20)+(heightGap*index), height/15, height/15);
		gc.setForeground(CColor.getDarkGray());
		gc.setBackground(CColor.getWhite());
		gc.drawText("Gate.out", (recX+(height/15)+3), y+(height*1/15)+(heightGap*index));
		index++;
		
		gc.setBackground(CColor.hexToRgb(ColorFilterIni.getInstance().getDischargeColor()));
		gc.fillRectangle(recX, y+(height*1/20)+(heightGap*index), height/15, height/15);
		gc.setForeground(CColor.getDarkGray());
		gc.setBackground(CColor.getWhite());
		gc.drawText("Disch", (recX+(height/15)+3), y+(height*1/15)+(heightGap*index));
		index++;
		
		gc.setBackground(CColor.hexToRgb(ColorFilterIni.getInstance().getMiyOutColor()));
		gc.fillRectangle(recX, y+(height*1/20)+(heightGap*index), height/15, height/15);
		gc.setForeground(CColor.getDarkGray());
		gc.setBackground(CColor.getWhite());
		gc.drawText("Move.out", (recX+(height/15)+3), y+(height*1/15)+(heightGap*index));
		index++;
		
		gc.setBackground(CColor.hexToRgb(ColorFilterIni.getInstance().getMiyInColor()));
		gc.fillRectangle(recX, y+(height*1/20)+(heightGap*index), height/15, height/15);
		gc.setForeground(CColor.getDarkGray());
		gc.setBackground(CColor.getWhite());
		gc.drawText("Move.in", (recX+(height/15)+3), y+(height*1/15)+(heightGap*index));
		index++;
		//reh
		
		gc.setBackground(CColor.hexToRgb(ColorFilterIni.getInstance().getRhColor()));  
		gc.fillRectangle(recX, y+(height*1/20)+(heightGap*index), height/15, height/15);
		gc.setForeground(CColor.getDarkGray());
		gc.setBackground(CColor.getWhite());
		gc.drawText("Rehandle", (recX+(height/15)+3), y+(height*1/15)+(heightGap*index));
		index++;
		
	}
	
	
	}
