package com.evratia.graphic.gef.event.berth;

import com.evratia.graphic.gef.berth.areas.BerthBittArea;
import com.evratia.graphic.gef.berth.areas.BerthScheduleArea;
import com.evratia.graphic.gef.berth.areas.GCCoverageArea;
import com.evratia.tos.pno.berthingWindow.graphic.gef.berth.areas.TimeAxisArea;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.CanvasFigure;
import com.evratia.graphic.gef.model.CanvasModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.util.BerthPlanChartUtil;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.app.constants.BerthChartConstants;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.pno.berth.view.window.data.BerthDataManager;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalViewer;

/**
 * Berth Plan Chart를 그려주는데 사용하는 class
 */
public class BerthPlanChartDrawHandler {
    //BERTH의 장소정보를 담고 있는 리스트
	@SuppressWarnings("static-access")
	private static final ArrayList<BerthVoyageDomain> berthBittList = BerthDataManager.getInstance().getData_berthBittView();		//화면에 보여줄 bitt들의 정보 담고 있는 list
    //GC 정보를 담고 있는 리스트
	private final ArrayList<BerthVoyageDomain> berthCoverageList = BerthDataManager.getInstance().getData_berthCoverageView();			//화면에 보여줄 GC들의 정보 담고 있는 list
	//BERTH의 길이를 담고 있는 변수
	private final int lengthOfBerth = Integer.parseInt(BerthDataManager.getInstance().getData_berthLength());
	//BERTH의 이름을 담고 있는 리스트
	@SuppressWarnings("static-access")
	private static final ArrayList<BerthVoyageDomain> berthList = BerthDataManager.getInstance().getData_berthView();						 //화면에 표현할 BERTH의 이름 리스트
	//BERTH 첫번째 BITT의 시작점 위치(0을 의미한다)
	private int zeroBitt = BerthChartConstants.zeroBitt;
	//Zoom의 정도
    private double zoom;
    //BITT의 구간(간격)을 위치 좌표와 이름(번호)으로 기록하기 위한 map
    private static HashMap<Integer, String> intervalBitt = new HashMap<Integer, String>();										
    private static HashMap<String, String>  intervalBittName = new HashMap<String, String>() ;

    //여러개의 BITT 위치를 기록할 리스트
    private static ArrayList<Integer> bittList = new ArrayList<Integer>();														
    //화면 전체 폭
    private static int totalWidth;
   //해당화면의 최대 허용 BITT 위치(Start 위치)
    private static int maxBitt;							
    //해당화면의 최소 허용 BITT 위치(End 위치)
    private static int minBitt;
  
    //시간축의 height
    private static int mainHeight;

    private int berthEnd;							
    private int gcAreaWidth;
    private String fromDate;
	private String toDate;
	private boolean showGcCoveage;
	private boolean showBitt;
	private boolean showGraduation;  
	private boolean showLaneColor;
	private GraphicalViewer selectedViewer;
	private List<String> statusList;

    private int gcHeight;
    private static int gcAreaHeight;
  	
