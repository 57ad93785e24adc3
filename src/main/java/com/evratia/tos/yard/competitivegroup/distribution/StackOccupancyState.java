/*
 * Lists the four occupancy states that a stack reports through StackDetailInfo.
 */
package com.evratia.tos.yard.competitivegroup.distribution;

public enum StackOccupancyState {
	OCCUPIED,FUTUREOCCPUIED,USABLE,NOTSTACKABLE
}
