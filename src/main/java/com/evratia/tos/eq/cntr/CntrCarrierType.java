/*
 * The three ways a carrier can move, used as a Carrier's type.
 */
package com.evratia.tos.eq.cntr;

public enum CntrCarrierType {
	VESSEL, TRUCK, RAIL;
}