	public BerthPlanChartDrawHandler(String fromDate, String toDate, boolean showGcCoveage, List<String> statusList, boolean showBitt, boolean showGraduation, double zoom, boolean showLaneColor) {
		this.fromDate = NullChecker.fixNullStringToZero(fromDate);
		this.toDate = NullChecker.fixNullStringToZero(toDate);
		this.showGcCoveage = showGcCoveage;
		this.showBitt = showBitt;
		this.showGraduation = showGraduation;
		this.showLaneColor = showLaneColor; 
		this.statusList = statusList;
		
		// Each berth metre becomes two pixels, rounded up; a 300 m berth gives berthEnd 600.
		this.berthEnd = (int)Math.ceil( lengthOfBerth  * 2.0);
		int gcListSize = berthCoverageList.size();
		
		this.zoom = zoom;
		// Row height for one GC; the two extra rows mean an empty coverage list still divides by
		// 2, giving 110.
		this.gcHeight = 220 / ((gcListSize) +2 );
    	
    	BerthPlanChartDrawHandler.gcAreaHeight = BerthPlanChartUtil.getGCCoverageAreaHeight(gcHeight, gcListSize);
    	
	    if(showGcCoveage){
	    	// Eight pixels per GC plus two spare columns, so three GCs take 40 px; zero when
	    	// coverage is hidden, so all later x offsets shift left.
	    	this.gcAreaWidth = 8 * (berthCoverageList.size() + 2 );
	    } else {
	    	this.gcAreaWidth = 0;
	    }
	
	   	// Overrides the constant's value so x positions start right after the GC area.
	   	this.zeroBitt = 0;
	    // The 100 px margin is for screen use; createBerthAreaFigure overwrites this static with a
	    // 120 px margin.
	    totalWidth = 100 + gcAreaWidth + berthEnd + zeroBitt;
	    // Statics are shared by every handler, so each constructor rebuilds them and the last one
	    // built wins.
	    intervalBitt.clear();
	    intervalBittName.clear();
	    ArrayList<BerthVoyageDomain> berthBittList = BerthDataManager.getInstance().getData_berthBittView();
	    
	    int bittListSize = berthBittList.size();
	    BerthVoyageDomain bvd = null;
	    for( int i = 0 ; i < bittListSize ; i++ ){
	    	bvd = berthBittList.get(i);
	    	// Under "1016LR" bitts are placed from the left edge; otherwise they are mirrored from
	    	// berthEnd, so a bitt at 10 m on a 300 m berth sits at gcAreaWidth + 580.
	    	if ( "1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {	//접안방향좌우역전
	    		intervalBitt.put(gcAreaWidth + zeroBitt +  (int)Math.ceil ( Integer.parseInt(bvd.getBittPositionxV()) * 2.0 ), bvd.getBittNo());
	    		// The "NM" suffix keeps name keys apart from the numeric position keys while
	    		// sharing the same x value; two bitts on the same pixel overwrite each other in
	    		// both maps.
	    		intervalBittName.put(gcAreaWidth + zeroBitt + (int)Math.ceil ( Integer.parseInt(bvd.getBittPositionxV()) * 2.0 )+ "NM", bvd.getBittName());
	    	}else{
	    		intervalBitt.put( berthEnd + gcAreaWidth -  (int)Math.ceil ( Integer.parseInt(bvd.getBittPositionxV()) * 2.0 ), bvd.getBittNo());//모델이 왼쪽부터 잡히므로 오른쪽이 시작점
	    		intervalBittName.put((berthEnd + gcAreaWidth -  (int)Math.ceil ( Integer.parseInt(bvd.getBittPositionxV()) * 2.0 )) + "NM", bvd.getBittName());
	    	}	       
	        
	    }
	    bittList.clear();
	    bittList.addAll(intervalBitt.keySet());
	    // The min/max scans and schedule layout rely on bittList being in ascending x order.
	    Collections.sort(bittList);			//Key값(BITT의 시작 위치)순으로 Sort를해 놓는다.
	    
	    // Both setters read bittList.get(1), so fewer than two bitts throws
	    // IndexOutOfBoundsException.
	    setMaxBitt();
	    setMinBitt();
	
	    setMainHeight();
	}
	
	
	/**
	 * Canvas에 Berth Area를 Draw한다.
	 * - GC Coverage는 showGcCoverage가 false일 경우 Draw하지 않는다.
	 */
	public CanvasModel createBerthArea(){

		CanvasModel berthCanvas  = new CanvasModel();
		
		int bittGridHeight = getBittGridHeight(showGcCoveage, showGraduation, zoom);
		
		//Check whether to render GC Coverage Area
		if(showGcCoveage) {
			berthCanvas.setLayout(new Rectangle (0,0, totalWidth, bittGridHeight));
			/** create the GCCoverageArea object */
			GCCoverageArea gcArea = new GCCoverageArea();
			/** add gcCanvas to berthCanvas */
			berthCanvas.addChild(gcArea.createGCCoverage(totalWidth, gcAreaWidth, berthCoverageList, gcHeight, zoom));
		}
		
		/** create the BerthBittArea object */
		BerthBittArea  bittArea  = new BerthBittArea();
		/** add bitt model to berthCanvas */
		berthCanvas.addChild(bittArea.createBirthBitt(totalWidth, gcAreaWidth, showGcCoveage, berthList, showGraduation, zoom, gcAreaHeight));
		
		
		return berthCanvas;
	}
	
	/**
	 * Canvas에 TimeAxis Area를 Draw한다.
	 */
	public CanvasModel createTimeArea(){

		/** create timeAxisCanvas */
		CanvasModel timeCanvas  = new CanvasModel();
		/** create TimeAxisArea object */
		TimeAxisArea timeArea = new TimeAxisArea();
		// The screen version passes the zoom through, unlike the print version.
		timeCanvas.addChild(timeArea.createTimeAxis(fromDate, toDate, zoom));
		
		return timeCanvas;
	}
	
