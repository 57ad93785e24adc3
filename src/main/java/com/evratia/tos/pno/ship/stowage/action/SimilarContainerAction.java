/*
 * Opens the similar-container list view filled from one ship plan record. The record is fixed when
 * the context menu builds the action. run shows the view through the platform helper and asks it
 * to refresh from that record.
 */
package com.evratia.tos.pno.ship.stowage.action;

import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.draw2d.Draw2dViewPart;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.ship.view.SimilarContainerListView;

import org.apache.log4j.Logger;

/**
 * 1:1 비교
 *
 */
public class SimilarContainerAction extends StowageSelectionAction {
	
	private static final Logger log = Logger.getLogger(SimilarContainerAction.class);
	
	public static final String ID = "SimilarContainerAction";
	
	/**
	 * Set only by the two-argument constructor; the three-argument constructor leaves it
	 * unassigned.
	 */
	private ShipPlanDomain domain; 
	
	/**
	 * Construct
	 * @param graphicalViewPart
	 */
	public SimilarContainerAction(String id, String title, Draw2dViewPart graphicalViewPart) {
		super(id, title, graphicalViewPart);
	}
	
	public SimilarContainerAction(Draw2dViewPart graphicalViewPart, ShipPlanDomain domain) {
		this(ID, "Similar Containers", graphicalViewPart);
		CommonIconHandler.setActionIcon(this.getText() , this, "icons/etc/table.gif");
		
		this.domain = domain;
	}
	
	/**
	 * 1:1 비교
	 */
	@Override
	public void run() {
		super.run();

		
		SimilarContainerListView view = TPlatformUI.showview(SimilarContainerListView.class);
		
		// List
		view.refreshBySimilarList(domain);
		
		
	}
}
