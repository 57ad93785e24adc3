/*
 * Holds one row of string values as a serializable mutable bean on top of OpusDomain, with one
 * plain getter and setter per field and no other logic. Every field is a String that starts as
 * null, and each setter stores its argument as given. No setter touches any field but its own, so
 * fields may be filled in any order. Getters and setters are grouped apart in the source, which
 * has no effect on behaviour.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the runtime derives one from the class structure. Adding,
 * removing or renaming members changes that value, and data serialized beforehand then fails to
 * deserialize.
 */
public class GCJobOrderDomain extends OpusDomain implements Serializable {
	
	private String vessel;
	private String voyage;
	/**
	 * plangcno, plangcseq and planseq are three separate strings. Numeric-looking values stay
	 * text, so "10" sorts before "9" if compared as strings.
	 */
	private String plangcno;
	private String plangcseq;
	private String planseq;
	private String jobstatus;
	private String poolname;
	private String contno;
	private String point;
	private String pod;
	private String iso;
	private String fmstatus;
	private String commodity;
	private String disload;
	private String armgc;
	private String location;
	private String stowage;
	private String ytno;
	private String quaylane;

	private String rffa;
	private String workstatus;
	
	private String foreafter;
	private String nextvessel;
	private String nextvoyage;
	/**
	 * estjobdate and estjobtime are separate strings with no joined getter in this class, like
	 * plandate/plantime, compDate/compTime and histDate/histTime. This differs from
	 * getStartDateTime in CraneScheduleDomain, so callers join or parse these pairs themselves.
	 */
	private String estjobdate;
	private String estjobtime;
	private String twintandem;
	private String queuename;
	private String operator;
	private String conttype;
	
	
	private String doorDir;
	
	/**
	 * portbcolor, portfcolor, operbcolor and operfcolor are opaque strings with no format check,
	 * and the port values are never linked to the operator values.
	 */
	private String portbcolor;
	private String portfcolor;
	private String operbcolor;
	private String operfcolor;
	
	private String plandate;
	private String plantime;
	
	private String deckHold;
	private String onchaTime;
	private String contClass;
	private String planStatus;
	private String imdg;
	
	private String compDate;
	private String compTime;
	/**
	 * weight and temperature are strings, so callers must parse them before any arithmetic; an
	 * empty or null value is stored as is.
	 */
	private String weight;
	private String temperature;
	
	/**
	 * firstPlanLocation and firstPlanMachine are never filled from location or armgc by this
	 * class, so any copy is the caller's job.
	 */
	private String firstPlanLocation;
	private String firstPlanMachine;
	
	private String histDate;
	private String histTime;
	private String histType;
	/**
	 * oldPlanStatus and oldPlanGc are independent of planStatus and plangcno. setPlanStatus does
	 * not move the previous value here, so a caller that needs both must set each.
	 */
	private String oldPlanStatus;
	private String oldPlanGc;
	
	private String cranefcolor;
	private String cranebcolor;
	
	/**
	 * These accessors appear before the directFlag field they use; Java resolves fields by name
	 * regardless of source position, so this order has no effect.
	 */
	public String getDirectFlag() {
		return directFlag;
	}
	public void setDirectFlag(String directFlag) {
		this.directFlag = directFlag;
	}

	private String directFlag;
	

	public String getRffa() {
		return rffa;
	}

	public void setRffa(String rffa) {
		this.rffa = rffa;
	}

	public String getQuaylane() {
		return quaylane;
	}

	public void setQuaylane(String quaylane) {
		this.quaylane = quaylane;
	}

	/**
	 * The getters from here through getConttype, and the setters after them, are direct reads and
	 * writes of immutable String references, with no copying or conversion.
	 */
	public String getVessel() {
		return vessel;
	}

	public String getVoyage() {
		return voyage;
	}

	public String getPlangcno() {
		return plangcno;
	}

	public String getPlangcseq() {
		return plangcseq;
	}

	public String getPlanseq() {
		return planseq;
	}

	public String getJobstatus() {
		return jobstatus;
	}

	public String getPoolname() {
		return poolname;
	}

	public String getContno() {
		return contno;
	}

	public String getPoint() {
		return point;
	}

	public String getPod() {
		return pod;
	}

	public String getIso() {
		return iso;
	}

	public String getFmstatus() {
		return fmstatus;
	}

	public String getCommodity() {
		return commodity;
	}

	public String getDisload() {
		return disload;
	}

	public String getArmgc() {
		return armgc;
	}

	public String getLocation() {
		return location;
	}

	public String getStowage() {
		return stowage;
	}

	public String getYtno() {
		return ytno;
	}

	public String getForeafter() {
		return foreafter;
	}

	public String getNextvessel() {
		return nextvessel;
	}

	public String getNextvoyage() {
		return nextvoyage;
	}

	public String getEstjobdate() {
		return estjobdate;
	}

	public String getEstjobtime() {
		return estjobtime;
	}

	public String getTwintandem() {
		return twintandem;
	}

	public String getQueuename() {
		return queuename;
	}

	public String getOperator() {
		return operator;
	}

