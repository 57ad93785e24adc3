package com.evratia.tos.pno.yard.monitoring.areas;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.rgf.VRectangle;
import com.evratia.tos.pno.rgf.VerticalZoomable;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.rgf.frames.VFrame;
import com.evratia.tos.pno.yard.monitoring.YardLoadWorkingListCanvasContainer;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;

/**
 * The Class LoadWorkingTimeAxisArea.
 */
public class LoadWorkingTimeAxisArea extends VArea implements VerticalZoomable {

	private static final Logger log = Logger.getLogger(LoadWorkingTimeAxisArea.class);
	
	/** VerticalDrawRate. */
	protected double verticalDrawRate = 1;

	/** 최초의 시간. */
	private String initialDateTime = Integer.toString(DateTimeUtil.getTime());
	
	// 시간축의 끝나는 시간.
	private String finishDateTime;
	
	// 시간축의 시간 구간.
	private int totalHour = 96;
	
	// font 비율.
	private double fontRate = 1;

	// 시간축에 시간마다 가이드 라인을 그려줄지에 대한 여부.
	private boolean isGuidLine = true;

	// 시간축에 그려지는 대지선의 선 형태.
	private int lineStyle = SWT.LINE_DOT;

	// 시간축에 그려지는 가이드 라인을 그려줄 시간 인터벌. 
	private int unitHour = 1;		

	/**
	 * Instantiates a new load working time axis area.
	 * 
	 * @param pointArea
	 *            the point area
	 * @param pointType
	 *            the point type
	 * @param drawDirection
	 *            the draw direction
	 * @param gap
	 *            the gap
	 * @param gap2
	 *            the gap2
	 */
	public LoadWorkingTimeAxisArea(VArea pointArea, String pointType, String drawDirection, int gap, int gap2) {
		super(pointArea, pointType, drawDirection, gap, gap2);
	}

	/**
	 * Gets the fontRate.
	 * 
	 * @return the fontRate
	 */
	public double getFontRate() {
		return fontRate;
	}

