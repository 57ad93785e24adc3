/*
 * Orders location-bearing edit parts along one axis. Block and bay use the first and second
 * position index, tier uses the fourth, and row uses the x of the model's layout. Each axis has an
 * ascending and a descending comparator, and all of them share compareLocation, where the
 * direction multiplies a plain -1, 0 or 1 result. A null operand compares as equal to anything.
 */
package com.evratia.tos.ui.plan.editparts.utils;

import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.ui.container.IHaveLocation;
import com.evratia.tos.ui.gef.editparts.BasicEditPart;
import com.evratia.tos.ui.gef.viewer.IMouseMotionDirection;

import java.util.Comparator;

public class LocationComparator implements IMouseMotionDirection {

	/**
	 * These constants double as the raw results of compareLocation: 1 when the first value is
	 * greater, -1 when it is smaller and 0 when equal.
	 */
	public static final int ASC = 1;
	public static final int DESC = -1;
	public static final int BLOCK = 0;
	private int hMouseDiretion;

	/**
	 * Block 위치로 비교
	 * 
	 * @param o1
	 * @param o2
	 * @param depth
	 * @param order
	 * @return
	 */
	public static final int compare(IHaveLocation o1, IHaveLocation o2, int depth, int order) {
		if (o1 == null || o2 == null) {
			return 0;
		}

		String position1 = "";
		String position2 = "";
		if (o1 instanceof IHaveLocation) {
			// Only the block index is compared, so both getLocation results must be non-null.
			// compareLocation multiplies in order, so ASC or DESC picks the direction.
			position1 = o1.getLocation().getPsnIdxNo1();
			position2 = o2.getLocation().getPsnIdxNo1();
			return compareLocation(position1, position2, order);
		} else {
			return 0;
		}

	}

	public static final Comparator<IHaveLocation> compareBlockAsc = new Comparator<IHaveLocation>() {
		@Override
		public int compare(IHaveLocation o1, IHaveLocation o2) {
			if (o1 == null || o2 == null) {
				return 0;
			}

			String position1 = "";
			String position2 = "";
			if (o1 instanceof IHaveLocation) {
				position1 = o1.getLocation().getPsnIdxNo1();
				position2 = o2.getLocation().getPsnIdxNo1();
				// The order follows the ints returned by StringUtil.fixNullToInt, not string
				// order.
				return compareLocation(position1, position2, ASC);
			} else {
				return 0;
			}
		}
	};

	/**
	 * Same as compareBlockAsc, but on the bay index, the second position index.
	 */
	public static final Comparator<IHaveLocation> compareBayAsc = new Comparator<IHaveLocation>() {
		@Override
		public int compare(IHaveLocation o1, IHaveLocation o2) {
			if (o1 == null || o2 == null) {
				return 0;
			}

			String position1 = "";
			String position2 = "";
			if (o1 instanceof IHaveLocation) {
				position1 = o1.getLocation().getPsnIdxNo2();
				position2 = o2.getLocation().getPsnIdxNo2();
				return compareLocation(position1, position2, ASC);
			} else {
				return 0;
			}
		}
	};
	/**
	 * Rows come from geometry rather than from the location: the x of each model's layout,
	 * compared as plain ints.
	 */
	public static final Comparator<BasicEditPart> compareRowAsc = new Comparator<BasicEditPart>() {
		@Override
		public int compare(BasicEditPart o1, BasicEditPart o2) {
			if (o1 == null || o2 == null) {
				return 0;
			}

			int position1 = 0;
			int position2 = 0;
			if (o1 instanceof BasicEditPart) {
				position1 = o1.getModel().getLayout().x;
				position2 = o2.getModel().getLayout().x;
				return compareLocation(position1, position2, ASC);
			} else {
				return 0;
			}
		}
	};
	public static final Comparator<IHaveLocation> compareTierAsc = new Comparator<IHaveLocation>() {
		@Override
		public int compare(IHaveLocation o1, IHaveLocation o2) {
			if (o1 == null || o2 == null) {
				return 0;
			}

			String position1 = "";
			String position2 = "";
			// The tier comparators order pairs only when o1 is a BasicEditPart; for any other
			// IHaveLocation every pair compares as equal.
			if (o1 instanceof BasicEditPart) {
				position1 = o1.getLocation().getPsnIdxNo4();
				position2 = o2.getLocation().getPsnIdxNo4();
				return compareLocation(position1, position2, ASC);
			} else {
				return 0;
			}
		}
	};

