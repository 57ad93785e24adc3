/*
 * Holds one stop entry for a vessel voyage: identifying strings, a reason and group code, start
 * and end stamps with their ids, an interval and a remark. Every field is a string with a plain
 * getter and setter. Nothing here checks the fields against each other or derives one from
 * another.
 */
package com.evratia.tos.dto.berth.model;

import com.evratia.tos.dto.common.model.OpusDomain;

public class VoyageStopDomain extends OpusDomain {
	/**
	 * The fixed serialVersionUID keeps the serialized class identity stable. Changing it makes
	 * previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 6181862509610437518L;
	private String vessel;
	private String voyage;
	private String seq;
	private String rsnCd;
	private String rsnDesc;
	private String grpCd;
	/**
	 * The start, end and interval values are separate strings, and no method here computes the
	 * interval from the start and end, so they stay consistent only if the caller sets them that
	 * way.
	 */
	private String startDt;
	private String startId;
	private String endDt;
	private String endId;
	private String stopItval;
	private String stopRmk;
	
	public String getVessel() {
		return vessel;
	}
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}
	public String getVoyage() {
		return voyage;
	}
	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}
	public String getSeq() {
		return seq;
	}
	public void setSeq(String seq) {
		this.seq = seq;
	}
	public String getRsnCd() {
		return rsnCd;
	}
	public void setRsnCd(String rsnCd) {
		this.rsnCd = rsnCd;
	}
	public String getRsnDesc() {
		return rsnDesc;
	}
	public void setRsnDesc(String rsnDesc) {
		this.rsnDesc = rsnDesc;
	}
	public String getGrpCd() {
		return grpCd;
	}
	public void setGrpCd(String grpCd) {
		this.grpCd = grpCd;
	}
	public String getStartDt() {
		return startDt;
	}
	public void setStartDt(String startDt) {
		this.startDt = startDt;
	}
	public String getStartId() {
		return startId;
	}
	public void setStartId(String startId) {
		this.startId = startId;
	}
	public String getEndDt() {
		return endDt;
	}
	public void setEndDt(String endDt) {
		this.endDt = endDt;
	}
	public String getEndId() {
		return endId;
	}
	public void setEndId(String endId) {
		this.endId = endId;
	}
	public String getStopItval() {
		return stopItval;
	}
	public void setStopItval(String stopItval) {
		this.stopItval = stopItval;
	}
	public String getStopRmk() {
		return stopRmk;
	}
	public void setStopRmk(String stopRmk) {
		this.stopRmk = stopRmk;
	}

}
