/*
 * Enumerates the three kinds a plan can take, with no attached data.
 */
package com.evratia.tos.control.operation.model.plan;

public enum PlanType {
	SINGLE, TWIN, TANDEM
}
