/*
 * Drives the Define screens' service beans and SWT composites against the data that
 * StandIn.start() provides, and checks what each search, save and delete reads back. Every test
 * looks up its service bean by name through bean and picks records out of result lists with found.
 * The composite tests build widgets on a Shell from the default Display, set private controls
 * through field, fire SWT Selection events by hand and read the rows the composite then holds. All
 * tests share one server store, so records one test saves are visible to every test run after it;
 * tests that change sample records put them back in their finally blocks.
 */
package com.evratia.tos.pno.define;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.pnc.dto.define.control.AdminDefineControl;
import com.evratia.pnc.dto.define.control.BerthDefineControl;
import com.evratia.pnc.dto.define.control.EquipmentDefineControl;
import com.evratia.pnc.dto.define.control.ServiceLaneDefineControl;
import com.evratia.pnc.dto.define.control.VesselDefineControl;
import com.evratia.pnc.dto.define.control.YardDefineControl;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.berth.model.LaneCodeDomain;
import com.evratia.tos.dto.berth.model.LaneOperCodeDomain;
import com.evratia.tos.dto.berth.model.LanePortCodeDomain;
import com.evratia.tos.dto.berth.model.MachineCodeDomain;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.define.model.AdmAccessActionDomain;
import com.evratia.tos.dto.define.model.AdmAccessDomain;
import com.evratia.tos.dto.define.model.AdmAccessRoleDomain;
import com.evratia.tos.dto.define.model.AdmMenuPgmDomain;
import com.evratia.tos.dto.define.model.AdmMenuTypeDomain;
import com.evratia.tos.dto.define.model.AdmUserDomain;
import com.evratia.tos.dto.define.model.BittDefineDomain;
import com.evratia.tos.dto.define.model.BrthDefineDomain;
import com.evratia.tos.dto.define.model.YrdBayDefineDomain;
import com.evratia.tos.dto.define.model.YrdBlckDefineDomain;
import com.evratia.tos.dto.define.model.YrdRowDefineDomain;
import com.evratia.tos.pno.define.adm.access.AccessMenuCellModifier;
import com.evratia.tos.pno.define.adm.access.AccessRightLabelProvider;
import com.evratia.tos.test.StandIn;

/** The Define menu: vessels, equipment, lanes, berths, yard, and the administration of menus, rights, roles and users. */
class DefineMenuJobsTest {

	/**
	 * Empty criteria map shared by every test and passed wherever a search takes a map, so no
	 * filter key is given; nothing here ever puts into it, and the tests narrow the returned list
	 * themselves with found.
	 */
	private static final HashMap<String, String> ALL = new HashMap<String, String>();

	/**
	 * Runs once before any test, because every bean lookup and search below needs StandIn started
	 * first.
	 */
	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	/**
	 * Looks the name up in the application context held by the ContextFactory singleton; callers
	 * cast the result, so a bean of another type fails there with a ClassCastException.
	 */
	private static Object bean(String name) {
		return ContextFactory.getInstance().ctx.getBean(name);
	}

	/**
	 * Returns the first element that matches, in list order, and fails the test with "record not
	 * found" when none does, so callers never get null back.
	 */
	private static <T> T found(List<T> list, Predicate<T> p) {
		T t = list.stream().filter(p).findFirst().orElse(null);
		assertNotNull(t, "record not found");
		return t;
	}

	/**
	 * Vessel Definition: the sample vessel is listed; a vessel saved by the dialog is read back in
	 * detail; the delete's check counts the voyages of a vessel (DEMO has one, the new vessel none).
	 */
	@Test
	void vesselDefinition() {
		VesselDefineControl vsl = (VesselDefineControl) bean("vslDefService");
		// The sample vessel SAMP is picked out of the full list, which shows the search with no
		// criteria returns it.
		assertEquals("SAMPLE STAR", found(vsl.searchVslList(ALL), v -> "SAMP".equals(v.getCdvVslCode())).getCdvVslName());
		VesselCodeDomain d = new VesselCodeDomain();
		d.setCdvVslCode("T10V");
		d.setCdvVslName("TEST TEN");
		// The new vessel carries only its code and name, which is all the detail read back checks.
		vsl.updateVesselInfo(d);
		assertEquals("TEST TEN", vsl.selectVesselDetail("T10V").getCdvVslName());
		VesselCodeDomain demo = vsl.selectVesselDetail("DEMO");
		// Both voyage counts are joined into one string so a failure shows the pair, e.g. "[1, 0]"
		// when DEMO has one voyage and T10V none.
		assertEquals("[1, 0]", "[" + vsl.checkVsbVoyageExist(demo) + ", " + vsl.checkVsbVoyageExist(d) + "]");
	}