	/**
	 * The descending comparators pass DESC, which flips the sign, and otherwise mirror the
	 * ascending ones.
	 */
	public static final Comparator<IHaveLocation> compareBlockDesc = new Comparator<IHaveLocation>() {
		@Override
		public int compare(IHaveLocation o1, IHaveLocation o2) {
			if (o1 == null || o2 == null) {
				return 0;
			}

			String position1 = "";
			String position2 = "";
			if (o1 instanceof IHaveLocation) {
				position1 = o1.getLocation().getPsnIdxNo1();
				position2 = o2.getLocation().getPsnIdxNo1();
				return compareLocation(position1, position2, DESC);
			} else {
				return 0;
			}
		}
	};

	public static final Comparator<IHaveLocation> compareBayDesc = new Comparator<IHaveLocation>() {
		@Override
		public int compare(IHaveLocation o1, IHaveLocation o2) {
			if (o1 == null || o2 == null) {
				return 0;
			}

			String position1 = "";
			String position2 = "";
			if (o1 instanceof IHaveLocation) {
				position1 = o1.getLocation().getPsnIdxNo2();
				position2 = o2.getLocation().getPsnIdxNo2();
				return compareLocation(position1, position2, DESC);
			} else {
				return 0;
			}
		}
	};
	public static final Comparator<BasicEditPart> compareRowDesc = new Comparator<BasicEditPart>() {
		@Override
		public int compare(BasicEditPart o1, BasicEditPart o2) {
			if (o1 == null || o2 == null) {
				return 0;
			}

			int position1 = 0;
			int position2 = 0;
			if (o1 instanceof BasicEditPart) {
				position1 = o1.getModel().getLayout().x;
				position2 = o2.getModel().getLayout().x;
				return compareLocation(position1, position2, DESC);
			} else {
				return 0;
			}
		}
	};
	public static final Comparator<IHaveLocation> compareTierDesc = new Comparator<IHaveLocation>() {
		@Override
		public int compare(IHaveLocation o1, IHaveLocation o2) {
			if (o1 == null || o2 == null) {
				return 0;
			}

			String position1 = "";
			String position2 = "";
			if (o1 instanceof BasicEditPart) {
				position1 = o1.getLocation().getPsnIdxNo4();
				position2 = o2.getLocation().getPsnIdxNo4();
				return compareLocation(position1, position2, DESC);
			} else {
				return 0;
			}
		}
	};

	private final static int compareLocation(String position1, String position2, int sortDir) {
		// Both values are compared as the ints produced by StringUtil.fixNullToInt, so the order
		// is numeric on those results.
		if (StringUtil.fixNullToInt(position1) > StringUtil.fixNullToInt(position2)) {
			return ASC * sortDir;
		} else if (StringUtil.fixNullToInt(position1) < StringUtil.fixNullToInt(position2)) {
			return DESC * sortDir;
		} else {
			// BLOCK is 0, so equal positions stay equal in either direction.
			return BLOCK * sortDir;
		}
	}

	/**
	 * With sortDir DESC, positions 3 and 5 give DESC * DESC = 1, so the first sorts after the
	 * second and larger values come first. With ASC the same pair gives -1.
	 */
	private final static int compareLocation(int position1, int position2, int sortDir) {
		if (position1 > position2) {
			return ASC * sortDir;
		} else if (position1 < position2) {
			return DESC * sortDir;
		} else {
			return BLOCK * sortDir;
		}
	}

	public int getHMouseDiretion() {
		return 0;
	}

	@Override
	public void setHMouseDiretion(int diretion) {
		
	}
	
	

}
