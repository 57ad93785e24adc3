/*
 * Wraps a list of ChangedObjSet together with an isSpoiled flag. The two-argument constructor
 * sorts the given list in place by ascending changingTimestamp, which makes getLastChangedObjSet
 * return the latest set; the one-argument constructor stores the list in the caller's order. A
 * null list leaves the field at the empty list, which isNoChanged reports as no change.
 */
package com.evratia.tos.dto.common.model;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * <pre>
 * The class to set changed types as a list of ChangedObjSet.
 * </pre>
 * 
 ** @param <T> coding object parameter(Ex, MdmCmInvTpDomain)
 */
public class ChangedResponse<T> implements Serializable{
    private static final long serialVersionUID = 1L;
    
    /**
     * Both shared instances use an empty list, so both return true from isNoChanged(), and only
     * isSpoiled() tells them apart.
     */
    public static ChangedResponse NO_CHANGE = new ChangedResponse(false, Collections.emptyList());
    public static final ChangedResponse SPOILED = new ChangedResponse(true, Collections.emptyList());
    
    private boolean isSpoiled = false;
    private List<ChangedObjSet<T>> changedObjSetList = Collections.emptyList();
    
    public ChangedResponse(List<ChangedObjSet<T>> changedCodeSetList){
        if(changedCodeSetList == null) return;
        changedObjSetList = changedCodeSetList;
    }
    public ChangedResponse(boolean isSpoiled, List<ChangedObjSet<T>> changedCodeSetList){
        this.isSpoiled = isSpoiled;
        if(changedCodeSetList == null) return;
        // Sorting mutates the caller's list, and the field keeps that same list, so later changes
        // the caller makes to it show through getChangedObjSetList. Collections.sort is stable, so
        // sets with equal timestamps keep their input order; for example, timestamps [30a, 10,
        // 30b] become [10, 30a, 30b].
        changedObjSetList = sort(changedCodeSetList);
    }
    
    private List<ChangedObjSet<T>> sort(List<ChangedObjSet<T>> changedCodeSetList) {
        Collections.sort(changedCodeSetList, new Comparator<ChangedObjSet<T>>() {
            public int compare(ChangedObjSet<T> cos0, ChangedObjSet<T> cos1) {
                // Long.compareTo orders any pair of long values correctly, including pairs whose
                // difference would not fit in an int.
                Long ts0 = cos0.getChangingTimestamp();
                Long ts1 = cos1.getChangingTimestamp();
                return ts0.compareTo(ts1);
            }
        });
        return changedCodeSetList;
    }
    
    public boolean isSpoiled() {
        return isSpoiled;
    }
    
    public List<ChangedObjSet<T>> getChangedObjSetList() {
        return Collections.unmodifiableList(changedObjSetList);
    }
    
    public boolean isNoChanged() {
        // Returns true when the list is null or empty. The constructors never store null, so after
        // normal construction only the empty case applies.
        return !(changedObjSetList != null && changedObjSetList.size() != 0);
    }
    
    public ChangedObjSet<T> getLastChangedObjSet() {
        // Returns null for an empty list. The returned element has the highest timestamp only when
        // the list came through the sorting constructor.
        return (changedObjSetList != null && changedObjSetList.size() != 0)
                ? changedObjSetList.get(changedObjSetList.size() - 1) : null;
    }
    
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ChangedResponse [isSpoiled=");
        builder.append(isSpoiled);
        builder.append(", changedObjSetList=");
        builder.append(changedObjSetList);
        builder.append("]");
        return builder.toString();
    }
}
