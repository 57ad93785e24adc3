/*
 * Carries monitoring values for a vessel and voyage as one flat, serializable bean. Every value,
 * including counts, amounts, dates and times, is a String that stays null until set. Most fields
 * have a getter only, so code holding this type can read them but, through this class, write just
 * a handful. summaryType, vessel and voyage go the other way, with setters and no getters. The
 * ShipMonitoringControl queries and the ShipPlanControl summaries take and return it.
 */
package com.evratia.tos.dto.ship.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

public class DisLoadQuantityDomain extends OpusDomain implements Serializable {

	/**
	 * Fixed at 1L, so Java serialization accepts a stream written by a form of this class with
	 * more or fewer fields; fields missing from the stream read back as null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * amount and its Max, Min, Pph and Qlh variants have getters but no setters in this class, so
	 * a new instance returns null from each.
	 */
	private String amount;
	private String amountMax;
	private String amountMin;
	private String amountPph;
	private String amountQlh;
	private String bay;
	private String clocation;
	private String compdatetime;
	private String deckhold;
	private String desBF;
	private String disEstloc;
	/**
	 * The discharging and loading fields mirror each other field for field; in both groups only
	 * the PlanRemain value has a setter.
	 */
	private String dischargingComplete;
	private String dischargingCompleteRemain;
	private String dischargingMoves;
	private String dischargingPlanRemain;
	private String dischargingPlaned;
	private String dischargingTotal;
	private String disload;
	private String disport;
	private String extjob;
	private String inoutdatetime;
	private String itvNo;
	private String loadingComplete;
	private String loadingCompleteRemain;
	private String loadingMoves;
	private String loadingPlanRemain;
	private String loadingPlaned;
	private String loadingTotal;
	private String odrytno;
	private String onetime20;
	private String onetime40;
	private String onetimehc;
	private String planGCno;
	private String planGCseq;
	private String plocation;
	/**
	 * Nine counts, one for each pairing of the 20, 40 and 45 groups with Empty, Full and Shift,
	 * all get-only here.
	 */
	private String qty20Empty;
	private String qty20Full;
	private String qty20Shift;
	private String qty40Empty;
	private String qty40Full;
	private String qty40Shift;
	private String qty45Empty;
	private String qty45Full;
	private String qty45Shift;
	/**
	 * Of the queue-prefixed fields only queuegcno and queuename can be set through this class.
	 */
	private String queuebay;
	private String queuecompdate;
	private String queuecompqty;
	private String queuecomptime;
	private String queuedh;
	private String queuedisload;
	private String queuegcno;
	private String queueleft;
	private String queuename;
	private String queueseq;
	private String queuestatus;
	private String queuetotalqty;
	private String queuewkstdate;
	private String queuewksttime;
	private String twotime20;
	private String twotime40;
	private String twotimehc;
	/**
	 * Of the vsp-prefixed fields only vspactugcno has a setter; vspplangcno and vspplanseq are
	 * read-only here.
	 */
	private String vspactugcno;
	private String vspclass;
	private String vspcommodity;
	private String vspcontno;
	private String vspdirect;
	private String vsphazaimdg;
	private String vspiso;
	private String vspoperator;
	private String vspplangcno;
	private String vspplanseq;
	private String vspplanst;
	private String vspshftstwg;
	private String vspstatus;
	private String vspstowage;
	private String vsptandemrow;
	private String vsptemper;
	private String vsptwintandem;
	private String vspweight;
	private String ycNo;
	/**
	 * These three are write-only: they have setters but no getters, so a value set here cannot be
	 * read back through this class.
	 */
	private String summaryType;
	private String vessel;
	private String voyage;

	public String getAmount() {
		return amount;
	}

	public String getAmountMax() {
		return amountMax;
	}

	public String getAmountMin() {
		return amountMin;
	}

	public String getAmountPph() {
		return amountPph;
	}

	public String getAmountQlh() {
		return amountQlh;
	}

	public String getBay() {
		return bay;
	}

	public String getClocation() {
		return clocation;
	}

	public String getCompdatetime() {
		return compdatetime;
	}

	/**
	 * compdatetime is the one date-time value with a setter; inoutdatetime has a getter only.
	 */
	public void setCompdatetime(String compdatetime) {
		this.compdatetime = compdatetime;
	}

	public String getDeckhold() {
		return deckhold;
	}

	public String getDesBF() {
		return desBF;
	}

	public String getDisEstloc() {
		return disEstloc;
	}

	public String getDischargingComplete() {
		return dischargingComplete;
	}

	public String getDischargingCompleteRemain() {
		return dischargingCompleteRemain;
	}

	public String getDischargingMoves() {
		return dischargingMoves;
	}

	public String getDischargingPlanRemain() {
		return dischargingPlanRemain;
	}

	/**
	 * Setting a PlanRemain value leaves the matching Planed, Total and CompleteRemain values
	 * untouched; nothing here keeps them consistent.
	 */
	public void setDischargingPlanRemain(String dischargingPlanRemain) {
		this.dischargingPlanRemain = dischargingPlanRemain;
	}

	public String getDischargingPlaned() {
		return dischargingPlaned;
	}

	public String getDischargingTotal() {
		return dischargingTotal;
	}

	public String getDisload() {
		return disload;
	}

