package com.evratia.tos.pno.rgf;

import com.evratia.util.CommonUtil;
import com.evratia.util.DateTimeUtil;

import org.eclipse.swt.graphics.Rectangle;

public class CDrawSize {

    private static CDrawSize cDrawSize;
   
    private static final int length_20 = 7;          //container 20feet length
	private static final int length_40 = 12;         //container 40feet length

	private static final double length_45 = 11.5; //container 45feet length

	private static final double height_45 = 2.7; //container 45feet height

	private static final double width = 3;          //container width
	private static final double height = 3;         //container height
       
    private static final int bayClearance = 1;       //Bay clearance
    
    private static final int headLengthOfShip = 15; //Ship head length 
    private static final int tailLengthOfShip = 10; //Ship tail length 
    
    private static final int bridgeLength = 15; //Bridge length

    private static final double cellGap = 0.3;          //cell gap
    private static final double hatchHeight = 1;          //HatchCover height
    
    private static final int maxBayNumber = 100;     //Gantry crane max bay number
    
    private static double gcPlanHorizontalDrawRate = 1;     //Gantry crane Plan horizontal draw rate
    
    private static final int hourHeight = 3;
    
    public static final int titleFont = 15;
    public static final int contentsFont = 12;
    public static final int toolTipFont = 10;
    public static final int LABELSIZE_30 = 30;

    public static final double TEU_METER = 5.897;
    
	/**
	 * The null check is outside the lock, so two threads can each create an instance.
	 */
	public static CDrawSize getInstance() {
	    if( cDrawSize == null)
	    {
	    	synchronized (CDrawSize.class) 
	    	{
	    		cDrawSize = new CDrawSize();
			}
	    }
	    
	    return cDrawSize;
	}
	
	public static final double getMeterFixel()
	{
		// Pixels per meter; callers scale meter sizes by this fixed factor.
		return 1.1870442597931152;
	}
    
        public int getMaxShipLength() {
        	int maxShipLength = 840;
        	maxShipLength += 2;
            return maxShipLength;
        }
    
        public double getMaxShipHeight() {
        	double maxShipHeight = 45;
            return maxShipHeight;
        }
    
    
    public static int getTeuLength()
    {
    	return length_20;
    }

    public static double getTeuHeight()
    {
    	return height;
    }
    
    public double getHeight_45() {
		return height_45;
	}
    
    public static double getTeuWidth()
    {
    	return width;
    }
    
    public static int getBayClearance()
    {
    	return bayClearance;
    }

    public static int getBridgeLength() 
	{
    	return bridgeLength;
	}

    public static int getHeadLengthOfShip() 
  	{
      	return headLengthOfShip;
  	}
	
    public static int getTailLengthOfShip()
	{
	    return tailLengthOfShip;
	}
    

    public static double getHatchHeight()
    {
    	return hatchHeight;
    }
    
    public static int getFont_title()
    {
    	return titleFont;
    }

    public static int getFont_contents()
    {
    	return contentsFont;
    }
    
    public static int getFont_toolTip() 
	{
    	return toolTipFont;
	}
    
    public static int getHourHeight()
    {
    	return hourHeight;
    }
    
    /**
     * @param rect
     * @param rates(out frame 분할 비율)
     * @param index(원하는 frame 의 인덱스)
     * @param gap
     * @return
     */
	public static Rectangle getFrameBounds(Rectangle rect, int[][] rates, int index, int gap) {
		return getFrameBounds(rect, rates, index, gap, gap);
	}
	
