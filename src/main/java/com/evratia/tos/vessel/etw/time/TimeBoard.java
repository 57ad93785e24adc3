/*
 * Lays out periods as rectangles on a vertical time axis, where a board's y is a time offset and
 * its height a period length. A board holds two kinds of sub-board. Children are stacked one after
 * another by addTimeBoard, and fixed boards are placed at an offset from baseTime by
 * addFixedTimeBoard. iterator walks the resulting tree to collect the boards of one period type.
 */
package com.evratia.tos.vessel.etw.time;

import com.evratia.tos.container.Location;
import com.evratia.tos.vessel.etw.periods.IPeriod;
import com.evratia.tos.vessel.etw.periods.PeriodType;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TimeBoard extends Rectangle {
	private static final long serialVersionUID = 1L;
	private TimeBoard parent;
	private List<TimeBoard> children;
	/**
	 * Fixed boards are placed by start time instead of being stacked; the list is created on first
	 * use.
	 */
	private List<TimeBoard> fixedTimeBoards;

	/**
	 * A separate holding list filled only by addTimeBoardTemp; layout, iteration and equality
	 * never read it.
	 */
	private List<TimeBoard> _fixedTimeBoards;
	/**
	 * Subtracted from a fixed board's start time to find its y, so set it before calling
	 * addFixedTimeBoard(t).
	 */
	private long baseTime;

	private class TimeBoardIterator implements Iterator<TimeBoard> {

		Iterator<TimeBoard> subIterator;

		/**
		 * All matches are collected at construction, so boards added afterwards are not returned.
		 */
		public TimeBoardIterator(TimeBoard root, PeriodType periodType) {
			List<TimeBoard> allTimeBoards = new ArrayList<TimeBoard>();

			populate(root, allTimeBoards, periodType);

			subIterator = allTimeBoards.iterator();
		}

		private void populate(TimeBoard root, List<TimeBoard> timeBoards, PeriodType periodType) {
			if (root == null) {
				return;
			}

			populateChild(root, timeBoards, periodType);
		}

		/**
		 * Depth-first, each board before its descendants, and the root itself is never added. A
		 * board's children are walked when it has any, otherwise its fixed boards, so a board
		 * holding both contributes only its children.
		 */
		private void populateChild(TimeBoard root, List<TimeBoard> timeBoards, PeriodType periodType) {
			if (root.getChildren() != null && !root.getChildren().isEmpty()) {
				for (TimeBoard child : root.getChildren()) {
					if (periodType == child.getPeriodItem().getPeriodType()) {
						timeBoards.add(child);
					}

					populateChild(child, timeBoards, periodType);
				}
				return;
			}

			List<TimeBoard> fixedTbs = root.getFixedTimeBoards();
			if (fixedTbs != null && !fixedTbs.isEmpty()) {
				for (TimeBoard child : fixedTbs) {
					if (periodType == child.getPeriodItem().getPeriodType()) {
						timeBoards.add(child);
					}

					populateChild(child, timeBoards, periodType);
				}
				return;
			}
		}

		@Override
		public boolean hasNext() {
			return subIterator.hasNext();
		}

		@Override
		public TimeBoard next() {
			return subIterator.next();
		}

		@Override
		public void remove() {

		}

	}

	/**
	 * Next free y for a stacked child; it grows by each added child's height.
	 */
	private int cursorY = 0;

	IPeriod period;

	boolean isHoldTimeBoard = false;

	public TimeBoard(IPeriod item) {
		this.x = 0;
		// Every board is 4 wide, so a child's x is its location index times 4.
		this.width = 4;

		this.period = item;
		children = new ArrayList<TimeBoard>();
	}

	private void setParent(TimeBoard timeBoard) {
		this.parent = timeBoard;
	}

	public TimeBoard getParent() {
		return parent;
	}

	public List<TimeBoard> getChildren() {
		return children;
	}

	public IPeriod getPeriodItem() {
		return this.period;
	}

	public void setRelativeBaseTime(int relativeTime) {
		this.y = relativeTime;
	}

	public long getBaseTime() {
		return baseTime;
	}

	public void setBaseTime(long baseTime) {
		this.baseTime = baseTime;
	}

	/**
	 * Returns the overlap with the first child, in list order, whose bounds meet t's bounds, or
	 * null when none does.
	 */
	public Rectangle getInterSection(TimeBoard t) {
		for (TimeBoard child : children) {

			if (child.intersects(t.getBounds())) {
				return child.intersection(t.getBounds());
			}

		}

		return null;
	}

	public List<TimeBoard> getFixedTimeBoards() {
		if (this.fixedTimeBoards == null) {
			fixedTimeBoards = new ArrayList<TimeBoard>();
		}
		return this.fixedTimeBoards;
	}

	public List<TimeBoard> getFixedTimeBoardsTemp() {
		if (_fixedTimeBoards == null) {
			this._fixedTimeBoards = new ArrayList<TimeBoard>();
		}
		return this._fixedTimeBoards;
	}

	public void addTimeBoardTemp(TimeBoard t) {
		getFixedTimeBoardsTemp().add(t);
	}

	public void addTimeBoard(TimeBoard t) {

		IPeriod parentPeriod = getPeriodItem();
		IPeriod childPeriod = t.getPeriodItem();
		// Only a board with a period positions and adopts its children; a board without one just
		// collects them, leaving their bounds and parent untouched.
		if (parentPeriod != null) {
			Location loc = childPeriod.getLocation();
			int periodX = 0;
			if (loc != null) {
				// For example, psnIdx1 3 gives x 12.
				periodX = loc.getPsnIdx1() * width;
			}
			// Children stack end to end: periods 300 and 200 land at y 0 and y 300, leaving
			// cursorY at 500. The period is truncated to int for the height.
			Rectangle bounds = new Rectangle(periodX, cursorY, width, (int) childPeriod.getPeriod());
			t.setBounds(bounds);
			cursorY += t.height;
		}

		children.add(t);
		if (parentPeriod != null) {
			t.setParent(this);
		}
	}

	public void addFixedTimeBoard(TimeBoard t) {
		// The difference is cast to int and then divided by 1000, so a start 90000 past baseTime
		// gives y 90.
		addFixedTimeBoard(t, (int) (t.getPeriodItem().getStartTime() - baseTime) / 1000);
	}

	public void addFixedTimeBoard(TimeBoard t, int startY) {

		if (fixedTimeBoards == null) {
			fixedTimeBoards = new ArrayList<TimeBoard>();
		}
		IPeriod childPeriod = t.getPeriodItem();
		// Fixed boards always sit at x 0, unlike stacked children.
		t.setBounds(0, startY, width, (int) childPeriod.getPeriod());

		fixedTimeBoards.add(t);
		t.setParent(this);
	}

	public void removeTimeBoard(TimeBoard t) {
		children.remove(t);
		// Shrinks this board by the child's height; cursorY is not changed.
		height = (int) (height - t.getHeight());
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Includes the children and only the parent's bounds, so a child's hash does not call
		// its parent's hash.
		result = prime * result + ((children == null) ? 0 : children.hashCode());
		result = prime * result + cursorY;
		result = prime * result + ((parent == null) ? 0 : parent.getBounds().hashCode());
		result = prime * result + ((period == null) ? 0 : period.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Rectangle.equals first compares position and size, so boards at different bounds are
		// never equal.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		TimeBoard other = (TimeBoard) obj;
		if (children == null) {
			if (other.children != null)
				return false;
		} else if (!children.equals(other.children))
			return false;
		if (cursorY != other.cursorY)
			return false;
		if (parent == null) {
			if (other.parent != null)
				return false;
		} else if (!parent.equals(other.parent))
			return false;
		if (period == null) {
			if (other.period != null)
				return false;
		} else if (!period.equals(other.period))
			return false;
		return true;
	}

	/**
	 * Each call builds a fresh list of matching descendants, leaving this board out.
	 */
	public Iterator<TimeBoard> iterator(PeriodType periodType) {
		return new TimeBoardIterator(this, periodType);
	}

}
