/*
 * Side of a block where transfers happen: water, land, or both.
 */
package com.evratia.tos.yard.define.properties;

public enum TransferPoint {
	WATER_SIDE, LAND_SIDE ,BOTH
}
