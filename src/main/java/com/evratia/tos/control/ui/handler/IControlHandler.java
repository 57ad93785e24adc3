package com.evratia.tos.control.ui.handler;

import com.evratia.tos.dto.tlc.model.JobOrderListDomain;

import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Shell;

/**
 * Control handler interface
 * 
 */
public interface IControlHandler
{	
	/**
	 * open monitoring dialog(itv wise monitoring)
	 * 
	 * @param parent
	 * @return
	 */
	Dialog openItvMonitoringDialog(Shell parent);
	
	/**
	 * open monitoring view(itv id wise monitoring)
	 * 
	 * @param parent
	 * @param itvId
	 * @return
	 */
	Dialog openItvMonitoringDialog(Shell parent, String itvId);
	
	/**
	 * open allocating dialog
	 * 
	 * @param parent
	 * @param itvId
	 * @return
	 */
	Dialog openItvAllocatingDialog(Shell parent, String itvId);
	
	/**
	 * open allocation plan
	 * 
	 * @param parent
	 * @param distanceInput
	 * @param jobOrder
	 * @return
	 */
	Dialog openItvAllocationDialog(Shell parent, int distanceInput, JobOrderListDomain jobOrder);
}
