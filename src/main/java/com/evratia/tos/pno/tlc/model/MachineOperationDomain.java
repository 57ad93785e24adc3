/*
 * Holds one machine operation record as private String fields, each reached through its own getter
 * and setter pair, on top of whatever OpusDomain supplies. No method checks, trims or converts a
 * value, so callers get back exactly what was last set, or null if nothing was. The class is
 * Serializable with a fixed version number.
 */
package com.evratia.tos.pno.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class MachineOperationDomain extends OpusDomain implements Serializable{
	/**
	 * A fixed value keeps serialized instances readable after compatible edits to the class;
	 * changing it makes streams written with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -6656290729875655683L;
	private String sequence; // 순번
	private String machine; // YT번호
	private String contno; // Cntno
	/**
	 * Completion date and time are kept as two separate strings with no format enforced, so
	 * callers that need one moment must combine them themselves.
	 */
	private String compDate; // 작업완료일자
	private String compTime; // 작업완료시간
	private String iso; // ISO
	private String operator; // 작업자
	private String status; // 작업상태 
	private String commodity;     
    private String contType;
    private String situation; // 상황
    private String userid;        
    private String userteam;       
    private String vessel;  
    private String voyage; 
    /**
     * Kept apart from machine: setting either field leaves the other untouched.
     */
    private String ytno;
    private String ytid;
    private String ytteam;
    private String location;

	/**
	 * Getters return the stored reference itself, which is null until the matching setter runs.
	 */
	public String getSequence() {
		return sequence;
	}

	public String getMachine() {
		return machine;
	}

	public String getCompDate() {
		return compDate;
	}

	public String getCompTime() {
		return compTime;
	}

	public String getIso() {
		return iso;
	}

	public String getOperator() {
		return operator;
	}

	public String getStatus() {
		return status;
	}
	public String getCommodity() {
		return commodity;
	}

	public String getContType() {
		return contType;
	}

	public String getContno() {
		return contno;
	}

	public String getSituation() {
		return situation;
	}

	public String getUserid() {
		return userid;
	}

	public String getUserteam() {
		return userteam;
	}

	public String getVessel() {
		return vessel;
	}

	public String getVoyage() {
		return voyage;
	}

	public String getYtno() {
		return ytno;
	}

	public String getYtid() {
		return ytid;
	}

	public String getYtteam() {
		return ytteam;
	}

	public String getLocation() {
		return location;
	}

	/**
	 * Setters store the argument as given, null and empty strings included, and replace any
	 * earlier value.
	 */
	public void setSequence(String sequence) {
		this.sequence = sequence;
	}

	public void setMachine(String machine) {
		this.machine = machine;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public void setCompDate(String compDate) {
		this.compDate = compDate;
	}

	public void setCompTime(String compTime) {
		this.compTime = compTime;
	}

	public void setIso(String iso) {
		this.iso = iso;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}

	public void setContType(String contType) {
		this.contType = contType;
	}

	public void setSituation(String situation) {
		this.situation = situation;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setUserteam(String userteam) {
		this.userteam = userteam;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	public void setYtno(String ytno) {
		this.ytno = ytno;
	}

	public void setYtid(String ytid) {
		this.ytid = ytid;
	}

	public void setYtteam(String ytteam) {
		this.ytteam = ytteam;
	}

	public void setLocation(String location) {
		this.location = location;
	}
}
