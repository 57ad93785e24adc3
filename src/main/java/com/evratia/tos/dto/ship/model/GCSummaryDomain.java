/*
 * Holds one summary row of counts, move totals and a productivity value, all as strings, in a
 * Serializable bean that inherits from OpusDomain. Every getter returns its field unchanged, and
 * every setter stores its argument exactly as given, with no parsing, range check or null check.
 * Fields are independent: setting a total never updates any comp-prefixed or per-kind field, so
 * callers must fill related fields consistently themselves.
 */
package com.evratia.tos.dto.ship.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class GCSummaryDomain extends OpusDomain implements Serializable {

	/**
	 * A fixed serialVersionUID lets streams written before a recompile still deserialize; changing
	 * it makes older serialized instances fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 895165454914284739L;

	/**
	 * totDis with comDis, and totLoad with compLoad, form pairs that the class never compares, so
	 * a comp value larger than its total is stored without complaint.
	 */
	private String totDis;
	private String comDis;
	private String totLoad;
	private String compLoad;
	/**
	 * totalMoves, moves15 and gcProductivity are not derived from the counts; each holds whatever
	 * string a caller sets, so any ratio must be computed before it is stored.
	 */
	private String totalMoves;
	private String moves15;
	private String gcProductivity;
	private String vspShpVessel;
	/**
	 * The bean property name comes from the accessor, so code that binds by property name must use
	 * the spelling vspShpVoayge as it stands.
	 */
	private String vspShpVoayge;
	/**
	 * From here, fields come in comp-prefixed and unprefixed pairs for Sg, Tw and Td under Dis and
	 * Load, then per-kind totals. None is summed from the others, so totSg is not kept equal to
	 * sgDis plus sgLoad here.
	 */
	private String compSgDis;
	private String sgDis;
	private String compTwDis;
	private String twDis;
	private String compTdDis;
	private String tdDis;
	private String compTotDis;
	private String compSgLoad;
	private String sgLoad;
	private String compTwLoad;
	private String twLoad;
	private String compTdLoad;
	private String tdLoad;
	private String compTotLoad;
	private String compTotSg;
	private String totSg;
	private String compTotTw;
	private String totTw;
	private String compTotTd;
	private String totTd;
	/**
	 * Like every other field, these stay null until set, because no initializer in this class
	 * fills them.
	 */
	private String compTotDisload;
	private String totDisload;

	public String getTotDis() {
		return totDis;
	}

	public void setTotDis(String totDis) {
		this.totDis = totDis;
	}

	public String getComDis() {
		return comDis;
	}

	public void setComDis(String comDis) {
		this.comDis = comDis;
	}

	public String getTotLoad() {
		return totLoad;
	}

	public void setTotLoad(String totLoad) {
		this.totLoad = totLoad;
	}

	public String getCompLoad() {
		return compLoad;
	}

	public void setCompLoad(String compLoad) {
		this.compLoad = compLoad;
	}
	
	public String getTotalMoves() {
		return totalMoves;
	}

	public void setTotalMoves(String totalMoves) {
		this.totalMoves = totalMoves;
	}

	public String getMoves15() {
		return moves15;
	}

	public void setMoves15(String moves15) {
		this.moves15 = moves15;
	}

	public String getGcProductivity() {
		return gcProductivity;
	}

	public void setGcProductivity(String gcProductivity) {
		this.gcProductivity = gcProductivity;
	}

	public String getVspShpVessel() {
		return vspShpVessel;
	}

	public void setVspShpVessel(String vspShpVessel) {
		this.vspShpVessel = vspShpVessel;
	}

	public String getVspShpVoayge() {
		return vspShpVoayge;
	}

	public void setVspShpVoayge(String vspShpVoayge) {
		this.vspShpVoayge = vspShpVoayge;
	}

	public String getCompSgDis() {
		return compSgDis;
	}

	public void setCompSgDis(String compSgDis) {
		this.compSgDis = compSgDis;
	}

	public String getSgDis() {
		return sgDis;
	}

	public void setSgDis(String sgDis) {
		this.sgDis = sgDis;
	}

	public String getCompTwDis() {
		return compTwDis;
	}

	public void setCompTwDis(String compTwDis) {
		this.compTwDis = compTwDis;
	}

	public String getTwDis() {
		return twDis;
	}

	public void setTwDis(String twDis) {
		this.twDis = twDis;
	}

	public String getCompTdDis() {
		return compTdDis;
	}

	public void setCompTdDis(String compTdDis) {
		this.compTdDis = compTdDis;
	}

	public String getTdDis() {
		return tdDis;
	}

	public void setTdDis(String tdDis) {
		this.tdDis = tdDis;
	}

	public String getCompTotDis() {
		return compTotDis;
	}

	public void setCompTotDis(String compTotDis) {
		this.compTotDis = compTotDis;
	}

	public String getCompSgLoad() {
		return compSgLoad;
	}

	public void setCompSgLoad(String compSgLoad) {
		this.compSgLoad = compSgLoad;
	}

	public String getSgLoad() {
		return sgLoad;
	}

	public void setSgLoad(String sgLoad) {
		this.sgLoad = sgLoad;
	}

	public String getCompTwLoad() {
		return compTwLoad;
	}

	public void setCompTwLoad(String compTwLoad) {
		this.compTwLoad = compTwLoad;
	}

	public String getTwLoad() {
		return twLoad;
	}

	public void setTwLoad(String twLoad) {
		this.twLoad = twLoad;
	}

	public String getCompTdLoad() {
		return compTdLoad;
	}

	public void setCompTdLoad(String compTdLoad) {
		this.compTdLoad = compTdLoad;
	}

	public String getTdLoad() {
		return tdLoad;
	}

	public void setTdLoad(String tdLoad) {
		this.tdLoad = tdLoad;
	}

	public String getCompTotLoad() {
		return compTotLoad;
	}

	public void setCompTotLoad(String compTotLoad) {
		this.compTotLoad = compTotLoad;
	}

	public String getCompTotSg() {
		return compTotSg;
	}

	public void setCompTotSg(String compTotSg) {
		this.compTotSg = compTotSg;
	}

	public String getTotSg() {
		return totSg;
	}

	public void setTotSg(String totSg) {
		this.totSg = totSg;
	}

	public String getCompTotTw() {
		return compTotTw;
	}

	public void setCompTotTw(String compTotTw) {
		this.compTotTw = compTotTw;
	}

	public String getTotTw() {
		return totTw;
	}

	public void setTotTw(String totTw) {
		this.totTw = totTw;
	}

	public String getCompTotTd() {
		return compTotTd;
	}

	public void setCompTotTd(String compTotTd) {
		this.compTotTd = compTotTd;
	}

	public String getTotTd() {
		return totTd;
	}

	public void setTotTd(String totTd) {
		this.totTd = totTd;
	}

	public String getCompTotDisload() {
		return compTotDisload;
	}

	public void setCompTotDisload(String compTotDisload) {
		this.compTotDisload = compTotDisload;
	}

	public String getTotDisload() {
		return totDisload;
	}

	/**
	 * Overwrites only totDisload; compTotDisload and the per-kind totals keep their previous
	 * values.
	 */
	public void setTotDisload(String totDisload) {
		this.totDisload = totDisload;
	}

}
