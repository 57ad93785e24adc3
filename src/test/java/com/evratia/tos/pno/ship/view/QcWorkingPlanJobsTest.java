package com.evratia.tos.pno.ship.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.berth.model.MachineCodeDomain;
import com.evratia.tos.dto.container.control.YardInContainerControl;
import com.evratia.tos.dto.container.model.YardInContainerDomain;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.ship.control.ShipMonitoringControl;
import com.evratia.tos.dto.ship.control.ShipPlanControl;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.dto.ship.model.GCProductivityDomain;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.tlc.control.CraneWorkingListControl;
import com.evratia.tos.dto.tlc.control.JobPlanControl;
import com.evratia.tos.dto.tlc.control.QuayOrderControl;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.dto.tlc.model.JobPlanDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.rect.ActivityRect;
import com.evratia.tos.pno.ship.qwp.GCScheduleCanvasContainer;
import com.evratia.tos.pno.ship.qwp.GCScheduleChartCreator;
import com.evratia.tos.pno.ship.qwp.GCScheduleRightMenuCanvasContainer;
import com.evratia.tos.pno.ship.qwp.areas.BayArea;
import com.evratia.tos.pno.ship.qwp.areas.CoverageArea;
import com.evratia.tos.pno.ship.qwp.areas.GCGroupArea;
import com.evratia.tos.pno.ship.qwp.areas.QueueScheduleBoardArea;
import com.evratia.tos.pno.ship.qwp.areas.VesselSideQuantityArea;
import com.evratia.tos.pno.ship.qwp.areas.WorkingInfoArea;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.pno.ship.qwp.event.GCSelectionEventAdapter;
import com.evratia.tos.pno.ship.qwp.event.QueueAssignEventAdapter;
import com.evratia.tos.pno.ship.qwp.rects.BaySideRect;
import com.evratia.tos.pno.ship.qwp.rects.CoverageRect;
import com.evratia.tos.pno.ship.qwp.rects.QueueRect;
import com.evratia.tos.pno.ship.qwp.rects.RoundGraphRect;
import com.evratia.tos.pno.tlc.view.GCJobManagerView;
import com.evratia.tos.svr.onestop.model.MachineWorkstopDomain;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.test.ViewSites;

