package com.evratia.tos.yard.crane.first.allocator;

import com.evratia.tos.dim.Dim;
import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.loc.Position;
import com.evratia.tos.mover.coverage.WorkingCoverage;
import com.evratia.tos.sys.util.Context;

import java.util.List;

/**
 * Chooses the first yard crane or working coverage for a container move. Allocation itself is left
 * to implementations; the process type string selects loading or unloading behaviour.
 */
public interface YardCrane1stAllocator {
	
	/**
	 * Decide a best yard crane.
	 * @param destPos destination position.
	 * @param proccessType unloading or loading.
	 * @return best yard crane id.
	 */
	public String allocate1stYardCrane(Position destPos, String proccessType);
	/**
	 * Decide if exists one of yard cranes in the both side or not
	 */
	public boolean accessBothApproach(Position cntrPos);
	/**
	 * Decide the working coverage for the position.
	 * @param cntrPos
	 * @param proccessType
	 */
	public WorkingCoverage allocate1stWorkingCoverage(Position cntrPos, String proccessType);
	
	/**
	 * Decide the working coverage when yard cranes can approach from both sides.
	 * @param destPos
	 * @param proccessType
	 */
	public WorkingCoverage getWorkingCoverage4BothApproach(Position destPos, String proccessType);
	
	/**
	 * getting a list of YardCraneWorkorder by the zone id.
	 * @param zoneId
	 */
	public List<YardCraneWorkorder> getYardCraneWorkorderByZoneId(String zoneId);

	/**
	 * To decide the best yard crane with allocator
	 * @param ctx
	 * @param pairList
	 * @param cntrPos
	 */
	public String allocate1stYardCrane4YF(Context ctx, List<YardCraneWorkloadPair> pairList, Position cntrPos);

	/**
	 * Decide if exists one of yard cranes in the both side or not
	 * @param ctx
	 * @param cntr
	 */
	public boolean accessBothApproach4YF(Context ctx, String cntr);

	/**
	 * Decide the handler for an empty container.
	 * @param ctx
	 * @param pairList
	 * @param cntrPos
	 * @param cntrDim
	 */
	public String allocateEmptyHandler4YF(Context ctx, List<YardCraneWorkloadPair> pairList, Position cntrPos, Dim<Cntr> cntrDim);
}
