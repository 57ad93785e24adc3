/*
 * Collects objects of type T under one changingTimestamp, wrapping each in a ChangedObj whose flag
 * records whether addDeleted or addUpdated was called. Entries keep their insertion order and
 * duplicates are allowed. Readers get an unmodifiable view, so the set grows only through the two
 * add methods.
 */
package com.evratia.tos.dto.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 * Generic changed object set class.
 * </pre>
 * 
 ** @param <T> coding object parameter(Ex, MdmCmInvTpDomain)
 */
public class ChangedObjSet<T> implements Serializable{
    private static final long serialVersionUID = 1L;
    private long changingTimestamp = 0;
    private List<ChangedObj<T>> changedObjs = new ArrayList<ChangedObj<T>>();
    
    public ChangedObjSet(long changingTimestamp) {
        this.changingTimestamp = changingTimestamp;
    }
    public long getChangingTimestamp() {
        return changingTimestamp;
    }
    public void addDeleted(T obj) {
        changedObjs.add(new ChangedObj<T>(true, obj));
    }
    public void addUpdated(T obj) {
        changedObjs.add(new ChangedObj<T>(false, obj));
    }
    public List<ChangedObj<T>> getChangedObjs() {
        // The view wraps the live list rather than a copy, so later additions show through it. Any
        // attempt to modify the view throws UnsupportedOperationException.
        return Collections.unmodifiableList(changedObjs);
    }
    public int sizeOfChangedObjs() {
        return changedObjs.size();
    }
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ChangedObjSet [changingTimestamp=");
        builder.append(changingTimestamp);
        builder.append(", changedObjs=");
        builder.append(changedObjs);
        builder.append("]");
        return builder.toString();
    }
}
