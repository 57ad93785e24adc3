/*
 * Holds one quay crane's statistics line for a vessel voyage. Unlike the other domains here, it
 * implements Serializable directly without extending OpusDomain. Apart from the Integer no, every
 * value is a String.
 */
package com.evratia.tos.dto.report.model;

import java.io.Serializable;

/**
 * Work of one quay crane on a vessel voyage: the work period, times, boxes and moves.
 */
public class VesselPerformanceQuayCraneStatisticsDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * An Integer, so it can be null, and unboxing an unset no into an int throws
	 * NullPointerException.
	 */
	private Integer no;
	private String vessel;
	private String voyage;
	private String machine;
	/**
	 * startDateTime and endDateTime are text, and the class doesn't derive workTime from them.
	 */
	private String startDateTime;
	private String endDateTime;
	private String workTime;
	/**
	 * workTime, outage and netTime are separate strings; none is computed from the others here.
	 */
	private String outage;
	private String netTime;
	/**
	 * van and teu are kept as text, so totals across cranes need parsing: joining "12" and "8" as
	 * strings gives "128", not 20.
	 */
	private String van;
	private String teu;
	private String gp;
	private String np;
	/**
	 * singleMove, twinMoves, thirdMoves and totalMoves are independent strings, and totalMoves is
	 * not recomputed from the others, so after changing a part the caller sets totalMoves too.
	 */
	private String singleMove;
	private String twinMoves;
	private String thirdMoves;
	private String totalMoves;

	public Integer getNo() {
		return no;
	}

	public void setNo(Integer no) {
		this.no = no;
	}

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

	public String getMachine() {
		return machine;
	}

	public void setMachine(String machine) {
		this.machine = machine;
	}

	public String getStartDateTime() {
		return startDateTime;
	}

	public void setStartDateTime(String startDateTime) {
		this.startDateTime = startDateTime;
	}

	public String getEndDateTime() {
		return endDateTime;
	}

	public void setEndDateTime(String endDateTime) {
		this.endDateTime = endDateTime;
	}

	public String getWorkTime() {
		return workTime;
	}

	public void setWorkTime(String workTime) {
		this.workTime = workTime;
	}

	public String getOutage() {
		return outage;
	}

	public void setOutage(String outage) {
		this.outage = outage;
	}

	public String getNetTime() {
		return netTime;
	}

	public void setNetTime(String netTime) {
		this.netTime = netTime;
	}

	public String getVan() {
		return van;
	}

	public void setVan(String van) {
		this.van = van;
	}

	public String getTeu() {
		return teu;
	}

	public void setTeu(String teu) {
		this.teu = teu;
	}

	public String getGp() {
		return gp;
	}

	public void setGp(String gp) {
		this.gp = gp;
	}

	public String getNp() {
		return np;
	}

	public void setNp(String np) {
		this.np = np;
	}

	public String getSingleMove() {
		return singleMove;
	}

	public void setSingleMove(String singleMove) {
		this.singleMove = singleMove;
	}

	public String getTwinMoves() {
		return twinMoves;
	}

	public void setTwinMoves(String twinMoves) {
		this.twinMoves = twinMoves;
	}

	public String getThirdMoves() {
		return thirdMoves;
	}

	public void setThirdMoves(String thirdMoves) {
		this.thirdMoves = thirdMoves;
	}

	public String getTotalMoves() {
		return totalMoves;
	}

	public void setTotalMoves(String totalMoves) {
		this.totalMoves = totalMoves;
	}
}
