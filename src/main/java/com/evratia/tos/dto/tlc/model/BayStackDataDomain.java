/*
 * Holds one slot of a yard bay stack as fourteen String properties, each with a plain getter and
 * setter. It is the element type of JobOrderListControl.getListBayStackData, which takes a block
 * and a bay.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * One slot of a yard bay stack.
 */
public class BayStackDataDomain extends OpusDomain implements Serializable {

	/**
	 * Fixed version id for Java serialization; changing it breaks reading of previously serialized
	 * instances.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * location and oldlocation are separate Strings, and nothing here derives one from the other.
	 */
	private String location;
	private String contno;
	private String contiso;
	private String oldlocation;
	private String status;
	private String operator;
	private String portcode;
	/**
	 * occupied is a String, not a boolean, so callers compare its text; null means it was never
	 * set.
	 */
	private String occupied;
	private String histmode;
	private String contclass;
	private String commodity;
	private String inschedule;
	private String outschedule;
	private String situation;

	/**
	 * Accessors neither check nor convert: a setter stores the given value, including null, and
	 * the getter returns it unchanged.
	 */
	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getContiso() {
		return contiso;
	}

	public void setContiso(String contiso) {
		this.contiso = contiso;
	}

	public String getOldlocation() {
		return oldlocation;
	}

	public void setOldlocation(String oldlocation) {
		this.oldlocation = oldlocation;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getPortcode() {
		return portcode;
	}

	public void setPortcode(String portcode) {
		this.portcode = portcode;
	}

	public String getOccupied() {
		return occupied;
	}

	public void setOccupied(String occupied) {
		this.occupied = occupied;
	}

	public String getHistmode() {
		return histmode;
	}

	public void setHistmode(String histmode) {
		this.histmode = histmode;
	}

	public String getContclass() {
		return contclass;
	}

	public void setContclass(String contclass) {
		this.contclass = contclass;
	}

	public String getCommodity() {
		return commodity;
	}

	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}

	public String getInschedule() {
		return inschedule;
	}

	public void setInschedule(String inschedule) {
		this.inschedule = inschedule;
	}

	public String getOutschedule() {
		return outschedule;
	}

	public void setOutschedule(String outschedule) {
		this.outschedule = outschedule;
	}

	public String getSituation() {
		return situation;
	}

	public void setSituation(String situation) {
		this.situation = situation;
	}
}
