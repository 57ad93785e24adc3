/*
 * Opens the vessel stowage view from a menu command and switches it to inbound, outbound, SI or
 * Current mode, depending on which command fired. The view is located in the workbench view
 * registry. If it allows several instances, each command event opens a fresh one. Otherwise the
 * single instance is shown and activated.
 */
package com.evratia.tos.ui.vessel.stowage.views;

import com.evratia.tos.pno.rcp.menu.OpenMenuHandler;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.views.IViewDescriptor;

public class OpenStowageViewHandler extends OpenMenuHandler {

	@Override
	public IViewPart execute(ExecutionEvent arg) throws ExecutionException {
		VesselStowageView stowageView = null;
		//멀티뷰 사용여부 확인
		IViewDescriptor[] views = PlatformUI.getWorkbench().getViewRegistry().getViews();  
		  
		for (IViewDescriptor view : views) {  
			if (view.getId().endsWith("com.evratia.tos.ui.vessel.stowage.views.VesselStowageView")) {
				if (view.getAllowMultiple()) {//멀티여부 확인
					// The event's hash code serves as secondary id, so each execution opens its
					// own view instance instead of reusing one that is already open.
					stowageView = (VesselStowageView) showView("com.evratia.tos.ui.vessel.stowage.views.VesselStowageView", Integer.toString(arg.hashCode()), IWorkbenchPage.VIEW_ACTIVATE);
				} else {
					stowageView = (VesselStowageView) showView("com.evratia.tos.ui.vessel.stowage.views.VesselStowageView");
				}
				break;
			}
		}
		
		//Import
		if("com.evratia.tos.ui.vessel.stowage.views.VesselStowageView.InboundView".equals(arg.getCommand().getId())) {
			stowageView.changeViewType(VesselStowageProperty.Inbound);
		}
		//Export
		if("com.evratia.tos.ui.vessel.stowage.views.VesselStowageView.OutboundView".equals(arg.getCommand().getId())) {
			stowageView.changeViewType(VesselStowageProperty.Outbound);
		}

		//SI
		if("com.evratia.tos.ui.vessel.stowage.views.VesselStowageView.StowageInstructionView".equals(arg.getCommand().getId())) {
			stowageView.changeViewType(VesselStowageProperty.SI);
		}
		
		//Monitoring
		if("com.evratia.tos.ui.vessel.stowage.views.VesselMonitoringView".equals(arg.getCommand().getId())) {
			// The monitoring command opens this same stowage view, set to the Current type.
			stowageView.changeViewType(VesselStowageProperty.Current);
		}
			
		// When the command id matches none of the four ids above, the view keeps its previous
		// type.
		return stowageView;
	}
}
