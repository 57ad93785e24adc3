/*
 * Declares queries that take a Context and a Cntr and answer with counts, sets, keys or yes/no
 * results about the same group's containers by zone, block, bay and row. The getters with no
 * parameters return configuration limits. Several methods take a Dim<Cntr> or a TimePoint, and
 * some take an EquationContext in place of a plain Context.
 */
package com.evratia.tos.yard.competitivegroup.distribution.observer;

import com.evratia.tos.dim.Dim;
import com.evratia.tos.dim.TimePoint;
import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.loc.Position;
import com.evratia.tos.score.EquationContext;
import com.evratia.tos.sys.util.Context;
import com.evratia.tos.yard.competitivegroup.distribution.CmptGrpDistributionDataByGroup;
import com.evratia.tos.yard.competitivegroup.distribution.CompetitiveGroupId;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface CompetitiveGroupObserver {

	public int getNumOfSameGroupZones(Context ctx, Cntr cntr);

	public Set<String> getBlockSetWithSameGroup(Context ctx, Cntr cntr);

	public int getSameGroupBayCountInZone(Context ctx, Cntr cntr, String zone);

	public int getSameGroupCntrCountInBay(Context ctx, Cntr cntr, String block, int bay);

	public int getSameGroupCntrCountInZone(Context ctx, Cntr cntr, String zone);

	public int getNumOfSameGroupCntrs(Context ctx, Cntr cntr);

	public boolean havingSameGroupCntrInBay(Context ctx, Cntr cntr, String block, int bay);

	/**
	 * Takes one container plus a block and bay, and returns a list of integers rather than a
	 * single value.
	 */
	public List<Integer> calcMinDifferenceBetween(Context ctx, Cntr cntr1, String block, int bay);

	public int getNumOfAvaiableSlot4Group(Context ctx, Cntr cntr, String block, int bay);

	/**
	 * These config getters take no arguments, so their values cannot depend on a particular
	 * container or Context.
	 */
	public int getNumOfYardCrane4QueueConfig();

	public int getCountingGradeUnitConfig();

	public int getInterferenceRangeConfig();

	public int getLimitOfSameGroupInBlockConfig();

	public int getLimitOfSameGroupInBayConfig();

	public boolean havingSameGroupCntrInZone(Context ctx, Cntr cntr, String zoneId);

	public boolean isAvaiableFactor(Cntr c);

	public int getNumOfSameGroupCntrsInAdjacentBays(Context ctx, Cntr cntr1, String block, int bay);
	
	public int getLimitOfSameGroupInAdjacentBayConfig();

	public int getExpectedCapacity(Context ctx, Cntr cntr, String zone);

	public boolean checkWorkingTimeOverLapped(Cntr cntr1, Cntr cntr2, Context ctx);

	/**
	 * Builds the CompetitiveGroupId key from a Context and a container.
	 */
	public CompetitiveGroupId generateCmptGrpKey(Context ctx, Cntr cntr);

	public int getLimitOfSameGroupCntrInZone(Context ctx, Cntr cntr, String zone);

	public CmptGrpDistributionDataByGroup getAllSameGroupZoneBays(Context ctx, Cntr cntr);

	public boolean isStackableSlot4SameGroupInZone(Context ctx, Cntr cntr, String zone);

	/**
	 * Takes an EquationContext rather than a plain Context, along with the Dim<Cntr> and a
	 * TimePoint.
	 */
	public boolean isTargetBay(EquationContext ctx, Dim<Cntr> dim, Cntr cntr, TimePoint timePoint);

	public boolean isTierWiseStackingMode(Cntr cntr, Context ctx);

	public Set<Integer> getRows4SameGroupStacked(Context ctx, String block, int bay, Cntr competitiveGroupTarget);

	public int getAllowableRowCountPerSameGroup();

	/**
	 * blockAndBays maps a block string to bay numbers, each holding a set of positions, and the
	 * result is a set of bay numbers.
	 */
	public Set<Integer> getActivedBayInBlock(Context ctx, Dim<Cntr> dim, Cntr cntr, TimePoint timePoint,
			Map<String, Map<Integer, Set<Position>>> blockAndBays);

	/**
	 * Returns a long score, not an int like the other counters.
	 */
	public long calcBayScore4SlotStatus(Context ctx, Dim<Cntr> dim, Cntr cntr);
	
	public boolean isOccupiedByOthers(Context ctx, Dim<Cntr> dim, Cntr cntr);

	public boolean isOccupiedBySameGroup(Context ctx, Dim<Cntr> dim, Cntr cntr);

	public boolean isUasbleStack(Context ctx, Dim<Cntr> dim);

	public boolean isMakingTwinBuild(Context ctx, Dim<Cntr> dim, Cntr cntr);
	
	public boolean isActivedBay(EquationContext ctx, Dim<Cntr> dim, Cntr cntr, TimePoint timePoint);
	
	/**
	 * Returns a CompetitiveGroupFilter built for one container at one TimePoint.
	 */
	public CompetitiveGroupFilter getCompetitiveGroupFilter(Context ctx, Cntr cntr, TimePoint timePoint);
	
	/**
	 * Compares two containers within the given Context.
	 */
	public boolean isSameCmptGroup(Context context, Cntr cntr, Cntr mntr);
}
