/*
 * Models one work queue with its plan rows: queue attributes held mostly as Strings, an int twin
 * and tandem, and a list of ShipPlanDomain rows. Rows go in one at a time through addShipPlanData,
 * or as a whole list through setShipPlanList. calculateTimeRequired then sums the rows' times into
 * timeRequired, which getTimeRequired_hms formats. timeRequired keeps the last computed or set
 * value until calculateTimeRequired runs again, so row changes alone do not update it. clone gives
 * a copy that shares the plan list.
 */
package com.evratia.tos.dto.ship.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.log4j.Logger;

public class ShipJobQueueDomain extends OpusDomain implements Serializable, Cloneable {

	/**
	 * Used only by clone, to log a CloneNotSupportedException.
	 */
	private static final Logger log = Logger.getLogger(ShipJobQueueDomain.class);

	private static final long serialVersionUID = 1L;

	private String activeyn;
	private String afterrsn;
	private String afterstop;
	private String bay;
	private String bcolor;
	/**
	 * Dates and times come as separate Strings (comp_date and comp_time, plnd_date and plnd_time),
	 * with plnd_dateTime beside them; nothing here keeps the split and combined values in step.
	 */
	private String comp_date;
	private String comp_time;
	private String compflag;
	private String compqty;
	private String cont_20;
	private String cont_40;
	private String craneno;
	private String disload;
	private String dualStart;
	private String dualque;
	private String endDateTime;
	private String externalJobBay;
	private String fcolor;
	private String hatchIndex;
	private String historyDate;
	private String historyTime;
	private String historyType;
	private String maxCompletedGCSeq;
	private String planqty;
	private String plnd_date;
	private String plnd_dateTime;
	private String plnd_time;
	private String poolName;
	private String queuename;
	private String remainMoves;
	private String remainQty;
	private String remark;
	private String seq;
	/**
	 * Starts empty so plan rows can be added to a queue made on the client.
	 */
	private ArrayList<ShipPlanDomain> shipPlanList = new ArrayList<ShipPlanDomain>();
	private String startDateTime;
	/**
	 * tandem and twin are ints and default to 0, while tandem_20_2, tandem_20_4 and tandem_40 are
	 * Strings with getters only.
	 */
	private int tandem;
	private String tandem_20_2;
	private String tandem_20_4;
	private String tandem_40;
	/**
	 * Seconds needed for all plan rows of the queue.
	 */
	private int timeRequired;
	private String totalqty;
	private int twin;
	private String vessel;
	private String voyage;
	/**
	 * GCModified, lifts, productivityVessel, usersync and userId have setters but no getters, so
	 * this class never reads them back.
	 */
	private boolean GCModified;
	private String lifts;
	private String productivityVessel;
	private String usersync;
	private String userId;
	/**
	 * How adjustGCseq moves the queue in its QC's sequence.
	 */
	private String tag;

	public String getActiveyn() {
		return activeyn;
	}

	public void setActiveyn(String activeyn) {
		this.activeyn = activeyn;
	}

	public String getAfterrsn() {
		return afterrsn;
	}

	public void setAfterrsn(String afterrsn) {
		this.afterrsn = afterrsn;
	}

	public String getAfterstop() {
		return afterstop;
	}

	public void setAfterstop(String afterstop) {
		this.afterstop = afterstop;
	}

	public String getBay() {
		return bay;
	}

	public void setBay(String bay) {
		this.bay = bay;
	}

	public String getBcolor() {
		return bcolor;
	}

	public String getComp_date() {
		return comp_date;
	}

	public String getComp_time() {
		return comp_time;
	}

	public String getCompflag() {
		return compflag;
	}

	public void setCompflag(String compflag) {
		this.compflag = compflag;
	}

	public String getCompqty() {
		return compqty;
	}

	public void setCompqty(String compqty) {
		this.compqty = compqty;
	}

	public String getCont_20() {
		return cont_20;
	}

	public String getCont_40() {
		return cont_40;
	}

	public String getCraneno() {
		return craneno;
	}

	public void setCraneno(String craneno) {
		this.craneno = craneno;
	}

	public String getDisload() {
		return disload;
	}

	public void setDisload(String disload) {
		this.disload = disload;
	}

	public String getDualStart() {
		return dualStart;
	}

	public void setDualStart(String dualStart) {
		this.dualStart = dualStart;
	}

	public String getDualque() {
		return dualque;
	}

	public void setDualque(String dualque) {
		this.dualque = dualque;
	}

	public String getEndDateTime() {
		return endDateTime;
	}

	public String getExternalJobBay() {
		return externalJobBay;
	}

	public String getFcolor() {
		return fcolor;
	}

	public String getHatchIndex() {
		return hatchIndex;
	}

	public String getHistoryDate() {
		return historyDate;
	}

	public String getHistoryTime() {
		return historyTime;
	}

	public String getHistoryType() {
		return historyType;
	}

	public String getMaxCompletedGCSeq() {
		return maxCompletedGCSeq;
	}

	public String getPlanqty() {
		return planqty;
	}

	public String getPlnd_date() {
		return plnd_date;
	}

