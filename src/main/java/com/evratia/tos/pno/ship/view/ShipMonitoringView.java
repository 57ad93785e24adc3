/*
 * Builds and keeps current a ship monitoring view. A top strip holds the vessel side view (left)
 * and the crane working status (right), and a bottom area holds one bay drawing per active crane
 * job, each with a table of that crane's quay orders. createPartControl lays out the widgets.
 * setShipFigureMap then gathers crane figures from the side view, drawBayByHatch draws a bay and a
 * table for each, and setFigureMap indexes the drawn cells by name. Broadcasts keep it current: a
 * ship plan change rebuilds the drawing, a quay order change rewrites table rows, and a job order
 * change repaints single cells. tableMap and ordListMap share keys of the form
 * "gcno,extjob,dislod", and row i of a table always shows element i of the list stored under the
 * same key.
 */
package com.evratia.tos.pno.ship.view;

import com.evratia.action.menu.CellBackColorModeHandler;
import com.evratia.action.menu.VesselZoomHandler;
import com.evratia.action.menu.ship.LegendViewAction;
import com.evratia.action.menu.ship.ThroughCargoModeHandler;
import com.evratia.action.menu.ship.YardInContainerActionHandler;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.Activator;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.app.constants.event.YardEventId;
import com.evratia.tos.app.message.MessageHandler;
import com.evratia.tos.app.sync.data.ship.ShipDataSyncHandler;
import com.evratia.tos.app.sync.refresh.broadcastable.JobOrderRefreshable;
import com.evratia.tos.app.sync.refresh.broadcastable.QuayOrderRefreshable;
import com.evratia.tos.app.sync.refresh.broadcastable.ShipPlanRefreshable;
import com.evratia.tos.app.sync.view.ContainerSelectionDisplayHandler;
import com.evratia.tos.app.ui.common.CommonBayViewOpenHandler;
import com.evratia.tos.app.ui.common.CommonIconHandler;
import com.evratia.tos.app.ui.common.CommonTableHandler;
import com.evratia.tos.dto.ship.model.ShipJobQuantityDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.dto.tlc.control.QuayOrderControl;
import com.evratia.tos.dto.tlc.model.QuayOrderDomain;
import com.evratia.tos.dto.tlc.model.YardOrderDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.pno.common.model.SelectedContainerCollector;
import com.evratia.tos.pno.common.model.VesselZoomEventDomain;
import com.evratia.tos.pno.common.model.WorkbenchDomain;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rcp.widget.TViewPart;
import com.evratia.tos.pno.ship.model.PlanJobDomain;
import com.evratia.tos.pno.ship.monitoring.area.VesselSideViewArea;
import com.evratia.tos.pno.ship.monitoring.area.VesselWorkingStatusArea;
import com.evratia.tos.pno.ship.monitoring.event.ShipMonitoringOptionHandler;
import com.evratia.tos.pno.ship.monitoring.figure.ActuGCNoFigure;
import com.evratia.tos.pno.ship.monitoring.figure.ShipDeckHoldFigure;
import com.evratia.tos.pno.ship.monitoring.figure.ShipJobChartFigure;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselProfileVo;
import com.evratia.tos.pno.ship.stowage.VesselMonitoringDrawHandler;
import com.evratia.tos.pno.ship.stowage.event.plan.SelectCellHandler;
import com.evratia.tos.pno.ship.stowage.figure.BayFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.DeckHoldFigure;
import com.evratia.tos.pno.ship.stowage.figure.HatchClearanceFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobBayFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobQuantityFigure;
import com.evratia.tos.pno.yard.logic.JobManagerSubMenuHandler;
import com.evratia.util.CommonUtil;
import com.evratia.util.NullChecker;
import com.evratia.util.log.LogWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ControlContribution;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseWheelListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Sash;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Ship Monitoring View Class
 */

public class ShipMonitoringView extends TViewPart implements ShipPlanRefreshable, QuayOrderRefreshable, JobOrderRefreshable{
	/**
	 * View identifier; it is also handed to the side view, status area, draw handler and toolbar
	 * handlers so they can tell which view they serve.
	 */
	public static final String ID = "com.evratia.tos.pno.ship.view.ShipMonitoringView";
	private Composite top;
	private ScrolledComposite scBase;
	private Composite base;
	private Composite leftComposite;
	private Composite rightComposite;
	private final int sideWidth = 800;
	/**
	 * Initial distance in pixels of the horizontal sash from the top, so the upper strip starts
	 * 230 pixels tall.
	 */
	private final int sideHeight = 230;
	/**
	 * 0 = Total, 1 = Completed, 2 = Remained, in the order the summary combo adds its items; kept
	 * here so each side view refresh in syncDisplay reuses the chosen summary.
	 */
	private int selectIdx = 0; //COMBO 선택 index.
	/**
	 * Space-separated list that setShipFigureMap builds by appending dis/load code plus hatch
	 * number per crane, e.g. "D" and "03" give "D03 "; it must be cleared before a rebuild because
	 * the builder only appends.
	 */
	private String jobHatchNo = "";
	private VesselSideViewArea vesselSideViewArea;
	private VesselWorkingStatusArea vesselWorkingStatusArea;
	/**
	 * Crane figures keyed by extjob; created as a TreeMap, so keys come out in ascending string
	 * order, which sets the left-to-right order of bays in drawBayByHatch.
	 */
	private Map<String, ActuGCNoFigure> gcFigureMap;
	/**
	 * Deck/hold summary figures of the side view, keyed by queue name.
	 */
	private Map<String, ShipDeckHoldFigure> dhFigureMap;
	private Composite bottomComposite;
	private ScrolledComposite scBottom;
	private Composite bottom;
	private VesselProfileVo profileVo;
	private VesselMonitoringDrawHandler drawBay;
	/**
	 * Every cell figure of the bottom drawing keyed by cell name; a name that occurs in more than
	 * one bay keeps only the cell registered last.
	 */
	private HashMap<String, CellFigure> figureMap;
	/**
	 * Cells that sit in a job bay of view type "D"; lodFigureMap below holds those of view type
	 * "L".
	 */
	private HashMap<String, CellFigure> disFigureMap;
	private HashMap<String, CellFigure> lodFigureMap;
	/**
	 * Job chart figures keyed by the extjob of their enclosing job bay; refreshed in place by
	 * syncDisplay when no rebuild is needed.
	 */
	private HashMap<String, ShipJobChartFigure> chartFigureMap;
	private HashMap<String, JobQuantityFigure> jobQtyMap;
	private HashMap<String, HatchClearanceFigure> clearanceMap;
	
	//zoom값을 저장하는 변수
	public double zoom=100;
	/**
	 * Zoom at the previous resize, so resizeWindow can rescale table x positions relative to the
	 * last scale, not the original one.
	 */
	private double preZoom=100;
	
	/**
	 * Minimum content size of the inner scroll area; drawBayByHatch widens it to fit the drawn
	 * bays but never below 1180.
	 */
	private int windowWidth = 1180;
	private int windowHeight = 300;
	/**
	 * Minimum height of the outer scroll area, and the height budget from which each table's
	 * height is derived.
	 */
	private final int fixedHeight = 1000;
	/**
	 * Quoted, comma-separated extjob list handed to the draw handler; e.g. crane jobs A1 and B2
	 * give " 'A1' ,'B2' ", and with no crane it ends up as "".
	 */
	private String extjobInQry = "";
	/**
	 * Side read from the side view after it is drawn; "S" reverses the bay order in
	 * drawBayByHatch.
	 */
	private String berthingSide = "";
	private final String disOrLoad = "L";
	
