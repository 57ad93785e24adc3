/*
 * Three inspection states, held in a container record's inspection field.
 */
package com.evratia.tos.eq.cntr;

public enum CntrInspection {
	RESERVED, DEPATURE, COMPLETED;
}
