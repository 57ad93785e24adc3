/*
 * Static comparators for sorting yard bays, rows, request actions, filter definitions and job
 * distributions. Each comparator reads one or two integer keys from its arguments and returns -1,
 * 0 or 1. Each ascending and descending pair differs only in which branch returns -1. Every
 * comparator except the job-distribution one treats a null argument as equal to anything by
 * returning 0. None of them holds any state, so one shared instance can be handed to any number of
 * sorts.
 */
package com.evratia.tos.ui.plan.Collections;

import com.evratia.tos.container.Location;
import com.evratia.tos.ui.plan.filter.FilterDefineModel;
import com.evratia.tos.ui.yard.actions.IRequestAction;
import com.evratia.tos.yard.model.IBay;
import com.evratia.tos.yard.model.IRow;
import com.evratia.tos.yard.model.YardJobDistribution;

import java.util.Comparator;

public class CollectionUtils {

	// Bay id 오름차순 (좌에서 우 순서)
	public static Comparator<IBay> comparatorLR = new Comparator<IBay>() {
		// Ids go through Integer.valueOf, so bays compare by numeric value: ids 2 and 10 give -1,
		// and bay 2 sorts first.
		public int compare(IBay o1, IBay o2) {
			if (o1 == null || o2 == null)
				return 0;
			if (Integer.valueOf(o1.getId()) < Integer.valueOf(o2.getId()))
				return -1;
			else if (Integer.valueOf(o1.getId()) > Integer.valueOf(o2.getId()))
				return 1;
			else
				return 0;
		}
	};
	// request action 의 priority 값으로 오름차순 정렬
	public static Comparator<IRequestAction> comparatorRequestAction = new Comparator<IRequestAction>() {
		// Actions with equal priority compare as 0, so a stable sort keeps them in their input
		// order; priorities 5, 1, 5 come out 1, 5, 5.
		public int compare(IRequestAction action1, IRequestAction action2) {
			if (action1 == null || action2 == null)
				return 0;
			if (Integer.valueOf(action1.getPriority()) < Integer
					.valueOf(action2.getPriority()))
				return -1;
			else if (Integer.valueOf(action1.getPriority()) > Integer
					.valueOf(action2.getPriority()))
				return 1;
			else
				return 0;
		}
	};

	// Bay id 내림차순 (우에서 좌 순서)
	public static Comparator<IBay> comparatorRL = new Comparator<IBay>() {
		// This is the same test as comparatorLR with the returns swapped: ids 2 and 10 give 1, so
		// bay 10 sorts before bay 2.
		public int compare(IBay o1, IBay o2) {
			if (o1 == null || o2 == null)
				return 0;
			if (Integer.valueOf(o1.getId()) < Integer.valueOf(o2.getId()))
				return 1;
			else if (Integer.valueOf(o1.getId()) > Integer.valueOf(o2.getId()))
				return -1;
			else
				return 0;
		}
	};

	// Row id 오름차순 (위에서 아래 순서)
	public static Comparator<IRow> comparatorTB = new Comparator<IRow>() {
		// Rows sort by ascending numeric id: rows 1 and 3 give -1, so row 1 comes first.
		public int compare(IRow o1, IRow o2) {
			if (o1 == null || o2 == null)
				return 0;
			if (Integer.valueOf(o1.getId()) < Integer.valueOf(o2.getId()))
				return -1;
			else if (Integer.valueOf(o1.getId()) > Integer.valueOf(o2.getId()))
				return 1;
			else
				return 0;
		}
	};
	// Row id 내림차순 (아래에서 위 순서)
	public static Comparator<IRow> comparatorBT = new Comparator<IRow>() {
		// This mirrors comparatorTB with the returns swapped: rows 1 and 3 give 1, so row 3 comes
		// first.
		public int compare(IRow o1, IRow o2) {
			if (o1 == null || o2 == null)
				return 0;
			if (Integer.valueOf(o1.getId()) < Integer.valueOf(o2.getId()))
				return 1;
			else if (Integer.valueOf(o1.getId()) > Integer.valueOf(o2.getId()))
				return -1;
			else
				return 0;
		}
	};

	// Yard Direction 기준 Bay Sort 순서
	public static Comparator<IBay> comparatorYardBayList = new Comparator<IBay>() {
		public int compare(IBay o1, IBay o2) {
			if (o1 == null || o2 == null)
				return 0;
			Location location = new Location();
			location.setLocationType(Location.YARD);
			location.setPsnIdxNo1(o1.getBlockId());

			// bay direction 은 고정값 사용
			String bayDirection = "1016RL";

			// bayDirection is a fixed string, so only the second branch can match, and this
			// comparator orders bays by descending id exactly like comparatorRL. The first branch
			// would give the ascending order.
			if ("1016LR".equals(bayDirection)) {
				if (Integer.valueOf(o1.getId()) < Integer.valueOf(o2.getId()))
					return -1;
				else if (Integer.valueOf(o1.getId()) > Integer.valueOf(o2
						.getId()))
					return 1;
				else
					return 0;
			} else if ("1016RL".equals(bayDirection)) {
				if (Integer.valueOf(o1.getId()) < Integer.valueOf(o2.getId()))
					return 1;
				else if (Integer.valueOf(o1.getId()) > Integer
						.valueOf(o2.getId()))
					return -1;
				else
					return 0;
			}
			// This line is reached only when the direction string matches neither constant, and
			// then every pair compares as equal.
			return 0;
		}
	};

	// 	filter define 의 order 값으로 오름차순
	public static Comparator<FilterDefineModel> comparatorFilterOrder = new Comparator<FilterDefineModel>() {
		public int compare(FilterDefineModel o1, FilterDefineModel o2) {
			if (o1 == null || o2 == null)
				return 0;
			// Filter definitions sort by ascending filter order, so orders 3, 1, 2 come out 1, 2,
			// 3.
			if (Integer.valueOf(o1.getFilterOrder()) < Integer.valueOf(o2.getFilterOrder()))
				return -1;
			else if (Integer.valueOf(o1.getFilterOrder()) > Integer.valueOf(o2.getFilterOrder()))
				return 1;
			else
				return 0;
		}
	};
	
	
	// 위치의 psnIdx1, psnIdx2 값으로 내림차순 정렬
		public static Comparator<YardJobDistribution> comparatorJobDistribution = new Comparator<YardJobDistribution>() {
			// Sorts by descending psnIdx1 of each location, then by descending psnIdx2 when
			// psnIdx1 ties. For example (3,1) sorts before (2,5), and (3,4) sorts before (3,1).
			// Neither argument nor its getLoc() may be null, because both are read without a
			// check.
			public int compare(YardJobDistribution o1, YardJobDistribution o2) {
				// ret stays 0 when both indexes match. At most one of the four conditions below
				// can hold for a pair, so no test overwrites another's result.
				int ret = 0;
				if (o1.getLoc().getPsnIdx1() < o2.getLoc().getPsnIdx1())
					ret = 1;
				if (o1.getLoc().getPsnIdx1() > o2.getLoc().getPsnIdx1())
					ret = -1;
				if (o1.getLoc().getPsnIdx1() == o2.getLoc().getPsnIdx1()
						&& o1.getLoc().getPsnIdx2() < o2.getLoc().getPsnIdx2())
					ret = 1;
				if (o1.getLoc().getPsnIdx1() == o2.getLoc().getPsnIdx1()
						&& o1.getLoc().getPsnIdx2() > o2.getLoc().getPsnIdx2())
					ret = -1;

				return ret;

			}
		};
	
	
}
