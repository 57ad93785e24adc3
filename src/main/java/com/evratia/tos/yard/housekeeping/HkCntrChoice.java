/*
 * Holds one housekeeping container candidate: the cell it came from, the chosen occupancy, its
 * origin coverage score and the current position. All of these are set once in the constructor and
 * are only read afterwards.
 */
package com.evratia.tos.yard.housekeeping;

import com.evratia.tos.dim.Cell;
import com.evratia.tos.dim.Occupancy;
import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.loc.Position;

import java.io.Serializable;
import java.util.List;

public class HkCntrChoice implements Serializable{

	private Cell<Cntr> candidateCell;
	private List<Occupancy<Cntr>> occupancies;
	private Occupancy<Cntr> candidate;
	private Double originCvrgScore;
	private Position nowPos;

	public HkCntrChoice(Cell<Cntr> candidateCell, Occupancy<Cntr> candidate,
			Double originCvrgScore, Position nowPos) {
		this.candidateCell = candidateCell;
		// Reads the occupancy list from the cell once, at construction, so a null candidateCell
		// throws NullPointerException here.
		this.occupancies = candidateCell.getOccupancies();
		this.candidate = candidate;
		this.originCvrgScore = originCvrgScore;
		this.nowPos = nowPos;
	}

	public Cell<Cntr> getCandidateCell() {
		return candidateCell;
	}

	public List<Occupancy<Cntr>> getOccupancies() {
		return occupancies;
	}

	public Occupancy<Cntr> getCandidate() {
		return candidate;
	}

	public Double getOriginCvrgScore() {
		return originCvrgScore;
	}

	public Position getNowPos() {
		return nowPos;
	}

	/**
	 * Success means the cell had at least one occupancy; a null or empty list gives false.
	 */
	public boolean isSuccess() {
		if (occupancies != null && occupancies.size() != 0)
			return true;
		else
			return false;
	}

}
