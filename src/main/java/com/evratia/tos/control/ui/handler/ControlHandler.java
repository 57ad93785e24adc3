/*
 * Implements IControlHandler by constructing the requested monitoring, allocating or allocation
 * dialog on the given parent shell and returning the new instance without calling open on it.
 */
package com.evratia.tos.control.ui.handler;

import com.evratia.tos.control.ui.views.dialog.ITVAllocationDialog;
import com.evratia.tos.control.views.ItvAllocatingDialog;
import com.evratia.tos.control.views.ItvMonitoringDialog;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;

import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Control Module UI Handler
 *
 */
public class ControlHandler implements IControlHandler {

	@Override
	public Dialog openItvMonitoringDialog(Shell parentShell) {
		return new ItvMonitoringDialog(parentShell);
	}

	/**
	 * This overload passes pCd to the dialog unchanged; the form above builds the dialog without
	 * it.
	 */
	@Override
	public Dialog openItvMonitoringDialog(Shell parentShell, String pCd) {
		return new ItvMonitoringDialog(parentShell, pCd);
	}

	@Override
	public Dialog openItvAllocatingDialog(Shell parentShell, String pCd) {
		return new ItvAllocatingDialog(parentShell, pCd);
	}

	/**
	 * dlgType and jobDetail go to ITVAllocationDialog unchecked, so that class alone decides how
	 * nulls or unknown types behave.
	 */
	@Override
	public Dialog openItvAllocationDialog(Shell parentShell, int dlgType, JobOrderListDomain jobDetail) {
		return new ITVAllocationDialog(parentShell, dlgType, jobDetail);
	}

 
}
