/*
 * Shows which quay lanes each quay crane is assigned to and lets the user edit them. Rows are the
 * machines of type "QC", loaded once when the view is created. Columns are a crane column followed
 * by one column per lane code from common code list "9017". Double-clicking a lane cell inserts or
 * deletes that assignment through the job plan service, then redraws every row from a fresh query
 * via setGridData. The Search action, refreshView and broadcastQuayLane also call setGridData. The
 * Change quay lane action sends the selected crane to the job order service after the user
 * confirms.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.refresh.broadcastable.QuayLaneRefreshable;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.berth.control.BerthShipCodeControl;
import com.evratia.tos.dto.berth.model.MachineCodeDomain;
import com.evratia.tos.dto.code.model.CommonCodeDomain;
import com.evratia.tos.dto.tlc.control.JobOrderListControl;
import com.evratia.tos.dto.tlc.control.JobPlanControl;
import com.evratia.tos.dto.tlc.model.CraneGCLaneDomain;
import com.evratia.tos.dto.tlc.model.JobOrderListDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.color.TColor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

/**
 * <pre>
 * 선석장치관리 > Info. and Config. > Basic Config > Overview > Quay Lane Manager(GC Schedule)
 * 출력함수: setGridData
 * </pre>
 * 
 */
public class QuayLaneManager extends ViewPart implements QuayLaneRefreshable {

	/**
	 * Both actions are created in createActions and must exist before initializeToolBar adds them.
	 */
	private Action searchAction;
	private Action changeLaneAction;

	/**
	 * Built in createPartControl; every other method reads it, so they all assume the part control
	 * has already been created.
	 */
	private Table table;

	public static final String ID = "com.evratia.tos.pno.tlc.view.QuayLaneManager";

	private JobPlanControl jobPlanSvc = (JobPlanControl) ContextFactory.getInstance().ctx.getBean("jobPlanService");
	
	/**
	 * Used only by changeQuayLane to submit the lane change request.
	 */
	private JobOrderListControl jobOrderListControl = (JobOrderListControl)ContextFactory.getInstance().ctx.getBean("jobOrderListService");

	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */

	public void createPartControl(Composite parent) {
		parent.setLayout(new GridLayout());

		TableViewer tableViewer = new TableViewer(parent, SWT.BORDER | SWT.FULL_SELECTION);
		table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);

		// Takes all spare space in both directions; the width hint is only a preferred width.
		GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_table.widthHint = 742;
		table.setLayoutData(gd_table);

		// Columns are created first because the column loop in setGridData and the
		// lane-by-column-index mapping depend on them.
		createColumn();

		TableItem tbItemRoot = null;

		BerthShipCodeControl berthShipCodeService = (BerthShipCodeControl) ContextFactory.getInstance().ctx.getBean("berthShipCodeService");
		MachineCodeDomain machineCodeDomain = new MachineCodeDomain();
		machineCodeDomain.setType("QC");
		// Rows come only from this one query, so a crane added later appears only when the view is
		// recreated.
		ArrayList<MachineCodeDomain> machineList = berthShipCodeService.getListMachineCode(machineCodeDomain);
		
		int nItemSize = machineList.size();
		for (int i = 0; i < nItemSize; i++) {
			tbItemRoot = new TableItem(table, SWT.LEFT);
			tbItemRoot.setText(0, machineList.get(i).getCode());
			// Odd rows (second, fourth, ...) get the alternate background, giving a striped table.
			if (i % 2 == 1) {
				tbItemRoot.setBackground(TColor.getMandatoryBackColor());
			}
		}

