/*
 * Presents a yard movement record as an IJobQueue whose id is the order code and whose name is the
 * order description. The constructor keeps the argument only when it is a MovementInYardDomain;
 * understandObject lets callers check this first, since any other object leaves the wrapped record
 * null.
 */
package com.evratia.tos.p.ui.adapter.model;

import com.evratia.tos.dto.yard.model.MovementInYardDomain;
import com.evratia.tos.plan.vesselplan.IJobQueue;
import com.evratia.tos.yard.model.YardCategoryPlanFilter;

import java.io.Serializable;

public class YardShiftPlanQueueAdapter implements IJobQueue, Serializable{

	MovementInYardDomain legacy;
	private YardCategoryPlanFilter filter = new YardCategoryPlanFilter();
	
	public YardShiftPlanQueueAdapter(Object legacy) {
		if (legacy instanceof MovementInYardDomain)	
			this.legacy = (MovementInYardDomain)legacy;
	}

	public static boolean understandObject(Object obj) {
		return obj instanceof MovementInYardDomain;
	}
	
	@Override
	public String getQueueId() {
		return this.legacy.getCymOrderCode();
	}

	@Override
	public String getQueueName() {
		return this.legacy.getCymOrderDescription();
	}
}
