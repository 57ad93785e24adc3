/*
 * Reads job logs the way the job log dialog's refresh does. It asks HkJobLogManager for the logs
 * of one log id and container, then takes the first log's equation id to fetch the group name from
 * HkDefineManager, as shown in the header.
 */
package com.evratia.tos.ui.housekeeping.job.log.view;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.test.StandIn;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.yard.housekeeping.define.HkDefineManager;
import com.evratia.tos.yard.housekeeping.job.log.HkJobLog;
import com.evratia.tos.yard.housekeeping.job.log.HkJobLogManager;

/** Housekeeping Job Log dialog (HkJobLogDialog, from the candidates grid), through the services HkJobLogComposite.refresh looks up. */
class HkJobLogCompositeTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	/** Search of job log HKJ0001 of DEMU1000001, no process type: its filter and factor logs, and the group name of the header. */
	@Test
	void theFilterAndFactorLogsOfAJobLogAreShown() {
		List<HkJobLog> logs = ((HkJobLogManager) OpusServiceFinder.getService(HkJobLogManager.class, "HkJobLogManager"))
				.getHkJobLogs4LogIdwithOrderby("HKJ0001", "DEMU1000001", "");
		String group = ((HkDefineManager) OpusServiceFinder.getService(HkDefineManager.class, "HkDefineManager"))
				.getHkGroupByEquationId(logs.get(0).getEquationid()).getGrpNm();

		assertEquals("EXPORT", group);
		assertEquals(2, logs.size());
		// The two logs come back in service order: the filter log first, then the factor log.
		assertEquals("HK_FILTER_POD", logs.get(0).getServiceid());
		// totalvalue is a double, so it is compared with a tolerance of 1e-9.
		assertEquals(42.5, logs.get(1).getTotalvalue(), 1e-9);
	}
}