	/**
	 * rate 가 0 인 칸은 Frame 크기를 작업의 전체 width 로 차지함(왼쪽 or 오른쪽)
	 * 오른쪽이면 rates 에서 오른쪽의 rate 가 0 이 아닌것중 첫번째와 차이가 발생함
	 * 
	 * @param rect
	 * @param rates
	 * @param index
	 * @param horizontalBorderGap
	 * @param verticalBorderGap 
	 * @return
	 */
	public static Rectangle getFrameBounds(Rectangle rect, int[][] rates, int index, int horizontalBorderGap, int verticalBorderGap) {
		int wholeWidthRates = 0, width = 0;		
		int wholeHeightRates = 0, height = 0;
		
		int previousWidth = 0;
		int previousHeight = 0;
		int x = 0, y = 0;		
		
		int horizontalGap = horizontalBorderGap;
		int verticalGap = verticalBorderGap;

		try {
			// A zero width rate makes this frame span the full inner width instead of taking a
			// share.
			if (rates[index][0] != 0)
			{
				for(int i = 0; i < rates.length; i++)
				{
					wholeWidthRates = wholeWidthRates + rates[i][0];	
				}
				
				for(int i = 0; i < index; i++)
				{
					previousWidth = previousWidth + rates[i][0];
				}
				
				// Width share is the inner width times this rate over the rate sum; e.g. width
				// 210, gap 5, rates 1,2 give index 1 a width of 200*2/3 = 133 at x = 5+66 = 71.
				width = (rect.width - horizontalGap*2) * rates[index][0] / wholeWidthRates;
				x = horizontalGap + (rect.width - horizontalGap*2) * previousWidth / wholeWidthRates;
			}
			else{				
				width = rect.width - horizontalGap*2;
				x = horizontalGap;
			}			
			
			if (rates[index][1] != 0) 
			{

				for (int i = 0; i < rates.length; i++) {
					wholeHeightRates = wholeHeightRates + rates[i][1];
				}

				for (int i = 0; i < index; i++) {
					previousHeight = previousHeight + rates[i][1];
				}

				// Height share uses the inner height minus twice the gap, the same as the width and
				// the y offset.
				height = (rect.height - verticalGap * 2) * rates[index][1] / wholeHeightRates;
				y = verticalGap + (rect.height - verticalGap * 2) * previousHeight / wholeHeightRates;
			

			} else {
				height = rect.height - verticalGap * 2;
				y = verticalGap;
			}
		}
		catch (Exception e) {}

		return new Rectangle(x, y, width, height);
	}
    
	/**
     * gap이 대입된 frame의 외곽선의 위치와 사이즈를 리턴한다.
     * @param rect
     * @param gap
     * @return Frame 외곽선의 Rectangle
     */
    public static Rectangle getBorderFrameRectangle(Rectangle rect, int gap)
    { 
    	Rectangle rectangle = new Rectangle(0, 0, 0, 0); 
    	rectangle.x = gap; 
    	rectangle.y = gap; 
    	// Inner size shrinks by the gap on both sides and can go negative when gap exceeds half
    	// the size.
    	rectangle.width = rect.width - gap*2; 
    	rectangle.height = rect.height - gap*2; 
    	return rectangle; 
    }
    

    
	public static int getHoursHeight(double horizontalDrawRate,
									double verticalDrawRate)
	{
		// One hour spans hourHeight units scaled by both draw rates, truncated to int; e.g. rates
		// 2 and 1.5 give 3*2*1.5 = 9 pixels.
		return (int)(hourHeight * horizontalDrawRate * verticalDrawRate);
	}

	public static int getHoursHeight(double horizontalDrawRate,
			                         double verticalDrawRate,
			                         double hours)
	{
		return (int)(hourHeight * horizontalDrawRate * verticalDrawRate * hours );
	}
	
	public static int getHoursHeight(double horizontalDrawRate,
            double verticalDrawRate,
            String hours)
	{
		return (int)(hourHeight * horizontalDrawRate * verticalDrawRate * CommonUtil.parseInt(hours));
	}
	
	public static int getTenMinutesHeight(double horizontalDrawRate,
			                         	  double verticalDrawRate)
	{
		return (int)(hourHeight * horizontalDrawRate * verticalDrawRate/6);
	}
	
