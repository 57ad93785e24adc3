package com.evratia.tos.config;

public enum ValueType {

    BOOLEAN, 
    /** as double */
    REAL, 
    /** as long */
    INTEGER, 
    /** as long unit per time */
    RATE, 
    /**
     * Duration units; the value is read in the unit the constant names.
     */
    MILLIS, 
    SECOND, 
    MINUTE, 
    HOUR, 
    DAY,
    /** textual parameter */
    TEXT, 
    /** password */
    PASSWORD

}
