/*
 * Looks up the jobOrderListService bean from the application context, casts it to
 * JobOrderListControl and returns its job order list for the given armgc value.
 */
package com.evratia.tos.app.sync.data.tlc;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.tlc.control.JobOrderListControl;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;

import java.util.List;

public class ArmgcJobOrderJobHandlerImpl {

	public List getArmgcJobOrder(String armgc) {
		JobOrderListControl jobOrderListControl = (JobOrderListControl)ContextFactory.getInstance().ctx.getBean("jobOrderListService");
		return jobOrderListControl.getListJobOrderList(armgc);
	}
	
}
