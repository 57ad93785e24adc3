/*
 * Describes one no-work area of a block as from/to ranges of bays, rows and tiers. It also carries
 * a sequence number, a remark and height, travel-over, hidden-crane, tunnel and send-status
 * values. Every field except cdyYbaySendstatus has a setter, so callers fill the area in place
 * before passing it to calls such as insertNoWorkAreaByBlock. cdyYbaySendstatus can only be read.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * No-work area (bay, row and tier range) of a block.
 */
public class NoWorkInfoDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Bay and row bounds are ints defaulting to 0, so an area whose bounds were never set reads as
	 * bay 0 to bay 0.
	 */
	private int fromBay;
	private int toBay;
	private String blockCode;
	private int fromRow;
	private int toRow;
	private int seq;
	/**
	 * Tier bounds are Strings, unlike the bay and row bounds. Compared as text, "10" sorts before
	 * "9", so range checks need parsed values.
	 */
	private String fromTier;
	private String toTier;
	private String remark;
	private String cdyYbayHeight;
	/**
	 * cdyYbayTravelover and cdyYbayHiddencrane are ints that default to 0 when unset.
	 */
	private int cdyYbayTravelover;
	private int cdyYbayHiddencrane;
	private String tunnel;
	private String cdyYbaySendstatus;

	public int getFromBay() {
		return fromBay;
	}

	public void setFromBay(int fromBay) {
		this.fromBay = fromBay;
	}

	public int getToBay() {
		return toBay;
	}

	public void setToBay(int toBay) {
		this.toBay = toBay;
	}

	public String getBlockCode() {
		return blockCode;
	}

	public void setBlockCode(String blockCode) {
		this.blockCode = blockCode;
	}

	public int getFromRow() {
		return fromRow;
	}

	public void setFromRow(int fromRow) {
		this.fromRow = fromRow;
	}

	public int getToRow() {
		return toRow;
	}

	public void setToRow(int toRow) {
		this.toRow = toRow;
	}

	public int getSeq() {
		return seq;
	}

	public void setSeq(int seq) {
		this.seq = seq;
	}

	public String getFromTier() {
		return fromTier;
	}

	public void setFromTier(String fromTier) {
		this.fromTier = fromTier;
	}

	public String getToTier() {
		return toTier;
	}

	public void setToTier(String toTier) {
		this.toTier = toTier;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getCdyYbayHeight() {
		return cdyYbayHeight;
	}

	public void setCdyYbayHeight(String cdyYbayHeight) {
		this.cdyYbayHeight = cdyYbayHeight;
	}

	public int getCdyYbayTravelover() {
		return cdyYbayTravelover;
	}

	public void setCdyYbayTravelover(int cdyYbayTravelover) {
		this.cdyYbayTravelover = cdyYbayTravelover;
	}

	public int getCdyYbayHiddencrane() {
		return cdyYbayHiddencrane;
	}

	public void setCdyYbayHiddencrane(int cdyYbayHiddencrane) {
		this.cdyYbayHiddencrane = cdyYbayHiddencrane;
	}

	public String getTunnel() {
		return tunnel;
	}

	public void setTunnel(String tunnel) {
		this.tunnel = tunnel;
	}

	public String getCdyYbaySendstatus() {
		return cdyYbaySendstatus;
	}
}
