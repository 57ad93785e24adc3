package com.evratia.tos.pno.tlc.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.control.machine.IMachineManager;
import com.evratia.tos.control.util.MchnMntrCondition;
import com.evratia.tos.dto.general.control.PoolControl;
import com.evratia.tos.dto.general.model.PoolServiceDomain;
import com.evratia.tos.dto.tlc.control.BoomUpDownControl;
import com.evratia.tos.dto.tlc.control.JobOrderListControl;
import com.evratia.tos.dto.tlc.control.JobScoreControl;
import com.evratia.tos.dto.tlc.control.LoadingRecapControl;
import com.evratia.tos.dto.tlc.control.QuayOrderControl;
import com.evratia.tos.dto.tlc.control.RDTMonitoringControl;
import com.evratia.tos.dto.tlc.control.STSYardJobOrderSummaryControl;
import com.evratia.tos.dto.tlc.control.YardJobOrderSummaryControl;
import com.evratia.tos.dto.tlc.model.BoomUpDownDomain;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.dto.tlc.model.LoadingRecapDomain;
import com.evratia.tos.dto.tlc.model.OptimumWorkOrderDomain;
import com.evratia.tos.dto.tlc.model.QuayOrderDomain;
import com.evratia.tos.dto.tlc.model.RDTMonitoringDomain;
import com.evratia.tos.dto.tlc.model.STSYardJobOrderSummaryDomain;
import com.evratia.tos.dto.tlc.model.YardJobOrderSummaryDomain;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

/** The jobs of the control (TLC) views, through the services the views look up, on the sample data of control.data. */
class TlcJobsTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	private static Object bean(String id) {
		return ContextFactory.getInstance().ctx.getBean(id);
	}

	/** JobOrder Manager: the job orders of the chosen yard equipment (retrieveJobOrderList). */
	@Test
	void jobOrdersOfTheYardEquipment() {
		JobOrderListControl service = (JobOrderListControl) bean("jobOrderListService");
		List<JobOrderListDomain> jobs = service.getListJobOrderForManager(new String[] { "AY01" }, new String[] { "DS" }, "0", "B", false, null, null);
		JobOrderListDomain job = jobs.stream().filter(j -> "DEMU1000001".equals(j.getJobOdrContno())).findFirst().get();
		assertEquals("AY01", job.getJobOdrArmgc());
		assertEquals("QC01-D1", job.getJobOdrQueuename());
	}

	/** Crane Pool Allocation: the quay cranes assigned to the vessel pools. */
	@Test
	void cranesOfThePools() {
		PoolControl service = (PoolControl) bean("poolService");
		List<PoolServiceDomain> cranes = service.getListAssignedCranePool();
		assertEquals("[QC01, QC02]", cranes.stream().filter(c -> "POOL1".equals(c.getPoolName())).map(PoolServiceDomain::getMachineCode).sorted().collect(Collectors.toList()).toString());
	}

	/** RDT Monitoring and Machine Monitoring: the status of one machine searched by its code, and of all machines. */
	@Test
	void machineStatusOfAnRdt() {
		RDTMonitoringControl service = (RDTMonitoringControl) bean("rdtMonitoringService");
		RDTMonitoringDomain condition = new RDTMonitoringDomain();
		condition.setMachineCode("AY01");
		List<RDTMonitoringDomain> found = service.getRDTStatusList(condition);
		assertEquals("Lee Yard", found.get(0).getMachineUserNm());
		assertEquals("1A-03", found.get(0).getMachineLoc());

		IMachineManager machineManager = OpusServiceFinder.getService(IMachineManager.class);
		assertTrue(machineManager.retrieveMachineStatusList().stream().anyMatch(m -> "QC01".equals(m.getMachineCode()) && "Kim Crane".equals(m.getMachineUserNm())));
	}

	/** ITV Allocation: the ITVs of a pool (retrieveItvList). */
	@Test
	void itvsOfAPool() {
		IMachineManager machineManager = OpusServiceFinder.getService(IMachineManager.class);
		List<YardMachineInfoDomain> itvs = machineManager.retrieveItvStatusList(new MchnMntrCondition[] {
				new MchnMntrCondition(MchnMntrCondition.Type.POOL, "POOL1"),
				new MchnMntrCondition(MchnMntrCondition.Type.ISUNASSIGNED, "1") });
		assertTrue(itvs.stream().anyMatch(m -> "YT01".equals(m.getMachineCode()) && "POOL1".equals(m.getPoolname())), itvs.toString());
	}

	/** Job Function for Checker: the discharging quay orders of the vessel voyage. */
	@Test
	void dischargingOrdersForTheChecker() {
		QuayOrderControl service = (QuayOrderControl) bean("quayOrderService");
		QuayOrderDomain vvd = new QuayOrderDomain();
		vvd.setVessel("DEMO");
		vvd.setVoyage("001/2026");
		vvd.setDisload("D");
		List<QuayOrderDomain> orders = service.getListQuayOrderForDischarging(vvd);
		assertEquals("DEMU1000001", orders.get(0).getContno());
		assertEquals("010082", orders.get(0).getStowage());
	}

	/** Yard JobOrder Summary, QC Yard JobOrder Summary and Loading Recap: the counts per block and the forecast. */
	@Test
	void summariesOfTheYardAndQcJobOrders() {
		YardJobOrderSummaryControl yard = (YardJobOrderSummaryControl) bean("yardJobOrderSummaryService");
		HashMap<String, String> block = new HashMap<String, String>();
		block.put("blockIndex", "1");
		YardJobOrderSummaryDomain row = yard.getListYardJobOrderSummaryBlock(block).get(0);
		assertEquals("1A", row.getBlock());
		assertEquals("1", row.getDischarge());

		STSYardJobOrderSummaryControl sts = (STSYardJobOrderSummaryControl) bean("stsYardJobOrderSummaryService");
		List<STSYardJobOrderSummaryDomain> perQc = sts.getListSTSYardJobOrderSummaryBlockAll(new HashMap<String, String>());
		assertEquals(2, perQc.size());

		LoadingRecapControl recap = (LoadingRecapControl) bean("loadingRecapService");
		List<LoadingRecapDomain> forecast = recap.searchLoadingRecapForPivot(new LoadingRecapDomain(), "USER01");
		assertEquals("DEMU1000002", forecast.get(0).getVspShpCntrNo());
	}

	/** Optimized AYC Work Order and Boom Up/Down: the scored work orders of AY01 and the boom times of QC01. */
	@Test
	void aycWorkOrdersAndBoomTimes() {
		JobScoreControl score = (JobScoreControl) bean("jobScoreService");
		List<OptimumWorkOrderDomain> orders = score.selectOptimumOrder("AY01");
		assertEquals("DEMU1000002", orders.get(0).getContno());

		BoomUpDownControl boom = (BoomUpDownControl) bean("boomUpDownService");
		BoomUpDownDomain vvd = new BoomUpDownDomain();
		vvd.setVessel("DEMO");
		vvd.setVoyage("001/2026");
		BoomUpDownDomain up = boom.getBoomUpDownList(vvd).get(0);
		assertEquals("QC01", up.getQcId());
		assertEquals("10", String.valueOf(up.getDur()));
	}
}
