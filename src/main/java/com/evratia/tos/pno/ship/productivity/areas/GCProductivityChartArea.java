/*
 * Plots each GC's productivity as a line chart with one band per entry of the creator's GC list
 * and one point per inquiry slot. The creator is the grandparent of the parent frame and supplies
 * both the GC list and the productivity rows. The slot strings come from the inherited inquiry
 * date-times. addRects builds one point rect per GC and slot. draw walks the same GC-by-slot grid,
 * matching productivity rows in list order, then draws markers, value labels, connecting lines and
 * translucent fills.
 */
package com.evratia.tos.pno.ship.productivity.areas;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.ship.model.GCProductivityDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.ship.productivity.GCProductivityCreator;
import com.evratia.tos.pno.ship.productivity.rects.ChartPointRect;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;

public class GCProductivityChartArea extends GCProductivityHorizontalArea implements GCProductivityVertical {

	private static final Logger log = Logger.getLogger(GCProductivityChartArea.class);
	/**
	 * Side length in pixels of the square marker drawn centred on each point.
	 */
	int pointWidth =4;
	
	public GCProductivityChartArea(String pointType, String drawDirection, int gap1, int gap2) {
		super(pointType,drawDirection,gap1,gap2);

	}

	public void addRects() {
		clearChildren();
		// This cast fails unless the parent frame's grandparent is a GCProductivityCreator, and
		// nothing here catches that exception, so it reaches the caller.
		GCProductivityCreator gcProductivityCreator = (GCProductivityCreator)this.getParentFrame().getParent().getParent(); 
		ChartPointRect gcRect = null;
		for(GCProductivityDomain rt : gcProductivityCreator.getGCProductivityList() )
		{
			
		}
		for(int i=0;i<gcProductivityCreator.getGcList().size();i++)
		{
			for(int j=0;j<getInquiryDateTimes().length;j++)
			{
				gcRect = new ChartPointRect();
				gcRect.setGcNo(gcProductivityCreator.getGcList().get(i).getGcNo());
				// Each slot string holds a 14-character start stamp followed by the end stamp, so
				// the rect splits it at index 14.
				gcRect.setStartDateTime(getInquiryDateTimes()[j].substring(0, 14));
				gcRect.setEndDateTime(getInquiryDateTimes()[j].substring(14));
				add(gcRect);
				
				
			}
			
		}

	}

	protected void draw(GC gc) {
		try
		{
			GCProductivityCreator gcProductivityCreator = (GCProductivityCreator)this.getParentFrame().getParent().getParent();
			
			gc.setFont(SWTResourceManager.getFont("Arial", 9, SWT.NORMAL));
			int x=0,y=0;
			// Cursor into the productivity list that is never reset between GCs, so rows must
			// follow the GC list order and slot order within each GC, or later rows never match.
			int n = 0;
			
			Point prevPoint = new Point(0,0);
			Point nowPoint = new Point(0,0);
			Point textAreaPoint = null;
			int amount = 0;
			
			for(int i=0;i<gcProductivityCreator.getGcList().size();i++)
			{
				x=0;
				// y is the 1-based band index, and band y spans pixels 100*(y-1) to 100*y, with
				// 100*y as its baseline.
				y=y+1;
			for(int j=0;j<getInquiryDateTimes().length;j++)
			{
				x=x+1;
				if(n<gcProductivityCreator.getGCProductivityList().size())
				{
					// A row is used only when it belongs to this GC and its end time equals this slot's end stamp,
					// characters 14 to 28; otherwise the slot plots zero and the cursor stays put.
					if(gcProductivityCreator.getGcList().get(i).getGcNo().equals(gcProductivityCreator.getGCProductivityList().get(n).getGcNo())
							&& getInquiryDateTimes()[j].substring(14,28).equals(gcProductivityCreator.getGCProductivityList().get(n).getEndDateTime()))
					{
						// A non-numeric amount throws here, and the catch below abandons the rest
						// of the drawing.
						amount = Integer.parseInt(gcProductivityCreator.getGCProductivityList().get(n).getAmount());
						n++;
						

					}
					else
					{
						amount = 0;
					}
					
				}
				else
				{
					amount = 0;	
				}
				nowPoint.x = x * getUnitWidth(); 
				// The amount is scaled so that MAX_PRODUCTIVITY, pro-rated by interval/60, reaches
				// GC_HEIGHT above the baseline. With interval 60 and amount 40, 40*100/80.0 = 50,
				// so the point sits halfway up the band; with interval 30 the same amount reaches
				// the top.
				nowPoint.y = (int)((100*y) - (amount*GC_HEIGHT/(MAX_PRODUCTIVITY*(getInterval()/60.0))));
				gc.setBackground(CColor.getBlack());
				gc.fillRectangle(nowPoint.x-pointWidth/2, nowPoint.y-pointWidth/2, pointWidth, pointWidth);
				gc.setBackground(CColor.getWhite());
				
				if(amount>0)
				{
					textAreaPoint = gc.textExtent(Integer.toString(amount));
					// When a label placed below the point would cross the band's baseline, it is
					// drawn above the point instead.
					if(nowPoint.y+textAreaPoint.y/2+textAreaPoint.y>100*y)
					{
						gc.drawString(Integer.toString(amount), nowPoint.x-textAreaPoint.x/2, nowPoint.y-textAreaPoint.y/2-textAreaPoint.y);
						
					}
					else
					{
						gc.drawString(Integer.toString(amount), nowPoint.x-textAreaPoint.x/2, nowPoint.y+textAreaPoint.y/2);	
					}					
				}
				// The first slot has no previous point in this band, so lines and fills start at
				// the second slot.
				if(j>0)
				{
					gc.drawLine(prevPoint.x,prevPoint.y, nowPoint.x,nowPoint.y);
										
					gc.setBackground(CColor.hexToRgb(gcProductivityCreator.getGcList().get(i).getGcBackColor()));
					
					// The area from the previous point to the current one, down to the baseline,
					// is filled translucently in the GC's colour, and alpha is then restored to
					// opaque for later drawing.
					gc.setAlpha(100);
					gc.fillPolygon(new int[]{prevPoint.x,(100*y),prevPoint.x,prevPoint.y,nowPoint.x,nowPoint.y,nowPoint.x,100*y});
					gc.setAlpha(255);
					
				}
				prevPoint.x = nowPoint.x;
				prevPoint.y = nowPoint.y;
				
			} 
			
			// Outlines the finished band across the full area width.
			gc.drawRectangle(0, (100*(y-1)), width, 100);
			
			}
			
		}
		catch(Exception e)
		{
			log.error(e);
		}
	}

}
