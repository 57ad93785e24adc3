/*
 * Sets up the de-activate toolbar action, which uses the same QUEUE_ACTIVE_ACT_PLAN resource ID as
 * ActiveQueueAction and differs only in ID, tooltip and icon.
 */
package com.evratia.tos.cwp.ui.actions;

import com.evratia.swt.designer.ResourceManager;

public class DeActiveQueueAction extends VesselQueueAction {

	public DeActiveQueueAction(String text, int style, String requestType) {
		super(text, style, CwpAccessActionIds.QUEUE_ACTIVE_ACT_PLAN);
		// Only the request type passed here tells the inherited run which of the two actions
		// fired.
		this.requestType = requestType;
		this.setId("DeActiveQueueAction");
		this.setToolTipText("De-Active Queue");
		this.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/tlc/deactive.ico"));
		this.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/tlc/deactive.ico"));
	}
}
