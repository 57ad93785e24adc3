/*
 * Sets up the assign-queue toolbar action under the CRANE_ASSIGN_ACT_PLAN resource ID, the same ID
 * UnAssignQueueAction uses.
 */
package com.evratia.tos.cwp.ui.actions;

import com.evratia.swt.designer.ResourceManager;

public class AssignQueueAction extends VesselQueueAction {

	public AssignQueueAction(String text, int style, String requestType) {
		super(text, style, CwpAccessActionIds.CRANE_ASSIGN_ACT_PLAN);
		// VesselQueueAction.run stores this value in the viewer property only after setViewer has
		// been called.
		this.requestType = requestType;
		this.setId("AssignQueueAction");
		this.setToolTipText("Assign Queue");

		this.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon9.png"));
		this.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon9.png"));
	}

}
