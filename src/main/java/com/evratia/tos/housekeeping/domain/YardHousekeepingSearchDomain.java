/*
 * Carries the filter criteria passed to IHousekeepingSvc.getHkMoverCnt and searchHkPreviewList:
 * machine, block and outbound vessel/voyage lists, a vessel service, a group id and an auto-run
 * flag. Lists may be null or empty, and toString summarizes only the criteria that are set.
 */
package com.evratia.tos.housekeeping.domain;

import java.io.Serializable;
import java.util.List;

/**
 * @fileName	   : YardHousekeepingSearchDomain.java
 */
public class YardHousekeepingSearchDomain implements Serializable  {

	private static final long serialVersionUID = 1L;

	 /** Machine No List **/
	 private List<String> movers;
	 /** Block List **/
	 private List<String> blocks;
	 /** Out Bound Vessel / Voyage List **/
	 private List<String> outVvds;
     /** Vessel Service **/
	 private String vesselService;
	 /** WKF_N4_CTRL_CD **/
	 private String groupId;
	 /** 자동 housekeeping 동작 여부 **/
	 private boolean isAuto;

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
	/**
	 * Because the boolean field isAuto uses an is-getter and setAuto, bean tools see the property
	 * as auto; it defaults to false.
	 */
	public boolean isAuto() {
		return isAuto;
	}
	public void setAuto(boolean isAuto) {
		this.isAuto = isAuto;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Null or empty criteria are skipped; for example, movers [M1] with empty blocks and a
		// blank vesselService give " Search Item \n\tMachine = [M1]\n". groupId and isAuto are
		// never shown.
		String summary = " Search Item \n";
		if(movers != null && movers.size() != 0)
			summary += "\tMachine = " + movers + "\n";
		if(blocks != null && blocks.size() != 0)
			summary += "\tBlock = " + blocks + "\n";
		if(outVvds != null && outVvds.size() != 0)
			summary += "\tOut Vessel/Voyage = " + outVvds + "\n";
		if(vesselService != null && !"".equals(vesselService)) 
			summary += "\tVessel Service = " + vesselService + "\n";
		return summary;
	}
	
}
