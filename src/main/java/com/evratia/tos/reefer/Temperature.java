/*
 * Pairs a nullable Float reading with a TemperatureUnit, and is serializable and mutable through
 * setters. A reading can be given as a number or parsed from text. The String constructor and
 * setStrTemp handle bad text differently.
 */
package com.evratia.tos.reefer;

import com.evratia.tos.sys.log.TosLogger;
import com.evratia.tos.sys.log.TosLoggerProxy;

import java.io.Serializable;

public class Temperature implements Serializable {

    private static TosLogger log = TosLoggerProxy.createLogger(Temperature.class);
    
    private static final long serialVersionUID = -4684945260257689479L;
    
    // 온도
    private Float temp;
    // 온도단위
    private TemperatureUnit unit;
    
    
    public Temperature() {
        
    }
    
    public Temperature(Float temp, TemperatureUnit unit) {
        this.temp = temp;
        this.unit = unit;
    }
    
    public Temperature(String temp, TemperatureUnit unit) {
        // Float.parseFloat throws NumberFormatException on non-numeric text and
        // NullPointerException on null, so this constructor fails instead of storing NaN.
        this(Float.parseFloat(temp), unit);
    }

    public Float getTemp() {
        return temp;
    }

    public void setTemp(Float temp) {
        this.temp = temp;
    }

    public TemperatureUnit getUnit() {
        return unit;
    }

    public void setUnit(TemperatureUnit unit) {
        this.unit = unit;
    }

    @Override
    public String toString() {
        return "Temperature [temp=" + temp + ", unit=" + unit + "]";
    }
    
    /**
     * Non-numeric text such as "abc" is logged at debug level and stored as Float.NaN, so callers
     * must test Float.isNaN rather than null.
     */
    public void setStrTemp(String strTemp) {
        try {
            temp = Float.parseFloat(strTemp);   
        } catch (NumberFormatException e) {
            log.debug(e.getMessage(), e);
            temp = Float.NaN;
        }
        
    }
}
