/*
 * Declares only queries: all holds, holds by HoldId, holds for one Cntr, a String-keyed map of
 * hold lists, and a yes/no hold check per Cntr.
 */
package com.evratia.tos.eq.cntr.hold;

import com.evratia.tos.eq.cntr.Cntr;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface CntrHoldOfferer {
	public List<Hold> getHoldsAll();
	public List<Hold> getHoldsByIds(Collection<HoldId> ids);
	public Map<String, List<Hold>> getAllHoldsMapForCntrs();
	public List<Hold> getHoldsByCntr(Cntr cntr);
	public boolean isHold(Cntr cntr);
}