	public static int getInitialMinutesY(double horizontalDrawRate,
										 double verticalDrawRate,
										 int initialMinutes)
	{
		return (int)(hourHeight * horizontalDrawRate * verticalDrawRate * initialMinutes/60);
	}
	
	public static int getMinutesHeight(double horizontalDrawRate,
                        double verticalDrawRate,
                        double minutes)
	{
		return (int)(hourHeight * horizontalDrawRate * verticalDrawRate * minutes / 60);
	}
	
	public static int getMinutesHeight(double horizontalDrawRate,
								   	   double verticalDrawRate,
								   	   String minutes)
	{
		return (int)(hourHeight * horizontalDrawRate * verticalDrawRate * CommonUtil.parseInt(minutes) / 60);
	}
	
	
	/**
	 * 시간을 Height 로 환산
	 * @param horizontalDrawRate
	 * @param verticalDrawRate
	 * @param time ( HHMMSS ) : Height 로 환산할 시간
	 * @param spliter ":" 등의 문자가 있는경우 삭제
	 * @return
	 */
	public static int getTimeHeight(double horizontalDrawRate,
            						double verticalDrawRate,
            						String time, String spliter)
    {
		// Seconds over 3600 gives hours; e.g. "013000" is 5400 seconds, so 1.5 hours, which is 4
		// pixels at rates 1 and 1 after truncation.
		return (int)(hourHeight * horizontalDrawRate * verticalDrawRate * convertTimeInt(time, spliter) / 3600.0);
    }
	
	public static int getTimeHeight(double horizontalDrawRate,
			double verticalDrawRate,
			int time, String spliter)
	{
		// Here time is already in seconds, so spliter is not read.
		return (int)(hourHeight * horizontalDrawRate * verticalDrawRate * time / 3600.0);
	}

	/**
	 * 시간의 Half 를 Height 로 환산
	 * @param horizontalDrawRate
	 * @param verticalDrawRate
	 * @param time
	 * @param spliter 
	 * @return
	 */
	public static int getTimeHalfHeight(double horizontalDrawRate,
            						    double verticalDrawRate,
            						    String time, String spliter)
    {
		// Dividing by 1800 instead of 3600 gives twice the hour height.
		return (int)(hourHeight * horizontalDrawRate * verticalDrawRate * convertTimeInt(time, spliter) / 1800.0);
    }
	
	/**
	 * 시간을 더함
	 * @param fromtime ( HHMMSS )
	 * @param totime ( HHMMSS )
	 * @param spliter 시간 구분 문자
	 * @return ( fromtime from 부터 totime 더해진 String HHMMSS )
	 */
	public static String plusTwoTimes(String fromtime, String totime, String spliter)
	{
		int fromTime, toTime, time;
		
		fromTime = convertTimeInt(fromtime, spliter);
		toTime = convertTimeInt(totime, spliter);
		
		time = fromTime + toTime;
		
		int hh = 0; int mm = 0; int ss = 0;
		String timeStr = "";
		
		// Hours are not wrapped at 24, so a sum over a day gives hh of 24 or more; e.g. 23:00:00
		// plus 02:00:00 gives "25:00:00".
		hh = time/3600;
		mm = (time - hh*3600)/60;
		// Seconds of a whole number of minutes are time mod 60, the same as the remainder after
		// hours and minutes.
		ss = time%60;
		
		timeStr = timeFormate(hh) + spliter + timeFormate(mm) + spliter + timeFormate(ss);
		
		return timeStr;
	}
	