	//Option Check and mode check
	private boolean otCheck = false;
	/**
	 * Set by the option handlers through the setters below and read back through the getters.
	 */
	private boolean weightCheck = false;
	private int backColorModeIndex = 0; //Cell 색상 변경 모드
	private String viewKey; //Ship Monitoring View Key
	/**
	 * The table layout puts the container number at column 2; INDEX_OF_CONTNO+27 also reaches
	 * column 29, which holds the tandem row.
	 */
	private static final int INDEX_OF_CONTNO = 2; //Sequence Table index for Container No
	/**
	 * Column 18 holds the stowage; double-click and row reselection both match on it.
	 */
	private static final int INDEX_OF_STOWAGE = 18; //Sequence Table index for stowage 
	/**
	 * Together with a 60 pixel allowance, subtracted from fixedHeight when sizing each sequence
	 * table.
	 */
	private final int tableHeight = 200;
	/**
	 * Tables keyed "gcno,extjob,dislod"; the same key holds the row data in ordListMap, and the
	 * two must move together or row indexes stop matching list indexes.
	 */
	private Map<String, Table> tableMap;
	private Map<String, ArrayList<QuayOrderDomain>> ordListMap;
	/**
	 * Created on the first double-click in a table and reused afterwards.
	 */
	private CommonBayViewOpenHandler hndr;
	/**
	 * Last list fetched for any table; fetching for several tables overwrites it, so it holds
	 * whichever list was fetched most recently.
	 */
	private ArrayList<QuayOrderDomain> quayOrderDomainList;
	/**
	 * A single worker thread, so queued quay order broadcasts run one after another in arrival
	 * order and their service calls stay off the UI thread.
	 */
	private final Executor syncExecutor = Executors.newSingleThreadExecutor();
	/**
	 * Kept so the re-inquiry action can run the through-cargo action again after redrawing.
	 */
	private Action thruAction;
	
	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 * @wbp.parser.entryPoint
	 */
	@Override
	public void createPartControl(Composite parent) {
		// Without an active VVD nothing is built: no widgets, no toolbar, and the view is not
		// registered in the workbench's ship view map.
		if(VesselCache.getActiveVvd() == null){
			return;
		}
		top = parent;
		// The same GridLayout instance is later given to bottomComposite, so both use the 2-pixel
		// margins set here.
		GridLayout layout = new GridLayout();
		layout.marginHeight = 2;
		layout.marginWidth = 2;
		parent.setLayout(layout);
		
		// The outer scroll area carries the whole view; its content and minimum size are set in
		// setScrollViewSize once drawing is done.
		scBase = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
		scBase.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		base = new Composite(scBase, SWT.NONE);
		base.setLayout(new FormLayout());
		
		// Horizontal sash between the upper strip and the bay area; both are attached to it, so
		// moving it resizes both.
		final Sash sashBase = new Sash(base, SWT.HORIZONTAL);
		
		sashBase.setBackground(SWTResourceManager.getColor(255, 255, 255));

		final FormData fd_sashBase = new FormData();
		fd_sashBase.top = new FormAttachment(0, sideHeight);
		fd_sashBase.left = new FormAttachment(0, 0);
		fd_sashBase.right = new FormAttachment(100);
		sashBase.setLayoutData(fd_sashBase);
		// Moves the sash to the dragged y position with no lower limit and lays the parent out
		// again so the attached composites follow.
		sashBase.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event e) {
				int iY = e.y;
				fd_sashBase.top = new FormAttachment(0, iY);
				sashBase.getParent().layout();
			}
		});
		
		// Upper strip, stretched from the top edge down to the horizontal sash.
		final Composite topComposite = new Composite(base, SWT.NONE);
		topComposite.setLayout(new FormLayout());
		
		topComposite.setBackground(SWTResourceManager.getColor(255, 255, 255));
		
		final FormData fd_topComposite = new FormData();
		fd_topComposite.top = new FormAttachment(0, 0);
		fd_topComposite.bottom = new FormAttachment(sashBase, 0);
		fd_topComposite.left = new FormAttachment(0,0);
		fd_topComposite.right = new FormAttachment(100);
		topComposite.setLayoutData(fd_topComposite);
		
		// Vertical sash between the side view and the working status area.
		final Sash sashTop = new Sash(topComposite, SWT.VERTICAL);
		
		sashTop.setBackground(SWTResourceManager.getColor(255, 255, 255));
		
		final FormData fd_sashTop = new FormData();
		fd_sashTop.top = new FormAttachment(0, 0);
		fd_sashTop.bottom = new FormAttachment(100, 0);
		// Starts 820 pixels from the left edge of the upper strip.
		fd_sashTop.left = new FormAttachment(0, 800+20);
		sashTop.setLayoutData(fd_sashTop);
		sashTop.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event e) {
				int iX = e.x;
				// Keeps the left pane at least 500 pixels wide: a drag to x = 300 places the sash
				// at 500.
				if(e.x < 500){
					iX = 500;
				}
				
				fd_sashTop.left = new FormAttachment(0, iX);
				sashTop.getParent().layout();
			}
		});
		
		// Left pane, stretched from the left edge to the vertical sash; it hosts the vessel side
		// view.
		leftComposite = new Composite(topComposite,SWT.BORDER);
		leftComposite.setLayout(new GridLayout());
		
		leftComposite.setBackground(SWTResourceManager.getColor(255, 255, 255));
		
		leftComposite.setBounds(0,0,800,230);
		final FormData fd_leftComposite = new FormData();
		fd_leftComposite.top = new FormAttachment(0, 0);
		fd_leftComposite.bottom = new FormAttachment(100, 0); 
		fd_leftComposite.left = new FormAttachment(0, 0);
		fd_leftComposite.right = new FormAttachment(sashTop, 0); 
		leftComposite.setLayoutData(fd_leftComposite);
		
		// Right pane, from the vertical sash to the right edge; it hosts the working status area.
		rightComposite = new Composite(topComposite, SWT.BORDER);
		rightComposite.setLayout(new GridLayout());

		rightComposite.setBackground(SWTResourceManager.getColor(255, 255, 255));
		
		rightComposite.setBounds(0,0,800,230);
		final FormData fd_rightComposite = new FormData();
		fd_rightComposite.top = new FormAttachment(0, 0);
		fd_rightComposite.bottom = new FormAttachment(100, 0); 
		fd_rightComposite.left = new FormAttachment(sashTop, 0); 
		fd_rightComposite.right = new FormAttachment(100, 0);
		rightComposite.setLayoutData(fd_rightComposite);
		
		// Bay area below the horizontal sash; its own scroll area lets the bay drawing and tables
		// scroll apart from the upper strip.
		bottomComposite = new Composite(base, SWT.BORDER);
		bottomComposite.setLayout(layout);
		bottomComposite.setBackground(SWTResourceManager.getColor(255, 255, 255));
				
		final FormData fd_bottomComposite = new FormData();
		fd_bottomComposite.top = new FormAttachment(sashBase, 0);
		fd_bottomComposite.bottom = new FormAttachment(100, 0); 
		fd_bottomComposite.left = new FormAttachment(0, 0); 
		fd_bottomComposite.right = new FormAttachment(100, 0); 
		bottomComposite.setLayoutData(fd_bottomComposite);
		scBottom = new ScrolledComposite(bottomComposite, SWT.H_SCROLL | SWT.V_SCROLL);
		scBottom.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		// Parent of the bay canvas created in drawBayByHatch.
		bottom = new Composite(scBottom, SWT.NONE);
		bottom.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout gl_layout = new GridLayout();
		gl_layout.marginHeight = 0;
		gl_layout.marginWidth = 0;
		bottom.setLayout(gl_layout);
		
		// With no active vessel a message is shown and no figure is drawn, so drawBay stays null;
		// setScrollViewSize allows for that.
		if (VesselCache.getActiveVessel().equals("")) {
			MessageHandler.openMessage("WS006");
		}else{
			// Order matters: the side view must exist before setShipFigureMap reads its figures,
			// and that method fills gcFigureMap and extjobInQry, which drawBayByHatch needs.
			vesselSideLeftCreator(leftComposite);
			vesselSideRightCreator(rightComposite);
			profileVo = VesselCache.getActiveProfile();
			setShipFigureMap();
			drawBayByHatch();
		}
		
		// Called after drawing because drawBayByHatch widens windowWidth and windowHeight, which
		// become the scroll minimum sizes.
		setScrollViewSize();
		initializeToolBar();
		
		// Registered under this view's key; dispose removes the same key.
		WorkbenchDomain.getInstance().getShipViewMap().put(getViewKey(), this);
	}

	/**
	 * Left Side figure
	 * 
	 * @param left
	 */
	private void vesselSideLeftCreator(Composite left) {
		// berthingSide can only be read after vesselSideCreator has drawn the side view.
		vesselSideViewArea = new VesselSideViewArea(left);
		vesselSideViewArea.initCanvas(ShipMonitoringView.ID);
		vesselSideViewArea.vesselSideCreator();
		berthingSide = vesselSideViewArea.getBerthingSide();
	}
	
	/**
	 * Right side figure
	 * 
	 * @param right
	 */
	private void vesselSideRightCreator(Composite right) {
		vesselWorkingStatusArea = new VesselWorkingStatusArea(right);
		vesselWorkingStatusArea.workingStatusCreate(ShipMonitoringView.ID);
	}

	@Override
	public void dispose() {
		// Drops figure and data references and empties the table and order maps before
		// unregistering the view key.
		profileVo = null;
		figureMap = null;
		disFigureMap = null;
		lodFigureMap = null;
		gcFigureMap = null;
		dhFigureMap = null;
		if(tableMap != null){
			tableMap.clear();
			tableMap = null;
		}
		if(ordListMap != null){
			ordListMap.clear();
			ordListMap = null;
		}
		
		vesselSideViewArea = null;
		vesselWorkingStatusArea = null;
		
		// If createPartControl returned early, no key was ever set, so getViewKey creates a fresh
		// one here and the remove finds no entry.
		WorkbenchDomain.getInstance().getShipViewMap().remove(getViewKey());
		super.dispose();
	}

	/**
	 * Scroll View Size Setting
	 */
	public void setScrollViewSize() {
		// Inner scroll area: its content grows to fill the viewport but never goes below
		// windowWidth x windowHeight, beyond which scroll bars appear.
		scBottom.setContent(bottom);
		scBottom.setMinSize(windowWidth,windowHeight);
		scBottom.setExpandHorizontal(true);
		scBottom.setExpandVertical(true);
		if(scBottom.getVerticalBar() != null){
			scBottom.getVerticalBar().setIncrement(100);
			scBottom.getVerticalBar().setPageIncrement(100);
		}
		if(scBottom.getHorizontalBar() != null){
			scBottom.getHorizontalBar().setIncrement(150);
			scBottom.getHorizontalBar().setPageIncrement(150);
		}
		// The outer area uses fixedHeight as its minimum height, so the upper strip plus the bay
		// area scroll as one block below 1000 pixels.
		scBase.setContent(base);
		scBase.setMinSize(windowWidth, fixedHeight);
		scBase.setExpandHorizontal(true);
		scBase.setExpandVertical(true);
		if(scBase.getVerticalBar() != null){
			scBase.getVerticalBar().setIncrement(100);
			scBase.getVerticalBar().setPageIncrement(100);
		}
		if(scBase.getHorizontalBar() != null){
			scBase.getHorizontalBar().setIncrement(100);
			scBase.getHorizontalBar().setPageIncrement(100);
		}
		
		// Reapplies the zoom rate shared through VesselZoomEventDomain, e.g. "150" gives zoom 150,
		// a canvas scale of 1.5 and a resize; at "100" or with no drawing nothing changes.
		String data = VesselZoomEventDomain.getInstance().getZoomRate();
		if(!data.equals("100") && getDrawBay() != null){
			zoom=Double.parseDouble(data);
			getDrawBay().getBayCanvas().zoom(zoom/100);
			resizeWindow();
		}
	}
	
	/**
	 * 줌 변경에 따른 창크기(윈도우 크기, 테이블 크기) 조정
	 */   
	public void resizeWindow() {
		// Scales the minimum content size by zoom: 1180 x 300 at zoom 150 becomes 1770 x 450.
		int newWidth =(int) (this.windowWidth* (this.zoom/100));
		int newHeight=(int) (this.windowHeight *(this.zoom/100)); 
		// Scaled bay height; with bayHeightSize 300 at zoom 100 this is 290, and tableH = 1000 -
		// 290 - 260 = 450.
		int bayH =(int)( (drawBay.getBayCanvas().bayHeightSize-10)*(zoom/100));
		int tableH = fixedHeight - bayH - (tableHeight+60);
		// Below 300 the table height is taken from the scaled window height minus the scaled bay
		// height instead.
		if(tableH<300){
			tableH = newHeight - bayH;
		}
		
		for(String key : getTableMap().keySet()){  
			Table table = getTableMap().get(key);
			// Each table's x is scaled by zoom/preZoom, so x = 201 going from 100 to 150 becomes
			// 301; y and width follow the scaled bay height and width.
			table.setBounds((int)(table.getBounds().x*(this.zoom/100)* (100.0/this.preZoom)), 
					(int)((drawBay.getBayCanvas().bayHeightSize-10)*(this.zoom/100)), 
					(int)(drawBay.getBayCanvas().bayWidthSize *(this.zoom/100)), 
					tableH);
		}
		

		scBottom.setMinSize(newWidth, newHeight);
		// Stored so the next zoom change scales table positions from the current state.
		this.preZoom = zoom;
	}
	
	@Override
	public void setFocus() {
		
	}
	
	/**
	 * Toolbar 구성을 위한 이벤트 생성, Checkbox 생성, List 생성등의 인터페이스
	 */
	private void initializeToolBar() {
		// The handlers receive this view so their toolbar items can act on it.
		ThroughCargoModeHandler tcHandler = new ThroughCargoModeHandler(this, ShipMonitoringView.ID);
		CellBackColorModeHandler cbcoHandler = new CellBackColorModeHandler(this, ShipMonitoringView.ID);
		new VesselZoomHandler(this, ShipMonitoringView.ID);
		ShipMonitoringOptionHandler smMode = new ShipMonitoringOptionHandler(this, "");
		
		IToolBarManager toolBarManager = getViewSite().getActionBars().getToolBarManager();
		// Each named separator opens a group and the items appended to it follow, so the add order
		// here fixes the toolbar order.
		toolBarManager.add(new Separator("DataInquiry"));
		toolBarManager.appendToGroup("DataInquiry", getShipDataReInquiry());
		
		YardInContainerActionHandler yicah = new YardInContainerActionHandler();	
		toolBarManager.add(new Separator("Open View"));
		toolBarManager.appendToGroup("Open View", yicah.getYardBayView());
		
        toolBarManager.add(new Separator("ViewAction"));
        toolBarManager.appendToGroup("ViewAction", smMode.getReeferView());
        toolBarManager.appendToGroup("ViewAction", smMode.getHarzardousView());
        toolBarManager.appendToGroup("ViewAction", smMode.getContainerWeightView());
        toolBarManager.appendToGroup("ViewAction", smMode.getNonArriveViewView());
        toolBarManager.appendToGroup("ViewAction", smMode.getInboundPlanView());
		
        toolBarManager.add(new Separator("Through Cargo"));
        thruAction = tcHandler.getThroughCargo();
        toolBarManager.appendToGroup("Through Cargo", thruAction);
        //Vessel information select/totalSummary information select
		toolBarManager.add(new Separator("Move Bay"));
		toolBarManager.appendToGroup("Move Bay", getVesselInfo());
		toolBarManager.appendToGroup("Move Bay", getJobStatus());
		toolBarManager.add(new Separator("Legend"));
		toolBarManager.appendToGroup("Legend", LegendViewAction.getLegend());
		
		toolBarManager.appendToGroup("Legend", getStevedorageList());
		
		toolBarManager.add(new Separator("ColorOptoion"));
        toolBarManager.appendToGroup("ColorOptoion", cbcoHandler.getCombo(top));
        
        toolBarManager.add(new Separator("SummaryOption"));
        toolBarManager.appendToGroup("SummaryOption", getComboSummary(top));
        
        // Through-cargo mode is switched on once all items are in place.
        tcHandler.setCheck(true);
	}
	
	private Action getShipDataReInquiry(){
		Action shipDataReInquiryAction = new Action(){
			public void run(){
				// Forces a full redraw, then runs the through-cargo action against the newly drawn
				// bays; thruAction is assigned in initializeToolBar before any click can reach
				// this.
				syncDisplay(true);
				thruAction.run();
			}
		};
		
		shipDataReInquiryAction.setText("Ship Plan Information Inquiry");
		shipDataReInquiryAction.setImageDescriptor(Activator.getImageDescriptor("icons/yard/icon_refresh.png"));
		return shipDataReInquiryAction;
	}
	
	/**
	 * Applies a summary choice to the side view: only ShipDeckHoldFigure children of JobBayFigure
	 * children get the new index and a repaint; other figures are left alone.
	 */
	private void changeSummaryByOption(List<IFigure> list, int idx){
		for(IFigure figure : list){
			if(figure instanceof JobBayFigure){
				List<IFigure> jList = figure.getChildren();
				for(IFigure bFigure : jList){
					if(bFigure instanceof ShipDeckHoldFigure){
						ShipDeckHoldFigure dhFigure = (ShipDeckHoldFigure)bFigure; 
						dhFigure.setSelIndex(idx);
						dhFigure.repaint();
					}
				}
				jList = null;
			}
		}
	}
	
	private Action getStevedorageList(){
		Action containerList = new Action("Stevedorage Monitoring", IAction.AS_UNSPECIFIED){
			public void run(){
				// instanceNum is reset to 0 on each run, so the secondary id is always "0"; the
				// workbench then activates an already open Stevedorage view instead of opening a
				// second one.
				int instanceNum = 0;
				try {
					WorkbenchDomain.getInstance().getPage().showView("com.evratia.tos.pno.ship.view.StevedorageMonitoringView", Integer.toString(instanceNum++), IWorkbenchPage.VIEW_ACTIVATE);
				} catch (PartInitException e1) {
					// A view that cannot be opened is reported in an error dialog, not thrown.
					MessageHandler.openMessage("Error", e1.getMessage(), "ERROR");
				}
			}
			
		};
		
		containerList.setToolTipText("Stevedorage Monitoring");
		CommonIconHandler.setActionIcon("Stevedorage Monitoring", containerList, "icons/ship/stevedorage.png");
		return containerList;
	}

	private Action getVesselInfo(){
		Action vesselInfo = new Action("Vessel Info", IAction.AS_UNSPECIFIED){
			public void run(){
				// The flags (true, false) switch the status area to vessel information;
				// getJobStatus passes (false, true) for the crane-based plan status.
				vesselWorkingStatusArea.changeVesselWorkingStatusArea(true, false);
			}
		};
		
		vesselInfo.setToolTipText("Vessel Info");
		CommonIconHandler.setActionIcon("Move Previous Bay", vesselInfo, "icons/etc/icon_prev.png");
		return vesselInfo;
	}
	
	private Action getJobStatus(){
		Action jobStatus = new Action("Plan GC Base", IAction.AS_UNSPECIFIED){
			public void run(){	
				vesselWorkingStatusArea.changeVesselWorkingStatusArea(false, true);
			}
			
		};
		
		jobStatus.setToolTipText("Plan QC Base");
		CommonIconHandler.setActionIcon("Move Previous Bay", jobStatus, "icons/etc/icon_next.png");
		return jobStatus;
	}
	
	private IContributionItem getComboSummary(Composite parent){
		IContributionItem item = new ControlContribution("combo") {
            @Override
            protected Control createControl(Composite parent) {
                // Read-only combo whose item positions 0, 1, 2 become the selection index passed
                // to the deck/hold figures.
                final Combo c = new Combo(parent, SWT.READ_ONLY);
                c.add("Total");
                c.add("Completed");
                c.add("Remained");
                c.addSelectionListener(new SelectionAdapter() {
                    @Override
                    public void widgetSelected(SelectionEvent e) {
                    	Combo c = (Combo)e.getSource();
                    	List<IFigure> list = vesselSideViewArea.getBayViewFigure().getChildren();
                		// Stored in selectIdx so later side view refreshes keep the chosen
                		// summary.
                		selectIdx = c.getSelectionIndex();
                    	changeSummaryByOption(list, selectIdx);
                    	list = null;
                    }
                });
                // Starts on "Total", matching the initial selectIdx of 0.
                c.select(0);
                return c;
            }
        };
        
        return item;
	}
	
	/**
	 * Returns the key identifying this view instance.
	 * 
	 * @return
	 */
	public String getViewKey(){
		// Assigned once from the workbench counter; fixNullString maps null to "", so the first
		// call with no key draws a new one and later calls return the same key.
		if ("".equals(NullChecker.fixNullString(viewKey))){
			viewKey = WorkbenchDomain.getInstance().getShipKeySetCount();
		}
		return viewKey;
	}

	/**
	 * GetJobQtyMap
	 * @return
	 */
	public HashMap<String, JobQuantityFigure> getJobQtyMap() {
		// Created on first use, so callers never get null.
		if(jobQtyMap == null) jobQtyMap = new HashMap<String, JobQuantityFigure>();
		return jobQtyMap;
	}

	/**
	 * Get Clearance Map
	 * @return
	 */
	public HashMap<String, HatchClearanceFigure> getClearanceMap() {
		if(clearanceMap == null) clearanceMap = new HashMap<String, HatchClearanceFigure>();
		return clearanceMap;
	}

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
	
	/* (non-Javadoc)
	 * Broad cast Ship Plan
	 */
	public void broadcast_ShipPlan(final ArrayList<ShipPlanDomain> shipPlanList) {
		shipPlanList.clone();
		try {
			// syncExec blocks the broadcasting thread until the full redraw has finished on the UI
			// thread; the passed plan list is not read, and any exception is logged, not rethrown.
			top.getDisplay().syncExec(new Runnable(){
				public void run() {
					syncDisplay(true);
				}
			});
		} catch(Exception e) {
			LogWriter.errorTracking(this.getClass(), "ShipMonitoringView Sync Error", e.fillInStackTrace());
		}
	}
	
	/**
	 * Refreshes both upper areas, then either rebuilds the bay drawing or only updates the job
	 * charts, depending on the side view's result and the forced flag.
	 */
	public void syncDisplay(boolean bReInquiry){
		// The side view gets the current summary index and hatch list and reports whether the
		// bottom drawing must be rebuilt.
		boolean bCheck = vesselSideViewArea.refreshVesselSideBayNumberArea(selectIdx, jobHatchNo);
		vesselWorkingStatusArea.refreshVesselWorkingStatusArea();
		
		if(bCheck || bReInquiry){
			// Rebuild path: figures are removed and the canvas disposed first, then zoom returns
			// to 100 in both the shared domain and this view, since the new drawing starts
			// unscaled.
			setRemoveFigure();
			getDrawBay().getBayCanvas().getCanvas().dispose();
			VesselZoomEventDomain.getInstance().setZoomRate("100");
			preZoom =100;
			zoom=100;
			// Nulling the maps lets the lazy getters create empty ones, so the refill starts from
			// nothing; jobHatchNo is cleared because setShipFigureMap only appends to it.
			drawBay = null;
			figureMap = null;
			disFigureMap = null;
			lodFigureMap = null;
			dhFigureMap = null;
			gcFigureMap = null;
			jobHatchNo = "";
			tableMap = null;
			ordListMap = null;
			
			Runtime.getRuntime().gc();
			// Same order as in createPartControl: crane figures and the extjob list first, then
			// the bays and tables that depend on them.
			setShipFigureMap(); //Left Bay Figure MAP 등록
			drawBayByHatch(); //Actual Hatch 경우 Queue 별 Bay view Drawing
			bottom.layout(true);
		}else{
			// Non-rebuild path: only the job charts are updated from the crane working status,
			// after which the status area drops its data.
			getDrawBay().refreshJobChartStatus(chartFigureMap, vesselWorkingStatusArea.getGcWorkingStatusMap());
			vesselWorkingStatusArea.releaseDataMap();  /* Releasing Memory */
		}
	}
	
	private void setRemoveFigure(){
		// Empties every job bay of the current drawing before its canvas is disposed.
		List<Figure> list = drawBay.getBayCanvas().getBayview().getChildren();
		for(Figure job : list){
			if(job instanceof JobBayFigure){
				JobBayFigure jobBay = (JobBayFigure)job;
				jobBay.removeAll();
			}
		}
		list = null;
	}
	
	private void setShipFigureMap(){
		// Walks the side view's job bays and collects deck/hold figures by queue name and crane
		// figures by extjob.
		List<IFigure> list = vesselSideViewArea.getBayViewFigure().getChildren(); 
		String strExtjob = "";
		String strArrExtjob = " ";
		for(IFigure figure : list){
			if(figure instanceof JobBayFigure){
				List<IFigure> jList = figure.getChildren();
				for(IFigure bFigure : jList){
					if(bFigure instanceof ShipDeckHoldFigure){
						getDHFigureMap().put(((ShipDeckHoldFigure)bFigure).getQueueName(), (ShipDeckHoldFigure)bFigure);
					}
					
					if(bFigure instanceof ActuGCNoFigure){
						ActuGCNoFigure gcFigure = (ActuGCNoFigure)bFigure;
						// Only crane figures with a crane number count, so only they get a bay, a
						// table and a place in the extjob list.
						if(!NullChecker.fixNullString(gcFigure.getCraneNo()).equals("")){
							strExtjob = gcFigure.getExtjob();
							getGCFigureMap().put(strExtjob, gcFigure);
							jobHatchNo += gcFigure.getDisOrLod()+gcFigure.getHatchNo()+" ";
							strArrExtjob += "'"+strExtjob+"' ,";
						}
					}
				}
				jList = null;
			}
		}
		list = null;
		// Cuts the trailing comma; with no qualifying crane the string is " " and becomes "".
		extjobInQry = strArrExtjob.substring(0, strArrExtjob.length()-1);
	}
	
	public Map<String, ActuGCNoFigure> getGCFigureMap(){
		if(gcFigureMap == null){
			// A TreeMap, so key iteration is sorted and the bay order stays stable between
			// rebuilds.
			gcFigureMap = new TreeMap<String, ActuGCNoFigure>();
		}
		return gcFigureMap;
	}
	
	public Map<String, ShipDeckHoldFigure> getDHFigureMap(){
		if(dhFigureMap == null){
			dhFigureMap = new HashMap<String, ShipDeckHoldFigure>();
		}
		return dhFigureMap;
	}
	
	/**
	 * Draws one bay block and one sequence table per crane job onto a single canvas, then indexes
	 * the cells; the local drawBay shadows the field, which is set only at the end, so
	 * getDrawBay() returns the previous handler (null after a rebuild) until then.
	 */
	public void drawBayByHatch(){
		VesselMonitoringDrawHandler drawBay = new VesselMonitoringDrawHandler(bottom, "", ShipMonitoringView.ID, figureMap, extjobInQry);
		int xPos = 50;
		int yPos = 0;
		int rectX = 0;
		Rectangle rect = null;
		String hatchNo = "";
		String disOrLod = "";
		String key = "";
		
		// Crane keys in ascending order, reversed when berthingSide is "S".
		List list = Arrays.asList(getGCFigureMap().keySet().toArray());
		
		if(berthingSide.equals("S")){
			Collections.sort(list, Collections.reverseOrder());
		}
		int j = list.size();
		for(int i = 0; i < j; i++){
			key = (String) list.get(i);
			
			ActuGCNoFigure actuFigure = getGCFigureMap().get(key);
			disOrLod = actuFigure.getDisOrLod();
			hatchNo = actuFigure.getHatchNo();
			// Hatch layout comes from the active vessel profile, looked up by the crane figure's
			// hatch number.
			VesselHatchNoInfoDomain hatchNoInfo = (VesselHatchNoInfoDomain)VesselCache.getActiveProfile().getHatchNoInfo().get(hatchNo);
			drawBay.setCraneInfo("ACTUAL", actuFigure.getShipPlanDomain());
			
			rect = new Rectangle();
			// Blocks sit side by side: with bayWidthSize 400 the frames start at x = 0, 401, 802
			// and the drawing offset xPos at 50, 451, 852.
			rect.x = rectX;
			rect.y = yPos;
			rect.width = drawBay.getBayCanvas().bayWidthSize;
			rect.height = drawBay.getBayCanvas().bayHeightSize + 20;
			
			drawBay.setJobBay(rect, hatchNoInfo, disOrLod);
			// The start bay is drawn alone, 20 pixels lower.
			if(!NullChecker.fixNullString(hatchNoInfo.getStartBayNo()).equals("")){
				drawBay.drawSingleBay(hatchNoInfo, xPos, yPos+20, "F");
			}
			// When both middle and end bays exist they are drawn as a double bay, first as "B",
			// then as "M"; otherwise a single "B" bay is drawn for whichever of end or middle is
			// present.
			if(!NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo()).equals("")
					&& !NullChecker.fixNullString(hatchNoInfo.getEndBayNo()).equals("")){
				//Middle, End
				drawBay.drawDoubleBay(hatchNoInfo, xPos, yPos, "B");
				drawBay.drawDoubleBay(hatchNoInfo, xPos, yPos, "M");
			}else{
				if(!NullChecker.fixNullString(hatchNoInfo.getEndBayNo()).equals("")){
					drawBay.drawSingleBay(hatchNoInfo, xPos, yPos+20, "B");
				}else if(!NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo()).equals("")){
					drawBay.drawSingleBay(hatchNoInfo, xPos, yPos+20, "B");
				}
			}
			
			xPos = xPos + drawBay.getBayCanvas().bayWidthSize+1;
			rectX += drawBay.getBayCanvas().bayWidthSize+1;
			drawBay.addBayView();
			hatchNo = "";
			hatchNoInfo = null;
			
			//zoom 값 추가
			int bayH =(int)( (drawBay.getBayCanvas().bayHeightSize-10)*(zoom/100));
			int tableH = fixedHeight - bayH - (tableHeight+60);
			
			// The table is a child of the bay canvas, placed under its bay at the block's x and as
			// wide as the bay.
			Table table = new Table(drawBay.getBayCanvas().getCanvas(),  SWT.MULTI | SWT.BORDER| SWT.FULL_SELECTION);
			table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			table.setBounds(rect.x, drawBay.getBayCanvas().bayHeightSize-10, rect.width, tableH);
			
			drawSequenceTable(table, actuFigure.getCraneNo(), actuFigure.getExtjob(), disOrLod);
			// After the first table is filled, quayOrderDomainList holds that table's orders, and
			// the status line is written from it once.
			if(i == 0) CommonTableHandler.writeStatusLineMessage(quayOrderDomainList, this);
			// Same key format as tableMap and ordListMap, captured so the listeners can look up
			// this table's current list.
			String qKey = actuFigure.getCraneNo()+","+actuFigure.getExtjob()+","+disOrLod; 
			final JobManagerSubMenuHandler subMenuHandler = new JobManagerSubMenuHandler("Quay Job Manager", table);
			
			//table에 마우스 이벤트 추가
			table.addMouseListener(new MouseAdapter() {
				public void mouseUp(MouseEvent arg0) {
					// A right-click with rows selected enables the submenu for the matching
					// orders; a right-click with nothing selected disables it.
					if (table.getSelectionCount() > 0 && table.getItemCount() > 0) {
						if (arg0.button == 3) {
							List<QuayOrderDomain> selectedJobList = new ArrayList<QuayOrderDomain>();
							int[] selectedIndices = table.getSelectionIndices();
							for (int i = 0; i < selectedIndices.length; i++) {
								// Selected row indices are used directly as indices into
								// the current list for qKey. This holds only while row i was built from element i
								// of that list.
								selectedJobList.add(getOrdListMap().get(qKey).get(selectedIndices[i]));
							}
							subMenuHandler.setMenuEnable(selectedJobList, top);
						}
					}else{
						if (arg0.button == 3) {
							subMenuHandler.setMenuUnable();
						}
					}
				}

				public void mouseDoubleClick(MouseEvent arg0) {
					Point point = new Point(arg0.x, arg0.y);
					TableItem item = table.getItem(point);
					int colIdx = 0;
					// Finds the column under the pointer; if no cell contains the point, colIdx
					// stays 0 and the click falls through to the container detail.
					for (int i = 0; i < table.getColumnCount(); i++) {
						if (item != null && item.getBounds(i).contains(point)) {
							colIdx = i;
							break;
						}
					}
					
					if(item != null){
						if(hndr == null) hndr = new CommonBayViewOpenHandler();
						// Stowage column: opens the ship bay view with vessel (4), voyage (5),
						// stowage (18) and dis/load code (3).
						if(colIdx == INDEX_OF_STOWAGE){
							hndr.openShipBayView(item.getText(4), item.getText(5), item.getText(INDEX_OF_STOWAGE), item.getText(3));
						}else if(colIdx == 9){
							// The order is taken from the data stored on the selected row by
							// updateTableItem.
							QuayOrderDomain quayOrder = (QuayOrderDomain)table.getItem(table.getSelectionIndex()).getData();
							String[] locAry = item.getText(9).split("-");
							if(locAry.length > 1){
								YardBlockDomain ybDomain = YardCache.getYardMap().getBlockByName(locAry[0]);
								int cpin2 = NullChecker.fixNullStringToZeroInt(quayOrder.getCrntPsnIdxNo2());
								// Discharge rows open the yard bay in plan mode; other rows open
								// the plain single bay view, both over the block's rows 0 to
								// rowMax-1.
								if("D".equals(item.getText(3))){
									hndr.openSingleBayViewPlanMode(quayOrder.getCrntPsnIdxNo1(), cpin2, cpin2, "0", Integer.toString(ybDomain.getRowMax()-1));
								}else{
									hndr.openSingleBayView(quayOrder.getCrntPsnIdxNo1(), cpin2, cpin2, "0", Integer.toString(ybDomain.getRowMax()-1));
								}
								ContainerSelectionDisplayHandler.selectDisplayMultiSearch(table);
							}
						}else{
							// Any other column opens the container detail for the container number
							// (2) and dis/load code (3).
							MessageHandler.openContainerDetail(item.getText(2), item.getText(3));
						}
					}
					
				}
			});
			
			table.addSelectionListener(new SelectionListener(){

				public void widgetDefaultSelected(SelectionEvent arg0) {
					
				}
				public void widgetSelected(SelectionEvent e) {
					TableItem itemData = (TableItem)e.item;
					// Each selected row's container number (column 2) is added to the shared
					// selection collector before the selection display is updated.
					SelectedContainerCollector.getInstance().addContainer(itemData.getText(2));
					ContainerSelectionDisplayHandler.selectDisplay(table);
				}
				
			});
		}
		// The wheel listener is attached once, to the canvas that holds every bay.
		drawBay.getBayCanvas().getCanvas().addMouseWheelListener(wheelListener);
		// With bayWidthSize 400 and 3 cranes: max(1180, 1600) - 368 = 1232; with 1 crane:
		// max(1180, 800) - 368 = 812, raised to 1180 below.
		windowWidth = Math.max(windowWidth, drawBay.getBayCanvas().bayWidthSize * (list.size() + 1))- (drawBay.getBayCanvas().bayWidthSize-32); 
		windowHeight = Math.max(windowHeight, drawBay.getBayCanvas().bayHeightSize+100);
		if(windowWidth < 1180) windowWidth = 1180;

		drawBay.releaseDataMap(); /* Releasing Memory */
		// Over-slot cells collected during drawing are marked, then cleared from the shared domain
		// so a later drawing does not reuse them.
		SelectCellHandler.drawOverSlot(PlanJobDomain.getInstance().getOogCellAry());
		PlanJobDomain.getInstance().setOogCellAry(null);
		// The field must be set before setFigureMap, which walks drawBay's canvas.
		setDrawBay(drawBay);
		setFigureMap();
	}


	/**
	 * @return the drawBay
	 */
	public VesselMonitoringDrawHandler getDrawBay() {
		return drawBay;
	}

	/**
	 * @param drawBay the drawBay to set
	 */
	public void setDrawBay(VesselMonitoringDrawHandler drawBay) {
		this.drawBay = drawBay;
	}
	
	private final MouseWheelListener wheelListener = new MouseWheelListener(){
		public void mouseScrolled(org.eclipse.swt.events.MouseEvent e) {
			// Scrolls 15 pixels per wheel notch; if the move would go above the top the origin
			// stays where it is, e.g. origin 20 with count 3 gives -25, so it stays at 20.
			if(scBottom.getOrigin().y - e.count*15 >= 0) scBottom.setOrigin(scBottom.getOrigin().x, scBottom.getOrigin().y - e.count*15);
			else scBottom.setOrigin(scBottom.getOrigin().x, scBottom.getOrigin().y);
			getDrawBay().getBayCanvas().getCanvas().redraw();
			// After the redraw the shared domain is told that a scroll took place.
			PlanJobDomain.getInstance().setScroll(true);
		}
	};
	
	//FigureMap Setting
	public HashMap<String, CellFigure> getFigureMap(){
		// Lazily created, so lookups from broadcasts never see null even before drawing.
		if(figureMap == null){
			figureMap = new HashMap<String, CellFigure>();
		}
		return figureMap;
	}
	
	public HashMap<String, CellFigure> getDisFigureMap(){
		if(disFigureMap == null){
			disFigureMap = new HashMap<String, CellFigure>();
		}
		return disFigureMap;
	}
	
	public HashMap<String, CellFigure> getLodFigureMap(){
		if(lodFigureMap == null){
			lodFigureMap = new HashMap<String, CellFigure>();
		}
		return lodFigureMap;
	}
	
	public HashMap<String, ShipJobChartFigure> getChartFigureMap(){
		if(chartFigureMap == null){
			chartFigureMap = new HashMap<String, ShipJobChartFigure>();
		}
		return chartFigureMap;
	}
	
	/**
	 * Walks job bay, bay, deck/hold and finally cell figures; cells go into figureMap and, by
	 * their job bay's view type, into the "D" or "L" map; hatch clearance figures go into the
	 * clearance map.
	 */
	private void setFigureMap(){
		List<Figure> list = drawBay.getBayCanvas().getBayview().getChildren();
		for(Figure job : list){
			if(job instanceof JobBayFigure){
				final JobBayFigure jobBay = (JobBayFigure)job;
				List<Figure> bayList = job.getChildren();
				for(Figure bay : bayList){
					if(bay instanceof BayFigure){
						List<Figure> bayChildList = bay.getChildren();
						for(Figure dh : bayChildList){
							if(dh instanceof DeckHoldFigure){
								List<Figure> cellList = dh.getChildren();
								for(Figure cell : cellList){
									if(cell instanceof CellFigure){
										getFigureMap().put(((CellFigure)cell).getName(), (CellFigure)cell);
										if("D".equals(jobBay.getViewType())){
											getDisFigureMap().put(((CellFigure)cell).getName(), (CellFigure)cell);
										}else if("L".equals(jobBay.getViewType())){
											getLodFigureMap().put(((CellFigure)cell).getName(), (CellFigure)cell);
										}
										
									}else if(cell instanceof HatchClearanceFigure){
										getClearanceMap().put(((HatchClearanceFigure)cell).getName(), (HatchClearanceFigure)cell);
									}
								}
								cellList = null;
							}		
							// Job chart figures sit directly under a bay figure and are keyed by
							// the extjob of their job bay.
							if(dh instanceof ShipJobChartFigure){
								getChartFigureMap().put(((JobBayFigure)job).getExtJob(), (ShipJobChartFigure)dh);
							}
						}
						bayChildList = null;
					}
				}
				bayList = null;
			}
		}
	}
	
	/**
	 * Refreshes the cells with the given plan data on the UI thread
	 */
	public void syncDisplay(final HashMap<String, HashMap<String, ShipPlanDomain>> data){
		try {
			// Blocks the caller until the cells are redrawn on the UI thread; failures are printed
			// and logged, not rethrown.
			top.getDisplay().syncExec(new Runnable(){
				public void run() {
					syncView(data);
				}
			});
		} catch(Exception e) {
			e.printStackTrace();
			LogWriter.errorTracking(this.getClass(), "ShipMonitoring View Sync Error", e.fillInStackTrace());
		}
	}
	/**
	 * Refreshes the cells with the given plan data on the UI thread; jobQty is not used
	 * 
	 * @param data
	 * @param jobQty
	 */
	public void syncDisplay(final HashMap<String, HashMap<String, ShipPlanDomain>> data, final HashMap<String, ShipJobQuantityDomain> jobQty){
		try {
			// Same as the one-argument form; the quantity map is not read.
			top.getDisplay().syncExec(new Runnable(){
				public void run() {
					syncView(data);
				}
			});
		} catch(Exception e) {
			LogWriter.errorTracking(this.getClass(), "ShipMonitoring View Sync Error", e.fillInStackTrace());
		}
	}
	
	public void syncView(HashMap<String, HashMap<String, ShipPlanDomain>> data){
		new ShipDataSyncHandler();
		// Both the "D" and the "L" updates are applied to both cell maps; an absent or empty part
		// is skipped.
		HashMap<String, ShipPlanDomain> disAry = data.get("D");
		
		if(disAry != null && !disAry.isEmpty()){
			ShipDataSyncHandler.redrawCell(getLodFigureMap(), disAry);
			ShipDataSyncHandler.redrawCell(getDisFigureMap(), disAry);
		}
		
		HashMap<String, ShipPlanDomain> loadAry = data.get("L");
		if(loadAry != null && !loadAry.isEmpty()){
			ShipDataSyncHandler.redrawCell(getLodFigureMap(), loadAry);
			ShipDataSyncHandler.redrawCell(getDisFigureMap(), loadAry);
		}
		disAry = null;
		loadAry = null;
	}
	
	/**
	 * Columns first, then rows; retrieveQuayOrderList files the row list under the same key that
	 * is used for the table here.
	 */
	private void drawSequenceTable(final Table table, final String gcno, final String extJob, String dislod){
		createGridColumn(table);
		retrieveQuayOrderList(table, gcno, extJob, dislod);
		getTableMap().put(gcno+","+extJob+","+dislod, table);
	}
	
	private String[] getColumnTitleName(){
		int idx = 0;
		// 30 titles whose positions must line up with createGridColumn and updateTableItem; most
		// are looked up by code in the configuration, the last four are fixed text.
		String[] column = new String[30];
		
		column[idx++] = "blank";
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("B023").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T007").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T076").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("S002").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T009").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T085").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T008").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C028").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C011").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C023").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C017").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C003").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C048").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("C009").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T001").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("S005").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T051").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T063").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T077").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T078").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("S019").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T088").getShortName();
		column[idx++] = ConfigurationFileHandler.getInstance().getTitleDomain("T087").getShortName();
		column[idx++] = "ContPoint";
		column[idx++] = "Sequence";
		column[idx++] ="Status";	
		/* Yard Tandem */	
		column[idx++] = "tandemRow";
		
		return column;
	}
		
	private void createGridColumn(Table table) {
		String[] column = getColumnTitleName();
		
		CommonTableHandler.setTableStyle(table);
		CommonTableHandler.addCntrListener(table);
		table.setFont(SWTResourceManager.getFont("Courier New", 8, SWT.NORMAL));

		int colIndex = 0;
		
		// 30 columns in title order; those given width 0 (such as 0, 3 to 7 and 26 to 29) stay
		// hidden but still carry data, e.g. the status code at 28 and the tandem row at 29.
		CommonTableHandler.setGridColumn(table, column[colIndex++],  0, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 44, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 92, SWT.CENTER, false, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++],  0, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(table, column[colIndex++],  0, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(table, column[colIndex++],  0, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(table, column[colIndex++],  0, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(table, column[colIndex++],  0, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 47, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 83, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++],  0, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 47, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++],  0, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(table, column[colIndex++],  0, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 44, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 40, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++],  0, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 64, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 80, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++],  0, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(table, column[colIndex++],  0, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(table, column[colIndex++],  0, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(table, column[colIndex++],  0, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(table, column[colIndex++], 50, SWT.CENTER, true, true);
		CommonTableHandler.setGridColumn(table, column[colIndex++],   0, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(table, column[colIndex++],   0, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(table, column[colIndex++],  0, SWT.CENTER, false, false);
		CommonTableHandler.setGridColumn(table, column[colIndex++],   0, SWT.CENTER, false, false);
	}
	
	private void retrieveQuayOrderList(Table table, String gcno, String extJob, String dislod){
		// Fetches the orders for the active vessel and voyage, filtered by dis/load code, extjob
		// and crane number.
		QuayOrderControl qoSvr = (QuayOrderControl)ContextFactory.getInstance().ctx.getBean("quayOrderService");
		QuayOrderDomain qOrder = new QuayOrderDomain();
		qOrder.setVessel(VesselCache.getActiveVessel());
		qOrder.setVoyage(VesselCache.getActiveVoyage());
		qOrder.setDisload(dislod);
		qOrder.setExtjob(extJob);
		qOrder.setGcno(gcno);
		
		ArrayList<QuayOrderDomain> ordersList = qoSvr.getListQuayOrderForManager(qOrder);
		quayOrderDomainList = ordersList;
		qOrder = null;
		// Rows are rebuilt from scratch in list order, which keeps row i tied to element i.
		table.removeAll();
		
		for (int i = 0; i < ordersList.size(); i++) {
            QuayOrderDomain order = ordersList.get(i);
            TableItem itemData = new TableItem(table, SWT.BORDER);
            updateTableItem(itemData, order, i);
            order = null;
		}
		// The list is stored under the same key as the table, so later incremental updates find
		// both.
		getOrdListMap().put(gcno+","+extJob+","+dislod, ordersList);
	}
	
	private void updateTableItem(TableItem itemData, QuayOrderDomain order, int index){
		int colIndex = 0;
		
		// Row position kept in the item data under "index"; column 0 shows it 1-based.
		itemData.setData("index", index);
		itemData.setText(colIndex++, Integer.toString(index+1));
		
		String tandemRow ="";
		String strTwinTandom = NullChecker.fixNullString(order.getTwinTandom());
		String strTandomRow = NullChecker.fixNullString(order.getTandemRow());
		// An empty ISO code becomes " ", so taking the first character below cannot fail.
		String strContIso = NullChecker.fixNullOrEmpty(order.getContIso(), " ");
		
		// Twin (W) rows with an ISO code starting "2", and all tandem (M) rows, get the link icon
		// when their tandem row equals the previous row's; other twin or tandem rows get their own
		// icon, and all remaining rows get the general icon.
		if("W".equals(strTwinTandom) && "2".equals(strContIso.substring(0, 1))){
			tandemRow = getTandemRow(index, itemData);
			if(tandemRow.equals(strTandomRow)){
				itemData.setImage(colIndex, ResourceManager.getPluginImage("icons/ship/twintandem_link.png"));
			}else{
				itemData.setImage(colIndex, ResourceManager.getPluginImage("icons/ship/twin_container1.png"));
			}
		}else if("M".equals(strTwinTandom)){
			tandemRow = getTandemRow(index, itemData);
			if(tandemRow.equals(strTandomRow)){
				itemData.setImage(colIndex, ResourceManager.getPluginImage("icons/ship/twintandem_link.png"));
			}else{
				itemData.setImage(colIndex, ResourceManager.getPluginImage("icons/ship/tandem_container1.png"));
			}
		}else{
			itemData.setImage(colIndex, ResourceManager.getPluginImage("icons/ship/general_container.png"));
		}
		
		itemData.setText(colIndex++, Integer.toString(order.getPlanseq()));
		itemData.setText(colIndex++, order.getContno() );
		itemData.setText(colIndex++, order.getDisload());
		itemData.setText(colIndex++, order.getVessel());
		itemData.setText(colIndex++, order.getVoyage());
		itemData.setText(colIndex,	order.getGcno());
		// Colours for the crane (6), discharge port (11) and operator (12) columns are applied
		// only when the column's title setting shows "Y" for colour display.
		if(ConfigurationFileHandler.getInstance().getTitleDomain("T009").getColorDisplay().equals("Y")){
			itemData.setBackground(colIndex, SWTResourceManager.getColor(order.getGcBackground()));
			itemData.setForeground(colIndex, SWTResourceManager.getColor(order.getGcForeground()));
		}
		colIndex++;
		itemData.setText(colIndex++, order.getQueuename());
		itemData.setText(colIndex++, order.getRegono());
		itemData.setText(colIndex++, convertLocation(order.getLocation(), order.getDisload(), order.getYardJobStatus(), order.getYtStatus()));
		itemData.setText(colIndex++, order.getContClass());
		itemData.setText(colIndex, order.getDischPort());
		if(ConfigurationFileHandler.getInstance().getTitleDomain("C023").getColorDisplay().equals("Y")){
			itemData.setBackground(colIndex, SWTResourceManager.getColor(order.getPortBackground()));
			itemData.setForeground(colIndex, SWTResourceManager.getColor(order.getPortForeground()));
		}
		colIndex++;
		itemData.setText(colIndex, order.getOperator());
		
		if(ConfigurationFileHandler.getInstance().getTitleDomain("C017").getColorDisplay().equals("Y")){
			itemData.setBackground(colIndex, SWTResourceManager.getColor(order.getOperBackground()));
			itemData.setForeground(colIndex, SWTResourceManager.getColor(order.getOperForeground()));
		}
		colIndex++;
		CommonTableHandler.setTableItemCommImage(itemData, colIndex++, order.getCommodity(), order.getCommodity());
		CommonTableHandler.setTableItemTypeImage(itemData, colIndex++, order.getContType(), order.getContType());
		
		itemData.setText(colIndex++, order.getContIso());
		itemData.setText(colIndex++, Integer.toString((int)order.getWeight()));
		itemData.setText(colIndex++, order.getYardMachine());
		itemData.setText(colIndex++, order.getStowage());
		// Status code is shown as a label in column 19 and unchanged in column 28; unknown or
		// empty codes give a blank label.
		final String strJobStatus = NullChecker.fixNullString(order.getYardJobStatus());
		
		if("A".equals(strJobStatus)){
			itemData.setText(colIndex++, "Active");
		}else if("B".equals(strJobStatus)){
			itemData.setText(colIndex++, "Bypass");
		}else if("P".equals(strJobStatus)){
			itemData.setText(colIndex++, "Processing");
		}else if("Q".equals(strJobStatus)){
			itemData.setText(colIndex++, "Inactive");
		}else if("C".equals(strJobStatus)){
			itemData.setText(colIndex++, "Completed");
		}else{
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
		itemData.setText(colIndex++, strJobStatus);
		itemData.setText(colIndex++, strTandomRow);
		// Whole-row colours by status: P grey on white text, B dark grey, A blue text on the
		// default background, Q blue only when a registration number exists; everything else black
		// on white.
		if("P".equals(strJobStatus)){
			itemData.setBackground(SWTResourceManager.getColor(170, 170, 170) );
			itemData.setForeground(SWTResourceManager.getColor(255, 255, 255) );
		}else if("B".equals(strJobStatus)){
			itemData.setBackground(SWTResourceManager.getColor(85, 85, 85) );
			itemData.setForeground(SWTResourceManager.getColor(255, 255, 255) );
		}else if("A".equals(strJobStatus)){
			itemData.setBackground(null );
			itemData.setForeground(SWTResourceManager.getColor(0, 0, 255));
		}else if("Q".equals(strJobStatus)){
			if(!"".equals(NullChecker.fixNullString(order.getRegono()))){
				itemData.setBackground(null );
				itemData.setForeground(SWTResourceManager.getColor(0, 0, 255));
			}else{
				itemData.setBackground(SWTResourceManager.getColor(255, 255, 255) );
				itemData.setForeground(SWTResourceManager.getColor(0, 0, 0));
			}
		}else{
			itemData.setBackground(SWTResourceManager.getColor(255, 255, 255) );
			itemData.setForeground(SWTResourceManager.getColor(0, 0, 0));
		}
		// The order is attached last; double-click reads it back from the selected row.
		itemData.setData(order);
	}
	
	private String convertTwinTandemCode(String code){
		String result = "";
		
		if("W".equals(code)){
			result="Twin";
		}else if("M".equals(code)){
			result="Tandem";
		}
		return result;
	}

	/**
	 * Reads column 29 of the row above; row 0 gets "", so a first row whose tandem row is also
	 * empty gets the link icon.
	 */
	private String getTandemRow(int idx, TableItem tableItem){
		String result ="";
		if(idx>0){
			// Relies on rows being filled top-down so the row above already holds its new values.
			TableItem itemData = tableItem.getParent().getItem(idx-1);
			result = itemData.getText(INDEX_OF_CONTNO+27);
		}
		return result;
	}
	
	private String convertForeAft(String foreaft){
		// Any value other than "A", including "", shows as "Fore".
		return "A".equals(foreaft) ? "Aft" : "Fore";
	}
	
	/**
	 * Replaces the yard location with a status label: discharge with truck status C gives "On
	 * Hold"; load with job status C gives "On Chassis", or "PCompleted" when the truck status is
	 * also C.
	 */
	private String convertLocation(String location, String disload, String jobstatus, String ytstatus){
		String result = location;
		if("D".equals(disload)){
			if("C".equals(ytstatus)) result = "On Hold";
		}else if("L".equals(disload)){
			if("C".equals(jobstatus)){
				result = "On Chassis";
				if("C".equals(ytstatus)) result = "PCompleted";
			}
		}
		
		return result;
	}

	public Map<String, Table> getTableMap() {
		if(tableMap == null){
			tableMap = new HashMap<String, Table>();
		}
		return tableMap;
	}

	public Map<String, ArrayList<QuayOrderDomain>> getOrdListMap() {
		if(ordListMap == null){
			ordListMap = new HashMap<String, ArrayList<QuayOrderDomain>>();
		}
		return ordListMap;
	}
	
	/**
	 * For each table, clears the selection and reselects every row whose stowage (column 18)
	 * matches a selected cell; key "Q1,E1,L" reads the load cells, any other third part the
	 * discharge cells.
	 */
	private void redrawSelectTable(){
		for(String key : getTableMap().keySet()){
			if(key.split(",").length > 2){
				String dislod = key.split(",")[2];
				Table table = getTableMap().get(key);
				boolean bSel = false;
				table.deselectAll();
				HashMap<String, CellFigure> figureMap;
				if("L".equals(dislod)){
					figureMap = getLodFigureMap();
				}else{
					figureMap = getDisFigureMap();
				}
				
				for(String fKey : figureMap.keySet()){
					CellFigure figure = figureMap.get(fKey);
					if(figure.isSelectCell()){
						String stowage = NullChecker.fixNullString(figure.getPlanDomain().getStowage());
						if(!stowage.equals("")){
							int itemCnt = table.getItemCount();
							for(int i = 0; i < itemCnt; i++){
								if(stowage.equals(table.getItem(i).getText(INDEX_OF_STOWAGE))){
									table.select(i);
								}
							}
						}
						// Set for any selected cell, even one with an empty stowage, which then
						// only triggers the redraw.
						bSel = true;
					}
					figure = null;
				}
				figureMap = null;
				if(bSel) table.redraw();
			}
		}
	}
	
	/**
	 * Broadcast by Quay Order Change
	 * 
	 * @param ary, Quay Order Data
	 * @param isBusy, busy flag
	 */
	
	public void broadcastQuayOrder(final ArrayList<QuayOrderDomain> ary, final boolean isBusy) {
		// Orders for other vessels or voyages are filtered out on the caller's thread before the
		// work is queued.
		if(ary == null) return;
		final ArrayList<QuayOrderDomain> aryData = new ArrayList<QuayOrderDomain>();
		for(QuayOrderDomain domain : ary){
			if(VesselCache.getActiveVessel().equals(domain.getVessel()) && VesselCache.getActiveVoyage().equals(domain.getVoyage())){
				aryData.add(domain);
			}
		}
		
		syncExecutor.execute(new Runnable(){
			public void run() {
				// Results are keyed by the full table key. Each table then looks up its list with
				// its own key.
				final Map<String, List<QuayOrderDomain>> map = new HashMap<String, List<QuayOrderDomain>>();
				// When busy, every table's orders are fetched again on the worker thread;
				// otherwise the map stays empty and only the incremental merge below runs.
				if(isBusy){
					for(String key : getTableMap().keySet()){
						if(key.split(",").length > 2){
							String gcNo = key.split(",")[0];
							String extjob = key.split(",")[1];
							String disload = key.split(",")[2];
							map.put(key, getQuayOrderForManager(gcNo, extjob, disload));
						}
					}
				}
				Display display = PlatformUI.getWorkbench().getDisplay();
				// Table changes must run on the UI thread, so the worker blocks here until they
				// are done.
				display.syncExec(new Runnable(){
					public void run() {
						for(String key : getTableMap().keySet()){
							if(key.split(",").length > 2){
								String gcNo = key.split(",")[0];
								String extJob = key.split(",")[1];
								String disload = key.split(",")[2];
								Table table = getTableMap().get(key);
								
								if(map.get(key) != null){
									List<QuayOrderDomain> quayList = map.get(key);
									// setItemCount grows or shrinks the table to the new list
									// length before each row is rewritten.
									table.setItemCount(quayList.size());
									for(int i = 0; i < quayList.size(); i++){							
										QuayOrderDomain order = quayList.get(i);
										TableItem itemData = table.getItem(i);
										updateTableItem(itemData, order, i);
										order = null;
									}
									getOrdListMap().put(gcNo+","+extJob+","+disload, (ArrayList<QuayOrderDomain>)map.get(key));
								}
							}
						}
						// The broadcast orders are then merged in, and rows are reselected to
						// match the selected cells.
						syncTable(aryData);
						redrawSelectTable();
					}
				});
			}
		});
	}
	
	private List<QuayOrderDomain> getQuayOrderForManager(String gcNo, String extJob, String disload){
		List<QuayOrderDomain> ordersList = new ArrayList<QuayOrderDomain>();
		QuayOrderControl qoSvr = (QuayOrderControl)ContextFactory.getInstance().ctx.getBean("quayOrderService");
		QuayOrderDomain qOrder = new QuayOrderDomain();
		qOrder.setVessel(VesselCache.getActiveVessel());
		qOrder.setVoyage(VesselCache.getActiveVoyage());
		qOrder.setDisload(disload);
		qOrder.setExtjob(extJob);
		qOrder.setGcno(gcNo);
		
		ordersList = qoSvr.getListQuayOrderForManager(qOrder);
		// Runs on the executor thread when called from broadcastQuayOrder, and overwrites the
		// shared last-fetched list.
		quayOrderDomainList = (ArrayList<QuayOrderDomain>)ordersList;
		return ordersList;
	}
	
	private void syncTable(ArrayList<QuayOrderDomain> data){
		for (QuayOrderDomain qOrder : data) {
			String planStatus = NullChecker.nvl(qOrder.getPlanStatus());
			String jobStatus = NullChecker.nvl(qOrder.getYardJobStatus());
			String jobType   = NullChecker.nvl(qOrder.getHistType());
			String oldPlanGc = NullChecker.nvl(qOrder.getOldPlanGc());
			String gcNo      = NullChecker.nvl(qOrder.getGcno());
			String extjob    = NullChecker.nvl(qOrder.getExtjob());
			String disload   = NullChecker.nvl(qOrder.getDisload());
			// The key is built from the order's current crane, job and dis/load code; orders for
			// which no table exists are skipped.
			String qKey		 = gcNo+","+extjob+","+disload;
			if(getTableMap().get(qKey) != null){
				Table table = getTableMap().get(qKey);
				ArrayList<QuayOrderDomain> orderList = getOrdListMap().get(qKey);
				int index = findIndexForTable(orderList, qOrder.getContno());
				
				// Not found: added unless it is finished (plan C and job C) or its history type is
				// D.
				if (index == -1) {
					if(("C".equals(planStatus) && "C".equals(jobStatus)) || "D".equals(jobType)){
						//Do Nothing!! 
					}else{
						quayOrderInserted(qOrder, index, table, orderList);
					}
					
				}else{
					// Found: a finished or D order is removed, an order whose old plan crane is
					// set and differs from its crane is removed, and any other order replaces the
					// one at that index.
					if(("C".equals(planStatus) && "C".equals(jobStatus)) || "D".equals(jobType)){
						quayOrderDeleted(index, table, orderList);
					}else{
						if(!"".equals(oldPlanGc) && !gcNo.equals(oldPlanGc)){
							quayOrderDeleted(index, table, orderList);
						}else{
							quayOrderUpdated(qOrder, index, table, orderList);
						}
					}
				}
			}
		}
		
		for(String key : getTableMap().keySet()){
			final ArrayList<QuayOrderDomain> ordersList = getOrdListMap().get(key);
			Table table = getTableMap().get(key); 
			// Orders sort by plan date, plan time, plan sequence padded to 3 digits and container
			// number as one string; padding makes sequence 7 ("007") sort before 12 ("012").
			Collections.sort(ordersList, new Comparator<QuayOrderDomain>(){
				public int compare(QuayOrderDomain x, QuayOrderDomain y) {
					return (x.getPlanDate() + x.getPlanTime() + CommonUtil.zeroFill(x.getPlanseq(), 3) + x.getContno())
							.compareTo(y.getPlanDate() + y.getPlanTime() + CommonUtil.zeroFill(y.getPlanseq(), 3) + y.getContno());
				}
			});
			int i = 0;
			// After sorting, every row is rewritten so row i again matches element i.
			table.setItemCount(ordersList.size());  //테이블아이템 갯수 설정
			for(QuayOrderDomain odr : ordersList){
				TableItem itemData = table.getItem(i);
				updateTableItem(itemData, odr, i);
				i++;
			}
		}
	}
	
	/**
	 * Full reload: each table is cleared and filled again from the service.
	 */
	private void retrieveQuayOrderTable(){
		for(String key : getTableMap().keySet()){
			if(key.split(",").length > 2){
				String gcNo = key.split(",")[0];
				String extjob = key.split(",")[1];
				String dislod = key.split(",")[2];
				Table table = getTableMap().get(key);
				retrieveQuayOrderList(table, gcNo, extjob, dislod);
			}
		}
	}
	
	/**
	 * Display Synchronization Quay Order List
	 * @param data
	 */
	public void syncQuayDisplay(final ArrayList<QuayOrderDomain> data, boolean isBusy){
		// Touches the tables directly, so it must be called on the UI thread; when busy it reloads
		// every table instead of merging.
		if(isBusy){
			retrieveQuayOrderTable();
			return;
		} 
		
		for (QuayOrderDomain qOrder : data) {
			String planStatus = NullChecker.nvl(qOrder.getPlanStatus());
			String jobStatus = NullChecker.nvl(qOrder.getYardJobStatus());
			String jobType   = NullChecker.nvl(qOrder.getHistType());
			String oldPlanGc = NullChecker.nvl(qOrder.getOldPlanGc());
			String gcNo      = NullChecker.nvl(qOrder.getGcno());
			String extjob    = NullChecker.nvl(qOrder.getExtjob());
			String disload   = NullChecker.nvl(qOrder.getDisload());
			String qKey		 = gcNo+","+extjob+","+disload;
			if(getTableMap().get(qKey) != null){
				Table table = getTableMap().get(qKey);
				ArrayList<QuayOrderDomain> orderList = getOrdListMap().get(qKey);
				int index = findIndexForTable(orderList, qOrder.getContno());
				
				if (index == -1) {
					if(("C".equals(planStatus) && "C".equals(jobStatus)) || "D".equals(jobType)){
						//Do Nothing!! 
					}else{
						quayOrderInserted(qOrder, index, table, orderList);
					}
					
				}else{
					if(("C".equals(planStatus) && "C".equals(jobStatus)) || "D".equals(jobType)){
						quayOrderDeleted(index, table, orderList);
					}else{
						if(!"".equals(oldPlanGc) && !gcNo.equals(oldPlanGc)){
							quayOrderDeleted(index, table, orderList);
						}else{
							quayOrderUpdated(qOrder, index, table, orderList);
						}
					}
				}
			}
		}
		
		for(String key : getTableMap().keySet()){
			final ArrayList<QuayOrderDomain> ordersList = getOrdListMap().get(key);
			Table table = getTableMap().get(key); 
			Collections.sort(ordersList, new Comparator<QuayOrderDomain>(){
				public int compare(QuayOrderDomain x, QuayOrderDomain y) {
					return (x.getPlanDate() + x.getPlanTime() + CommonUtil.zeroFill(x.getPlanseq(), 3) + x.getContno())
							.compareTo(y.getPlanDate() + y.getPlanTime() + CommonUtil.zeroFill(y.getPlanseq(), 3) + y.getContno());
				}
			});
			int i = 0;
			table.setItemCount(ordersList.size());  //테이블아이템 갯수 설정
			for(QuayOrderDomain odr : ordersList){
				TableItem itemData = table.getItem(i);
				updateTableItem(itemData, odr, i);
				i++;
			}
		}
	}
	
	/**
	 * Returns the index of the first order with the given container number, or -1.
	 */
	private int findIndexForTable(ArrayList<QuayOrderDomain> ordersList, String searchStr) {
        int result = -1; 

        for (int i = 0; i < ordersList.size(); i++) {
            QuayOrderDomain dom = ordersList.get(i);
            if (searchStr.equals(dom.getContno())) {
                return i; 
            }
        }
        return result;
    }
	
	/**
	 * Appends at the end; the sort that follows gives the order its place.
	 */
	private void quayOrderInserted(QuayOrderDomain order, int index, Table table, ArrayList<QuayOrderDomain> ordersList) {
        ordersList.add(order);
	}
	
	private void quayOrderUpdated(QuayOrderDomain order, int index, Table table, ArrayList<QuayOrderDomain> ordersList) {
        ordersList.set(index, order);
	}
	
	private void quayOrderDeleted(int index, Table table, ArrayList<QuayOrderDomain> ordersList) {
        // Removes by position, shifting later orders down by one.
        ordersList.remove(index);
    }
	
	private int findInsertIndexForTable(QuayOrderDomain order, ArrayList<QuayOrderDomain> ordersList) {
		int rtn = 0, maxOrder = ordersList.size();
		for (int j = 0; j < maxOrder; j++) {
			QuayOrderDomain q = ordersList.get(j);
			String planDateTime = q.getPlanDate() + q.getPlanTime() + q.getContno(); 
			if (planDateTime.compareTo(order.getPlanDate() + order.getPlanTime() + order.getContno()) < 0) {
				rtn = j;
				break;
			}
		}
		return rtn;
	}
	
	public void refreshView() {
		// Forces a full redraw.
		syncDisplay(true);
	}
	
	/**
	 * refresh JobOrder Information 
	 * @param yardOrderList
	 */
	public void broadcast_JobOrder(final ArrayList<YardOrderDomain> yardOrderList) {
		// Orders for other vessels or voyages, or whose stowage has no cell in this drawing, are
		// ignored; a match gets the new job status and a repaint.
		for(YardOrderDomain order : yardOrderList){
			if(VesselCache.getActiveVessel().equals(order.getVessel()) && VesselCache.getActiveVoyage().equals(order.getVoyage())){
				CellFigure cellFigure = getFigureMap().get(order.getStowage());
				if(cellFigure != null){
					ShipPlanDomain planDomain = cellFigure.getPlanDomain(); 
					planDomain.setJobStaus(order.getJobstatus());
					cellFigure.repaint();
				}
			}
		}
	}
	
	public void receiveInternalEvent(TEvent event) {
		// Only the yard container selection event is handled; it reselects table rows to match the
		// selected cells.
		if (YardEventId.SELECT_YARD_CNTR.equals(event.getPropertyName())){
			redrawSelectTable();
		}
	}
	
	public void receiveMDSEvent(TEvent tEvent) {
		
	}
	
	public void refresh(TEvent tEvent) {
		
	}
	
	protected void initializeToolBar(IToolBarManager toolbarManager) {
		
	}
	
}
