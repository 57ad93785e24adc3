/*
 * Holds one container inventory record: location, contno, tosContno, iso, weight and doorDir as
 * text, plus xblock and the int coordinates xbay, xrow and xtier.
 */
package com.evratia.tos.dto.tlc.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * One inventory record of a container.
 */
public class InventoryDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String location;
	private String contno;
	/**
	 * tosContno is held apart from contno, and nothing here keeps the two in step.
	 */
	private String tosContno;
	private String iso;
	private String weight;
	private String doorDir;
	/**
	 * xbay, xrow and xtier are primitive ints and read as 0 when unset, while xblock stays null.
	 */
	private String xblock;
	private int xbay;
	private int xrow;
	private int xtier;

	public String getLocation() {
		return location;
	}

	public String getContno() {
		return contno;
	}

	public String getTosContno() {
		return tosContno;
	}

	public String getIso() {
		return iso;
	}

	public String getWeight() {
		return weight;
	}

	public String getDoorDir() {
		return doorDir;
	}

	public String getXblock() {
		return xblock;
	}

	public int getXbay() {
		return xbay;
	}

	public int getXrow() {
		return xrow;
	}

	public int getXtier() {
		return xtier;
	}
}
