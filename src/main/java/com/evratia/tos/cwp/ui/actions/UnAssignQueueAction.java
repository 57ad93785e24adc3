/*
 * Sets up the un-assign toolbar action under CRANE_ASSIGN_ACT_PLAN, the same resource ID that
 * AssignQueueAction uses.
 */
package com.evratia.tos.cwp.ui.actions;

import com.evratia.swt.designer.ResourceManager;

public class UnAssignQueueAction extends VesselQueueAction {

	public UnAssignQueueAction(String text, int style, String requestType) {

		super(text, style, CwpAccessActionIds.CRANE_ASSIGN_ACT_PLAN);

		// Only this request type and the icon tell the un-assign action apart from the assign
		// action at run time.
		this.requestType = requestType;
		this.setId("UnAssignQueueAction");
		this.setToolTipText("Un-Assign Queue");

		this.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon14.png"));
		this.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon14.png"));
	}
}
