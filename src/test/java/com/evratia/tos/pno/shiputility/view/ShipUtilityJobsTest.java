package com.evratia.tos.pno.shiputility.view;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.container.datachange.ContainerDataChange;
import com.evratia.tos.dto.shiputility.control.BaplieListControl;
import com.evratia.tos.dto.shiputility.control.ColdltManagementControl;
import com.evratia.tos.dto.shiputility.control.ContainerLoadingListControl;
import com.evratia.tos.dto.shiputility.control.EDIFileStatusControl;
import com.evratia.tos.dto.shiputility.control.InboundNextControl;
import com.evratia.tos.dto.shiputility.control.PlanConfirmControl;
import com.evratia.tos.dto.shiputility.control.PlanJobListControl;
import com.evratia.tos.dto.shiputility.control.ReturnCancelControl;
import com.evratia.tos.dto.shiputility.model.ColdltManagementDomain;
import com.evratia.tos.dto.shiputility.model.DataDomain;
import com.evratia.tos.dto.shiputility.model.EdiDataForTRChangeDomain;
import com.evratia.tos.dto.shiputility.model.EdiFileStatusDomain;
import com.evratia.tos.dto.shiputility.model.EtvBaplieContDomain;
import com.evratia.tos.dto.shiputility.model.VspShipDomain;
import com.evratia.tos.grid.ktable.CltTable;
import com.evratia.tos.grid.ktable.CltTableCommonModel;
import com.evratia.tos.grid.ktable.CommonCltTableHandler;
import com.evratia.tos.pno.rcp.widget.TableCombo;
import com.evratia.tos.pno.shiputility.logic.EdiFileHandler;
import com.evratia.tos.pno.shiputility.logic.OutboundListOfferer;
import com.evratia.tos.pno.shiputility.logic.ShipUtilityCommonControls;
import com.evratia.tos.pno.shiputility.logic.ShipUtilityValidate;
import com.evratia.tos.test.Dialogs;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.test.ViewSites;

/** The jobs of the ship utility screens (EDI files, bay plan, loading and COLDLT lists), on the sample data of document.data. */
class ShipUtilityJobsTest {