	/**
	 * Sets the fontRate.
	 * 
	 * @param fontRate
	 *            the fontRate to set
	 */
	public void setFontRate(double fontRate) {
		this.fontRate = fontRate;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.evratia.tos.pno.rgf.area.VArea#addRects()
	 */
	protected void addRects() {
		// empty method
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.evratia.tos.pno.rgf.area.VArea#setAreaWidth()
	 */
	protected void setAreaWidth() {
		// empty method
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.evratia.tos.pno.rgf.area.VArea#setAreaHeight()
	 */
	protected void setAreaHeight() {
		// Parent Frame의 Area인 LoadWorkingArea의 verticalRate 값을 받기위해서
		YardLoadWorkingArea yardLoadWorkingArea = (YardLoadWorkingArea) ((YardLoadWorkingListCanvasContainer) getParentFrame().getParent()).getCenterFrame().getChild(YardLoadWorkingArea.class);
		
		// The rates are copied from the load working area so that the ruler lines up with its
		// rows. This needs the parent frame's parent to be a YardLoadWorkingListCanvasContainer,
		// otherwise the cast fails.
		setVerticalDrawRate(yardLoadWorkingArea.getVerticalDrawRate());
		setHorizontalDrawRate(yardLoadWorkingArea.getHorizontalDrawRate());
		setFontRate(1.85);

		int height = 5000;

		// 보여지는 frame의 사이즈로.
		setBounds(new VRectangle(getBounds().x, getBounds().y, getParentFrame().width, height));

	}

	/**
	 * Initializes the initial and finish date time from the load working area.
	 */
	public void initializeDateTime() {

		YardLoadWorkingArea yardLoadWorkingArea = (YardLoadWorkingArea) ((YardLoadWorkingListCanvasContainer) getParentFrame().getParent()).getCenterFrame().getChild(YardLoadWorkingArea.class);

		setInitialDateTime(yardLoadWorkingArea.getInitialDateTime());
		setFinishDateTime(yardLoadWorkingArea.getLastDateTime());
	}

	protected void draw(GC gc) {

		try {

			/** 10분의 높이. */
			int tenMinuteHeight;

			int hourY_min = 0;

			/** Font Position Y. */
			int hourFontY;

			/** 시간이 표시되는 가이드 라인의 Y축 좌표. */
			int hourY;

			/** 좌표 X. */
			int hourX;
			int hourX2;

			int hour = 0;
			int minute = 0;
			int halfMinCnt = 0;
			gc.setForeground(CColor.getBlack());
			gc.setBackground(CColor.getWhite());

			// The start and end times are refreshed from the load working area on every paint.
			initializeDateTime();

			int hourHeight = CDrawSize.getHourHeight();
			/** 10분의 높이. */
			tenMinuteHeight = (int) (CDrawSize.getHourHeight() * horizontalDrawRate * verticalDrawRate / 6.0);

			/** 8마디의 높이. */
			int hourHeight_Eight = (int) (CDrawSize.getHourHeight() * horizontalDrawRate * verticalDrawRate * 8.0);
			/** 10마디의 높이. */
			int tenMinuteHeight_min = (int) (CDrawSize.getHourHeight() * horizontalDrawRate * verticalDrawRate * 10.0);
			hourY_min = getInitialMinute();

			// Font Size.
			int hourFontSize = (int) ((horizontalDrawRate * CDrawSize.getTeuHeight() * 2.0 * fontRate));

			// Font Position X.
			int tenMinuteFontSize_minX = 0;
			int hourFontX = 0;

			// Font Position Y.
			int tenMinuteFontSize_minY = 0;

			/* - 시간축 - */
			// * 시작시간부터 30분 단위로 그려주기 위한 for문. */
			for (int i = 0; i <= 48; i++) {
				/** 시간축에 시간이 표시되는 Y축 좌표. */
				hourY = getBounds().y + (int) (CDrawSize.getHourHeight() * horizontalDrawRate * verticalDrawRate * i);
				hourX = getBounds().x + (getBounds().width / 5) * 4;
				hourX2 = getBounds().x + getBounds().width;
				minute = (getInitialMinute() + (i * 30)) % 60;

				// The hour moves on each time the minute wraps below 30, e.g. a start of 09:45
				// gives 09:45, 10:15, 10:45 and then 11:15.
				if (minute < 30 && i != 0) {
					halfMinCnt++;
					hour = (halfMinCnt + getInitialHour()) % 24;
				} else {
					hour = (halfMinCnt + getInitialHour()) % 24;
				}

				gc.setFont(SWTResourceManager.getFont("Arial", hourFontSize * 4 / 5, SWT.BOLD));
				/** Font의 사이즈에 따른 Font Position X,Y. */
				Point textSize = gc.textExtent(formatTime(hour));
				int textWidth = textSize.x;
				int textHeight_half = textSize.y / 2;
				hourFontX = (getBounds().x + (getBounds().width / 2)) - (textWidth / 2);
				hourFontY = hourY - textHeight_half;

				// * Vertical Rate에 따른 그려줄 형태를 결정. */
				if (verticalDrawRate <= 1.5) {

					// Marks are drawn only when they fall strictly inside the area's vertical
					// span.
					if (y < hourY && hourY < y + height) {
						if (i % 6 == 0) {
							// * 시간이 표시될 가이드 라인. */
							gc.drawLine(hourX, hourY, hourX2, hourY);
							gc.drawString(formatTime(hour), hourFontX, hourFontY);
						}
					}

				} else if (1.5 < verticalDrawRate && verticalDrawRate <= 3.0) {
					if (y < hourY && hourY < y + height) {

						if (isGuidLine && unitHour == 1) {

							VFrame vFrame = getParentFrame().getParent().getCenterFrame();
							gc.setLineStyle(lineStyle);
							gc.drawLine(vFrame.x, hourY, vFrame.x + vFrame.width, hourY);
							gc.setLineStyle(SWT.LINE_SOLID);
						}
						// * 시간이 표시될 가이드 라인. */
						gc.drawLine(hourX, hourY, hourX2, hourY);

						// * 시간표시 */
						gc.drawString(formatTime(hour), hourFontX, hourFontY);
					}

				} else {
					// * 시간이 표시될 가이드 라인. */

					VFrame vFrame = getParentFrame().getParent().getCenterFrame();
					gc.setLineStyle(lineStyle);
					gc.drawLine(vFrame.x, hourY, vFrame.x + vFrame.width, hourY);
					gc.setLineStyle(SWT.LINE_SOLID);
					String hour_time = "00", minute_time = "00";

					if (hour < 10) {
						hour_time = "0" + (Integer.toString(hour));
					} else {
						hour_time = Integer.toString(hour);
					}

					if (minute < 10) {
						minute_time = "0" + (Integer.toString(minute));
					} else {
						minute_time = Integer.toString(minute);
					}

					String cTime = hour_time + ":" + minute_time;

					gc.drawLine(hourX, hourY, hourX2, hourY);

					// * 시간표시 */
					if (i == 0) {
						// The first label is moved down 6 pixels so it is not cut off at the top
						// edge.
						gc.drawString(cTime, hourFontX, hourFontY + 6);
					} else {
						gc.drawString(cTime, hourFontX, hourFontY);
					}

					for (int tmpMin = 0; tmpMin < 6; tmpMin++) {
						// * 분이 표시될 가이드 라인. */
						tenMinuteFontSize_minX = getBounds().x + (getBounds().width / 10) * 9;
						// Six ticks spaced by the ten-minute height are drawn under each mark.
						tenMinuteFontSize_minY = hourY + (tenMinuteHeight * tmpMin);

						if (y < tenMinuteFontSize_minY && tenMinuteFontSize_minY < y + height) {
							gc.drawLine(tenMinuteFontSize_minX, tenMinuteFontSize_minY, getBounds().x + getBounds().width, tenMinuteFontSize_minY);
							if (verticalDrawRate > 8) {
								gc.setFont(SWTResourceManager.getFont("Arial", hourFontSize / 2, SWT.NORMAL));
								Point size2 = gc.textExtent(String.valueOf(tmpMin * 5));

								int width = size2.x;
								int height2 = size2.y / 2;
							}
							// * 분이 표시될 가이드 라인. */
							if (verticalDrawRate > 15) {
								// Above rate 15 each ten-minute step gets 9 further short ticks, 5
								// pixels long, at the right edge.
								for (int tmpSec = 1; tmpSec <= 9; tmpSec++) {
									int tickX = getBounds().x + (getBounds().width) - 5;
									int tickY = tenMinuteFontSize_minY + ((tenMinuteHeight / 10) * tmpSec);

									if (y < tickY && tickY < y + height) {
										gc.drawLine(tickX, tickY, getBounds().x + getBounds().width, tickY);
									}
								}
							}
						}
					}
				}
			}

		} catch (Exception e) {
			// Any failure while drawing is logged, and the frame rectangle is still drawn after
			// it.
			log.error(e);
		}

		gc.drawRectangle(getRectangle());
	}

	/**
	 * 시간축에 표시될 y축값. 항상 0을 반환한다.
	 * 
	 * @param hour
	 *            the hour
	 * @param minute
	 *            the minute
	 * 
	 * @return the int
	 */
	public int calucateTimeY(int hour, int minute) {

		int timeY = 0;

		return timeY;
	}

	/**
	 * Format time.
	 * 
	 * @param time
	 *            the time
	 * 
	 * @return the string
	 */
	private String formatTime(int time) {
		String value = "00";
		// Single-digit hours are padded, so 7 becomes "07:00". The minutes are always shown as 00.
		if (String.valueOf(time).length() < 2) {
			value = "0" + String.valueOf(time);
		} else {
			value = String.valueOf(time);
		}

		return value + ":00";
	}

	/**
	 * Gets the date.
	 * 
	 * @return the initialDate
	 */
	public String getInitialDateTime() {
		return initialDateTime;
	}

	/**
	 * Sets the date.
	 * 
	 * @param time
	 *            the new date
	 */
	public void setInitialDateTime(String time) {
		this.initialDateTime = time;
	}

	/**
	 * get InitialHour.
	 * @return int
	 */
	private int getInitialHour() {
		// The initial time must be at least 12 characters long. Characters 8 to 9 hold the hour
		// and 10 to 11 the minute, e.g. "202401010930" gives 9 and 30.
		return Integer.parseInt(initialDateTime.substring(8, 10));
	}

	/**
	 * get InitialMinute.
	 * @return int
	 */
	private int getInitialMinute() {
		return Integer.parseInt(initialDateTime.substring(10, 12));
	}

	/**
	 * set VerticalRate.
	 * @param value double
	 */
	public void setVerticalDrawRate(double value) {
		this.verticalDrawRate = value;
	}

	/**
	 * get VerticalRate.
	 * @return double
	 */
	public double getVerticalDrawRate() {
		return this.verticalDrawRate;
	}

	/**
	 * @param finishTime
	 *            the finishDate to set
	 */
	public void setFinishDateTime(String finishTime) {
		
		/** 시간축에 연산될 시간. */
		this.finishDateTime = finishTime;

		String gapDateTime = DateTimeUtil.getDateTimeGap(initialDateTime, finishTime);
		// The last 4 characters of the gap are dropped and the rest is read as hours. An empty
		// remainder becomes 0.
		int totalHour = Integer.parseInt(NullChecker.fixNullStringToZero(gapDateTime.substring(0, gapDateTime.length() - 4)));
		
		setTotalHour(totalHour);
	}

	/**
	 * set TotalHour.
	 * @param totalHour int
	 */
	public void setTotalHour(int totalHour) {
		this.totalHour = totalHour;
	}

	/**
	 * get TotalHour.
	 * @return int
	 */
	public int getTotalHour() {
		return totalHour;
	}

	/**
	 * set GuidLine.
	 * @param isGuidLine boolean
	 * @param unitHour int
	 * @param lineStyle int
	 */
	public void setGuidLine(boolean isGuidLine, int unitHour, int lineStyle) {
		this.isGuidLine = isGuidLine;
		this.unitHour = unitHour;
		this.lineStyle = lineStyle;
	}

}