	public String getConttype() {
		return conttype;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	public void setPlangcno(String plangcno) {
		this.plangcno = plangcno;
	}

	public void setPlangcseq(String plangcseq) {
		this.plangcseq = plangcseq;
	}

	public void setPlanseq(String planseq) {
		this.planseq = planseq;
	}

	public void setJobstatus(String jobstatus) {
		this.jobstatus = jobstatus;
	}

	public void setPoolname(String poolname) {
		this.poolname = poolname;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public void setPoint(String point) {
		this.point = point;
	}

	public void setPod(String pod) {
		this.pod = pod;
	}

	public void setIso(String iso) {
		this.iso = iso;
	}

	public void setFmstatus(String fmstatus) {
		this.fmstatus = fmstatus;
	}

	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}

	public void setDisload(String disload) {
		this.disload = disload;
	}

	public void setArmgc(String armgc) {
		this.armgc = armgc;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setStowage(String stowage) {
		this.stowage = stowage;
	}

	public void setYtno(String ytno) {
		this.ytno = ytno;
	}

	public void setForeafter(String foreafter) {
		this.foreafter = foreafter;
	}

	public void setNextvessel(String nextvessel) {
		this.nextvessel = nextvessel;
	}

	public void setNextvoyage(String nextvoyage) {
		this.nextvoyage = nextvoyage;
	}

	public void setEstjobdate(String estjobdate) {
		this.estjobdate = estjobdate;
	}

	public void setEstjobtime(String estjobtime) {
		this.estjobtime = estjobtime;
	}

	public void setTwintandem(String twintandem) {
		this.twintandem = twintandem;
	}

	public void setQueuename(String queuename) {
		this.queuename = queuename;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public void setConttype(String conttype) {
		this.conttype = conttype;
	}
	/**
	 * The port and operator accessors follow the same plain pattern and are independent of
	 * cranefcolor and cranebcolor further down.
	 */
	public String getPortbcolor() {
		return portbcolor;
	}

	public String getPortfcolor() {
		return portfcolor;
	}

	public String getOperbcolor() {
		return operbcolor;
	}

	public String getOperfcolor() {
		return operfcolor;
	}
	public void setPortbcolor(String portbcolor) {
		this.portbcolor = portbcolor;
	}

	public void setPortfcolor(String portfcolor) {
		this.portfcolor = portfcolor;
	}

	public void setOperbcolor(String operbcolor) {
		this.operbcolor = operbcolor;
	}

	public void setOperfcolor(String operfcolor) {
		this.operfcolor = operfcolor;
	}
	public String getWorkstatus() {
		return workstatus;
	}
	public void setWorkstatus(String workstatus) {
		this.workstatus = workstatus;
	}
	public String getDoorDir() {
		return doorDir;
	}
	public void setDoorDir(String doorDir) {
		this.doorDir = doorDir;
	}
	
	/**
	 * plandate and plantime are returned separately. Callers that need one value must join them
	 * and watch for null parts, which Java concatenation turns into the text "null".
	 */
	public String getPlandate() {
		return plandate;
	}
	public String getPlantime() {
		return plantime;
	}
	public void setPlandate(String plandate) {
		this.plandate = plandate;
	}
	public void setPlantime(String plantime) {
		this.plantime = plantime;
	}
	public String getDeckHold() {
		return deckHold;
	}
	public String getOnchaTime() {
		return onchaTime;
	}
	public String getContClass() {
		return contClass;
	}
	public String getPlanStatus() {
		return planStatus;
	}
	public String getImdg() {
		return imdg;
	}
	public String getCompDate() {
		return compDate;
	}
	public String getCompTime() {
		return compTime;
	}
	public String getWeight() {
		return weight;
	}
	public String getTemperature() {
		return temperature;
	}
	public String getFirstPlanLocation() {
		return firstPlanLocation;
	}
	public String getFirstPlanMachine() {
		return firstPlanMachine;
	}
	/**
	 * histDate, histTime and histType are unrelated fields, so setting one does not timestamp or
	 * fill the others.
	 */
	public String getHistDate() {
		return histDate;
	}
	public String getHistTime() {
		return histTime;
	}
	public String getHistType() {
		return histType;
	}
	public String getOldPlanStatus() {
		return oldPlanStatus;
	}
	public String getOldPlanGc() {
		return oldPlanGc;
	}
	public void setDeckHold(String deckHold) {
		this.deckHold = deckHold;
	}
	public void setOnchaTime(String onchaTime) {
		this.onchaTime = onchaTime;
	}
	public void setContClass(String contClass) {
		this.contClass = contClass;
	}
	/**
	 * Overwrites planStatus only, and oldPlanStatus keeps whatever setOldPlanStatus last stored.
	 */
	public void setPlanStatus(String planStatus) {
		this.planStatus = planStatus;
	}
	public void setImdg(String imdg) {
		this.imdg = imdg;
	}
	public void setCompDate(String compDate) {
		this.compDate = compDate;
	}
	public void setCompTime(String compTime) {
		this.compTime = compTime;
	}
	public void setWeight(String weight) {
		this.weight = weight;
	}
	public void setTemperature(String temperature) {
		this.temperature = temperature;
	}
	public void setFirstPlanLocation(String firstPlanLocation) {
		this.firstPlanLocation = firstPlanLocation;
	}
	public void setFirstPlanMachine(String firstPlanMachine) {
		this.firstPlanMachine = firstPlanMachine;
	}
	public void setHistDate(String histDate) {
		this.histDate = histDate;
	}
	public void setHistTime(String histTime) {
		this.histTime = histTime;
	}
	public void setHistType(String histType) {
		this.histType = histType;
	}
	public void setOldPlanStatus(String oldPlanStatus) {
		this.oldPlanStatus = oldPlanStatus;
	}
	public void setOldPlanGc(String oldPlanGc) {
		this.oldPlanGc = oldPlanGc;
	}
	public String getCranefcolor() {
		return cranefcolor;
	}
	public String getCranebcolor() {
		return cranebcolor;
	}
	/**
	 * The last setters in the class accept null and empty strings without any check, like all the
	 * others.
	 */
	public void setCranefcolor(String cranefcolor) {
		this.cranefcolor = cranefcolor;
	}
	public void setCranebcolor(String cranebcolor) {
		this.cranebcolor = cranebcolor;
	}
	
}
