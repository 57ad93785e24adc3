/*
 * Describes one vessel call at a berth: vessel code, call sign and full name, voyage, berth
 * number, and estimated and actual arrival and departure times. All values are Strings read
 * through getters, and blockDirection is the only one a caller can set.
 */
package com.evratia.tos.dto.ship.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class TerminalBerthVesselNameDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Times are kept unparsed, so no order between arrival and departure is enforced here.
	 */
	private String ata;
	private String atd;
	private String berthNo;
	private String eta;
	private String etd;
	/**
	 * A count stored as text; callers must parse it before doing any arithmetic.
	 */
	private String rowCount;
	private String vessel;
	private String vesselCallsign;
	private String vesselFullname;
	private String voyage;
	private String blockDirection;

	public String getAta() {
		return ata;
	}

	public String getAtd() {
		return atd;
	}

	public String getBerthNo() {
		return berthNo;
	}

	public String getEta() {
		return eta;
	}

	public String getEtd() {
		return etd;
	}

	public String getRowCount() {
		return rowCount;
	}

	public String getVessel() {
		return vessel;
	}

	public String getVesselCallsign() {
		return vesselCallsign;
	}

	public String getVesselFullname() {
		return vesselFullname;
	}

	public String getVoyage() {
		return voyage;
	}

	public void setBlockDirection(String blockDirection) {
		this.blockDirection = blockDirection;
	}
}