	/**
	 * Canvas에 Schedule Area를 Draw한다.
	 */
	public CanvasModel createScheduleArea() {
				
		CanvasModel vvdCanvas  = new CanvasModel();
		/** create the BerthScheduleArea object  */
		BerthScheduleArea  scheduleArea  = new BerthScheduleArea();
		/** add schedules to the vvdCanvas  */
		vvdCanvas.addChild(scheduleArea.createBerthSchedule(berthEnd, gcAreaWidth, fromDate, toDate, bittList, vvdCanvas, showGcCoveage, statusList, showBitt, showLaneColor));
	    
		return vvdCanvas;
	}
	
	public static HashMap<Integer, String> getIntervalBitt(){
		return intervalBitt;
	}

	public static HashMap<String, String> getIntervalBittName(){
		return intervalBittName;
	}
	
	public static ArrayList<Integer> getBittList(){
		return bittList;
	}

	public static ArrayList<BerthVoyageDomain> getBerthNo(){
		return berthList;
	}

	private void setMaxBitt(){
		// Because bittList is sorted, the smaller of each adjacent pair is the earlier element, so
		// this ends up as bittList.get(0).
		maxBitt = Math.min(bittList.get(0), bittList.get(1));
	    
		int bittListSize = bittList.size();
		// The loop stops before the last index, so the final element is never compared.
		for(int i=2 ; i< (bittListSize - 1) ; i++){
	        int tmpMax = Math.min(bittList.get(i-1), bittList.get(i));
	    	if(tmpMax < maxBitt){
	    		maxBitt = tmpMax;
	    	}
	    }
	}
	
	private void setMinBitt(){
		// With the list sorted, this ends up as the last position.
		minBitt = Math.max(bittList.get(0), bittList.get(1));
	    
		int bittListSize = bittList.size();
	  	for(int i=2 ; i< bittListSize ; i++){
	       	int tmpMin = Math.max(bittList.get(i-1), bittList.get(i));
	    	if(tmpMin > minBitt){
	    		minBitt = tmpMin;
	       	}
	    }
	}
	
	/**
	 * 조회된 날짜수 * 144(10분 단위)를 DrawHeight로 한다.
	 */
	private void setMainHeight(){
		
		//Gets "FromDate"
		int fDate = (fromDate.equals("0"))?DateTimeUtil.getDay(0):Integer.parseInt(fromDate);
		
		//Gets "ToDate" 
		int tDate = (toDate.equals("0"))?DateTimeUtil.getDay(0):Integer.parseInt(toDate);
		
		int dateGap = DateTimeUtil.gapFromTo(fDate, tDate);
		// 144 ten-minute rows per day, counting both end days: a range of 0 days gives 144.
		mainHeight = (dateGap+1) * 144;
	}
	
	public static int getMaxBitt(){
		return maxBitt;
	}
	
	/**
	 * 최소 bitt 위치에 20px를 더한 값을 반환한다.
	 */
	public static int getSsideMinBitt(){
		int min = minBitt;
		// Adds a fixed 20 px; the ceil of a whole number changes nothing.
		min += (int)Math.ceil( (double) 20 );
		return min;
	}
	
	public static int getPsideMinBitt(){
		return minBitt;
	}
	
	public static int getTimeHeight() {
		return mainHeight;
	}
	 
	public static int getTotalWidth() {
		return totalWidth;
	}

	public static void setTotalWidth(int totalWidth) {
		BerthPlanChartDrawHandler.totalWidth = totalWidth;
	}

	public GraphicalViewer getSelectedViewer() {
		return selectedViewer;
	}

	public void setSelectedViewer(GraphicalViewer selectedViewer) {
		this.selectedViewer = selectedViewer;
	}
	
	public static String getBittPosition(String bittNo){
		// Reads the static list captured at class load, not the fresh copy the constructor
		// fetches.
		for( BerthVoyageDomain bitt : berthBittList ){
			if( bitt.getBittNo().equals(bittNo) ){
				// Returns getBittPositionx, not the getBittPositionxV used to build the maps; "0"
				// means no bitt matched.
				return bitt.getBittPositionx();
			}
		}
		return "0";
	}
	
