/*
 * Declares one action, excute, which runs for a vessel and voyage pair and returns nothing.
 */
package com.evratia.tos.dto.ship.control;

public interface DisLoadTimeCalculatorControl {

    public void excute(String vessel, String voyage);

}
