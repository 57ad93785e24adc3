/*
 * Opens the operation pattern setting view under a new secondary id taken from the current time,
 * so separate calls can show separate instances.
 */
package com.evratia.tos.ui.avp.handlers;

import com.evratia.tos.pno.rcp.ui.TPlatformUI;

import org.eclipse.ui.IViewPart;

public class AvpViewHandler implements IAvpViewHandler {

	public IViewPart openOperationPatternSettingView(){
		String secondaryId = System.currentTimeMillis()+"";
		return (IViewPart) TPlatformUI.showView("com.evratia.tos.ui.avp.plan.views.OperationPatternSettingView",secondaryId, null);
	}
}
