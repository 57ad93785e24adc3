/*
 * Lists each usable yard block with a count of the grouping-factor rows that the service returns
 * for it. The user can check blocks and open a pivot summary of their containers.
 * createPartControl builds a search group and a check-box table, loads rows through searchData,
 * then wires the toolbar Search action and the menu. searchData keeps the service rows in the
 * static gBlockList, and the static openAssignRule later filters that same list by the checked
 * blocks' index numbers. Both therefore depend on the same load. The search button stays disabled
 * until setFocus finds at least one row.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.action.general.GeneralMenuHandler;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.general.model.CommonContainerMasterDomain;
import com.evratia.tos.dto.yard.control.YardGrpFactorControl;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardGrpFactorDomain;
import com.evratia.tos.pno.yard.util.YardUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.part.ViewPart;

/**
 * Yard Grp Factor View (Grouping Factor)
 */
public class UnmatchedYardGroupingFactorSearchView extends ViewPart {

	public static final String ID = "com.evratia.tos.pno.yard.view.UnmatchedYardGroupingFactorSearchView";

	private Composite comp;
	private Composite searchComposite;

	private Button selectAllButton;
	private Button searchButton;

	/**
	 * These fields are static, so every instance of the view shares them. Each createPartControl
	 * replaces them, and from then on both the instance methods and openAssignRule use the newest
	 * table.
	 */
	private static Table grpTable;
	private static TableViewer grpTableViewer;

	private Action searchAction;

	/**
	 * Holds the rows from the last searchData and stays null until the first load. openAssignRule
	 * depends on it.
	 */
	private static List<YardGrpFactorDomain> gBlockList;

	public UnmatchedYardGroupingFactorSearchView() {
		super();
	}

	/**
	 * tableArea must run before searchData because searchData adds rows to grpTable. createActions
	 * must run before initializeToolBar, which adds searchAction to the toolbar.
	 */
	public void createPartControl(Composite parent) {
		this.comp = parent;

		// Layout
		final GridLayout layout = new GridLayout();
		// The default layout has one column, so the search group sits above the table, which is
		// added to the same parent.
		parent.setLayout(layout);

		// GroupBox
		Group searchGroup = new Group(parent, SWT.NONE);
		// The group fills the width but does not grab height, which leaves the remaining height to
		// the table.
		searchGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout searchGroupLayout = new GridLayout();
		searchGroup.setLayout(searchGroupLayout);

		searchArea(searchGroup);

		tableArea();

		createActions();
		searchData();
		initializeToolBar();
		initializeMenu();

		grpTable.addSelectionListener(tableSelectListener);

		// Shows a status line for the rows loaded just above.
		CommonTableHandler.writeStatusLineMessage(grpTable, getViewSite());
	}

