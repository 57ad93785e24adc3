/*
 * Serializable bean that pairs a group id with a service id and carries an apply flag, a priority
 * and two Date fields, creTs and updTs. All fields are private and reached only through their
 * getters and setters.
 */
package com.evratia.tos.yard.twin.constraintconfig;

import java.io.Serializable;
import java.util.Date;

public class YardTwinConstraintConfigConstrainer implements Serializable {

    /**
     * Fixed serialization version; changing it stops previously serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = 1L;

    private String groupId;

    private String serviceId;

    /**
     * Exposed as the bean property apply through isApply and setApply, since the accessors drop
     * the field's is prefix.
     */
    private boolean isApply;

    private int priority;

    /**
     * The setters store and the getters return the same Date object, so mutating a passed or
     * returned Date changes this bean too.
     */
    private Date creTs;

    private Date updTs;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public boolean isApply() {
        return isApply;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setApply(boolean isApply) {
        this.isApply = isApply;
    }

    public Date getCreTs() {
        return creTs;
    }

    public void setCreTs(Date creTs) {
        this.creTs = creTs;
    }

    public Date getUpdTs() {
        return updTs;
    }

    public void setUpdTs(Date updTs) {
        this.updTs = updTs;
    }

}