	private static Shell shell;

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
		shell = new Shell(Display.getDefault());
	}

	@AfterAll
	static void close() {
		shell.dispose();
	}

	private static Object bean(String id) {
		return ContextFactory.getInstance().ctx.getBean(id);
	}

	/** The vessel and voyage of DEMO 001/2026 as the search of the screen reads them from its combos and year spinner. */
	private static DataDomain vvd() {
		Combo vessel = new Combo(shell, 0);
		vessel.setText("demo : DEMO EXPRESS");
		Combo voyage = new Combo(shell, 0);
		voyage.setText("001");
		Spinner year = new Spinner(shell, 0);
		year.setMaximum(9999);
		year.setSelection(2026);
		ShipUtilityValidate validate = new ShipUtilityValidate(vessel, voyage, year, null);
		assertEquals(true, validate.checkVslVoy());
		DataDomain domain = new DataDomain();
		domain.setVessel(validate.getVessel());
		domain.setVoyage(validate.getVoyage());
		return domain;
	}

	/** The loading containers of DEMO 001/2026 in the yard, as Container Loading List asks for them (its CLL-InYard box ticked). */
	private static DataDomain inYard() {
		DataDomain domain = vvd();
		domain.setInTerminal("Y");
		return domain;
	}

	/** Bay Plan List: the BAPLIE containers of the voyage, and the summary of its dialog. */
	@Test
	void bayPlanListOfTheVoyage() {
		DataDomain domain = vvd();
		assertEquals("DEMO 001/2026", domain.getVessel() + " " + domain.getVoyage());
		BaplieListControl service = (BaplieListControl) bean("baplieListService");
		List<EtvBaplieContDomain> list = service.getListEtvBaplieCont(domain);
		assertEquals("[DEMU1000001 010282, DEMU1000002 060484]",
				list.stream().map(c -> c.getEtvCbapContno() + " " + c.getEtvCbapContstwg()).sorted().collect(Collectors.toList()).toString());
	}

	/**
	 * Bay Plan List opens on the active vessel voyage: its vessel, year and voyage selected (the
	 * voyages of the year are loaded even when the year spinner already shows it).
	 */
	@Test
	void bayPlanListOpensOnTheActiveVoyage() throws Exception {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		Composite parent = new Composite(shell, 0);
		BayPlanListView view = new BayPlanListView();
		view.init(ViewSites.site(new ToolBarManager(), null));
		view.createPartControl(parent);
		List<String> combos = new ArrayList<String>();
		texts(parent, combos);
		assertEquals(true, combos.containsAll(java.util.Arrays.asList("DEMO : DEMO EXPRESS", "001 : 001E-001W")), combos.toString());
		parent.dispose();
	}

	private static void texts(Composite c, List<String> texts) {
		for (Control child : c.getChildren()) {
			if (child instanceof Combo) {
				texts.add(((Combo) child).getText());
			} else if (child instanceof Composite) {
				texts((Composite) child, texts);
			}
		}
	}

	/** Inbound Next VVD Summary: the containers that go on to the next vessel. */
	@Test
	void inboundContainersForTheNextVoyage() {
		InboundNextControl service = (InboundNextControl) bean("inboundNextService");
		List<EtvBaplieContDomain> list = service.getListInboundNext(vvd());
		EtvBaplieContDomain reefer = list.stream().filter(c -> "DEMU1000002".equals(c.getEtvCbapContno())).findFirst().get();
		assertEquals("NEXT 002/2026 USLAX", reefer.getEtvCbapNextvessel() + " " + reefer.getEtvCbapNextvoyage() + " " + reefer.getEtvCbapNextport());
	}

	/** Container Loading List: the regular loading containers of the voyage. */
	@Test
	void regularLoadingList() {
		ContainerLoadingListControl service = (ContainerLoadingListControl) bean("containerLoadingListService");
		List<DataDomain> list = service.getListRegularLoading(inYard());
		assertEquals("[DEMU2000001 1A0101, DEMU2000002 1B0201]",
				list.stream().map(c -> c.getContNo() + " " + c.getLocation()).sorted().collect(Collectors.toList()).toString());
	}

	/** Container Loading List: a ticked row saved as the view sends it replaces its row and keeps its colours (then saved back as it was). */
	@Test
	void aSavedLoadingRowReplacesItsRow() {
		ContainerLoadingListControl service = (ContainerLoadingListControl) bean("containerLoadingListService");
		DataDomain row = vvd();
		row.setCycDataUserid("USER01");
		row.setContNo("DEMU2000001");
		row.setPod("KRPUS");
		row.setCancelReturn("Cancel");
		row.setReturnBill("N");
		service.updateLoadingList(new ArrayList<DataDomain>(Arrays.asList(row)));
		assertEquals("[DEMU2000001 KRPUS C 99CCFF-000000, DEMU2000002 CNSHA R 99CCFF-000000]", service.getListRegularLoading(inYard()).stream()
				.map(c -> c.getContNo() + " " + c.getPod() + " " + c.getCancelReturn() + " " + c.getPodColor()).sorted().collect(Collectors.toList()).toString());
		row.setPod("CNSHA");
		row.setCancelReturn("C");
		service.updateLoadingList(new ArrayList<DataDomain>(Arrays.asList(row)));
		assertEquals(2, service.getListRegularLoading(inYard()).size());
	}

	/**
	 * Container Loading List, Non-Arrived (its radio and All option, the toolbar's Search): the loading
	 * container not yet in the terminal with its boxes, and no error; a ticked Direct and an unticked
	 * Reserved box saved (Save, its question answered) are read back under Direct Loading, the summary
	 * counts it, and the row saved back is listed under Reserved.
	 */
	@Test
	void nonArrivedListAndItsBoxes() throws Exception {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		Composite parent = new Composite(shell, 0);
		ToolBarManager toolBar = new ToolBarManager();
		ContainerLoadingListView view = new ContainerLoadingListView();
		view.init(ViewSites.site(toolBar, null));
		view.createPartControl(parent);
		CltTableCommonModel model = (CltTableCommonModel) find(parent, CltTable.class, null).getModel();
		List<String> message = Dialogs.answerMessage();
		click(find(parent, Button.class, "Non-Arrived"));
		Composite options = find(parent, Button.class, "Direct Loading").getParent();
		click(find(options, Button.class, "All"));
		action(toolBar, "Search").run();
		assertEquals("[] [DEMU2000088 OPR 22G1 KRPUS false true]", message + " " + rows(model));
		saveBoxes(toolBar, model, true, false);
		assertEquals("[(DEMO-001/2026) Do you want to save?]", message.toString());
		click(find(options, Button.class, "Direct Loading"));
		action(toolBar, "Search").run();
		assertEquals("[DEMU2000088 OPR 22G1 KRPUS true false]", rows(model));
		DataDomain all = vvd();
		all.setMode("A");
		assertEquals("[DEMU2000088 KRPUS]", ((ContainerLoadingListControl) bean("containerLoadingListService")).getListNonArrivedSummary(all).stream()
				.map(c -> c.getCntrNo() + " " + c.getPod()).collect(Collectors.toList()).toString());
		Dialogs.answerMessage();
		saveBoxes(toolBar, model, false, true);
		click(find(options, Button.class, "Reserved"));
		action(toolBar, "Search").run();
		assertEquals("[DEMU2000088 OPR 22G1 KRPUS false true]", rows(model));
		parent.dispose();
	}

	/**
	 * Container Loading List, Regular Loading (the toolbar's Search, then Save with its question
	 * answered, three times): DEMU2000001 (C) and DEMU2000002 (R) ticked and saved unchanged keep their
	 * marks, and Return/Cancel Container lists them still.
	 */
	@Test
	void cancelAndReturnMarksSavedUnchanged() throws Exception {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		Composite parent = new Composite(shell, 0);
		ToolBarManager toolBar = new ToolBarManager();
		ContainerLoadingListView view = new ContainerLoadingListView();
		view.init(ViewSites.site(toolBar, null));
		view.createPartControl(parent);
		CltTableCommonModel model = (CltTableCommonModel) find(parent, CltTable.class, null).getModel();
		action(toolBar, "Search").run();
		for (int save = 0; save < 3; save++) {
			CommonCltTableHandler.setText(model, 1, 0, true);
			CommonCltTableHandler.setText(model, 1, 1, true);
			Dialogs.answerMessage();
			action(toolBar, "Save").run();
		}
		assertEquals("DEMU2000001 C DEMU2000002 R", CommonCltTableHandler.getText(model, 2, 0) + " " + CommonCltTableHandler.getText(model, 19, 0) + " "
				+ CommonCltTableHandler.getText(model, 2, 1) + " " + CommonCltTableHandler.getText(model, 19, 1));
		returnedAndCancelledContainers();
		parent.dispose();
	}

	/**
	 * Container Loading List: its Operator and POD filters offer the voyage's operators and ports; a
	 * pick (the toolbar's Search) lists that one's containers, another pick another's, none for MSK's KRPUS.
	 */
	@Test
	void loadingListFilterPick() throws Exception {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		Composite parent = new Composite(shell, 0);
		ToolBarManager toolBar = new ToolBarManager();
		ContainerLoadingListView view = new ContainerLoadingListView();
		view.init(ViewSites.site(toolBar, null));
		view.createPartControl(parent);
		CltTableCommonModel model = (CltTableCommonModel) find(parent, CltTable.class, null).getModel();
		TableCombo operator = (TableCombo) field(view, "operatorCombo");
		TableCombo pod = (TableCombo) field(view, "podCombo");
		List<String> picked = new ArrayList<String>();
		for (String[] pick : new String[][] { { "MSK", "" }, { "OPR", "" }, { "", "CNSHA" }, { "MSK", "KRPUS" } }) {
			operator.select(pick[0]);
			pod.select(pick[1]);
			action(toolBar, "Search").run();
			picked.add(containers(model));
		}
		assertEquals("OPR,MSK KRPUS,CNSHA [[DEMU2000002], [DEMU2000001, DEMU2000088], [DEMU2000001, DEMU2000002], []]",
				items(operator) + " " + items(pod) + " " + picked);
		parent.dispose();
	}

	/**
	 * Container Loading List: its Type, Commodity, F/M and JobBay filters offer the codes of their own
	 * kind only (common combos 5, 1, 8, and 34 given the vessel: the job bays of DEMO's plans).
	 */
	@Test
	void loadingListDropDownsOfOneKind() throws Exception {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		Composite parent = new Composite(shell, 0);
		ContainerLoadingListView view = new ContainerLoadingListView();
		view.init(ViewSites.site(new ToolBarManager(), null));
		view.createPartControl(parent);
		assertEquals("DR,DV,RF,PF G,R,RH,M [F : Full, E : Empty] 02,06,10",
				items((TableCombo) field(view, "contTypeCombo")) + " " + items((TableCombo) field(view, "commodityCombo")) + " "
						+ Arrays.asList(((Combo) field(view, "statusCombo")).getItems()) + " " + items((TableCombo) field(view, "jobBayCombo")));
		parent.dispose();
	}

	/**
	 * The Class drop-downs (common combo 9) offer the classes of their rows: Container Loading List's
	 * and Ship Plan Job List's all of a vessel's (sqlType 2), Bay Plan List's and the grids' import
	 * class the import ones (3), the grids' export class the export ones (4); the yard's (Yard Bay's,
	 * no sqlType) keep the cargo types.
	 */
	@Test
	void classDropDownsOfferClasses() throws Exception {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		Composite parent = new Composite(shell, 0);
		ContainerLoadingListView loading = new ContainerLoadingListView();
		loading.init(ViewSites.site(new ToolBarManager(), null));
		loading.createPartControl(parent);
		ShipPlanJobListView jobs = new ShipPlanJobListView();
		jobs.init(ViewSites.site(new ToolBarManager(), null));
		jobs.createPartControl(parent);
		BayPlanListView bays = new BayPlanListView();
		bays.init(ViewSites.site(new ToolBarManager(), null));
		bays.createPartControl(parent);
		ShipUtilityCommonControls grids = new ShipUtilityCommonControls();
		Combo yard = new Combo(parent, 0);
		CommonComboHandler.setComboBox(yard, 9);
		assertEquals("IF,II,TI,EF,EM,TE [IF : Import Full, II : Import, TI : Transship In, EF : Export Full, EM : Export Empty, TE : Transship Out] "
				+ "[IF : Import Full, II : Import, TI : Transship In] [IF : Import Full, II : Import, TI : Transship In] "
				+ "[EF : Export Full, EM : Export Empty, TE : Transship Out] [DR : Dry, R : Reefer]",
				items((TableCombo) field(loading, "classCodeCombo")) + " " + Arrays.asList(((Combo) field(jobs, "classCodeCombo")).getItems()) + " "
						+ Arrays.asList(((Combo) field(bays, "classCodeCombo")).getItems()) + " " + Arrays.asList(grids.getArrayImportClass()) + " "
						+ Arrays.asList(grids.getArrayExportClass()) + " " + Arrays.asList(yard.getItems()));
		parent.dispose();
	}

	/**
	 * Ship Plan Job List, Loading: its Operator and POD filters offer the voyage's own; a pick lists that
	 * one's jobs, none for KRPUS; Discharging, Not Completed Only: no completed job.
	 */
	@Test
	void planJobListFilterPick() throws Exception {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		Composite parent = new Composite(shell, 0);
		ToolBarManager toolBar = new ToolBarManager();
		ShipPlanJobListView view = new ShipPlanJobListView();
		view.init(ViewSites.site(toolBar, null));
		view.createPartControl(parent);
		CltTableCommonModel model = (CltTableCommonModel) find(parent, CltTable.class, null).getModel();
		Combo operator = (Combo) field(view, "operatorCombo");
		Combo pod = (Combo) field(view, "podCombo");
		click((Button) field(view, "loadingButton"));
		List<String> picked = new ArrayList<String>();
		for (String[] pick : new String[][] { { "OPR : Sample Operator", "" }, { "MSK : Maersk", "" }, { "", "CNSHA : Shanghai" }, { "", "KRPUS : Busan" } }) {
			operator.setText(pick[0]);
			pod.setText(pick[1]);
			action(toolBar, "Search").run();
			picked.add(containers(model));
		}
		assertEquals("[OPR : Sample Operator, MSK : Maersk] [KRPUS : Busan, CNSHA : Shanghai] [[DEMU2000001], [DEMU2000002], [DEMU2000001, DEMU2000002], []]",
				Arrays.asList(operator.getItems()) + " " + Arrays.asList(pod.getItems()) + " " + picked);
		click((Button) field(view, "dischargingButton"));
		((Button) field(view, "notCompleteButton")).setSelection(true);
		pod.setText("");
		action(toolBar, "Search").run();
		assertEquals(false, containers(model).contains("DEMU1234567"), "Not Completed Only: its completed discharge is not listed");
		parent.dispose();
	}

	/**
	 * Container Loading List, Regular Loading (the toolbar's Search): each arrival box ticked adds the
	 * containers in its state (Not Arrival alone: DEMU2000088; CLL-InYard: those in the yard; Only
	 * InYard and Loaded: none); Return and Cancel list R and C only; a status, type, commodity, class and
	 * job bay pick lists the containers holding it, none when none does; the POD cells offer the voyage's ports.
	 */
	@Test
	void loadingListModesBoxesAndCodes() throws Exception {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		Composite parent = new Composite(shell, 0);
		ToolBarManager toolBar = new ToolBarManager();
		ContainerLoadingListView view = new ContainerLoadingListView();
		view.init(ViewSites.site(toolBar, null));
		view.createPartControl(parent);
		CltTableCommonModel model = (CltTableCommonModel) find(parent, CltTable.class, null).getModel();
		List<String> picked = new ArrayList<String>();
		String[] boxes = { "notArrivalButton", "inTerminalButton", "onlyInyardButton", "loadedButton" };
		for (String ticked : new String[] { "1000", "0100", "0011", "1111" }) {
			for (int b = 0; b < boxes.length; b++) {
				((Button) field(view, boxes[b])).setSelection(ticked.charAt(b) == '1');
			}
			action(toolBar, "Search").run();
			picked.add(containers(model));
		}
		for (String mode : new String[] { "returnButton", "cancelButton", "allButton" }) {
			click((Button) field(view, mode));
			action(toolBar, "Search").run();
			picked.add(containers(model));
		}
		Combo status = (Combo) field(view, "statusCombo");
		for (String code : new String[] { "E : Empty", "F : Full" }) {
			status.setText(code);
			action(toolBar, "Search").run();
			picked.add(containers(model));
		}
		status.setText("");
		// the POD cells' drop-down: the voyage's ports (not SAMP 001/2026's JPTYO)
		assertEquals("[KRPUS : Busan, CNSHA : Shanghai]", Arrays.toString(model.getComboItems(8)));
		for (String[] pick : new String[][] { { "contTypeCombo", "DV", "DR", "RF" }, { "commodityCombo", "G", "R" }, { "classCodeCombo", "EM", "EF", "IF" },
				{ "jobBayCombo", "02", "10" } }) {
			TableCombo combo = (TableCombo) field(view, pick[0]);
			for (String code : Arrays.asList(pick).subList(1, pick.length)) {
				combo.select(code);
				action(toolBar, "Search").run();
				picked.add(containers(model));
			}
			combo.select("");
		}
		assertEquals("[[DEMU2000088], [DEMU2000001, DEMU2000002], [], [DEMU2000001, DEMU2000002, DEMU2000088], [DEMU2000002], [DEMU2000001], "
				+ "[DEMU2000001, DEMU2000002, DEMU2000088], [DEMU2000002], [DEMU2000001, DEMU2000088], [DEMU2000002], [DEMU2000001, DEMU2000088], [], "
				+ "[DEMU2000001, DEMU2000088], [], [DEMU2000002], [DEMU2000001, DEMU2000088], [], [DEMU2000001], [DEMU2000088]]", picked.toString());
		parent.dispose();
	}

	/**
	 * Container Loading List (the toolbar's Search): Regular Loading, a Hold/Deck pick and the numbers
	 * typed list the containers holding them (Deck: the two planned on deck), none for Hold or a number
	 * no container has; Non-Arrived, a status, commodity, type and job bay pick too.
	 */
	@Test
	void loadingListHoldDeckNumbersAndNonArrivedPicks() throws Exception {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		Composite parent = new Composite(shell, 0);
		ToolBarManager toolBar = new ToolBarManager();
		ContainerLoadingListView view = new ContainerLoadingListView();
		view.init(ViewSites.site(toolBar, null));
		view.createPartControl(parent);
		CltTableCommonModel model = (CltTableCommonModel) find(parent, CltTable.class, null).getModel();
		List<String> picked = new ArrayList<String>();
		for (String[] pick : new String[][] { { "H : Hold", "" }, { "D : Deck", "" }, { "", "XXXU0000000" }, { "", "DEMU2000088" }, { "", "" } }) {
			((Combo) field(view, "holdDeckCombo")).setText(pick[0]);
			((Text) field(view, "contNoList")).setText(pick[1]);
			action(toolBar, "Search").run();
			picked.add(containers(model));
		}
		click(find(parent, Button.class, "Non-Arrived"));
		click(find(find(parent, Button.class, "Direct Loading").getParent(), Button.class, "All"));
		for (String[] pick : new String[][] { { "E : Empty", "", "", "" }, { "F : Full", "", "", "" }, { "", "R", "", "" }, { "", "G", "", "" }, { "", "", "RF", "" },
				{ "", "", "DR", "" }, { "", "", "", "06" }, { "", "", "", "10" } }) {
			((Combo) field(view, "statusCombo")).setText(pick[0]);
			((TableCombo) field(view, "commodityCombo")).select(pick[1]);
			((TableCombo) field(view, "contTypeCombo")).select(pick[2]);
			((TableCombo) field(view, "jobBayCombo")).select(pick[3]);
			action(toolBar, "Search").run();
			picked.add(containers(model));
		}
		assertEquals("[[], [DEMU2000001, DEMU2000002], [], [DEMU2000088], [DEMU2000001, DEMU2000002, DEMU2000088], "
				+ "[], [DEMU2000088], [], [DEMU2000088], [], [DEMU2000088], [], [DEMU2000088]]", picked.toString());
		parent.dispose();
	}

	/**
	 * Ship Plan Job List (the toolbar's Search): Discharging, a class, status, type, commodity, QC and
	 * job bay pick lists the jobs holding it, none when none does; Loading, a class, status, commodity,
	 * QC and job bay pick lists DEMU2000001's job, a second pick DEMU2000002's.
	 */
	@Test
	void planJobListStatusTypeCommodityQcAndJobBay() throws Exception {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		Composite parent = new Composite(shell, 0);
		ToolBarManager toolBar = new ToolBarManager();
		ShipPlanJobListView view = new ShipPlanJobListView();
		view.init(ViewSites.site(toolBar, null));
		view.createPartControl(parent);
		CltTableCommonModel model = (CltTableCommonModel) find(parent, CltTable.class, null).getModel();
		List<String> picked = new ArrayList<String>();
		for (String mode : new String[] { "dischargingButton", "loadingButton" }) {
			click((Button) field(view, mode));
			for (String[] pick : new String[][] { { "classCodeCombo", "IF : Import Full", "II : Import", "EF : Export Full", "EM : Export Empty" },
					{ "contTypeCombo", "DV : Dry Van", "DR : Dry", "RF : Reefer" }, { "statusCombo", "F : Full", "E : Empty" },
					{ "commodityCombo", "G : General", "M : Empty", "R : Reefer" }, { "gcNoCombo", "QC01 : Quay Crane 01", "QC02 : Quay Crane 02" },
					{ "jobBayCombo", "02 : Bay 02", "06 : Bay 06", "10 : Bay 10" } }) {
				Combo combo = (Combo) field(view, pick[0]);
				for (String code : Arrays.asList(pick).subList(1, pick.length)) {
					combo.setText(code);
					action(toolBar, "Search").run();
					picked.add(containers(model));
				}
				combo.setText("");
			}
		}
		assertEquals("[[DEMU1000001], [DEMU1234567], [], [], [DEMU1234567], [DEMU1000001], [DEMU1000002], [DEMU1000001, DEMU1000002, DEMU1234567], [], "
				+ "[DEMU1000001, DEMU1234567], [], [DEMU1000002], [DEMU1000001, DEMU1234567], [DEMU1000002], [DEMU1000001, DEMU1234567], [DEMU1000002], [], "
				+ "[], [], [DEMU2000001], [DEMU2000002], [DEMU2000002], [DEMU2000001], [], [DEMU2000001], [DEMU2000002], "
				+ "[DEMU2000001], [DEMU2000002], [], [DEMU2000001], [DEMU2000002], [DEMU2000001], [DEMU2000002], []]", picked.toString());
		parent.dispose();
	}

	/**
	 * Ship Plan Job List, Loading (the toolbar's Search): an H/D and a size pick and the numbers typed
	 * list the jobs holding them, none for Hold or a number no job has.
	 */
	@Test
	void planJobListHoldDeckSizeAndNumbers() throws Exception {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		Composite parent = new Composite(shell, 0);
		ToolBarManager toolBar = new ToolBarManager();
		ShipPlanJobListView view = new ShipPlanJobListView();
		view.init(ViewSites.site(toolBar, null));
		view.createPartControl(parent);
		CltTableCommonModel model = (CltTableCommonModel) find(parent, CltTable.class, null).getModel();
		click((Button) field(view, "loadingButton"));
		List<String> picked = new ArrayList<String>();
		for (String[] pick : new String[][] { { "H : Hold", "", "" }, { "D : Deck", "", "" }, { "", "40 feet", "" }, { "", "20 feet", "" }, { "", "", "XXXU0000000" },
				{ "", "", "DEMU2000002" } }) {
			((Combo) field(view, "holdDeckCombo")).setText(pick[0]);
			((TableCombo) field(view, "sizeCombo")).select(pick[1]);
			((Text) field(view, "contNoList")).setText(pick[2]);
			action(toolBar, "Search").run();
			picked.add(containers(model));
		}
		assertEquals("[[], [DEMU2000001, DEMU2000002], [DEMU2000002], [DEMU2000001], [], [DEMU2000002]]", picked.toString());
		parent.dispose();
	}

	/**
	 * Bay Plan List (the toolbar's Search, one after another on the same vessel voyage): an operator,
	 * status and type pick lists the BAPLIE containers holding it, none when none does.
	 */
	@Test
	void bayPlanListOperatorStatusAndTypePicks() throws Exception {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		Composite parent = new Composite(shell, 0);
		ToolBarManager toolBar = new ToolBarManager();
		BayPlanListView view = new BayPlanListView();
		view.init(ViewSites.site(toolBar, null));
		view.createPartControl(parent);
		CltTableCommonModel model = (CltTableCommonModel) find(parent, CltTable.class, null).getModel();
		List<String> picked = new ArrayList<String>();
		for (String[] pick : new String[][] { { "operatorCombo", "OPR : Sample Operator", "MSK : Maersk", "DML : Demo Line" }, { "statusCombo", "F : Full", "E : Empty" },
				{ "contTypeCombo", "RF : Reefer", "DR : Dry", "DV : Dry Van" }, { "classCodeCombo", "IF : Import Full", "TI : Transship In", "II : Import" },
				{ "jobBayCombo", "02 : Bay 02", "06 : Bay 06", "10 : Bay 10" } }) {
			Combo combo = (Combo) field(view, pick[0]);
			for (String code : Arrays.asList(pick).subList(1, pick.length)) {
				combo.setText(code);
				action(toolBar, "Search").run();
				picked.add(containers(model));
			}
			combo.setText("");
		}
		assertEquals("[[DEMU1000001], [DEMU1000002], [], [DEMU1000001, DEMU1000002], [], [DEMU1000002], [DEMU1000001], [], "
				+ "[DEMU1000001], [DEMU1000002], [], [DEMU1000001], [DEMU1000002], []]", picked.toString());
		parent.dispose();
	}

	/**
	 * Bay Plan List (the toolbar's Search): a Hold/Deck pick and the numbers typed list the BAPLIE
	 * containers holding them (both stowed on deck), none for Hold or a number none has.
	 */
	@Test
	void bayPlanListHoldDeckAndNumbers() throws Exception {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		Composite parent = new Composite(shell, 0);
		ToolBarManager toolBar = new ToolBarManager();
		BayPlanListView view = new BayPlanListView();
		view.init(ViewSites.site(toolBar, null));
		view.createPartControl(parent);
		CltTableCommonModel model = (CltTableCommonModel) find(parent, CltTable.class, null).getModel();
		List<String> picked = new ArrayList<String>();
		for (String[] pick : new String[][] { { "H : Hold", "" }, { "D : Deck", "" }, { "", "XXXU0000000" }, { "", "DEMU1000002" } }) {
			((Combo) field(view, "holdDeckCombo")).setText(pick[0]);
			((Text) field(view, "contNoList")).setText(pick[1]);
			action(toolBar, "Search").run();
			picked.add(containers(model));
		}
		assertEquals("[[], [DEMU1000001, DEMU1000002], [], [DEMU1000002]]", picked.toString());
		parent.dispose();
	}

	/** Bay Plan List (the toolbar's Search): numbers typed one a line, with the bare line feeds of a Text on GTK, list each of them. */
	@Test
	void bayPlanListNumbersOneALine() throws Exception {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		Composite parent = new Composite(shell, 0);
		ToolBarManager toolBar = new ToolBarManager();
		BayPlanListView view = new BayPlanListView();
		view.init(ViewSites.site(toolBar, null));
		view.createPartControl(parent);
		CltTableCommonModel model = (CltTableCommonModel) find(parent, CltTable.class, null).getModel();
		((Text) field(view, "contNoList")).setText("DEMU1000001\nDEMU1000002");
		action(toolBar, "Search").run();
		assertEquals("[DEMU1000001, DEMU1000002]", containers(model));
		parent.dispose();
	}

	/** Bay Plan List opened on SAMP 001/2026, a voyage with no BAPLIE: the toolbar's Search lists none of DEMO's containers. */
	@Test
	void bayPlanListOfAnotherVoyageListsNone() throws Exception {
		try {
			VesselCache.changeActiveVvd("SAMP", "001/2026");
			Composite parent = new Composite(shell, 0);
			ToolBarManager toolBar = new ToolBarManager();
			BayPlanListView view = new BayPlanListView();
			view.init(ViewSites.site(toolBar, null));
			view.createPartControl(parent);
			action(toolBar, "Search").run();
			assertEquals("[]", containers((CltTableCommonModel) find(parent, CltTable.class, null).getModel()));
			parent.dispose();
		} finally {
			VesselCache.changeActiveVvd("DEMO", "001/2026");
		}
	}

	/** The items of a filter, all ticked. */
	private static String items(TableCombo combo) {
		combo.selectAll();
		return combo.getTextLine();
	}

	/** The containers of the grid's rows. */
	private static String containers(CltTableCommonModel model) {
		return java.util.stream.IntStream.range(0, CommonCltTableHandler.getTotalRowCount(model) - CommonCltTableHandler.getFixedHeaderRowCnt(model))
				.mapToObj(r -> String.valueOf(CommonCltTableHandler.getText(model, 2, r))).collect(Collectors.toList()).toString();
	}

	private static Object field(Object view, String name) throws ReflectiveOperationException {
		java.lang.reflect.Field f = view.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(view);
	}

	/** The first control of the type in c (a button: with the text). */
	private static <T extends Control> T find(Composite c, Class<T> type, String text) {
		for (Control child : c.getChildren()) {
			T found = type.isInstance(child) && (text == null || text.equals(((Button) child).getText())) ? type.cast(child)
					: child instanceof Composite ? find((Composite) child, type, text) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** A radio button clicked: the others of its group cleared, itself selected, its Selection event sent. */
	private static void click(Button radio) {
		for (Control other : radio.getParent().getChildren()) {
			if (other instanceof Button && (other.getStyle() & SWT.RADIO) != 0) {
				((Button) other).setSelection(false);
			}
		}
		radio.setSelection(true);
		radio.notifyListeners(SWT.Selection, new Event());
	}

	private static IAction action(ToolBarManager toolBar, String text) {
		return Arrays.stream(toolBar.getItems()).filter(i -> i instanceof ActionContributionItem).map(i -> ((ActionContributionItem) i).getAction())
				.filter(a -> text.equals(a.getText())).findFirst().get();
	}

	/** The first row ticked (Chk) with its Direct and Reserved boxes, then the toolbar's Save. */
	private static void saveBoxes(ToolBarManager toolBar, CltTableCommonModel model, boolean direct, boolean reserved) {
		CommonCltTableHandler.setText(model, 1, 0, true);
		CommonCltTableHandler.setText(model, 18, 0, direct);
		CommonCltTableHandler.setText(model, 20, 0, reserved);
		action(toolBar, "Save").run();
	}

	/** Container, operator, ISO, POD, Direct and Reserved of the grid's rows. */
	private static String rows(CltTableCommonModel model) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < CommonCltTableHandler.getTotalRowCount(model) - CommonCltTableHandler.getFixedHeaderRowCnt(model); i++) {
			final int row = i;
			rows.add(java.util.stream.IntStream.of(2, 3, 4, 8, 18, 20).mapToObj(c -> String.valueOf(CommonCltTableHandler.getText(model, c, row)))
					.collect(Collectors.joining(" ")));
		}
		return rows.toString();
	}

	/** Return/Cancel Container: the returned and cancelled containers. */
	@Test
	void returnedAndCancelledContainers() {
		ReturnCancelControl service = (ReturnCancelControl) bean("returnCancelService");
		List<DataDomain> list = service.selectListReturnCancel(vvd());
		assertEquals("[DEMU2000001 C, DEMU2000002 R]",
				list.stream().map(c -> c.getContNo() + " " + c.getCancelReturn()).sorted().collect(Collectors.toList()).toString());
	}

	/**
	 * Return/Cancel Container (the toolbar's Search): an operator, a POD, a type and a size picked list
	 * the containers holding them, none for KRPUS, the type DR with MSK or the size 45, and the vessel,
	 * voyage and picks stay; Save of a ticked row shows its message and lists again.
	 */
	@Test
	void returnCancelPicksNarrowAndStay() throws Exception {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		Composite parent = new Composite(shell, 0);
		ToolBarManager toolBar = new ToolBarManager();
		ReturnCancelView view = new ReturnCancelView();
		view.init(ViewSites.site(toolBar, null));
		view.createPartControl(parent);
		CltTableCommonModel model = (CltTableCommonModel) find(parent, CltTable.class, null).getModel();
		Combo vessel = (Combo) field(view, "vesselCombo");
		((Spinner) field(view, "yearSpinner")).setSelection(2026);
		vessel.select(vessel.indexOf("DEMO : DEMO EXPRESS"));
		vessel.notifyListeners(SWT.FocusOut, new Event());
		Combo operator = (Combo) field(view, "operatorCombo");
		Combo pod = (Combo) field(view, "podCombo");
		Combo size = (Combo) field(view, "contSizeCombo");
		Combo type = (Combo) field(view, "contTypeCombo");
		boolean[] done = new boolean[1];
		List<String> messages = answerAll(done);
		List<String> picked = new ArrayList<String>();
		for (String[] pick : new String[][] { { "MSK : Maersk", "", "", "" }, { "OPR : Sample Operator", "", "", "" }, { "", "CNSHA : Shanghai", "", "" }, { "", "KRPUS : Busan", "", "" },
				{ "MSK : Maersk", "CNSHA : Shanghai", "", "DR" }, { "", "", "", "DV" }, { "", "", "20", "" }, { "", "", "40+HC", "" }, { "", "", "45", "" } }) {
			operator.setText(pick[0]);
			operator.select(operator.indexOf(pick[0]));
			pod.setText(pick[1]);
			pod.select(pod.indexOf(pick[1]));
			size.setText(pick[2]);
			size.select(size.indexOf(pick[2]));
			type.setText(Arrays.stream(type.getItems()).filter(t -> !pick[3].isEmpty() && t.startsWith(pick[3] + " ")).findFirst().orElse(""));
			type.select(type.indexOf(type.getText()));
			action(toolBar, "Search").run();
			picked.add(containers(model) + " " + Arrays.asList(vessel.getText(), ((Combo) field(view, "voyageCombo")).getText(),
					operator.getText(), pod.getText(), size.getText(), type.getText().split(" ")[0]));
		}
		assertEquals("[[DEMU2000002] [DEMO : DEMO EXPRESS, 001 : 001E-001W, MSK : Maersk, , , ], [DEMU2000001] [DEMO : DEMO EXPRESS, 001 : 001E-001W, OPR : Sample Operator, , , ], "
				+ "[DEMU2000001, DEMU2000002] [DEMO : DEMO EXPRESS, 001 : 001E-001W, , CNSHA : Shanghai, , ], [] [DEMO : DEMO EXPRESS, 001 : 001E-001W, , KRPUS : Busan, , ], "
				+ "[] [DEMO : DEMO EXPRESS, 001 : 001E-001W, MSK : Maersk, CNSHA : Shanghai, , DR], [DEMU2000002] [DEMO : DEMO EXPRESS, 001 : 001E-001W, , , , DV], "
				+ "[DEMU2000001] [DEMO : DEMO EXPRESS, 001 : 001E-001W, , , 20, ], [DEMU2000002] [DEMO : DEMO EXPRESS, 001 : 001E-001W, , , 40+HC, ], [] [DEMO : DEMO EXPRESS, 001 : 001E-001W, , , 45, ]]",
				picked.toString());
		size.setText("");
		type.setText("");
		pod.select(pod.indexOf("CNSHA : Shanghai"));
		action(toolBar, "Search").run();
		CommonCltTableHandler.setText(model, 1, 0, true);
		action(toolBar, "Save").run();
		done[0] = true;
		assertEquals("[Saved.] [DEMU2000001, DEMU2000002]", messages + " " + containers(model));
		parent.dispose();
	}

	/** Return/Cancel Container's Find (Replace): a selected cell replaced twice, then Undo, holds its searched value again. */
	@Test
	void findReplaceUndoAfterTwoReplacesRestoresTheCell() throws Exception {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		Composite parent = new Composite(shell, 0);
		ToolBarManager toolBar = new ToolBarManager();
		ReturnCancelView view = new ReturnCancelView();
		view.init(ViewSites.site(toolBar, null));
		view.createPartControl(parent);
		CltTable table = find(parent, CltTable.class, null);
		CltTableCommonModel model = (CltTableCommonModel) table.getModel();
		Combo vessel = (Combo) field(view, "vesselCombo");
		((Spinner) field(view, "yearSpinner")).setSelection(2026);
		vessel.select(vessel.indexOf("DEMO : DEMO EXPRESS"));
		vessel.notifyListeners(SWT.FocusOut, new Event());
		action(toolBar, "Search").run();
		Object before = CommonCltTableHandler.getText(model, 13, 0);
		table.setSelection(13, model.getFixedHeaderRowCount(), false);
		final Display display = Display.getDefault();
		display.timerExec(100, new Runnable() {
			public void run() {
				for (Shell s : display.getShells()) {
					if ("Find (Replace)".equals(s.getText())) {
						click(find(s, Button.class, "Fill or Replace"));
						for (String typed : new String[] { "X", "Y" }) {
							find(s, Text.class, null).setText(typed);
							find((Composite) s.getChildren()[1], Button.class, "Fill or Replace").notifyListeners(SWT.MouseDown, new Event());
						}
						find(s, Button.class, "Undo").notifyListeners(SWT.MouseDown, new Event());
						s.close();
						return;
					}
				}
				display.timerExec(100, this);
			}
		});
		new FindReplaceDialogView(shell).open(table, model);
		assertEquals(before, CommonCltTableHandler.getText(model, 13, 0));
		parent.dispose();
	}

	/**
	 * Ship Plan Job List: Discharging and Loading list their own planned jobs; an edited estimated
	 * group and actual QC are read back; a deleted job leaves the others.
	 */
	@Test
	void shipPlanJobs() {
		PlanJobListControl service = (PlanJobListControl) bean("planJobListService");
		DataDomain loading = vvd();
		loading.setDisLoad("L");
		DataDomain discharging = vvd();
		discharging.setDisLoad("D");
		assertEquals("[DEMU2000001 010282 QC01, DEMU2000002 060282 QC02]", jobs(service.getListPlanJob(loading), s -> s.getVspShpStowage() + " " + s.getVspShpPlanGcno()));
		assertEquals("[DEMU1000001 1A0201, DEMU1000002 1B0301, DEMU1234567 1A0101]", jobs(service.getListPlanJob(discharging), s -> s.getVspShpEstlocation()));
		DataDomain edited = vvd();
		edited.setContNo("DEMU1000001");
		edited.setDisLoad("D");
		edited.setVspShpEstlocation("1B0301");
		edited.setVspShpActuGcno("QC02");
		service.updateShipPlanInfo(new ArrayList<DataDomain>(Arrays.asList(edited)), new ArrayList<ContainerDataChange>());
		assertEquals("[DEMU1000001 1B0301 QC02, DEMU1000002 1B0301 null, DEMU1234567 1A0101 QC01]", jobs(service.getListPlanJob(discharging), s -> s.getVspShpEstlocation() + " " + s.getVspShpActuGcno()));
		service.deletePlanJob(new ArrayList<DataDomain>(Arrays.asList(edited)));
		assertEquals("[DEMU1000002, DEMU1234567] [DEMU2000001 010282, DEMU2000002 060282]", jobs(service.getListPlanJob(discharging), s -> "") + " " + jobs(service.getListPlanJob(loading), s -> s.getVspShpStowage()));
	}

	private static String jobs(List<VspShipDomain> list, java.util.function.Function<VspShipDomain, String> shown) {
		return list.stream().map(s -> s.getVspShpContno() + " " + shown.apply(s)).map(String::trim).collect(Collectors.toList()).toString();
	}

	/** EDI Plan Confirm: the MOVINS, BAPLIE and COLDLT documents with their confirmation; a save is read back. */
	@Test
	void planConfirmationOfTheDocuments() {
		PlanConfirmControl service = (PlanConfirmControl) bean("planConfirmService");
		DataDomain domain = vvd();
		assertEquals("DEMLINE N", service.getListEtvMovins(domain).stream().map(m -> m.getEtvMovDocsend() + " " + m.getEtvMovPlanconfirm()).findFirst().get());
		assertEquals("Y", service.getEtvBaplie(domain).getEtvBapPlanconfirm());
		assertEquals("DEM", service.getListEtvColdlt(domain).get(0).getEtvCllVsloper());

		// Save: the BAPLIE unticked, operator DEM's COLDLT and the MOVINS ticked, as the view sends them
		DataDomain baplie = vvd();
		baplie.setPlanConfirm("");
		DataDomain coldlt = vvd();
		coldlt.setOperator("DEM");
		coldlt.setPlanConfirm("Y");
		DataDomain movins = vvd();
		movins.setPlanConfirm("Y");
		service.updatePlanConfirm(baplie, new ArrayList<DataDomain>(Arrays.asList(coldlt)), new ArrayList<DataDomain>(Arrays.asList(movins)));
		assertEquals("[, Y, Y]", Arrays.asList(service.getEtvBaplie(domain).getEtvBapPlanconfirm(), service.getListEtvColdlt(domain).get(0).getEtvCllPlanconfirm(),
				service.getListEtvMovins(domain).get(0).getEtvMovPlanconfirm()).toString());
	}

	/** Outbound List (COLDLT management): the COLDLT containers of the voyage. */
	@Test
	void coldltContainers() {
		ColdltManagementControl service = (ColdltManagementControl) bean("coldltManagementService");
		ColdltManagementDomain search = new ColdltManagementDomain();
		search.setEtvCcllVessel("DEMO");
		search.setEtvCcllVoyage("001/2026");
		ArrayList<ColdltManagementDomain> list = service.getColdltManagementList(search);
		assertEquals("DEMU3000001 BK0001", list.get(0).getEtvCcllContno() + " " + list.get(0).getEtvCcllBooking());
	}

	/** Outbound List, Save: an empty flat rack (22P1, F/M M) with no over dimensions is no special type (not AKD). */
	@Test
	void emptyFlatRackSavedWithNoSpecialType() throws Exception {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		Composite parent = new Composite(shell, 0);
		OutboundCllListComposite list = new OutboundCllListComposite(parent, 0);
		list.searchCllList(null);
		CommonCltTableHandler.setText(list.getModel(), 7, 0, "M");
		java.lang.reflect.Method make = OutboundListOfferer.class.getDeclaredMethod("makeColdltManagementDomain", CltTableCommonModel.class, String.class, int.class);
		make.setAccessible(true);
		ColdltManagementDomain saved = (ColdltManagementDomain) make.invoke(new OutboundListOfferer((VvdCombo) field(list, "vvdCombo"), null), list.getModel(), "22P1", 0);
		assertEquals("FR M ", saved.getEtvCcllConttype() + " " + saved.getEtvCcllFullempt() + " " + field(saved, "etvCcllSpecialtype"));
		parent.dispose();
	}

	/** EDI File Status: the received files of a period and the message kinds of its combo; the MOVINS dialog's request. */
	@Test
	void ediFileStatusOfThePeriod() {
		EDIFileStatusControl service = (EDIFileStatusControl) bean("ediFileStatusService");
		EdiFileStatusDomain period = new EdiFileStatusDomain();
		period.setRecvdFrom("20261212");
		period.setRecvdTo("20261212");
		assertEquals("[BAPLIE ERR, MOVINS OK]", service.getListEdiFileStatusByPeriod(period).stream()
				.map(f -> f.getEdocid() + " " + f.getPrcsstat()).sorted().collect(Collectors.toList()).toString());
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("sqlType", "2");
		assertEquals(true, service.getListEdiMessage(param).stream().anyMatch(c -> "BAPLIE : Bay Plan".equals(c.getCdCodeName())));

		EdiFileStatusDomain movins = new EdiFileStatusDomain();
		movins.setFilename("D20261212080000.edi");
		assertEquals("MOVINS D20261212080000.edi: 2 containers loaded", service.getMovins(movins).getResult());
	}

	/** EDI File Upload: the header of the chosen file as the dialog fills its form (getDataHandle). */
	@Test
	void uploadDialogReadsTheHeaderOfTheEdiFile() {
		EdiFileHandler handler = new EdiFileHandler();
		EdiDataForTRChangeDomain header = handler.dataPasing(handler.readEdiFile("stubs/standin/data/edi/DEMO001E-baplie.edi"));
		assertEquals("BAPLIE SMDG22 9", header.getDocId() + " " + header.getVersion() + " " + header.getMsgFun());
		assertEquals("DEMO 001E DEM DEMO EXPRESS", header.getVessel() + " " + header.geteVoyage() + " " + header.getOperator() + " " + header.getVslName());
	}

	// ---- the grid's drop-down cell editor (CltTable) -------------------------------

	/**
	 * Container Loading List, Regular Loading: DEMU2000001's POD drop-down opened and closed keeps the
	 * POD; a POD (CNSHA, or KRPUS when it is CNSHA) and a hand caution code picked, then a POD typed,
	 * are saved (Save) and read back as their codes, the POD also by its ship plan job (then saved back as
	 * they were).
	 */
	@Test
	void gridPodAndHandleSavedAsCodes() throws Exception {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		Composite parent = new Composite(shell, 0);
		ToolBarManager toolBar = new ToolBarManager();
		ContainerLoadingListView view = new ContainerLoadingListView();
		view.init(ViewSites.site(toolBar, null));
		view.createPartControl(parent);
		CltTable table = find(parent, CltTable.class, null);
		CltTableCommonModel model = (CltTableCommonModel) table.getModel();
		action(toolBar, "Search").run();
		int row = rowOf(model, "DEMU2000001");
		DataDomain before = vvd();
		before.setContNo("DEMU2000001");
		before.setPod((String) CommonCltTableHandler.getText(model, 8, row));
		before.setCancelReturn((String) CommonCltTableHandler.getText(model, 19, row));
		before.setHandle("");
		close(edit(table, 8, row, null));
		assertEquals(before.getPod(), CommonCltTableHandler.getText(model, 8, row));
		String port = pick(edit(table, 8, row, null), "CNSHA".equals(before.getPod()) ? "KRPUS : " : "CNSHA : ");
		Combo handles = edit(table, 21, row, null);
		assertEquals("[, TOP : Top Stow, AFH : Away From Heat]", Arrays.toString(handles.getItems()), "the hand caution codes");
		String handle = pick(handles, "");
		CommonCltTableHandler.setText(model, 1, row, true);
		Dialogs.answerMessage();
		action(toolBar, "Save").run();
		row = rowOf(model, "DEMU2000001");
		DataDomain loading = vvd();
		loading.setDisLoad("L");
		assertEquals(port + " " + handle + " " + port, CommonCltTableHandler.getText(model, 8, row) + " " + CommonCltTableHandler.getText(model, 21, row) + " "
				+ ((PlanJobListControl) bean("planJobListService")).getListPlanJob(loading).get(0).getVspShpDischport());
		Combo typed = edit(table, 8, row, "U");
		typed.setText(typed.getText() + "SLAX");
		close(typed);
		CommonCltTableHandler.setText(model, 1, row, true);
		Dialogs.answerMessage();
		action(toolBar, "Save").run();
		assertEquals("USLAX", CommonCltTableHandler.getText(model, 8, rowOf(model, "DEMU2000001")));
		((ContainerLoadingListControl) bean("containerLoadingListService")).updateLoadingList(new ArrayList<DataDomain>(Arrays.asList(before)));
		parent.dispose();
	}

	/**
	 * Ship Plan Job List, Discharging: the completed DEMU1234567's actual QC picked from the grid's
	 * drop-down is saved (Save) and read back (then saved back as it was).
	 */
	@Test
	void gridActualQcSaved() throws Exception {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		Composite parent = new Composite(shell, 0);
		ToolBarManager toolBar = new ToolBarManager();
		ShipPlanJobListView view = new ShipPlanJobListView();
		view.init(ViewSites.site(toolBar, null));
		view.createPartControl(parent);
		CltTable table = find(parent, CltTable.class, null);
		click(find(parent, Button.class, "Discharging"));
		action(toolBar, "Search").run();
		CltTableCommonModel model = (CltTableCommonModel) table.getModel();
		int row = rowOf(model, "DEMU1234567");
		pick(edit(table, 44, row, null), "QC02 : ");
		CommonCltTableHandler.setText(model, 1, row, true);
		boolean[] done = new boolean[1];
		List<String> messages = answerAll(done);
		action(toolBar, "Save").run();
		done[0] = true;
		row = rowOf(model, "DEMU1234567");
		assertEquals("[(DEMO-001/2026) Do you want to save?] QC02", messages + " " + CommonCltTableHandler.getText(model, 44, row));
		DataDomain back = vvd();
		back.setContNo("DEMU1234567");
		back.setDisLoad("D");
		back.setVspShpActuGcno("QC01");
		((PlanJobListControl) bean("planJobListService")).updateShipPlanInfo(new ArrayList<DataDomain>(Arrays.asList(back)),
				new ArrayList<ContainerDataChange>());
		parent.dispose();
	}

	private static int rowOf(CltTableCommonModel model, String contNo) {
		return java.util.stream.IntStream.range(0, CommonCltTableHandler.getTotalRowCount(model) - CommonCltTableHandler.getFixedHeaderRowCnt(model)).filter(i -> contNo.equals(CommonCltTableHandler.getText(model, 2, i))).findFirst().getAsInt();
	}

	/** The combo the grid opens on a data row's cell: by F2, or by a typed character. */
	private static Combo edit(CltTable table, int col, int row, String typed) {
		table.setSelection(col, row + table.getModel().getFixedHeaderRowCount(), true);
		Event key = new Event();
		key.keyCode = typed == null ? SWT.F2 : 0;
		key.character = typed == null ? 0 : typed.charAt(0);
		table.notifyListeners(SWT.KeyDown, key);
		return (Combo) Arrays.stream(table.getChildren()).filter(c -> c instanceof Combo).findFirst().get();
	}

	/** The item starting with the text (the first non-empty one for "") picked; its code. */
	private static String pick(Combo combo, String start) {
		String item = Arrays.stream(combo.getItems()).filter(i -> !i.isEmpty() && i.startsWith(start)).findFirst().get();
		combo.setText(item);
		combo.select(combo.indexOf(item));
		combo.notifyListeners(SWT.Selection, new Event());
		return item.split(" : ")[0];
	}

	/** Enter in the combo. */
	private static void close(Combo combo) {
		Event enter = new Event();
		enter.keyCode = SWT.CR;
		combo.notifyListeners(SWT.KeyDown, enter);
	}

	/** The texts of every message dialog opened until done is set, each closed. */
	private static List<String> answerAll(final boolean[] done) {
		final List<String> texts = new ArrayList<String>();
		final Display display = Display.getDefault();
		display.timerExec(100, new Runnable() {
			public void run() {
				for (Shell s : display.getShells()) {
					if (s.getData() instanceof org.eclipse.jface.dialogs.MessageDialog) {
						Dialogs.labels(s, texts);
						((org.eclipse.jface.dialogs.MessageDialog) s.getData()).close();
					}
				}
				if (!done[0]) {
					display.timerExec(100, this);
				}
			}
		});
		return texts;
	}
}
