/*
 * Polls the history of ship plans, job queues and crane schedules and forwards new entries to open
 * views that implement the matching refreshable interface, through asyncExec on the SWT UI thread.
 * Each refresh method queries the syncDataService bean from the last sync date and time. It
 * decides whether anything is new by comparing the list's last entry with a value kept in static
 * state, and then records that entry.
 */
package com.evratia.tos.app.sync.view.tlc;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.sync.refresh.broadcastable.CraneScheduleRefreshable;
import com.evratia.tos.app.sync.refresh.broadcastable.JobQueueRefreshable;
import com.evratia.tos.app.sync.refresh.broadcastable.ShipPlanRefreshable;
import com.evratia.tos.dto.general.control.SyncDataControl;
import com.evratia.tos.dto.general.model.SyncDataDomain;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public class JobQueueDataSyncHandler {
	
	/**
	 * Last entry of the ship plan list broadcast before; isSameShipPlanList compares against its
	 * history date and container number.
	 */
	static ShipPlanDomain lastShipPlanDom = new ShipPlanDomain();
	/**
	 * Reference entry for isSameJobQueList, compared by history date plus time.
	 */
	static ShipJobQueueDomain lastJobQueDomain = new ShipJobQueueDomain();
	/**
	 * Date and time string of the newest job queue history entry already broadcast; only a later
	 * value triggers another broadcast.
	 */
	private static String inquiryDtJobQueue = "";
	/**
	 * The same marker, kept for crane schedule history.
	 */
	private static String inquiryDtCraneSchedule = "";

	/**
	 * Fetches cached ship plan history for the active vessel and voyage since the given date and
	 * time. It broadcasts nothing when the list is empty or when its last entry matches the one
	 * broadcast before.
	 */
	public static void refreshShipPlan(IWorkbenchPage page, String lastdate,
			String lastmillitime) {

		IViewReference[] refs = page.getViewReferences();
		int viewListLength = refs.length;

		final SyncDataDomain param = new SyncDataDomain();
		param.setVessel(VesselCache.getActiveVessel());
		param.setVoyage(VesselCache.getActiveVoyage());
		param.setInquiryDate(lastdate);
		param.setInquiryTime(lastmillitime);
		final SyncDataDomain result = getService().getCachedShipPlanHistory(param);

		// The service result itself must be non-null; only its list is checked here.
		if(result.getShipPlanList() == null || result.getShipPlanList().size() <= 0) return;
		if(isSameShipPlanList(result.getShipPlanList())) return;

		for(int i = 0; i < viewListLength; i++) {

			IWorkbenchPart part =  refs[i].getPart(false);

			if( part instanceof ShipPlanRefreshable ) {
				final ShipPlanRefreshable broadcastable = (ShipPlanRefreshable)part;

				Display display = PlatformUI.getWorkbench().getDisplay();
				display.asyncExec (new Runnable () {
					public void run () {
						broadcastable.broadcast_ShipPlan(result.getShipPlanList());
					}
				});
			}
		}
		// This is recorded after the asyncExec calls are queued, so the broadcasts may run only
		// after this point.
		lastShipPlanDom = result.getShipPlanList().get(result.getShipPlanList().size()-1);
	}

	/**
	 * Fetches job queue history since the given date and time, and broadcasts it only when the
	 * last entry's date and time sort after the stored marker.
	 */
	public static void refreshJobQueue(IWorkbenchPage page, String lastdate,
			String lastmillitime) {

		IViewReference[] refs = page.getViewReferences();
		int viewListLength = refs.length;

		final SyncDataDomain param = new SyncDataDomain();
		param.setInquiryDate(lastdate);
		param.setInquiryTime(lastmillitime);
		SyncDataDomain result = getService().getJobQueueHistory(param);

		final ArrayList<ShipJobQueueDomain> jobQueueHist = result.getJobQueueList();
		
		boolean updated = false;
		
		// inquiryDtJobQueue 보다 큰 값이다면 업데이트가 발생. 
		if(jobQueueHist != null && jobQueueHist.size() > 0) {
			String inquiryDt = jobQueueHist.get(jobQueueHist.size()-1).getHistoryDate()+jobQueueHist.get(jobQueueHist.size()-1).getHistoryTime();
				
			// This is a plain string comparison, so it orders correctly only when both values
			// share the same fixed-width digit layout; for example, 095959 sorts before 100000.
			if( NullChecker.fixNullString(inquiryDtJobQueue).compareTo(NullChecker.fixNullString(inquiryDt))<0 ){
				updated = true;
				inquiryDtJobQueue = inquiryDt;
			}
		}
		
		if(updated){
			for(int i = 0; i < viewListLength; i++) {

				IWorkbenchPart part =  refs[i].getPart(false);

				if( part instanceof JobQueueRefreshable ) {
					final JobQueueRefreshable broadcastable = (JobQueueRefreshable)part;
	
					Display display = PlatformUI.getWorkbench().getDisplay();
					display.asyncExec (new Runnable () {
						public void run () {
							broadcastable.broadcast_JobQueue(jobQueueHist);
						}
					});
				}
			}
		}
		updated = false;
	}

	/**
	 * The list must be non-empty because its last element is read directly. Two lists count as the
	 * same when their last entries share both history date and container number.
	 */
	public static boolean isSameShipPlanList(ArrayList<ShipPlanDomain> shipPlanList){
		ShipPlanDomain shipPlanDom = shipPlanList.get(shipPlanList.size()-1);
		String curDt = NullChecker.nvl(shipPlanDom.getHist_dt());
		String curContNo = NullChecker.nvl(shipPlanDom.getContNo());
		String lastDt = NullChecker.nvl(lastShipPlanDom.getHist_dt());
		String lastContNo = NullChecker.nvl(lastShipPlanDom.getContNo());
		
		if(curDt.equals(lastDt) && curContNo.equals(lastContNo)){
			return true;
		}
		return false;
	}
	
	/**
	 * The joined history date and time of the list's last element must equal that of
	 * lastJobQueDomain. An empty list throws IndexOutOfBoundsException.
	 */
	public static boolean isSameJobQueList(ArrayList<ShipJobQueueDomain> jobQueList){
		ShipJobQueueDomain jobQueDom = jobQueList.get(jobQueList.size()-1);
		String curDt = NullChecker.nvl(jobQueDom.getHistoryDate()+jobQueDom.getHistoryTime());
		String lastDt = NullChecker.nvl(lastJobQueDomain.getHistoryDate()+lastJobQueDomain.getHistoryTime());
		
		if(curDt.equals(lastDt)){
			return true;
		}
		return false;
	}

	/**
	 * Follows refreshJobQueue step for step, using crane schedule history, the
	 * inquiryDtCraneSchedule marker and CraneScheduleRefreshable views.
	 */
	public static void refreshCraneSchedule(IWorkbenchPage page, String lastdate,
			String lastmillitime) {

		IViewReference[] refs = page.getViewReferences();
		int viewListLength = refs.length;

		final SyncDataDomain param = new SyncDataDomain();
		param.setInquiryDate(lastdate);
		param.setInquiryTime(lastmillitime);
		SyncDataDomain result = getService().getCraneScheduleHistory(param);

		final ArrayList<CraneScheduleDomain> craneScheduleHist = result.getCraneSchedulList();
		boolean updated = false;
		// inquiryDtCraneSchedule 보다 큰 값이다면 업데이트가 발생. 
		if(craneScheduleHist != null && craneScheduleHist.size() > 0) {
			String inquiryDt = craneScheduleHist.get(craneScheduleHist.size()-1).getHistoryDate()+craneScheduleHist.get(craneScheduleHist.size()-1).getHistoryTime();

			if( NullChecker.fixNullString(inquiryDtCraneSchedule).compareTo(NullChecker.fixNullString(inquiryDt))<0 ){
				updated = true;
				inquiryDtCraneSchedule = inquiryDt;
			}
		}
		
		if(updated){
			for(int i = 0; i < viewListLength; i++) {

				IWorkbenchPart part =  refs[i].getPart(false);

				if( part instanceof CraneScheduleRefreshable ) {
					final CraneScheduleRefreshable broadcastable = (CraneScheduleRefreshable)part;
	
					Display display = PlatformUI.getWorkbench().getDisplay();
					display.asyncExec (new Runnable () {
						public void run () {
							broadcastable.broadcast_CraneSchedule(craneScheduleHist);
						}
					});
				}
			}
		}
		updated = false;
	}
	
	/**
	 * Looks the service up from the application context on every call.
	 */
	private static SyncDataControl getService() {
		return (SyncDataControl)ContextFactory.getInstance().ctx.getBean("syncDataService");
	}
}
