/*
 * Opens the stowage print view from a menu command and sets it to inbound or outbound according to
 * the command id. The view is found by scanning the workbench view registry. If that view allows
 * several instances, a new one is opened per command event, using the event's hash code as
 * secondary id. Otherwise the single instance is shown.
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

public class OpenStowagePrintViewHandler extends OpenMenuHandler {
	private final String ID = "com.evratia.tos.ui.vessel.stowage.views.VesselStowagePrintView";

	@Override
	public IViewPart execute(ExecutionEvent arg) throws ExecutionException {
		VesselStowagePrintView stowageView = null;
		//멀티뷰 사용여부 확인
		IViewDescriptor[] views = PlatformUI.getWorkbench().getViewRegistry().getViews();  
		  
		for (IViewDescriptor view : views) {  
			// The registered id is matched as a suffix, and the loop stops at the first matching
			// descriptor.
			if (view.getId().endsWith(ID)) {
				if (view.getAllowMultiple()) {//멀티여부 확인
					stowageView = (VesselStowagePrintView) showView(ID, Integer.toString(arg.hashCode()), IWorkbenchPage.VIEW_ACTIVATE);
				} else {
					stowageView = (VesselStowagePrintView) showView(ID);
				}
				break;
			}  
		}
		
		//Import
		if("com.evratia.tos.ui.vessel.stowage.views.VesselStowagePrintView.InboundView".equals(arg.getCommand().getId())) {
			stowageView.changeViewType(VesselStowageProperty.Inbound);
		}
		//Export
		if("com.evratia.tos.ui.vessel.stowage.views.VesselStowagePrintView.OutboundView".equals(arg.getCommand().getId())) {
			stowageView.changeViewType(VesselStowageProperty.Outbound);
		}
		
		// Command ids other than the two checked above leave the view's type as it was.
		return stowageView;
	}
}
