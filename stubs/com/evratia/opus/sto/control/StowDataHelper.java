/*
 * Stand-in for com.evratia.opus.sto.control.StowDataHelper of the stowage library (com.evratia.opus),
 * which is not in the tree and is served by no registry. Written from its callers: fills and clears the
 * slot tables from ship plans and checks a planned dangerous-cargo container against the segregation
 * rules.
 */
package com.evratia.opus.sto.control;

import com.evratia.opus.stowage.common.StowDataManager;
import com.evratia.opus.stowage.imdg.IMDGSegregator;
import com.evratia.opus.stowage.model.StowCntr;
import com.evratia.opus.stowage.model.StowSlot;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;

import java.util.Map;

public class StowDataHelper {

	/** Empties every slot of the direction. */
	public static void initailContainertoSlot(int disLoad) {
		for (StowSlot slot : StowDataManager.getInstance().getSlots(disLoad)) {
			slot.setContainer(null);
		}
	}

	/** Clears the search marks of the direction. */
	public static void initailFindSlot(int disLoad) {
		for (StowSlot slot : StowDataManager.getInstance().getSlots(disLoad)) {
			slot.setFindItem(null);
		}
	}

	/**
	 * Places the plans in their cells. With keepExisting a cell that already holds a container keeps it
	 * (used to add the other direction's plan under the one placed first).
	 */
	public static void setContainertoSlot(Map<String, ShipPlanDomain> plans, int disLoad, boolean keepExisting) {
		if (plans == null) return;
		for (ShipPlanDomain plan : plans.values()) {
			if (plan != null && plan.getStowage() != null) {
				StowConstConvert.register(plan.getStowage(), disLoad, toCntr(plan), keepExisting);
			}
		}
	}

	public static void setContainertoSlot(ShipPlanDomain plan, int disLoad) {
		if (plan != null && plan.getStowage() != null) {
			StowConstConvert.register(plan.getStowage(), disLoad, toCntr(plan), false);
		}
	}

	/** True when the plan's dangerous cargo (if any) may go to its stowage under the load plan. */
	public static boolean checkDgSegregation(ShipPlanDomain plan) {
		return IMDGSegregator.getInstance().canStow(toCntr(plan), plan.getStowage(), StowConstConvert.getDisLoad(plan.getDisload()));
	}

	private static StowCntr toCntr(ShipPlanDomain plan) {
		StowCntr cn = new StowCntr();
		cn.container_no = nvl(plan.getContNo());
		cn.sztp = nvl(plan.getIso());
		cn.pol = nvl(plan.getOrginport());
		cn.pod = nvl(plan.getDischport());
		cn.operator = nvl(plan.getOperator());
		cn.imdg = nvl(plan.getHazaimdg());
		cn.unno = nvl(plan.getUnno());
		cn.cargo_type = nvl(plan.getConttype());
		cn.temp = nvl(plan.getTemper());
		cn.weight = StowConstConvert.parseWeight(plan.getWeight());
		cn.setStatus(nvl(plan.getStatus()));
		return cn;
	}

	private static String nvl(String s) {
		return s == null ? "" : s;
	}
}
