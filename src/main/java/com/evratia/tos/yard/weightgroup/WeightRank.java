/*
 * Serializable bean describing one weight rank row, with getters and setters and no logic of its
 * own. Category, group name, rank size and rank type are the fields WeightRankId uses as its key.
 * Vessel, service lane and pod are not part of that key, so two ranks that differ only in those
 * fields share one key. Range, tolerance and colour fields are stored as given and never checked
 * against each other.
 */
package com.evratia.tos.yard.weightgroup;

import java.io.Serializable;

/**
 * One weight rank of a weight group: the weight range [minWeight, maxWeight) of a container size
 * in a group (category, group name, vessel, service lane, pod), with its tolerances and colours.
 * A null vessel, service lane or pod matches any value (see WeightRankOffererHelper).
 */
public class WeightRank implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    private String category;
    private String groupName;
    private String vessel;
    private String serviceLane;
    private String pod;
    /**
     * rankSize and rankType complete the key together with category and groupName; neither is
     * checked against any code list here.
     */
    private String rankSize;
    private String rankType;
    /**
     * These are boxed Doubles, so a bound may be null; nothing here requires minWeight to be below
     * maxWeight or a tolerance to be non-negative.
     */
    private Double minWeight;
    private Double maxWeight;
    private Double minTolerance;
    private Double maxTolerance;
    /**
     * Colours are kept as plain strings, and no format is checked.
     */
    private String backColor;
    private String foreColor;
    
    public String getCategory()
    {
        return category;
    }
    
    public void setCategory(String category)
    {
        this.category = category;
    }
    
    public String getGroupName()
    {
        return groupName;
    }
    
    public void setGroupName(String groupName)
    {
        this.groupName = groupName;
    }
    
    public String getVessel()
    {
        return vessel;
    }
    
    public void setVessel(String vessel)
    {
        this.vessel = vessel;
    }
    
    public String getServiceLane()
    {
        return serviceLane;
    }
    
    public void setServiceLane(String serviceLane)
    {
        this.serviceLane = serviceLane;
    }
    
    public String getPod()
    {
        return pod;
    }
    
    public void setPod(String pod)
    {
        this.pod = pod;
    }
    
    public String getRankSize()
    {
        return rankSize;
    }
    
    public void setRankSize(String rankSize)
    {
        this.rankSize = rankSize;
    }
    
    public String getRankType()
    {
        return rankType;
    }
    
    public void setRankType(String rankType)
    {
        this.rankType = rankType;
    }
    
    public Double getMinWeight()
    {
        return minWeight;
    }
    
    public void setMinWeight(Double minWeight)
    {
        this.minWeight = minWeight;
    }
    
    public Double getMaxWeight()
    {
        return maxWeight;
    }
    
    public void setMaxWeight(Double maxWeight)
    {
        this.maxWeight = maxWeight;
    }
    
    public Double getMinTolerance()
    {
        return minTolerance;
    }
    
    public void setMinTolerance(Double minTolerance)
    {
        this.minTolerance = minTolerance;
    }
    
    public Double getMaxTolerance()
    {
        return maxTolerance;
    }
    
    public void setMaxTolerance(Double maxTolerance)
    {
        this.maxTolerance = maxTolerance;
    }
    
    public String getBackColor()
    {
        return backColor;
    }
    
    public void setBackColor(String backColor)
    {
        this.backColor = backColor;
    }
    
    public String getForeColor()
    {
        return foreColor;
    }
    
    public void setForeColor(String foreColor)
    {
        this.foreColor = foreColor;
    }
}
