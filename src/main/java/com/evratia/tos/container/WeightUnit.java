package com.evratia.tos.container;

/**
 * Unit of Weight
 * 
 */
public enum WeightUnit {
	KG, G, TON, IB;

	public static float convertor(WeightUnit srcUnit, WeightUnit targetUnit,
			float value) {

		// Converts through kilograms, e.g. 2 TON to IB gives 2000 kg, then about 4409.2.
		if (srcUnit == targetUnit)
			return value;

		// Initialize the value to KG
		if (srcUnit == WeightUnit.TON)
			value *= 1000;
		else if(srcUnit == WeightUnit.IB)
			value *= 0.453592f;
		else if (srcUnit == WeightUnit.G)
			value /= 1000;
		
		// Converting the value to targetUnit
		if (targetUnit == WeightUnit.TON)
			value /= 1000;
		else if (targetUnit == WeightUnit.G)
			value *= 1000;
		else if(targetUnit == WeightUnit.IB)
			value *= 2.204623f;
		
		// Source unit G is scaled to kilograms like the other source units.
		return value;
	}

}
