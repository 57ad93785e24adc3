/*
 * Marker subtype of FactorFactory directly, not of FactorFactory4ZoneSelection; adds no methods.
 */
package com.evratia.tos.score;

public interface ForecastingFactorFactory4ZoneSelection extends FactorFactory{
}
