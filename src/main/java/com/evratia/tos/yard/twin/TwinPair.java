/*
 * Carries a container paired for a twin move, with a fore-position flag and an optional position
 * and job type; there are no setters, so values are fixed at construction.
 */
package com.evratia.tos.yard.twin;

import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.loc.Position;

import java.io.Serializable;

public class TwinPair implements Serializable {

	private static final long serialVersionUID = 1L;

	private Cntr cntr;
	private boolean isFore;
	private Position pos;
	private String jobType;
	
	/**
	 * Leaves pos and jobType null, so getPos and getJobType return null for pairs built this way.
	 */
	public TwinPair(Cntr cntr, boolean isFore) {
		this.cntr = cntr;
		this.isFore = isFore;
	}
	
	public TwinPair(Cntr cntr, boolean isFore, Position pos, String jobType) {
		this.cntr = cntr;
		this.isFore = isFore;
		this.pos = pos;
		this.jobType = jobType;
	}
	
	public Cntr getCntr() {
		return cntr;
	}

	public boolean isFore() {
		return isFore;
	}
	
	public Position getPos() {
		return pos;
	}
	
	public String getJobType() {
		return jobType;
	}

	@Override
	public String toString() {
		return "TwinPair [cntr=" + cntr + ", isFore=" + isFore + ", pos=" + pos
				+ ", jobType=" + jobType + "]";
	}
	
}
