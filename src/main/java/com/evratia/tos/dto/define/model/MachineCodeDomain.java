/*
 * Holds one machine's settings and live values: code and type, height, weight and capacity, two
 * status values, display colours, on/off state, timestamps, positions, path, two coverage ranges,
 * cable range, automation type and console. Every value is text returned and set directly, so
 * ranges, colours and timestamps are neither parsed nor checked here. uptFlg travels with the
 * other fields so the code that saves a grid can tell edited rows apart from the rest.
 */
package com.evratia.tos.dto.define.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * A machine as the machine code screen lists and edits it. uptFlg marks a row edited in the grid.
 */
public class MachineCodeDomain extends OpusDomain implements Serializable {

	/**
	 * Fixed at 1L, so serialized forms stay compatible when fields are added or removed.
	 */
	private static final long serialVersionUID = 1L;

	private String code;
	private String type;
	private String height;
	private String weight;
	private String capacity;
	/**
	 * status and status2 are independent strings; setting one never changes the other.
	 */
	private String status;
	private String status2;
	/**
	 * Colours are kept as text in whatever format callers use; no parsing or check is done.
	 */
	private String backcolor;
	private String forecolor;
	private String onoff;
	/**
	 * Both timestamps are plain strings, so ordering or comparing them depends on the format the
	 * caller stores.
	 */
	private String lastdatetime;
	private String number;
	private String ytpoolname;
	private String cposition;
	private String tposition;
	private String rfiddatetime;
	private String ytpath;
	/**
	 * Each coverage range is a pair of strings with no check that the from value comes before the
	 * to value, and the second pair is independent of the first.
	 */
	private String fromcoverag;
	private String tocoverag;
	private String fromcoverag2;
	private String tocoverag2;
	private String virtualcrane;
	private String autotype;
	/**
	 * The cable range is held the same way as the coverage ranges, with unchecked from and to
	 * strings.
	 */
	private String fromcable;
	private String tocable;
	private String machineconsole;
	private String uptFlg;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getCapacity() {
		return capacity;
	}

	public void setCapacity(String capacity) {
		this.capacity = capacity;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus2() {
		return status2;
	}

	public void setStatus2(String status2) {
		this.status2 = status2;
	}

	public String getBackcolor() {
		return backcolor;
	}

	public void setBackcolor(String backcolor) {
		this.backcolor = backcolor;
	}

	public String getForecolor() {
		return forecolor;
	}

	public void setForecolor(String forecolor) {
		this.forecolor = forecolor;
	}

	public String getOnoff() {
		return onoff;
	}

	public void setOnoff(String onoff) {
		this.onoff = onoff;
	}

	public String getLastdatetime() {
		return lastdatetime;
	}

	public String getNumber() {
		return number;
	}

	public String getYtpoolname() {
		return ytpoolname;
	}

	public String getCposition() {
		return cposition;
	}

	public String getTposition() {
		return tposition;
	}

	public String getRfiddatetime() {
		return rfiddatetime;
	}

	public String getYtpath() {
		return ytpath;
	}

	public String getFromcoverag() {
		return fromcoverag;
	}

	public void setFromcoverag(String fromcoverag) {
		this.fromcoverag = fromcoverag;
	}

	public String getTocoverag() {
		return tocoverag;
	}

	public void setTocoverag(String tocoverag) {
		this.tocoverag = tocoverag;
	}

	public String getFromcoverag2() {
		return fromcoverag2;
	}

	public void setFromcoverag2(String fromcoverag2) {
		this.fromcoverag2 = fromcoverag2;
	}

	public String getTocoverag2() {
		return tocoverag2;
	}

	public void setTocoverag2(String tocoverag2) {
		this.tocoverag2 = tocoverag2;
	}

	public String getVirtualcrane() {
		return virtualcrane;
	}

	public String getAutotype() {
		return autotype;
	}

	public void setAutotype(String autotype) {
		this.autotype = autotype;
	}

	public String getFromcable() {
		return fromcable;
	}

	public void setFromcable(String fromcable) {
		this.fromcable = fromcable;
	}

	public String getTocable() {
		return tocable;
	}

	public void setTocable(String tocable) {
		this.tocable = tocable;
	}

	public String getMachineconsole() {
		return machineconsole;
	}

	public void setMachineconsole(String machineconsole) {
		this.machineconsole = machineconsole;
	}

	public String getUptFlg() {
		return uptFlg;
	}

	public void setUptFlg(String uptFlg) {
		this.uptFlg = uptFlg;
	}
}
