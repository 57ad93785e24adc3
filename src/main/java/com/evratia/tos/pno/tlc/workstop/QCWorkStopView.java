/*
 * Shows and edits crane work stoppages for the vessel voyage picked in the header combo. refresh
 * asks the quayOrderService bean for that voyage's stoppage records, wraps each one in a
 * QcWorkStopModel and puts a blank row first so a new stoppage can be typed in. That input list is
 * the state the other steps share: save reads it back, and delete reads it through the grid
 * selection. Save asks for confirmation, validates the whole list, then stamps and filters the
 * changed rows before sending them. Search, save and delete each end with refresh, so the grid
 * then shows what the service returns.
 */
package com.evratia.tos.pno.tlc.workstop;

import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.widget.VvdCombo;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.tlc.control.QuayOrderControl;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridContentProvider;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.svr.onestop.model.MachineWorkstopDomain;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.StringHandler;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

public class QCWorkStopView extends TViewPart {

	private static final Logger log = Logger.getLogger(QCWorkStopView.class);
	

	/**
	 * Nebula grid inside gridViewer; both stay null until createPartControl builds them, which the
	 * voyage listener checks for.
	 */
	private TGrid grid;
	private TGridViewer gridViewer;
	
	/**
	 * The selected vessel voyage; refresh and saveAction read vessel and voyage from it and do
	 * nothing while none is selected.
	 */
	private VvdCombo vvdCombo;
	
	/**
	 * Constructor
	 */
	public QCWorkStopView() {
		super();
	}

