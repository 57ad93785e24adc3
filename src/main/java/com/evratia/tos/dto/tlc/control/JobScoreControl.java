/*
 * Declares score updates and reads, including a per-armgc query that returns
 * OptimumWorkOrderDomain rows.
 */
package com.evratia.tos.dto.tlc.control;

import com.evratia.tos.dto.tlc.model.JobScoreDomain;
import com.evratia.tos.dto.tlc.model.OptimumWorkOrderDomain;

import java.util.ArrayList;
import java.util.List;

/**
 * Client view of the job score service; the client calls it through a Hessian proxy.
 */
public interface JobScoreControl {

    public void updateScore(ArrayList<JobScoreDomain> scoreList);

    public ArrayList<JobScoreDomain> selectAllScoreByFactor();

    public ArrayList<OptimumWorkOrderDomain> selectOptimumOrder(String armgc);

    /**
     * Overloads updateScore(ArrayList); this form takes two lists, updateSubScores and
     * updateScores, and is chosen whenever two arguments are passed.
     */
    public void updateScore(List<JobScoreDomain> updateSubScores, List<JobScoreDomain> updateScores);

}
