package com.evratia.tos.pno.yard.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.container.model.NestContainerDomain;
import com.evratia.tos.dto.yard.control.ContainerFindFilterControl;
import com.evratia.tos.dto.yard.control.MiyContListControl;
import com.evratia.tos.dto.yard.control.MovementInYardControl;
import com.evratia.tos.dto.yard.control.NestContainerControl;
import com.evratia.tos.dto.yard.control.YardBlockControl;
import com.evratia.tos.dto.yard.control.YardGrpFactorControl;
import com.evratia.tos.dto.yard.control.YardRouteNodeControl;
import com.evratia.tos.dto.yard.model.ContainerFindFilterDomain;
import com.evratia.tos.dto.yard.model.MiyContListDomain;
import com.evratia.tos.dto.yard.model.MovementInYardDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardGrpFactorDomain;
import com.evratia.tos.dto.yard.model.YardGrpFactorPairDomain;
import com.evratia.tos.dto.yard.model.YardRouteNodeDomain;
import com.evratia.tos.pno.yard.util.YardUtil;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.yard.log.view.NonAllocatedCntrInfoLog;
import com.evratia.tos.yard.log.view.YardLogViewManager;

/**
 * The yard planning jobs whose logic sits in the views of com.evratia.tos.pno.yard: each test
 * makes the service calls the view's main action makes, on the services the view looks up.
 */
class YardPlanningJobsTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	private static Object bean(String id) {
		return ContextFactory.getInstance().ctx.getBean(id);
	}

	/** YardMapLayoutEditView: saving the block layout under a filter name, reading it back, deleting it. */
	@Test
	void aYardMapLayoutIsSavedReadBackAndDeleted() {
		YardBlockControl service = (YardBlockControl) bean("yardBlockService");
		YardBlockDomain row = new YardBlockDomain();
		row.setCdyYmapUserid("USER01");
		row.setCdyYmapFiltername("YARDTEST^100");
		row.setCdyYmapBlock("1A");
		row.setCdyYmapPositionx("30");
		row.setCdyYmapPositiony("40");
		service.insertCdyYardmapLayout(row);

		YardBlockDomain filter = new YardBlockDomain();
		filter.setCdyYmapFiltername("YARDTEST^100");
		List<YardBlockDomain> saved = service.getListForYardMapByFiltername(filter);
		assertEquals(1, saved.size());
		assertEquals("30", saved.get(0).getCdyYmapPositionx());

		service.deleteCdyYardmapLayout(row);
		assertTrue(service.getListForYardMapByFiltername(filter).stream().noneMatch(b -> "YARDTEST^100".equals(b.getCdyYmapFiltername())));
	}

	/** GrpFactorTreeView: the grouping factors of category 1023YP with their boundaries. */
	@Test
	void theGroupingFactorTreeListsFactorsWithTheirBoundaries() {
		YardGrpFactorDomain param = new YardGrpFactorDomain();
		param.setCateTp("1023YP");
		List<YardGrpFactorPairDomain> pairs = ((YardGrpFactorControl) bean("yardGrpFactorService")).getGroupingFactors(param);

		assertEquals(1, pairs.size());
		assertEquals("DEMO EXPORT", pairs.get(0).getYardGrpFactorDomain().getCateNm());
		assertEquals("1A", YardUtil.getBlockName(pairs.get(0).getYardGrpFactorBndyDomains().get(0).getBlckIdxNo()));
	}

	/** NodeRouteTableView: the nodes of the route table. */
	@Test
	void theNodeRouteTableListsTheNodes() {
		ArrayList<YardRouteNodeDomain> nodes = ((YardRouteNodeControl) bean("yardRouteNodeService")).getListRouteNode(new YardRouteNodeDomain());

		assertEquals(2, nodes.size());
		assertEquals("N1", nodes.get(0).getNode());
		assertEquals("120", nodes.get(0).getDistance());
	}

	/** ContainerFindFilterDialogView keeps a filter; ContainerFindFilterView lists it by its name. */
	@Test
	void aContainerFindFilterIsKeptAndListed() {
		ContainerFindFilterControl service = (ContainerFindFilterControl) bean("containerFindFilterService");
		ContainerFindFilterDomain filter = new ContainerFindFilterDomain();
		filter.setCdyContFiltername("YARDTEST FILTER");
		filter.setCdyContDischport("KRPUS");
		ResultDataDomain result = service.insertCdyContFilter(filter);
		assertTrue(result.isSuccess());

		List<ContainerFindFilterDomain> listed = service.getListCdyContFilter("YARDTEST FILTER", "1");
		assertEquals(1, listed.size());
		assertEquals("KRPUS", listed.get(0).getCdyContDischport());
	}

	/** MovementInYardView lists the orders; MiyContListView the containers of an order. */
	@Test
	void aMovementOrderListsItsContainers() {
		ArrayList<MovementInYardDomain> orders = ((MovementInYardControl) bean("movementInYardService")).getCymOrderList(new MovementInYardDomain());
		assertEquals("MIY0001", orders.get(0).getCymOrderCode());

		ArrayList<MiyContListDomain> conts = ((MiyContListControl) bean("miyContListService")).getListMiyCont("MIY0001");
		assertEquals(1, conts.size());
		assertEquals("DEMU1234567", conts.get(0).getCymOlistContno());
		assertEquals("1B-03-1-1", conts.get(0).getCyyContPlocation());
	}

	/** RealtimeAllocationLogView: the containers allocation could not place. */
	@Test
	void theRealtimeAllocationLogListsUnplacedContainers() {
		List<NonAllocatedCntrInfoLog> logs = ((YardLogViewManager) OpusServiceFinder.getService(YardLogViewManager.class)).getNonAllocatedCntrInfoLogs();

		assertEquals(1, logs.size());
		assertEquals("L0001", logs.get(0).getLogId());
		assertEquals("DEMU1234567", logs.get(0).getCntrNo());
	}

	/** NestContainerManagerView: searching the master nest containers. */
	@Test
	void theNestSearchFindsTheMasterContainer() {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("srchContrNo", "DEMU5550001");
		map.put("srchNestCntrNo", "");
		ArrayList<NestContainerDomain> masters = ((NestContainerControl) bean("nestContainerService")).getMasterNestContainer(map);

		assertEquals(1, masters.size());
		assertEquals("DEMU5550002", masters.get(0).getNestCont());
	}
}
