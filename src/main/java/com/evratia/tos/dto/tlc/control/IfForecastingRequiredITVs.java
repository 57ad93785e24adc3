/*
 * Declares a single call that takes and returns a ForecastingRequiredITVsDomain, so the forecast
 * comes back in the same bean type as the request.
 */
package com.evratia.tos.dto.tlc.control;

import com.evratia.tos.dto.tlc.model.ForecastingRequiredITVsDomain;

/**
 * Client view of the forecasting of the ITVs a job needs; the client calls it through a Hessian
 * proxy.
 */
public interface IfForecastingRequiredITVs {

    public ForecastingRequiredITVsDomain forecastRequiredITVs(ForecastingRequiredITVsDomain param);

}
