/*
 * Records one candidate container occupancy for housekeeping with its score, a coverage score
 * named as the origin one, its current position and the cell it sits in. The constructor takes the
 * occupancy list from that cell. isSuccess reports whether the list holds any entry.
 */
package com.evratia.tos.yard.housekeeping;

import com.evratia.tos.dim.Cell;
import com.evratia.tos.dim.Occupancy;
import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.loc.Position;
import com.evratia.tos.score.Score;

import java.io.Serializable;
import java.util.List;

public class HkChoiceCntr implements Serializable {

    private Score candidateScore;
    private List<Occupancy<Cntr>> occupancies;
    private Occupancy<Cntr> candidate;
    private Double originCvrgScore;
    private Position nowPos;
    private Cell<Cntr> candidateCell;

    public HkChoiceCntr(Score candidateScore, Occupancy<Cntr> candidate, Double originCvrgScore, Position nowPos,
            Cell<Cntr> candidateCell) {
        super();
        this.candidateScore = candidateScore;
        // Read from candidateCell, so a null cell throws NullPointerException here. The separate
        // candidate argument is never checked against this list.
        this.occupancies = candidateCell.getOccupancies();
        this.candidate = candidate;
        this.originCvrgScore = originCvrgScore;
        this.nowPos = nowPos;
        this.candidateCell = candidateCell;
    }

    /**
     * @return the candidateScore
     */
    public Score getCandidateScore() {
        return candidateScore;
    }

    /**
     * @return the occupancies
     */
    public List<Occupancy<Cntr>> getOccupancies() {
        return occupancies;
    }

    /**
     * @return the candidate
     */
    public Occupancy<Cntr> getCandidate() {
        return candidate;
    }

    /**
     * @return the originCvrgScore
     */
    public Double getOriginCvrgScore() {
        return originCvrgScore;
    }

    /**
     * @return the nowPos
     */
    public Position getNowPos() {
        return nowPos;
    }

    /**
     * @return the candidateCell
     */
    public Cell<Cntr> getCandidateCell() {
        return candidateCell;
    }

    /**
     * @return true when the candidate cell has occupancies
     */
    public boolean isSuccess() {
        // A null or empty occupancy list counts as failure; one or more entries counts as success.
        if (occupancies == null || occupancies.size() == 0)
            return false;
        return true;
    }

}
