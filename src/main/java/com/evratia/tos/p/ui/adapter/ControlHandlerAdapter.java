/*
 * Opens the job manager view for the given machine id through the platform UI helper and returns
 * the view that was shown.
 */
package com.evratia.tos.p.ui.adapter;

import com.evratia.tos.pno.rcp.ui.TPlatformUI;
import com.evratia.tos.pno.tlc.view.JobManagerView;
import com.evratia.tos.ui.control.handlers.IControlHandler;

import org.eclipse.ui.IViewPart;

public class ControlHandlerAdapter implements IControlHandler {
	public IViewPart openYardJobManager(String machineId){
		return (IViewPart) TPlatformUI.showview(JobManagerView.class, machineId);
	}
}
