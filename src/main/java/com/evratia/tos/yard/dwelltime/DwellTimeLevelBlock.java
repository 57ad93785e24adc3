/*
 * A serializable bean of one block, tied to its level by levelId and to its block group by
 * blockGroupSeq. All three fields are boxed and stay null until set.
 */
package com.evratia.tos.yard.dwelltime;

import java.io.Serializable;

/**
 * One block of a block group of a dwell time level.
 */
public class DwellTimeLevelBlock implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long levelId;
	private Long blockGroupSeq;
	private String blockIndex;

	public Long getLevelId() {
		return levelId;
	}

	public void setLevelId(Long levelId) {
		this.levelId = levelId;
	}

	public Long getBlockGroupSeq() {
		return blockGroupSeq;
	}

	public void setBlockGroupSeq(Long blockGroupSeq) {
		this.blockGroupSeq = blockGroupSeq;
	}

	public String getBlockIndex() {
		return blockIndex;
	}

	public void setBlockIndex(String blockIndex) {
		this.blockIndex = blockIndex;
	}
}
