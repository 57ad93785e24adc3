/*
 * Generic contract that turns a voyage ID plus a string-keyed options map into a list of periods.
 */
package com.evratia.tos.vessel.etw.periods.builder;

import com.evratia.tos.berth.VoyageID;

import java.util.List;
import java.util.Map;

public interface IPeriodBuilder<T> {
    
    List<T> buildPeriods(VoyageID id, Map<String,Object> options);
    
}
