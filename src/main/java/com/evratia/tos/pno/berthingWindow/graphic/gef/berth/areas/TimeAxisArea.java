/*
 * Builds the time axis of the berth plan, either as an InformationModel holding one TimeModel per
 * day or as an InformationPrintFigure holding TimePrintFigure rows. The layout follows the QC
 * summary column (17-unit header, 144 units per day, first row 126 tall), but here the first row
 * also scales with zoom and each path applies its own small offsets. createTimeAxis fills the
 * fields that drawTimeAxis needs, so that call comes first; the figure methods take everything as
 * arguments.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.berth.areas;

import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.InformationPrintFigure;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.TimePrintFigure;
import com.evratia.graphic.gef.model.berth.InformationModel;
import com.evratia.graphic.gef.model.berth.TimeModel;
import com.evratia.util.DateTimeUtil;

import org.eclipse.draw2d.geometry.Rectangle;

public class TimeAxisArea {

	/**
	 * Set by createTimeAxis and read by drawTimeAxis; a later createTimeAxis call replaces them.
	 */
	int fDate, tDate, dateGap;
	private double zoom;
	
	public InformationModel createTimeAxis(String fromDate, String toDate, double zoom){
		// A value of "0" is replaced by DateTimeUtil.getDay(0); any other value must be a numeric
		// yyyyMMdd string, or parseInt throws NumberFormatException.
		this.fDate = fromDate.equals("0") ? DateTimeUtil.getDay(0) : Integer.parseInt(fromDate);
		this.tDate = toDate.equals("0") ? DateTimeUtil.getDay(0) : Integer.parseInt(toDate);
		
		this.dateGap = DateTimeUtil.gapFromTo(fDate, tDate);
		this.zoom = zoom;

		InformationModel info = new InformationModel();
		info.setInfomationName("Time Axis");
		info.setName("FOREGROUND_WHITE");
		int h = 17 + (int)Math.ceil((this.dateGap+1) * 144 * zoom) ;
		info.setLayout(new Rectangle(0,0, 100, h));
		
		drawTimeAxis(info);
		return info;
	}
	
	public void drawTimeAxis(InformationModel info){
		
		TimeModel time = null;

		int y = 0;
		int h = 0;
		for(int i=0; i<=this.dateGap; ++i){
			
			time = new TimeModel();
			time.setDate(formatDate(Integer.toString(DateTimeUtil.gapDay(this.fDate, i))));
			time.setDay(formatDay(
					DateTimeUtil.getWeekDay(DateTimeUtil.gapDay(this.fDate, i) , "yyyyMMdd"))); 
			time.setName(formatDate(Integer.toString(DateTimeUtil.gapDay(this.fDate, i))));
			
			if(i == 0) {
				// At zoom 0.5 the first row is ceil(63) = 63 tall at y 0, and row 1 starts at
				// ceil(72 - 9) = 63, so rows stay contiguous at any zoom before the small y
				// offsets are applied.
				y = (int)Math.ceil((126 * i * this.zoom));
				h = (int)Math.ceil(126 * this.zoom) ;
				time.setLayout(new Rectangle(11, y-1, 90, h));
				time.setFirst(true);
			}
			else {
				y = (int)Math.ceil((144 * i * this.zoom) - (18 * this.zoom) );
				h = (int)Math.ceil(144 * this.zoom) ;
				time.setLayout(new Rectangle(11, y-3, 90, h));
				time.setFirst(false);
			}
			time.setZoom(this.zoom);
			info.addChild(time);
		}
	}

	/**
	 * Same MM/dd conversion as in QCSummaryArea; strings that are not eight characters long pass
	 * through unchanged.
	 */
	private String formatDate(String date){
		String value = "";
		value = (date.length() == 8) ?
				date.substring(4, 6) + "/" + date.substring(6, 8) : date;

		return value;
	}
	
	private String formatDay(int weekDay){
		String weekName = "";
		switch (weekDay) {
		case 2:
			weekName = "Mon";
			break;

		case 3:
			weekName = "Tue";
			break;

		case 4:
			weekName = "Wed";
			break;
			
		case 5:
			weekName = "Thu";
			break;

		case 6:
			weekName = "Fri";
			break;
			
		case 7:
			weekName = "Sat";
			break;

		case 1:
			weekName = "Sun";
			break;
			
		default:
			
			break;
		}
		return weekName;
	}
	public InformationPrintFigure createTimeAxisFigure(String fromDate, String toDate, double zoom){
		int fDate = fromDate.equals("0") ? DateTimeUtil.getDay(0) : Integer.parseInt(fromDate);
		int tDate = toDate.equals("0") ? DateTimeUtil.getDay(0) : Integer.parseInt(toDate);
		int dateGap = DateTimeUtil.gapFromTo(fDate, tDate);

		InformationPrintFigure info = new InformationPrintFigure("Time Axis");
		info.setName("Time Axis");
		// Width 120 and height 17 + days * 144 * zoom; adding 17 after rounding gives the same
		// result as the model path because 17 is an integer.
		int h = (int)Math.ceil((dateGap+1) * 144 * zoom)+17 ;
		info.setBounds(new Rectangle(0, 0, 120, h));
		
		drawTimeAxisFigure(info, fDate, dateGap, zoom);
		return info;
	}
	
	public void drawTimeAxisFigure(InformationPrintFigure info, int fDate, int dateGap, double zoom){
		TimePrintFigure time = null;
		int y = 0, h = 0;
		for(int i=0; i<=dateGap; ++i){
			
			time = new TimePrintFigure();
			time.setZoom(zoom);
			time.setDateDay(formatDate(Integer.toString(DateTimeUtil.gapDay(fDate, i))),
					formatDay(DateTimeUtil.getWeekDay(DateTimeUtil.gapDay(fDate, i) , "yyyyMMdd")), "Y");
			
			if(i == 0) {
				y = (int)Math.ceil((126 * i * zoom));
				h = (int)Math.ceil(126 * zoom) ;
				// Print rows sit at x 13 and are pushed down 2 units for the first row or 3 units
				// for later rows, whereas the model rows are pulled up by 1 and 3.
				time.setBounds(new Rectangle(13, y+2, 90, h));
				time.setFirst(true, "Y");
			}
			else {
				y = (int)Math.ceil((144 * i * zoom) - (18 * zoom) );
				h = (int)Math.ceil(144 * zoom) ;
				time.setBounds(new Rectangle(13, y+3, 90, h));
				time.setFirst(false, "Y");
			}
			info.add(time);
		}
	}
}
