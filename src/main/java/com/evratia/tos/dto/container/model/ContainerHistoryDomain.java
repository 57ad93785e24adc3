/*
 * Holds one row of a container's cycle history: the container number and point, a sequence, the
 * situation with its date and time, location, machine, lane and user identifiers, a remark and
 * four position index strings. A second group of fields, declared after the accessors, carries a
 * time-change status, a new container number and point, and an ISO code alongside the record.
 * Every property is a field with a plain getter and setter on an OpusDomain base, and nothing here
 * validates the values or links them to each other.
 */
package com.evratia.tos.dto.container.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure, and adding or
 * removing a field changes it.
 */
public class ContainerHistoryDomain extends OpusDomain implements Serializable {

    private String cycHistContno            ;      /* Container No       */
    /**
     * Point and sequence are doubles, so an unset value reads as 0.0, and a whole number such as 3
     * prints as 3.0.
     */
    private double cycHistPoint             ;      /* Container Point    */
    private double cycHistSeq               ;      /* History Sequence   */
    private String cycHistSituation         ;      /* Situation          */
    /**
     * Date and time are kept as separate strings; no code here joins them or checks their format.
     */
    private String cycHistDate              ;      /* Date               */
    private String cycHistTime              ;      /* Time               */
    private String cycHistLocation          ;      /* Location           */ 
    private String cycHistMachineid         ;      /* Machine ID         */  
    private String cycHistLaneid            ;      /* Lane ID            */
    private String cycHistRegono            ;
    private String cycHistUserid            ;      /* User ID            */        
    private String cycHistRemark            ;      /* Remark             */
    
    /**
     * These four position index values match the crntPsnIdxNo fields of ContainerDomain in shape,
     * but this class does not extend ContainerDomain, so nothing links the two sets of fields.
     */
    private String histPsnIdxNo1;
    private String histPsnIdxNo2;
    private String histPsnIdxNo3;
    private String histPsnIdxNo4;
    
	public String getHistPsnIdxNo1() {
		return histPsnIdxNo1;
	}
	public void setHistPsnIdxNo1(String histPsnIdxNo1) {
		this.histPsnIdxNo1 = histPsnIdxNo1;
	}
	public String getHistPsnIdxNo2() {
		return histPsnIdxNo2;
	}
	public void setHistPsnIdxNo2(String histPsnIdxNo2) {
		this.histPsnIdxNo2 = histPsnIdxNo2;
	}
	public String getHistPsnIdxNo3() {
		return histPsnIdxNo3;
	}
	public void setHistPsnIdxNo3(String histPsnIdxNo3) {
		this.histPsnIdxNo3 = histPsnIdxNo3;
	}
	public String getHistPsnIdxNo4() {
		return histPsnIdxNo4;
	}
	public void setHistPsnIdxNo4(String histPsnIdxNo4) {
		this.histPsnIdxNo4 = histPsnIdxNo4;
	}

	public String getCycHistContno() {
		return cycHistContno;
	}

	public double getCycHistPoint() {
		return cycHistPoint;
	}

	public double getCycHistSeq() {
		return cycHistSeq;
	}

	public String getCycHistSituation() {
		return cycHistSituation;
	}

	public String getCycHistDate() {
		return cycHistDate;
	}

	public String getCycHistTime() {
		return cycHistTime;
	}

	public String getCycHistLocation() {
		return cycHistLocation;
	}

	public String getCycHistMachineid() {
		return cycHistMachineid;
	}

	public String getCycHistLaneid() {
		return cycHistLaneid;
	}

	public String getCycHistRegono() {
		return cycHistRegono;
	}

	public String getCycHistUserid() {
		return cycHistUserid;
	}

	public String getCycHistRemark() {
		return cycHistRemark;
	}

	public void setCycHistContno(String cycHistContno) {
		this.cycHistContno = cycHistContno;
	}

	public void setCycHistPoint(double cycHistPoint) {
		this.cycHistPoint = cycHistPoint;
	}

	public void setCycHistSeq(double cycHistSeq) {
		this.cycHistSeq = cycHistSeq;
	}

	public void setCycHistSituation(String cycHistSituation) {
		this.cycHistSituation = cycHistSituation;
	}

	public void setCycHistDate(String cycHistDate) {
		this.cycHistDate = cycHistDate;
	}

	public void setCycHistTime(String cycHistTime) {
		this.cycHistTime = cycHistTime;
	}

	public void setCycHistLocation(String cycHistLocation) {
		this.cycHistLocation = cycHistLocation;
	}

	public void setCycHistMachineid(String cycHistMachineid) {
		this.cycHistMachineid = cycHistMachineid;
	}

	public void setCycHistLaneid(String cycHistLaneid) {
		this.cycHistLaneid = cycHistLaneid;
	}

	public void setCycHistRegono(String cycHistRegono) {
		this.cycHistRegono = cycHistRegono;
	}

	public void setCycHistUserid(String cycHistUserid) {
		this.cycHistUserid = cycHistUserid;
	}

	public void setCycHistRemark(String cycHistRemark) {
		this.cycHistRemark = cycHistRemark;
	}  
	
	/**
	 * Placing these fields after the methods has no effect in Java; they are ordinary instance
	 * fields like those above.
	 */
	private String changeTimeStatus;
	private String newContNo;
	/**
	 * Unlike cycHistPoint, the new point is a String, so moving a value between them needs a
	 * conversion such as Double.parseDouble, which throws on null or non-numeric text.
	 */
	private String newPoint;
	private String iso;
	
	public String getChangeTimeStatus() {
		return changeTimeStatus;
	}
	public void setChangeTimeStatus(String changeTimeStatus) {
		this.changeTimeStatus = changeTimeStatus;
	}
	public String getNewContNo() {
		return newContNo;
	}
	public void setNewContNo(String newContNo) {
		this.newContNo = newContNo;
	}
	public String getNewPoint() {
		return newPoint;
	}
	public void setNewPoint(String newPoint) {
		this.newPoint = newPoint;
	}
	public String getIso() {
		return iso;
	}
	public void setIso(String iso) {
		this.iso = iso;
	}
	
	
}
