/*
 * Holds one row of equipment data as plain properties: codes, types, colours, positions, coverage
 * and cable ranges, job counts and yard-side values, plus an int anticolBay. It extends
 * OpusDomain, so each instance also carries the audit user ids and times, the terminal code and
 * the command id. Because it is Serializable, it can pass between client and server.
 * CacheControl.getMachineList hands these objects out as a list for the client to cache. The class
 * does no checking or conversion; every accessor just stores or returns its field.
 */
package com.evratia.tos.dto.berth.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class MachineCodeDomain extends OpusDomain implements Serializable {

	/**
	 * Fixed stream version for Java serialization; changing it makes instances serialized with the
	 * old value fail to deserialize, for example between a client and a server built from
	 * different code.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every property except anticolBay is a String, including counts, sizes and dates such as
	 * actJobCnt, capacity, weight and initDt, so callers parse them themselves and a field that
	 * was never set reads as null rather than zero.
	 */
	private String accessType;
	private String actJobCnt;
	/**
	 * The only primitive field: it reads 0 when never set, so 0 cannot be told apart from a
	 * missing value.
	 */
	private int anticolBay;
	private String anumber;
	private String autoType;
	/**
	 * bcolor and fcolor are kept as raw text; no colour format is checked here.
	 */
	private String bcolor;
	private String berthingStartPosition;
	private String capacity;
	private String chassisNo;
	private String code;
	private String complete;
	private String consle;
	/**
	 * cposition and tposition are stored independently; nothing here ties one to the other or
	 * checks their format.
	 */
	private String cposition;
	private String ecctWgtTol;
	private String fcolor;
	/**
	 * fromCable/toCable, fromcvrg/tocvrg and sdfromCvrg/sdtoCvrg are from-to pairs with separate
	 * setters, so a caller updating a range must set both ends; no ordering of from and to is
	 * enforced.
	 */
	private String fromCable;
	private String fromcvrg;
	private String height;
	private String initDt;
	private String iscoverage;
	private String isjoborder;
	private String isqcschedule;
	/**
	 * Date and time are held in two fields, lastdate and lasttime, so comparing moments means
	 * combining both strings; ytrfiddate and ytrfidtime follow the same split.
	 */
	private String lastdate;
	private String lasttime;
	private String onoff;
	private String plan;
	private String planStDt;
	private String quayCrnPosSeq;
	private String remainMove;
	private String remains;
	private String remark;
	private String sdfromCvrg;
	private String sdtoCvrg;
	private String sftWrkLod;
	private String sprType;
	/**
	 * status and status2 are independent values; setting one leaves the other unchanged.
	 */
	private String status;
	private String status2;
	private String tgtProdQty;
	private String title;
	private String toCable;
	private String tocvrg;
	private String total;
	private String totalMove;
	private String tposition;
	private String type;
	private String typeDesc;
	private String virtual;
	private String weight;
	private String ytpath;
	private String ytpoolname;
	private String ytrfiddate;
	private String ytrfidpos;
	private String ytrfidtime;
	/**
	 * cblFmPsnIdxNo1, cblFmPsnIdxNo2, cblToPsnIdxNo1 and cblToPsnIdxNo2 are four separate Strings,
	 * each set on its own.
	 */
	private String cblFmPsnIdxNo1;
	private String cblFmPsnIdxNo2;
	private String cblToPsnIdxNo1;
	private String cblToPsnIdxNo2;
	private String isPlanFlg;
	/**
	 * vessel, voyage and disLoadType, like every String field here, read null until their setters
	 * are called.
	 */
	private String vessel;
	private String voyage;
	private String disLoadType;

	public String getAccessType() {
		return accessType;
	}

	public void setAccessType(String accessType) {
		this.accessType = accessType;
	}

	public String getActJobCnt() {
		return actJobCnt;
	}

	public void setActJobCnt(String actJobCnt) {
		this.actJobCnt = actJobCnt;
	}

	/**
	 * Returns the primitive, never null; 0 also stands for never set.
	 */
	public int getAnticolBay() {
		return anticolBay;
	}

	/**
	 * Any int is accepted, negative values included; no range is checked.
	 */
	public void setAnticolBay(int anticolBay) {
		this.anticolBay = anticolBay;
	}

	public String getAnumber() {
		return anumber;
	}

	public String getAutoType() {
		return autoType;
	}

	public void setAutoType(String autoType) {
		this.autoType = autoType;
	}

	public String getBcolor() {
		return bcolor;
	}

	public void setBcolor(String bcolor) {
		this.bcolor = bcolor;
	}

	public String getBerthingStartPosition() {
		return berthingStartPosition;
	}

	public String getCapacity() {
		return capacity;
	}

	public void setCapacity(String capacity) {
		this.capacity = capacity;
	}

	public String getChassisNo() {
		return chassisNo;
	}

	public void setChassisNo(String chassisNo) {
		this.chassisNo = chassisNo;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getComplete() {
		return complete;
	}

	public String getConsle() {
		return consle;
	}

	public String getCposition() {
		return cposition;
	}

	public String getEcctWgtTol() {
		return ecctWgtTol;
	}

	public void setEcctWgtTol(String ecctWgtTol) {
		this.ecctWgtTol = ecctWgtTol;
	}

	public String getFcolor() {
		return fcolor;
	}

	public void setFcolor(String fcolor) {
		this.fcolor = fcolor;
	}

	public String getFromCable() {
		return fromCable;
	}

	public void setFromCable(String fromCable) {
		this.fromCable = fromCable;
	}

	public String getFromcvrg() {
		return fromcvrg;
	}

	public void setFromcvrg(String fromcvrg) {
		this.fromcvrg = fromcvrg;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getInitDt() {
		return initDt;
	}

	public String getIscoverage() {
		return iscoverage;
	}

	public String getIsjoborder() {
		return isjoborder;
	}

	public String getIsqcschedule() {
		return isqcschedule;
	}

	public String getLastdate() {
		return lastdate;
	}

	public String getLasttime() {
		return lasttime;
	}

	public String getOnoff() {
		return onoff;
	}

	public void setOnoff(String onoff) {
		this.onoff = onoff;
	}

	public String getPlan() {
		return plan;
	}

	public String getPlanStDt() {
		return planStDt;
	}

	public String getQuayCrnPosSeq() {
		return quayCrnPosSeq;
	}

	public void setQuayCrnPosSeq(String quayCrnPosSeq) {
		this.quayCrnPosSeq = quayCrnPosSeq;
	}

	public String getRemainMove() {
		return remainMove;
	}

	public String getRemains() {
		return remains;
	}

	public String getRemark() {
		return remark;
	}

	public String getSdfromCvrg() {
		return sdfromCvrg;
	}

	public void setSdfromCvrg(String sdfromCvrg) {
		this.sdfromCvrg = sdfromCvrg;
	}

	public String getSdtoCvrg() {
		return sdtoCvrg;
	}

	public void setSdtoCvrg(String sdtoCvrg) {
		this.sdtoCvrg = sdtoCvrg;
	}

	public String getSftWrkLod() {
		return sftWrkLod;
	}

	public void setSftWrkLod(String sftWrkLod) {
		this.sftWrkLod = sftWrkLod;
	}

	public String getSprType() {
		return sprType;
	}

	public void setSprType(String sprType) {
		this.sprType = sprType;
	}

	public String getStatus() {
		return status;
	}

	public String getStatus2() {
		return status2;
	}

	public void setStatus2(String status2) {
		this.status2 = status2;
	}

	public String getTgtProdQty() {
		return tgtProdQty;
	}

	public void setTgtProdQty(String tgtProdQty) {
		this.tgtProdQty = tgtProdQty;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getToCable() {
		return toCable;
	}

	public void setToCable(String toCable) {
		this.toCable = toCable;
	}

	public String getTocvrg() {
		return tocvrg;
	}

	public void setTocvrg(String tocvrg) {
		this.tocvrg = tocvrg;
	}

	public String getTotal() {
		return total;
	}

	public String getTotalMove() {
		return totalMove;
	}

	public String getTposition() {
		return tposition;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTypeDesc() {
		return typeDesc;
	}

	public String getVirtual() {
		return virtual;
	}

	public void setVirtual(String virtual) {
		this.virtual = virtual;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getYtpath() {
		return ytpath;
	}

	public String getYtpoolname() {
		return ytpoolname;
	}

	public String getYtrfiddate() {
		return ytrfiddate;
	}

	public String getYtrfidpos() {
		return ytrfidpos;
	}

	public String getYtrfidtime() {
		return ytrfidtime;
	}

	public void setCblFmPsnIdxNo1(String cblFmPsnIdxNo1) {
		this.cblFmPsnIdxNo1 = cblFmPsnIdxNo1;
	}

	public void setCblFmPsnIdxNo2(String cblFmPsnIdxNo2) {
		this.cblFmPsnIdxNo2 = cblFmPsnIdxNo2;
	}

	public void setCblToPsnIdxNo1(String cblToPsnIdxNo1) {
		this.cblToPsnIdxNo1 = cblToPsnIdxNo1;
	}

	public void setCblToPsnIdxNo2(String cblToPsnIdxNo2) {
		this.cblToPsnIdxNo2 = cblToPsnIdxNo2;
	}

	public void setIsPlanFlg(String isPlanFlg) {
		this.isPlanFlg = isPlanFlg;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}

	/**
	 * Only stores the text; total is not derived from totalMove or remainMove, which are kept as
	 * separate fields.
	 */
	public void setTotal(String total) {
		this.total = total;
	}

	public void setPlan(String plan) {
		this.plan = plan;
	}

	public void setBerthingStartPosition(String berthingStartPosition) {
		this.berthingStartPosition = berthingStartPosition;
	}

	public void setComplete(String complete) {
		this.complete = complete;
	}

	public void setRemains(String remains) {
		this.remains = remains;
	}

	public String getDisLoadType() {
		return disLoadType;
	}

	public void setDisLoadType(String disLoadType) {
		this.disLoadType = disLoadType;
	}
}
