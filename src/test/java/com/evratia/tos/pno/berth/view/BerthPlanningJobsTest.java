package com.evratia.tos.pno.berth.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.graphic.gef.event.berth.BerthPlanChartDrawHandler;
import com.evratia.graphic.gef.model.LayoutNode;
import com.evratia.graphic.gef.model.berth.VesselModel;
import com.evratia.tos.audit.berth.plan.AuditBerthPlan;
import com.evratia.tos.audit.berth.plan.AuditBerthPlanManager;
import com.evratia.tos.dto.berth.control.BerthShipCodeControl;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.ContainerOperatorDomain;
import com.evratia.tos.dto.berth.model.LongTermDomain;
import com.evratia.tos.dto.berth.model.PortOfDischargeDomain;
import com.evratia.tos.dto.berth.model.ProductivityDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.berth.model.VoyageStopDomain;
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.tos.pno.berthingWindow.graphic.gef.event.berth.BerthingWindowDrawHandler;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.ui.audit.berth.plan.AuditBerthPlanGroupColumnProvider.COLUMNS;
import com.evratia.tos.ui.audit.berth.plan.AuditBerthPlanGroupLabelProvider;
import com.evratia.tos.ui.audit.berth.plan.AuditBerthPlanUo;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

/**
 * The berth planning jobs (issue 5): each test makes the calls the screen's main action makes, on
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
		for (LayoutNode child : node.getChildren()) {
			if (child instanceof VesselModel) {
				names.add(child.getName());
			}
			names.addAll(vessels(child));
		}
		return names;
	}

	/** VesselVoyageDetailView: opening DEMO 001/2026 fills schedule, berth, vessel and stops; a save is read back. */
	@Test
	void aVesselVoyageOpensWithItsScheduleAndASaveIsReadBack() {
		VoyageDomain demo = voyages().getVsbVoyage(vvd("DEMO", "001/2026"));
		assertEquals("B1", demo.getBerthno());
		assertEquals("230", demo.getStartpos());
		assertEquals("20261212" + "090000", demo.getEstber_date() + demo.getEstber_time().trim());
		assertEquals("DEMO EXPRESS", codes().getVesselCode_vesselVoyageDetail("DEMO").getCdvVslName());
		VoyageStopDomain stops = new VoyageStopDomain();
		stops.setVessel("DEMO");
		stops.setVoyage("001/2026");
		assertEquals("WT", voyages().getListVoyageStop(stops).get(0).getRsnCd());

		VoyageDomain edit = vvd("BRTVVD", "0901");
		edit.setBerthno("B2");
		edit.setStartpos("250");
		voyages().updateVsbVoyage(edit);
		assertEquals("250", voyages().getVsbVoyage(vvd("BRTVVD", "0901")).getStartpos());
	}

	/** ActualVVDManagementView: the actual berthing saved with status A is read back. */
	@Test
	void theActualBerthingIsRecorded() {
		VoyageDomain actual = vvd("BRTACT", "0902");
		actual.setActber_date("20261212");
		actual.setActber_time("093000");
		actual.setStatus("A");
		voyages().updateActualVsbVoyage(actual);

		VoyageDomain read = voyages().getVsbVoyage(vvd("BRTACT", "0902"));
		assertEquals("A", read.getStatus());
		assertEquals("20261212093000", read.getActber_date() + read.getActber_time());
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

	/** BerthPlanChartView: the chart of a week shows the three planned voyages. */
	@Test
	void theBerthPlanChartShowsTheVoyagesOfThePeriod() {
		BerthPlanChartDrawHandler handler = new BerthPlanChartDrawHandler("20261212", "20261218", true, Arrays.asList("P"), true, true, 1, false);
		assertEquals(Arrays.asList("DEMO-001/2026", "DEMO-002/2026", "DEMO-003/2026"), vessels(handler.createScheduleArea()).stream().sorted().collect(Collectors.toList()));
	}

	/** BerthingWindowView: the window of all berth groups shows the same voyages. */
	@Test
	void theBerthingWindowShowsTheVoyagesOfThePeriod() {
		BerthingWindowDrawHandler handler = new BerthingWindowDrawHandler("20261212", "20261218", "ALL", true, Arrays.asList("P"), true, true, 1, false);
		assertEquals(Arrays.asList("DEMO-001/2026", "DEMO-002/2026", "DEMO-003/2026"), vessels(handler.createScheduleArea()).stream().sorted().collect(Collectors.toList()));
	}

	/** BerthingScheduleListView: the search of December lists DEMO 001/2026 as planned. */
	@Test
	void theBerthingScheduleListsTheVoyagesOfThePeriod() {
		VoyageDomain param = new VoyageDomain();
		param.setStartDate("20261201");
		param.setEndDate("20261231");
		List<VoyageDomain> rows = voyages().getListBerthingSchedule(param);
		assertEquals("DEMO", rows.get(0).getVessel());
		assertEquals("Planned", rows.get(0).getVoystatus());
		assertEquals("2026-12-12 09:00", rows.get(0).getVoyestber());
	}

	/** VesselProductivityView: the targets of a lane; a saved lane is read back. */
	@Test
	void productivityTargetsAreListedAndSaved() {
		ProductivityDomain lane = new ProductivityDomain();
		lane.setLane("AEX");
		List<ProductivityDomain> targets = codes().getListProductivityLane(lane);
		assertEquals("28", targets.stream().filter(p -> "D".equals(p.getDisload())).findFirst().get().getProduct());
		assertEquals("26", targets.stream().filter(p -> "L".equals(p.getDisload())).findFirst().get().getProduct());

		ProductivityDomain saved = new ProductivityDomain();
		saved.setLane("BRTL");
		saved.setDisload("D");
		saved.setProduct("31");
		codes().saveProductivityLane(saved);
		ProductivityDomain read = new ProductivityDomain();
		read.setLane("BRTL");
		assertEquals("31", codes().getListProductivityLane(read).get(0).getProduct());
	}

	/** ContainerOperatorView and PortOfDischargeView: the operators and PODs of DEMO 001/2026. */
	@Test
	void theOperatorsAndPortsOfAVoyageAreListed() {
		ContainerOperatorDomain operators = new ContainerOperatorDomain();
		operators.setVsbVoyoVessel("DEMO");
		operators.setVsbVoyoVoyage("001/2026");
		assertEquals(Arrays.asList("MSK", "OPR"), voyages().getListContainerOperator(operators).stream().map(ContainerOperatorDomain::getVsbVoyoOper).sorted().collect(Collectors.toList()));

		PortOfDischargeDomain ports = new PortOfDischargeDomain();
		ports.setVessel("DEMO");
		ports.setVoyage("001/2026");
		assertEquals(Arrays.asList("CNSHA", "KRPUS"), voyages().getListPortOfDischarge(ports).stream().map(PortOfDischargeDomain::getPortCode).sorted().collect(Collectors.toList()));
	}

	/** OpenVesselVoyageView: the voyages of the vessel picked. */
	@Test
	void theVoyagesOfAVesselAreOffered() {
		VoyageDomain param = new VoyageDomain();
		param.setVessel("DEMO");
		assertTrue(voyages().getListVoyage(param).stream().anyMatch(v -> "001/2026".equals(v.getVoyage())));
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
}