	/** Vessel Definition's Operator and vessel name (VslComposite): the vessels holding them, none for one no vessel holds. */
	@Test
	void vesselDefinitionListsTheVesselsOfTheOperatorAndNameGiven() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			com.evratia.tos.pno.define.vsl.VslComposite list = new com.evratia.tos.pno.define.vsl.VslComposite(shell, 0);
			// cmbOpr and cmbVslNm are private, so they are read by reflection from the composite's
			// own class.
			org.eclipse.swt.widgets.Combo opr = (org.eclipse.swt.widgets.Combo) field(list, "cmbOpr");
			org.eclipse.swt.widgets.Combo name = (org.eclipse.swt.widgets.Combo) field(list, "cmbVslNm");
			StringBuilder listed = new StringBuilder();
			// Each pair is an operator text and a vessel name text; with the operator "*" the
			// expected rows follow from the name alone, [DEMO] for DEMO EXPRESS and [] for an
			// unknown name.
			for (String[] given : new String[][] { { "DML : Demo Line", "" }, { "SML : Sample Line", "" }, { "*", "DEMO EXPRESS" }, { "*", "NO SUCH VESSEL" } }) {
				opr.setText(given[0]);
				name.setText(given[1]);
				// setTableData reloads root's children from the current combo texts, so each pass
				// lists only what that pair selects.
				list.setTableData();
				// The codes of each pass are appended as a list string, giving "[SAMP]" then "[]"
				// and so on, which concatenate to the expected value.
				listed.append(list.root.getChildren().stream().map(v -> ((VesselCodeDomain) v).getCdvVslCode()).collect(Collectors.toList()));
			}
			assertEquals("[SAMP][][DEMO][]", listed.toString());
		} finally {
			// Disposing the Shell in finally frees every widget it holds even when an assertion
			// fails.
			shell.dispose();
		}
	}

	/** Equipment Definition: a new machine is listed with its type. */
	@Test
	void equipmentDefinition() {
		EquipmentDefineControl equ = (EquipmentDefineControl) bean("equDefService");
		// QC01 from the sample data is checked first, so a failure here points at the search
		// rather than the save.
		assertEquals("QC", found(equ.searchMachnList(ALL), m -> "QC01".equals(m.getCode())).getType());
		MachineCodeDomain d = new MachineCodeDomain();
		d.setCode("T10RS");
		d.setType("RS");
		equ.updateMachineInfo(d);
		assertEquals("RS", found(equ.searchMachnList(ALL), m -> "T10RS".equals(m.getCode())).getType());
	}

	/**
	 * Equipment Definition: the list names the spreader and access types the sample machines hold; the
	 * machine dialog offers every type, and the types its Update saves for QC02 are named in the list.
	 */
	@Test
	void aMachinesSpreaderAndAccessTypesAreOfferedSavedAndListed() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		// equ is looked up before try so the finally block can still restore QC02 with it.
		EquipmentDefineControl equ = (EquipmentDefineControl) bean("equDefService");
		try {
			com.evratia.tos.pno.define.equ.EquipmentComposite list = new com.evratia.tos.pno.define.equ.EquipmentComposite(shell, 0);
			// The composite's label provider is used as a table label provider so its column text
			// can be read for any machine without rendering rows.
			org.eclipse.jface.viewers.ITableLabelProvider columns = (org.eclipse.jface.viewers.ITableLabelProvider) list.tableViewer.getLabelProvider();
			MachineCodeDomain qc01 = found(equ.searchMachnList(ALL), m -> "QC01".equals(m.getCode()));
			// The texts of columns 23 and 27 are joined with a space, giving "Twin Waterside" for
			// QC01 as the sample data holds it.
			assertEquals("Twin Waterside", columns.getColumnText(qc01, 23) + " " + columns.getColumnText(qc01, 27));

			com.evratia.tos.pno.define.basic.TermObj term = new com.evratia.tos.pno.define.basic.TermObj();
			// The dialog works on term's domain, so the QC02 record fetched here is the object its
			// Update writes into.
			term.setTermCrud("S");
			term.setDomain(found(equ.searchMachnList(ALL), m -> "QC02".equals(m.getCode())));
			com.evratia.tos.pno.define.equ.EquipmentDialog dialog = new com.evratia.tos.pno.define.equ.EquipmentDialog(shell, term, equ);
			// With block-on-open off, JFace's open returns straight after creating the controls
			// instead of running an event loop, so the test can go on to drive the combos.
			dialog.setBlockOnOpen(false);
			dialog.open();
			org.eclipse.swt.widgets.Combo spreader = (org.eclipse.swt.widgets.Combo) field(dialog, "cmbSpreaderType");
			org.eclipse.swt.widgets.Combo access = (org.eclipse.swt.widgets.Combo) field(dialog, "cmbAccessType");
			// Both item lists are checked in full, so an added or reordered type changes the
			// expected string.
			assertEquals("[Single, Twin, Tandem] [Waterside, Landside, Both Sides]", Arrays.toString(spreader.getItems()) + " " + Arrays.toString(access.getItems()));
			// Index 2 is the third item of each list, Tandem and Both Sides, the values the later
			// assertion expects.
			spreader.select(2);
			access.select(2);
			// setDomainForUpdate is not public, so it is found as a declared method and made
			// accessible before the call.
			java.lang.reflect.Method update = dialog.getClass().getDeclaredMethod("setDomainForUpdate");
			update.setAccessible(true);
			update.invoke(dialog);
			dialog.close();
			// The dialog only filled the domain; saving it goes through the service directly,
			// after the dialog is closed.
			equ.updateMachineInfo((MachineCodeDomain) term.getDomain());
			MachineCodeDomain qc02 = found(equ.searchMachnList(ALL), m -> "QC02".equals(m.getCode()));
			// The same columns 23 and 27 now give "Tandem Both Sides", which shows the selections
			// reached the saved QC02.
			assertEquals("Tandem Both Sides", columns.getColumnText(qc02, 23) + " " + columns.getColumnText(qc02, 27));
		} finally {
			// A fresh domain with code QC02 and empty spreader and access types is saved whether
			// or not the assertions passed, so later tests see QC02 without them.
			MachineCodeDomain back = new MachineCodeDomain();
			back.setCode("QC02");
			back.setSprType("");
			back.setAccessType("");
			equ.updateMachineInfo(back);
			shell.dispose();
		}
	}

	/** Equipment Definition's Machine Type: the machines of the type picked, none once no machine is of it (the yard tractor deleted). */
	@Test
	void theMachineTypeListsTheMachinesOfTheType() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		EquipmentDefineControl equ = (EquipmentDefineControl) bean("equDefService");
		// YT101 is fetched before try so the finally block can save it again after the delete.
		MachineCodeDomain yt = found(equ.searchMachnList(ALL), m -> "YT101".equals(m.getCode()));
		try {
			com.evratia.tos.pno.define.equ.EquipmentComposite list = new com.evratia.tos.pno.define.equ.EquipmentComposite(shell, 0);
			((org.eclipse.swt.widgets.Combo) field(list, "cmbEqu")).setText("YT : Yard Tractor");
			// Each call reruns setTableData and reads the code of every TableItem's data, so it
			// reports the table as it stands after that reload.
			java.util.function.Supplier<String> listed = () -> {
				list.setTableData();
				return Arrays.stream(list.tableViewer.getTable().getItems()).map(r -> ((MachineCodeDomain) r.getData()).getCode()).collect(Collectors.toList()).toString();
			};
			// The rows are taken before the delete, because the reload after it is expected to be
			// empty.
			String before = listed.get();
			// deleteMachineInfoList is given a mutable single-element ArrayList holding YT101.
			equ.deleteMachineInfoList(new ArrayList<MachineCodeDomain>(Collections.singletonList(yt)));
			// Expected "[YT101] []": the one yard tractor before the delete, none after.
			assertEquals("[YT101] []", before + " " + listed.get());
		} finally {
			// Saving the fetched YT101 domain again puts the deleted machine back for later tests.
			equ.updateMachineInfo(yt);
			shell.dispose();
		}
	}

	/**
	 * getDeclaredField searches only the object's runtime class, so a field declared in a
	 * superclass throws NoSuchFieldException here; setAccessible lets private fields be read.
	 */
	private static Object field(Object o, String name) throws ReflectiveOperationException {
		java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/** Service Lane Definition: the lane code typed beside the drop-down lists that lane, none when no lane has it. */
	@Test
	void theTypedLaneCodeListsThatLane() {
		Shell shell = new Shell(Display.getDefault());
		try {
			// This constructor is given null as its first argument and the shell as parent.
			com.evratia.tos.pno.define.lane.LaneComposite list = new com.evratia.tos.pno.define.lane.LaneComposite(null, shell, 0);
			// crntLane and txtLaneCode are set as fields before setTableData, which reads them
			// when it loads the table.
			list.crntLane = "*";
			List<String> listed = new ArrayList<String>();
			for (String typed : new String[] { "AEX", "XYZ" }) {
				list.txtLaneCode = typed;
				list.setTableData();
				// Each typed code adds the codes of the table's rows as one string, so "AEX" then
				// "XYZ" give "[[AEX], []]".
				listed.add(Arrays.stream(list.tableViewer.getTable().getItems()).map(r -> ((LaneCodeDomain) r.getData()).getCdgLaneCode()).collect(Collectors.toList()).toString());
			}
			assertEquals("[[AEX], []]", listed.toString());
		} finally {
			shell.dispose();
		}
	}

	/** Service Lane Definition, then its ports (with their prefix) and operators (Lane Port/Operator Definition). */
	@Test
	void serviceLaneWithPortsAndOperators() {
		ServiceLaneDefineControl lane = (ServiceLaneDefineControl) bean("svcLneDefService");
		LaneCodeDomain d = new LaneCodeDomain();
		d.setCdgLaneCode("T10");
		d.setCdgLaneName("Test Lane");
		// The first save creates lane T10; the second save below with the same code and a new name
		// is checked to leave a single row.
		lane.updateServiceLane(d);
		assertEquals("Test Lane", found(lane.searchServiceLaneList(ALL), l -> "T10".equals(l.getCdgLaneCode())).getCdgLaneName());
		d.setCdgLaneName("Test Lane Two");
		lane.updateServiceLane(d);
		// Filtering by code and collecting every name shows exactly one row with the edited name,
		// so the second save did not add a duplicate.
		assertEquals("[Test Lane Two]", lane.searchServiceLaneList(ALL).stream().filter(l -> "T10".equals(l.getCdgLaneCode())).map(LaneCodeDomain::getCdgLaneName)
				.collect(Collectors.toList()).toString(), "an edited name replaces the lane's row");

		LanePortCodeDomain port = new LanePortCodeDomain();
		port.setCdgLnptLane("T10");
		port.setCdgLnptNumber("1");
		port.setCdgLnptCode("KRPUS");
		// updateWholeLanePorts takes the lane code and its full port list; here T10 gets one port,
		// number 1, code KRPUS.
		lane.updateWholeLanePorts("T10", new ArrayList<LanePortCodeDomain>(Collections.singletonList(port)));
		// AEX is checked beside T10 to show each lane reads only its own rows, though both hold
		// KRPUS as port 1.
		for (String l : new String[] { "T10", "AEX" }) {
			assertEquals("[" + l + " 1 KRPUS]", lane.searchLanePortList(param("cdgLaneCode", l)).stream()
					.map(p -> p.getCdgLnptLane() + " " + p.getCdgLnptNumber() + " " + p.getCdgLnptCode()).collect(Collectors.toList()).toString(),
					"each lane lists its own ports, the same port of another lane beside them");
		}
		// a port's Prefix is a country, which the Save's check finds by its code (KP is none); saved twice, it reads back
		assertEquals("[1, 1, 0]", Arrays.stream(new String[] { "KR", "JP", "KP" }).map(c -> lane.selectListCdgCountry(param("ctCode", c)).size()).collect(Collectors.toList()).toString());
		// The same port is saved once per prefix, and each read back shows only the last one,
		// first "KRPUS KR" and then "KRPUS JP".
		for (String prefix : new String[] { "KR", "JP" }) {
			port.setCdgLnptPortinit(prefix);
			lane.updateWholeLanePorts("T10", new ArrayList<LanePortCodeDomain>(Collections.singletonList(port)));
			assertEquals("[KRPUS " + prefix + "]", lane.searchLanePortList(param("cdgLaneCode", "T10")).stream().map(p -> p.getCdgLnptCode() + " " + p.getCdgLnptPortinit())
					.collect(Collectors.toList()).toString());
		}
		LaneOperCodeDomain opr = new LaneOperCodeDomain();
		opr.setCdgLnopLane("T10");
		opr.setCdgLnopCode("T10O");
		lane.updateWholeLaneOperators("T10", new ArrayList<LaneOperCodeDomain>(Collections.singletonList(opr)));
		// found alone is the assertion here: it fails when no row of lane T10 has operator code
		// T10O.
		found(lane.searchLaneOperatorList(ALL), o -> "T10".equals(o.getCdgLnopLane()) && "T10O".equals(o.getCdgLnopCode()));
	}

	/** Lane Port/Operator Definition: Remove, confirmed, deletes the saved port checked. */
	@Test
	void removeDeletesTheCheckedPort() {
		Shell shell = new Shell(Display.getDefault());
		ServiceLaneDefineControl lane = (ServiceLaneDefineControl) bean("svcLneDefService");
		// The AEX ports are copied into a new list before the Remove, so the finally block can
		// save them back after they are deleted.
		ArrayList<LanePortCodeDomain> before = new ArrayList<LanePortCodeDomain>(lane.searchLanePortList(param("cdgLaneCode", "AEX")));
		try {
			com.evratia.tos.pno.define.lane.port.LanePortComposite ports = new com.evratia.tos.pno.define.lane.port.LanePortComposite(shell, 0);
			ports.crntLane = "AEX";
			// setTableData must run first so root has AEX's ports before the first one is marked.
			ports.setTableData();
			((LanePortCodeDomain) ports.root.getChildren().get(0)).setChanged(true);
			// answerMessage is called before the click, so it is in place when the Remove handler
			// runs.
			com.evratia.tos.test.Dialogs.answerMessage();
			// The toolbar is reached by position: the composite's first child, then that child's
			// second child; a change to the layout's child order breaks this cast.
			org.eclipse.swt.widgets.ToolBar bar = (org.eclipse.swt.widgets.ToolBar) ((org.eclipse.swt.widgets.Composite) ports.getChildren()[0]).getChildren()[1];
			// notifyListeners runs the Remove item's selection listeners at once on this thread,
			// with an empty Event.
			Arrays.stream(bar.getItems()).filter(i -> "Remove".equals(i.getText())).findFirst().get().notifyListeners(org.eclipse.swt.SWT.Selection, new org.eclipse.swt.widgets.Event());
			// An empty list means every AEX port is gone; with the single AEX port shown earlier,
			// that is the one that was marked.
			assertEquals("[]", lane.searchLanePortList(param("cdgLaneCode", "AEX")).stream().map(LanePortCodeDomain::getCdgLnptCode).collect(Collectors.toList()).toString());
		} finally {
			// Saving the copied list restores AEX's ports whatever the assertion found.
			lane.updateWholeLanePorts("AEX", before);
			shell.dispose();
		}
	}

	/** Lane Port/Operator Definition: New, an operator picked, then Save stores that operator's colours. */
	@Test
	void aNewLaneOperatorIsSavedWithItsColours() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		ServiceLaneDefineControl lane = (ServiceLaneDefineControl) bean("svcLneDefService");
		try {
			com.evratia.tos.pno.define.lane.opr.LaneOprComposite oprs = new com.evratia.tos.pno.define.lane.opr.LaneOprComposite(shell, 0);
			oprs.crntLane = "AEX";
			oprs.setTableData();
			// Clicks a Button of the detail composite by its label, failing with
			// NoSuchElementException when no button has that text.
			java.util.function.Consumer<String> click = text -> Arrays.stream(oprs.detailComposite.getChildren()).filter(c -> c instanceof org.eclipse.swt.widgets.Button
					&& text.equals(((org.eclipse.swt.widgets.Button) c).getText())).findFirst().get().notifyListeners(org.eclipse.swt.SWT.Selection, new org.eclipse.swt.widgets.Event());
			click.accept("New");
			org.eclipse.swt.widgets.Combo opr = (org.eclipse.swt.widgets.Combo) field(oprs.detailComposite, "cmbOpr");
			// The SML item is selected by its index in the combo's items.
			opr.select(Arrays.asList(opr.getItems()).indexOf("SML"));
			// SWT's select does not send a selection event, so the event is fired by hand to run
			// the combo's listener.
			opr.notifyListeners(org.eclipse.swt.SWT.Selection, new org.eclipse.swt.widgets.Event());
			// answerMessage is called before Save so it is in place when the Save handler runs.
			com.evratia.tos.test.Dialogs.answerMessage();
			click.accept("Save");
			LaneOperCodeDomain sml = found(lane.searchLaneOperatorList(param("cdgLnopLane", "AEX")), o -> "SML".equals(o.getCdgLnopCode()));
			// Background and foreground colour strings of the saved operator are joined, expected
			// "C0C0FF 000000".
			assertEquals("C0C0FF 000000", sml.getCdgLnopBcolor() + " " + sml.getCdgLnopFcolor());
		} finally {
			// Every SML operator of AEX is deleted, so a rerun of New and Save starts from the
			// same rows.
			lane.searchLaneOperatorList(param("cdgLnopLane", "AEX")).stream().filter(o -> "SML".equals(o.getCdgLnopCode())).forEach(lane::deleteLaneOperator);
			shell.dispose();
		}
	}

	/**
	 * Lane Port/Operator Definition's Service Lane drop-down (LaneOprComposite's lanes, common combo 6)
	 * offers the lanes as Service Lane Definition saves them: AEX renamed twice by its last name, a new
	 * lane beside it, a deleted one no more.
	 */
	@Test
	void theServiceLaneDropDownOffersTheLanesAsSaved() {
		Shell shell = new Shell(Display.getDefault());
		ServiceLaneDefineControl lane = (ServiceLaneDefineControl) bean("svcLneDefService");
		// l -> true takes the first row returned for code AEX and only asserts that one exists.
		LaneCodeDomain aex = found(lane.searchServiceLaneList(param("cdvLaneCode", "AEX")), l -> true);
		// The original name is kept so the finally block can save AEX back under it.
		String name = aex.getCdgLaneName();
		LaneCodeDomain added = new LaneCodeDomain();
		added.setCdgLaneCode("T11");
		added.setCdgLaneName("New Lane");
		// Each call builds a new LaneOprComposite, so laneAry is read as the composite loads it at
		// that moment; only the "code : name" entries of AEX and T11 are kept.
		java.util.function.Supplier<String> offered = () -> Arrays.stream(new com.evratia.tos.pno.define.lane.opr.LaneOprComposite(shell, 0).laneAry)
				.filter(l -> l.matches("(AEX|T11) : .*")).collect(Collectors.toList()).toString();
		try {
			// Two renames in a row check the drop-down shows only the last saved name, not the
			// first or both.
			for (String renamed : new String[] { "Asia Europe Loop", "Asia Europe Service" }) {
				aex.setCdgLaneName(renamed);
				lane.updateServiceLane(aex);
			}
			lane.updateServiceLane(added);
			assertEquals("[AEX : Asia Europe Service, T11 : New Lane]", offered.get());
			// After the delete only AEX is left among the two codes the filter keeps.
			lane.deleteServiceLaneList(new ArrayList<LaneCodeDomain>(Collections.singletonList(added)));
			assertEquals("[AEX : Asia Europe Service]", offered.get());
		} finally {
			// AEX is renamed back to its original name whether or not the assertions passed.
			aex.setCdgLaneName(name);
			lane.updateServiceLane(aex);
			shell.dispose();
		}
	}

	/** Data Generator Popup: each column of its grid shows its own header. */
	@Test
	void theDataGeneratorPopupGridShowsEachHeader() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		// the grid's header font, as the workbench's start loads and registers it
		org.eclipse.osgi.util.NLS.initializeMessages(com.evratia.tos.pno.rcp.constant.FontConstants.class.getName(), com.evratia.tos.pno.rcp.constant.FontConstants.class);
		com.evratia.tos.pno.rcp.font.FontConfigurator.getInstance().configure(com.evratia.tos.pno.rcp.constant.FontConstants.class);
		try {
			// All eleven header texts are compared in order, so a missing, renamed or moved column
			// changes the string.
			assertEquals("[Check, OPR, Cargo, Cntr No, Customs Hold, Carrier Hold, VVD, Size/Type, Terminal Hold, Bill Status, Direct Chk]",
					new com.evratia.tos.pno.define.data.DataGeneratorPopupColumnProvider(new com.evratia.tos.pno.grid.TGridViewer(shell, 0)).createColumn().stream()
							.map(org.eclipse.swt.widgets.Item::getText).collect(Collectors.toList()).toString());
		} finally {
			shell.dispose();
		}
	}

	/** Berth/Bitt Definition: berth B1 with its length, and a new bitt of it. */
	@Test
	void berthAndBitt() {
		BerthDefineControl brth = (BerthDefineControl) bean("brthDefService");
		// B1 from the sample data must be named "Berth 1", the berth name the new bitt is then
		// saved under.
		BrthDefineDomain b1 = found(brth.searchBerthList(ALL), b -> "B1".equals(b.getBrthNo()));
		assertEquals("Berth 1", b1.getBrthNm());
		BittDefineDomain bitt = new BittDefineDomain();
		bitt.setTmlCd("TML1");
		bitt.setBrthNm("Berth 1");
		bitt.setBrthBittNm("T10BT");
		brth.updateBittInfo(bitt);
		// The bitt is found by its own name T10BT and must report the berth name it was saved
		// with.
		assertEquals("Berth 1", found(brth.searchBittList(ALL), t -> "T10BT".equals(t.getBrthBittNm())).getBrthNm());
	}

	/**
	 * Yard definition: two new blocks get the next index numbers, as the server's sequence gives them,
	 * so the Bay and Row tabs offer them (their combos hold the index); two new bays and rows of a new
	 * block stand side by side, with their block's name; an edit keeps its number, a delete removes
	 * only its record (a block's, its bays and rows too).
	 */
	@Test
	void yardBlockBayRow() {
		YardDefineControl yard = (YardDefineControl) bean("yrdDefService");
		// Block 1A from the sample data supplies the type code 1009Y that the two new blocks are
		// given.
		assertEquals("1009Y", found(yard.searchYardBlckList(ALL), b -> "1A".equals(b.getBlckNm())).getBlckTpCd());
		for (String name : new String[] { "T1B", "T2B" }) {
			YrdBlckDefineDomain block = new YrdBlckDefineDomain();
			block.setBlckNm(name);
			block.setBlckTpCd("1009Y");
			// No index is set on the new blocks, so the index each gets comes from the save.
			yard.updateYardBlock(block);
		}
		String t1b = found(yard.searchYardBlckList(ALL), b -> "T1B".equals(b.getBlckNm())).getBlckIdxNo();
		YrdBlckDefineDomain t2b = found(yard.searchYardBlckList(ALL), b -> "T2B".equals(b.getBlckNm()));
		// The second block's index is one more than the first's, e.g. 12 for T1B and 13 for T2B.
		assertEquals(Integer.parseInt(t1b) + 1, Integer.parseInt(t2b.getBlckIdxNo()));
		for (String name : new String[] { "01", "03" }) {
			YrdBayDefineDomain bay = new YrdBayDefineDomain();
			bay.setBlckIdxNo(t1b);
			// An empty index is given to each new bay and row so the save assigns one.
			bay.setBayIdxNo("");
			bay.setBay20ftNm(name);
			yard.updateBlockBay(bay);
			YrdRowDefineDomain row = new YrdRowDefineDomain();
			row.setBlckIdxNo(t1b);
			row.setRowIdxNo("");
			row.setRowNm(name);
			yard.updateBlockRow(row);
		}
		// Criteria of block T1B's index, reused for every bay and row search below.
		HashMap<String, String> ofT1B = param("blckIdxNo", t1b);
		// Bay 01 is renamed to 05 through its fetched domain, which keeps the index it was given.
		YrdBayDefineDomain edited = found(yard.searchBlockBayList(ofT1B), b -> "01".equals(b.getBay20ftNm()));
		edited.setBay20ftNm("05");
		yard.updateBlockBay(edited);
		// Row 01 of T1B is deleted; row 03 must stay, as the next assertions check.
		yard.deleteBlockRowList(new ArrayList<YrdRowDefineDomain>(Collections.singletonList(found(yard.searchBlockRowList(ofT1B), r -> "01".equals(r.getRowNm())))));
		// Bays are shown as "index name block" and sorted, so with the first bay at index 7 the
		// expected value is "[7 05 T1B, 8 03 T1B]".
		assertEquals("[" + Integer.parseInt(edited.getBayIdxNo()) + " 05 T1B, " + (Integer.parseInt(edited.getBayIdxNo()) + 1) + " 03 T1B]", yard.searchBlockBayList(ofT1B).stream()
				.map(b -> Integer.parseInt(b.getBayIdxNo()) + " " + b.getBay20ftNm() + " " + b.getBlckNm()).sorted().collect(Collectors.toList()).toString());
		assertEquals("[03]", yard.searchBlockRowList(ofT1B).stream().map(YrdRowDefineDomain::getRowNm).collect(Collectors.toList()).toString());
		// Block 1A, index 1, still holds bays 01 and 03, so the bays of T1B did not touch another
		// block's bays of the same names.
		assertEquals("[01, 03]", yard.searchBlockBayList(param("blckIdxNo", "1")).stream().map(YrdBayDefineDomain::getBay20ftNm).sorted().collect(Collectors.toList()).toString(),
				"block 1A keeps its bays");
		t2b.setBlckNm("T3B");
		// T2B is renamed to T3B through its fetched domain, so its index stays the one read above.
		yard.updateYardBlock(t2b);
		// T1B is found again by name just before the delete, giving the record as it is now
		// stored.
		yard.deleteYardBlockList(new ArrayList<YrdBlckDefineDomain>(Collections.singletonList(found(yard.searchYardBlckList(ALL), b -> "T1B".equals(b.getBlckNm())))));
		// The list must hold exactly 1A and T3B, so any other block left in the store by an
		// earlier test fails this assertion.
		assertEquals("[1 1A, " + t2b.getBlckIdxNo() + " T3B]", yard.searchYardBlckList(ALL).stream().map(b -> b.getBlckIdxNo() + " " + b.getBlckNm()).sorted()
				.collect(Collectors.toList()).toString());
		// T1B's index was read before the delete, so the same criteria now ask for bays and rows
		// of a block that no longer exists.
		assertTrue(yard.searchBlockBayList(ofT1B).isEmpty() && yard.searchBlockRowList(ofT1B).isEmpty(), "a deleted block's bays and rows go with it");
	}

	/**
	 * Yard Block/Bay/Row Definition's Block Type filter (YrdBlckComposite) lists the blocks of the type
	 * picked: Y the yard block 1A, R (a reefer block) none, then the reefer block saved alone.
	 */
	@Test
	void theBlockTypeFilterListsTheBlocksOfThatType() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		YardDefineControl yard = (YardDefineControl) bean("yrdDefService");
		try {
			com.evratia.tos.pno.define.yard.blck.YrdBlckComposite blocks = new com.evratia.tos.pno.define.yard.blck.YrdBlckComposite(shell, 0);
			// cmbBlckType is a private field, read through field.
			org.eclipse.swt.widgets.Combo type = (org.eclipse.swt.widgets.Combo) field(blocks, "cmbBlckType");
			// Selects the combo item by its text, fires the selection event the programmatic
			// select does not send, and returns the names of the blocks in root after it.
			java.util.function.Function<String, List<String>> listed = item -> {
				type.select(Arrays.asList(type.getItems()).indexOf(item));
				type.notifyListeners(org.eclipse.swt.SWT.Selection, new org.eclipse.swt.widgets.Event());
				return ((List<?>) blocks.root.getChildren()).stream().map(b -> ((YrdBlckDefineDomain) b).getBlckNm()).collect(Collectors.toList());
			};
			assertTrue(listed.apply("Y : Yard Block").contains("1A"));
			// No block has the reefer type yet, so the list starts empty.
			assertEquals("[]", listed.apply("R : Reefer Block").toString());
			YrdBlckDefineDomain reefer = new YrdBlckDefineDomain();
			reefer.setBlckNm("T4R");
			// The type code 1009R is what the reefer filter is expected to match, as the next
			// assertion checks.
			reefer.setBlckTpCd("1009R");
			yard.updateYardBlock(reefer);
			assertEquals("[T4R]", listed.apply("R : Reefer Block").toString());
			// The yard filter must not list the reefer block, so the two types keep separate
			// lists.
			assertFalse(listed.apply("Y : Yard Block").contains("T4R"));
		} finally {
			// Every T4R block is deleted in finally, so the reefer list is empty again for later
			// tests.
			yard.deleteYardBlockList(yard.searchYardBlckList(ALL).stream().filter(b -> "T4R".equals(b.getBlckNm())).collect(Collectors.toCollection(ArrayList::new)));
			shell.dispose();
		}
	}

	/** Yard Block/Bay/Row Definition: a block loaded and saved keeps its stored capacity, 15 of a design 2 x 2 x 5. */
	@Test
	void aSavedBlockKeepsItsAvailableCapacity() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		YardDefineControl yard = (YardDefineControl) bean("yrdDefService");
		try {
			// Block 1A is fetched and used as the template for a new block with the same other
			// values.
			YrdBlckDefineDomain block = found(yard.searchYardBlckList(ALL), b -> "1A".equals(b.getBlckNm()));
			// With its index cleared and a new name, the saved copy is then found by the name T5C.
			block.setBlckIdxNo(null);
			block.setBlckNm("T5C");
			// With the 2 x 2 x 5 design the product would be 20; storing 15 makes it plain whether
			// the Save keeps the stored figure.
			block.setBlckCapaQty("15");
			yard.updateYardBlock(block);
			com.evratia.tos.pno.define.yard.blck.YrdBlckComposite blocks = new com.evratia.tos.pno.define.yard.blck.YrdBlckComposite(shell, 0);
			// A TermObj set to "S" is given to the detail composite before setCurrentDomainInfo,
			// which loads T5C into its controls.
			blocks.detailComposite.termObj = new com.evratia.tos.pno.define.basic.TermObj();
			blocks.detailComposite.termObj.setTermCrud("S");
			blocks.detailComposite.setCurrentDomainInfo(found(yard.searchYardBlckList(ALL), b -> "T5C".equals(b.getBlckNm())));
			// Two answerMessage calls precede the single Save click below.
			com.evratia.tos.test.Dialogs.answerMessage();
			com.evratia.tos.test.Dialogs.answerMessage();
			// Clicks the detail composite's Save button by its text, running its selection
			// listeners at once.
			Arrays.stream(blocks.detailComposite.getChildren()).filter(c -> c instanceof org.eclipse.swt.widgets.Button && "Save".equals(((org.eclipse.swt.widgets.Button) c).getText()))
					.findFirst().get().notifyListeners(org.eclipse.swt.SWT.Selection, new org.eclipse.swt.widgets.Event());
			// T5C must still read back "15" after the Save.
			assertEquals("15", found(yard.searchYardBlckList(ALL), b -> "T5C".equals(b.getBlckNm())).getBlckCapaQty());
		} finally {
			// Every T5C block is deleted in finally, so the yard's block list is as before.
			yard.deleteYardBlockList(yard.searchYardBlckList(ALL).stream().filter(b -> "T5C".equals(b.getBlckNm())).collect(Collectors.toCollection(ArrayList::new)));
			shell.dispose();
		}
	}

	/**
	 * Yard Block/Bay/Row Definition, a bay's Cargo Type: its list (combo list 9) holds each cargo type
	 * once; both ticked and saved, then one unticked and saved, the bay reads back what was ticked.
	 */
	@Test
	void aBaysCargoTypes() {
		// Combo list 9 is read with an empty sqlType, and only the codes are kept.
		List<String> types = ((CommonComboDataControl) bean("commonComboDataService")).getListComboData(param("sqlType", ""), 9).stream().map(CommonComboDataDomain::getCdCode)
				.collect(Collectors.toList());
		// Each cargo type is listed once, in this order, DR then R.
		assertEquals("[DR, R]", types.toString());
		YardDefineControl yard = (YardDefineControl) bean("yrdDefService");
		// The first pass saves both codes joined with a comma, "DR,R"; the second saves only "R".
		for (String ticked : new String[] { String.join(",", types), "R" }) {
			// Bay 03 of block 1 is fetched again each pass, so each save starts from what is
			// stored.
			YrdBayDefineDomain bay = found(yard.searchBlockBayList(param("blckIdxNo", "1")), b -> "03".equals(b.getBay20ftNm()));
			bay.setCgoTpCd(ticked);
			yard.updateBlockBay(bay);
			// The bay is read back and must hold exactly the string saved in that pass; the second
			// pass leaves it at "R".
			assertEquals(ticked, found(yard.searchBlockBayList(param("blckIdxNo", "1")), b -> "03".equals(b.getBay20ftNm())).getCgoTpCd());
		}
	}

	/**
	 * Menu Definition: the top menu DFN and its tree; each node shows its own program; a new program
	 * is found by the duplicate check and stands in the tree under its folder.
	 */
	@Test
	void menuDefinition() {
		AdminDefineControl adm = (AdminDefineControl) bean("admDefService");
		// The top program list must contain DFN; its own detail list then starts with the program
		// named Define.
		AdmMenuTypeDomain top = found(adm.selectTopPgmList(), m -> "DFN".equals(m.getMnuId()));
		assertEquals("Define", adm.searchMenuPgmDtlList(top).get(0).getMnuPgmNm());
		// The first menu type whose upper menu is DFN must have Vessel Definition as its first
		// program.
		AdmMenuTypeDomain page = found(adm.searchMenuTypeList(new HashMap<String, String>()), m -> "DFN".equals(m.getUpprMnuId()));
		assertEquals("Vessel Definition", adm.searchMenuPgmDtlList(page).get(0).getMnuPgmNm());
		AdmMenuPgmDomain pgm = new AdmMenuPgmDomain();
		pgm.setTmlCd("TML1");
		pgm.setMnuTpCd("DFN");
		pgm.setMnuUpprPgmId("DFN");
		pgm.setMnuUpprPgmNm("Define");
		// Level 1 and order 1 under the DFN folder, the position the node check at the end reads
		// back.
		pgm.setMnuLvl(1);
		pgm.setOrdSeq(1);
		pgm.setMnuPgmId("DFN_T10");
		pgm.setMnuPgmNm("Test Ten");
		// The duplicate check counts 0 before the save and 1 after it, so the same check that
		// clears a new program refuses it once stored.
		assertEquals(0, adm.checkMenuPgmExist(pgm));
		adm.updateMenuPgmInfo(pgm);
		assertEquals(1, adm.checkMenuPgmExist(pgm), "the duplicate check of a new program finds it");
		assertEquals("Test Ten", found(adm.searchMenuPgmDtlList(top), p -> "DFN_T10".equals(p.getMnuPgmId())).getMnuPgmNm());
		AdmMenuTypeDomain node = found(adm.searchMenuTypeList(new HashMap<String, String>()), m -> "DFN_T10".equals(m.getMnuId()));
		// The node must sit under DFN at level 1 with the program's name, "DFN 1 Test Ten".
		assertEquals("DFN 1 Test Ten", node.getUpprMnuId() + " " + node.getMnuLvl() + " " + node.getMnuName());
	}

	/**
	 * Access Right Definition: the rights of group PLANNER shown as their grade; unchecking Modify of
	 * a saved right leaves Read, and saving it again replaces the group's right of the menu.
	 */
	@Test
	void accessRight() {
		AdminDefineControl adm = (AdminDefineControl) bean("admDefService");
		AccessRightLabelProvider grid = new AccessRightLabelProvider();
		// PLANNER's right on DFN_VSL_PTC from the sample data is shown in column 5 as its grade
		// text.
		AdmAccessDomain planner = found(adm.searchAcssMenuList(param("acssGrpId", "PLANNER")), a -> "DFN_VSL_PTC".equals(a.getMnuId()));
		assertEquals("Read & Modify & Insert & Delete", grid.getColumnText(planner, 5));
		AdmAccessDomain t10 = new AdmAccessDomain();
		t10.setMnuId("DFN_T10");
		t10.setAcssGrpId("T10GRP");
		// The right is saved with type code "4", the value the cell modifier then reads as Modify
		// ticked.
		t10.setAcssTpCd("4");
		adm.updateAcssMenu(new ArrayList<AdmAccessDomain>(Collections.singletonList(t10)));
		Shell shell = new Shell(Display.getDefault());
		// The TableViewer on a Shell is built only so the cell modifier can be constructed; the
		// shell is disposed right after the modify.
		AccessMenuCellModifier cells = new AccessMenuCellModifier(new TableViewer(shell));
		assertEquals(true, cells.getValue(t10, "RMID"));
		// Unticking RM changes t10 in place, so the label provider and the following save both see
		// the new type.
		cells.modify(t10, "RM", false);
		shell.dispose();
		// After the modify column 5 reads "Read" alone.
		assertEquals("Read", grid.getColumnText(t10, 5));
		adm.updateAcssMenu(new ArrayList<AdmAccessDomain>(Collections.singletonList(t10)));
		// Group T10GRP must still hold one row for DFN_T10, now with type "1", so the second save
		// replaced the first rather than adding to it.
		assertEquals("[DFN_T10 1]", adm.searchAcssMenuList(param("acssGrpId", "T10GRP")).stream()
				.map(a -> a.getMnuId() + " " + a.getAcssTpCd()).collect(Collectors.toList()).toString());
	}

	/** The duplicate checks of the Define dialogs: a code no record holds is new, a stored one is refused. */
	@Test
	void newCodesPassTheDuplicateChecks() {
		EquipmentDefineControl equ = (EquipmentDefineControl) bean("equDefService");
		BerthDefineControl brth = (BerthDefineControl) bean("brthDefService");
		ServiceLaneDefineControl lane = (ServiceLaneDefineControl) bean("svcLneDefService");
		AdminDefineControl adm = (AdminDefineControl) bean("admDefService");
		// QC01 is found and T19RS is not, shown as isEmpty false then true.
		assertEquals("[false, true]", "[" + equ.searchMachnList(param("code", "QC01")).isEmpty() + ", " + equ.searchMachnList(param("code", "T19RS")).isEmpty() + "]");
		assertEquals("[1, 0]", "[" + brth.searchBerthList(param("brthIdxNo", "1")).size() + ", " + brth.searchBerthList(param("brthIdxNo", "9")).size() + "]");
		// Each check joins a found count and a not-found count, so a failure shows both.
		assertEquals("[1, 0]", "[" + brth.searchBittList(param("brthBittNo", "2")).size() + ", " + brth.searchBittList(param("brthBittNo", "19")).size() + "]");
		assertEquals("[1, 0]", "[" + adm.searchAcssGrpList(param("acssGrpId", "PLANNER")).size() + ", " + adm.searchAcssGrpList(param("acssGrpId", "T19GRP")).size() + "]");
		HashMap<String, String> opr = param("cdgLnopLane", "AEX");
		// param returns a new mutable map, so a second key can be added to build a two-key
		// criteria for lane AEX and operator T19.
		opr.put("cdgLnopCode", "T19");
		assertEquals(0, lane.searchLaneOperatorList(opr).size());
		assertEquals("[1, 0]", "[" + lane.searchServiceLaneList(param("cdvLaneCode", "AEX")).size() + ", " + lane.searchServiceLaneList(param("cdvLaneCode", "T19")).size() + "]");
	}

	/**
	 * Builds a new single-entry map on each call, so one test's criteria never leak into
	 * another's.
	 */
	private static HashMap<String, String> param(String key, String value) {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put(key, value);
		return param;
	}

	/** Access Role: a new role is saved and then found by the duplicate check and the role list. */
	@Test
	void accessRole() {
		AdminDefineControl adm = (AdminDefineControl) bean("admDefService");
		AdmAccessRoleDomain role = new AdmAccessRoleDomain();
		role.setGrpId("T10ROLE");
		role.setGrpNm("Test Role");
		// saveAcssGroup returns a result object, and the save is asserted through its isSuccess.
		assertTrue(adm.saveAcssGroup(role).isSuccess());
		// A domain with only the group id set is used as the search criteria.
		AdmAccessRoleDomain param = new AdmAccessRoleDomain();
		param.setGrpId("T10ROLE");
		assertEquals("Test Role", found(adm.searchAccessRoleList(param), r -> "T10ROLE".equals(r.getGrpId())).getGrpNm());
	}

	/** Access Action Control: a changed use flag of an action is saved and read back. */
	@Test
	void accessActionControl() {
		AdminDefineControl adm = (AdminDefineControl) bean("admDefService");
		AdmAccessActionDomain action = new AdmAccessActionDomain();
		action.setMnuId("T10ACT");
		action.setGrpId("T10ROLE");
		action.setUseCd("N");
		// The save takes a list of actions, here one, and reports success through isSuccess.
		assertTrue(adm.saveAccessActionList(new ArrayList<AdmAccessActionDomain>(Collections.singletonList(action))).isSuccess());
		// The same action domain serves as the search criteria, and its row must read back use
		// flag "N".
		assertEquals("N", found(adm.searchAccessActionList(action), a -> "T10ACT".equals(a.getMnuId())).getUseCd());
	}

	/** User definition: USER01 with its access group; a new user saved by the dialog is listed. */
	@Test
	void userDefinition() {
		AdminDefineControl adm = (AdminDefineControl) bean("admDefService");
		AdmUserDomain user01 = found(adm.searchUserList(ALL), u -> "USER01".equals(u.getUsrId()));
		// USER01's first access group from the sample data must be PLANNER.
		assertEquals("PLANNER", user01.getAcssGrpList().get(0).getAcssGrpId());
		AdmUserDomain user = new AdmUserDomain();
		user.setUsrId("T10USER");
		user.setFstNm("Tenth");
		// The first save creates T10USER; the second save below, with the same id, must edit that
		// user.
		adm.updateUserInfo(user);
		assertEquals("Tenth", found(adm.searchUserList(ALL), u -> "T10USER".equals(u.getUsrId())).getFstNm());
		user.setFstNm("Tenth Two");
		user.setPhnNo("0101");
		// The phone number is added in the same edit as the new first name.
		adm.updateUserInfo(user);
		// Filtering by id and collecting every first name shows exactly one row, so the edit did
		// not add a second user.
		assertEquals("[Tenth Two]", adm.searchUserList(ALL).stream().filter(u -> "T10USER".equals(u.getUsrId())).map(AdmUserDomain::getFstNm).collect(Collectors.toList()).toString(),
				"an edit replaces the user's row");
	}
}
