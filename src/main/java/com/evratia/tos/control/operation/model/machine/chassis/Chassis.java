/*
 * Describes a chassis by its sequence number, its location and the frames it carries, with each
 * frame recording one placed position and the container key in it.
 */
package com.evratia.tos.control.operation.model.machine.chassis;

import com.evratia.tos.control.operation.model.location.Location;

import java.io.Serializable;
import java.util.List;

public class Chassis extends ChassisKey implements Serializable {
	private static final long serialVersionUID = -1786806188362707842L;

	private int seq; // 순서
	private Location chssLoc; // 차선번호
	/**
	 * Null until setFrames is called; the given list is kept by reference, so later changes to it
	 * show through getFrames.
	 */
	private List<Frame> frames;

	public int getSeq() {
		return seq;
	}

	public void setSeq(int seq) {
		this.seq = seq;
	}

	public Location getChssLoc() {
		return chssLoc;
	}

	public void setChssLoc(Location chssLoc) {
		this.chssLoc = chssLoc;
	}

	public List<Frame> getFrames() {
		return frames;
	}

	public void setFrames(List<Frame> frames) {
		this.frames = frames;
	}
}
