/*
 * Builds the map of local service keys to remote service ids and interfaces that ContextFactory
 * passes to ApplicationContext.
 */
package com.evratia.tos.pno.yard.forecasting.view.net;

import com.evratia.tos.net.ServiceInfo;
import com.evratia.tos.yard.forecasting.scheduler.YFSchedulerManager;

import java.util.HashMap;
import java.util.Map;

public class HessianServiceIds {
	
	private static ServiceInfo h(String serviceId, Class<?> serviceInterface) {
        return new ServiceInfo(serviceId,serviceInterface);
    }
        
    public static Map<String, ServiceInfo> getMap() {
        Map<String, ServiceInfo> map = new HashMap<String, ServiceInfo>();
        
        // A new map is built on every call; the key is the local lookup name, while the
        // ServiceInfo carries the remote id and the YFSchedulerManager interface.
        map.put("yFSchedulerManager", h("YFUiSchedulerManager", YFSchedulerManager.class));
        return map;
    }
}
