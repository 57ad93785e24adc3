/*
 * Serializable bean naming one twin constraint group; its four string fields have plain getters
 * and setters with no checks, so any of them may be null.
 */
package com.evratia.tos.yard.twin.constraintconfig;

import java.io.Serializable;

/**
 * A twin constraint group: its id, name, description and the service type (a ServiceType name)
 * its constrainers belong to.
 */
public class YardTwinConstraintConfigGroup implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String name;

    private String desc;

    /**
     * Stored as plain text with no check, so a value that is not a ServiceType name is kept as
     * given.
     */
    private String serviceType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

}
