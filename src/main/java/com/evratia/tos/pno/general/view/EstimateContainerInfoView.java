/*
 * Shows, in a grid, the yard slot that a pre-plan location service suggests for each of a list of
 * containers, and lets the user turn selected rows into a move-in-yard order or open a detached
 * snapshot view for one container. The view part must be created first; a caller then runs
 * estimate(), which fills algorSlotChosens and algorSlotChosenMap and builds the rows through
 * createTableItem(). moveInYard() later checks each selected row against algorSlotChosenMap and
 * saves the row's planned location. The log action works from the row index that createTableItem()
 * assigns. It passes the rows that come before the selected container to a detached log view.
 */
package com.evratia.tos.pno.general.view;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.TerminalBaseView;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.app.ui.common.DetachedWindowsHandler;
import com.evratia.tos.app.ui.common.ValidationHandler;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.extension.ContainerParticular;
import com.evratia.tos.container.inventory.TimePerspective;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.container.model.YardInContainerDomain;
import com.evratia.tos.dto.yard.control.AlgorPrePlanLocationControl;
import com.evratia.tos.dto.yard.control.MovementInYardControl;
import com.evratia.tos.dto.yard.control.YardGrpFactorControl;
import com.evratia.tos.dto.yard.control.YardPlanContInfoControl;
import com.evratia.tos.dto.yard.model.AlgorSlotChosen;
import com.evratia.tos.dto.yard.model.Loc;
import com.evratia.tos.dto.yard.model.MovementInYardDomain;
import com.evratia.tos.dto.yard.model.YardGrpFactorDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.eq.cntr.Cntr;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.grid.TGrid;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridViewer;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.yard.log.ui.EstimateContainerInfoView4Log;
import com.evratia.tos.pno.yard.log.ui.EstimateContainerInfoView4TwinLog;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.tos.pno.yard.view.GrpFactorTreeView;
import com.evratia.tos.ui.commons.CommonProgressBar;
import com.evratia.tos.ui.container.selection.ContainerSelectionManager;
import com.evratia.tos.ui.core.finder.OpusUIServiceFinder;
import com.evratia.tos.ui.yard.handlers.IYardSectionViewHandler;
import com.evratia.tos.ui.yard.views.YardSectionProperties;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;

public class EstimateContainerInfoView extends TerminalBaseView {
	private static final Logger log = Logger.getLogger(EstimateContainerInfoView.class);

	public static final String ID = "com.evratia.tos.pno.general.view.EstimateContainerInfoView";

	/**
	 * Looked up from the Spring context on each estimate() call, not at construction.
	 */
	private AlgorPrePlanLocationControl algorPrePlanLocationService;

	/**
	 * Result of the last estimate(): the service's entries in returned order, then a placeholder
	 * entry for each requested container the service gave nothing for; this order drives row
	 * numbering.
	 */
	private List<AlgorSlotChosen> algorSlotChosens = new ArrayList<AlgorSlotChosen>();

	/**
	 * Holds only the entries the service returned, keyed by container number, so placeholder rows
	 * are absent here and moveInYard() rejects them.
	 */
	private Map<String, AlgorSlotChosen> algorSlotChosenMap = new HashMap<String, AlgorSlotChosen>();

	/**
	 * Created by estimate(); dispose() closes it only if estimate() ever ran.
	 */
	private CommonProgressBar progress;

	private TGrid tGrid;

	private TGridViewer tGridViewer;

	private Composite parent;

	private Action miyAction;
	private Action logViewAction;

	/**
	 * Prefix of the per-user default order code, e.g. user "u1" gives "ZZ_u1".
	 */
	private String DEFUALT_Q_PREFIX = "ZZ";

	public EstimateContainerInfoView() {
		// Subscribes to internal and refresh events, although the matching handlers at the end of
		// the class do nothing.
		super(TEvent.Listener_Internal | TEvent.Listener_Refresh);
	}

	// 以前に選択されたコンテナのリスト
	private List<ContainerParticular> previousSelectionList = null;

