/*
 * Carries crane data for a vessel and voyage as a mutable bean in which every field is a String,
 * reached only through plain getters and setters with no validation or conversion. Dates and times
 * are held as separate text fields in three start/end groups marked by the F, S and T prefixes.
 * Nothing here checks their format or that an end comes after its start.
 */
package com.evratia.tos.dto.berth.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class VesselCraneDomain extends OpusDomain implements Serializable {
	private String vsbCraneVessel;
	private String vsbCraneVoyage;
	private String vsbCraneCode;
	/**
	 * Productivity is kept as text, so any arithmetic on it needs parsing by the caller, which
	 * must handle null, blank or non-numeric values.
	 */
	private String vsbCraneProductivity;		
	/**
	 * Each group keeps its date and its time in two separate strings. Combining them into one
	 * instant, and ordering start before end, is left to the caller, since no setter compares
	 * them.
	 */
	private String vsbCraneFstartdate;
	private String vsbCraneFstarttime;
	private String vsbCraneFenddate;
	private String vsbCraneFendtime;		
	/**
	 * Laid out like the Fstart group: four independent strings, each set without regard to the
	 * others.
	 */
	private String vsbCraneSstartdate;
	private String vsbCraneSstarttime;
	private String vsbCraneSenddate;
	private String vsbCraneSendtime;		
	/**
	 * Same layout again. The three groups share no state, so filling one leaves the other two
	 * unchanged, or null if never set.
	 */
	private String vsbCraneTstartdate;
	private String vsbCraneTstarttime;
	private String vsbCraneTenddate;
	private String vsbCraneTendtime;		

	public String getVsbCraneVessel() {
		return vsbCraneVessel;
	}
	public String getVsbCraneVoyage() {
		return vsbCraneVoyage;
	}
	public String getVsbCraneCode() {
		return vsbCraneCode;
	}
	public String getVsbCraneProductivity() {
		return vsbCraneProductivity;
	}
	public String getVsbCraneFstartdate() {
		return vsbCraneFstartdate;
	}
	public String getVsbCraneFstarttime() {
		return vsbCraneFstarttime;
	}
	public String getVsbCraneFenddate() {
		return vsbCraneFenddate;
	}
	public String getVsbCraneFendtime() {
		return vsbCraneFendtime;
	}
	public String getVsbCraneSstartdate() {
		return vsbCraneSstartdate;
	}
	public String getVsbCraneSstarttime() {
		return vsbCraneSstarttime;
	}
	public String getVsbCraneSenddate() {
		return vsbCraneSenddate;
	}
	public String getVsbCraneSendtime() {
		return vsbCraneSendtime;
	}
	public String getVsbCraneTstartdate() {
		return vsbCraneTstartdate;
	}
	public String getVsbCraneTstarttime() {
		return vsbCraneTstarttime;
	}
	public String getVsbCraneTenddate() {
		return vsbCraneTenddate;
	}
	public String getVsbCraneTendtime() {
		return vsbCraneTendtime;
	}
	/**
	 * Each setter only overwrites its own field, so a partial update leaves the other fields at
	 * their earlier values or null.
	 */
	public void setVsbCraneVessel(String vsbCraneVessel) {
		this.vsbCraneVessel = vsbCraneVessel;
	}
	public void setVsbCraneVoyage(String vsbCraneVoyage) {
		this.vsbCraneVoyage = vsbCraneVoyage;
	}
	public void setVsbCraneCode(String vsbCraneCode) {
		this.vsbCraneCode = vsbCraneCode;
	}
	public void setVsbCraneProductivity(String vsbCraneProductivity) {
		this.vsbCraneProductivity = vsbCraneProductivity;
	}
	public void setVsbCraneFstartdate(String vsbCraneFstartdate) {
		this.vsbCraneFstartdate = vsbCraneFstartdate;
	}
	public void setVsbCraneFstarttime(String vsbCraneFstarttime) {
		this.vsbCraneFstarttime = vsbCraneFstarttime;
	}
	public void setVsbCraneFenddate(String vsbCraneFenddate) {
		this.vsbCraneFenddate = vsbCraneFenddate;
	}
	public void setVsbCraneFendtime(String vsbCraneFendtime) {
		this.vsbCraneFendtime = vsbCraneFendtime;
	}
	public void setVsbCraneSstartdate(String vsbCraneSstartdate) {
		this.vsbCraneSstartdate = vsbCraneSstartdate;
	}
	public void setVsbCraneSstarttime(String vsbCraneSstarttime) {
		this.vsbCraneSstarttime = vsbCraneSstarttime;
	}
	public void setVsbCraneSenddate(String vsbCraneSenddate) {
		this.vsbCraneSenddate = vsbCraneSenddate;
	}
	public void setVsbCraneSendtime(String vsbCraneSendtime) {
		this.vsbCraneSendtime = vsbCraneSendtime;
	}
	public void setVsbCraneTstartdate(String vsbCraneTstartdate) {
		this.vsbCraneTstartdate = vsbCraneTstartdate;
	}
	public void setVsbCraneTstarttime(String vsbCraneTstarttime) {
		this.vsbCraneTstarttime = vsbCraneTstarttime;
	}
	public void setVsbCraneTenddate(String vsbCraneTenddate) {
		this.vsbCraneTenddate = vsbCraneTenddate;
	}
	public void setVsbCraneTendtime(String vsbCraneTendtime) {
		this.vsbCraneTendtime = vsbCraneTendtime;
	}						
}
