/*
 * Holds a port's code, name and role as a PortType, with the no-argument constructor defaulting
 * the role to POD.
 */
package com.evratia.tos.container;

import java.io.Serializable;

/**
 * Port information
 * 
 * 
 */
public class Port implements Serializable {

	private static final long serialVersionUID = -2848503871966899956L;

	private PortType portType;

	private String portCd;

	private String portName;

	/**
	 * POD is the default only here; the other constructor stores whatever type it is given, null
	 * included.
	 */
	public Port() {
		this.portType = PortType.POD;
	}

	public Port(PortType portType) {
		this.portType = portType;
	}

	public PortType getPortType() {
		return portType;
	}

	public void setPortType(PortType portType) {
		this.portType = portType;
	}

	public String getPortCd() {
		return portCd;
	}

	public void setPortCd(String portCd) {
		this.portCd = portCd;
	}

	public String getPortName() {
		return portName;
	}

	public void setPortName(String portName) {
		this.portName = portName;
	}
}