	/**
	 * disload is settable while queuedisload is not, so the two can hold different values.
	 */
	public void setDisload(String disload) {
		this.disload = disload;
	}

	public String getDisport() {
		return disport;
	}

	public String getExtjob() {
		return extjob;
	}

	public String getInoutdatetime() {
		return inoutdatetime;
	}

	public String getItvNo() {
		return itvNo;
	}

	public String getLoadingComplete() {
		return loadingComplete;
	}

	public String getLoadingCompleteRemain() {
		return loadingCompleteRemain;
	}

	public String getLoadingMoves() {
		return loadingMoves;
	}

	public String getLoadingPlanRemain() {
		return loadingPlanRemain;
	}

	public void setLoadingPlanRemain(String loadingPlanRemain) {
		this.loadingPlanRemain = loadingPlanRemain;
	}

	public String getLoadingPlaned() {
		return loadingPlaned;
	}

	public String getLoadingTotal() {
		return loadingTotal;
	}

	public String getOdrytno() {
		return odrytno;
	}

	public String getOnetime20() {
		return onetime20;
	}

	public String getOnetime40() {
		return onetime40;
	}

	public String getOnetimehc() {
		return onetimehc;
	}

	public String getPlanGCno() {
		return planGCno;
	}

	/**
	 * planGCno can be set but planGCseq cannot.
	 */
	public void setPlanGCno(String planGCno) {
		this.planGCno = planGCno;
	}

	public String getPlanGCseq() {
		return planGCseq;
	}

	public String getPlocation() {
		return plocation;
	}

	public String getQty20Empty() {
		return qty20Empty;
	}

	public String getQty20Full() {
		return qty20Full;
	}

	public String getQty20Shift() {
		return qty20Shift;
	}

	public String getQty40Empty() {
		return qty40Empty;
	}

	public String getQty40Full() {
		return qty40Full;
	}

	public String getQty40Shift() {
		return qty40Shift;
	}

	public String getQty45Empty() {
		return qty45Empty;
	}

	public String getQty45Full() {
		return qty45Full;
	}

	public String getQty45Shift() {
		return qty45Shift;
	}

	public String getQueuebay() {
		return queuebay;
	}

	public String getQueuecompdate() {
		return queuecompdate;
	}

	public String getQueuecompqty() {
		return queuecompqty;
	}

	public String getQueuecomptime() {
		return queuecomptime;
	}

	public String getQueuedh() {
		return queuedh;
	}

	public String getQueuedisload() {
		return queuedisload;
	}

	public String getQueuegcno() {
		return queuegcno;
	}

	/**
	 * queuegcno and planGCno are set independently; no code here copies one into the other.
	 */
	public void setQueuegcno(String queuegcno) {
		this.queuegcno = queuegcno;
	}

	public String getQueueleft() {
		return queueleft;
	}

	public String getQueuename() {
		return queuename;
	}

	public void setQueuename(String queuename) {
		this.queuename = queuename;
	}

	public String getQueueseq() {
		return queueseq;
	}

	public String getQueuestatus() {
		return queuestatus;
	}

	public String getQueuetotalqty() {
		return queuetotalqty;
	}

	public String getQueuewkstdate() {
		return queuewkstdate;
	}

	public String getQueuewksttime() {
		return queuewksttime;
	}

	public String getTwotime20() {
		return twotime20;
	}

	public String getTwotime40() {
		return twotime40;
	}

	public String getTwotimehc() {
		return twotimehc;
	}

	public String getVspactugcno() {
		return vspactugcno;
	}

	/**
	 * vspactugcno is writable, unlike vspplangcno, so the two can differ on one instance.
	 */
	public void setVspactugcno(String vspactugcno) {
		this.vspactugcno = vspactugcno;
	}

	public String getVspclass() {
		return vspclass;
	}

	public String getVspcommodity() {
		return vspcommodity;
	}

	public String getVspcontno() {
		return vspcontno;
	}

	public String getVspdirect() {
		return vspdirect;
	}

	public String getVsphazaimdg() {
		return vsphazaimdg;
	}

	public String getVspiso() {
		return vspiso;
	}

	public String getVspoperator() {
		return vspoperator;
	}

	public String getVspplangcno() {
		return vspplangcno;
	}

	public String getVspplanseq() {
		return vspplanseq;
	}

	public String getVspplanst() {
		return vspplanst;
	}

	public String getVspshftstwg() {
		return vspshftstwg;
	}

	public String getVspstatus() {
		return vspstatus;
	}

	public String getVspstowage() {
		return vspstowage;
	}

	public String getVsptandemrow() {
		return vsptandemrow;
	}

	public String getVsptemper() {
		return vsptemper;
	}

	public String getVsptwintandem() {
		return vsptwintandem;
	}

	public String getVspweight() {
		return vspweight;
	}

	public String getYcNo() {
		return ycNo;
	}

	/**
	 * summaryType has no getter in this class.
	 */
	public void setSummaryType(String summaryType) {
		this.summaryType = summaryType;
	}

	/**
	 * vessel and voyage are the same pair that the two-string getDisLoadQuantity overload takes
	 * directly.
	 */
	public void setVessel(String vessel) {
		this.vessel = vessel;
	}

	public void setVoyage(String voyage) {
		this.voyage = voyage;
	}
}
