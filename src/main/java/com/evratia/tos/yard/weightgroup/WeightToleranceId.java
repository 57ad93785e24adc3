/*
 * Composite key of group name and tolerance size with value-based equality, so it can serve as a
 * key in hash maps and sets; either field may be null.
 */
package com.evratia.tos.yard.weightgroup;

import java.io.Serializable;

public class WeightToleranceId implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String groupName;
    private String toleranceSize;

    public String getGroupName()
    {
        return groupName;
    }

    public void setGroupName(String groupName)
    {
        this.groupName = groupName;
    }

    public String getToleranceSize()
    {
        return toleranceSize;
    }

    public void setToleranceSize(String toleranceSize)
    {
        this.toleranceSize = toleranceSize;
    }
    
    @Override
    public int hashCode()
    {
        // Combines the two field hashes with the multiplier 31, treating null as 0; with both
        // fields null the result is 31 * (31 * 1 + 0) + 0 = 961. It uses the same fields as
        // equals, so equal ids hash alike.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((groupName == null) ? 0 : groupName.hashCode());
        result = prime * result + ((toleranceSize == null) ? 0 : toleranceSize.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) return true;
        if (obj == null) return false;
        // instanceof lets a subclass instance compare equal to a base instance with the same
        // fields.
        if (!(obj instanceof WeightToleranceId)) return false;
        WeightToleranceId other = (WeightToleranceId) obj;
        // Two null fields count as equal, so any two ids with both fields unset are equal.
        if (groupName == null)
        {
            if (other.groupName != null) return false;
        }
        else if (!groupName.equals(other.groupName)) return false;
        if (toleranceSize == null)
        {
            if (other.toleranceSize != null) return false;
        }
        else if (!toleranceSize.equals(other.toleranceSize)) return false;
        return true;
    }
    
    @Override
    public String toString()
    {
        return "WeightToleranceId [groupName="
                                                          + groupName
                                                          + ", toleranceSize="
                                                          + toleranceSize
                                                          + "]";
    }
    
}
