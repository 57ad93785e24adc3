package com.evratia.tos.yard.housekeeping;

/**
 * 1건의 Housekeeping작업 요청에 대한 Context 
 *
 */
public interface HkRequestContext {
    public void put(Object key, Object value);
    public Object get(Object key);
    /**
     * Lets a caller tell a key that was never set from one stored with a null value.
     */
    public boolean contains(Object key);
}
