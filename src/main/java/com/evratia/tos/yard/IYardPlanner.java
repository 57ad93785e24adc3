/*
 * Yard planning contract with three groups: correcting and distributing planned jobs, reading
 * cached yard plan boundaries, and creating, updating and deleting machine coverages, plan
 * boundaries and restriction areas. Job planning methods and the single restriction create declare
 * TException; other writes report through a ReturnMessage, the returned object, or nothing at all.
 * Coverage cleanup can be scoped to a block, a machine, or machines that no longer exist.
 */
package com.evratia.tos.yard;

import com.evratia.tos.container.Location;
import com.evratia.tos.container.plan.Boundary;
import com.evratia.tos.container.utils.PlanItem;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.machine.Machine;
import com.evratia.tos.plan.vesselplan.IJobQueue;
import com.evratia.tos.yard.model.IBlock;
import com.evratia.tos.yard.model.Restrictor;
import com.evratia.tos.yard.model.ReturnMessage;
import com.evratia.tos.yard.model.YardPlanBoundary;
import com.evratia.util.exception.TException;

import java.util.List;
import java.util.Map;

public interface IYardPlanner {
	public PlanItem correctYardLocation(PlanItem pi) throws TException;
	/**
	 * Receives the job queue together with the items to shift and returns the shifted items as a
	 * list.
	 */
	public List<PlanItem> planShift(IJobQueue memoryQueue,List<PlanItem> pis)throws TException;
	public List<PlanItem> dedicateInbound(List<PlanItem> myQue) throws TException;
	public List<PlanItem> dedicateGate(List<PlanItem> myQue) throws TException;
	
	
	/**
	 * Map form keyed by String; the list overloads return Boundary subtypes, the location variant
	 * limited to the given locations.
	 */
	public Map<String, YardPlanBoundary> getCacheYardPlanMap();
	public List<? extends com.evratia.tos.container.plan.Boundary > getCacheYardPlanList();
	public List<? extends com.evratia.tos.container.plan.Boundary > getCacheYardPlanList(List<Location> locs);
	
	public void updateYardBlockPosition(IBlock block);
	
	
	// Crane Coverage 생성
	public ReturnMessage createMachineCoverage(Machine cover);
	// User Manual 자동 Coverage 생성
	public void createMachineCoverageForAutoCvrg(Machine cover);
	// Crane Coverage 수정
	public ReturnMessage updateMachineCoverage(Machine cover);
	// Crane Coverage 삭제
	public ReturnMessage deleteMachineCoverage(Machine cover);
	
	// Yard Boundary C.R.U.D.
	public YardPlanBoundary createBoundary(YardPlanBoundary ypb);
	/**
	 * Unlike createBoundary, update and delete return nothing and declare no checked exception.
	 */
	public void updateBoundary(YardPlanBoundary ypb);
	public void deleteBoundary(YardPlanBoundary ypb);
	
	// Row/Slot 방어
	public Restrictor createRestrictArea(Restrictor param) throws TException;
	// Block 방어
	public List<Restrictor> createRestrictArea(List<Restrictor> params);
	/**
	 * Updates accept a single restriction or a list, while deletion takes only a list.
	 */
	public void updateRestrict(List<Restrictor> updateRestrict);
	public void updateRestrict(Restrictor updateRestrict);
	public void deleteRestrict(List<Restrictor> restricts);
	public void createRestrictTier(Restrictor restricts);
	/**
	 * Answers with a String, whereas intersectRestrictor below answers with a boolean.
	 */
	public String existsRestrictTier(Restrictor restricts);
	public List<YardPlanBoundary> getChangedYardPlan(String lastUniversal);
	public boolean intersectRestrictor(Restrictor param);
	/**
	 * Both deletions keep coverages locked by a user; one is scoped by block, the next by machine.
	 */
	public void deleteCoverageByBlockExceptUserLock(Location srcBlock);
	public void deleteCoverageByBlockAndMchnExceptUserLock(Machine mchnId);
	
	public void deleteCoverageByNotExistMacine(Location srcBlock);
	
	public void updateAutoCoverage(IBlock srcBlock);
	/**
	 * Returns block domain records rather than IBlock objects.
	 */
	public List<YardBlockDomain> getDelayedYardBlocks();
	
}