	public void setPlnd_date(String plnd_date) {
		this.plnd_date = plnd_date;
	}

	public String getPlnd_dateTime() {
		return plnd_dateTime;
	}

	public void setPlnd_dateTime(String plnd_dateTime) {
		this.plnd_dateTime = plnd_dateTime;
	}

	public String getPlnd_time() {
		return plnd_time;
	}

	public void setPlnd_time(String plnd_time) {
		this.plnd_time = plnd_time;
	}

	public String getPoolName() {
		return poolName;
	}

	public String getQueuename() {
		return queuename;
	}

	public void setQueuename(String queuename) {
		this.queuename = queuename;
	}

	public String getRemainMoves() {
		return remainMoves;
	}

	public String getRemainQty() {
		return remainQty;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getSeq() {
		return seq;
	}

	public void setSeq(String seq) {
		this.seq = seq;
	}

	/**
	 * Returns the live list, so rows added or removed through it change this queue without
	 * updating timeRequired.
	 */
	public ArrayList<ShipPlanDomain> getShipPlanList() {
		return shipPlanList;
	}

	/**
	 * Keeps the given list itself; a null list makes addShipPlanData and calculateTimeRequired
	 * throw NullPointerException.
	 */
	public void setShipPlanList(ArrayList<ShipPlanDomain> shipPlanList) {
		this.shipPlanList = shipPlanList;
	}

	public String getStartDateTime() {
		return startDateTime;
	}

	public void setStartDateTime(String startDateTime) {
		this.startDateTime = startDateTime;
	}

	public int getTandem() {
		return tandem;
	}

	public void setTandem(int tandem) {
		this.tandem = tandem;
	}

	public String getTandem_20_2() {
		return tandem_20_2;
	}

	public String getTandem_20_4() {
		return tandem_20_4;
	}

	public String getTandem_40() {
		return tandem_40;
	}

	public int getTimeRequired() {
		return timeRequired;
	}

	/**
	 * The time required as HHMMSS (hours not limited to two digits).
	 */
	public String getTimeRequired_hms() {
		// Example: 3725 seconds gives hh 1, mm (3725 - 3600) / 60 = 2 and ss 3725 % 60 = 5, so
		// "010205"; 360000 seconds gives "1000000", seven digits.
		int hh = timeRequired / 3600;
		// Subtracting the whole hours first keeps mm below 60.
		int mm = (timeRequired - hh * 3600) / 60;
		// 3600 is a multiple of 60, so the remainder modulo 60 is the seconds left after hours and
		// minutes. A negative value, possible through setTimeRequired, yields negative parts: -61
		// gives "00-1-1".
		int ss = timeRequired % 60;
		return String.format("%02d%02d%02d", hh, mm, ss);
	}

	public String getTotalqty() {
		return totalqty;
	}

	public int getTwin() {
		return twin;
	}

	public void setTwin(int twin) {
		this.twin = twin;
	}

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

	public void setGCModified(boolean GCModified) {
		this.GCModified = GCModified;
	}

	public void setLifts(String lifts) {
		this.lifts = lifts;
	}

	public void setProductivityVessel(String productivityVessel) {
		this.productivityVessel = productivityVessel;
	}

	public void setUsersync(String usersync) {
		this.usersync = usersync;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * Appends to whatever list shipPlanList currently refers to, which after clone or
	 * setShipPlanList may be shared with another object.
	 */
	public void addShipPlanData(ShipPlanDomain shipPlanDomain) {
		shipPlanList.add(shipPlanDomain);
	}

	/**
	 * Recomputes the time required as the sum of the plan rows' times (3600/productivity each).
	 */
	public void calculateTimeRequired() {
		// Starts from zero, so the result replaces rather than adds to the previous value; an
		// empty list gives 0, and a null row throws NullPointerException.
		int total = 0;
		for (ShipPlanDomain plan : shipPlanList) {
			total += plan.getTimeRequired();
		}
		this.timeRequired = total;
	}

	public void setFcolor(String fcolor) {
		this.fcolor = fcolor;
	}

	public void setBcolor(String bcolor) {
		this.bcolor = bcolor;
	}

	public void setEndDateTime(String endDateTime) {
		this.endDateTime = endDateTime;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setTotalqty(String totalqty) {
		this.totalqty = totalqty;
	}

	/**
	 * A value set here lasts only until calculateTimeRequired next runs and overwrites it.
	 */
	public void setTimeRequired(int timeRequired) {
		this.timeRequired = timeRequired;
	}

	/**
	 * Shallow copy: the copy shares shipPlanList with this queue until it is given its own list.
	 */
	@Override
	public ShipJobQueueDomain clone() {
		ShipJobQueueDomain clone = null;
		try {
			// Because the copy shares shipPlanList, addShipPlanData on it also adds rows to this
			// queue, and the reverse.
			clone = (ShipJobQueueDomain) super.clone();
		} catch (CloneNotSupportedException e) {
			// The error is only logged and clone stays null, so callers receive null rather than
			// an exception.
			log.error(e);
		}
		return clone;
	}
}
