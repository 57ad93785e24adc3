/*
 * Holds one block position with its stacking count, remaining count and distance to the quay side;
 * the constructor sets every field and only getters follow.
 */
package com.evratia.tos.yard.competitivegroup.distribution;

import com.evratia.tos.loc.Position;

import java.io.Serializable;

public class CompetitiveGroupBlockInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private Position position;
	private int stackingCount;
	private int remainCount;
	private double distanceToQuaySide;

	public CompetitiveGroupBlockInfo(Position position, int stackingCount, int remainCount,double distanceToQuaySide) {
		super();
		this.position = position;
		this.stackingCount = stackingCount;
		this.remainCount = remainCount;
		this.distanceToQuaySide = distanceToQuaySide;
	}

	public Position getPosition() {
		return position;
	}

	public int getStackingCount() {
		return stackingCount;
	}

	public int getRemainCount() {
		return remainCount;
	}

	public double getDistanceToQuaySide() {
		return distanceToQuaySide;
	}
}
