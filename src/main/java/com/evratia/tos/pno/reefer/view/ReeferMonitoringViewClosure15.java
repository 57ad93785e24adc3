/*
 * Selection handler that opens the temperature gap dialog over the workbench shell and, only when
 * the user saved, makes the owning view refresh its display for the new gap.
 */
package com.evratia.tos.pno.reefer.view;

import com.evratia.tos.pno.common.model.WorkbenchDomain;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

class ReeferMonitoringViewClosure15 extends SelectionAdapter {

	final ReeferMonitoringView view;

	ReeferMonitoringViewClosure15(ReeferMonitoringView view) {
		this.view = view;

	}

	public void widgetSelected(SelectionEvent e) {

		WorkbenchDomain.getInstance();

		ReeferMonitoringTempGapDialog pop = new ReeferMonitoringTempGapDialog(WorkbenchDomain.getShell());
		pop.open();

		// open blocks until the dialog is disposed, so isOK is final when it is checked here.
		if (pop.getIsOK()) {
			view.updateDisplayforTempGap();
		}

	}
}
