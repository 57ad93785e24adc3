package com.evratia.tos.yard.housekeeping;

import com.evratia.tos.dim.Restricter;

/**
 * 리턴할 Restricter의 ID와 Restricter의 인터페이스 객체
 */
public interface HkFilterFactory {
    public String getServiceId();
    /**
     * The element type is chosen by the caller, so one factory can serve any restricter type.
     */
    public <T> Restricter<T> getRestricter();
}
