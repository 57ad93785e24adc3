package com.evratia.tos.pno.ship.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.eclipse.draw2d.geometry.Rectangle;
import org.junit.jupiter.api.BeforeAll;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.junit.jupiter.api.Test;

import com.evratia.action.ship.OpenShipViewAction;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.constants.PrinterConstants;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.avp.define.IVesselWeightClass;
import com.evratia.tos.avp.define.model.CllVesselWeightClass;
import com.evratia.tos.ui.avp.define.models.WeightClassModel;
import com.evratia.tos.ui.avp.define.models.WeightClassRowModel;
import com.evratia.tos.ui.avp.define.utils.AvpUtil;
import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.dto.container.control.YardInContainerControl;
import com.evratia.tos.dto.container.model.YardInContainerDomain;
import com.evratia.tos.dto.general.control.SearchMultiContainerControl;
import com.evratia.tos.dto.general.model.SearchMultiContainerDomain;
import com.evratia.tos.dto.ship.control.ShipMonitoringControl;
import com.evratia.tos.dto.ship.control.ShipPlanControl;
import com.evratia.tos.dto.ship.control.StowageValidationControl;
import com.evratia.tos.dto.ship.control.TerminalMonitoringControl;
import com.evratia.tos.dto.ship.control.VesselBayRemarkControl;
import com.evratia.tos.dto.ship.control.WeightSimulationControl;
import com.evratia.tos.dto.ship.model.CllMovinsDomain;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.ship.model.StowageDomain;
import com.evratia.tos.dto.ship.model.TerminalBerthVesselNameDomain;
import com.evratia.tos.dto.ship.model.VesselBayRemarkDomain;
import com.evratia.tos.dto.ship.model.WeightSimulationDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.ship.logic.ShipPlanDataHandler;
import com.evratia.tos.pno.ship.logic.WeightSimulator;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.printer.GeneralStowageCanvasPrinter;
import com.evratia.tos.pno.ship.qwp.areas.BayArea;
import com.evratia.tos.pno.ship.stowage.event.plan.PlanEventHandler;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.yard.logic.YardPlanDataHandler;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.test.Dialogs;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.app.ui.common.ValidationHandler;
import com.evratia.tos.pno.ship.model.MovinsProfileDomain;
import com.evratia.tos.pno.ship.stowage.MovinsDrawActionHandler;
import com.evratia.tos.pno.ship.stowage.figure.BayFigure;
import com.evratia.tos.pno.ship.stowage.figure.DeckHoldFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobBayFigure;
import com.evratia.tos.test.ViewSites;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

import com.evratia.tos.vessel.IVesselPlanner;
import com.evratia.tos.vessel.utils.VesselUtil;
import com.evratia.tos.ui.vessel.stowage.utils.VesselStowageSyncHanlder;
import com.evratia.tos.ui.vessel.views.VesselStowageDataModel;

