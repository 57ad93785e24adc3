/*
 * Carries one row of a long-term plan: the lane and vessel, a sequence number, inbound and
 * outbound voyages, berth placement, weekly scheduling values, van, hatch and crane counts, a
 * box-per-hour figure, page I/O fields and start settings. Every one of its twenty-four fields is
 * a String with a getter and setter pair over OpusDomain, so counts, times and intervals stay text
 * and must be parsed by whoever computes with them. Nothing is validated or linked between fields,
 * so an unset value reads back as null.
 */
package com.evratia.tos.dto.berth.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**  
 * @Class Name 	: LongTermDomain.java
 * @Description 	: 장기계획 도메인
 */  
public class LongTermDomain extends OpusDomain implements Serializable {
    /*********************************************************
	 * Fields
	*********************************************************/
	
	private String lane;//lane
	private String vessel;//vessel
	/**
	 * Held as a String, so comparing two values with compareTo is lexical: "10" orders before "9"
	 * unless the caller parses them first.
	 */
	private String seqno;
	private String evoyagein;//inbound
	private String evoyageout;//outbound
	private String berthno;//Berth No
	private String berthside;//Berth Side
	private String startpos;//Start Pos
	private String brdgpos;//Bridge Pos.
	private String byweek;//By 1W
	private String weekday;//Day
	/**
	 * Start time and berthing time are separate Strings with no format enforced, so any duration
	 * between them is worked out by the caller.
	 */
	private String starttime;//Start Time
	private String berthingtime;//Berthing Time
	/**
	 * Dis, load and shift van counts are Strings; a total such as 120 + 80 + 10 = 210 needs each
	 * one parsed, and a null or non-numeric value makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	private String disvan;//Dis Van
	private String loadvan;//Load Van
	private String shiftvan;//Shift Van
	private String hatchqty;//Hatch Qty
	private String boxhour;//Box/Hour
	private String craneqty;//Crane Qty
	private String pageinout;//Page I/O
	private String inoutdate;//I/O Date
	/**
	 * First start, start day and day interval are stored independently; nothing here derives one
	 * from the others.
	 */
	private String firststart;//1st Start
	private String startday;//Start Day
	private String dayinterval;//Day Interval
	
	/*********************************************************
	 * Constructor
	*********************************************************/
    /** Constructor */
    public LongTermDomain(){
    	// Delegates to OpusDomain's no-argument constructor; all twenty-four fields start null.
    	super();
    }


	public String getLane() {
		return lane;
	}


	public void setLane(String lane) {
		this.lane = lane;
	}


	public String getVessel() {
		return vessel;
	}


	public void setVessel(String vessel) {
		this.vessel = vessel;
	}


	public String getSeqno() {
		return seqno;
	}


	public void setSeqno(String seqno) {
		this.seqno = seqno;
	}


	public String getEvoyagein() {
		return evoyagein;
	}


	public void setEvoyagein(String evoyagein) {
		this.evoyagein = evoyagein;
	}


	public String getEvoyageout() {
		return evoyageout;
	}


	public void setEvoyageout(String evoyageout) {
		this.evoyageout = evoyageout;
	}


	public String getBerthno() {
		return berthno;
	}


	public void setBerthno(String berthno) {
		this.berthno = berthno;
	}


	public String getBerthside() {
		return berthside;
	}


	public void setBerthside(String berthside) {
		this.berthside = berthside;
	}


	public String getStartpos() {
		return startpos;
	}


	public void setStartpos(String startpos) {
		this.startpos = startpos;
	}


	public String getBrdgpos() {
		return brdgpos;
	}


	public void setBrdgpos(String brdgpos) {
		this.brdgpos = brdgpos;
	}


	public String getByweek() {
		return byweek;
	}


	public void setByweek(String byweek) {
		this.byweek = byweek;
	}


	public String getWeekday() {
		return weekday;
	}


	public void setWeekday(String weekday) {
		this.weekday = weekday;
	}


	public String getStarttime() {
		return starttime;
	}


	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}


	public String getBerthingtime() {
		return berthingtime;
	}


	public void setBerthingtime(String berthingtime) {
		this.berthingtime = berthingtime;
	}


	public String getDisvan() {
		return disvan;
	}


	public void setDisvan(String disvan) {
		this.disvan = disvan;
	}


	public String getLoadvan() {
		return loadvan;
	}


	public void setLoadvan(String loadvan) {
		this.loadvan = loadvan;
	}


	/**
	 * Under JavaBeans introspection this accessor pair maps to a property named shiftvan.
	 */
	public String getshiftvan() {
		return shiftvan;
	}


	public void setshiftvan(String shiftvan) {
		this.shiftvan = shiftvan;
	}


	public String getHatchqty() {
		return hatchqty;
	}


	public void setHatchqty(String hatchqty) {
		this.hatchqty = hatchqty;
	}


	public String getBoxhour() {
		return boxhour;
	}


	public void setBoxhour(String boxhour) {
		this.boxhour = boxhour;
	}


	public String getCraneqty() {
		return craneqty;
	}


	public void setCraneqty(String craneqty) {
		this.craneqty = craneqty;
	}


	public String getPageinout() {
		return pageinout;
	}


	public void setPageinout(String pageinout) {
		this.pageinout = pageinout;
	}


	public String getInoutdate() {
		return inoutdate;
	}


	public void setInoutdate(String inoutdate) {
		this.inoutdate = inoutdate;
	}


	public String getFirststart() {
		return firststart;
	}


	public void setFirststart(String firststart) {
		this.firststart = firststart;
	}


	public String getStartday() {
		return startday;
	}


	public void setStartday(String startday) {
		this.startday = startday;
	}


	public String getDayinterval() {
		return dayinterval;
	}


	public void setDayinterval(String dayinterval) {
		this.dayinterval = dayinterval;
	}

	

}
