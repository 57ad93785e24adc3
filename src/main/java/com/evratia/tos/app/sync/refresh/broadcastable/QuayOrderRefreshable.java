/*
 * Single-method contract that passes an implementer QuayOrderDomain records together with a
 * boolean lockSwitch flag.
 */
package com.evratia.tos.app.sync.refresh.broadcastable;

import com.evratia.tos.dto.tlc.model.QuayOrderDomain;

import java.util.ArrayList;

public interface QuayOrderRefreshable {

	public void broadcastQuayOrder(ArrayList<QuayOrderDomain> result,boolean lockSwitch);
}