/** The jobs of the QC working plan screens, through the services the views look up, on the sample data of qc.data and control.data. */
class QcWorkingPlanJobsTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	private static Object bean(String id) {
		return ContextFactory.getInstance().ctx.getBean(id);
	}

	/** QC Working Plan list (GCSchedulePlanListView): the queues of a QC of the vessel voyage. */
	@Test
	void queuesOfTheQcWorkingPlan() {
		ShipJobQueueDomain condition = new ShipJobQueueDomain();
		condition.setVessel("DEMO");
		condition.setVoyage("001/2026");
		condition.setCraneno("QC01");
		List<ShipJobQueueDomain> queues = ((ShipJobQueueControl) bean("shipJobQueueService")).getJobQueueForList(condition);
		ShipJobQueueDomain queue = queues.stream().filter(q -> "02D-D".equals(q.getQueuename())).findFirst().get();
		assertEquals("A", queue.getActiveyn());
		assertEquals("2", String.valueOf(queue.getTotalqty()));
	}

	/** QC Working List (GCSchedulePlanListView), JobQueue Active and Deactive of a queue: its plan sent, the queue read back active (A), then deactivated (D). */
	@Test
	void queueActivatedAndDeactivated() {
		JobPlanDomain plan = new JobPlanDomain();
		plan.setJobQueVessel("DEMO");
		plan.setJobQueVoyage("001/2026");
		plan.setJobQueCraneNo("QC01");
		plan.setJobQueName("06H-L");
		plan.setSeq("2");
		ArrayList<JobPlanDomain> plans = new ArrayList<JobPlanDomain>();
		plans.add(plan);
		HashMap<String, String> hm = new HashMap<String, String>();
		hm.put("machine", "QC01");
		hm.put("vessel", "DEMO");
		hm.put("voyage", "001/2026");
		hm.put("activeyn", "A");
		JobPlanControl service = (JobPlanControl) bean("jobPlanService");
		assertEquals(null, service.activeJobQue(plans, hm));
		assertEquals("A", activeFlag("06H-L"));
		hm.put("activeyn", "D");
		service.deActiveJobQue(plans, hm);
		assertEquals("D", activeFlag("06H-L"));
	}

	private static String activeFlag(String queue) {
		ShipJobQueueDomain condition = new ShipJobQueueDomain();
		condition.setVessel("DEMO");
		condition.setVoyage("001/2026");
		condition.setCraneno("QC01");
		return ((ShipJobQueueControl) bean("shipJobQueueService")).getJobQueueForList(condition).stream().filter(q -> queue.equals(q.getQueuename())).findFirst().get().getActiveyn();
	}

	/** QC Working Plan (QueueWaitingRoomArea): the queues built from the ship plan, in bay order, named bay, deck or hold and dis/load, with their planned start. */
	@Test
	void queuesOfTheQcWorkingPlanTimeline() {
		List<ShipJobQueueDomain> queues = VesselDataManager.getInstance().getData_shipPlanQueueList("DEMO", "001/2026");
		assertEquals("[02D-D QC01 20261212100000, 06H-D QC01 20261212100000, 06H-L QC01 20261212100000, 10D-L QC02 20261212100000]", queues.stream()
				.map(q -> q.getQueuename() + " " + q.getCraneno() + " " + q.getStartDateTime()).collect(Collectors.toList()).toString());
	}

	/** QC Working Plan (GCScheduleChartCreator), SAMP 001/2026 active, a voyage with no plans: its load and discharge areas read the voyage's counts, all zero. */
	@Test
	void countsOfAVoyageWithNoPlans() {
		try {
			VesselCache.changeActiveVvd("SAMP", "001/2026");
			VesselDataManager.getInstance().invoke_disLoadQuantity();
			new WorkingInfoArea("bottom", "south", 0, 2, "L");
			new WorkingInfoArea("bottom", "south", 0, 2, "D");
			DisLoadQuantityDomain counts = VesselDataManager.getInstance().getData_disLoadQuantity();
			assertEquals("0 0 0 0 0 0", String.join(" ", counts.getLoadingTotal(), counts.getLoadingPlaned(), counts.getLoadingComplete(),
					counts.getDischargingTotal(), counts.getDischargingPlaned(), counts.getDischargingComplete()));
		} finally {
			VesselCache.changeActiveVvd("DEMO", "001/2026");
			VesselDataManager.getInstance().invoke_disLoadQuantity();
		}
	}

	/** QC Working Plan's coverage (CoverageArea): the bars of four QCs, two and two overlapping, take two lines, no bar on the line of one it overlaps. */
	@Test
	void coveragesOfTheQcsOnTheirLines() {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		CoverageArea area = new CoverageArea("bottom", "south", 0, 2);
		ArrayList<ActivityRect> bars = new ArrayList<ActivityRect>();
		for (String range : new String[] { "0-100", "50-150", "300-400", "350-450" }) {
			CoverageRect bar = new CoverageRect("QC" + bars.size());
			bar.setFromCoverage(range.split("-")[0]);
			bar.setToCoverage(range.split("-")[1]);
			bars.add(bar);
		}
		area.setChildren(bars);
		List<Integer> lines = new ArrayList<Integer>();
		int line = 0;
		for (int i = 0; i < bars.size(); i++) {
			line = area.getCoverageLine(i, line);
			lines.add(line);
		}
		assertEquals("[0, 1, 0, 1]", lines.toString());
	}

	/** Vessel Side View (VesselSideCanvasContainer's loading areas) after QC Working Plan's load: DEMO 001/2026 its deck's 3 at bay 02, its hold's 1 at bay 06; then SAMP 001/2026, a voyage with no plans, none; then DEMO's again. */
	@Test
	void vesselSideQuantitiesOfTheActiveVoyage() {
		try {
			for (String vvd : new String[] { "DEMO 02=03 06=01", "SAMP ", "DEMO 02=03 06=01" }) {
				VesselCache.changeActiveVvd(vvd.substring(0, 4), "001/2026");
				VesselDataManager.getInstance().invoke_quantityByBay();
				assertEquals(vvd.substring(5), Arrays.asList("D", "H").stream().flatMap(deckHold -> new VesselSideQuantityArea("bottom", "south", 0, 10, "L", deckHold).getChildren().stream())
						.map(r -> (BaySideRect) r).filter(r -> r.getQuantity() != null).map(r -> r.getName() + "=" + r.getQuantity()).collect(Collectors.joining(" ")));
			}
		} finally {
			VesselCache.changeActiveVvd("DEMO", "001/2026");
			VesselDataManager.getInstance().invoke_quantityByBay();
		}
	}

	/** JobQueue Manager (QueueManagerView), a QC picked for a queue: the queue (the QC Working Plan's timeline) and its plans (Inbound Plan List) read back with that QC and its colours; Unassigned leaves the queue none. */
	@Test
	void craneOfAQueuePickedInTheJobQueueManager() {
		ShipJobQueueControl service = (ShipJobQueueControl) bean("shipJobQueueService");
		try {
			service.updateShipCrane("QC02", "DEMO", "001/2026", "D", "06H-D");
			assertEquals("QC02 00FFFF", queue("06H-D").getCraneno() + " " + queue("06H-D").getBcolor());
			HashMap<String, Object> arg = new HashMap<String, Object>();
			arg.put("vessel", "DEMO");
			arg.put("voyage", "001/2026");
			assertEquals("[DEMU1000033 QC02 00FFFF]", ((ShipPlanControl) bean("shipPlanService")).getInboundPlanList(arg).stream().filter(p -> "06H-D".equals(p.getQueuename()))
					.map(p -> p.getContNo() + " " + p.getPlan_gcno() + " " + p.getCraneBackcolor()).collect(Collectors.toList()).toString());
			service.updateShipCrane("", "DEMO", "001/2026", "D", "06H-D");
			assertEquals("", queue("06H-D").getCraneno());
		} finally {
			service.updateShipCrane("QC01", "DEMO", "001/2026", "D", "06H-D");
		}
	}

	private static ShipJobQueueDomain queue(String name) {
		return VesselDataManager.getInstance().getData_shipPlanQueueList("DEMO", "001/2026").stream().filter(q -> name.equals(q.getQueuename())).findFirst().get();
	}

	/** QC Working List of a QC (GCWorkListView, QC01 searched): its queues with their place in the QC's work. */
	@Test
	void workListOfAQc() {
		ShipPlanDomain param = new ShipPlanDomain();
		param.setVessel("DEMO");
		param.setVoyage("001/2026");
		param.setGcWorkGCNo("QC01");
		assertEquals("[D 1 02D-D 2, D 2 06H-D 1, L 3 06H-L 1]", ((ShipPlanControl) bean("shipPlanService")).getGCWorkDisplay(param).stream()
				.map(p -> p.getDisload() + " " + p.getPlan_gcseq() + " " + p.getQueuename() + " " + p.getGcWorkGCcnt()).sorted().collect(Collectors.toList()).toString());
	}

	/** QC Working List's crane combo (GCWorkListView.setCombo): each crane of the plans once. */
	@Test
	void craneComboOfTheQcWorkList() {
		ShipPlanDomain param = new ShipPlanDomain();
		param.setVessel("DEMO");
		param.setVoyage("001/2026");
		assertEquals("[QC01, QC02]", ((ShipPlanControl) bean("shipPlanService")).getGCWorkCombo(param).stream()
				.map(ShipPlanDomain::getGcWorkGCNo).sorted().collect(Collectors.toList()).toString());
	}

	/** Estimate Work Time Evaluation (E.W.T tab): the yard containers of the load plan by their estimated work time and yard block. */
	@Test
	void estimatedWorkTimesOfTheLoadPlan() {
		YardInContainerDomain param = new YardInContainerDomain();
		param.setEstVoyVessel("DEMO");
		param.setEstVoyVoyage("001/2026");
		assertEquals("[DEMU2000044 1A-01 20261212103000 QC02, DEMU2000055 1A-01 20261212100000 QC02]", ((YardInContainerControl) bean("yardInContainerService")).getYardInLoadPlanEstTime(param).stream()
				.map(y -> y.getCyyContContno() + " " + y.getEstBlockChk() + " " + y.getEstWorkDateTimeNum() + " " + y.getVspGCNo()).sorted().collect(Collectors.toList()).toString());
	}

	/** QC Working List (CraneWorkingListView): the QC columns and their coverage for the vessel voyage. */
	@Test
	void qcColumnsOfTheWorkingList() {
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("vessel", "DEMO");
		param.put("voyage", "001/2026");
		param.put("craneNo", "");
		List<MachineCodeDomain> cranes = ((CraneWorkingListControl) bean("craneWorkingListService")).getGCScheduleList(param);
		// the view keys the QCs by code, the last record of a code standing
		MachineCodeDomain qc02 = cranes.stream().collect(Collectors.toMap(MachineCodeDomain::getCode, c -> c, (a, b) -> b)).get("QC02");
		assertEquals("100", String.valueOf(qc02.getFromcvrg()));
		assertEquals("250", String.valueOf(qc02.getTocvrg()));
	}

	/** Crane Schedule Allocation (tlc CraneScheduleView): the crane combo and the schedules of the table. */
	@Test
	void craneSchedulesOfTheAllocation() {
		ShipJobQueueControl service = (ShipJobQueueControl) bean("shipJobQueueService");
		ArrayList<?> cranes = service.getListMachineCode(null);
		assertTrue(cranes.stream().anyMatch(c -> "QC01".equals(((CraneScheduleDomain) c).getMachineCrane())));
		ArrayList<CraneScheduleDomain> schedules = service.getListCraneSchedule(new CraneScheduleDomain());
		CraneScheduleDomain qc01 = schedules.stream().filter(s -> "QC01".equals(s.getCraneno())).findFirst().get();
		assertEquals("2026-12-12 09:30", qc01.getStartdate() + " " + qc01.getStarttime());
		assertEquals("DEMO", qc01.getVessel());
	}

	/**
	 * QC Job Manager (GCJobManagerView): the queue combo of the QC chosen offers the queues of its job
	 * orders (all for ALL, none for QC02, which has none), each one its rows hold, and a queue picked
	 * lists its rows; one that no row holds lists none. A QC with no queue picked lists the rows of each
	 * of its queues, one with no queue (QC03) none.
	 */
	@Test
	void queuesOfTheQcJobManager() throws Exception {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		Shell shell = new Shell(Display.getDefault());
		try {
			GCJobManagerView view = new GCJobManagerView();
			view.init(ViewSites.site(new ToolBarManager(), null));
			view.createPartControl(shell);
			java.lang.reflect.Field queues = GCJobManagerView.class.getDeclaredField("queueCombo");
			queues.setAccessible(true);
			java.lang.reflect.Field table = GCJobManagerView.class.getDeclaredField("table");
			table.setAccessible(true);
			StringBuilder seen = new StringBuilder();
			for (String[] pick : new String[][] { { "QC01", "02D-D" }, { "QC01", "06H-L" }, { "QC02", "10D-L" }, { "ALL", "06H-L" }, { "QC01", "QC01-D1" }, { "QC01", "" }, { "QC03", "" } }) {
				view.retrieveSequenceListWithCond("DEMO", "001/2026", pick[0], pick[1]);
				seen.append(pick[1] + " " + Arrays.toString(((Combo) queues.get(view)).getItems()) + " " + Arrays.stream(((Table) table.get(view)).getItems())
						.map(i -> i.getText(4)).collect(Collectors.toList()) + "; ");
			}
			assertEquals("02D-D [02D-D, 06H-L] [DEMU1000011]; 06H-L [02D-D, 06H-L] [DEMU2000066]; 10D-L [] [DEMU2000044]; 06H-L [02D-D, 06H-L] [DEMU2000066]; QC01-D1 [02D-D, 06H-L] [];  [02D-D, 06H-L] [DEMU1000011, DEMU1000033, DEMU2000066];  [] []; ",
					seen.toString());
			view.dispose();
		} finally {
			shell.dispose();
		}
	}

	/** QC Working Plan (GCSchedulePlanView), Assign tool: QC02 picked in the crane list and queue 06H-D (on QC01) double-clicked moves the queue to QC02. */
	@Test
	void queueAssignedToThePickedQc() throws Exception {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		Shell shell = new Shell(Display.getDefault());
		try {
			GCSchedulePlanView view = new GCSchedulePlanView();
			view.init(ViewSites.site(new ToolBarManager(), null));
			view.createPartControl(shell);
			java.lang.reflect.Field field = GCSchedulePlanView.class.getDeclaredField("gcScheduleChartCreator");
			field.setAccessible(true);
			GCScheduleChartCreator creator = (GCScheduleChartCreator) field.get(view);
			ContentsCanvasContainer board = (ContentsCanvasContainer) creator.getChild(GCScheduleCanvasContainer.class);
			ContentsCanvasContainer menu = (ContentsCanvasContainer) creator.getChild(GCScheduleRightMenuCanvasContainer.class);
			ActivityRect qc02 = menu.getCenterFrame().getChild(GCGroupArea.class).getChild("QC02");
			((GCSelectionEventAdapter) menu.getEventListener(GCSelectionEventAdapter.class)).getSelectedRects().add(qc02);
			QueueRect queue = null;
			for (ActivityRect hatch : board.getCenterFrame().getChild(QueueScheduleBoardArea.class).getChildren()) {
				for (ActivityRect rect : hatch.getChildren()) {
					if ("06H-D".equals(((QueueRect) rect).getQueueName())) {
						queue = (QueueRect) rect;
					}
				}
			}
			assertEquals("QC01", queue.getGCName());
			((QueueAssignEventAdapter) board.getEventListener(QueueAssignEventAdapter.class)).assignQueues(queue);
			assertEquals("QC02", queue.getGCName());
			view.dispose();
		} finally {
			shell.dispose();
		}
	}

	/** QC Work Stop: the stops of the vessel voyage, and a new stop saved and read back. */
	@Test
	void workStopsSearchedAndSaved() {
		QuayOrderControl service = (QuayOrderControl) bean("quayOrderService");
		MachineWorkstopDomain condition = new MachineWorkstopDomain();
		condition.setVessel("DEMO");
		condition.setVoyage("001/2026");
		List<MachineWorkstopDomain> stops = service.getMachineWorkstop(condition);
		assertEquals("[QC01:WT:90, QC02:BD:45]", stops.stream().filter(s -> s.getSequence() < 3)
				.map(s -> s.getMachine() + ":" + s.getStopcode() + ":" + s.getInterval()).sorted().collect(Collectors.toList()).toString());

		MachineWorkstopDomain stop = new MachineWorkstopDomain();
		stop.setVessel("QCT7");
		stop.setVoyage("0077");
		stop.setStartdate("20261213");
		stop.setStarttime("080000");
		stop.setRemark("3");
		List<MachineWorkstopDomain> save = new ArrayList<MachineWorkstopDomain>();
		save.add(stop);
		service.saveMachineWorkstop(save);
		condition.setVessel("QCT7");
		condition.setVoyage("0077");
		MachineWorkstopDomain saved = service.getMachineWorkstop(condition).get(0);
		assertEquals("20261213", saved.getStartdate());
		assertEquals("3", saved.getRemark());
	}

	/** QC Performance Chart (GCProductivityView): the moves of each QC up to the given end. */
	@Test
	void productivityOfTheQcs() {
		GCProductivityDomain param = new GCProductivityDomain();
		param.setVessel("DEMO");
		param.setVoyage("001/2026");
		List<GCProductivityDomain> moves = ((ShipMonitoringControl) bean("shipMonitoringService")).getGCProductivityList(param);
		assertEquals("[QC01=7, QC02=6]", moves.stream().map(m -> m.getGcNo() + "=" + m.getAmount()).sorted().collect(Collectors.toList()).toString());
	}

	/** QC Working Plan's productivity gauge (RoundGraphRect): a gauge that cannot be drawn (no title colours given) reports why. */
	@Test
	void aGaugeThatCannotBeDrawnReportsWhy() {
		final List<LoggingEvent> errors = new ArrayList<LoggingEvent>();
		AppenderSkeleton appender = new AppenderSkeleton() {
			protected void append(LoggingEvent event) {
				errors.add(event);
			}

			public void close() {
			}

			public boolean requiresLayout() {
				return false;
			}
		};
		Logger.getLogger(RoundGraphRect.class).addAppender(appender);
		Image image = new Image(Display.getDefault(), 200, 200);
		GC gc = new GC(image);
		try {
			RoundGraphRect gauge = new RoundGraphRect("PPH", 0f, 200f, 10f, 50f, CColor.getPPHBackColor(), CColor.getBrightGray());
			gauge.width = 200;
			gauge.height = 200;
			gauge.paint(gc);
			assertEquals(1, errors.size());
		} finally {
			Logger.getLogger(RoundGraphRect.class).removeAppender(appender);
			gc.dispose();
			image.dispose();
		}
	}

	/** Queue Manager's bay of a queue over deck and hold (BayArea of 01A-L): the queue's twins are those of both parts, one on deck and one in the hold. */
	@Test
	void twinsOfAQueueOverDeckAndHold() {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		QueueRect queue = new QueueRect();
		queue.setQueueName("01A-L");
		for (String stowage : new String[] { "010182", "010102" }) {
			ShipPlanDomain plan = new ShipPlanDomain();
			plan.setStowage(stowage);
			plan.setIso("22G1");
			plan.setTwintandem("W");
			plan.setPortBackcolor("FFFFFF");
			queue.getQueue().getShipPlanList().add(plan);
		}
		new BayArea("bottomLeft", "southEast", 0, 0, 1.0, queue, new String[] { "01" }, false);
		assertEquals(2, queue.getQueue().getTwin());
	}

	/** A queue of the QC Working Plan with one part, cloned, and the clone's parts rebuilt (QueueRect.assignGC clears them): the queue keeps its own part. */
	@Test
	void cloneOfAQueueHasItsOwnParts() {
		QueueRect queue = new QueueRect();
		queue.addQueuePart("WORKING", 0, 0, 10);
		queue.clone().getChildren().clear();
		assertEquals(1, queue.getChildren().size());
	}
}
