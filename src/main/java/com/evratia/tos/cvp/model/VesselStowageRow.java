/*
 * Holds one row of a bay's stowage layout as an OpusObject: String keys for vessel, bay index,
 * deck or hold, and row, a row name, an int movement, and float values for stacking weight, tcg,
 * hatch cover clearance, and port and starboard cell guide clearances. All members are plain
 * accessors with no checks.
 */
package com.evratia.tos.cvp.model;

import com.evratia.tos.core.model.OpusObject;

@SuppressWarnings("serial")
public class VesselStowageRow extends OpusObject {

	private String vessel;
	private String bayIndex;
	private String deckHold;
	private String rowIndex;
	private String rowName;
	/**
	 * movement defaults to 0, while the String keys start null.
	 */
	private int movement;
	/**
	 * Float measures default to 0 when unset; no setter checks or converts them, so negative
	 * values are stored as given.
	 */
	private float stackingWgt;	
	private float tcg;
	private float htchcvrClr;
	private float portCellGidClr;
	private float stbdCellGidClr;

	public String getVessel() {
		return vessel;
	}

	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public String getBayIndex() {
		return bayIndex;
	}

	public void setBayIndex(String bayIndex) {
		this.bayIndex = bayIndex;
	}

	public String getDeckHold() {
		return deckHold;
	}

	public void setDeckHold(String deckHold) {
		this.deckHold = deckHold;
	}

	public String getRowIndex() {
		return rowIndex;
	}

	public void setRowIndex(String rowIndex) {
		this.rowIndex = rowIndex;
	}

	public String getRowName() {
		return rowName;
	}

	public void setRowName(String rowName) {
		this.rowName = rowName;
	}

	public int getMovement() {
		return movement;
	}

	public void setMovement(int movement) {
		this.movement = movement;
	}

	public float getStackingWgt() {
		return stackingWgt;
	}

	public void setStackingWgt(float stackingWgt) {
		this.stackingWgt = stackingWgt;
	}

	public float getTcg() {
		return tcg;
	}

	public void setTcg(float tcg) {
		this.tcg = tcg;
	}

	public float getHtchcvrClr() {
		return htchcvrClr;
	}

	public void setHtchcvrClr(float htchcvrClr) {
		this.htchcvrClr = htchcvrClr;
	}

	public float getPortCellGidClr() {
		return portCellGidClr;
	}

	public void setPortCellGidClr(float portCellGidClr) {
		this.portCellGidClr = portCellGidClr;
	}

	public float getStbdCellGidClr() {
		return stbdCellGidClr;
	}

	public void setStbdCellGidClr(float stbdCellGidClr) {
		this.stbdCellGidClr = stbdCellGidClr;
	}
}
