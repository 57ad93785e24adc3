/*
 * Declares the maintenance operations for weight ranks and weight tolerances: lookup by a sample
 * object, listing all, batch save, batch delete and deletion of a whole group by name. Ranks are
 * deleted by category and group name together, tolerances by group name alone, and ranks can also
 * be fetched by a collection of ids.
 */
package com.evratia.tos.yard.weightgroup;

import java.util.Collection;
import java.util.List;

public interface WeightGroupManager
{
    public WeightRank getWeightRank(WeightRank weightRank);
    
    public List<WeightRank> getWeightRanks(WeightRank weightRank);
    
    public List<WeightRank> getAllWeightRanks();
    
    public void saveWeightRanks(List<WeightRank> weightRanks);
    
    public void deleteWeightRankByGroupName(String category, String groupName);
    
    public void deleteWeightRanks(List<WeightRank> weightRanks);
    
    public List<WeightRank> getWeightRanksByIds(final Collection<WeightRankId> ids);
    
    public WeightTolerance getWeightTolerance(WeightTolerance weightTolerance);
    
    public List<WeightTolerance> getWeightTolerances(WeightTolerance weightTolerance);
    
    public List<WeightTolerance> getAllWeightTolerances();
    
    public void saveWeightTolerances(List<WeightTolerance> weightTolerances);
    
    public void deleteWeightToleranceByGroupName(String groupName);
    
    public void deleteWeightTolerances(List<WeightTolerance> weightTolerances);
}
