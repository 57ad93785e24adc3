/*
 * Holds one display row for the block-group grid: a weight and the comma-joined names of that
 * group's blocks.
 */
package com.evratia.tos.ui.audit.yard.policy;

public class AuditDwellTimeBlockGroup {
	private Long weight;
	private String blocks;
	public Long getWeight() {
		return weight;
	}
	public void setWeight(Long weight) {
		this.weight = weight;
	}
	public String getBlocks() {
		return blocks;
	}
	public void setBlocks(String blocks) {
		this.blocks = blocks;
	}
}
