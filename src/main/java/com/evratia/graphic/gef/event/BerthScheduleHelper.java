package com.evratia.graphic.gef.event;

import com.evratia.graphic.gef.event.berth.BerthPlanChartDrawHandler;
import com.evratia.tos.app.constants.BerthChartConstants;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.pno.berth.view.window.data.BerthDataManager;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <PRE>
 * 에디터에서 자주 쓰이는 메소드를 따로 담은 Helper 클래스
 *
 * </PRE>
 */

public class BerthScheduleHelper {
	private static final ArrayList<BerthVoyageDomain> berthList = BerthDataManager.getInstance().getData_berthView();
	/** 접안 View에서 사용되는 Drawing 총괄 Class */
	private static BerthPlanChartDrawHandler drawHandler;
	/** 접안 View의 bitt level에서 MeterPixel값을 저장하기 위한 List */
	private static ArrayList<Integer> bittList = BerthPlanChartDrawHandler.getBittList();
	/** 접안 View의 bitt level에서 bitt interval 값을 저장하기 위한 
	 * <br> key : 미터, val : interval */
	private static HashMap<Integer, String> intervalBitt = BerthPlanChartDrawHandler.getIntervalBitt();
	/** 접안 View의 bitt level에서 bitt interval 값을 저장하기 위한 
	 * <br> key : 미터 + "NM", val : 접안명 */
	private static HashMap<String, String> intervalBittName = BerthPlanChartDrawHandler.getIntervalBittName();
	

	/**
	 * Y축의 pixel값을 입력받아 그 pixel에 해당하는 시간값(예: "20160715230000")을 return하는 메소드
	 * @param dateTime Y축 시작 시간
	 * @param yPixel 		Y축 원점으로 부터 떨어진 픽셀값
	 * @return	y축의 pixel에 해당하는 시간값(예: "20160715230000")
	 */
	public static String returnYtime(String dateTime, int yPixel) {
		// Each pixel is 10 minutes; e.g. yPixel 6 gives 6*10*60 = 3600 s, one hour after dateTime.
		int onePixelMin = 10;		// 1시간을 그리는 data수에 따라 변경되야 하는 부분
		int gapSec = yPixel * onePixelMin * 60;
		return DateTimeUtil.getDateTimeAddSec(dateTime, gapSec);
	}

	/**
	 * x축의 pixel값을 입력받아 그 pixel에 해당하는 미터값(예: "1234")을 return하는 메소드
	 * @param meter 입력받을 Meter의 시작 기준 값
	 * @param xPixel x축의 pixel값
	 * @return x축의 pixel에 해당하는 미터값(예: "1234")
	 */
	public static int returnXmeter(int meter, int xPixel) {
		// Two pixels make one meter, rounded up; e.g. meter 100 with xPixel 5 gives 100 +
		// ceil(2.5) = 103.
		return meter + (int) Math.ceil(xPixel / 2.0);
	}

	/**
	 * 선박의 시작지점 미터값을 넣어 어느 접안에 위치하는지 값을 가져오는 메소드
	 * @param newBrdgPos 선박의 시작지점 미터값
	 * @return 접안명(예: "PR1")
	 */
	public static String getBerthNo(int newBrdgPos) {
		// Stays empty when no berth contains the position.
		String berthNo = "";
		for (int i = 0; i < berthList.size(); i++) {
			int brthEnd = Integer.parseInt(berthList.get(i).getBrthEnd());
			int brthStart = Integer.parseInt(berthList.get(i).getBrthStart());				
			// The start is exclusive and the end inclusive, so a position equal to brthStart
			// belongs to the berth before it.
			if (brthStart < newBrdgPos && newBrdgPos <= brthEnd) {
				berthNo = berthList.get(i).getBrthNo();
				break;
			}
		}
		return berthNo;
	}

