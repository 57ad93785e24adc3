/*
 * Declares the read-side lookups for weight ranks and weight tolerances: single fetch by id, full
 * lists, a map of all ranks keyed by id, and rank searches by vessel, service lane, pod, size and
 * container weight. Each search has a form with a category and one without. The max-priority forms
 * return a single rank instead of a list, and one list form also takes a Context.
 */
package com.evratia.tos.yard.weightgroup;

import com.evratia.tos.sys.util.Context;

import java.util.List;
import java.util.Map;

public interface WeightGroupOfferer
{
    public WeightRank getWeightRank(WeightRankId id);
    
    public List<WeightRank> getAllWeightRanks();
    
    public Map<WeightRankId, WeightRank> getAllWeightRankMap();
    
    public WeightTolerance getWeightTolerance(WeightToleranceId id);
    
    public List<WeightTolerance> getAllWeightTolerances();
    
    public List<WeightRank> getWeightRanks(
            String category, String vessel, String serviceLane, String pod, String size, Double cntrWeight);
    
    public WeightRank getWeightRankHavingMaxPriority(
            String category, String vessel, String serviceLane, String pod, String size, Double cntrWeight);
    
    public List<WeightRank> getWeightRanks(String vessel, String serviceLane, String pod, String size, Double cntrWeight);
    
    public WeightRank getWeightRankHavingMaxPriority(String vessel, String serviceLane, String pod, String size, Double cntrWeight);
    
    public List<WeightRank> getWeightRanksWithContext(
            Context context, String category, String vessel, String serviceLane, String pod, String size, Double cntrWeight);
}
