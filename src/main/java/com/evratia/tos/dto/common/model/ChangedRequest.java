/*
 * Carries a single lastSyncTimestamp, set once by the constructor and never changed because there
 * is no setter. The toString output is prefixed with "ChangedObjRequest", so log searches should
 * use that text.
 */
package com.evratia.tos.dto.common.model;

import java.io.Serializable;

/**
 * <pre>
 * The class to get changed types as a list of ChangedObjSet.
 * </pre>
 */
public class ChangedRequest implements Serializable{
    private static final long serialVersionUID = 1L;
    private long lastSyncTimestamp;
    
    public ChangedRequest(long lastSyncTimestamp){
        this.lastSyncTimestamp = lastSyncTimestamp;
    }

    public long getLastSyncTimestamp() {
        return lastSyncTimestamp;
    }
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ChangedObjRequest [lastSyncTimestamp=");
        builder.append(lastSyncTimestamp);
        builder.append("]");
        return builder.toString();
    }
}
