/*
 * Routes a MessageTransport from one workbench view to the views that should react to it.
 * broadcastLocally maps the sender id to a fixed list of target view ids. refreshWorkbenchPart
 * then walks the views of every open workbench window and calls broadCast on each BroadCastable
 * whose getID is in that list. Delivery runs on the UI thread, and the sending instance is skipped
 * by comparing hash codes.
 */
package com.evratia.tos.app.mina.ssm;

import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.pno.tlc.view.JobPlanView;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class DataBroadCaster {
	
	private final static Logger log = Logger.getLogger(DataBroadCaster.class);
	
	/**
	 * Only local delivery exists: the message is handed straight to broadcastLocally.
	 */
	public static void broadcast( MessageTransport messageTransport ) {
		broadcastLocally( messageTransport );
	}
	
	public static void broadcastLocally( MessageTransport messageTransport ) {
		try {
			// Stays empty for senders whose branch adds nothing; refreshWorkbenchPart still scans
			// the views but notifies none.
			ArrayList<String> broadCastingViewList = new ArrayList<String>();
			
			if( "com.evratia.tos.pno.ship.view.GCSchedulePlanView".equals(messageTransport.getSenderID()) ) {
				broadCastingViewList.add( "com.evratia.tos.pno.ship.view.GCSchedulePlanView" );
				broadCastingViewList.add( "com.evratia.tos.pno.ship.view.GCSchedulePlanListView" );
				if( "SHIP_JOB_QUEUE".equals( messageTransport.getTarget() )) {
				}
			}
			else if( "com.evratia.graphic.ship.gcschedule.dialog.QueueManagerDialog".equals( messageTransport.getSenderID() ) ) {
				broadCastingViewList.add( "com.evratia.tos.pno.ship.view.GCSchedulePlanView" );
				broadCastingViewList.add( "com.evratia.tos.pno.ship.view.GCSchedulePlanListView" );
			}
			else if( "com.evratia.tos.pno.ship.view.GCSchedulePlanListView".equals( messageTransport.getSenderID() ) ) {
				broadCastingViewList.add( "com.evratia.tos.pno.ship.view.GCSchedulePlanView" );
				broadCastingViewList.add( "com.evratia.tos.pno.ship.view.GCSchedulePlanListView" );
			}
			else if( "com.evratia.tos.pno.ship.view.WeightSimulationView".equals( messageTransport.getSenderID() ) ) {
			}
			else if( "com.evratia.tos.pno.ship.view.StowageValidationView".equals( messageTransport.getSenderID() ) ) {
			}
			else if( "com.evratia.tos.pno.tlc.view.CraneScheduleView".equals( messageTransport.getSenderID() ) ) {
				// Assumes this sender always carries a CraneScheduleDomain. Any other type throws
				// ClassCastException, which the catch below logs, so no view is refreshed.
				CraneScheduleDomain cransScheduleDomain = (CraneScheduleDomain)messageTransport.getDomain();
				// Only the first two characters of the crane number are checked. For example,
				// "QC01" yields "QC" and adds both GC schedule views, while any other prefix
				// refreshes only CraneScheduleView. A null number or one shorter than two
				// characters throws here, and the catch below logs it.
				if("QC".equals(cransScheduleDomain.getCraneno().substring(0,2))) {
					broadCastingViewList.add( "com.evratia.tos.pno.ship.view.GCSchedulePlanView" );
					broadCastingViewList.add( "com.evratia.tos.pno.ship.view.GCSchedulePlanListView" );
				}
				broadCastingViewList.add( "com.evratia.tos.pno.tlc.view.CraneScheduleView" );
			}			
			else if( "com.evratia.tos.pno.tlc.view.JobManagerView".equals(messageTransport.getSenderID()) 
					|| JobPlanView.ID.equals(messageTransport.getSenderID()) 
					|| "com.evratia.tos.pno.tlc.view.QueueManagerView".equals( messageTransport.getSenderID() )
					|| "com.evratia.tos.pno.tlc.view.GCJobListView".equals(messageTransport.getSenderID()) 	
					|| "com.evratia.tos.pno.berth.view.BerthingScheduleListView".equals(messageTransport.getSenderID()) ) {
			}
			else if( "com.evratia.tos.pno.berth.view.VesselVoyageDetailView".equals(messageTransport.getSenderID())) {
				broadCastingViewList.add("com.evratia.tos.pno.ship.view.GCSchedulePlanView");
				broadCastingViewList.add("com.evratia.tos.pno.berth.view.BerthingScheduleListView");
			}
			else if( "com.evratia.tos.pno.berth.view.VesselProductivityView".equals(messageTransport.getSenderID()) ) {
			}
			else if( "com.evratia.tos.pno.berth.view.ActualVVDManagementView".equals(messageTransport.getSenderID()) ) {
			}									
			
			refreshWorkbenchPart( broadCastingViewList , messageTransport );
		} catch ( Exception e ) {
			log.error( e );
		}
	} 	

	private static void refreshWorkbenchPart( ArrayList<String> refleshList , final MessageTransport messageTransport ) {
		try {
	       IWorkbenchWindow[] window =  PlatformUI.getWorkbench().getWorkbenchWindows();
		   for (int k=0;k<window.length;k++){
		        IWorkbenchPage page = window[k].getActivePage();
		        IViewReference[] refs = page.getViewReferences();
		       
		        for ( int i=0;i<refs.length;i++ ) {
			        // getPart(false) does not create a view that was never restored; it returns
			        // null, which fails instanceof, so only views already built are notified.
			        IWorkbenchPart part = refs[i].getPart(false);
			        
			        if( part instanceof BroadCastable ) {
			        	int j=0;
			        	
			        	for (j=0;j<refleshList.size();j++){
			            	final BroadCastable cbObject = (BroadCastable)part;
			            	
			            	// Each part's own getID is compared against every list entry, so an id
			            	// listed twice would notify the same part twice.
			            	if( cbObject.getID().equals( refleshList.get(j) ) ) {
			            		Display display =PlatformUI.getWorkbench().getDisplay();
			    				// syncExec runs the callback on the UI thread and blocks this loop
			    				// until it returns, so views are notified one at a time in window
			    				// and reference order.
			    				display.syncExec( new Runnable() {
									public void run() {
										// the sender itself is not notified
										if( cbObject.hashCode() != messageTransport.getHashCodeOfSender() )
											cbObject.broadCast( messageTransport );
									}
								});
			            	}
			        	}
			        }
		        }		        
		    }	       
		} catch (Exception e) {
			// An exception in any window, such as a null active page, ends the whole scan, so
			// views in later windows are not notified.
			log.error("VesselVoyageDetailOpen_Error", e);
		}       
	}
	
}
