/*
 * Runs a yard block sync on each timer tick, but only when the workbench page exists and at least
 * one yard block view is registered. When both hold, it builds a YardPlanDataHandler and calls
 * syncYardBlock, which constructs a YardDataSyncHandlerImpl. Exceptions are logged both in
 * syncYardBlock and in run, so none leaves the task.
 */
package com.evratia.tos.app.sync.data;

import com.evratia.tos.app.sync.data.yard.YardDataSyncHandlerImpl;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.yard.logic.YardPlanDataHandler;

import java.util.TimerTask;

import org.apache.log4j.Logger;
import org.eclipse.ui.IWorkbenchPage;

public class YardBlockSyncJobHandlerImpl extends TimerTask {
	private static Logger log = Logger.getLogger(YardBlockSyncJobHandlerImpl.class);

	@Override
	public void run() {
		try {
			//Yard Block View가 열려있을 겅우에만 작동
			if(WorkbenchDomain.getInstance().getPage() != null && isBlockViewOpen()) {
				YardPlanDataHandler ypdh = new YardPlanDataHandler();
				syncYardBlock(WorkbenchDomain.getInstance().getPage(),ypdh);
			}

		} catch (Exception e) {
			log.error(e);
		}
	}

	private void syncYardBlock(IWorkbenchPage page, YardPlanDataHandler ypdh) {
		try {
			new YardDataSyncHandlerImpl();
		} catch (Exception e) {
			log.error(e);
		}
	}

	/**
	 * Yard Block/Tier Detail View 가 열려있는지 여부를 확인
	 */
	private boolean isBlockViewOpen() {
	    // Whether a view is open is judged only by the yard block view map having at least one
	    // key; the page's view references are not read.
	    if(WorkbenchDomain.getInstance().getYardBlockViewMap().keySet().size() > 0) {
	    	return true;
	    }
	    return false;
	}

}
