/*
 * Holds one vessel visit as a mutable serializable bean: the vessel and voyage pair, inbound and
 * outbound service lanes, estimated and actual times, berth number and start position, an
 * along-side value, overflow fields, and creation and update timestamps. Each field is read and
 * written only through its own plain getter and setter, with no checks or conversion, so any
 * validation rests with callers. toString joins the fields into one line for logging.
 */
package com.evratia.tos.berth.vvd;

import java.io.Serializable;
import java.util.Date;

public class Vvd implements Serializable {

	/**
	 * Fixed at 1 so serialized instances still load after compatible edits to the class; changing
	 * it makes earlier serialized data fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Vessel and voyage form the same pair that the two-string getVvd lookups in VvdManager and
	 * VvdOfferer take.
	 */
	private String vessel;
	
	private String voyage;
	
	private String inServiceLane;
	
	private String outServiceLane;
	
	/**
	 * All schedule times, estimated and actual, are kept as raw strings with no parsing, so their
	 * format is whatever callers store, and comparing them as strings gives time order only if
	 * that format sorts lexically.
	 */
	private String estArrivalTime;
	
	private String estBerthTime;
	
	private String estWorkStartTime;
	
	private String estWorkEndTime;

	private String estDepartureTime;
	
	private String actArrivalTime;
	
	private String actBerthTime;
	
	private String actDepartureTime;
	
	/**
	 * Boxed so it can stay null when no position is set; unboxing an unset value into a double
	 * throws NullPointerException.
	 */
	private Double startPos;
	
	/**
	 * The setter stores the given Date object itself and the getter returns that same object, so
	 * changing it elsewhere also changes this record; updTs works the same way.
	 */
	private Date creTs;
	
	private Date updTs;

	private String berthNo;

	private String alongSide;
	
	private String overflowVslMode;
	
	private String overflowVslTmlCd;

	
	public String getVessel() {
		return vessel;
	}

	public void setVessel( String vessel ) {
		this.vessel = vessel;
	}

	public String getVoyage() {
		return voyage;
	}

	public void setVoyage( String voyage ) {
		this.voyage = voyage;
	}

	public String getInServiceLane() {
		return inServiceLane;
	}

	public void setInServiceLane( String inServiceLane ) {
		this.inServiceLane = inServiceLane;
	}

	public String getOutServiceLane() {
		return outServiceLane;
	}

	public void setOutServiceLane( String outServiceLane ) {
		this.outServiceLane = outServiceLane;
	}

	public String getEstBerthTime() {
		return estBerthTime;
	}

	public void setEstBerthTime( String estBerthTime ) {
		this.estBerthTime = estBerthTime;
	}

	public String getEstDepartureTime() {
		return estDepartureTime;
	}

	public void setEstDepartureTime( String estDepartureTime ) {
		this.estDepartureTime = estDepartureTime;
	}

	public String getActBerthTime() {
		return actBerthTime;
	}

	public void setActBerthTime( String actBerthTime ) {
		this.actBerthTime = actBerthTime;
	}

	public String getActDepartureTime() {
		return actDepartureTime;
	}

	public void setActDepartureTime( String actDepartureTime ) {
		this.actDepartureTime = actDepartureTime;
	}

	public String getEstArrivalTime() {
		return estArrivalTime;
	}

	public void setEstArrivalTime( String estArrivalTime ) {
		this.estArrivalTime = estArrivalTime;
	}

	public String getEstWorkStartTime() {
		return estWorkStartTime;
	}

	public void setEstWorkStartTime( String estWorkStartTime ) {
		this.estWorkStartTime = estWorkStartTime;
	}
	
	public String getEstWorkEndTime() {
		return estWorkEndTime;
	}

	public void setEstWorkEndTime( String estWorkEndTime ) {
		this.estWorkEndTime = estWorkEndTime;
	}


	public String getActArrivalTime() {
		return actArrivalTime;
	}

	public void setActArrivalTime( String actArrivalTime ) {
		this.actArrivalTime = actArrivalTime;
	}

	public String getBerthNo() {
		return berthNo;
	}

	public void setBerthNo( String berthNo ) {
		this.berthNo = berthNo;
	}

	public String getAlongSide() {
		return alongSide;
	}

	public void setAlongSide( String alongSide ) {
		this.alongSide = alongSide;
	}	
	
	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public Double getStartPos() {
		return startPos;
	}

	public void setStartPos( Double startPos ) {
		this.startPos = startPos;
	}

	public Date getCreTs() {
		return creTs;
	}

	public void setCreTs( Date creTs ) {
		this.creTs = creTs;
	}

	public Date getUpdTs() {
		return updTs;
	}

	public void setUpdTs( Date updTs ) {
		this.updTs = updTs;
	}

	public String getOverflowVslMode() {
		return overflowVslMode;
	}

	public void setOverflowVslMode(String overflowVslMode) {
		this.overflowVslMode = overflowVslMode;
	}
	
	public String getOverflowVslTmlCd() {
		return overflowVslTmlCd;
	}

	public void setOverflowVslTmlCd(String overflowVslTmlCd) {
		this.overflowVslTmlCd = overflowVslTmlCd;
	}

	/**
	 * Lists every field except alongSide; null fields print as "null" and dates use Date.toString.
	 */
	@Override
	public String toString() {
		return "Vvd [vessel=" + vessel + ", voyage=" + voyage
				+ ", inServiceLane=" + inServiceLane + ", outServiceLane="
				+ outServiceLane + ", estArrivalTime=" + estArrivalTime
				+ ", estBerthTime=" + estBerthTime + ", estWorkStartTime="
				+ estWorkStartTime + ", estWorkEndTime=" + estWorkEndTime
				+ ", estDepartureTime=" + estDepartureTime
				+ ", actArrivalTime=" + actArrivalTime + ", actBerthTime="
				+ actBerthTime + ", actDepartureTime=" + actDepartureTime
				+ ", startPos=" + startPos + ", overflowVslMode=" + overflowVslMode + ", overflowVslTmlCd=" + overflowVslTmlCd + ", creTs=" + creTs
				+ ", updTs=" + updTs + ", berthNo=" + berthNo + "]";
	}
	
}
