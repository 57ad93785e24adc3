/*
 * Builds the day column shown beside the QC summary, either as an InformationModel of TimeModel
 * rows or as an InformationPrintFigure of TimePrintFigure rows. Dates are yyyyMMdd integers, and
 * the range from fromDate to toDate yields dateGap + 1 rows, one per day, each labelled MM/dd with
 * a short weekday name. createTimeAxis stores the dates and zoom in fields that drawTimeAxis
 * reads, so the two must be called in that order; the figure methods take the same values as
 * arguments.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.berth.areas;

import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.InformationPrintFigure;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.TimePrintFigure;
import com.evratia.graphic.gef.model.berth.InformationModel;
import com.evratia.graphic.gef.model.berth.TimeModel;
import com.evratia.util.DateTimeUtil;

import org.eclipse.draw2d.geometry.Rectangle;

public class QCSummaryArea {

	/**
	 * Written by createTimeAxis and read by drawTimeAxis; tDate serves only to compute dateGap.
	 */
	int fDate, tDate, dateGap;
	private double zoom;
	
	/**
	 * 선석평면에 Time 축 생성
	 * @param fromDate
	 * @param toDate
	 * @param zoom
	 * @return
	 */
	public InformationModel createTimeAxis(String fromDate, String toDate, double zoom){
		// A value of "0" is replaced by DateTimeUtil.getDay(0); any other value must parse as an
		// integer or Integer.parseInt throws.
		this.fDate = fromDate.equals("0") ? DateTimeUtil.getDay(0) : Integer.parseInt(fromDate);
		this.tDate = toDate.equals("0") ? DateTimeUtil.getDay(0) : Integer.parseInt(toDate);
		
		this.dateGap = DateTimeUtil.gapFromTo(fDate, tDate);
		this.zoom = zoom;

		InformationModel info = new InformationModel();
		info.setInfomationName("QC SUMMARY");
		info.setName("FOREGROUND_WHITE");
		
		// Each day takes 144 units at zoom 1, plus a 17-unit header; with dateGap 2 at zoom 1 this
		// gives 17 + 432 = 449.
		int h = 17 + (int)Math.ceil((this.dateGap+1) * 144 * zoom) ;
		info.setLayout(new Rectangle(0,0, 100, h));
		
		drawTimeAxis(info);
		return info;
	}
	
	/**
	 * Time 축 Model을 생성
	 * @param info
	 */
	public void drawTimeAxis(InformationModel info){
		
		TimeModel time = null;

		for(int i=0; i<=this.dateGap; ++i){
			
			time = new TimeModel();
			time.setDate(formatDate(Integer.toString(DateTimeUtil.gapDay(this.fDate, i))));
			time.setDay(formatDay(
					DateTimeUtil.getWeekDay(DateTimeUtil.gapDay(this.fDate, i) , "yyyyMMdd"))); 
			time.setName(formatDate(Integer.toString(DateTimeUtil.gapDay(this.fDate, i))));
			
			if(i == 0) {
				int y = 126 * (i);
				int h = 126 ;
				time.setLayout(new Rectangle(11, y-1, 90, h));
				time.setFirst(true);
			}
			else {
				// Later rows start 18 zoomed units before i * 144, so at zoom 1 row 1 begins at
				// 126, where the 126-tall first row ends, and row 2 begins at 270.
				int y = (int)Math.ceil((144 * i * this.zoom) - (18 * this.zoom) );
				int h = (int)Math.ceil(144 * this.zoom) ;
				time.setLayout(new Rectangle(11, y-2, 90, h));
				time.setFirst(false);
			}
			time.setZoom(this.zoom);
			info.addChild(time);
		}
	}

	/**
	 * Turns an eight-character yyyyMMdd string into MM/dd; a string of any other length is
	 * returned unchanged.
	 */
	private String formatDate(String date){
		String value = "";
		value = (date.length() == 8) ?
				date.substring(4, 6) + "/" + date.substring(6, 8) : date;

		return value;
	}
	
	/**
	 * Maps weekday numbers 1 to 7 to Sun through Sat; any other number yields an empty string.
	 */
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
	
	/**
	 * 선석평면에 Time 축 생성
	 * @param fromDate
	 * @param toDate
	 * @param zoom
	 * @return
	 */
	public InformationPrintFigure createTimeAxisFigure(String fromDate, String toDate, double zoom){
		int fDate = fromDate.equals("0") ? DateTimeUtil.getDay(0) : Integer.parseInt(fromDate);
		int tDate = toDate.equals("0") ? DateTimeUtil.getDay(0) : Integer.parseInt(toDate);
		int dateGap = DateTimeUtil.gapFromTo(fDate, tDate);

		InformationPrintFigure info = new InformationPrintFigure("Time Axis");
		info.setName("Time Axis");
		int h = (int)Math.ceil((dateGap+1) * 144 * zoom)+17 ;
		info.setBounds(new Rectangle(0, 0, 120, h));
		
		drawTimeAxisFigure(info, fDate, dateGap, zoom);
		return info;
	}
	
	/**
	 * Time 축 Model을 생성
	 * @param info
	 */
	public void drawTimeAxisFigure(InformationPrintFigure info, int fDate, int dateGap, double zoom){
		
		TimePrintFigure time = null;
		int y = 0, h = 0;
		int m = 1;
		// Below zoom 0.75 the one-unit upward shift of later rows is dropped.
		if(0.75 > zoom) m = 0;
		for(int i=0; i<=dateGap; ++i){
			
			time = new TimePrintFigure();
			time.setZoom(zoom);
			time.setDateDay(formatDate(Integer.toString(DateTimeUtil.gapDay(fDate, i))),
					formatDay(DateTimeUtil.getWeekDay(DateTimeUtil.gapDay(fDate, i) , "yyyyMMdd")), "N") ;
			
			if(i == 0) {
				time.setBounds(new Rectangle(10, 126 * i, 105, 126));
				time.setFirst(true, "N");
			}
			else {
				y = (int)Math.ceil((144 * i * zoom) - (18 * zoom) );
				h = (int)Math.ceil(144 * zoom) ;
				time.setBounds(new Rectangle(10, y-m, 105, h));
				time.setFirst(false, "N");
			}
			info.add(time);
		}
	}
}
