/*
 * Builds the table of remote services that the client context connects to: each entry maps a
 * lookup key to a ServiceInfo that names the server-side service and the interface it is called
 * through. Each call to getMap builds a new map.
 */
package com.evratia.tos.ui.onestop.net;

import com.evratia.tos.define.code.common.CommonComboCodeManager;
import com.evratia.tos.define.code.machine.MachineJobStopManager;
import com.evratia.tos.net.ServiceInfo;
import com.evratia.tos.onestop.code.HRDriverTeamManager;
import com.evratia.tos.onestop.code.HRMachineDriverManager;
import com.evratia.tos.onestop.code.HRMachineTeamCodeManager;
import com.evratia.tos.onestop.workingtime.HRMachineWorkStopTimeManager;
import com.evratia.tos.onestop.workingtime.HRMachineWorkTimeManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Hessian connect
 */
public class HessianServiceIds {
	/**
	 * Wraps a service id and its interface in a ServiceInfo; the raw cast lets any Class<?> be
	 * passed, with the unchecked warning suppressed.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static ServiceInfo h(String id, Class<?> type) {
		return new ServiceInfo(id, (Class) type);
	}

	public static Map<String, ServiceInfo> getMap() {
		
		// ** REQUIRED For HESSIAN Client
		Map<String, ServiceInfo> map = new HashMap<String, ServiceInfo>();
		
		// Keys begin lower-case while the service ids begin upper-case, so one cannot be used in
		// place of the other.
		map.put("machineJobStopManager",       h("MachineJobStopManager",    MachineJobStopManager.class));
		map.put("hRMachineDriverManager",      h("HRMachineDriverManager",   HRMachineDriverManager.class));
		map.put("hRMachineTeamCodeManager",    h("HRMachineTeamCodeManager", HRMachineTeamCodeManager.class));
		map.put("hRDriverTeamManager",	       h("HRDriverTeamManager",      HRDriverTeamManager.class));
		map.put("hRMachineWorkTimeManager",	   h("HRMachineWorkTimeManager", HRMachineWorkTimeManager.class));
		map.put("hRMachineWorkStopTimeManager", h("HRMachineWorkStopTimeManager", HRMachineWorkStopTimeManager.class));
		map.put("commonComboCodeManager",		h("CommonComboCodeManager", CommonComboCodeManager.class));
		
		return map;
	}
}
