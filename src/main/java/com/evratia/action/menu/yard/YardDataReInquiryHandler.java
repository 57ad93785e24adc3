/*
 * Toolbar action whose run first reinitialises the yard code data through a new
 * YardPlanDataHandler, then starts a yard data sync through a new YardDataSyncJobHandlerImpl.
 */
package com.evratia.action.menu.yard;

import com.evratia.tos.app.Activator;
import com.evratia.tos.app.sync.data.YardDataSyncJobHandlerImpl;
import com.evratia.tos.pno.yard.logic.YardPlanDataHandler;

import org.eclipse.jface.action.Action;

/**
 * Toolbar action of the yard bay plan view: reloads the yard codes and synchronizes the yard data
 * of the open yard views.
 */
public class YardDataReInquiryHandler extends Action {

	public YardDataReInquiryHandler() {
		setText("Yard Plan Information Inquiry");
		setToolTipText("Yard Plan Information Inquiry");
		setImageDescriptor(Activator.getImageDescriptor("icons/yard/icon_refresh.png"));
	}

	public void run() {
		// Both helpers are created per run, so the action keeps no state between runs.
		YardPlanDataHandler inquiryHandler = new YardPlanDataHandler();
		inquiryHandler.yardCodeDataInitialize();
		YardDataSyncJobHandlerImpl handler = new YardDataSyncJobHandlerImpl();
		handler.syncYardData();
	}
}
