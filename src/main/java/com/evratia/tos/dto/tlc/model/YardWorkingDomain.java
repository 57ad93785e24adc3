/*
 * Holds one record as a flat set of mutable fields, each read and written only through its own
 * getter and setter pair. No method computes, validates or converts a value, so whatever a setter
 * receives is what the matching getter returns, null included. String fields start as null and the
 * two int fields, equipid and disturbance, start at 0. Callers fill an instance field by field, in
 * any order, and read it back later.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Yard working 정보
 */
public class YardWorkingDomain extends OpusDomain implements Serializable{

	/**
	 * Because the class is Serializable and declares no serialVersionUID, the runtime derives one
	 * from the class structure, so adding, removing or retyping a field changes that id and
	 * instances serialized before the change no longer deserialize.
	 */
	private String equip;
	
	/**
	 * No setter reads or changes any field but its own, so any agreement between fields is kept by
	 * the caller, not by this class.
	 */
	private String status;
	
	private String position;
	
	private String workload;
	
	/**
	 * lastdate and lasttime are separate raw strings; nothing here parses them or checks a format,
	 * so joining them into one moment is left to whoever reads the record.
	 */
	private String lastdate;
	
	private String lasttime;
	
	private String ytno;
	
	/**
	 * equipid is a primitive int, so it defaults to 0 and cannot be null; an instance whose id was
	 * never set reads back 0 from getEquipid.
	 */
	private int equipid;

	private String eqtype;
	
	private String autotype;
	
	private String mode;
	
	private String control;
	
	private String light;

	private String console;

	private String hold;

	/**
	 * disturbance is also a primitive int, so setting 0 and never setting it look the same: a
	 * fresh instance returns 0 from getDisturbance.
	 */
	private int disturbance;
	
	private String job;
	
	/**
	 * The fields from here to cntrNo are all Strings with a plain accessor pair below, so a caller
	 * that never sets one reads back null.
	 */
	private String mchnId;
	private String opMod;
	private String crnCtrl;
	private String lgt;
	private String firAlm;
	private String windAlm;
	private String autoSts;
	private String manItvtn;
	private String crnWt;
	private String tpsMod;
	private String chssTmOut;
	private String vehDtt;
	private String bufjb;
	private String cnslCnn;
	private String cnslUsrLvl;
	private String distbTp;
	private String sprSz;
	private String twlckSts;
	private String sprRpe;
	private String land;
	private String actBlck;
	private String actRow;
	private String actBay;
	private String actHgt;
	private String trlPsn;
	private String qcPsn;
	private String skew;
	private String hstSpd;
	private String trlSpd;
	private String qcSpd;
	private String cntrNo;
	
	/**
	 * Returns the stored int unchanged; unlike the String getters it can never return null.
	 */
	public int getDisturbance() {
		return disturbance;
	}

	/**
	 * Accepts any int, negative included, with no range check.
	 */
	public void setDisturbance(int disturbance) {
		this.disturbance = disturbance;
	}

	public String getHold() {
		return hold;
	}

	/**
	 * Stores the reference as given; passing null clears the value.
	 */
	public void setHold(String hold) {
		this.hold = hold;
	}

