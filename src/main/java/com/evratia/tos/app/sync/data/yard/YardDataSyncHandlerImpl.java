/*
 * Pushes fresh yard data into open Eclipse workbench views and into a shared container map. The
 * static methods scan a page's view references, skipping views that have not been created yet
 * (getPart(false)). Each matching view goes to a private overload that runs its refresh on the SWT
 * display thread. Movement-in-yard refreshes are queued without waiting, while grouping-factor
 * tree refreshes block until they finish. syncYardMapData is an instance method that applies
 * history records to the singleton container map keyed by location, and each public method catches
 * and logs its own exceptions.
 */
package com.evratia.tos.app.sync.data.yard;

import com.evratia.tos.dto.yard.model.YardGrpFactorPairDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.view.DialogMiyContListView;
import com.evratia.tos.pno.yard.view.GrpFactorTreeView;
import com.evratia.tos.pno.yard.view.MovementInYardView;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public class YardDataSyncHandlerImpl {
	
	private static final Logger log = Logger.getLogger(YardDataSyncHandlerImpl.class);
	
	
	/**
	 * Movement-in-yard views are queued for refresh first, then every dialog in the job
	 * singleton's map is synced directly on the calling thread.
	 */
	public static void syncMiyOrder(final IWorkbenchPage page){
		try {
			final IViewReference[] viewRef = page.getViewReferences();
			for (int i = 0; i < viewRef.length; i++) {
				IWorkbenchPart wp = viewRef[i].getPart(false);
				if(wp instanceof MovementInYardView){
					syncMiyOrder(wp);
				}
			}
			
			// A null or empty dialog map skips the dialog pass entirely.
			if(YardPlanJobDomain.getInstance().getMiyListMap() != null && !YardPlanJobDomain.getInstance().getMiyListMap().isEmpty()){
				final Iterator<String> jobOrderNo = YardPlanJobDomain.getInstance().getMiyListMap().keySet().iterator();
				
				while(jobOrderNo.hasNext()){
					String code = jobOrderNo.next();
					DialogMiyContListView dialog = YardPlanJobDomain.getInstance().getMiyListMap().get(code);
					// A null dialog entry would throw here, and the catch below would then end the
					// loop, leaving the remaining dialogs unsynced.
					dialog.syncTableData();
				}
				
			}
			
		} catch (Exception e) {
			LogWriter.errorTracking(YardDataSyncHandlerImpl.class, "MIY Order Sync Error", e.fillInStackTrace());
		}
	}
	
	private static void syncMiyOrder(final IWorkbenchPart wp){
		final Display display = PlatformUI.getWorkbench().getDisplay();
		// asyncExec returns at once, so the caller can finish before the view has refreshed.
		display.asyncExec(new Runnable() {
			public void run() {
				MovementInYardView view = (MovementInYardView)wp;
				view.refreshData();
			}
		});
	}
	
	
	
	
	/**
	 * Records are applied in list order, so a later record for the same location replaces an
	 * earlier one. Types I, D and U insert, delete and update, and any other type is ignored.
	 */
	public void syncYardMapData(ArrayList<YardPlanContInfoDomain> historyAry){
		try{
			for(YardPlanContInfoDomain domain : historyAry){
				String current = NullChecker.fixNullString(domain.getCurrentLocation());
				String old = NullChecker.fixNullString(domain.getOldlocation());
				
				if("I".equals(domain.getHistType())){
					if(YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard() == null || YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().isEmpty()){
						YardPlanContInfoInstanceDomain.getInstance().setContInfoMapInYard(new HashMap<String, YardPlanContInfoDomain>());
					}

					YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().put(current, domain);	
				}else if("D".equals(domain.getHistType())){

					if(YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().get(current) != null){
						YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().remove(current);
					}
					
				}else if("U".equals(domain.getHistType())){
				
					// An empty current location with a known old one means the container has left
					// its slot, so only the old key is dropped.
					if( ("".equals(current)) && !("".equals(old)) ){
						if(YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().get(old) != null){
							YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().remove(old);
						}
					}else if( !("".equals(current)) && !("".equals(old))){
						if(!current.equals(old) ){
							if(YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().get(old) != null){
								YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().remove(old);
							}
		
							
							// Both branches end with this record stored under the current
							// location, replacing any earlier entry there.
							if(YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().get(current) != null){
								YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().remove(current);
								YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().put(current, domain);
							}else{
								YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().put(current, domain);
							}
							
						}else{
							if(YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().get(current) != null){
								YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().remove(current);
								YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().put(current, domain);
							}else{
								YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().put(current, domain);
							}
						}
					}else if( !("".equals(current)) && ("".equals(old)) ){
						if(YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().get(current) != null){
							YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().remove(current);
							YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().put(current, domain);
						}else{
							YardPlanContInfoInstanceDomain.getInstance().getContInfoMapInYard().put(current, domain);
						}
					}
				}
			}
		}catch(Exception e){
			LogWriter.errorTracking(YardDataSyncHandlerImpl.class, "Yard Map Data Sync Error[syncYardMapData]", e.getCause());
		}
	}
	
	
	
	/**
	 * The same parent list is handed unchanged to every grouping-factor tree view found on the
	 * page.
	 */
	public static void syncGroupingFactorTree(final IWorkbenchPage page, final List<YardGrpFactorPairDomain> parentArrList){
		
		try {
			final IViewReference[] viewRef = page.getViewReferences();
			for (int i = 0; i < viewRef.length; i++) {
				IWorkbenchPart wp = viewRef[i].getPart(false);
				if(wp instanceof GrpFactorTreeView){
					syncGroupingFactorTree(wp, parentArrList);
				}
			}
			
		} catch (Exception e) {
			log.error(e);
			LogWriter.errorTracking(YardDataSyncHandlerImpl.class, "YardDataSyncHandlerImpl > syncGroupingFactorTree Error", e.fillInStackTrace());
		}
	}
	
	
	private static void syncGroupingFactorTree(final IWorkbenchPart wp, final List<YardGrpFactorPairDomain> parentArrList){
		final Display display = PlatformUI.getWorkbench().getDisplay();
		// syncExec blocks the caller until the tree refresh has run on the display thread.
		display.syncExec(new Runnable() {
			public void run() {
				GrpFactorTreeView grp_view = (GrpFactorTreeView)wp;
				grp_view.refreshGrpViewForPlanBayOrder(parentArrList);
			}
		});
	}
}
