/*
 * Declares the plan calculations that turn container lists into a VesselPlanResult: working
 * sequence plans, loading container placement and dual cycle sequences. The two
 * getWorkingSequencePlan overloads take either container particulars plus a plan header, or
 * sequence-plan containers plus one spreader type.
 */
package com.evratia.tos.avp.plan;

import com.evratia.tos.avp.plan.model.AdvancedVesselPlan;
import com.evratia.tos.avp.plan.model.CntrForWorkingSequencePlan;
import com.evratia.tos.avp.plan.model.DualCycleWorkingSequencePlan;
import com.evratia.tos.avp.plan.model.SimilarAttribution;
import com.evratia.tos.avp.plan.model.VesselPlanResult;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.plan.SpreaderType;

import java.util.List;

public interface IVesselPlanManager {
	VesselPlanResult getWorkingSequencePlan(List<ContainerParticular> containerList, AdvancedVesselPlan advancedVesselPlan);
	VesselPlanResult getWorkingSequencePlan(List<CntrForWorkingSequencePlan> cntrList, SpreaderType spreaderType);
	/**
	 * Shifting containers and optimized containers arrive as separate lists, with
	 * similar-attribution groups as a third input.
	 */
	VesselPlanResult getLoadingContainerPlan(List<ContainerParticular> shiftingCntrList, List<ContainerParticular> optimizedCntrList, 
			List<SimilarAttribution> similarAttributionList);
	VesselPlanResult setDualCycleSequencePlan(List<DualCycleWorkingSequencePlan> dualCycleWorkingSequencePlan);
}
