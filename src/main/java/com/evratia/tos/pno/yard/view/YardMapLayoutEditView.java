/*
 * An Eclipse view that lets a user arrange yard blocks on a scrollable canvas and save named
 * layouts for that user. createPartControl wraps a white composite in a ScrolledComposite and
 * draws every block the yard block service returns in a lane grid. It then sizes the scroll area
 * from that grid and creates the New, Save and Delete actions before the toolbar adds them beside
 * the filter and zoom combos. Picking a filter redraws either the default grid or the positions
 * stored for that filter, and applies the zoom rate carried in the filter's name. Zoom and window
 * sizes are static, so every instance of the view shares them.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.action.UserGroupMenuHandler;
import com.evratia.action.menu.ZoomModeHandler;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.ui.common.CommonCompositeHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.yard.control.YardBlockControl;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.pno.common.model.JobEventDomain;
import com.evratia.tos.pno.common.model.UserInfoDomain;
import com.evratia.tos.pno.yard.layout.YardMapLayoutDrawHandler;
import com.evratia.tos.pno.yard.layout.YardMapLayoutEditViewModeHandler;
import com.evratia.tos.pno.yard.layout.canvas.YardMapLayoutEditCanvas;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.layout.figure.YardTextFigure;
import com.evratia.tos.pno.yard.logic.YardPlanDataHandler;
import com.evratia.tos.ui.commons.CommonComboHandler;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ControlContribution;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.part.ViewPart;

public class YardMapLayoutEditView extends ViewPart {

	public static final String ID = "com.evratia.view.yard.map.layout.edit";

	private Composite comp;
	private ScrolledComposite sComp;
	/**
	 * Static, and overwritten by setCanvasSize during the first draw, so the 1600 by 900 defaults
	 * only hold until drawYardBlockMap finishes; resizeWindow scales whatever is here by the zoom.
	 */
	private static int windowWidthSize = 1600;// 원래의 화면 크기
	private static int windowHeightSize = 900;

	private YardMapLayoutEditCanvas yardMapLayoutEditCanvas;
	private YardMapLayoutDrawHandler drawHandler;
	/**
	 * Zoom as a percentage, where 100 means unscaled; resizeWindow divides it by 100, and the
	 * filter listener passes zoom / 100 to the canvas.
	 */
	private static double zoom = 100.00d;
	private YardMapFigure yardMapFigure;
	public static YardBlockDomain selectYardBlockDomain;
	/**
	 * Public and static; saveData and deleteData reassign it to each figure they visit, so
	 * afterwards it holds the last child they looked at.
	 */
	public static YardBlockFigure yardBlockFigure;
	public static YardTextFigure yardTextFigure;
	/**
	 * Assigned only inside the toolbar control built by getCombo, so the actions, saveData and
	 * deleteData depend on the toolbar having created it; item 0 is the blank entry added first.
	 */
	private Combo filterCombo;

	private Action newAction;
	private Action deleteAction;
	private Action saveAction;

	/**
	 * Bound to this view when the view is constructed; the New action and the filter listener call
	 * changeViewBlockEditMode(3) on it before they redraw.
	 */
	private YardMapLayoutEditViewModeHandler yardMapLayoutEditViewModeHandler = new YardMapLayoutEditViewModeHandler(this);

	public YardMapLayoutEditView() {
	}

	@Override
	public void createPartControl(Composite parent) {

		// parent 에 scrollComposite 를 , scrollComposite 에 comp 를 생성
		sComp = new ScrolledComposite(parent, SWT.V_SCROLL | SWT.H_SCROLL);
		// comp is the scrolled content; blocks are drawn into it, and its minimum size, not the
		// viewport's, sets the scroll range.
		comp = new Composite(sComp, SWT.NONE);
		comp.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));// 그리드 레이아웃 데이터 속성 지정
		comp.setBackground(SWTResourceManager.getColor(255, 255, 255));// 컴포지트의 백그라운드 지정
		
		// 컴포지트 화면 위치 및 여백값 지정
		GridLayout gLayout = new GridLayout();// 그리드 레이아웃 생성
		gLayout.marginHeight = 0;
		gLayout.marginWidth = 0;
		comp.setLayout(gLayout);

		// Must run before setScrollViewSize, because it rewrites the static window sizes from the
		// block count and the next call applies them.
		drawYardBlockMap();

		CommonCompositeHandler.setScrollViewSize(sComp, comp, windowWidthSize, windowHeightSize);
		
		// Actions are built before the toolbar because initializeToolBar appends newAction,
		// saveAction and deleteAction, which would still be null otherwise.
		createActions();// 액션 그룹 메쏘드 생성 및 실행
		initializeMenuBar();
		initializeToolBar();

	}

	@Override
	public void setFocus() {
	}

	/**
	 * Initialize the menu.
	 */
	private void initializeMenuBar() {
	}

	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {

		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();

		// The three named separators act as group anchors; appendToGroup places each item inside
		// its group, so the toolbar reads filter, zoom, then New, Save, Delete.
		toolBarManager.add(new Separator("Option"));
		toolBarManager.appendToGroup("Option", getCombo());

		ZoomModeHandler zah = new ZoomModeHandler(this, ID);
		toolBarManager.add(new Separator("zoom"));
		toolBarManager.appendToGroup("zoom", zah.getCombo(comp));

		toolBarManager.add(new Separator("Event"));

		toolBarManager.appendToGroup("Event", newAction);
		toolBarManager.appendToGroup("Event", saveAction);
		toolBarManager.appendToGroup("Event", deleteAction);
	}
	
	private void drawYardBlockMap() {
		YardBlockControl yardBlockService = (YardBlockControl) ContextFactory.getInstance().ctx.getBean("yardBlockService");
		// Blocks arrive in the order the service returns for the configured block direction, and
		// that order fixes each block's slot in the grid.
		ArrayList<YardBlockDomain> yardBlockList = yardBlockService.getListForYardMap(ContextFactory.getInstance().getBaseConfig().getBlockDirection());

		YardPlanDataHandler instanceHandler = new YardPlanDataHandler();
		instanceHandler.createInstanceBayInfo();

		// The draw handler is created only here; drawYardBlockMap2 and drawYardBlockMap3 reuse it,
		// so they depend on this method having run first.
		drawHandler = new YardMapLayoutDrawHandler(comp, this);
		yardMapLayoutEditCanvas = drawHandler.getYardMapLayoutEditCanvas();
		yardMapLayoutEditCanvas.addBlockKeyEvent(yardMapLayoutEditCanvas.getRootFigure());
		
		int blockCntPerLane = ContextFactory.getInstance().getBaseConfig().getLane();//레인당 블록갯수
		// The lane count always adds one, even when the blocks divide evenly: 7 blocks at 3 per
		// lane give 3 lanes, and 6 blocks also give 3. A lane setting of 0 throws
		// ArithmeticException at this division.
		int laneCnt = yardBlockList.size() / blockCntPerLane + 1;//총 레인갯수 
		int maxBayCnt = 60;//최대 베이갯수
		int maxRowCnt = 15;//최대 로우갯수
		// Each bay gets 10 pixels and each row 5, taken at the maxima, so a grid cell is 600 by
		// 75.
		int blockWidthSize = 10 * maxBayCnt;
		int blockHeightSize = 5 * maxRowCnt; 

		int drawStartPointX = 10; //그려지는 시작점 XY
		int drawStartPointY = 20; 

		// Trace with 3 blocks per lane: index 0 is drawn at (10,20), 1 at (610,20), 2 at
		// (1210,20), and index 3 wraps to (10,95).
		for (int i = 0; i < yardBlockList.size(); i++) {
			//한 Lane에 Block수가 초기 작업지정된 Lane당 블록수와 같다면,
			if (i % blockCntPerLane == 0) {
				drawStartPointX = 10;
				if (i > 0) {
					//Y 축은 블럭높이 만큼 증가시킨다
					drawStartPointY += blockHeightSize; 
				}
			} else {
				//X 축은 블럭너비 만큼 증가시킨다
				drawStartPointX += blockWidthSize; 
			}
				drawHandler.drawYardBlockByLayout(yardBlockList.get(i), drawStartPointX, drawStartPointY, blockWidthSize, blockHeightSize);

		}
		// Passes the lane count rather than the block count, so the canvas height includes the
		// extra lane.
		setCanvasSize(blockCntPerLane, laneCnt, blockWidthSize, blockHeightSize);
	}

	private void setCanvasSize(int blockCntPerLane, int laneCnt, int blockWidthSize, int blockHeightSize) {
		//캔버스 사이즈는 블럭사이즈X블럭갯수
		windowWidthSize = blockCntPerLane * blockWidthSize + 50;
		windowHeightSize = laneCnt * blockHeightSize + 50;

	}

	public void resizeWindow() {
		// At zoom 150 with a 1850 by 275 window, the width becomes 2775 and the height (275 + 30)
		// * 1.5 = 457.5, cast down to 457; the extra 30 is added to the height only.
		int newWidth = (int) (windowWidthSize * (zoom / (double) 100));
		int newHeight = (int) ((windowHeightSize + 30) * (zoom / (double) 100));

		// Only the minimum content size changes; scrollbars appear once the viewport is smaller
		// than this.
		sComp.setMinSize(newWidth, newHeight);
	}

	public YardMapLayoutEditCanvas getCanvas() {
		return yardMapLayoutEditCanvas;
	}

	public static double getZoom() {
		return zoom;
	}

	public static void setZoom(double zoom) {
		YardMapLayoutEditView.zoom = zoom;
	}

	public static String getStringZoom() {
		// Double.toString gives a form such as "100.0" for 100, and saveData cuts it at the dot to
		// get "100".
		return Double.toString(zoom);
	}

	private void createActions() {
		
		newAction = new Action("New") {
			@Override
			public void run() {

				// On confirmation the view returns to the default grid and the filter combo goes
				// back to the blank entry; an SWT select call sends no selection event, so the
				// listener does not redraw a second time.
				if (MessageHandler.openMessageEvent("QN005")) {// New 할건지 사용자에게 물어본다.

					yardMapLayoutEditViewModeHandler.changeViewBlockEditMode(3);// 블록생성모드 변경
					drawYardBlockMap2();
					filterCombo.select(0);//New 버튼을 눌렀을때 블록맵상태를 초기화해준다
				}
			}
		};
		CommonIconHandler.setActionIcon(newAction, 2);
		newAction.setText("New");
		newAction.setToolTipText("Initialize");

		saveAction = new Action("Save") {
			@Override
			public void run() {
				
				if (MessageHandler.openMessageEvent("QN002")) {// 저장할건지 사용자에게 물어본다.
					saveData();// 현재 블록상태를 DB에 저장한다.

				}
			}
		};
		CommonIconHandler.setActionIcon(saveAction, 4);
		saveAction.setText("Save");
		saveAction.setToolTipText("Save Data");
		UserGroupMenuHandler.isEnableFunctionAction("Yard Map Layout &Edit", saveAction);

		deleteAction = new Action("Delete") {
			@Override
			public void run() {

				if (MessageHandler.openMessageEvent("QN001")) {// 삭제할건지 사용자에게 물어본다.
					deleteData();// 선택된 필터의 블록배치정보를 DB에서 삭제한다

				}
			}
		};
		CommonIconHandler.setActionIcon(deleteAction, 3);
		deleteAction.setText("Delete");
		deleteAction.setToolTipText("Delete Data");
		UserGroupMenuHandler.isEnableFunctionAction("Yard Map Layout &Edit", deleteAction);
	}
	
	private void drawYardBlockMap2() {
		// Redraws the default grid like drawYardBlockMap, but with 50-bay cells of 500 by 75, so
		// index 1 lands at x = 510. It does not recompute the canvas size, and any exception is
		// logged and swallowed.
		try {//모든 블록을 기본 배치로 다시 그려서 보여준다
			YardBlockControl yardBlockService = (YardBlockControl) ContextFactory.getInstance().ctx.getBean("yardBlockService");
			ArrayList<YardBlockDomain> yardBlockList = yardBlockService.getListForYardMap(ContextFactory.getInstance().getBaseConfig().getBlockDirection());

			YardPlanDataHandler instanceHandler = new YardPlanDataHandler();
			instanceHandler.createInstanceBayInfo();

			// The handler drawYardBlockMap made draws again on this view's own canvas.
			yardMapLayoutEditCanvas = drawHandler.getYardMapLayoutEditCanvas();
			yardMapLayoutEditCanvas.addBlockKeyEvent(yardMapLayoutEditCanvas.getRootFigure());

			int blockCntPerLane = ContextFactory.getInstance().getBaseConfig().getLane();// 레인당 블록갯수
			int maxBayCnt = 50;// 최대 베이갯수
			int maxRowCnt = 15;// 최대 로우갯수
			int blockWidthSize = 10 * maxBayCnt;
			int blockHeightSize = 5 * maxRowCnt;

			int drawStartPointX = 10; // 그려지는 시작점 XY
			int drawStartPointY = 20;

			for (int x = 0; x < yardBlockList.size(); x++) {
				// 한 Lane에 Block수가 초기 작업지정된 Lane당 블록수와 같다면,
				if (x % blockCntPerLane == 0) {
					drawStartPointX = 10;
					if (x > 0) {
						// Y 축은 블럭높이 만큼 증가시킨다
						drawStartPointY += blockHeightSize; 
					}
				} else {
					// X 축은 블럭너비 만큼 증가시킨다
					drawStartPointX += blockWidthSize; 
				}
				drawHandler.drawYardBlockByLayout(yardBlockList.get(x), drawStartPointX, drawStartPointY, blockWidthSize, blockHeightSize);
			}

		} catch (Exception e) {
			LogWriter.errorTracking(this.getClass(), "User Map Layout error : drawYardBlockMap2");
		}
	}

	private void drawYardBlockMap3(String filterName) {
		// Places each block at the x and y stored for this user and filter instead of in a grid.
		// The stored values are strings, and a non-numeric one makes parseInt throw, which the
		// catch logs after the blocks drawn so far.
		try {//filterName과 사용자정보로 등록된 블록의 포지션값으로 블록배치정보를 화면에 보여준다
			YardBlockDomain yardBlockDomain = new YardBlockDomain();
			yardBlockDomain.setCdyYmapUserid(UserInfoDomain.getInstance().getUserId());
			yardBlockDomain.setCdyYmapFiltername(filterName);
			YardBlockControl yardBlockService = (YardBlockControl) ContextFactory.getInstance().ctx.getBean("yardBlockService");
			ArrayList<YardBlockDomain> yardBlockList = yardBlockService.getListForYardMapByFiltername(yardBlockDomain);

			YardPlanDataHandler instanceHandler = new YardPlanDataHandler();
			instanceHandler.createInstanceBayInfo();

			yardMapLayoutEditCanvas = drawHandler.getYardMapLayoutEditCanvas();
			yardMapLayoutEditCanvas.addBlockKeyEvent(yardMapLayoutEditCanvas.getRootFigure());

			int blockCntPerLane = ContextFactory.getInstance().getBaseConfig().getLane();// 레인당 블록갯수
			int maxBayCnt = 50;// 최대 베이갯수
			int maxRowCnt = 15;// 최대 로우갯수
			int blockWidthSize = 10 * maxBayCnt;
			int blockHeightSize = 5 * maxRowCnt;

			for (int x = 0; x < yardBlockList.size(); x++) {
				// 한 Lane에 Block수가 초기 작업지정된 Lane당 블록수와 같다면,
				if (x % blockCntPerLane == 0) {
					if (x > 0) {

					}
				} else {
				}
				drawHandler.drawYardBlockByLayout(yardBlockList.get(x), Integer.parseInt(yardBlockList.get(x).getCdyYmapPositionx()), Integer.parseInt(yardBlockList.get(x).getCdyYmapPositiony()), blockWidthSize, blockHeightSize);
			}
		} catch (Exception e) {
			LogWriter.errorTracking(this.getClass(), "User Map Layout error : drawYardBlockMap2");
		}
	}

	/**
	 * Builds a stand-alone "Filter Name" label as a toolbar item, sized by a 200 by 100 layout
	 * hint.
	 */
	public IContributionItem getComboLable() {
		IContributionItem item = new ControlContribution("combo") {
			@Override
			protected Control createControl(Composite parent) {

				Label filterLabel = new Label(parent, SWT.RIGHT);
				GridData gd_filterLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
				gd_filterLable.widthHint = 200;
				gd_filterLable.heightHint = 100;
				filterLabel.setLayoutData(gd_filterLable);
				filterLabel.setAlignment(SWT.CENTER);
				filterLabel.setText("Filter Name ");

				return filterLabel;

			}
		};
		return item;
	}

	// 필터 콤보는 공란과 "필터이름^줌비율" 형식의 항목으로 구성된다
	public IContributionItem getCombo() {
		// The control is built when the toolbar creates the item, and only then is filterCombo
		// assigned and filled with the user's saved filter names.
		IContributionItem item = new ControlContribution("combo") {
			@Override
			protected Control createControl(Composite parent) {

				Label filterLabel = new Label(parent, SWT.RIGHT);
				GridData gd_filterLable = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
				filterLabel.setLayoutData(gd_filterLable);

				filterLabel.setText("Filter");// 텍스트 레이블 박스를 컴포지트 생성후 맨위에 위치해놓는다

				filterCombo = new Combo(parent, SWT.NONE);// 콤보 생성
				GridData gd_filterCombo = new GridData(SWT.CENTER, SWT.CENTER, true, false);
				gd_filterCombo.widthHint = 200;
				filterCombo.setLayoutData(gd_filterCombo);
				YardBlockDomain yardBlockDomain = new YardBlockDomain();
				yardBlockDomain.setCdyYmapUserid(UserInfoDomain.getInstance().getUserId());//자신의 userId정보를 Domain 객체를 통해 가져온다
				YardBlockControl yardBlockService = (YardBlockControl) ContextFactory.getInstance().ctx.getBean("yardBlockService");
				ArrayList<YardBlockDomain> yardBlockList = yardBlockService.getListForYardMapByUserid(yardBlockDomain);
				//자신의 userId에 해당하는 filter 리스트를 보여준다
				filterCombo.add("");
				for (int x = 0; x < yardBlockList.size(); x++) {
					
					filterCombo.add(yardBlockList.get(x).getCdyYmapFiltername());
				}

				// The listener is attached before select(0), but select fires no selection event,
				// so nothing is redrawn at startup.
				filterCombo.addSelectionListener(listener);

				filterCombo.select(0);// 디폴트값 .공란으로

				return filterCombo;// 컴포지트에 추가

			}

		};
		return item;
	}

	private SelectionListener listener = new SelectionAdapter() {
		@Override
		public void widgetSelected(SelectionEvent e) {

			Combo c = (Combo) e.getSource();//콤보선택 이벤트 발생한 상태 정보
			String filterName = NullChecker.fixNullString(c.getItem(c.getSelectionIndex()));//콤보선택 정보 상태 셋팅된 아이템을 가져온다
			// For "North^120", indexOf finds the caret and the substring is "120". Without a
			// caret, indexOf gives -1, the substring starts at 0, and the whole name is used as
			// the rate.
			String zoomRate = filterName.substring(filterName.indexOf("^")+1);//"^" 뒤의 줌비율 문자열을 가져온다
			yardMapLayoutEditViewModeHandler.changeViewBlockEditMode(3);// 블록생성모드 변경
			
			// The blank entry redraws the default grid and leaves the zoom unchanged.
			if(filterName.equals("")){//필터조건이 없을 경우는 모든 블록을 가져온다
				drawYardBlockMap2();
				
			}else {//필터조건에 해당하는 블록만 가져온다
			    drawYardBlockMap3(filterName);
			    // Stores the rate, sets the static zoom, scales the canvas by rate / 100 (1.2 for
			    // "120") and enlarges the scroll area to match. A rate that is not a number makes
			    // parseDouble throw here, after the blocks have already been redrawn.
			    JobEventDomain.getInstance().setZoomRate(zoomRate);
			    YardMapLayoutEditView.zoom = Double.parseDouble(zoomRate);//필터이름^줌비율 형식이므로 줌비율 값만 사용한다
			    YardMapLayoutEditView.setZoom(YardMapLayoutEditView.zoom);//zoomRate을 zoom값으로 세팅
			    getCanvas().zoom(zoom / 100);
			    resizeWindow();
			}
		
		}
	};

	/**
	 * The same domain object carries the user and filter for the delete, then is reused for every
	 * insert, with only its block and position fields changing per block.
	 */
	private void saveData() {
		YardBlockDomain yardBlockDomain = new YardBlockDomain();
		YardBlockControl yardBlockService = (YardBlockControl) ContextFactory.getInstance().ctx.getBean("yardBlockService");

		ArrayList<YardBlockDomain> oldLayoutList = null;
		try {

			// A selected item supplies its text through CommonComboHandler; a name typed into the
			// combo has no selection index and is read from the combo text.
			String filterName = (filterCombo.getSelectionIndex() > -1) ? CommonComboHandler.getComboFullText(filterCombo, filterCombo.getSelectionIndex()) : NullChecker.fixNullString(filterCombo.getText());
			if (filterName.equals("")) {//filterCombo에서 선택된 정보가 공란이라면 메세지를 출력하고 종료한다

				MessageHandler.openMessage("WY007");
				filterCombo.forceFocus();

				return;

			}

			// 필터 이름이 기존 콤보에 없는 경우에는 현재 줌 정보를 필터 이름 끝에 표시하도록 문자를 조작한다.
			if (filterCombo.getSelectionIndex() == -1) {

				// A typed name gets the whole-number part of the zoom appended: "Yard1" at zoom
				// 100.0 becomes "Yard1^100", the filterName^zoom form the listener parses.
				filterName = filterName + "^" + getStringZoom().substring(0, getStringZoom().indexOf("."));

			}
			yardBlockDomain.setCdyYmapUserid(UserInfoDomain.getInstance().getUserId());
			yardBlockDomain.setCdyYmapFiltername(filterName);//수정 또는 저장할 필터리스트 정보를 Domain객체로 설정후 저장 또는 수정 처리한다
			
			// Since a blank name has already returned, this branch runs both for selected filters
			// and for new typed names; the rows read first are the snapshot used for restoring
			// after a failure.
			if (filterCombo.getSelectionIndex() != 0) { // 공란이 선택된 경우가 아니면 기존 배치정보를 지운다
				oldLayoutList = yardBlockService.getListForYardMapByFiltername(yardBlockDomain);
				yardBlockService.deleteCdyYardmapLayout(yardBlockDomain);
			}
				
			// 저장
			yardMapFigure = yardMapLayoutEditCanvas.getRootFigure();
			// Every child of the root figure is cast to YardBlockFigure, so a child of another
			// type throws ClassCastException and triggers the restore. Hidden blocks are skipped,
			// so a block hidden on screen drops out of the saved layout.
			int yardBlockSize = yardMapFigure.getChildren().size();

			for (int i = 0; i < yardBlockSize; i++) {
				yardBlockFigure = (YardBlockFigure) yardMapFigure.getChildren().get(i);
				// 블록이 화면에서 사라진것이 아닌 화면에 보여지고 있는 상태
				if (yardBlockFigure.isVisible()) {
					yardBlockDomain.setCdyYmapBlock(yardBlockFigure.getYardBlockDomain().getBlckNm());
					yardBlockDomain.setCdyYmapPositionx(Integer.toString(yardBlockFigure.getLocation().x));
					yardBlockDomain.setCdyYmapPositiony(Integer.toString(yardBlockFigure.getLocation().y));
					yardBlockService.insertCdyYardmapLayout(yardBlockDomain);

				}

			}

			// Only a newly typed name is added, so choosing it later goes through the
			// selected-item path.
			if (filterCombo.getSelectionIndex() == -1) {
				filterCombo.add(filterName);
			}

		} catch (Exception e) {
			LogWriter.errorTracking(this.getClass(), "User Map Layout error : saveData");
			// Restores only if the snapshot was taken: it deletes whatever was partly inserted and
			// re-inserts each old row with the user and filter set again. A failure during the
			// restore is logged, and the error dialog still opens.
			try {// 저장 실패시 기존 배치정보를 되돌린다
				if (oldLayoutList != null) {
					yardBlockService.deleteCdyYardmapLayout(yardBlockDomain);
					for (YardBlockDomain oldLayout : oldLayoutList) {
						oldLayout.setCdyYmapUserid(UserInfoDomain.getInstance().getUserId());
						oldLayout.setCdyYmapFiltername(yardBlockDomain.getCdyYmapFiltername());
						yardBlockService.insertCdyYardmapLayout(oldLayout);
					}
				}
			} catch (Exception re) {
				LogWriter.errorTracking(this.getClass(), "User Map Layout error : saveData restore");
			}
			MessageDialog.openError(filterCombo.getShell(), "Save", "The yard map layout could not be saved.");
		}
	}

	private void deleteData() {
		YardBlockDomain yardBlockDomain = new YardBlockDomain();
		YardBlockControl yardBlockService = (YardBlockControl) ContextFactory.getInstance().ctx.getBean("yardBlockService");

		try {

			// With nothing selected the filter name is blank.
			String filterName = (filterCombo.getSelectionIndex() > -1) ? CommonComboHandler.getComboFullText(filterCombo, filterCombo.getSelectionIndex()) : "";
			yardBlockDomain.setCdyYmapUserid(UserInfoDomain.getInstance().getUserId());
			yardBlockDomain.setCdyYmapFiltername(filterName);
			// After the database rows and the combo entry are removed, every block figure is
			// emptied and hidden.
			if (filterCombo.getSelectionIndex() != 0) { // 공란이 선택된 경우가 아니면
				yardBlockService.deleteCdyYardmapLayout(yardBlockDomain);
				filterCombo.remove(filterCombo.getSelectionIndex());

				// 삭제
				yardMapFigure = yardMapLayoutEditCanvas.getRootFigure();
				int yardBlockSize = yardMapFigure.getChildren().size();

				for (int i = 0; i < yardBlockSize; i++) {

					yardBlockFigure = (YardBlockFigure) yardMapFigure.getChildren().get(i);
					yardBlockFigure.removeAll();
					yardBlockFigure.setVisible(false);
				}
			} else {//comboFilter에서 선택값이 ""(공란)인데 삭제버튼을 누른경우의 처리

				MessageHandler.openMessage("WY007");
				filterCombo.forceFocus();
			}

		} catch (Exception e) {
			LogWriter.errorTracking(this.getClass(), "User Map Layout error : deleteData");
		}
	}

}
