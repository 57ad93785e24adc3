/*
 * Builds and refreshes a ship-monitoring bay display on a draw2d canvas for the active vessel and
 * voyage. A constructor creates the MonitoringDrawCanvas and loads discharge, load and completed
 * plan maps through ShipPlanDataHandler. It then loads per-crane work-status quantities from the
 * shipMonitoringService bean; the bay-view constructor also resolves the crane, driver and
 * selected bay from actual or planned crane assignments first. Callers then call setJobBay for a
 * hatch, drawSingleBay or drawDoubleBay for its bays, and addBayView to put the hatch figure on
 * the canvas. The drawing methods add into the current jobBay and move the canvas's shared
 * X_POSITION/Y_POSITION. The refreshJobChartStatus methods update the existing job chart figures
 * in place instead of redrawing.
 */
package com.evratia.tos.pno.ship.stowage;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.config.ContextFactory;
import com.evratia.tos.dto.ship.control.ShipMonitoringControl;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.ship.logic.ShipPlanDataHandler;
import com.evratia.tos.pno.ship.monitoring.figure.ShipJobChartFigure;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.stowage.canvas.MonitoringDrawCanvas;
import com.evratia.tos.pno.ship.stowage.figure.BayFigure;
import com.evratia.tos.pno.ship.stowage.figure.CellFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobBayFigure;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;

public class VesselMonitoringDrawHandler {

	/** 화면에 표현될 화면 */
	private MonitoringDrawCanvas bayCanvas;
	
	/** Hatch별로 생성하여 전달할 bay figure  */
	private JobBayFigure jobBay;
	
	/** Bay 배경  */
	private final Color bg = null;
	
	/** Bay font 색상 */
	private Color fg;
	
	/** DISCHARGE(D), LOAD(L) 구분 */
	private String disOrLod;
	
	/** 적화계획 Data Map - 적화계획은 DISCHARGE/LOAD, 대기중/완료 계산을 위해 정보저장 */
	private HashMap<String, ShipPlanDomain> loadMap;
	
	/** 양하계획 Data Map - 적화계획은 DISCHARGE/LOAD, 대기중/완료 계산을 위해 정보저장 */
	private HashMap<String, ShipPlanDomain> disMap; 
	
	/** 완료계획 Data Map - 적화계획은 DISCHARGE/LOAD, 대기중/완료 계산을 위해 정보저장 */
	private HashMap<String, ShipPlanDomain> compMap; 
	
	/** Monitoring의 Vessel Side와 Bay Side 구분 */
	private String viewID; 
	
	/** Key 값별 container 정보를 갖는 Cell figure Map */
	private HashMap<String, CellFigure> figureMap;
	
	/** Crane 번호 */
	private String craneNo = "";
	
	/** Crane Driver ID */
	private String driverId = "";
	
	/** Crane Driver 이름 */
	private String driverName = "";
	
	/** Crane 배경 */
	private String craneBg = "000000";
	
	/** Crane font 색상 */
	private String craneFg = "000000";
	
	/** 선택된 Bay에서 orderList로부터 가져온 BOX 정보(StowagePOS HOLD/DECK) */
	private String selStowage = "";
	
	/** Orderlist에서 선택해서 들어온 bayNo */
	private String selBayNo = "";
	
	/** Crane별 작업현황 Map */
	private HashMap<String, DisLoadQuantityDomain> disLoadQuantityDomainMap; 
	

	public JobBayFigure getJobBay() {
		return jobBay;
	}

	public VesselMonitoringDrawHandler(Composite top, String DL, String vspViewID, HashMap<String, CellFigure> figureMap) {
		
	}
	
	/**
	 * All Bay View의 생성자.
	 * 
	 * @param extjob
	 */
	public VesselMonitoringDrawHandler(Composite top, String DL, String vspViewID, HashMap<String, CellFigure> figureMap
	        , String extjob) {
	    
	    // The canvas is created before anything else because every draw method reads its positions
	    // and sizes.
	    bayCanvas = new MonitoringDrawCanvas(top);

	    bayCanvas.initCanvas();
	    
	    disOrLod = DL;
	    viewID = vspViewID;
	    
	    // Plan maps are loaded before the monitoring data; the query type is the only difference
	    // from the single-bay constructor's plan query.
	    setPlanData(extjob,"SHIP_MONITORING_VIEW");
	    
	    // An empty selBayNo means no bay is selected, which drawSingleBay treats as "show every
	    // single bay".
	    selBayNo = "";
	    
	    // All Bay view에서는 선택된 Bay 정보 없이 진행 
	    setMonitoringData();
	    
	    this.figureMap = figureMap;
	}
	
