package com.evratia.tos.app.constants;

/**
 * Public GC & Private GC 을 표현하기 위한 상수 정의
 */
public class BerthChartConstants {

    //GC figure Constants
    public static final int GC_HEIGHT = 10;                        		// public GC Height
    public static final int GC_ASSIGN_WIDTH = 8;                       	// Gc Pit 사이를 연결하기위한 Width
    public static final int TIME_HEIGHT = 6;                    		// 1시간 Height단위
    /**
     * 6 pixels per hour times 24 gives 144 pixels per day.
     */
    public static final int DAY_HEIGHT = TIME_HEIGHT * 24;			// 24시간  Height단위
    /**
     * Divides by 60.0 so the result stays fractional: 6 / 60.0 = 0.1 pixel per minute; integer
     * division would give 0.
     */
    public static final double MINUTE_HEIGHT = TIME_HEIGHT / 60.0;		// 분당 Height단위
    public static final int BERTH_HEIGHT = 20; 							// bitt와 bitt사이의 Pixel Position value
    public static final int BITT_TEXT_MARG1N = 10; 						// bitt들 사이의 여백 
    /**
     * 20 pixels times 3 gives 60 pixels.
     */
    public static final int BITT_HEIGHT = BERTH_HEIGHT * 3; 			// bitt높이
    public static final double METER_UNIT = 2;              			// metor단위
    /**
     * 2.0 times 2 truncated to int gives 4.
     */
    public static final int TWO_METER = (int) (METER_UNIT * 2);			// 2 metor
    public static final int GC_IMAGE_WIDTH = 100;                          	// GC figure 이미지 Width
    public static final int GC_IMAGE_HEIGHT = 220;                          // GC figure 이미지 Height
    public static final double BITT_NO_ZERO = 24.5;							// 0단위 bitt번호
    /**
     * Not final, so it can be changed at runtime; ceil of the integer 30 is still 30.
     */
    public static       int    SPARE_METER = (int)Math.ceil( 30 );			// 0 단위를 위하여 남겨진 과라운드 미터
    
    //ship
    public static final String STARBOARD_VESSEL_IMG = "icons/ship/vessel_starboard.gif";
    public static final String STARBOARD_BRIDGE_IMG = "icons/ship/vessel_bridge_starboard.gif";
    public static final String STARBOARD_STEM_IMG = "icons/ship/vessel_stem_starboard.gif";
    
    public static final String PORTSIDE_VESSEL_IMG = "icons/ship/vessel_portside.gif";
    public static final String PORTSIDE_BRIDGE_IMG = "icons/ship/vessel_bridge_portside.gif";
    public static final String PORTSIDE_STEM_IMG = "icons/ship/vessel_stem_portside.gif";
    
    //meter 수치 및 최대 bitt 수치 
    public static final int  zeroBitt = (int)Math.ceil(BITT_NO_ZERO * 2);
    public static final boolean usedZeroBitt = false; 

    public static final int BITT_FIGURE_FONT_SIZE = 10;          //bitt 출력 사이즈
    public static final int BERTH_FIGURE_FONT_SIZE = 11;         	 // BERTH figure font size
    public static final int TIME_FIGURE_FONT_SIZE = 8;
    public static final int TIME_FIGURE_DATE_FONT_SIZE = 9;

	/**
	 * 베슬 실적 차트 관련 상수
	 */
 	public static final   double DEFAULT_ZOOM 				    = 0.75D;
	public static final   int 	 VERTICAL_SCROLL_MARGIN 		= 2;
	
	public static final   int 	 BITT_GRADUATION_INTERVAL 		= 10;
	public static final   int 	 BITT_GRADUATION_FONT_SIZE 		= 9;
	
 	public static final   String INCREMENT 						= "I";
	public static final   String DECREMENT 						= "D";

}
