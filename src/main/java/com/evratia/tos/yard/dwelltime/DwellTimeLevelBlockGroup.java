/*
 * A serializable bean of one block group, tied to its level by levelId and numbered by blockSeq.
 * deleteDwellTimeLevelBlckGrpByGroupId takes exactly these two values.
 */
package com.evratia.tos.yard.dwelltime;

import java.io.Serializable;

/**
 * A numbered group of blocks within a dwell time level, with its weight.
 */
public class DwellTimeLevelBlockGroup implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long levelId;
	private Long blockSeq;
	/**
	 * Boxed, so an unset weight is null rather than 0.
	 */
	private Long weight;

	public Long getLevelId() {
		return levelId;
	}

	public void setLevelId(Long levelId) {
		this.levelId = levelId;
	}

	public Long getBlockSeq() {
		return blockSeq;
	}

	public void setBlockSeq(Long blockSeq) {
		this.blockSeq = blockSeq;
	}

	public Long getWeight() {
		return weight;
	}

	public void setWeight(Long weight) {
		this.weight = weight;
	}
}
