/*
 * Five height values, stored in a container record's height field.
 */
package com.evratia.tos.eq.cntr;

public enum CntrHeight {
	FEET_8, FEET_8_6, FEET_9_6, FEET_4_3, FEET_4;
}