	/**
	 * Bay-view constructor: same setup as the all-bay one, but it uses the bay query type, keeps
	 * the given bay number and resolves crane and driver data for extjob.
	 */
	public VesselMonitoringDrawHandler(Composite top, String DL, String vspViewID, HashMap<String, CellFigure> figureMap
	        , String extjob, String bayno) {
	    
	    bayCanvas = new MonitoringDrawCanvas(top);

	    bayCanvas.initCanvas();
	    
	    disOrLod = DL;
	    viewID = vspViewID;
	    
	    setPlanData(extjob, "SHIP_MONITORING_BAY_VIEW");
	    
	    selBayNo = bayno;
	    
	    // Must follow the selBayNo assignment, since setCraneInfo may overwrite selBayNo with the
	    // first two characters of the assigned stowage.
	    setMonitoringData(extjob);
	    
	    this.figureMap = figureMap;
	}
	
	/**
	 * Hatch별로 Bay figure들을 포함하고 있을 figure set.
	 * 
	 * @param rect
	 * @param hatchInfo
	 */
	public void setJobBay(Rectangle rect, VesselHatchNoInfoDomain hatchInfo) {
		// Replaces the previous hatch figure; the draw methods add bays to whichever jobBay is
		// current, so call this once per hatch before drawing its bays.
		jobBay = new JobBayFigure();
		jobBay.setName(NullChecker.fixNullString( hatchInfo.getHatchNo() ));
		jobBay.setExtJob(NullChecker.fixNullString( hatchInfo.getExtJob() ));
		jobBay.setBounds(rect);
		jobBay.setViewType(disOrLod);
	}
	
	/**
	 * Hatch별로 Bay figure들을 포함하고 있을 figure set.
	 * 
	 * @param rect
	 * @param hatchInfo
	 * @param DL
	 */
	public void setJobBay(Rectangle rect, VesselHatchNoInfoDomain hatchInfo, String DL) {
		// Changes the mode for all later draws too, because disOrLod also picks the plan maps in
		// bayDraw and the chart type in jobChartDraw.
		disOrLod = DL;
		setJobBay(rect, hatchInfo);
	}

