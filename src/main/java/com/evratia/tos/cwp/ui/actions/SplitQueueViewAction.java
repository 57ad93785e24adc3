/*
 * Sets up the split-as-view toolbar action under QUEUE_SPLIT_ACT_PLAN; its inherited run stores
 * the request type and changes the viewer cursor.
 */
package com.evratia.tos.cwp.ui.actions;

import com.evratia.swt.designer.ResourceManager;

/**
 * Queue Split Action
 * 
 */
public class SplitQueueViewAction extends VesselQueueAction {

	public SplitQueueViewAction(String text, int style, String requestType) {
		super(text, style, CwpAccessActionIds.QUEUE_SPLIT_ACT_PLAN);
		this.requestType = requestType;
		this.setId("SplitQueueViewAction");
		this.setToolTipText("Split Queue-View");
		this.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon12.png"));
		// This icon also becomes the cursor, with its hotspot at (10,10).
		this.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon12.png"));
	}

}
