/*
 * Works out the geometry of a berthing-window chart and builds its GEF canvases (as editable
 * models or as print figures) from berth, bitt and coverage data supplied by BerthDataManager. The
 * constructor fixes the coverage column size, the berth pixel range and the scale for the chosen
 * berth group. It then maps each bitt to a pixel column and derives two bitt bounds and the
 * time-axis height. The create methods hand these values to the area builders. The berth list, the
 * bitt bounds, the coverage height and the time height are static, so each construction overwrites
 * what every instance and static getter sees.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.event.berth;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.pno.berth.view.window.data.BerthDataManager;
import com.evratia.tos.pno.berthingWindow.graphic.gef.berth.areas.BerthBittNoArea;
import com.evratia.tos.pno.berthingWindow.graphic.gef.berth.areas.QCCoverageArea;
import com.evratia.tos.pno.berthingWindow.graphic.gef.berth.areas.TimeAxisArea;
import com.evratia.tos.pno.berthingWindow.graphic.gef.berth.areas.VvdScheduleArea;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.CanvasFigure;
import com.evratia.graphic.gef.model.CanvasModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.util.BerthPlanChartUtil;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.GraphicalViewer;

public class BerthingWindowDrawHandler {

	// Data lists for chart drawing. 
	private final static ArrayList<BerthVoyageDomain> berthBittList = BerthDataManager.getInstance().getData_berthBittView();
	/**
	 * Loaded per instance; its size drives both the coverage row height and the coverage column
	 * width.
	 */
	private final ArrayList<BerthVoyageDomain> berthCoverageList = BerthDataManager.getInstance().getData_berthCoverageView();
	/**
	 * Parsed from a string when the handler is built, so a non-numeric length throws
	 * NumberFormatException from the constructor.
	 */
	private final int lengthOfBerth = Integer.parseInt(BerthDataManager.getInstance().getData_berthLength());
	/**
	 * One list shared by all instances; the constructor clears and refills it, and the two
	 * position getters reorder it in place.
	 */
	private final static ArrayList<BerthVoyageDomain> berthList = BerthDataManager.getInstance().getData_berthView();
	
	// Object Variable for draw chart. 
	private double zoom;
	/**
	 * Maps a bitt's pixel column (offset by 20) to its bitt number.
	 */
	public HashMap<Integer,String> intervalBitt = new HashMap<Integer, String>();
	/**
	 * Same pixel column as intervalBitt, with "NM" appended, mapped to the bitt name.
	 */
	public HashMap<String,String> intervalBittName = new HashMap<String, String>(); 
	/**
	 * Keys of intervalBitt in ascending order.
	 */
	public ArrayList<Integer> bittList = new ArrayList<Integer>();
	
	/**
	 * Static, so the values left by the most recent construction are what the static getters
	 * return.
	 */
	private static int maxBitt;
	private static int minBitt;
	private static int mainHeight;
	
	private int berthStart = 0;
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
	/**
	 * Computed from the unclamped row height, unlike gcAreaHeightFigure, and read by the static
	 * getQcGridHeight.
	 */
	private static int gcAreaHeight;
	private static int gcAreaHeightFigure;
	private String berthGroup;
	
	/**
	 * Factor that turns berth positions into pixels; it is fixed at 2 when the group is "ALL".
	 */
	private double scaleMeterUnit;
	
	/**
	 * The order matters: berthStart and berthEnd must be set before setBittInfo, and bittList must
	 * be filled before setMaxBitt and setMinBitt.
	 */
	public BerthingWindowDrawHandler(String fromDate, String toDate, String berthGroup, boolean showGcCoveage, List<String> statusList, boolean showBitt, boolean showGraduation, double zoom, boolean showLaneColor) {
		this.fromDate = NullChecker.fixNullStringToZero(fromDate);
		this.toDate = NullChecker.fixNullStringToZero(toDate);
		this.berthGroup = berthGroup;
		this.showGcCoveage = showGcCoveage;
		this.showBitt = showBitt;
		this.showGraduation = showGraduation;
		this.showLaneColor = showLaneColor;
		this.statusList = statusList;
		
		int gcListSize = berthCoverageList.size();
		this.zoom = zoom;
		// Example: 9 coverage entries give 220/11 = 20; 20 entries give 220/22 = 10, which is
		// raised to 15 below.
		gcHeight = 220/(gcListSize+2);

		//berth coverage view area height
		gcAreaHeight = BerthPlanChartUtil.getGCCoverageAreaHeight(gcHeight, gcListSize);
		// The minimum is applied only after gcAreaHeight is taken, so only the figure height uses
		// the clamped row height.
		if(15 > gcHeight) gcHeight = 15; // minHeight
		gcAreaHeightFigure = BerthPlanChartUtil.getGCCoverageAreaHeight(gcHeight, gcListSize);
		
		// berth coverage view area width  
		if(showGcCoveage) gcAreaWidth = (8*(berthCoverageList.size()+2));
		else gcAreaWidth = 0;
		
		//berth plan draw area
		if(!"ALL".equals(this.berthGroup.toUpperCase())){
			HashMap<String,Object> map = new HashMap<String, Object>();
			map.put("berthGroup", this.berthGroup);
			ArrayList<BerthVoyageDomain> berthList = BerthDataManager.getInstance().getData_berthView(map);
			// Refills the shared static list, not a local copy.
			getBerthNo().clear();
			getBerthNo().addAll(berthList);

			// Each position getter re-sorts the shared list, so after the berthEnd line the list
			// is left in descending order of berth end.
			scaleMeterUnit = BerthPlanChartUtil.getScaleMeterUnit(getBerthStartPosition(), getBerthEndPosition(), lengthOfBerth);
			//scale draw
			berthStart = (int)Math.ceil(getBerthStartPosition() * scaleMeterUnit);
			berthEnd = (int)Math.ceil(getBerthEndPosition() * scaleMeterUnit);
		}
		else{
			ArrayList<BerthVoyageDomain> berthList = BerthDataManager.getInstance().getData_berthView();
			getBerthNo().clear();
			getBerthNo().addAll(berthList);
			// Example: a berth length of 1200 gives berthEnd = 2400 with berthStart = 0.
			scaleMeterUnit = 2;
			berthStart = 0;
			berthEnd = (int)Math.ceil(lengthOfBerth * scaleMeterUnit);
		}
		
		//berth draw calculate bitt no
		setBittInfo(scaleMeterUnit);
		
		//time draw calculate max bitt no draw position
		setMaxBitt();
		
		//time draw calculate min bitt no draw position
		setMinBitt();
		
		//time draw calculate main chart height
		setMainHeight();		
	}
	
	/**
	 * Reloads the bitt data rather than using the static copy, and rebuilds both maps and the
	 * sorted key list.
	 */
	public void setBittInfo(double scaleMeterUnit){
		this.intervalBitt.clear();
		this.intervalBittName.clear();
		ArrayList<BerthVoyageDomain> berthBittList = BerthDataManager.getInstance().getData_berthBittView();
		
		int bittListSize = berthBittList.size();
		int bittPosition = 0;
		BerthVoyageDomain bvd = null;
		
		// bitt positions are mirrored unless the berth direction is left to right
		for (int i=0; i<bittListSize; i++) {
			bvd = berthBittList.get(i);
			
			// Example: scale 2, berthStart 0 and position 300 give bittPosition 600, so the key is
			// 620 when the direction is left to right.
			bittPosition = (int)Math.ceil(Integer.parseInt(bvd.getBittPositionxV()) * scaleMeterUnit) - berthStart;
			if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
				this.intervalBitt.put(20 + bittPosition, bvd.getBittNo());
				this.intervalBittName.put((20 + bittPosition) + "NM", bvd.getBittName());
			}
			else {
				// Mirrored example: berthEnd 2400 with bittPosition 600 gives 20 + 2400 - 600 =
				// 1820.
				this.intervalBitt.put(20 + (berthEnd - berthStart) - bittPosition, bvd.getBittNo());
				this.intervalBittName.put(20 + (berthEnd - berthStart) - bittPosition+"NM", bvd.getBittName());
			}
		}
		
		this.bittList.clear();
		// Bitts that land on the same pixel column share one key, and the later bitt replaces the
		// earlier one.
		bittList.addAll(this.intervalBitt.keySet());
		
		Collections.sort(bittList);
	}
	
	public CanvasModel createQcArea() {
		final CanvasModel qcCanvas = new CanvasModel();

		int qcGridHeight = BerthingWindowDrawHandler.getQcGridHeight(showGcCoveage, showGraduation, zoom);
		
		// Example: berthEnd 2400 and gcAreaWidth 88 give 2400 + 88 + 249 = 2737.
		final int totalWidth = 100 + gcAreaWidth + 20 + berthEnd + 20 + 55 +
							 54;
		
		// When coverage is hidden the grid height is 0 and no child is added.
		qcCanvas.setLayout(new Rectangle(0, 0, totalWidth, qcGridHeight));	
		
		if (showGcCoveage) {
			QCCoverageArea gcArea = new QCCoverageArea();
			qcCanvas.addChild(gcArea.createGCCoverage(gcAreaWidth, berthStart, berthEnd, berthCoverageList, gcHeight, zoom, scaleMeterUnit));
		}
		
		return qcCanvas;					
	}
	
	public CanvasModel createBerthArea() {
		final CanvasModel berthCanvas = new CanvasModel();

		int bittGridHeight =60;
		final int totalWidth = 100 + gcAreaWidth + 20 + berthEnd + 20 + 55 +
							 54;
		
		berthCanvas.setLayout(new Rectangle(0, 0, totalWidth, bittGridHeight));
				
		BerthBittNoArea bittArea = new BerthBittNoArea();
		berthCanvas.addChild(bittArea.createBirthBitt(gcAreaWidth, berthStart, berthEnd, showGcCoveage, getBerthNo(), showGraduation, zoom, scaleMeterUnit));				
		
		return berthCanvas;
	}
		
	public CanvasModel createTimeArea() {
		final CanvasModel timeCanvas = new CanvasModel();

		TimeAxisArea timeArea = new TimeAxisArea();
		timeCanvas.addChild(timeArea.createTimeAxis(fromDate, toDate, zoom));		
		
		return timeCanvas;
	}
	
	public CanvasModel createScheduleArea() {
		final CanvasModel vvdCanvas = new CanvasModel();
		
		VvdScheduleArea scheduleArea = new VvdScheduleArea();
		vvdCanvas.addChild(scheduleArea.createBerthSchedule(berthStart, berthEnd, gcAreaWidth, fromDate, toDate, getBerthNo(), getBittList(), getIntervalBitt(), getIntervalBittName(), showGcCoveage, statusList,showBitt, showLaneColor, zoom, scaleMeterUnit));				
		
		return vvdCanvas;
	}
	
	public HashMap<Integer, String> getIntervalBitt(){
		return intervalBitt;
	}
	
	public HashMap<String, String> getIntervalBittName(){
		return intervalBittName;
	}
	
	public ArrayList<Integer> getBittList(){
		return bittList;
	}
	
	public static ArrayList<BerthVoyageDomain> getBerthNo(){
		return berthList;
	}

	
	public double getScaleMeterUnit() {
		return this.scaleMeterUnit;
	}
	
	public int getLengthOfBerth() {
		return this.lengthOfBerth;
	}
	
	/**
	 * Needs at least two bitts, or get(1) throws. Because bittList is ascending, each pair minimum
	 * is the earlier key; for [20, 100, 180, 260] the result stays 20.
	 */
	private void setMaxBitt() {
		maxBitt = Math.min(bittList.get(0), bittList.get(1));
		int bittListSize = bittList.size();
		//the last interval bittList.get(bittListSize - 2) - bittList.get(bittListSize - 1) is ignored. 
		for (int i=2; i<bittListSize-1; i++) {
			int tmpMax = Math.min(bittList.get(i-1), bittList.get(i));
			if (tmpMax < maxBitt) {
				maxBitt = tmpMax;
			}
		}
	}
	
	/**
	 * Stops before the last key. For [20, 100, 180, 260] it goes from 100 to 180 and never reaches
	 * 260.
	 */
	private void setMinBitt() {
		minBitt = Math.max(bittList.get(0), bittList.get(1));
		int bittListSize = bittList.size();
		//like doing setMaxBitt method, last bitt interval. 
		for (int i=2; i<bittListSize-1; i++) {
			int tmpMin = Math.max(bittList.get(i-1), bittList.get(i));
			if (tmpMin > minBitt) {
				minBitt = tmpMin;
			}
		}
	}
	
	private void setMainHeight() {
		// A date of "0" falls back to DateTimeUtil.getDay(0); other values must parse as integers.
		int fDate = fromDate.equals("0") ?  DateTimeUtil.getDay(0) : Integer.parseInt(fromDate);
		int tDate = toDate.equals("0") ?   DateTimeUtil.getDay(0) : Integer.parseInt(toDate) ;
		int dateGap = DateTimeUtil.gapFromTo(fDate, tDate);

		// 144 pixels per day, counting both ends; a gap of 2 gives 432.
		mainHeight = (dateGap+1)*144;
	}
	
	public static int getMaxBitt(){
		return maxBitt;
	}

	public static int getPsideMinBitt(){
		return minBitt;
	}
	
	public static int getTimeHeight(){
		return mainHeight;
	}
	
	public GraphicalViewer getSelectedViewer() {
		return selectedViewer;
	}

	public void setSelectedViewer(GraphicalViewer selectedViewer) {
		this.selectedViewer = selectedViewer;
	}
	
	/**
	 * Searches the static list loaded when the class was first used and returns the first match's
	 * getBittPositionx, or "0" when no bitt matches.
	 */
	public static String getBittPosition(String bittNo){
		
		for(BerthVoyageDomain bitt : berthBittList){
			if(bitt.getBittNo().equals(bittNo))
				return bitt.getBittPositionx();
		}
		return "0";
	}
	
	/**
	 * Uses the static gcAreaHeight from the most recent construction; the berth block height is
	 * added only when graduation is off.
	 */
	public static int getQcGridHeight(boolean showGcCoveage, boolean showGraduation, double zoom) {
		int bittGridHeight = 0;
		
		if(showGcCoveage) {
			if(showGraduation) bittGridHeight = (gcAreaHeight+2);
			else bittGridHeight = (gcAreaHeight+BerthPlanChartUtil.getBerthBlockHeight()+2);
		} else bittGridHeight = 0;
		
		return bittGridHeight;
	}

	/**
	 * Adds 60 for the graduation band with coverage. Without coverage it is 60 with graduation or
	 * 36 without.
	 */
	public static int getBittGridHeightFigure(boolean showGcCoveage, boolean showGraduation, double zoom) {
		int bittGridHeight = 0;
		
		if(showGcCoveage) {			
			if(showGraduation) bittGridHeight = (gcAreaHeightFigure + 60 + 2);//+graduation height
			else bittGridHeight = (gcAreaHeightFigure + BerthPlanChartUtil.getBerthBlockHeight() + 2);
		} else {
			if(showGraduation) bittGridHeight = 60;
			else bittGridHeight = Math.round(36);
		}
		
		return bittGridHeight;
	}
	
	/**
	 * @description 버스 부두 스케일의 마지막 끝 값을 구한다.
	 * @return
	 */
	public int getBerthEndPosition(){
		int rtnValue = 0;
		ArrayList<BerthVoyageDomain> berthList = getBerthNo();
		// Sorts the shared list in descending order of berth end, so its first element holds the
		// largest end.
		Collections.sort(berthList,new Comparator<BerthVoyageDomain>() {
			public int compare(BerthVoyageDomain x, BerthVoyageDomain y) {
				return (Double.parseDouble(x.getBrthEnd()) > Double.parseDouble(y.getBrthEnd())) ? -1 : (Double.parseDouble(x.getBrthEnd()) < Double.parseDouble(y.getBrthEnd()) ) ? 1:0;
			}
		});
		
		if(berthList != null && berthList.size() > 0){
			// Values are compared as doubles but returned with Integer.parseInt, so a non-integer
			// end throws; an empty list gives 0.
			rtnValue = Integer.parseInt(berthList.get(0).getBrthEnd());
		}
		return rtnValue;
	}
	
	/**
	 * @description 버스 부두 스케일의 첫 시작 값을 가져온다.
	 * @return
	 */
	public int getBerthStartPosition(){
		int rtnValue = 0;
		ArrayList<BerthVoyageDomain> berthList = getBerthNo();
		// Sorts the shared list in ascending order of berth start, overwriting the order set by
		// getBerthEndPosition.
		Collections.sort(berthList,new Comparator<BerthVoyageDomain>() {
			public int compare(BerthVoyageDomain x, BerthVoyageDomain y) {
				return (Double.parseDouble(x.getBrthStart()) > Double.parseDouble(y.getBrthStart()) ) ? 1 : (Double.parseDouble(x.getBrthStart()) < Double.parseDouble(y.getBrthStart()) ) ? -1:0;
			}
		});
		
		if(berthList != null && berthList.size() > 0){
			rtnValue = Integer.parseInt(berthList.get(0).getBrthStart());
		}
		return rtnValue;		
	}
	
	/**
	 * 부두 scale : Bitt used figure
	 * @return
	 */
	public CanvasFigure createBerthAreaFigure(int printTitleHeight) {
		final CanvasFigure berthFigure = new CanvasFigure();

		int bittGridHeight = BerthingWindowDrawHandler.getBittGridHeightFigure(showGcCoveage, showGraduation, zoom);
		final int totalWidth = 100 + gcAreaWidth + 20 + berthEnd + 20 + 55 +
							 54;
		
		berthFigure.setLayout(new Rectangle(0, 0, totalWidth, bittGridHeight));	

		if (showGcCoveage) {
			QCCoverageArea gcArea = new QCCoverageArea();
			berthFigure.add(gcArea.createGCCoverageFigure(gcAreaWidth, berthStart, berthEnd, berthCoverageList, gcHeight, zoom, scaleMeterUnit));
		}
				
		BerthBittNoArea bittArea = new BerthBittNoArea();
		berthFigure.add(bittArea.createBerthBittFigure(gcAreaWidth, berthStart, berthEnd, showGcCoveage, getBerthNo(), showGraduation, zoom, gcAreaHeightFigure, scaleMeterUnit, printTitleHeight));				
		
		return berthFigure;
	}	
	
	/**
	 * 날짜 scale : time axis figure
	 * @return
	 */
	public CanvasFigure createTimeAreaFigure() {
		final CanvasFigure timeFigure = new CanvasFigure();
	
		int fDate = fromDate.equals("0") ?  DateTimeUtil.getDay(0) : Integer.parseInt(fromDate);
		int tDate = toDate.equals("0") ?   DateTimeUtil.getDay(0) : Integer.parseInt(toDate) ;
		int dateGap = DateTimeUtil.gapFromTo(fDate, tDate);
		
		// Example: a gap of 2 and zoom 0.5 give ceil(432 * 0.5) + 17 = 233.
		int h = (int)Math.ceil((dateGap+1)* 144 * zoom) + 17;
		
		final int totalWidth = 100; 

		timeFigure.setLayout(new Rectangle(0, 0, totalWidth, h));	
		
		TimeAxisArea timeArea = new TimeAxisArea();
		timeFigure.add(timeArea.createTimeAxisFigure(fromDate, toDate, zoom));		
		
		return timeFigure;
	}
	
	/**
	 * 날짜.부두별 schedule figure
	 * @return
	 */
	public CanvasFigure createScheduleAreaFigure(int printTitleHeight) {
		final CanvasFigure scheduleFigure = new CanvasFigure();
		
		VvdScheduleArea scheduleArea = new VvdScheduleArea();
		// The new figure is itself passed to the schedule builder along with the bitt maps built
		// by setBittInfo.
		scheduleFigure.add(scheduleArea.createBerthScheduleFigure(berthStart, berthEnd, gcAreaWidth, fromDate, toDate, getBerthNo(), getBittList(), getIntervalBitt(), getIntervalBittName(), scheduleFigure, showGcCoveage, statusList,showBitt, showLaneColor, zoom, scaleMeterUnit));				
		
		return scheduleFigure;
	}
}