	/**
	 * @return Returns the equip.
	 */
	public String getEquip() {
		return equip;
	}
	/**
	 * @return Returns the status.
	 */
	public String getStatus() {
		return status;
	}
	/**
	 * @return Returns the console.
	 */
	public String getConsole() {
		return console;
	}
	/**
	 * @param console The console to set.
	 */
	public void setConsole(String console) {
		this.console = console;
	}
	/**
	 * @return Returns the position.
	 */
	public String getPosition() {
		return position;
	}
	/**
	 * @return Returns the workload.
	 */
	public String getWorkload() {
		return workload;
	}
	/**
	 * @return Returns the lastdate.
	 */
	public String getLastdate() {
		return lastdate;
	}
	/**
	 * @return Returns the lasttime.
	 */
	public String getLasttime() {
		return lasttime;
	}
	/**
	 * @return Returns the ytno.
	 */
	public String getYtno() {
		return ytno;
	}
	/**
	 * @return Returns the equipid.
	 */
	public int getEquipid() {
		return equipid;
	}
	/**
	 * @return Returns the eqtype.
	 */
	public String getEqtype() {
		return eqtype;
	}
	/**
	 * @param equip The equip to set.
	 */
	public void setEquip(String equip) {
		this.equip = equip;
	}
	/**
	 * @param status The status to set.
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * @param position The position to set.
	 */
	public void setPosition(String position) {
		this.position = position;
	}
	/**
	 * @param workload The workload to set.
	 */
	public void setWorkload(String workload) {
		this.workload = workload;
	}
	/**
	 * @param lastdate The lastdate to set.
	 */
	public void setLastdate(String lastdate) {
		this.lastdate = lastdate;
	}
	/**
	 * @param lasttime The lasttime to set.
	 */
	public void setLasttime(String lasttime) {
		this.lasttime = lasttime;
	}
	/**
	 * @param ytno The ytno to set.
	 */
	public void setYtno(String ytno) {
		this.ytno = ytno;
	}
	/**
	 * @param equipid The equipid to set.
	 */
	public void setEquipid(int equipid) {
		// Accepts any int with no range check; storing 0 cannot be told apart from leaving the id
		// unset.
		this.equipid = equipid;
	}
	/**
	 * @param eqtype The eqtype to set.
	 */
	public void setEqtype(String eqtype) {
		this.eqtype = eqtype;
	}
	
	
	/**
	 * @return the autotype
	 */
	public String getAutotype() {
		return autotype;
	}
	/**
	 * @param autotype the autotype to set
	 */
	public void setAutotype(String autotype) {
		this.autotype = autotype;
	}
	/**
	 * @return the mode
	 */
	public String getMode() {
		return mode;
	}
	/**
	 * @param mode the mode to set
	 */
	public void setMode(String mode) {
		this.mode = mode;
	}
	/**
	 * @return the control
	 */
	public String getControl() {
		return control;
	}
	/**
	 * @param control the control to set
	 */
	public void setControl(String control) {
		this.control = control;
	}
	/**
	 * @return the light
	 */
	public String getLight() {
		return light;
	}
	/**
	 * @param light the light to set
	 */
	public void setLight(String light) {
		this.light = light;
	}
	/**
	 * @return the job
	 */
	public String getJob() {
		return job;
	}
	/**
	 * @param job the job to set
	 */
	public void setJob(String job) {
		this.job = job;
	}
	/**
	 * Under JavaBeans naming this pair exposes a property called mchnId; renaming either method
	 * changes the property name that reflection-based mapping would see.
	 */
	public String getMchnId() {
		return mchnId;
	}
	public void setMchnId(String mchnId) {
		this.mchnId = mchnId;
	}
	public String getOpMod() {
		return opMod;
	}
	public void setOpMod(String opMod) {
		this.opMod = opMod;
	}
	public String getCrnCtrl() {
		return crnCtrl;
	}
	public void setCrnCtrl(String crnCtrl) {
		this.crnCtrl = crnCtrl;
	}
	public String getLgt() {
		return lgt;
	}
	public void setLgt(String lgt) {
		this.lgt = lgt;
	}
	public String getFirAlm() {
		return firAlm;
	}
	public void setFirAlm(String firAlm) {
		this.firAlm = firAlm;
	}
	public String getWindAlm() {
		return windAlm;
	}
	public void setWindAlm(String windAlm) {
		this.windAlm = windAlm;
	}
	public String getAutoSts() {
		return autoSts;
	}
	public void setAutoSts(String autoSts) {
		this.autoSts = autoSts;
	}
	public String getManItvtn() {
		return manItvtn;
	}
	public void setManItvtn(String manItvtn) {
		this.manItvtn = manItvtn;
	}
	public String getCrnWt() {
		return crnWt;
	}
	public void setCrnWt(String crnWt) {
		this.crnWt = crnWt;
	}
	public String getTpsMod() {
		return tpsMod;
	}
	public void setTpsMod(String tpsMod) {
		this.tpsMod = tpsMod;
	}
	public String getChssTmOut() {
		return chssTmOut;
	}
	public void setChssTmOut(String chssTmOut) {
		this.chssTmOut = chssTmOut;
	}
	public String getVehDtt() {
		return vehDtt;
	}
	public void setVehDtt(String vehDtt) {
		this.vehDtt = vehDtt;
	}
	public String getBufjb() {
		return bufjb;
	}
	public void setBufjb(String bufjb) {
		this.bufjb = bufjb;
	}
	public String getCnslCnn() {
		return cnslCnn;
	}
	public void setCnslCnn(String cnslCnn) {
		this.cnslCnn = cnslCnn;
	}
	public String getCnslUsrLvl() {
		return cnslUsrLvl;
	}
	public void setCnslUsrLvl(String cnslUsrLvl) {
		this.cnslUsrLvl = cnslUsrLvl;
	}
	public String getDistbTp() {
		return distbTp;
	}
	public void setDistbTp(String distbTp) {
		this.distbTp = distbTp;
	}
	public String getSprSz() {
		return sprSz;
	}
	public void setSprSz(String sprSz) {
		this.sprSz = sprSz;
	}
	public String getTwlckSts() {
		return twlckSts;
	}
	public void setTwlckSts(String twlckSts) {
		this.twlckSts = twlckSts;
	}
	public String getSprRpe() {
		return sprRpe;
	}
	public void setSprRpe(String sprRpe) {
		this.sprRpe = sprRpe;
	}
	public String getLand() {
		return land;
	}
	public void setLand(String land) {
		this.land = land;
	}
	/**
	 * actBlck, actRow, actBay and actHgt are four separate Strings with no link between them;
	 * setting one leaves the others as they were.
	 */
	public String getActBlck() {
		return actBlck;
	}
	public void setActBlck(String actBlck) {
		this.actBlck = actBlck;
	}
	public String getActRow() {
		return actRow;
	}
	public void setActRow(String actRow) {
		this.actRow = actRow;
	}
	public String getActBay() {
		return actBay;
	}
	public void setActBay(String actBay) {
		this.actBay = actBay;
	}
	public String getActHgt() {
		return actHgt;
	}
	public void setActHgt(String actHgt) {
		this.actHgt = actHgt;
	}
	public String getTrlPsn() {
		return trlPsn;
	}
	public void setTrlPsn(String trlPsn) {
		this.trlPsn = trlPsn;
	}
	public String getQcPsn() {
		return qcPsn;
	}
	public void setQcPsn(String qcPsn) {
		this.qcPsn = qcPsn;
	}
	public String getSkew() {
		return skew;
	}
	public void setSkew(String skew) {
		this.skew = skew;
	}
	/**
	 * Values such as hstSpd are held as text, so numeric ordering needs parsing by the caller;
	 * compared as strings, "9" sorts after "10".
	 */
	public String getHstSpd() {
		return hstSpd;
	}
	public void setHstSpd(String hstSpd) {
		this.hstSpd = hstSpd;
	}
	public String getTrlSpd() {
		return trlSpd;
	}
	public void setTrlSpd(String trlSpd) {
		this.trlSpd = trlSpd;
	}
	public String getQcSpd() {
		return qcSpd;
	}
	public void setQcSpd(String qcSpd) {
		this.qcSpd = qcSpd;
	}
	public String getCntrNo() {
		return cntrNo;
	}
	/**
	 * Like every other setter it overwrites without looking at the previous value, so a second
	 * call simply replaces the first.
	 */
	public void setCntrNo(String cntrNo) {
		this.cntrNo = cntrNo;
	}
	
}
