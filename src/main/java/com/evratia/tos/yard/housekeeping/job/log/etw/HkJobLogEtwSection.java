/*
 * Names a yard section by block and bay. It has no setters, and it is the per-section condition
 * passed to HkJobLogEtwOfferer. Value-based equals and hashCode let it serve as a map key or set
 * member.
 */
package com.evratia.tos.yard.housekeeping.job.log.etw;

import java.io.Serializable;

public class HkJobLogEtwSection implements Serializable {
	private String blockIdx;
	private int bayIdx;
	
	public HkJobLogEtwSection(String blockIdx, int bayIdx) {
		this.blockIdx = blockIdx;
		this.bayIdx = bayIdx;
	}
	public String getBlockIdx() {
		return blockIdx;
	}
	public int getBayIdx() {
		return bayIdx;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + bayIdx;
		// A null blockIdx hashes as 0, which matches equals, where two null blocks with the same
		// bay are equal.
		result = prime * result + ((blockIdx == null) ? 0 : blockIdx.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses an exact class comparison, so a subclass instance never equals a base instance.
		if (getClass() != obj.getClass())
			return false;
		HkJobLogEtwSection other = (HkJobLogEtwSection) obj;
		if (bayIdx != other.bayIdx)
			return false;
		if (blockIdx == null) {
			if (other.blockIdx != null)
				return false;
		} else if (!blockIdx.equals(other.blockIdx))
			return false;
		return true;
	}
}