/** The jobs of the vessel planning and stowage screens on the active vessel voyage DEMO 001/2026 of ship.data. */
class VesselPlanningJobsTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		// the workbench page a plan saved refreshes, with no plan view open
		WorkbenchDomain.setPage((IWorkbenchPage) Proxy.newProxyInstance(VesselPlanningJobsTest.class.getClassLoader(), new Class<?>[] { IWorkbenchPage.class },
				(proxy, method, args) -> method.getReturnType().isArray() ? Array.newInstance(method.getReturnType().getComponentType(), 0) : null));
	}

	private static Object bean(String id) {
		return ContextFactory.getInstance().ctx.getBean(id);
	}

	/** GEF stowage editor (VesselDataSyncHandler.getInitialData): the containers by data class, a discharge at its original location, a load at its job's destination (profile bay, row and tier indexes). */
	@Test
	void stowageEditorContainersOfTheActiveVoyage() {
		IVesselPlanner planner = (IVesselPlanner) OpusServiceFinder.getService(IVesselPlanner.class);
		HashMap<String, List> map = planner.getShipPlanMap(new VoyageID(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage()));
		List<ContainerParticular> inbound = map.get("INBOUND");
		assertEquals("[DEMU1000011 D 1-7-2, DEMU1000022 D 0-6-2, DEMU1000033 D 4-8-5]", inbound.stream()
				.map(c -> c.getInventory().getCntr().getCntrNo() + " " + VesselUtil.getDisLoad(c) + " " + c.getInventory().getOrgLoc()).sorted().collect(Collectors.toList()).toString());
		ContainerParticular loaded = ((List<ContainerParticular>) map.get("OUTBOUND")).stream()
				.filter(c -> "DEMU2000044".equals(c.getInventory().getCntr().getCntrNo())).findFirst().get();
		assertEquals("L 7-8-2", VesselUtil.getDisLoad(loaded) + " " + loaded.getJob().getToLoc());
		// Stowage Instruction mode: the MOVINS slots 10-04-82 and 10-06-82 as prototype containers
		assertEquals("[true 7-5-2, true 7-6-2]", ((List<ContainerParticular>) map.get("STOWAGE_INSTRUCTION")).stream()
				.map(c -> c.getInventory().getCntr().isPrototype() + " " + c.getJob().getToLoc()).sorted().collect(Collectors.toList()).toString());
	}

	/** Outbound and Inbound View: the header counts of each job bay (deck or hold) of the side's plans; SAMP 001/2026, a voyage with no plans, none. */
	@Test
	void bayViewHeaderCountsOfEachSide() {
		assertEquals("3 0 3", quantities(new ShipPlanDataHandler().getJobQuantity("L").get("10D")));
		assertEquals("2 0 2", quantities(new ShipPlanDataHandler().getJobQuantity("D").get("02D")));
		try {
			VesselCache.changeActiveVvd("SAMP", "001/2026");
			assertEquals("{} {}", new ShipPlanDataHandler().getJobQuantity("L") + " " + new ShipPlanDataHandler().getJobQuantity("D"));
		} finally {
			VesselCache.changeActiveVvd("DEMO", "001/2026");
		}
	}

	private static String quantities(com.evratia.tos.dto.ship.model.ShipJobQuantityDomain quantity) {
		return quantity.getTotalQuantity() + " " + quantity.getCompleteQuantity() + " " + quantity.getRemainQuantity();
	}

	/** Outbound View (StowageViewDrawHandler.setPlanData): the load plans of the voyage, found by the stowage their cells are named by. */
	@Test
	void loadPlansByTheStowageOfTheirCells() {
		ShipPlanDomain domain = new ShipPlanDomain();
		domain.setVessel("DEMO");
		domain.setVoyage("001/2026");
		domain.setDisload("L");
		HashMap<String, ShipPlanDomain> map = new ShipPlanDataHandler().getShipPlanMap(domain);
		assertEquals("[060204, 090382, 100182, 100282, 100482, 100682]", new TreeSet<String>(map.keySet()).toString());
		assertEquals("DEMU2000044", map.get("100182").getContNo());
	}

	/** Yard View for Loading Plan, then a stowage instruction slot clicked (SelectCellHandler.setSequence): the yard container is planned into the slot and the Outbound View reads it back there. */
	@Test
	void yardContainerPlannedIntoAStowageInstructionSlot() {
		ShipPlanDomain plan = new ShipPlanDomain();
		plan.setVessel("DEMO");
		plan.setVoyage("001/2026");
		plan.setDisload("L");
		plan.setStowage("100682");
		plan.setContNo("DEMU2000099");
		plan.setPlanseq("5");
		plan.setPlanStatus("S");
		plan.setLocation("1B0101");
		CellFigure cell = new CellFigure();
		cell.setPlanDomain(plan);
		ArrayList<CellFigure> cells = new ArrayList<CellFigure>();
		cells.add(cell);
		new ShipPlanDataHandler().updatePlanInfo(cells, "P", "L", "P");

		ShipPlanDomain search = new ShipPlanDomain();
		search.setVessel("DEMO");
		search.setVoyage("001/2026");
		search.setDisload("L");
		ShipPlanDomain planned = new ShipPlanDataHandler().getShipPlanMap(search).get("100682");
		assertEquals("DEMU2000099 P 5 45G1 CNSHA", planned.getContNo() + " " + planned.getPlanStatus() + " " + planned.getPlanseq() + " " + planned.getIso() + " " + planned.getDischport());
	}

	/** A yard container planned into a slot, then Reset (SelectCellHandler.removeSequence): the Yard View for Loading Plan lists it planned with its sequence and slot, then unplanned again. */
	@Test
	void aPlanAndItsResetReachTheYardContainer() {
		ShipPlanDomain slot = new ShipPlanDataHandler().getShipPlanMap(loadPlans()).get("100482");
		slot.setContNo("DEMU2000099");
		slot.setPlanseq("5");
		new ShipPlanDataHandler().updatePlanInfo(cells(slot), "P", "L", "P");
		assertEquals("Y 5 100482", loadingYardContainer("DEMU2000099"));
		slot.setPlanseq("");
		new ShipPlanDataHandler().updatePlanInfo(cells(slot), "S", "L", "R");
		assertEquals("N  ", loadingYardContainer("DEMU2000099"));
	}

	private static String loadingYardContainer(String contNo) {
		HashMap<Object, Object> arg = new HashMap<Object, Object>();
		arg.put("voyVessel", VesselCache.getActiveVessel());
		arg.put("voyVoyage", VesselCache.getActiveVoyage());
		YardInContainerDomain yard = ((YardInContainerControl) bean("yardInContainerService")).getInYardLoadingPlanIncludingS2(arg).stream()
				.filter(c -> contNo.equals(c.getCyyContContno())).findFirst().get();
		return yard.getIsPlanned() + " " + yard.getVspShpPlanseq() + " " + yard.getEstShipPosition();
	}

	/** Pre Plan (SelectCellHandler.setSequence "PR"): a dummy plan, with no container and no yard location, into a stowage instruction slot is saved and read back. */
	@Test
	void prePlanOfAStowageInstructionSlot() {
		ShipPlanDomain slot = new ShipPlanDataHandler().getShipPlanMap(loadPlans()).get("100482");
		slot.setPlanseq("6");
		slot.setDummyChk("Y");
		new ShipPlanDataHandler().updatePlanInfo(cells(slot), "P", "L", "PR");
		ShipPlanDomain planned = new ShipPlanDataHandler().getShipPlanMap(loadPlans()).get("100482");
		assertEquals("6 Y P", planned.getPlanseq() + " " + planned.getDummyChk() + " " + planned.getPlanStatus());
	}

	/** Lock and UnLock (Ship menu, on the selected load cells): the plans sent as they are, the server sets the lock flag the cell draws, and clears it. */
	@Test
	void lockAndUnlockOfTheSelectedPlans() {
		IWorkbenchWindow window = (IWorkbenchWindow) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IWorkbenchWindow.class }, (proxy, method, args) -> null);
		PlanJobDomain.getInstance().setLoadCellAry(cells(new ShipPlanDataHandler().getShipPlanMap(loadPlans()).get("060204")));
		new OpenShipViewAction(window, "Lock", "", "com.evratia.ship.tool.lock").run();
		assertEquals("Y", new ShipPlanDataHandler().getShipPlanMap(loadPlans()).get("060204").getLockplan());
		PlanJobDomain.getInstance().setLoadCellAry(cells(new ShipPlanDataHandler().getShipPlanMap(loadPlans()).get("060204")));
		new OpenShipViewAction(window, "UnLock", "", "com.evratia.ship.tool.unlock").run();
		assertEquals("", new ShipPlanDataHandler().getShipPlanMap(loadPlans()).get("060204").getLockplan());
	}

	/** Cone Type Setting (Ship menu): the active voyage and its load side, sent alone, stamp the side's plans and add none; Movins Match List's read has no row without a slot. */
	@Test
	void coneTypeSettingAddsNoPlan() {
		IWorkbenchWindow window = (IWorkbenchWindow) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IWorkbenchWindow.class }, (proxy, method, args) -> null);
		String since = String.format("%tY%<tm%<td%<tH%<tM%<tS", new java.util.Date(System.currentTimeMillis() - 1000));
		String slots = new TreeSet<String>(new ShipPlanDataHandler().getShipPlanMap(loadPlans()).keySet()).toString();
		List<String> message = Dialogs.answerMessage();
		new OpenShipViewAction(window, "Cone Type Setting", "", "com.evratia.ship.tool.cone").run();
		assertTrue(message.contains("Cone Type is set!"), message.toString());
		HashMap<String, ShipPlanDomain> plans = new ShipPlanDataHandler().getShipPlanMap(loadPlans());
		assertEquals(slots, new TreeSet<String>(plans.keySet()).toString());
		assertTrue(plans.values().stream().allMatch(p -> p.getHist_dt().compareTo(since) >= 0));
		assertFalse(new ShipPlanDataHandler().getListMovinsMap(loadPlans()).containsKey(null));
	}

	/** General Stowage Plan (GeneralStowageCanvasPrinter): the bays of each hatch of the profile, each hatch with the load plans of its job bay. */
	@Test
	void generalStowagePlanOfTheLoadPlans() {
		GeneralStowageCanvasPrinter printer = new GeneralStowageCanvasPrinter(new Canvas(new Shell(Display.getDefault()), SWT.NONE), "L",
				PrinterConstants.option_BLACK_WHITE, PrinterConstants.option_COMMODITY, false);
		assertEquals("[2, 2, 2]", printer.getChildren().stream().map(hatch -> hatch.getChildren().size()).collect(Collectors.toList()).toString());
		assertEquals("[DEMU2000066]", containers((BayArea) printer.getChild(1).getChild(0)).toString());
		assertTrue(containers((BayArea) printer.getChild(2).getChild(0)).containsAll(java.util.Arrays.asList("DEMU2000044", "DEMU2000055")));
	}

	/** General Stowage Plan's Print to a file (GeneralStowagePlanPrintView.print on GTK's "Print to File" printer): Whole Bay a page, Single Bay's All pages a page per bay of the side (getBaysWithoutOT), with OT a page per bay of the Bay list. */
	@Test
	void generalStowagePlanPrintsToAFile() throws Exception {
		Shell parent = new Shell(Display.getDefault());
		try {
			GeneralStowagePlanPrintView view = new GeneralStowagePlanPrintView(parent);
			view.createContents();
			Shell dialog = (Shell) java.util.Arrays.stream(parent.getShells()).filter(s -> !s.isDisposed()).findFirst().get();
			java.lang.reflect.Method print = GeneralStowagePlanPrintView.class.getDeclaredMethod("print", org.eclipse.swt.printing.Printer.class);
			print.setAccessible(true);
			assertEquals(1, pagesPrinted(view, print));
			button(dialog, "Whole Bay").setSelection(false);
			button(dialog, "Single Bay").setSelection(true);
			button(dialog, "Single Bay").notifyListeners(SWT.Selection, new org.eclipse.swt.widgets.Event());
			button(dialog, "Current Page").setSelection(false);
			button(dialog, "All pages").setSelection(true);
			assertEquals(3, pagesPrinted(view, print));
			button(dialog, "OT").setSelection(true);
			assertEquals(6, pagesPrinted(view, print));
		} finally {
			parent.dispose();
		}
	}

	private static int pagesPrinted(GeneralStowagePlanPrintView view, java.lang.reflect.Method print) throws Exception {
		java.io.File file = java.io.File.createTempFile("stowage", ".pdf");
		file.delete();
		org.eclipse.swt.printing.PrinterData data = java.util.Arrays.stream(org.eclipse.swt.printing.Printer.getPrinterList())
				.filter(d -> "Print to File".equals(d.name)).findFirst().get();
		data.printToFile = true;
		data.fileName = file.getPath();
		data.orientation = org.eclipse.swt.printing.PrinterData.LANDSCAPE;
		org.eclipse.swt.printing.Printer printer = new org.eclipse.swt.printing.Printer(data);
		try {
			print.invoke(view, printer);
		} finally {
			printer.dispose();
		}
		// GTK hands the job to its file printer on the event loop
		String pdf = "";
		for (long until = System.currentTimeMillis() + 10000; !pdf.contains("%%EOF") && System.currentTimeMillis() < until;) {
			while (Display.getDefault().readAndDispatch()) {
			}
			pdf = file.exists() ? new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.ISO_8859_1) : "";
		}
		java.util.regex.Matcher count = java.util.regex.Pattern.compile("/Count (\\d+)").matcher(pdf);
		file.delete();
		return count.find() ? Integer.parseInt(count.group(1)) : 0;
	}

	private static org.eclipse.swt.widgets.Button button(org.eclipse.swt.widgets.Composite composite, String text) {
		for (org.eclipse.swt.widgets.Control child : composite.getChildren()) {
			if (child instanceof org.eclipse.swt.widgets.Button && text.equals(((org.eclipse.swt.widgets.Button) child).getText())) {
				return (org.eclipse.swt.widgets.Button) child;
			}
			if (child instanceof org.eclipse.swt.widgets.Composite) {
				org.eclipse.swt.widgets.Button found = button((org.eclipse.swt.widgets.Composite) child, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** General Stowage Plan's summary (GeneralStowageCanvasPrinter.invokeSummary): a row per port of discharge of the side, the total last (no crane summary's row on the Discharging side). */
	@Test
	void generalStowagePlanSummaryPerPort() {
		DisLoadQuantityDomain param = new DisLoadQuantityDomain();
		param.setVessel("DEMO");
		param.setVoyage("001/2026");
		param.setSummaryType("P");
		for (String side : new String[] { "L[CNSHA 0/0/1/0, JPTYO 1/1/0/1, TOTAL 1/1/1/1]", "D[KRPUS 1/2/0/0, JPTYO 0/0/0/1, TOTAL 1/2/0/1]" }) {
			param.setDisload(side.substring(0, 1));
			assertEquals(side.substring(1), ((ShipPlanControl) bean("shipPlanService")).getSummayShipPlan(param).stream()
					.map(r -> r.getDisport() + " " + r.getQty20Full() + "/" + r.getQty40Full() + "/" + r.getQty40Empty() + "/" + r.getQty40Shift()).collect(Collectors.toList()).toString());
		}
	}

	/** Bay remark (VesselBayRemarkDialog, a bay view's remark box): the deck and the hold remark of a bay saved, each read back. */
	@Test
	void deckAndHoldRemarksOfABay() {
		VesselBayRemarkControl service = (VesselBayRemarkControl) bean("vslBayRemarkService");
		service.saveVesselBayRemark(remark("D", "Deck lashing"));
		service.saveVesselBayRemark(remark("H", "Hold check"));
		assertEquals("[Deck lashing]", service.searchVesselBayRemark(remark("D", null)).stream().map(VesselBayRemarkDomain::getRemark).collect(Collectors.toList()).toString());
		assertEquals("[Hold check]", service.searchVesselBayRemark(remark("H", null)).stream().map(VesselBayRemarkDomain::getRemark).collect(Collectors.toList()).toString());
	}

	private static VesselBayRemarkDomain remark(String holdDeck, String text) {
		VesselBayRemarkDomain remark = new VesselBayRemarkDomain();
		remark.setVessel("DEMO");
		remark.setVoyage("001/2026");
		remark.setDsLdDiv("L");
		remark.setVslBayNo("09");
		remark.setHoldDeckDiv(holdDeck);
		remark.setRemarkType(1);
		remark.setRemark(text);
		return remark;
	}

	private static List<String> containers(BayArea bay) {
		return bay.getQueueRect().getQueue().getShipPlanList().stream().map(ShipPlanDomain::getContNo).collect(Collectors.toList());
	}

	private static ShipPlanDomain loadPlans() {
		ShipPlanDomain search = new ShipPlanDomain();
		search.setVessel("DEMO");
		search.setVoyage("001/2026");
		search.setDisload("L");
		return search;
	}

	private static ArrayList<CellFigure> cells(ShipPlanDomain plan) {
		CellFigure cell = new CellFigure();
		cell.setPlanDomain(plan);
		ArrayList<CellFigure> cells = new ArrayList<CellFigure>();
		cells.add(cell);
		return cells;
	}

	/** Load plan check (PlanEventHandler.validationHoldCancelReserved): each picked container is looked up in the loading list by its number; a canceled one is dropped with a message, a reserved one stays picked. */
	@Test
	void loadPlanCheckOfThePickedContainers() {
		ArrayList<YardPlanContInfoDomain> picked = YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList();
		picked.clear();
		picked.add(yardContainer("DEMU2000099"));
		// DEMU3000001 of document.data's loading list is canceled (its cancel/return flag is set)
		picked.add(yardContainer("DEMU3000001"));
		List<String> message = Dialogs.answerMessage();
		assertEquals(false, PlanEventHandler.validationHoldCancelReserved());
		assertEquals("[DEMU3000001 is canceled.]", message.toString());
		assertEquals("[DEMU2000099]", picked.stream().map(YardPlanContInfoDomain::getContNo).collect(Collectors.toList()).toString());
		picked.clear();
	}

	private static YardPlanContInfoDomain yardContainer(String contNo) {
		YardPlanContInfoDomain container = new YardPlanContInfoDomain();
		container.setContNo(contNo);
		container.setOutVessel("DEMO");
		container.setOutVoyage("001/2026");
		return container;
	}

	/** 1-Time Shifting (SelectCellHandler.shiftCellInfo): the container discharged for shifting (class S1) is planned back on board at the cell clicked, which the Shifting List shows as its To; shifted again, the new cell is its one target. */
	@Test
	void shiftedContainerPlannedBackOnBoard() {
		ShipPlanDomain search = new ShipPlanDomain();
		search.setVessel("DEMO");
		search.setVoyage("001/2026");
		search.setDisload("D");
		ShipPlanDomain discharge = new ShipPlanDataHandler().getShipPlanMap(search).get("100182");
		for (String cell : new String[] { "100382", "101082" }) {
			ShipPlanDomain load = new ShipPlanDomain();
			load.setVessel("DEMO");
			load.setVoyage("001/2026");
			load.setDisload("L");
			load.setStowage(cell);
			load.setContNo(discharge.getContNo());
			load.setClassCode(discharge.getClassCode());
			load.setShftstwg(discharge.getStowage());
			// the discharge is shifted to the cell clicked (shiftCellInfo)
			discharge.setShftstwg(load.getStowage());
			new ShipPlanDataHandler().shiftingDataUpdate("I", load, discharge);
		}
		search.setDisload("L");
		HashMap<String, ShipPlanDomain> plans = new ShipPlanDataHandler().getShipPlanMap(search);
		ShipPlanDomain shifted = plans.get("101082");
		assertEquals("DEMU3000088 S1 100182", shifted.getContNo() + " " + shifted.getClassCode() + " " + shifted.getShftstwg());
		assertEquals("[101082]", plans.values().stream().filter(p -> "DEMU3000088".equals(p.getContNo())).map(ShipPlanDomain::getStowage).collect(Collectors.toList()).toString());
		// the Shifting List's To (ShiftListView) is the discharge's load slot
		ShipPlanDomain shifting = new ShipPlanDomain();
		shifting.setVessel("DEMO");
		shifting.setVoyage("001/2026");
		shifting.setPlanMode("R");
		assertEquals("[100182 101082]", ((ShipPlanControl) bean("shipPlanService")).getShift2List(shifting).stream().filter(p -> "DEMU3000088".equals(p.getContNo()))
				.map(p -> p.getStowage() + " " + p.getLoadStowage()).collect(Collectors.toList()).toString());
	}

	/** Inbound Plan List: the discharge plans only. */
	@Test
	void inboundPlanListHoldsTheDischargePlans() {
		HashMap<String, Object> arg = new HashMap<String, Object>();
		arg.put("vessel", "DEMO");
		arg.put("voyage", "001/2026");
		List<ShipPlanDomain> plans = ((ShipPlanControl) bean("shipPlanService")).getInboundPlanList(arg);
		assertEquals("[D]", plans.stream().map(ShipPlanDomain::getDisload).distinct().collect(Collectors.toList()).toString());
		assertTrue(plans.stream().map(ShipPlanDomain::getContNo).collect(Collectors.toList())
				.containsAll(java.util.Arrays.asList("DEMU1000011", "DEMU1000022", "DEMU1000033", "DEMU3000088", "DEMU1234567")));
		// the list formats each plan's stowage and area (InboundPlanListView.createInboundPlanData)
		assertEquals("1A-01-01", plans.stream().filter(p -> "DEMU1234567".equals(p.getContNo())).map(p -> com.evratia.util.CommonUtil.formatStowage(p.getArea())).findFirst().get());
		plans.forEach(p -> com.evratia.util.CommonUtil.formatStowage(p.getArea()));
	}

	/**
	 * Ship > Plan > In Bound Plan: a discharge plan picked in the Inbound View dropped on a cell of
	 * Block Stack Detail (EventActionHandler.inboundPlanAndRedrawFigure gives it the cell's indexes
	 * and no area, ShipPlanDataHandler.updateInboundPlanAtCell saves it) is read back as the yard's
	 * plans are: the Inbound Plan List's Location names the slot (a 40' box by the bay's 40' name),
	 * the bay views' Planned mode draws the container there; a second container, and the first
	 * re-planned to another slot.
	 */
	@Test
	void inboundPlanDroppedOnABayViewCellIsReadBackThere() {
		String[][] plans = { { "DEMU3000088", "1-2-2-1", "1A-02-3-2" }, { "DEMU1000022", "1-1-3-0", "1A-01-4-1" }, { "DEMU3000088", "1-6-0-0", "1A-10-1-1" } };
		for (String[] plan : plans) {
			ShipPlanDomain discharge = inboundPlan(plan[0]);
			String[] slot = plan[1].split("-");
			discharge.setCrntPsnIdxNo1(slot[0]);
			discharge.setCrntPsnIdxNo2(slot[1]);
			discharge.setCrntPsnIdxNo3(slot[2]);
			discharge.setCrntPsnIdxNo4(slot[3]);
			discharge.setArea("");
			new ShipPlanDataHandler().updateInboundPlanAtCell(new ArrayList<ShipPlanDomain>(java.util.Arrays.asList(discharge)));

			assertEquals(plan[2], inboundPlan(plan[0]).getLocation());
			HashMap<String, ArrayList<YardPlanContInfoDomain>> planned = new YardPlanDataHandler().createCurrentInstancePlannedContList(new String[] { plan[1].substring(0, 3) });
			assertEquals(plan[0] + " " + plan[2], planned.get(plan[1]).get(0).getContNo() + " " + planned.get(plan[1]).get(0).getPlanLocation());
		}
		// the container re-planned has left its first slot
		assertEquals(null, new YardPlanDataHandler().createCurrentInstancePlannedContList(new String[] { "1-2" }).get("1-2-2-1"));
	}

	/**
	 * Inbound Plan List's Delete of two rows at once (ShipPlanDataHandler.deleteInboundPlanData, flag D, each
	 * row's vessel, voyage, stowage, container and Location as getSelectedStowage gives them, no side): the
	 * list names no slot, the bay views' Planned mode draws neither, and the slot takes another plan.
	 */
	@Test
	void inboundPlansDeletedLeaveTheirSlots() {
		ArrayList<ShipPlanDomain> rows = new ArrayList<ShipPlanDomain>();
		for (String[] plan : new String[][] { { "DEMU1000022", "1-2-3-0" }, { "DEMU3000088", "1-2-2-0" } }) {
			ShipPlanDomain discharge = inboundPlan(plan[0]);
			String[] slot = plan[1].split("-");
			discharge.setCrntPsnIdxNo1(slot[0]);
			discharge.setCrntPsnIdxNo2(slot[1]);
			discharge.setCrntPsnIdxNo3(slot[2]);
			discharge.setCrntPsnIdxNo4(slot[3]);
			discharge.setArea("");
			new ShipPlanDataHandler().updateInboundPlanAtCell(new ArrayList<ShipPlanDomain>(java.util.Arrays.asList(discharge)));
			ShipPlanDomain row = new ShipPlanDomain();
			row.setVessel("DEMO");
			row.setVoyage("001/2026");
			row.setStowage(discharge.getStowage());
			row.setContNo(plan[0]);
			row.setLocation(inboundPlan(plan[0]).getLocation());
			rows.add(row);
		}
		assertEquals("1A-03-4-1", rows.get(0).getLocation());
		new ShipPlanDataHandler().deleteInboundPlanData(rows, "D");
		assertEquals("[, ]", java.util.Arrays.asList(inboundPlan("DEMU1000022").getLocation(), inboundPlan("DEMU3000088").getLocation()).toString());
		HashMap<String, ArrayList<YardPlanContInfoDomain>> planned = new YardPlanDataHandler().createCurrentInstancePlannedContList(new String[] { "1-2" });
		assertEquals("null null", planned.get("1-2-3-0") + " " + planned.get("1-2-2-0"));
		// the load plan of the same stowage as DEMU3000088's discharge keeps its own
		assertEquals("DEMU2000044", new ShipPlanDataHandler().getShipPlanMap(loadPlans()).get("100182").getContNo());
		ShipPlanDomain again = inboundPlan("DEMU3000088");
		again.setCrntPsnIdxNo1("1");
		again.setCrntPsnIdxNo2("2");
		again.setCrntPsnIdxNo3("3");
		again.setCrntPsnIdxNo4("0");
		again.setArea("");
		new ShipPlanDataHandler().updateInboundPlanAtCell(new ArrayList<ShipPlanDomain>(java.util.Arrays.asList(again)));
		assertEquals("DEMU3000088 1A-02-4-1", new YardPlanDataHandler().createCurrentInstancePlannedContList(new String[] { "1-2" }).get("1-2-3-0").get(0).getContNo() + " "
				+ inboundPlan("DEMU3000088").getLocation());
	}

	/** The discharge plan of the container as the Inbound Plan List reads it. */
	private static ShipPlanDomain inboundPlan(String contNo) {
		HashMap<String, Object> arg = new HashMap<String, Object>();
		arg.put("vessel", "DEMO");
		arg.put("voyage", "001/2026");
		return ((ShipPlanControl) bean("shipPlanService")).getInboundPlanList(arg).stream().filter(p -> contNo.equals(p.getContNo())).findFirst().get();
	}

	/** Shifting List (ShiftListView): a row per shifted container, its discharge from where it stands, with its hazard class and the slot it is loaded into. */
	@Test
	void shiftingListOfTheDischargesForShifting() {
		ShipPlanDomain param = new ShipPlanDomain();
		param.setVessel("DEMO");
		param.setVoyage("001/2026");
		param.setPlanMode("R");
		List<ShipPlanDomain> rows = ((ShipPlanControl) bean("shipPlanService")).getShift2List(param);
		// the view lists the 1-time shiftings (class S1) and the 2-time ones (S2) on their tabs
		assertEquals("[DEMU3000088 D S1 100182 ]", rows.stream().filter(p -> p.getClassCode().startsWith("S")).map(p -> p.getContNo() + " " + p.getDisload() + " " + p.getClassCode() + " " + p.getStowage() + " " + p.getHazaimdg())
				.collect(Collectors.toList()).toString());
	}

	/**
	 * Shifting List's POD and Size picked (ShiftListView: each combo's code, the size's the length's common code id): the
	 * shiftings holding it, none for one no shifting holds (KRPUS, DEMU3000088's port of origin, too), all when left blank.
	 */
	@Test
	void shiftingListNarrowsByThePodAndSizePicked() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			ShiftListView view = new ShiftListView();
			view.init(ViewSites.site(new ToolBarManager(), null));
			view.createPartControl(shell);
			org.eclipse.swt.widgets.Combo pod = (org.eclipse.swt.widgets.Combo) field(view, "podCombo");
			org.eclipse.swt.widgets.Combo size = (org.eclipse.swt.widgets.Combo) field(view, "sizeCombo");
			StringBuilder listed = new StringBuilder();
			for (String[] pick : new String[][] { { "KRPUS : Busan", "" }, { "JPTYO : Tokyo", "" }, { "JPTYO : Tokyo", "20 feet" }, { "JPTYO : Tokyo", "40 feet" }, { "", "" } }) {
				pod.setText(pick[0]);
				size.setText(pick[1]);
				size.notifyListeners(SWT.Selection, new org.eclipse.swt.widgets.Event());
				listed.append(column((Table) field(view, "shift1Table"), 1));
			}
			assertEquals("[][DEMU3000088][][DEMU3000088][DEMU3000088]", listed.toString());
		} finally {
			shell.dispose();
		}
	}

	/** A new plan of a queue (SelectCellHandler.setMaxSeq, then updatePlanInfo): the sequence after the queue's greatest, stamped with the server's clock for the bay views' Refresh. */
	@Test
	void newPlanGetsTheSequenceAfterItsQueue() {
		HashMap<String, String> queue = new HashMap<String, String>();
		queue.put("vessel", "DEMO");
		queue.put("voyage", "001/2026");
		queue.put("disload", "D");
		queue.put("extjob", "06");
		queue.put("holdDeck", "H");
		int next = new ShipPlanDataHandler().getMaxSequence(queue) + 1;
		assertEquals(4, next);
		ShipPlanDomain plan = new ShipPlanDomain();
		plan.setVessel("DEMO");
		plan.setVoyage("001/2026");
		plan.setDisload("D");
		plan.setStowage("060304");
		plan.setContNo("DEMU1000044");
		plan.setExtjob("06");
		plan.setHoldDeck("H");
		plan.setArea("1A0202");
		plan.setPlanseq(String.valueOf(next));
		new ShipPlanDataHandler().updatePlanInfo(cells(plan), "P", "D", "P");
		assertEquals(5, new ShipPlanDataHandler().getMaxSequence(queue) + 1);
		ShipPlanDomain search = new ShipPlanDomain();
		search.setVessel("DEMO");
		search.setVoyage("001/2026");
		search.setDisload("D");
		assertTrue(new ShipPlanDataHandler().getShipPlanMap(search).get("060304").getHist_dt().matches("\\d{14}"));
	}

	/** Twin/Tandem List (twin and tandem tabs) and Twin/Tandem Validation: the twin plans, none in the tandem tab, and the yard container of a twin with its estimated position. */
	@Test
	void twinsOfThePlanAndOfTheYard() {
		ShipPlanDomain param = new ShipPlanDomain();
		param.setVessel("DEMO");
		param.setVoyage("001/2026");
		param.setTwintandem("W");
		assertEquals("[DEMU1000022, DEMU2000055]", ((ShipPlanControl) bean("shipPlanService")).getTwinTandemList(param).stream()
				.map(ShipPlanDomain::getContNo).sorted().collect(Collectors.toList()).toString());
		// the tandem tab (M) lists none of the twins
		param.setTwintandem("M");
		assertEquals("[]", ((ShipPlanControl) bean("shipPlanService")).getTwinTandemList(param).toString());
		YardInContainerDomain yard = new YardInContainerDomain();
		yard.setEstVoyVessel("DEMO");
		yard.setEstVoyVoyage("001/2026");
		YardInContainerDomain twin = ((YardInContainerControl) bean("yardInContainerService")).getYardInLocationChk(yard).get(0);
		assertEquals("1A 090382 0382 DEMU2000055", twin.getEstYardBlock() + " " + twin.getEstShipPosition() + " " + twin.getEstTandemRow() + " " + twin.getCyyContContno());
	}

	/** MOVINS Summary of the Stowage Instruction View: CLL, yard and stowage instruction counts of the load plans. */
	@Test
	void stowageInstructionSummaryCounts() {
		List<ShipPlanDomain> rows = summary();
		assertEquals("[CNSHA 40 E 1/0/1, CNSHA 40 F 1/1/2, JPTYO 20 F 1/1/1, JPTYO 40 F 0/0/1, JPTYO 40 F 1/1/1]", rows.stream()
				.map(r -> r.getDischport() + " " + r.getContSize() + " " + r.getStatus() + " " + r.getSumSiCll() + "/" + r.getSumSiCyy() + "/" + r.getSumSiVsp()).sorted().collect(Collectors.toList()).toString());
	}

	private static List<ShipPlanDomain> summary() {
		Map<String, String> param = new HashMap<String, String>();
		param.put("vessel", "DEMO");
		param.put("voyage", "001/2026");
		param.put("displayWeightRank", "F");
		return ((ShipPlanControl) bean("shipPlanService")).getStowageInstructionSummary(param);
	}

	/** A MOVINS Summary row selected (as StowageInstructionSummaryView.setProfileDomain takes it), then Draw Movins on a deck cell of bay 10 (MovinsDrawActionHandler). */
	private static void drawMovins(ShipPlanDomain row, String stowage) {
		MovinsProfileDomain profile = MovinsProfileDomain.getInstance();
		profile.setPod(row.getDischport());
		profile.setLength(row.getContSize());
		profile.setType(row.getConttype());
		profile.setCommodity(row.getCommodity());
		profile.setStatus(row.getStatus());
		profile.setShift(row.getClassCode());
		profile.setImdg(row.getHazaimdg());
		profile.setWeight(row.getWeight());
		JobBayFigure hatch = new JobBayFigure();
		hatch.setName("3");
		BayFigure bay = new BayFigure();
		bay.setName("10");
		hatch.add(bay);
		DeckHoldFigure deck = new DeckHoldFigure();
		deck.setHatchNo("3");
		deck.setDeckOrHold("DECK");
		bay.add(deck);
		CellFigure cell = new CellFigure();
		cell.setName(stowage);
		cell.setCellTypeDomain(new com.evratia.tos.pno.ship.profile.VesselCellTypeDomain());
		deck.add(cell);
		ArrayList<CellFigure> cells = new ArrayList<CellFigure>();
		cells.add(cell);
		PlanJobDomain.getInstance().setMovinsCellAry(cells);
		new MovinsDrawActionHandler(null).getDrawMovinsAction().run();
	}

	/** Stowage Instruction View: Draw Movins of the JPTYO 40' class XX row and of the class S1 row: the slots are drawn in their class's colours and saved as stowage instructions. */
	@Test
	void drawMovinsOfAClassXxRowAndAClassS1Row() {
		List<ShipPlanDomain> rows = summary();
		drawMovins(rows.stream().filter(r -> "JPTYO 40 XX".equals(r.getDischport() + " " + r.getContSize() + " " + r.getClassCode())).findFirst().get(), "101082");
		drawMovins(rows.stream().filter(r -> "S1".equals(r.getClassCode())).findFirst().get(), "100882");
		HashMap<String, ShipPlanDomain> plans = new ShipPlanDataHandler().getShipPlanMap(loadPlans());
		assertEquals("S XX JPTYO C8C8C8, S S1 JPTYO C8C8C8", java.util.stream.Stream.of("101082", "100882").map(plans::get)
				.map(p -> p.getPlanStatus() + " " + p.getClassCode() + " " + p.getDischport() + " " + p.getClsBackcolor()).collect(Collectors.joining(", ")));
	}

	/** Draw Movins of the JPTYO 40' class XX row onto 10-10-82 and 10-08-82, then General Stowage Plan's Loading: the slots take the row's ISO, bay 11(10) draws every slot, and Single Bay draws the deck and the hold of every bay. */
	@Test
	void generalStowagePlanDrawsTheBayOfDrawnStowageInstructions() {
		ShipPlanDomain row = summary().stream().filter(r -> "JPTYO 40 XX".equals(r.getDischport() + " " + r.getContSize() + " " + r.getClassCode())).findFirst().get();
		drawMovins(row, "101082");
		drawMovins(row, "100882");
		assertEquals("42", new ShipPlanDataHandler().getShipPlanMap(loadPlans()).get("101082").getIso());
		GeneralStowageCanvasPrinter printer = new GeneralStowageCanvasPrinter(new Canvas(new Shell(Display.getDefault()), SWT.NONE), "L",
				PrinterConstants.option_BLACK_WHITE, PrinterConstants.option_COMMODITY, false);
		org.eclipse.swt.graphics.Image page = new org.eclipse.swt.graphics.Image(Display.getDefault(), 1600, 1000);
		org.eclipse.swt.graphics.GC gc = new org.eclipse.swt.graphics.GC(page);
		printer.print(gc, new org.eclipse.swt.graphics.Rectangle(0, 0, 1600, 1000), 0, 0);
		// a slot is placed on the page as it is drawn
		assertTrue(((BayArea) printer.getChild(2).getChild(1)).getChildren().stream().allMatch(slot -> ((com.evratia.tos.pno.rgf.VRectangle) slot).y > 0));
		// Single Bay: its Deck (2) and Hold (4) of each bay, as the view's Bay combo picks them
		List<String> bays = printer.getChildren().stream().flatMap(hatch -> hatch.getChildren().stream())
				.map(bay -> bay.getName()).collect(Collectors.toList());
		for (int mode : new int[] { 2, 4 }) {
			printer.setDrawMode(mode);
			for (String bay : bays) {
				printer.setDrawSingleBay(bay);
				printer.print(gc, new org.eclipse.swt.graphics.Rectangle(0, 0, 1600, 1000), 0, 0);
				// every slot of the side shown is drawn in the bay's cells
				BayArea shown = (BayArea) printer.getCenterFrame().getChild(0);
				assertTrue(shown.getChildren().stream().map(slot -> (com.evratia.tos.pno.ship.qwp.rects.ContainerRect) slot)
						.filter(slot -> slot.getContainer() != null && shown.getDeckHold().equals(slot.getContainer().getHoldDeck()))
						.allMatch(slot -> slot.height == shown.getCellHeight()), bay + " " + mode);
			}
		}
		gc.dispose();
		page.dispose();
	}

	/** 2-Time Shifting of DEMU1000011 (02-02-82 to 02-02-84), Draw Movins into 10-10-82 and 10-08-82, then General Stowage Plan's Loading: bay 10 holds every load plan of job bay 10, in stowage order. */
	@Test
	void generalStowagePlanKeepsBay10AfterAShiftAndDrawnSlots() {
		ShipPlanDomain search = new ShipPlanDomain();
		search.setVessel("DEMO");
		search.setVoyage("001/2026");
		search.setDisload("D");
		ShipPlanDomain discharge = new ShipPlanDataHandler().getShipPlanMap(search).get("020282");
		// the load plan as the shift makes it (SelectCellHandler.shiftCellInfo): the container's ISO, port and colours
		com.evratia.tos.pno.ship.stowage.figure.DeckHoldFigure deck = new com.evratia.tos.pno.ship.stowage.figure.DeckHoldFigure();
		deck.setName("DECK");
		deck.setHatchNo("1");
		ShipPlanDomain load = com.evratia.tos.pno.ship.stowage.event.plan.DomainChangeHandler.setShiftLoadDomain("020284", discharge, deck, "P");
		discharge.setShftstwg(load.getStowage());
		new ShipPlanDataHandler().shiftingDataUpdate("I", load, discharge);
		ShipPlanDomain row = summary().stream().filter(r -> "JPTYO 40 XX".equals(r.getDischport() + " " + r.getContSize() + " " + r.getClassCode())).findFirst().get();
		drawMovins(row, "101082");
		drawMovins(row, "100882");
		// the shifted container and the drawn slots carry their port's initial, the Whole Bay's cell text
		HashMap<String, ShipPlanDomain> plans = new ShipPlanDataHandler().getShipPlanMap(loadPlans());
		assertEquals("P T T", java.util.stream.Stream.of("020284", "101082", "100882").map(s -> plans.get(s).getPodInitial()).collect(Collectors.joining(" ")));
		GeneralStowageCanvasPrinter printer = new GeneralStowageCanvasPrinter(new Canvas(new Shell(Display.getDefault()), SWT.NONE), "L",
				PrinterConstants.option_BLACK_WHITE, PrinterConstants.option_COMMODITY, false);
		assertEquals(new ShipPlanDataHandler().getShipPlanMap(loadPlans()).values().stream().filter(p -> "10".equals(p.getExtjob())).map(ShipPlanDomain::getStowage).sorted().collect(Collectors.toList()),
				((BayArea) printer.getChild(2).getChild(0)).getQueueRect().getQueue().getShipPlanList().stream().map(ShipPlanDomain::getStowage).collect(Collectors.toList()));
	}

	/** Outbound View's Refresh (BayViewDataSyncHandlerImpl.redrawCell): a stowage instruction just drawn passes the sync check of the empty cell it is drawn into. */
	@Test
	void aDrawnStowageInstructionPassesTheRefreshSyncCheck() {
		drawMovins(summary().stream().filter(r -> "S1".equals(r.getClassCode())).findFirst().get(), "100882");
		CellFigure cell = new CellFigure();
		cell.setVessel("DEMO");
		cell.setVoyage("001/2026");
		assertTrue(ValidationHandler.checkSyncKey(new ShipPlanDataHandler().getShipPlanMap(loadPlans()).get("100882"), cell));
	}

	/** A yard container dropped on a load plan with the commodity check on (isValidLoadingPlan): H on the ship and MH in the yard count as the same commodity, H and R do not. */
	@Test
	void hazardousCommoditiesOfShipAndYardCountAsTheSame() {
		String validation = PlanJobDomain.getInstance().getPlanValidation();
		PlanJobDomain.getInstance().setPlanValidation("Y");
		try {
			ShipPlanDomain plan = new ShipPlanDomain();
			plan.setStowage("100482");
			plan.setDisload("L");
			plan.setIso("22G1");
			plan.setVessel("DEMO");
			plan.setVoyage("001/2026");
			plan.setCommodity("H");
			CellFigure cell = new CellFigure();
			cell.setPlanDomain(plan);
			YardPlanContInfoDomain yard = new YardPlanContInfoDomain();
			yard.setIso("22G1");
			yard.setOutVessel("DEMO");
			yard.setOutVoyage("001/2026");
			yard.setCommodity("MH");
			assertEquals(0, ValidationHandler.isValidLoadingPlan(cell, yard));
			yard.setCommodity("R");
			assertEquals(1, ValidationHandler.isValidLoadingPlan(cell, yard));
		} finally {
			PlanJobDomain.getInstance().setPlanValidation(validation);
		}
	}

	/** A plan and a Reset of the slot 10-04-82: the MOVINS Summary rows stay as they were, and Movins Match List shows the slot with no container after the Reset. */
	@Test
	void aPlanAndItsResetLeaveTheSummaryAndEmptyTheSlot() {
		String before = summary().stream().map(VesselPlanningJobsTest::summaryRow).sorted().collect(Collectors.toList()).toString();
		ShipPlanDomain slot = new ShipPlanDataHandler().getShipPlanMap(loadPlans()).get("100482");
		slot.setContNo("DEMU2000099");
		slot.setPlanseq("5");
		slot.setStatus("E");
		slot.setClassCode("E");
		new ShipPlanDataHandler().updatePlanInfo(cells(slot), "P", "L", "P");
		// as Reset's SelectCellHandler.planSequence leaves the plan
		slot.setPlanseq("");
		slot.setPlanMode("R");
		new ShipPlanDataHandler().updatePlanInfo(cells(slot), "S", "L", "R");
		assertEquals(before, summary().stream().map(VesselPlanningJobsTest::summaryRow).sorted().collect(Collectors.toList()).toString());
		Shell shell = new Shell(Display.getDefault());
		try {
			MovinsMatchListView view = new MovinsMatchListView();
			view.init(ViewSites.site(new ToolBarManager(), null));
			view.createPartControl(shell);
			Table table = (Table) shell.getChildren()[0];
			TableItem row = java.util.Arrays.stream(table.getItems()).filter(i -> "100482".equals(i.getText(0))).findFirst().get();
			assertEquals("100482  ", row.getText(0) + " " + row.getText(6) + " " + row.getText(12));
		} catch (org.eclipse.ui.PartInitException e) {
			throw new IllegalStateException(e);
		} finally {
			shell.dispose();
		}
	}

	private static String summaryRow(ShipPlanDomain r) {
		return r.getDischport() + " " + r.getContSize() + " " + r.getStatus() + " " + r.getClassCode() + " " + r.getSumSiCll() + "/" + r.getSumSiCyy() + "/" + r.getSumSiVsp();
	}

	/** Stevedorage Monitoring: the queues of the QCs and the crane summary of them; a queue clicked: its work sequence with the port colours as background-foreground. */
	@Test
	void stevedorageSequenceOfAQueue() {
		DisLoadQuantityDomain param = new DisLoadQuantityDomain();
		param.setVessel("DEMO");
		param.setVoyage("001/2026");
		// the queues listed are the QCs' job queues (QC Working Plan, JobQueue Manager), 06H-L too
		assertEquals("[02D-D QC01, 06H-D QC01, 06H-L QC01, 10D-L QC02]", ((ShipMonitoringControl) bean("shipMonitoringService")).getgcWorkSchedule(param).stream()
				.map(q -> q.getQueuename() + " " + q.getQueuegcno()).collect(Collectors.toList()).toString());
		// the crane summary: each QC once, its discharge and its loading the sum of its queues
		assertEquals("[QC01, QC02]", ((ShipMonitoringControl) bean("shipMonitoringService")).getgcItemGet(param).stream().map(DisLoadQuantityDomain::getPlanGCno).collect(Collectors.toList()).toString());
		assertEquals("[QC01 D 4, QC01 L 1, QC02 L 2]", ((ShipMonitoringControl) bean("shipMonitoringService")).getgcWorkSummary(param).stream()
				.map(q -> q.getVspplangcno() + " " + q.getDisload() + " " + ("D".equals(q.getDisload()) ? q.getDischargingTotal() : q.getLoadingTotal())).collect(Collectors.toList()).toString());
		param.setQueuename("06H-D");
		DisLoadQuantityDomain row = ((ShipMonitoringControl) bean("shipMonitoringService")).getgcWorkSequence(param).get(0);
		assertEquals("DEMU1000033 060104 [99CCFF, 000000]", row.getVspcontno() + " " + row.getVspstowage() + " " + java.util.Arrays.toString(row.getDesBF().split("-")));
		param.setQueuename("06H-L");
		assertEquals("[DEMU2000066]", ((ShipMonitoringControl) bean("shipMonitoringService")).getgcWorkSequence(param).stream().map(DisLoadQuantityDomain::getVspcontno).collect(Collectors.toList()).toString());
	}

	/** Stevedorage Monitoring's Quay Crane (datasetTableSchedule): a QC picked lists its own queues, the other QC its own, one with no queue none, ALL (empty) every queue. */
	@Test
	void stevedorageQueuesOfTheQuayCranePicked() {
		DisLoadQuantityDomain param = new DisLoadQuantityDomain();
		param.setVessel("DEMO");
		param.setVoyage("001/2026");
		for (String pick : new String[] { "QC01[02D-D, 06H-D, 06H-L]", "QC02[10D-L]", "QC09[]", "[02D-D, 06H-D, 06H-L, 10D-L]" }) {
			param.setQueuegcno(pick.substring(0, pick.indexOf('[')));
			assertEquals(pick.substring(pick.indexOf('[')), ((ShipMonitoringControl) bean("shipMonitoringService")).getgcWorkSchedule(param).stream()
					.map(DisLoadQuantityDomain::getQueuename).collect(Collectors.toList()).toString(), pick);
		}
	}

	/** Stevedorage Monitoring (StevedorageMonitoringView) opened on the active voyage: SAMP 001/2026, with no plans, no QC's columns nor queues; DEMO 001/2026 its own. */
	@Test
	void stevedorageMonitoringOfTheActiveVoyage() throws Exception {
		for (String vessel : new String[] { "SAMP[ALL] 6 0", "DEMO[ALL, QC01, QC02] 14 4" }) {
			VesselCache.changeActiveVvd(vessel.substring(0, 4), "001/2026");
			Shell shell = new Shell(Display.getDefault());
			try {
				StevedorageMonitoringView view = new StevedorageMonitoringView();
				view.init(ViewSites.site(new ToolBarManager(), null));
				view.createPartControl(shell);
				assertEquals(vessel.substring(4), java.util.Arrays.toString(((org.eclipse.swt.widgets.Combo) field(view, "gcNoCombo")).getItems()) + " "
						+ ((Table) field(view, "summaryTable")).getColumnCount() + " " + ((Table) field(view, "scheduleTable")).getItemCount());
			} finally {
				shell.dispose();
				VesselCache.changeActiveVvd("DEMO", "001/2026");
			}
		}
	}

	/** Weight Simulation (WeightSimulationView): the POD drop-down offers the voyage's ports; Match CLL-SI and Simulate list the rows holding the POD, Type, Commodity and F/M picked, another pick others, one no row holds none. */
	@Test
	void weightSimulationPicksNarrowTheRows() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			WeightSimulationView view = new WeightSimulationView();
			view.init(ViewSites.site(new ToolBarManager(), null));
			view.createPartControl(shell);
			org.eclipse.swt.widgets.Combo pod = (org.eclipse.swt.widgets.Combo) field(view, "podCombo");
			assertEquals("[, KRPUS, CNSHA, JPTYO]", java.util.Arrays.toString(pod.getItems()));
			// each pick: "<Match or Simulate> <POD>/<F/M>/<Type>/<Commodity>" and the stowages of the matched, Stowage Instruction and CLL tables
			for (String pick : new String[] { "Match ///=[020182, 100182, 060204]/[020482]/[DEMU2000099]", "Match /E//=[060204]/[]/[]",
					"Match //RF : Reefer/=[]/[020482]/[]", "Match //PF : Platform/=[]/[]/[]", "Match ///R : Reefer=[]/[020482]/[]",
					"Match JPTYO///=[020182, 100182]/[020482]/[]", "Simulate CNSHA///=[060204]/[]/[]", "Simulate KRPUS///=[]/[]/[]" }) {
				String[] picked = pick.substring(pick.indexOf(' ') + 1, pick.indexOf('=')).split("/", -1);
				pod.setText(picked[0]);
				((org.eclipse.swt.widgets.Combo) field(view, "fullEmptyCombo")).setText(picked[1]);
				((org.eclipse.swt.widgets.Combo) field(view, "typeCombo")).setText(picked[2]);
				((org.eclipse.swt.widgets.Combo) field(view, "commodityCombo")).setText(picked[3]);
				button(shell, pick.startsWith("Match") ? "Match CLL-SI" : "Simulate").notifyListeners(SWT.Selection, new org.eclipse.swt.widgets.Event());
				assertEquals(pick.substring(pick.indexOf('=') + 1), column((Table) field(view, "matchedTable"), 7) + "/" + column((Table) field(view, "movinsTable"), 7)
						+ "/" + column((Table) field(view, "cllTable"), 7), pick);
			}
			// Simulate with no pick, then Save: each slot's row holds its simulated container, once
			for (String combo : new String[] { "podCombo", "fullEmptyCombo", "typeCombo", "commodityCombo" }) {
				((org.eclipse.swt.widgets.Combo) field(view, combo)).setText("");
			}
			button(shell, "Simulate").notifyListeners(SWT.Selection, new org.eclipse.swt.widgets.Event());
			button(shell, "Save").notifyListeners(SWT.Selection, new org.eclipse.swt.widgets.Event());
			button(shell, "Match CLL-SI").notifyListeners(SWT.Selection, new org.eclipse.swt.widgets.Event());
			assertEquals("[020182 DEMU2000044, 100182 DEMU2000077, 060204 DEMU2000066]", ((java.util.List<WeightSimulationDomain>) field(view, "matchedData")).stream()
					.map(w -> w.getStowage() + " " + w.getContainer()).collect(Collectors.toList()).toString());
		} finally {
			shell.dispose();
		}
	}

	/** SWTTableSorter (the Weight Simulation tables' sort): a row with a cell image swapped with a row without one; each keeps its own. */
	@Test
	void aSortedRowKeepsItsOwnCellImage() {
		Shell shell = new Shell(Display.getDefault());
		org.eclipse.swt.graphics.Image image = new org.eclipse.swt.graphics.Image(Display.getDefault(), 4, 4);
		try {
			Table table = new Table(shell, SWT.NONE);
			new org.eclipse.swt.widgets.TableColumn(table, SWT.NONE);
			new org.eclipse.swt.widgets.TableColumn(table, SWT.NONE);
			new TableItem(table, SWT.NONE).setText(new String[] { "B", "image" });
			table.getItem(0).setImage(1, image);
			new TableItem(table, SWT.NONE).setText(new String[] { "A", "" });
			com.evratia.tos.app.ui.common.sort.SWTTableSorter.shellSort(table, 0, "ASCENDING", 0);
			assertEquals("[A, B] false true", column(table, 0) + " " + (table.getItem(0).getImage(1) == image) + " " + (table.getItem(1).getImage(1) == image));
		} finally {
			image.dispose();
			shell.dispose();
		}
	}

	/** Weight Simulation Option (WeightSimulOptionView): the view opens. */
	@Test
	void weightSimulationOptionOpens() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			WeightSimulOptionView view = new WeightSimulOptionView();
			view.init(ViewSites.site(new ToolBarManager(), null));
			view.createPartControl(shell);
		} finally {
			shell.dispose();
		}
	}

	/** Shifting Summary (ShiftingSummaryView's GTable) in a window that cuts a bay's row at its bottom: that row is drawn too. */
	@Test
	void shiftingSummaryRowCutByTheWindowIsDrawn() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			ShiftingSummaryView view = new ShiftingSummaryView();
			view.init(ViewSites.site(new ToolBarManager(), null));
			view.createPartControl(shell);
			com.evratia.tos.grid.gtable.GTable table = (com.evratia.tos.grid.gtable.GTable) field(view, "listTable");
			org.eclipse.swt.custom.ScrolledComposite scrolled = (org.eclipse.swt.custom.ScrolledComposite) field(table, "baseComposite");
			int headers = table.getHorizontalHeaders().stream().mapToInt(h -> h.getHeight()).sum();
			int rowHeight = table.getItem(0).height;
			shell.setSize(700, headers + rowHeight * 2 + 60);
			shell.open();
			shell.layout(true, true);
			// the window's bottom 2 pixels into a row
			shell.setSize(700, shell.getSize().y + 2 - (scrolled.getClientArea().height - headers) % rowHeight);
			shell.layout(true, true);
			int bottom = scrolled.getClientArea().height;
			assertTrue((bottom - headers) % rowHeight == 2 && table.getItemCount() * rowHeight > bottom - headers);
			scrolled.getContent().redraw();
			scrolled.getContent().update();
			while (Display.getDefault().readAndDispatch()) {
			}
			int cut = (bottom - headers) / rowHeight;
			assertEquals(headers + rowHeight * cut, table.getItem(cut).y);
		} finally {
			shell.dispose();
		}
	}

	/** Shifting Summary opened twice, the first closed, then opened again (ShiftingSummaryView.getViewKey): both open views stay among the open ship list views, each under its own key. */
	@Test
	void shiftingSummaryOpenedAfterAnotherClosedKeepsTheOpenOne() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			ShiftingSummaryView first = openShiftingSummary(shell);
			ShiftingSummaryView second = openShiftingSummary(shell);
			first.dispose();
			ShiftingSummaryView third = openShiftingSummary(shell);
			assertEquals("true true", WorkbenchDomain.getShipListViewMap().containsValue(second) + " " + WorkbenchDomain.getShipListViewMap().containsValue(third));
			third.dispose();
			second.dispose();
		} finally {
			shell.dispose();
		}
	}

	/** A grid table of item, multi selection (GTable): a row clicked, then another Ctrl-clicked: both rows are selected; the first Ctrl-clicked again: it alone is taken off, its cell no longer drawn selected. */
	@Test
	void ctrlClickAddsARowToTheSelection() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			com.evratia.tos.grid.gtable.GTable table = new com.evratia.tos.grid.gtable.GTable(shell, com.evratia.tos.grid.gtable.GProperty.MULTI_SELECTION | com.evratia.tos.grid.gtable.GProperty.ITEM_SELECTION);
			new com.evratia.tos.grid.gtable.GTableColumn(table, "", 50);
			List<Integer> selected = new ArrayList<Integer>();
			for (int i = 0; i < 2; i++) {
				com.evratia.tos.grid.gtable.GTableItem item = new com.evratia.tos.grid.gtable.GTableItem(table);
				item.setBounds(new com.evratia.tos.pno.rgf.VRectangle(0, i * 16, 50, 16));
			}
			table.addSelectionListener(new com.evratia.tos.grid.gtable.listeners.GSelectionListener() {
				public void widgetSelected(com.evratia.tos.grid.gtable.events.GSelectionEvent e) {
					selected.add(e.getItems().size());
				}
				public void widgetDefaultSelected(com.evratia.tos.grid.gtable.events.GSelectionEvent e) {
				}
			});
			Canvas canvas = (Canvas) field(table, "canvas");
			for (int i = 0; i < 3; i++) {
				org.eclipse.swt.widgets.Event click = new org.eclipse.swt.widgets.Event();
				click.button = 1;
				click.x = 10;
				click.y = i % 2 * 16 + 8;
				click.stateMask = i == 0 ? 0 : SWT.CTRL;
				canvas.notifyListeners(SWT.MouseDown, click);
			}
			assertEquals("[1, 2, 1] false true", selected + " " + table.getItem(0).getItemCell(0).isSelected() + " " + table.getItem(1).getItemCell(0).isSelected());
		} finally {
			shell.dispose();
		}
	}

	private static ShiftingSummaryView openShiftingSummary(Shell shell) throws Exception {
		ShiftingSummaryView view = new ShiftingSummaryView();
		view.init(ViewSites.site(new ToolBarManager(), null));
		view.createPartControl(shell);
		return view;
	}

	private static Object field(Object o, String name) throws Exception {
		java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	private static String column(Table table, int index) {
		return java.util.Arrays.stream(table.getItems()).map(i -> i.getText(index)).collect(Collectors.toList()).toString();
	}

	/** Outbound View's cone type drop-down (ConeTypeActionHandler) offers the cone types; a type picked, then Cone Plan on a load cell (SelectCellHandler.setConePlan): the plan read back holds it, another pick on another cell the other type. */
	@Test
	void coneTypePickedIsThePlansCone() {
		Shell shell = new Shell(Display.getDefault());
		try {
			new com.evratia.action.menu.ConeTypeActionHandler(null, "").getCombo(shell).fill(shell);
			org.eclipse.swt.widgets.Combo combo = (org.eclipse.swt.widgets.Combo) shell.getChildren()[0];
			assertEquals("[, A, S, M]", java.util.Arrays.toString(combo.getItems()));
			for (String pick : new String[] { "S 100182", "A 060204" }) {
				combo.select(java.util.Arrays.asList(combo.getItems()).indexOf(pick.substring(0, 1)));
				combo.notifyListeners(SWT.Selection, new org.eclipse.swt.widgets.Event());
				com.evratia.tos.pno.ship.stowage.event.plan.SelectCellHandler.setConePlan(cells(new ShipPlanDataHandler().getShipPlanMap(loadPlans()).get(pick.substring(2))),
						com.evratia.tos.pno.ship.model.PlanJobDomain.getInstance().getConeType());
			}
			HashMap<String, ShipPlanDomain> plans = new ShipPlanDataHandler().getShipPlanMap(loadPlans());
			assertEquals("S A", plans.get("100182").getCorntype() + " " + plans.get("060204").getCorntype());
		} finally {
			shell.dispose();
		}
	}

	/** Profile/Stacking Difference Summary: All gives the rows of every commodity, Reefer ("R") the reefer rows only. */
	@Test
	void profileStackingDifferenceByCommodity() {
		ShipMonitoringControl service = (ShipMonitoringControl) bean("shipMonitoringService");
		HashMap<Object, Object> arg = new HashMap<Object, Object>();
		arg.put("vessel", "DEMO");
		arg.put("voyage", "001/2026");
		assertEquals("2 1 1", totals(service.getProfileStackingDifferenceSummary(arg)));
		arg.put("commodity", "R");
		assertEquals("1 0 1", totals(service.getProfileStackingDifferenceSummary(arg)));
		arg.put("commodity", "G");
		assertEquals("1 1 0", totals(service.getProfileStackingDifferenceSummary(arg)));
	}

	/**
	 * Profile/Stacking Difference Summary (the view's Commodity picked, one after another): Reefer lists
	 * the reefer rows, Hazadous and Empty, of no row, none (not the rows picked before), General the general rows.
	 */
	@Test
	void profileStackingDifferenceCommodityOfNoRowListsNone() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			ProfileStackingDifferenceSummaryView view = new ProfileStackingDifferenceSummaryView();
			view.init(ViewSites.site(new ToolBarManager(), null));
			view.createPartControl(shell);
			org.eclipse.swt.widgets.Button[] commodity = (org.eclipse.swt.widgets.Button[]) field(view, "optCmmd");
			List<String> listed = new ArrayList<String>();
			for (int picked : new int[] { 4, 3, 2, 1 }) {
				for (org.eclipse.swt.widgets.Button radio : commodity) {
					radio.setSelection(radio == commodity[picked]);
				}
				commodity[picked].notifyListeners(SWT.Selection, new org.eclipse.swt.widgets.Event());
				listed.add(commodity[picked].getText() + " " + ((Table) field(view, "movinsTable")).getItemCount() + ((Table) field(view, "yardTable")).getItemCount()
						+ ((Table) field(view, "diffTable")).getItemCount());
			}
			assertEquals("[Reefer 111, Hazadous 000, General 111, Empty 000]", listed.toString());
		} finally {
			shell.dispose();
		}
	}

	private static String totals(Map<String, ArrayList<CllMovinsDomain>> summary) {
		return summary.get("MOVINS").get(0).getCllTotal() + " " + summary.get("YARD").get(0).getCllTotal() + " " + summary.get("DIFFERENCE").get(0).getCllTotal();
	}

	/** Available H/C Number: the limits of a bay/row saved and read back. */
	@Test
	void highCubeLimitsSavedAndReadBack() {
		WeightSimulationControl service = (WeightSimulationControl) bean("weightSimulationService");
		WeightSimulationDomain limit = new WeightSimulationDomain();
		limit.setVessel("DEMO");
		limit.setVsphclBay("05");
		limit.setVsphclDH("H");
		limit.setVsphclRow("02");
		limit.setVsphclIndex("8");
		limit.setVsphclVIndex("3");
		limit.setVsphclLimit("4");
		service.insertHCLimit(limit);
		WeightSimulationDomain param = new WeightSimulationDomain();
		param.setVessel("DEMO");
		param.setVsphclDH("H");
		assertEquals("[05/02=4]", service.getHCLimit(param).stream().map(w -> w.getVsphclBay() + "/" + w.getVsphclRow() + "=" + w.getVsphclLimit())
				.collect(Collectors.toList()).toString());
	}

	/** Stowage Validation: the bay/rows whose high cubes exceed their limit. */
	@Test
	void highCubeLimitValidation() {
		StowageDomain param = new StowageDomain();
		param.setVessel("DEMO");
		param.setVoyage("001/2026");
		List<StowageDomain> list = ((StowageValidationControl) bean("stowageValidationService")).getHighCubicLimitByBayRow(param);
		StowageDomain over = list.stream().filter(s -> "02".equals(s.getBay())).findFirst().get();
		assertEquals("0201 D 3/2", over.getBay() + over.getRow() + " " + over.getDeckHold() + " " + over.getHighCubicQuantity() + "/" + over.getHighCubicLimit());
	}

	/** Weight Simulation, Simulate (WeightSimulationView.weightSimulating): the matched slots and the high cube limits of the server; the heavy container goes before the bridge, the light one behind it (the empty stays in its slot). */
	@Test
	void weightSimulationPutsTheLightContainerBehindTheBridge() {
		WeightSimulationControl service = (WeightSimulationControl) bean("weightSimulationService");
		WeightSimulationDomain param = new WeightSimulationDomain();
		param.setVessel("DEMO");
		param.setVoyage("001/2026");
		service.executeWeightSimulation(param);
		HashMap<String, Float> limits = new HashMap<String, Float>();
		for (WeightSimulationDomain limit : service.getHCLimit(param)) {
			limits.put(limit.getVsphclBay() + limit.getVsphclRow(), Float.parseFloat(limit.getVsphclLimit()));
		}
		WeightSimulator simulator = new WeightSimulator();
		simulator.run(service.getMatchedData_weightSimulation(), limits, 12000);
		assertEquals("[020182 DEMU2000044, 060204 DEMU2000066, 100182 DEMU2000077]", simulator.getMatchedData().stream()
				.map(w -> w.getStowage() + " " + w.getContainer()).sorted().collect(Collectors.toList()).toString());
	}

	/** Weight Simulation, Simulate with 4000 as the deck limit behind the bridge: the slot behind it, left empty, is the Stowage Instruction's exception; a limit that is no number simulates nothing and leaves Save off. */
	@Test
	void weightSimulationListsTheSlotLeftEmptyAndSavesNoFailedRun() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			WeightSimulationView view = new WeightSimulationView();
			view.init(ViewSites.site(new ToolBarManager(), null));
			view.createPartControl(shell);
			org.eclipse.swt.widgets.Text limit = (org.eclipse.swt.widgets.Text) field(view, "deckWeightLimitText");
			limit.setText("4000");
			button(shell, "Simulate").notifyListeners(SWT.Selection, new org.eclipse.swt.widgets.Event());
			assertEquals("[100182 ] true", ((List<WeightSimulationDomain>) field(view, "exceptionalMovins")).stream().map(w -> w.getStowage() + " " + w.getContainer())
					.collect(Collectors.toList()) + " " + button(shell, "Save").isEnabled());
			limit.setText("4t");
			button(shell, "Simulate").notifyListeners(SWT.Selection, new org.eclipse.swt.widgets.Event());
			assertFalse(button(shell, "Save").isEnabled());
		} finally {
			shell.dispose();
		}
	}

	/** Plan Status Summary: planned and remaining discharge/load moves per hatch. */
	@Test
	void planStatusSummaryPerHatch() {
		DisLoadQuantityDomain param = new DisLoadQuantityDomain();
		param.setVessel("DEMO");
		param.setVoyage("001/2026");
		DisLoadQuantityDomain hatch = ((ShipMonitoringControl) bean("shipMonitoringService")).getplanStatusSummary(param).stream()
				.filter(q -> "02".equals(q.getExtjob())).findFirst().get();
		assertEquals("2 1 1", hatch.getDischargingTotal() + " " + hatch.getDischargingPlaned() + " " + hatch.getDischargingPlanRemain());
	}

	/** Plan Status Summary (PlanStatusSummaryView) of the active voyage: DEMO's Total and first hatch; SAMP 001/2026, a voyage with no plans, no counts. */
	@Test
	void planStatusSummaryOfTheActiveVoyage() throws Exception {
		try {
			for (String vvd : new String[] { "DEMO Total 6/3/3/6/3/3, 01 02 03 2/1/1/2/1/1", "SAMP Total /////, 01 02 03 /////" }) {
				VesselCache.changeActiveVvd(vvd.substring(0, 4), "001/2026");
				Shell shell = new Shell(Display.getDefault());
				PlanStatusSummaryView view = new PlanStatusSummaryView();
				view.init(ViewSites.site(new ToolBarManager(), null));
				view.createPartControl(shell);
				org.eclipse.nebula.widgets.grid.Grid grid = (org.eclipse.nebula.widgets.grid.Grid) field(view, "grid");
				assertEquals(vvd.substring(5), java.util.stream.IntStream.range(0, 2).mapToObj(r -> grid.getItem(r).getText(0) + " "
						+ java.util.stream.IntStream.range(1, 7).mapToObj(c -> grid.getItem(r).getText(c)).collect(Collectors.joining("/"))).collect(Collectors.joining(", ")));
				view.dispose();
				shell.dispose();
			}
		} finally {
			VesselCache.changeActiveVvd("DEMO", "001/2026");
		}
	}

	/** Terminal Monitoring: the vessel at its berth. */
	@Test
	void terminalMonitoringShowsTheVesselAtItsBerth() {
		List<TerminalBerthVesselNameDomain> list = ((TerminalMonitoringControl) bean("terminalMonitoringService"))
				.getTerminalBerthVesselNameInfo(new TerminalBerthVesselNameDomain());
		assertEquals("41 DEMO EXPRESS", list.get(0).getBerthNo() + " " + list.get(0).getVesselFullname());
	}

	/** Yard View for Loading Plan: the yard containers planned out on the active voyage. */
	@Test
	void yardStockForTheLoadingPlan() {
		HashMap<Object, Object> arg = new HashMap<Object, Object>();
		arg.put("voyVessel", VesselCache.getActiveVessel());
		arg.put("voyVoyage", VesselCache.getActiveVoyage());
		ArrayList<YardInContainerDomain> list = ((YardInContainerControl) bean("yardInContainerService")).getInYardLoadingPlanIncludingS2(arg);
		assertEquals(true, list.stream().anyMatch(c -> "DEMU2000044".equals(c.getCyyContContno()) && "DEMO".equals(c.getCyyContOutvessel())));
	}

	/** Vessel Weight Class (VesselWeightClassModelProvider.createWeightClass): one row per POD and size of the loading list. */
	@Test
	void vesselWeightClassRows() {
		CllVesselWeightClass req = new CllVesselWeightClass();
		req.setVessel("DEMO");
		req.setVoyage("001/2026");
		IVesselWeightClass service = (IVesselWeightClass) OpusServiceFinder.getService(IVesselWeightClass.class);
		assertEquals("[CNSHA_20, JPTYO_40]", new TreeSet<String>(service.getCllPodSizeList(req).stream()
				.map(c -> c.getPod() + "_" + c.getCntrSize()).collect(Collectors.toList())).toString());
	}

	/** Vessel Weight Class, a grade's border dragged to 310 of a 750 wide row up to 30 t, with a default locale writing a decimal comma: the border weighs 12.4 t. */
	@Test
	void aGradeBorderWeighsTheSameInACommaLocale() {
		WeightClassRowModel row = new WeightClassRowModel();
		row.setMaxWeight(30);
		WeightClassModel weightClass = new WeightClassModel();
		weightClass.setLayout(new Rectangle(45, 10, 750, 20));
		row.addChild(weightClass);
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.GERMANY);
		try {
			assertEquals(12.4, AvpUtil.getWeightForPosition(row, 310));
		} finally {
			Locale.setDefault(locale);
		}
	}

	/** Revised Stowage Setting: a revised stowage saved for a container is its R-Stowage in the loading list read back. */
	@Test
	void aRevisedStowageIsReadBack() {
		SearchMultiContainerControl service = (SearchMultiContainerControl) bean("searchMultiContainerService");
		SearchMultiContainerDomain revised = new SearchMultiContainerDomain();
		revised.setVessel("DEMO");
		revised.setVoyage("001/2026");
		revised.setContNo("DEMU2000044");
		revised.setRevisedStowage("100184");
		service.updateRevisedData(revised);
		try {
			SearchMultiContainerDomain list = new SearchMultiContainerDomain();
			list.setVessel("DEMO");
			list.setVoyage("001/2026");
			list.setOptWorkType("LL");
			SearchMultiContainerDomain row = service.getRevisedData(list).get(0);
			assertEquals("DEMU2000044 100184 100182", row.getCyyContno() + " " + row.getVspshpStowage() + " " + row.getStowage());
		} finally {
			revised.setRevisedStowage("100182");
			service.updateRevisedData(revised);
		}
	}

	/** Stowage views' sync of a changed container (VesselStowageSyncHanlder.syncCntrParticularList): a discharge that becomes a load leaves the inbound list and joins the outbound list. */
	@Test
	void aDischargeChangedToALoadMovesToTheOutboundList() {
		IVesselPlanner planner = (IVesselPlanner) OpusServiceFinder.getService(IVesselPlanner.class);
		VoyageID voyage = new VoyageID(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage());
		HashMap<String, List> map = planner.getShipPlanMap(voyage);
		VesselStowageDataModel model = new VesselStowageDataModel();
		model.setInboundList(map.get("INBOUND"));
		model.setOutboundList(map.get("OUTBOUND"));
		model.setThroughCargo(map.get("THROUGH_CARGO"));
		model.setStowageInstruction(map.get("STOWAGE_INSTRUCTION"));
		ContainerParticular change = ((List<ContainerParticular>) planner.getShipPlanMap(voyage).get("INBOUND")).stream()
				.filter(c -> "DEMU1000011".equals(c.getInventory().getCntr().getCntrNo())).findFirst().get();
		VoyageID inVoyage = change.getInventory().getCntr().getTravel().getInVoyage();
		change.getInventory().getCntr().getTravel().setOutVoyage(inVoyage);
		change.getInventory().getCntr().getTravel().setInVoyage(new VoyageID());
		List<ContainerParticular> changes = new ArrayList<ContainerParticular>();
		changes.add(change);
		VesselStowageSyncHanlder.syncCntrParticularList(inVoyage, changes, model);
		assertEquals("false true", model.getInboundList().stream().anyMatch(c -> "DEMU1000011".equals(c.getInventory().getCntr().getCntrNo())) + " "
				+ model.getOutboundList().contains(change));
	}

	/** Plan Handling (ShipPlanHandlingDialog), Cancel Plans with Bay Select and no bay row checked: Excute asks nothing and cancels nothing (an empty bay list is All Bay's, the plans of every bay). */
	@Test
	void planHandlingCancelWithNoBayCheckedCancelsNothing() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			com.evratia.view.ShipPlanHandlingDialog dialog = new com.evratia.view.ShipPlanHandlingDialog(shell);
			java.lang.reflect.Method create = dialog.getClass().getDeclaredMethod("createContents");
			create.setAccessible(true);
			create.invoke(dialog);
			final Display display = Display.getDefault();
			final List<String> asked = new ArrayList<String>();
			final long end = System.currentTimeMillis() + 1500;
			// the messages shown meanwhile are read and closed (a closed question counts as yes)
			display.timerExec(100, new Runnable() {
				public void run() {
					for (Shell s : display.getShells()) {
						if (s.getData() instanceof org.eclipse.jface.dialogs.MessageDialog) {
							Dialogs.labels(s, asked);
							((org.eclipse.jface.dialogs.MessageDialog) s.getData()).close();
						}
					}
					if (System.currentTimeMillis() < end) display.timerExec(100, this);
				}
			});
			((org.eclipse.swt.widgets.Button) field(dialog, "execution")).notifyListeners(SWT.Selection, new org.eclipse.swt.widgets.Event());
			while (System.currentTimeMillis() < end + 200) {
				if (!display.readAndDispatch()) Thread.sleep(10);
			}
			assertEquals("true true []", ((org.eclipse.swt.widgets.Button) field(dialog, "cancelPlans")).getSelection() + " "
					+ ((org.eclipse.swt.widgets.Button) field(dialog, "bayPlan")).getSelection() + " " + asked);
		} finally {
			shell.dispose();
		}
	}

	/** Outbound View's filter key (VesselStowageUtil.getFilterPropertyKey) with the Class Code preference alone on: the container's class code (E), not its full/empty state. */
	@Test
	void outboundFilterKeyOfTheClassCodePreference() {
		IVesselPlanner planner = (IVesselPlanner) OpusServiceFinder.getService(IVesselPlanner.class);
		ContainerParticular loaded = ((List<ContainerParticular>) planner.getShipPlanMap(new VoyageID(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage()))
				.get("OUTBOUND")).stream().filter(c -> "DEMU2000044".equals(c.getInventory().getCntr().getCntrNo())).findFirst().get();
		com.evratia.tos.ui.vessel.views.VesselStowageProperty property = new com.evratia.tos.ui.vessel.views.VesselStowageProperty();
		property.setViewType(com.evratia.tos.ui.vessel.views.VesselStowageProperty.Outbound);
		com.evratia.tos.pno.rcp.ui.TPlatformUI.setPreferences("VALIDATE_MOVINS_CLASS", true);
		try {
			assertTrue(com.evratia.tos.ui.vessel.stowage.utils.VesselStowageUtil.getFilterPropertyKey(loaded, property).endsWith("^40.0^E"),
					com.evratia.tos.ui.vessel.stowage.utils.VesselStowageUtil.getFilterPropertyKey(loaded, property));
		} finally {
			com.evratia.tos.pno.rcp.ui.TPlatformUI.setPreferences("VALIDATE_MOVINS_CLASS", false);
		}
	}
}
