/*
 * Each timer run refreshes yard data held in singleton domains, using Spring beans fetched through
 * ContextFactory, and then redraws the block views. The steps run in a fixed order: container
 * history, job order monitor and no-work bays when a yard or block view is registered; machine
 * positions when a block view is open; MIY orders and grouping factors when isOpen holds. Then
 * each registered block view gets its top row, statistics and counts refreshed. The whole run is
 * skipped when WorkbenchDomain has no page. The lastDate value is cached on first use from
 * serverUtilityService.
 */
package com.evratia.tos.app.sync.data;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.sync.data.yard.YardDataSyncHandlerImpl;
import com.evratia.tos.app.sync.refresh.broadcastable.YardRefreshable;
import com.evratia.tos.dto.common.control.ServerUtilityControl;
import com.evratia.tos.dto.yard.control.YardGrpFactorControl;
import com.evratia.tos.dto.yard.control.YardNWBayControl;
import com.evratia.tos.dto.yard.control.YardPlanContInfoControl;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.yard.logic.YardPlanDataHandler;
import com.evratia.tos.pno.yard.model.YardMachinePositionInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.view.GrpFactorTreeView;
import com.evratia.tos.pno.yard.view.MovementInYardView;
import com.evratia.tos.pno.yard.view.YardBayPlanView;
import com.evratia.tos.pno.yard.view.YardBlockPlanDetailView;
import com.evratia.tos.pno.yard.view.YardBlockPlanView;
import com.evratia.tos.pno.yard.view.YardSingleBayPlanView;
import com.evratia.util.NullChecker;

import java.util.TimerTask;

import org.apache.log4j.Logger;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Yard Data 자료속성 동기화 Class
 */
public class YardDataSyncJobHandlerImpl extends TimerTask {

	private static Logger log = Logger.getLogger(YardDataSyncJobHandlerImpl.class);
	/**
	 * An empty string means the date has not been fetched yet; getLastDate fetches it at that
	 * point.
	 */
	private String lastDate = "";
	private final String lastMilliTime = "";
	private ServerUtilityControl utilService;
	/**
	 * syncYardData and syncYardMachineData reassign this on every call, so it always holds the
	 * most recent bean lookup.
	 */
	private YardPlanContInfoControl contService;

	private final YardDataSyncHandlerImpl handler = new YardDataSyncHandlerImpl();

