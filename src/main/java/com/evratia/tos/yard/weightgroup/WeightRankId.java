/*
 * Composite key of a weight rank made of four strings, with value equality and a matching hash, so
 * equal keys find the same map entry or row. Both methods go through the fields in the same order:
 * category, groupName, rankSize, rankType.
 */
package com.evratia.tos.yard.weightgroup;

import java.io.Serializable;

/**
 * The key of a WeightRank: category, group name, rank size and rank type. Null fields count as a
 * value of their own in equals and hashCode.
 */
public class WeightRankId implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String category;
    private String groupName;
    private String rankSize;
    private String rankType;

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
    
    @Override
    public int hashCode()
    {
        // Each step multiplies the running result by 31 and then adds the next field's hash, so
        // field order matters: swapping the groupName and rankSize values usually changes the
        // hash. A null field adds 0.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((category == null) ? 0 : category.hashCode());
        result = prime * result + ((groupName == null) ? 0 : groupName.hashCode());
        result = prime * result + ((rankSize == null) ? 0 : rankSize.hashCode());
        result = prime * result + ((rankType == null) ? 0 : rankType.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        // Each field is compared null-safely: two nulls match, and a null never matches a value.
        // This agrees with hashCode, which maps null to 0.
        if (obj == null) return false;
        // instanceof also lets subclasses through, and they are then compared on these four fields
        // only.
        if (!(obj instanceof WeightRankId)) return false;
        WeightRankId other = (WeightRankId) obj;
        if (category == null)
        {
            if (other.category != null) return false;
        }
        else if (!category.equals(other.category)) return false;
        if (groupName == null)
        {
            if (other.groupName != null) return false;
        }
        else if (!groupName.equals(other.groupName)) return false;
        if (rankSize == null)
        {
            if (other.rankSize != null) return false;
        }
        else if (!rankSize.equals(other.rankSize)) return false;
        if (rankType == null)
        {
            if (other.rankType != null) return false;
        }
        else if (!rankType.equals(other.rankType)) return false;
        return true;
    }
}
