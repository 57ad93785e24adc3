/*
 * Describes one vessel call: vessel, voyage, berth side and number, crane quantity, start
 * position, the Eta, Etd, Ata and Atd values, call sign, full name, and length, bridge and stern
 * values. All sixteen fields are Strings with plain getters and setters, on top of OpusDomain and
 * Serializable, so no time, number or position is parsed or checked here.
 */
package com.evratia.tos.dto.ship.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

@SuppressWarnings("serial")
public class TerminalJobShipDomain extends OpusDomain implements Serializable {
	
	private String	jobShipVessel;
	private String	jobShipVoyage;
	/**
	 * Berth side and berth number are set separately and are not cross-checked.
	 */
	private String	jobShipBerthside	;
	private String	jobShipBerthno	;
	/**
	 * Crane quantity is text. A caller that needs a number must parse it and handle null or
	 * non-numeric input itself.
	 */
	private String	jobShipCraneqty	;
	private String	jobShipStartpos	;
	/**
	 * The four time fields are independent strings in whatever format the caller supplies, and
	 * none is compared with or derived from another.
	 */
	private String	jobShipEta	;
	private String	jobShipEtd	;
	private String	jobShipAta	;
	private String	jobShipAtd	;
	/**
	 * Call sign and full name are kept apart from jobShipVessel and are not filled in from it.
	 */
	private String	jobShipVesselCallsign;
	private String	jobShipVesselFullname;
	/**
	 * Length, bridge and stern are stored as separate strings, so any position arithmetic that
	 * combines them belongs to the caller.
	 */
	private String	jobShipLength;
	private String	jobShipBridge;
	private String	jobShipStern;
	/**
	 * Every instance starts with this fixed default. setBlockDirection replaces it with any value,
	 * null included.
	 */
	private String	blockDirection = "1016LR";

	
	public TerminalJobShipDomain() {}

	public String getJobShipVessel() {
		return jobShipVessel;
	}

	public void setJobShipVessel(String jobShipVessel) {
		this.jobShipVessel = jobShipVessel;
	}

	public String getJobShipVoyage() {
		return jobShipVoyage;
	}

	public void setJobShipVoyage(String jobShipVoyage) {
		this.jobShipVoyage = jobShipVoyage;
	}

	public String getJobShipBerthside() {
		return jobShipBerthside;
	}

	public void setJobShipBerthside(String jobShipBerthside) {
		this.jobShipBerthside = jobShipBerthside;
	}

	public String getJobShipBerthno() {
		return jobShipBerthno;
	}

	public void setJobShipBerthno(String jobShipBerthno) {
		this.jobShipBerthno = jobShipBerthno;
	}

	public String getJobShipCraneqty() {
		return jobShipCraneqty;
	}

	public void setJobShipCraneqty(String jobShipCraneqty) {
		this.jobShipCraneqty = jobShipCraneqty;
	}

	public String getJobShipStartpos() {
		return jobShipStartpos;
	}

	public void setJobShipStartpos(String jobShipStartpos) {
		this.jobShipStartpos = jobShipStartpos;
	}

	public String getJobShipEta() {
		return jobShipEta;
	}

	public void setJobShipEta(String jobShipEta) {
		this.jobShipEta = jobShipEta;
	}

	public String getJobShipEtd() {
		return jobShipEtd;
	}

	public void setJobShipEtd(String jobShipEtd) {
		this.jobShipEtd = jobShipEtd;
	}

	public String getJobShipAta() {
		return jobShipAta;
	}

	public void setJobShipAta(String jobShipAta) {
		this.jobShipAta = jobShipAta;
	}

	public String getJobShipAtd() {
		return jobShipAtd;
	}

	public void setJobShipAtd(String jobShipAtd) {
		this.jobShipAtd = jobShipAtd;
	}

	public String getJobShipVesselCallsign() {
		return jobShipVesselCallsign;
	}

	public void setJobShipVesselCallsign(String jobShipVesselCallsign) {
		this.jobShipVesselCallsign = jobShipVesselCallsign;
	}

	public String getJobShipVesselFullname() {
		return jobShipVesselFullname;
	}

	public void setJobShipVesselFullname(String jobShipVesselFullname) {
		this.jobShipVesselFullname = jobShipVesselFullname;
	}

	public String getJobShipLength() {
		return jobShipLength;
	}

	public void setJobShipLength(String jobShipLength) {
		this.jobShipLength = jobShipLength;
	}

	public String getJobShipBridge() {
		return jobShipBridge;
	}

	public void setJobShipBridge(String jobShipBridge) {
		this.jobShipBridge = jobShipBridge;
	}

	public String getJobShipStern() {
		return jobShipStern;
	}

	public void setJobShipStern(String jobShipStern) {
		this.jobShipStern = jobShipStern;
	}

	public String getBlockDirection() {
		return blockDirection;
	}

	public void setBlockDirection(String blockDirection) {
		this.blockDirection = blockDirection;
	}


	
	

}
