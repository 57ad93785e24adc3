/*
 * Holds one shared instance that looks up the bay and real-time monitoring service beans from the
 * ContextFactory context. It loads a lane's bays from the cached yard map and its current or load
 * work list from the service. Each getData_ method first calls its invoke_ method, which replaces
 * a static list, and then returns that list.
 */
package com.evratia.tos.pno.yard.monitoring.data;

import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.dto.yard.control.RealTimeMonitoringControl;
import com.evratia.tos.dto.yard.control.YardBayControl;
import com.evratia.tos.dto.yard.model.RealTimeMonitoringDomain;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardBlockGroupDomain;
import com.evratia.tos.pno.yard.monitoring.net.ContextFactory;

import java.util.ArrayList;

public class YardRealTimeMonitoringDataManager {

	private static YardRealTimeMonitoringDataManager yardRealTimeMonitoringDataManager;
	private static YardBayControl yardBayService;
	private static RealTimeMonitoringControl realTimeMonitoringService;

	private static ArrayList<YardBayDomain> yardBaylist;
	private static ArrayList<RealTimeMonitoringDomain> currentWorkingList;

	private static ArrayList<RealTimeMonitoringDomain> loadWorkingList;

	/**
	 * Creates the instance only when none exists yet; later calls return the same object.
	 */
	public static YardRealTimeMonitoringDataManager getInstance() {
		if(yardRealTimeMonitoringDataManager == null){
			synchronized (YardRealTimeMonitoringDataManager.class) {
				yardRealTimeMonitoringDataManager = new YardRealTimeMonitoringDataManager();
			}
		}

		return yardRealTimeMonitoringDataManager;
	}

	/**
	 * The constructor is public and reassigns the static service fields on every construction.
	 */
	public YardRealTimeMonitoringDataManager(){

		yardBayService = (YardBayControl)ContextFactory.getInstance().ctx.getBean("yardBayService");
		realTimeMonitoringService = (RealTimeMonitoringControl)ContextFactory.getInstance().ctx.getBean("realTimeMonitoringService");
	}

	public void invoke_yardBayList(String laneCode) {

		yardBaylist = new ArrayList<YardBayDomain>();

		// Collects the bays of every block in each block group whose name equals laneCode, in
		// group-then-block order. The list is empty if no group matches, and a null laneCode
		// throws here.
		for(YardBlockGroupDomain lane : YardCache.getYardMap().getBlockGroupList()){

			for(YardBlockDomain block : lane.getBlockList()){

				if(laneCode.equals(lane.getBlckGrpNm())){
					yardBaylist.addAll(YardCache.getYardMap().getBayList(block.getBlckIdxNo()));
				}
			}

		}

	}

	/**
	 * Returns the static list that was just rebuilt, so a later call for another lane replaces it.
	 */
	public ArrayList<YardBayDomain> getData_yardBayList(String laneCode) {
		invoke_yardBayList(laneCode);
		return yardBaylist;
	}

	public void invoke_currentWorkingList(String laneCode) {

		RealTimeMonitoringDomain param = new RealTimeMonitoringDomain();
		param.setLaneCode(laneCode);
		// The query parameter carries only the lane code.
		currentWorkingList = realTimeMonitoringService.getListCurrentWorkList(param);

	}


	public ArrayList<RealTimeMonitoringDomain> getData_currentWorkingList(
			String laneCode) {
		invoke_currentWorkingList(laneCode);
		return currentWorkingList;
	}

	public void invoke_loadWorkingList(String laneCode) {

		RealTimeMonitoringDomain param = new RealTimeMonitoringDomain();
		param.setLaneCode(laneCode);
		loadWorkingList = realTimeMonitoringService.getListLoadWorkList(param);

	}

	public ArrayList<RealTimeMonitoringDomain> getData_loadWorkingList(
			String laneCode) {
		invoke_loadWorkingList(laneCode);
		return loadWorkingList;
	}

}
