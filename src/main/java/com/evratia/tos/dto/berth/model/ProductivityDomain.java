/*
 * Holds one row of productivity values for a vessel as a mutable bean. Every value except the
 * add-row flag is a String, read and written only through its matching getter and setter, with no
 * checks, conversion or derived values. It extends OpusDomain and implements Serializable, so its
 * fields travel together with whatever state the base class adds.
 */
package com.evratia.tos.dto.berth.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class ProductivityDomain extends OpusDomain implements Serializable {
	/**
	 * All string fields start as null, and the setters store any value given, including null or
	 * blank, so callers must not assume a value is present or numeric.
	 */
	private String vessel;	
	private String disload;
	private String product;
	private String twinprdt;
	private String tandemprdt;
	private String dualprdt;
	private String twindualprdt;
	private String lane;
	private String hatchCover;
	private String oog;
	private String machine;
	/**
	 * Defaults to false. Because the getter is isAddRow and the setter is setAddRow, bean tools
	 * see this as a property named addRow, not isAddRow.
	 */
	private boolean isAddRow;

	public String getVessel() {
		return vessel;
	}

	public String getDisload() {
		return disload;
	}

	public String getProduct() {
		return product;
	}

	public String getTwinprdt() {
		return twinprdt;
	}

	public String getTandemprdt() {
		return tandemprdt;
	}

	public String getDualprdt() {
		return dualprdt;
	}

	public String getTwindualprdt() {
		return twindualprdt;
	}

	public String getLane() {
		return lane;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public void setDisload(String disload) {
		this.disload = disload;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public void setTwinprdt(String twinprdt) {
		this.twinprdt = twinprdt;
	}

	public void setTandemprdt(String tandemprdt) {
		this.tandemprdt = tandemprdt;
	}

	public void setDualprdt(String dualprdt) {
		this.dualprdt = dualprdt;
	}

	public void setTwindualprdt(String twindualprdt) {
		this.twindualprdt = twindualprdt;
	}

	public void setLane(String lane) {
		this.lane = lane;
	}

	/**
	 * @return the hatchCover
	 */
	public String getHatchCover() {
		return hatchCover;
	}

	/**
	 * @param hatchCover
	 *            the hatchCover to set
	 */
	public void setHatchCover(String hatchCover) {
		this.hatchCover = hatchCover;
	}

	/**
	 * @return the oog
	 */
	public String getOog() {
		return oog;
	}

	/**
	 * @param oog
	 *            the oog to set
	 */
	public void setOog(String oog) {
		this.oog = oog;
	}

	/**
	 * @return the machine
	 */
	public String getMachine() {
		return machine;
	}

	/**
	 * @param machine
	 *            the machine to set
	 */
	public void setMachine(String machine) {
		this.machine = machine;
	}

	public boolean isAddRow() {
		return isAddRow;
	}

	public void setAddRow(boolean isAddRow) {
		this.isAddRow = isAddRow;
	}	
}
