package com.evratia.tos.dto.yt.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Plain holder of vessel, voyage and container fields. It adds no serialVersionUID, unlike
 * YardStatisticsDomain, so its serialized form depends on the compiler's computed value.
 */
public class VspShipDomain extends OpusDomain implements Serializable {

	private String vspShpContno;
	private String vspShpDisload;
	/**
	 * Free-form text, and nothing here checks it.
	 */
	private String location;
	private String vspShpVessel;
	private String vspShpVoyage;
	private String vspShpPlanGcno;
	/**
	 * Its prefix is vsb, not vspShp like the fields above. Its value is set separately from
	 * vspShpVessel and vspShpVoyage and is never built from them.
	 */
	private String vsbVesselVoyage;
	
	/**
	 * @return the vsbVesselVoyage
	 */
	public String getVsbVesselVoyage() {
		return vsbVesselVoyage;
	}
	/**
	 * @param vsbVesselVoyage the vsbVesselVoyage to set
	 */
	public void setVsbVesselVoyage(String vsbVesselVoyage) {
		this.vsbVesselVoyage = vsbVesselVoyage;
	}
	/**
	 * @return the vspShpContno
	 */
	public String getVspShpContno() {
		return vspShpContno;
	}
	/**
	 * @param vspShpContno the vspShpContno to set
	 */
	public void setVspShpContno(String vspShpContno) {
		this.vspShpContno = vspShpContno;
	}
	/**
	 * @return the vspShpDisload
	 */
	public String getVspShpDisload() {
		return vspShpDisload;
	}
	/**
	 * @param vspShpDisload the vspShpDisload to set
	 */
	public void setVspShpDisload(String vspShpDisload) {
		this.vspShpDisload = vspShpDisload;
	}
	/**
	 * @return the location
	 */
	public String getLocation() {
		return location;
	}
	/**
	 * @param location the location to set
	 */
	public void setLocation(String location) {
		this.location = location;
	}
	/**
	 * @return the vspShpVessel
	 */
	public String getVspShpVessel() {
		return vspShpVessel;
	}
	/**
	 * @param vspShpVessel the vspShpVessel to set
	 */
	public void setVspShpVessel(String vspShpVessel) {
		this.vspShpVessel = vspShpVessel;
	}
	/**
	 * @return the vspShpVoyage
	 */
	public String getVspShpVoyage() {
		return vspShpVoyage;
	}
	/**
	 * @param vspShpVoyage the vspShpVoyage to set
	 */
	public void setVspShpVoyage(String vspShpVoyage) {
		this.vspShpVoyage = vspShpVoyage;
	}
	/**
	 * @return the vspShpPlanGcno
	 */
	public String getVspShpPlanGcno() {
		return vspShpPlanGcno;
	}
	/**
	 * @param vspShpPlanGcno the vspShpPlanGcno to set
	 */
	public void setVspShpPlanGcno(String vspShpPlanGcno) {
		this.vspShpPlanGcno = vspShpPlanGcno;
	}
	

}
