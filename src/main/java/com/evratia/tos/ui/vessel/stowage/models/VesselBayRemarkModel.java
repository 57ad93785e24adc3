/*
 * Model of one bay remark box. VesselBayRemarkEditPart copies vessel, voyage, bay number,
 * discharge/load flag, deck/hold flag, remark and remark type into a VesselBayRemark for the
 * dialog. It writes only remark back after a successful edit. A deckHoldFlag of "P" makes the box
 * read-only, and alongSide is not read by the edit part.
 */
package com.evratia.tos.ui.vessel.stowage.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;

/**
 * Remark box of a bay for discharge or load ("D"/"L") and deck, hold or bay ("D"/"H"/"P").
 */
public class VesselBayRemarkModel extends UIBasicModel {
	private static final long serialVersionUID = 546249948604979824L;

	private String vessel;
	private String voyage;
	private String bayNumber;
	private String disloadFlag;
	private String deckHoldFlag;
	/**
	 * Null is allowed and shows as an empty white box; after a dialog edit it holds the value the
	 * dialog returned.
	 */
	private String remark;
	private int remarkType;
	private String alongSide;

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

	public String getBayNumber() {
		return bayNumber;
	}

	public void setBayNumber(String bayNumber) {
		this.bayNumber = bayNumber;
	}

	public String getDisloadFlag() {
		return disloadFlag;
	}

	public void setDisloadFlag(String disloadFlag) {
		this.disloadFlag = disloadFlag;
	}

	public String getDeckHoldFlag() {
		return deckHoldFlag;
	}

	public void setDeckHoldFlag(String deckHoldFlag) {
		this.deckHoldFlag = deckHoldFlag;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public int getRemarkType() {
		return remarkType;
	}

	public void setRemarkType(int remarkType) {
		this.remarkType = remarkType;
	}

	public String getAlongSide() {
		return alongSide;
	}

	public void setAlongSide(String alongSide) {
		this.alongSide = alongSide;
	}

}
