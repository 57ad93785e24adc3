package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * Mutable bean of terminal-wide allocation settings; every accessor stores and returns the field
 * as is, with no validation or defaulting.
 */
@SuppressWarnings("serial")
public class YardAllocationStrategyDomain extends OpusDomain implements Serializable {

	
	private String cypAplanTmlcode;	//	Terminal CD
	private String cypAplanAllocMode;	//	Allocation Mode (EX / IM / TS)
	/**
	 * Boxed Short timings stay null when unset, so callers that unbox them must check for null
	 * first; the int and double fields below default to 0 instead.
	 */
	private Short cypAplanTcmoveSec;	//	Average TC Speed (sec)
	private Short cypAplanTcworkYtsec;	//	Working Time for YT exchange (sec)
	private Short cypAplanTcworkRtsec;	//	Working Time for RT exchange (sec)
	/**
	 * Held as a String although it is a distance, so any arithmetic needs a parse that can fail on
	 * blank or non-numeric text.
	 */
	private String cypAplanYtmoveMeter;	//	Average YD moving distance per slot (Meter)
	/**
	 * A primitive double, so an unset interval reads as 0.0 and cannot be told apart from a real
	 * zero.
	 */
	private double cypAplanBayMeter;	//	Interval between two Bays (Meter)
	private int cypAplanTctouch;	//	Number of TC touch for working at the same time 
	private String cypAplanClassMix;	//	Type mixing in Same Slot (F / H / A)
	private String cypAplanInboundMode; //	Inbound Option (Dest Port / POL / POD)
	/**
	 * An unset value reads as 0, which a caller cannot distinguish from a configured minimum tier
	 * of 0.
	 */
	private int cypAplanScatterTier; 	//	Minimum Scatter Tier
	private String cypAplanEqVirtual;	//	Block Virtual's Capacity
	private String cypAplanRhTmlin;	//	Terminal rehandles of the office
	/**
	 * Stored as text, unlike the int scatter tier, so a tier comparison needs a parse first.
	 */
	private String cypAplanRhNwTier;	//	NOT have a risk of rehandles if lift within this tier
	public int getCypAplanScatterTier() {
		return cypAplanScatterTier;
	}
	public void setCypAplanScatterTier(int cypAplanScatterTier) {
		this.cypAplanScatterTier = cypAplanScatterTier;
	}
	public String getCypAplanInboundMode() {
		return cypAplanInboundMode;
	}
	public void setCypAplanInboundMode(String cypAplanInboundMode) {
		this.cypAplanInboundMode = cypAplanInboundMode;
	}
	public int getCypAplanTctouch() {
		return cypAplanTctouch;
	}
	public void setCypAplanTctouch(int cypAplanTctouch) {
		this.cypAplanTctouch = cypAplanTctouch;
	}
	
	public String getCypAplanClassMix() {
		return cypAplanClassMix;
	}
	public void setCypAplanClassMix(String cypAplanClassMix) {
		this.cypAplanClassMix = cypAplanClassMix;
	}
	public String getCypAplanTmlcode() {
		return cypAplanTmlcode;
	}
	public void setCypAplanTmlcode(String cypAplanTmlcode) {
		this.cypAplanTmlcode = cypAplanTmlcode;
	}
	public String getCypAplanAllocMode() {
		return cypAplanAllocMode;
	}
	public void setCypAplanAllocMode(String cypAplanAllocMode) {
		this.cypAplanAllocMode = cypAplanAllocMode;
	}
	
	public Short getCypAplanTcmoveSec() {
		return cypAplanTcmoveSec;
	}
	public void setCypAplanTcmoveSec(Short cypAplanTcmoveSec) {
		this.cypAplanTcmoveSec = cypAplanTcmoveSec;
	}
	public Short getCypAplanTcworkYtsec() {
		return cypAplanTcworkYtsec;
	}
	public void setCypAplanTcworkYtsec(Short cypAplanTcworkYtsec) {
		this.cypAplanTcworkYtsec = cypAplanTcworkYtsec;
	}
	public Short getCypAplanTcworkRtsec() {
		return cypAplanTcworkRtsec;
	}
	public void setCypAplanTcworkRtsec(Short cypAplanTcworkRtsec) {
		this.cypAplanTcworkRtsec = cypAplanTcworkRtsec;
	}
	public String getCypAplanYtmoveMeter() {
		return cypAplanYtmoveMeter;
	}
	public void setCypAplanYtmoveMeter(String cypAplanYtmoveMeter) {
		this.cypAplanYtmoveMeter = cypAplanYtmoveMeter;
	}
	public double getCypAplanBayMeter() {
		return cypAplanBayMeter;
	}
	public void setCypAplanBayMeter(double cypAplanBayMeter) {
		this.cypAplanBayMeter = cypAplanBayMeter;
	}
	public String getCypAplanEqVirtual() {
		return cypAplanEqVirtual;
	}
	public void setCypAplanEqVirtual(String cypAplanEqVirtual) {
		this.cypAplanEqVirtual = cypAplanEqVirtual;
	}
	public String getCypAplanRhTmlin() {
		return cypAplanRhTmlin;
	}
	public void setCypAplanRhTmlin(String cypAplanRhTmlin) {
		this.cypAplanRhTmlin = cypAplanRhTmlin;
	}
	public String getCypAplanRhNwTier() {
		return cypAplanRhNwTier;
	}
	public void setCypAplanRhNwTier(String cypAplanRhNwTier) {
		this.cypAplanRhNwTier = cypAplanRhNwTier;
	}
	
}
