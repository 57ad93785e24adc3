/*
 * Collects one validation finding: the code and service id are fixed at construction, the message
 * can be set later, and the attribute map and marker list are returned as the live collections, so
 * callers add to them in place.
 */
package com.evratia.tos.document.validator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Result of one ship check: the error code and the service id of the validator that found it, an
 * optional message and object text, free attributes (e.g. "property", "cntrNoList",
 * "stowageNoList") and the ids of the markers that show it on the screen.
 */
public class ShipValidatorError implements Serializable {

	private static final long serialVersionUID = 1L;

	private String errorCode;
	private String serviceId;
	private String errorMsg;
	private String errorObj;
	/**
	 * Starts empty; as a HashMap it keeps no order and accepts null keys and values.
	 */
	private Map<String, Object> attributes = new HashMap<String, Object>();
	/**
	 * Keeps insertion order and duplicates, since addMarkerId appends without checking for
	 * repeats.
	 */
	private List<String> markerIds = new ArrayList<String>();

	public ShipValidatorError(Target target, String errorCode, String serviceId) {
		this.errorCode = errorCode;
		this.serviceId = serviceId;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getServiceId() {
		return serviceId;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public String getErrorObj() {
		return errorObj;
	}

	public Map<String, Object> getAttributes() {
		return attributes;
	}

	public void addMarkerId(String markerId) {
		markerIds.add(markerId);
	}

	public List<String> getMarkerIds() {
		return markerIds;
	}
}
