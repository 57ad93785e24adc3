/*
 * Summary list of outbound yard containers: the constructor sets the parent view's type to
 * OutboundSummary, and refreshByOutboundSummary reloads rows from PlanJobDomain's yard container
 * array, then selects items.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.tos.pno.ship.model.PlanJobDomain;

import org.apache.log4j.Logger;

public class OutboundYardListView extends SelectedContainerListView {
	private static final Logger log = Logger.getLogger(OutboundYardListView.class);

	public OutboundYardListView(){
		type = SelectedContainerListView.Type.OutboundSummary;
	}
	
	public void refreshByOutboundSummary(){
		refresh(PlanJobDomain.getInstance().getYardContAry(), "");
		selectTableItems();
	}
}
