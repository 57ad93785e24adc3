/*
 * Specialises YardWorkingListArea to the load working list of a lane. It defaults an empty lane
 * code to "A", and it derives the last date-time from the initial one each time the rects are
 * built.
 */
package com.evratia.tos.pno.yard.monitoring.areas;

import com.evratia.tos.dto.yard.model.RealTimeMonitoringDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.yard.monitoring.data.YardRealTimeMonitoringDataManager;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

public class YardLoadWorkingArea extends YardWorkingListArea{

	public YardLoadWorkingArea(String aReferencePt, String aDirection, int aWeight, int aHeight) {
		super(aReferencePt, aDirection, aWeight, aHeight);
		// Runs after the superclass constructor, which is done building the area at this point.
		calculdateLastDateTime();
		this.setBackgroundColor(CColor.getWhite());
		this.setForegroundColor(CColor.getLightSlateGray());
	}
	
	@Override
	public void addRects() {
		super.addRects();
		// Recomputed after every rebuild, so the last date-time follows the current initial
		// date-time.
		calculdateLastDateTime();
	}

	@Override
	protected  ArrayList<RealTimeMonitoringDomain> getYardWorkingListData(String laneCode){
		if(NullChecker.fixNullString(laneCode).equals("")) {
			laneCode = "A";
		}
		
		return YardRealTimeMonitoringDataManager.getInstance().getData_loadWorkingList(laneCode);
	}
	
	

	@Override
	protected void calculdateLastDateTime() {
		// Passes the initial date-time, the offset "240000" and "+" to DateTimeUtil.gapDayTime and
		// stores the result as the last date-time.
		String lastDateTime  = DateTimeUtil.gapDayTime(getInitialDateTime(), "240000", "+");
		setLastDateTime(lastDateTime);
	}

}
