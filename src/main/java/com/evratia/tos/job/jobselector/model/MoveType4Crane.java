/*
 * Three crane move kinds as a plain enum with no fields.
 */
package com.evratia.tos.job.jobselector.model;

public enum MoveType4Crane {
	BLOCK_SHUFFLE,
	PICKUP_CHASSIS,
	SETDOWN_CHASSIS;
}
