/*
 * Holds one process-wide map from string keys to YtMonitoringDialog instances, created on first
 * access. closeYtMonitor always goes through the singleton's map, whichever instance it is called
 * on.
 */
package com.evratia.tos.pno.common.model;

import com.evratia.view.YtMonitoringDialog;

import java.util.HashMap;

public class GeneralMonitorDomain {
	
	private static GeneralMonitorDomain instance;
	private HashMap<String, YtMonitoringDialog> ytMonitorMap;
	
	public static GeneralMonitorDomain getInstance(){
		if(instance == null){
			synchronized (GeneralMonitorDomain.class) {
				instance = new GeneralMonitorDomain();
			}
		}
		return instance;
	}	

	public HashMap<String, YtMonitoringDialog> getYtMonitorMap() {
		if(ytMonitorMap == null){
			ytMonitorMap = new HashMap<String, YtMonitoringDialog>();
		}
		return ytMonitorMap;
	}
	
	public void setYtMonitorMap(HashMap<String, YtMonitoringDialog> ytMonitorMap_) {
		ytMonitorMap = ytMonitorMap_;
	}
	
	/**
	 * Only unregisters the key and does nothing to the dialog itself. A key that is not present is
	 * ignored.
	 */
	public void closeYtMonitor(String key){
		getInstance().getYtMonitorMap().remove(key);
	}
	

}
