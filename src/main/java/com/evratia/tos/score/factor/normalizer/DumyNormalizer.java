/*
 * Pass-through normalizer: ignores addRawValue and returns every raw value unchanged.
 */
package com.evratia.tos.score.factor.normalizer;

import com.evratia.tos.score.FactorRawValue;
import com.evratia.tos.score.Normalizer;

public class DumyNormalizer implements Normalizer {

	
	@Override
	public void addRawValue(FactorRawValue rawValue) {
	}

	@Override
	public double normalize(FactorRawValue rawValue) {
		return rawValue.getRawValue();
	}
}
