/*
 * Exercises the gate services and one gate composite on the data that StandIn.start sets up once
 * for the class. Three tests call service beans directly, fetched by bean name from the context of
 * ContextFactory or ContextFactory_HJIT, or by interface through OpusServiceFinder. Each assertion
 * joins several fields into one string, so a single mismatch shows every field. The fourth test
 * builds GateValidatorConfigComposite on a live shell, runs its search and reads the private
 * viewer's input by reflection. fontNames must run before the composite is built.
 */
package com.evratia.tos.pno.gate.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ContextFactory_HJIT;
import com.evratia.tos.dto.gate.control.GateEcoControl;
import com.evratia.tos.dto.gate.control.hjit.Jat3GateControl;
import com.evratia.tos.dto.gate.model.GateEcoDomain;
import com.evratia.tos.dto.gate.model.hjit.Jat3GateDomain;
import com.evratia.tos.dto.gate.model.hjit.Jat3GateSlipDomain;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

/** The jobs of the gate screens, through the services they look up, on the sample data of document.data. */
public class GateJobsTest {

	@BeforeAll
	static void server() throws Exception {
		// Runs once before all tests of the class, so every test reads and writes the same data
		// and a row saved by one test stays for the others.
		StandIn.start();
	}

	/** Preadvice: a preadvice saved for a container and a truck is found again by them, as the view looks it up. */
	@Test
	void aPreadviceIsSavedAndFound() {
		// The bean jat3GateService is looked up in the HJIT context, not in ContextFactory; the
		// cast needs it to implement Jat3GateControl.
		Jat3GateControl gate = (Jat3GateControl) ContextFactory_HJIT.getInstance().ctx.getBean("jat3GateService");
		Jat3GateDomain preadvice = new Jat3GateDomain();
		preadvice.setIoMode("I");
		preadvice.setContNo("TPRE1100011");
		preadvice.setRegoNo("TRK911");
		gate.createPreadvice(preadvice);
		// The key uses the names the domain's fields carry, so findPreadvice has to match ioMode,
		// contNo and regoNo together; getting TRK911 back shows the row just created was found.
		HashMap<String, String> key = new HashMap<String, String>();
		key.put("ioMode", "I");
		key.put("contNo", "TPRE1100011");
		key.put("regoNo", "TRK911");
		assertEquals("TRK911", gate.findPreadvice(key).getRegoNo());
	}

	/** Truck In/Out List: the preadvices of the truck chosen in its combo, and their gate-in answered with slips. */
	@Test
	void truckInOfTheTrucksPreadvices() {
		// The service is found by interface, the way the view reaches it, not by bean name.
		Jat3GateControl gate = OpusServiceFinder.getService(Jat3GateControl.class);
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("regoNo", "TRK001");
		// Only regoNo is given, so every preadvice of TRK001 comes back; the first must be the
		// DEMU8000001 import.
		ArrayList<Jat3GateDomain> preadvices = gate.findPreadvices(param);
		assertEquals("DEMU8000001 I 22G1 BK0003", preadvices.get(0).getContNo() + " " + preadvices.get(0).getIoMode() + " " + preadvices.get(0).getIso() + " " + preadvices.get(0).getBookingNo());
		// doTruckIn answers a result whose data must be a list that starts with a slip; if it is
		// not, the assertion message prints the data.
		Object slips = gate.doTruckIn(preadvices, "USER01").getResultData();
		assertTrue(slips instanceof List && ((List<?>) slips).get(0) instanceof Jat3GateSlipDomain, String.valueOf(slips));
	}

	/** Gate ECO Detail: the trouble of an order and its detail. */
	@Test
	void ecoTroubleAndDetail() {
		GateEcoControl eco = (GateEcoControl) ContextFactory.getInstance().ctx.getBean("gateEcoService");
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("orderNo", "ECO0001");
		// errorYn Y asks only for the order's troubles; the first one carries the validation
		// message.
		param.put("errorYn", "Y");
		assertEquals("Seal number missing", eco.selectTrouList(param).get(0).getValidateMsg());
		HashMap<String, String> detail = new HashMap<String, String>();
		// The detail query names the order odrNo, not orderNo as the trouble query does.
		detail.put("odrNo", "ECO0001");
		detail.put("saveYn", "N");
		GateEcoDomain order = eco.selectDetailData(detail).get(0);
		assertEquals("TRK001 DEMU8000001 DEMO SHIPPER", order.getTruckNo() + " " + order.getContNo() + " " + order.getShipper());
	}

	/**
	 * Gate Validator Config: a row per gate validator service; a member of the group sets its apply
	 * flag and order, and ticks only the transaction types it names ("*" names none of them).
	 */
	@Test
	void gateValidatorConfigMergesMembersIntoServices() throws Exception {
		// Must run before the composite is built, because its grid columns read the font and
		// colour constants.
		fontNames();
		// the shell stays open: closing the grid saves its layout in the workbench preferences
		Shell shell = new Shell(Display.getDefault());
		// The composite is filled with the common code list 9002, which is also where the
		// transaction-type map entries come from.
		GateValidatorConfigComposite composite = new GateValidatorConfigComposite(shell, SWT.NONE, CodeCache.getCommonCodeList("9002"));
		// The search makes one row per validator service and sets the rows as the input of the
		// private viewer tgv, which is read below.
		composite.search("1024GIN", 0, SWT.NONE);
		Field f = GateValidatorConfigComposite.class.getDeclaredField("tgv");
		f.setAccessible(true);
		@SuppressWarnings("unchecked")
		List<GateValidatorMemberUo> rows = (List<GateValidatorMemberUo>) ((org.eclipse.jface.viewers.StructuredViewer) f.get(composite)).getInput();
		GateValidatorMemberUo iso = rows.stream().filter(u -> "DOC_IN_ISO".equals(u.getServiceId())).findFirst().get();
		// DOC_IN_ISO is applied and first in order, and its map holds a single entry, left
		// unticked.
		assertEquals("true 1 {9002RI=false}", iso.isApply() + " " + iso.getOrderSeq() + " " + iso.getTransactionTypeMap());
		GateValidatorMemberUo weight = rows.stream().filter(u -> "DOC_IN_WGT".equals(u.getServiceId())).findFirst().get();
		// A service with no member still gets a row; it carries the searched type 1024GIN and is
		// not applied.
		assertEquals("1024GIN false", weight.getValidatorType() + " " + weight.isApply());
	}

	/** The font and colour names that the workbench's start gives the constants, for the grid's columns. */
	public static void fontNames() throws IllegalAccessException {
		// getFields returns only public fields. Each String field still null is set to its own
		// name, for example a field named X becomes "X". Fields that already have a value are left
		// alone, so calling this again changes nothing.
		for (Class<?> constants : new Class<?>[] { com.evratia.tos.pno.rcp.constant.FontConstants.class, com.evratia.tos.pno.rcp.constant.ColorConstants.class }) {
			for (Field f : constants.getFields()) {
				if (f.getType() == String.class && f.get(null) == null) {
					f.set(null, f.getName());
				}
			}
		}
	}
}
