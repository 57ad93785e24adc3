/*
 * Gives out one shared instance, created on first call. Both check methods have empty bodies and
 * do nothing.
 */
package com.evratia.tos.pno.ship.qwp.data;

public class ScheduleManager {

	private static ScheduleManager scheduleManager;
	
	public static ScheduleManager getInstance(){
		if(scheduleManager == null){
			synchronized (VesselDataManager.class){
				scheduleManager = new ScheduleManager();
			}
		}	
		return scheduleManager;
	}

	public void checkGCQueue(){
		
	}
	
	public void checkBayQueue(){
	}
	
}
