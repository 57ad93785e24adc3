package com.evratia.tos.pno.berth.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.requests.GroupRequest;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.graphic.gef.event.VesselMoveEvent;
import com.evratia.graphic.gef.event.berth.BerthPlanChartDrawHandler;
import com.evratia.graphic.gef.domain.PlanDefaultEditDomain;
import com.evratia.graphic.gef.model.LayoutNode;
import com.evratia.graphic.gef.model.berth.AssignGCModel;
import com.evratia.graphic.gef.model.berth.MachineModel;
import com.evratia.graphic.gef.model.berth.VesselModel;
import com.evratia.pnc.dto.define.control.BerthDefineControl;
import com.evratia.tos.app.constants.BerthChartConstants;
import com.evratia.tos.audit.berth.plan.AuditBerthPlan;
import com.evratia.tos.audit.berth.plan.AuditBerthPlanManager;
import com.evratia.tos.dto.berth.control.BerthShipCodeControl;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.ContainerOperatorDomain;
import com.evratia.tos.dto.berth.model.LongTermDomain;
import com.evratia.tos.dto.berth.model.PortOfDischargeDomain;
import com.evratia.tos.dto.berth.model.ProductivityDomain;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.berth.model.VoyageOperatorDomain;
import com.evratia.tos.dto.berth.model.VoyagePortDomain;
import com.evratia.tos.dto.berth.model.VoyageStopDomain;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.define.model.BittDefineDomain;
import com.evratia.tos.dto.define.model.BrthDefineDomain;
import com.evratia.tos.dto.general.control.VesselVoyageControl;
import com.evratia.tos.dto.general.model.VesselVoyageDomain;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.tos.pno.define.basic.TermObj;
import com.evratia.tos.pno.define.berth.bitt.BittDialog;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.pno.berthingWindow.graphic.gef.command.AssignGCCommand;
import com.evratia.tos.pno.berthingWindow.graphic.gef.command.ChangeLayoutCommand;
import com.evratia.tos.pno.berthingWindow.graphic.gef.event.berth.BerthingWindowDrawHandler;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.PlanScalableRootEditPart;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.factory.BerthEditPartFactory;
import com.evratia.tos.pno.berthingWindow.graphic.gef.util.BerthValidationUtil;
import com.evratia.tos.grid.ktable.CltTableCommonModel;
import com.evratia.tos.test.Dialogs;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.test.ViewSites;
import com.evratia.tos.ui.audit.berth.plan.AuditBerthPlanGroupColumnProvider.COLUMNS;
import com.evratia.tos.ui.audit.berth.plan.AuditBerthPlanGroupLabelProvider;
import com.evratia.tos.ui.audit.berth.plan.AuditBerthPlanUo;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

/**
 * The berth planning jobs: each test makes the calls the screen's main action makes, on
 * the services the view looks up through the berth ContextFactory, or through the chart's draw
 * handlers, and checks what the screen shows from the sample data of berth.data.
 */
class BerthPlanningJobsTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	private static BerthVesselVoyageControl voyages() {
		return (BerthVesselVoyageControl) ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
	}

	private static BerthShipCodeControl codes() {
		return (BerthShipCodeControl) ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
	}

	private static VoyageDomain vvd(String vessel, String voyage) {
		VoyageDomain param = new VoyageDomain();
		param.setVessel(vessel);
		param.setVoyage(voyage);
		return param;
	}

	/** The vessel models a chart canvas holds, by their name (vessel-voyage). */
	private static List<String> vessels(LayoutNode node) {
		List<String> names = new ArrayList<String>();
		for (VesselModel vessel : vesselModels(node)) {
			names.add(vessel.getName());
		}
		return names;
	}

	private static List<VesselModel> vesselModels(LayoutNode node) {
		List<VesselModel> vessels = new ArrayList<VesselModel>();
		for (LayoutNode child : node.getChildren()) {
			if (child instanceof VesselModel) {
				vessels.add((VesselModel) child);
			}
			vessels.addAll(vesselModels(child));
		}
		return vessels;
	}

	private static List<AssignGCModel> assignedQcs(LayoutNode node) {
		List<AssignGCModel> cranes = new ArrayList<AssignGCModel>();
		for (LayoutNode child : node.getChildren()) {
			if (child instanceof AssignGCModel) {
				cranes.add((AssignGCModel) child);
			}
			cranes.addAll(assignedQcs(child));
		}
		return cranes;
	}

	private static BerthPlanChartDrawHandler chartOfTheWeek() {
		return new BerthPlanChartDrawHandler("20261212", "20261218", true, Arrays.asList("P"), true, true, 1, false);
	}

	/** VesselVoyageDetailView: opening DEMO 001/2026 fills schedule, berth, vessel and stops; a save is read back. */
	@Test
	void aVesselVoyageOpensWithItsScheduleAndASaveIsReadBack() {
		VoyageDomain demo = voyages().getVsbVoyage(vvd("DEMO", "001/2026"));
		assertEquals("B1", demo.getBerthno());
		assertEquals("30", demo.getStartpos());
		assertEquals("20261212" + "090000", demo.getEstber_date() + demo.getEstber_time().trim());
		// Time of Stay: the gap of ETB and ETD, each a date and a time of 14 digits together
		assertEquals("20261213" + "180000", demo.getEstdep_date() + demo.getEstdep_time().trim());
		assertEquals("DEMO EXPRESS", codes().getVesselCode_vesselVoyageDetail("DEMO").getCdvVslName());
		VoyageStopDomain stops = new VoyageStopDomain();
		stops.setVessel("DEMO");
		stops.setVoyage("001/2026");
		assertEquals("WT", voyages().getListVoyageStop(stops).get(0).getRsnCd());

		VoyageDomain planned = vvd("BRTVVD", "001/2026");
		planned.setBerthno("B1");
		planned.setEstber_time("090000");
		planned.setCraneqty("2");
		voyages().updateVsbVoyage(planned);
		VoyageDomain edit = vvd("BRTVVD", "001/2026");
		edit.setBerthno("B2");
		edit.setEstber_time("100000");
		edit.setCraneqty("3");
		voyages().updateVsbVoyage(edit);
		VoyageDomain read = voyages().getVsbVoyage(vvd("BRTVVD", "001/2026"));
		assertEquals("B2 100000 3", read.getBerthno() + " " + read.getEstber_time() + " " + read.getCraneqty());
	}

	/**
	 * VesselVoyageStopComposite (Vessel Voyage Detail's stops): two new stops saved in one Save, then
	 * a third, stand side by side, each with its own sequence; an edit keeps its row.
	 */
	@Test
	void newStopsOfAVoyageStandBesideEachOther() {
		Shell shell = new Shell(Display.getDefault());
		VesselVoyageStopComposite stops = new VesselVoyageStopComposite(shell, 0);
		stops.setVoyageInfo("STPV", "001/2026");
		try {
			for (String[] save : new String[][] { { "14", "16" }, { "18" } }) {
				List<VesselVoyageStopUo> rows = (List<VesselVoyageStopUo>) stops.getTableViewer().getInput();
				for (String hour : save) {
					VesselVoyageStopUo row = new VesselVoyageStopUo(new VoyageStopDomain());
					row.setRsnCd("WT");
					row.setStartDt("20261212" + hour + "0000");
					row.setEndDt("20261212" + hour + "3000");
					row.setUptFlg("Y");
					rows.add(row);
				}
				pressFirstButtonOfTheNextDialogs(1);
				stops.saveProcess("STPV", "001/2026");
			}
			List<VesselVoyageStopUo> saved = (List<VesselVoyageStopUo>) stops.getTableViewer().getInput();
			assertEquals(3, saved.stream().map(VesselVoyageStopUo::getSeq).distinct().count());
			VesselVoyageStopUo first = saved.stream().filter(s -> "20261212140000".equals(s.getStartDt())).findFirst().get();
			first.setStopRmk("fog");
			first.setUptFlg("Y");
			pressFirstButtonOfTheNextDialogs(1);
			stops.saveProcess("STPV", "001/2026");
			List<VesselVoyageStopUo> read = (List<VesselVoyageStopUo>) stops.getTableViewer().getInput();
			assertEquals(3, read.size());
			assertEquals("fog", read.stream().filter(s -> s.getSeq().equals(first.getSeq())).findFirst().get().getStopRmk());
		} finally {
			shell.dispose();
		}
	}

	/** VesselVoyageStopComposite: a saved stop's Delete Row leaves the other stop with its unsaved edit and a newly added row. */
	@Test
	void aDeletedStopLeavesTheOtherRowsUnsaved() {
		Shell shell = new Shell(Display.getDefault());
		VesselVoyageStopComposite stops = new VesselVoyageStopComposite(shell, 0);
		stops.setVoyageInfo("STPD", "001/2026");
		try {
			List<VesselVoyageStopUo> rows = (List<VesselVoyageStopUo>) stops.getTableViewer().getInput();
			for (String hour : new String[] { "14", "16" }) {
				VesselVoyageStopUo row = new VesselVoyageStopUo(new VoyageStopDomain());
				row.setRsnCd("WT");
				row.setStartDt("20261212" + hour + "0000");
				row.setEndDt("20261212" + hour + "3000");
				row.setUptFlg("Y");
				rows.add(row);
			}
			pressFirstButtonOfTheNextDialogs(1);
			stops.saveProcess("STPD", "001/2026");
			List<VesselVoyageStopUo> saved = (List<VesselVoyageStopUo>) stops.getTableViewer().getInput();
			VesselVoyageStopUo edited = saved.stream().filter(s -> "20261212140000".equals(s.getStartDt())).findFirst().get();
			edited.setStopRmk("fog");
			edited.setUptFlg("Y");
			VesselVoyageStopUo added = new VesselVoyageStopUo(new VoyageStopDomain());
			added.setStartDt("20261212180000");
			added.setUptFlg("Y");
			saved.add(added);
			stops.getTableViewer().refresh();
			stops.getTableViewer().setSelection(new org.eclipse.jface.viewers.StructuredSelection(
					saved.stream().filter(s -> "20261212160000".equals(s.getStartDt())).findFirst().get()));
			pressFirstButtonOfTheNextDialogs(2);
			stops.deleteProcess();
			assertEquals("[20261212140000 fog, 20261212180000 null]", ((List<VesselVoyageStopUo>) stops.getTableViewer().getInput()).stream()
					.map(s -> s.getStartDt() + " " + s.getStopRmk()).collect(Collectors.toList()).toString());
		} finally {
			shell.dispose();
		}
	}

	/** VesselVoyageStopComposite: a save the server fails says so and keeps the added stop with its edits for another Save. */
	@Test
	void aStopWhoseSaveFailsStaysUnsaved() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		VesselVoyageStopComposite stops = new VesselVoyageStopComposite(shell, 0);
		stops.setVoyageInfo("STPF", "001/2026");
		try {
			final Object service = field(stops, "berthVesselVoyageControl");
			java.lang.reflect.Field control = VesselVoyageStopComposite.class.getDeclaredField("berthVesselVoyageControl");
			control.setAccessible(true);
			control.set(stops, java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { BerthVesselVoyageControl.class },
					(proxy, method, args) -> {
						if ("saveVoyageStop".equals(method.getName())) {
							throw new IllegalStateException("the server is down");
						}
						return method.invoke(service, args);
					}));
			VesselVoyageStopUo row = new VesselVoyageStopUo(new VoyageStopDomain());
			row.setRsnCd("WT");
			row.setStartDt("20261212140000");
			row.setEndDt("20261212143000");
			row.setUptFlg("Y");
			((List<VesselVoyageStopUo>) stops.getTableViewer().getInput()).add(row);
			List<String> message = Dialogs.answerMessage();
			stops.saveProcess("STPF", "001/2026");
			assertEquals("[Failed to save.]", message.toString());
			assertEquals("[20261212140000 Y]", ((List<VesselVoyageStopUo>) stops.getTableViewer().getInput()).stream()
					.map(s -> s.getStartDt() + " " + s.getUptFlg()).collect(Collectors.toList()).toString());
		} finally {
			shell.dispose();
		}
	}

	/** VesselVoyageDetailView's Delete: the vessel voyage deleted is no longer read. */
	@Test
	void aDeletedVesselVoyageIsGone() {
		VoyageDomain voyage = vvd("BRTDEL", "001/2026");
		voyage.setBerthno("B3");
		voyages().updateVsbVoyage(voyage);
		voyages().deleteVsbVoyage(vvd("BRTDEL", "001/2026"));
		assertNull(voyages().getVsbVoyage(vvd("BRTDEL", "001/2026")));
	}

	/** ActualVVDManagementView: the actual berthing saved with status A is read back with the planned berth. */
	@Test
	void theActualBerthingIsRecorded() {
		VoyageDomain planned = vvd("BRTACT", "001/2026");
		planned.setBerthno("B1");
		planned.setStatus("P");
		voyages().updateVsbVoyage(planned);
		VoyageDomain actual = vvd("BRTACT", "001/2026");
		actual.setActber_date("20261212");
		actual.setActber_time("093000");
		actual.setStatus("A");
		voyages().updateActualVsbVoyage(actual);

		VoyageDomain read = voyages().getVsbVoyage(vvd("BRTACT", "001/2026"));
		assertEquals("A B1", read.getStatus() + " " + read.getBerthno());
		assertEquals("20261212093000", read.getActber_date() + read.getActber_time());
	}

	/**
	 * VesselVoyageDetailView and ActualVVDManagementView, vessel SAMP, voyage 001/2026 picked: both
	 * fill their fields from its voyage (its estimated berthing, no actual times yet), the detail its
	 * vessel's particulars too.
	 */
	@Test
	void theSampleVoyageSampOpensInVesselVoyageDetailAndActualVvd() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			VesselVoyageDetailView detail = new VesselVoyageDetailView();
			detail.init(ViewSites.site(new ToolBarManager(), null));
			detail.createPartControl(shell);
			((com.evratia.tos.app.ui.widget.VvdCombo) field(detail, "vvdCombo")).setVesselVoyage("SAMP", "001/2026");
			assertEquals("2026-12-15 08:00 45000 [] []", text(detail, "etbDateText") + " " + text(detail, "etbTimeText") + " " + text(detail, "grossTonText") + " ["
					+ text(detail, "ataDateText") + "] [" + text(detail, "remarksText") + "]");

			ActualVVDManagementView actual = new ActualVVDManagementView();
			actual.init(ViewSites.site(new ToolBarManager(), null));
			actual.createPartControl(shell);
			((com.evratia.tos.app.ui.widget.VvdCombo) field(actual, "vvdCombo")).setVesselVoyage("SAMP", "001/2026");
			assertEquals("2026-12-15 08:00 []", text(actual, "etbDateText") + " " + text(actual, "etbTimeText") + " [" + text(actual, "atbDateText") + "]");
		} finally {
			shell.dispose();
		}
	}

	/** VvdCombo (Vessel Voyage Detail's, Actual VVD Management's): the voyages of the vessel in the year picked, none in a year it has none. */
	@Test
	void theVoyageDropDownOffersTheVoyagesOfTheYearPicked() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			com.evratia.tos.app.ui.widget.VvdCombo combo = new com.evratia.tos.app.ui.widget.VvdCombo(shell);
			List<String> offered = new ArrayList<String>();
			for (String voyage : new String[] { "001/2026", "001/2027" }) {
				combo.setVesselVoyage("DEMO", voyage);
				offered.add(Arrays.toString(((org.eclipse.swt.widgets.Combo) field(combo, "voyageCombo")).getItems()));
			}
			assertEquals("[[001], []]", offered.toString());
		} finally {
			shell.dispose();
		}
	}

	/** VvdCombo loading its vessels at first focus (Yard Layout's filter, the EDI upload's): a vessel picked after that focus is looked up once. */
	@Test
	void aVesselPickedInTheLazyVvdComboIsLookedUpOnce() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			final List<String> looked = new ArrayList<String>();
			com.evratia.tos.app.ui.widget.VvdCombo combo = new com.evratia.tos.app.ui.widget.VvdCombo(shell, org.eclipse.swt.SWT.NONE,
					com.evratia.tos.app.ui.widget.VvdCombo.Layout.Grid, 85, 84, false, true) {
				@Override
				public void vvdChange(VoyageDomain vvd, com.evratia.tos.dto.berth.model.VesselCodeDomain vessel) {
					looked.add(vvd == null ? null : vvd.getVessel() + " " + vvd.getVoyage());
				}
			};
			java.lang.reflect.Field vessels = com.evratia.tos.app.ui.widget.VvdCombo.class.getDeclaredField("vesselCombo");
			java.lang.reflect.Field year = com.evratia.tos.app.ui.widget.VvdCombo.class.getDeclaredField("yearSpinner");
			vessels.setAccessible(true);
			year.setAccessible(true);
			org.eclipse.swt.widgets.Combo vessel = (org.eclipse.swt.widgets.Combo) vessels.get(combo);
			vessel.notifyListeners(org.eclipse.swt.SWT.FocusIn, new org.eclipse.swt.widgets.Event());
			((org.eclipse.swt.widgets.Spinner) year.get(combo)).setSelection(2026);
			vessel.select(Arrays.stream(vessel.getItems()).map(i -> i.split(":")[0]).collect(Collectors.toList()).indexOf("DEMO"));
			looked.clear();
			vessel.notifyListeners(org.eclipse.swt.SWT.Selection, new org.eclipse.swt.widgets.Event());
			assertEquals("[DEMO 001/2026]", looked.toString());
		} finally {
			shell.dispose();
		}
	}

	private static String text(Object view, String name) throws ReflectiveOperationException {
		return ((org.eclipse.swt.widgets.Text) field(view, name)).getText();
	}

	/** LongTermPlanView: generation reads the pro-forma of the lane and the terminal's cut-off hours. */
	@Test
	void theLongTermPlanReadsThePlanOfTheLane() {
		LongTermDomain lane = new LongTermDomain();
		lane.setLane("AEX");
		LongTermDomain first = codes().getListLongTermLane(lane).get(0);
		assertEquals("DEMO", first.getVessel());
		assertEquals("B1", first.getBerthno());
		assertEquals("7", first.getWeekday());
		assertEquals("1980", first.getBerthingtime());
		assertTrue(codes().getListCdsTerminal().stream().anyMatch(t -> "TML_CY".equals(t.getCdsTmnlCode()) && "24".equals(t.getCdsTmnlCctover())));
	}

	/**
	 * LongTermPlanView's generation copies a vessel's last voyage of the year (getMaxVoyageDepTime)
	 * as the next one, the first of a new year as 001; Vessel Voyage Detail's New offers and copies
	 * the next number of the year.
	 */
	@Test
	void theLongTermPlanNumbersEachCopyAfterTheLastVoyage() {
		VoyageDomain first = vvd("LTPV", "001/2026");
		first.setYear("2026");
		first.setIvoyagein("001");
		voyages().updateVsbVoyage(first);
		for (String year : new String[] { "2026", "2026", "2027" }) {
			VoyageDomain ofYear = new VoyageDomain();
			ofYear.setVessel("LTPV");
			ofYear.setYear(year);
			VoyageDomain last = voyages().getMaxVoyageDepTime(ofYear);
			VoyageDomain copy = vvd("LTPV", (last == null ? "" : last.getIvoyagein()) + "/" + year);
			copy.setYear(year);
			voyages().longtermCopyVsbVoyage(copy);
		}
		VoyageDomain of2026 = new VoyageDomain();
		of2026.setVessel("LTPV");
		of2026.setYear("2026");
		assertEquals("003 004 2027", voyages().getMaxVoyageDepTime(of2026).getIvoyagein() + " " + voyages().getNextVoyage(of2026).getNextVoyage() + " "
				+ voyages().getMaxYearVoyage(vvd("LTPV", null)));
		assertEquals("001/2027", voyages().getVsbVoyage(vvd("LTPV", "001/2027")).getVoyage());
		// New: the copy asked for the vessel and a year is its next voyage of the year
		VoyageDomain of2027 = vvd("LTPV", null);
		of2027.setYear("2027");
		voyages().copyVsbVoyage(of2027);
		assertEquals("002 2027", voyages().getVsbVoyage(vvd("LTPV", "002/2027")).getIvoyagein() + " " + voyages().getVsbVoyage(vvd("LTPV", "002/2027")).getYear());
	}

	/** BerthPlanChartView: a vessel whose end lies just past the first bitt of the chart finds the next bitt beyond its end. */
	@Test
	void theBittBeyondAVesselsEndJustPastTheFirstIsTheNext() {
		chartOfTheWeek();
		List<Integer> bitts = BerthPlanChartDrawHandler.getBittList();
		assertEquals(Arrays.asList(bitts.get(1) - bitts.get(0) - 1, bitts.get(1)),
				Arrays.stream(com.evratia.graphic.gef.event.BerthScheduleHelper.getAroundBitt(false, bitts.get(0) + 1, false)).boxed().collect(Collectors.toList()));
	}

	/** BerthPlanChartView: the chart of a week shows the planned voyage of DEMO. */
	@Test
	void theBerthPlanChartShowsTheVoyagesOfThePeriod() {
		assertEquals(Arrays.asList("DEMO-001/2026"), vessels(chartOfTheWeek().createScheduleArea()).stream().filter(v -> v.startsWith("DEMO-")).collect(Collectors.toList()));
	}

	/** BerthPlanChartView: the voyages of the statuses ticked are drawn, none when only a status no voyage has is ticked (Departure). */
	@Test
	void theBerthPlanChartShowsTheVoyagesOfTheStatusesTicked() {
		java.util.function.Function<List<String>, List<String>> demo = ticked -> vessels(new BerthPlanChartDrawHandler("20261212", "20261218", true, ticked, true, true, 1, false)
				.createScheduleArea()).stream().filter(v -> v.startsWith("DEMO-")).collect(Collectors.toList());
		assertEquals("[] [DEMO-001/2026]", demo.apply(Arrays.asList("D")) + " " + demo.apply(Arrays.asList("D", "P")));
	}

	/**
	 * Vessel Voyage Detail's edit and the long-term plan write a VoyageDomain: the main vessel voyage
	 * schedule, the berth plan chart and the berthing schedule list show each voyage once, at its
	 * own berth, position, times and status.
	 */
	@Test
	void aWrittenVoyageIsShownByEveryScreenThatListsIt() {
		VoyageDomain edit = vvd("DEMO", "001/2026");
		edit.setBerthno("B2");
		edit.setStartpos("230");
		edit.setEstber_time("100000");
		voyages().updateVsbVoyage(edit);
		VoyageDomain copy = vvd("DEMO", "001/2026");
		copy.setYear("2026");
		copy.setEstber_date("20261219");
		copy.setEstdep_date("20261220");
		voyages().longtermCopyVsbVoyage(copy);
		try {
			List<VesselVoyageDomain> schedule = ((VesselVoyageControl) com.evratia.tos.app.config.ContextFactory.getInstance().ctx.getBean("vesselVoyageService"))
					.getListVsbVoyageDuration("20261210", "20261231", "DEMO", "");
			assertEquals(Arrays.asList("001/2026 B2 20261212100000", "002/2026 B2 20261219100000"), schedule.stream()
					.map(v -> v.getVsbVoyVoyage() + " " + v.getVsbVoyBerthno() + " " + v.getVsbVoyEstberDate() + v.getVsbVoyEstberTime()).sorted().collect(Collectors.toList()));

			BerthPlanChartDrawHandler twoWeeks = new BerthPlanChartDrawHandler("20261212", "20261225", true, Arrays.asList("P"), true, true, 1, false);
			assertEquals(Arrays.asList("DEMO-001/2026 230 20261212100000 200", "DEMO-002/2026 230 20261219100000 200"), vesselModels(twoWeeks.createScheduleArea()).stream()
					.filter(v -> v.getName().startsWith("DEMO-")).map(v -> v.getName() + " " + v.getDomain().getStartpos() + " " + v.getDomain().getBerthTimeS() + " " + v.getDomain().getVslLength())
					.sorted().collect(Collectors.toList()));

			VoyageDomain december = new VoyageDomain();
			december.setStartDate("20261201");
			december.setEndDate("20261231");
			assertEquals(Arrays.asList("001/2026 2026-12-12 10:00 Planned", "002/2026 2026-12-19 10:00 Planned"), voyages().getListBerthingSchedule(december).stream()
					.filter(v -> "DEMO".equals(v.getVessel())).map(v -> v.getVoyage() + " " + v.getVoyestber() + " " + v.getVoystatus()).sorted().collect(Collectors.toList()));
		} finally {
			voyages().deleteVsbVoyage(vvd("DEMO", "002/2026"));
			edit.setBerthno("B1");
			edit.setStartpos("30");
			edit.setEstber_time("090000");
			voyages().updateVsbVoyage(edit);
		}
	}

	/** BerthPlanChartView's QC assignment (VesselModelSelectionTool): the crane schedule stored is drawn in the colours of its crane. */
	@Test
	void anAssignedQcIsDrawnInItsCranesColours() {
		CraneScheduleDomain qc = new CraneScheduleDomain();
		qc.setCraneno("QC03");
		qc.setVessel("DEMO");
		qc.setVoyage("001/2026");
		qc.setStartdate("20261212");
		qc.setStarttime("090001");
		qc.setEnddate("20261213");
		qc.setEndtime("180000");
		VesselDataManager.getInstance().insert_gcSchedule(qc);
		try {
			assertEquals(Arrays.asList("QC03 FF80C0"), assignedQcs(chartOfTheWeek().createScheduleArea()).stream().filter(a -> "QC03".equals(a.getMchnCode()))
					.map(a -> a.getMchnCode() + " " + a.getMchnBcolor()).distinct().collect(Collectors.toList()));
		} finally {
			VesselDataManager.getInstance().delete_gcSchedule(qc);
		}
	}

	/** The QC02 periods of DEMO 001/2026 the chart of the week draws, by their start. */
	private static List<AssignGCModel> qc02OfDemo() {
		return assignedQcs(chartOfTheWeek().createScheduleArea()).stream().filter(a -> "QC02".equals(a.getMchnCode()) && "DEMO".equals(a.getDomain().getVessel()))
				.collect(Collectors.toMap(a -> a.getStartdate() + a.getStarttime(), a -> a, (a, b) -> a, java.util.TreeMap::new)).values().stream().collect(Collectors.toList());
	}

	private static CraneScheduleDomain qc02(String startdate, String starttime, String enddate, String endtime) {
		CraneScheduleDomain qc = new CraneScheduleDomain();
		qc.setCraneno("QC02");
		qc.setVessel("DEMO");
		qc.setVoyage("001/2026");
		qc.setStartdate(startdate);
		qc.setStarttime(starttime);
		qc.setEnddate(enddate);
		qc.setEndtime(endtime);
		return qc;
	}

	/**
	 * BerthPlanChartView's QC assignment (VesselModelSelectionTool): a second period of QC02 on DEMO
	 * 001/2026 (qc.data holds one from 12/12 10:00) is drawn beside the first, in its column; the
	 * whole stay overlaps both and is refused.
	 */
	@Test
	void aSecondPeriodOfAQcStandsBesideTheFirst() {
		CraneScheduleDomain second = qc02("20261213", "140001", "20261213", "180000");
		assertTrue(BerthValidationUtil.getGcScheduleOverlap(second).isEmpty());
		VesselDataManager.getInstance().insert_gcSchedule(second);
		try {
			assertEquals("[20261212100000 2, 20261213140000 2]", qc02OfDemo().stream().map(a -> a.getStartdate() + a.getStarttime() + " " + a.getDomain().getCraneNoSeq())
					.collect(Collectors.toList()).toString());
			List<String> message = Dialogs.answerMessage();
			assertFalse(BerthValidationUtil.checkAssignTimeOverlap(qc02("20261212", "090001", "20261213", "180000")));
			assertEquals(2, message.toString().split("DEMO-001/2026").length - 1, message.toString());
		} finally {
			VesselDataManager.getInstance().delete_gcSchedule(second);
		}
	}

	/**
	 * BerthPlanChartView: a QC period edited (AssignGCDetailDialog: checked, then saved under the
	 * start it had) moves and overlaps nothing but itself; unassigned (VesselModelPart), it alone goes.
	 */
	@Test
	void anEditedQcPeriodMovesAndAnUnassignedOneGoes() {
		VesselDataManager.getInstance().insert_gcSchedule(qc02("20261213", "140001", "20261213", "180000"));
		AssignGCModel drawn = qc02OfDemo().get(1);
		drawn.getDomain().setStarttime("133001");
		drawn.getDomain().setEndtime("170000");
		assertTrue(BerthValidationUtil.checkAssignTimeOverlap(drawn.getDomain(), false));
		VesselDataManager.getInstance().update_gcSchedule(drawn.getDomain());
		List<AssignGCModel> moved = qc02OfDemo();
		assertEquals("[20261212100000, 20261213133000 20261213170000]", moved.stream().map(a -> a.getStartdate() + a.getStarttime()
				+ (a.getStartdate().equals("20261213") ? " " + a.getDomain().getEnddate() + a.getDomain().getEndtime() : "")).collect(Collectors.toList()).toString());
		CraneScheduleDomain unassigned = qc02(moved.get(1).getStartdate(), moved.get(1).getStarttime(), null, null);
		VesselDataManager.getInstance().delete_gcSchedule(unassigned);
		assertEquals("[20261212100000]", qc02OfDemo().stream().map(a -> a.getStartdate() + a.getStarttime()).collect(Collectors.toList()).toString());
	}

	/** BerthPlanChartView: a QC dropped on DEMO 001/2026 (AssignGCCommand) adds one to the Number of QC Vessel Voyage Detail reads. */
	@Test
	void anAssignedQcAddsOneToTheNumberOfQc() {
		int before = Integer.parseInt(voyages().getVsbVoyage(vvd("DEMO", "001/2026")).getCraneqty());
		VesselModel vessel = vesselModels(chartOfTheWeek().createScheduleArea()).stream().filter(v -> "DEMO-001/2026".equals(v.getName())).findFirst().get();
		MachineModel qc03 = new MachineModel();
		qc03.setMchnCode("QC03");
		AssignGCCommand assign = new AssignGCCommand();
		assign.setConstraint(vessel.getLayout());
		assign.setModel(vessel);
		assign.setModel(qc03);
		assign.execute();
		try {
			assertEquals(String.valueOf(before + 1), voyages().getVsbVoyage(vvd("DEMO", "001/2026")).getCraneqty());
		} finally {
			CraneScheduleDomain qc = assignedQcs(chartOfTheWeek().createScheduleArea()).stream().filter(a -> "QC03".equals(a.getMchnCode())).findFirst().get().getDomain();
			VesselDataManager.getInstance().delete_gcSchedule(qc);
			VesselDataManager.getInstance().update_craneQty(qc, "D");
		}
	}

	/**
	 * BerthPlanChartView's Delete (GEF's DeleteAction, which needs a running workbench: here its
	 * delete request and the edit domain's command stack): a vessel gives no delete command; a QC
	 * period's unassigns it (QC UnAssign answered Yes), the period no longer read; a crane with an
	 * active queue (QC01's 02D-D) is not unassigned.
	 */
	@Test
	void aQcPeriodDeletedOnTheChartIsUnassigned() {
		VesselDataManager.getInstance().insert_gcSchedule(qc02("20261213", "140001", "20261213", "180000"));
		Shell shell = new Shell(Display.getDefault());
		try {
			ScrollingGraphicalViewer chart = new ScrollingGraphicalViewer();
			chart.createControl(shell);
			new PlanDefaultEditDomain(null).addViewer(chart);
			chart.setRootEditPart(new PlanScalableRootEditPart());
			chart.setEditPartFactory(new BerthEditPartFactory(1, BerthChartConstants.METER_UNIT));
			LayoutNode drawn = (LayoutNode) chartOfTheWeek().createScheduleArea();
			chart.setContents(drawn);
			GroupRequest delete = new GroupRequest(RequestConstants.REQ_DELETE);
			VesselModel vessel = vesselModels(drawn).stream().filter(v -> "DEMO-001/2026".equals(v.getName())).findFirst().get();
			assertNull(((EditPart) chart.getEditPartRegistry().get(vessel)).getCommand(delete));
			AssignGCModel qc = assignedQcs(drawn).stream().filter(a -> "QC02".equals(a.getMchnCode()) && "20261213140000".equals(a.getStartdate() + a.getStarttime())).findFirst().get();
			int cranes = Integer.parseInt(voyages().getVsbVoyage(vvd("DEMO", "001/2026")).getCraneqty());
			pressFirstButtonOfTheNextDialogs(2);
			chart.getEditDomain().getCommandStack().execute(((EditPart) chart.getEditPartRegistry().get(qc)).getCommand(delete));
			assertEquals("[20261212100000]", qc02OfDemo().stream().map(a -> a.getStartdate() + a.getStarttime()).collect(Collectors.toList()).toString());
			// the crane quantity's type (D) is no remark of the voyage; it takes one from its Number of QC
			assertEquals("" + (cranes - 1), voyages().getVsbVoyage(vvd("DEMO", "001/2026")).getRemark() + voyages().getVsbVoyage(vvd("DEMO", "001/2026")).getCraneqty());
			ShipJobQueueDomain qc01 = new ShipJobQueueDomain();
			qc01.setVessel("DEMO");
			qc01.setVoyage("001/2026");
			qc01.setCraneno("QC01");
			assertFalse(BerthValidationUtil.checkActiveQueueSchedule(qc01));
		} finally {
			VesselDataManager.getInstance().delete_gcSchedule(qc02("20261213", "140001", null, null));
			shell.dispose();
		}
	}

	/** BerthPlanChartView's QC Coverage: a node added to a crane drawn in its area (QC01) is drawn in it, and is gone when removed. */
	@Test
	void aNodeAddedToADrawnCraneIsDrawnUntilRemoved() {
		Shell shell = new Shell(Display.getDefault());
		try {
			ScrollingGraphicalViewer chart = new ScrollingGraphicalViewer();
			chart.createControl(shell);
			chart.setRootEditPart(new PlanScalableRootEditPart());
			chart.setEditPartFactory(new BerthEditPartFactory(1, BerthChartConstants.METER_UNIT));
			com.evratia.graphic.gef.model.berth.AreaModel area = new com.evratia.graphic.gef.model.berth.AreaModel();
			MachineModel qc01 = new MachineModel();
			qc01.setMchnCode("QC01");
			qc01.setMchnBcolor("#FFFF00");
			qc01.setMchnFcolor("#000000");
			area.addChild(qc01);
			chart.setContents(area);
			MachineModel node = new MachineModel();
			node.setMchnBcolor("#FFFFFF");
			node.setMchnFcolor("#000000");
			qc01.addChild(node);
			assertTrue(chart.getEditPartRegistry().containsKey(node));
			qc01.removeChild(node);
			assertFalse(chart.getEditPartRegistry().containsKey(node));
		} finally {
			shell.dispose();
		}
	}

	/** VesselVoyageScheduleView's search: the voyages whose berthing to departure overlaps the Berthing Date period; an inverted one lists none. */
	@Test
	void theMainScheduleListsTheVoyagesOfItsPeriod() {
		VoyageDomain next = vvd("PRDV", "001/2027");
		next.setEstber_date("20270105");
		next.setEstber_time("090000");
		next.setEstdep_date("20270106");
		next.setEstdep_time("180000");
		voyages().updateVsbVoyage(next);
		VesselVoyageControl schedule = (VesselVoyageControl) com.evratia.tos.app.config.ContextFactory.getInstance().ctx.getBean("vesselVoyageService");
		try {
			for (String[] period : new String[][] { { "20261206", "20261220", "[DEMO 001/2026]" }, { "20270101", "20270131", "[PRDV 001/2027]" },
					{ "20261213", "20261213", "[DEMO 001/2026]" }, { "20261220", "20261206", "[]" } }) {
				assertEquals(period[2], schedule.getListVsbVoyageDuration(period[0], period[1], "", "D").stream().filter(v -> v.getVsbVoyVessel().matches("DEMO|PRDV"))
						.map(v -> v.getVsbVoyVessel() + " " + v.getVsbVoyVoyage()).sorted().collect(Collectors.toList()).toString(), period[0] + ".." + period[1]);
			}
		} finally {
			voyages().deleteVsbVoyage(next);
		}
	}

	/** BerthPlanChartView: a vessel moved and saved (BerthScheduleSaveAction) is drawn once, where it was moved to. */
	@Test
	void aMovedVesselIsDrawnOnceWhereItWasMoved() {
		BerthVoyageDomain moved = vesselModels(chartOfTheWeek().createScheduleArea()).stream().filter(v -> "DEMO-001/2026".equals(v.getName())).findFirst().get().getDomain();
		String start = moved.getStartpos();
		moved.setStartpos("270");
		voyages().updateVvdSchedule(moved);
		try {
			List<VesselModel> drawn = vesselModels(chartOfTheWeek().createScheduleArea()).stream().filter(v -> "DEMO-001/2026".equals(v.getName())).collect(Collectors.toList());
			assertEquals(1, drawn.size());
			assertEquals("270", drawn.get(0).getDomain().getStartpos());
		} finally {
			moved.setStartpos(start);
			voyages().updateVvdSchedule(moved);
		}
	}

	/** BerthPlanChartView: a vessel moved 5 hours later (30 pixels) and saved is drawn from its new berthing, its labels at the new times. */
	@Test
	void aVesselMovedInTimeIsDrawnAtItsNewTime() {
		VesselModel moved = vesselModels(chartOfTheWeek().createScheduleArea()).stream().filter(v -> "DEMO-001/2026".equals(v.getName())).findFirst().get();
		new VesselMoveEvent(moved, new Rectangle(0, 0, 10, 10), new Rectangle(0, 30, 10, 10)).setBerthScheduleTimeChange();
		voyages().updateVvdSchedule(moved.getDomain());
		try {
			BerthVoyageDomain drawn = vesselModels(chartOfTheWeek().createScheduleArea()).stream().filter(v -> "DEMO-001/2026".equals(v.getName())).findFirst().get().getDomain();
			assertEquals("20261212140000 20261213230000", drawn.getBerthTimeS() + " " + drawn.getDepatureTimeS());
			assertEquals("20261212140000 20261213230000", drawn.getBerthTime() + " " + drawn.getDepatureTime());
		} finally {
			moved.getDomain().setBerthTime("20261212090000");
			moved.getDomain().setDepatureTime("20261213180000");
			voyages().updateVvdSchedule(moved.getDomain());
		}
	}

	/** BerthPlanChartView: a vessel dragged along the berth only (the chart's layout command) moves along the berth and keeps its times. */
	@Test
	void aVesselDraggedAlongTheBerthKeepsItsTimes() {
		VesselModel moved = vesselModels(chartOfTheWeek().createScheduleArea()).stream().filter(v -> "DEMO-001/2026".equals(v.getName())).findFirst().get();
		ChangeLayoutCommand drag = new ChangeLayoutCommand(1);
		drag.setModel(moved);
		drag.setConstraint(moved.getLayout().getTranslated(100, 0));
		drag.execute();
		assertEquals("20261212090000 20261213180000", moved.getDomain().getBerthTime() + " " + moved.getDomain().getDepatureTime());
		assertFalse("30".equals(moved.getDomain().getStartpos()));
	}

	/**
	 * BerthPlanChartView: a planned vessel resized in its length (the layout policy gives the layout
	 * command no new layout) stays where it was with its times.
	 */
	@Test
	void aVesselResizedOnTheChartKeepsItsPlace() {
		VesselModel vessel = vesselModels(chartOfTheWeek().createScheduleArea()).stream().filter(v -> "DEMO-001/2026".equals(v.getName())).findFirst().get();
		Rectangle before = vessel.getLayout().getCopy();
		ChangeLayoutCommand resize = new ChangeLayoutCommand(1);
		resize.setModel(vessel);
		resize.execute();
		assertEquals(before, vessel.getLayout());
		assertEquals("20261212090000 20261213180000", vessel.getDomain().getBerthTime() + " " + vessel.getDomain().getDepatureTime());
	}

	/**
	 * BerthPlanChartView: a vessel moved on the chart to another berth and 5 hours later (30 pixels)
	 * and saved is moved in its voyage: Vessel Voyage Detail, the main vessel voyage schedule and the
	 * Berthing Schedule List show its new berth and times (the list its bridge position too), and the
	 * chart draws it once.
	 */
	@Test
	void aVesselMovedOnTheChartIsMovedOnEveryScreen() {
		VesselModel moved = vesselModels(chartOfTheWeek().createScheduleArea()).stream().filter(v -> "DEMO-001/2026".equals(v.getName())).findFirst().get();
		new VesselMoveEvent(moved, new Rectangle(0, 0, 10, 10), new Rectangle(-200, 30, 10, 10)).setBerthScheduleMeterChange();
		new VesselMoveEvent(moved, new Rectangle(0, 0, 10, 10), new Rectangle(0, 30, 10, 10)).setBerthScheduleTimeChange();
		voyages().updateVvdSchedule(moved.getDomain());
		try {
			VoyageDomain voyage = voyages().getVsbVoyage(vvd("DEMO", "001/2026"));
			assertEquals("B2 130 20261212140000 20261213230000", voyage.getBerthno() + " " + voyage.getStartpos() + " " + voyage.getEstber_date() + voyage.getEstber_time() + " "
					+ voyage.getEstdep_date() + voyage.getEstdep_time());
			VesselVoyageDomain listed = ((VesselVoyageControl) com.evratia.tos.app.config.ContextFactory.getInstance().ctx.getBean("vesselVoyageService"))
					.getListVsbVoyageDuration("20261210", "20261231", "DEMO", "").get(0);
			assertEquals("B2 20261212140000 20261213230000", listed.getVsbVoyBerthno() + " " + listed.getVsbVoyEstberDate() + listed.getVsbVoyEstberTime() + " "
					+ listed.getVsbVoyEstdepDate() + listed.getVsbVoyEstdepTime());
			VoyageDomain december = new VoyageDomain();
			december.setStartDate("20261201");
			december.setEndDate("20261231");
			assertEquals(Arrays.asList("B2 130 310 2026-12-12 14:00 2026-12-13 23:00"), voyages().getListBerthingSchedule(december).stream().filter(v -> "DEMO".equals(v.getVessel()))
					.map(v -> v.getBerthno() + " " + v.getStartpos() + " " + v.getBrdg_pos() + " " + v.getVoyestber() + " " + v.getVoyestdep()).collect(Collectors.toList()));
			assertEquals(Arrays.asList("130 20261212140000"), vesselModels(chartOfTheWeek().createScheduleArea()).stream().filter(v -> "DEMO-001/2026".equals(v.getName()))
					.map(v -> v.getDomain().getStartpos() + " " + v.getDomain().getBerthTimeS()).collect(Collectors.toList()));
		} finally {
			moved.getDomain().setBerthno("B1");
			moved.getDomain().setStartpos("30");
			moved.getDomain().setBrdgPos("210");
			moved.getDomain().setBerthTime("20261212090000");
			moved.getDomain().setDepatureTime("20261213180000");
			voyages().updateVvdSchedule(moved.getDomain());
		}
	}

	/** BerthPlanChartView: a vessel moved to depart on the last day of the chart's period (11 hours later, 66 pixels) leaves the other voyages of the period on the chart. */
	@Test
	void aVesselMovedToTheLastDayLeavesTheOtherVoyagesOfThePeriod() {
		VoyageDomain other = vvd("BRTWIN", "001/2026");
		other.setStatus("P");
		other.setEstber_date("20261213");
		other.setEstber_time("080000");
		other.setEstdep_date("20261214");
		other.setEstdep_time("060000");
		voyages().updateVsbVoyage(other);
		BerthPlanChartDrawHandler threeDays = new BerthPlanChartDrawHandler("20261211", "20261214", true, Arrays.asList("P"), true, true, 1, false);
		VesselModel moved = vesselModels(threeDays.createScheduleArea()).stream().filter(v -> "DEMO-001/2026".equals(v.getName())).findFirst().get();
		new VesselMoveEvent(moved, new Rectangle(0, 0, 10, 10), new Rectangle(0, 66, 10, 10)).setBerthScheduleTimeChange();
		voyages().updateVvdSchedule(moved.getDomain());
		try {
			assertEquals("20261214", moved.getDomain().getEtdDate());
			assertEquals(Arrays.asList("BRTWIN-001/2026", "DEMO-001/2026"), vessels(threeDays.createScheduleArea()).stream().sorted().collect(Collectors.toList()));
		} finally {
			voyages().deleteVsbVoyage(other);
			moved.getDomain().setBerthTime("20261212090000");
			moved.getDomain().setDepatureTime("20261213180000");
			voyages().updateVvdSchedule(moved.getDomain());
		}
	}

	/** BerthingWindowView: the window of all berth groups shows the same voyage. */
	@Test
	void theBerthingWindowShowsTheVoyagesOfThePeriod() {
		BerthingWindowDrawHandler handler = new BerthingWindowDrawHandler("20261212", "20261218", "ALL", true, Arrays.asList("P"), true, true, 1, false);
		assertEquals(Arrays.asList("DEMO-001/2026"), vessels(handler.createScheduleArea()).stream().filter(v -> v.startsWith("DEMO-")).collect(Collectors.toList()));
	}

	/** BerthingScheduleListView: the search of December lists DEMO 001/2026 as planned, with what a berth screen saved. */
	@Test
	void theBerthingScheduleListsTheVoyagesOfThePeriod() {
		VoyageDomain saved = vvd("DEMO", "001/2026");
		saved.setCraneqty("3");
		voyages().updateVsbVoyage(saved);
		try {
			VoyageDomain param = new VoyageDomain();
			param.setStartDate("20261201");
			param.setEndDate("20261231");
			List<VoyageDomain> rows = voyages().getListBerthingSchedule(param).stream().filter(v -> "DEMO".equals(v.getVessel())).collect(Collectors.toList());
			assertEquals(1, rows.size());
			assertEquals("DEMO Planned 3", rows.get(0).getVessel() + " " + rows.get(0).getVoystatus() + " " + rows.get(0).getCraneqty());
			assertEquals("2026-12-12 09:00", rows.get(0).getVoyestber());
			// a period after its departure, and an inverted one, list it not
			param.setStartDate("20261214");
			assertTrue(voyages().getListBerthingSchedule(param).stream().noneMatch(v -> "DEMO".equals(v.getVessel())));
			param.setStartDate("20261231");
			param.setEndDate("20261201");
			assertTrue(voyages().getListBerthingSchedule(param).isEmpty());
		} finally {
			saved.setCraneqty("2");
			voyages().updateVsbVoyage(saved);
		}
	}

	/** BerthingScheduleListView's Save: the external voyages edited in the grid are saved (each confirmed) and read back. */
	@Test
	void externalVoyagesEditedInTheListAreSaved() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		BerthingScheduleListView view = new BerthingScheduleListView();
		view.init(ViewSites.site(new ToolBarManager(), null));
		view.createPartControl(shell);
		view.setGridData("20261201", "20261231", "");
		CltTableCommonModel model = (CltTableCommonModel) field(view, "model");
		int row = 1;
		while (!"DEMO".equals(model.getContentAt(1, row)) || !"001/2026".equals(model.getContentAt(2, row))) {
			row++;
		}
		String in = (String) model.getContentAt(4, row);
		String out = (String) model.getContentAt(5, row);
		model.setContentAt(4, row, "777E");
		model.setContentAt(5, row, "777W");
		try {
			pressFirstButtonOfTheNextDialogs(2);
			((Action) field(view, "saveAction")).run();
			VoyageDomain read = voyages().getVsbVoyage(vvd("DEMO", "001/2026"));
			assertEquals("777E 777W", read.getEvoyagein() + " " + read.getEvoyageout());
		} finally {
			VoyageDomain back = vvd("DEMO", "001/2026");
			back.setEvoyagein(in);
			back.setEvoyageout(out);
			voyages().updateVsbExternalVoyage(back);
			shell.dispose();
		}
	}

	/**
	 * BerthingScheduleListView, December (the toolbar's Search): its Vessel Operator offers the
	 * operators of the sample; a pick lists the voyages of that operator, none when none has it; so
	 * does a Lane picked (a lane no voyage sails).
	 */
	@Test
	void theBerthingScheduleListsTheVoyagesOfTheOperatorOrLanePicked() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		ToolBarManager toolBar = new ToolBarManager();
		BerthingScheduleListView view = new BerthingScheduleListView();
		view.init(ViewSites.site(toolBar, null));
		view.createPartControl(shell);
		try {
			((org.eclipse.swt.widgets.DateTime) field(view, "startDate")).setDate(2026, 11, 1);
			((org.eclipse.swt.widgets.DateTime) field(view, "endDate")).setDate(2026, 11, 31);
			org.eclipse.swt.widgets.Combo operator = (org.eclipse.swt.widgets.Combo) field(view, "vesselOperatorCombo");
			CltTableCommonModel model = (CltTableCommonModel) field(view, "model");
			List<String> picked = new ArrayList<String>();
			org.eclipse.swt.widgets.Combo lane = (org.eclipse.swt.widgets.Combo) field(view, "laneCombo");
			for (String[] pick : new String[][] { { "", "" }, { "OPR : Sample Operator", "" }, { "DML : Demo Line", "" }, { "MSK : Maersk", "" },
					{ "", "AEX : Asia Europe Express" }, { "", "NEU : North Europe" } }) {
				operator.setText(pick[0]);
				lane.setText(pick[1]);
				((Action) field(view, "searchAction")).run();
				List<String> vessels = new ArrayList<String>();
				for (int row = 1; row < model.getRowCount() && model.getContentAt(1, row) != null && !"".equals(model.getContentAt(1, row)); row++) {
					vessels.add(model.getContentAt(1, row) + " " + model.getContentAt(6, row));
				}
				picked.add(vessels.toString());
			}
			assertEquals("[OPR : Sample Operator, MSK : Maersk, DML : Demo Line] [[DEMO OPR, SAMP DML], [DEMO OPR], [SAMP DML], [], [DEMO OPR, SAMP DML], []]",
					Arrays.asList(operator.getItems()) + " " + picked);
		} finally {
			shell.dispose();
		}
	}

	/** BerthingScheduleListView, December: a Berth picked lists the voyages at that berth, none at a berth no voyage lies at. */
	@Test
	void theBerthingScheduleListsTheVoyagesOfTheBerthPicked() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		BerthingScheduleListView view = new BerthingScheduleListView();
		view.init(ViewSites.site(new ToolBarManager(), null));
		view.createPartControl(shell);
		try {
			List<String> picked = new ArrayList<String>();
			for (String berth : new String[] { "B3", "B2" }) {
				((org.eclipse.swt.widgets.Combo) field(view, "berthCombo")).setText(berth);
				view.setGridData("20261201", "20261231", "");
				picked.add(berth + ((List<VoyageDomain>) field(view, "gridItemList")).stream().map(VoyageDomain::getVessel).collect(Collectors.toList()));
			}
			assertEquals("[B3[SAMP], B2[]]", picked.toString());
		} finally {
			shell.dispose();
		}
	}

	/**
	 * The vessel drop-downs of common combo 23 (Berthing Schedule List's Vessel, the ship utility
	 * screens' Vessel) offer SAMP beside DEMO: picked in the list, its voyage is listed; picked in a
	 * ship utility screen, its voyage is offered.
	 */
	@Test
	void theVesselDropDownsOfferSampAndAPickListsItsVoyage() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		BerthingScheduleListView view = new BerthingScheduleListView();
		view.init(ViewSites.site(new ToolBarManager(), null));
		view.createPartControl(shell);
		try {
			((org.eclipse.swt.widgets.DateTime) field(view, "startDate")).setDate(2026, 11, 1);
			((org.eclipse.swt.widgets.DateTime) field(view, "endDate")).setDate(2026, 11, 31);
			org.eclipse.swt.widgets.Combo vessel = (org.eclipse.swt.widgets.Combo) field(view, "vesselCombo");
			assertEquals("[DEMO : DEMO EXPRESS, SAMP : SAMPLE STAR]", Arrays.toString(vessel.getItems()));
			vessel.select(1);
			((Action) field(view, "searchAction")).run();
			CltTableCommonModel model = (CltTableCommonModel) field(view, "model");
			assertEquals("SAMP 001/2026", model.getContentAt(1, 1) + " " + model.getContentAt(2, 1));

			org.eclipse.swt.widgets.Combo shipVessel = new org.eclipse.swt.widgets.Combo(shell, 0);
			org.eclipse.swt.widgets.Combo shipVoyage = new org.eclipse.swt.widgets.Combo(shell, 0);
			org.eclipse.swt.widgets.Spinner year = new org.eclipse.swt.widgets.Spinner(shell, 0);
			year.setValues(2026, 2000, 2100, 0, 1, 1);
			new com.evratia.tos.pno.shiputility.logic.ShipUtilityCommonControls(shipVessel, shipVoyage, year);
			shipVessel.select(Arrays.asList(shipVessel.getItems()).indexOf("SAMP : SAMPLE STAR"));
			shipVessel.notifyListeners(org.eclipse.swt.SWT.FocusOut, new org.eclipse.swt.widgets.Event());
			assertEquals("[001 : 001N-001S]", Arrays.toString(shipVoyage.getItems()));
		} finally {
			shell.dispose();
		}
	}

	/**
	 * BerthPlanChartView: SAMP 001/2026 moved a day earlier (144 pixels) and saved; the chart read again
	 * draws its bar with a tooltip of its new ETB and ETD, and its empty remark.
	 */
	@Test
	void aMovedBarsTooltipShowsItsNewTimes() throws Exception {
		VesselModel moved = vesselModels(chartOfTheWeek().createScheduleArea()).stream().filter(v -> "SAMP-001/2026".equals(v.getName())).findFirst().get();
		new VesselMoveEvent(moved, new Rectangle(0, 0, 10, 10), new Rectangle(0, -144, 10, 10)).setBerthScheduleTimeChange();
		voyages().updateVvdSchedule(moved.getDomain());
		try {
			com.evratia.graphic.gef.part.berth.VesselModelPart part = new com.evratia.graphic.gef.part.berth.VesselModelPart(1.0);
			part.setModel(vesselModels(chartOfTheWeek().createScheduleArea()).stream().filter(v -> "SAMP-001/2026".equals(v.getName())).findFirst().get());
			org.eclipse.draw2d.Figure chart = new org.eclipse.draw2d.Figure();
			chart.setLayoutManager(new org.eclipse.draw2d.XYLayout());
			chart.add(part.getFigure());
			Method refresh = org.eclipse.gef.editparts.AbstractEditPart.class.getDeclaredMethod("refreshVisuals");
			refresh.setAccessible(true);
			refresh.invoke(part);
			String tip = ((org.eclipse.draw2d.Label) part.getFigure().getToolTip()).getText();
			assertTrue(tip.contains(" ETB:2026-12-14 08:00 \n ETD:2026-12-15 20:00 \n"), tip);
			assertTrue(tip.endsWith(" Remarks:"), tip);
		} finally {
			moved.getDomain().setBerthTime("20261215080000");
			moved.getDomain().setDepatureTime("20261216200000");
			voyages().updateVvdSchedule(moved.getDomain());
		}
	}

	private static Object field(Object o, String name) throws ReflectiveOperationException {
		java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/** Answers the next message dialogs (a question with Yes, a message with OK) as a user would. */
	private static void pressFirstButtonOfTheNextDialogs(final int count) {
		final Display display = Display.getDefault();
		display.timerExec(100, new Runnable() {
			int left = count;

			public void run() {
				for (Shell s : display.getShells()) {
					if (s.getData() instanceof MessageDialog) {
						try {
							Method press = MessageDialog.class.getDeclaredMethod("buttonPressed", int.class);
							press.setAccessible(true);
							press.invoke(s.getData(), 0);
						} catch (ReflectiveOperationException e) {
							throw new IllegalStateException(e);
						}
						left--;
					}
				}
				if (left > 0) {
					display.timerExec(100, this);
				}
			}
		});
	}

	/** ActualVVDManagementView: a month sequence no voyage holds is free; a copied voyage has none of its own yet. */
	@Test
	void aMonthSequenceIsUsedByTheVoyageHoldingIt() {
		VoyageDomain free = new VoyageDomain();
		free.setMonthseq("202612999");
		assertTrue(voyages().getMonthSeqCheck(free).isEmpty());
		VoyageDomain used = new VoyageDomain();
		used.setMonthseq(voyages().getVsbVoyage(vvd("DEMO", "001/2026")).getMonthseq());
		assertEquals(Arrays.asList("DEMO 001/2026"), voyages().getMonthSeqCheck(used).stream().map(v -> v.getVessel() + " " + v.getVoyage()).collect(Collectors.toList()));

		VoyageDomain first = vvd("MSQV", "001/2026");
		first.setYear("2026");
		first.setMonthseq("202612050");
		voyages().updateVsbVoyage(first);
		VoyageDomain copy = vvd("MSQV", null);
		copy.setYear("2026");
		voyages().copyVsbVoyage(copy);
		assertEquals("", voyages().getVsbVoyage(vvd("MSQV", "002/2026")).getMonthseq());
	}

	/** YearMonthSequenceDialog (Month Seq's "..."): the voyages of the year and month given, none of a month no voyage is of. */
	@Test
	void theMonthSequenceListShowsTheVoyagesOfItsMonth() {
		Shell shell = new Shell(Display.getDefault());
		try {
			List<String> rows = new ArrayList<String>();
			for (String month : new String[] { "12", "11" }) {
				YearMonthSequenceDialog dialog = new YearMonthSequenceDialog(shell);
				dialog.createContents("2026", month);
				for (org.eclipse.swt.widgets.TableItem item : ((org.eclipse.swt.widgets.Table) dialog.shell.getChildren()[0]).getItems()) {
					rows.add(month + ":" + item.getText(0) + " " + item.getText(1));
				}
			}
			assertEquals("[12:202612001 DEMO, 12:202612002 SAMP]", rows.stream().filter(r -> r.endsWith(" DEMO") || r.endsWith(" SAMP")).collect(Collectors.toList()).toString());
		} finally {
			shell.dispose();
		}
	}

	/** VesselProductivityView: every target of a lane fills a row (OOG and hatch cover too); a saved discharge target keeps the loading one. */
	@Test
	void productivityTargetsAreListedAndSaved() {
		ProductivityDomain lane = new ProductivityDomain();
		lane.setLane("AEX");
		assertTrue(codes().getListProductivityLane(lane).stream().allMatch(p -> p.getOog() != null && p.getHatchCover() != null));

		ProductivityDomain saved = new ProductivityDomain();
		saved.setLane("AEX");
		saved.setDisload("D");
		saved.setProduct("29");
		codes().checkSaveLane(saved);
		codes().saveProductivityLane(saved);
		List<ProductivityDomain> targets = codes().getListProductivityLane(lane).stream().filter(p -> p.getMachine() == null).collect(Collectors.toList());
		assertEquals("29", targets.stream().filter(p -> "D".equals(p.getDisload())).findFirst().get().getProduct());
		assertEquals("26", targets.stream().filter(p -> "L".equals(p.getDisload())).findFirst().get().getProduct());
	}

	/** VesselProductivityView's Save before a search (its table empty): the target of a lane and discharge/load kept is shown in a row of its own. */
	@Test
	void aProductivityTargetSavedBeforeASearchIsShownInItsRow() throws Exception {
		ProductivityDomain lane = new ProductivityDomain();
		lane.setLane("AEX");
		ProductivityDomain kept = codes().getListProductivityLane(lane).stream().filter(p -> p.getMachine() == null && "D".equals(p.getDisload())).findFirst().get();
		Shell shell = new Shell(Display.getDefault());
		VesselProductivityView view = new VesselProductivityView();
		view.init(ViewSites.site(new ToolBarManager(), null));
		view.createPartControl(shell);
		try {
			((org.eclipse.swt.widgets.Combo) field(view, "laneCombo")).setText("AEX");
			((org.eclipse.swt.widgets.Combo) field(view, "disloadCombo")).setText("D");
			((org.eclipse.swt.widgets.Text) field(view, "prodText")).setText("31");
			((Action) field(view, "saveAction")).run();
			org.eclipse.swt.widgets.Table table = (org.eclipse.swt.widgets.Table) field(view, "prodTable");
			assertEquals(1, table.getItemCount());
			assertEquals("AEX D 31", table.getItem(0).getText(0) + " " + table.getItem(0).getText(1) + " " + table.getItem(0).getText(2));
		} finally {
			codes().saveProductivityLane(kept);
			shell.dispose();
		}
	}

	/** ContainerOperatorView and PortOfDischargeView: the operators and PODs of DEMO 001/2026, each POD offered by the port combo. */
	@Test
	void theOperatorsAndPortsOfAVoyageAreListed() {
		ContainerOperatorDomain operators = new ContainerOperatorDomain();
		operators.setVsbVoyoVessel("DEMO");
		operators.setVsbVoyoVoyage("001/2026");
		assertEquals(Arrays.asList("MSK", "OPR"), voyages().getListContainerOperator(operators).stream().map(ContainerOperatorDomain::getVsbVoyoOper).sorted().collect(Collectors.toList()));

		PortOfDischargeDomain ports = new PortOfDischargeDomain();
		ports.setVessel("DEMO");
		ports.setVoyage("001/2026");
		List<String> combo = ((CommonComboDataControl) ContextFactory.getInstance().ctx.getBean("commonComboDataService")).getListComboData(new HashMap<String, String>(), 57)
				.stream().map(c -> c.getCdCode()).collect(Collectors.toList());
		assertEquals(Arrays.asList("CNSHA", "KRPUS"), voyages().getListPortOfDischarge(ports).stream().map(PortOfDischargeDomain::getPortCode).filter(combo::contains).sorted().collect(Collectors.toList()));
	}

	/** Vessel Voyage Detail's reason drop-downs: the voyage cancel reasons (2003) and each delay kind's own (2004 with its sqlType). */
	@Test
	void eachReasonDropDownOffersItsOwnReasons() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			VesselVoyageDetailView view = new VesselVoyageDetailView();
			StringBuilder offered = new StringBuilder();
			for (String[] combo : new String[][] { { "cmbVoyCxlReason", "setVoyCxlRsnCombo" }, { "cmbBrthWdo", "setBrthWdoRsnCombo" }, { "cmbArrDlay", "setArrDlayRsnCombo" },
					{ "cmbLsngDlay", "setLsngDlayRsnCombo" }, { "cmbWrkDlay", "setWrkDlayRsnCombo" }, { "cmbDepDlay", "setDepDlayRsnCombo" } }) {
				java.lang.reflect.Field f = VesselVoyageDetailView.class.getDeclaredField(combo[0]);
				f.setAccessible(true);
				f.set(view, new org.eclipse.swt.widgets.Combo(shell, 0));
				Method fill = VesselVoyageDetailView.class.getDeclaredMethod(combo[1]);
				fill.setAccessible(true);
				fill.invoke(view);
				offered.append(Arrays.toString(((org.eclipse.swt.widgets.Combo) f.get(view)).getItems()));
			}
			assertEquals("[OM : Port Omission, MG : Voyage Merged][EA : Early Arrival, LA : Late Arrival][BC : Berth Congestion, PW : Pilot Waiting]"
					+ "[LG : Lashing Gang Late, LM : Lashing Material][CB : Crane Breakdown, RN : Rain][TD : Tide, CL : Cargo Late]", offered.toString());
		} finally {
			shell.dispose();
		}
	}

	/** ContainerOperatorView: an operator's cut-off and initial saved (VoyageOperatorDomain) are listed, its name kept; an Ext. Out emptied is empty. */
	@Test
	void anOperatorsCutOffIsSavedAndListed() {
		VoyageOperatorDomain msk = new VoyageOperatorDomain();
		msk.setVsbVoyoVessel("DEMO");
		msk.setVsbVoyoVoyage("001/2026");
		msk.setVsbVoyoOper("MSK");
		msk.setVsbVoyoOperinit("K");
		msk.setVsbVoyoCctDate("20261211");
		msk.setVsbVoyoCctTime("200000");
		voyages().updateVoyageOperator(msk);
		ContainerOperatorDomain operators = new ContainerOperatorDomain();
		operators.setVsbVoyoVessel("DEMO");
		operators.setVsbVoyoVoyage("001/2026");
		ContainerOperatorDomain listed = voyages().getListContainerOperator(operators).stream().filter(o -> "MSK".equals(o.getVsbVoyoOper())).findFirst().get();
		assertEquals("K 200000 Maersk", listed.getVsbVoyoOperinit() + " " + listed.getVsbVoyoCctTime() + " " + listed.getCdgOperName());
		// its Ext. Out emptied is saved empty, then set again
		for (String out : new String[] { "", "101W" }) {
			msk.setVsbVoyoExteOut(out);
			voyages().updateVoyageOperator(msk);
			assertEquals(out, voyages().getListContainerOperator(operators).stream().filter(o -> "MSK".equals(o.getVsbVoyoOper())).findFirst().get().getVsbVoyoExteOut());
		}
	}

	/** PortOfDischargeView: a port's initial saved (VoyagePortDomain) is listed. */
	@Test
	void aPortsInitialIsSavedAndListed() {
		VoyagePortDomain busan = new VoyagePortDomain();
		busan.setVessel("DEMO");
		busan.setVoyage("001/2026");
		busan.setPort("KRPUS");
		busan.setPortinit("B");
		voyages().updateVoyagePort(busan);
		try {
			PortOfDischargeDomain ports = new PortOfDischargeDomain();
			ports.setVessel("DEMO");
			ports.setVoyage("001/2026");
			assertEquals("B Busan", voyages().getListPortOfDischarge(ports).stream().filter(p -> "KRPUS".equals(p.getPortCode())).map(p -> p.getPortinit() + " " + p.getPortName()).findFirst().get());
		} finally {
			busan.setPortinit("P");
			voyages().updateVoyagePort(busan);
		}
	}

	/**
	 * PortOfDischargeView: two new ports stand beside the others with the names a server joins in;
	 * one deleted is gone, and a delete sent with no vessel voyage (the screen opened from the menu)
	 * deletes none of a voyage's ports.
	 */
	@Test
	void newPortsOfAVoyageAreListedAndDeleted() {
		for (String code : new String[] { "JPTYO", "DEHAM" }) {
			VoyagePortDomain port = new VoyagePortDomain();
			port.setVessel("PODV");
			port.setVoyage("001/2026");
			port.setPort(code);
			port.setPortinit(code.substring(2, 4));
			voyages().insertVoyagePort(port);
		}
		PortOfDischargeDomain ports = new PortOfDischargeDomain();
		ports.setVessel("PODV");
		ports.setVoyage("001/2026");
		assertEquals(Arrays.asList("DEHAM Hamburg DE Germany", "JPTYO Tokyo JP Japan"), voyages().getListPortOfDischarge(ports).stream()
				.map(p -> p.getPortCode() + " " + p.getPortName() + " " + p.getPortCountry() + " " + p.getPortCountryName()).sorted().collect(Collectors.toList()));

		VoyagePortDomain hamburg = new VoyagePortDomain();
		hamburg.setVessel("PODV");
		hamburg.setVoyage("001/2026");
		hamburg.setPort("DEHAM");
		voyages().deleteVoyagePort(hamburg);
		VoyagePortDomain noVoyage = new VoyagePortDomain();
		noVoyage.setPort("JPTYO");
		voyages().deleteVoyagePort(noVoyage);
		assertEquals(Arrays.asList("JPTYO"), voyages().getListPortOfDischarge(ports).stream().map(PortOfDischargeDomain::getPortCode).collect(Collectors.toList()));
	}

	/** ContainerOperatorView: a new operator of a voyage is listed with the name a server joins in. */
	@Test
	void aNewOperatorIsListedWithItsName() {
		VoyageOperatorDomain line = new VoyageOperatorDomain();
		line.setVsbVoyoVessel("OPRV");
		line.setVsbVoyoVoyage("001/2026");
		line.setVsbVoyoOper("DML");
		line.setVsbVoyoOperinit("D");
		line.setVsbVoyoExteIn("");
		voyages().insertVoyageOperator(line);
		ContainerOperatorDomain operators = new ContainerOperatorDomain();
		operators.setVsbVoyoVessel("OPRV");
		operators.setVsbVoyoVoyage("001/2026");
		assertEquals(Arrays.asList("DML Demo Line D []"), voyages().getListContainerOperator(operators).stream()
				.map(o -> o.getVsbVoyoOper() + " " + o.getCdgOperName() + " " + o.getVsbVoyoOperinit() + " [" + o.getVsbVoyoExteIn().trim() + "]").collect(Collectors.toList()));
	}

	/**
	 * ContainerOperatorView and PortOfDischargeView of a voyage (Vessel Voyage Detail) make the operator
	 * and POD drop-downs of that voyage (common combos 15 and 16, as Container Loading List fills them):
	 * operators added to DEMO 001/2026 are offered for it, one deleted is not, and SAMP 001/2026 offers its own.
	 */
	@Test
	void aVoyagesOperatorsAndPortsAreItsDropDowns() {
		Shell shell = new Shell(Display.getDefault());
		org.eclipse.swt.widgets.Combo combo = new org.eclipse.swt.widgets.Combo(shell, 0);
		java.util.function.BiFunction<String, Integer, String> offered = (vessel, index) -> {
			combo.removeAll();
			com.evratia.tos.ui.commons.CommonComboHandler.setComboBox(combo, "2", vessel, "001/2026", index);
			return Arrays.toString(combo.getItems());
		};
		List<VoyageOperatorDomain> added = new ArrayList<VoyageOperatorDomain>();
		try {
			for (String code : new String[] { "DML", "SML" }) {
				VoyageOperatorDomain line = new VoyageOperatorDomain();
				line.setVsbVoyoVessel("DEMO");
				line.setVsbVoyoVoyage("001/2026");
				line.setVsbVoyoOper(code);
				voyages().insertVoyageOperator(line);
				added.add(line);
			}
			assertEquals("[OPR : Sample Operator, MSK : Maersk, DML : Demo Line, SML : Sample Line]", offered.apply("DEMO", 15));
			voyages().deleteVoyageOperator(added.remove(1));
			assertEquals("[OPR : Sample Operator, MSK : Maersk, DML : Demo Line]", offered.apply("DEMO", 15));
			assertEquals("[KRPUS : Busan, CNSHA : Shanghai]", offered.apply("DEMO", 16));
			assertEquals("[DML : Demo Line]", offered.apply("SAMP", 15));
			assertEquals("[JPTYO : Tokyo]", offered.apply("SAMP", 16));
		} finally {
			added.forEach(voyages()::deleteVoyageOperator);
			shell.dispose();
		}
	}

	/** LongTermPlanView's Delete: the vessel's row leaves the lane and the planned voyages the plan generated go, its others and other vessels' stay. */
	@Test
	void aVesselTakenOutOfTheLongTermPlanLosesItsPlannedVoyages() {
		LongTermDomain row = new LongTermDomain();
		row.setLane("LTX");
		row.setVessel("LTDV");
		row.setBerthno("B1");
		codes().insertLongTerm(row);
		row.setFirststart("");
		codes().updateLongTermFirstStart(row);
		LongTermDomain lane = new LongTermDomain();
		lane.setLane("LTX");
		assertEquals("[LTDV B1]", codes().getListLongTermLane(lane).stream().map(l -> l.getVessel() + " " + l.getBerthno()).collect(Collectors.toList()).toString());
		VoyageDomain first = vvd("LTDV", "001/2026");
		first.setYear("2026");
		first.setStatus("P");
		voyages().updateVsbVoyage(first);
		VoyageDomain generated = vvd("LTDV", "001/2026");
		generated.setYear("2026");
		generated.setEstarr_date("20261219");
		generated.setEstarr_time("080000");
		voyages().longtermCopyVsbVoyage(generated);
		assertEquals("20261219080000", voyages().getVsbVoyage(vvd("LTDV", "002/2026")).getLtaDt());
		for (String voyage : new String[] { "001/2026", "002/2026" }) {
			CraneScheduleDomain qc = qc02("20261219", "090001", "20261219", "180000");
			qc.setVessel("LTDV");
			qc.setVoyage(voyage);
			VesselDataManager.getInstance().insert_gcSchedule(qc);
		}
		codes().deleteLongTerm(row);
		voyages().removeVsbVoyageFromLongTermProfoma("LTDV");
		// the chart's QC axis no longer draws the deleted voyage's crane schedule
		assertEquals("[LTDV-001/2026]", assignedQcs(new BerthPlanChartDrawHandler("20261219", "20261220", true, Arrays.asList("P"), true, true, 1, false).createScheduleArea())
				.stream().map(AssignGCModel::getVesselName).filter(n -> n.startsWith("LTDV")).distinct().collect(Collectors.toList()).toString());
		assertTrue(codes().getListLongTermLane(lane).isEmpty());
		assertNull(voyages().getVsbVoyage(vvd("LTDV", "002/2026")));
		assertEquals("P", voyages().getVsbVoyage(vvd("LTDV", "001/2026")).getStatus());
		assertEquals("DEMO", voyages().getVsbVoyage(vvd("DEMO", "001/2026")).getVessel());
	}

	/** OpenVesselVoyageView: the voyages of the vessel picked. */
	@Test
	void theVoyagesOfAVesselAreOffered() {
		VoyageDomain param = new VoyageDomain();
		param.setVessel("DEMO");
		assertTrue(voyages().getListVoyage(param).stream().anyMatch(v -> "001/2026".equals(v.getVoyage())));
	}

	/** Berth/Bitt Definition (BerthDialog, BittDialog): a new berth is not found before it is saved, an edit replaces its row, a berth's bitts are its own. */
	@Test
	void aNewBerthIsSavedAndEditedInItsRow() {
		BerthDefineControl berths = (BerthDefineControl) com.evratia.tos.app.config.ContextFactory.getInstance().ctx.getBean("brthDefService");
		HashMap<String, String> number = new HashMap<String, String>();
		number.put("brthIdxNo", "7");
		assertTrue(berths.searchBerthList(number).isEmpty());
		BrthDefineDomain berth = new BrthDefineDomain();
		berth.setBrthIdxNo("7");
		berth.setBrthNm("Berth seven");
		berths.updateBerthInfo(berth);
		berth.setBrthNm("Berth 7 east");
		berths.updateBerthInfo(berth);
		assertEquals(Arrays.asList("Berth 7 east"), berths.searchBerthList(number).stream().map(BrthDefineDomain::getBrthNm).collect(Collectors.toList()));
		assertTrue(berths.searchBittNoListForBerthNo(number).isEmpty());

		BittDefineDomain bitt = new BittDefineDomain();
		bitt.setBrthIdxNo("7");
		bitt.setBrthBittNo("70");
		bitt.setBrthBittNm("BT70");
		berths.updateBittInfo(bitt);
		bitt.setBrthBittNm("BT70E");
		berths.updateBittInfo(bitt);
		assertEquals(Arrays.asList("BT70E"), berths.searchBittNoListForBerthNo(number).stream().map(BittDefineDomain::getBrthBittNm).collect(Collectors.toList()));
	}

	/** Berth/Bitt Definition (BittDialog): a bitt opened for editing has its berth picked, so its update stays in its berth. */
	@Test
	void anEditedBittKeepsItsBerth() throws Exception {
		BerthDefineControl berths = (BerthDefineControl) com.evratia.tos.app.config.ContextFactory.getInstance().ctx.getBean("brthDefService");
		HashMap<String, String> bitt = new HashMap<String, String>();
		bitt.put("brthIdxNo", "1");
		bitt.put("brthBittNo", "2");
		TermObj term = new TermObj();
		term.setDomain(berths.searchBittList(bitt).get(0));
		term.setTermCrud("U");
		Shell shell = new Shell(Display.getDefault());
		BittDialog dialog = new BittDialog(shell, term, berths);
		dialog.setBrthAry(new String[] { "1 : Berth 1", "2 : Berth 2" });
		dialog.create();
		try {
			Method update = BittDialog.class.getDeclaredMethod("setDomainForUpdate");
			update.setAccessible(true);
			update.invoke(dialog);
			assertEquals("1 BT02", ((BittDefineDomain) term.getDomain()).getBrthIdxNo() + " " + ((BittDefineDomain) term.getDomain()).getBrthBittNm());
		} finally {
			dialog.close();
			shell.dispose();
		}
	}

	/** Berth/Bitt Definition (BittDialog): Update pressed from the keyboard checks the edit and hands it over, as a click does. */
	@Test
	void aBittUpdatedFromTheKeyboardIsHandedOver() throws Exception {
		BerthDefineControl berths = (BerthDefineControl) com.evratia.tos.app.config.ContextFactory.getInstance().ctx.getBean("brthDefService");
		HashMap<String, String> bitt = new HashMap<String, String>();
		bitt.put("brthIdxNo", "1");
		bitt.put("brthBittNo", "2");
		TermObj term = new TermObj();
		term.setDomain(berths.searchBittList(bitt).get(0));
		term.setTermCrud("S");
		Shell shell = new Shell(Display.getDefault());
		BittDialog dialog = new BittDialog(shell, term, berths);
		dialog.setBrthAry(new String[] { "1 : Berth 1", "2 : Berth 2" });
		dialog.setBlockOnOpen(false);
		dialog.open();
		try {
			java.lang.reflect.Field name = BittDialog.class.getDeclaredField("txtBittNm");
			name.setAccessible(true);
			((org.eclipse.swt.widgets.Text) name.get(dialog)).setText("BT02K");
			Method button = org.eclipse.jface.dialogs.Dialog.class.getDeclaredMethod("getButton", int.class);
			button.setAccessible(true);
			((org.eclipse.swt.widgets.Button) button.invoke(dialog, org.eclipse.jface.dialogs.IDialogConstants.OK_ID)).notifyListeners(org.eclipse.swt.SWT.Selection, new org.eclipse.swt.widgets.Event());
			assertEquals("U BT02K", term.getTermCrud() + " " + ((BittDefineDomain) term.getDomain()).getBrthBittNm());
		} finally {
			dialog.close();
			shell.dispose();
		}
	}

	/** AuditBerthPlanView: the two changes of DEMO 001/2026, the update shown as such. */
	@Test
	void theBerthPlanChangesOfAVoyageAreAudited() {
		AuditBerthPlan param = new AuditBerthPlan();
		param.setVsbVoyVessel("DEMO");
		param.setVsbVoyVoyage("001/2026");
		List<AuditBerthPlan> changes = ((AuditBerthPlanManager) OpusServiceFinder.getService(AuditBerthPlanManager.class)).getListAuditBerthPlan(param);
		assertEquals(2, changes.size());
		AuditBerthPlan update = changes.stream().filter(c -> "U".equals(c.getCudTp())).findFirst().get();
		assertEquals("Update", new AuditBerthPlanGroupLabelProvider().getColumnText(new AuditBerthPlanUo(update), COLUMNS.CUD_TP.ordinal()));
	}

	/** AuditBerthPlanViewVvdCombo: the voyages of DEMO in 2026 it offers, each with its number before the year. */
	@Test
	void theAuditScreenOffersTheVoyagesOfAVessel() {
		AuditBerthPlan param = new AuditBerthPlan();
		param.setVessel("DEMO");
		param.setYear("2026");
		param.setDummyVesselName("Y");
		List<AuditBerthPlan> voyages = ((AuditBerthPlanManager) OpusServiceFinder.getService(AuditBerthPlanManager.class)).getListVoyage(param);
		assertEquals(Arrays.asList("001"), voyages.stream().map(v -> v.getVoyage().split("/")[0]).collect(Collectors.toList()));
	}

	/** LongTermPlanView's Save: a vessel of the lane picked in its table is updated, neither refused as existing nor as holding its own sequence. */
	@Test
	void aVesselPickedInTheLongTermPlanIsUpdated() throws Exception {
		LongTermDomain row = new LongTermDomain();
		row.setLane("LTU");
		row.setVessel("SAMP");
		row.setSeqno("1");
		row.setEvoyagein("001E");
		row.setEvoyageout("001W");
		row.setPageinout("IN");
		row.setFirststart("");
		row.setBerthno("B1");
		row.setBerthside("S");
		row.setStartpos("30");
		row.setBrdgpos("210");
		row.setByweek("1");
		row.setWeekday("7");
		row.setStarttime("090000");
		row.setBerthingtime("1980");
		row.setInoutdate("20261212");
		row.setStartday("20261212");
		row.setDayinterval("7");
		row.setCraneqty("2");
		row.setDisvan("120");
		row.setLoadvan("80");
		row.setshiftvan("4");
		row.setHatchqty("12");
		codes().insertLongTerm(row);
		Shell shell = new Shell(Display.getDefault());
		LongTermPlanView view = new LongTermPlanView();
		view.init(ViewSites.site(new ToolBarManager(), null));
		view.createPartControl(shell);
		try {
			((org.eclipse.swt.widgets.Combo) field(view, "laneCombo")).setText("LTU");
			((org.eclipse.swt.widgets.Combo) field(view, "laneCombo")).notifyListeners(org.eclipse.swt.SWT.Selection, new org.eclipse.swt.widgets.Event());
			org.eclipse.swt.widgets.Table table = (org.eclipse.swt.widgets.Table) field(view, "vesselTable");
			table.select(0);
			table.notifyListeners(org.eclipse.swt.SWT.Selection, new org.eclipse.swt.widgets.Event());
			((org.eclipse.swt.widgets.Text) field(view, "inExternalText")).setText("009E");
			pressFirstButtonOfTheNextDialogs(1);
			((Action) field(view, "saveAction")).run();
			LongTermDomain lane = new LongTermDomain();
			lane.setLane("LTU");
			assertEquals("[SAMP 009E]", codes().getListLongTermLane(lane).stream().map(l -> l.getVessel() + " " + l.getEvoyagein()).collect(Collectors.toList()).toString());
		} finally {
			codes().deleteLongTerm(row);
			shell.dispose();
		}
	}
}
