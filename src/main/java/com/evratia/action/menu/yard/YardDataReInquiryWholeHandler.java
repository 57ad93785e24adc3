/*
 * Refresh action tied to a block plan view or a block plan detail view. Each public constructor
 * first chains to the private one for the text, tooltip and icon, then stores its view. run calls
 * refreshView on whichever view was stored.
 */
package com.evratia.action.menu.yard;

import com.evratia.tos.app.Activator;
import com.evratia.tos.pno.yard.view.YardBlockPlanDetailView;
import com.evratia.tos.pno.yard.view.YardBlockPlanView;

import org.eclipse.jface.action.Action;

/**
 * Toolbar action of the block plan views: inquires the yard plan data again and redraws the view
 * it belongs to.
 */
public class YardDataReInquiryWholeHandler extends Action {

	private YardBlockPlanView blockPlanView;
	private YardBlockPlanDetailView blockPlanDetailView;

	public YardDataReInquiryWholeHandler(YardBlockPlanView view) {
		this();
		this.blockPlanView = view;
	}

	public YardDataReInquiryWholeHandler(YardBlockPlanDetailView view) {
		this();
		this.blockPlanDetailView = view;
	}

	/**
	 * Private, so every instance is built through a constructor that takes a view.
	 */
	private YardDataReInquiryWholeHandler() {
		setText("Yard Plan Information Inquiry");
		setToolTipText("Yard Plan Information Inquiry");
		setImageDescriptor(Activator.getImageDescriptor("icons/yard/icon_refresh.png"));
	}

	public void run() {
		// If the view passed to the constructor was null, neither branch runs and the click does
		// nothing.
		if (blockPlanView != null) {
			blockPlanView.refreshView();
		} else if (blockPlanDetailView != null) {
			blockPlanDetailView.refreshView();
		}
	}
}
