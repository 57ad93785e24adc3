/*
 * Single-method contract that hands an implementer a list of YardPlanContInfoDomain records,
 * passed as ypold.
 */
package com.evratia.tos.app.sync.refresh.broadcastable;

import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;

import java.util.ArrayList;

public interface YardRefreshable {

	public void broadcast_Yard(ArrayList<YardPlanContInfoDomain> ypold);
}
