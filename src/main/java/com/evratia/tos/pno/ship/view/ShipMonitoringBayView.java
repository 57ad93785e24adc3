/*
 * Shows one hatch of the active vessel as a bay drawing, with a quay job-order table drawn onto
 * the bay canvas beneath it, and keeps both in step with live data. createPartControl reads the
 * vessel profile, draws the bay through VesselMonitoringDrawHandler, places and fills the table,
 * adds the toolbar, presses the current hatch's bay number and registers the view in the workbench
 * ship view map. Broadcasts of ship plans, ship data and quay orders are run on the UI thread with
 * syncExec. Ship data redraws cells found through figureMap, while quay orders are merged into
 * ordersList, sorted and written back to the table. Table row i always shows ordersList element i,
 * and the mouse handlers rely on that match.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.action.PrintHandler;
import com.evratia.action.menu.CellBackColorModeHandler;
import com.evratia.action.menu.VesselZoomHandler;
import com.evratia.action.menu.ship.ThroughCargoModeHandler;
import com.evratia.action.menu.ship.YardInContainerActionHandler;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.Activator;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.data.ship.BayViewDataSyncHandlerImpl;
import com.evratia.tos.app.sync.data.ship.ShipDataSyncHandler;
import com.evratia.tos.app.sync.data.ship.ShipDataSynchronizable;
import com.evratia.tos.app.sync.refresh.broadcastable.QuayOrderRefreshable;
import com.evratia.tos.app.sync.refresh.broadcastable.ShipPlanRefreshable;
import com.evratia.tos.app.sync.view.ContainerSelectionDisplayHandler;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.app.ui.common.CommonCompositeHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.ship.model.ShipJobQuantityDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.tlc.control.QuayOrderControl;
import com.evratia.tos.dto.tlc.model.QuayOrderDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.pno.common.model.GeneralVesselnfoDomain;
import com.evratia.tos.pno.common.model.VesselZoomEventDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.ship.logic.ShipPlanDataHandler;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.monitoring.event.ShipMonitoringOptionHandler;
import com.evratia.tos.pno.ship.monitoring.figure.ShipJobChartFigure;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselProfileVo;
import com.evratia.tos.pno.ship.stowage.VesselMonitoringDrawHandler;
import com.evratia.tos.pno.ship.stowage.event.plan.SelectCellHandler;
import com.evratia.tos.pno.ship.stowage.figure.BayFigure;
import com.evratia.tos.pno.ship.stowage.figure.BayNoFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.DeckHoldFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobBayFigure;
import com.evratia.tos.pno.yard.logic.JobManagerSubMenuHandler;
import com.evratia.util.CommonUtil;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseWheelListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.part.ViewPart;

/**
 * Implements the three refresh interfaces so that broadcast code can push ship plan, quay order
 * and ship data changes into an open view.
 */
public class ShipMonitoringBayView extends ViewPart implements ShipPlanRefreshable, QuayOrderRefreshable,ShipDataSynchronizable {

	/**
	 * The same literal is passed directly to the draw handler and the toolbar handlers further
	 * down.
	 */
	public static final String ID = "com.evratia.tos.pno.ship.view.ShipMonitoringBayView";
	private Composite parent;
	private ScrolledComposite sc;
	private Composite top;
	private VesselMonitoringDrawHandler drawBay; //  Bay View Draw
	private VesselProfileVo profileVo; 
	/**
	 * Zoom as a percentage; every size is scaled by zoom / 100, so 150.0 gives a factor of 1.5.
	 */
	public double zoom = 100.00;
	
	/**
	 * Unzoomed minimum size of the scrolled content; drawBayView raises windowHeight to the bay
	 * height plus tableHeight when that is larger.
	 */
	private int windowWidth = 285;
	private int windowHeight =  450; // minimum bay view height ==> plus table height
	
	/**
	 * Display flags and colour mode index kept for callers through the public accessors below.
	 */
	private boolean otCheck = false;
	private boolean weightCheck = false;
	private int backColorModeIndex = 0; // default. invisible

	/**
	 * Cell figures keyed by figure name, filled by setFigureMap after drawing and read by syncView
	 * and redrawSelectTable; duplicate names keep the last figure.
	 */
	private HashMap<String, CellFigure> figureMap; // 전체 Cell Figure 관리 
	/**
	 * Job chart figures keyed by the extJob of the job bay that contains them.
	 */
	private HashMap<String, ShipJobChartFigure> chartFigureMap; // 전체 Job Chart 관리 
	/**
	 * Assigned once from WorkbenchDomain by getViewKey, so registration and removal in dispose use
	 * the same key.
	 */
	private String viewKey;
	private Display display;
	/**
	 * "D" (discharge) or "L" (load), copied in drawBayView; it selects toolbar actions and filters
	 * incoming quay orders and redraws.
	 */
	private String disOrLoad = "";
	/**
	 * Job bay code of the drawn hatch, sent with the order query and used to filter broadcast
	 * orders.
	 */
	private String extJob = "0";
	/**
	 * Crane of the drawn bay, taken from the draw handler; only plans and orders on this crane are
	 * applied.
	 */
	private String craneNo = "";
	/**
	 * Timestamp in yyyyMMddHHmmss form of the last quay order sync; syncQuayDisplay measures the
	 * gap from it.
	 */
	private String prevDate = "";       //직전 Data 갱신시간
	/**
	 * Unzoomed pixel height of the job table; resizeWindow adds 20 before scaling.
	 */
	private int tableHeight = 200;
	private Table table;
	/**
	 * Orders shown in the table, in the same order as its rows; row indexes from the table are
	 * used directly as list indexes.
	 */
	private ArrayList<QuayOrderDomain> ordersList;
	private Action jobTableAction;
	private Action shipDataReInquiryAction;
	private CommonBayViewOpenHandler hndr;

	/**
	 * Fixed column positions, which must match the order of getColumnTitleName, createGridColumn
	 * and updateTableItem: 2 holds the container number, 18 the stowage and 29 the raw tandem row.
	 */
	private static final int INDEX_OF_CONTNO = 2;
	private static final int INDEX_OF_STOWAGE = 18;
	private static final int INDEX_OF_TANDEMROW = 29;

