/*
 * Shows one selected yard block in an Eclipse view part, drawn on a draw2d canvas inside a
 * scrolled composite along with its machine, row, container and job count figures.
 * createPartControl takes the block selected in YardPlanJobDomain and draws it with
 * drawSingleBlock. It then indexes the drawn figures with setRowFigureMap, builds the toolbar,
 * sizes the scroll area and registers the view in WorkbenchDomain. Later refresh paths
 * (syncTopRow, blockCountRedraw, refreshView and the mouse wheel zoom) read those figure maps and
 * the zoom and size fields. dispose and the scroll composite's dispose listener undo the entries
 * this view put into shared singletons.
 */
package com.evratia.tos.pno.yard.view;

import com.evratia.action.menu.ZoomModeHandler;
import com.evratia.action.menu.yard.YardBlockFillNoneHandler;
import com.evratia.action.menu.yard.YardDataReInquiryWholeHandler;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.sync.data.YardDataSyncJobHandlerImpl;
import com.evratia.tos.app.sync.handler.yard.YardMachinePositionDataSyncHandler;
import com.evratia.tos.app.sync.run.YardMachinePositionkSyncRunnable;
import com.evratia.tos.app.sync.view.yard.YardFigureSyncHandler;
import com.evratia.tos.app.ui.common.CommonCompositeHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.dto.yard.control.YardPlanContInfoControl;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardMachineInfoDomain;
import com.evratia.tos.dto.yard.model.YardStatisticsDomain;
import com.evratia.tos.pno.common.model.JobEventDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.yard.layout.YardBlockViewModeHandler;
import com.evratia.tos.pno.yard.layout.YardPlanDrawHandler;
import com.evratia.tos.pno.yard.layout.canvas.YardPlanCanvas;
import com.evratia.tos.pno.yard.layout.figure.YardBlockFigure;
import com.evratia.tos.pno.yard.layout.figure.YardContainerFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMachineFigure;
import com.evratia.tos.pno.yard.layout.figure.YardMapFigure;
import com.evratia.tos.pno.yard.layout.figure.YardPlanAreaFigure;
import com.evratia.tos.pno.yard.layout.figure.YardRowFigure;
import com.evratia.tos.pno.yard.layout.figure.YardTextFigure;
import com.evratia.tos.pno.yard.logic.YardPlanDataHandler;
import com.evratia.tos.pno.yard.model.YardMachinePositionInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanContInfoInstanceDomain;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.draw2d.IFigure;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseWheelListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

public class YardBlockPlanDetailView extends ViewPart {
	
	/**
	 * Identifier of this view part, the same string that is passed to ZoomModeHandler in
	 * initializeToolBar.
	 */
	public static final String ID = "com.evratia.tos.pno.yard.view.YardBlockPlanDetailView";
	
	/**
	 * Block being drawn; it is read through getYardBlockDomain, which substitutes an empty domain
	 * when this is null.
	 */
	private YardBlockDomain yardBlockDomain;
	private Action groupingFactorAction;
	private Action singleBayAction;
	private Composite comp;
	private ScrolledComposite sComp;
	/**
	 * Unzoomed content size in pixels, set by setCanvasSize and scaled by resizeWindow.
	 */
	private int windowWidthSize = 0;
	private int windowHeightSize = 0;
	private YardPlanCanvas yardPlanCanvas;
	/**
	 * Zoom as a percentage, where 100 means unscaled; the Ctrl+wheel handler changes it.
	 */
	private double zoom = 100d;		
	/**
	 * A value of 1 makes syncTopRow sync equipment monitoring over blockMap; any other value syncs
	 * rows and containers.
	 */
	private int viewMode = 0;
	private YardPlanDrawHandler drawHandler;
	private HashMap<String, YardMachineFigure> machineMap = new HashMap<String, YardMachineFigure>();
	/**
	 * Block figures keyed by block index number, filled by setRowFigureMap.
	 */
	private HashMap<String, YardBlockFigure> blockMap = new HashMap<String, YardBlockFigure>();
	/**
	 * Count text figures filled by drawSingleYardBlock; each key is used to look up both
	 * statistics and the cached block.
	 */
	private HashMap<String, YardTextFigure> blockkCountMap = new HashMap<String, YardTextFigure>();
	private Display display;	
	private String viewKey;
	private ArrayList<YardPlanAreaFigure> planAreaAry;
	/**
	 * Creation time in milliseconds; its string form identifies this view in the block view map,
	 * the draw calls and the machine position handler.
	 */
	private long viewId = System.currentTimeMillis();

