/*
 * Pairs one object with a flag that is true for a deletion and false for an update. Both are set
 * only by the constructor and have no setters, though the wrapped object can still change through
 * whatever methods T exposes.
 */
package com.evratia.tos.dto.common.model;

import java.io.Serializable;

/**
 * <pre>
 * Generic code style changed object class.
 * </pre>
 * 
 ** @param <T> coding object parameter(Ex, MdmCmInvTpDomain)
 */
public class ChangedObj<T> implements Serializable{
    private static final long serialVersionUID = 1L;
    private boolean isDeleted;
    private T obj;
    
    public ChangedObj(boolean isDeleted, T codeInstance){
        this.isDeleted = isDeleted;
        this.obj = codeInstance;
    }

    public boolean isDeleted() {
        return isDeleted;
    }
    public T getObj() {
        return obj;
    }
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ChangedObj [isDeleted=");
        builder.append(isDeleted);
        builder.append(", obj=");
        // StringBuilder.append(Object) writes null as "null", so a null obj still yields a
        // readable string.
        builder.append(obj);
        builder.append("]");
        return builder.toString();
    }
}
