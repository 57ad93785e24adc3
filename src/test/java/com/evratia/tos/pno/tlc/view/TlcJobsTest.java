package com.evratia.tos.pno.tlc.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.eclipse.draw2d.EventDispatcher;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.control.machine.IMachineManager;
import com.evratia.tos.control.util.MchnMntrCondition;
import com.evratia.tos.dto.berth.control.BerthShipCodeControl;
import com.evratia.tos.dto.berth.model.MachineCodeDomain;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.code.control.CdsUserControl;
import com.evratia.tos.dto.common.control.CommonComboDataControl;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.define.model.AdmAccessActionDomain;
import com.evratia.tos.dto.general.control.CommonContainerMasterControl;
import com.evratia.tos.dto.general.control.PoolControl;
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.general.model.PoolCodeDomain;
import com.evratia.tos.dto.general.model.PoolServiceDomain;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.ship.model.ShipJobQueueDomain;
import com.evratia.tos.dto.tlc.control.BoomUpDownControl;
import com.evratia.tos.dto.tlc.control.CraneWorkingListControl;
import com.evratia.tos.dto.tlc.control.JobOrderListControl;
import com.evratia.tos.dto.tlc.control.JobPlanControl;
import com.evratia.tos.dto.tlc.control.JobScheduleControl;
import com.evratia.tos.dto.tlc.control.JobScoreControl;
import com.evratia.tos.dto.tlc.control.LoadingRecapControl;
import com.evratia.tos.dto.tlc.control.QuayOrderControl;
import com.evratia.tos.dto.tlc.control.RDTMonitoringControl;
import com.evratia.tos.dto.tlc.control.STSYardJobOrderSummaryControl;
import com.evratia.tos.dto.tlc.control.YardJobOrderSummaryControl;
import com.evratia.tos.dto.tlc.model.BayStackDataDomain;
import com.evratia.tos.dto.tlc.model.BoomUpDownDomain;
import com.evratia.tos.dto.tlc.model.CraneGCLaneDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.dto.tlc.model.GCConnectionDomain;
import com.evratia.tos.dto.tlc.model.JobOrderControlDomain;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.dto.tlc.model.JobPlanDomain;
import com.evratia.tos.dto.tlc.model.JobScheduleDomain;
import com.evratia.tos.dto.tlc.model.LoadingRecapDomain;
import com.evratia.tos.dto.tlc.model.OptimumWorkOrderDomain;
import com.evratia.tos.dto.tlc.model.QuayOrderDomain;
import com.evratia.tos.dto.tlc.model.RDTMonitoringDomain;
import com.evratia.tos.dto.tlc.model.STSYardJobOrderSummaryDomain;
import com.evratia.tos.dto.tlc.model.YardJobOrderSummaryDomain;
import com.evratia.tos.dto.tlc.model.YardOrderDomain;
import com.evratia.tos.dto.yard.control.YardBayControl;
import com.evratia.tos.dto.yard.control.YardPlanContInfoControl;
import com.evratia.tos.dto.yard.model.Loc;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.grid.jide.grid.handler.PivotTableFactory;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.sample.JobColumnProvider;
import com.evratia.tos.pno.sample.JobTableEditingSupport;
import com.evratia.tos.pno.ship.qwp.data.GCJobDataControl;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.pno.ship.view.GCSchedulePlanListView;
import com.evratia.tos.pno.ship.view.StevedorageMonitoringView;
import com.evratia.tos.pno.yard.layout.event.YardBayMouseEventHandler;
import com.evratia.tos.pno.yard.layout.figure.YardBayFigure;
import com.evratia.tos.pno.yard.layout.figure.YardCellFigure;
import com.evratia.tos.pno.yard.logic.JobManagerSubMenuHandler;
import com.evratia.tos.pno.yard.monitoring.PreferenceConstants;
import com.evratia.tos.pno.yard.monitoring.PreferenceInitializer;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.view.SelectEquipmentView;
import com.evratia.tos.test.Dialogs;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.test.ViewSites;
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
		assertEquals("02D-D", job.getJobOdrQueuename());
	}

	/**
	 * JobOrder Manager's Block Filter: Auto lists the automated block 1A, Manual the others, WT none
	 * (no block of that detail); block 1A ticked narrows the orders to those standing in it, with no
	 * exception (the checked rows are the blocks themselves).
	 */
	@Test
	void blockFilterOfJobOrderManager() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			JobManagerView manager = new JobManagerView();
			manager.init(ViewSites.site(new ToolBarManager(), null));
			manager.createPartControl(shell);
			List<String> blocks = new ArrayList<String>();
			for (int type = 0; type < 3; type++) {
				manager.blckTypeCombo.clearSelection();
				manager.blckTypeCombo.select(type);
				List<String> names = new ArrayList<String>();
				for (int i = 0; i < manager.blckCombo.getItemCount(); i++) {
					names.add(manager.blckCombo.getItem(i));
				}
				blocks.add(manager.blckTypeCombo.getText() + " " + names);
			}
			assertEquals("[Auto [1], Manual [2, 91], WT []]", blocks.toString());
			manager.blckTypeCombo.clearSelection();
			manager.blckTypeCombo.select(0);
			manager.blckCombo.select(0);
			manager.retrieveJobOrderList(true);
			assertEquals("[DEMU1000002, DEMU1000005]", Arrays.stream(manager.tableJobManager.getItems()).map(i -> i.getText(0)).sorted().collect(Collectors.toList()).toString());
			manager.dispose();
		} finally {
			shell.dispose();
		}
	}

	/**
	 * JobOrder Manager's Job Type boxes are the job types of the orders (1006, and 1036 of the
	 * housekeeping order), and GI ticked alone lists the gate-in orders; the row menu's Fore/After
	 * and Approach Lane offer their codes (1030, 1038), and the ones picked for DEMU1000002 are read
	 * back in its row (Fore/After, YT Approach), its job time kept.
	 */
	@Test
	void jobTypesForeAfterAndApproachLaneOfJobOrderManager() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			JobManagerView manager = new JobManagerView();
			manager.init(ViewSites.site(new ToolBarManager(), null));
			manager.createPartControl(shell);
			Button[] boxes = (Button[]) field(manager, "button");
			assertEquals("[LD, DS, GI, GO, MI, RH, AH]", Arrays.stream(boxes).map(Button::getText).collect(Collectors.toList()).toString());
			Button all = (Button) field(manager, "buttonAll");
			all.setSelection(false);
			all.notifyListeners(SWT.Selection, new Event());
			boxes[2].setSelection(true);
			boxes[2].notifyListeners(SWT.Selection, new Event());
			manager.retrieveJobOrderList(true);
			assertEquals("[GI]", Arrays.stream(manager.tableJobManager.getItems()).map(i -> i.getText(1)).distinct().collect(Collectors.toList()).toString());
			all.setSelection(true);
			all.notifyListeners(SWT.Selection, new Event());
			manager.retrieveJobOrderList(true);

			@SuppressWarnings("unchecked")
			List<JobOrderListDomain> orders = (List<JobOrderListDomain>) field(manager, "ordersList");
			// the row menu's items of the user's rights, as the sign-in grants them
			AdmAccessActionDomain rights = new AdmAccessActionDomain();
			rights.setMultiGrpId(new String[] { "PLANNER" });
			UserInfoDomain.getInstance().setAccessAuthList(((CdsUserControl) bean("cdsUserService")).getAccessAuthList(rights));
			JobManagerSubMenuHandler handler = new JobManagerSubMenuHandler("JobOrder Manager", new Table(shell, SWT.NONE));
			handler.setMenuEnable(new ArrayList<JobOrderListDomain>(Arrays.asList(orders.stream().filter(o -> "DEMU1000002".equals(o.getJobOdrContno())).findFirst().get())), shell);
			assertEquals("[Fore, After]", pick((Menu) field(handler, "menuForeAfter"), "Fore"));
			assertEquals("[Land Side, Water Side]", pick((Menu) field(handler, "menuApproachLane"), "Water Side"));
			manager.retrieveJobOrderList(true);
			assertEquals("[Fore W 90.0]", rows(manager.tableJobManager, 0, "DEMU1000002", 12, 32, 26));
			manager.dispose();
		} finally {
			UserInfoDomain.getInstance().setAccessAuthList(new ArrayList<AdmAccessActionDomain>());
			shell.dispose();
		}
	}

	/**
	 * JobOrder Manager's row menu for a group not granted Fore/After (its item pruned): the menu of
	 * DEMU1000002's order, which offers Fore/After, is built without it, Approach Lane offered.
	 */
	@Test
	void theRowMenuOfAGroupNotGrantedForeAfter() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			AdmAccessActionDomain rights = new AdmAccessActionDomain();
			rights.setMultiGrpId(new String[] { "PLANNER" });
			ArrayList<AdmAccessActionDomain> granted = new ArrayList<AdmAccessActionDomain>(((CdsUserControl) bean("cdsUserService")).getAccessAuthList(rights));
			granted.removeIf(r -> "CMD_FORE_AFTER".equals(r.getMnuId()));
			UserInfoDomain.getInstance().setAccessAuthList(granted);
			JobOrderListDomain order = ((JobOrderListControl) bean("jobOrderListService")).getListJobOrderForManager(new String[] { "AY01" }, new String[] { "DS", "LD", "GI", "AH" }, "0", "B", false, null, null)
					.stream().filter(o -> "DEMU1000002".equals(o.getJobOdrContno())).findFirst().get();
			JobManagerSubMenuHandler handler = new JobManagerSubMenuHandler("JobOrder Manager", new Table(shell, SWT.NONE));
			handler.setMenuEnable(new ArrayList<JobOrderListDomain>(Arrays.asList(order)), shell);
			assertTrue(((MenuItem) field(handler, "itemForeAfter")).isDisposed());
			assertEquals("[Land Side, Water Side]", pick((Menu) field(handler, "menuApproachLane"), ""));
		} finally {
			UserInfoDomain.getInstance().setAccessAuthList(new ArrayList<AdmAccessActionDomain>());
			shell.dispose();
		}
	}

	/** The items of a menu; the one of the text is picked. */
	private static String pick(Menu menu, String text) {
		List<String> items = new ArrayList<String>();
		for (MenuItem item : menu.getItems()) {
			items.add(item.getText());
		}
		for (MenuItem item : menu.getItems()) {
			if (text.equals(item.getText())) {
				item.notifyListeners(SWT.Selection, new Event());
			}
		}
		return items.toString();
	}

	/**
	 * JobOrder Manager's Delete, a gate job completed: the AH order of DEMU1000005, read again by
	 * its key (container, point as an int, sequence), is its own order and may be deleted; the
	 * completed one may not.
	 */
	@Test
	void anAhOrderDeletedWhileAGateJobIsCompleted() {
		JobOrderListControl jobs = (JobOrderListControl) bean("jobOrderListService");
		List<JobOrderListDomain> all = jobs.getListJobOrderForManager(new String[] { "AY01" }, new String[] { "DS", "LD", "GI", "AH" }, "0", "B", false, null, null);
		JobOrderListDomain gateIn = all.stream().filter(j -> "DEMU1000003".equals(j.getJobOdrContno())).findFirst().get();
		gateIn.setUserid("USER01");
		jobs.doneJobOrderForReceival(gateIn, false);
		JobManagerSubMenuHandler handler = new JobManagerSubMenuHandler("JobOrder Manager", new Table(new Shell(Display.getDefault()), SWT.NONE));
		assertTrue(handler.isEnableDelete(Arrays.asList(all.stream().filter(j -> "AH".equals(j.getJobOdrJobtype())).findFirst().get())));
		assertFalse(handler.isEnableDelete(Arrays.asList(gateIn)));
	}

	/** JobOrder Manager > ITV Allocation on the discharging order: the ITVs of its pool, as a query's rows (machine, jobs, on/off). */
	@Test
	void itvAllocationMenuOfAPoolsOrder() {
		JobOrderListControl jobs = (JobOrderListControl) bean("jobOrderListService");
		JobOrderListDomain discharge = jobs.getListJobOrderForDischarge().get(0);
		assertEquals("[YT01 1 O]", jobs.getItvsByPool(discharge).stream().map(i -> i.get("CDY_MCHN_CODE") + " " + i.get("ASSIGNCNT") + " " + i.get("CDY_MCHN_ONOFF"))
				.collect(Collectors.toList()).toString());
	}

	/**
	 * JobOrder Manager on the AH order of DEMU1000005 (standing at 1A-05-1-1): completed (code 0), it
	 * leaves Optimized AYC Work Order and may not be deleted; deleted, it leaves it too and the other
	 * order stays. The order is stored back after each, as the other tests read it.
	 */
	@Test
	void anAhOrderCompletedOrDeleted() {
		JobOrderListControl jobs = (JobOrderListControl) bean("jobOrderListService");
		JobOrderListDomain ah = jobs.getListJobOrderForManager(new String[] { "AY01" }, new String[] { "AH" }, "0", "B", false, null, null).stream()
				.filter(j -> "DEMU1000005".equals(j.getJobOdrContno())).findFirst().get();
		assertEquals("1A-05-1-1", YardCache.getYardMap().getLocation(ah.getCrntPsnIdxNo1(), ah.getCrntPsnIdxNo2(), ah.getCrntPsnIdxNo3(), ah.getCrntPsnIdxNo4(), ah.getCyyContIso()));
		// Complete asks whether its slot is occupied: no yard container stands there; DEMU1234567 stands at 1A-01-1-1
		YardPlanContInfoControl yard = (YardPlanContInfoControl) bean("yardPlanContInfoService");
		assertFalse(yard.isOccupyLoc(new Loc(ah.getCrntPsnIdxNo1(), Integer.parseInt(ah.getCrntPsnIdxNo2()), 0, 0), ah.getCyyContIso()));
		assertTrue(yard.isOccupyLoc(new Loc("1", 1, 0, 0), ah.getCyyContIso()));
		assertEquals(0, jobs.doneJobOrderForMIStacking(jobs.getJobOrderList(ah)));
		assertEquals("[DEMU1000002]", ((JobScoreControl) bean("jobScoreService")).selectOptimumOrder("AY01").stream().map(OptimumWorkOrderDomain::getContno)
				.collect(Collectors.toList()).toString());
		JobManagerSubMenuHandler handler = new JobManagerSubMenuHandler("JobOrder Manager", new Table(new Shell(Display.getDefault()), SWT.NONE));
		assertFalse(handler.isEnableDelete(Arrays.asList(ah)));
		jobs.updateYTNoA4JobManager(ah);

		jobs.deleteJobOrderList(ah);
		assertEquals("[DEMU1000002]", ((JobScoreControl) bean("jobScoreService")).selectOptimumOrder("AY01").stream().map(OptimumWorkOrderDomain::getContno)
				.collect(Collectors.toList()).toString());
		jobs.updateYTNoA4JobManager(ah);
	}

	/**
	 * Yard JobOrder Summary (Pivot) > Yard Bay View Open on the discharging row: its job (its point a
	 * number) dropped on another cell of the single bay view (the cell's id its block, bay, row and
	 * tier indexes) gets a machine of Select Yard Equipment for the cell's block and bay, is
	 * registered with it at the cell's location (the 40' bay's name, the row's name, the tier's name
	 * counted from 1, and the row's number in the index location) and JobOrder Manager lists it so,
	 * with its ISO; moved to the bottom tier of bay 1, it is AY01's at tier 1.
	 */
	@Test
	void aYardJobMovedFromThePivotTakesTheMachineChosen() throws Exception {
		YardJobOrderSummaryControl yard = (YardJobOrderSummaryControl) bean("yardJobOrderSummaryService");
		HashMap<String, String> discharging = new HashMap<String, String>();
		discharging.put("jobTypeCheck", "Y");
		YardJobOrderSummaryDomain row = yard.getListYardJobOrderSummaryBlockForPivot(discharging).get(0);
		JobOrderListControl service = (JobOrderListControl) bean("jobOrderListService");
		YardBayFigure bay = new YardBayFigure();
		bay.setBounds(new Rectangle(0, 0, 20, 20));
		YardCellFigure cell = new YardCellFigure();
		cell.setBounds(new Rectangle(5, 5, 10, 10));
		bay.add(cell);
		Method drop = YardBayMouseEventHandler.class.getDeclaredMethod("changePlanLocation", MouseEvent.class);
		drop.setAccessible(true);
		Constructor<MouseEvent> click = MouseEvent.class.getDeclaredConstructor(int.class, int.class, EventDispatcher.class, IFigure.class, int.class, int.class);
		click.setAccessible(true);
		String[][] moves = { { "1-2-2-1", "RTG01", "1A-02-3-2 1A-02-03-2 42G1" }, { "1-1-0-0", "AY01", "1A-02-1-1 1A-02-01-1 42G1" } };
		for (final String[] move : moves) {
			cell.setCellId(move[0]);
			YardPlanJobDomain pending = YardPlanJobDomain.getInstance();
			pending.setLocation(row.getLocation());
			pending.setIso(row.getCntrIso());
			pending.setJobOrderStatus(row.getJobOdrJobStatus());
			pending.setJobOrderArmgc(row.getEq());
			pending.setSelectedCntrNo(row.getCntrNo());
			pending.setJobOdrJobType(row.getJobtype());
			pending.setJobOdrPoint(Double.parseDouble(row.getJobOdrPoint()));
			pending.setJobOdrSeqno(row.getJobOdrSeqNo());
			final List<String> machines = new ArrayList<String>();
			final Display display = Display.getDefault();
			display.timerExec(100, new Runnable() {
				public void run() {
					for (Shell s : display.getShells()) {
						if (s.getData() instanceof SelectEquipmentView) {
							SelectEquipmentView dialog = (SelectEquipmentView) s.getData();
							machines.addAll(Arrays.asList(dialog.equipCombo.getItems()));
							dialog.equipCombo.select(dialog.equipCombo.indexOf(move[1]));
							dialog.buttonOk.notifyListeners(SWT.MouseUp, new Event());
							dialog.buttonOk.notifyListeners(SWT.Selection, new Event());
							return;
						}
					}
					display.timerExec(100, this);
				}
			});
			drop.invoke(new YardBayMouseEventHandler(bay, "", null), click.newInstance(10, 10, null, bay, 1, 0));
			assertEquals("[AY01, RTG01]", machines.toString());
			JobOrderListDomain job = service.getListJobOrderForManager(new String[] { move[1] }, new String[] { "DS" }, "0", "B", false, null, null).stream()
					.filter(j -> row.getCntrNo().equals(j.getJobOdrContno())).findFirst().get();
			assertEquals(move[1] + " " + move[2], job.getJobOdrArmgc() + " " + job.getJobOdrLocation() + " " + job.getIndexLocation() + " " + job.getCyyContIso());
			YardJobOrderSummaryDomain listed = yard.getListYardJobOrderSummaryBlockForPivot(discharging).get(0);
			assertEquals(move[1] + " " + job.getJobOdrLocation() + " 1A-02", listed.getEq() + " " + listed.getPlocation() + " " + listed.getBlockBay());
		}
	}

	/**
	 * Yard JobOrder Summary (Pivot) > Yard Bay View Open on the discharging container's cell hands on
	 * the container's ISO (42G1) for the single bay view's job order, not its size.
	 */
	@Test
	void theSummaryPivotHandsOnTheIsoOfTheContainerPicked() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			YardJobOrderSummaryDialogView summary = new YardJobOrderSummaryDialogView();
			Button discharging = new Button(shell, SWT.RADIO);
			discharging.setSelection(true);
			java.lang.reflect.Field only = YardJobOrderSummaryDialogView.class.getDeclaredField("btnJobTypeDS");
			only.setAccessible(true);
			only.set(summary, discharging);
			Method data = YardJobOrderSummaryDialogView.class.getDeclaredMethod("createData");
			Method names = YardJobOrderSummaryDialogView.class.getDeclaredMethod("getColumnNames");
			Method types = YardJobOrderSummaryDialogView.class.getDeclaredMethod("getColumnTypes", int.class);
			data.setAccessible(true);
			names.setAccessible(true);
			types.setAccessible(true);
			Vector<?> columns = (Vector<?>) names.invoke(summary);
			PivotTableFactory pivot = new PivotTableFactory((int[]) types.invoke(summary, columns.size()));
			pivot.createPivotTablePane((Vector<?>) data.invoke(summary), columns);
			java.lang.reflect.Field pane = YardJobOrderSummaryDialogView.class.getDeclaredField("pivot");
			pane.setAccessible(true);
			pane.set(summary, pivot);
			pivot.getPivotTablePane().getDataTable().changeSelection(0, 0, false, false);
			Method open = YardJobOrderSummaryDialogView.class.getDeclaredMethod("setBayViewData");
			open.setAccessible(true);
			open.invoke(summary);
			assertEquals("DEMU1000001 42G1", field(summary, "jobOrderCntrNo") + " " + field(summary, "iso"));
		} finally {
			shell.dispose();
		}
	}

	/** Crane Pool Allocation: a crane released from its pool shows none at the next search, there and in JobOrder Control (with the rest of its row); assigned again, it shows the pool. */
	@Test
	void craneReleasedFromItsPoolAndAssignedAgain() {
		PoolControl service = (PoolControl) bean("poolService");
		JobPlanControl jobPlan = (JobPlanControl) bean("jobPlanService");
		int maxYT = equipment(jobPlan, "QC02").getMaxYT();
		PoolServiceDomain crane = new PoolServiceDomain();
		crane.setCraneName("QC02");
		crane.setJobPoolName("");
		service.updateAllocCranePool(crane);
		assertEquals("", jobPool(service, "QC02"));
		assertEquals(" " + maxYT, equipment(jobPlan, "QC02").getPoolName() + " " + equipment(jobPlan, "QC02").getMaxYT());
		crane.setJobPoolName("POOL1");
		assertEquals(1, service.getAssignedCranePool(crane).size());
		service.updateAllocCranePool(crane);
		assertEquals("POOL1", jobPool(service, "QC02"));
		assertEquals("POOL1", equipment(jobPlan, "QC02").getPoolName());
	}

	/** Crane Pool Allocation: QC02 picked and released with ">>", then "<<" pressed with no row picked: QC02 is given no pool. */
	@Test
	void assignWithNoRowPickedGivesNoCraneAPool() throws Exception {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		PoolControl service = (PoolControl) bean("poolService");
		Shell shell = new Shell(Display.getDefault());
		try {
			PoolAllocationListView view = new PoolAllocationListView();
			view.init(ViewSites.site(new ToolBarManager(), null));
			view.createPartControl(shell);
			Table machines = (Table) field(view, "tableMachineList");
			machines.setSelection(Arrays.stream(machines.getItems()).map(i -> i.getText(0)).collect(Collectors.toList()).indexOf("QC02"));
			machines.notifyListeners(SWT.Selection, new Event());
			button(shell, ">>").notifyListeners(SWT.Selection, new Event());
			assertEquals("", jobPool(service, "QC02"));
			button(shell, "<<").notifyListeners(SWT.Selection, new Event());
			assertEquals("", jobPool(service, "QC02"));
		} finally {
			shell.dispose();
			PoolServiceDomain crane = new PoolServiceDomain();
			crane.setCraneName("QC02");
			crane.setJobPoolName("POOL1");
			service.updateAllocCranePool(crane);
		}
	}

	/** Crane Pool Allocation: QC02 and YPOOL picked, "<<" right-clicked: QC02 is given no pool. */
	@Test
	void rightClickOnAssignGivesNoCraneAPool() throws Exception {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		PoolControl service = (PoolControl) bean("poolService");
		PoolServiceDomain crane = new PoolServiceDomain();
		crane.setCraneName("QC02");
		crane.setJobPoolName("");
		service.updateAllocCranePool(crane);
		Shell shell = new Shell(Display.getDefault());
		try {
			PoolAllocationListView view = new PoolAllocationListView();
			view.init(ViewSites.site(new ToolBarManager(), null));
			view.createPartControl(shell);
			Table machines = (Table) field(view, "tableMachineList");
			machines.setSelection(Arrays.stream(machines.getItems()).map(i -> i.getText(0)).collect(Collectors.toList()).indexOf("QC02"));
			Table pools = (Table) field(view, "tableUnassignedPoolList");
			pools.setSelection(Arrays.stream(pools.getItems()).map(i -> i.getText()).collect(Collectors.toList()).indexOf("YPOOL"));
			Event rightClick = new Event();
			rightClick.button = 3;
			button(shell, "<<").notifyListeners(SWT.MouseDown, rightClick);
			assertEquals("", jobPool(service, "QC02"));
		} finally {
			shell.dispose();
			crane.setJobPoolName("POOL1");
			service.updateAllocCranePool(crane);
		}
	}

	private static Button button(org.eclipse.swt.widgets.Composite parent, String text) {
		for (org.eclipse.swt.widgets.Control child : parent.getChildren()) {
			Button found = child instanceof Button && text.equals(((Button) child).getText()) ? (Button) child
					: child instanceof org.eclipse.swt.widgets.Composite ? button((org.eclipse.swt.widgets.Composite) child, text) : null;
			if (found != null) return found;
		}
		return null;
	}

	private static String jobPool(PoolControl service, String crane) {
		return service.getListAssignedCranePool().stream().filter(c -> crane.equals(c.getMachineCode())).map(PoolServiceDomain::getJobPoolName).collect(Collectors.joining(","));
	}

	/** Pool Code: a pool that machines are assigned to is not deleted; a pool without machines is. */
	@Test
	void onlyAPoolWithoutMachinesIsDeleted() {
		PoolControl service = (PoolControl) bean("poolService");
		PoolCodeDomain pool = new PoolCodeDomain();
		pool.setPoolCode("POOL1");
		assertFalse(service.getAssignedMachineByPool(pool).isEmpty());
		pool.setPoolCode("POOL9");
		pool.setPoolType("V");
		service.insertPoolCode(pool);
		assertTrue(service.getAssignedMachineByPool(pool).isEmpty());
		service.deletePoolCode(pool);
		assertTrue(service.getListPoolCode().stream().noneMatch(p -> "POOL9".equals(p.getPoolCode())));
	}

	/** QC Connection: a plan of a new crane pair is inserted, a change of it read back, among the pool's plans and apart from its pool row. */
	@Test
	void qcConnectionPlanSavedAndReadBack() {
		QuayOrderControl service = (QuayOrderControl) bean("quayOrderService");
		GCConnectionDomain plan = new GCConnectionDomain();
		plan.setMchConnYtPool("POOL1");
		plan.setMchConnLd("QC02");
		plan.setMchConnDs("QC01");
		assertTrue(service.getGCConnectionList(plan).isEmpty());
		plan.setItvWtKntMin(2);
		plan.setItvWtKntMax(5);
		plan.setMchConnGcActFlg("D");
		service.insertGCConnectionList(plan);
		plan.setItvWtKntMax(7);
		service.updateGCConnectionList(plan);

		GCConnectionDomain pool = new GCConnectionDomain();
		pool.setMchConnYtPool("POOL1");
		assertEquals("[QC01>QC02 1-4, QC02>QC01 2-7]", service.getGCConnectionList(pool).stream()
				.map(p -> p.getMchConnLd() + ">" + p.getMchConnDs() + " " + p.getItvWtKntMin() + "-" + p.getItvWtKntMax()).sorted().collect(Collectors.toList()).toString());
		assertEquals("[CONN1]", service.getGCConnectionPool(pool).stream().map(GCConnectionDomain::getMchConnName).collect(Collectors.toList()).toString());
		service.deleteGCConnectionList(plan);
	}

	/** QC Connection's Search: the pool form's Name and Description list the pool rows holding them, none for a name or description none holds, all when blank. */
	@Test
	void qcConnectionPoolsSearchedByNameAndDescription() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			GCConnectionManagementView view = new GCConnectionManagementView();
			view.init(ViewSites.site(new ToolBarManager(), null));
			view.createPartControl(shell);
			StringBuilder seen = new StringBuilder();
			for (String[] pick : new String[][] { { "CONN9", "" }, { "CONN1", "" }, { "", "Other" }, { "", "" } }) {
				((org.eclipse.swt.widgets.Text) field(view, "txtGCConnPoolName")).setText(pick[0]);
				((org.eclipse.swt.widgets.Text) field(view, "txtDesc")).setText(pick[1]);
				((Action) field(view, "searchAction")).run();
				seen.append(pick[0] + pick[1] + Arrays.stream(((Table) field(view, "pTable")).getItems()).map(i -> i.getText(0)).collect(Collectors.toList()) + " ");
			}
			assertEquals("CONN9[] CONN1[CONN1] Other[] [CONN1] ", seen.toString());
		} finally {
			shell.dispose();
		}
	}

	/** JobOrder Control: the pool chosen in an equipment's pool menu (Crane Pool Allocation's too), and its Start/Stop (maps of the view's columns), are shown by the next search with the rest of its row. */
	@Test
	void equipmentMovedToAnotherPoolAndStopped() {
		JobPlanControl service = (JobPlanControl) bean("jobPlanService");
		int maxYT = equipment(service, "QC02").getMaxYT();
		HashMap<String, String> move = new HashMap<String, String>();
		move.put("prevPool", "POOL1");
		move.put("equipNo", "QC02");
		move.put("poolName", "YPOOL");
		service.updateEquipPool(move);
		assertEquals("YPOOL " + maxYT, equipment(service, "QC02").getPoolName() + " " + equipment(service, "QC02").getMaxYT());
		assertEquals("YPOOL", jobPool((PoolControl) bean("poolService"), "QC02"));
		HashMap<String, String> stop = new HashMap<String, String>();
		stop.put("jobPoolName", "YPOOL");
		stop.put("jobQueCraneNo", "QC02");
		stop.put("jobPoolStopStart", "S");
		service.updateEquipActivie(stop);
		assertEquals("S", equipment(service, "QC02").getEquipMode());
		stop.put("jobPoolStopStart", "A");
		service.updateEquipActivie(stop);
		move.put("poolName", "POOL1");
		service.updateEquipPool(move);
	}

	/** JobOrder Control: pool None of a crane in YPOOL (the menu's map, its pool and the row's vessel given empty) shows no pool at the next search, there and in Crane Pool Allocation, with the rest of its row. */
	@Test
	void equipmentTakenOutOfItsPoolByNone() {
		JobPlanControl service = (JobPlanControl) bean("jobPlanService");
		HashMap<String, String> move = new HashMap<String, String>();
		move.put("equipNo", "QC02");
		move.put("poolName", "YPOOL");
		service.updateEquipPool(move);
		String row = equipment(service, "QC02").getMaxYT() + " " + equipment(service, "QC02").getEquipMode();
		HashMap<String, String> none = new HashMap<String, String>();
		none.put("prevPool", "YPOOL");
		none.put("equipNo", "QC02");
		none.put("vessel", "");
		none.put("voyage", "");
		none.put("equipType", "QC");
		none.put("poolName", "");
		service.updateEquipPool(none);
		assertEquals(" " + row, equipment(service, "QC02").getPoolName() + " " + equipment(service, "QC02").getMaxYT() + " " + equipment(service, "QC02").getEquipMode());
		assertEquals("", jobPool((PoolControl) bean("poolService"), "QC02"));
		move.put("poolName", "POOL1");
		service.updateEquipPool(move);
	}

	/** JobOrder Control's Search: the mode picked (Start, Stop) and the pool narrow the machines as its refresh does, none for a pool with no machine. */
	@Test
	void equipmentSearchedByModeAndPool() throws Exception {
		JobPlanControl service = (JobPlanControl) bean("jobPlanService");
		for (String[] mode : new String[][] { { "QC01", "A" }, { "QC02", "S" } }) {
			HashMap<String, String> plan = new HashMap<String, String>();
			plan.put("jobQueCraneNo", mode[0]);
			plan.put("jobPoolStopStart", mode[1]);
			service.updateEquipActivie(plan);
		}
		Shell shell = new Shell(Display.getDefault());
		try {
			JobOrderControlView view = new JobOrderControlView();
			view.init(ViewSites.site(new ToolBarManager(), null));
			view.createPartControl(shell);
			StringBuilder seen = new StringBuilder();
			for (String[] pick : new String[][] { { "Start", "" }, { "Stop", "" }, { "", "POOL1" }, { "", "YPOOL" } }) {
				((Combo) field(view, "poolModeCombo")).setText(pick[0]);
				((Combo) field(view, "poolCombo")).setText(pick[1]);
				((Action) field(view, "searchAction")).run();
				seen.append(pick[0] + pick[1] + " " + Arrays.stream(((Table) field(view, "jobControlTable")).getItems()).map(i -> i.getText(1)).collect(Collectors.toList()) + "; ");
			}
			assertEquals("Start [QC01]; Stop [QC02]; POOL1 [QC01, QC02]; YPOOL []; ", seen.toString());
		} finally {
			shell.dispose();
		}
	}

	private static JobOrderControlDomain equipment(JobPlanControl service, String equipNo) {
		return service.getEquipStatus().stream().filter(e -> equipNo.equals(e.getEquipNo())).findFirst().get();
	}

	/** JobOrder Plan: Activate asks the kind of the queue's crane, then activates the queue, which stays one plan of its crane on the voyage. */
	@Test
	void queueOfAQuayCraneActivated() {
		JobPlanControl service = (JobPlanControl) bean("jobPlanService");
		HashMap<String, String> machine = new HashMap<String, String>();
		machine.put("machine", "QC01");
		assertEquals("QC", service.getMachineStatus(machine).get("type"));
		JobPlanDomain queue = new JobPlanDomain();
		queue.setJobQueVessel("DEMO");
		queue.setJobQueVoyage("001/2026");
		queue.setJobQueName("06H-L");
		queue.setJobQueCraneNo("QC01");
		queue.setVspShpDisLoad("LD");
		assertTrue(service.setShipQueueActive(new ArrayList<JobPlanDomain>(Arrays.asList(queue)), "USER01"));
		JobPlanDomain vvd = new JobPlanDomain();
		vvd.setJobQueVessel("DEMO");
		vvd.setJobQueVoyage("001/2026");
		assertEquals("[QC01 02D-D, QC01 06H-L]", service.getJobPlanShipListNew(vvd).stream().filter(q -> "QC01".equals(q.getCraneName())).map(q -> q.getCraneName() + " " + q.getJobQueName()).sorted().collect(Collectors.toList()).toString());
	}

	/** Job Function for Gate and Quay: the jobs of each kind, the bay and row names to draw, and a completed job leaving the list. */
	@Test
	void gateAndQuayJobsWithTheBayToStackThem() {
		JobOrderListControl jobs = (JobOrderListControl) bean("jobOrderListService");
		List<JobOrderListDomain> receival = jobs.getListJobOrderForReceival();
		assertTrue(receival.stream().allMatch(j -> "GI".equals(j.getJobOdrJobtype()) && j.getIndexLocation().length() > 5), receival.toString());
		assertEquals("[DEMU1000001 DEMO-001/2026]", jobs.getListJobOrderForDischarge().stream().map(j -> j.getJobOdrContno() + " " + j.getJobOdrVessel() + "-" + j.getJobOdrVoyage()).collect(Collectors.toList()).toString());

		YardBayControl bays = (YardBayControl) bean("yardBayService");
		assertEquals("05", bays.getCdyYardBay("1B", 3).getBay20Name());
		assertEquals("6", bays.getRowMappingInfo().get("06"));

		JobOrderListDomain gateIn = receival.stream().filter(j -> "DEMU1000003".equals(j.getJobOdrContno())).findFirst().get();
		gateIn.setUserid("USER01");
		jobs.doneJobOrderForReceival(gateIn, false);
		assertEquals(0, jobs.getListJobOrderForReceival().stream().filter(j -> "DEMU1000003".equals(j.getJobOdrContno())).count());
		// Uncompleted Container: the jobs not completed
		List<JobOrderListDomain> uncompleted = jobs.getListProblemContainer();
		assertTrue(uncompleted.stream().noneMatch(j -> "C".equals(j.getJobOdrJobstatus())) && uncompleted.stream().anyMatch(j -> "DEMU1000001".equals(j.getJobOdrContno())), uncompleted.toString());

		// Job Function for Quay, loading: a selected order's location starts with the block-bay of its yard slot
		HashMap<String, String> queue = new HashMap<String, String>();
		queue.put("vessel", "DEMO");
		queue.put("voyage", "001/2026");
		queue.put("queuename", "06H-L");
		assertEquals("[DEMU1000002 1A-03]", jobs.getListJobOrderForLoading(queue).stream().map(j -> j.getJobOdrContno() + " " + j.getJobOdrLocation().substring(0, 5)).collect(Collectors.toList()).toString());
		// Job Function for Quay, loading: the voyages of the vessel and year picked, and the yard equipment
		HashMap<String, String> vesselOfYear = new HashMap<String, String>();
		vesselOfYear.put("voyVessel", "DEMO");
		vesselOfYear.put("year", "2026");
		CommonComboDataControl combos = (CommonComboDataControl) bean("commonComboDataService");
		assertEquals("[001/2026]", combos.getListComboData(vesselOfYear, 24).stream().map(CommonComboDataDomain::getCdCode).collect(Collectors.toList()).toString());
		assertEquals("[AY01, QC01, QC02, RTG01, YT01, YT02]", combos.getListComboData(new HashMap<String, String>(), 10).stream().map(CommonComboDataDomain::getCdCode).sorted().collect(Collectors.toList()).toString());
	}

	/** Job Function for Gate: Direct Loading ticked lists the direct loading orders (none in the sample), unticked the receival orders. */
	@Test
	void directLoadingOfTheJobFunctionForGate() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			JobFunctionForGateView view = new JobFunctionForGateView();
			view.init(ViewSites.site(new ToolBarManager(), null));
			view.createPartControl(shell);
			List<String> seen = new ArrayList<String>();
			for (boolean direct : new boolean[] { true, false }) {
				((Button) field(view, "directButton")).setSelection(direct);
				((Action) field(view, "searchAction")).run();
				seen.add(Arrays.stream(((Table) field(view, "table")).getItems()).map(i -> i.getText(1)).filter(c -> !"DEMU1000003".equals(c)).collect(Collectors.toList()).toString());
			}
			assertEquals("[[], [DEMU1000004]]", seen.toString());
		} finally {
			shell.dispose();
		}
	}

	/**
	 * JobOrder Plan's Deactivate and Crane Pool Allocation: a queue deactivated loses its job orders
	 * and no other; the job orders of a crane on the voyage take the pool it is given.
	 */
	@Test
	void jobOrdersOfADeactivatedQueueAndOfAPooledCrane() {
		JobOrderListControl jobs = (JobOrderListControl) bean("jobOrderListService");
		for (String contno : new String[] { "TLCU0000001", "TLCU0000002" }) {
			JobOrderListDomain order = new JobOrderListDomain();
			order.setJobOdrContno(contno);
			order.setJobOdrSeqno("1");
			order.setJobOdrVessel("TLCV");
			order.setJobOdrVoyage("001/2026");
			order.setJobOdrQueuename(contno.endsWith("1") ? "QC09-D1" : "QC09-L1");
			order.setJobQueCraneNo("QC09");
			order.setJobOdrJobstatus("Q");
			jobs.insertJobOrderListForITest(order);
		}
		HashMap<String, String> pool = new HashMap<String, String>();
		pool.put("vessel", "TLCV");
		pool.put("voyage", "001/2026");
		pool.put("pool", "POOL2");
		pool.put("gc", "QC09");
		pool.put("userid", "USER01");
		((JobPlanControl) bean("jobPlanService")).updatePoolNameforJobOrder(pool);
		HashMap<String, String> queue = new HashMap<String, String>();
		queue.put("vessel", "TLCV");
		queue.put("voyage", "001/2026");
		queue.put("queue", "QC09-D1");
		queue.put("activeyn", "D");
		queue.put("jobtype", "DS");
		jobs.deleteJobOrderListQueue(queue);
		assertEquals("[TLCU0000002 POOL2]", jobs.getListProblemContainer().stream().filter(j -> "TLCV".equals(j.getJobOdrVessel()))
				.map(j -> j.getJobOdrContno() + " " + j.getJobOdrPoolname()).collect(Collectors.toList()).toString());
		assertTrue(jobs.getListProblemContainer().stream().anyMatch(j -> "DEMU1000001".equals(j.getJobOdrContno())));
		// the other queue deactivated too: the job lists of the other tests hold no order of TLCV
		queue.put("queue", "QC09-L1");
		jobs.deleteJobOrderListQueue(queue);
	}

	/** Interface Test's block drop-down offers the yard's blocks, and its bay drop-down the bays of the block chosen. */
	@Test
	void interfaceTestOffersTheBlocksAndTheChosenBlocksBays() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			InterfaceTestView test = new InterfaceTestView();
			test.init(ViewSites.site(new ToolBarManager(), null));
			test.createPartControl(shell);
			Combo blocks = (Combo) field(test, "blockCombo");
			assertEquals("[1A, 1B]", Arrays.toString(blocks.getItems()));
			for (String block : new String[] { "1B", "1A" }) {
				blocks.setText(block);
				blocks.notifyListeners(SWT.Selection, new Event());
				assertEquals("[01, 03, 05, 07, 09, 11]", Arrays.toString(((Combo) field(test, "bayCombo")).getItems()));
			}
		} finally {
			shell.dispose();
		}
	}

	/** Interface Test draws the yard containers of the bay chosen: two in 1A bay 01, one in bay 03, none in 1B bay 01. */
	@Test
	void interfaceTestDrawsTheContainersOfTheBay() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			InterfaceTestView test = new InterfaceTestView();
			test.init(ViewSites.site(new ToolBarManager(), null));
			test.createPartControl(shell);
			List<String> drawn = new ArrayList<String>();
			for (String blockBay : new String[] { "1A 01", "1A 03", "1B 01" }) {
				Combo blocks = (Combo) field(test, "blockCombo");
				blocks.setText(blockBay.split(" ")[0]);
				blocks.notifyListeners(SWT.Selection, new Event());
				Combo bays = (Combo) field(test, "bayCombo");
				bays.setText(blockBay.split(" ")[1]);
				bays.notifyListeners(SWT.Selection, new Event());
				BayStackDataDomain[][] bay = (BayStackDataDomain[][]) field(test, "bayData");
				for (int row = 0; row < bay.length; row++) {
					for (int tier = 0; tier < bay[row].length; tier++) {
						if (bay[row][tier] != null) {
							drawn.add(blockBay + " " + (row + 1) + "-" + (tier + 1) + " " + bay[row][tier].getContno() + " " + bay[row][tier].getStatus());
						}
					}
				}
			}
			assertEquals("[1A 01 1-1 DEMU1234567 F, 1A 01 2-1 TSTU2700001 F, 1A 03 2-1 DEMU7654321 E]", drawn.toString());
		} finally {
			shell.dispose();
		}
	}

	/** Interface Test: a container number the yard does not know, left, shows no size type and no location. */
	@Test
	void interfaceTestLeftWithAnUnknownContainer() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			InterfaceTestView test = new InterfaceTestView();
			test.init(ViewSites.site(new ToolBarManager(), null));
			test.createPartControl(shell);
			org.eclipse.swt.widgets.Text contno = (org.eclipse.swt.widgets.Text) field(test, "textContno");
			contno.setText("DEMU0000000");
			contno.notifyListeners(SWT.FocusOut, new Event());
			assertEquals("[]", "[" + ((org.eclipse.swt.widgets.Text) field(test, "textSizeType")).getText() + ((org.eclipse.swt.widgets.Text) field(test, "textCurLoc")).getText() + "]");
		} finally {
			shell.dispose();
		}
	}

	/**
	 * Interface Test: two RH orders of DEMU1000005 (AY01, 1A-06-02-1 and 1A-06-03-1) inserted each
	 * carry the container's operator and situation, so JobOrder Manager (All, Search) and
	 * Uncompleted Container draw every order, both of them too; and its location indexes, so
	 * JobOrder Manager's Block Filter lists them under the container's block.
	 */
	@Test
	void interfaceTestOrdersCarryTheirContainersValues() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			InterfaceTestView test = new InterfaceTestView();
			test.init(ViewSites.site(new ToolBarManager(), null));
			test.createPartControl(shell);
			for (String location : new String[] { "1A-06-02-1", "1A-06-03-1" }) {
				((org.eclipse.swt.widgets.Text) field(test, "textContno")).setText("DEMU1000005");
				((org.eclipse.swt.widgets.Text) field(test, "textContno")).notifyListeners(SWT.FocusOut, new Event());
				((Combo) field(test, "comboJobType")).setText("RH");
				((Combo) field(test, "comboEquip")).setText("AY01");
				((org.eclipse.swt.widgets.Text) field(test, "textLocation")).setText(location);
				((Action) field(test, "insertAction")).run();
			}
			// Uncompleted Container draws the container's orders (other tests leave orders of no container)
			UncompletedContainerView uncompleted = new UncompletedContainerView();
			uncompleted.init(ViewSites.site(new ToolBarManager(), null));
			uncompleted.createPartControl(shell);
			Table problems = (Table) field(uncompleted, "table");
			Method row = UncompletedContainerView.class.getDeclaredMethod("updateTableItem", TableItem.class, JobOrderListDomain.class);
			row.setAccessible(true);
			for (JobOrderListDomain order : ((JobOrderListControl) bean("jobOrderListService")).getListProblemContainer()) {
				if ("DEMU1000005".equals(order.getJobOdrContno())) {
					row.invoke(uncompleted, new TableItem(problems, SWT.NONE), order);
				}
			}
			assertEquals("[RH 1A-06-02-1 IY, RH 1A-06-03-1 IY]", sortedRows(problems, "DEMU1000005", 1, 3, 4).replace("AH 1A-06-01-1 IY, ", ""));

			JobManagerView manager = new JobManagerView();
			manager.init(ViewSites.site(new ToolBarManager(), null));
			manager.createPartControl(shell);
			Method all = JobManagerView.class.getDeclaredMethod("selectAllJobtype");
			all.setAccessible(true);
			all.invoke(manager);
			manager.retrieveJobOrderList(true);
			assertEquals("[RH AY01 OPR, RH AY01 OPR]", sortedRows(manager.tableJobManager, "DEMU1000005", 1, 2, 6).replace("AH AY01 OPR, ", ""));
			// the Block Filter's 1A (Auto) lists them, as the container stands in 1A; 1B and 91 (Manual) none
			List<String> blocks = new ArrayList<String>();
			for (int[] pick : new int[][] { { 0, 0 }, { 1, 0 }, { 1, 1 } }) {
				manager.blckTypeCombo.clearSelection();
				manager.blckTypeCombo.select(pick[0]);
				manager.blckCombo.select(pick[1]);
				manager.retrieveJobOrderList(true);
				blocks.add(manager.blckCombo.getItem(pick[1]) + " " + sortedRows(manager.tableJobManager, "DEMU1000005", 1).replace("AH, ", ""));
			}
			assertEquals("[1 [RH, RH], 2 [], 91 []]", blocks.toString());
			manager.dispose();
		} finally {
			shell.dispose();
		}
	}

	/** The rows of a table holding the text in the first column, each as its columns given, sorted. */
	private static String sortedRows(Table table, String text, int... columns) {
		return Arrays.stream(table.getItems()).filter(i -> text.equals(i.getText(0)))
				.map(i -> Arrays.stream(columns).mapToObj(i::getText).collect(Collectors.joining(" "))).sorted().collect(Collectors.toList()).toString();
	}

	/**
	 * QC Yard JobOrder Summary: a block typed lists its row (1A, 1B; the area AR1 none), and
	 * Block/Bay the bays of its jobs, in All and in Y/T Fetching alike.
	 */
	@Test
	void qcYardJobOrderSummaryOfABlockAndOfItsBays() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			STSYardJobOrderSummaryView summary = new STSYardJobOrderSummaryView();
			summary.init(ViewSites.site(new ToolBarManager(), null));
			summary.createPartControl(shell);
			List<String> listed = new ArrayList<String>();
			for (String search : new String[] { "blockButton allButton 1A", "blockButton allButton 1B", "blockButton allButton AR1",
					"blockbayButton allButton 1A", "blockbayButton allButton 1B", "blockbayButton ytFetchingButton 1A", "blockButton ytFetchingButton 1B" }) {
				for (String radio : new String[] { "blockButton", "blockbayButton", "allButton", "ytFetchingButton" }) {
					((Button) field(summary, radio)).setSelection(search.contains(radio + " "));
				}
				((org.eclipse.swt.widgets.Text) field(summary, "blockText")).setText(search.split(" ")[2]);
				((Action) field(summary, "searchAction")).run();
				listed.add(search.split(" ")[2] + " " + Arrays.stream(((Table) field(summary, "stsYardJobOrderSummaryTable")).getItems())
						.map(i -> i.getText(0) + " " + i.getText(1) + "/" + i.getText(2)).collect(Collectors.toList()));
			}
			assertEquals("[1A [1A 2/0], 1B [1B 0/1], AR1 [], 1A [1A-01 1/0, 1A-03 1/0], 1B [1B-05 0/1], 1A [1A-01 1/0, 1A-03 1/0], 1B [1B 0/1]]", listed.toString());
		} finally {
			shell.dispose();
		}
	}

	/**
	 * Crane Schedule Allocation: its read gives a row's dates yyyy-MM-dd and times HH:mm, as
	 * setInputControlForTable cuts them; a schedule saved as the view sends it (yyyyMMdd, HHmm00),
	 * edited under the start it had (keydate, keytime) and deleted, is read back so.
	 */
	@Test
	void craneScheduleSavedEditedAndDeleted() {
		ShipJobQueueControl service = (ShipJobQueueControl) bean("shipJobQueueService");
		CraneScheduleDomain schedule = new CraneScheduleDomain();
		schedule.setCraneno("QC02");
		schedule.setVessel("DEMO");
		schedule.setVoyage("001/2026");
		schedule.setStartdate("20261214");
		schedule.setStarttime("140000");
		schedule.setEnddate("20261214");
		schedule.setEndtime("180000");
		new GCJobDataControl(schedule).insert();
		assertEquals("[2026-12-12 10:00 2026-12-13 12:00, 2026-12-14 14:00 2026-12-14 18:00]", qc02OfDemo(service));
		schedule.setKeydate("20261214");
		schedule.setKeytime("140000");
		schedule.setStarttime("150000");
		new GCJobDataControl(schedule).update();
		assertEquals("[2026-12-12 10:00 2026-12-13 12:00, 2026-12-14 15:00 2026-12-14 18:00]", qc02OfDemo(service));
		schedule.setKeydate("");
		schedule.setKeytime("");
		new GCJobDataControl(schedule).delete();
		assertEquals("[2026-12-12 10:00 2026-12-13 12:00]", qc02OfDemo(service));
	}

	private static String qc02OfDemo(ShipJobQueueControl service) {
		return service.getListCraneSchedule(new CraneScheduleDomain()).stream().filter(s -> "QC02".equals(s.getCraneno()) && "DEMO".equals(s.getVessel()))
				.map(s -> s.getStartdate() + " " + s.getStarttime() + " " + s.getEnddate() + " " + s.getEndtime()).sorted().collect(Collectors.toList()).toString();
	}

	/**
	 * Crane Schedule Allocation after the Berth Plan Chart unassigns QC02 and assigns it again (a
	 * schedule of the crane alone): it opens, its crane combo offering each quay crane once, and its
	 * Search lists the new schedule.
	 */
	@Test
	void craneScheduleAllocationOpensAfterTheChartReassignsACrane() throws Exception {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		CraneScheduleDomain seed = new CraneScheduleDomain();
		seed.setCraneno("QC02");
		seed.setVessel("DEMO");
		seed.setVoyage("001/2026");
		seed.setStartdate("20261212");
		seed.setStarttime("100000");
		VesselDataManager.getInstance().delete_gcSchedule(seed);
		CraneScheduleDomain assigned = new CraneScheduleDomain();
		assigned.setCraneno("QC02");
		assigned.setVessel("DEMO");
		assigned.setVoyage("001/2026");
		assigned.setStartdate("20261212");
		assigned.setStarttime("090001");
		assigned.setEnddate("20261213");
		assigned.setEndtime("180000");
		VesselDataManager.getInstance().insert_gcSchedule(assigned);
		Shell shell = new Shell(Display.getDefault());
		try {
			CraneScheduleView view = new CraneScheduleView();
			view.init(ViewSites.site(new ToolBarManager(), null));
			view.createPartControl(shell);
			assertEquals("[, QC01, QC02]", Arrays.toString(((Combo) field(view, "craneCombo")).getItems()));
			assertTrue(Arrays.stream(((Table) field(view, "craneScheduleTable")).getItems()).anyMatch(i -> "QC02 2026-12-12 09:00 DEMO".equals(i.getText(0) + " " + i.getText(1) + " " + i.getText(2) + " " + i.getText(5))));
		} finally {
			shell.dispose();
			VesselDataManager.getInstance().delete_gcSchedule(assigned);
			seed.setEnddate("20261213");
			seed.setEndtime("120000");
			seed.setCraneNoSeq(2);
			seed.setMachineCrane("QC02");
			seed.setSeqNo("2");
			seed.setStatus("P");
			VesselDataManager.getInstance().insert_gcSchedule(seed);
		}
	}

	/** Crane Schedule Allocation's Delete with no schedule row selected deletes none and keeps the rows. */
	@Test
	void craneScheduleDeleteWithNoRowSelected() throws Exception {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		ShipJobQueueControl service = (ShipJobQueueControl) bean("shipJobQueueService");
		int schedules = service.getListCraneSchedule(new CraneScheduleDomain()).size();
		Shell shell = new Shell(Display.getDefault());
		try {
			CraneScheduleView view = new CraneScheduleView();
			view.init(ViewSites.site(new ToolBarManager(), null));
			view.createPartControl(shell);
			Table rows = (Table) field(view, "craneScheduleTable");
			int listed = rows.getItemCount();
			((Action) field(view, "deleteAction")).run();
			assertEquals(listed + " " + schedules, rows.getItemCount() + " " + service.getListCraneSchedule(new CraneScheduleDomain()).size());
		} finally {
			shell.dispose();
		}
	}

	/** JobQueue Manager: a queue given another crane keeps one schedule, with that crane. */
	@Test
	void aQueueScheduleTakesItsNewCrane() {
		JobScheduleControl schedules = (JobScheduleControl) bean("jobScheduleService");
		JobScheduleDomain schedule = new JobScheduleDomain();
		schedule.setJobQueVessel("TLCV");
		schedule.setJobQueVoyage("001/2026");
		schedule.setJobQueQueuename("QC08-L1");
		schedule.setJobQueDisload("L");
		schedule.setJobQueCraneno("QC01");
		schedules.insertJobSchedule(schedule);
		schedule.setJobQueCraneno("QC02");
		schedules.updateJobSchedule(schedule);
		JobScheduleDomain queue = new JobScheduleDomain();
		queue.setJobQueVessel("TLCV");
		queue.setJobQueVoyage("001/2026");
		queue.setJobQueQueuename("QC08-L1");
		assertEquals("[QC02]", schedules.getListJobSchedule(queue).stream().map(JobScheduleDomain::getJobQueCraneno).collect(Collectors.toList()).toString());
	}

	/**
	 * JobQueue Manager's Search and Job Function for Checker's Sequence tab (JobBay View of the
	 * loading): the loading queue 06H-L of DEMO 001/2026 with its crane and plan, and chosen, its order.
	 */
	@Test
	void aLoadingQueueListedWithItsOrder() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			QueueManagerView manager = new QueueManagerView();
			manager.init(ViewSites.site(new ToolBarManager(), null));
			manager.createPartControl(shell);
			((Combo) field(manager, "comboVessel")).setText("DEMO");
			((Spinner) field(manager, "spinnerYear")).setSelection(2026);
			((Combo) field(manager, "comboVoyage")).setText("001");
			manager.refreshView();
			assertEquals("[06H-L Loading QC01 0 1 1]", rows((Table) field(manager, "queueManagerTable"), 1, "06H-L", 1, 2, 3, 4, 5, 6));

			JobFunctionForCheckerView checker = new JobFunctionForCheckerView();
			checker.init(ViewSites.site(new ToolBarManager(), null));
			checker.createPartControl(shell);
			((Button) field(checker, "jobbayButton")).setSelection(true);
			((Combo) field(checker, "vesselCombo")).setText("DEMO");
			((Spinner) field(checker, "yearSpinner")).setSelection(2026);
			Combo voyage = (Combo) field(checker, "voyageCombo");
			voyage.setText("001");
			voyage.notifyListeners(SWT.Selection, new Event());
			Table queues = (Table) field(checker, "seqTable");
			assertEquals("[06H-L QC01 1 1]", rows(queues, 0, "06H-L", 0, 1, 4, 5));
			queues.setSelection(Arrays.stream(queues.getItems()).map(i -> i.getText(0)).collect(Collectors.toList()).indexOf("06H-L"));
			queues.notifyListeners(SWT.Selection, new Event());
			assertEquals("[DEMU2000066 DEMO-001/2026 3 06H-L 060204 1B-02-1-1]", rows((Table) field(checker, "table"), 0, "DEMU2000066", 0, 1, 2, 3, 4, 5));
		} finally {
			shell.dispose();
		}
	}

	/** JobQueue Manager's Search with the job type Loading lists the loading queues only, numbered from 1. */
	@Test
	void theJobTypePickedNarrowsTheQueuesOfTheJobQueueManager() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			QueueManagerView manager = new QueueManagerView();
			manager.init(ViewSites.site(new ToolBarManager(), null));
			manager.createPartControl(shell);
			((Combo) field(manager, "comboVessel")).setText("DEMO");
			((Spinner) field(manager, "spinnerYear")).setSelection(2026);
			((Combo) field(manager, "comboVoyage")).setText("001");
			((Combo) field(manager, "comboJobType")).setText("Loading");
			manager.refreshView();
			assertEquals("[1 06H-L Loading, 2 10D-L Loading]", Arrays.stream(((Table) field(manager, "queueManagerTable")).getItems())
					.map(i -> i.getText(0) + " " + i.getText(1) + " " + i.getText(2)).collect(Collectors.toList()).toString());
		} finally {
			shell.dispose();
		}
	}

	/** JobOrder Plan: 06H-L checked and activated (JobQueue Active), JobQueue Manager's next search colours it active beside 02D-D. */
	@Test
	void aQueueActivatedInTheJobOrderPlanIsActiveInTheJobQueueManager() throws Exception {
		new PreferenceInitializer().initializeDefaultPreferences();
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		Shell shell = new Shell(Display.getDefault());
		try {
			JobPlanView plan = new JobPlanView();
			plan.init(ViewSites.site(new ToolBarManager(), null));
			plan.createPartControl(shell);
			Arrays.stream(((Table) field(plan, "jobQueueTable")).getItems()).filter(i -> "06H-L".equals(i.getText(1))).findFirst().get().setChecked(true);
			((Button) field(plan, "activeButton")).notifyListeners(SWT.Selection, new Event());

			QueueManagerView manager = new QueueManagerView();
			manager.init(ViewSites.site(new ToolBarManager(), null));
			manager.createPartControl(shell);
			((Combo) field(manager, "comboVessel")).setText("DEMO");
			((Spinner) field(manager, "spinnerYear")).setSelection(2026);
			((Combo) field(manager, "comboVoyage")).setText("001");
			manager.refreshView();
			assertEquals("[02D-D, 06H-L]", Arrays.stream(((Table) field(manager, "queueManagerTable")).getItems())
					.filter(i -> PreferenceConstants.QUEUE_ACTIVE_BACKCOLOR.equals(i.getBackground(1).getRGB())).map(i -> i.getText(1)).collect(Collectors.toList()).toString());
		} finally {
			shell.dispose();
			// 06H-L inactive again, as the sample holds it (its job order kept for the other tests)
			HashMap<String, String> queue = new HashMap<String, String>();
			queue.put("vessel", "DEMO");
			queue.put("voyage", "001/2026");
			queue.put("queue", "06H-L");
			queue.put("activeyn", "D");
			((JobPlanControl) bean("jobPlanService")).updateVspShipPlanstForActiveDeactive(queue);
			((JobPlanControl) bean("jobPlanService")).updateJobQueueActiveYN(queue);
		}
	}

	/**
	 * JobQueue Manager: 06H-L given QC02 from its crane menu, then QC01 again; JobOrder Plan lists it
	 * under each with that crane's pool plan, and QC Job Manager among the queues of each, with its row.
	 */
	@Test
	void aQueueGivenAnotherCraneInTheJobQueueManagerIsListedUnderItByTheJobOrderPlan() throws Exception {
		new PreferenceInitializer().initializeDefaultPreferences();
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		Shell shell = new Shell(Display.getDefault());
		try {
			shell.setSize(1600, 1000);
			QueueManagerView manager = new QueueManagerView();
			manager.init(ViewSites.site(new ToolBarManager(), null));
			manager.createPartControl(shell);
			shell.open();
			((Combo) field(manager, "comboVessel")).setText("DEMO");
			((Spinner) field(manager, "spinnerYear")).setSelection(2026);
			((Combo) field(manager, "comboVoyage")).setText("001");
			List<String> listed = new ArrayList<String>();
			for (String crane : new String[] { "QC02", "QC01" }) {
				manager.refreshView();
				while (Display.getDefault().readAndDispatch()) {
				}
				Table queues = (Table) field(manager, "queueManagerTable");
				TableItem queue = Arrays.stream(queues.getItems()).filter(i -> "06H-L".equals(i.getText(1))).findFirst().get();
				queues.setSelection(queue);
				Event down = new Event();
				down.button = 3;
				down.x = queue.getBounds(3).x + 1;
				down.y = queue.getBounds(3).y + 1;
				queues.notifyListeners(SWT.MouseDown, down);
				Arrays.stream(queues.getMenu().getItems()).filter(i -> crane.equals(i.getText())).findFirst().get().notifyListeners(SWT.Selection, new Event());
				JobPlanView plan = new JobPlanView();
				plan.init(ViewSites.site(new ToolBarManager(), null));
				plan.createPartControl(shell);
				GCJobManagerView qcJobs = new GCJobManagerView();
				qcJobs.init(ViewSites.site(new ToolBarManager(), null));
				qcJobs.createPartControl(shell);
				qcJobs.retrieveSequenceListWithCond("DEMO", "001/2026", crane, "06H-L");
				StevedorageMonitoringView stevedorage = new StevedorageMonitoringView();
				stevedorage.init(ViewSites.site(new ToolBarManager(), null));
				stevedorage.createPartControl(shell);
				TableItem loading = ((Table) field(stevedorage, "summaryTable")).getItem(1);
				listed.add(rows((Table) field(plan, "jobQueueTable"), 1, "06H-L", 0, 5, 6, 7, 8) + " "
						+ Arrays.stream(((Combo) field(qcJobs, "queueCombo")).getItems()).filter("06H-L"::equals).collect(Collectors.toList()) + " "
						+ rows((Table) field(qcJobs, "table"), 4, "DEMU2000066", 4) + " " + loading.getText(6) + "/" + loading.getText(10));
			}
			// Stevedorage Monitoring's loading summary: QC01's and QC02's moves
			assertEquals("[[QC02 Stop POOL1 3 1] [06H-L] [DEMU2000066] /3, [QC01 Start POOL1 4 1] [06H-L] [DEMU2000066] 1/2]", listed.toString());
		} finally {
			shell.dispose();
		}
	}

	/**
	 * JobQueue Manager: the discharge queue 02D-D given QC02 from its crane menu, then QC01 again;
	 * Stevedorage Monitoring counts its moves in that crane's discharge column and Quay Job Manager
	 * shows that crane on its orders (10D-L's QC02 throughout).
	 */
	@Test
	void aDischargeQueueGivenAnotherCraneIsCountedAndShownUnderIt() throws Exception {
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		Shell shell = new Shell(Display.getDefault());
		try {
			shell.setSize(1600, 1000);
			QueueManagerView manager = new QueueManagerView();
			manager.init(ViewSites.site(new ToolBarManager(), null));
			manager.createPartControl(shell);
			shell.open();
			((Combo) field(manager, "comboVessel")).setText("DEMO");
			((Spinner) field(manager, "spinnerYear")).setSelection(2026);
			((Combo) field(manager, "comboVoyage")).setText("001");
			List<String> listed = new ArrayList<String>();
			for (String crane : new String[] { "QC02", "QC01" }) {
				manager.refreshView();
				while (Display.getDefault().readAndDispatch()) {
				}
				Table queues = (Table) field(manager, "queueManagerTable");
				TableItem queue = Arrays.stream(queues.getItems()).filter(i -> "02D-D".equals(i.getText(1))).findFirst().get();
				queues.setSelection(queue);
				Event down = new Event();
				down.button = 3;
				down.x = queue.getBounds(3).x + 1;
				down.y = queue.getBounds(3).y + 1;
				queues.notifyListeners(SWT.MouseDown, down);
				Arrays.stream(queues.getMenu().getItems()).filter(i -> crane.equals(i.getText())).findFirst().get().notifyListeners(SWT.Selection, new Event());
				StevedorageMonitoringView stevedorage = new StevedorageMonitoringView();
				stevedorage.init(ViewSites.site(new ToolBarManager(), null));
				stevedorage.createPartControl(shell);
				TableItem discharge = ((Table) field(stevedorage, "summaryTable")).getItem(0);
				GCJobListView quayJobs = new GCJobListView();
				quayJobs.init(ViewSites.site(new ToolBarManager(), null));
				quayJobs.createPartControl(shell);
				quayJobs.retrieveQuayOrderListWithCond("", "", "", "");
				listed.add(discharge.getText(6) + "/" + discharge.getText(10) + " " + rows((Table) field(quayJobs, "table"), 11, "02D-D", 1) + rows((Table) field(quayJobs, "table"), 11, "10D-L", 1));
			}
			assertEquals("[2/2 [QC02, QC02][QC02], 4/ [QC01, QC01][QC02]]", listed.toString());
		} finally {
			shell.dispose();
		}
	}

	/** QC Working List: QC02's 10D-L selected and deactivated (JobQueue Deactive); JobOrder Plan's search lists it whole, deactive, beside its other queues. */
	@Test
	void aQueueDeactivatedInTheQcWorkingListIsListedWholeByTheJobOrderPlan() throws Exception {
		new PreferenceInitializer().initializeDefaultPreferences();
		VesselCache.changeActiveVvd("DEMO", "001/2026");
		Shell shell = new Shell(Display.getDefault());
		try {
			GCSchedulePlanListView list = new GCSchedulePlanListView();
			list.init(ViewSites.site(new ToolBarManager(), null));
			list.createPartControl(shell);
			Table qc02 = ((java.util.Map<String, Table>) field(list, "wholeTable")).get("QC02");
			qc02.setSelection(Arrays.stream(qc02.getItems()).filter(i -> "10D-L".equals(i.getText(1))).findFirst().get());
			qc02.notifyListeners(SWT.MouseDown, new Event());
			((Button) field(list, "activeButtonDeactive")).notifyListeners(SWT.Selection, new Event());
			// its refresh and times read back on the view's threads, then drawn while it is open
			for (String threads : new String[] { "executor", "syncExecutor" }) {
				((java.util.concurrent.ExecutorService) field(list, threads)).shutdown();
				((java.util.concurrent.ExecutorService) field(list, threads)).awaitTermination(10, java.util.concurrent.TimeUnit.SECONDS);
			}
			while (Display.getDefault().readAndDispatch()) {
			}
			assertEquals("[D]", rows(((java.util.Map<String, Table>) field(list, "wholeTable")).get("QC02"), 1, "10D-L", 2));

			// a failed search's warning, read and closed (the search answers none when it succeeds)
			List<String> warning = new ArrayList<String>();
			Runnable answer = () -> Arrays.stream(Display.getDefault().getShells()).filter(s -> s.getData() instanceof MessageDialog)
					.forEach(s -> {
						Dialogs.labels(s, warning);
						((MessageDialog) s.getData()).close();
					});
			Display.getDefault().timerExec(1000, answer);
			JobPlanView plan = new JobPlanView();
			plan.init(ViewSites.site(new ToolBarManager(), null));
			plan.createPartControl(shell);
			Display.getDefault().timerExec(-1, answer);
			Table queues = (Table) field(plan, "jobQueueTable");
			assertEquals("[]", warning.toString());
			assertEquals("[QC01 02D-D A, QC01 06H-L D, QC02 10D-L D 2026-12-12 10:00 2026-12-12 12:00 Stop POOL1 3 1]", Arrays.stream(queues.getItems())
					.map(i -> i.getText(0) + " " + i.getText(1) + " " + i.getText(2) + ("10D-L".equals(i.getText(1)) ? IntStream.range(3, 9).mapToObj(i::getText).collect(Collectors.joining(" ", " ", "")) : ""))
					.sorted().collect(Collectors.toList()).toString());
		} finally {
			shell.dispose();
		}
	}

	/**
	 * Job Function for Quay, On Chassis for Loading: the vessel voyage picked offers the queues of its
	 * loading orders; a queue picked lists its loading orders, a discharging queue or one no order
	 * holds none; On Chassis for Loading clicked again lists the orders of the queue.
	 */
	@Test
	void aQueuePickedInTheJobFunctionForQuayListsItsOrders() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			JobFunctionForQuayView view = new JobFunctionForQuayView();
			view.init(ViewSites.site(new ToolBarManager(), null));
			view.createPartControl(shell);
			Button loading = (Button) field(view, "loadingButton");
			loading.setSelection(true);
			((Combo) field(view, "vesselCombo")).setText("DEMO : DEMO EXPRESS");
			((Spinner) field(view, "yearSpinner")).setSelection(2026);
			Combo voyage = (Combo) field(view, "voyageCombo");
			voyage.setText("001");
			voyage.notifyListeners(SWT.Selection, new Event());
			Combo queue = (Combo) field(view, "queueCombo");
			StringBuilder seen = new StringBuilder(Arrays.toString(queue.getItems()));
			for (String pick : new String[] { "06H-L", "02D-D", "ZZZ-L" }) {
				queue.setText(pick);
				queue.notifyListeners(SWT.Selection, new Event());
				seen.append(" " + pick + Arrays.stream(((Table) field(view, "table")).getItems()).map(i -> i.getText(0)).collect(Collectors.toList()));
			}
			// On Chassis for Loading clicked again with 06H-L typed: its orders again
			queue.setText("06H-L");
			loading.notifyListeners(SWT.Selection, new Event());
			seen.append(" " + Arrays.stream(((Table) field(view, "table")).getItems()).map(i -> i.getText(0)).collect(Collectors.toList()));
			assertEquals("[06H-L] 06H-L[DEMU1000002] 02D-D[] ZZZ-L[] [DEMU1000002]", seen.toString());
		} finally {
			shell.dispose();
		}
	}

	/** Job Function for Quay: a loading order a broadcast inserts is listed under the columns a search fills. */
	@Test
	void aBroadcastOrderListedInTheJobFunctionForQuayColumns() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			JobFunctionForQuayView view = new JobFunctionForQuayView();
			view.init(ViewSites.site(new ToolBarManager(), null));
			view.createPartControl(shell);
			YardOrderDomain order = new YardOrderDomain();
			order.setHistMode("I");
			order.setJobtype("LD");
			order.setContno("DEMU1000002");
			order.setPoint(2);
			order.setSequence("2");
			order.setVessel("DEMO");
			order.setVoyage("001/2026");
			order.setArmgc("AY01");
			order.setContiso("22G1");
			order.setContstatus("F");
			order.setOperator("OPR");
			order.setLocation("1A-03-2-1");
			order.setDischport("JPTYO");
			view.broadcast_JobOrder(new ArrayList<YardOrderDomain>(Arrays.asList(order)));
			assertEquals("[DEMU1000002 DEMO-001/2026 AY01 22G1 F OPR 1A-03-2-1 JPTYO]", rows((Table) field(view, "table"), 0, "DEMU1000002", 0, 1, 2, 3, 4, 5, 6, 8));
		} finally {
			shell.dispose();
		}
	}

	private static Object field(Object o, String name) throws ReflectiveOperationException {
		java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/** The rows of a table holding the text in the key column, each as its columns given. */
	private static String rows(Table table, int key, String text, int... columns) {
		return Arrays.stream(table.getItems()).filter(i -> text.equals(i.getText(key)))
				.map(i -> Arrays.stream(columns).mapToObj(i::getText).collect(Collectors.joining(" "))).collect(Collectors.toList()).toString();
	}

	/**
	 * Job Function for Checker: its Actual Machine combo holds the quay cranes and its check takes the
	 * ITVs (sqlType 1 and 4 of the machines); a loading and a discharging order (the voyage's
	 * discharging list) completed with their ITVs answer no error text and leave their lists.
	 */
	@Test
	void quayOrderCompletedByTheChecker() throws Exception {
		JobFunctionForCheckerView view = new JobFunctionForCheckerView();
		Combo machines = new Combo(new Shell(Display.getDefault()), SWT.NONE);
		Method load = JobFunctionForCheckerView.class.getDeclaredMethod("setQuayEquipList", Combo.class);
		load.setAccessible(true);
		load.invoke(view, machines);
		assertEquals("[, QC01, QC02]", Arrays.toString(machines.getItems()));
		Method check = JobFunctionForCheckerView.class.getDeclaredMethod("checkYTNo", String.class, String.class);
		check.setAccessible(true);
		assertFalse((Boolean) check.invoke(view, "QC01", "D"));

		QuayOrderControl service = (QuayOrderControl) bean("quayOrderService");
		QuayOrderDomain vvd = new QuayOrderDomain();
		vvd.setVessel("DEMO");
		vvd.setVoyage("001/2026");
		List<QuayOrderDomain> loading = service.getListQuayOrderForLoading(vvd);
		assertTrue(loading.stream().allMatch(o -> "L".equals(o.getDisload())), loading.toString());
		QuayOrderDomain order = loading.stream().filter(o -> "DEMU1000002".equals(o.getContno())).findFirst().get();
		assertTrue((Boolean) check.invoke(view, order.getRegono(), "L"));
		order.setGcno("QC01");
		order.setContCount(1);
		assertEquals("", service.completeQuayOrderForLoading(order));
		assertEquals(0, service.getListQuayOrderForLoading(vvd).stream().filter(o -> "DEMU1000002".equals(o.getContno())).count());

		vvd.setDisload("D");
		List<QuayOrderDomain> discharging = service.getListQuayOrderForDischarging(vvd);
		QuayOrderDomain discharge = discharging.get(0);
		assertEquals("DEMU1000001 010082", discharge.getContno() + " " + discharge.getStowage());
		assertTrue((Boolean) check.invoke(view, discharge.getRegono(), "D"));
		discharge.setContCount(1);
		assertEquals("", service.completeQuayOrderForDischarging(discharge));
		assertEquals(0, service.getListQuayOrderForDischarging(vvd).stream().filter(o -> "DEMU1000001".equals(o.getContno())).count());
	}

	/** Quay Lane Manager: one row per quay crane, a column per quay side lane (code 9017), and the lanes each crane works by number. */
	@Test
	void quayLanesOfTheCranes() {
		BerthShipCodeControl codes = (BerthShipCodeControl) bean("berthShipCodeService");
		MachineCodeDomain quayCranes = new MachineCodeDomain();
		quayCranes.setType("QC");
		assertEquals("[QC01, QC02]", codes.getListMachineCode(quayCranes).stream().map(MachineCodeDomain::getCode).sorted().collect(Collectors.toList()).toString());
		assertEquals("[Lane 1, Lane 2, Lane 3]", CodeCache.getCommonCodeList("9017").stream().map(CommonCodeDomain::getCommCodeName).collect(Collectors.toList()).toString());
		HashMap<String, Object> crane = new HashMap<String, Object>();
		crane.put("craneName", "QC01");
		crane.put("quayLaneName", "");
		List<CraneGCLaneDomain> lanes = ((JobPlanControl) bean("jobPlanService")).getListGCQuayLane(crane);
		assertEquals("[1, 2]", lanes.stream().map(CraneGCLaneDomain::getJobCraneWorkLane).sorted().collect(Collectors.toList()).toString());
	}

	/**
	 * Quay Lane Manager's Change quay lane on QC02 (confirmed) makes no job order: Uncompleted
	 * Container's Search reads the same job orders after it (none without a container).
	 */
	@Test
	void aQuayLaneChangeMakesNoJobOrder() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			JobOrderListControl jobs = (JobOrderListControl) bean("jobOrderListService");
			String before = jobs.getListProblemContainer().stream().map(j -> j.getJobOdrContno() + " " + j.getJobOdrSeqno()).collect(Collectors.toList()).toString();
			QuayLaneManager lanes = new QuayLaneManager();
			lanes.init(ViewSites.site(new ToolBarManager(), null));
			lanes.createPartControl(shell);
			Table cranes = (Table) field(lanes, "table");
			cranes.setSelection(Arrays.stream(cranes.getItems()).map(i -> i.getText(0)).collect(Collectors.toList()).indexOf("QC02"));
			Dialogs.answerMessage();
			((Action) field(lanes, "changeLaneAction")).run();
			assertEquals(before, jobs.getListProblemContainer().stream().map(j -> j.getJobOdrContno() + " " + j.getJobOdrSeqno()).collect(Collectors.toList()).toString());
		} finally {
			shell.dispose();
		}
	}

	/** JobOrder Manager closed with rows selected: their containers leave the shared selection, also when it was taken before the last click. */
	@Test
	void closedJobTableReleasesItsSelectedContainers() {
		Shell shell = new Shell(Display.getDefault());
		Table table = new Table(shell, SWT.MULTI);
		new TableColumn(table, SWT.NONE).setText(ConfigurationFileHandler.getInstance().getShortName("C001"));
		new TableItem(table, SWT.NONE).setText("DEMU1000001");
		new TableItem(table, SWT.NONE).setText("DEMU1000003");
		CommonTableHandler.addCntrListener(table);
		CommonContainerMasterDomain.getInstance().setSelectedContArr(new String[] { "DEMU1000001", "DEMU1000002" });
		table.selectAll();
		shell.dispose();
		assertEquals("[DEMU1000002]", Arrays.toString(CommonContainerMasterDomain.getInstance().getSelectedContArr()));
	}

	/** A registered table's Ctrl-C (CommonTableHandler.addCopyListener) before any click in it: the selected row's first column is copied. */
	@Test
	void copyBeforeAnyClickCopiesTheFirstColumn() {
		Shell shell = new Shell(Display.getDefault());
		try {
			Table table = new Table(shell, SWT.MULTI);
			new TableColumn(table, SWT.NONE);
			new TableColumn(table, SWT.NONE);
			new TableItem(table, SWT.NONE).setText(new String[] { "DEMU1000001", "1A-01-2-1" });
			CommonTableHandler.addCopyListener(table);
			table.select(0);
			Event ctrlC = new Event();
			ctrlC.stateMask = SWT.CTRL;
			ctrlC.keyCode = 'c';
			table.notifyListeners(SWT.KeyUp, ctrlC);
			assertEquals("DEMU1000001", new org.eclipse.swt.dnd.Clipboard(shell.getDisplay()).getContents(org.eclipse.swt.dnd.TextTransfer.getInstance()));
		} finally {
			shell.dispose();
		}
	}

	/** Crane Pool Allocation: the quay cranes assigned to the vessel pools. */
	@Test
	void cranesOfThePools() {
		PoolControl service = (PoolControl) bean("poolService");
		List<PoolServiceDomain> cranes = service.getListAssignedCranePool();
		assertEquals("[QC01, QC02]", cranes.stream().filter(c -> "POOL1".equals(c.getPoolName())).map(PoolServiceDomain::getMachineCode).sorted().collect(Collectors.toList()).toString());
	}

	/** Machine Monitoring's On/Off offers the machines' states (1041): Off lists YT01, On the others. */
	@Test
	void machineMonitoringNarrowedByOnOff() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			RDTMonitoring view = new RDTMonitoring();
			view.init(ViewSites.site(new ToolBarManager(), null));
			view.createPartControl(shell);
			Combo onOff = (Combo) field(view, "comboOnOff");
			assertEquals("[, On, Off]", Arrays.toString(onOff.getItems()));
			Method search = RDTMonitoring.class.getDeclaredMethod("setGridData");
			search.setAccessible(true);
			List<String> listed = new ArrayList<String>();
			for (String state : new String[] { "Off", "On" }) {
				onOff.setText(state);
				search.invoke(view);
				listed.add(state + " " + Arrays.stream(((Table) field(view, "tableMachineStatus")).getItems()).map(i -> i.getText(0)).sorted().collect(Collectors.toList()));
			}
			assertEquals("[Off [YT01], On [AY01, QC01]]", listed.toString());
			view.dispose();
		} finally {
			shell.dispose();
		}
	}

	/** Machine Monitoring's EQ, Machine Type, Religion and Region narrow the machines, none for a value none holds, all when blank. */
	@Test
	void machineMonitoringNarrowedByEqTypeReligionAndRegion() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			RDTMonitoring view = new RDTMonitoring();
			view.init(ViewSites.site(new ToolBarManager(), null));
			view.createPartControl(shell);
			Method search = RDTMonitoring.class.getDeclaredMethod("setGridData");
			search.setAccessible(true);
			List<String> listed = new ArrayList<String>();
			// EQ, Machine Type (1 QC, 2 YC), Religion (1 None), Region (1 General)
			for (Object[] pick : new Object[][] { { "ZZ99", 0, 0, 0 }, { "AY01", 0, 0, 0 }, { "", 2, 0, 0 }, { "", 0, 1, 0 }, { "", 2, 0, 1 }, { "", 0, 0, 0 } }) {
				((org.eclipse.swt.widgets.Text) field(view, "textEq")).setText((String) pick[0]);
				((Combo) field(view, "comboMachType")).select((Integer) pick[1]);
				((Combo) field(view, "comboRlg")).select((Integer) pick[2]);
				((Combo) field(view, "comboAccm")).select((Integer) pick[3]);
				search.invoke(view);
				listed.add(Arrays.stream(((Table) field(view, "tableMachineStatus")).getItems()).map(i -> i.getText(0)).sorted().collect(Collectors.toList()).toString());
			}
			assertEquals("[[], [AY01], [AY01], [QC01], [], [AY01, QC01, YT01]]", listed.toString());
			view.dispose();
		} finally {
			shell.dispose();
		}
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
		// Send MSG: the message is the machine's
		service.updateMachineSendMsg("'AY01'", "Go to 1A-05");
		assertEquals("Go to 1A-05", service.getRDTStatusList(condition).get(0).getMachineSndMsg());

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

	/** Yard JobOrder Summary (per block, per bay of a block, the pivot per container), QC Yard JobOrder Summary and Loading Recap (the forecast and its window). */
	@Test
	void summariesOfTheYardAndQcJobOrders() {
		YardJobOrderSummaryControl yard = (YardJobOrderSummaryControl) bean("yardJobOrderSummaryService");
		HashMap<String, String> block = new HashMap<String, String>();
		block.put("blockIndex", "1");
		List<YardJobOrderSummaryDomain> rows = yard.getListYardJobOrderSummaryBlock(block);
		assertEquals("[1A 1/1]", rows.stream().map(r -> r.getLocation() + " " + r.getDischarge() + "/" + r.getLoad()).collect(Collectors.toList()).toString());
		assertEquals("[1A-01, 1A-03]", yard.getListYardJobOrderSummaryBay(block).stream().map(YardJobOrderSummaryDomain::getLocation).collect(Collectors.toList()).toString());
		HashMap<String, String> all = new HashMap<String, String>();
		all.put("jobTypeCheck", "N");
		assertEquals("[DEMU1000001 1A-01, DEMU1000002 1A-03, DEMU1000003 1B-05]", yard.getListYardJobOrderSummaryBlockForPivot(all).stream()
				.map(r -> r.getCntrNo() + " " + r.getBlockBay()).sorted().collect(Collectors.toList()).toString());
		HashMap<String, String> discharging = new HashMap<String, String>();
		discharging.put("jobTypeCheck", "Y");
		assertEquals("[DEMU1000001 DS]", yard.getListYardJobOrderSummaryBlockForPivot(discharging).stream()
				.map(r -> r.getCntrNo() + " " + r.getJobtype()).collect(Collectors.toList()).toString());

		STSYardJobOrderSummaryControl sts = (STSYardJobOrderSummaryControl) bean("stsYardJobOrderSummaryService");
		List<STSYardJobOrderSummaryDomain> perQc = sts.getListSTSYardJobOrderSummaryBlockAll(new HashMap<String, String>());
		assertEquals(2, perQc.size());

		LoadingRecapControl recap = (LoadingRecapControl) bean("loadingRecapService");
		List<LoadingRecapDomain> forecast = recap.searchLoadingRecapForPivot(new LoadingRecapDomain(), "USER01");
		assertEquals("DEMU1000002", forecast.get(0).getVspShpCntrNo());
		assertEquals("2026-12-12 09:00:00 ~ 2026-12-12 11:00:00", forecast.get(0).getStartTime() + " ~ " + forecast.get(0).getEndTime());
	}

	/**
	 * Yard JobOrder Summary (Pivot) > Select Container List: the list's master of each container the
	 * pivot hands on holds its ISO, operator and situation, and its slot, as its job order has them.
	 */
	@Test
	void selectedContainerListOfThePivot() {
		CommonContainerMasterDomain selected = new CommonContainerMasterDomain();
		selected.setSelectedContArr(new String[] { "DEMU1000001", "DEMU1000002", "DEMU1000003" });
		HashMap<String, CommonContainerMasterDomain> master = ((CommonContainerMasterControl) bean("commonContainerMasterService")).getContainerMaster(selected);
		assertEquals("[DEMU1000001 42G1 OPR DS, DEMU1000002 22G1 OPR IY, DEMU1000003 22G1 OPR GI]", master.values().stream()
				.map(c -> c.getCntrNo() + " " + c.getCntrIso() + " " + c.getOperator() + " " + c.getCsituation()).sorted().collect(Collectors.toList()).toString());
		CommonContainerMasterDomain loading = master.get("DEMU1000002");
		assertEquals("1A-03-2-1", YardCache.getYardMap().getLocation(loading.getCrntPsnIdxNo1(), loading.getCrntPsnIdxNo2(), loading.getCrntPsnIdxNo3(), loading.getCrntPsnIdxNo4(), loading.getCntrIso()));
	}

	/** Optimized AYC Work Order and Boom Up/Down: the scored work orders of AY01 and the boom times of QC01. */
	@Test
	void aycWorkOrdersAndBoomTimes() {
		JobScoreControl score = (JobScoreControl) bean("jobScoreService");
		List<OptimumWorkOrderDomain> orders = score.selectOptimumOrder("AY01");
		assertEquals("DEMU1000002", orders.get(0).getContno());
		assertTrue(score.selectOptimumOrder("RTG01").isEmpty());
		// its EQ combo: the yard cranes (sqlType 5) of the machines
		HashMap<String, String> yardCranes = new HashMap<String, String>();
		yardCranes.put("sqlType", "5");
		assertEquals("[AY01, RTG01]", ((CommonComboDataControl) bean("commonComboDataService")).getListComboData(yardCranes, 10).stream()
				.map(CommonComboDataDomain::getCdCode).sorted().collect(Collectors.toList()).toString());

		BoomUpDownControl boom = (BoomUpDownControl) bean("boomUpDownService");
		BoomUpDownDomain vvd = new BoomUpDownDomain();
		vvd.setVessel("DEMO");
		vvd.setVoyage("001/2026");
		BoomUpDownDomain up = boom.getBoomUpDownList(vvd).get(0);
		assertEquals("QC01", up.getQcId());
		assertEquals("10", String.valueOf(up.getDur()));
	}

	/** QC Working List: a ship plan's sync rewrites each queue row as the search wrote it (its plan time, vessel and voyage). */
	@Test
	void qcWorkingListRowsRewrittenByASync() throws Exception {
		HashMap<String, String> vvd = new HashMap<String, String>();
		vvd.put("vessel", "DEMO");
		vvd.put("voyage", "001/2026");
		vvd.put("craneNo", "");
		ArrayList<ShipJobQueueDomain> queues = ((CraneWorkingListControl) bean("craneWorkingListService")).getJobQueueForList(vvd);
		Shell shell = new Shell(Display.getDefault());
		try {
			Composite group = new Composite(shell, SWT.NONE);
			group.setLayoutData(new GridData());
			Table table = new Table(group, SWT.NONE);
			table.setLayoutData(new GridData());
			CraneWorkingListView view = new CraneWorkingListView();
			// the 17 columns of the queue tables
			IntStream.range(0, 17).forEach(i -> new TableColumn(table, SWT.NONE));
			StringBuilder seen = new StringBuilder();
			for (String fill : new String[] { "updateTable", "syncTable" }) {
				Method rows = CraneWorkingListView.class.getDeclaredMethod(fill, Table.class, ArrayList.class);
				rows.setAccessible(true);
				rows.invoke(view, table, queues);
				seen.append(rows(table, 1, "06H-L", 14, 15, 16) + " ");
			}
			assertEquals("[20261212 1000 DEMO 001/2026] [20261212 1000 DEMO 001/2026] ", seen.toString());
		} finally {
			shell.dispose();
		}
	}

	/** Crane Working List's Container Sequence List: a row keeps its number when the Complete Date combo reloads the list. */
	@Test
	void containerSequenceRowsNumberedAgainOnAReload() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			// the grid's header font and colours, as the workbench's start loads and registers them
			org.eclipse.osgi.util.NLS.initializeMessages(com.evratia.tos.pno.rcp.constant.FontConstants.class.getName(), com.evratia.tos.pno.rcp.constant.FontConstants.class);
			org.eclipse.osgi.util.NLS.initializeMessages(com.evratia.tos.pno.rcp.constant.ColorConstants.class.getName(), com.evratia.tos.pno.rcp.constant.ColorConstants.class);
			com.evratia.tos.pno.rcp.font.FontConfigurator.getInstance().configure(com.evratia.tos.pno.rcp.constant.FontConstants.class);
			CraneWorkingListDialog dialog = new CraneWorkingListDialog(shell);
			dialog.retrieveSequenceListWithCond("DEMO", "001/2026", "QC01", "06H-L");
			Method create = CraneWorkingListDialog.class.getDeclaredMethod("createContents");
			create.setAccessible(true);
			create.invoke(dialog);
			org.eclipse.nebula.widgets.grid.Grid grid = ((com.evratia.tos.pno.grid.TGridViewer) field(dialog, "tableViewer")).getGrid();
			StringBuilder seen = new StringBuilder(grid.getItem(0).getText(0));
			Combo completed = (Combo) field(dialog, "completedCombo");
			completed.select(completed.indexOf("Y"));
			completed.notifyListeners(SWT.Selection, new Event());
			seen.append(",").append(grid.getItem(0).getText(0));
			assertEquals(" 1, 1", seen.toString());
		} finally {
			shell.dispose();
		}
	}

	/**
	 * QC Connection: a connection whose ITV pool holds no crane (a new pool, twice) offers none in its
	 * Loading and Discharging lists; one on the cranes' pool offers each crane of it.
	 */
	@Test
	void qcConnectionOffersTheCranesOfItsPool() throws Exception {
		PoolControl pools = (PoolControl) bean("poolService");
		QuayOrderControl connections = (QuayOrderControl) bean("quayOrderService");
		for (String code : new String[] { "POOL2", "POOL3" }) {
			PoolCodeDomain pool = new PoolCodeDomain();
			pool.setPoolCode(code);
			pool.setPoolType("V");
			pools.insertPoolCode(pool);
		}
		Shell shell = new Shell(Display.getDefault());
		try {
			GCConnectionManagementView view = new GCConnectionManagementView();
			view.init(ViewSites.site(new ToolBarManager(), null));
			view.createPartControl(shell);
			Method save = GCConnectionManagementView.class.getDeclaredMethod("saveGCPool");
			save.setAccessible(true);
			Method select = GCConnectionManagementView.class.getDeclaredMethod("selectGCConnectionPool");
			select.setAccessible(true);
			Table table = (Table) field(view, "pTable");
			StringBuilder seen = new StringBuilder();
			for (String[] connection : new String[][] { { "CONN2", "POOL2" }, { "CONN3", "POOL3" }, { "CONN1", "POOL1" } }) {
				((Combo) field(view, "cmbYTPool")).setText(connection[1]);
				((org.eclipse.swt.widgets.Text) field(view, "txtGCConnPoolName")).setText(connection[0]);
				if (!"CONN1".equals(connection[0])) {
					save.invoke(view);
				}
				((Action) field(view, "searchAction")).run();
				table.setSelection(Arrays.stream(table.getItems()).map(i -> i.getText(0)).collect(Collectors.toList()).indexOf(connection[0]));
				select.invoke(view);
				seen.append(connection[0] + " " + Arrays.toString(((Combo) field(view, "cmbLoading")).getItems()) + " " + Arrays.toString(((Combo) field(view, "cmbDischarging")).getItems()) + "; ");
			}
			assertEquals("CONN2 [] []; CONN3 [] []; CONN1 [, QC01, QC02] [, QC01, QC02]; ", seen.toString());
		} finally {
			shell.dispose();
			for (String code : new String[] { "POOL2", "POOL3" }) {
				GCConnectionDomain connection = new GCConnectionDomain();
				connection.setMchConnYtPool(code);
				connections.deleteGCConnectionPool(connection);
				PoolCodeDomain pool = new PoolCodeDomain();
				pool.setPoolCode(code);
				pools.deletePoolCode(pool);
			}
		}
	}

	/** Example view's job grid (JobTableEditingSupport): an order's RPJ Jobs box ticked, then unticked, keeps each tick. */
	@Test
	void rpjJobsTickIsKept() {
		JobOrderListDomain order = ((JobOrderListControl) bean("jobOrderListService")).getListJobOrderForManager(new String[0],
				new String[] { "GI", "GO", "GC", "DS", "LD", "LC", "MI", "MO", "RH", "AH", "MV", "PK" }, "0", false).get(0);
		Shell shell = new Shell(Display.getDefault());
		try {
			StringBuilder ticks = new StringBuilder();
			new JobTableEditingSupport(new TGridViewer(shell, SWT.NONE, "JobTableTest"), JobColumnProvider.COLUMNS.RPJ_Jobs) { {
				for (boolean tick : new boolean[] { true, false }) {
					setValue(order, tick);
					ticks.append(getValue(order)).append(' ');
				}
			} };
			assertEquals("true false ", ticks.toString());
		} finally {
			shell.dispose();
		}
	}
}
