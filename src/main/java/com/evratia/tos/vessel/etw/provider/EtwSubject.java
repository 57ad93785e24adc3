package com.evratia.tos.vessel.etw.provider;

import java.io.Serializable;

/**
 * @hide
 * 
 * @param <T>
 */
public interface EtwSubject<T> extends Serializable {

    /**
     * @return the subject ID
     */
    T getId();

    /**
     * The start time for whole entity,i.e. vessel start time of operation
     * 
     * @return The start time as millisecond
     */
    long getStartTime();

    /**
     * @return the end time
     */
    long getEndTime();

    /**
     * Estimated time to work result as millisecond
     * 
     * @return The estimated time to work result in millisecond
     */
    long getPeriod();

}
