/*
 * Refreshes open Eclipse list and yard views after ship data changes. Views are found either by
 * walking every workbench window, page and view reference, or through the refs held by
 * WorkbenchDomain; in the walk, views that have not been created are skipped because
 * getView(false) does not restore them. The location refresh and inbound list helpers run their
 * work on the UI thread with Display.syncExec, blocking the caller until it finishes. The
 * loading-plan list refresh is deduplicated through the shared lastQueryTime field.
 */
package com.evratia.tos.app.sync.data.ship;

import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.ship.view.InboundPlanListView;
import com.evratia.tos.pno.ship.view.SelectedContainerListView;
import com.evratia.tos.pno.ship.view.ShiftListView;
import com.evratia.tos.pno.ship.view.SimilarContainerListView;
import com.evratia.tos.pno.ship.view.YardViewForLoadingPlanView;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * 
 * @see Inbound plan List View / Rehandling List View / Loading Plan List View
 */
public class ShipListDataSyncHandlerImpl
{
	private static final Logger log = Logger.getLogger(ShipListDataSyncHandlerImpl.class);
	
	public static void refreshCllSummaryData(){
		IViewPart viewPart = null;
		IViewReference[] refers = null;
		for (IWorkbenchWindow window : PlatformUI.getWorkbench().getWorkbenchWindows())
		{
			for (IWorkbenchPage page : window.getPages())
			{
				refers = page.getViewReferences();
				for (IViewReference refer : refers) 
				{
					if ((viewPart = refer.getView(false)) != null)
					{
						if (viewPart instanceof ShiftListView)
						{
							((ShiftListView)viewPart).syncShiftList();
						}
					}
				}
			}
		}
	}
	
	public static void dataListDisplayLocalUser() {
		for (int i = 0; i < WorkbenchDomain.getRefs().length; i++) {
			IWorkbenchPart part = WorkbenchDomain.getRefs()[i].getPart(false);
			
			if ( part instanceof InboundPlanListView) {
				syncInboundListData((InboundPlanListView)part);
			}
		}
	}
	
	public static void redrawAllLocationData(String alloContNo, String allLocation) {
		for (int i = 0; i < WorkbenchDomain.getRefs().length; i++) {
			IWorkbenchPart part = WorkbenchDomain.getRefs()[i].getPart(false);
			
			if ( part instanceof YardViewForLoadingPlanView) {
				//Yard VIEW-> refreshYardViewLoadingPlan
				log.info("redrawAllLocationData");
				refreshYardViewLoadingPlan((YardViewForLoadingPlanView)part, alloContNo, NullChecker.fixNullString(allLocation));	
			}else if(part instanceof SelectedContainerListView){
				//rehandling list-> rehandlingAllLocationData
				refreshSelectedList((SelectedContainerListView)part, alloContNo, NullChecker.fixNullString(allLocation));
			}
		}
	}
	
	/**
	 * Date plus time of the last item from the previous accepted call; volatile so every thread
	 * sees the latest value, and shared by all callers.
	 */
	private static volatile String lastQueryTime = "";
	
	//skips the refresh when the last item's inquiry date/time equals the previous one
	public static void refreshYardViewLoadingPlan(ArrayList<ShipPlanDomain> loadAry){
		final int size = loadAry.size();
		// Shallow copy taken up front; each view helper clones it again, so every view gets its
		// own list while the ShipPlanDomain elements stay shared.
		final ArrayList<ShipPlanDomain> loadAryClone = (ArrayList<ShipPlanDomain>)loadAry.clone();
		String inquiryDateTime ;
		if(size > 0)
		{
			inquiryDateTime = loadAry.get(size-1).getInquiryDate() + loadAry.get(size-1).getInquiryTime();
			// An empty date-time always passes and is stored; otherwise the call passes only when
			// it differs from the stored value. Example: if the previous call stored D+T and this
			// list's last item also gives D+T, the method returns without touching any view.
			if("".equals(NullChecker.fixNullString(inquiryDateTime)) || (!NullChecker.fixNullString(inquiryDateTime).equals(lastQueryTime)))
			{
				lastQueryTime = inquiryDateTime;
			}
			else
			{
				return ;
			}
		}
		else
		{
			// An empty list refreshes nothing and leaves lastQueryTime unchanged.
			return ;
		}
		IViewPart viewPart = null;
		IViewReference[] refers = null;
		for (IWorkbenchWindow window : PlatformUI.getWorkbench().getWorkbenchWindows())
		{
			for (IWorkbenchPage page : window.getPages())
			{
				refers = page.getViewReferences();
				for (IViewReference refer : refers) 
				{
					if ((viewPart = refer.getView(false)) != null)
					{
						if (viewPart instanceof YardViewForLoadingPlanView)
						{
							// These calls run on the calling thread, not through syncExec.
							refreshYardViewLoadingPlan((YardViewForLoadingPlanView)viewPart, loadAryClone);
						}
						else if(viewPart instanceof SimilarContainerListView){
							refreshSelectedList((SimilarContainerListView)viewPart, loadAryClone);
						}
					}
				}
			}
		}
	}
	
	private static void refreshSelectedList(SimilarContainerListView view, ArrayList<ShipPlanDomain> loadAry){
		view.refresh((ArrayList<ShipPlanDomain>)loadAry.clone());
	}
	
	private static void refreshYardViewLoadingPlan(YardViewForLoadingPlanView view, ArrayList<ShipPlanDomain> loadAry){
		view.resetPivotData((ArrayList<ShipPlanDomain>)loadAry.clone());
	}
	
	public static void syncInboundListData(final InboundPlanListView view) {
		Display display = view.getTop().getDisplay();
		
		// syncExec blocks until the UI thread has rebuilt the inbound plan items, so they are in
		// place when this method returns.
		display.syncExec(new Runnable() {
			@Override
			public void run() {
				view.createInboundPlanItem();
			}
		});
	}
				
	private static void refreshYardViewLoadingPlan(final YardViewForLoadingPlanView view, final String alloContNo, final String allLocation){
		// Uses the workbench display rather than one taken from the view.
		Display display = PlatformUI.getWorkbench().getDisplay(); 
		
		display.syncExec(new Runnable() {
			@Override
			public void run() {
				view.resetPivotDataAllocation(alloContNo, NullChecker.fixNullString(allLocation));
			}
		});					
	}
	
	private static void refreshSelectedList(final SelectedContainerListView view, final String alloContNo, final String allLocation){
		// The display comes from the view's top control, so that control must exist.
		Display display = view.getTop().getDisplay(); 
		
		display.syncExec(new Runnable() {
			@Override
			public void run() {
				view.rehandlingAllLocationData(alloContNo, NullChecker.fixNullString(allLocation));
			}
		});						
	}
}
