/*
 * Converts pointer offsets on the berth chart into a time, a quay meter position, a berth number
 * and the nearest bitt. Offsets go through returnYtime and returnXmeter; the resulting position is
 * matched against berth ranges or bitt lists, and the chosen bitt keys lookups in caller-supplied
 * maps. Berth ranges come from a static list fetched once when the class loads.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.event;

import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.app.constants.BerthChartConstants;
import com.evratia.tos.pno.berthingWindow.graphic.gef.event.berth.BerthingWindowDrawHandler;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 
 * Description : Vessel Position Helper
 */
public class BerthingWindowScheduleHelper {
	
	private static final ArrayList<BerthVoyageDomain> berthList = BerthingWindowDrawHandler.getBerthNo();
	 
	public static String returnYtime(String startTime, int yPixel) {
		
		// Each vertical pixel is ten minutes, so yPixel 3 gives 30 minutes and 1800 seconds are
		// added to startTime.
		final int ONE_PIXEL_MIN = 10;
		
		int minute = yPixel * ONE_PIXEL_MIN;
		int second = minute * 60;
		
		String endTime = DateTimeUtil.getDateTimeAddSec(startTime, second);
		
		return endTime;
	}

	public static int returnXmeter(int startPosition, int xPixel, double scaleMeterUnit) {
		
		// Pixels are divided by pixels-per-meter and rounded up, e.g. xPixel 25 at scale 2.0 gives
		// 12.5, rounded to 13, so start 100 becomes 113.
		int xMeter = 
				startPosition 
					+ (int) Math.ceil(xPixel / scaleMeterUnit);
		
		return xMeter;
	}

	public static String getBerthNo(int newBrdgPos){
		
		String berthNo = "";
		int brthEnd = 0;
		int brthStart = 0;
		
		// Ranges exclude their start and include their end, so a position equal to a berth's end
		// belongs to that berth; the first match wins, no match returns an empty string, and
		// non-numeric bounds throw NumberFormatException.
		for(int i = 0; i < berthList.size(); i++) {
			
			brthEnd = Integer.parseInt(berthList.get(i).getBrthEnd());
			brthStart = Integer.parseInt(berthList.get(i).getBrthStart());
			
			if ((brthStart < newBrdgPos ) && (newBrdgPos <= brthEnd)){
				berthNo = berthList.get(i).getBrthNo();
				break;
			}
		}
		
		return berthNo;
	}

	public static int[] getAroundBitt(
			ArrayList<Integer> bittList, boolean isStart, int bittPixel, boolean moveVessel, double scaleMeterUnit) {

		int[] bittNo = new int[2];
		
		if(isStart){
			bittNo = aroundStartBitt(bittList, bittPixel, moveVessel, scaleMeterUnit);
		}else{
			bittNo = aroundEndBitt(bittList, bittPixel, moveVessel, scaleMeterUnit);
		}
		
		return bittNo;
	}
	
	
	private static int[] aroundEndBitt(ArrayList<Integer> bittList, int position, boolean moveVessel, double scaleMeterUnit){
		int end = 0;
		// When moving a vessel, the spare meters times the scale, rounded up, push the end
		// outward; if no bitt lies at or beyond it, bitt 0 is returned.
		if(moveVessel){
			end = position 
					+ (int) Math.ceil(BerthChartConstants.SPARE_METER * scaleMeterUnit);
		}else{
			end = position;
		}
		// bittList must not be empty. The first bitt at or beyond the end is taken, and a later one
		// replaces it only when the gap is equal or smaller.
		int minGap = Math.abs(end - bittList.get(0));
		int setBitt = 0;
		boolean found = false;
		try {
			for(int i = 0; i < bittList.size(); i++) {
				if(end <= bittList.get(i)) {
					int tempGap = Math.abs(end - bittList.get(i));
					if(!found || tempGap <= minGap){
						found = true;
						minGap = tempGap;						
						setBitt = bittList.get(i);
					}
				}
			}			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new int[]{minGap, setBitt}; 
	}

	private static int[] aroundStartBitt(ArrayList<Integer> bittList, int position, boolean moveVessel, double scaleMeterUnit){
		
		int start = 0;
		
		if(moveVessel){
			start = position 
					- (int) Math.ceil(BerthChartConstants.SPARE_METER * scaleMeterUnit);
		}else{
			start = position;
		}			
			
		// The minimum starts at the gap to the first bitt, and a bitt at or below start replaces
		// it only if no farther; e.g. bitts 10, 20, 30 and start 25 give {5, 20}.
		int minGap = Math.abs(start - bittList.get(0));
		int setBitt = 0;
		
		try {
			
			for(int i = 0; i < bittList.size(); i++) {
				if(bittList.get(i) <= start) {
					int tempGap = Math.abs(start - bittList.get(i));
					if(tempGap <= minGap){
						minGap = tempGap;
						setBitt = bittList.get(i);
					}
				}
			}			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new int[]{minGap, setBitt}; 
	}

	public static String getIntervalBitt(HashMap<Integer,String> intervalBittMap, int setBitt){
		return intervalBittMap.get(setBitt);
	}

	public static String getIntervalBittName(HashMap<String,String> intervalBittNameMap, int setBitt){
		// Names use the bitt number plus NM as key, e.g. bitt 20 reads 20NM; a missing entry goes
		// through fixNullString.
		return NullChecker.fixNullString(intervalBittNameMap.get(setBitt+"NM"));
	}
}
