/*
 * Serializable value object pairing a numeric group id with a block index string, so several
 * PreferBlock records can belong to one group and be fetched or removed by that grpId.
 */
package com.evratia.tos.yard.preferzone.service.common;

import java.io.Serializable;

/**
 * @ClassName   : PreferBlock.java
 * @FileName    : com.evratia.tos.yard.preferzone.service.common.PreferBlock.java
 */
public class PreferBlock implements Serializable {

	private static final long serialVersionUID = 1L;
	private long grpId;
	private String blockIdx;

	public long getGrpId() {
		return grpId;
	}
	public void setGrpId(long grpId) {
		this.grpId = grpId;
	}
	public String getBlockIdx() {
		return blockIdx;
	}
	public void setBlockIdx(String blockIdx) {
		this.blockIdx = blockIdx;
	}

	@Override
	public String toString() {
		return "PreferBlock [grpId=" + grpId + ", blockIdx=" + blockIdx + "]";
	}

}