	/**
	 * Order matters: the profile must be read before drawBayView looks up hatch info in it, and
	 * prevDate is seeded so that the first quay sync measures its gap from view creation.
	 */
	public void createPartControl(Composite parent) {
		this.parent = parent;
		display = parent.getDisplay();
		readVesselProfile();
		prevDate = DateTimeUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
		
		// top is the content of the scrolled composite; both margins are zero so the bay starts at
		// the corner.
		sc = new ScrolledComposite (parent, SWT.H_SCROLL | SWT.V_SCROLL);
		top = new Composite(sc,SWT.NONE);
		top.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		top.setLayout(layout);
		
		ControlListener controlListener = new ControlListener() {
    		public void controlMoved(ControlEvent e) {
        	}
        	public void controlResized(ControlEvent e) {
        		 // Places the table right under the scaled bay and stretches it over the rest of
        		 // top's height. Example: bayHeightSize 410 and zoom 150 give bayH (410 - 10) *
        		 // 1.5 = 600; with top 800 high the table is 200 high.
        		 int bayW = (int)(drawBay.getBayCanvas().bayWidthSize * (zoom / 100));
        		 int bayH = (int)((drawBay.getBayCanvas().bayHeightSize - 10) * (zoom / 100));
        		 int tableH = top.getBounds().height - bayH;
        		 table.setBounds(0, bayH, bayW, tableH);
        	}
		};
		top.addControlListener(controlListener); //Resize Event to Tab
		// Without an active vessel nothing is drawn and drawBay stays null. The view then stops
		// here, before the toolbar and the bay number lookup.
		if ( VesselCache.getActiveVessel().equals("") ) {
			MessageHandler.openMessage("WS006"); 
			return;
		} else {
			drawBayView();
		}	
		
		// Runs after drawing, because it may apply a stored zoom to the drawn canvas and resize
		// the table.
		setScrollViewSize();
		// Runs after drawing: the Print action needs the bay view figure, and the groups added
		// depend on disOrLoad.
		initializeToolBar();
		
		// Hatch NO. --> Stack NO. 설정 
		BayNoFigure bayNo = null;
		
		// Looks for the first BayNoFigure whose name contains the current hatch number as a
		// substring; the inner break ends the child scan and the outer check ends the bay scan.
		// The match is then pressed through the bay view mouse event, as a click would do.
		for( BayFigure bayFigure : (List<BayFigure>)drawBay.getJobBay().getChildren() ) {
			for( IFigure figure : (List<IFigure>)bayFigure.getChildren() ) {
				if( figure instanceof BayNoFigure ) {
					BayNoFigure bayNoFigure = (BayNoFigure)figure;
					if(bayNoFigure.getName().contains(GeneralVesselnfoDomain.getInstance().getHatchNo())){
						bayNo = bayNoFigure;
						break;
					}
				}
			}
			if( bayNo != null ) {
				break;
			}
		}
		
		if( bayNo != null ) {
			drawBay.getBayCanvas().getBayViewMouseEvent().pressBayNo(bayNo);
		}
		
		// register this view in the ship view map
		WorkbenchDomain workBench = WorkbenchDomain.getInstance();
		// Registered only after a successful draw; dispose removes it under the same lazily
		// assigned key.
		workBench.getShipViewMap().put(getViewKey(), this);
	}
	
	@Override
	public void dispose() {
		// References are dropped before unregistering; getViewKey still returns the key already
		// assigned, so the right entry is removed.
		drawBay = null;
		profileVo = null;
		figureMap = null;
		chartFigureMap = null;
		ordersList = null;
		WorkbenchDomain workBench = WorkbenchDomain.getInstance();
		workBench.getShipViewMap().remove(getViewKey());
		
		super.dispose();
	}
	
	@Override
	public void broadcast_ShipPlan(ArrayList<ShipPlanDomain> shipPlanList) {
		// Shallow copy, so the caller can change its own list while the UI thread iterates this
		// one.
		final ArrayList<ShipPlanDomain> aryData = (ArrayList<ShipPlanDomain>) shipPlanList.clone();
		try {
			// syncExec blocks the broadcasting thread until the UI thread has run the check. At
			// most one chart refresh happens per broadcast, on the first plan with status "C" for
			// this view's crane.
			top.getDisplay().syncExec(new Runnable() {
				public void run() {
					for( ShipPlanDomain shipPlan : aryData ) {
						if( "C".equals(shipPlan.getPlanStatus()) &&
								craneNo.equals(shipPlan.getActu_gcno()) ) {
							drawBay.refreshJobChartStatus(craneNo);
							break;
						}
					}
				}
			});
			
		} catch(Exception e) {
			LogWriter.errorTracking(getClass(), "ShipMonitoringBayView Sync Error", e.fillInStackTrace());			
		}
	}
	
	/**
	 * Runs syncView on the UI thread; failures are logged and the caller's map is left as it is.
	 */
	public void syncDisplay(final HashMap<String, HashMap<String, ShipPlanDomain>> data) {
		try {
			top.getDisplay().syncExec(new Runnable() {
				public void run() {
					syncView(data);
				}
			});
			
		} catch(Exception e) {
			LogWriter.errorTracking(getClass(), "ShipMonitoringBay View Sync Error", e.fillInStackTrace());			
		}
	}
	
	@Override
	public void syncDisplay(final HashMap<String, HashMap<String, ShipPlanDomain>> data, final HashMap<String, ShipJobQuantityDomain> jobQty ) {
			try {
				top.getDisplay().syncExec(new Runnable() {						
					public void run() {
						syncView(data);
					}
				});
				
			} catch(Exception e) {
				LogWriter.errorTracking(getClass(), "ShipMonitoringBay View Sync Error", e.fillInStackTrace());
			} finally {
				data.clear();
			}
	}
	
	/**
	 * Redraws the cells in both the "D" and the "L" maps when the view mode is either "D" or "L".
	 * Any other mode, such as the initial empty string, redraws nothing. A missing or empty map is
	 * skipped.
	 */
	public void syncView(HashMap<String, HashMap<String, ShipPlanDomain>> data) {
		ShipDataSyncHandler syncHndr = new ShipDataSyncHandler();
		HashMap<String, ShipPlanDomain> disAry = data.get("D");
		if( "L".equals(disOrLoad) ) {
			if( disAry != null && !disAry.isEmpty() ) {
				ShipDataSyncHandler.redrawCell(getFigureMap(), disAry);
			}
		}else if( "D".equals(disOrLoad) ){
			if( disAry != null && !disAry.isEmpty() ) {
				ShipDataSyncHandler.redrawCell(getFigureMap(), disAry);
			}
		}
		HashMap<String, ShipPlanDomain> loadAry = data.get("L");
		if( "L".equals(disOrLoad) ) {
			if( loadAry != null && !loadAry.isEmpty() ) {
				ShipDataSyncHandler.redrawCell(getFigureMap(), loadAry);
			}
		}else if( "D".equals(disOrLoad) ){
			if( loadAry != null && !loadAry.isEmpty() ) {
				ShipDataSyncHandler.redrawCell(getFigureMap(), loadAry);
			}
		}
		disAry = null;
		loadAry = null;
		syncHndr = null;
	}	

	@Override
	public void setFocus() {
	}
	
	/***
	 * 폼이 처음 만들어진 후 또는 실행중 화면을 조절할때 size re - setting
	 */
	public void setScrollViewSize() {
		// Applies the zoom rate shared through VesselZoomEventDomain. "100" leaves the canvas
		// unscaled; "150", for example, becomes zoom 150.0, scales the canvas by 1.5 and resizes
		// the table and scroll area.
		CommonCompositeHandler.setScrollViewSize(sc, top, windowWidth, windowHeight);
		
		 String data = VesselZoomEventDomain.getInstance().getZoomRate();
	     if( !data.equals("100") ) {
	    	 zoom = Double.parseDouble(data);
	    	 getDrawBay().getBayCanvas().zoom(zoom / 100.0);
	    	 resizeWindow();
	     }
	}

