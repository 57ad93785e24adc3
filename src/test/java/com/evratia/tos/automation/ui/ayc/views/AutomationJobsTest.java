package com.evratia.tos.automation.ui.ayc.views;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.automation.ayc.control.AalpMessageControl;
import com.evratia.tos.automation.ayc.control.AycWorkingStatusControl;
import com.evratia.tos.automation.model.JobMessageArmgcDomain;
import com.evratia.tos.automation.ui.ayc.dialogs.DialogArmgFix;
import com.evratia.tos.automation.model.MchnIfModel;
import com.evratia.tos.dto.tlc.control.JobOrderListControl;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.external.control.equipment.IfContainerControl;
import com.evratia.tos.external.model.Inventory4Comparison;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.test.StandIn;
import com.evratia.tos.ui.core.finder.OpusServiceFinder;

/** Automation: the automated yard cranes, the remote-operator desk, the machine messages and the inventory reconciliation. */
class AutomationJobsTest {

	@BeforeAll
	static void server() throws Exception {
		StandIn.start();
	}

	/** AYC Working View: the working status of AY01 (retrieveYardWorking). */
	@Test
	void workingStatusOfTheAutomatedCranes() {
		AycWorkingStatusControl control = OpusServiceFinder.getService(AycWorkingStatusControl.class);
		MchnIfModel ay01 = control.selectAycWorkingStatus().get(0);
		assertEquals("AY01", ay01.getMchnId());
		assertEquals("DEMU1000002", ay01.getCntrNo());
	}

	/** Remote operator desk: the job orders of the chosen crane (RemoteOperatorLogic.retrieveJobOrderList). */
	@Test
	void jobOrdersOnTheRemoteDesk() {
		JobOrderListControl service = (JobOrderListControl) ContextFactory.getInstance().ctx.getBean("jobOrderListService");
		List<JobOrderListDomain> list = service.getListJobOrderForManager(new String[] { "AY01" }, new String[] {}, "0", false);
		assertEquals("AY01", list.get(0).getJobOdrArmgc());
	}

	/** AALP Message: the messages exchanged with AY01 (setModel). */
	@Test
	void messagesOfACrane() {
		AalpMessageControl control = OpusServiceFinder.getService(AalpMessageControl.class);
		HashMap<String, String> condition = new HashMap<String, String>();
		condition.put("armgc", "AY01");
		condition.put("jobid", "");
		condition.put("startTime", "20261212000000");
		condition.put("endTime", "20261212235959");
		List<JobMessageArmgcDomain> messages = control.getAalpMessageList(condition);
		assertEquals("JOB ORDER DEMU1000002 1A-03-2-1", messages.get(0).getMessage());
	}

	/** AALP Message, all times, a message id picked: only the messages of that id are listed (setModel, the grid's input). */
	@Test
	void aPickedMessageIdListsOnlyItsMessages() throws Exception {
		Shell shell = new Shell(Display.getDefault());
		try {
			AalpMessageView view = new AalpMessageView();
			TGridViewer viewer = new TGridViewer(shell, SWT.BORDER, "AALP Message");
			viewer.setContentProvider(new AalpMessageTableContentProvider());
			java.lang.reflect.Field grid = AalpMessageView.class.getDeclaredField("tableViewer");
			grid.setAccessible(true);
			grid.set(view, viewer);
			view.setModel("AY01", "", "jobDoneReport", "", "");
			assertEquals(1, ((List<?>) viewer.getInput()).size());
		} finally {
			shell.dispose();
		}
	}

	/** Inventory Reconciliation: the stack of block 1A where the crane holds another container than the terminal. */
	@Test
	void mismatchedInventoryOfABlock() {
		IfContainerControl control = OpusServiceFinder.getService(IfContainerControl.class);
		Inventory4Comparison mismatch = control.getMismatchedInventory("1A").get(0);
		assertEquals("DEMU1000005", mismatch.getCntr().getCntrNo());
		assertEquals("DEMU1000006", mismatch.getExtCntr().getCntrNo());
	}

	/** The setdown location dialog of Fix Order (DialogArmgFix) opens for an order that holds no block yet: the blocks are listed to pick from. */
	@Test
	void theSetdownLocationDialogOpensForAnOrderWithoutABlock() {
		Shell shell = new Shell(Display.getDefault());
		JobOrderListDomain order = new JobOrderListDomain();
		order.setCrntPsnIdxNo1("");
		order.setCrntPsnIdxNo2("");
		order.setCrntPsnIdxNo3("");
		order.setCrntPsnIdxNo4("");
		order.setCyyContIso("22G1");
		order.setJobOdrJobtype("DS");
		try {
			new DialogArmgFix(shell, order) {
				{
					createContents();
				}
			};
		} finally {
			shell.dispose();
		}
	}
}
