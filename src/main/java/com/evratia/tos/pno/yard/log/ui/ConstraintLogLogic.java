/*
 * Two-step contract: build the log view inside a parent, then fill it from one estimate's
 * restricter and permitter logs.
 */
package com.evratia.tos.pno.yard.log.ui;

import com.evratia.tos.yard.log.view.PermitViewLog;
import com.evratia.tos.yard.log.view.RestrictViewLog;

import java.util.List;

import org.eclipse.swt.widgets.Composite;

/**
 * Shows the constraint logs (restricters and permitters) of one allocation.
 */
public interface ConstraintLogLogic {

	public void createComposite(Composite parent);

	/**
	 * Call createComposite first; the shown implementation ignores data that arrives before its
	 * table exists.
	 */
	public void showLogWithData(List<RestrictViewLog> restrictViewLogs, List<PermitViewLog> permitViewLogs);
}
