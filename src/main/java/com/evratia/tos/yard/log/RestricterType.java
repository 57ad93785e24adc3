package com.evratia.tos.yard.log;

/**
 * 야드 restricter type
 */
public enum RestricterType {
    /** 야드 */
    MASS,
    /** section */
    SECTION,
    /** stack */
    STACK,
    /** slot */
    SLOT,
    /* 미확인 */
    UNKNOWN,
    /**
     * The trailing semicolon ends the constant list, so new constants go above it and members can
     * follow below.
     */
    ;
}
