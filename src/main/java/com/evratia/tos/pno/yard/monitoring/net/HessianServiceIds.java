package com.evratia.tos.pno.yard.monitoring.net;

import com.evratia.tos.dto.yard.control.RealTimeMonitoringControl;
import com.evratia.tos.dto.yard.control.YardBayControl;
import com.evratia.tos.dto.yard.control.YardBlockControl;
import com.evratia.tos.net.ServiceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Remote services of the yard realtime monitoring; the keys are the names the monitoring code asks
 * ContextFactory for, the service ids are those of the main registry.
 */
public class HessianServiceIds {

	private static ServiceInfo h(String serviceId, Class<?> serviceInterface) {
		return new ServiceInfo(serviceId, serviceInterface);
	}

	public static Map<String, ServiceInfo> getMap() {
		Map<String, ServiceInfo> map = new HashMap<String, ServiceInfo>();

		map.put("yardBlockService", h("YardBlockService", YardBlockControl.class));
		map.put("yardBayService", h("YardBayService", YardBayControl.class));
		map.put("realTimeMonitoringService", h("RealTimeMonitoringService", RealTimeMonitoringControl.class));
		return map;
	}
}
