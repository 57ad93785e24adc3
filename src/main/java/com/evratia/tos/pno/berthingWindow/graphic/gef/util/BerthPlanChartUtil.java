package com.evratia.tos.pno.berthingWindow.graphic.gef.util;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.pno.berthingWindow.graphic.gef.event.berth.BerthingWindowDrawHandler;

import java.text.DecimalFormat;

/**
 * Berth 운영계획 Chart 그리기 관련 util
 *
 */
public class BerthPlanChartUtil {

	/**
	 * values(Bitt번호) 값을 역순 정렬로 리턴한다.
	 * 
	 * @param values 
	 * @return int[]
	 */
	public static int[] getReverseValue(int[] values){
		
		// An empty array throws ArrayIndexOutOfBoundsException at the first index; element 0 stays
		// in place and only the rest are reversed, e.g. {0,1,2,3} becomes {0,3,2,1}.
		int size = values.length;
		int[] rValues = new int[size];
		
		rValues[0] = values[0];
		
		int idx = size-1;
		
		for(int i=1;i<size;i++){
			rValues[idx]=values[i];
			idx--;
		}
		return rValues;
	}
	
	/**
	 * GC coverage Y-Size 를 계산한다.
	 * 
	 * @param int gcHeight
	 * @param int gcCoverageListSize
	 * @return int
	 */
	public static int getGCCoverageAreaHeight(int gcHeight, int gcCoverageListSize){
		
		// Two extra rows are reserved beyond the coverage list, e.g. height 10 with 3 entries
		// gives 50.
		return gcHeight*(gcCoverageListSize+2);
	}
	
	/**
	 * Berth level과 수직으로 표출되는 berth block y-size 를 계산한다(Bitt,LOA 문자 제외한 block(Berth, BSF 등)
	 * 
	 * @return int
	 */
	public static int getBerthBlockHeight(){
		
		return 35;
	}
	
	/**
	 * zoom 값에 따른 Berth level 과 수평으로 표출되는 Berthplane GC coverage, Berthplan block x-size 를 계산한다. 
	 * 
	 * @param double zoom
	 * @param boolean showGcCoveage
	 * @return int
	 */
	public static int getZoomVerticalXMargin(double zoom, boolean showGcCoveage){
		
		int m = 0;
	    // Exact double comparison, so only a zoom of exactly 0.75 takes this margin; every other
	    // zoom falls into the below or above branches.
	    if(0.75==zoom){
        	m=21;
        }
	    else if(0.75>zoom){
        	m=46;
        }
        else{
        	m = showGcCoveage?-4:-3;
        }
	    return m;
	}
	
	/**
	 * zoom 값에 따른 Berth level 과 수평으로 표출되는 Berth plan ETB, ETD x-size 를 계산한다.  
	 * 
	 * @param double zoom
	 * @return int
	 */
	public static int getZoomXMargin(double zoom){
		
		int m = 0;
	    if(0.75==zoom){
        	m=20;
        }
	    else if(0.75>zoom){
        	m=45;
        }
        else{
        	m=-4;
        }
	    return m;
	}
	
