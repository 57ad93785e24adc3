/*
 * Eclipse view that hosts the twin estimate composite with the mode flag set to true, where the
 * other twin view passes false, and forwards estimate calls to it. Unlike that view it has no
 * snapshot entry point, and it handles no events.
 */
package com.evratia.tos.pno.yard.log.ui;

import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.widget.TViewPart;

import java.util.List;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

public class EstimateContainerInfoViewTwinLog4Rehandling extends TViewPart {

	public static final String ID = "com.evratia.tos.pno.yard.log.ui.EstimateContainerInfoViewTwinLog4Rehandling"; //$NON-NLS-1$
	private EstimateContainerInfoTwinCommonComposite twinCommonComposite;

	@Override
	public void createPartControl(Composite parent) {
		parent.setLayout(new FillLayout(268435456));

		twinCommonComposite = new EstimateContainerInfoTwinCommonComposite(parent, SWT.NONE, true, this.getViewSite());
	}

	@Override
	public void setFocus() {
		twinCommonComposite.setFocus();// Set the focus
	}

	@Override
	public void receiveInternalEvent(TEvent tEvent) {
	}

	@Override
	public void receiveMDSEvent(TEvent tEvent) {
	}

	@Override
	public void refresh(TEvent tEvent) {
	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {
	}

	/**
	 * Needs createPartControl to have run first, since the composite is built there.
	 */
	public void estimate(List<String> cntrNos) {
		twinCommonComposite.estimate(cntrNos);
	}
}
