/*
 * Draws the time axis: a tick at each slot column, a date label whenever the slot's end date
 * changes, and an hour-minute label on every second slot.
 */
package com.evratia.tos.pno.ship.productivity.areas;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.pno.rgf.CColor;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;

public class GCWorkingTimeAxisArea extends GCProductivityHorizontalArea{

	public GCWorkingTimeAxisArea(String pointType, String drawDirection, int gap1, int gap2) {
		super(pointType,drawDirection,gap1,gap2);
		this.setForegroundColor(CColor.getWhite());
	}

	public void addRects() {

	}

	protected void draw(GC gc) {
		gc.setFont(SWTResourceManager.getFont("Arial", 8, SWT.NORMAL));
		gc.setForeground(CColor.getWhite());
		
		
		
		// Equals unitWidth, so the ticks at (i+1)*30 line up with the chart points.
		int gcBaseuint = 30;
		// Tick length: the bottom fifth of the area.
		final int alpha = height/5;
		Point dateSize = gc.textExtent("2009.01.01");
		Point hhmmSize = gc.textExtent("88:88");
		String preDateTime = "";
		for(int i=0;i<getInquiryDateTimes().length;i++)
		{

			gc.drawLine((i+1)*gcBaseuint, y+height-alpha, (i+1)*gcBaseuint, y+height);
			
			// Characters 14 to 22 of the end stamp are drawn as a dotted date in groups of 4, 2
			// and 2, once per run of equal dates.
			if(!preDateTime.equals(getInquiryDateTimes()[i].substring(14, 22)))
			{
			gc.drawText(getInquiryDateTimes()[i].substring(14, 18)+"."+getInquiryDateTimes()[i].substring(18, 20)+"."+getInquiryDateTimes()[i].substring(20, 22),  (i+1)*gcBaseuint-dateSize.x/2, y+1);
			preDateTime = getInquiryDateTimes()[i].substring(14, 22) ;
			}
			// i%4 of 0 or 2 selects the even slots, which show characters 22 to 26 as hour and
			// minute.
			if(i%4==2||i%4==0)
			gc.drawText(getInquiryDateTimes()[i].substring(22, 24)+":"+getInquiryDateTimes()[i].substring(24, 26), (i+1)*gcBaseuint-hhmmSize.x/2, y+(height*4/5)-hhmmSize.y );
		}
		
		
	
		
	}
	

}
