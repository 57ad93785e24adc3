/*
 * Holds an identifier, name and abbreviation for one service, set once in the constructor and
 * exposed only through getters; its serialization UID comes from the String.hashCode of the class
 * name.
 */
package com.evratia.tos.dto.yard.model;

import java.io.Serializable;

public class YardInvalidGroundingServiceItemDomain implements Serializable {

	/** 
	 * Attributes serialVersionUID 변수
	 */
	private static final long serialVersionUID = "com.evratia.tos.dto.yard.model.YardInvalidGroundingServiceItemDomain".hashCode();
	
    private String serviceId;
    
    private String serviceName;
    
    private String serviceAbbreviation;
	
    /**
     * Arguments are stored as given, nulls included.
     */
    public YardInvalidGroundingServiceItemDomain(String serviceId, String serviceName, String serviceAbbreviation) {
		this.serviceId = serviceId;
		this.serviceName = serviceName;
		this.serviceAbbreviation = serviceAbbreviation;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getServiceName() {
		return serviceName;
	}

	public String getServiceAbbreviation() {
		return serviceAbbreviation;
	}    
    
    
	
}