		table.addMouseListener(new MouseAdapter() {

			public void mouseDoubleClick(final MouseEvent e) {
				
				String strGC = null;
			
				Point point = new Point(e.x, e.y);
				TableItem item = table.getItem(point);
				table.getSelectionIndex();

				if (item != null) {
					// Stays -1 if the click falls in no cell, for example past the last column.
					// The column > 0 test below then skips the click, as it also does for the
					// crane name in column 0.
					int column = -1;

					int nQueueCount = table.getColumnCount();
					for (int i = 0; i < nQueueCount; i++) {
						Rectangle rect = item.getBounds(i);
						if (rect.contains(point)) {
							column = i;
							break;
						}
					}

					strGC = item.getText(0);
					item.getText(column);

					HashMap<String, Object> hm = new HashMap<String, Object>();

					if (column > 0) {

						hm.put("craneName", strGC);
						// The column index itself is stored as the lane value, so a double-click
						// in column 3 stores lane 3, which is what setGridData compares against.
						hm.put("quayLaneName", column);

						JobPlanControl jobPlanSvc = (JobPlanControl) ContextFactory.getInstance().ctx.getBean("jobPlanService");

						// A check mark means the lane is assigned, so the click removes it;
						// otherwise the click adds it.
						if ("√".equals(item.getText(column))) {
							// Deletion is allowed only while the crane still has two or more
							// lanes, so at least one always remains.
							boolean checkQuayLane = checkQuayLane(strGC, jobPlanSvc);

							if (!checkQuayLane) {
								String errMsg = "The Quay Crane must have a Quay Lane at least one.";

								MessageHandler.openMessage(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), errMsg, "WARN");
							} else {

								jobPlanSvc.deleteQuayLane(hm);

								item.setText(column, "");
							}
						} else {
							jobPlanSvc.insertQuayLane(hm);

							item.setText(column, "√");
						}

						// Redraws all rows from the server so the grid matches what was stored,
						// not just the local edit.
						setGridData("", "");
					}
				}
			}
		});

		setGridData("", "");

		createActions();
		initializeToolBar();
		initializeMenu();
	}

	/**
	 * Create the actions.
	 */
	private void createActions() {

		// Search reloads the grid with empty filters, so all cranes and lanes are queried.
		searchAction = new TAction("Search", 1, "CTL_QUY_LNE_SEARCH") {
			@Override
			public void run() {
				setGridData("", "");
			}
		};
		CommonIconHandler.setActionIcon(searchAction, 1);
		searchAction.setToolTipText("Search");

		changeLaneAction = new TAction("Change quay lane", 1, "CTL_QUY_LNE_SAVE") {
			@Override
			public void run() {
				changeQuayLane();
			}
		};
		CommonIconHandler.setActionIcon(changeLaneAction, 6);
		changeLaneAction.setToolTipText("Change quay lane");
	}

	/**
	 * Initialize the toolBar.
	 */
	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();

		toolbarManager.add(searchAction);
		toolbarManager.add(changeLaneAction);
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(this.table, menuManager);
	}

	@Override
	public void setFocus() {

	}

	/**
	 * Method: setGridData 
	 * <pre>
	 * QC별 담당 레인을 조회하여 그리드에 다시 표시한다.
	 * 담당 레인이 있는 QC 행만 갱신된다.
	 * </pre>
	 * 
	 * @param strGC
	 *            - String, 문자열
	 * @param strQuayLane
	 *            - String, 문자열
	 */
	public void setGridData(String strGC, String strQuayLane) {
		String strItemGC = null;
		TableItem item = null;
		
		HashMap<String, List<String>> qcLaneMap = getQuayLane(strGC, strQuayLane);

		// A row whose crane has no lane rows in the result is skipped, so its existing marks stay
		// as they were.
		for (int i = 0; i < table.getItemCount(); i++) {
			item = table.getItems()[i];
			strItemGC = item.getText(0);
			
			List<String> qcLanes = qcLaneMap.get(strItemGC);
			
			if(qcLanes != null && qcLanes.size() > 0) {
				for (int k=1; k < table.getColumnCount(); k++)  {
					// Lane values are matched against the column index as text. If a crane's list
					// is ["1","4"], columns 1 and 4 get "√" and every other lane column is
					// cleared.
					if(qcLanes.contains(k+"")) {
						item.setText(k, "√");
					} else {
						item.setText(k, "");
					}
				}
			}
		}
	}

	public void syncDisplay() {
	}

	@Override
	public void broadcastQuayLane(ArrayList<CraneGCLaneDomain> ary) {
		// The broadcast list is ignored; the grid is reloaded from the server instead.
		setGridData("", "");
	}
	
	public void refreshView() {
		setGridData("", "");
	}

	/**
	 * Method: createColumn 
	 * <pre>
	 * 최상단 라인 명 코드 참조 및 컬럼 만들기.
	 * </pre>
	 */
	private void createColumn() {
		List<CommonCodeDomain> laneList = CodeCache.getCommonCodeList("9017");

		// Column 0 holds the crane code. Lane columns follow in the order the code cache returns
		// them, and setGridData maps them by position starting at 1.
		CommonTableHandler.setGridColumn(table, "Quay Crane", 90, SWT.CENTER, false, true);
		for (CommonCodeDomain commonCodeDomain : laneList) {
			CommonTableHandler.setGridColumn(table, commonCodeDomain.getCommCodeName(), 60, SWT.CENTER, false, true);
		}
	}

	/**
	 * Method: checkQuayLane 
	 * <pre>
	 * QC에 지정된 Quay Lane이 2개 이상인지 확인한다. (삭제 후에도 1개 이상 남도록)
	 * </pre>
	 * 
	 * @param qcId
	 *            - String, 문자열
	 * @param jobPlanSvc
	 *            - JobPlanControl, 클래스
	 * @return - boolean, 참 거짓
	 */
	private boolean checkQuayLane(String qcId, JobPlanControl jobPlanSvc) {
		HashMap<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("craneName", qcId);

		List<CraneGCLaneDomain> quayLanLst = jobPlanSvc.getListGCQuayLane(paramMap);

		// A null or one-element list returns false. For example, a crane with lanes 1 and 2 may
		// drop one, but a crane with only lane 1 may not.
		if (quayLanLst == null || quayLanLst.size() < 2) {
			return false;
		}

		return true;
	}

	/**
	 * <pre>
	 * 1. 설명: QC 번호별 담당 퀘이레인 목록을 조회한다.
	 * </pre>
	 * 
	 * @param strGC
	 *            - String, 문자열
	 * @param strQuayLane
	 *            - String, 문자열
	 * @return - HashMap<String,List<String>>, 클래스
	 */
	private HashMap<String, List<String>> getQuayLane(String strGC, String strQuayLane) {

		HashMap<String, List<String>> rsltMap = new HashMap<String, List<String>>();

		JobPlanControl jobPlanSvc = (JobPlanControl) ContextFactory.getInstance().ctx.getBean("jobPlanService");

		HashMap<String, String> hm = new HashMap<String, String>();
		hm.put("craneName", strGC);
		hm.put("quayLaneName", strQuayLane);

		List<CraneGCLaneDomain> arrCraneGCLane = jobPlanSvc.getListGCQuayLane(hm);
		
		// Groups lane values by crane number. A crane becomes a key only if it has at least one
		// row, and repeated rows are kept as repeated entries.
		for(CraneGCLaneDomain qcLane : arrCraneGCLane) {
			List<String> qcLanes;
			
			// The first row for a crane starts a new list and later rows append to it; the put
			// below stores the list either way.
			if(rsltMap.get(qcLane.getJobCraneGcNo()) == null) {
				qcLanes = new ArrayList<String>();
			} else {
				qcLanes = rsltMap.get(qcLane.getJobCraneGcNo());
			}
			
			qcLanes.add(qcLane.getJobCraneWorkLane());
			
			rsltMap.put(qcLane.getJobCraneGcNo(), qcLanes);
		}

		return rsltMap;
	}
	
	/**
	* Method : changeQuayLane
	* Method 설명 :해당 QC담당 레인의 변화가 생겼을 경우 업무모드에서 처리 되도록 서버에 정보 요청.
	 */
	private void changeQuayLane() {
		String errMsg = "";
		int selIdx = table.getSelectionIndex();
		// Nothing is sent without a selected row; a warning is shown instead.
		if(selIdx > -1) {
			TableItem item = table.getItem(selIdx);
			// The request is sent only if the user confirms; cancelling does nothing.
			if(MessageHandler.openMessageBtnEvent("Info",  "Do you want to change the quay lane of "+ item.getText(0) +"?","CONFIRM")) {
				JobOrderListDomain jobOdr = new JobOrderListDomain();
				jobOdr.setVspShpGcno(item.getText(0));
				jobOdr.setUpdateUserId(UserInfoDomain.getInstance().getUserId());
				// Records this method as the caller on the job order record.
				jobOdr.setJobOdrProgram("QuayLaneManager.changeQuayLane");
				
				boolean isRslt = jobOrderListControl.changeQuayLane(jobOdr);
				// Only a false result is reported. On success no message is shown and the grid is
				// not reloaded.
				if(!isRslt) {
					errMsg = "Unexpected error occurred when OPUS updated the lane no. please try again.";
					openMessage(errMsg);
				}
			}
		}else {
			errMsg = "There is not Selected QC. Please select QC.";
			openMessage(errMsg);
		}
	}
	
	/**
	 * Shows a warning dialog on the active workbench window.
	 */
	private void openMessage(String msg) {
		MessageHandler.openMessage(PlatformUI.getWorkbench().getActiveWorkbenchWindow(), msg, "WARN");
	}
}
