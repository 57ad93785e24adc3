/*
 * Declares an interface with no methods, so implementing it adds no obligations.
 */
package com.evratia.tos.dto.gate.control;

public interface Kap3GateControl {

}
