/*
 * Selects the weight ranks that apply to a container from an in-memory collection of ranks. The
 * search first filters by category. It then keeps ranks whose vessel, service lane and pod are
 * either null or equal to the query values, whose size equals the query size and whose weight
 * range contains the container weight. Only the most specific of those survive, sorted by group
 * name, and the max-priority lookup takes the first. A separate group search skips the weight and
 * specificity steps. Overloads without a category search category "1", and all methods are static,
 * sharing only one empty list.
 */
package com.evratia.tos.yard.weightgroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WeightRankOffererHelper
{
    /**
     * Orders wrapped ranks by ascending priority value, so the most specific rank comes first;
     * priorities are never null here because they are boxed from getPriority's int.
     */
    private static class WeightRankComparable implements Comparator<WgtRankHavingPriority>
    {
        @Override
        public int compare(WgtRankHavingPriority o1, WgtRankHavingPriority o2)
        {
            int priority1 = o1.getPriority();
            int priority2 = o2.getPriority();
            return priority1 > priority2 ? 1 : priority1 == priority2 ? 0 : -1;
        }
    }
    
    /**
     * Pairs a rank with its computed priority so the list can be sorted by priority and then
     * unwrapped.
     */
    private static class WgtRankHavingPriority
    {
        private Integer priority;
        private WeightRank weightRank;
        
        public WgtRankHavingPriority(Integer priority, WeightRank weightRank)
        {
            this.priority = priority;
            this.weightRank = weightRank;
        }
        
        public Integer getPriority()
        {
            return priority;
        }
        
        public WeightRank getWeightRank()
        {
            return weightRank;
        }
    }
    
    /**
     * Shared empty, unmodifiable result for a search with no match; callers cannot add to it or
     * sort it.
     */
    private static final List<WeightRank> DUMMY_LIST = Collections.unmodifiableList(new ArrayList<WeightRank>(0));
    
    public static List<WeightRank> getWeightRanks(Collection<WeightRank> allweightRank, String vessel, String serviceLane, String pod, String size, Double cntrWeight)
    {
        return getWeightRanks(allweightRank, "1", vessel, serviceLane, pod, size, cntrWeight);
    }
    
    public static WeightRank getWeightRankHavingMaxPriority( Collection<WeightRank> allweightRank
                                                           , String vessel
                                                           , String serviceLane
                                                           , String pod
                                                           , String size
                                                           , Double cntrWeight )
    {
        return getWeightRankHavingMaxPriority(allweightRank, "1", vessel, serviceLane, pod, size, cntrWeight);
    }
    
    /**
     * Returns null when the input is null or empty or no rank has the category, but an empty list
     * when the category matched and nothing else did, so callers must handle both. Every rank must
     * have a non-null category, since its category is compared with equals.
     */
    public static List<WeightRank> getWeightRanks(Collection<WeightRank> allweightRank, String category, String vessel, String serviceLane, String pod, String size, Double cntrWeight)
    {
        if(allweightRank == null || allweightRank.size() == 0)
        {
            return null;
        }
        
        List<WeightRank> weightRanksByCategory = getWeightRankByCategory(allweightRank, category);
        
        if(weightRanksByCategory == null || weightRanksByCategory.size() == 0)
        {
            return null;
        }
        
        List<WeightRank> weightRanks = getWeightRanksSub(weightRanksByCategory, vessel, serviceLane, pod, size, cntrWeight);
        // Returning early keeps Collections.sort away from the unmodifiable DUMMY_LIST, whose sort
        // would throw UnsupportedOperationException.
        if(weightRanks.isEmpty())
        {
            return weightRanks;
        }
        
        // Orders the equally specific matches by group name ascending, which decides which rank
        // getWeightRankHavingMaxPriority returns; a null group name compares as equal to anything.
        Collections.sort(
                weightRanks,
                new Comparator<WeightRank>()
                {
                    @Override
                    public int compare(WeightRank o1, WeightRank o2)
                    {
                        String groupName1 = o1.getGroupName();
                        String groupName2 = o2.getGroupName();
                        
                        if(groupName1 == null || groupName2 == null)
                        {
                            return 0;
                        }
                        
                        return groupName1.compareTo(groupName2);
                    }
                }
        );
        
        return weightRanks;
    }
    
    /**
     * Unlike getWeightRanks, this ignores container weight and specificity. It keeps every rank
     * whose category matches, whose vessel, service lane and pod pass isMatchedByGroup, and whose
     * size equals the given size; a null or empty size matches all sizes. It returns null only for
     * null or empty input, and otherwise a new list in input order that may be empty.
     */
    public static List<WeightRank> getWeightRanksByGroup(Collection<WeightRank> weightRanks, String category, String vessel, String serviceLane, String pod, String size)
    {
        if(weightRanks == null || weightRanks.size() == 0)
        {
            return null;
        }
        
        List<WeightRank> matchedWeightRank = new ArrayList<WeightRank>();
        for(WeightRank weightRank: weightRanks)
        {
            if(!weightRank.getCategory().equals(category))
            {
                continue;
            }
            
            if(!isMatchedByGroup(weightRank, vessel, serviceLane, pod))
            {
                continue;
            }
            
            if(size == null || "".equals(size))
            {
                matchedWeightRank.add(weightRank);
            }
            else if(weightRank.getRankSize().equals(size))
            {
                matchedWeightRank.add(weightRank);
            }
        }
        return matchedWeightRank;
    }
    
    /**
     * A null field on the rank acts as a wildcard, and a set field must equal the query value
     * exactly. For example, a rank with vessel "V1" and a null lane and pod matches any lane and
     * pod for "V1", while a null query vessel matches only ranks whose vessel is null.
     */
    private static boolean isMatchedByGroup( WeightRank weightRank
                                           , String vessel
                                           , String serviceLane
                                           , String pod )
    {
        String wrVessel = weightRank.getVessel();
        if(wrVessel != null && !wrVessel.equals(vessel))
        {
            return false;
        }
        
        String wrServeiceLane = weightRank.getServiceLane();
        if(wrServeiceLane != null && !wrServeiceLane.equals(serviceLane))
        {
            return false;
        }
        
        String wrPod = weightRank.getPod();
        if(wrPod != null && !wrPod.equals(pod))
        {
            return false;
        }
        
        return true;
    }
    
    /**
     * Returns null rather than an empty list when no rank has the category, allocating the list
     * only on the first match.
     */
    private static List<WeightRank> getWeightRankByCategory(Collection<WeightRank> allweightRank, String category)
    {
        List<WeightRank> matchedWeightRankByCategory = null;
        for(WeightRank weightRank: allweightRank)
        {
            if(weightRank.getCategory().equals(category))
            {
                if(matchedWeightRankByCategory == null)
                {
                    matchedWeightRankByCategory = new ArrayList<WeightRank>();
                }
                matchedWeightRankByCategory.add(weightRank);
            }
        }
        return matchedWeightRankByCategory;
    }
    
    /**
     * Returns the first of the most specific matching ranks, ordered by group name.
     */
    public static WeightRank getWeightRankHavingMaxPriority( Collection<WeightRank> allweightRank
                                                           , String category
                                                           , String vessel
                                                           , String serviceLane
                                                           , String pod
                                                           , String size
                                                           , Double cntrWeight )
    {
        if(allweightRank == null || allweightRank.size() == 0)
        {
            return null;
        }
        
        // Both the null and the empty result of getWeightRanks become null here.
        List<WeightRank> sortedWeightRanks = getWeightRanks(allweightRank, category, vessel, serviceLane, pod, size, cntrWeight);
        if(sortedWeightRanks == null || sortedWeightRanks.size() == 0)
        {
            return null;
        }
        
        return sortedWeightRanks.get(0);
    }
    
    /**
     * Keeps the matching ranks that share the lowest priority value. For matches with priorities
     * 4, 0, 6 and 0, the sort gives 0, 0, 4, 6, and the loop stops at the 4, returning the two
     * priority-0 ranks. With no match it returns DUMMY_LIST.
     */
    private static List<WeightRank> getWeightRanksSub( Collection<WeightRank> weightRanks
                                                     , String vessel
                                                     , String serviceLane
                                                     , String pod
                                                     , String size
                                                     , Double cntrWeight )
    {
        List<WgtRankHavingPriority> matchedWeightRank = new ArrayList<WgtRankHavingPriority>();
        for(WeightRank weightRank: weightRanks)
        {
            if(!isMatched(weightRank, vessel, serviceLane, pod, size, cntrWeight))
            {
                continue;
            }
            
            int prioirty = getPriority(weightRank);
            matchedWeightRank.add(new WgtRankHavingPriority(prioirty, weightRank));
        }
        
        if(matchedWeightRank.size() == 0)
        {
            return DUMMY_LIST;
        }
        
        // The sort puts the lowest value first, so breaking at the first different priority drops
        // every less specific rank.
        Collections.sort(matchedWeightRank, new WeightRankComparable());
        Integer maxPriority = matchedWeightRank.get(0).getPriority();
        List<WeightRank> resList = new ArrayList<WeightRank>();
        for(WgtRankHavingPriority wgtRankHavingPriority: matchedWeightRank)
        {
            if(!maxPriority.equals(wgtRankHavingPriority.getPriority()))
            {
                break;
            }
            resList.add(wgtRankHavingPriority.getWeightRank());
        }
        return resList;
    }
    
    /**
     * Applies the same wildcard rule as isMatchedByGroup, then requires an exact size match and a
     * weight inside the rank's range. The query size and weight must not be null: the size is
     * dereferenced here, and the weight is unboxed in isIncludedWeightPeriod.
     */
    private static boolean isMatched( WeightRank weightRank
                                    , String vessel
                                    , String serviceLane
                                    , String pod
                                    , String size
                                    , Double weight )
    {
        String wrVessel = weightRank.getVessel();
        if(wrVessel != null && !wrVessel.equals(vessel))
        {
            return false;
        }
        
        String wrServeiceLane = weightRank.getServiceLane();
        if(wrServeiceLane != null && !wrServeiceLane.equals(serviceLane))
        {
            return false;
        }
        
        String wrPod = weightRank.getPod();
        if(wrPod != null && !wrPod.equals(pod))
        {
            return false;
        }
        
        if(!size.equals(weightRank.getRankSize()))
        {
            return false;
        }
        
        if(!isIncludedWeightPeriod(weightRank, weight))
        {
            return false;
        }
        
        return true;
    }
    
    /**
     * Lower value means a more specific rank (more of vessel, service lane and pod set).
     */
    private static int getPriority(WeightRank weightRank)
    {
        String vessel = weightRank.getVessel();
        String serviceLane = weightRank.getServiceLane();
        String pod = weightRank.getPod();
        
        // Ranks with two fields set come before those with one. Among pairs, vessel with pod (1)
        // beats service lane with pod (2), which beats vessel with service lane (3). Single fields
        // give vessel 4, service lane 5 and pod 6, and a rank with none set gets 7.
        if(vessel != null && serviceLane != null && pod != null)
        {
            return 0;
        }
        if(vessel != null && pod != null)
        {
            return 1;
        }
        if(serviceLane != null && pod != null)
        {
            return 2;
        }
        if(vessel != null && serviceLane != null)
        {
            return 3;
        }
        if(vessel != null)
        {
            return 4;
        }
        if(serviceLane != null)
        {
            return 5;
        }
        if(pod != null)
        {
            return 6;
        }
        return 7;
    }
    
    /**
     * Tests a half-open range in which the minimum is included and the maximum excluded, so with
     * ranks of 10 to 20 and 20 to 30, a weight of 20.0 falls only in the second. A null minimum
     * becomes 0.0, so a negative weight never matches it, and a null maximum becomes
     * Double.MAX_VALUE.
     */
    private static boolean isIncludedWeightPeriod(WeightRank weightRank, Double cntrWeight)
    {
        Double min = weightRank.getMinWeight();
        Double max = weightRank.getMaxWeight();
        
        if(min == null)
            min = 0.0;
        if(max == null)
            max = Double.MAX_VALUE;
        
        if(min <= cntrWeight && cntrWeight < max)
            return true;
        else
            return false;
    }
}
