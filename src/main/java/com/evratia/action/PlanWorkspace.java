/*
 * Workspace service that creates one ArmgcMonitorModel on first request and returns that same
 * instance afterward.
 */
package com.evratia.action;

import com.evratia.view.ArmgcMonitorModel;

import org.eclipse.ui.services.IDisposable;

/**********************************************************
 * <p>
 * project Name    : tos
 *
 **********************************************************/
public class PlanWorkspace implements IDisposable {
	
	private ArmgcMonitorModel armgcMonitorModel;
	
	
	public ArmgcMonitorModel getArmgcMonitorModel() {
		if (armgcMonitorModel == null) {
			armgcMonitorModel = new ArmgcMonitorModel();
		}
		return armgcMonitorModel;
	}
	
	@Override
	public void dispose() {
	}
}
