/*
 * Sets both fields once in the constructor, with no setters, and compares keys by value so that
 * equal name and type find the same map entry.
 */
package com.evratia.tos.common.service;

import java.io.Serializable;

/**
 * The key of a service in a ServiceOfferer map: a service is found by its name together with its
 * type (ServiceManager.getService).
 */
public class ServiceKey implements Serializable {

	private static final long serialVersionUID = 1L;

	private String serviceName;
	private ServiceType serviceType;

	public ServiceKey(String serviceName, ServiceType serviceType) {
		this.serviceName = serviceName;
		this.serviceType = serviceType;
	}

	@Override
	public int hashCode() {
		// Combines both parts with the multiplier 31 and counts a null part as 0, so equal keys
		// hash equally; e.g. a null name with a null type hashes to 0.
		return (serviceName == null ? 0 : serviceName.hashCode()) * 31 + (serviceType == null ? 0 : serviceType.hashCode());
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ServiceKey)) {
			return false;
		}
		ServiceKey other = (ServiceKey) obj;
		// Names compare with equals, and null matches only null; types compare by identity, which
		// is enough for enum constants.
		return (serviceName == null ? other.serviceName == null : serviceName.equals(other.serviceName))
				&& serviceType == other.serviceType;
	}
}
