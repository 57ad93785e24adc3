/*
 * Declares operations that check whether a job order needs automatic rehandling, create rehandle
 * orders (optionally within the same bay), and delete a job order.
 */
package com.evratia.tos.job.order.rehandling.control;

import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.external.model.Result;

public interface AutoShufflingControl {

    /**
     * Unlike the creation methods, which report success as a boolean, this check returns a Result.
     */
    Result isAutoRehandleOrder(JobOrderListDomain joborder);

    boolean createAutoRehandleOrder(JobOrderListDomain joborder);

    boolean createAutoRehandleOrderInSameBay(JobOrderListDomain jobOrder);
	boolean createAutoRehandleOrderInSameBay(JobOrderListDomain jobOrder, boolean checkTop);

	int deleteAHJobOrder(JobOrderListDomain joborder);
}
