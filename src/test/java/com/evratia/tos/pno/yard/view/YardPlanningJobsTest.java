package com.evratia.tos.pno.yard.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.Vector;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.IntStream;

import java.lang.reflect.Proxy;

import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.app.cache.VesselCache;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.commands.ActionHandler;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.application.IActionBarConfigurer;

import com.evratia.action.general.GeneralMenuHandler;
import com.evratia.command.GeneralCommandIds;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.sync.data.yard.YardCellDataHandler;
import com.evratia.tos.app.sync.view.ContainerSelectionDisplayHandler;
import com.evratia.tos.app.sync.view.yard.YardCellDisplayHandler;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.common.model.ResultDataDomain;
import com.evratia.tos.dto.container.control.YardInContainerControl;
import com.evratia.tos.dto.container.model.ContainerInquiryDomainVO;
import com.evratia.tos.dto.general.control.SearchMultiContainerControl;
import com.evratia.tos.dto.general.model.SearchMultiContainerDomain;
import com.evratia.tos.dto.container.control.ContainerInquiryControl;
import com.evratia.tos.dto.container.model.NestContainerDomain;
import com.evratia.tos.dto.container.model.YardInContainerDomain;
import com.evratia.tos.dto.general.control.ContainerFilterControl;
import com.evratia.tos.dto.general.model.ContainerFilterDomain;
import com.evratia.tos.dto.general.model.ContainerFilterItemDomain;
import com.evratia.tos.dto.shiputility.control.ContainerLoadingListControl;
import com.evratia.tos.dto.shiputility.model.DataDomain;
import com.evratia.tos.dto.tlc.control.JobOrderListControl;
import com.evratia.tos.dto.tlc.control.YardJobOrderSummaryControl;
import com.evratia.tos.dto.tlc.model.BayStackDataDomain;
import com.evratia.tos.dto.tlc.model.YardJobOrderSummaryDomain;
import com.evratia.tos.dto.yard.control.AlgorHouseKeepingControl;
import com.evratia.tos.dto.yard.control.AlgorYardPlanAllocatorControl;
import com.evratia.tos.dto.yard.control.AlgorRouteBuilderControl;
import com.evratia.tos.dto.yard.control.ContainerFindFilterControl;
import com.evratia.tos.dto.yard.control.MiyContListControl;
import com.evratia.tos.dto.yard.control.MovementInYardControl;
import com.evratia.tos.dto.yard.control.NestContainerControl;
import com.evratia.tos.dto.yard.control.NonAllocatedContainerControl;
import com.evratia.tos.dto.yard.control.YardBayControl;
import com.evratia.tos.dto.yard.control.YardBlockControl;
import com.evratia.tos.dto.yard.control.YardContainerFilterListControl;
import com.evratia.tos.dto.yard.control.YardCypBayControl;
import com.evratia.tos.dto.yard.control.YardGrpFactorControl;
import com.evratia.tos.dto.yard.control.YardPlanContInfoControl;
import com.evratia.tos.dto.yard.control.YardRouteNodeControl;
import com.evratia.tos.dto.yard.model.ContainerFindFilterDomain;
import com.evratia.tos.dto.yard.model.MiyContListDomain;
import com.evratia.tos.dto.yard.model.MovementInYardDomain;
import com.evratia.tos.dto.yard.model.NonAllocatedContainerDomain;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardContainerFilterListDomain;
import com.evratia.tos.dto.yard.model.YardCypBayDomain;
import com.evratia.tos.dto.yard.model.YardGrpFactorDomain;
import com.evratia.tos.dto.yard.model.YardGrpFactorPairDomain;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.dto.yard.model.YardRouteNodeDomain;
import com.evratia.tos.dto.yard.service.AlgorHouseKeepingSearch;
import com.evratia.tos.grid.jide.grid.handler.PivotTableFactory;
import com.evratia.tos.pno.ship.view.OutboundYardListView;
import com.evratia.tos.pno.ship.view.SelectedContainerLabelProvider;
import com.evratia.tos.pno.ship.view.SelectedContainerListView;
import com.evratia.tos.pno.ship.view.YardViewForLoadingPlanView;
import com.evratia.tos.pno.tlc.view.InterfaceTestView;
import com.evratia.tos.pno.yard.layout.event.EventActionHandler;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.yard.layout.YardMapLayoutDrawHandler;
import com.evratia.tos.pno.yard.layout.figure.YardBayFigure;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardRowFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCellFigure;
import com.evratia.tos.app.ui.common.ValidationHandler;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.logic.YardPlanDataHandler;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.util.YardUtil;
import com.evratia.tos.pno.rcp.constant.ColorConstants;
import com.evratia.tos.pno.rcp.constant.FontConstants;
import com.evratia.tos.test.Dialogs;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.test.ViewSites;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;
import com.evratia.tos.ui.yard.viewer.InventoryCategorizer;
import com.evratia.tos.yard.IYardInventory;
import com.evratia.tos.yard.log.view.NonAllocatedCntrInfoLog;
import com.evratia.tos.yard.log.view.YardLogViewManager;
import com.evratia.util.DateTimeUtil;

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

	/**
	 * YardMapLayoutEditView: the block layout saved under a new filter name is read back with each
	 * block's own fields, which its drawing reads; the filter combo lists the name once; deleted.
	 */
	@Test
	void aYardMapLayoutIsSavedReadBackAndDeleted() {
		YardBlockControl service = (YardBlockControl) bean("yardBlockService");
		YardBlockDomain row = new YardBlockDomain();
		row.setCdyYmapUserid("USER01");
		row.setCdyYmapFiltername("YARDTEST^100");
		for (String block : new String[] { "1A", "1B" }) {
			row.setCdyYmapBlock(block);
			row.setCdyYmapPositionx("30");
			row.setCdyYmapPositiony(block.equals("1A") ? "40" : "140");
			service.insertCdyYardmapLayout(row);
		}

		YardBlockDomain filter = new YardBlockDomain();
		filter.setCdyYmapFiltername("YARDTEST^100");
		List<YardBlockDomain> saved = service.getListForYardMapByFiltername(filter);
		assertEquals(Arrays.asList("1A 1 30 40 1-6 4 1017TB", "1B 2 30 140 1-6 4 1017TB"), saved.stream().map(b -> b.getBlckNm() + " " + b.getBlckIdxNo() + " " + b.getCdyYmapPositionx() + " "
				+ b.getCdyYmapPositiony() + " " + b.getBlckBayStIdxNo() + "-" + b.getBlckBayEndIdxNo() + " " + b.getRowMax() + " " + b.getRowDirCd()).sorted().collect(Collectors.toList()));
		YardBlockDomain user = new YardBlockDomain();
		user.setCdyYmapUserid("USER01");
		assertEquals(1, service.getListForYardMapByUserid(user).stream().filter(b -> "YARDTEST^100".equals(b.getCdyYmapFiltername())).count());

		service.deleteCdyYardmapLayout(row);
		assertTrue(service.getListForYardMapByFiltername(filter).stream().noneMatch(b -> "YARDTEST^100".equals(b.getCdyYmapFiltername())));
	}

	/**
	 * YardMapLayoutEditView's blocks (YardMapLayoutDrawHandler.drawYardBlockByLayout): 1A and 1B, bays
	 * 1 to 6 of 4 rows, are drawn with all six bays; the area AR1 with none.
	 */
	@Test
	void aYardMapLayoutBlockIsDrawnWithEveryBay() {
		Shell shell = new Shell(Display.getDefault());
		try {
			new YardPlanDataHandler().createInstanceBayInfo();
			YardMapLayoutDrawHandler drawHandler = new YardMapLayoutDrawHandler(shell, null);
			for (YardBlockDomain block : ((YardBlockControl) bean("yardBlockService")).getListForYardMap(ContextFactory.getInstance().getBaseConfig().getBlockDirection())) {
				drawHandler.drawYardBlockByLayout(block, 10, 20, 500, 75);
			}
			List<String> drawn = new ArrayList<String>();
			for (Object f : drawHandler.getYardMapLayoutEditCanvas().getRootFigure().getChildren()) {
				YardBlockFigure block = (YardBlockFigure) f;
				drawn.add(block.getYardBlockDomain().getBlckNm() + " " + block.getChildren().stream().filter(c -> c instanceof YardRowFigure).count());
			}
			assertEquals("[1A 24, 1B 24, AR1 0]", drawn.toString());
		} finally {
			shell.dispose();
		}
	}

	/** GrpFactorTreeView: the grouping factors of category 1023YP with their boundaries; a factor saved is listed under the next plan sequence, one edited by its sequence keeps its boundaries. */
	@Test
	void theGroupingFactorTreeListsFactorsWithTheirBoundaries() {
		YardGrpFactorControl service = (YardGrpFactorControl) bean("yardGrpFactorService");
		YardGrpFactorDomain param = new YardGrpFactorDomain();
		param.setCateTp("1023YP");
		List<YardGrpFactorPairDomain> pairs = service.getGroupingFactors(param);

		assertEquals(1, pairs.size());
		YardGrpFactorDomain factor = pairs.get(0).getYardGrpFactorDomain();
		assertEquals("DEMO EXPORT", factor.getCateNm());
		assertEquals("1A", YardUtil.getBlockName(pairs.get(0).getYardGrpFactorBndyDomains().get(0).getBlckIdxNo()));

		YardGrpFactorDomain v4gf = new YardGrpFactorDomain();
		v4gf.setCypPlanClass("V4");
		v4gf.setCateTp("1023YP");
		v4gf.setCateNm("V4GF");
		// F.Name "1 : PLANNER": the screen gives the text after the colon of its index combo
		v4gf.setCypPlanGroupindx(" 1");
		service.insertCypPlan(v4gf);
		// the screen's edit: a new domain with the factor's sequence and the form's fields
		YardGrpFactorDomain edited = new YardGrpFactorDomain();
		edited.setCypPlanPseq(factor.getCypPlanPseq());
		edited.setCypPlanClass("XZ");
		edited.setCateNm("DEMO EXPORT");
		edited.setCateTp("1023YP");
		edited.setCypPlanPriority("2");
		service.updateCypPlan(edited);
		service.updateCypBayForClassChange(edited);
		List<YardGrpFactorPairDomain> listed = service.getGroupingFactors(param);
		assertEquals("[DEMO EXPORT 2 1, V4GF null 0]", listed.stream()
				.filter(p -> !"V4GF".equals(p.getYardGrpFactorDomain().getCateNm()) || "V4".equals(p.getYardGrpFactorDomain().getCypPlanClass()))
				.map(p -> p.getYardGrpFactorDomain().getCateNm() + " " + p.getYardGrpFactorDomain().getCypPlanPriority() + " " + p.getYardGrpFactorBndyDomains().size())
				.sorted().collect(Collectors.toList()).toString());
		assertTrue(listed.stream().filter(p -> "V4".equals(p.getYardGrpFactorDomain().getCypPlanClass()))
				.allMatch(p -> Integer.parseInt(p.getYardGrpFactorDomain().getCypPlanPseq()) > 1), "a new factor gets the next plan sequence");
		// reselected, the new factor shows its filter group (F.Name) and the group's name (Filter Name)
		YardGrpFactorDomain reselected = service.getCypPlan(listed.stream().filter(p -> "V4".equals(p.getYardGrpFactorDomain().getCypPlanClass())).findFirst().get().getYardGrpFactorDomain().getCypPlanPseq());
		assertEquals("1 PLANNER", reselected.getCypPlanGroupindx() + " " + reselected.getFilterName());
	}

	/**
	 * GrpFactorTreeView's Search (createGrpFactorData): a class, VVD or POD no factor holds lists none,
	 * the sample factor's its own; VVD with no voyage picked ("%") the factors of a VVD.
	 */
	@Test
	void theGroupingFactorSearchListsTheFactorsHoldingItsValues() {
		YardGrpFactorControl service = (YardGrpFactorControl) bean("yardGrpFactorService");
		List<String> listed = new ArrayList<String>();
		for (String[] v : new String[][] { { "YZ", "DEMO", "KRPUS", "" }, { "XZ", "SAMP", "KRPUS", "" }, { "XZ", "%", "JPTYO", "" }, { "XZ", "%", "KRPUS", "" }, { "XZ", "DEMO", "KRPUS", "" },
				{ "XZ", "DEMO", "KRPUS", "Y" } }) {
			YardGrpFactorDomain search = new YardGrpFactorDomain();
			search.setCateTp("1023YP");
			search.setCypPlanClass(v[0]);
			search.setCypPlanClassList(Arrays.asList(v[0]));
			search.setSqlType2("2");
			search.setCypPlanVessel(v[1]);
			search.setCypPlanVoyage("%".equals(v[1]) ? "%" : "001/2026");
			search.setCypPlanDischport(v[2]);
			// the operator's Not In ticked: the factors saved with it
			search.setOperatorNotInFlag(v[3]);
			listed.add(service.getGroupingFactors(search).stream().map(p -> p.getYardGrpFactorDomain().getCateNm()).collect(Collectors.toList()).toString());
		}
		assertEquals("[[], [], [], [DEMO EXPORT], [DEMO EXPORT], []]", listed.toString());
	}

	/**
	 * GrpFactorTreeView: a factor of kind Lane, reselected, is read with its lane ("Lane;AEX"), which
	 * the form selects in its Lane combo; saved again with it, it keeps it, and the tree shows its kind.
	 */
	@Test
	void aReselectedLaneFactorKeepsItsLane() {
		YardGrpFactorControl service = (YardGrpFactorControl) bean("yardGrpFactorService");
		YardGrpFactorDomain factor = new YardGrpFactorDomain();
		factor.setCypPlanClass("V8");
		factor.setCateTp("1023YP");
		factor.setCateNm("V8 Lane");
		factor.setCypPlanLane("AEX");
		factor.setCypPlanVessel("");
		factor.setCypPlanVoyage("");
		service.insertCypPlan(factor);
		YardGrpFactorDomain param = new YardGrpFactorDomain();
		param.setCateTp("1023YP");
		java.util.function.Supplier<YardGrpFactorDomain> listed = () -> service.getGroupingFactors(param).stream().map(YardGrpFactorPairDomain::getYardGrpFactorDomain)
				.filter(f -> "V8".equals(f.getCypPlanClass())).findFirst().get();
		String pseq = listed.get().getCypPlanPseq();
		for (String priority : new String[] { "1", "2" }) {
			YardGrpFactorDomain reselected = service.getCypPlan(pseq);
			assertEquals("Lane;AEX AEX", reselected.getTwoGroupV() + " " + reselected.getTwoGroupSelV());
			// the form's Save (saveData): the lane its combo selected
			YardGrpFactorDomain edited = new YardGrpFactorDomain();
			edited.setCypPlanPseq(pseq);
			edited.setCypPlanClass("V8");
			edited.setCateTp("1023YP");
			edited.setCateNm("V8 Lane");
			edited.setCypPlanPriority(priority);
			edited.setCypPlanLane(reselected.getTwoGroupV().split(";")[1]);
			edited.setCypPlanVessel("");
			edited.setCypPlanVoyage("");
			service.updateCypPlan(edited);
		}
		assertEquals("Lane AEX 2", listed.get().getTwoGroupV() + " " + listed.get().getTwoGroupSelV() + " " + listed.get().getCypPlanPriority());
		YardGrpFactorDomain delete = new YardGrpFactorDomain();
		delete.setCypPlanPseq(pseq);
		delete.setCypPlanClass("V8");
		service.deleteCypPlan(delete);
	}

	/** GrpFactorTreeView: a VVD factor saved as Lane with its Operator emptied is a Lane factor with no operator; the operator set again is kept. */
	@Test
	void aVvdFactorSavedAsLaneWithNoOperatorIsSo() {
		YardGrpFactorControl service = (YardGrpFactorControl) bean("yardGrpFactorService");
		YardGrpFactorDomain factor = new YardGrpFactorDomain();
		factor.setCypPlanClass("V7");
		factor.setCateNm("V7 Lane");
		factor.setCateTp("1023YP");
		factor.setCypPlanVessel("DEMO");
		factor.setCypPlanVoyage("001/2026");
		factor.setCypPlanLane("");
		factor.setCypPlanOperator("DML");
		service.insertCypPlan(factor);
		YardGrpFactorDomain param = new YardGrpFactorDomain();
		param.setCateTp("1023YP");
		factor.setCypPlanPseq(service.getGroupingFactors(param).stream().map(YardGrpFactorPairDomain::getYardGrpFactorDomain).filter(f -> "V7".equals(f.getCypPlanClass())).findFirst().get().getCypPlanPseq());
		// the form's Save (saveData) of a Lane row: vessel and voyage empty
		factor.setCypPlanLane("AEX");
		factor.setCypPlanVessel("");
		factor.setCypPlanVoyage("");
		for (String operator : new String[] { "", "DML" }) {
			factor.setCypPlanOperator(operator);
			service.updateCypPlan(factor);
			YardGrpFactorDomain reselected = service.getCypPlan(factor.getCypPlanPseq());
			assertEquals("Lane;AEX AEX [" + operator + "]", reselected.getTwoGroupV() + " " + reselected.getTwoGroupSelV() + " [" + reselected.getCypPlanOperator() + "]");
		}
		service.deleteCypPlan(factor);
	}

	/**
	 * GrpFactorTreeView: Delete takes the factor of its sequence and class away with its plan areas
	 * (deleteRow: deleteCypPlan, deleteCypBayAll), and nothing else; a saved factor is read back
	 * with its kind (VVD, ALL) as the form reads it.
	 */
	@Test
	void aDeletedGroupingFactorTakesItsPlanAreasAlong() {
		YardGrpFactorControl service = (YardGrpFactorControl) bean("yardGrpFactorService");
		YardGrpFactorDomain param = new YardGrpFactorDomain();
		param.setCateTp("1023YP");
		for (String name : new String[] { "V9 VVD", "V9 ALL" }) {
			YardGrpFactorDomain factor = new YardGrpFactorDomain();
			factor.setCypPlanClass("V9");
			factor.setCateTp("1023YP");
			factor.setCateNm(name);
			if (name.endsWith("VVD")) {
				factor.setCypPlanVessel("DEMO");
				factor.setCypPlanVoyage("001/2026");
				factor.setCypPlanLane("");
			}
			service.insertCypPlan(factor);
		}
		List<YardGrpFactorDomain> made = service.getGroupingFactors(param).stream().map(YardGrpFactorPairDomain::getYardGrpFactorDomain)
				.filter(f -> "V9".equals(f.getCypPlanClass())).sorted((a, b) -> a.getCateNm().compareTo(b.getCateNm())).collect(Collectors.toList());
		assertEquals("[V9 ALL |, V9 VVD VVD|DEMO-001/2026]", made.stream().map(f -> service.getCypPlan(f.getCypPlanPseq()))
				.map(f -> f.getCateNm() + " " + f.getTwoGroupV() + "|" + f.getTwoGroupSelV()).collect(Collectors.toList()).toString());

		YardCypBayDomain area = new YardCypBayDomain();
		area.setCypBayClass("V9");
		area.setCypBayPseq(made.get(0).getCypPlanPseq());
		area.setBlckIdxNo("2");
		area.setFmBayIdxNo("3");
		area.setTobayIdxNo("4");
		((YardCypBayControl) bean("yardCypBayService")).insertCypBay(area);
		assertEquals("[V9 3-4]", areas("2"));
		assertEquals("[2 3-4]", boundaries(made.get(0).getCypPlanPseq()));
		// the plan bay list of the sample factor (DialogCypBayListView) holds its own areas alone
		assertEquals("[1 1-4]", service.getListBayInfo("XZ", "1", "1016RL").stream().flatMap(p -> p.getYardGrpFactorBndyDomains().stream())
				.map(b -> b.getBlckIdxNo() + " " + b.getFmBayIdxNo() + "-" + b.getToBayIdxNo()).collect(Collectors.toList()).toString());

		for (YardGrpFactorDomain factor : made) {
			YardGrpFactorDomain delete = new YardGrpFactorDomain();
			delete.setUpdateUserId("USER01");
			delete.setCypPlanPseq(factor.getCypPlanPseq());
			delete.setCypPlanClass("V9");
			service.deleteCypPlan(delete);
			service.deleteCypBayAll(delete);
			assertEquals(factor == made.get(0) ? "[DEMO EXPORT, V9 VVD]" : "[DEMO EXPORT]", service.getGroupingFactors(param).stream()
					.map(p -> p.getYardGrpFactorDomain().getCateNm()).filter(n -> !n.startsWith("V4")).sorted().collect(Collectors.toList()).toString());
		}
		assertEquals("[]", areas("2"));
		assertEquals("[XZ 1-4]", areas("1"));
		assertEquals("[20, 40, 45]", service.getListSizeCode().stream().map(YardGrpFactorDomain::getCdcSizeCode).collect(Collectors.toList()).toString());
	}

	/** NodeRouteTableView: the nodes of the route table, and (Refresh) the paths from a node. */
	@Test
	void theNodeRouteTableListsTheNodesAndThePaths() {
		YardRouteNodeControl service = (YardRouteNodeControl) bean("yardRouteNodeService");
		assertEquals("[N1, N2]", service.getListRouteNode(new YardRouteNodeDomain()).stream().map(YardRouteNodeDomain::getNode).collect(Collectors.toList()).toString());

		YardRouteNodeDomain from = new YardRouteNodeDomain();
		from.setFromnode("N2");
		from.setTonode("");
		from.setDistance("");
		assertEquals("[N2 N1 N2-N1 120]", service.getListRoutePath(from).stream()
				.map(p -> p.getFromnode() + " " + p.getTonode() + " " + p.getTravel() + " " + p.getDistance()).collect(Collectors.toList()).toString());
	}

	/** NodeRouteTableView's Refresh with a Distance typed: the paths of that distance, none for one no path has. */
	@Test
	void aDistanceTypedListsThePathsOfThatDistance() {
		YardRouteNodeControl service = (YardRouteNodeControl) bean("yardRouteNodeService");
		List<String> listed = new ArrayList<String>();
		for (String distance : new String[] { "120", "999" }) {
			YardRouteNodeDomain search = new YardRouteNodeDomain();
			search.setFromnode("");
			search.setTonode("");
			search.setDistance(distance);
			listed.add(service.getListRoutePath(search).stream().map(YardRouteNodeDomain::getDistance).distinct().collect(Collectors.toList()).toString());
		}
		assertEquals("[[120], []]", listed.toString());
	}

	/** NodeRouteTableView: Generate reads the number of paths (a first generation or a new one), generates, and Refresh lists the paths. */
	@Test
	void theRouteGenerationCountsThePathsItLists() {
		YardRouteNodeControl service = (YardRouteNodeControl) bean("yardRouteNodeService");
		int paths = Integer.parseInt(service.getRoutePathCount());
		((AlgorRouteBuilderControl) bean("algorRouteBuilderService")).generateBuildFullPath();

		YardRouteNodeDomain all = new YardRouteNodeDomain();
		all.setFromnode("");
		all.setTonode("");
		all.setDistance("");
		assertEquals(2, paths);
		assertEquals(paths, service.getListRoutePath(all).size());
	}

	/** NodeRouteTableView: a node saved replaces its row, a node deleted is gone from the list. */
	@Test
	void aSavedNodeReplacesItsRowAndADeletedNodeIsGone() {
		YardRouteNodeControl service = (YardRouteNodeControl) bean("yardRouteNodeService");
		YardRouteNodeDomain n2 = service.getListRouteNode(new YardRouteNodeDomain()).get(1);
		YardRouteNodeDomain n1 = new YardRouteNodeDomain();
		n1.setNode("N1");
		n1.setXpos("150");
		service.updateRouteNode(n1);
		service.deleteRouteNode(n2);
		try {
			assertEquals("[N1 150]", service.getListRouteNode(new YardRouteNodeDomain()).stream().map(n -> n.getNode() + " " + n.getXpos()).collect(Collectors.toList()).toString());
		} finally {
			n1.setXpos("100");
			service.updateRouteNode(n1);
			service.insertRouteNode(n2);
		}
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

	/**
	 * The Yard Plan Container Filter (YardContainerFilterNameDialogView): a filter saved by the
	 * Container Find Filter with the status Y and a Weight(Ton) of at least 10 finds only the
	 * containers of 18.5 tons, not the empty one of 2.2 tons.
	 */
	@Test
	void aSavedFilterOfAWeightRangeFindsOnlyTheContainersOfThatWeight() {
		List<ContainerFilterDomain> items = new ArrayList<ContainerFilterDomain>();
		for (String[] item : new String[][] { { "CNTR_NO", "", "1011EQ" }, { "CRNT_LOC_TP", "Y", "1012IN" }, { "WEIGHT_TON_Fr", "10", "1010GE" }, { "WEIGHT_TON_To", "", null } }) {
			ContainerFilterDomain row = new ContainerFilterDomain();
			row.setFltName("YARDTEST HEAVY");
			row.setItmName(item[0]);
			row.setItmVal(item[1]);
			row.setItmOpr(item[2]);
			items.add(row);
		}
		((ContainerFilterControl) bean("containerFilterService")).saveCntrFilterItem(items);

		Shell shell = new Shell(Display.getDefault());
		try {
			List<String> found = new YardContainerFilterNameDialogView(shell).searchFilterData("YARDTEST HEAVY").stream()
					.map(YardContainerFilterListDomain::getCyyContContno).collect(Collectors.toList());
			assertEquals(Arrays.asList("DEMU1234567", "TSTU2700001"), found);
		} finally {
			shell.dispose();
		}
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

	/**
	 * DialogMiyContListView's Job Status: a status picked, sent as the combo's text with the order
	 * (getSearchParameter), lists the order's containers of that status; none or All every one.
	 */
	@Test
	void aJobStatusPickedListsTheOrdersContainersOfThatStatus() {
		List<String> listed = new ArrayList<String>();
		for (String status : new String[] { "", "All", "Processing", "Active", "Inactive" }) {
			MiyContListDomain search = new MiyContListDomain();
			search.setCymOlistCode("MIY0001");
			search.setJobOdrJobstatus(status);
			search.setJobOdrContno("");
			listed.add(status + ((MiyContListControl) bean("miyContListService")).getSearchWorkStatus(search).stream().map(MiyContListDomain::getCymOlistContno).collect(Collectors.toList()));
		}
		assertEquals("[[DEMU1234567], All[DEMU1234567], Processing[DEMU1234567], Active[], Inactive[]]", listed.toString());
	}

	/** DialogMiyContListView's CNTR No, sent with the order (getSearchParameter): the order's container of that number, none for one the order does not hold. */
	@Test
	void aContainerNumberTypedListsThatContainerOfTheOrder() {
		List<String> listed = new ArrayList<String>();
		for (String number : new String[] { "DEMU1234567", "DEMU7654321" }) {
			MiyContListDomain search = new MiyContListDomain();
			search.setCymOlistCode("MIY0001");
			search.setJobOdrJobstatus("");
			search.setJobOdrContno(number);
			listed.add(((MiyContListControl) bean("miyContListService")).getSearchWorkStatus(search).stream().map(MiyContListDomain::getCymOlistContno).collect(Collectors.toList()).toString());
		}
		assertEquals("[[DEMU1234567], []]", listed.toString());
	}

	/**
	 * Yard Block Plan's job order monitoring (YardCellDisplayHandler.resetJobMap): a bay's two gate-in
	 * and one gate-out jobs take the rows down from the top, its discharge and load the rows up from 01, a row each.
	 */
	@Test
	void eachJobOrderOfABayTakesARowOfItsOwn() throws Exception {
		HashMap<String, int[]> counts = new HashMap<String, int[]>();
		counts.put("1-3", new int[] { 2, 1, 0, 0, 1, 1, 0 });
		Method reset = YardCellDisplayHandler.class.getDeclaredMethod("resetJobMap", HashMap.class, String.class, int.class);
		reset.setAccessible(true);
		assertEquals("{1-3-01=DS, 1-3-02=LD, 1-3-04=GO, 1-3-05=GI, 1-3-06=GI}", new TreeMap<Object, Object>((HashMap<?, ?>) reset.invoke(new YardCellDisplayHandler(), counts, "1", 6)).toString());
	}

	/** DialogMiyContListView's rows checked (ContainerSelectionDisplayHandler.selectDisplayList): a container with no point, its hidden Point cell empty, is selected. */
	@Test
	void aListedContainerWithNoPointIsSelected() {
		IWorkbenchPage page = WorkbenchDomain.getPage();
		WorkbenchDomain.setPage((IWorkbenchPage) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IWorkbenchPage.class },
				(proxy, method, args) -> method.getReturnType().isArray() ? Array.newInstance(method.getReturnType().getComponentType(), 0) : null));
		Shell shell = new Shell(Display.getDefault());
		try {
			Table table = new Table(shell, SWT.MULTI);
			for (String code : new String[] { "S006", "C001", "C002" }) {
				new TableColumn(table, SWT.NONE).setText(ConfigurationFileHandler.getShortName(code));
			}
			new TableItem(table, SWT.NONE).setText(new String[] { "1", "DEMU1234567", "" });
			table.selectAll();
			ContainerSelectionDisplayHandler.selectDisplayList(table);
			assertEquals("[DEMU1234567 0.0]", YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().stream()
					.map(d -> d.getContNo() + " " + d.getPoint()).collect(Collectors.toList()).toString());
		} finally {
			YardPlanContInfoInstanceDomain.getInstance().getSelectedContInfoList().clear();
			shell.dispose();
			WorkbenchDomain.setPage(page);
		}
	}

	/** RealtimeAllocationLogView: the containers allocation could not place. */
	@Test
	void theRealtimeAllocationLogListsUnplacedContainers() {
		List<NonAllocatedCntrInfoLog> logs = ((YardLogViewManager) OpusServiceFinder.getService(YardLogViewManager.class)).getNonAllocatedCntrInfoLogs();

		assertEquals(1, logs.size());
		assertEquals("L0001", logs.get(0).getLogId());
		assertEquals("DEMU1234567", logs.get(0).getCntrNo());
	}

	/** The score log tab of the allocation logs (YardScoreLogLogicImplNewer): logs of an equation the factor weights do not define are searched. */
	@Test
	void scoreLogsOfAnUndefinedEquationAreSearched() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		// the grid's header font and colours, as the workbench's start loads and registers them
		org.eclipse.osgi.util.NLS.initializeMessages(FontConstants.class.getName(), FontConstants.class);
		org.eclipse.osgi.util.NLS.initializeMessages(ColorConstants.class.getName(), ColorConstants.class);
		com.evratia.tos.pno.rcp.font.FontConfigurator.getInstance().configure(FontConstants.class);
		try {
			com.evratia.tos.ui.yard.score.log.view.newone.YardScoreLogLogicImplNewer logic = new com.evratia.tos.ui.yard.score.log.view.newone.YardScoreLogLogicImplNewer();
			logic.createComposite(shell);
			List<com.evratia.tos.yard.score.log.YardScoreLog> logs = ((com.evratia.tos.yard.score.log.YardScoreLogManager) OpusServiceFinder.getService(com.evratia.tos.yard.score.log.YardScoreLogManager.class)).getYardScoreLogsByLogId("HKC0001");
			assertEquals("[HOUSEKEEPING_GROUP1 1B-01-1-1]", logs.stream().map(l -> l.getEquationName() + " " + l.getSubjectName()).collect(Collectors.toList()).toString());
			logic.setScoreLogList(logs);
			logic.getSearchYardScoreLogList();
		} finally {
			shell.dispose();
		}
	}

	/**
	 * Non Allocated Container's list and the Yard Container Filter List (the rows a container filter
	 * finds, whose weight Data Correction may change) show DEMU7654321 with the values of the General
	 * screens: 22G1, empty, XX, DML, DEHAM.
	 */
	@Test
	void aNonAllocatedContainerHasTheValuesOfTheFilterList() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			NonAllocatedContainerView view = new NonAllocatedContainerView();
			view.init(ViewSites.site(new ToolBarManager(), null));
			view.createPartControl(shell);
			assertEquals("[DEMU7654321 22G1 DV E 2200 XX GC DML DEMO 001/2026 DEHAM]", Arrays.stream(((Table) field(view, "conTable")).getItems())
					.filter(i -> "DEMU7654321".equals(i.getText(0))).map(i -> IntStream.range(0, 11).mapToObj(i::getText).collect(Collectors.joining(" "))).collect(Collectors.toList()).toString());
		} finally {
			shell.dispose();
		}
		assertEquals("[DEMU7654321 22G1 DV E XX GC DML DEMO 001/2026 DEHAM]", new ContainerFilterSummaryView().searchFilterData(new ContainerFilterItemDomain()).stream()
				.filter(c -> "DEMU7654321".equals(c.getCyyContContno())).map(c -> String.join(" ", c.getCyyContContno(), c.getCyyContIso(), c.getCyyContConttype(), c.getFm(),
						c.getCyyContClass(), c.getCyyContCommodity(), c.getCyyContOperator(), c.getCyyContOutvessel(), c.getCyyContOutvoyage(), c.getCyyContDischport())).collect(Collectors.toList()).toString());
	}

	/** Yard Container Filter List: its rotation columns are headed In, Out and Next, each by its own title. */
	@Test
	void theFilterListRotationColumnsHaveTheirOwnHeaders() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		// the grid's header font, as the workbench's start loads and registers it
		org.eclipse.osgi.util.NLS.initializeMessages(FontConstants.class.getName(), FontConstants.class);
		com.evratia.tos.pno.rcp.font.FontConfigurator.getInstance().configure(FontConstants.class);
		try {
			assertEquals("[In Rot. No, Out Rot. No, Next Rot. No]", new com.evratia.tos.pno.yard.view.provider.ContainerFilterListColumnProvider(new com.evratia.tos.pno.grid.TGridViewer(shell, SWT.NONE, "FilterListTest"))
					.createColumn().stream().map(org.eclipse.swt.widgets.Item::getText).filter(t -> t.contains("Rot.")).collect(Collectors.toList()).toString());
		} finally {
			shell.dispose();
		}
	}

	/** Preadvice Summary: its Search shows the number of rows it lists in the total beside the filters. */
	@Test
	void thePreadviceSummaryShowsItsTotal() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			PreadviceSummaryView view = new PreadviceSummaryView();
			view.init(ViewSites.site(new ToolBarManager(), null));
			view.createPartControl(shell);
			((IAction) field(view, "searchAction")).run();
			shell.setSize(1200, 600);
			shell.layout(true, true);
			Label total = (Label) field(view, "totalLabel");
			assertEquals("Total : 1", total.getText());
			assertTrue(total.getSize().x >= total.computeSize(SWT.DEFAULT, SWT.DEFAULT).x, "total shown " + total.getSize().x);
		} finally {
			shell.dispose();
		}
	}

	/** Node Route Table: a Delete declined and pressed again deletes no row the server keeps: the table lists the stored nodes. */
	@Test
	void aDeclinedNodeDeleteLeavesTheStoredNodesListed() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			NodeRouteTableView view = new NodeRouteTableView();
			view.init(ViewSites.site(new ToolBarManager(), null));
			view.createPartControl(shell);
			Table table = (Table) field(view, "nodeRouteTable");
			table.setSelection(1);
			table.notifyListeners(SWT.Selection, new Event());
			IAction delete = (IAction) field(view, "deleteAction");
			answering(1, delete);
			answering(0, delete);
			YardRouteNodeControl service = (YardRouteNodeControl) bean("yardRouteNodeService");
			assertEquals(service.getListRouteNode(new YardRouteNodeDomain()).stream().map(YardRouteNodeDomain::getNode).collect(Collectors.toList()).toString(),
					Arrays.stream(table.getItems()).map(i -> i.getText(0)).collect(Collectors.toList()).toString());
		} finally {
			shell.dispose();
		}
	}

	/** Runs the action, closing each message dialog it opens with the button of that index (0: Yes or OK, 1: No). */
	private static void answering(final int button, IAction action) {
		final boolean[] done = { false };
		final Display display = Display.getDefault();
		display.timerExec(100, new Runnable() {
			public void run() {
				for (Shell s : done[0] ? new Shell[0] : display.getShells()) {
					if (s.getData() instanceof org.eclipse.jface.dialogs.MessageDialog) {
						press(s, button);
					}
				}
				if (!done[0]) {
					display.timerExec(100, this);
				}
			}
		});
		try {
			action.run();
		} finally {
			done[0] = true;
		}
	}

	private static void press(Composite c, int button) {
		for (Control child : c.getChildren()) {
			if (child instanceof Button && Integer.valueOf(button).equals(child.getData())) {
				child.notifyListeners(SWT.Selection, new Event());
				return;
			} else if (child instanceof Composite) {
				press((Composite) child, button);
			}
		}
	}

	private static Object field(Object o, String name) throws ReflectiveOperationException {
		java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	private static String areas(String block) {
		new YardPlanDataHandler().createCypBayList();
		return YardPlanContInfoInstanceDomain.getInstance().getCypBayList().stream().filter(a -> block.equals(a.getBlckIdxNo()))
				.map(a -> a.getCypBayClass() + " " + a.getFmBayIdxNo() + "-" + a.getTobayIdxNo()).collect(Collectors.toList()).toString();
	}

	/**
	 * Yard Block Plan in Plan mode draws the plan areas the server keeps: the sample area of 1A, two
	 * areas allocated to a grouping factor on bays marked in 1B (each numbered by the server), one
	 * moved by the boundary dialog, both deleted.
	 */
	@Test
	void aBlockPlanIsMadeMovedAndDeleted() {
		assertEquals("[XZ 1-4]", areas("1"));

		YardCypBayControl cypBays = (YardCypBayControl) bean("yardCypBayService");
		for (String[] bays : new String[][] { { "1", "2" }, { "5", "6" } }) {
			YardCypBayDomain area = new YardCypBayDomain();
			area.setCypBayClass("XZ");
			area.setCypBayPseq("1");
			area.setBlckIdxNo("2");
			area.setFmBayIdxNo(bays[0]);
			area.setTobayIdxNo(bays[1]);
			area.setFmRowIdxNo("0");
			area.setToRowIdxNo("1");
			cypBays.insertCypBay(area);
		}
		assertEquals("[XZ 1-2, XZ 5-6]", areas("2"));
		assertEquals("[1 1-4, 2 1-2, 2 5-6]", boundaries("1"));

		// the boundary dialog and Yard Plan : Delete give the area's own border
		List<YardCypBayDomain> made = YardPlanContInfoInstanceDomain.getInstance().getCypBayList().stream().filter(a -> "2".equals(a.getBlckIdxNo())).collect(Collectors.toList());
		YardCypBayDomain moved = new YardCypBayDomain();
		moved.setCypBayClass("XZ");
		moved.setCypBayPseq("1");
		moved.setCypBayBorder(made.get(1).getCypBayBorder());
		moved.setFmBayIdxNo("4");
		moved.setTobayIdxNo("5");
		cypBays.updateCypBay(moved);
		assertEquals("[XZ 1-2, XZ 4-5]", areas("2"));
		assertEquals("[1 1-4, 2 1-2, 2 4-5]", boundaries("1"));

		for (YardCypBayDomain area : made) {
			YardGrpFactorDomain bay = new YardGrpFactorDomain();
			bay.setCypBayClass("XZ");
			bay.setCypBayPseq("1");
			bay.setCypBayBorder(String.valueOf(area.getCypBayBorder()));
			((YardGrpFactorControl) bean("yardGrpFactorService")).deleteCypBay(bay);
		}
		assertEquals("[]", areas("2"));
		assertEquals("[XZ 1-4]", areas("1"));
		assertEquals("[1 1-4]", boundaries("1"));
	}

	/** The grouping factor tree's rows under the factor of the plan sequence: block, bays. */
	private static String boundaries(String pseq) {
		YardGrpFactorDomain param = new YardGrpFactorDomain();
		param.setCateTp("1023YP");
		return ((YardGrpFactorControl) bean("yardGrpFactorService")).getGroupingFactors(param).stream().filter(p -> pseq.equals(p.getYardGrpFactorDomain().getCypPlanPseq()))
				.flatMap(p -> p.getYardGrpFactorBndyDomains().stream()).map(b -> b.getBlckIdxNo() + " " + b.getFmBayIdxNo() + "-" + b.getToBayIdxNo()).sorted().collect(Collectors.toList()).toString();
	}

	/** Yard Map Layout Edit: the user's filters are layout rows; saving a filter's blocks keeps them drawable. */
	@Test
	void aSavedLayoutKeepsItsBlocks() {
		YardBlockControl service = (YardBlockControl) bean("yardBlockService");
		YardBlockDomain user = new YardBlockDomain();
		user.setCdyYmapUserid("USER01");
		assertTrue(service.getListForYardMapByUserid(user).stream().allMatch(b -> b.getCdyYmapFiltername() != null));

		YardBlockDomain row = new YardBlockDomain();
		row.setCdyYmapUserid("USER01");
		row.setCdyYmapFiltername("DEMO LAYOUT^100");
		row.setCdyYmapBlock("1B");
		row.setCdyYmapPositionx("150");
		row.setCdyYmapPositiony("258");
		service.insertCdyYardmapLayout(row);

		YardBlockDomain oneB = service.getListForYardMapByFiltername(row).stream().filter(b -> "1B".equals(b.getBlckNm())).findFirst().get();
		assertEquals("150 2 4", oneB.getCdyYmapPositionx() + " " + oneB.getBlckIdxNo() + " " + oneB.getRowMax());
		assertEquals(3, service.getListForYardMap("1016RL").size());
	}

	/** Grouping Factor: after a factor is saved the user group combo still lists names only. */
	@Test
	void theGroupingFactorCodeListsHoldNames() {
		YardGrpFactorControl service = (YardGrpFactorControl) bean("yardGrpFactorService");
		YardGrpFactorDomain factor = new YardGrpFactorDomain();
		factor.setCateNm("V4GF");
		factor.setCateTp("1023YP");
		factor.setCypPlanClass("XZ");
		service.insertCypPlan(factor);

		assertEquals("[PLANNER]", service.getUserGroup().stream().map(YardGrpFactorDomain::getCypGrpGroupname).collect(Collectors.toList()).toString());
		assertEquals("[20, 40, 45]", service.getListSizeCode().stream().map(YardGrpFactorDomain::getCdcSizeCode).collect(Collectors.toList()).toString());
	}

	/** Movement In Yard: a saved order is listed by the order search of its director. */
	@Test
	void aSavedMovementOrderIsListed() {
		MovementInYardControl service = (MovementInYardControl) bean("movementInYardService");
		MovementInYardDomain order = new MovementInYardDomain();
		order.setCymOrderCode("YC261212101010");
		order.setCymOrderDescription("YARD TEST MOVE");
		order.setCymOrderDirector("USER01");
		service.insertCymOrder(order);

		assertTrue(service.getListCymOrderUser("", "", "", "20261205", "20261212").stream().anyMatch(o -> "YARD TEST MOVE".equals(o.getCymOrderDescription())));
	}

	/**
	 * Movement In Yard's Search Date: PLAN lists the orders planned in the period (MIY0001 on 10 Dec,
	 * an order saved today on today), ALLOCATE none (none is allocated yet); none picked, the period
	 * narrows nothing.
	 */
	@Test
	void theSearchDateListsTheOrdersOfItsDateInThePeriod() {
		MovementInYardControl service = (MovementInYardControl) bean("movementInYardService");
		MovementInYardDomain order = new MovementInYardDomain();
		order.setCymOrderCode("YD0001");
		order.setCymOrderDescription("YARD TEST DATE");
		service.insertCymOrder(order);
		String today = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
		try {
			List<String> listed = new ArrayList<String>();
			for (String[] v : new String[][] { { "PLAN", "20261210", "20261210" }, { "PLAN", today, today }, { "ALLOCATE", "20261201", today }, { "", "20261210", today } }) {
				listed.add(service.getListCymOrderUser("", "", v[0], v[1], v[2]).stream().map(MovementInYardDomain::getCymOrderCode).filter(c -> c.matches("MIY0001|YD0001"))
						.sorted().collect(Collectors.toList()).toString());
			}
			assertEquals("[[MIY0001], [YD0001], [], [MIY0001, YD0001]]", listed.toString());
		} finally {
			service.deleteCymOrder(new String[] { "YD0001" });
		}
	}

	/** Movement In Yard: an order's remark saved as the screen saves it keeps the order's YT counts. */
	@Test
	void aMovementOrderRemarkKeepsItsYtCounts() {
		MovementInYardControl service = (MovementInYardControl) bean("movementInYardService");
		MovementInYardDomain order = new MovementInYardDomain();
		order.setCymOrderCode("MIY0001");
		order.setCymOrderDescription("Remarshalling 1A to 1B");
		order.setCymOrderRemark("YARD TEST REMARK");
		order.setCymOrderHoldchk("N");
		order.setYtuse("Y");
		service.updateCymOrder(order);
		service.updateJobQueueSchedule(order);

		assertEquals("[YARD TEST REMARK 1 2]", service.getListCymOrderUser("", "", "", "20261205", "20261212").stream().filter(o -> "MIY0001".equals(o.getCymOrderCode()))
				.map(o -> o.getCymOrderRemark() + " " + o.getYtmin() + " " + o.getYtmax()).collect(Collectors.toList()).toString());
	}

	/**
	 * Movement In Yard's order list: a header clicked (Order Code) sorts the rows by its column,
	 * first descending, clicked again ascending.
	 */
	@Test
	void aClickedOrderListHeaderSortsTheRows() throws Exception {
		MovementInYardControl service = (MovementInYardControl) bean("movementInYardService");
		String[] added = { "YS0002", "YS0001" };
		for (String code : added) {
			MovementInYardDomain order = new MovementInYardDomain();
			order.setCymOrderCode(code);
			order.setCymOrderDescription("YARD TEST SORT");
			order.setCymOrderDirector("USER01");
			service.insertCymOrder(order);
		}
		Shell shell = new Shell(Display.getDefault());
		// the grid's header font and colours, as the workbench's start loads and registers them
		org.eclipse.osgi.util.NLS.initializeMessages(FontConstants.class.getName(), FontConstants.class);
		org.eclipse.osgi.util.NLS.initializeMessages(ColorConstants.class.getName(), ColorConstants.class);
		com.evratia.tos.pno.rcp.font.FontConfigurator.getInstance().configure(FontConstants.class);
		try {
			shell.setSize(1600, 1000);
			MovementInYardView view = new MovementInYardView();
			view.init(ViewSites.site(new ToolBarManager(), null));
			view.createPartControl(shell);
			shell.layout(true, true);
			org.eclipse.nebula.widgets.grid.Grid grid = (org.eclipse.nebula.widgets.grid.Grid) field(view, "tGrid");
			List<String> before = codes(grid);
			List<String> clicked = new ArrayList<String>();
			for (int i = 0; i < 2; i++) {
				org.eclipse.swt.graphics.Rectangle cell = grid.getItem(0).getBounds(2);
				for (int type : new int[] { SWT.MouseDown, SWT.MouseUp }) {
					org.eclipse.swt.widgets.Event e = new org.eclipse.swt.widgets.Event();
					e.button = 1;
					e.x = cell.x + cell.width / 2;
					e.y = grid.getHeaderHeight() / 2;
					grid.notifyListeners(type, e);
				}
				clicked.add(codes(grid).toString());
			}
			List<String> up = before.stream().sorted().collect(Collectors.toList());
			List<String> down = new ArrayList<String>(up);
			java.util.Collections.reverse(down);
			assertTrue(before.containsAll(Arrays.asList("MIY0001", "YS0002", "YS0001")));
			assertEquals(Arrays.asList(down.toString(), up.toString()), clicked);
		} finally {
			shell.dispose();
			service.deleteCymOrder(added);
		}
	}

	private static List<String> codes(org.eclipse.nebula.widgets.grid.Grid grid) {
		return Arrays.stream(grid.getItems()).map(item -> item.getText(2)).collect(Collectors.toList());
	}

	/** Interface Test and the plan checks of a bay view's drag (ValidationHandler.getYardIncontInfo): the yard container of the number given, none for another. */
	@Test
	void theYardContainerLookupFindsTheNumberGiven() {
		YardInContainerDomain cont = ValidationHandler.getYardIncontInfo("DEMU1000005");
		assertEquals("22G1 1A-05-1-1 5.0", cont.getCyyContIso() + " " + cont.getCyyContClocation() + " " + cont.getCyyContPoint());
		assertEquals(null, ValidationHandler.getYardIncontInfo("DEMU0000000"));
	}

	/**
	 * A yard container dragged to an empty cell of a bay view with no movement order
	 * (EventActionHandler.planAndRedrawFigure): the plan check passes it, updateTransfer answers its
	 * plan sequence, and the bay views' Planned mode and its lookup read its plan.
	 */
	@Test
	void aYardContainerDraggedToABayViewCellIsPlanned() {
		YardPlanContInfoDomain cont = new YardCellDataHandler().getCurrentContInfoInYard(new YardPlanDataHandler().createCurrentInstanceContListInYard(new String[] { "1-1" }), "1", "1", "1", "0");
		YardBayFigure bay = new YardBayFigure();
		bay.setYardBayDomain(YardCache.getYardMap().getBay("1", "4"));
		YardCellFigure cell = new YardCellFigure();
		cell.setCellId("1-4-2-0");
		assertEquals(0, ValidationHandler.isValidationYardLocation(bay, cell, cont, null));
		cont.setPlanSituation("QYY");
		// as at the program's start: no order selected
		YardPlanJobDomain.getInstance().setMovementInYardOrderCode(null);
		// the bay view's copy of the container older than a move: the plan leaves its slot as stored
		cont.setCrntPsnIdxNo3("3");
		List<String> seq = (List<String>) new EventActionHandler().insertPlanningData(new ArrayList<YardPlanContInfoDomain>(Arrays.asList(cont))).get("SEQ_ARR");
		assertEquals(1, seq.size());
		HashMap<String, ArrayList<YardPlanContInfoDomain>> planned = new YardPlanDataHandler().createCurrentInstancePlannedContList(new String[] { "1-4" });
		assertEquals("[TSTU2700001 " + seq.get(0) + "]", planned.get("1-4-2-0").stream().map(c -> c.getContNo() + " " + c.getMiyPlanseq()).collect(Collectors.toList()).toString());
		// a 20' plan is drawn in its own bay only
		assertTrue(YardCellDataHandler.getCurrentPlannedContInfo(planned, "1", "5", "2", "0").isEmpty());
		assertEquals("TSTU2700001", new YardCellDataHandler().getCurrentContInfoInYard(new YardPlanDataHandler().createCurrentInstanceContListInYard(new String[] { "1-1" }), "1", "1", "1", "0").getContNo());
		YardInContainerDomain lookup = ValidationHandler.getYardIncontInfo("TSTU2700001");
		assertEquals("QYY 1A-07-3-1 null", lookup.getCyyContPsituation() + " " + lookup.getCyyContPlocation() + " " + lookup.getCyyContMiyorderno());
		SearchMultiContainerDomain search = new SearchMultiContainerDomain();
		search.setContList(new ArrayList<String>(Arrays.asList("TSTU2700001")));
		SearchMultiContainerDomain found = ((SearchMultiContainerControl) bean("searchMultiContainerService")).selectYardContainerByContainerFind(search).get(0);
		assertEquals("1A-01-2-1 1A-07-3-1", found.getCyyClocation() + " " + found.getCyyPlocation());
	}

	/**
	 * Under a movement order, a Yard Area Plan container (EventActionHandler.vitualPlanAndRedrawFigure)
	 * and a yard container dropped on a bay view: a plan sequence each, in order; the order lists and
	 * counts both (one re-planned once, as MIY0001 its one), and the area's Virtual Block Container List shows the plan (Plan Loc);
	 * the area's container keeps its weight.
	 */
	@Test
	void containersPlannedUnderAnOrderAreItsContainers() {
		MovementInYardDomain order = new MovementInYardDomain();
		order.setCymOrderCode("MIY0046");
		order.setCymOrderAlloqty("0");
		((MovementInYardControl) bean("movementInYardService")).insertCymOrder(order);
		YardPlanContInfoDomain area = new YardPlanContInfoDomain();
		area.setContNo("DEMU9910001");
		area.setIso("45G1");
		area.setCurrentLocation("91");
		YardPlanContInfoDomain yard = new YardCellDataHandler().getCurrentContInfoInYard(new YardPlanDataHandler().createCurrentInstanceContListInYard(new String[] { "1-2" }), "1", "2", "1", "0");
		for (YardPlanContInfoDomain c : Arrays.asList(area, yard)) {
			c.setPlanPsnIdxNo1("1");
			c.setPlanPsnIdxNo2("4");
			c.setPlanPsnIdxNo3(c == area ? "3" : "1");
			c.setPlanPsnIdxNo4("0");
		}
		YardPlanJobDomain.getInstance().setMovementInYardOrderCode("MIY0046");
		List<String> seq = (List<String>) new EventActionHandler().insertPlanningData(new ArrayList<YardPlanContInfoDomain>(Arrays.asList(area, yard))).get("SEQ_ARR");
		// a re-plan of one of the order's containers
		yard.setPlanPsnIdxNo2("5");
		new EventActionHandler().insertPlanningData(new ArrayList<YardPlanContInfoDomain>(Arrays.asList(yard)));
		YardPlanJobDomain.getInstance().setMovementInYardOrderCode(null);
		assertEquals(2, seq.stream().distinct().count());
		// as Movement In Yard's container list shows them (Plan Loc, ETW)
		assertEquals("[DEMU7654321 1A-09-2-1 , DEMU9910001 1A-06-4-1 ]", ((MiyContListControl) bean("miyContListService")).getListMiyCont("MIY0046").stream()
				.map(c -> c.getCymOlistContno() + " " + c.getCyyContPlocation() + " " + DateTimeUtil.getDayTypeStr(c.getJobOdrEtwdate(), "-")).sorted().collect(Collectors.toList()).toString());
		assertEquals("[MIY0001 1, MIY0046 2]", ((MovementInYardControl) bean("movementInYardService")).getCymOrderList(new MovementInYardDomain()).stream()
				.filter(o -> o.getCymOrderCode().startsWith("MIY")).map(o -> o.getCymOrderCode() + " " + o.getCymOrderAlloqty()).sorted().collect(Collectors.toList()).toString());
		YardContainerFilterListDomain search = new YardContainerFilterListDomain();
		search.setCyyContPlocation("91");
		search.setCyyContClocation("91");
		assertEquals("[DEMU9910001 1A-06-4-1 " + seq.get(0) + "]", ((YardContainerFilterListControl) bean("yardContainerFilterListService")).getYardVirtualBlockContainerList(search).stream()
				.map(c -> c.getCyyContContno() + " " + c.getCyyContPlocation() + " " + c.getMiyPlanseq()).collect(Collectors.toList()).toString());
		// the area's box, sent with no weight, keeps its own (21000): Block Stack Detail labels its plan "21.0", not "0"
		assertEquals("[DEMU9910001 21000.0]", new YardPlanDataHandler().createCurrentInstancePlannedContList(new String[] { "1-4" }).get("1-4-3-0").stream()
				.map(c -> c.getContNo() + " " + c.getWeight()).collect(Collectors.toList()).toString());
	}

	/**
	 * The bay views draw DEMU7654321 in its slot 1A-03-2-1 (bay, row and tier indexes 2-1-0): Block
	 * Stack Detail and the single bay plan by the bay's slots, Quick Yard Bay's yard section by its inventory.
	 */
	@Test
	void theBayViewsDrawTheContainerOfItsSlot() {
		HashMap<String, YardPlanContInfoDomain> current = new YardPlanDataHandler().createCurrentInstanceContListInYard(new String[] { "1-1", "1-2" });
		assertEquals("DEMU7654321", new YardCellDataHandler().getCurrentContInfoInYard(current, "1", "2", "1", "0").getContNo());

		Location bay = new Location(Location.YARD);
		bay.setPsnIdxNo1("1");
		bay.setPsnIdxNo2("2");
		assertEquals("[DEMU7654321 1-2-1-0]", new InventoryCategorizer(((IYardInventory) OpusServiceFinder.getService(IYardInventory.class)).getInventoryList(Arrays.asList(bay)))
				.getContainerListByCurrentBay(bay).stream().map(c -> c.getInventory().getCntr().getCntrNo() + " " + c.getInventory().getCurLoc()).collect(Collectors.toList()).toString());
	}

	/** Block Stack Detail and the single bay plan paint each container of bays 1A-01 and 1A-03 in every colour mode of the combo (Port to Length). */
	@Test
	void theBayViewsPaintEveryContainerInEveryColourMode() {
		HashMap<String, YardPlanContInfoDomain> current = new YardPlanDataHandler().createCurrentInstanceContListInYard(new String[] { "1-1", "1-2" });
		assertEquals("[]", current.values().stream().flatMap(c -> IntStream.rangeClosed(0, 10)
				.filter(mode -> YardUtil.setCellBgColor(null, c, mode) == null || YardUtil.setCellFgColor(null, c, mode) == null).mapToObj(mode -> c.getContNo() + " " + mode))
				.collect(Collectors.toList()).toString());
	}

	/** Block Stack Detail's colour drop-down shows the mode last picked there (Operator), not Yard Block Plan's (Class), and keeps it. */
	@Test
	void theBayPlanColourDropDownShowsItsOwnMode() {
		YardPlanJobDomain modes = YardPlanJobDomain.getInstance();
		int block = modes.getCellBgColorModeByBlockPlan(), bay = modes.getCellBgColorModeByBayPlan();
		Shell shell = new Shell(Display.getDefault());
		try {
			modes.setCellBgColorModeByBayPlan(4);
			modes.setCellBgColorModeByBlockPlan(2);
			ToolBarManager bar = new ToolBarManager();
			bar.add(new com.evratia.tos.pno.yard.layout.YardCellBgColorHandler(null, YardBayPlanView.ID).getCombo(shell));
			bar.createControl(shell);
			assertEquals("Operator 4", ((Combo) bar.getControl().getChildren()[0]).getText() + " " + modes.getCellBgColorModeByBayPlan());
		} finally {
			modes.setCellBgColorModeByBlockPlan(block);
			modes.setCellBgColorModeByBayPlan(bay);
			shell.dispose();
		}
	}

	/** Block Stack Detail reads only the bays it selects, keyed "<block index>-<bay index>" (Yard Bay reads a block's: below). */
	@Test
	void blockStackDetailReadsTheSelectedBaysOnly() {
		assertEquals("[1-1, 1-2]", ((YardBayControl) bean("yardBayService")).getListCdyYardBay(new String[] { "1-1", "1-2" }).stream()
				.map(b -> b.getBlockIndex() + "-" + b.getBayIndex()).sorted().collect(Collectors.toList()).toString());
	}

	/** Yard Bay: the form's tier default replaces the bay's, no row is added. */
	@Test
	void aYardBayTierDefaultIsSavedInPlace() {
		YardBayControl service = (YardBayControl) bean("yardBayService");
		YardBayDomain bay = new YardBayDomain();
		bay.setBlockIndex("2");
		bay.setBayIndex("3");
		bay.setUsableTierCount(3);
		service.updateCdyYardBayTierDefault(bay);

		List<YardBayDomain> bays = service.getListCdyYardBay("2");
		assertEquals(6, bays.size());
		assertEquals("3 05", bays.stream().filter(b -> "3".equals(b.getBayIndex())).map(b -> b.getUsableTierCount() + " " + b.getBay20Name()).findFirst().get());
	}

	/**
	 * Yard Bay: a bay picked in the list shows its own values in the form, which the toolbar's Save
	 * writes into the ticked bays: block 1's bay 1 holds the commodity DR, which the drop-down does
	 * not offer, so it shows none, not the General shown before the pick.
	 */
	@Test
	void aPickedYardBayShowsItsOwnCommodity() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			YardBayView view = new YardBayView();
			view.init(ViewSites.site(new ToolBarManager(), null));
			view.createPartControl(shell);
			YardBayView.getBayList("1");
			Table table = (Table) field(view, "yardBayTable");
			table.setSelection(Arrays.stream(table.getItems()).filter(i -> "1".equals(i.getText(1))).findFirst().get());
			table.notifyListeners(SWT.Selection, new Event());
			assertEquals("DR : Dry []", ((Combo) field(view, "classCombo")).getText() + " [" + ((Combo) field(view, "commodityCombo")).getText() + "]");
		} finally {
			shell.dispose();
		}
	}

	/**
	 * Yard Bay's Save of a ticked bay (block 2's bay 6) keeps the class and commodity picked in the
	 * drop-downs with those picked in the lists beside them: Dry and Reefer, General and Reefer.
	 */
	@Test
	void aSavedYardBayKeepsItsMajorClassAndCommodity() throws Exception {
		assertEquals("DR,R G,R", savedYardBay("2", "6", "DR : Dry", "R : Reefer", "G : General", "R : Reefer"));
	}

	/**
	 * Yard Bay's Save of a picked bay whose commodity the drop-down lacks (block 1's bay 1: DR) saves
	 * the bay as the form shows it: its class, and no commodity.
	 */
	@Test
	void aPickedYardBayWhoseCommodityTheDropDownLacksIsSaved() throws Exception {
		assertEquals("DR ", savedYardBay("1", "1"));
	}

	/**
	 * The Yard Bay form's Save of the bay picked and ticked, with the drop-down and list items given
	 * (class, its list, commodity, its list): the class and commodity then stored.
	 */
	private static String savedYardBay(String block, String bayIndex, String... picks) throws Exception {
		YardBayControl service = (YardBayControl) bean("yardBayService");
		YardBayDomain before = service.getListCdyYardBay(block).stream().filter(b -> bayIndex.equals(b.getBayIndex())).findFirst().get();
		Shell shell = new Shell(Display.getDefault());
		try {
			YardBayView view = new YardBayView();
			view.init(ViewSites.site(new ToolBarManager(), null));
			view.createPartControl(shell);
			YardBayView.getBayList(block);
			Table table = (Table) field(view, "yardBayTable");
			TableItem item = Arrays.stream(table.getItems()).filter(i -> bayIndex.equals(i.getText(1))).findFirst().get();
			table.setSelection(item);
			table.notifyListeners(SWT.Selection, new Event());
			item.setChecked(true);
			String[] names = { "classCombo", "classList", "commodityCombo", "commodityList" };
			for (int i = 0; i < picks.length; i++) {
				Object control = field(view, names[i]);
				if (control instanceof Combo) {
					((Combo) control).select(((Combo) control).indexOf(picks[i]));
				} else {
					((org.eclipse.swt.widgets.List) control).setSelection(new String[] { picks[i] });
				}
			}
			answering(0, (IAction) field(view, "saveAction"));
			YardBayDomain saved = service.getListCdyYardBay(block).stream().filter(b -> bayIndex.equals(b.getBayIndex())).findFirst().get();
			return saved.getClssCdCtnt() + " " + saved.getCargoTypeCtnt();
		} finally {
			service.updateCdyYardBayAll(before);
			shell.dispose();
		}
	}

	/**
	 * Yard Bay's Delete, a ticked bay at a time (block 1's bays 6 and 5, 1A-11 and 1A-09): each goes
	 * alone, and the form's Save of it then (the form still shows it) stores no bay again; the
	 * block's other bays stay in the list and in the yard layout's bay map, whose block
	 * draws the bays it has; the yard map read at a new sign-in, whose blocks Yard Block Plan draws,
	 * holds the other bays (its width their count), and the block's bay drop-down (common combo 18)
	 * offers them.
	 */
	@Test
	void aTickedYardBayIsDeletedAlone() throws Exception {
		YardBayControl service = (YardBayControl) bean("yardBayService");
		List<YardBayDomain> before = service.getListCdyYardBay("1");
		Shell shell = new Shell(Display.getDefault());
		try {
			YardBayView view = new YardBayView();
			view.init(ViewSites.site(new ToolBarManager(), null));
			view.createPartControl(shell);
			Table table = (Table) field(view, "yardBayTable");
			for (String bay : new String[] { "6", "5" }) {
				YardBayView.getBayList("1");
				table.setSelection(Arrays.stream(table.getItems()).filter(i -> bay.equals(i.getText(1))).findFirst().get());
				table.notifyListeners(SWT.Selection, new org.eclipse.swt.widgets.Event());
				Arrays.stream(table.getItems()).filter(i -> bay.equals(i.getText(1))).forEach(i -> i.setChecked(true));
				((IAction) field(view, "deleteAction")).run();
				// the form still shows the deleted bay: its Save changes nothing
				assertEquals("1 " + bay, ((org.eclipse.swt.widgets.Text) field(view, "blockCodeText")).getText() + " " + ((org.eclipse.swt.widgets.Text) field(view, "bayNumberText")).getText());
				assertTrue(press(shell, "Save"));
			}
			YardBayView.getBayList("1");
			assertEquals("[1, 2, 3, 4]", Arrays.stream(table.getItems()).map(i -> i.getText(1)).sorted().collect(Collectors.toList()).toString());
			assertEquals("[1-0, 1-1, 1-2, 1-3, 2-0, 2-1, 2-2, 2-3, 2-4, 2-5]", service.getListCdyYardBay().keySet().stream().sorted().collect(Collectors.toList()).toString());
			YardBlockDomain layout = new YardBlockDomain();
			layout.setCdyYmapFiltername("DEMO LAYOUT^100");
			assertEquals("[1-4]", ((YardBlockControl) bean("yardBlockService")).getListForYardMapByFiltername(layout).stream().filter(b -> "1A".equals(b.getBlckNm()))
					.map(b -> b.getBlckBayStIdxNo() + "-" + b.getBlckBayEndIdxNo()).collect(Collectors.toList()).toString());
			YardCache.refresh();
			assertEquals("[01, 03, 05, 07] 4", YardCache.getYardMap().getBayList("1").stream().map(YardBayDomain::getBay20Name).collect(Collectors.toList()) + " "
					+ YardCache.getYardMap().getBlock("1").getBlckBayEndIdxNo());
			org.eclipse.swt.widgets.Combo bays = new org.eclipse.swt.widgets.Combo(shell, SWT.NONE);
			com.evratia.tos.ui.commons.CommonComboHandler.setListBay(bays, "1A", 1);
			assertEquals("[01, 03, 05, 07]", Arrays.asList(bays.getItems()).toString());
		} finally {
			before.stream().filter(b -> Integer.parseInt(b.getBayIndex()) > 4).forEach(service::updateCdyYardBayAll);
			YardCache.refresh();
			shell.dispose();
		}
	}

	/**
	 * Invalid Container List: the reasons its drop-down offers (common code group 0400, in their
	 * order), and its search with each lists the containers of that reason.
	 */
	@Test
	void eachInvalidGroundingReasonListsItsContainers() {
		List<com.evratia.tos.dto.code.model.CommonCodeDomain> reasons = new ArrayList<com.evratia.tos.dto.code.model.CommonCodeDomain>(com.evratia.tos.app.cache.CodeCache.getCommonCodeList("0400"));
		reasons.sort(java.util.Comparator.comparing(com.evratia.tos.dto.code.model.CommonCodeDomain::getOrderSeqDp));
		YardGrpFactorControl service = (YardGrpFactorControl) bean("yardGrpFactorService");
		assertEquals("[Tier Over [DEMU4440001 TIER OVER], Size Mismatch [TSTU2700001 SIZE MISMATCH]]", reasons.stream().map(r -> {
			YardGrpFactorDomain search = new YardGrpFactorDomain();
			search.setReason(r.getCommCode());
			return r.getCommCodeNameDp() + " " + service.selectInvalidContainerList(search).stream().map(c -> c.getCyyContContno() + " " + c.getReason()).collect(Collectors.toList());
		}).collect(Collectors.toList()).toString());
	}

	/**
	 * Grouping Factor's Weight Group dialog: the yard's weight groups (category 1), their category's
	 * name (common code group 1051), and its sizes, which a picked rank's size must match; its grid's
	 * Max Tol. (in percent) and Final Max of each rank (weights as read, in kg).
	 */
	@Test
	void theWeightGroupsNameTheirCategory() throws Exception {
		List<com.evratia.tos.yard.weightgroup.WeightRank> ranks = ((com.evratia.tos.yard.weightgroup.WeightGroupManager) bean("weightGroupManager")).getAllWeightRanks();
		Method name = com.evratia.tos.pno.yard.weightgroup.WeightGroupLabelProvider.class.getDeclaredMethod("getCategoryName", String.class);
		name.setAccessible(true);
		com.evratia.tos.pno.yard.weightgroup.WeightGroupLabelProvider labels = new com.evratia.tos.pno.yard.weightgroup.WeightGroupLabelProvider();
		com.evratia.tos.pno.yard.weightgroup.WeightRankLabelProvider grid = new com.evratia.tos.pno.yard.weightgroup.WeightRankLabelProvider();
		List<String> groups = new ArrayList<String>();
		for (com.evratia.tos.yard.weightgroup.WeightRank rank : ranks) {
			if ("1".equals(rank.getCategory())) {
				groups.add(name.invoke(labels, rank.getCategory()) + " " + rank.getGroupName() + " " + grid.getColumnText(rank, com.evratia.tos.pno.yard.weightgroup.WeightRankColumnProvider.COLUMNS.Max_Tolerance.ordinal())
						+ " " + grid.getColumnText(rank, com.evratia.tos.pno.yard.weightgroup.WeightRankColumnProvider.COLUMNS.Final_Max_Weight.ordinal()));
			}
		}
		assertEquals("[YARD HEAVY40 5.0 34125.0, YARD LIGHT40 5.0 21000.0]", groups.stream().sorted().collect(Collectors.toList()).toString());
		// the dialog's sizes (common code group 1019), which its OK compares with the factor's size (20, 40)
		assertEquals("[20, 40]", com.evratia.tos.app.cache.CodeCache.getCommonCodeList("1019").stream().map(com.evratia.tos.dto.code.model.CommonCodeDomain::getCommCodeName).collect(Collectors.toList()).toString());
	}

	/** Weight Group's rank grid: a tolerance of 7 % (kept as 0.07) shows as 7.0. */
	@Test
	void aWeightRankShowsItsToleranceInPercent() {
		com.evratia.tos.yard.weightgroup.WeightRank rank = new com.evratia.tos.yard.weightgroup.WeightRank();
		rank.setMinTolerance(0.07);
		rank.setMaxTolerance(0.07);
		com.evratia.tos.pno.yard.weightgroup.WeightRankLabelProvider grid = new com.evratia.tos.pno.yard.weightgroup.WeightRankLabelProvider();
		assertEquals("7.0 7.0", grid.getColumnText(rank, com.evratia.tos.pno.yard.weightgroup.WeightRankColumnProvider.COLUMNS.Min_Tolerance.ordinal()) + " "
				+ grid.getColumnText(rank, com.evratia.tos.pno.yard.weightgroup.WeightRankColumnProvider.COLUMNS.Max_Tolerance.ordinal()));
	}

	/**
	 * Weight Group's Save of a new group added after a search by vessel (SAMP, which has none), named
	 * as DEMO's stored HEAVY40: it is refused, and HEAVY40 keeps DEMO's rank.
	 */
	@Test
	void aNewWeightGroupNamedAsAStoredOneIsRefused() throws Exception {
		com.evratia.tos.yard.weightgroup.WeightGroupManager manager = (com.evratia.tos.yard.weightgroup.WeightGroupManager) bean("weightGroupManager");
		Shell shell = new Shell(Display.getDefault());
		try {
			com.evratia.tos.pno.yard.weightgroup.WeightGroupView view = new com.evratia.tos.pno.yard.weightgroup.WeightGroupView();
			com.evratia.tos.pno.yard.weightgroup.WeightGroupUo group = new com.evratia.tos.pno.yard.weightgroup.WeightGroupUo("1", "HEAVY40", "SAMP", null, "KRPUS");
			group.setIoMode(com.evratia.tos.pno.yard.weightgroup.IoMode.C);
			for (String type : new String[] { "R1", "R2" }) {
				com.evratia.tos.yard.weightgroup.WeightRank rank = new com.evratia.tos.yard.weightgroup.WeightRank();
				rank.setRankSize("40");
				rank.setRankType(type);
				group.getWeightRanks().add(rank);
			}
			com.evratia.tos.pno.grid.TGridViewer grid = new com.evratia.tos.pno.grid.TGridViewer(shell, SWT.NONE);
			grid.setContentProvider(org.eclipse.jface.viewers.ArrayContentProvider.getInstance());
			grid.setInput(new ArrayList<Object>(Arrays.asList(group)));
			// the search's conditions and the group grid, which the Save reads (and reloads)
			for (String name : new String[] { "cboCategory", "cboGroupName", "cboVessel", "cboServiceLane", "cboGroupPod", "tgvWeightGroup", "tgWeightGroup" }) {
				java.lang.reflect.Field f = view.getClass().getDeclaredField(name);
				f.setAccessible(true);
				f.set(view, name.startsWith("cbo") ? new Combo(shell, SWT.NONE) : name.startsWith("tgv") ? grid : grid.getGrid());
			}
			answering(0, new org.eclipse.jface.action.Action() {
				public void run() {
					view.saveProcess();
				}
			});
			assertEquals("[DEMO]", manager.getAllWeightRanks().stream().filter(r -> "HEAVY40".equals(r.getGroupName())).map(r -> r.getVessel()).collect(Collectors.toList()).toString());
		} finally {
			shell.dispose();
		}
	}

	/**
	 * The yard views' Weight and Size colour modes: Yard Block Plan's top containers by their stack, and
	 * each one's cell takes the colours of its weight class (code list 1008, by its weight) and of its
	 * size (CONTAINER_SIZE), not grey; and the bay views' Weight Rank (Yard) mode paints none of them in
	 * a rank's colour (white: the yard's ranks are of 40' boxes to KRPUS, and none of them is one).
	 */
	@Test
	void theWeightAndSizeColourModesPaintTheYardContainers() {
		YardPlanDataHandler data = new YardPlanDataHandler();
		data.createMaxTierContMap();
		HashMap<String, YardPlanContInfoDomain> yard = YardPlanContInfoInstanceDomain.getInstance().getMaxTierContMap();
		assertEquals("[1-1-0, 1-1-1, 1-2-1, 91-0-0]", yard.keySet().stream().sorted().collect(Collectors.toList()).toString());
		com.evratia.tos.pno.yard.layout.YardBlockViewModeHandler modes = new com.evratia.tos.pno.yard.layout.YardBlockViewModeHandler(null);
		assertEquals("[DEMU1234567 FFFF80 330099/FFFFFF FFFFFF, DEMU7654321 C0FFC0 330099/FFFFFF FFFFFF, DEMU9910001 FF8040 FF8000/000000 FFFFFF, TSTU2700001 FFFF80 330099/FFFFFF FFFFFF]",
				yard.values().stream().sorted(java.util.Comparator.comparing(YardPlanContInfoDomain::getContNo))
						.map(c -> c.getContNo() + " " + hex(modes.getRowBgColor(c, 8)) + " " + hex(YardUtil.setCellBgColor(null, c, 10)) + "/" + hex(YardUtil.setCellFgColor(null, c, 10)) + " " + hex(YardUtil.setCellBgColor(null, c, 8)))
						.collect(Collectors.toList()).toString());
	}

	private static String hex(org.eclipse.swt.graphics.Color color) {
		return String.format("%02X%02X%02X", color.getRed(), color.getGreen(), color.getBlue());
	}

	/** Yard Block Plan's sync of a container put on a row it draws a container on (YardFigureSyncHandler.syncYardBlockRow): the row shows the new one alone. */
	@Test
	void aContainerInsertedOnADrawnRowReplacesItsFigure() {
		YardBlockFigure block = new YardBlockFigure();
		YardRowFigure row = new YardRowFigure();
		row.setBounds(new Rectangle(20, 10, 10, 5));
		block.add(row);
		java.util.concurrent.ConcurrentHashMap<String, YardRowFigure> rows = new java.util.concurrent.ConcurrentHashMap<String, YardRowFigure>();
		rows.put("1-4-2", row);
		java.util.concurrent.ConcurrentHashMap<String, com.evratia.tos.pno.yard.layout.figure.YardContainerFigure> containers = new java.util.concurrent.ConcurrentHashMap<String, com.evratia.tos.pno.yard.layout.figure.YardContainerFigure>();
		ArrayList<YardPlanContInfoDomain> hist = YardPlanContInfoInstanceDomain.getInstance().getSetCyyHistMap();
		try {
			for (String contNo : new String[] { "DEMU4100001", "DEMU4100002" }) {
				YardPlanContInfoDomain insert = new YardPlanContInfoDomain();
				insert.setHistType("I");
				insert.setContNo(contNo);
				insert.setIso("22G1");
				insert.setCrntPsnIdxNo1("1");
				insert.setCrntPsnIdxNo2("4");
				insert.setCrntPsnIdxNo3("2");
				insert.setCurrentLocation("1A-07-2-" + contNo.charAt(10));
				YardPlanContInfoInstanceDomain.getInstance().setSetCyyHistMap(new ArrayList<YardPlanContInfoDomain>(Arrays.asList(insert)));
				new com.evratia.tos.app.sync.view.yard.YardFigureSyncHandler().syncYardBlockRow(rows, containers);
			}
		} finally {
			YardPlanContInfoInstanceDomain.getInstance().setSetCyyHistMap(hist);
		}
		assertEquals("[DEMU4100002]", block.getChildren().stream().filter(f -> f instanceof com.evratia.tos.pno.yard.layout.figure.YardContainerFigure)
				.map(f -> ((com.evratia.tos.pno.yard.layout.figure.YardContainerFigure) f).getTopContInfoDomain().getContNo()).collect(Collectors.toList()).toString());
	}

	/**
	 * Movement In Yard: the Virtual Crane drop-down offers the yard's cranes, and the crane a save
	 * gives the order's job queue (each in turn) is the order's crane in its row.
	 */
	@Test
	void aMovementOrderIsGivenAVirtualCrane() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		List<String> cranes = new ArrayList<String>();
		try {
			MovementInYardView view = new MovementInYardView();
			org.eclipse.swt.widgets.Combo combo = new org.eclipse.swt.widgets.Combo(shell, SWT.READ_ONLY);
			java.lang.reflect.Field comboCrane = MovementInYardView.class.getDeclaredField("comboCrane");
			comboCrane.setAccessible(true);
			comboCrane.set(view, combo);
			Method fill = MovementInYardView.class.getDeclaredMethod("createVirtualCraneCombo");
			fill.setAccessible(true);
			fill.invoke(view);
			assertEquals("[, AY01, RTG01]", Arrays.asList(combo.getItems()).toString());
			for (int i : new int[] { 1, 2 }) {
				combo.select(i);
				HashMap<String, String> hm = new HashMap<String, String>();
				hm.put("vcno", String.valueOf(combo.getData(Integer.toString(combo.getSelectionIndex()))));
				hm.put("queue", "MIY0001");
				hm.put("ytuse", "Y");
				((com.evratia.tos.dto.tlc.control.JobScheduleControl) bean("jobScheduleService")).updateJobScheduleCrane(hm);
				cranes.add(((MovementInYardControl) bean("movementInYardService")).getCymOrderList(new MovementInYardDomain()).stream()
						.filter(o -> "MIY0001".equals(o.getCymOrderCode())).map(MovementInYardDomain::getCraneno).findFirst().get());
			}
		} finally {
			shell.dispose();
		}
		assertEquals("[AY01, RTG01]", cranes.toString());
	}

	/**
	 * Movement In Yard: MIY0001's Job Queue Deactive (OrderQueueMenuHandler) reads D in the view
	 * opened again, and its Job Queue Active A; a vessel's queue deactivated as JobOrder Plan does it
	 * is no order.
	 */
	@Test
	void aMovementOrderDeactivatedAndActivatedReadsSoWhenReopened() throws Exception {
		Display.getDefault();
		// the grid's header font and colours, as the workbench's start loads and registers them
		org.eclipse.osgi.util.NLS.initializeMessages(FontConstants.class.getName(), FontConstants.class);
		org.eclipse.osgi.util.NLS.initializeMessages(ColorConstants.class.getName(), ColorConstants.class);
		com.evratia.tos.pno.rcp.font.FontConfigurator.getInstance().configure(FontConstants.class);
		List<String> read = new ArrayList<String>();
		for (String action : new String[] { "Job Queue Deactive", "Job Queue Active", null }) {
			Shell shell = new Shell(Display.getDefault());
			try {
				MovementInYardView view = new MovementInYardView();
				view.init(ViewSites.site(new ToolBarManager(), null));
				view.createPartControl(shell);
				org.eclipse.nebula.widgets.grid.GridItem order = Arrays.stream(((org.eclipse.nebula.widgets.grid.Grid) field(view, "tGrid")).getItems())
						.filter(item -> "MIY0001".equals(item.getText(2))).findFirst().get();
				read.add(order.getText(10));
				if (action != null) {
					((MovementInYardDomain) order.getData()).setChecked(true);
					Dialogs.answerMessage();
					button(shell, action).notifyListeners(SWT.Selection, new Event());
				}
			} finally {
				shell.dispose();
			}
		}
		assertEquals("[Y, D, A]", read.toString());
		HashMap<String, String> queue = new HashMap<String, String>();
		queue.put("vessel", "DEMO");
		queue.put("voyage", "001/2026");
		queue.put("queue", "06H-L");
		queue.put("activeyn", "D");
		((com.evratia.tos.dto.tlc.control.JobPlanControl) bean("jobPlanService")).updateJobQueueActiveYN(queue);
		assertTrue(((MovementInYardControl) bean("movementInYardService")).getCymOrderList(new MovementInYardDomain()).stream().noneMatch(o -> "06H-L".equals(o.getCymOrderCode())));
	}

	/**
	 * Grouping Factor's filter dialog: the user group drop-down offers the user's group (PLANNER) once,
	 * and a filter group saved there (two) is listed in the view's filter names (F.Name) alone, not in
	 * its Grouping Factor List, its user group once in the view's User Group and F.Group; deleted again.
	 */
	@Test
	void aFilterGroupSavedInTheFilterDialogIsListed() {
		com.evratia.tos.dto.yard.control.YardGrpFactorFilterControl filters = (com.evratia.tos.dto.yard.control.YardGrpFactorFilterControl) bean("yardGrpFactorFilterService");
		com.evratia.tos.dto.yard.model.YardGrpFactorFilterDomain groups = new com.evratia.tos.dto.yard.model.YardGrpFactorFilterDomain();
		groups.setCateGrpTp("1023YP");
		assertEquals("[PLANNER]", filters.getUserGroup(groups).stream().map(com.evratia.tos.dto.yard.model.YardGrpFactorFilterDomain::getCypGrpUserGroup).collect(Collectors.toList()).toString());
		YardGrpFactorControl factors = (YardGrpFactorControl) bean("yardGrpFactorService");
		YardGrpFactorDomain list = new YardGrpFactorDomain();
		list.setCateTp("1023YP");
		java.util.function.Supplier<String> listed = () -> factors.getGroupingFactors(list).stream().map(p -> String.valueOf(p.getYardGrpFactorDomain().getCypPlanPseq())).sorted().collect(Collectors.toList())
				+ " " + factors.getAllGroupingFactors4Sync().stream().map(p -> String.valueOf(p.getYardGrpFactorDomain().getCypPlanPseq())).sorted().collect(Collectors.toList());
		String before = listed.get();
		for (String name : new String[] { "YARDTEST FILTER", "YARDTEST FILTER2" }) {
			com.evratia.tos.dto.yard.model.YardGrpFactorFilterDomain filter = new com.evratia.tos.dto.yard.model.YardGrpFactorFilterDomain();
			filter.setCateGrpTp("1023YP");
			filter.setCypGrpGroupname(name);
			filter.setCypGrpUserGroup("PLANNER");
			filters.insertCypPlanGroup(filter);
		}
		try {
			assertEquals("[PLANNER]", filters.getUserGroup(groups).stream().map(com.evratia.tos.dto.yard.model.YardGrpFactorFilterDomain::getCypGrpUserGroup).collect(Collectors.toList()).toString());
			assertEquals("[PLANNER, YARDTEST FILTER, YARDTEST FILTER2]", factors.getListFilterGroup("1023YP").stream().map(YardGrpFactorDomain::getCypGrpGroupname).collect(Collectors.toList()).toString());
			// the Grouping Factor List (and the yard views' copy) keeps its factors, no row per saved filter
			assertEquals(before, listed.get());
			YardGrpFactorDomain view = new YardGrpFactorDomain();
			view.setCateTp("1023YP");
			assertEquals("[PLANNER] [PLANNER]", factors.getUserGroup().stream().map(YardGrpFactorDomain::getCypGrpGroupname).collect(Collectors.toList()) + " "
					+ factors.getFilterGroup(view).stream().map(YardGrpFactorDomain::getCypGrpUsergroup).collect(Collectors.toList()));
		} finally {
			filters.getListCypPlanGroup(new com.evratia.tos.dto.yard.model.YardGrpFactorFilterDomain()).stream().filter(f -> f.getCypGrpGroupname().startsWith("YARDTEST FILTER"))
					.forEach(filters::deleteCypPlanGroup);
		}
	}

	/**
	 * Yard Area Plan, Unmatched Yard Grouping Factor Search, Invalid Container List and the machine
	 * monitoring of the block plan read rows that carry the positions they show.
	 */
	@Test
	void theYardSearchesReadPlacedRows() {
		YardContainerFilterListDomain area = new YardContainerFilterListDomain();
		area.setCyyContPlocation("91");
		assertEquals("[DEMU9910001 91-0-0-1]", ((YardContainerFilterListControl) bean("yardContainerFilterListService")).getYardVirtualBlockContainerList(area).stream()
				.map(c -> c.getCyyContContno() + " " + c.getCrntPsnIdxNo1() + "-" + c.getCrntPsnIdxNo2() + "-" + c.getCrntPsnIdxNo3() + "-" + c.getCrntPsnIdxNo4()).collect(Collectors.toList()).toString());

		YardGrpFactorControl factors = (YardGrpFactorControl) bean("yardGrpFactorService");
		assertEquals("[2]", factors.selectBoundaryInBlockList(new ArrayList<YardBlockDomain>()).stream().map(YardGrpFactorDomain::getCrntPsnIdxNo1).collect(Collectors.toList()).toString());
		assertEquals("[DEMU4440001 TIER OVER, TSTU2700001 SIZE MISMATCH]", factors.selectInvalidContainerList(new YardGrpFactorDomain()).stream().map(c -> c.getCyyContContno() + " " + c.getReason()).collect(Collectors.toList()).toString());

		assertEquals("[RTG01 1-3 TC false]", ((YardPlanContInfoControl) bean("yardPlanContInfoService")).getMachinePositionList().stream()
				.map(m -> m.getMachineCode() + " " + m.getMchnToPsnIdxNo1() + "-" + m.getMchnToPsnIdxNo2() + " " + m.getMachineType() + " " + m.isProcess()).collect(Collectors.toList()).toString());
	}

	/**
	 * MachineAndNoWorkSetDialogView (Equipment Monitoring > Machine Coverage): each machine of its
	 * machine combo has its cable row; a coverage saved for two machines, then again over the same
	 * block (the dialog updates the machine's coverage there), is one coverage of each, drawn by
	 * the block plan, and deleted by its machine and sequence.
	 */
	@Test
	void aMachineCoverageIsKeptForEachMachine() {
		YardPlanContInfoControl service = (YardPlanContInfoControl) bean("yardPlanContInfoService");
		HashMap<String, String> combo = new HashMap<String, String>();
		combo.put("sqlType", "3");
		for (CommonComboDataDomain machine : ((CommonComboDataControl) bean("commonComboDataService")).getListComboData(combo, 10)) {
			YardMachineInfoDomain cable = new YardMachineInfoDomain();
			cable.setMachineCode(machine.getCdCode());
			assertEquals("", service.getMncvCableCoverage(cable).getCblFmPsnIdx1(), machine.getCdCode());
		}
		for (String toBay : new String[] { "3", "5" }) {
			for (String code : new String[] { "RTG01", "AY01" }) {
				YardMachineInfoDomain coverage = new YardMachineInfoDomain();
				coverage.setMachineCode(code);
				coverage.setCvrgFmPsnIdxNo1("2");
				coverage.setCvrgFmPsnIdxNo2("1");
				coverage.setCvrgToPsnIdxNo1("2");
				coverage.setCvrgToPsnIdxNo2(toBay);
				List<YardMachineInfoDomain> inBlock = service.getMncvCoverage(coverage).stream().filter(c -> "2".equals(c.getCvrgFmPsnIdxNo1())).collect(Collectors.toList());
				if (inBlock.isEmpty()) {
					service.insertMachineCoverage(coverage);
				} else {
					coverage.setMncvSeq(inBlock.get(0).getMncvSeq());
					coverage.setMachineCodeNew(code);
					service.updateMachineCoverage(coverage);
				}
			}
		}
		List<YardMachineInfoDomain> drawn = service.getMachineCoverageList().stream().filter(c -> c.getFromCoverage() != null && !c.getFromCoverage().isEmpty()).collect(Collectors.toList());
		assertEquals("[AY01 1-5, RTG01 1-5]", drawn.stream().map(c -> c.getMachineCode() + " " + c.getCvrgFmPsnIdxNo2() + "-" + c.getCvrgToPsnIdxNo2()).sorted().collect(Collectors.toList()).toString());

		for (YardMachineInfoDomain coverage : drawn) {
			YardMachineInfoDomain delete = new YardMachineInfoDomain();
			delete.setMachineCode(coverage.getMachineCode());
			delete.setMncvSeq(coverage.getMncvSeq());
			delete.setFromCoverage("");
			delete.setToCoverage("");
			service.deleteMachineCoverage(delete);
		}
		assertTrue(service.getMachineCoverageList().stream().noneMatch(c -> c.getFromCoverage() != null && !c.getFromCoverage().isEmpty()));
		assertEquals("[RTG01 1-3 TC false]", service.getMachinePositionList().stream()
				.map(m -> m.getMachineCode() + " " + m.getMchnToPsnIdxNo1() + "-" + m.getMchnToPsnIdxNo2() + " " + m.getMachineType() + " " + m.isProcess()).collect(Collectors.toList()).toString());
	}

	/**
	 * Yard Block Plan, Equipment Monitoring, a drag down 1A-01's rows: Machine Coverage & No Work
	 * Area/Tier, No Work Tier, Above Tiers 2, Save. The rows' tiers above the second are no-work, and
	 * no no-work area is made: the Yard Block Plan reads none on 1A, and the bay
	 * views, as the program's start reads them, mark none over the bay.
	 */
	@Test
	void aNoWorkTierSavedMakesNoArea() {
		YardPlanJobDomain job = YardPlanJobDomain.getInstance();
		job.setSelectAreaFigure(new com.evratia.tos.pno.yard.layout.figure.YardSelectAreaFigure());
		job.setBlockCode("1");
		job.setFromBayNo(1);
		job.setToBayNo(1);
		job.setFromBayName("1");
		job.setToBayName("1");
		job.setFromRowNo("0");
		job.setToRowNo("3");
		final Display display = Display.getDefault();
		display.timerExec(100, new Runnable() {
			public void run() {
				for (Shell s : display.getShells()) {
					final Button tier = "Machine Coverage & No Work Area/Tier".equals(s.getText()) ? button(s, "Above Tiers") : null;
					if (tier != null) {
						// once the dialog waits for its user
						display.timerExec(300, () -> {
							tier.setSelection(true);
							press(s, "Above Tiers");
							((org.eclipse.swt.widgets.Text) tier.getParent().getChildren()[1]).setText("2");
							press(s, "Save");
						});
						return;
					}
				}
				display.timerExec(100, this);
			}
		});
		new MachineAndNoWorkSetDialogView(new Shell(display), null).open(new com.evratia.tos.pno.yard.layout.figure.YardBlockFigure());

		new YardPlanDataHandler().getNoWorkYardInformation();
		assertEquals("[false, true, false, true]", Arrays.asList(YardUtil.isNoWorkRowTier("1-1-0-1"), YardUtil.isNoWorkRowTier("1-1-0-2"), YardUtil.isNoWorkArea("1-1-0-1"),
				YardUtil.isNoWorkRowTier("1-1-3-2")).toString());
		assertEquals("[]", ((YardPlanContInfoControl) bean("yardPlanContInfoService")).selectNoWorkAreaByBlock().stream().filter(a -> "1".equals(a.getBlockCode()) && a.getFromBay() == 1 && a.getFromRow() == 0 && a.getToRow() == 3)
				.map(a -> a.getSeq()).collect(Collectors.toList()).toString());
	}

	/**
	 * Yard Block Plan > Equipment Re-Allocation: Search on blocks 1A and 1B (the index its combo
	 * keeps) lists the job orders of the block with what its table shows: machine, location, job
	 * type and status, container, rank and ITV (none for a gate job, a text all the same).
	 */
	@Test
	void equipmentReAllocationListsTheJobsOfTheBlock() {
		YardJobOrderSummaryControl service = (YardJobOrderSummaryControl) bean("yardJobOrderSummaryService");
		List<String> rows = new ArrayList<String>();
		for (String block : new String[] { "1A", "1B" }) {
			for (YardJobOrderSummaryDomain r : service.getAllocationList(YardCache.getYardMap().getBlockByName(block).getBlckIdxNo())) {
				rows.add(r.getEq() + " " + r.getLocation() + " " + r.getJobOdrJobType() + " " + r.getJobOdrJobStatus() + " " + r.getJobOdrContNo() + " " + r.getCntRank() + " " + r.getYtno().length());
			}
		}
		assertEquals("[AY01 1A-01-1-1 DS A DEMU1000001 1 4, AY01 1A-03-2-1 LD Q DEMU1000002 2 4, AY01 1B-05-1-1 GI A DEMU1000003 1 0]", rows.toString());
	}

	/**
	 * Equipment Re-Allocation, block 1B, the row ticked, Re-Allocate: the yard allocator gives the
	 * block's other yard machine, which the job order takes, as Search and JobOrder Manager read it;
	 * again, it is back on AY01.
	 */
	@Test
	void reAllocateMovesAJobToTheBlocksOtherMachine() {
		YardJobOrderSummaryControl service = (YardJobOrderSummaryControl) bean("yardJobOrderSummaryService");
		AlgorYardPlanAllocatorControl allocator = (AlgorYardPlanAllocatorControl) bean("algorYardPlanAllocatorService");
		String block = YardCache.getYardMap().getBlockByName("1B").getBlckIdxNo();
		for (String machine : new String[] { "RTG01", "AY01" }) {
			YardJobOrderSummaryDomain row = service.getAllocationList(block).get(0);
			YardJobOrderSummaryDomain job = new YardJobOrderSummaryDomain();
			job.setEq(allocator.allocateArmgc(YardCache.getYardMap().createLoc2Index(row.getLocation()), "C", row.getEq()));
			job.setJobOdrContNo(row.getJobOdrContNo());
			job.setJobOdrPoint(row.getJobOdrPoint());
			job.setJobOdrSeqNo(row.getJobOdrSeqNo());
			job.setJobOdrJobType(row.getJobOdrJobType());
			job.setJobOdrUserid("USER01");
			service.updateJobOrderListForReAllocation(job);

			assertEquals("[" + machine + " DEMU1000003]", service.getAllocationList(block).stream().map(r -> r.getEq() + " " + r.getJobOdrContNo()).collect(Collectors.toList()).toString());
			assertEquals("[" + machine + "]", ((JobOrderListControl) bean("jobOrderListService")).getListJobOrderForManager(new String[] { machine }, new String[] { "GI" }, "0", "B", false, null, null)
					.stream().filter(j -> "DEMU1000003".equals(j.getJobOdrContno())).map(j -> j.getJobOdrArmgc()).collect(Collectors.toList()).toString());
		}
	}

	/** Rehandling Search: the rehandlings before a delivery, counted by block as the block combo shows them. */
	@Test
	void theRehandlingSearchCountsByBlock() {
		List<AlgorHouseKeepingSearch> found = ((AlgorHouseKeepingControl) bean("algorHouseKeepingService")).getHouseKeepingDeliveryPairList();

		assertEquals("{1=2}", AlgorHouseKeepingSearch.blockSummary(found).toString());
		assertEquals(Arrays.asList("DEMU1234567", "DEMU7654321"), AlgorHouseKeepingSearch.bayConList(found, "1", "2").stream().map(t -> t.contNo).collect(Collectors.toList()));
	}

	/**
	 * Rehandling Search by Loading Plan: the rehandlings of the outbound voyages picked, DEMO
	 * 001/2026's bay 1A-03 among them; SAMP 001/2026's plan needs none.
	 */
	@Test
	void theRehandlingSearchOfALoadingPlanFindsThoseOfTheVoyagesPicked() {
		AlgorHouseKeepingControl service = (AlgorHouseKeepingControl) bean("algorHouseKeepingService");

		assertEquals("{}", AlgorHouseKeepingSearch.blockSummary(service.getHouseKeepingPlanPairList(new String[] { "SAMP-001/2026" }, "PA", 1440)).toString());
		assertEquals("{1=2}", AlgorHouseKeepingSearch.blockSummary(service.getHouseKeepingPlanPairList(new String[] { "SAMP-001/2026", "DEMO-001/2026" }, "PA", 1440)).toString());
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

	/** NestContainerManagerView's search: a number no nest holds lists no master, and its nested container grid is emptied. */
	@Test
	void aContainerNoNestHoldsListsNoMaster() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			NestContainerManagerView view = new NestContainerManagerView();
			view.init(ViewSites.site(new ToolBarManager(), null));
			view.createPartControl(shell);
			Method search = NestContainerManagerView.class.getDeclaredMethod("retrMasterNestContainerList");
			search.setAccessible(true);
			List<String> listed = new ArrayList<String>();
			for (String number : new String[] { "DEMU5550001", "DEMU5550009" }) {
				((org.eclipse.swt.widgets.Text) field(view, "srchContNo")).setText(number);
				search.invoke(view);
				listed.add(((Table) field(view, "masterTable")).getItemCount() + " " + ((com.evratia.tos.grid.ktable.CltTableCommonModel) field(view, "model")).totalRowCnt);
			}
			assertEquals("[1 1, 0 0]", listed.toString());
		} finally {
			shell.dispose();
		}
	}

	/**
	 * A container of the loading plan not yet in the yard (DEMU2000088): Yard View for Loading Plan
	 * gives it the Location NY, which the Outbound Yard List hands on (its Plan Loc too, as
	 * YardInContainerActionHandler fills an empty one); a drag in a yard bay view
	 * (EventActionHandler.assignNotInYardCont) allocates it the cell, and the list's row, its Alloc.
	 * column written, picked again is moved to another; each slot is read back as its Plan Loc and in
	 * the bay view's Planned mode. The list read again (a new Search, its row handed on by the pivot)
	 * keeps the allocation, so the next drag moves it again (updateNonAllocationPlan). Container
	 * Loading List's Non-Arrived list reads each slot as its Plan Loc.
	 */
	@Test
	void aContainerNotInTheYardIsAllocatedASlotInTheBayView() throws Exception {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		Method row = YardViewForLoadingPlanView.class.getDeclaredMethod("converterVectorData", YardInContainerDomain.class);
		row.setAccessible(true);
		YardViewForLoadingPlanView loadingPlan = new YardViewForLoadingPlanView();
		Vector<?> listed = (Vector<?>) row.invoke(loadingPlan, loadingPlanContainer("DEMU2000088"));
		YardInContainerDomain picked = new YardInContainerDomain();
		picked.setCyyContContno("DEMU2000088");
		picked.setCyyContIso("22G1");
		picked.setCyyContClocation((String) listed.get(9));
		picked.setCyyContPlocation((String) listed.get(9));
		Method pick = SelectedContainerListView.class.getDeclaredMethod("setDomain", TableItem.class);
		pick.setAccessible(true);
		Shell shell = new Shell(Display.getDefault());
		try {
			// the Outbound Yard List's row of it, as its label provider fills the columns
			OutboundYardListView list = new OutboundYardListView();
			Table table = new Table(shell, SWT.NONE);
			TableItem item = new TableItem(table, SWT.NONE);
			for (int i = 0; i < 32; i++) {
				new TableColumn(table, SWT.NONE);
				item.setText(i, java.util.Objects.toString(new SelectedContainerLabelProvider().getColumnText(picked, i), ""));
			}
			java.lang.reflect.Field rows = SelectedContainerListView.class.getDeclaredField("selectedListTable");
			rows.setAccessible(true);
			rows.set(list, table);
			YardCellFigure cell = new YardCellFigure();
			DataDomain nonArrived = new DataDomain();
			nonArrived.setVessel("DEMO");
			nonArrived.setVoyage("001/2026");
			nonArrived.setMode("A");
			String[][] allocations = { { "1-3-1-0", "", "1A-05-2-1" }, { "1-4-0-0", "1-3-1-0", "1A-07-1-1" }, { "1-3-1-0", "1-4-0-0", "1A-05-2-1" } };
			for (String[] allocation : allocations) {
				if (allocation != allocations[0]) {
					// the list read again: a new Search's row of it in the pivot, whose Alloc. field its selection hands on
					Method names = YardViewForLoadingPlanView.class.getDeclaredMethod("getColumnNames");
					Method types = YardViewForLoadingPlanView.class.getDeclaredMethod("getColumnTypes", int.class);
					names.setAccessible(true);
					types.setAccessible(true);
					Vector<?> columns = (Vector<?>) names.invoke(loadingPlan);
					PivotTableFactory pivot = new PivotTableFactory((int[]) types.invoke(loadingPlan, columns.size()));
					pivot.createPivotTablePane(new Vector<Object>(Arrays.asList(row.invoke(loadingPlan, loadingPlanContainer("DEMU2000088")))), columns);
					picked.setAllLocation(pivot.getPivotFieldValue(0, ConfigurationFileHandler.getShortName("C064")));
					for (int i = 0; i < 32; i++) {
						item.setText(i, java.util.Objects.toString(new SelectedContainerLabelProvider().getColumnText(picked, i), ""));
					}
				}
				YardPlanContInfoDomain niy = (YardPlanContInfoDomain) pick.invoke(list, item);
				assertEquals("NY " + allocation[1], niy.getCurrentLocation() + " " + niy.getALocation());
				cell.setCellId(allocation[0]);
				new EventActionHandler().assignNotInYardCont(cell, new ArrayList<YardPlanContInfoDomain>(Arrays.asList(niy)));
				// as ShipListDataSyncHandlerImpl.redrawAllLocationData tells the open list (no workbench here)
				list.rehandlingAllLocationData("DEMU2000088", allocation[0]);

				assertEquals(allocation[2], ((Vector<?>) row.invoke(loadingPlan, loadingPlanContainer("DEMU2000088"))).get(10));
				assertEquals(allocation[2], ((ContainerLoadingListControl) bean("containerLoadingListService")).getListNonArrived(nonArrived).get(0).getLocation());
				HashMap<String, ArrayList<YardPlanContInfoDomain>> planned = new YardPlanDataHandler().createCurrentInstancePlannedContList(new String[] { allocation[0].substring(0, 3) });
				assertEquals("DEMU2000088", planned.get(allocation[0]).get(0).getContNo());
			}
		} finally {
			shell.dispose();
		}
	}

	private static YardInContainerDomain loadingPlanContainer(String contNo) {
		HashMap<Object, Object> arg = new HashMap<Object, Object>();
		arg.put("voyVessel", VesselCache.getActiveVessel());
		arg.put("voyVoyage", VesselCache.getActiveVoyage());
		return ((YardInContainerControl) bean("yardInContainerService")).getInYardLoadingPlanIncludingS2(arg).stream().filter(c -> contNo.equals(c.getCyyContContno())).findFirst().get();
	}

	/**
	 * Non Allocated Container: DEMU7654321 dropped on the empty cell 1A-07-3-1 (allocateNonAlloCont)
	 * is at that slot in the bay views (by its name too), the yard inventory and Container Inquiry,
	 * and the list no longer lists it; then put back at 1A-03-2-1 and listed again.
	 */
	@Test
	void aDroppedNonAllocatedContainerIsAtItsSlotOnEveryScreen() {
		NonAllocatedContainerControl service = (NonAllocatedContainerControl) bean("nonAllocatedContainerService");
		NonAllocatedContainerDomain dropped = service.getListNonAllocatedContainer().stream().filter(c -> "DEMU7654321".equals(c.getEtgPreContno())).findFirst().get();
		YardPlanContInfoInstanceDomain.getInstance().setNonAlloContDomain(dropped);
		YardCellFigure cell = new YardCellFigure();
		cell.setCellId("1-4-2-0");
		List<String> message = Dialogs.answerMessage();
		new EventActionHandler().allocateNonAlloCont(cell);
		assertTrue(message.contains("The location is changed to 1A-07-3-1."), message.toString());
		assertEquals("1A-07-3-1 1-4-2-0, inventory 1-4-2-0, inquiry 1-4-2-0, search 1A-07-3-1", slotOf("DEMU7654321"));
		assertTrue(service.getListNonAllocatedContainer().stream().noneMatch(c -> "DEMU7654321".equals(c.getEtgPreContno())));

		YardPlanContInfoDomain box = box("DEMU7654321");
		dropped.setCrntPsnIdxNo1("");
		dropped.setCrntPsnIdxNo2("");
		dropped.setCrntPsnIdxNo3("");
		dropped.setCrntPsnIdxNo4("");
		service.updateLocation(dropped);
		move(box, "1-2-1-0");
		assertEquals("1A-03-2-1 1-2-1-0, inventory 1-2-1-0, inquiry 1-2-1-0, search 1A-03-2-1", slotOf("DEMU7654321"));
		assertEquals(1, service.getListNonAllocatedContainer().stream().filter(c -> "DEMU7654321".equals(c.getEtgPreContno())).count());
	}

	/**
	 * Container Current Location Change Mode: DEMU7654321 dragged in a bay view to the empty cell
	 * 1A-07-2-1 (storageChange, Yes to the question) is at that slot in the bay views, the yard
	 * inventory and Container Inquiry; dragged back to 1A-03-2-1, it is there again. MIY0001's
	 * DEMU1234567 moved to 1A-05-4-1 is there in Movement In Yard's list of the order (Loc.).
	 */
	@Test
	void aContainerMovedInTheLocationChangeModeIsAtItsNewSlot() {
		move("DEMU7654321", "1-4-1-0");
		assertEquals("1A-07-2-1 1-4-1-0, inventory 1-4-1-0, inquiry 1-4-1-0, search 1A-07-2-1", slotOf("DEMU7654321"));
		move("DEMU7654321", "1-2-1-0");
		assertEquals("1A-03-2-1 1-2-1-0, inventory 1-2-1-0, inquiry 1-2-1-0, search 1A-03-2-1", slotOf("DEMU7654321"));

		YardPlanContInfoDomain miy = new YardPlanDataHandler().createCurrentInstanceContListInYard(new String[] { "1-1" }).get("1-1-0-0");
		move(miy, "1-3-3-0");
		MiyContListDomain order = new MiyContListDomain();
		order.setCymOlistCode("MIY0001");
		MiyContListDomain row = ((MiyContListControl) bean("miyContListService")).getSearchWorkStatus(order).get(0);
		move(miy, "1-1-0-0");
		assertEquals("DEMU1234567 1A-05-4-1 1-3-3-0 1B-03-1-1", row.getCymOlistContno() + " " + row.getCyyContClocation() + " " + row.getCrntPsnIdxNo1() + "-"
				+ row.getCrntPsnIdxNo2() + "-" + row.getCrntPsnIdxNo3() + "-" + row.getCrntPsnIdxNo4() + " " + row.getCyyContPlocation());
	}

	/**
	 * Control > Interface Test, block 1A: DEMU7654321 dropped from Non Allocated Container on
	 * 1A-01-3-1 is drawn in bay 01 at row 3 with its values and no more in bay 03; moved back to
	 * 1A-03-2-1 in the location change mode, it is drawn there and no more in bay 01.
	 */
	@Test
	void interfaceTestDrawsAMovedContainerAtItsNewSlot() throws Exception {
		NonAllocatedContainerControl service = (NonAllocatedContainerControl) bean("nonAllocatedContainerService");
		NonAllocatedContainerDomain dropped = service.getListNonAllocatedContainer().stream().filter(c -> "DEMU7654321".equals(c.getEtgPreContno())).findFirst().get();
		YardPlanContInfoInstanceDomain.getInstance().setNonAlloContDomain(dropped);
		YardCellFigure cell = new YardCellFigure();
		cell.setCellId("1-1-2-0");
		Dialogs.answerMessage();
		new EventActionHandler().allocateNonAlloCont(cell);
		assertEquals("[01 3-1 DEMU7654321 XX 22G1 GC DML DEHAM  DEMO 001/2026 E]", drawnInInterfaceTest("DEMU7654321"));

		YardPlanContInfoDomain box = new YardPlanDataHandler().createCurrentInstanceContListInYard(new String[] { "1-1" }).get("1-1-2-0");
		dropped.setCrntPsnIdxNo1("");
		dropped.setCrntPsnIdxNo2("");
		dropped.setCrntPsnIdxNo3("");
		dropped.setCrntPsnIdxNo4("");
		service.updateLocation(dropped);
		move(box, "1-2-1-0");
		assertEquals("[03 2-1 DEMU7654321 XX 22G1 GC DML DEHAM  DEMO 001/2026 E]", drawnInInterfaceTest("DEMU7654321"));
	}

	/** The cells of Interface Test's bays 01 and 03 of block 1A that draw the container: bay, row-tier and the cell's texts. */
	private static String drawnInInterfaceTest(String contNo) throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			InterfaceTestView test = new InterfaceTestView();
			test.init(ViewSites.site(new ToolBarManager(), null));
			test.createPartControl(shell);
			List<String> drawn = new ArrayList<String>();
			for (String bay : new String[] { "01", "03" }) {
				for (String[] pick : new String[][] { { "blockCombo", "1A" }, { "bayCombo", bay } }) {
					((Combo) field(test, pick[0])).setText(pick[1]);
					((Combo) field(test, pick[0])).notifyListeners(SWT.Selection, new Event());
				}
				BayStackDataDomain[][] cells = (BayStackDataDomain[][]) field(test, "bayData");
				for (int row = 0; row < cells.length; row++) {
					for (int tier = 0; tier < cells[row].length; tier++) {
						BayStackDataDomain c = cells[row][tier];
						if (c != null && contNo.equals(c.getContno())) {
							drawn.add(bay + " " + (row + 1) + "-" + (tier + 1) + " " + c.getContno() + " " + c.getContclass() + " " + c.getContiso() + " " + c.getCommodity() + " "
									+ c.getOperator() + " " + c.getPortcode() + " " + c.getInschedule() + " " + c.getOutschedule() + " " + c.getStatus());
						}
					}
				}
			}
			return drawn.toString();
		} finally {
			shell.dispose();
		}
	}

	/**
	 * Location change mode, Yard Area Plan: DEMU7654321 moved to the area AR1 (storageChangeFigure)
	 * while the server refuses it with a message: the message is shown, and the container keeps its
	 * slot and stays selected.
	 */
	@Test
	void aMoveToAnAreaTheServerRefusesIsShownAndUndone() throws Exception {
		YardPlanContInfoDomain box = box("DEMU7654321");
		// the messages, read from the server at the start
		ConfigurationFileHandler.getInstance();
		java.io.File data = java.io.File.createTempFile("refused", ".data");
		java.nio.file.Files.write(data.toPath(), "[java.lang.String] updateCurrentLocation\nvalue=The area AR1 is full.\n".getBytes());
		int port;
		try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
			port = s.getLocalPort();
		}
		com.sun.net.httpserver.HttpServer refusing = new standin.server.StandInServer(standin.server.DataStore.load(data)).start(port);
		String server = com.evratia.tos.ui.core.config.RuntimeConfig.getEnvIni().getWasUrl();
		com.evratia.tos.ui.core.config.RuntimeConfig.getEnvIni().setWasUrl("http://127.0.0.1:" + port);
		YardPlanContInfoInstanceDomain.getInstance().setSelectedContInfoList(box);
		try {
			List<String> message = Dialogs.answerMessage();
			new EventActionHandler().storageChangeFigure(new ArrayList<YardPlanContInfoDomain>(Arrays.asList(box)), "91");
			assertEquals("[The area AR1 is full.] 1A-03-2-1 1-2-1-0 true", message + " " + box.getCurrentLocation() + " " + box.getCrntPsnIdxNo1() + "-" + box.getCrntPsnIdxNo2() + "-"
					+ box.getCrntPsnIdxNo3() + "-" + box.getCrntPsnIdxNo4() + " " + YardPlanContInfoInstanceDomain.getInstance().inSelectedContInfoList(box));
		} finally {
			com.evratia.tos.ui.core.config.RuntimeConfig.getEnvIni().setWasUrl(server);
			refusing.stop(0);
			YardPlanContInfoInstanceDomain.getInstance().removeSelectedContInfoList(box);
			data.delete();
		}
	}

	/**
	 * Inbound plan (Vessel > discharge cells dragged into a yard bay view) with the 40 ft slot check
	 * on: a 40 ft container dropped on the odd bay 1A-05 is refused, and the cell holds no plan.
	 */
	@Test
	void anInboundFortyFootContainerRefusedOnAnOddBayLeavesTheCellUnplanned() throws Exception {
		com.evratia.tos.config.ConfigManager configs = (com.evratia.tos.config.ConfigManager) com.evratia.tos.app.cache.net.ContextFactory.getInstance().ctx.getBean("configManager");
		com.evratia.tos.config.Config check = new com.evratia.tos.config.Config();
		check.setId(com.evratia.tos.core.config.ConfigIds.CHK_SLOT_FOR_40FT);
		check.setValue("Y");
		configs.createConfig(check);
		com.evratia.tos.app.cache.ConfigCache.refresh();
		com.evratia.tos.dto.ship.model.ShipPlanDomain plan = new com.evratia.tos.dto.ship.model.ShipPlanDomain();
		plan.setContNo("DEMU4000001");
		plan.setIso("42G1");
		plan.setDisload("D");
		com.evratia.tos.pno.ship.stowage.figure.CellFigure shipCell = new com.evratia.tos.pno.ship.stowage.figure.CellFigure();
		shipCell.setPlanDomain(plan);
		PlanJobDomain.getInstance().getDisCellAry().add(shipCell);
		YardBayFigure bay = new YardBayFigure();
		bay.setBounds(new Rectangle(0, 0, 100, 100));
		YardCellFigure cell = new YardCellFigure();
		cell.setCellId("1-3-1-0");
		cell.setBounds(new Rectangle(10, 10, 20, 20));
		bay.add(cell);
		String direction = YardPlanJobDomain.getInstance().getPlanDirection();
		YardPlanJobDomain.getInstance().setPlanDirection("H");
		try {
			List<String> message = Dialogs.answerMessage();
			new EventActionHandler().inboundPlanContainer(cell, cell, bay);
			assertEquals("[The plan is refused. Invalid Location] 0", message + " " + cell.getPlannedContInfoArr().size());
		} finally {
			YardPlanJobDomain.getInstance().setPlanDirection(direction);
			PlanJobDomain.getInstance().getDisCellAry().clear();
			check.setValue("N");
			configs.updateConfig(check);
			com.evratia.tos.app.cache.ConfigCache.refresh();
		}
	}

	/**
	 * Not In Yard list, a drag right to left over two cells of a bay view with a gap between them
	 * (allocateNotInYardContRtoL): the point in the gap is passed over, and the cell beyond it is
	 * still tried, as left to right.
	 */
	@Test
	void aRightToLeftNotInYardDragGoesOnPastAGap() {
		YardBayFigure bay = new YardBayFigure();
		bay.setBounds(new Rectangle(0, 0, 100, 100));
		YardCellFigure left = new YardCellFigure();
		left.setCellId("1-2-1-0");
		left.setBounds(new Rectangle(10, 10, 20, 20));
		bay.add(left);
		YardCellFigure right = new YardCellFigure();
		right.setCellId("1-4-1-0");
		right.setBounds(new Rectangle(50, 10, 20, 20));
		bay.add(right);
		// a container of the list that has come into the yard meanwhile: each cell tells no container was placed
		YardPlanContInfoDomain arrived = new YardPlanContInfoDomain();
		arrived.setContNo("DEMU7654321");
		arrived.setCurrentLocation("1A-03-2-1");
		arrived.setIso("22G1");
		List<String> first = Dialogs.answerMessage();
		List<String> second = Dialogs.answerMessage();
		String direction = YardPlanJobDomain.getInstance().getPlanDirection();
		YardPlanJobDomain.getInstance().setPlanDirection("H");
		try {
			new EventActionHandler().allocateNotInYardContRtoL(left, right, bay, new ArrayList<YardPlanContInfoDomain>(Arrays.asList(arrived)));
		} finally {
			YardPlanJobDomain.getInstance().setPlanDirection(direction);
		}
		assertEquals("[The location is changed to 1-2-1-0., The location is changed to 1-4-1-0.]", new java.util.TreeSet<String>(Stream.concat(first.stream(), second.stream()).collect(Collectors.toList())).toString());
	}

	/**
	 * General > Container Current Location Change Mode: the General menu registers the check box
	 * of its command, which turns the bay views' move mode on and off as the command toggles it.
	 */
	@Test
	void theGeneralMenuTogglesTheLocationChangeMode() throws Exception {
		List<IAction> registered = new ArrayList<IAction>();
		// the workbench's images (the help action's) are made on the display's thread
		Display.getDefault();
		new GeneralMenuHandler(stub(IActionBarConfigurer.class, registered), stub(IWorkbenchWindow.class, registered));
		IAction mode = registered.stream().filter(a -> GeneralCommandIds.CMD_CONTAINER_MOVE_MODE.equals(a.getActionDefinitionId())).findFirst().get();
		for (boolean on : new boolean[] { true, false }) {
			// the menu item runs the command, whose handler is the registered action
			new ActionHandler(mode).execute(new ExecutionEvent());
			assertEquals(on, PlanJobDomain.getInstance().isMoveMode());
		}
	}

	/** A workbench part that keeps the actions registered with it and answers its other calls with such parts (or nothing). */
	@SuppressWarnings("unchecked")
	private static <T> T stub(Class<T> type, List<IAction> registered) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			if (method.getName().equals("registerGlobalAction")) {
				registered.add((IAction) args[0]);
			}
			return method.getReturnType().isInterface() ? stub(method.getReturnType(), registered) : method.getReturnType() == boolean.class ? false : null;
		});
	}

	/** Drags the container, as the bay view holds it, onto the cell in the location change mode and answers Yes. */
	private static void move(String contNo, String cellId) {
		move(box(contNo), cellId);
	}

	/** The container as the bay views of 1A-03 and 1A-07 hold it. */
	private static YardPlanContInfoDomain box(String contNo) {
		return new YardPlanDataHandler().createCurrentInstanceContListInYard(new String[] { "1-2", "1-4" }).values().stream()
				.filter(c -> contNo.equals(c.getContNo())).findFirst().get();
	}

	private static void move(YardPlanContInfoDomain box, String cellId) {
		YardBayFigure bay = new YardBayFigure();
		bay.setBounds(new Rectangle(0, 0, 100, 100));
		YardCellFigure cell = new YardCellFigure();
		cell.setCellId(cellId);
		cell.setBounds(new Rectangle(10, 10, 20, 20));
		bay.add(cell);
		final Display display = Display.getDefault();
		display.timerExec(100, new Runnable() {
			public void run() {
				for (org.eclipse.swt.widgets.Shell s : display.getShells()) {
					if (s.getData() instanceof org.eclipse.jface.dialogs.MessageDialog && press(s, "Yes")) {
						return;
					}
				}
				display.timerExec(100, this);
			}
		});
		// Yard Plan Direction : Horizontal
		String direction = YardPlanJobDomain.getInstance().getPlanDirection();
		YardPlanJobDomain.getInstance().setPlanDirection("H");
		new EventActionHandler().storageChange(cell, cell, bay, new ArrayList<YardPlanContInfoDomain>(Arrays.asList(box)));
		YardPlanJobDomain.getInstance().setPlanDirection(direction);
	}

	private static Button button(Composite c, String label) {
		for (Control child : c.getChildren()) {
			Button found = child instanceof Button && label.equals(((Button) child).getText()) ? (Button) child : child instanceof Composite ? button((Composite) child, label) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static boolean press(Composite c, String label) {
		for (Control child : c.getChildren()) {
			if (child instanceof Button && label.equals(((Button) child).getText().replace("&", ""))) {
				child.notifyListeners(SWT.Selection, new org.eclipse.swt.widgets.Event());
				return true;
			} else if (child instanceof Composite && press((Composite) child, label)) {
				return true;
			}
		}
		return false;
	}

	/** The container's slot as the bay views (its record's name and key), the yard section (its inventory), Container Inquiry and Search Multi Container read it. */
	private static String slotOf(String contNo) {
		String bay = new YardPlanDataHandler().createCurrentInstanceContListInYard(new String[] { "1-2", "1-4" }).entrySet().stream()
				.filter(e -> contNo.equals(e.getValue().getContNo())).map(e -> e.getValue().getCurrentLocation() + " " + e.getKey()).collect(Collectors.joining(" "));
		List<String> inventory = new ArrayList<String>();
		for (String b : new String[] { "2", "4" }) {
			Location at = new Location(Location.YARD);
			at.setPsnIdxNo1("1");
			at.setPsnIdxNo2(b);
			// the yard section draws a bay's boxes (none: no list)
			List<ContainerParticular> drawn = new InventoryCategorizer(((IYardInventory) OpusServiceFinder.getService(IYardInventory.class)).getInventoryList(Arrays.asList(at)))
					.getContainerListByCurrentBay(at);
			(drawn == null ? new ArrayList<ContainerParticular>() : drawn).stream().filter(c -> contNo.equals(c.getInventory().getCntr().getCntrNo()))
					.forEach(c -> inventory.add(String.valueOf(c.getInventory().getCurLoc())));
		}
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("contNo", contNo);
		ContainerInquiryDomainVO inquiry = (ContainerInquiryDomainVO) ((List<?>) ((ContainerInquiryControl) bean("containerInquiryService")).getContainerInfo(param).getResultData()).get(0);
		SearchMultiContainerDomain search = new SearchMultiContainerDomain();
		search.setContList(new ArrayList<String>(Arrays.asList(contNo)));
		return bay + ", inventory " + String.join(" ", inventory) + ", inquiry " + inquiry.getCrntPsnIdxNo1() + "-" + inquiry.getCrntPsnIdxNo2() + "-" + inquiry.getCrntPsnIdxNo3() + "-"
				+ inquiry.getCrntPsnIdxNo4() + ", search " + ((SearchMultiContainerControl) bean("searchMultiContainerService")).selectYardContainerByContainerFind(search).get(0).getCyyClocation();
	}
}
