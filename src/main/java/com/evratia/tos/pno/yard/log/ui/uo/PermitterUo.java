/*
 * Leaf for a permit log. It reports type PM and a fixed size of 1,1,1, and its restricter text is
 * the tier.
 */
package com.evratia.tos.pno.yard.log.ui.uo;

import com.evratia.tos.loc.Position;
import com.evratia.tos.yard.log.view.PermitViewLog;

public class PermitterUo extends Leaf {
	/**
	 * Same object as the Leaf's log, kept typed so that getLog can return PermitViewLog.
	 */
	private PermitViewLog log;
	
	public PermitterUo(Position pos, PermitViewLog log) {
		super(pos, log);
		this.log = log;
	}
	
	public String getName() {
		return log.getCateName();
	}
	
	public String getCntrNo() {
		return log.getCntrNo();
	}
	
	public String getType() {
		return "PM";
	}
	
	public String getRestricterType() {
		// The index is shown plus one, so tier index 2 is displayed as (Tier:3).
		int tier = log.getTierIndex();
		return "(Tier:" + (tier + 1) + ")";
	}
	
	public String getSize() {
		return "1,1,1";
	}
	
	public PermitViewLog getLog() {
		return this.log;
	}
	
	public String getGroupingFactorName() {
	 	return log.getgFactorName();
	}
}
