/*
 * Holds one configuration entry with plain accessors and no logic. The value is always text and
 * valueType says how it should be read, so any conversion happens outside this class.
 */
package com.evratia.tos.config;

import java.io.Serializable;

/**
 * One configuration entry: its id, the group it is listed under, the name shown for it, the value
 * as text with the type that value is read as, whether it is a user or a system parameter, and the
 * user who last set it.
 */
public class Config implements Serializable {
    /**
     * Declared explicitly, so serialization does not depend on a fingerprint computed from the
     * fields.
     */
    private static final long serialVersionUID = 1L;

    private String     id;
    private String     groupId;
    private String     displayName;
    /**
     * Raw text; nothing here checks that it parses as valueType.
     */
    private String     value;
    private ValueType  valueType;
    /**
     * Separates user parameters from system parameters, and is null when unset.
     */
    private ConfigKind configKind;
    private String     description;
    /**
     * Has a setter but no getter in this class.
     */
    private String     userId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public ValueType getValueType() {
        return valueType;
    }

    public void setValueType(ValueType valueType) {
        this.valueType = valueType;
    }

    public ConfigKind getConfigKind() {
        return configKind;
    }

    public void setConfigKind(ConfigKind configKind) {
        this.configKind = configKind;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