	/**
	 * Keyed "blockCode-bayName-rowNo" and filled by setRowFigureMap from the canvas figures.
	 */
	private ConcurrentHashMap<String, YardRowFigure> rowMap = new ConcurrentHashMap<String, YardRowFigure>();//sync 대상 row
	private ConcurrentHashMap<String, YardRowFigure> rowFigureMap = new ConcurrentHashMap<String, YardRowFigure>();//repaint 대상 row
	/**
	 * Container figures found by setRowFigureMap under the same "blockCode-bayName-rowNo" keys as
	 * rowMap.
	 */
	private ConcurrentHashMap<String, YardContainerFigure> containerMap = new ConcurrentHashMap<String, YardContainerFigure>();
	private ConcurrentHashMap<String, YardContainerFigure> containerFigureMap = new ConcurrentHashMap<String, YardContainerFigure>();
	
	/**
	 * Bound to this view's id so the machine position syncs run by the timer task act for this
	 * view.
	 */
	private YardMachinePositionDataSyncHandler yardMachPosHandler = new YardMachinePositionDataSyncHandler(String.valueOf(viewId));
	private ZoomModeHandler zah;
	
		
 
	public YardBlockPlanDetailView() {	
		
	}
	
	public Composite getTop() {
		return comp;
	}

	@Override
	public void createPartControl(final Composite parent) {
		display = parent.getDisplay();
		
		// When the scroll area is disposed, this view's entry leaves the shared block view map,
		// and the shared machine position runnable is stopped once no block view remains;
		// exceptions are only printed, so disposal goes on.
		sComp = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
		sComp.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				try {
					YardPlanContInfoInstanceDomain.getInstance().getBlockViewMap().remove(String.valueOf(viewId));
					
					if(YardPlanContInfoInstanceDomain.getInstance().getBlockViewMap().keySet().size() == 0) {
						YardMachinePositionkSyncRunnable.getInstance().stop();
					}

					parent.setFocus();
				}
				catch (Exception ex) {
					ex.printStackTrace();
				}					
			}
		});	
		
		// All drawing goes into comp, which becomes the scrolled content once setScrollViewSize
		// links the two.
		comp = new Composite(sComp, SWT.NONE);
		GridData gData = new GridData(SWT.FILL, SWT.FILL, true, true);
		comp.setLayoutData(gData);
		comp.setBackground(SWTResourceManager.getColor(255,255,255));
		
		GridLayout gLayout = new GridLayout();
		gLayout.marginHeight = 0; // 상단 tool bar 공간 줄이기
		gLayout.marginWidth = 0; // 상단 tool bar 공간 줄이기
		comp.setLayout(gLayout);
		
		// 특정 블럭 초기화 순서 
		// 1. 블럭 화면 그리기
		this.setYardBlockDomain(YardPlanJobDomain.getInstance().getSelectYardBlockDomain());
		// The block must be set before this call, because sizing and drawing read it through
		// getYardBlockDomain.
		drawSingleBlock();		
		
		// Clears the shared selection once this view holds its own reference to the block.
		YardPlanJobDomain.getInstance().setSelectYardBlockDomain(null);
		
		// Toggle action that copies its checked state into the shared grouping factor view flag;
		// setChecked only reasserts the state the toggle already has.
		groupingFactorAction = new Action("GroupingFactor", SWT.TOGGLE) {
			public void run() {
				if(groupingFactorAction.isChecked()){
					YardPlanContInfoInstanceDomain.getInstance().setGraView(true);
					groupingFactorAction.setChecked(true);
				}else{
					YardPlanContInfoInstanceDomain.getInstance().setGraView(false);
					groupingFactorAction.setChecked(false);
				}
				
			}
		};
		groupingFactorAction.setToolTipText("GroupingFactor Find Mode");
		CommonIconHandler.setActionIcon("GroupingFactor", groupingFactorAction, "icons/yard/GroupeFactorFindMode.png");

		// Same pattern as the grouping factor toggle, driving the shared single bay view flag.
		singleBayAction = new Action("SingleBayView", SWT.TOGGLE) {
			public void run() {
				if(singleBayAction.isChecked()) {
					YardPlanContInfoInstanceDomain.getInstance().setSingleBayView(true);
					singleBayAction.setChecked(true);
				} 
				else {
					YardPlanContInfoInstanceDomain.getInstance().setSingleBayView(false);
					singleBayAction.setChecked(false);
				}				
			}
		};
		// The tooltip text uses the configured short name for code Y065.
		singleBayAction.setToolTipText("Single " + ConfigurationFileHandler.getShortName("Y065") + " View Mode");
		CommonIconHandler.setActionIcon("SingleBayView", singleBayAction, "icons/yard/bayplan.png");
		
		// Must run after drawSingleBlock, because it walks the figures on the canvas; the toolbar
		// comes after the two actions exist, because it appends them.
		setRowFigureMap();
		initializeToolBar();
		yardPlanCanvas.zoom(1.5);
		// The scroll area gets 100 extra pixels of width beyond the size computed by
		// setCanvasSize.
		CommonCompositeHandler.setScrollViewSize(sComp, comp, windowWidthSize+100, windowHeightSize);

		// Registers under the view key; dispose removes the entry using the same key.
		WorkbenchDomain.getInstance().getYardBlockViewMap().put(getViewKey(), this);

	}
	
    /**
     * Cancels this view's timer thread and resets shared state: the single block view mode goes
     * back to 2 and the zoom rate to "100".
     */
    public void dispose() {
    	MachineAndNoWorkSetDialogView.getInstance().clearInstance();
    	timer.cancel();
    	YardPlanJobDomain.getInstance().setBlockViewModeSingle(2);
    	JobEventDomain.getInstance().setZoomRate("100");
    	WorkbenchDomain.getInstance().getYardBlockViewMap().remove(this.getViewKey());    	
         super.dispose();
    }
 
	
	
	/**
	 * Looks only at direct children of the root figure that are block figures, and at their direct
	 * children. Rows and containers are keyed like "A1-03-5" for block code A1, bay 03, row 5. A
	 * duplicate key keeps the figure visited last.
	 */
	private void setRowFigureMap(){
		YardMapFigure mapFigure = getCanvas().getRootFigure();
		List<IFigure> mapList = mapFigure.getChildren();
		
		for(IFigure figure : mapList) {
			if (figure instanceof YardBlockFigure) {				
				List<IFigure> blockList = figure.getChildren();
				blockMap.put(((YardBlockFigure) figure).getYardBlockDomain().getBlckIdxNo(), (YardBlockFigure) figure);//blck eqmt idx no
				for (IFigure child : blockList) {
					if (child instanceof YardRowFigure) {// yard block				
						YardRowFigure row = (YardRowFigure) child;
						String key = row.getBlockCode()+"-"+row.getBayName()+"-"+row.getRowNo();	
						rowMap.put(key, row);
					} else if(child instanceof YardContainerFigure) {						
						YardContainerFigure containerFigure = (YardContainerFigure) child;
						String key = containerFigure.getBlockCode()+"-"+containerFigure.getBayName()+"-"+containerFigure.getRowNo();
						containerMap.put(key, containerFigure);						
					}		 
				}		
			}	
		}
		
		
	}
	
	/**
	 * Each named separator starts a group, and the item appended to that group follows it, so the
	 * order of these calls sets the order of the toolbar items.
	 */
	private void initializeToolBar() {
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		toolBarManager.add(new Separator("DataInquiry"));
		toolBarManager.appendToGroup("DataInquiry", new YardDataReInquiryWholeHandler(this));
		
		YardBlockFillNoneHandler fillNone = new YardBlockFillNoneHandler(this);
		toolBarManager.add(new Separator("Fillnone"));
		toolBarManager.appendToGroup("Fillnone", fillNone.getFillNone());
		
		toolBarManager.add(new Separator("GroupingFactor"));
		toolBarManager.appendToGroup("GroupingFactor", groupingFactorAction);
				
		toolBarManager.add(new Separator("SingleBayView"));
		toolBarManager.appendToGroup("SingleBayView", singleBayAction);
		
		YardBlockViewModeHandler blockViewModeHandler = new YardBlockViewModeHandler(this);
		toolBarManager.add(new Separator("BlockViewMode"));
		toolBarManager.appendToGroup("BlockViewMode", blockViewModeHandler.getDetailCombo(comp));
		
		// The zoom handler is kept in a field because the Ctrl+wheel handler selects entries in
		// its combo.
		zah = new ZoomModeHandler(this,"com.evratia.tos.pno.yard.view.YardBlockPlanDetailView");
		toolBarManager.add(new Separator("zoom"));
		toolBarManager.appendToGroup("zoom", zah.getCombo(comp));	
	}
	
	@Override
	public void setFocus() {
		
	}
	
	/**
	 * Builds the canvas and draws the block. Width is 10 × (last bay index + 12 + reefer bays / 2)
	 * with integer division, so a last bay index of 40 and 3 reefer bays give 10 × (40 + 12 + 1) =
	 * 530. Height is 5 × rowMax + 60, so 6 rows give 90.
	 */
	public void drawSingleBlock() {
		drawHandler = new YardPlanDrawHandler(comp, this);		
		yardPlanCanvas = drawHandler.getYardPlanCanvas();
		yardPlanCanvas.addBlockKeyEvent(yardPlanCanvas.getRootFigure());
		
		int widthOffset = 12;
		int heightOffset = 60;
		int blockWidthSize = 10 * (getYardBlockDomain().getBlckBayEndIdxNo().intValue() + widthOffset + (countReefer(getYardBlockDomain()) /2));
		int blockHeightSize = 5 * getYardBlockDomain().getRowMax() + heightOffset;
		int drawStartPointX = 10;
		int drawStartPointY = 20;
		// 한 Block 그리기 (block, bay, row, pitch, ccc 그림)		
		drawHandler.drawSingleYardBlock(getYardBlockDomain() , drawStartPointX, drawStartPointY, blockWidthSize, blockHeightSize,blockkCountMap, rowFigureMap, containerFigureMap,String.valueOf(viewId));
		// The container info service is looked up by bean name and is only used when the machine
		// list still needs to be loaded.
		YardPlanContInfoControl contService = (YardPlanContInfoControl) ContextFactory.getInstance().ctx.getBean("yardPlanContInfoService");
		int machineListSize = YardMachinePositionInstanceDomain.getInstance().getMachinePositionList().size();
		
		// 장치정보 초기화 코드 
		if(machineListSize == 0) {
			// The machine list lives in a shared singleton, so it is fetched only while that list
			// is empty and is reused after that.
			YardMachinePositionInstanceDomain.getInstance().setMachinePositionList(contService.getMachinePositionList());
		}
		
		// 그려진 Canvas 정보 초기화 
		YardMachinePositionInstanceDomain.getInstance().setYardPlanSingleCanvas(yardPlanCanvas);
		
		for(YardMachineInfoDomain machine : YardMachinePositionInstanceDomain.getInstance().getMachinePositionList()) {
			
			// Machine 정보의 MchnToPsnIdxNo1   와 블럭의 시작 인덱스 가 동일한 경우만 드로잉 하기 (같은 블럭 안에 있는 장치만 그려야 함)
			if( getYardBlockDomain().getBlckIdxNo().equals(machine.getMchnToPsnIdxNo1())) {
				drawHandler.drawMachinePosition(machineMap, machine, String.valueOf(viewId));
			}
		}
		
		// With one block and one lane, the stored size is the block size plus 50 on each axis.
		setCanvasSize(1, 1, blockWidthSize, blockHeightSize);
		// The wheel listener goes on the draw2d canvas, so scrolling and zooming follow the
		// pointer over the drawing.
		drawHandler.getYardPlanCanvas().getFCanvas().addMouseWheelListener(wheelListener);
	}
	
	/**
	 * Counts the bays of the block whose reefer string is "RF" or "RA". The inner loop repeats the
	 * same per-bay call rowCnt times, so with rowMax 0 the string stays null and no bay is
	 * counted.
	 */
	private int countReefer(YardBlockDomain yardBlockDomain) {
		String blckIdxNo = yardBlockDomain.getBlckIdxNo(); 
		ArrayList<YardBayDomain> bayList = (ArrayList<YardBayDomain>) YardCache.getYardMap().getBayList(blckIdxNo);
		int rowCnt = yardBlockDomain.getRowMax();
		String reeferStr = null;
		int reeferCount =0;
		for(YardBayDomain bayDomain : bayList) {
			for(int k=0; k< rowCnt; k++) {
				reeferStr = refferString(bayDomain);
			}
			if("RF".equals(reeferStr)){
				reeferCount ++;
				reeferStr = null;
			} else if ("RA".equals(reeferStr)){
				reeferCount ++;
				reeferStr = null;	
			} else {

				reeferStr = null;
			}
		}
		return reeferCount;
	}

	/**
	 * Gives "RF" for cargo type "R" with door direction "F" and "RA" for door direction "A"; any
	 * other combination gives null.
	 */
	private String refferString(YardBayDomain bayDomain) {
		String reeferStr = null;
		boolean reefer = "R".equals(bayDomain.getCargoTypeCtnt())?true:false;	
		if(reefer) {
			if ("F".equals(bayDomain.getCntrDoorDir())) {
				reeferStr = "RF";
			} else if ("A".equals(bayDomain.getCntrDoorDir())) {
				reeferStr = "RA";
			}
		}	
		return reeferStr;
	}

	/**
	 * For example, arguments (1, 1, 530, 90) store 580 × 140.
	 */
	public void setCanvasSize(int blockCntPerLane, int laneCnt, int blockWidthSize, int blockHeightSize) {
		this.windowWidthSize = (blockCntPerLane * blockWidthSize) + 50;
		this.windowHeightSize = (laneCnt * blockHeightSize) + 50;
	}
			
	public YardPlanCanvas getCanvas() {
		return yardPlanCanvas;
	}

	public double getZoom() {
		return zoom;
	}

	public void setZoom(double zoom) {
		this.zoom = zoom;
	}	
	
	/**
	 * Scales the stored size by the zoom and adds 30 to the height; 580 × 140 at zoom 150 gives
	 * 870 × 255, with the int cast truncating fractions.
	 */
	public void resizeWindow() {
		int newWidth = (int) ((double) windowWidthSize * (zoom / 100d));
		int newHeight = (int) ((double) (windowHeightSize + 30) * (zoom / 100d));	
		
		sComp.setMinSize(newWidth,newHeight);
	}
	
	public int getViewMode() {
		return viewMode;
	}
	public void setViewMode(int viewMode) {
		this.viewMode = viewMode;
	}
	public HashMap<String, YardMachineFigure> getMachineMap() {
		return machineMap;
	}
	
	public HashMap<String, YardTextFigure> getBlockCountMap() {
		return blockkCountMap;
	}

	/**
	 * Any exception from the count refresh is logged, so the caller does not see it.
	 */
	public void blockCountRedraw(){
		try {
			syncJobTypeForBlockSide();
		} catch (Exception e) {
			LogWriter.errorTracking(this.getClass(),"blockCountRedraw",e.fillInStackTrace());
		}		
	}
	
	/**
	 * Takes the per-block job order counts and updates each count text figure under its block
	 * name. Counts are used only when the array has more than 6 entries: indices 0, 1, 4 and 5
	 * feed GI, GO, DS and LD. A missing or shorter array shows "0" for all four.
	 */
	private void syncJobTypeForBlockSide(){
		YardPlanDataHandler handler = new YardPlanDataHandler();
		HashMap<String,int[]> jobOrderMap = handler.getJobOrderCountBlock(null);
		
		try {
			String blockName = "";
			
			Iterator<String> itr = getBlockCountMap().keySet().iterator();
			while (itr.hasNext()) {
				final String key = itr.next();
				final YardTextFigure tFigure = getBlockCountMap().get(key);
				final YardStatisticsDomain stsDom = YardPlanContInfoInstanceDomain.getInstance().getYardStatisticsMap().get(key);
				tFigure.setStsDom(stsDom);
				blockName = YardCache.getYardMap().getBlock(key).getBlckNm();
				if( jobOrderMap.get(blockName) == null){
					tFigure.setNameGI("0");
					tFigure.setNameGO("0");
					tFigure.setNameDS("0");
					tFigure.setNameLD("0");		
				}else{
					final int[] count = jobOrderMap.get(blockName);
					if (count.length > 6) {
						tFigure.setNameGI(Integer.toString(count[0]));
						tFigure.setNameGO(Integer.toString(count[1]));
						tFigure.setNameDS(Integer.toString(count[4]));
						tFigure.setNameLD(Integer.toString(count[5]));
					}else{
						tFigure.setNameGI("0");
						tFigure.setNameGO("0");
						tFigure.setNameDS("0");
						tFigure.setNameLD("0");
					}
				}
				repaintTextFigure(tFigure);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			// The count map is cleared after use, even when the loop fails partway.
			jobOrderMap.clear();	
		}		
	}
	
	/**
	 * syncExec blocks the calling thread until the repaint has run on the display thread.
	 */
	private void repaintTextFigure(final YardTextFigure textFigure){
		display.syncExec(new Runnable() {
			public void run() {
				textFigure.repaint();
			}
		});
	}	
	
	public ConcurrentHashMap<String, YardRowFigure> getRowMap() {
		 return rowMap;
	}
	
	/**
	 * Runs on the display thread and picks the sync by view mode, using the maps built in
	 * setRowFigureMap.
	 */
	public void syncTopRow(){
		display.syncExec(new Runnable() {
			public void run() {
				YardFigureSyncHandler handler = new YardFigureSyncHandler();
				if (getViewMode() == 1) {
					handler.syncEqMonitoring(blockMap);
				}else{
					handler.syncYardBlockRow(rowMap, containerMap);
				}
			}
		});
	}

	public YardBlockDomain getYardBlockDomain() {
		// A default empty domain means callers never receive null here.
		if (yardBlockDomain == null) yardBlockDomain = new YardBlockDomain();
		return yardBlockDomain;
	}

	public void setYardBlockDomain(YardBlockDomain yardBlockDomain) {
		this.yardBlockDomain = yardBlockDomain;
	}
	
	/**
	 * The key is taken once from the workbench block key count and then reused, so registration
	 * and removal use the same key.
	 */
	public String getViewKey(){
		if ("".equals(NullChecker.fixNullString(viewKey))){
			this.viewKey = WorkbenchDomain.getInstance().getYardBlockKeySetCount();	
		}
		return viewKey;
	}
	public HashMap<String, YardBlockFigure> getBlockMap() {
		return blockMap;
	}

	/**
	 * Mode 1 reapplies the single detail view mode; any other mode reloads the yard code data and
	 * then runs a full yard data sync.
	 */
	public void refreshView() {
		int mode = YardPlanJobDomain.getInstance().getBlockViewModeByBlockPlan();
		
		if(mode == 1) {
			YardBlockViewModeHandler blockViewModeHandler = new YardBlockViewModeHandler(this);
			blockViewModeHandler.changeViewDetailMode(YardPlanJobDomain.getInstance().getBlockViewModeSingle());
		} else {
			//re-inquiry
			YardPlanDataHandler inquiryHandler = new YardPlanDataHandler();
			inquiryHandler.yardCodeDataInitialize();		
			
			//re-sync
			YardDataSyncJobHandlerImpl handler = new YardDataSyncJobHandlerImpl();
			handler.syncYardData();
		}
	}
	
	/**
	 * The timer's thread starts when the view is created, and dispose cancels it.
	 */
	Timer timer = new Timer();
	class YardBlockMachinePositionSyncTask extends TimerTask {
		public void run() {
		    try {
		    	// The task skips work when the workbench is not running; otherwise it moves the
		    	// three syncs onto the display thread and runs them there in order.
		    	if ( !PlatformUI.isWorkbenchRunning() ) return;
		    	PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
		    		public void run() {
				    	yardMachPosHandler.jobOrderSummaryDataSync();
		    			yardMachPosHandler.machinePositionDataSync();
		    			yardMachPosHandler.groupingFactorDataSync();
		    		}
		    	});
		    }
		    catch (Exception e) {
		    	LogWriter.errorTracking(this.getClass(), e.getMessage());
		    }
		}
	}
	
	/**
	 * Created lazily, so callers never receive null.
	 */
	public ArrayList<YardPlanAreaFigure> getPlanAreaAry() {
		if(planAreaAry == null) {
			planAreaAry = new ArrayList<YardPlanAreaFigure>();			
		}
		return planAreaAry;
	}
	
	public void setPlanAreaAry(ArrayList<YardPlanAreaFigure> planAreaAry) {
		this.planAreaAry = planAreaAry;
	}
	
    private MouseWheelListener wheelListener = new MouseWheelListener() {
    	
		// With no modifier key, each wheel unit moves the view 15 pixels; a count of 3 moves the
		// origin up by 45. A move that would go above the top leaves the origin where it is.
		public void mouseScrolled(MouseEvent e) {
			if(e.stateMask == 0){
				if (sComp.getOrigin().y - (e.count * 15) >= 0){
					sComp.setOrigin(sComp.getOrigin().x, sComp.getOrigin().y - (e.count * 15));	
				}else{
					sComp.setOrigin(sComp.getOrigin().x, sComp.getOrigin().y );
				}
				
				drawHandler.getYardPlanCanvas().getFCanvas().redraw();				
			}else if (e.stateMask == SWT.CTRL){
				final String rateArray[] = {"50","75","100","125","150","200"};
				String zoomRate = "";
				int zoomlevel = JobEventDomain.getInstance().getZoomIndex();
				boolean isChg = false;
				if(e.count == 3){
					if(zoomlevel < (rateArray.length-1)){
						zoomRate =  rateArray[zoomlevel +1];	
						zah.getComboZoom().select(zoomlevel +1);
						isChg = true;
					}
				}else if (e.count == -3){
					if(zoomlevel >= 1){
						zoomRate =  rateArray[zoomlevel -1];
						zah.getComboZoom().select(zoomlevel -1);
						isChg = true;
					}
				}
				// The shared rate, the field, the canvas scale and the scroll size change only
				// when a step actually happened.
				if (isChg){
					JobEventDomain.getInstance().setZoomRate(zoomRate);
					zoom = Double.parseDouble(zoomRate);
					setZoom(zoom);
					getCanvas().zoom(zoom / 100d);
					resizeWindow();					
				}								
			}
		}

	};		
	
}
