/*
 * Carries fixed figures about one competitive group: its id, total and bay capacities, bay usage,
 * berth, an alternative flag, an x position string and an optional list of per-block details. A
 * constructor sets the values, and only getters follow.
 */
package com.evratia.tos.yard.competitivegroup.distribution;

import java.io.Serializable;
import java.util.List;

public class CompetitiveGroupInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private CompetitiveGroupId id;
	private int numOfTotalCapacity;
	private int numOfBayCapacity;
	private int numOfBayusage;
	private String berth;
	private boolean alternative;
	private String xPos;
	
	private List<CompetitiveGroupBlockInfo> competitiveGroupBlockInfos;
	
	public CompetitiveGroupInfo(CompetitiveGroupId id, int numOfTotalCapacity,
			int numOfBayCapacity, int numOfBayusage, String berth,
			boolean alternative, String xPos,List<CompetitiveGroupBlockInfo> competitiveGroupBlockInfos) {
		super();
		this.id = id;
		this.numOfTotalCapacity = numOfTotalCapacity;
		this.numOfBayCapacity = numOfBayCapacity;
		this.numOfBayusage = numOfBayusage;
		this.berth = berth;
		this.alternative = alternative;
		this.xPos = xPos;
		// The list reference is stored as given, so later changes the caller makes to that list
		// show through getCompetitiveGroupBlockInfos.
		this.competitiveGroupBlockInfos = competitiveGroupBlockInfos;
	}
	
	/**
	 * This constructor leaves competitiveGroupBlockInfos null, so callers of
	 * getCompetitiveGroupBlockInfos must handle null for instances built this way.
	 */
	public CompetitiveGroupInfo(CompetitiveGroupId id, int numOfTotalCapacity,
			int numOfBayCapacity, int numOfBayusage, String berth,
			boolean alternative, String xPos) {
		super();
		this.id = id;
		this.numOfTotalCapacity = numOfTotalCapacity;
		this.numOfBayCapacity = numOfBayCapacity;
		this.numOfBayusage = numOfBayusage;
		this.berth = berth;
		this.alternative = alternative;
		this.xPos = xPos;
	}

	public CompetitiveGroupId getId() {
		return id;
	}

	public int getNumOfTotalCapacity() {
		return numOfTotalCapacity;
	}

	public int getNumOfBayCapacity() {
		return numOfBayCapacity;
	}

	public int getNumOfBayusage() {
		return numOfBayusage;
	}

	public String getBerth() {
		return berth;
	}

	public boolean isAlternative() {
		return alternative;
	}

	public String getxPos() {
		return xPos;
	}

	public List<CompetitiveGroupBlockInfo> getCompetitiveGroupBlockInfos() {
		return competitiveGroupBlockInfos;
	}

}
