/*
 * Carries one voyage-port record as seven string fields and one double, set and read through
 * direct getter and setter pairs. The class does not compute, validate or link any of its fields.
 */
package com.evratia.tos.dto.berth.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class VoyagePortDomain extends OpusDomain implements Serializable{
	
	private String vessel;
	private String voyage;
	private String port;
	private String bcolor;
	private String fcolor;
	private String portinit;
	private String outservice;
	/**
	 * As a primitive double, this reads 0.0 until set, whereas the string fields read null, so
	 * callers cannot tell an unset number from a real zero.
	 */
	private double number;
	
	public String getVessel() {
		return vessel;
	}
	public String getVoyage() {
		return voyage;
	}
	public String getPort() {
		return port;
	}
	public String getBcolor() {
		return bcolor;
	}
	public String getFcolor() {
		return fcolor;
	}
	public String getPortinit() {
		return portinit;
	}
	public double getNumber() {
		return number;
	}
	public String getOutservice() {
		return outservice;
	}
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}
	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}
	public void setPort(String port) {
		this.port = port;
	}
	public void setBcolor(String bcolor) {
		this.bcolor = bcolor;
	}
	public void setFcolor(String fcolor) {
		this.fcolor = fcolor;
	}
	public void setPortinit(String portinit) {
		this.portinit = portinit;
	}
	public void setNumber(double number) {
		this.number = number;
	}
	public void setOutservice(String outservice) {
		this.outservice = outservice;
	}

}
