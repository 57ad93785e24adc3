/*
 * Looks up the ServiceInfo registered under a name and fetches that service from OpusServiceFinder
 * by its class and id; an unknown name throws a RuntimeException.
 */
package com.evratia.tos.net;

import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import java.util.Map;

public class ApplicationContext {
	
	private Map<String, ServiceInfo> urlMap;
	
	public ApplicationContext(Map<String, ServiceInfo> urlMap){
		this.urlMap = urlMap;
	}
	
	public Object getBean(String className) {
		ServiceInfo info = urlMap.get(className);
		if (info != null) {
			return OpusServiceFinder.getService(info.getCls(), info.getServiceId());
		} else {
			throw new RuntimeException("Parameter 'serviceId' is null");
		}
	}

}
