/*
 * Sets up a selection-mode toolbar action that, unlike the other queue actions, passes no
 * CwpAccessActionIds constant as its resource ID.
 */
package com.evratia.tos.cwp.ui.actions;

import com.evratia.swt.designer.ResourceManager;

/**
 * General Selection Action
 * 
 */
public class GeneralSelectionAction  extends VesselQueueAction{
	public GeneralSelectionAction(String text, int style, String requestType) {
		super(text, style, "");
		this.requestType = requestType;
		this.setId("GeneralSelectionAction");
		this.setToolTipText("General Selection");
		// This cursor image becomes the viewer cursor in the inherited run.
		this.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/cursor_black.png"));
		this.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/cursor_black.png"));
	}
	
}
