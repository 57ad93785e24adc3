/*
 * Marker subtype of FactorFactory that declares no methods of its own.
 */
package com.evratia.tos.score;

public interface FactorFactory4ZoneSelection extends FactorFactory{
}
