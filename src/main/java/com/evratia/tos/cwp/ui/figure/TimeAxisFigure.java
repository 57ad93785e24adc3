package com.evratia.tos.cwp.ui.figure;

import com.evratia.tos.pno.rcp.SWTResourceManager;
import com.evratia.util.NullChecker;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.TextUtilities;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

/**
 * 시간을 나타내는 figure
 * 
 * 
 * 
 */
public class TimeAxisFigure extends Figure {
	
	/** line을 그리는데 사용되는 변수 */
	private int line;
	/** header 사용할 것인지 */
	private boolean header;
	/** 날짜 정보 */
	private String date;
	/** 시간 정보 */
	private String hour;
	/** 색상 정보 */
	private Color forecolor;

	
	/**
	 * Paints the cell border, the date and hour in header mode, and dotted lines splitting the
	 * height into `line` equal parts.
	 */
	@Override
	protected void paintFigure(Graphics graphics) {
		Rectangle rect = getBounds().getCopy();
		
		int x = rect.x;
		
		graphics.setForegroundColor(forecolor);
		
		if (header) {
			graphics.drawRectangle(rect.x - 1, rect.y, rect.width, rect.height + 1);
			
			// The date is shown only when there are more than 2 lines. Text sizes are measured
			// with the figure font, not the font just set on graphics.
			if (!NullChecker.isNullOrEmpty(date) && line > 2) {
				graphics.setFont(SWTResourceManager.getFont("Calibri", 12, SWT.BOLD, false, false));
				
				Dimension textSize = TextUtilities.INSTANCE.getTextExtents(date, getFont());
				rect.crop(new Insets(0, 0, 1, 1));				
				graphics.drawText(date, rect.x + 4, rect.y + rect.height / 2 - textSize.height / 2);
			}
			
			if (!NullChecker.isNullOrEmpty(hour)) {
				graphics.setFont(SWTResourceManager.getFont("Calibri", 10, SWT.NORMAL, false, false));
				
				Dimension textSize = TextUtilities.INSTANCE.getTextExtents(hour, getFont());
				rect.crop(new Insets(0, 0, 1, 1));				
				graphics.drawText(hour, rect.x + rect.width / 2 - textSize.width / 2, rect.y + 2);
			}
			
			// In header mode, lines start three quarters across to leave room for the text, e.g.
			// width 80 starts them at x + 60.
			x += rect.width * 3 / 4;
		} else {
			graphics.drawRectangle(rect.x - 1, rect.y, rect.width - 1, rect.height + 1);
		}
		
		// A positive line count also guards the division below.
		if (line > 0 && rect.height > 30) {
			// Example: height 240 and 4 lines give d = 60, with lines at 60, 120 and 180 below the
			// top.
			int d = rect.height / line;
			
			// dotted line style
			graphics.setLineStyle(Graphics.LINE_DOT);
			// Minute ticks are drawn only when each part is taller than 30 px.
			if (d > 30 && rect.height > 60) {
				drawMinute(graphics, x, rect.y + 2);
			}
			
			for (int i = line - 1; i > 0; i--) {
				graphics.setForegroundColor(ColorConstants.lightGray);
				int y = rect.y + rect.height - (d * i);
				
				graphics.drawLine(x, y, rect.x + rect.width, y);
				
				if (d > 30 && rect.height > 60) {
					drawMinute(graphics, x, y);
				}
			}
		}
	}
	
	/**
	 * 분을 나타내는 line을 그려준다.
	 * 
	 * @param graphics - graphics
	 * @param x - x 좌표
	 * @param y - y 좌표
	 */
	private void drawMinute(Graphics graphics, int x, int y) {
		// Five ticks are drawn at sixths of one part below y, e.g. d = 60 gives +10 through +50.
		// This relies on line > 0, which paintFigure checks.
		Rectangle rect = getBounds().getCopy();
		int d = rect.height / line;
		
		graphics.setForegroundColor(ColorConstants.lightGray);
		
		for (int j = 0; j < 5; j++) {
			int minY = (int) (d / 6.0f * (j + 1)) + y;
			
			graphics.drawLine(x, minY, rect.x + rect.width, minY);
		}
	}
	
	/**
	 * line
	 * 
	 * @return line
	 */
	public int getLine() {
		return line;
	}

	/**
	 * line을 지정<br>
	 * 시간을 나타내는 line의 갯수
	 * 
	 * @param line - line
	 */
	public void setLine(int line) {
		this.line = line;
	}

	/**
	 * header 설정
	 * 
	 * @param header - true, false
	 */
	public void setHeader(boolean header) {
		this.header = header;
	}

	/**
	 * 날짜 정보 설정
	 * 
	 * @param date - 날짜
	 */
	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * 시간 정보 설정
	 * 
	 * @param hour - 시간
	 */
	public void setHour(String hour) {
		this.hour = hour;
	}

	/**
	 * 색상 지정
	 * 
	 * @param forecolor - 색상
	 */
	public void setForecolor(Color forecolor) {
		this.forecolor = forecolor;
	}
}
