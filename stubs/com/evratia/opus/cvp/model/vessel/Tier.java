/*
 * Stand-in for com.evratia.opus.cvp.model.vessel.Tier of the vessel-profile library (com.evratia.opus.cvp),
 * which is not in the tree and is served by no registry. Written from its callers: one deck or hold
 * tier of a bay.
 */
package com.evratia.opus.cvp.model.vessel;

public class Tier {

	private final String tierNo;

	public Tier(String tierNo) {
		this.tierNo = tierNo;
	}

	public String getTierNo() {
		return tierNo;
	}
}