	 /**
     * Draws the bay of the current hatch and the job sequence table.
     */
    public void drawBayView() {
		// draw bay images
    	ArrayList hatchNoAry = GeneralVesselnfoDomain.getInstance().getHatchNoAry();
		
    	int xPos = 50;
		int yPos = 0;
		int rectX = 0;
		if (hatchNoAry.size() > 0) {
			String bayNo = GeneralVesselnfoDomain.getInstance().getHatchNo();
			String hatchNo = hatchNoAry.get(0).toString();
			// The hatch info comes from the profile read in readVesselProfile, looked up by the
			// hatch number as a string.
			VesselHatchNoInfoDomain hatchNoInfo = (VesselHatchNoInfoDomain) profileVo.getHatchNoInfo().get(hatchNo);
			
			// Hatch No. 정보 추출
			extJob = hatchNoInfo.getExtJob();
			disOrLoad = GeneralVesselnfoDomain.getInstance().getDisOrLod();
			
			drawBay = new VesselMonitoringDrawHandler(
					top, disOrLoad,
					"com.evratia.tos.pno.ship.view.ShipMonitoringBayView",
					figureMap,
					extJob,
					bayNo
			);
			craneNo = drawBay.getCraneNo();
			
			// Frame of the job bay: one pixel wider than the bay and 200 pixels taller, at the
			// origin.
			Rectangle rect = new Rectangle();
			rect.x = rectX;
			rect.y = yPos;
			rect.width = drawBay.getBayCanvas().bayWidthSize + 1;
			rect.height = drawBay.getBayCanvas().bayHeightSize + 200;
			
			drawBay.setJobBay(rect, hatchNoInfo, disOrLoad);
			
			// A start bay is drawn as a single "F" bay, 20 pixels lower.
			if ( !NullChecker.fixNullString(hatchNoInfo.getStartBayNo()).equals("") ) {
				drawBay.drawSingleBay(hatchNoInfo, xPos, yPos + 20, "F");
			}
			
			// If both middle and end bays exist, two double-bay passes draw "B" and "M" at y 0.
			// Otherwise whichever of the end or middle bay exists is drawn as a single "B" bay, 20
			// pixels lower.
			if ( !NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo()).equals("") 
					&& !NullChecker.fixNullString(hatchNoInfo.getEndBayNo()).equals("")) {
				drawBay.drawDoubleBay(hatchNoInfo, xPos, yPos, "B");
				drawBay.drawDoubleBay(hatchNoInfo, xPos, yPos, "M");
			} else if ( !NullChecker.fixNullString(hatchNoInfo.getEndBayNo()).equals("")) {
				drawBay.drawSingleBay(hatchNoInfo, xPos, yPos + 20, "B");
			} else if ( !NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo()).equals("")) {
				drawBay.drawSingleBay(hatchNoInfo, xPos, yPos + 20, "B");
			}
			drawBay.addBayView();
			
			hatchNoInfo = null;
			
			// Job Sequence Table 
			drawSequenceTable(rect);
			
			hatchNoAry = null;
			drawBay.getBayCanvas().getCanvas().addMouseWheelListener(wheelListener);
			
			// Example: bay height 500 with tableHeight 200 raises the height to 700; a bay height
			// of 200 leaves it at the minimum of 450.
			this.windowHeight = Math.max(this.windowHeight, drawBay.getBayCanvas().bayHeightSize +  tableHeight);
			// Clears the shared hatch list once it has been used for this view.
			GeneralVesselnfoDomain.getInstance().setHatchNoAry(null);
			// Data Refresh 에 필요한 정보를 처리한 Map은 초기화 한다.
			drawBay.releaseDataMap(); 
			
			// OOG Slot 삭제 후 변수 초기화
			SelectCellHandler.drawOverSlot(PlanJobDomain.getInstance().getOogCellAry());
			// The shared OOG cell list is drawn once and then cleared so it is not drawn again.
			PlanJobDomain.getInstance().setOogCellAry(null);
			
