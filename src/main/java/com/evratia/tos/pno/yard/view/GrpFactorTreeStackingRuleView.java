/*
 * Concrete GrpFactorTreeBaseView for the category type code "1023YR", which it passes to the base
 * class along with itself as the instance. Its toolbar, internal-event, MDS-event and refresh
 * hooks are empty, so these calls have no effect here.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.tos.pno.rcp.event.TEvent;

import org.eclipse.jface.action.IToolBarManager;

public class GrpFactorTreeStackingRuleView extends GrpFactorTreeBaseView
{
	/** The ID of the view as specified by the extension. */
	public static final String ID = "com.evratia.tos.pno.yard.view.GrpFactorTreeStackingRuleView";
	
	protected void initializeToolBar(IToolBarManager toolbarManager) {
	}

	@Override
	public void receiveInternalEvent(TEvent tEvent) {
	}

	@Override
	String getCateType() {
		return "1023YR";
	}

	@Override
	GrpFactorTreeBaseView getIns() {
		return this;
	}

	public void receiveMDSEvent(TEvent tEvent) {
	}

	public void refresh(TEvent tEvent) {
	}
}
