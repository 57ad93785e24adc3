/*
 * Holds one registered service with accessors and no logic; its name and type are the two parts
 * that ServiceKey compares when a service is looked up.
 */
package com.evratia.tos.common.service;

import java.io.Serializable;
import java.util.Date;

/**
 * A service registered in the ServiceManager (a validator, filter, rule ...): its id, name,
 * description, type, whether it is in use, and when it was created and last updated.
 */
public class Service implements Serializable {

	private static final long serialVersionUID = 1L;

	private String serviceId;
	private String serviceName;
	private String serviceDesc;
	/**
	 * An enum, so together with serviceName it forms a key that can be compared by value.
	 */
	private ServiceType serviceType;
	/**
	 * A primitive flag, so a new service starts as not in use until setUse(true) is called.
	 */
	private boolean use;
	/**
	 * The timestamps have getters only in this class, and each getter returns the stored Date
	 * object itself.
	 */
	private Date creTs;
	private Date updTs;

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getServiceDesc() {
		return serviceDesc;
	}

	public void setServiceDesc(String serviceDesc) {
		this.serviceDesc = serviceDesc;
	}

	public ServiceType getServiceType() {
		return serviceType;
	}

	public void setServiceType(ServiceType serviceType) {
		this.serviceType = serviceType;
	}

	public boolean isUse() {
		return use;
	}

	public void setUse(boolean use) {
		this.use = use;
	}

	public Date getCreTs() {
		return creTs;
	}

	public Date getUpdTs() {
		return updTs;
	}
}