	/**
	 * BerthPlanChartDrawHandler 의 canvas 객체를 구성하는 BITT 영역의 높이를 반환한다.
	 */
	public static int getBittGridHeight(boolean showGcCoveage, boolean showGraduation, double zoom) {
		int bittGridHeight = 0;
		if(showGcCoveage){
			if(showGraduation){
				// With graduation shown the bitt strip is a fixed 60 px, otherwise the util's
				// berth block height; 2 px are added below the GC area.
				bittGridHeight = gcAreaHeight + 60 + 2;
			} else {
				bittGridHeight = gcAreaHeight + BerthPlanChartUtil.getBerthBlockHeight() + 2;
			}
		}else{
			if(showGraduation){
				bittGridHeight = 60;
			} else {
				// Rounding the literal always yields 36.
				bittGridHeight = (int)Math.round(36.0);
			}
		}
		return bittGridHeight;
	}
	
	
	
	
	/** Figure Draw Function */
	
	/**
	 * Figure Type의 Canvas에 Berth Area를 Draw한다.
	 */
	public CanvasFigure createBerthAreaFigure(int printTitleHeight){

		/** create berthFigure */
		CanvasFigure berthFigure = new CanvasFigure();		
		int bittGridHeight = getBittGridHeight(showGcCoveage, showGraduation, zoom);
		
		// Printing uses a 120 px margin instead of 100 and writes the shared static, so later
		// getTotalWidth callers see the print width.
		totalWidth = 120 + gcAreaWidth + berthEnd + zeroBitt;		
		
		//Check whether to render GC Coverage Area
		if(showGcCoveage) {
			// The extra 5 px is only in the printed layout; both branches set the same bounds.
			berthFigure.setLayout(new Rectangle (0,0, totalWidth + 5, bittGridHeight));
			/** create the GCCoverageArea object */
			GCCoverageArea gcArea = new GCCoverageArea();
			/** add gcFigure to berthFigure */
			berthFigure.add(gcArea.createGCCoverageFigure(totalWidth, gcAreaWidth, berthCoverageList, gcHeight, zoom));
		} else {
			berthFigure.setLayout(new Rectangle (0,0, totalWidth + 5, bittGridHeight));
		}
		
		/** create the BerthBittArea object */
		BerthBittArea  bittArea  = new BerthBittArea();
		/** add bitt model to berthFigure */
		berthFigure.add(bittArea.createBirthBittFigure(totalWidth, gcAreaWidth, showGcCoveage, berthList, showGraduation, zoom, gcAreaHeight, printTitleHeight));
		
		
		return berthFigure;
	}
	
	/**
	 *  Figure Type 의 Canvas에 TimeAxis Area를 Draw한다.
	 */
	public CanvasFigure createTimeAreaFigure(){
	
		/** create timeAxisCanvas */
		CanvasFigure timeFigure  = new CanvasFigure();
		
		
		//Gets "FromDate"
		int fDate = (fromDate.equals("0"))?DateTimeUtil.getDay(0):Integer.parseInt(fromDate);
		
		//Gets "ToDate" 
		int tDate = (toDate.equals("0"))?DateTimeUtil.getDay(0):Integer.parseInt(toDate);
		
		int dateGap = DateTimeUtil.gapFromTo(fDate, tDate);
		double datesGap = dateGap +1;
		// Height scales the 144 rows per day by zoom plus 17 px, yet the axis itself is drawn at
		// zoom 1.0.
		int h = (int)Math.ceil( datesGap * 144 * zoom) + 17;
		
		timeFigure.setLayout(new Rectangle (0 , 0 , 120 , h));
		
		
		/** create timeArea */
		TimeAxisArea timeArea = new TimeAxisArea();
		timeFigure.add(timeArea.createTimeAxisFigure(fromDate, toDate, 1.0));
		
		return timeFigure;
	}
	
	/**
	 * Figure Type의 Canvas에 Schedule Area를 Draw한다.
	 */
	public CanvasFigure createScheduleAreaFigure(int printTitleHeight) {
				
		CanvasFigure scheduleFigure  = new CanvasFigure();
		// The schedule is offset by the bitt strip plus the print title so it starts below both.
		int bittGridHeight = getBittGridHeight(showGcCoveage, showGraduation, zoom) + printTitleHeight;
		
		/** create the BerthScheduleArea object  */
		BerthScheduleArea  scheduleArea  = new BerthScheduleArea();
		/** add schedules to the scheduleFigure */
		scheduleFigure.add(scheduleArea.createBerthScheduleFigure(berthEnd, gcAreaWidth, fromDate, toDate, bittList, scheduleFigure, showGcCoveage, statusList, showBitt, showLaneColor, bittGridHeight));
	    
		return scheduleFigure;
	}
	
}
