/*
 * Sets up the exchange-queue toolbar action under QUEUE_EXCHANGE_ACT_PLAN; its inherited run
 * stores the request type and swaps the cursor.
 */
package com.evratia.tos.cwp.ui.actions;

import com.evratia.swt.designer.ResourceManager;

/**
 * Queue Exchange Action
 * 
 */
public class ExchangeQueueAction extends VesselQueueAction {

	public ExchangeQueueAction(String text, int style, String requestType) {
		super(text, style, CwpAccessActionIds.QUEUE_EXCHANGE_ACT_PLAN);
		this.requestType = requestType;
		// Lookups by ID must use "ExchangeQueueBayAction", not the class name.
		this.setId("ExchangeQueueBayAction");
		this.setToolTipText("Exchange Queue");
		this.setImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon10.png"));
		this.setHoverImageDescriptor(ResourceManager.getPluginImageDescriptor("icons/ship/gcchart/icon10.png"));
	}	 

}
