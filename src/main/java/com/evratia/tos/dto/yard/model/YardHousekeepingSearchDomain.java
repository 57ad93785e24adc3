/*
 * Carries housekeeping search criteria as a serializable bean: lists of movers, blocks and
 * outVvds, plus a vessel service and a group id, each with a plain getter and setter.
 */
package com.evratia.tos.dto.yard.model;

import com.evratia.tos.dto.common.model.OpusDomain;

import java.io.Serializable;
import java.util.List;

/**
 * Yard Housekeeping Search Domain.
 * 
 */
public class YardHousekeepingSearchDomain extends OpusDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Lists are held by reference, not copied, so a caller that changes a list after setting it
	 * also changes these criteria; each list stays null until set.
	 */
	private List<String> movers;
	private List<String> blocks;
	private List<String> outVvds;
	private String vesselService;

	private String groupId;

	public List<String> getMovers() {
		return movers;
	}

	public void setMovers(List<String> movers) {
		this.movers = movers;
	}

	public List<String> getBlocks() {
		return blocks;
	}

	public void setBlocks(List<String> blocks) {
		this.blocks = blocks;
	}

	public List<String> getOutVvds() {
		return outVvds;
	}

	public void setOutVvds(List<String> outVvds) {
		this.outVvds = outVvds;
	}

	public String getVesselService() {
		return vesselService;
	}

	public void setVesselService(String vesselService) {
		this.vesselService = vesselService;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}
}