	@Override
	public void run() {
		try {
			YardPlanDataHandler ypdh = new YardPlanDataHandler();

			// With no page, everything below is skipped, including the block view redraws.
			if(WorkbenchDomain.getInstance().getPage() != null) {
				//Yard View가 열려있거나 Yard Block View가 열려 있을 겅우에만 작동
				if(WorkbenchDomain.getInstance().getYardViewMap().isEmpty() == false || WorkbenchDomain.getInstance().getYardBlockViewMap().isEmpty() == false) {
					syncYardData();
				}

				//Yard Block View가 열려있을 경우에만 작동
				if(isViewOpen())
					syncYardMachineData();

				//MIY 또는 GRP 자료를 보여주는 View가 열려 있을 경우에만 작동
				if(isOpen()) {
					// isOpen can be true with no MIY or GRP view shown, when the MIY list map has
					// entries; in that case syncGrpTree finds no GrpFactorTreeView and fetches
					// nothing.
					syncMiyOrderData(WorkbenchDomain.getInstance().getPage(),ypdh);
					syncGrpTree();
				}

				Object parts = null;
				// Each value is looked up by its key and handled by its concrete type; values of
				// any other type are skipped.
				for(String key:WorkbenchDomain.getInstance().getYardBlockViewMap().keySet()) {
					parts = WorkbenchDomain.getInstance().getYardBlockViewMap().get(key);

					if(parts instanceof YardBlockPlanView) {
						YardBlockPlanView view = (YardBlockPlanView)parts;

						// Example: with mode 0, syncTopRow runs; with mode 1, it is skipped, but
						// the statistics rebuild and the redraws below still run.
						if(YardPlanJobDomain.getInstance().getBlockViewModeByBlockPlan() != 1) {
							view.syncTopRow();
						}

						YardPlanDataHandler dataHandler = new YardPlanDataHandler();
						// The statistics map is rebuilt for each view before its count redraw, so
						// with two block views it is built twice per run.
						dataHandler.createYardStatisticsMap();
						view.blockCountRedraw();

						view.reDrawJobOrderType();
					} else if(parts instanceof YardBlockPlanDetailView) {
						YardBlockPlanDetailView view = (YardBlockPlanDetailView)parts;

						if(YardPlanJobDomain.getInstance().getBlockViewModeSingle() != 1) {
							view.syncTopRow();
						}

						YardPlanDataHandler dataHandler = new YardPlanDataHandler();
						dataHandler.createYardStatisticsMap();
						view.blockCountRedraw();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			log.error(e);
		}
	}

	/**
	 * Yard Block/Block Detail View가 열려있는지 여부를 확인.
	 */
	private boolean isViewOpen() {
		boolean isOpen = false;
		// Scans the active page of every workbench window, not only WorkbenchDomain's page.
		// Windows without an active page are skipped. The break ends only the inner loop; later
		// windows are still scanned, but the result stays true.
		IWorkbenchWindow[] window = PlatformUI.getWorkbench().getWorkbenchWindows();
		for(int k=0; k<window.length; k++) {
			IWorkbenchPage page= window[k].getActivePage();
			if(page != null) {
				IViewReference[] refs= page.getViewReferences();
				for (int i=0; i<refs.length; i++) {
					IWorkbenchPart part= refs[i].getPart(false);
					if(part instanceof YardBlockPlanView) {
						YardBlockPlanView view = (YardBlockPlanView)part;
						int mode = view.getViewMode();
					}
					if(part instanceof YardBlockPlanView || part instanceof YardBlockPlanDetailView) {
						isOpen= true;
						break;
					}
				}
			}
		}
		return isOpen;
	}

	public void syncYardData() {
		try {

			IWorkbenchWindow[] windows = PlatformUI.getWorkbench().getWorkbenchWindows();
			contService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx.getBean("yardPlanContInfoService");
			YardNWBayControl noWorkService = (YardNWBayControl) ContextFactory.getInstance().ctx.getBean("yardNWBayService");

			for(int k=0; k<windows.length; k++) {
				IWorkbenchPage page = windows[k].getActivePage();
				// A window with no active page raises an exception here; the catch below logs it
				// and ends this sync for the run.
				IViewReference[] refs = page.getViewReferences();
				for (int i = 0; i < refs.length; i++) {
					IWorkbenchPart part = refs[i].getPart(false);
					// The lists are fetched again for each matching view, so with two yard views
					// open the server is asked twice and the last result stays in the domain.
					if (part instanceof YardBlockPlanView || part instanceof YardBlockPlanDetailView || part instanceof YardBayPlanView || part instanceof YardSingleBayPlanView ) {
						YardPlanContInfoInstanceDomain.getInstance().setSetCyyHistMap(contService.getYardCyyHistSyncDataList());
						YardPlanContInfoInstanceDomain.getInstance().setJobOrderMonitorList(contService.getJobOrderMonitorSyncDataList());

						//No-work bay 동기화
						YardPlanContInfoInstanceDomain.getInstance().setNwBayAry(noWorkService.getListCdyYardNwbay());
					}
				}
			}
		} catch (Exception e) {
			log.error(e);
		}
	}

	public void syncYardMachineData() {
		try {
			IWorkbenchWindow[] windows = PlatformUI.getWorkbench().getWorkbenchWindows();
			contService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx.getBean("yardPlanContInfoService");

			for(int k=0; k<windows.length; k++) {
				IWorkbenchPage page = windows[k].getActivePage();
				IViewReference[] refs = page.getViewReferences();
				for (int i = 0; i < refs.length; i++) {
					IWorkbenchPart part = refs[i].getPart(false);
					if (part instanceof YardBlockPlanView || part instanceof YardBlockPlanDetailView ) {
						// As above, each open block or detail view triggers a fresh fetch; the
						// list from the last fetch is the one kept.
						YardMachinePositionInstanceDomain.getInstance().setMachinePositionList(contService.getYardMachineSyncDataList());
					}
				}
			}
		} catch (Exception e) {
			log.error(e);
		}
	}

	public void setLastDate() {
		// The service is looked up once and then reused by later calls.
		if(utilService == null) utilService = (ServerUtilityControl)ContextFactory.getInstance().ctx.getBean("serverUtilityService");
		lastDate = utilService.getDate();
	}

	public String getLastDate() {
		// The server is asked only while the cached date is empty; after that, the cached value is
		// returned until setLastDate runs again.
		if("".equals(NullChecker.fixNullString(lastDate))) {
			setLastDate();
		}
		return lastDate;
	}

	/**
	 * Always returns an empty string, whatever the lastMilliTime field holds.
	 */
	public String getLastMilliTime() {
		return "";
	}

	public void setLastMilliTime() {
	}

	/**
	 * Forces a new server date. The milli-time step does nothing, so only lastDate changes.
	 */
	public void resetInquiryDayAndTime() {
		try {
			setLastDate();
			setLastMilliTime();
		} catch(Exception e) {
			log.error(e);
		}
	}

	/**
	 * 동기화 블럭 안에서 이 타이머 작업을 취소한다.
	 */
	private void syncClass() {
		// The lock is on the class object, shared by all instances. cancel stops future runs of
		// this task but does not interrupt a run already in progress.
		synchronized(YardDataSyncJobHandlerImpl.class) {
			this.cancel();
		}
	}

	private void syncMiyOrderData(IWorkbenchPage page, YardPlanDataHandler ypdh) {
		try {
			YardDataSyncHandlerImpl.syncMiyOrder(page);
		} catch(Exception e) {
			log.error(e);
		}
	}

	/**
	 * Move in yard/G.R.P 가 열려져있는지 여부를 확인.
	 */
	private boolean isOpen() {

		// This needs WorkbenchDomain's page to be non-null; run checks that before calling here.
		IViewReference[] refs = WorkbenchDomain.getInstance().getPage().getViewReferences();
		boolean isOpen = false;

		for (int i = 0; i < refs.length; i++) {
			IWorkbenchPart part = refs[i].getPart(false);

			// Any part implementing YardRefreshable also counts as open, not only the two named
			// view types.
			if (part instanceof YardRefreshable || part instanceof MovementInYardView || part instanceof GrpFactorTreeView) {
				isOpen = true;
				break;
			}
		}

		//MIY View창이 닫혀있어도 MIY자료가 있으면 isOpen을 true로 준다.
		if(!isOpen && YardPlanJobDomain.getInstance().getMiyListMap() != null && !YardPlanJobDomain.getInstance().getMiyListMap().isEmpty()){
			isOpen = true;
		}

		return isOpen;
	}

	public void syncGrpTree() {
		try {
			IWorkbenchWindow[] windows = PlatformUI.getWorkbench().getWorkbenchWindows();
			YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");

			for(int k=0; k<windows.length; k++) {
				IWorkbenchPage page = windows[k].getActivePage();
				IViewReference[] refs = page.getViewReferences();
				for (int i = 0; i < refs.length; i++) {
					IWorkbenchPart part = refs[i].getPart(false);
					if (part instanceof GrpFactorTreeView) {
						YardPlanContInfoInstanceDomain.getInstance().setGroupingFactorList(yardGrpFactorService.getAllGroupingFactors4Sync());
						// The break ends the scan of this window's views, so grouping factors are
						// fetched at most once per window.
						break;
					}
				}
			}
		} catch (Exception e) {
			log.error(e);
		}
	}
}
