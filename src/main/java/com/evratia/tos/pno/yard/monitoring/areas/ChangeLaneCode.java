/*
 * Lets an area switch its display to a lane given by name.
 */
package com.evratia.tos.pno.yard.monitoring.areas;

public interface ChangeLaneCode {
	public void changeLane(String lane);
}