	/**
	 * Hatch내의 Bay draw method
	 * 
	 * @param hatchNoInfo
	 * @param X_POS
	 * @param Y_POS
	 * @param type
	 */
	public void drawSingleBay(VesselHatchNoInfoDomain hatchNoInfo, int X_POS, int Y_POS, String type) {
	    
	    // 2. X, Y 좌표 지정
	    bayCanvas.setStartPoint(X_POS, Y_POS);
	    // bayNo stays empty when type is neither F nor B, or for B when middle and end bay are
	    // both set or both empty; bayDraw and bayNoDraw then draw nothing for it.
	    String bayNo = "";
	    
	    BayFigure bay = new BayFigure(bayCanvas.cellWidthSize, bayCanvas.cellHeightSize, bayCanvas.hcHeightSize);
	    bay.setViewID(viewID);
	    bay.setSingleOrDouble("S");
	    
	    // bay의 가운데 하나의 bayno가 return.
	    if ( type.equals("F") ) 
	    {
	        bayNo = hatchNoInfo.getStartBayNo();
	    }
	    else if ( type.equals("B") ) 
	    {
	        // Type B takes whichever of middle or end bay is filled, e.g. middle "03" with end ""
	        // gives "03".
	        if ( !NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo()).equals("") && NullChecker.fixNullString(hatchNoInfo.getEndBayNo()).equals("") ) 
	        {
	            bayNo = hatchNoInfo.getMiddleBayNo();
	        } 
	        else if ( NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo()).equals("") && !NullChecker.fixNullString(hatchNoInfo.getEndBayNo()).equals("") ) 
	        {
	            bayNo = hatchNoInfo.getEndBayNo();
	        }     
	    }
	    
	    // Bay 위치 지정 (50,20 고정)
	    bay.setBounds(new Rectangle(bayCanvas.X_POSITION - 50, bayCanvas.Y_POSITION - 20, bayCanvas.bayWidthSize, bayCanvas.bayHeightSize - bayCanvas.cellHeightSize + 2));
	    bay.setName(bayNo);
	    
	    fg = SWTResourceManager.getColor(0,	0,	0);
	    
	    // Moves the shared Y_POSITION up by one cell height minus 2; bayNoDraw reads Y_POSITION
	    // afterwards, so this must come before the labels are drawn.
	    bayCanvas.Y_POSITION = bayCanvas.Y_POSITION - bayCanvas.cellHeightSize + 2;
	    bayDraw(bayNo, bay, bg, fg, false, "S", hatchNoInfo);
	    
	    if ( type.equals("F" ) )
	    {
	        // For F the drawn bay is labelled white on blue at offset -30, and the joined
	        // middle+end number is labelled in black at offset 0.
	        bayNoDraw(bayNo, bay, 3, -30, SWTResourceManager.getColor(0,0,255), SWTResourceManager.getColor(255,255,255));	//HATCH Side Bay#
	        bayNoDraw(NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo()) + NullChecker.fixNullString(hatchNoInfo.getEndBayNo()), bay, 3, 0, null, fg);
	    }
	    else 
	    {
	        // For B the roles swap: the start bay gets the plain label at -30 and the drawn bay
	        // the highlighted one at 0.
	        bayNoDraw(hatchNoInfo.getStartBayNo(), bay, 3, -30, null, fg);	//HATCH Side Bay#
	        bayNoDraw(bayNo, bay, 3, 0, SWTResourceManager.getColor(0,0,255), SWTResourceManager.getColor(255,255,255));	//HATCH Side Bay#
	    }
	    
	    // Hides the bay when the hatch has a start bay other than the selected bay; the next check
	    // shows it again whenever nothing is selected, so in the all-bay view every single bay
	    // stays visible.
	    if( !NullChecker.fixNullString(hatchNoInfo.getStartBayNo()).equals("")) {
            if( !selBayNo.equals(NullChecker.fixNullString(hatchNoInfo.getStartBayNo())) ) {
                bay.setVisible(false);
            }
        }
	    
	    if( "".equals(selBayNo) ) {
            bay.setVisible(true);
        }
	    
	    // The crane label is drawn only when a crane number was resolved.
	    if( craneNo != null && !"".equals(craneNo) ) {
            craneNoDraw(craneNo, bay, 0, 0, SWTResourceManager.getColor(craneBg),SWTResourceManager.getColor(craneFg));	// CraneNo
        }
	    
        // The job chart is drawn even with an empty craneNo; jobChartDraw falls back to an empty
        // DisLoadQuantityDomain when the map has no entry.
        jobChartDraw(craneNo, bay, 0, 0, null, null);
	    
	    // jobBay must already be set by setJobBay, or this add fails.
	    bayCanvas.addMouseMenu(bay);
	    jobBay.add(bay);
	}
	
	/**
	 * Draws one half of a double bay: type M draws the middle bay and type B the end bay, starting
	 * 20 pixels lower than a single bay.
	 */
	public void drawDoubleBay(VesselHatchNoInfoDomain hatchNoInfo, int X_POS, int Y_POS, String type) {
	    // 2. X, Y 좌표 지정
	    bayCanvas.setStartPoint(X_POS, Y_POS+20);

	    // Bay 객체 생성
	    BayFigure bay = new BayFigure(bayCanvas.cellWidthSize, bayCanvas.cellHeightSize, bayCanvas.hcHeightSize);

	    bay.setViewID(viewID);
	    bay.setSingleOrDouble("D");
	    
	    // Bay 위치 지정
	    bay.setBounds(new Rectangle(bayCanvas.X_POSITION - 50, bayCanvas.Y_POSITION - 20, bayCanvas.bayWidthSize, bayCanvas.bayHeightSize - bayCanvas.cellHeightSize + 2));
	    bay.setName(type.equals("M") ? hatchNoInfo.getMiddleBayNo() : hatchNoInfo.getEndBayNo());
	    
	    // Same Y_POSITION shift as in drawSingleBay, needed before the labels below.
	    bayCanvas.Y_POSITION = bayCanvas.Y_POSITION - bayCanvas.cellHeightSize + 2;
	    fg = SWTResourceManager.getColor(0,	0,	0);
	    if ( type.equals("M") ) 
	    {
	        bayDraw(hatchNoInfo.getMiddleBayNo(), bay, bg, fg, false, "D", hatchNoInfo);
	        // The start-bay label is always attempted; bayNoDraw skips it when the start bay is
	        // empty.
	        bayNoDraw(hatchNoInfo.getStartBayNo(), bay, 3, -30, null, fg);
	        
	        // Without a start bay, middle and end get separate labels at 0 and 15 with the middle
	        // highlighted. Otherwise one highlighted label shows both, e.g. "05"+"06" becomes
	        // "0506", which bayNoDraw shows as "05(06)".
	        if ( NullChecker.fixNullString(hatchNoInfo.getStartBayNo()).equals("") )
	        {
	            bayNoDraw(hatchNoInfo.getMiddleBayNo(), bay, 3, 0, SWTResourceManager.getColor(0,0,255), SWTResourceManager.getColor(255,255,255));	//HATCH Side Bay#
	            bayNoDraw(hatchNoInfo.getEndBayNo(), bay, 3, 15, null, fg);						//HATCH Side Bay#
	            
	        }
	        else 
	        {
	            bayNoDraw(NullChecker.fixNullString(hatchNoInfo.getMiddleBayNo())+NullChecker.fixNullString(hatchNoInfo.getEndBayNo()), bay, 3, 0, SWTResourceManager.getColor(0,0,255), SWTResourceManager.getColor(255,255,255));	//HATCH Side Bay#
	        }
	    }
	    else if ( type.equals("B") ) 
	    {
	        // For B, labels are drawn only when the hatch has no start bay, with the end bay
	        // highlighted.
	        bayDraw(hatchNoInfo.getEndBayNo(), bay, bg, fg, false, "D", hatchNoInfo);
	        
	        if ( NullChecker.fixNullString(hatchNoInfo.getStartBayNo()).equals("") ) 
	        {
	            bayNoDraw(hatchNoInfo.getMiddleBayNo(), bay, 3, 0, null, fg);						// 블록의 선택하지 않은 쪽 Bay#
	            bayNoDraw(hatchNoInfo.getEndBayNo(), bay, 3, 15, SWTResourceManager.getColor(0,0,255), SWTResourceManager.getColor(255,255,255));	//HATCH Side Bay#
	        } 
	    }
	    
	    // Together with the next check, the bay stays visible only when selBayNo is non-empty and
	    // differs from the hatch's start bay.
	    if( !NullChecker.fixNullString(hatchNoInfo.getStartBayNo()).equals("") ) {
	        if( selBayNo.equals(NullChecker.fixNullString(hatchNoInfo.getStartBayNo())) ) {
	            bay.setVisible(false);
            }
        }
	    
	    if( "".equals(selBayNo) ) {
            bay.setVisible(false);
        }
	    
	    if( craneNo != null && !"".equals(craneNo) ) {
	        craneNoDraw(craneNo, bay, 0, 0, SWTResourceManager.getColor(craneBg),SWTResourceManager.getColor(craneFg));	// CraneNo
	    }
	    
        jobChartDraw(craneNo, bay, 0, 0, null, null);
        
	    bayCanvas.addMouseMenu(bay);
	    jobBay.add(bay);
	}
	
	/**
	 * Call after all bays of the current hatch are added, so the hatch figure reaches the canvas
	 * with its children.
	 */
	public void addBayView() {
		bayCanvas.addMouseMenu(jobBay);
		bayCanvas.addJobBay(jobBay);
	}
	
	/**
	 * Bay의 cell을 행x열로 생성하여 클릭 이벤트 생성, container 그리기 등을 수행.
	 * 
	 * @param bayNo
	 * @param bay
	 * @param bgColor
	 * @param fgColor
	 * @param addMenuable
	 * @param bayType
	 * @param hatchNoInfo
	 */
	public void bayDraw(String bayNo, BayFigure bay, Color bgColor, Color fgColor, boolean addMenuable, String bayType, VesselHatchNoInfoDomain hatchNoInfo) {
	    
	    // A null or empty bay number draws nothing, which covers hatch slots with no bay.
	    if ( NullChecker.fixNullString(bayNo).equals("") ) 
	    {
	        return;
	    }

	    // The bay layout comes from the active vessel profile, keyed by bay number.
	    VesselBayTypeDomain bayTypeDomain = (VesselBayTypeDomain) VesselCache.getActiveProfile().getBayInfoMap().get(bayNo);
	    
	    // 양하/적화에 따라 다른 계획 정보를 전달. (적화는 적화+양하 정보 & 양하는 양하+완료 정보)
	    if ( "L".equals(disOrLod) ) {
	        
	        // Any mode other than exactly "L", including null, takes the discharge branch with the
	        // discharge and completed maps.
	        bayCanvas.createBay(bgColor,fgColor, bay, bayTypeDomain, addMenuable, loadMap, disMap, bayType, hatchNoInfo, disOrLod);
	    }
	    else {
	        bayCanvas.createBay(bgColor,fgColor, bay, bayTypeDomain, addMenuable, disMap, compMap, bayType, hatchNoInfo, disOrLod);
	    }
	}

	/**
	 * Bay No를 draw.
	 * 
	 * @param _bayNo
	 * @param _bayFigure
	 * @param _cellCnt
	 * @param _xPos
	 * @param _bgColor
	 * @param _fgColor
	 */
	public void bayNoDraw(String _bayNo, BayFigure _bayFigure, double _cellCnt, int _xPos, Color _bgColor, Color _fgColor) {
		
		// Empty labels are skipped, so callers can pass optional bay numbers unchecked.
		if ( NullChecker.fixNullString(_bayNo).equals("") ) 
	    {
	        return;
	    }

		Rectangle rect = bayCanvas.getBayViewBound();
		// Centres cellCnt cells in the bay width, then shifts left by 2.5 cells and by _xPos.
		// Example: X_POSITION 100, bayWidthSize 200, cellWidthSize 10, cellCnt 3, _xPos -30 gives
		// 100 + 85 - 15 - 30 - 10 = 130.
		rect.x =	bayCanvas.X_POSITION + (int)( (double)bayCanvas.bayWidthSize - ((double)bayCanvas.cellWidthSize*_cellCnt) ) / 2
		- (int)((double)bayCanvas.cellWidthSize * 1.5) + _xPos - bayCanvas.cellWidthSize;
		rect.y = bayCanvas.Y_POSITION;
		
		// Numbers longer than two characters get a double-width box and the rest in brackets, e.g.
		// "0506" becomes "05(06)" at width 30 for cell width 10, against 15 for "05".
		if ( _bayNo.length() > 2) 
		{
			rect.width = (int)((double)bayCanvas.cellWidthSize * 1.5 * 2);
			_bayNo = _bayNo.substring( 0, 2 ) + "(" + _bayNo.substring( 2 ) + ")";
		}
		else
		{
			rect.width = (int)((double)bayCanvas.cellWidthSize * 1.5);
		}
		
		rect.height = (int)((double)bayCanvas.cellHeightSize * 1.5);
		
		bayCanvas.createBayNo(_bayNo, rect, _bayFigure, _bgColor, _fgColor, null);
	}
	
	/**
	 * 적화/양하계획에 대한 Map 정보 setting.
	 * 
	 * @param extjob
	 * @param qryType
	 */
	private void setPlanData(String extjob, String qryType) {
	    
	    // One domain object serves all three queries and its fields accumulate, so the completed
	    // query runs with disload "L" plus plan status "C"; the order of these calls matters.
	    ShipPlanDomain shipPlanDomain = new ShipPlanDomain();
        shipPlanDomain.setVessel(VesselCache.getActiveVessel());
        shipPlanDomain.setVoyage(VesselCache.getActiveVoyage());
        shipPlanDomain.setExtjob(extjob);
        shipPlanDomain.setQueryType(qryType);
        
        ShipPlanDataHandler handler = new ShipPlanDataHandler();
        
        shipPlanDomain.setDisload("D");
        disMap = handler.getShipPlanMap(shipPlanDomain);
        shipPlanDomain.setDisload("L");
        loadMap = handler.getShipPlanMap(shipPlanDomain);
        shipPlanDomain.setPlanStatus("C");
        compMap = handler.getShipPlanMap(shipPlanDomain);
        
        shipPlanDomain = null;
	}

	/**
	 * Bay Canvas 정보 반환.
	 * @return
	 */
	public MonitoringDrawCanvas getBayCanvas() {
	    return bayCanvas;
	}
	
	/**
	 * Afterwards jobChartDraw needs setMonitoringData to run again before it is used, since it
	 * reads disLoadQuantityDomainMap directly.
	 */
	public void releaseDataMap() {
	    loadMap = null;
        disMap = null;
        compMap = null;
        disLoadQuantityDomainMap = null;
	}

	public void craneNoDraw(String _craneNo, BayFigure _bayFigure, double _cellCnt, int _xPos, Color _fgColor, Color _bgColor) {
        
        // The label is the crane number, followed by the driver name when one is known.
        String craneDriverInfo = getCraneDriverInfo(_craneNo, driverName);
        String craneDriverTooltip = getCraneDriverTooltip(driverId, driverName);

        Rectangle rect = bayCanvas.getBayViewBound();
        // The label sits 2 pixels inside the bay's top-left corner.
        rect.x = _bayFigure.getLocation().x + 2;
        rect.y = _bayFigure.getLocation().y + 2;
        
        // A tooltip exists only when a driver ID is known, and then the box is wider, e.g. cell
        // width 10 gives 56 pixels instead of 32.
        if( craneDriverTooltip != null ) {
            rect.width = (int)(((double)bayCanvas.cellWidthSize * 1.5 * 3.5) + 4);
        }
        else {
            rect.width = (int)(((double)bayCanvas.cellWidthSize * 1.5 * 2) + 2);
        }
        
        rect.height = (int)((double)bayCanvas.cellHeightSize * 1.5);

        bayCanvas.createCraneNo(craneDriverInfo, craneDriverTooltip, rect, _bayFigure, _fgColor, _bgColor, null);
    }
	
	public void jobChartDraw(String craneNo, BayFigure _bayFigure, double _cellCnt, int _xPos, Color _fgColor, Color _bgColor) {
	    
	    // The chart fills the right third of the bay, e.g. bayWidthSize 300 gives a 100-pixel
	    // chart starting 200 pixels from the bay's left edge.
	    int jobChartWidth = bayCanvas.bayWidthSize / 3;
	    
	    Rectangle rect = bayCanvas.getBayViewBound();
        rect.x = _bayFigure.getLocation().x + bayCanvas.bayWidthSize - jobChartWidth;
        rect.y = _bayFigure.getLocation().y;
        rect.width = jobChartWidth;
        rect.height = bayCanvas.bayHeightSize - bayCanvas.cellHeightSize + 2;
        
        DisLoadQuantityDomain disLoadQuantityDomain;
        
        // A crane missing from the status map still gets a chart, drawn from an empty domain.
        if( disLoadQuantityDomainMap.get(craneNo) != null ) {
            disLoadQuantityDomain = disLoadQuantityDomainMap.get(craneNo);
        }
        else {
            disLoadQuantityDomain = new DisLoadQuantityDomain();
        }
        
        bayCanvas.createJobChart(disOrLod, rect, _bayFigure, disLoadQuantityDomain, selStowage);
	}
	
	
	/** 현재 Vessel/Voyage의 Crane별 작업현황 정보 조회. */
	public void setMonitoringData() {
	    // All-bay variant: queries status for every crane of the vessel and voyage with no crane
	    // filter, and leaves the crane fields untouched.
	    ShipMonitoringControl monitoringService = (ShipMonitoringControl)ContextFactory.getInstance().ctx.getBean("shipMonitoringService");
	    
	    String strVessel = VesselCache.getActiveVessel();
        String strVoyage = VesselCache.getActiveVoyage();
        
        // Crane별 작업현황 map
        DisLoadQuantityDomain disLoadQuantityDomain = new DisLoadQuantityDomain();
        disLoadQuantityDomain.setVessel(strVessel);
        disLoadQuantityDomain.setVoyage(strVoyage);
        disLoadQuantityDomainMap = monitoringService.getgcWorkingStatusInfoMap(disLoadQuantityDomain);
	}
	
	/** 해당 Bay 작업 GC No, Driver 정보와 작업현황 정보 조회. */
	public void setMonitoringData(String extjob) {
	    ShipMonitoringControl monitoringService = (ShipMonitoringControl)ContextFactory.getInstance().ctx.getBean("shipMonitoringService");
	    String strVessel = VesselCache.getActiveVessel();
	    String strVoyage = VesselCache.getActiveVoyage();
	    
	    // Crane No, Driver 정보는 실적에 값이 없을 경우 작업계획에서 가져온다. 
	    ShipPlanDomain planDomain = new ShipPlanDomain();
	    planDomain.setVessel(strVessel);
	    planDomain.setVoyage(strVoyage);
	    planDomain.setDisload(disOrLod);
	    planDomain.setExtjob(extjob);
	    // Actual crane assignments take precedence over planned ones, and the last element of
	    // whichever list is used decides the crane.
	    ArrayList<ShipPlanDomain> vesselSideActuGcno = monitoringService.getVesselSideActuGcno(planDomain);
	    
	    if(vesselSideActuGcno != null && vesselSideActuGcno.size() > 0)  {
	        setCraneInfo("ACTUAL", vesselSideActuGcno.get(vesselSideActuGcno.size() - 1));
	    }
	    else {
	        ArrayList<ShipPlanDomain> vesselSidePlanGcno = monitoringService.getVesselSidePlanGcno(planDomain);
            
	        if(vesselSidePlanGcno != null && vesselSidePlanGcno.size() > 0) {
	            setCraneInfo("PLAN", vesselSidePlanGcno.get(vesselSidePlanGcno.size() - 1));
	        }
	        else {
	            // With neither actual nor planned data, setCraneInfo resets the crane fields.
	            setCraneInfo("", null);
	        }
	        vesselSidePlanGcno = null;
	    }
        planDomain = null;
        vesselSideActuGcno = null;
        
        // 작업할당 Crane no 기준 작업현황 Map
        DisLoadQuantityDomain disLoadQuantityDomain = new DisLoadQuantityDomain();
        disLoadQuantityDomain.setVessel(strVessel);
        disLoadQuantityDomain.setVoyage(strVoyage);
        // The status query is filtered by the crane resolved above, so it must run after
        // setCraneInfo; an empty craneNo is passed as is.
        disLoadQuantityDomain.setVspactugcno(craneNo);
        disLoadQuantityDomainMap = monitoringService.getgcWorkingStatusInfoMap(disLoadQuantityDomain);

	}
	
	/**
	 * Bay View/All Bay view진입시 계획 or 실적 정보를 기준으로 선택된 Bay의 Crane 정보 setting.
	 * @param planOrActual
	 * @param planDomain
	 */
	public void setCraneInfo(String planOrActual, ShipPlanDomain planDomain) {
	    
	    // A null domain resets crane number, colors and stowage, but leaves driverId, driverName
	    // and selBayNo as they were.
	    if( planDomain == null ) {
            craneNo = "";
            craneBg = "000000";
            craneFg = "000000";
            selStowage = "";
            return;
        }
	    
	    // Only exactly "PLAN" uses the planned crane; "ACTUAL" and any other value take the actual
	    // one.
	    if ( "PLAN".equals(planOrActual) ) 
        {
            craneNo = planDomain.getPlan_gcno();
        }
        else 
        {
            craneNo = planDomain.getActu_gcno();
        }
        
        driverId = planDomain.getDriverId();
        driverName = planDomain.getDriverName();
        craneBg = planDomain.getCraneBackcolor();
        craneFg = planDomain.getCraneForecolor();

        String stowage = NullChecker.fixNullString(planDomain.getStowage());
        String holdDeck = NullChecker.fixNullString(planDomain.getHoldDeck());

        // Stowage longer than five characters is split into two, two and the remaining characters,
        // e.g. "040682" with hold/deck "H" gives selBayNo "04" and selStowage "04-06-82/H". A
        // shorter stowage leaves both fields unchanged.
        if ( stowage.length() > 5 ) 
        {
            selBayNo = stowage.substring(0,2);
            selStowage = selBayNo + "-"+stowage.substring(2,4)+"-"+stowage.substring(4)+"/"+holdDeck;
        }
	}
	
	/**
	 * Bay 선택했을 때 작업정보(공차,풀) 값을 refresh 하기 위한 method
	 * @param gcno
	 */
	public void refreshJobChartStatus(String gcno) {
	    
	    // Only the current jobBay hatch is updated. Any exception is printed and swallowed, so
	    // charts updated before the failure keep their new values.
	    try {
	        List<Figure> bayList = jobBay.getChildren();

	        String strExtjob = jobBay.getExtJob();
	        
	        // Re-queries for the hatch's extjob, which can also change craneNo, selStowage and
	        // selBayNo.
	        setMonitoringData(strExtjob);
	        
	        
	        for(Figure bay : bayList) {
	            if(bay instanceof BayFigure)
	            {
	                List<Figure> bayChildList = bay.getChildren();

	                for(Figure chart : bayChildList) {
	                    if(chart instanceof ShipJobChartFigure) {
	                        DisLoadQuantityDomain disLoadQuantityDomain;
	                        
	                        // The lookup uses the gcno argument, not the craneNo just resolved.
	                        if( disLoadQuantityDomainMap.get(gcno) != null ) {
	                            disLoadQuantityDomain = disLoadQuantityDomainMap.get(gcno);
	                        }
	                        else {
	                            disLoadQuantityDomain = new DisLoadQuantityDomain();
	                        }
	                        
	                        ShipJobChartFigure chartFigure = (ShipJobChartFigure)chart;
	                        chartFigure.setDisLoadQuantityDomain(disLoadQuantityDomain);
	                        chartFigure.setSelStowage(selStowage);
	                        
	                        chartFigure.repaint();
	                        disLoadQuantityDomain = null;
	                    }
	                }
	                
	                bayChildList = null;
	            }
	        }
	        bayList = null;
	        // The maps are released after the update, so each call reloads them.
	        releaseDataMap();
	    }
        catch(Exception e) {
            e.printStackTrace();
        }
	}
	
	/**
	 * Bay 클릭 후 event가 재발생하지 않을 경우.
	 * @param chartFigureMap
	 * @param gcWorkingStatusMap
	 */
	public void refreshJobChartStatus(HashMap<String, ShipJobChartFigure> chartFigureMap, HashMap<String, DisLoadQuantityDomain> gcWorkingStatusMap) {
	    
	    try {
	        // Unlike the other overload, walks every hatch figure on the canvas and uses the
	        // caller's status map without querying.
	        List<Figure> list = getBayCanvas().getBayview().getChildren();

            for(Figure job : list) {
                
                if(job instanceof JobBayFigure) {
                    List<Figure> bayList = job.getChildren();
                    
                    for(Figure bay : bayList) {
                        if(bay instanceof BayFigure)
                        {
                            List<Figure> bayChildList = bay.getChildren();
                            
                            for(Figure dh : bayChildList) {
                                if(dh instanceof ShipJobChartFigure) 
                                {
                                    // Each chart's crane key is read from the domain it currently
                                    // holds; an unmatched key gives the chart an empty domain.
                                    String strCraneNo = NullChecker.fixNullString(((ShipJobChartFigure)dh).getDisLoadQuantityDomain().getVspactugcno());
                                    DisLoadQuantityDomain disLoadQuantityDomain;
                                    
                                    if(gcWorkingStatusMap.get(strCraneNo) != null) {
                                        disLoadQuantityDomain = gcWorkingStatusMap.get(strCraneNo);
                                    }
                                    else {
                                        disLoadQuantityDomain = new DisLoadQuantityDomain();
                                    }
                                    
                                    ShipJobChartFigure chartFigure = (ShipJobChartFigure)dh;
                                    chartFigure.setDisLoadQuantityDomain(disLoadQuantityDomain);
                                    
                                    chartFigure.repaint();
                                    disLoadQuantityDomain = null;
                                }
                            }
                            
                            bayChildList = null;
                        }
                    }
                    
                    bayList = null;
                }
            }
            list = null;
	    }
        catch(Exception e) {
            e.printStackTrace();
        }
	}

	public String getSelBayNo() {
	    return selBayNo;
	}

	public void setSelBayNo(String selBayNo) {
	    this.selBayNo = selBayNo;
	}

	public String getCraneNo() {
        return craneNo;
    }
	
	/**
	 * CraneNo와 Driver Name 동시에 출력.
	 * @param crane
	 * @param driverName
	 * @return
	 */
	private String getCraneDriverInfo(String crane, String driverName) {
	    // Names longer than ten characters are cut to six plus "...", e.g. crane "C1" with
	    // "ABCDEFGHIJK" gives "C1 - ABCDEF...".
	    if( driverName == null || "".equals(driverName) ) {
	        return crane;
	    }
	    
	    if( driverName.length() > 10 ) {
	        return crane + " - " + driverName.substring(0, 6) + "...";
	    }
	    else {
	        return crane + " - " + driverName;
	    }
	}
	
	/**
	 * CraneNo와 Driver Name Tooltip 값을 출력.
	 * @param driverId
	 * @param driverName
	 * @return
	 */
	private String getCraneDriverTooltip(String driverId, String driverName) {
	    // Returns null when no driver ID is known, which makes craneNoDraw use the narrower label.
	    if( driverId == null || "".equals(driverId) ) {
            return null;
        }
	    else {
	        return "  ID:" + driverId + "  \r\n  Driver Name:" + driverName + "\t\t";
	    }
	}
}
