/*
 * Base for the horizontally laid-out productivity areas, holding the shared state: vessel, voyage,
 * date-time, interval and the inquiry slot strings that subclasses walk to place one column per
 * slot. The vessel-voyage, date-time and interval setters each request a redraw of the parent
 * canvas. setInquiryDateTimes only stores the array, so the redraw must be triggered separately.
 */
package com.evratia.tos.pno.ship.productivity.areas;

import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.area.VArea;

public abstract class GCProductivityHorizontalArea extends VArea {

	String vessel ;
	String voyage ;
	/**
	 * Pixel spacing between slot columns, used as the x step in the chart.
	 */
	final int unitWidth = 30;
	int interval ;
	String dateTime ;
	String []inquiryDateTimes;

	public GCProductivityHorizontalArea(String pointType, String drawDirection, int gap1, int gap2) {
		super(pointType,drawDirection,gap1,gap2);
		this.setForegroundColor(CColor.getWhite());
	}
	abstract public void addRects();

	
	protected void setAreaHeight() {
		
		this.width = this.getParentFrame().width;
	}

	protected void setAreaWidth() {
		
		this.height = this.getParentFrame().height;
	}
	public void setVesselVoyage(String vslCd, String vygNo)
	{
		this.vessel = vslCd;
		this.voyage = vygNo;
		this.getParentFrame().getParentCanvas().redraw();
	}
	
	public void setDateTime(String dateTm)
	{
		this.dateTime = dateTm;
		this.getParentFrame().getParentCanvas().redraw();
	}
	
	public void setInterval(int itv)
	{
		this.interval = itv;
		this.getParentFrame().getParentCanvas().redraw();
	}
	public int getInterval()
	{
		return this.interval;
	}
	
	public String[] getInquiryDateTimes() {
		return inquiryDateTimes;
	}
	public void setInquiryDateTimes(String[] inquiryDateTimes) {
		this.inquiryDateTimes = inquiryDateTimes;
	}
	public int getUnitWidth()
	{
		return unitWidth;
	}

}
