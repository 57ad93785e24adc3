/*
 * Wraps a TimePoint and splits it into one point per axis: X keeps only the x field, Y keeps only
 * the y field, and -1 marks the field left out.
 */
package com.evratia.tos.cwp.ui.model;

import com.evratia.tos.ui.gef.viewer.IPoint;

public class QueueChartPoint implements IPoint<TimePoint,TimePoint,TimePoint> {

	private TimePoint source;

	@Override
	public void setPointSource(TimePoint source) {
		this.source = source;
	}
	
	@Override
	public TimePoint getX() {
		// A source whose x is already -1 is returned as it is; otherwise a new point keeps x and
		// sets y to -1, so (5, 900) gives (5, -1).
		if(source.x == -1) {
			return source;
		} else {
			return new TimePoint(source.x, -1L);
		}
	}

	@Override
	public TimePoint getY() {
		// Mirror of getX: (5, 900) gives (-1, 900).
		if(source.y == -1L) {
			return source;
		} else {
			return new TimePoint(-1, source.y);
		}
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((source == null) ? 0 : source.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		QueueChartPoint other = (QueueChartPoint) obj;
		// Two points are equal when their sources have the same x and y.
		if (source == null) {
			if (other.source != null)
				return false;
		} else if (source.x != other.source.x || source.y != other.source.y)
			return false;
		return true;
	}

	
}
