package com.evratia.tos.pno.ship.view;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.avp.define.IVesselWeightClass;
import com.evratia.tos.berth.BerthSchedule;
import com.evratia.tos.berth.IBerthPlanner;
import com.evratia.tos.berth.VoyageID;
import com.evratia.tos.avp.define.model.CllVesselWeightClass;
import com.evratia.tos.dto.container.model.YardInContainerDomain;
import com.evratia.tos.dto.container.control.YardInContainerControl;
import com.evratia.tos.dto.ship.control.ShipMonitoringControl;
import com.evratia.tos.dto.ship.control.StowageValidationControl;
import com.evratia.tos.dto.ship.control.TerminalMonitoringControl;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.dto.ship.model.StowageDomain;
import com.evratia.tos.dto.ship.model.TerminalBerthVesselNameDomain;
import com.evratia.tos.dto.ship.model.WeightSimulationDomain;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.pno.ship.logic.WeightSimulator;
import com.evratia.tos.test.StandIn;

/** The jobs of the vessel planning and stowage screens on the active vessel voyage DEMO 001/2026 of ship.data. */
class VesselPlanningJobsTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
		VesselCache.changeActiveVvd("DEMO", "001/2026");
	}

	private static Object bean(String id) {
		return ContextFactory.getInstance().ctx.getBean(id);
	}

	/** GEF stowage editor (VesselDataSyncHandler.getInitialData): the berth schedule of the active voyage, the side the vessel lies alongside. */
	@Test
	void stowageEditorBerthScheduleOfTheActiveVoyage() {
		IBerthPlanner berthPlanner = (IBerthPlanner) OpusServiceFinder.getService(IBerthPlanner.class);
		BerthSchedule schedule = berthPlanner.getBerthSchedule(new VoyageID(VesselCache.getActiveVessel(), VesselCache.getActiveVoyage()));
		assertEquals("S 0001E", schedule.getAlongSide() + " " + schedule.getExternalVoyIn());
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

	/** Weight simulation (WeightSimulationView.weightSimulating): the heavy container goes before the bridge, the light one behind it. */
	@Test
	void weightSimulationPutsTheLightContainerBehindTheBridge() {
		ArrayList<WeightSimulationDomain> matched = new ArrayList<WeightSimulationDomain>();
		matched.add(slot("020182", "FRONT", "DEMU2000055", "5000"));
		matched.add(slot("100182", "BACK", "DEMU2000044", "20000"));
		WeightSimulator simulator = new WeightSimulator();
		simulator.run(matched, new HashMap<String, Float>(), 12000);
		assertEquals("[020182 DEMU2000044, 100182 DEMU2000055]", simulator.getMatchedData().stream()
				.map(w -> w.getStowage() + " " + w.getContainer()).sorted().collect(Collectors.toList()).toString());
	}

	static WeightSimulationDomain slot(String stowage, String bridgeTag, String container, String weight) {
		WeightSimulationDomain w = new WeightSimulationDomain();
		w.setPod("JPTYO");
		w.setSize("40");
		w.setFullEmpty("F");
		w.setType("GP");
		w.setCommodity("GEN");
		w.setOverslot("");
		w.setStowage(stowage);
		w.setBridgeTag(bridgeTag);
		w.setDeckHold("D");
		w.setContainer(container);
		w.setWeight(weight);
		return w;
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
}
