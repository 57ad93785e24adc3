/*
 * Bundles what one job needs on top of TaskParticular. It holds the vessel, the container, and
 * three MachineWithLocation slots named qc, yt and yc, along with a direct-move flag, twin timing,
 * priority, cone plan and ycTwinCntr. Each nested object starts as a fresh empty instance, so
 * callers can fill it through its getter without a null check, but the setters accept null.
 */
package com.evratia.tos.external.model.job;

import com.evratia.tos.external.model.Vessel;
import com.evratia.tos.external.model.equipment.Container;
import com.evratia.tos.external.model.machine.MachineWithLocation;

import java.io.Serializable;

/**
 * Job Particular
 */
public class Job extends TaskParticular implements Serializable {

	private static final long serialVersionUID = -9170991486624817879L;

	/**
	 * Each Job builds its own Vessel, Container and three MachineWithLocation objects when it is
	 * constructed, so two jobs share none of them unless a setter makes them share one.
	 */
	private Vessel vsl = new Vessel();
	private Container cntr = new Container();
	private MachineWithLocation qc = new MachineWithLocation();
	private MachineWithLocation yt = new MachineWithLocation();
	private MachineWithLocation yc = new MachineWithLocation();
	private boolean directFlg; // YT Direct Moving Job:true (YT waiting...)
	private String deTwnTm; // DE YD Truck townTime.. (for TWIN)
	/**
	 * Priority is held as free text rather than a number or flag, and nothing checks its value.
	 */
	private String priorityJob;
	/**
	 * This is separate from Container's own conePlan field, and nothing here keeps the two equal.
	 */
	private String conePln;
	private String ycTwinCntr;


  public Vessel getVsl() {
    return vsl;
  }
	public void setVsl(Vessel vsl) {
    this.vsl = vsl;
  }
	public Container getCntr() {
    return cntr;
  }
	public void setCntr(Container cntr) {
    this.cntr = cntr;
  }
  public MachineWithLocation getQc() {
		return qc;
	}
	public void setQc(MachineWithLocation qc) {
		this.qc = qc;
	}
	public MachineWithLocation getYt() {
		return yt;
	}
	public void setYt(MachineWithLocation yt) {
		this.yt = yt;
	}
	public MachineWithLocation getYc() {
		return yc;
	}
	public void setYc(MachineWithLocation yc) {
		this.yc = yc;
	}
	public String getConePln() {
    return conePln;
  }
	public void setConePln(String conePln) {
    this.conePln = conePln;
  }

	public boolean isDirectFlg() {
		return directFlg;
	}
	public void setDirectFlg(boolean directFlg) {
		this.directFlg = directFlg;
	}
	public String getDeTwnTm() {
		return deTwnTm;
	}
	public void setDeTwnTm(String deTwnTm) {
		this.deTwnTm = deTwnTm;
	}

	public String getPriorityJob() {
		return priorityJob;
	}
	public void setPriorityJob(String priorityJob) {
		this.priorityJob = priorityJob;
	}

	public String getYcTwinCntr() {
		return ycTwinCntr;
	}
	public void setYcTwinCntr(String ycTwinCntr) {
		this.ycTwinCntr = ycTwinCntr;
	}
}
