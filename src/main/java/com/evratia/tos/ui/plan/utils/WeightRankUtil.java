package com.evratia.tos.ui.plan.utils;

import com.evratia.tos.ui.code.ICodeCache;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.yard.weightgroup.WeightRank;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * weightRank와 관련된 기능 수행하는 클래스
 *
 */
public class WeightRankUtil {
	
	ICodeCache codeCache = OpusUIServiceFinder.getService(ICodeCache.class);


	/**
	 * Shared, unmodifiable empty result that is returned whenever nothing matches.
	 */
	private static final List<WeightRank> DUMMY_LIST = Collections
			.unmodifiableList(new ArrayList(0));

	/**
	 * 입력받은 parameter에 적용가능한 weightRank 중 우선순위가 가장 높은 것을 리턴한다.
	 * 적용가능한 weightRank가 없으면 null을 리턴한다.
	 * 
	 * @param serviceLane
	 * @param pod
	 * @param size
	 * @param cntrWeight
	 * @return
	 */
	public WeightRank getWeightRankHavingMaxPriority(String serviceLane,
			String pod, String size, Double cntrWeight) {
		List<WeightRank> weightRanks = getWeightRanks(serviceLane, pod, size,
				cntrWeight);
		// Returns the first entry after the group-name sort, taken only from the ranks that share
		// the best priority.
		if (weightRanks.size() == 0) {
			return null;
		}

		return weightRanks.get(0);
	}

	/**
	 * 입력받은 parameter에 적용가능한 weightRank들을 그룹명 순으로 정렬하여 리턴한다.
	 * 
	 * @param serviceLane
	 * @param pod
	 * @param size
	 * @param cntrWeight
	 * @return weightRanks
	 */
	private List<WeightRank> getWeightRanks(String serviceLane, String pod,
			String size, Double cntrWeight) {
		List<WeightRank> weightRanks = getWeightRanksSub(serviceLane, pod,
				size, cntrWeight);

		// the empty result is unmodifiable and cannot be sorted
		if (weightRanks.isEmpty()) {
			return weightRanks;
		}

		// A null group name compares equal to everything, so entries with null names can end up
		// anywhere in the order.
		Collections.sort(weightRanks, new Comparator<WeightRank>() {
			@Override
			public int compare(WeightRank o1, WeightRank o2) {
				String groupName1 = o1.getGroupName();
				String groupName2 = o2.getGroupName();
				
				if (groupName1 != null && groupName2 != null) {
					return groupName1.compareTo(groupName2);
				} else {
					return 0;
				}
			}
		});

		return weightRanks;

	}

	/**
	 * 입력받은 parameter에 적용가능한 weightRank 중 가장 높은 우선순위를 가진 것들을 리턴한다.
	 * 적용될 weightRank가 존재하지 않는 경우 빈 리스트를 리턴한다.
	 * 
	 * @param serviceLane
	 * @param pod
	 * @param size
	 * @param cntrWeight
	 * @return
	 */
	private List<WeightRank> getWeightRanksSub(String serviceLane, String pod,
			String size, Double cntrWeight) {
		Collection<WeightRank> weightRanks = codeCache.weightRankForVesselList();

		List<WgtRankHavingPriority> matchedWeightRank = new ArrayList<WgtRankHavingPriority>();

		for (WeightRank weightRank : weightRanks) {
			if (!isMatched(weightRank, serviceLane, pod, size, cntrWeight)) {
				continue;
			}

			int prioirty = getPriority(weightRank);
			matchedWeightRank.add(new WgtRankHavingPriority(prioirty,
					weightRank));
		}
		
		// Empty input or no match returns the shared immutable list, which callers must not
		// modify.
		if(matchedWeightRank.size() == 0){
			return DUMMY_LIST;
		}else{
			// The sort is ascending, so the lowest priority number comes first and counts as best.
			Collections.sort(matchedWeightRank, 
				new WeightRankComparable());
			Integer maxPriority = matchedWeightRank.get(0).getPriority();
			List<WeightRank> resList = new ArrayList<WeightRank>();
			for (WgtRankHavingPriority wgtRankHavingPriority : matchedWeightRank) {
				// The list is sorted, so the first priority that differs ends the run of
				// best-priority entries.
				if (!maxPriority.equals(wgtRankHavingPriority.getPriority())) {
					return resList;
				}
				resList.add(wgtRankHavingPriority.getWeightRank());
			}
			return resList;
		}
	}

	/**
	 * 매치되는 파라미터에 따라서 정해지는 weightRank의 우선순위를 보관하는 클래스
	 *
	 */
	private class WgtRankHavingPriority {
		private Integer priority;
		private WeightRank weightRank;

		public WgtRankHavingPriority(Integer priority, WeightRank weightRank) {
			this.priority = priority;
			this.weightRank = weightRank;
		}

		public Integer getPriority() {
			return priority;
		}

		public WeightRank getWeightRank() {
			return weightRank;
		}
	}
	
	/**
	 * 메소드 설명 : 입력받은 weightRank의 정보와 serviceLane, size, weight 정보로서
	 * weightRank의 적용가능여부 를 판별
	 * 
	 * @param weightRank
	 * @param serviceLane
	 * @param pod
	 * @param size
	 * @param weight
	 * @return 적용가능여부
	 */
	private boolean isMatched(WeightRank weightRank, String serviceLane,
			String pod, String size, Double weight) {
		
		String wrServeiceLane = weightRank.getServiceLane();
		// A rank with no service lane matches any lane.
		if (wrServeiceLane != null && !wrServeiceLane.equals(serviceLane))
			return false;
		
		// size must not be null, and it must equal the rank size exactly as text, for example "40"
		// against "40".
		if (!size.equals(weightRank.getRankSize())) {
			return false;
		}
		
		if (!isIncludedWeightPeriod(weightRank, weight))
			return false;

		return true;
	}

	/**
	 * 
	 * 메소드 설명 : 입력한 weightRank에 허락된 weightperiod가 container의 weight를 포함하는
	 * 여부를 리턴한다.
	 * 
	 * @param weightRank
	 * @param cntrWeight
	 * @return
	 */
	private boolean isIncludedWeightPeriod(WeightRank weightRank,
			Double cntrWeight) {
		Double min = weightRank.getMinWeight();
		Double max = weightRank.getMaxWeight();

		// A missing bound is treated as open: the minimum becomes 0 and the maximum becomes
		// Double.MAX_VALUE.
		if (min == null)
			min = new Double(0);
		if (max == null)
			max = new Double(Double.MAX_VALUE);

		// The range is half-open: with min 10 and max 20, a weight of 10 matches and 20 does not.
		if (min <= cntrWeight && cntrWeight < max)
			return true;

		return false;

	}

	/**
	 * 우선순위를 리턴한다. service lane이 지정된 경우 0, 그 외에는 2
	 * 
	 * @param weightRank
	 * @return
	 */
	private int getPriority(WeightRank weightRank) {
		if (weightRank.getServiceLane() != null)
			return 0;
		else if (weightRank.getServiceLane() != null)
			return 1;
		else
			return 2;
	}

	/**
	 * weightRank를 우선순위로 비교하는 Comparator 구현
	 *
	 */
	private class WeightRankComparable implements Comparator<WgtRankHavingPriority> {
		@Override
		public int compare(WgtRankHavingPriority o1, WgtRankHavingPriority o2) {
			int p1 = o1.getPriority();
			int p2 = o2.getPriority();
			
			// Orders by ascending priority value.
			return (p1) > (p2) ? 1 : (p1 == p2) ? 0 : -1;
		}
	}
}
