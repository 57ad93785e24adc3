/*
 * A view for finding many containers at once. The user types container numbers one per line, or
 * fills in an in-yard text and class, commodity or operator filters, and the matches are shown in
 * a grid. The toolbar Search action calls refreshView, which runs searchMultiContainer to build a
 * SearchMultiContainerDomain. That method hands off to searchMultiContainerReal. For typed
 * numbers, searchMultiContainerReal looks each one up through a chain of service queries in
 * searchLocationByCurrentLocation; otherwise it runs one yard query. The search fills the shared
 * resultList, which becomes the grid input, and the grid selection then drives the detail, Excel
 * and Yard Bay View actions.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.view.ContainerSelectionDisplayHandler;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.common.model.CommonComboDataDomain;
import com.evratia.tos.dto.general.control.SearchMultiContainerControl;
import com.evratia.tos.dto.general.model.SearchMultiContainerDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.general.inquirylist.MultiContainerSorter;
import com.evratia.tos.pno.general.inquirylist.MultiContainerUo;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridUtil;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.action.TAction;
import com.evratia.tos.pno.rcp.widget.event.KeyEventUtil;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.ui.container.views.ContainerSelectionProviderView;
import com.evratia.util.NullChecker;
import com.evratia.util.exception.TException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.nebula.jface.gridviewer.internal.SelectionWithFocusRow;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * The raw ArrayList built in searchMultiContainer and the unchecked list taken from the grid
 * selection in the Yard Bay action both rely on these suppressions.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class SearchMultiContainerView extends ContainerSelectionProviderView {

	/* COMPONENTS */
	private Combo operatorCombo;
	// Each combo holds items shaped "code : name"; the search sends only the trimmed, upper-cased
	// part before the first ':'.
	private Combo commodityCombo;
	private Combo classCombo;
	// Multi-line entry with one container number per line; blank lines are ignored and at most
	// 1000 numbers are used per search.
	private Text contText;
	// Its trimmed text goes into the search domain's contNo field.
	private Text contLike;
	private TGrid tGrid;
	private TGridViewer tGridViewer;

	/* OBJECTS */
	protected List<MultiContainerUo> resultList; // grid 에 set 해줄 Model List
	// The part name captured once at creation, so setViewTitle can rebuild the title without
	// piling up repeated " [Total : n ]" suffixes.
	private String viewTitle;

	public static final String ID = "com.evratia.tos.pno.general.view.SearchMultiContainerView";

	/* Control - SearchMultiContainerService */
	SearchMultiContainerControl searchMultiContainerService = (SearchMultiContainerControl) ContextFactory.getInstance().ctx
			.getBean("searchMultiContainerService");

	// layout set
	public void createPartControl(Composite parent) {
		// The parent view's setup runs before this view replaces the parent's layout.
		super.createPartControl(parent);
		/* LAYOUT */
		GridLayout gridLayout = new GridLayout();
		// Two columns: the search inputs sit in the left column and the result grid fills the
		// right.
		gridLayout.numColumns = 2;
		parent.setLayout(gridLayout);

		/* VIEW TITLE */
		viewTitle = getPartName();

		// left
		//container no section
		Group containerNoGroup = new Group(parent, SWT.NONE);
		GridData gd_containerNoGroup = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_containerNoGroup.heightHint = 493;
		gd_containerNoGroup.widthHint = 155;
		containerNoGroup.setLayoutData(gd_containerNoGroup);
		GridLayout gridLayout_1 = new GridLayout();
		containerNoGroup.setLayout(gridLayout_1);
		containerNoGroup.setText("Container No");
		
		//container no entry
		contText = new Text(containerNoGroup, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL);
		GridData gd_contText = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gd_contText.widthHint = 118;
		gd_contText.heightHint = 300;
		contText.setLayoutData(gd_contText);
		// Typed or pasted container numbers are upper-cased before they reach the widget.
		txtUpperListener(contText);
		// Adds the shared Ctrl+A listener from KeyEventUtil to the multi-line text.
		contText.addListener(SWT.KeyDown, KeyEventUtil.ctrlAListener);

		//container like entry
		Label inYardLabel = new Label(containerNoGroup, SWT.NONE);
		inYardLabel.setText("In Yard");
		contLike = new Text(containerNoGroup, SWT.BORDER);
		GridData gd_contLike = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_contLike.widthHint = 138;
		contLike.setLayoutData(gd_contLike);
		contLike.addKeyListener(keyListener);
		txtUpperListener(contLike);

		// Inner group that stacks the Class, Commodity and Operator labels and combos.
		Group group = new Group(containerNoGroup, SWT.NONE);
		group.setLayoutData(new GridData(144, 150));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginBottom = -2;
		group.setLayout(gridLayout_2);

		// class combo
		Label classLabel = new Label(group, SWT.NONE);
		classLabel.setText("Class");
		classCombo = new Combo(group, SWT.NONE);
		GridData gd_classCombo = new GridData(110, SWT.DEFAULT);
		classCombo.setLayoutData(gd_classCombo);

		// Commodity Combo
		Label commodityLabel = new Label(group, SWT.NONE);
		commodityLabel.setText("Commodity");
		commodityCombo = new Combo(group, SWT.NONE);
		GridData gd_commodityCombo = new GridData(110, SWT.DEFAULT);
		commodityCombo.setLayoutData(gd_commodityCombo);

		// Operator Combo
		Label operatorLabel = new Label(group, SWT.NONE);
		operatorLabel.setText("Operator");
		operatorCombo = new Combo(group, SWT.NONE);
		GridData gd_operatorCombo = new GridData(110, SWT.DEFAULT);
		operatorCombo.setLayoutData(gd_operatorCombo);

		// combo set
		setCombo();

		// Grid
		this.tGridViewer = new TGridViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION,
				"com.evratia.tos.pno.general.view.SearchMultiContainerView");
		this.tGrid = tGridViewer.getGrid();
		// Registering the grid viewer as the site's selection provider makes its row selection
		// visible to other workbench parts.
		this.getSite().setSelectionProvider(tGridViewer);
		GridData gd_searchTable = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_searchTable.heightHint = 431;
		gd_searchTable.widthHint = 999;
		tGrid.setLayoutData(gd_searchTable);
		tGrid.setHeaderVisible(true);
		tGrid.setLinesVisible(true);

		// Columns, content and labels for the grid come from the three SearchMultiContainer
		// provider classes.
		tGridViewer.decorateTable(new SearchMultiContainerColumnProvider(tGridViewer).createColumn(),
				new SearchMultiContainerContentProvider(), new SearchMultiContainerLabelProvider());
		String viewId = "com.evratia.tos.pno.general.view.SearchMultiContainerView";

		tGridViewer.installRecap(viewId);

		// 더블클릭하면 containerDetail로 이동.
		tGrid.addMouseListener(mouseListener);

		// Result rows are ordered through MultiContainerSorter, constructed with false.
		tGridViewer.setSorter(new MultiContainerSorter(false));

		// Attaches the shared copy listener from CommonTableHandler to the grid.
		CommonTableHandler.addCopyListener(tGrid);

		// menu and toolbars
		initializeToolBar();
		initializeMenu();

	}

	private KeyListener keyListener = new KeyAdapter() {

		public void keyPressed(KeyEvent e) {
			if (e.keyCode == SWT.CR) {
				// do nothing
			} else {
				int keyCode = e.keyCode;
				// do nothing
			}
		}
	};

	private MouseAdapter mouseListener = new MouseAdapter() {
		@Override
		public void mouseDoubleClick(MouseEvent e) {
			// Only the first selected row is used on a double-click; its getCyyContno value is
			// passed to the container detail screen.
			MultiContainerUo selVo = (MultiContainerUo) ((IStructuredSelection) tGridViewer.getSelection()).getFirstElement();
			if (selVo != null) {
				MessageHandler.openContainerDetail(selVo.getCyyContno(), "");
			}
		}
		
		@Override
		public void mouseDown(MouseEvent e) {
			// Each mouse press passes the grid to the selection display handlers; any exception is
			// printed to standard error, so the click does not fail.
			try {
				// tgrid에 있는 데이터 중 선택된 데이터를 알아낸다.
				ContainerSelectionDisplayHandler.selectDisplayMultiSearch(tGrid);

				// Search Multi에 있는 selection된 데이터를 모아 리스트로 만든다.
				ContainerSelectionDisplayHandler.addTableSelectionListSearchMulti(tGrid);
			} catch (Exception ex) {
				ex.printStackTrace();
			}

		}

		private YardPlanContInfoDomain createYardPlanContInfoDomain(SearchMultiContainerDomain domain) {
			YardPlanContInfoDomain yardDomain = new YardPlanContInfoDomain();
			String csituation = NullChecker.fixNullString(domain.getCyy_csituation());
			if (!"".equals(csituation) && domain.getCyy_csituation().startsWith("Y")) {
				yardDomain.setContNo(domain.getContNo());
				yardDomain.setPoint(domain.getContPoint().intValue());
				yardDomain.setCurrentLocation(domain.getCyyClocation());
				yardDomain.setPlanLocation(domain.getCyyPlocation());
				return yardDomain;
			} else {
				return null;
			}
		}

	};

	/**
	 * Search Action 수행.
	 * 
	 * @return
	 */
	private Action getSearchAction() {
		// This use-case id is passed to TAction along with the label and button style.
		String ucId = "CNT_MLT_FND_SCH";
		TAction searchAction = new TAction("Search", IAction.AS_PUSH_BUTTON, ucId) {
			public void run() {
				refreshView();
			}
		};
		CommonIconHandler.setActionIcon("Search", "Search", searchAction, 1);
		return searchAction;
	}

	private TAction getExcelAction() {
		String ucId = "CNT_MLT_FND_EXCEL";
		TAction excelAction = new TAction("Excel Download", IAction.AS_PUSH_BUTTON, ucId) {

			public void run() {
				tGridViewer.doExcelExport();
			}
		};

		excelAction.setToolTipText("Excel Download");
		CommonIconHandler.setActionIcon(excelAction, 17);
		return excelAction;
	}

	/**
	 * 선택된 Container 의 위치로 Yard Bay View 를 여는 Action.
	 * 
	 * @return
	 */
	private Action getYardBayAction() {
		// Opens the yard bay view on the bays of the selected rows. Rows whose current location
		// cannot be resolved to a known block and bay are skipped.
		Action yardBayAction = new Action("Yard Bay View Open", IAction.AS_UNSPECIFIED) {
			@Override
			public void run() {
				HashMap<String, YardPlanContInfoDomain> yardPlanMap = new HashMap<String, YardPlanContInfoDomain>();
				ArrayList<String> locationList = new ArrayList<String>();
				StringBuilder blckBay = new StringBuilder();

				// Replaces the shared resultList field with a new empty list before the selected
				// rows are read.
				resultList = new ArrayList<MultiContainerUo>();

				List<MultiContainerUo> list = ((SelectionWithFocusRow) tGridViewer.getSelection()).toList();

				for (MultiContainerUo domain : list) {
					// The builder is reused across rows, so it is emptied before each row's
					// block-bay key is built.
					blckBay.delete(0, blckBay.length());
					// The current location is split on '-'. For example, "A1-05-3" gives block
					// "A1" and bay "05". A blank or dash-free location yields fewer than two
					// parts, and that row is skipped.
					String[] locs = NullChecker.fixNullString(domain.getCyyClocation()).split("-");
					if (locs.length < 2) {
						continue;
					}
					// The row is also skipped when YardCache does not know the block name, or
					// knows the block but not the bay name.
					if (YardCache.getYardMap().getBlockByName(locs[0]) == null
							|| YardCache.getYardMap().getBlockByName(locs[0]).getBayByName(locs[1]) == null) {
						continue;
					}
					// Builds a key from the block index number and the bay index. For example,
					// block index 3 and bay index 12 give "3-12".
					blckBay.append(YardCache.getYardMap().getBlockByName(locs[0]).getBlckIdxNo());
					blckBay.append("-");
					blckBay.append(YardCache.getYardMap().getBlockByName(locs[0]).getBayByName(locs[1]).getBayIndex());

					// Y'CON_NO'를 Key값으로 정한다.
					YardPlanContInfoDomain yardDomain = new YardPlanContInfoDomain();
					yardDomain.setContNo(domain.getContNo());
					// The map is keyed by container number, so a repeated number keeps only its
					// last entry.
					yardPlanMap.put(yardDomain.getContNo(), yardDomain);

					locationList.add(blckBay.toString());
				}

				// When none of the selected rows resolved to a bay, message EY410 is shown and no
				// view is opened.
				if (locationList.isEmpty()) {

					MessageHandler.openMessage("EY410");
					return;
				}
				// The container map and the bay list are stored on the shared singleton instances
				// before the bay view is opened.
				YardPlanContInfoInstanceDomain.getInstance().setSelectedByLoadingPlanContInfoMap(yardPlanMap);
				YardPlanJobDomain.getInstance().setSelectBayNo(locationList);
				CommonBayViewOpenHandler openBayView = new CommonBayViewOpenHandler();
				openBayView.openYardBayView(true);
			}
		};

		yardBayAction.setToolTipText("Yard Bay View Open");
		// The icon label is built from "Yard ", the configured short name for Y065 and " View
		// Open".
		CommonIconHandler.setActionIcon("Yard " + ConfigurationFileHandler.getShortName("Y065") + " View Open", yardBayAction,
				"icons/yard/bayplan.png");
		return yardBayAction;
	}

	/**
	 * Combo set
	 */
	private void setCombo() {
		// Fills each combo from CodeCache as "code : name"; searchMultiContainer later cuts each
		// value back to the code.
		List<CommonComboDataDomain> classList = CodeCache.getCodeList("CLASS_CODE");

		for (CommonComboDataDomain commonComboDataDomain : classList) {
			classCombo.add(commonComboDataDomain.getCdCode() + " : " + commonComboDataDomain.getCdName());
		}

		List<CommonComboDataDomain> commodity = CodeCache.getCodeList("COMMODITY");

		for (CommonComboDataDomain commonComboDataDomain : commodity) {
			commodityCombo.add(commonComboDataDomain.getCdCode() + " : " + commonComboDataDomain.getCdName());
		}

		List<CommonComboDataDomain> operatorList = CodeCache.getCodeList("OPERATOR");
		for (CommonComboDataDomain commonComboDataDomain : operatorList) {
			operatorCombo.add(commonComboDataDomain.getCdCode() + " : " + commonComboDataDomain.getCdName());
		}

	}

	@Override
	public void setFocus() {
		// On focus, the grid's status text is written to this view's status line.
		TGridUtil.writeStatusLineMessage(tGridViewer, getViewSite());
	}

	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		// Toolbar order: Search, Excel Download, then Yard Bay View Open.
		toolBarManager.add(getSearchAction());
		toolBarManager.add(getExcelAction());
		toolBarManager.add(getYardBayAction());
	}

	private void initializeMenu() {
	}

	public void setViewTitle() {
		// Produces a title such as "<part name> [Total : 25 ]", using the grid's current item
		// count.
		StringBuffer title = new StringBuffer();
		title.append(viewTitle);
		title.append(" [Total : ");
		title.append(tGrid.getItemCount());
		title.append(" ]");
		setPartName(title.toString());
	}

	public void refreshView() {
		// The search runs first, so the title count reflects the rows just loaded.
		searchMultiContainer();
		setViewTitle();
	}

	private void txtUpperListener(Text text) {
		text.addVerifyListener(new VerifyListener() {

			@Override
			public void verifyText(VerifyEvent e) {

				e.text = e.text.toUpperCase();
			}
		});
	}

	private void searchMultiContainer() {
		SearchMultiContainerDomain searchMultiDomain = new SearchMultiContainerDomain();

		// \R matches any line break (\n, \r\n or \r), so text pasted from any platform splits into
		// one entry per line.
		String[] contArr = contText.getText().split("\\R");

		List<String> contList = new ArrayList();

		// An item such as "DG : Dangerous" becomes "DG". Free text with no ':' is sent whole,
		// trimmed and upper-cased, and an empty combo sends "".
		searchMultiDomain.setCyyClass(classCombo.getText().split(":")[0].trim().toUpperCase());
		searchMultiDomain.setCyyCommodity(commodityCombo.getText().split(":")[0].trim().toUpperCase());
		searchMultiDomain.setCyyOperator(operatorCombo.getText().split(":")[0].trim().toUpperCase());

		// Each line is trimmed and blank lines are dropped; the loop stops once 1000 numbers are
		// collected, and later lines are ignored.
		for (String contNo : contArr) {
			if (contNo.trim().length() > 0) {

				contList.add(contNo.trim());
				if (contList.size() == 1000) // 최대 1000건까지만 조회한다.
				{
					break;
				}

			}

		}

		searchMultiDomain.setContList(contList);
		searchMultiDomain.setContNo(contLike.getText().trim());

		// When every filter is empty and no numbers were entered, message WW014 is shown and no
		// query runs.
		if ("".equals(NullChecker.fixNullString(searchMultiDomain.getCyyClass())) && "".equals(NullChecker.fixNullString(searchMultiDomain.getCyyCommodity())) && "".equals(NullChecker.fixNullString(searchMultiDomain.getCyyOperator())) && "".equals(NullChecker.fixNullString(searchMultiDomain.getContNo())) && searchMultiDomain.getContList().size() == 0) {

			MessageHandler.openMessage("WW014");
			return;

		}

		// 데이터 list로 담기 를 다 했으면 searchMUltiContainer 의 sql메소드로!!
		this.searchMultiContainerReal(searchMultiDomain);
	}

	private void searchMultiContainerReal(SearchMultiContainerDomain searchMultiDomain) {

		List<String> inputContNoList = searchMultiDomain.getContList();
		List<SearchMultiContainerDomain> resultDomainList = new ArrayList<SearchMultiContainerDomain>();
		List<String> tempContList = null;
		// resultList is replaced before querying, so a failed search leaves a new, partly filled
		// list in the field.
		resultList = new ArrayList<MultiContainerUo>();

		try {

			// Typed numbers are looked up one at a time through the fallback chain; without them,
			// one yard query runs with the combo and in-yard filters.
			if (inputContNoList.size() > 0) {
				// 검색된 결과의 순번
				int no = 1;
				Map<String, String> contNoMap = new HashMap<String, String>();

				// Table list 에 대한 입력 경우
				for (String inputContNo : inputContNoList) {
					// The map makes each distinct number queried only once, in order of first
					// appearance. For example, "A, B, A" runs two lookups.
					if (!contNoMap.containsKey(inputContNo)) {
						contNoMap.put(inputContNo, inputContNo);
						// searchMultiControl로 전달될 tempContNOList선언
						tempContList = new ArrayList<String>();

						// tempContNO 초기화하고 담는다.
						tempContList.add(inputContNo);
						// The same domain is reused, with its container list swapped for a
						// one-element list, so the class, commodity and operator filters apply to
						// every lookup.
						searchMultiDomain.setContList(tempContList);

						SearchMultiContainerDomain result = searchLocationByCurrentLocation(searchMultiDomain, no);
						// search된 내역이 null이 아닐경우 최종 검색 결과 list에 담아준다.
						if (result != null) {
							resultList.add(new MultiContainerUo(result));
							// The sequence number advances only when a container is found. Numbers
							// with no match leave no gap, so three inputs with the second missing
							// give rows 1 and 2.
							no++;
						}
					}
				}

			} else {

				resultDomainList = searchMultiContainerService.selectYardContainerByContainerFind(searchMultiDomain);
				for (SearchMultiContainerDomain resultListTemp : resultDomainList) {
					resultList.add(new MultiContainerUo(resultListTemp));
				}

			}
			// The grid input is set only after every lookup succeeds; on an exception the message
			// below is shown instead.
			tGridViewer.setInput(resultList);
		} catch (Exception te) {
			MessageHandler.openMessage("ERROR", te.getMessage(), "ERROR");
		}
	}

	/**
	 * Yard, Baplie, CLL, Preadvice, Master 순으로 Container 를 조회한다.
	 * 
	 * @param searchMultiDomain
	 * @param no
	 * @return
	 * @throws TException
	 */
	private SearchMultiContainerDomain searchLocationByCurrentLocation(SearchMultiContainerDomain searchMultiDomain, int no) throws TException {
		// Tries the yard, BAPLIE, CLL, preadvice and master container queries in that order,
		// stopping at the first that returns rows. Returns null only when all five are empty.
		List<SearchMultiContainerDomain> contList = new ArrayList<SearchMultiContainerDomain>();
		SearchMultiContainerDomain result = new SearchMultiContainerDomain();

		contList = searchMultiContainerService.selectYardContainerByContainerFind(searchMultiDomain);
		if (contList.size() == 0) {
			contList = searchMultiContainerService.selectBaplieByContainerFind(searchMultiDomain);
			if (contList.size() == 0) {
				contList = searchMultiContainerService.selectCllByContainerFind(searchMultiDomain);
				if (contList.size() == 0) {

					// When the INITIALIZE_PREADVICE_YN setting is true, its id is placed on the
					// domain before the preadvice query runs.
					if ( ConfigCache.getBoolean(ConfigIds.INITIALIZE_PREADVICE_YN )) {
						searchMultiDomain.setNonUsedPreadviceSearch(ConfigIds.INITIALIZE_PREADVICE_YN);
					}
					contList = searchMultiContainerService.selectPreadviceByContainerFind(searchMultiDomain);
					if (contList.size() == 0) {
						contList = searchMultiContainerService.selectMasterContainerByContainerFind(searchMultiDomain);
						if (contList.size() == 0) {
							return null;
						}
					}
				}
			} else if ("TL".equals(NullChecker.fixNullString(contList.get(0).getCyyClass()))) {
				// A yard hit whose class is "TL" is re-queried. When two rows come back, the
				// second is folded into the first and then removed. For example, stowages "010203"
				// and "040506" become "010203(040506)", the POD is joined the same way, and the
				// out VVD is taken from the second row.
				contList = searchMultiContainerService.selectTLByContainerFind(searchMultiDomain);
				if (contList.size() > 1) {
					contList.get(0).setStowage(contList.get(0).getStowage() + "(" + contList.get(1).getStowage() + ")");
					contList.get(0).setOutVVD(contList.get(1).getOutVVD());
					contList.get(0).setCyyPod(contList.get(0).getCyyPod() + "(" + contList.get(1).getCyyPod() + ")");
					// The second row's current location is appended in parentheses only when it is
					// not empty.
					if (!"".equals(NullChecker.fixNullString(contList.get(1).getCyyClocation()))) {
						contList.get(0).setCyyClocation(NullChecker.fixNullString(contList.get(0).getCyyClocation()) + "(" + contList.get(1).getCyyClocation() + ")");
					}
					contList.remove(1);
				}
			}
		}

		String inVessel = "";
		String inVoyage = "";
		String outVessel = "";
		String outVoyage = "";

		// The last row returned is the one kept as the result.
		result = contList.get(contList.size() - 1);

		// A VVD is read as "vessel-voyage". For example, "ABC-001E" gives "ABC" and "001E". An
		// inVVD other than "" or "-" fills only the in-vessel and in-voyage; the outVVD is split
		// only when inVVD is empty or "-".
		if (!"".equals(NullChecker.fixNullString(result.getInVVD())) && !"-".equals(NullChecker.fixNullString(result.getInVVD()))) {
			if (!"".equals(NullChecker.fixNullString(result.getOutVVD())) && !"-".equals(NullChecker.fixNullString(result.getOutVVD()))) {
				inVessel = result.getInVVD().split("-")[0];
				inVoyage = result.getInVVD().split("-")[1];
			} else {
				inVessel = result.getInVVD().split("-")[0];
				inVoyage = result.getInVVD().split("-")[1];
			}
		} else {
			if (!"".equals(NullChecker.fixNullString(result.getOutVVD())) && !"-".equals(NullChecker.fixNullString(result.getOutVVD()))) {
				outVessel = result.getOutVVD().split("-")[0];
				outVoyage = result.getOutVVD().split("-")[1];
			}
		}

		// Vessel fields are overwritten only when a value was parsed, so a result without a VVD
		// keeps the values the query returned.
		if (!"".equals(NullChecker.fixNullString(inVessel))) {
			result.setInVessel(inVessel);
			result.setInVoyage(inVoyage);
		}

		if (!"".equals(NullChecker.fixNullString(outVessel))) {
			result.setOutVessel(outVessel);
			result.setOutVoyage(outVoyage);
		}

		// imdg 조회
		result.setContNo(searchMultiDomain.getContList().get(0));
		SearchMultiContainerDomain multiHazContInfo = searchMultiContainerService.selectMultiHazardous(result);

		if (multiHazContInfo != null) {
			result.setCycImdg(multiHazContInfo.getImdg());
			result.setUnno(multiHazContInfo.getUnno());
		}
		// Stores the caller's running sequence number, which numbers the grid rows.
		result.setSeqNo(no);
		return result;

	}

}