	public QCWorkStopView(int eventListener) {
		super(eventListener);
	}
	
	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */
	@Override
	public void createPartControl(Composite parent) {
		super.createPartControl(parent);
		
		parent.setLayout(new GridLayout(1, false));
		
		Composite headerComposite = new Composite(parent, SWT.NONE);
		headerComposite.setLayout(new GridLayout(8, false));
		
		// Reloads on every voyage change. The combo is built before the grid, so the null check
		// stops a change fired during construction from reaching refresh with no viewer.
		vvdCombo = new VvdCombo(headerComposite) {
			@Override
			public void vvdChange(VoyageDomain vvd, VesselCodeDomain vsl) {
				super.vvdChange(vvd, vsl);
				
				if(gridViewer != null && grid != null) {
					refresh(null);
				}
			}
		};
		vvdCombo.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		
		// Grid Create
		gridViewer = new TGridViewer(parent, SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL, "SI Summary");
		grid = gridViewer.getGrid();
		grid.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		grid.setLinesVisible(true);
		grid.setHeaderVisible(true);
		
		gridViewer.decorateTable(new QCWorkStopColumnProvider(gridViewer).createColumn(), new TGridContentProvider(), new QCWorkStopLableProvider());
		gridViewer.setSorter(new QCWorkStopViewSorter(false));
		
		gridViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent e) {
			}
		});
		
		
		
		// First load; the grid stays empty until a voyage is chosen.
		refresh(null);
	}

	@Override
	public void setFocus() {
	}


	public void receiveMDSEvent(TEvent event) {
		
	}

	public void receiveInternalEvent(TEvent event) {
		
	}	
	
	/**
	 * grid 조회 작업
	 */
	public void refresh(TEvent refEvent) {
		// The grid is cleared before the voyage check, so with no voyage the grid stays empty and
		// the status line keeps its old text.
		gridViewer.getGrid().removeAll();
		
		QuayOrderControl qcCtrl = (QuayOrderControl) ContextFactory.getInstance().ctx.getBean("quayOrderService");
		MachineWorkstopDomain mchnWrkStp = new MachineWorkstopDomain();
		
		if(vvdCombo.getVvd() == null) 
			return;
		
		mchnWrkStp.setVessel(vvdCombo.getVvd().getVessel());
		mchnWrkStp.setVoyage(vvdCombo.getVvd().getVoyage());
		ArrayList<MachineWorkstopDomain> mchnWrkStpLst = qcCtrl.getMachineWorkstop(mchnWrkStp);
		
		
		// A null list leaves the grid empty; any other list, even an empty one, gets the blank
		// entry row at index 0, so three stored stoppages show as four rows.
		if(mchnWrkStpLst != null ) {
			// empty row on top for entering a new stoppage
			MachineWorkstopDomain addMchnWrkStp = new MachineWorkstopDomain();
			addMchnWrkStp.setVessel(vvdCombo.getVvd().getVessel());
			addMchnWrkStp.setVoyage(vvdCombo.getVvd().getVoyage());
			mchnWrkStpLst.add(0, addMchnWrkStp);
			
			gridViewer.setInput(createResultModel(mchnWrkStpLst));
		}
		
		writeStatusLineMessage();
	}
	
	
	/**
	 * Toolbar Action
	 */
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		
		
		Action searchAction = new TAction("Search", Action.AS_PUSH_BUTTON, "CTL_QC_STOP_SEARCH") {
			@Override
			public void run() {
				refresh(null);
			}
		};
		CommonIconHandler.setActionIcon("Search", "Search data", searchAction, 1);
		toolbarManager.add(searchAction);
		
		
		
		// Save and delete reload whether or not they went through, which also drops any unsaved
		// edits left in the grid after a failed check.
		Action saveAction = new TAction("Save", Action.AS_PUSH_BUTTON, "CTL_QC_STOP_SAVE") {
			@Override
			public void run() {
				saveAction();
				refresh(null);
			}
		};
		CommonIconHandler.setActionIcon("Save", "Save data", saveAction, 4);
		toolbarManager.add(saveAction);

		
		Action deleteAction = new TAction("Delete", Action.AS_PUSH_BUTTON, "CTL_QC_STOP_DEL") {
			@Override
			public void run() {
				deleteAction();
				refresh(null);
			}
		};
		CommonIconHandler.setActionIcon("Delete", "Delete data", deleteAction, 3);
		toolbarManager.add(deleteAction);
			
	}
	
	/**
	 * Save Event
	 */
	private void saveAction(){
		// Nothing happens unless the user confirms the QN002 message.
		if(!MessageHandler.openMessageEvent("QN002")) {
			return;
		}
		
		QuayOrderControl qcCtrl = (QuayOrderControl) ContextFactory.getInstance().ctx.getBean("quayOrderService");
		
		List<MachineWorkstopDomain> mchnWrkStpList = new ArrayList<MachineWorkstopDomain>();
		
		if(vvdCombo.getVvd() == null) 
			return;

		
		// The list refresh set as input, so these are the same domain objects the grid edits.
		List<QcWorkStopModel> qcWorkStopLst = (List<QcWorkStopModel>) gridViewer.getInput();
		
		
		// The whole list is checked first; one bad row stops the save and no row is sent.
		if(!validatoeWrkStp(qcWorkStopLst)) 
			return;
		
		
		for(QcWorkStopModel qcWorkStop : qcWorkStopLst) {

			// Rows with no start and no end, the untouched blank row among them, get today's date
			// and the current time as their start. This runs after validation, so a stamped row is
			// not checked again.
			if(NullChecker.isNullOrEmpty(qcWorkStop.getMchnWrkStp().getStartdate())
					&& NullChecker.isNullOrEmpty(qcWorkStop.getMchnWrkStp().getEnddate())) {

				qcWorkStop.getMchnWrkStp().setStartdate(Integer.toString(DateTimeUtil.getDay()));
				qcWorkStop.getMchnWrkStp().setStarttime(DateTimeUtil.getTimeStr());				

			}


			// Only changed rows that have a machine and a start date are sent; the blank row stays
			// out unless a machine was entered in it.
			if(qcWorkStop.getMchnWrkStp().isModified() 
					&& !"".equals(NullChecker.fixNullString(qcWorkStop.getMchnWrkStp().getMachine()))
					&& !"".equals(NullChecker.fixNullString(qcWorkStop.getMchnWrkStp().getStartdate()))) {

				// A non-empty remark must be numeric and not above 99: 12 passes, while 120 or abc
				// stop the save. The dialog ends the whole save, so rows already collected are not
				// sent either.
				if(!"".equals(NullChecker.fixNullString(qcWorkStop.getMchnWrkStp().getRemark()))) {
					if((!StringHandler.isNumeric(qcWorkStop.getMchnWrkStp().getRemark()))
							|| Integer.parseInt(qcWorkStop.getMchnWrkStp().getRemark()) > 99) {
						MessageHandler.openMessageChange("EN000", "#usermsg#", "The count of hatch cover should be number and less than 99.");
						return;
					}
				}
					

				// The create, update and user ids all take the signed-in user, on new and existing
				// rows alike.
				qcWorkStop.getMchnWrkStp().setUpdateUserId(UserInfoDomain.getInstance().getUserId());
				qcWorkStop.getMchnWrkStp().setUserid(UserInfoDomain.getInstance().getUserId());
				qcWorkStop.getMchnWrkStp().setCreateUserId(UserInfoDomain.getInstance().getUserId());
				
				// An empty remark is sent as a single space.
				if(NullChecker.isNullOrEmpty(qcWorkStop.getMchnWrkStp().getRemark()))
					qcWorkStop.getMchnWrkStp().setRemark(" ");
				
				mchnWrkStpList.add(qcWorkStop.getMchnWrkStp());
			}
		}
		
		qcCtrl.saveMachineWorkstop(mchnWrkStpList);
	}
	
	
	
	/**
	 * delete
	 */
	private void deleteAction(){

		QuayOrderControl qcCtrl = (QuayOrderControl) ContextFactory.getInstance().ctx.getBean("quayOrderService");
		// The domain records behind every selected row go to the service in one call; the refresh
		// that follows shows the result.
		IStructuredSelection selection = (IStructuredSelection) gridViewer.getSelection(); 
		List<QcWorkStopModel> qcWorkStopLst = selection.toList();

		
		qcCtrl.deleteMachineWorkstop(createParameterModel(qcWorkStopLst));
	}
	
	
	
	/**
	 * here is to show total row count. 
	 */
	private void writeStatusLineMessage() {
        int totCnt = 0;
        Grid grid = gridViewer.getGrid();
        // One less than the item count, because refresh puts the blank entry row first.
        totCnt = grid.getItemCount() - 1;
        
        String message = "Total Rows : " + totCnt;
        
        
        // A failure reaching the status line is only printed, so it does not stop the refresh that
        // called this.
        try {
            IStatusLineManager statusLineManager = this.getViewSite().getActionBars().getStatusLineManager();
            statusLineManager.setMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	/**
	 * Returns false at the first row that breaks a rule, after a warning naming its machine, and
	 * true if every row passes. The rules are: the start is not after the end when both dates
	 * exist, any row with a machine has a reason code, and each machine has at most one open
	 * stoppage (one with no end date).
	 */
	private boolean validatoeWrkStp(List<QcWorkStopModel> qcWrkStpLst) {
		List<String> mchnLst = new ArrayList<>();
		String errMsg = "";
		
		for(QcWorkStopModel qcWrkStp : qcWrkStpLst) {

			
			if(!NullChecker.isNullOrEmpty(qcWrkStp.getMchnWrkStp().getStartdate()) 
					&& !NullChecker.isNullOrEmpty(qcWrkStp.getMchnWrkStp().getEnddate())) {

				// Date and time strings are joined and compared as numbers. With an 8-digit date
				// and a 4-digit time each side is a 12-digit value, so a later day, or a later
				// time on the same day, gives the larger number.
				String stDt = qcWrkStp.getMchnWrkStp().getStartdate() + qcWrkStp.getMchnWrkStp().getStarttime();
				String endDt = qcWrkStp.getMchnWrkStp().getEnddate() + qcWrkStp.getMchnWrkStp().getEndtime();

				if(Double.parseDouble(stDt) > Double.parseDouble(endDt)) {
					errMsg = "[" + qcWrkStp.getMchnWrkStp().getMachine()
							+ "] The Start Date must be less than the End Date. Please check again.";
					msgInfo(errMsg);
					return false;
				}
			}
			
			if(!NullChecker.isNullOrEmpty(qcWrkStp.getMchnWrkStp().getMachine())
					&& NullChecker.isNullOrEmpty(qcWrkStp.getMchnWrkStp().getStopcode())) {

				errMsg = "[" + qcWrkStp.getMchnWrkStp().getMachine()
						+ "] Reason is mandatory. Please check again.";
				msgInfo(errMsg);
				return false;
			}


			// only one open (no end date) stoppage per machine
			if(NullChecker.isNullOrEmpty(qcWrkStp.getMchnWrkStp().getEnddate())
					&& !NullChecker.isNullOrEmpty(qcWrkStp.getMchnWrkStp().getMachine()) ) {

				// mchnLst holds the machines already seen with an open stoppage in this pass, so
				// the second open row for the same machine fails.
				if(mchnLst.contains(qcWrkStp.getMchnWrkStp().getMachine())) {
					errMsg = "[" + qcWrkStp.getMchnWrkStp().getMachine()
							+ "] It has already a work stoppage. Please check again.";
					msgInfo(errMsg);
					return false;
				}
				
				if(NullChecker.isNullOrEmpty(qcWrkStp.getMchnWrkStp().getEnddate()))
					mchnLst.add(qcWrkStp.getMchnWrkStp().getMachine());
			}
		}
		
		return true;
	}
	
	/**
	 * message area
	 * @param mesgDesc
	 */
	private void msgInfo(String mesgDesc) {
		// Shows the text as a warning dialog in the active workbench window.
		MessageHandler.openMessage(PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				, mesgDesc
				, "WARN");
	}
	
	
	/**
	 * Wraps each domain record in a row model, keeping the order so the blank row stays first.
	 */
	private List<QcWorkStopModel> createResultModel(List<MachineWorkstopDomain> mchnWrkStpList) {
		List<QcWorkStopModel> qcWrkStpLst = new ArrayList<>();
		
		for(MachineWorkstopDomain mchnWrkStp : mchnWrkStpList) {
			qcWrkStpLst.add(new QcWorkStopModel(mchnWrkStp));
		}
		
		return qcWrkStpLst;
	}
	
	/**
	 * Unwraps the selected rows back to their domain records for the service call.
	 */
	private List<MachineWorkstopDomain> createParameterModel(List<QcWorkStopModel> qcWrkStpLst) {
		List<MachineWorkstopDomain> mchnWrkStpList = new ArrayList<>();
		
		for(QcWorkStopModel qcWrkStp : qcWrkStpLst) {
			mchnWrkStpList.add(qcWrkStp.getMchnWrkStp());
		}
		
		return mchnWrkStpList;
	}
}
