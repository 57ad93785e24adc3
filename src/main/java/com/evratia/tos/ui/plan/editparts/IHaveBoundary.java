/*
 * Contract for objects that report a Boundary through getBoundary.
 */
package com.evratia.tos.ui.plan.editparts;

import com.evratia.tos.container.plan.Boundary;

public interface IHaveBoundary {

	public Boundary getBoundary();
}
