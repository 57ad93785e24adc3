/*
 * Sets up the stop-time registration toolbar action under QUEUE_REGISTER_STOP_ACT; its inherited
 * run stores the request type in the viewer property and swaps the cursor.
 */
package com.evratia.tos.cwp.ui.actions;

import com.evratia.swt.designer.ResourceManager;

/**
 * Register Stop-Time Action
 * 
 */
public class RegisterStopTimeAction extends VesselQueueAction {

	public RegisterStopTimeAction(String text, int style, String requestType) {
		super(text, style, CwpAccessActionIds.QUEUE_REGISTER_STOP_ACT);
		this.requestType = requestType;
		this.setId("RegisterStopTimeAction");
		this.setToolTipText("Register Stop-Time");
		// This icon becomes the viewer cursor in the inherited run.
		this.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon13.png"));
		this.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon13.png"));
	}

}
