/*
 * Builds the registry that ContextFactory passes to ApplicationContext: each key maps to a
 * ServiceInfo that pairs a remote service id with its interface class.
 */
package com.evratia.tos.pno.housekeeping.net;

import com.evratia.tos.common.service.ServiceManager;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.housekeeping.IHousekeepingSvc;
import com.evratia.tos.net.ServiceInfo;
import com.evratia.tos.yard.housekeeping.config.HkConfigManager;
import com.evratia.tos.yard.housekeeping.config.HkDefinitionOfferer;

import java.util.HashMap;
import java.util.Map;

public class HessianServiceIds {
	private static ServiceInfo h(String serviceId, Class<?> cls) {
		return new ServiceInfo(serviceId, (Class)cls);
	}
	
	/**
	 * A new HashMap is built on every call, so callers may change it freely. Each key equals its
	 * service id except the first, which starts lowercase.
	 */
	public static Map<String, ServiceInfo> getMap() {
		Map<String, ServiceInfo> map = new HashMap<String, ServiceInfo>();
		map.put("hkConfigManager", h("HkConfigManager", HkConfigManager.class));
		map.put("serviceManager", h("ServiceManager", ServiceManager.class));
		map.put("HousekeepingService", h("HousekeepingService", IHousekeepingSvc.class));
		map.put("HkDefinitionOfferer", h("HkDefinitionOfferer", HkDefinitionOfferer.class));
		map.put("CommonComboDataService", h("CommonComboDataService", CommonComboDataControl.class));
		
		return map;
	}
}
