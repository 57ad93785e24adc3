/*
 * Carries one machine's status snapshot as a serializable bean, with 33 values, each a String with
 * a getter and a setter and no logic. AycWorkingStatusControl.selectAycWorkingStatus returns a
 * list of these, one instance per row. Nothing is parsed, validated or defaulted: an unset field
 * reads back as null, and numeric-looking values arrive as text that callers must convert.
 * Accessor names follow the JavaBean pattern, so renaming one changes the property name that any
 * name-based mapping sees.
 */
package com.evratia.tos.automation.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class MchnIfModel extends OpusDomain implements Serializable {
    /**
     * Kept fixed so instances serialized earlier still deserialize; changing it makes those stored
     * or sent forms fail to read with an InvalidClassException.
     */
    private static final long serialVersionUID = 1635207984611735608L;

    /**
     * Nothing here makes sure this is set, or that it is unique across a list of instances.
     */
    private String mchnId;//장비명

    /**
     * Held as a String, whereas AycWorkingStatusControl.lightOnOffAll takes opMod as an int; any
     * conversion between the two happens outside this class.
     */
    private String opMod;//운영모드

    private String crnCtrl;//crane조종

    private String lgt;//LOAD상태

    private String firAlm;// FIRE

    private String windAlm;// WIND

    private String autoSts;//자동모드여부

    private String manItvtn;//수동작업필요

    private String crnWt;//cRANE상태표시

    private String tpsMod;// 운전종류

    private String chssTmOut;// CHASSIS장착시간

    private String vehDtt;//VEHICLE감지

    private String bufjb;//버퍼작업발생차량

    private String cnslCnn;//원격조종자연결

    private String cnslUsrLvl;// 원격조종자레벨

    private String distbTp;//장애종류

    private String sprSz;// SPREADER설정크기

    /**
     * From here to jbSeq the fields have no comments of their own; like the ones above, each is a
     * free String with no range or format check.
     */
    private String twlckSts;
    
    private String sprRpe;

    private String land;

    /**
     * actBlck, actBay, actRow and actHgt are set by four separate calls, so an instance filled one
     * field at a time can briefly hold a mix of old and new values; no synchronization guards
     * them.
     */
    private String actBlck;

    private String actBay;

    private String actRow;

    private String actHgt;

    private String trlPsn;
    
    private String mchnPsn;

    private String skew;

    private String hstSpd;

    private String trlSpd;

    private String mchnSpd;

    /**
     * cntrNo and point share names with fields in JobMessageArmgcDomain, but no code here copies
     * or links values between the two classes.
     */
    private String cntrNo;

    private String point;

    /**
     * Because jbSeq is text, comparing two values with String.compareTo orders them character by
     * character, so "10" comes before "9".
     */
    private String jbSeq;
    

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

    public String getActBlck() {
        return actBlck;
    }

    public void setActBlck(String actBlck) {
        this.actBlck = actBlck;
    }

    public String getActBay() {
        return actBay;
    }

    public void setActBay(String actBay) {
        this.actBay = actBay;
    }

    public String getActRow() {
        return actRow;
    }

    public void setActRow(String actRow) {
        this.actRow = actRow;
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

    public String getMchnPsn() {
        return mchnPsn;
    }

    public void setMchnPsn(String mchnPsn) {
        this.mchnPsn = mchnPsn;
    }

    public String getSkew() {
        return skew;
    }

    public void setSkew(String skew) {
        this.skew = skew;
    }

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

    public String getMchnSpd() {
        return mchnSpd;
    }

    public void setMchnSpd(String mchnSpd) {
        this.mchnSpd = mchnSpd;
    }

    public String getCntrNo() {
        return cntrNo;
    }

    public void setCntrNo(String cntrNo) {
        this.cntrNo = cntrNo;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    /**
     * Returns null until setJbSeq is called, since no field in this class is given an initial
     * value.
     */
    public String getJbSeq() {
        return jbSeq;
    }

    public void setJbSeq(String jbSeq) {
        this.jbSeq = jbSeq;
    }
    
}
