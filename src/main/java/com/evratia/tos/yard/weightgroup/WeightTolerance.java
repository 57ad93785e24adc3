/*
 * Holds one weight tolerance setting as a serializable bean: a tolerance value for a group name
 * and size, scoped by vessel, service lane and pod, with the creating and updating user ids and
 * timestamps. Each field is a plain getter and setter pair with no validation, and toString prints
 * every field.
 */
package com.evratia.tos.yard.weightgroup;

import java.io.Serializable;
import java.util.Date;

public class WeightTolerance implements Serializable
{
    /**
     * Fixed so that previously serialized instances still deserialize as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Together with toleranceSize, mirrors the two fields of WeightToleranceId, the key type taken
     * by WeightGroupOfferer.getWeightTolerance.
     */
    private String groupName;
    private String vessel;
    private String serviceLane;
    private String pod;
    private String toleranceSize;
    /**
     * Boxed, so an unset tolerance reads as null; callers that unbox it must check for null first.
     */
    private Double weightTolerance;
    
    /**
     * Audit fields set only through their setters; nothing in this class fills them in.
     */
    private String createUserId;
    private String updateUserId;
    /**
     * The getters and setters pass the Date object itself, so changing a returned Date also
     * changes this record's timestamp.
     */
    private Date creTs;
    private Date updTs;
    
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
    
    public String getToleranceSize()
    {
        return toleranceSize;
    }
    
    public void setToleranceSize(String toleranceSize)
    {
        this.toleranceSize = toleranceSize;
    }
    
    public Double getWeightTolerance()
    {
        return weightTolerance;
    }
    
    public void setWeightTolerance(Double weightTolerance)
    {
        this.weightTolerance = weightTolerance;
    }
    
    public String getCreateUserId()
    {
        return createUserId;
    }
    
    public String getUpdateUserId()
    {
        return updateUserId;
    }
    
    public void setCreateUserId(String createUserId)
    {
        this.createUserId = createUserId;
    }
    
    public void setUpdateUserId(String updateUserId)
    {
        this.updateUserId = updateUserId;
    }
    
    public Date getCreTs()
    {
        return creTs;
    }
    
    public void setCreTs(Date creTs)
    {
        this.creTs = creTs;
    }
    
    public Date getUpdTs()
    {
        return updTs;
    }
    
    public void setUpdTs(Date updTs)
    {
        this.updTs = updTs;
    }
    
    @Override
    public String toString()
    {
        // Null fields print as "null". The audit fields are included, so two otherwise equal
        // settings saved at different times print differently.
        return "WeightTolerance [groupName="
                                                       + groupName
                                                       + ", vessel="
                                                       + vessel
                                                       + ", serviceLane="
                                                       + serviceLane
                                                       + ", pod="
                                                       + pod
                                                       + ", toleranceSize="
                                                       + toleranceSize
                                                       + ", weightTolerance="
                                                       + weightTolerance
                                                       + ", createUserId="
                                                       + createUserId
                                                       + ", updateUserId="
                                                       + updateUserId
                                                       + ", creTs="
                                                       + creTs
                                                       + ", updTs="
                                                       + updTs
                                                       + "]";
    }
}