	private void searchArea(Group searchGroup) {
		searchComposite = new Composite(searchGroup, SWT.NONE);
		final GridLayout searchGridLayOut = new GridLayout();
		// Only two widgets are placed in six columns, so both sit on one row.
		searchGridLayOut.numColumns = 6;
		searchComposite.setLayout(searchGridLayOut);
		searchComposite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		// select all check button
		selectAllButton = new Button(searchComposite, SWT.CHECK);
		selectAllButton.addSelectionListener(selectAllListener);
		selectAllButton.setText("Select All");

		// button
		searchButton = new Button(searchComposite, SWT.NONE);
		searchButton.setLayoutData(new GridData(SWT.FILL, SWT.BOTTOM, false, false));
		CommonIconHandler.setButtonIcon(searchButton, 1);
		searchButton.setText("Search Grouping Factor");
		// Only setFocus enables this button, and only when the table has rows.
		searchButton.setEnabled(false);
		searchButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				YardGrpFactorDomain yardGrpFactorDomain = new YardGrpFactorDomain();

				boolean isCheck = false;
				// Check whether any row is checked
				for (int i = 0; i < grpTable.getItemCount(); i++) {
					if (grpTable.getItem(i).getChecked()) {
						isCheck = true;
						break;
					}
				}
				// openAssignRule reads the checked rows from the table itself.
				if (isCheck) {
					openAssignRule(YardGrpFactorDomain.getInstance().getBlckIdxNo());
					yardGrpFactorDomain = null;
				} else {
					String errorMessage = "Please CheckBox";
					MessageHandler.openMessageChange("IN000", "#usermsg#", errorMessage);
				}
			};
		});
	}

	private void tableArea() {
		// The table's parent is the view's parent, not the search group, so it becomes the second
		// row of the outer layout. SWT.CHECK puts a check box in the first column of every row.
		grpTableViewer = new TableViewer(comp, SWT.CHECK | SWT.FULL_SELECTION | SWT.MULTI | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		grpTable = grpTableViewer.getTable();

		CommonTableHandler.setTableStyle(grpTable);

		CommonTableHandler.addCopyListener(grpTable);

		final GridData tableGridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		grpTable.setLayoutData(tableGridData);

		grpTable.addMouseListener(new MouseAdapter() {
		});

		tableColumn();
	}

	private void tableColumn() {
		// The empty 20-pixel first column holds the row check box. Column 1 shows the block name
		// under a configured title, and column 2 shows the row count for that block.
		CommonTableHandler.setGridColumn(grpTable, "", 20, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(grpTable, ConfigurationFileHandler.getInstance().getTitleDomain("Y049").getFullName(), 50, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(grpTable, "Container", 100, SWT.CENTER, false, true);

		CommonTableHandler.tableSorting(grpTable);
	}

	@SuppressWarnings("unchecked")
	private void searchData() {

		// The service is looked up by name from the application context on every load.
		YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl) ContextFactory.getInstance().ctx.getBean("yardGrpFactorService");

		List<YardBlockDomain> cacheBlockList = (ArrayList<YardBlockDomain>) YardCache.getYardMap().getBlockList();
		// Only blocks that pass getUseableBlockList are sent to the service.
		List<YardBlockDomain> useableBlockList = getUseableBlockList(cacheBlockList);
		List<YardGrpFactorDomain> blockList = yardGrpFactorService.selectBoundaryInBlockList(useableBlockList);
		// The rows are stored before counting, so openAssignRule filters exactly the rows behind
		// the counts shown.
		gBlockList = blockList;

		try {
			int sum = 0;
			int blockTotal = 0;
			String compareblock = "";

			// <블록번호,블록번호>를 set하는 중복제거용 Map
			Map<String, Integer> totalMap = new HashMap<String, Integer>();
			Map<String, String> oldMap = new HashMap<String, String>();

			// Counts rows per block index number, using one running sum shared by all blocks. Each
			// count is right only when rows of one block come next to each other. For example, A,
			// A, B gives A=2 and B=1.
			for (int i = 0; i < blockList.size(); i++) {
				compareblock = blockList.get(i).getCrntPsnIdxNo1();
				if (i == 0) {// 최초1회만.
					oldMap.put(compareblock, compareblock);
				}
				if (oldMap.containsKey(compareblock)) {// 다음블록기록
					oldMap.put(compareblock, compareblock);
				}
				// This is true whenever the block has already been seen, because oldMap maps each
				// seen key to itself.
				if (compareblock.equals(oldMap.get(compareblock))) {
					sum++;
					blockTotal = sum;
					totalMap.put(oldMap.get(compareblock), blockTotal);
				} else {// new Block
					// This is the first row of a block not yet seen, so the count restarts at 1.
					sum = 1;
					blockTotal = sum;
					totalMap.put(compareblock, blockTotal);
					oldMap.put(compareblock, compareblock);
				}
			}
			// fill the table
			for (Object block : totalMap.keySet()) {
				totalMap.get(block);
				TableItem item = new TableItem(grpTable, SWT.NONE);
				item.setText(0, "");
				// The key is a block index number. The cache turns it into the displayed name, and
				// openAssignRule maps that name back to the index number.
				item.setText(1, YardCache.getYardMap().getBlock(block.toString()).getBlckNm());
				item.setText(2, totalMap.get(block).toString());
			}
		} catch (Exception e) {
			// If an error occurs, it is printed and any rows already added stay in the table.
			e.printStackTrace();
		}
	}

	/**
	 * Pairs a block string with a count, which comparatorBlock orders.
	 */
	private class UnmatchedList {
		String block;
		int count;

		UnmatchedList(String strS, int countC) {
			this.block = strS;
			this.count = countC;
		}
	}

	private Comparator<UnmatchedList> comparatorBlock = new Comparator<UnmatchedList>() {
		// If either side is null, the comparator returns 0. Otherwise it compares the block
		// strings as integers, for example "3" before "12", and a non-numeric block throws
		// NumberFormatException.
		public int compare(UnmatchedList o1, UnmatchedList o2) {
			if (o1 == null || o2 == null) {
				return 0;
			}

			if (Integer.parseInt(o1.block) < Integer.parseInt(o2.block)) {
				return -1;
			} else if (Integer.parseInt(o1.block) > Integer.parseInt(o2.block)) {
				return 1;
			} else {
				return 0;
			}
		}
	};

	/**
	 * 블록별로 검증된 결과의 담을 Vo<br>
	 * 블록명,컨테이너카운트, Bound외, NoWorkArea 카운트
	 */
	private static class BlockValidationResult {
		private String zoneId;// null 가능

		private int countCntr;
		/**
		 * The counters start at zero, and countCntr also defaults to 0.
		 */
		private int countOutOfBoundary = 0;
		private int countInNoWorkArea = 0;

		public BlockValidationResult(String zoneId) {
			this.zoneId = zoneId;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("BlockValidationResult [zoneId=");
			builder.append(zoneId);
			builder.append(", countCntr=");
			builder.append(countCntr);
			builder.append(", countOutOfBoundary=");
			builder.append(countOutOfBoundary);
			builder.append(", countInNoWorkArea=");
			builder.append(countInNoWorkArea);
			builder.append("]");
			return builder.toString();
		}
	}

	/**
	 * List.YardBlockDomain 중에서 사용가능한 블럭만 추출.<br>
	 * (USE_FLG = 'Y', VRTL_FLG = 'N', 위치 X/Y가 0이 아닌 블럭)
	 * 
	 * @param yardBlockList
	 *            전체블럭리스트(Use & NotUse 모두포함)
	 * @return 실제 Use로 사용중인 Block List
	 */
	private List<YardBlockDomain> getUseableBlockList(List<YardBlockDomain> yardBlockList) {
		// The method returns a new list in input order and leaves the cache list unchanged. An
		// empty input gives an empty list.
		List<YardBlockDomain> useableBlockList = new ArrayList<YardBlockDomain>();

		for (int i = 0; i < yardBlockList.size(); i++) {
			if ("Y".equals(yardBlockList.get(i).getUseFlg()) && "N".equals(yardBlockList.get(i).getVrtlFlg()) && yardBlockList.get(i).getPositionX().intValue() != 0
					&& yardBlockList.get(i).getPositionY().intValue() != 0) {
				useableBlockList.add(yardBlockList.get(i));
			}
		}

		return useableBlockList;
	}

	/**
	 * Create the actions.
	 */
	private void createActions() {
		// Search Action
		searchAction = new Action("Search") {
			public void run() {
				// searchData only appends rows, so the old rows must be removed first.
				grpTable.removeAll();
				searchData();
				// This lets setFocus enable the search button if the reload produced rows.
				setFocus();
			}
		};
		// Uses the same icon index, 1, as the search button.
		CommonIconHandler.setActionIcon(searchAction, 1);
		searchAction.setText("Search");
		searchAction.setToolTipText("Search information");

	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
		toolbarManager.add(searchAction);
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		IMenuManager menuManager = getViewSite().getActionBars().getMenuManager();
		// Adds the menu entries that CommonTableHandler provides for the table to the view's menu.
		CommonTableHandler.addRecapMenuReturnExceptionNonColumnText(grpTableViewer, menuManager);
	}

	@Override
	public void setFocus() {
		// This only ever enables the button, so it stays enabled even if a later reload leaves the
		// table empty.
		if (grpTable.getItemCount() > 0) {
			searchButton.setEnabled(true);
		}

		CommonTableHandler.writeStatusLineMessage(grpTable, getViewSite());
	}

	// Select Listener
	private final SelectionListener tableSelectListener = new SelectionAdapter() {
		// Keeps Select All in step with the row check boxes. For example, 3 rows with 2 checked
		// turn it off, and 3 of 3 turn it on. With no rows, both counts are 0, so Select All turns
		// on.
		public void widgetSelected(SelectionEvent e) {

			int itemTotalCount = grpTable.getItemCount();
			int itemSelectedCount = 0;

			for (int i = 0; i < grpTable.getItemCount(); i++) {
				if (grpTable.getItem(i).getChecked()) {
					itemSelectedCount++;
				}
			}

			if (itemTotalCount != itemSelectedCount) {
				selectAllButton.setSelection(false);
			} else {
				selectAllButton.setSelection(true);
			}
		}
	};

	/**
	 * Unchecks only the Select All box and leaves the row check boxes as they are.
	 */
	public void refreshSelectAll() {
		selectAllButton.setSelection(false);
		selectAllButton.redraw();
	}

	// Select All Listener
	private final SelectionListener selectAllListener = new SelectionAdapter() {
		// Calling setChecked from code does not raise selection events, so tableSelectListener
		// does not run for these changes.
		public void widgetSelected(SelectionEvent e) {
			try {
				if (selectAllButton.getSelection()) {
					for (int i = 0; i < grpTable.getItemCount(); i++) {
						grpTable.getItem(i).setChecked(true);
					}
				} else {
					for (int i = 0; i < grpTable.getItemCount(); i++) {
						grpTable.getItem(i).setChecked(false);
					}
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	};

	/**
	 * Opens the pivot summary for the containers of the checked blocks.
	 * 
	 * @param block
	 *            not used
	 */
	public static void openAssignRule(String block) {
		// The method needs searchData to have run at least once, because gBlockList is null before
		// that. Any exception, including that one, is printed and no summary opens.
		try {

			boolean checkFlag = false;
			// 선택된 블록 맵
			Map<String, String> checkBlockMap = new HashMap<String, String>();

			List<String> selectedBlock = new ArrayList<String>();
			String blockIndex = "";
			int index = 0;

			// 선택된 블록 얻기
			for (TableItem tableItem : grpTable.getItems()) {

				if (tableItem.getChecked()) {

					// index counts rows in step with the loop, so getItem(index) is the current
					// row. Its column 1 text, the block name, is mapped back to the block index
					// number.
					blockIndex = YardCache.getYardMap().getBlockByName(grpTable.getItem(index).getText(1)).getBlckIdxNo();
					selectedBlock.add(blockIndex);
					checkFlag = true;
				}
				index++;
			}

			// 선택된 row 값 Map 설정
			if (checkFlag) {
				for (int i = 0; i < selectedBlock.size(); i++) {
					checkBlockMap.put(selectedBlock.get(i), selectedBlock.get(i));
				}
			}

			// 선택된 블록 컨테이너 리스트
			ArrayList<CommonContainerMasterDomain> cntrList = new ArrayList<CommonContainerMasterDomain>();

			// Each stored row whose first position index belongs to a checked block becomes one
			// container record.
			for (int j = 0; j < gBlockList.size(); j++) {
				if (checkBlockMap.containsKey(gBlockList.get(j).getCrntPsnIdxNo1())) {
					CommonContainerMasterDomain cntrMaster = new CommonContainerMasterDomain();
					cntrMaster.setCntrNo(NullChecker.fixNullString(gBlockList.get(j).getCyyContContno()));
					cntrMaster.setCntrClass(NullChecker.fixNullString(gBlockList.get(j).getCyyContClass()));
					cntrMaster.setCntrIso(NullChecker.fixNullString(gBlockList.get(j).getIsoSize()));
					cntrMaster.setCntrType(NullChecker.fixNullString(gBlockList.get(j).getCycContConttype()));
					cntrMaster.setCntrCommodity(NullChecker.fixNullString(gBlockList.get(j).getCycContCommodity()));
					cntrMaster.setCntrFm(NullChecker.fixNullString(gBlockList.get(j).getCycContStatus()));
					cntrMaster.setOperator(NullChecker.fixNullString(gBlockList.get(j).getCycContOperator()));

					// The location comes from the yard cache, using the four position indexes and
					// the ISO size.
					cntrMaster.setClocation(
							YardCache.getYardMap().getLocation(gBlockList.get(j).getCrntPsnIdxNo1(), gBlockList.get(j).getCrntPsnIdxNo2(), gBlockList.get(j).getCrntPsnIdxNo3(), gBlockList.get(j).getCrntPsnIdxNo4(), gBlockList.get(j).getIsoSize()));
					cntrMaster.setInVvd(NullChecker.fixNullString(gBlockList.get(j).getInVessel()));
					cntrMaster.setOutVvd(NullChecker.fixNullString(gBlockList.get(j).getCyyContVessel()));
					cntrMaster.setPod(NullChecker.fixNullString(gBlockList.get(j).getCypPlanDischport()));

					cntrMaster.setImdg(NullChecker.fixNullString(gBlockList.get(j).getCypGrpImdg()));
					cntrMaster.setFireCode(NullChecker.fixNullString(gBlockList.get(j).getCyhPreFire()));
					cntrMaster.setCntrDamage(NullChecker.fixNullString(gBlockList.get(j).getCycContDamage()));
					cntrMaster.setReeferStatus(NullChecker.fixNullString(gBlockList.get(j).getRefferStatus()));
					cntrMaster.setBlock(NullChecker.fixNullString(YardCache.getYardMap().getBlock(gBlockList.get(j).getCrntPsnIdxNo1()).getBlckNm()));
					// Builds the label as the block name, a hyphen, then the bay name.
					cntrMaster.setBlockBay(YardUtil.getBlockName(gBlockList.get(j).getCrntPsnIdxNo1()) + "-" + YardUtil.getBayName(gBlockList.get(j).getCrntPsnIdxNo1(), gBlockList.get(j).getCrntPsnIdxNo2()));
					cntrMaster.setCrntPsnIdxNo1(gBlockList.get(j).getCrntPsnIdxNo1());
					cntrMaster.setCrntPsnIdxNo2(gBlockList.get(j).getCrntPsnIdxNo2());
					cntrMaster.setCrntPsnIdxNo3(gBlockList.get(j).getCrntPsnIdxNo3());
					cntrMaster.setCrntPsnIdxNo4(gBlockList.get(j).getCrntPsnIdxNo4());

					cntrList.add(cntrMaster);
				}
			}

			// The summary opens only when at least one container matched.
			if (cntrList.size() > 0) {
				GeneralMenuHandler.openCommonPivotSummary(cntrList);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Reloads the rows but leaves Select All and the search button as they were.
	 */
	public void refreshView() {
		grpTable.removeAll();
		searchData();
	}

}
