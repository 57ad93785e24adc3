/*
 * Draws a vertical time axis beside the queue schedule board, one row per hour from the initial
 * date-time, with finer ticks as verticalDrawRate rises. setAreaHeight takes its scale from the
 * board's horizontalDrawRate. Subclasses supply the start through initializeDateTime, which draw
 * calls on every repaint before reading it. The start string is sliced by position: characters 0-8
 * give the date, 8-10 the hour and 10-12 the minute.
 */
package com.evratia.tos.pno.ship.qwp.areas;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.constants.PrinterConstants;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.VRectangle;
import com.evratia.tos.pno.rgf.VerticalZoomable;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.rgf.frames.VFrame;
import com.evratia.tos.pno.ship.qwp.GCScheduleCanvasContainer;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;

public abstract class TimeAxisArea extends VArea  implements VerticalZoomable {

	private static final Logger log = Logger.getLogger(TimeAxisArea.class);

	protected double verticalDrawRate = 1.0;

	/**
	 * Must hold at least twelve characters, since getInitialHour and getInitialMinute parse fixed
	 * substrings.
	 */
	private String initialDateTime 	 = Integer.toString(DateTimeUtil.getTime());//초기 시작시간
	private String finishDateTime;
	private int    totalHour = 48;

	private double fontRate = 1.0;

	private boolean isGuidLine = true;
	private int lineStyle = SWT.LINE_DOT;

	private int unitHour = 1;

	public double getFontRate() {
		return fontRate;
	}

	public void setFontRate(double fontRate) {
		this.fontRate = fontRate;
	}

	public TimeAxisArea(VArea pointArea, String pointType,String drawDirection, int x, int y) {
		super(pointArea, pointType,drawDirection, x, y);
	}

	@Override
	protected void addRects() { }

	protected void setAreaWidth() {}


	/**
	 * Shares the board's rate so both areas scale together; height covers 48 hours, e.g. hour
	 * height 10 at rates 1.0 and 2.0 gives 960 px.
	 */
	protected void setAreaHeight(){

		setHorizontalDrawRate( ((QueueScheduleBoardArea)((GCScheduleCanvasContainer)this.getParentFrame().getParent()).getCenterFrame().getChild(QueueScheduleBoardArea.class)).getHorizontalDrawRate());

		int height = (int)(CDrawSize.getHourHeight()*24*2*horizontalDrawRate*verticalDrawRate);

		this.setBounds(new VRectangle(getBounds().x, getBounds().y, getParentFrame().width,height ));
	}

