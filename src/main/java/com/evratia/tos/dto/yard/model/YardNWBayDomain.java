/*
 * A serializable bean for one no-work range in a block: bay and row bounds as ints, tier bounds as
 * strings, plus a sequence, a type code, a remark and obstacle values.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;

/**
 * No-work bay range of a block.
 */
public class YardNWBayDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Tier bounds are strings while bay and row bounds are ints, so tier comparisons need parsing
	 * first.
	 */
	private String cdyYbayFromTier;
	private String cdyYbayToTier;
	private String cdyYbayBlock;
	/**
	 * Int bounds that were never set read as 0; the class does not check that a from value is at
	 * most its to value.
	 */
	private int cdyYbayFrombay;
	private int cdyYbayTobay;
	private int cdyYbayFromrow;
	private int cdyYbayTorow;
	private int cdyYbaySeq;
	private String cdyYbayDpTp;
	private String remark;
	/**
	 * The obstacle height, travel-over and set/remove values are plain strings and are not parsed
	 * here.
	 */
	private String heightOfObstacle;
	private String travelOver;
	private String setRemove;

	public String getCdyYbayFromTier() {
		return cdyYbayFromTier;
	}

	public String getCdyYbayToTier() {
		return cdyYbayToTier;
	}

	public String getCdyYbayBlock() {
		return cdyYbayBlock;
	}

	public void setCdyYbayBlock(String cdyYbayBlock) {
		this.cdyYbayBlock = cdyYbayBlock;
	}

	public int getCdyYbayFrombay() {
		return cdyYbayFrombay;
	}

	public int getCdyYbayTobay() {
		return cdyYbayTobay;
	}

	public int getCdyYbayFromrow() {
		return cdyYbayFromrow;
	}

	public int getCdyYbayTorow() {
		return cdyYbayTorow;
	}

	public int getCdyYbaySeq() {
		return cdyYbaySeq;
	}

	public void setCdyYbaySeq(int cdyYbaySeq) {
		this.cdyYbaySeq = cdyYbaySeq;
	}

	public String getCdyYbayDpTp() {
		return cdyYbayDpTp;
	}

	public void setCdyYbayDpTp(String cdyYbayDpTp) {
		this.cdyYbayDpTp = cdyYbayDpTp;
	}

	public String getRemark() {
		return remark;
	}

	public String getHeightOfObstacle() {
		return heightOfObstacle;
	}

	public String getTravelOver() {
		return travelOver;
	}

	public String getSetRemove() {
		return setRemove;
	}
}
