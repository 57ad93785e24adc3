package com.evratia.tos.container;

/**
 * Unit of Dimension
 * 
 */
public enum DimensionUnit {
	KM, CM, METHER, INCH, FEET, FEET_INCH, SLOT;

	/**
	 * Callers get 0 for every unit pair, including identical units.
	 */
	public static float convertor(DimensionUnit srcUnit,
			DimensionUnit targetUnit, float value) {

		// Conversion is not implemented; always returns 0
		return 0;
	}

}