	protected void draw(GC gc){

		try {

			gc.setForeground(CColor.getTimeAxisString());

			if(PrinterConstants.PRINTER_MODE.equals(((ContentsCanvasContainer)this.getParent().getParent()).getOpenMode())){
				gc.setBackground(CColor.getWhite());
			}else{
				gc.setBackground(CColor.getTimeAxis());
			}

			gc.fillRectangle(getRectangle());

			//초기설정인 초기시작일자와 초기시작시간을 set한다.
			initializeDateTime();

			String date = getInitialDateTime().substring(0, 8);

			double min60 = CDrawSize.getHourHeight();
			// Pixel height of ten minutes, one sixth of a scaled hour.
			int   spacingPixel = (int)( CDrawSize.getHourHeight() * horizontalDrawRate * verticalDrawRate / 6d );

			// Shifts all rows up by the start minute so the area top matches the exact start time;
			// e.g. minute 30 with 60 px hours moves rows up 30 px.
			int initialMinuteY = (int)(CDrawSize.getHourHeight()*horizontalDrawRate*verticalDrawRate*getInitialMinute()/60);

			int forntSize = (int)(horizontalDrawRate*CDrawSize.getTeuHeight()*2*fontRate);
			int startX = 0;
			int startY = 0;
			int endX = 0;

			for (int i = 0; i <= this.totalHour; i++) {

				startY = getBounds().y - initialMinuteY + (int) (CDrawSize.getHourHeight() * horizontalDrawRate * verticalDrawRate* i);
				startX = getBounds().x + (getBounds().width / 5) * 4;
				endX = getBounds().x + getBounds().width;

				// Stops once a full hour row would pass the parent frame's bottom, so totalHour is
				// only an upper bound.
				if (startY + (int)(CDrawSize.getHourHeight() * horizontalDrawRate * verticalDrawRate) > getParentFrame().getBounds().height)
					break;

				// Wraps at midnight: initial hour 22 and i 3 give 1.
				int hour = (i + getInitialHour()) % 24;


				gc.setFont(SWTResourceManager.getFont("Arial", (forntSize * 2 / 3), SWT.BOLD));
				String timeStr = formatTime(hour);
				Point timeStrPoint = gc.textExtent(timeStr);

				// 시간 문자열을 영역 가운데에 맞춘다.
				int cntx = getBounds().x + getBounds().width / 2 - timeStrPoint.x / 2;
				int cntY = startY - timeStrPoint.y / 2;

				// At every sixth clock hour a small date label, from DateTimeUtil.gapDayTime
				// applied to the initial date-time, goes below the hour text.
				if (hour % 6 == 0) {
					String dayDate = DateTimeUtil.gapDayTime(getInitialDateTime(),formatTime(i + 1).substring(0, 2) + "0000","+");
					date = dayDate.substring(0,8);
					gc.setFont(SWTResourceManager.getFont("Arial",(forntSize / 2), SWT.NORMAL));
					gc.drawString(DateTimeUtil.getDayTypeStr(date,"/").substring(5),  cntx, startY + timeStrPoint.y / 2);
					gc.setFont(SWTResourceManager.getFont("Arial",(forntSize * 2 / 3), SWT.BOLD));
				}

				// Up to 1.5 only every sixth row counted from the start (i, not the clock hour) is
				// drawn; up to 3.0 every hour is drawn; above that ten-minute ticks are added.
				// Drawing is limited to positions strictly inside the area's vertical bounds.
				if (verticalDrawRate <= 1.5) {
					if (this.y < startY	&& startY < this.y + this.height) {

						if (i % 6 == 0) {
							gc.drawLine(startX, startY, endX, startY);
							gc.drawString(formatTime(hour), cntx, cntY);
						}
					}

				}else if (1.5 < verticalDrawRate	&& verticalDrawRate <= 3.0) {

					if (this.y < startY	&& startY < this.y + this.height) {

						// The style is reset to solid right after so later lines stay solid.
						if(isGuidLine && unitHour==1){
							final VFrame frame = this.getParentFrame().getParent().getCenterFrame();
							gc.setLineStyle(lineStyle);
							gc.drawLine(frame.x, startY, frame.x+frame.width, startY);
							gc.setLineStyle(SWT.LINE_SOLID);
						}

						gc.drawLine(startX, startY, endX, startY);
						gc.drawString(formatTime(hour), cntx, cntY);
					}

				} else {
					if (this.y < startY	&& startY < this.y + this.height) {

						if(isGuidLine && unitHour==1){
							final VFrame frame = this.getParentFrame().getParent().getCenterFrame();
							gc.setLineStyle(lineStyle);
							gc.drawLine(frame.x, startY, frame.x+frame.width, startY);
							gc.setLineStyle(SWT.LINE_SOLID);
						}
						gc.drawLine(startX, startY, endX, startY);
						gc.drawString(formatTime(hour), cntx, cntY);
					}

					for (int m = 0; m < 6; m++) {
						int minuteX = getBounds().x + (getBounds().width / 10) * 9;
						int minuteY = startY + spacingPixel * m;
						if (this.y < minuteY	&& minuteY < this.y + this.height) {
							gc.drawLine(minuteX, minuteY, getBounds().x + getBounds().width, minuteY);

							// Labels 10 to 50 only; the 0 tick coincides with the hour label.
							if (verticalDrawRate > 8.0) {
								gc.setFont(SWTResourceManager.getFont("Arial", (forntSize / 2), SWT.NORMAL));
								Point pt = gc.textExtent(String.valueOf(m * 10));
								int minuteFontX = minuteX - pt.x;
								int minuteFontY = minuteY - pt.y / 2;
								if (m > 0 && this.y < minuteFontY && minuteFontY < this.y + this.height) {
									gc.drawString(String.valueOf(m * 10), minuteFontX, minuteFontY);
								}
							}
							// Nine short ticks at a tenth of each ten-minute step, one per minute.
							if (verticalDrawRate > 15.0) {
								for (int k = 1; k <= 9; k++) {
									int minX = getBounds().x + (getBounds().width - 5);
									int minY = minuteY + ( spacingPixel / 10 ) * k;

									if (this.y < minY && minY < this.y	+ this.height) {
										gc.drawLine(minX, minY, getBounds().x
												+ getBounds().width, minY);
									}
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			log.error(e);
		}

		gc.drawRectangle(getRectangle());

	}



	public  int calucateTimeY(final int hour,final int minute){
		return 0;

	}


	/**
	 * Pads one digit: 5 gives "05:00"; no wrapping, so 24 gives "24:00".
	 */
	private String formatTime(int time) {
		String cntString = "00";
		if (String.valueOf(time).length() < 2) {
			cntString = "0" + String.valueOf(time);
		} else {
			cntString = String.valueOf(time);
		}
		return cntString + ":00";
	}

	/**
	 * 부모 클래스에서 각각의 자식 TimeAxisArea가 지정시간을 가져와서 설정하기
	 */
	public abstract void initializeDateTime();

	public String getInitialDateTime() {
		return this.initialDateTime;
	}

	public void setInitialDateTime(String initialDateTime) {
		this.initialDateTime = initialDateTime;
	}

	private int getInitialHour(){
		return Integer.parseInt(initialDateTime.substring(8,10));
	}

	private int getInitialMinute(){
		return Integer.parseInt(initialDateTime.substring(10,12));
	}

	@Override
	public void setVerticalDrawRate(double verticalDrawRate) {
		this.verticalDrawRate = verticalDrawRate;
	}

	public double getVerticalDrawRate() {
		return this.verticalDrawRate;
	}

	/**
	 * Drops the last four characters of the gap and parses the rest as hours, e.g. "360000" gives
	 * 36; the initial date-time must already be set.
	 */
	public void setFinishDateTime(String finishDateTime) {
		this.finishDateTime = finishDateTime;
		String calcTime = DateTimeUtil.getDateTimeGap(this.initialDateTime, finishDateTime);
		int totalHour = Integer.parseInt(NullChecker.fixNullStringToZero(calcTime.substring(0,calcTime.length()-4)));
		setTotalHour(totalHour);
	}

	public void setTotalHour(int totalHour) {
		this.totalHour = totalHour;
	}
	public int 	 getTotalHour(){
		return this.totalHour;
	}

	/**
	 * Guidelines appear only when verticalDrawRate exceeds 1.5 and unitHour is 1; lineStyle is an
	 * SWT line style constant.
	 */
	public void setGuidLine(boolean isGuidLine, int unitHour,int lineStyle) {
		this.isGuidLine = isGuidLine;
		this.unitHour = unitHour;
		this.lineStyle = lineStyle;
	}


}
