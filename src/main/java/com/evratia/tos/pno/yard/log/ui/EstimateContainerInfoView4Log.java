/*
 * Eclipse view that hosts the estimate composite in plain allocation mode and forwards estimate
 * calls to it. createPartControl builds the composite, so setYardScoreLogOpenCommand has to be
 * called before it for the command to be passed on. Both estimate methods need the composite to
 * exist, and snapshot results mark the part name.
 */
package com.evratia.tos.pno.yard.log.ui;

import com.evratia.tos.dto.yard.model.AlgorSlotChosen;
import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.ui.yard.score.log.IYardScoreLogOpenCommand;

import java.util.List;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

public class EstimateContainerInfoView4Log extends TViewPart {

	public static final String ID = "com.evratia.tos.pno.yard.log.ui.EstimateContainerInfoView4Log"; //$NON-NLS-1$

	private EstimateContainerInfoCommonComposite commonComposite;

	private IYardScoreLogOpenCommand yardScoreLogOpenCommand;

	public void setYardScoreLogOpenCommand(IYardScoreLogOpenCommand yardScoreLogOpenCommand) {
		this.yardScoreLogOpenCommand = yardScoreLogOpenCommand;
	}

	@Override
	public void createPartControl(Composite parent) {
		parent.setLayout(new FillLayout(268435456));

		// false selects plain allocation mode, which gives the G.F tab and field and opens on
		// Constraint List.
		commonComposite = new EstimateContainerInfoCommonComposite(parent, SWT.NONE, false, this.getViewSite(), yardScoreLogOpenCommand);
	}

	@Override
	public void setFocus() {
		// Set the focus
		commonComposite.setFocus();
	}

	/**
	 * Events are ignored; the view changes only through estimate and estimateWithResult.
	 */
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

	public void estimateWithResult(List<AlgorSlotChosen> preProcessingCntrs, Cntr cntr) {

		String title = this.getPartName();
		String additionalTitle = "(Snapshot)";
		// The suffix is appended on every call, so two snapshot calls leave a name ending in
		// (Snapshot)(Snapshot).
		this.setPartName(title + additionalTitle);

		commonComposite.estimateWithResult(preProcessingCntrs, cntr);
	}
}