	/**
	 * yyyymmddhhmiss 의 format 을 가진 두개의 차 시간(초로 계산됨)을 리턴한다.
	 * @param fromDateTime
	 * @param toDateTime
	 * @return
	 */
    public static int gapTwoDateTimes(String fromDateTime, String toDateTime)
    {
        String dateTime = DateTimeUtil.getDateTimeGap(fromDateTime, toDateTime);
        // Passing an empty spliter reads the gap as a plain HHMMSS digit string.
        int gapTime = convertTimeInt(dateTime, "");
        // The sign is applied here from the raw 14-digit values, so the gap is negative when from
        // is later than to.
        if (Long.parseLong(fromDateTime) > Long.parseLong(toDateTime))
            gapTime *= -1;
        return gapTime;
    }
	
    /**
	 * 시간 정수값을 hh + spliter + mm + spliter + ss 값으로 바꿔줌
	 * @param time ( 시간의 정수값 )
	 * @param spliter 시간 구분 문자
	 * @return ( hh + spliter + mm + spliter + ss 의 String )
	 */
	public static String convertTimehhmmss(int time, String spliter)
	{
		int hh = 0; int mm = 0; int ss = 0;
		String timeStr = "";
		
		// Same split as plusTwoTimes; e.g. 3725 seconds gives "01:02:05" with ":" as spliter.
		hh = time/3600;
		mm = (time - hh*3600)/60;
		ss = time%60;
		
		timeStr = timeFormate(hh) + spliter + timeFormate(mm) + spliter + timeFormate(ss);
		
		return timeStr;
	}
	
	private static String timeFormate(int time)
	{
		String timeStr = "";
		
		timeStr = Integer.toString(time);
		
		// Only single digits get a leading zero; three-digit hours pass unchanged.
		if (timeStr.length() < 2)
			timeStr = "0"+timeStr;
		
		return timeStr;
	}
	
	/**
	 * String 으로 된 시간(HH:MM:SS 나 HHMMSS) 값에 대한 integer 시간값을 리턴
	 * @param strTime ( String 의 시간( HHMMSS ) )
	 * @param spliter 시간 구분 문자
	 * @return ( integer 시간값 )
	 */
	public static int convertTimeInt(String strTime, String spliter)
	{
		int time = 0;
		String totalTime = "";
		
		// Splitting removes the spliter and joins the pieces, so "01:02:03" and "010203" both read
		// as 3723 seconds.
		for( int i = 0; i < strTime.split(spliter).length; i++)
			totalTime += strTime.split(spliter)[i];
		
		// Hours are every digit before the last four, so hour fields wider than two digits work;
		// input under five digits throws.
		int hh = Integer.parseInt(totalTime.substring(0, totalTime.length()-4));
		int mm = Integer.parseInt(totalTime.substring(totalTime.length()-4, totalTime.length()-2));
		int ss = Integer.parseInt(totalTime.substring(totalTime.length()-2, totalTime.length()));
		
		time = hh*3600 + mm*60 + ss;
		
		return time;
	}
	
    /**
   	 * @ 날자시간 format
     * 년도  : yyyy-mm-dd
     * 시간  : hh:mm:ss
     * 
     * 
	 * @param datetime : yyyymmddhhmiss 의 14자리 숫자
	 * @return          yyyy-mm-dd 시:분:초 의 format
	 */
	public static String formatDateTime(String datetime)
	{
		String ymdDateTime = "";
		
		if (datetime != null)
		{
			// Any length other than 14, or null, returns an empty string.
			if (datetime.length() == 14)
			{
				String dayStrDateTime = DateTimeUtil.getDayTypeStr(datetime.substring(0, 8), "-");
				String timeStrDateTime = DateTimeUtil.getTimeTypeStr(datetime.substring(8, 14), ":");
					
				ymdDateTime = dayStrDateTime + " " + timeStrDateTime;
			}
		}
		
		return ymdDateTime;
	}
	
	/**
	 * 
	 * @return 현재 yyyymmddhhmiss 의 14자리 숫자
	 */
	public static String getCurrentDateTime()
	{
		// Date and time strings are concatenated into one 14-digit value.
		return DateTimeUtil.getDayStr() + DateTimeUtil.getTimeStr();
	}

}
