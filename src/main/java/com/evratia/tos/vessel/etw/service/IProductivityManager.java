/*
 * Returns a float productivity for one container move from options and named standard rates.
 */
package com.evratia.tos.vessel.etw.service;

import com.evratia.tos.vessel.etw.periods.CntrMove;

import java.util.Map;

public interface IProductivityManager {
    
    float getProductivity(CntrMove move, Map<String,Object> options, Map<String,Float> STDProductivities);

}
