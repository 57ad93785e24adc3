/*
 * Concrete GrpFactorTreeBaseView that supplies the category type code "1023YP" and itself as the
 * instance to the base class. Its toolbar, MDS-event and refresh hooks are empty, and it inherits
 * receiveInternalEvent unchanged.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.tos.pno.rcp.event.TEvent;

import org.eclipse.jface.action.IToolBarManager;

public class GrpFactorTreeView extends GrpFactorTreeBaseView
{
	/** The ID of the view as specified by the extension. */
	public static final String ID = "com.evratia.tos.pno.yard.view.GrpFactorTreeView";

	protected void initializeToolBar(IToolBarManager toolbarManager) {
	}
	
	public void receiveMDSEvent(TEvent tEvent) {
	}

	@Override
	String getCateType() {
		return "1023YP";
	}

	@Override
	GrpFactorTreeBaseView getIns() {
		return this;
	}
	
	public void refresh(TEvent tEvent) {
	}

}
