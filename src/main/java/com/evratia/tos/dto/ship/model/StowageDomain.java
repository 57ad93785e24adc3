/*
 * Holds one stowage record as text. It covers slot position (bay, row, tier, stowage), container
 * number, size, type, commodity, weight and quantity, the port with its fore and back colours, a
 * parallel set of cyy-prefixed values, and high-cube limit and quantity. Most fields are only
 * readable here, while deckHold, vessel and voyage can also be assigned by callers. Every value is
 * a String, so this class parses, range-checks and defaults nothing.
 */
package com.evratia.tos.dto.ship.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class StowageDomain extends OpusDomain implements Serializable {

	/**
	 * Fixed serial version; changing it stops previously serialized instances from being read
	 * back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each field is null unless assigned, and its getter returns it exactly as stored.
	 */
	private String bay;
	private String commodity;
	private String contno;
	private String cyyCommodity;
	private String cyyPort;
	private String cyyPortBackcolor;
	private String cyyPortForecolor;
	private String cyySize;
	private String cyyType;
	private String deckHold;
	private String disLoad;
	/**
	 * Nothing here ties highCubicQuantity to highCubicLimit, so any comparison of the two is left
	 * to the caller after parsing both.
	 */
	private String highCubicLimit;
	private String highCubicQuantity;
	private String planseq;
	private String port;
	private String portBackcolor;
	private String portForecolor;
	private String quantity;
	private String row;
	private String size;
	private String stowage;
	private String tier;
	private String twinTandem;
	private String type;
	private String weight;
	private String vessel;
	private String voyage;

	public String getBay() {
		return bay;
	}

	public String getCommodity() {
		return commodity;
	}

	public String getContno() {
		return contno;
	}

	public String getCyyCommodity() {
		return cyyCommodity;
	}

	public String getCyyPort() {
		return cyyPort;
	}

	public String getCyyPortBackcolor() {
		return cyyPortBackcolor;
	}

	public String getCyyPortForecolor() {
		return cyyPortForecolor;
	}

	public String getCyySize() {
		return cyySize;
	}

	public String getCyyType() {
		return cyyType;
	}

	public String getDeckHold() {
		return deckHold;
	}

	/**
	 * Among the position values only deckHold has a setter; bay, row and tier can only be read
	 * here.
	 */
	public void setDeckHold(String deckHold) {
		this.deckHold = deckHold;
	}

	public String getDisLoad() {
		return disLoad;
	}

	public String getHighCubicLimit() {
		return highCubicLimit;
	}

	public String getHighCubicQuantity() {
		return highCubicQuantity;
	}

	public String getPlanseq() {
		return planseq;
	}

	public String getPort() {
		return port;
	}

	public String getPortBackcolor() {
		return portBackcolor;
	}

	public String getPortForecolor() {
		return portForecolor;
	}

	public String getQuantity() {
		return quantity;
	}

	public String getRow() {
		return row;
	}

	public String getSize() {
		return size;
	}

	public String getStowage() {
		return stowage;
	}

	public String getTier() {
		return tier;
	}

	public String getTwinTandem() {
		return twinTandem;
	}

	public String getType() {
		return type;
	}

	public String getWeight() {
		return weight;
	}

	/**
	 * setVessel and setVoyage replace their values independently, so a caller moving a record to
	 * another call must set both.
	 */
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}
}