	@Override
	public void createPartControl(Composite parent) {
		this.parent = parent;

		tGridViewer = new TGridViewer(parent, SWT.MULTI | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL,
				ID + " viewer");
		tGrid = tGridViewer.getGrid();
        // Cell selection is needed because the double-click handler reads the clicked column from
        // getCellSelection().
        tGridViewer.getGrid().setCellSelectionEnabled(true);
		tGrid.setColumnScrolling(true);
		tGrid.setLinesVisible(true);
		tGrid.setHeaderVisible(true);
		// The twin setting is passed to the column provider, so the column set depends on
		// configuration.
		boolean useTwin = ConfigCache.getBoolean(ConfigIds.USE_YARD_TWIN);
		tGridViewer.decorateTable(
				new EstimateContainerInfoColumnProvider(tGridViewer,
						useTwin).createColumn(),
				new EstimateContainerInfoContentProvider(),
				new EstimateContainerInfoLabelProvider());
		tGridViewer.setSorter(new EstimateContainerInfoSorter(false));

		CommonTableHandler.addCntrListener(tGridViewer.getGrid());



		// For each selected cell, the column decides the action: 2 opens container detail, 3 the
		// grouping factor view, 4 the bay of the current location, 5 the bay of the planned
		// location. The row used is always the viewer's first selected element, not the cell's own
		// row, so several selected cells repeat the action for that one row.
		tGrid.addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {
				/*
				 * 셀더블클릭 Event
				 */
				Point[] point = ((TGrid) e.widget).getCellSelection();
				for (int j = 0; j < point.length; j++) {
					int selectedColumIndex = point[j].x;
					IStructuredSelection selection = (IStructuredSelection) tGridViewer
							.getSelection();
					EstimateContainerInfoUo containerInfoUo = (EstimateContainerInfoUo) selection.getFirstElement();
					if(containerInfoUo ==null){
						return;
					}
					if(selectedColumIndex == 2){
						MessageHandler.openContainerDetail(containerInfoUo.getCntrNo(), "");
					}
					if(selectedColumIndex == 3){
						// グルーピングファクタービューを開く
						openYardPlanManager( containerInfoUo.getCateId());
					}

					if (selectedColumIndex == 4 ){
						// 現在位置へ移動
						openBayView( containerInfoUo.getCurLocation());
					}

					if (selectedColumIndex == 5 ){
						// 計画位置へ移動
						openBayView( containerInfoUo.getPlanLocation());
					}
				}
			};
		});

		// Actions must exist before the toolbar adds them.
		createActions();
		initializeToolBar();
		initializeMenu();

	}

	/**
	 * <pre>
	 * 상태 View - Bay View를 후출력 하기위해 선언
	 * </pre>
	 *
	 */
	private void openBayView (Loc loc) {
		// Rows without a current or planned location open nothing.
		if (loc == null) {
			return;
		}
		// Only block and bay are passed, so the section view opens at bay level whatever the row
		// and tier are.
		List<Location> locList = new ArrayList<Location>();

		Location yardLoc = new Location();
		yardLoc.setPsnIdxNo1(loc.getBlock());
		yardLoc.setPsnIdxNo2(String.valueOf(loc.getBay()));
		locList.add(yardLoc);

		YardSectionProperties prop = new YardSectionProperties();
		prop.setLocations(locList);
		prop.setTimePerspective(TimePerspective.CURRENT);
		prop.setZoomLevel(1.0);
		prop.setShowLocationTree(false);
		prop.setSingleView(true);

		IYardSectionViewHandler handler = OpusUIServiceFinder.getService(IYardSectionViewHandler.class);
		handler.openYardSectionView(prop);
	}

	/**
	 * <pre>
	 * 지정된 Cate에 따른  Yard Map View
	 * </pre>
	 *
	 */
	private void openYardPlanManager(String cateId) {
		// Only showView() can throw PartInitException here; the lookup and loop run inside the
		// same try.
		try {
			String planClass = "";
			String planSeq = "";
			YardGrpFactorControl yardGrpFactorService = (YardGrpFactorControl) ContextFactory
					.getInstance().ctx.getBean("yardGrpFactorService");
			YardGrpFactorDomain yardGrpFactorDomain = yardGrpFactorService.selectClassSeq(cateId);

			// The view is opened only when the category resolves to a grouping factor record;
			// otherwise planClass and planSeq stay empty and nothing is pushed.
			if(yardGrpFactorDomain != null){
				WorkbenchDomain.getInstance().getPage().showView ("com.evratia.tos.pno.yard.view.GrpFactorTreeView", "com.evratia.tos.pno.yard.view.GrpFactorTreeView", IWorkbenchPage.VIEW_ACTIVATE);
				planClass = yardGrpFactorDomain.getCypPlanClass();
				planSeq = yardGrpFactorDomain.getCypPlanPseq();
			}

			// getPart(false) does not restore parts that are not yet created, so only a live
			// GrpFactorTreeView receives the plan sequence and class; the scan stops at the first
			// one found.
			for(int i=0; i< WorkbenchDomain.getInstance().getRefs().length; i++){
				IWorkbenchPart part = WorkbenchDomain.getInstance().getRefs()[i].getPart(false);
				if(part instanceof GrpFactorTreeView){
					if(yardGrpFactorDomain != null)	((GrpFactorTreeView)part).setYardMapClickEvent(planSeq, planClass);
					break;
				}

			}
		} catch (PartInitException e1) {
			LogWriter.errorTracking(this.getClass(), "EstimateContainerInfoView > groupingFactorOpenListener Error" );
			MessageHandler.openMessage("Error", e1.getMessage(), "ERROR");
		}
	}

	/**
	 * Create the actions.
	 */
	private void createActions() {
		// The constructor label "Save" is replaced by setText below; whether the action is enabled
		// is left to UserGroupMenuHandler under the menu label given.
		this.miyAction = new Action("Save") {
			public void run() {
				moveInYard();
			}
		};
		this.miyAction.setImageDescriptor(ResourceManager
				.getPluginImageDescriptor("icons/yard/movement.png"));
		this.miyAction.setHoverImageDescriptor(ResourceManager
				.getPluginImageDescriptor("icons/yard/movement.png"));
		this.miyAction.setText("Move In Yard");
		this.miyAction.setToolTipText("Move In Yard");
		UserGroupMenuHandler.isEnableFunctionAction("&Movement In Yard",
				this.miyAction);
		
		// Gathers the containers processed before the selected one and opens a single or twin log
		// view for it.
		this.logViewAction = new Action("LogView") {
			public void run() {
				IStructuredSelection selection = (IStructuredSelection)tGridViewer.getSelection();
				EstimateContainerInfoUo containerInfoUo=(EstimateContainerInfoUo) selection.getFirstElement();
				if(containerInfoUo==null){
					return;
				}
				// "S" is the tag createTableItem() gives to rows with no pair container.
				if("S".equals(containerInfoUo.getTwinInfo())){
					Set<String> cntrNoSet=new HashSet<String>();
					cntrNoSet.add(containerInfoUo.getCntrNo());
					List<AlgorSlotChosen> preProcessingCntrs = getPreProcessingCnts(cntrNoSet);
					openEstimatedAllocationView(preProcessingCntrs,containerInfoUo.getDelegate().getCntr(),null);
				}else{
					List<AlgorSlotChosen> preProcessingCntrs =null;
					// The pair row is found in the grid input. If it is absent, only the selected
					// number is excluded, but the twin view is still chosen whenever the delegate
					// holds a pair Cntr.
					EstimateContainerInfoUo pairEstCntrInfoUo = getPairEstCntrInfoUo(containerInfoUo);
					Set<String> cntrNoSet=new HashSet<String>();
					cntrNoSet.add(containerInfoUo.getCntrNo());
					if(pairEstCntrInfoUo!=null){
						cntrNoSet.add(pairEstCntrInfoUo.getCntrNo());
					}
					preProcessingCntrs = getPreProcessingCnts(cntrNoSet);
					Cntr oneCntr=containerInfoUo.getDelegate().getCntr();
					Cntr anotherCntr = containerInfoUo.getDelegate().getPairCntr();
					openEstimatedAllocationView(preProcessingCntrs,  oneCntr, anotherCntr);
				}
			}

			// Linear scan of the grid input by container number; returns null when the pair has no
			// row.
			private EstimateContainerInfoUo getPairEstCntrInfoUo(EstimateContainerInfoUo containerInfoUo) {
				List<EstimateContainerInfoUo> containerInfoUos = (List<EstimateContainerInfoUo>) tGridViewer.getInput();
				for(EstimateContainerInfoUo estimateContainerInfoUo:containerInfoUos){
					if(estimateContainerInfoUo.getCntrNo().equals(containerInfoUo.getDelegate().getPairCntrNo())){
						return estimateContainerInfoUo;
					}
				}
				return null;
			}

			// Sorts the viewer's input list in place by numeric row index, then collects delegates
			// until the first row whose number is in the set. Example: rows 1, 2, 3 with the
			// selection on 3 gives the delegates of rows 1 and 2. Twin partners share an index, so
			// the break happens at whichever partner comes first and neither is included.
			private List<AlgorSlotChosen> getPreProcessingCnts(Set<String> cntrNoSet) {
				List<EstimateContainerInfoUo> containerInfoUos = (List<EstimateContainerInfoUo>) tGridViewer.getInput();
				Collections.sort(containerInfoUos, new Comparator<EstimateContainerInfoUo>() {
					@Override
					public int compare(EstimateContainerInfoUo o1, EstimateContainerInfoUo o2) {
						Integer o1Index=Integer.valueOf(o1.getIndex());
						Integer o2Index=Integer.valueOf(o2.getIndex());
						return o1Index.compareTo(o2Index);
					}
				});
				
				List<AlgorSlotChosen> preProcessingCntrs = new ArrayList<AlgorSlotChosen>();
				for(EstimateContainerInfoUo estimateContainerInfoUo:containerInfoUos){
					if(cntrNoSet.contains(estimateContainerInfoUo.getCntrNo())){
						break;
					}
					preProcessingCntrs.add(estimateContainerInfoUo.getDelegate());
				}
				return preProcessingCntrs;
			}
		};
		this.logViewAction.setImageDescriptor(ResourceManager
				.getPluginImageDescriptor("icons/berth/Reason10.png"));
		this.logViewAction.setHoverImageDescriptor(ResourceManager
				.getPluginImageDescriptor("icons/berth/Reason10.png"));
		this.logViewAction.setText("Snapshot detail view");
		this.logViewAction.setToolTipText("Snapshot detail view");
	}

	/**
	 * The detached window is half the screen in each dimension, placed at 200,200. A non-null
	 * second container selects the twin log view.
	 */
	private void openEstimatedAllocationView(List<AlgorSlotChosen> preProcessingCntrs, Cntr oneCntr, Cntr anotherCntr) {
		IWorkbenchPage page = WorkbenchDomain.getInstance().getPage();
		IWorkbenchPart part =null;

		DetachedWindowsHandler window = new DetachedWindowsHandler();
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension di = tk.getScreenSize();

		int width = (int) (di.width * 0.5);
		int height = (int) (di.height * 0.5);
		int x = 200;
		int y = 200;

		Rectangle bound = new Rectangle(x < 0 ? 0 : x, y, width, height);
		window.setIncreaseId();
		if(anotherCntr!=null){
			openEstTwinAllocationView(window,part,page,bound ,preProcessingCntrs,oneCntr,anotherCntr);
		} else {
			openEstSingleAllocationView(window,part,page,bound ,preProcessingCntrs,oneCntr);
		}

	}

	private void openEstTwinAllocationView(
			DetachedWindowsHandler window, IWorkbenchPart part,
			IWorkbenchPage page, Rectangle bound, 
			 List<AlgorSlotChosen> preProcessingCntrs, Cntr oneCntr, Cntr anotherCntr) {
		List<String> cntrNos = new ArrayList<String>();
		if(oneCntr!=null){
			cntrNos.add(oneCntr.getEqNo());
		}
		if(anotherCntr!=null){
			cntrNos.add(anotherCntr.getEqNo());
		}

		// The newly shown window is assumed to become the active part; if the active part is of
		// another type, the method returns without estimating.
		window.showWindows("com.evratia.tos.pno.yard.log.ui.EstimateContainerInfoView4TwinLog", bound);
		part = page.getActivePart();

		if (!(part instanceof EstimateContainerInfoView4TwinLog)) {
			return;
		}

		EstimateContainerInfoView4TwinLog estView = (EstimateContainerInfoView4TwinLog) part;
		// Hands the preceding containers and both containers of the pair to the log view.
		estView.estimateWithResult(preProcessingCntrs,oneCntr,anotherCntr);
	}

	private void openEstSingleAllocationView(DetachedWindowsHandler window,
			IWorkbenchPart part, IWorkbenchPage page, Rectangle bound, List<AlgorSlotChosen> preProcessingCntrs, 
			Cntr oneCntr) {
		// Same flow as the twin case, with one container and the single log view.
		window.showWindows("com.evratia.tos.pno.yard.log.ui.EstimateContainerInfoView4Log", bound);
		part = page.getActivePart();

		if (!(part instanceof EstimateContainerInfoView4Log)) {
			return;
		}
			EstimateContainerInfoView4Log estView = (EstimateContainerInfoView4Log) part;
			estView.estimateWithResult( preProcessingCntrs,oneCntr);
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		// Both actions go on this view's toolbar in this order: move-in-yard, then snapshot.
		IToolBarManager toolBarManager = getViewSite().getActionBars()
				.getToolBarManager();
		toolBarManager.add(this.miyAction);
		toolBarManager.add(this.logViewAction);
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenu() {
		getViewSite().getActionBars()
				.getMenuManager();
	}

	@Override
	public void setFocus() {
		parent.setFocus();
	}

	@Override
	public void dispose() {
		// 以前の選択を再度選択する
		ContainerSelectionManager.putSelection(this, null, previousSelectionList);

		if (progress != null) {
			progress.close();
		}
	}

	/**
	 * Validates each selected row, builds one YardPlanContInfoDomain per valid container, and
	 * sends them all in one updateTransfer call under a single order code.
	 */
	private void moveInYard() {
		IStructuredSelection selection = (IStructuredSelection) this.tGridViewer
				.getSelection();
		@SuppressWarnings("unchecked")
		List<EstimateContainerInfoUo> containerInfoUos = selection
				.toList();
		// An empty selection only shows a message.
		if (containerInfoUos == null || containerInfoUos.size() == 0) {
			MessageHandler.openMessageChange("EN000", "#usermsg#",
					"No selected container");
			return;
		}

		// A declined confirmation ends the save before any service call.
		if(!MessageHandler.openMessageChangeEvent("QN000", "#usermsg#",
				"Do you want to save data(Move in yard)?"))
			return;

		MovementInYardControl movementInYardService = null;

		String userId = UserInfoDomain.getInstance().getUserId();

		// Movement In Yard Service
		movementInYardService = (MovementInYardControl) ContextFactory
				.getInstance().ctx.getBean("movementInYardService");

		// An order code chosen elsewhere is used as is; when it is empty, the user's default queue
		// "ZZ_<userId>" is used and created if needed.
		String selMIYCode = YardPlanJobDomain.getInstance().getMovementInYardOrderCode();

		//(선택된 Jcode Q filter가 존재하지 않는 경우)유저별 Default Q 가 존재 하지 않는 경우 신구로 Create 처리 해야 함.
		MovementInYardDomain movementInYardDomain = new MovementInYardDomain();

		if(selMIYCode != null && !"".equals(selMIYCode)){		//유저 선택 Jcode가 Default이외의 경우
			movementInYardDomain.setCymOrderCode(selMIYCode);
		} else {													//유저 선택 Jcode가 null인 경우
			movementInYardDomain.setCymOrderCode(DEFUALT_Q_PREFIX + "_" + userId);
			movementInYardDomain.setCymOrderDescription("User Default Queue(" + userId + ")");
			movementInYardDomain.setCymOrderRemark("User Default Queue(" + userId + ")");
			movementInYardDomain.setCraneno("VC101");
			movementInYardDomain.setCymOrderHoldchk("");
			movementInYardDomain.setCymOrderDirector(userId);
			movementInYardDomain.setCymOrderUserid(userId);
			movementInYardDomain.setYtuse("Y");
			movementInYardDomain.setBillCheck(null);

			// Inserted only when no order with that code exists, so repeated saves reuse the same
			// default queue.
			MovementInYardDomain selDom = movementInYardService
					.getCymOrder(DEFUALT_Q_PREFIX + "_" + userId);

			if(selDom == null){
				movementInYardService.insertMIYOrder(movementInYardDomain);
			}
		}

		ArrayList<YardPlanContInfoDomain> selectionContArr = new ArrayList<YardPlanContInfoDomain>();

		for(EstimateContainerInfoUo estimateContainerInfoUo:containerInfoUos){


			YardPlanContInfoDomain dom = new YardPlanContInfoDomain();
			String cntrNo = estimateContainerInfoUo.getCntrNo();
			//1. 추천슬롯 체크(to location)
			AlgorSlotChosen commonDom = algorSlotChosenMap.get(cntrNo);
			// The first container with no service result, no current location or a negative
			// sequence aborts the whole save, and nothing is sent; placeholder rows from
			// estimate() always land here.
			if( commonDom == null || commonDom.getCurrLoc() == null || commonDom.getCntrSeq() < 0){
				MessageHandler.openMessageChange("WY019", "#invalidCase#",
						"'"+cntrNo+"' is container does not in yard");
				return;
			}

			// Current yard inventory record for the container; its plan fields decide the reset
			// below.
			YardInContainerDomain yardIncontdom = ValidationHandler.getYardIncontInfo(cntrNo);

			String pSituation = NullChecker.nvl(yardIncontdom.getCyyContPsituation());		// PlanSituation
			String pLocation = NullChecker.nvl(yardIncontdom.getCyyContPlocation());			// PlanLocation
			String orderCode = NullChecker.nvl(yardIncontdom.getCyyContMiyorderno());		// OrderCode

			// 1. State가 QYY 이고 계획 장소가 없는 경우 || (계획 장소가 있고 OrderCode가 없는 경우 계획 초기화 처리
			// 계획 초기화
			if(  ("QYY".equals(pSituation ) && "".equals(pLocation))
					|| (!"".equals(pLocation) 	&& "".equals(orderCode))) {
				dom.setOrderNo("");				// OrderCode
				dom.setPlanLocation("");		// Plan Location
				dom.setPlanSituation("");		// Plan Situation
				dom.setMiyPlanseq(0);			//Plan Seqence
			}

			// Containers in an invalid situation, or whose target is already planned, are skipped
			// silently rather than aborting the save.
			if(!ValidationHandler.isValidSituation(yardIncontdom)){
				continue;
			}

			// pLocation now comes from the row's estimated plan location, so the inventory plan
			// location above is used only for the reset test.
			pLocation = convertLocation(estimateContainerInfoUo.getPlanLocation(), estimateContainerInfoUo.getCntrIso());

			if(!ValidationHandler.isAlreadyPlanedLocation(pLocation)){
				continue;
			}

			// An empty location string aborts the whole save, like a missing service result.
			if( pLocation.length() == 0 ){
				MessageHandler.openMessageChange("WY019",
						"#invalidCase#",
						"'"+cntrNo + "' is container that doesn't exist Estimate Loaction");
				return;
			}

			String machineId = "";

			dom.setOrderNo(movementInYardDomain.getCymOrderCode());		// OrderCode
			dom.setContNo(cntrNo);										// ContNo
			dom.setPoint(yardIncontdom.getCyyContPoint());					// Point  , full or empty
			dom.setCurrentLocation(yardIncontdom.getCyyContClocation());	// CurrentLocation
			dom.setIso(yardIncontdom.getCyyContIso());						// Iso
			// A missing or non-numeric sequence becomes 0 through parseInt().
			dom.setMiyPlanseq(parseInt(yardIncontdom.getCyyContMiyplanseq()));							// Plan Sequence
			dom.setPlanLocation(pLocation);				// Plan Location
			dom.setMachineid(machineId);									// work Machine
			selectionContArr.add(dom);
		}

		// Move in Yard Service를 호출
		YardPlanContInfoControl contService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx.getBean("yardPlanContInfoService");
		// The result map reports failure through a non-null "ERR_MSG" entry, which is shown to the
		// user.
		HashMap<String, Object> resultMap = contService.updateTransfer(selectionContArr, movementInYardDomain.getCymOrderCode(), UserInfoDomain.getInstance().getUserId());

		String errMsg = (String) resultMap.get("ERR_MSG");
		if(errMsg != null){
			MessageHandler.openMessageChange("WY019", "#invalidCase#", errMsg);
			return;
		}
		resultMap.get("SEQ_ARR");
	}

	/**
	 * <pre>
	 * 위치정보를 조한한 후 Qualifer 정보를 가져온다
	 * </pre>
	 * @param loc 위치 정보
	 * @param cntrIso 컨테이너 ISO
	 * @return Location String formatted
	 */
	private String convertLocation(final Loc loc, String cntrIso) {

		String strCurrLoc = null;
		// A null Loc yields null rather than an empty string.
		if (loc != null) {
			// ISO 정보가 없는 경우 기본값 "2" 사용
			strCurrLoc = YardCache.getYardMap().getLocation(loc, (NullChecker.isNullOrEmpty(cntrIso) ? "2" : cntrIso));
		}

		return strCurrLoc;
	}

	/**
	 * <pre>
	 * 문자열을 정수로 변환
	 * </pre>
	 * @param val 원천 문자열
	 * @return 정수로 변환된 값, 변환 실패 시 0
	 */
	private int parseInt(String val) {
		// Null, empty or non-numeric input gives 0; only a parse failure is logged, e.g. "12"
		// gives 12 and "1a" gives 0 with a warning.
		int rst = 0;

		try {
			if (val != null && !"".equals(val)) {
				rst = Integer.parseInt(val);
			}
		} catch (Exception e) {
			log.warn(e);
			rst = 0;
		}

		return rst;
	}

	/**
	 * Requires createPartControl() to have run, since it uses parent and later tGridViewer.
	 */
	public void estimate(List<String> cntrNos) {
		try {
			this.progress = new CommonProgressBar(parent.getDisplay());
			progress.open();
			algorPrePlanLocationService = (AlgorPrePlanLocationControl) ContextFactory
					.getInstance().ctx.getBean("algorPrePlanLocationService");
			// Total size is the container count plus 100, e.g. 5 containers give 105.
			progress.setTotalSize(cntrNos.size()+100);
			List<AlgorSlotChosen> chosens = algorPrePlanLocationService.getUserPlanCheckFutureNew(cntrNos);
			// Built before placeholders are added, so it keys only the service's results; a later
			// entry with the same number replaces an earlier one.
			Map<String,AlgorSlotChosen> chosenMap=new HashMap<String, AlgorSlotChosen>();
			for(AlgorSlotChosen chosen:chosens){
				chosenMap.put(chosen.getCntrNo(), chosen);
			}
			// Each requested container missing from the result gets an empty AlgorSlotChosen
			// appended to the list only. Example: requesting A, B, C with A and C returned gives
			// the list A, C, B and the map {A, C}.
			for(String cntrNo:cntrNos){
				AlgorSlotChosen asc = chosenMap.get(cntrNo);
				if(asc !=null){continue;}
				asc = new AlgorSlotChosen(cntrNo);
				chosens.add(asc);
			}
			// Both fields are replaced only after the service call succeeds, so a failing call
			// leaves the previous estimate in place.
			algorSlotChosens=chosens;
			algorSlotChosenMap=chosenMap;
			createTableItem();
			progress.close();
		} catch (RuntimeException e) {
			throw e;
		} finally {
			// Runs on both success and failure, so the bar is closed here even after the close
			// inside the try.
			if(progress !=null){
				progress.close();
			}
		}

	}

	/**
	 * <pre>
	 * 추천 결과를 테이블에 보여주기 위해 아이템 추가함
	 * </pre>
	 *
	 */
	private void createTableItem() {
		// Row indexes start at 1; a twin pair shares one index and one tag "T1", "T2", and so on,
		// while unpaired rows get "S". Example: A (pair B), B (pair A), C gives A and B at index 1
		// tagged T1, then C at index 2 tagged S. B is skipped later through doneCntrSet.
		int index=1;
		Map<String, String> twinInfoMap = new HashMap<String, String>();
		List<EstimateContainerInfoUo> estimateContainerInfoUos=new ArrayList<EstimateContainerInfoUo>();
		Map<String, AlgorSlotChosen> map = convertMap();
		Set<String> doneCntrSet=new HashSet<String>();
		for (int i = 0; i < algorSlotChosens.size(); i++) {
			AlgorSlotChosen dom = algorSlotChosens.get(i);
			if(doneCntrSet.contains(dom.getCntrNo())) continue;

			if (dom.getPairCntrNo() != null) {
				String twinInfo = getTwinInfo(twinInfoMap,dom.getCntrNo(), dom.getPairCntrNo());
				estimateContainerInfoUos.add(new EstimateContainerInfoUo(String.valueOf(index),twinInfo,dom));
				AlgorSlotChosen pairDom = map.get(dom.getPairCntrNo());
				// A pair container with no entry in the list leaves a single row that still
				// carries the twin tag; the index still advances.
				if(pairDom == null){
					index++;
					continue;
				}
				estimateContainerInfoUos.add(new EstimateContainerInfoUo(String.valueOf(index),twinInfo,pairDom));
				doneCntrSet.add(dom.getPairCntrNo());
			}else{
				estimateContainerInfoUos.add(new EstimateContainerInfoUo(String.valueOf(index),"S",dom));
			}
			index++;
		}

		// Sorting is reset to column 0, direction key 0, before new input is set; the cast relies
		// on the sorter installed in createPartControl().
		EstimateContainerInfoSorter sorter = (EstimateContainerInfoSorter)tGridViewer.getSorter();
		TGridColumn tgCol = tGridViewer.getColumns().get(0);
		tgCol.setData("tgrid.sort.direction.key", 0);
		sorter.category(new TGridColumn[]{tgCol});
		tGridViewer.setInput(estimateContainerInfoUos);
		tGridViewer.refresh();
	}

	/**
	 * Unlike algorSlotChosenMap, this map also holds placeholder entries, so a placeholder can
	 * serve as a pair row.
	 */
	private Map<String, AlgorSlotChosen> convertMap() {
		Map<String, AlgorSlotChosen> map = new HashMap<String, AlgorSlotChosen>();
		for (AlgorSlotChosen algorSlotChosen : algorSlotChosens) {
			map.put(algorSlotChosen.getCntrNo(), algorSlotChosen);
		}
		return map;
	}

	/**
	 * Reuses the pair's tag when the pair was tagged first; otherwise it numbers a new tag from
	 * the map size, so the first new pair gets "T1" and the second "T2".
	 */
	private String getTwinInfo(Map<String, String> twinInfoMap,  String cntrNo, String pairCntrNo ) {
		String twinInfo = twinInfoMap.get(pairCntrNo);
		if(twinInfo==null|| "".equals(twinInfo)){
			twinInfo="T"+String.valueOf(twinInfoMap.size()+1);
			twinInfoMap.put(cntrNo, twinInfo);
		}
		return twinInfo;
	}

	/**
	 * The view reacts to none of the subscribed events; rows change only through estimate().
	 */
	@Override
	public void receiveInternalEvent(TEvent tEvent) {

	}

	@Override
	public void receiveMDSEvent(TEvent tEvent) {

	}

	@Override
	public void refresh(TEvent tEvent) {

	}

	@Override
	protected void initializeToolBar(IToolBarManager toolbarManager) {

	}

}