	/**
	 * zoom 값에 따른 표출되는 Bitt Graduation x-size 를 계산한다. 
	 * 
	 * @param double zoom
	 * @return int
	 */
	public static int getZoomBittGraduationXMargin(double zoom){
		
		int m = 0;
	    if(0.75==zoom){
        	m=23;
        }
	    else if(0.75>zoom){
        	// The margin also depends on the configured berth direction, and that setting is read
        	// from ConfigCache on every call.
        	if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))){
        		m=60;
        	}
        	else{
        		m=48;
        	}
        }
        else{
        	if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))){
        		m=-19;
        	}else{
        		m=1;
        	}
        }
	    return m;
	}
	
	/**
	 * zoom 값에 따른 표출되는 Bitt No x-size 를 계산한다. 
	 * 
	 * @param double zoom
	 * @return int
	 */
	public static int getZoomBittNoXMargin(double zoom){
		
		int m = 0;
	    if(0.75==zoom){
        	m=17;
        }
	    else if(0.75>zoom){
        	if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))){
        		m=50;
        	}
        	else{
        		m=39;
        	}
        }
        else{
        	if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))){
        		m=-20;
        	}else{
        		m=-5;
        	}
        }
	    return m;
	}
	
	/**
	 * Vessel의 stemOffset, sternoffset 을 계산한다.
	 * - 좌현접안의 경우 계산식은 우현계산식과 반대이다.
	 * 
	 * @param BerthVoyageDomain domain
	 * @return void
	 */
	public static void getOffset(BerthVoyageDomain domain){
		
		float sternOffset = 0f, stemOffset = 0f;
		// Bitt positions arrive as strings; a non-numeric value throws NumberFormatException and
		// the domain is left unchanged.
		float sternBittM = Float.parseFloat(BerthingWindowDrawHandler.getBittPosition(domain.getSternBitt()));
		float stemBittM = Float.parseFloat(BerthingWindowDrawHandler.getBittPosition(domain.getStemBitt()));
		
		
		// Any side other than "S" is handled with the opposite pair of formulas, so the berth side
		// and the "1016LR" direction swap the sign convention together.
		if("S".equals(domain.getBerthside())){
			
			if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))){
				// Example: start 500, length 200, stern bitt 250 gives a stern offset of 50, and
				// stem bitt 520 gives a stem offset of 20.
				sternOffset = Float.parseFloat(domain.getStartpos())-Float.parseFloat(domain.getVslLength())-sternBittM;
				stemOffset = stemBittM - Float.parseFloat(domain.getStartpos());
			}
			else{
				sternOffset = sternBittM-(Float.parseFloat(domain.getStartpos())+Float.parseFloat(domain.getVslLength()));
				stemOffset = Float.parseFloat(domain.getStartpos())-stemBittM;
			}
			
		}
		else{
			if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))){
				sternOffset = sternBittM-(Float.parseFloat(domain.getStartpos())+Float.parseFloat(domain.getVslLength()));
				stemOffset = Float.parseFloat(domain.getStartpos())-stemBittM;
			}
			else{
				sternOffset = Float.parseFloat(domain.getStartpos())-Float.parseFloat(domain.getVslLength())-sternBittM;
				stemOffset = stemBittM - Float.parseFloat(domain.getStartpos());
			}
		}
		// The pattern keeps at most two decimals and no grouping, e.g. 12.345 formats as "12.35"
		// under the default HALF_EVEN rounding.
		DecimalFormat df = new DecimalFormat("####.##");
		domain.setSternOffset(df.format(sternOffset));
		domain.setStemOffset(df.format(stemOffset));
		
	}
	
	/**
	 * 시, 분을 분 단위로 계산하여 리턴한다.
	 * 
	 * @param String timeGap
	 * @return
	 */
	public static int getTimeHeight(String timeGap){
		
		// The last four characters are taken as minutes plus two trailing digits, and everything
		// before them as hours; "01230" gives 1*60+23=83. Strings shorter than four characters
		// throw.
		int hour = Integer.parseInt(timeGap.substring(0, timeGap.length()-4));
		int minute = Integer.parseInt(timeGap.substring(timeGap.length()-4, timeGap.length()-2));
		
		return hour*60+minute;
	}
	
	/**
	 * 
	 * @param int berthStart
	 * @param int berthEnd
	 * @param int totalBerthLength
	 * @return double
	 */
	public static double getScaleMeterUnit(int berthStart,int berthEnd,int totalBerthLength){
		double rtnValue = 0d;
		int berthWidth = 0;
		// A berth starting at 0 is counted as end minus start, while any other start counts both
		// ends inclusively.
		if(berthStart!=0){
			berthWidth=berthEnd-berthStart+1;
		}
		else{
			berthWidth=berthEnd-berthStart;
		}
		// Integer division truncates before the value is widened to double, e.g. 1000/300 gives 3
		// and the result is 5.0; a zero width throws ArithmeticException.
		rtnValue =2+ Double.parseDouble(String.valueOf(totalBerthLength/berthWidth));
        
		return rtnValue;
	}
	
}
