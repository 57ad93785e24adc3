/*
 * Reads or resets one crane's status, keyed by the armgc string, with the status as a
 * name-to-value map.
 */
package com.evratia.pnc.dto.operation.control;

import java.util.HashMap;

public interface OperationControl {

    public HashMap<String, Object> getCraneStatus(String armgc);

    public void initCraneStatus(String armgc);

}
