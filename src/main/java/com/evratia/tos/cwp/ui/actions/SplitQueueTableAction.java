/*
 * Sets up the split-as-table toolbar action under QUEUE_SPLIT_ACT_PLAN, the same resource ID that
 * SplitQueueViewAction uses.
 */
package com.evratia.tos.cwp.ui.actions;

import com.evratia.swt.designer.ResourceManager;

public class SplitQueueTableAction extends VesselQueueAction {

	public SplitQueueTableAction(String text, int style, String requestType) {
		super(text, style, CwpAccessActionIds.QUEUE_SPLIT_ACT_PLAN);
		// The request type is what separates this split from the view-based split when the
		// inherited run fires.
		this.requestType = requestType;
		this.setId("SplitQueueTableAction");
		this.setToolTipText("Split Queue-Table");
		this.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon11.png"));
		this.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon11.png"));
	}
}
