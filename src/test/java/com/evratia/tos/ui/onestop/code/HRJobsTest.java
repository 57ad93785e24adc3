/*
 * Checks the HR manager beans once StandIn.start() has run. A driver saved through
 * hRMachineDriverManager must be found again by a search on its bus number. The work time of
 * machine QC01 must come back with its driver and interval. Both managers are fetched from the
 * onestop ContextFactory by bean name and cast.
 */
package com.evratia.tos.ui.onestop.code;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.onestop.code.HRMachineDriver;
import com.evratia.tos.onestop.code.HRMachineDriverManager;
import com.evratia.tos.onestop.workingtime.HRMachineWorkTime;
import com.evratia.tos.onestop.workingtime.HRMachineWorkTimeManager;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.ui.onestop.net.ContextFactory;

/** The HR views: drivers and the work times of the machines. */
class HRJobsTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	/** HR Machine Driver: a new driver saved and found again by the search of the view. */
	@Test
	void driverSavedAndSearched() {
		HRMachineDriverManager manager = (HRMachineDriverManager) ContextFactory.getInstance().ctx.getBean("hRMachineDriverManager");
		HRMachineDriver driver = new HRMachineDriver();
		driver.setCdsHrBusNo("DRV91");
		driver.setCdsHrName("Test Driver");
		// The lis value holds two codes joined by ^, and the search below checks it comes back
		// unchanged.
		driver.setCdsHrLis("QC^YT");
		// Saving takes a list, so the one driver is wrapped in a singleton list.
		manager.saveHRMachineDrivers(Collections.singletonList(driver));

		HRMachineDriver search = new HRMachineDriver();
		search.setCdsHrBusNo("DRV91");
		// The search carries the bus number and an empty name, and the test expects exactly one
		// match: the driver saved above.
		search.setCdsHrName("");
		List<HRMachineDriver> found = manager.getListHRMachineDriver(search);
		assertEquals(1, found.size());
		assertEquals("Test Driver", found.get(0).getCdsHrName());
		assertEquals("QC^YT", found.get(0).getCdsHrLis());
	}

	/** HR Machine Work Time: the work time of QC01 with its driver and length. */
	@Test
	void workTimeOfAMachine() {
		HRMachineWorkTimeManager manager = (HRMachineWorkTimeManager) ContextFactory.getInstance().ctx.getBean("hRMachineWorkTimeManager");
		HRMachineWorkTime search = new HRMachineWorkTime();
		search.setCdsHrWMachno("QC01");
		HRMachineWorkTime time = manager.getListHRMachineWorkTime(search).get(0);
		assertEquals("DRV01", time.getCdsHrWUserid());
		// The interval is compared as the text String.valueOf makes of it, so the expected value
		// must match that text form.
		assertEquals("240", String.valueOf(time.getCdsHrWInterval()));
	}
}
