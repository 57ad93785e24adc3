/*
 * Sets up a toolbar action whose inherited run writes the given request type into the viewer's
 * CwpProperty and changes the viewer cursor, under the QUEUE_ACTIVE_ACT_PLAN resource ID.
 */
package com.evratia.tos.cwp.ui.actions;

import com.evratia.swt.designer.ResourceManager;

public class ActiveQueueAction extends VesselQueueAction {

	public ActiveQueueAction(String text, int style, String requestType) {
		super(text, style, CwpAccessActionIds.QUEUE_ACTIVE_ACT_PLAN);
		this.requestType = requestType;
		this.setId("ActiveQueueAction");
		this.setToolTipText("Active Queue");
		// This icon also becomes the viewer cursor when run executes.
		this.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/tlc/active.ico"));
		this.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/tlc/active.ico"));
	}
	
}
