/*
 * Exercises the services behind the reefer screens, fetched by bean id from the application
 * context, against fixed sample rows, mostly asserting on the first row a query returns. The tests
 * share one container key built by container(), so their expected values all describe the same
 * reefer. Several assertions join many fields into one string, so a single failure shows every
 * compared value at once. The sort test also needs a shell, because the grid column it configures
 * is a widget that needs a parent grid.
 */
package com.evratia.tos.pno.reefer.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.container.control.ContainerInquiryControl;
import com.evratia.tos.dto.reefer.control.RefMonitoringControl;
import com.evratia.tos.dto.reefer.control.ReeferCheckTimeControl;
import com.evratia.tos.dto.reefer.control.ReeferDataCorrectionControl;
import com.evratia.tos.dto.reefer.model.ReeferCheckTimeVO;
import com.evratia.tos.dto.reefer.model.ReeferMonitoringVO;
import com.evratia.tos.dto.reefer.model.ReeferPlugInOutVO;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridSorter;
import com.evratia.tos.pno.reefer.reeferlist.ReeferDataPlugList2ColumnProvider;
import com.evratia.tos.pno.reefer.reeferlist.ReeferPlugInOutDtlSorter;
import com.evratia.tos.pno.reefer.reeferlist.ReeferPlugInOutUo;
import com.evratia.tos.test.StandIn;

/** The jobs of the reefer screens, through the services they look up, on the sample data of document.data. */
class ReeferJobsTest {

	/**
	 * Runs once before all tests of the class, which is why JUnit requires it to be static.
	 */
	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	/**
	 * Looks up a service by bean id in the context held by ContextFactory's singleton; each caller
	 * casts the result to the control type it expects.
	 */
	private static Object bean(String id) {
		return ContextFactory.getInstance().ctx.getBean(id);
	}

	/**
	 * Builds a new map on every call, so no query can see entries another query added. The key is
	 * the container number plus "point" given as "1".
	 */
	private static HashMap<String, String> container() {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("contNo", "DEMU9000001");
		param.put("point", "1");
		return param;
	}

	/** Reefer Monitoring: the reefers of the vessel voyage with their set and last measured temperatures. */
	@Test
	void monitoringOfTheVoyagesReefers() {
		RefMonitoringControl service = (RefMonitoringControl) bean("refMonitoringService");
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("vessel", "DEMO");
		param.put("voyage", "001/2026");
		// inOut is given as an empty string rather than left out of the map.
		param.put("inOut", "");
		// get(0) assumes the first monitoring row is the sample reefer; an empty list fails with
		// an index error.
		ReeferMonitoringVO reefer = service.getListMonitoring(param).get(0);
		// The expected string is container, location, set temperature and last measured
		// temperature, separated by single spaces.
		assertEquals("DEMU9000001 1A0201 -18.0 -18.2", reefer.getContNo() + " " + reefer.getClocation() + " " + reefer.getSetTemp() + " " + reefer.getWorkTemp());
	}

	/** Reefer Check Time: a check time saved is listed back. */
	@Test
	void checkTimeIsSavedAndListed() {
		ReeferCheckTimeControl service = (ReeferCheckTimeControl) bean("reeferCheckTimeService");
		ReeferCheckTimeVO time = new ReeferCheckTimeVO();
		time.setCheckSeq("9");
		time.setCheckTime("2330");
		time.setOperator("H11");
		// The save runs before the listing, so the new 2330 time must appear beside the two times
		// already in the sample data.
		service.saveReeferCheckTime(time);
		ReeferCheckTimeVO search = new ReeferCheckTimeVO();
		// The search uses operator "%" rather than the H11 the new time was saved with.
		search.setOperator("%");
		List<String> times = service.getReeferCheckTimeList(search).stream().map(ReeferCheckTimeVO::getCheckTime).collect(Collectors.toList());
		// containsAll ignores order and extra entries. The message argument prints the whole list
		// when the check fails.
		assertTrue(times.containsAll(java.util.Arrays.asList("0800", "1600", "2330")), times.toString());
	}

	/** Reefer Data Correction: the master, plug history, monitoring history and change history of one reefer. */
	@Test
	void dataCorrectionHistoriesOfAReefer() {
		ReeferDataCorrectionControl service = (ReeferDataCorrectionControl) bean("reeferDataCorrectionService");
		// Each of the four histories is queried with the same container key, and only its first
		// row is compared.
		assertEquals("45R1", service.getListReeferMaster(container()).get(0).getIso());
		assertEquals("20261212 06:10", service.getListPlugInOut(container()).get(0).getPinDateTime());
		assertEquals("-18.2", service.getListMonitiongHistory(container()).get(0).getTemp());
		// The change history row is reduced to "old new". findFirst().get() throws on an empty
		// history, so an empty result fails the test too.
		assertEquals("-20.0 -18.0", service.getListDataChangeHistory(container()).stream().map(c -> c.getOldval() + " " + c.getNewval()).findFirst().get());
	}

	/** Reefer Data Correction, plug in/out: the plug history sorts by its Plug In Date/Time as read. */
	@Test
	void plugHistorySortsByPlugInTime() {
		ReeferDataCorrectionControl service = (ReeferDataCorrectionControl) bean("reeferDataCorrectionService");
		// This row's plug-in time is one day after the sample reefer's, so in ascending order the
		// sample row must come first.
		ReeferPlugInOutVO later = new ReeferPlugInOutVO();
		later.setPinDateTime("20261213 06:10");
		Shell shell = new Shell(Display.getDefault());
		try {
			TGridColumn column = new TGridColumn(new TGrid(shell, SWT.NONE));
			// The column index is the ordinal of PinDateTime in the provider's COLUMNS enum.
			column.setColumnIdx(ReeferDataPlugList2ColumnProvider.COLUMNS.PinDateTime.ordinal());
			// The ascending direction is stored in the column's data under the sorter's key before
			// the sorter is handed the column.
			column.setData(TGridSorter.DIRECTION_KEY, TGridSorter.ASCENDING);
			ReeferPlugInOutDtlSorter sorter = new ReeferPlugInOutDtlSorter(false);
			sorter.category(new TGridColumn[] { column });
			// A negative result means the sample row sorts before the later one. The viewer
			// argument is passed as null.
			assertTrue(sorter.compare(null, new ReeferPlugInOutUo(service.getListPlugInOut(container()).get(0)), new ReeferPlugInOutUo(later)) < 0);
		} finally {
			shell.dispose();
		}
	}

	/** Container Inquiry, reefer tab: the day summary, the plug in/out and the check history of one reefer (searchReeferInfo). */
	@Test
	void reeferTabOfTheContainerInquiry() {
		ContainerInquiryControl service = (ContainerInquiryControl) bean("containerInquiryService");
		// The result holds three row lists, read here by index 0, 1 and 2 as day summary, plug
		// in/out and check history.
		ArrayList<ArrayList<HashMap<String, Object>>> info = service.selectReeferInfo(container());
		// One temperature is taken from the first row of each list: set temperature, plug-in
		// temperature, then the check history temperature.
		assertEquals("-18.0 -17.0 -18.2", info.get(0).get(0).get("settemp") + " " + info.get(1).get(0).get("pintemp") + " " + info.get(2).get(0).get("cyrHistTemp"));
	}
}
