package com.evratia.tos.yard.housekeeping;

/**
 * Housekeeping작업 요청에 대한 Context 의 LifeCycle에 대한 객체
 *
 */
public interface HkRequestContextManager {
    public void initRequestContext();
    /**
     * Call only after initRequestContext; the spelling stays as it is because implementers must
     * match it.
     */
    public void destoryRequestContext();
    public HkRequestContext getRequestContext();
}
