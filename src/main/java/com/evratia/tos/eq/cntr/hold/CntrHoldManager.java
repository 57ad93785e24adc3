/*
 * Declares lookup of holds by HoldId keys or in full, plus create, remove and save of one Hold at
 * a time.
 */
package com.evratia.tos.eq.cntr.hold;

import java.util.Collection;
import java.util.List;

public interface CntrHoldManager {	
	public List<Hold> getHoldsByIds(Collection<HoldId> ids);
	public List<Hold> getHoldsAll();
	
	public void create(Hold hold);
	public void remove(Hold hold);
	public void save(Hold hold);
}