			// Filled only after every draw step, so the maps hold the final figures.
			setFigureMap();
			CommonTableHandler.writeStatusLineMessage(table, getViewSite());
		}
	}
	
	/*
	 * draw Figure 에서 figureMap 에 셀 저장.
	 */
	 private void setFigureMap() {
		// Walks bay view, then job bays, then bays, then deck/hold figures, then cells. Cells are
		// keyed by name. Chart figures found directly under a bay are keyed by the extJob of their
		// job bay.
		List<Figure> list = drawBay.getBayCanvas().getBayview().getChildren();
		for(Figure job : list) {
			if(job instanceof JobBayFigure) {
				List<Figure> bayList = job.getChildren();
				for(Figure bay : bayList) {
					if(bay instanceof BayFigure) {
						List<Figure> bayChildList = bay.getChildren();
						for(Figure dh : bayChildList) {
							if(dh instanceof DeckHoldFigure) {
								List<Figure> cellList = dh.getChildren();
								for(Figure cell : cellList) {
									if(cell instanceof CellFigure) {
										getFigureMap().put(((CellFigure)cell).getName(), (CellFigure) cell);
									}
								} cellList = null;
							}
							if(dh instanceof ShipJobChartFigure) {
								getChartFigureMap().put(((JobBayFigure)job).getExtJob(), (ShipJobChartFigure) dh);
							}
						} bayChildList = null;
					}
				} bayList = null;
			}
		} list = null;
	}
	
	/***
	 *  active vessel profile import 
	 */
	public void readVesselProfile() {
		// Must run before drawBayView, which reads hatch info from this profile.
		profileVo = VesselCache.getActiveProfile();
	}
	
	/**
	 * icons to toolbar 
	 */
	private void initializeToolBar() {
		// Each handler receives this view; the monitoring option handler gets an empty id.
		ThroughCargoModeHandler tcHandler = new ThroughCargoModeHandler(this, "com.evratia.tos.pno.ship.view.ShipMonitoringBayView");
		CellBackColorModeHandler cbcoHandler = new CellBackColorModeHandler(this, "com.evratia.tos.pno.ship.view.ShipMonitoringBayView"); 
		VesselZoomHandler zah = new VesselZoomHandler(this, "com.evratia.tos.pno.ship.view.ShipMonitoringBayView");
		ShipMonitoringOptionHandler smMode = new ShipMonitoringOptionHandler(this, "");
		
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		
		// Each Separator names a group, and appendToGroup then puts actions into that group.
		toolBarManager.add(new Separator("Print"));
		toolBarManager.appendToGroup("Print", new PrintHandler(drawBay.getBayCanvas().getBayview(), 0, false));
		
		toolBarManager.add(new Separator("DataInquiry"));
		toolBarManager.appendToGroup("DataInquiry", this.getShipDataReInquiryHandler());

		// The yard bay views are offered only in load mode.
		if ("L".equals(disOrLoad)) {
			YardInContainerActionHandler yicah = new YardInContainerActionHandler();
			toolBarManager.add(new Separator("Open View"));
			toolBarManager.appendToGroup("Open View", yicah.getYardBayView());
			toolBarManager.appendToGroup("Open View", yicah.getYardBayMultiView());
		}
				
		//보기설정
    	toolBarManager.add(new Separator("ViewAction"));
    	toolBarManager.appendToGroup("ViewAction", smMode.getReeferView());                // Reefer 보기
    	toolBarManager.appendToGroup("ViewAction", smMode.getHarzardousView());			   // Hazardous 보기
    	toolBarManager.appendToGroup("ViewAction", smMode.getContainerWeightView());	   //  과적 보기(Container Weight)
    	// The last view action depends on the mode: non-arrival for load, inbound plan for
    	// discharge, and none for any other value.
    	if ("L" .equals(disOrLoad)) {
    		toolBarManager.appendToGroup("ViewAction", smMode.getNonArriveViewView());     // 미입선 보기
    	} else if ("D".equals(disOrLoad)) {
    		toolBarManager.appendToGroup("ViewAction", smMode.getInboundPlanView());       // 반입계획 보기
    	}

		// All three groups are added before they are filled, so their order on the toolbar is
		// Through Cargo, colour, zoom.
		toolBarManager.add(new Separator("Through Cargo"));
		toolBarManager.add(new Separator("ColorOptoion"));
		toolBarManager.add(new Separator("zoom"));
		toolBarManager.appendToGroup("Through Cargo", tcHandler.getThroughCargo());
		toolBarManager.appendToGroup("ColorOptoion", cbcoHandler.getCombo(top));
		toolBarManager.appendToGroup("zoom", zah.getCombo(top));
		
		//Draw된 BayView에 따라 초기 상태 설정 
		if ("D".equals(disOrLoad)) {
			tcHandler.setCheck("OT".equals(PlanJobDomain.getInstance().getClassMode()));
		}else{
			tcHandler.setCheck(true);
		}
	}

	public void resizeWindow(){
		// Example at zoom 150: width 285 becomes 427 and height 700 becomes 1050. The table gets y
		// (bayHeightSize - 10) * 1.5 and height (200 + 20) * 1.5 = 330.
		int zoomedWidth = (int)(windowWidth * (zoom/100));
		int zoomedHeight = (int)(windowHeight * (zoom/100));
		
		table.setBounds(0, 
				(int)((drawBay.getBayCanvas().bayHeightSize - 10) * (zoom / 100)), 
				(int)(drawBay.getBayCanvas().bayWidthSize * (zoom / 100)), 
				(int)((tableHeight + 20) * (zoom / 100))
		);
		sc.setMinSize(zoomedWidth, zoomedHeight);
    }
	
	public VesselMonitoringDrawHandler getDrawBay() {
		return drawBay;
	}
	
	/**
	 * Scrolls the outer composite by 15 pixels per wheel notch, since the canvas itself is not
	 * scrolled.
	 */
	private MouseWheelListener wheelListener = new MouseWheelListener() {
		
		@Override
		public void mouseScrolled(MouseEvent e) {
			// A move that would put the origin above 0 leaves it where it is. Example: origin y 20
			// and count 3 give 20 - 45 < 0, so y stays 20. Count -3 moves y from 20 to 65.
			if( sc.getOrigin().y - (e.count * 15) >= 0 ) {
				sc.setOrigin(sc.getOrigin().x, sc.getOrigin().y - (e.count * 15));
			} else {
				sc.setOrigin(sc.getOrigin().x, sc.getOrigin().y);
			}
			getDrawBay().getBayCanvas().getCanvas().redraw();
			// Tells shared plan state that the view has been scrolled.
			PlanJobDomain.getInstance().setScroll(true);
		}
	};

	public Composite getTop() {
		return top;
	}

	public boolean isOtCheck() {
		return otCheck;
	}

	public void setOtCheck(boolean otCheck) {
		this.otCheck = otCheck;
	}

	public int getBackColorModeIndex() {
		return backColorModeIndex;
	}

	public void setBackColorModeIndex(int backColorModeIndex) {
		this.backColorModeIndex = backColorModeIndex;
	}

	public boolean isWeightCheck() {
		return weightCheck;
	}

	public void setWeightCheck(boolean weightCheck) {
		this.weightCheck = weightCheck;
	}

	/**
	 * Created on first use, so callers never see null before setFigureMap runs.
	 */
	public HashMap<String, CellFigure> getFigureMap() {
		if( figureMap == null ) {
			figureMap = new HashMap<String, CellFigure>(); 
		}
		return figureMap;
	}

	public HashMap<String, ShipJobChartFigure> getChartFigureMap() {
		if( chartFigureMap == null ) {
			chartFigureMap = new HashMap<String, ShipJobChartFigure>(); 
		}
		return chartFigureMap;
	}
	
	public String getViewKey() {
		// A null or empty key triggers a single assignment from the workbench counter.
		if( "".equals(NullChecker.fixNullString(viewKey)) ) {
			WorkbenchDomain workBench = WorkbenchDomain.getInstance();
			viewKey = workBench.getShipKeySetCount();
		}
		return viewKey;
	}

	public String getDisOrLoad() {
		return disOrLoad;
	}
	
	/***
	 * Ship Plan 및 Queue Order 목록을 재조회하는 Button Handler
	 */
	private Action getShipDataReInquiryHandler() {
		// Drops the current order list, requests garbage collection, redraws the cells from
		// freshly queried plans, then reloads the order table; retrieveQuayOrderList assigns a new
		// list.
		shipDataReInquiryAction = new Action("Ship Plan Information Inquiry", org.eclipse.jface.action.IAction.AS_UNSPECIFIED) {
		    @Override
		    public void run() {
		        ordersList = null;
		        Runtime.getRuntime().gc();
		        refreshShipDataReInquiry();
		        retrieveQuayOrderList();
		    }
		};
		
		shipDataReInquiryAction.setText("Ship Plan Information Inquiry");
		shipDataReInquiryAction.setImageDescriptor(com.evratia.tos.app.Activator.getImageDescriptor("icons/yard/icon_refresh.png"));
		return shipDataReInquiryAction;
	}
	
	private void refreshShipDataReInquiry() {
		ShipPlanDataHandler spdh = new ShipPlanDataHandler();
    	HashMap<String, ShipPlanDomain> disMap = new HashMap<String, ShipPlanDomain>();
    	HashMap<String, ShipPlanDomain> loadMap = new HashMap<String, ShipPlanDomain>();
    	
		// One query domain is reused for both calls; only the disload flag changes between them,
		// and "Y" marks the query as a re-inquiry.
		ShipPlanDomain domain = new ShipPlanDomain();
		domain.setVessel(VesselCache.getActiveVessel());
		domain.setVoyage(VesselCache.getActiveVoyage());
		domain.setReInquiry("Y");
		
		domain.setDisload("D");
		disMap = spdh.getShipPlanMap(domain);
		domain.setDisload("L");
		loadMap = spdh.getShipPlanMap(domain);

		if( !disMap.isEmpty() ) {
			// Redraws are applied to the bay view figure directly, not through figureMap.
			BayViewDataSyncHandlerImpl.redrawCell(getDrawBay().getBayCanvas().getBayview(), disMap);
		}
		
		if( !loadMap.isEmpty() ) {
			// The shared load container list is cleared only when load plans were returned, just
			// before they are redrawn.
			PlanJobDomain.getInstance().getLoadContList().clear();
			BayViewDataSyncHandlerImpl.redrawCell(getDrawBay().getBayCanvas().getBayview(), loadMap);
		}
	}
	
	/**
	 * Created in drawSequenceTable and shared with the table's right-click handling.
	 */
	private JobManagerSubMenuHandler subMenuHandler;
	
	private void drawSequenceTable(Rectangle rect) {
		table = new Table(drawBay.getBayCanvas().getCanvas(), SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
		table.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		// The table overlaps the bottom 10 pixels of the bay, the same offset the resize listener
		// and resizeWindow use.
		table.setBounds(rect.x, drawBay.getBayCanvas().bayHeightSize - 10, rect.width, tableHeight);
		// Columns must exist before retrieveQuayOrderList writes all 30 cells of each row.
		createGridColumn(table);
		retrieveQuayOrderList();
		
		subMenuHandler = new JobManagerSubMenuHandler("Quay Job Manager", table);
		
		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseUp(MouseEvent e) {
				// A right click with rows selected passes the orders at the selected row indexes
				// to the menu handler; a right click with nothing selected disables it. Other
				// buttons do nothing here.
				if (table.getSelectionCount() > 0 && table.getItemCount() > 0)
				{
					if (e.button == 3) {
						List<QuayOrderDomain> selectedJobList = new ArrayList<QuayOrderDomain>();
						int[] selectedIndices = table.getSelectionIndices();
						for (int i = 0; i < selectedIndices.length; i++)
						{
							selectedJobList.add(ordersList.get(selectedIndices[i]));
						}
						subMenuHandler.setMenuEnable(selectedJobList, parent);
					}
				} else if (e.button == 3) {
					subMenuHandler.setMenuUnable();
				}
			}
			
			public void mouseDoubleClick(MouseEvent e) {
				
				Point point = new Point(e.x, e.y);
				
		        TableItem item = table.getItem(point);
		        
		        int colIdx = 0;
		        
		        // Finds the column under the pointer. If no cell bounds contain the point, colIdx
		        // stays 0 and the container detail branch is taken.
		        for( int i = 0; item != null && i < table.getColumnCount(); i++ ) {
		        	if( item.getBounds(i).contains(point) ) {
		        		colIdx = i;
		        		break;
		        	}
		        }
		        
				if( item != null	) {
					if( hndr == null ) {
						hndr = new CommonBayViewOpenHandler();
					}
					
					if( colIdx == INDEX_OF_STOWAGE ) {
						// Cells 4, 5, 18 and 3 hold vessel, voyage, stowage and D/L, as written by
						// updateTableItem.
						hndr.openShipBayView(item.getText(4), item.getText(5), item.getText(18), item.getText(3));
					} else if( colIdx == 9 ) {
						// Takes the order at the selected row, which relies on the double click
						// having selected the clicked row.
						QuayOrderDomain quayOrder = ordersList.get(table.getSelectionIndex());
						String[] locAry = item.getText(9).split("-");
						if( locAry.length > 1 ) {
	        				YardBlockDomain ybDomain = YardCache.getYardMap().getBlockByName(locAry[0]);
	        				
	        				// A null or empty second position index becomes 0 and is passed as
	        				// both bounds.
	        				int cpin2 = NullChecker.fixNullStringToZeroInt(quayOrder.getCrntPsnIdxNo2());
	        				
	        				// Discharge rows open the yard bay in plan mode and others in normal
	        				// mode; both pass "0" and the block's row maximum minus one.
	        				if( "D".equals(item.getText(3)) ) {
	        					hndr.openSingleBayViewPlanMode(quayOrder.getCrntPsnIdxNo1(), cpin2, cpin2, "0", Integer.toString(ybDomain.getRowMax() - 1));
	        				} else {
	        					hndr.openSingleBayView(quayOrder.getCrntPsnIdxNo1(), cpin2, cpin2, "0", Integer.toString(ybDomain.getRowMax() - 1));
	        				}
	        				
	        				ContainerSelectionDisplayHandler.selectDisplayMultiSearch(table);
	        			}
					} else {
						// Any other column opens container detail for the container number (2) and
						// D/L (3).
						MessageHandler.openContainerDetail(item.getText(2), item.getText(3));
					}
				}
			} 
		});
	}

	/**
	 * Builds the 30 headers in column order, most from configured title codes and the last five as
	 * literals; the order must stay in step with createGridColumn and updateTableItem.
	 */
	private String[] getColumnTitleName() {
		int idx = 0;
		String[] column = new String[30];
		column[idx++] = "blank";
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("B023").getShortName(); //"Seq."
		
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName(); //"Cont. No."
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T007").getShortName(); //"D/L"
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T076").getShortName(); //"VVD"
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("S002").getShortName(); //"Bay"
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T009").getShortName(); //"Gantry"
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T085").getShortName(); //"Q Name"
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T008").getShortName(); //"Crane"
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C028").getShortName(); //"Location"
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName(); //"Class"
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName(); //"Port"
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C017").getShortName(); //"Operator"
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName(); //"Type"
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName(); //"Size/Type"
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C048").getShortName(); //"Code"
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C009").getShortName(); //"Weight" 
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T001").getShortName(); // "YT"
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("S005").getShortName(); //"Stowage/Direction"
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T051").getShortName(); //"Yard Job Status"
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T063").getShortName(); //"Fore / Aft"
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T077").getShortName(); //"Next Vessel"
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T078").getShortName(); //"Voyage"
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("S019").getShortName(); //"Twin/Tandem"
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T088").getShortName(); //"Estimated Time"
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T087").getShortName(); //"Reefer Code"
		column[idx++] = "ContPoint";
		column[idx++] = "Sequence";
		column[idx++] = "Status";
		column[idx++] = "tandemRow";
		
		return column;
	}

	private void createGridColumn(Table table) {
		String column[] = getColumnTitleName();
		CommonTableHandler.setTableStyle(table);
		CommonTableHandler.addCntrListener(table);
		table.setFont(SWTResourceManager.getFont("Courier New", 8, SWT.NORMAL));
		
		int colIndex = 0;
		
		// Uses one call per header, consuming all 30 titles in order; a width of 0 keeps the
		// column hidden while its text stays readable by index, as INDEX_OF_TANDEMROW does.
		CommonTableHandler.setGridColumn(table, column[colIndex++], 0, SWT.CENTER, false, false);

		CommonTableHandler.setGridColumn(table, column[colIndex++], 44, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 92, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 0, SWT.CENTER, false,false);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 0, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 0, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 0, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 0, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 47, SWT.CENTER, true, true); //Crane
		CommonTableHandler.setGridColumn(table, column[colIndex++], 83, SWT.CENTER, true, true); //Location
		CommonTableHandler.setGridColumn(table, column[colIndex++], 0, SWT.CENTER, false, false); //Class
		CommonTableHandler.setGridColumn(table, column[colIndex++], 47, SWT.CENTER, true, true); //Port Code
		CommonTableHandler.setGridColumn(table, column[colIndex++], 0, SWT.CENTER, false, false); //Operator
		CommonTableHandler.setGridColumn(table, column[colIndex++], 0, SWT.CENTER, false, false); //Type
		CommonTableHandler.setGridColumn(table, column[colIndex++], 44, SWT.CENTER, true, true); //Size/Type
		CommonTableHandler.setGridColumn(table, column[colIndex++], 40, SWT.CENTER, true, true); //Code
		CommonTableHandler.setGridColumn(table, column[colIndex++], 0, SWT.CENTER, false, false); //Weight
		CommonTableHandler.setGridColumn(table, column[colIndex++], 50, SWT.CENTER, true, true);  // YT Code
		CommonTableHandler.setGridColumn(table, column[colIndex++], 64, SWT.CENTER, true, true);  // Stowage/Direction
		
		CommonTableHandler.setGridColumn(table, column[colIndex++], 80, SWT.CENTER, true, true);  // Job Status
		CommonTableHandler.setGridColumn(table, column[colIndex++], 50, SWT.CENTER, true, true);// Fore / Aft
		CommonTableHandler.setGridColumn(table, column[colIndex++], 0, SWT.CENTER, false, false); // Next Vessel
		CommonTableHandler.setGridColumn(table, column[colIndex++], 0, SWT.CENTER, false, false); // Voyage
		CommonTableHandler.setGridColumn(table, column[colIndex++], 0, SWT.CENTER, false, false); // Twin Tandem
		CommonTableHandler.setGridColumn(table, column[colIndex++], 0, SWT.CENTER, false,false); // Extime
		CommonTableHandler.setGridColumn(table, column[colIndex++], 50, SWT.CENTER, true, true); // ReeferCode
		CommonTableHandler.setGridColumn(table, column[colIndex++], 0, SWT.CENTER, false, false); // ContPoint
		CommonTableHandler.setGridColumn(table, column[colIndex++], 0, SWT.CENTER, false, false); // Sequence
		CommonTableHandler.setGridColumn(table, column[colIndex++], 0, SWT.CENTER, false, false); // Status
		CommonTableHandler.setGridColumn(table, column[colIndex++], 0, SWT.CENTER, false, false); // TandemRow
	}
	
	private void retrieveQuayOrderList() {
		// The service is looked up by bean name. Orders are filtered by vessel, voyage, mode and
		// extJob, not by crane.
		QuayOrderControl qoSvr = (QuayOrderControl)ContextFactory.getInstance().ctx.getBean("quayOrderService");
		
		QuayOrderDomain qOrder = new QuayOrderDomain();
		qOrder.setVessel(VesselCache.getActiveVessel());
		qOrder.setVoyage(VesselCache.getActiveVoyage());
		qOrder.setDisload(getDisOrLoad());
		qOrder.setExtjob(extJob);
		
		ordersList = qoSvr.getListQuayOrderForManager(qOrder);
		qOrder = null;
		
		// Rows are rebuilt one per order in list order, so row i matches ordersList element i.
		table.removeAll();
		for (int i = 0; i < ordersList.size(); i++) {
			QuayOrderDomain order = ordersList.get(i);
			TableItem itemData = new TableItem(table, SWT.BORDER);
			updateTableItem(itemData, order, i);
			order = null;
		}
	}
	
	private void updateTableItem(TableItem itemData, QuayOrderDomain order, int index) {
		int colIndex = 0;
		// Stores the list index on the row and writes the 1-based row number into cell 0.
		itemData.setData("index", index);
		itemData.setText(colIndex++, Integer.toString(index + 1));
		
		String tandemRow = "";
		
		String strTwinTandom = NullChecker.fixNullString(order.getTwinTandom());
		String strTandomRow = NullChecker.fixNullString(order.getTandemRow());
		// A null or empty ISO code becomes " ", so substring(0, 1) below always has a character.
		String strContIso = NullChecker.fixNullOrEmpty(order.getContIso(), " ");
		
		// the twin/tandem image shares the column with the plan sequence
		if ( "W".equals(strTwinTandom) && "2".equals(strContIso.substring(0, 1)) ) {
			tandemRow = getTandemRow(index);
			
			if ( tandemRow.equals(strTandomRow) ) {
				itemData.setImage(colIndex, ResourceManager.getPluginImage("icons/ship/twintandem_link.png"));
			} else {
				itemData.setImage(colIndex, ResourceManager.getPluginImage("icons/ship/twin_container1.png"));
			}
		} else if ( "M".equals(strTwinTandom) ) {
			tandemRow = getTandemRow(index);
			
			if ( tandemRow.equals(strTandomRow) ) {
				itemData.setImage(colIndex, ResourceManager.getPluginImage("icons/ship/twintandem_link.png"));
			} else {
				itemData.setImage(colIndex, ResourceManager.getPluginImage("icons/ship/tandem_container1.png"));
			}
		} else {
			itemData.setImage(colIndex, ResourceManager.getPluginImage("icons/ship/general_container.png"));
		}
		
		// Column 1 holds both the type image and the plan sequence.
		itemData.setText(colIndex++, Integer.toString(order.getPlanseq()));
		itemData.setText(colIndex++, order.getContno());
		itemData.setText(colIndex++, order.getDisload());
		itemData.setText(colIndex++, order.getVessel());
		itemData.setText(colIndex++, order.getVoyage());
		// Cells 4 to 6 hold vessel, voyage and crane number. colIndex is advanced only after the
		// optional crane colouring, which is applied when configured with "Y".
		itemData.setText(colIndex, order.getGcno());
		if( ConfigurationFileHandler.getInstance().getTitleDomain("T009").getColorDisplay().equals("Y") ) {
			itemData.setBackground(colIndex, SWTResourceManager.getColor(order.getGcBackground()));
			itemData.setForeground(colIndex, SWTResourceManager.getColor(order.getGcForeground()));
		}
		
		colIndex++;
		itemData.setText(colIndex++, order.getQueuename());
		itemData.setText(colIndex++, order.getRegono());
		// Column 9 shows a status word in place of the location for some statuses; see
		// convertLocation.
		itemData.setText(colIndex++, convertLocation(order.getLocation(), order.getDisload(), order.getYardJobStatus(), order.getYtStatus()));
		itemData.setText(colIndex++, order.getContClass());
		// Port and operator get the same optional colouring, each switched by its own title code.
		itemData.setText(colIndex, order.getDischPort());
		if( ConfigurationFileHandler.getInstance().getTitleDomain("C023").getColorDisplay().equals("Y") ) {
			itemData.setBackground(colIndex, SWTResourceManager.getColor(order.getPortBackground()));
			itemData.setForeground(colIndex, SWTResourceManager.getColor(order.getPortForeground()));
		}
		
		colIndex++;
		itemData.setText(colIndex, order.getOperator());
		if( ConfigurationFileHandler.getInstance().getTitleDomain("C017").getColorDisplay().equals("Y") ) {
			itemData.setBackground(colIndex, SWTResourceManager.getColor(order.getOperBackground()));
			itemData.setForeground(colIndex, SWTResourceManager.getColor(order.getOperForeground()));
		}
		
		colIndex++;
		// Columns 13 and 14 show commodity and type images, and column 15 shows the ISO code.
		CommonTableHandler.setTableItemCommImage(itemData, colIndex++, order.getCommodity(), order.getCommodity());
		CommonTableHandler.setTableItemTypeImage(itemData, colIndex++, order.getContType(), order.getContType());
		
		itemData.setText(colIndex++, order.getContIso());
		
		// The weight is cut to an int, so 12345.9 shows as "12345".
		itemData.setText(colIndex++, Integer.toString((int)order.getWeight()));
		itemData.setText(colIndex++, order.getYardMachine());
		itemData.setText(colIndex++, order.getStowage());
		String strJobStatus = NullChecker.fixNullString(order.getYardJobStatus());
		// An unknown job status leaves the column empty, so later columns keep their place.
		if ("A".equals(strJobStatus)) {
			itemData.setText(colIndex++, "Active");
		} else if ("B".equals(strJobStatus)) {
			itemData.setText(colIndex++, "Bypass");
		} else if ("P".equals(strJobStatus)) {
			itemData.setText(colIndex++, "Processing");
		} else if ("Q".equals(strJobStatus)) {
			itemData.setText(colIndex++, "Inactive");
		} else if ("C".equals(strJobStatus)) {
			itemData.setText(colIndex++, "Completed");
		} else {
			itemData.setText(colIndex++, "");
		}
		
		itemData.setText(colIndex++, convertForeAft(NullChecker.fixNullString(order.getForeAft())));
		itemData.setText(colIndex++, NullChecker.fixNullString(order.getNextVessel()));
		itemData.setText(colIndex++, NullChecker.fixNullString(order.getNextVoyage()));
		itemData.setText(colIndex++, convertTwinTandemCode(strTwinTandom));
		itemData.setText(colIndex++, order.getEstimated());
		itemData.setText(colIndex++, order.getReeferCode());
		itemData.setText(colIndex++, Integer.toString(order.getContPoint()));
		itemData.setText(colIndex++, order.getSequence());
		// The raw status code and tandem row go to hidden columns 28 and 29; getTandemRow reads
		// column 29 of the previous row.
		itemData.setText(colIndex++, strJobStatus);
		itemData.setText(colIndex++, strTandomRow);
		
		// TableItem Coloring by yard job status
		if ("P".equals(strJobStatus)) {
			itemData.setBackground(SWTResourceManager.getColor(170,170,170));
			itemData.setForeground(SWTResourceManager.getColor(255, 255, 255));
		} else if ("B".equals(strJobStatus)) {
			itemData.setBackground(SWTResourceManager.getColor(85,85,85));
			itemData.setForeground(SWTResourceManager.getColor(255, 255, 255));
		} else if ("A".equals(strJobStatus)) {
			itemData.setBackground(null);
			itemData.setForeground(SWTResourceManager.getColor(0, 0, 255));
		} else if ("Q".equals(strJobStatus)) {
			if(!"".equals(NullChecker.fixNullString(order.getRegono()))) {
				itemData.setBackground(null);
				itemData.setForeground(SWTResourceManager.getColor(0, 0, 255));
			} else {
				itemData.setBackground(SWTResourceManager.getColor(255, 255, 255));
				itemData.setForeground(SWTResourceManager.getColor(0, 0, 0));
			}
		} else {
			itemData.setBackground(SWTResourceManager.getColor(255, 255, 255));
			itemData.setForeground(SWTResourceManager.getColor(0, 0, 0));
		}
	}
	
	/**
	 * Any code other than "W" or "M" shows an empty cell.
	 */
	private String convertTwinTandemCode(String code) {
		String result = "";
		if ( "W".equals(code) ) {
			result = "Twin";
		} else if ( "M".equals(code) ) {
			result = "Tandem";
		}
		return result;
	}
	
	/**
	 * Reads the previous row, so it needs that row already written; both fill loops write rows in
	 * ascending order. Row 0 gets "".
	 */
	private String getTandemRow(int idx) {
		String result = "";
		if ( idx > 0 ) {
			TableItem itemData = table.getItem(idx - 1);
			result = itemData.getText(INDEX_OF_TANDEMROW);
		}
		return result;
	}
	
	private String convertForeAft(String foreaft) {
		// Anything other than "A", including an empty value, shows "Fore".
		return "A".equals(foreaft) ? "Aft" : "Fore";
	}
	
	/**
	 * Discharge with YT status "C" shows "On Hold". Load with job status "C" shows "On Chassis",
	 * or "PCompleted" when the YT status is also "C". Every other case keeps the raw location.
	 */
	private String convertLocation(String location, String disload, String jobstatus, String ytstatus) {
		String result = location;
		if ( "D".equals(disload) ) {
			if ( "C".equals(ytstatus) ) {
				result = "On Hold";
			}
		} else if ( "L".equals(disload) ) {
			if ( "C".equals(jobstatus) ) {
				result = "On Chassis";
				if ( "C".equals(ytstatus) ) {
					result = "PCompleted";
				}
			}
		}
		return result;
	}
	
	/**
	 * Mirrors the cell selection on the bay: for each selected cell, every row whose stowage
	 * column equals the cell's stowage is selected. A selected cell with empty stowage selects no
	 * row but still causes a redraw.
	 */
	private void redrawSelectTable() {
		boolean bSel = false;
		table.deselectAll();
		for(Iterator iterator = getFigureMap().keySet().iterator(); iterator.hasNext();){
			String key = (String) iterator.next();
			CellFigure figure = getFigureMap().get(key);
			if( figure.isSelectCell() ) {
				String stowage = NullChecker.fixNullString(figure.getPlanDomain().getStowage()); 
				if( !stowage.equals("") ) {
					int itemCnt = table.getItemCount();
					for( int i=0;i<itemCnt;i++ ) {
						if( stowage.equals(table.getItem(i).getText(INDEX_OF_STOWAGE)) ) {
							table.select(i);
						}
					}
				}
				bSel = true;
			}
			figure = null;
		}
		if(bSel) {
		  table.redraw();
		}
	}
	
	/******************************************* Quay Order Refresh *************************************************/
	@Override
	public void broadcastQuayOrder(ArrayList<QuayOrderDomain> ary, boolean isBusy) {
		// Shallow copy; the finally block clears only this copy, not the caller's list.
		final ArrayList<QuayOrderDomain> aryData = (ArrayList<QuayOrderDomain>) ary.clone();
		try {
			top.getDisplay().syncExec(new Runnable() {
				public void run() {
				    syncQuayDisplay(aryData);
				    redrawSelectTable();
				}
			});
			
		} catch(Exception e1) {
			// If the UI update throws, the table is reloaded from the service on the calling
			// thread.
			retrieveQuayOrderList();
		} finally {
			aryData.clear();
		}
	}
	
	public void syncQuayDisplay(ArrayList<QuayOrderDomain> data) {
		ArrayList<QuayOrderDomain> selections = new ArrayList<QuayOrderDomain>();
		// prevDate is updated before the check, so the next sync measures from this call even when
		// this one reloads.
		String curDate = DateTimeUtil.getDateFormat(new Date(), "yyyyMMddHHmmss");
		long gap = DateTimeUtil.getDateTimeGapLong(prevDate, curDate);
		prevDate = curDate;
		
		//직전 Sync 와의 간격이 5 이상인 경우 재조회한다.
		if(gap >= 5L){
			retrieveQuayOrderList();
			return;
		}
		
		for( QuayOrderDomain qOrder : data ) {
			// Only orders for this view's crane, extJob and mode are merged; rows are matched by
			// container number alone.
			if( craneNo.equals(qOrder.getGcno()) && extJob.equals(qOrder.getExtjob()) && disOrLoad.equals(qOrder.getDisload()) ) {
				int index = findIndexForTable(table, qOrder.getContno());
				String planStatus = NullChecker.nvl(qOrder.getPlanStatus());
				String jobStatus = NullChecker.nvl(qOrder.getYardJobStatus());
				String jobType = NullChecker.nvl(qOrder.getHistType());
				String oldPlanGc = NullChecker.nvl(qOrder.getOldPlanGc());
				String gcNo = NullChecker.nvl(qOrder.getGcno());
				
				if (index == -1) {
					//Order List에 존재하지 않을 경우 완료/삭제 건이 아니면 추가한다.
					if ( ("C".equals(planStatus) && "C".equals(jobStatus)) || "D".equals(jobType) ) {
						continue;
					}
					quayOrderInserted(qOrder, index);
				} else {
					if ( ("C".equals(planStatus) && "C".equals(jobStatus)) || "D".equals(jobType) ) {
						quayOrderDeleted(index);
					} else if (!"".equals(oldPlanGc) && !gcNo.equals(oldPlanGc) && gcNo.equals(craneNo)) {
						//해당 Crane으로 변경된겨웅 table내에 존재하더라도 Order List에서 삭제한다.
						quayOrderDeleted(index);
					} else {
						// Otherwise the listed order is replaced in place. Indexes are looked up
						// again for each order, so earlier removals do not leave stale positions.
						quayOrderUpdated(qOrder, index);
					}
				}
			}
		}
		Collections.sort(ordersList, new Comparator<QuayOrderDomain>() {// 컨테이너(discharge) 컨테이너(Load) 리프레쉬 시 플랜타임 순 정렬
			public int compare(QuayOrderDomain x, QuayOrderDomain y) {			   
				// Sorts by plan date, plan time, sequence padded to three digits, then container
				// number. Padding makes sequence 7 ("007") sort before 12 ("012").
				return (x.getPlanDate() + x.getPlanTime() + CommonUtil.zeroFill(x.getPlanseq(), 3) + x.getContno())
						.compareTo(y.getPlanDate() + y.getPlanTime() + CommonUtil.zeroFill(y.getPlanseq(), 3) + y.getContno());
			}
		});
		
		int i = 0;
		// Resizing the table to the list size drops or adds rows. Every row is then rewritten in
		// sorted order, which keeps row i matched with element i.
		table.setItemCount(ordersList.size());
		// The selection cleared here is restored by redrawSelectTable once broadcastQuayOrder's
		// update has run.
		table.deselectAll();
		
		for (QuayOrderDomain order : ordersList) {
			
			TableItem itemData = table.getItem(i);
			updateTableItem(itemData, order, i);
			i++;
		}
		
		int[] indices = new int[selections.size()];
		for (int i2 = 0; i2 < selections.size(); i2++) {
			int selIndex = findIndex(selections.get(i2));
	    	indices[i2] = selIndex;
		}
		table.select(indices);
	}
	
	/**
	 * Index in ordersList matched by queue name and container no.
	 */
	private int findIndex(QuayOrderDomain order) {
		// Matches on queue name plus container number joined into one string; returns -1 when
		// nothing matches.
		String planDateTime = "";
		for (int i=0; i<ordersList.size(); i++){
			QuayOrderDomain q = ordersList.get(i);
			planDateTime = q.getQueuename() + q.getContno();
			if (planDateTime.compareTo(order.getQueuename() + order.getContno()) == 0) {
				return i;
			}
		}
		return -1;
	}
	private int findIndexForTable(Table table, String searchStr) {
		int result = -1;
		// Searches ordersList, not the table, and returns the first order with the same container
		// number, or -1.
		for (int i=0; i<ordersList.size(); i++){
			QuayOrderDomain dom = ordersList.get(i);
			if (searchStr.equals(dom.getContno())){
				return i;
			}
		}
		return result;
	}
	
	private void quayOrderInserted(QuayOrderDomain order, int index) {
		// Appends the order; syncQuayDisplay sorts the list into place afterwards.
		ordersList.add(order);
	}
	
	private void quayOrderUpdated(QuayOrderDomain order, int index) {
		ordersList.set(index, order);
	}
	
	private void quayOrderDeleted(int index) {
		// Later elements shift down one place; callers look indexes up again for each order.
		ordersList.remove(index);
	}
	
	private int findInsertIndexForTable(QuayOrderDomain order) {
		int rtn = 0;
		int maxOrder = ordersList.size();
		// Returns the first position whose date, time and container key sorts before the given
		// order's key, or 0 when none does.
		for (int j=0; j<maxOrder; j++){
			QuayOrderDomain q = ordersList.get(j);
			String planDateTime = q.getPlanDate() + q.getPlanTime() + q.getContno();
			if (planDateTime.compareTo(order.getPlanDate() + order.getPlanTime() + order.getContno()) < 0) {
				rtn = j;
				break;
			}
			q = null;
		}
		return rtn;
	}
	/******************************************* Quay Order Refresh *************************************************/
}
