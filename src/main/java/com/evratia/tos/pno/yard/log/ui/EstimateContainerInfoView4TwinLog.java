/*
 * Eclipse view that hosts a twin estimate composite, with the mode flag set to false where the
 * rehandling twin view passes true. It forwards one-container estimates and two-container snapshot
 * estimates to that composite. Events are ignored, and the composite built in createPartControl
 * must exist before either estimate call.
 */
package com.evratia.tos.pno.yard.log.ui;

import com.evratia.tos.dto.yard.model.AlgorSlotChosen;
import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.widget.TViewPart;

import java.util.List;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

public class EstimateContainerInfoView4TwinLog extends TViewPart {

	public static final String ID = "com.evratia.tos.pno.yard.log.ui.EstimateContainerInfoView4TwinLog"; //$NON-NLS-1$

	private EstimateContainerInfoTwinCommonComposite commonComposite;

	@Override
	public void createPartControl(Composite parent) {
		parent.setLayout(new FillLayout(268435456));

		commonComposite = new EstimateContainerInfoTwinCommonComposite(parent, SWT.NONE, false, getViewSite());
	}

	@Override
	public void setFocus() {
		// Set the focus
		commonComposite.setFocus();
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

	public void estimate(List<String> cntrNos) {
		commonComposite.estimate(cntrNos);
	}

	public void estimateWithResult(List<AlgorSlotChosen> preProCntrs, Cntr oneCntr, Cntr anotherCntr) {

		// Each call adds (Snapshot) to the current part name, so the suffix repeats if the method
		// is called again.
		String title = this.getPartName();
		String additionalTitle = "(Snapshot)";
		this.setPartName(title + additionalTitle);

		commonComposite.estimateWithResult(preProCntrs, oneCntr, anotherCntr);
	}
}
