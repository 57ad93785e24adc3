/*
 * Eclipse view that hosts the estimate composite in rehandling mode. In this mode the container
 * must sit in a yard block with an available yard crane, the G.F tab is absent, and Score List is
 * the second tab. The view offers only estimate, which forwards a list of container numbers whose
 * first entry is used.
 */
package com.evratia.tos.pno.yard.log.ui;

import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.ui.yard.score.log.IYardScoreLogOpenCommand;

import java.util.List;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

public class EstimateContainerInfoViewLog4Rehandling extends TViewPart {

	public static final String ID = "com.evratia.tos.pno.yard.log.ui.EstimateContainerInfoViewLog4Rehandling"; //$NON-NLS-1$
	private EstimateContainerInfoCommonComposite commonComposite;
	private IYardScoreLogOpenCommand yardScoreLogOpenCommand;

	/**
	 * Read only when createPartControl builds the composite, so it must be set before then to be
	 * passed on.
	 */
	public void setYardScoreLogOpenCommand(IYardScoreLogOpenCommand yardScoreLogOpenCommand) {
		this.yardScoreLogOpenCommand = yardScoreLogOpenCommand;
	}

	@Override
	public void createPartControl(Composite parent) {

		parent.setLayout(new FillLayout(268435456));

		// true turns on the rehandling checks and shows the yard crane in place of the G.F.
		commonComposite = new EstimateContainerInfoCommonComposite(parent, SWT.NONE, true, this.getViewSite(), yardScoreLogOpenCommand);
	}

	@Override
	public void setFocus() {
		commonComposite.setFocus(); // Set the focus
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
}
