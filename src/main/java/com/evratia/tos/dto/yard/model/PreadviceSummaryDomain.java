/*
 * Holds one read-only row of the pre-advice summary. It has service, status, vessel, voyage,
 * discharge port, ISO size, high cube, operator, commodity and type columns, plus counts and
 * display colours. Every field, the counts included, is a String with a getter only, so values
 * come from deserialization or reflection and are null on a fresh instance.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * One row of the pre-advice summary.
 */
public class PreadviceSummaryDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private String vsbVoyOutService;
	private String etgPreStatus;
	private String etgPreVessel;
	private String etgPreVoyage;
	private String etgPreDischport;
	private String isosize;
	private String hicubic;
	private String etgPreOperator;
	private String etgPreCommodity;
	private String cyhPreFire;
	private String etgPreConttype;
	/**
	 * contcount, remain and validTotal are numbers held as text: "12" sorts before "9", and totals
	 * need each value parsed first.
	 */
	private String contcount;
	private String remain;
	/**
	 * Port and operator colours come as background and foreground pairs of Strings.
	 */
	private String cdgPortBcolor;
	private String cdgPortFcolor;
	private String cdgOperBcolor;
	private String cdgOperFcolor;
	private String validTotal;
	private String towGroupV;

	public String getVsbVoyOutService() {
		return vsbVoyOutService;
	}

	public String getEtgPreStatus() {
		return etgPreStatus;
	}

	public String getEtgPreVessel() {
		return etgPreVessel;
	}

	public String getEtgPreVoyage() {
		return etgPreVoyage;
	}

	public String getEtgPreDischport() {
		return etgPreDischport;
	}

	public String getIsosize() {
		return isosize;
	}

	public String getHicubic() {
		return hicubic;
	}

	public String getEtgPreOperator() {
		return etgPreOperator;
	}

	public String getEtgPreCommodity() {
		return etgPreCommodity;
	}

	public String getCyhPreFire() {
		return cyhPreFire;
	}

	public String getEtgPreConttype() {
		return etgPreConttype;
	}

	public String getContcount() {
		return contcount;
	}

	public String getRemain() {
		return remain;
	}

	public String getCdgPortBcolor() {
		return cdgPortBcolor;
	}

	public String getCdgPortFcolor() {
		return cdgPortFcolor;
	}

	public String getCdgOperBcolor() {
		return cdgOperBcolor;
	}

	public String getCdgOperFcolor() {
		return cdgOperFcolor;
	}

	public String getValidTotal() {
		return validTotal;
	}

	public String getTowGroupV() {
		return towGroupV;
	}
}
