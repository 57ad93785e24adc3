/*
 * Holds a refresh entry point for quay lane data views, taking the page and the last sync date and
 * time, and looks up the jobPlanService bean.
 */
package com.evratia.tos.app.sync.view.tlc;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.tlc.control.JobPlanControl;

import org.eclipse.ui.IWorkbenchPage;

public class QuayLaneDataSyncHandler {
	
	public static void refreshDataListView(IWorkbenchPage page, String lastdate,
			String lastmillitime) {
	}
	
	private static JobPlanControl getQuayLaneService() {
		return (JobPlanControl)ContextFactory.getInstance().ctx.getBean("jobPlanService");
	}
}
