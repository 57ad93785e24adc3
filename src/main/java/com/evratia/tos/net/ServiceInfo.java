/*
 * Holds a service id and its class, both set once in the constructor and exposed without setters.
 */
package com.evratia.tos.net;

public class ServiceInfo {
	
	private String serviceId;
	
	private Class<?> cls;
	
	public ServiceInfo(String serviceId, Class<?> cls) {
		this.serviceId = serviceId;
		this.cls = cls;
	}

	public String getServiceId() {
		return serviceId;
	}

	public Class<?> getCls() {
		return cls;
	}
	
	
}
