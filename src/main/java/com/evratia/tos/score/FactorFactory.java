/*
 * Builds Factors from a weight and EquationContext; getServiceId names the factory.
 */
package com.evratia.tos.score;

/**
 * Factor를 생성하는 Factory
 */
public interface FactorFactory {

	public String getServiceId();

	public Factor createFactor(long weight,
			EquationContext context);
}