	/**
	 * 선박의 시작지점 또는 종료지점에서 가장 가까이 있는 접안 위치를 가져오는 메소드
	 * @param isStart - 시작 지점인지, 종료 지점인지 여부 값
	 * @param bittPixel - 접안의 위치값
	 * @param moveVessel - 선박 이동 중 여부
	 * @return 가장 가까이 있는 접안 위치
	 */
	public static int[] getAroundBitt(boolean isStart, int bittPixel, boolean moveVessel) {
		int[] bittNo = new int[2];
		if (isStart) {
			bittNo = aroundStartBitt(bittPixel, moveVessel);
		} else {
			bittNo = aroundEndBitt(bittPixel, moveVessel);
		}
		return bittNo;
	}
	
	/**
	 * 선박의 끝 지점에서 가장 가까이 있는 접안 봉의 위치를 return 하는 메소드
	 * @param position - 선박의 시작 또는 종료 지점
	 * @param moveVessel - 선박 이동 중 여부
	 * @return 가장 가까이 있는 접안 봉의 위치와 거리
	 */
	private static int[] aroundEndBitt(int position, boolean moveVessel) {
		// 선박 이동 중이면 여유 미터를 추가함 
		int end = 0;
		if (moveVessel) {
			end = position + BerthChartConstants.SPARE_METER;
		} else {
			end = position;
		}
		// bittList.get(0) is read before the try, so an empty list throws here.
		int minGap = Math.abs(end - bittList.get(0)); // 가장 가까이 있는 bitt ruler  
		int setBitt = 0; // 셋팅되야하는 bitt meter
		boolean found = false;
		try {
			for (int i = 0; i < bittList.size(); i++) {
				// Only bitts at or beyond the end point count; if none qualify, the result is
				// {distance to the first bitt, 0}.
				if (end <= bittList.get(i)) {
					int tempGap = Math.abs(end - bittList.get(i)); // 임시로 적용할 gap(앞의 값과 비교하기 위한 거리 값)
					// With <=, ties go to the later entry in the list.
					if (!found || tempGap <= minGap) {
						found = true;
						minGap = tempGap;
						setBitt = bittList.get(i);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new int[] { minGap, setBitt };
	}
	
	/**
	 * 선박의 시작 지점에서 가장 가까이 있는 접안 봉의 위치를 return 하는 메소드
	 * @param position - 선박의 시작 또는 종료 지점
	 * @param moveVessel - 선박 이동 중 여부
	 * @return 가장 가까이 있는 접안 봉의 위치와 거리
	 */
	private static int[] aroundStartBitt(int position, boolean moveVessel) {
		// 선박 이동 중이면 여유 미터를 뺌 
		int start = 0;
		if (moveVessel) {
			start = position - BerthChartConstants.SPARE_METER;
		} else {
			start = position;
		}
		int minGap = Math.abs(start - bittList.get(0)); // 가장 가까이 있는 bitt ruler  
		int setBitt = 0; // 셋팅되야하는 bitt meter
		try {
			for (int i = 0; i < bittList.size(); i++) {
				// Only bitts at or before the start point count; if none qualify, setBitt stays 0.
				if (bittList.get(i) <= start) {
					int tempGap = Math.abs(start - bittList.get(i)); // 임시로 적용할 gap(앞의 값과 비교하기 위한 거리 값)
					if (tempGap <= minGap) {
						minGap = tempGap;
						setBitt = bittList.get(i);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new int[] { minGap, setBitt };
	}
	
	/**
	 * interval 값을 구하는 메소드
	 * @param setBitt - 접안 Meter값
	 * @return - interval 값
	 */
	public static String getIntervalBitt(int setBitt) {
		return intervalBitt.get(setBitt);
	}
	
	/**
	 * interval 된 접안명을 구하는 메소드
	 * @param setBitt - 접안 Meter값 
	 * @return - interval된 접안명
	 */
	public static String getIntervalBittName(int setBitt) {
		// Keys have the form meter + "NM", e.g. 120 becomes "120NM"; when there is no match, the
		// value is passed through fixNullString.
		return NullChecker.fixNullString(intervalBittName.get(setBitt+"NM"));
	}
	

}
