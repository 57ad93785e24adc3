/*
 * Lists the temperature scales a reading may carry, including an UNDEFINED placeholder.
 */
package com.evratia.tos.reefer;

public enum TemperatureUnit {

    UNDEFINED,
    CELSIUS,
    FAHRENHEIT;
    
    public static float convertor(TemperatureUnit srcUnit, TemperatureUnit targetUnit, float value) {
        return 0f;
    }
}
