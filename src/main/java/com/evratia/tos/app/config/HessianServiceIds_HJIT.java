/*
 * Builds the map that ContextFactory_HJIT hands to ApplicationContext, keyed by a lookup name and
 * holding a ServiceInfo that pairs a service id with a control class.
 */
package com.evratia.tos.app.config;

import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.container.control.ContainerFindControl;
import com.evratia.tos.dto.gate.control.hjit.Jat3GateControl;
import com.evratia.tos.net.ServiceInfo;

import java.util.HashMap;
import java.util.Map;

public class HessianServiceIds_HJIT {
	private static ServiceInfo h(String id, Class<?> business) {
		return new ServiceInfo(id, (Class) business);
	}

	public static Map<String, ServiceInfo> getMap() {
		// Each call returns a new HashMap, so changing it touches no other caller.
		Map<String, ServiceInfo> map = new HashMap<String, ServiceInfo>();
		map.put("jat3GateService", h("Jat3GateService", Jat3GateControl.class));
		map.put("commonComboDataService", h("CommonComboDataService", CommonComboDataControl.class));
		map.put("containerFindService", h("ContainerFindControl", ContainerFindControl.class));

		return map;
	}
}
