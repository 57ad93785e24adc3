package com.evratia.tos.pno.berthingWindow.graphic.gef.berth.areas;

import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.control.BerthVesselVoyageControl;
import com.evratia.tos.dto.berth.model.BerthBittCodeDomain;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.ship.control.ShipJobQueueControl;
import com.evratia.tos.dto.ship.control.ShipMonitoringControl;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.pno.berth.net.ContextFactory;
import com.evratia.tos.pno.berth.view.window.data.BerthDataManager;
import com.evratia.tos.pno.berthingWindow.graphic.gef.event.BerthingWindowScheduleHelper;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.AreaPrintFigure;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.AssignGCFigure;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.CanvasFigure;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.LinePrintFigure;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.RectanglePrintFigure;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.TimePrintFigure;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.VesselBittPrintFigure;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.VesselPrintFigure;
import com.evratia.graphic.gef.model.berth.AreaModel;
import com.evratia.graphic.gef.model.berth.AssignGCModel;
import com.evratia.graphic.gef.model.berth.LineModel;
import com.evratia.graphic.gef.model.berth.RectangleModel;
import com.evratia.graphic.gef.model.berth.TimeModel;
import com.evratia.graphic.gef.model.berth.VesselBittModel;
import com.evratia.graphic.gef.model.berth.VesselModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.util.BerthPlanChartUtil;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.util.CommonUtil;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.geometry.Rectangle;

public class VvdScheduleArea {

	/**
	 * Bitt rows loaded from the BerthDataManager singleton once, when the instance is created, and
	 * never reassigned here. Both drawing paths build their bitt lines from this list, and
	 * bittNotoPosition searches it, so changed bitt data only shows up in a new instance.
	 */
	private ArrayList<BerthVoyageDomain> berthBittList = BerthDataManager.getInstance().getData_berthBittView();

	/**
	 * Crane schedules for the current range, fetched in createBerthSchedule and edited in place by
	 * setItemListDate. drawGCAssign and drawVVDDisplay read this field, so calling them before
	 * createBerthSchedule fails on the null list.
	 */
	private ArrayList<CraneScheduleDomain> itemList;
	/**
	 * Bitt code list fetched with a null filter argument and handed to every VesselModel of the
	 * build.
	 */
	private ArrayList<BerthBittCodeDomain> bittAry;
	/**
	 * Vessel query built in createBerthSchedule: its berth and departure time fields hold only the
	 * fDate and tDate day numbers, plus an optional status filter. drawVVDDisplay passes it to
	 * getData_berthingSchedule.
	 */
	private BerthVoyageDomain berthVoyageParam;

	/**
	 * Parent of the shared line, vessel, bitt and crane-bar models. drawBittLine and
	 * drawVVDDisplay add to it, so it must be created before either runs.
	 */
	private AreaModel scheduleArea;

	/**
	 * Range start and end as yyyyMMdd integers. fDate is the zero point for every y offset: its
	 * midnight is y 0.
	 */
	private int fDate;
	private int tDate;
	/**
	 * Day difference from DateTimeUtil.gapFromTo. Every height uses dateGap+1 days of 144 pixels,
	 * so a gap of 2 gives 432.
	 */
	private int dateGap;
	/**
	 * Pixel bounds of the shown berth stretch. Scaled positions are shifted left by
	 * berthStartPosition so that this bound lands at x 0 before the 20-pixel margin.
	 */
	private int berthEndPosition;
	private int berthStartPosition;
	private int qcAreaWidth;
	/**
	 * Width of the berth drawing in pixels, derived from the two positions in createBerthSchedule.
	 * Outside left-to-right mode it is used to mirror x values.
	 */
	private int vvdWidth;

	/**
	 * Display switches read by drawVVDDisplay. showGcCoveage also decides whether drawGCAssign
	 * runs at all.
	 */
	private boolean showGcCoveage;
	private boolean showBitt;
	private boolean showLaneColor;

	/**
	 * Factor applied to vessel lengths, start positions, stern offsets and bitt and berth
	 * positions, with each product rounded up to a whole pixel.
	 */
	private double scaleMeterUnit;

	/**
	 * Bitt positions, interval maps and name maps, passed through unchanged to
	 * BerthingWindowScheduleHelper and to every vessel and bitt model.
	 */
	private ArrayList<Integer> bittList;
	private HashMap<Integer,String> intervalBittMap;
	private HashMap<String,String> intervalBittNameMap;

	/**
	 * Entry point for the model path. It stores its arguments in fields, fetches crane and bitt
	 * data, and builds TOTAL_AREA holding the VVD Area (time line, QC column, schedule display),
	 * the time axis and the QC summary side by side. The order of steps matters: scheduleArea must
	 * exist before drawBittLine adds the shared line to it, and setItemListDate must rewrite the
	 * crane dates before drawGCAssign and drawVVDDisplay parse them as integers.
	 */
	public AreaModel createBerthSchedule(int berthStartPosition,int berthEndPosition,int qcAreaWidth,
			String fromDate,String toDate,ArrayList<BerthVoyageDomain> berthList,
			ArrayList<Integer> bittList,HashMap<Integer,String> intervalBittMap,
			HashMap<String,String> intervalBittNameMap,boolean showGcCoveage,List<String> statusList,
			boolean showBitt,boolean showLaneColor,double zoom, double scaleMeterUnit) {

		//파라미터 셋팅
		this.berthStartPosition = berthStartPosition;
		this.berthEndPosition = berthEndPosition;
		this.qcAreaWidth = qcAreaWidth;
		// A non-zero start counts both end positions. Start 100 and end 1000 give 901 pixels,
		// while start 0 and end 1000 give 1000.
		this.vvdWidth = 0;
		if(this.berthStartPosition!=0)
			this.vvdWidth = this.berthEndPosition-this.berthStartPosition+1;
		else this.vvdWidth = this.berthEndPosition-this.berthStartPosition;

		this.berthVoyageParam = new BerthVoyageDomain();
		// A "0" argument selects DateTimeUtil.getDay(0) instead of parsing. Any other text must
		// parse as an integer, or parseInt throws and nothing is built.
		this.fDate = fromDate.equals("0")?DateTimeUtil.getDay(0):Integer.parseInt(fromDate);
		this.tDate = toDate.equals("0")?DateTimeUtil.getDay(0):Integer.parseInt(toDate);
		this.dateGap = DateTimeUtil.gapFromTo(fDate, tDate);

		// Only day numbers go into the time fields. The vessel lookup in drawVVDDisplay receives
		// this object as its date range.
		berthVoyageParam.setBerthTimeS(Integer.toString(fDate)); //입항일자
		berthVoyageParam.setDepatureTimeS(Integer.toString(tDate)); //출항일자


		this.showGcCoveage = showGcCoveage;
		this.showBitt = showBitt;
		this.showLaneColor = showLaneColor;
		this.scaleMeterUnit = scaleMeterUnit;
		this.bittList = bittList;
		this.intervalBittMap = intervalBittMap;
		this.intervalBittNameMap = intervalBittNameMap;
		// A null or empty status list leaves the filter unset instead of passing an empty list.
		if(statusList != null && statusList.size() > 0){
			berthVoyageParam.setStatusList(statusList);
		}

		//get Itemlist 
		ShipJobQueueControl shipJobQueueService = (ShipJobQueueControl)(ContextFactory.getInstance().ctx.getBean("shipJobQueueService")); 
		// The crane query spans from 000000 on fDate to 235959 on tDate, so whole days at both
		// ends are included.
		CraneScheduleDomain craneParam = new CraneScheduleDomain();
		// The crane query takes the converted fDate and tDate, so a "0" reaches it as today.
		craneParam.setStartdate(Integer.toString(fDate)); //입항일자
		craneParam.setStarttime("000000"); //입항일자
		craneParam.setEnddate(Integer.toString(tDate)); //출항일자
		craneParam.setEndtime("235959"); //출항일자
		//QC List
		itemList = shipJobQueueService.getListCraneSchedule(craneParam); 

		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl)(ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService")); 
		// Fetched once per build and shared by every vessel model through setBittAry.
		bittAry = berthVesselVoyageService.selectBerthBittCodeList(null); 
		//AreaModel 생성

		AreaModel totArea;
		AreaModel area;
		AreaModel blankAreaModel;
		AreaModel qcAreaModel; 
		AreaModel qcSummaryAreaModel; 

		// * #### Canvas 전체 영역 Layout(TOTAL AREA) #### Start ########################################
		int schedultAreaStartX = 0;
		totArea = new AreaModel();

		// Width of the VVD Area: the QC column, a 20-pixel margin, the berth width, a second
		// 20-pixel margin and one pixel. For example, qcAreaWidth 60 and vvdWidth 1000 give 1101.
		int vvdAreaWidth = qcAreaWidth+20+vvdWidth+20+1;

		totArea.setAreaName("TOTAL_AREA");
		totArea.setName("TOTAL_AREA");
		// The total area is 109 pixels wider than the VVD Area, which leaves room for the 55-pixel
		// time axis and the 54-pixel QC summary. It starts one pixel up and left and has two extra
		// pixels of height.
		totArea.setLayout(new Rectangle(schedultAreaStartX-1, -1, vvdAreaWidth+55+54, (dateGap+1)*24*6+2));
		//* ####################################### Canvas 전체 영역 Layout(TOTAL AREA) ##################

		// * ###################################### VVD Area (Schedule + Time Axis) #######################
		area = new AreaModel();
		area.setAreaName("VVD Area");
		area.setName("VVD Area");
		// A height of (dateGap+1)*24*6 gives 144 pixels per day, the same unit that the time axis
		// and the QC summary use.
		area.setLayout(new Rectangle(schedultAreaStartX, 0, vvdAreaWidth, (dateGap+1)*24*6));

		totArea.addChild(area);

		//####################################### VVD Area(Schedule + Time Axis) 시간컬럼 영역 Line 설정 #########
		LineModel timeLine = new LineModel();
		timeLine.setName("Time Line");
		timeLine.setLayout(new Rectangle(schedultAreaStartX, 0, vvdAreaWidth, (dateGap+1)*24*6));
		// (dateGap+1)*8 equals the number of 3-hour rows that drawQCSummary creates, so the grid
		// lines match the summary cells.
		timeLine.setTimeLineStart(new int[]{0, 18, vvdAreaWidth+4, 36});
		timeLine.setTimeLineGap(new int[]{18, (dateGap+1)*8});
		area.addChild(timeLine);

		//QC Area 
		qcAreaModel = new AreaModel();
		// The QC column spans qcAreaWidth. drawGCAssign places crane bars inside it in 8-pixel
		// steps.
		qcAreaModel.setLayout(new Rectangle(0,0,qcAreaWidth,(dateGap+1)*24*6));
		qcAreaModel.setName("FOREGROUND_WHITE");

		area.addChild(qcAreaModel);

		//####################################### VVD Area(Schedule + Time Axis) 안벽 선도 영역 Line 설정 #############
		scheduleArea = new AreaModel();
		scheduleArea.setAreaName("VVD Display");
		scheduleArea.setName("VVD Display");
		// The display starts one pixel right of the QC column and fills the rest of the VVD Area.
		// Vessel and line x values inside it include the 20-pixel margin.
		scheduleArea.setLayout(new Rectangle(qcAreaWidth+1, 0, vvdAreaWidth-qcAreaWidth, (dateGap+1)*24*6));

		LineModel line = new LineModel();
		line.setName("Berth Plan Line");
		// One LineModel carries both the bitt lines and the berth lines. drawBittLine attaches it
		// to scheduleArea, so drawBerthLine only fills its arrays.
		line.setLayout(new Rectangle(schedultAreaStartX, 0, vvdAreaWidth,(dateGap+1)*24*6));
		//Bitt Position Line Setting
		drawBittLine(line,berthBittList);
		//Berth Position Line Setting
		drawBerthLine(line,berthList);

		//itemList Date 설정
		setItemListDate(itemList);

		//QC GC Assign
		if(showGcCoveage) {
			// Crane bars in the QC column are drawn only when coverage is shown. drawVVDDisplay
			// adds bars next to each vessel under the same flag.
			drawGCAssign(qcAreaModel);
		}
		//Vessel 
		drawVVDDisplay();
		// scheduleArea is attached only after drawVVDDisplay has filled it, so it follows the QC
		// column in the VVD Area's child order.
		area.addChild(scheduleArea);

		//* ###################################### VVD Area(Schedule + Time Axis) ##########################

		//Time Axis Area
		blankAreaModel = new AreaModel();
		// The time axis column starts 5 pixels past the VVD Area and is one pixel taller than it.
		blankAreaModel.setLayout(new Rectangle(vvdAreaWidth+5, 0, 55, (dateGap+1)*24*6+1));
		blankAreaModel.setName("FOREGROUND_WHITE");
		totArea.addChild(blankAreaModel);
		//Time Axis Draw
		drawTimeAxis(blankAreaModel);

		//QC Summary Area
		qcSummaryAreaModel = new AreaModel();
		// The summary starts at vvdAreaWidth+45, inside the 55-pixel time column, and ends at
		// vvdAreaWidth+99.
		qcSummaryAreaModel.setLayout(new Rectangle(vvdAreaWidth+40+5, 0, 54, (dateGap+1)*24*6));
		qcSummaryAreaModel.setName("QC_SUMMARY_AREA");

		totArea.addChild(qcSummaryAreaModel);

		// The counts use the same itemList after setItemListDate has run on it.
		drawQCSummary(itemList, qcSummaryAreaModel);
		// * ################################ QC Summary Area ###########################

		//* ####################################### Canvas 전체 영역 Layout(TOTAL AREA) ###################
		return totArea;
	}

	/**
	 * Rewrites each crane schedule in place. '-' is removed from the dates and ':' from the times,
	 * so yyyy-MM-dd and HH:mm:ss become yyyyMMdd and HHmmss, and the key date and time are set to
	 * the new start values. Values without separators pass through unchanged, so a second call
	 * changes nothing. A null date or time field throws a NullPointerException.
	 */
	public void setItemListDate(ArrayList<CraneScheduleDomain> itemList){
		//itemList Date 설정
		int csCount = itemList.size();
		CraneScheduleDomain csd = null;
		for (int i = 0; i < csCount; i++) {
			csd = itemList.get(i);
			String startDate = csd.getStartdate().replaceAll("-", "");
			String startTime = csd.getStarttime().replaceAll(":", "");
			String endDate = csd.getEnddate().replaceAll("-", "");
			String endTime = csd.getEndtime().replaceAll(":","");
			csd.setStartdate(startDate);
			csd.setStarttime(startTime);
			csd.setEnddate(endDate);
			csd.setEndtime(endTime);
			csd.setKeydate(startDate);
			csd.setKeytime(startTime);
		}
	}
	/**
	 * Adds one 8-pixel-wide bar per crane schedule to the QC column. The x position comes from the
	 * crane sequence, and the y position and height come from times measured from fDate midnight.
	 * It reads the itemList and fDate fields, so createBerthSchedule and setItemListDate must have
	 * run first.
	 */
	public void drawGCAssign(AreaModel qcAreaModel){
		CraneScheduleDomain csd = null;
		int csCount = itemList.size();
		AssignGCModel assignGC = null;
		for (int i = 0; i < csCount; i++) {
			csd = itemList.get(i);
			String startDate = csd.getStartdate();
			String startTime = csd.getStarttime();
			String endDate = csd.getEnddate();
			String endTime = csd.getEndtime();

			String startDateTime = "";
			// A schedule that began before the range is clipped: its bar starts at fDate midnight
			// with y 0, and its height covers only the part inside the range.
			if(Integer.parseInt(startDate)<fDate){
				startDateTime = fDate+"000000";
			} else {
				startDateTime = startDate+startTime;
			}
			String endDateTime = endDate+endTime;
			// getGCPosHeight converts the gap from fDate midnight into pixels, scaled by 0.1 and
			// rounded up.
			int startY = Integer.parseInt(startDate)<fDate?0:getGCPosHeight(fDate+"000000", startDateTime,0.1);
			int height = getGCPosHeight(startDateTime, endDateTime,0.1);

			assignGC = new AssignGCModel();
			assignGC.setMchnCode(csd.getCraneno());
			assignGC.setMchnBcolor(csd.getBcolor());
			assignGC.setStartdate(startDate);
			assignGC.setStarttime(startTime);
			assignGC.setName(csd.getCraneno());
			assignGC.setVesselName(csd.getVessel()+"-"+csd.getVoyage());
			// x is 8 plus (craneNoSeq-1)*8, so sequence 1 sits at 8 and sequence 3 at 24. Each
			// crane keeps its own column.
			assignGC.setLayout(new Rectangle (8+getGCPosition(csd.getCraneNoSeq()),startY,8,height));
			assignGC.setDomain(csd);
			qcAreaModel.addChild(assignGC);
		}		
	}

	/**
	 * For every vessel returned for berthVoyageParam, computes pixel position and size from the
	 * berth and departure times, start position and length. It then works out the stem and stern
	 * bitts and adds a VesselModel, an optional VesselBittModel and optional crane bars to
	 * scheduleArea. Each vessel also triggers two service calls, getETC and getRemainQuantity,
	 * whose results are stored on the domain object.
	 */
	public void drawVVDDisplay(){
		//Vessel 
		ArrayList<BerthVoyageDomain> vesselList = BerthDataManager.getInstance().getData_berthingSchedule(berthVoyageParam);
		VesselBittModel bitt = null;
		int vlCount = vesselList.size();
		BerthVoyageDomain bvd = null;
		for (int i = 0; i < vlCount; i++) {
			bvd = vesselList.get(i);
			// substring(0, 8) needs a berth time of at least eight characters. The first eight are
			// parsed as the yyyyMMdd berth day.
			String startDate = bvd.getBerthTimeS().substring(0, 8);

			String startDateTime = "";
			// When the vessel berthed before the range, the gap is measured from the berth time
			// forward to fDate midnight. startY is negated below, so the rectangle starts above y
			// 0 and is cut off at the top.
			if(Integer.parseInt(startDate)<fDate){
				startDateTime = DateTimeUtil.getDateTimeGap(bvd.getBerthTimeS(),fDate+"000000");
			} else {
				startDateTime = DateTimeUtil.getDateTimeGap(fDate+"000000",bvd.getBerthTimeS());
			}

			//berth/departure gap only when both times are present
			String endDateTime = "";
			// If either time is missing, the gap stays empty, getTimeHeight returns 0, and the
			// vessel gets zero height.
			if(!"".equals(NullChecker.fixNullString(bvd.getBerthTimeS())) &&
					!"".equals(NullChecker.fixNullString(bvd.getDepatureTimeS())) ){
				endDateTime = DateTimeUtil.getDateTimeGap(bvd.getBerthTimeS(),bvd.getDepatureTimeS());
			}else{
				endDateTime = "";
			}

			// Missing length or start position become 0 through fixNullStringToZero. For example,
			// length 200 and start 300 at scale 0.5 with berthStartPosition 0 give length 100 and
			// startX 150.
			int length = (int) Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslLength())) * scaleMeterUnit);
			// Heights use the same 0.1 factor as getGCPosHeight, so vessel rectangles and crane
			// bars share one time scale.
			int height = (int) Math.ceil(getTimeHeight(endDateTime) * 0.1);
			int startX = (int) Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getStartpos())) * scaleMeterUnit) - berthStartPosition;
			int startY = (int) Math.ceil(getTimeHeight(startDateTime) * 0.1);

			//예정일자가 현재 설정일시보다 이전인 경우 Time값값을 구하고 (-)해준다.
			if(Integer.parseInt(startDate)<fDate){
				startY = -startY;
			}

			int disVan = Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getDisvan()));
			int loadVan = Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getLoadvan()));
			int shiftVan = Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getShiftvan()));
			// stern stays unscaled here. It is scaled again for setStern and used unscaled in the
			// bridge position.
			int stern = Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslStern()));

			int rightSetBitt = 0;
			int leftSetBitt = 0;
			//"S" berthing: the bitt at the vessel's end position becomes the stem bitt
			if("S".endsWith(bvd.getBerthside())) {
				if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {//좌->우
					//VVD의 EndPosition값을 구해서 해당 BITT NO를 가져온다.
					rightSetBitt = BerthingWindowScheduleHelper.getAroundBitt(bittList, false, 20+startX, true,scaleMeterUnit)[1];
					//VVD의 StartPosition값을 구해서 해당 BITT NO를 가져온다.
					leftSetBitt = BerthingWindowScheduleHelper.getAroundBitt(bittList, true, 20+startX-length, true,scaleMeterUnit)[1];
				}else{//우->좌
					//VVD의 EndPosition값을 구해서 해당 BITT NO를 가져온다.
					rightSetBitt = BerthingWindowScheduleHelper.getAroundBitt(bittList, false, 20+vvdWidth-startX, true,scaleMeterUnit)[1];
					//VVD의 StartPosition값을 구해서 해당 BITT NO를 가져온다.
					leftSetBitt = BerthingWindowScheduleHelper.getAroundBitt(bittList, true, 20+vvdWidth-startX-length, true,scaleMeterUnit)[1];
				}
			} else {
				if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))){
					//VVD의 EndPosition값을 구해서 해당 BITT NO를 가져온다.
					rightSetBitt = BerthingWindowScheduleHelper.getAroundBitt(bittList, false, 20+startX+length, true,scaleMeterUnit)[1];
					//VVD의 StartPosition값을 구해서 해당 BITT NO를 가져온다.
					leftSetBitt = BerthingWindowScheduleHelper.getAroundBitt(bittList, true, 20+startX, true,scaleMeterUnit)[1];
				}else{
					//VVD의 EndPosition값을 구해서 해당 BITT NO를 가져온다.
					rightSetBitt = BerthingWindowScheduleHelper.getAroundBitt(bittList, false, 20+vvdWidth-startX+length, true,scaleMeterUnit)[1];
					//VVD의 StartPosition값을 구해서 해당 BITT NO를 가져온다.
					leftSetBitt = BerthingWindowScheduleHelper.getAroundBitt(bittList, true, 20+vvdWidth-startX, true,scaleMeterUnit)[1];
				}
			}

			String stemBittNo, stemBittName, sternBittNo, sternBittName;
			//VVD BITT NO Reverse 한다. 선수와 선미가 바뀐다.
			if(rightSetBitt!=0&&leftSetBitt!=0){
				// For "S" the right-hand bitt becomes the stem and the left-hand one the stern;
				// for other sides the two swap.
				if("S".endsWith(bvd.getBerthside())) {
					stemBittNo = BerthingWindowScheduleHelper.getIntervalBitt(intervalBittMap, rightSetBitt);
					stemBittName = BerthingWindowScheduleHelper.getIntervalBittName(intervalBittNameMap, rightSetBitt);
					sternBittNo = BerthingWindowScheduleHelper.getIntervalBitt(intervalBittMap, leftSetBitt);
					sternBittName = BerthingWindowScheduleHelper.getIntervalBittName(intervalBittNameMap, leftSetBitt);
				} else {
					sternBittNo = BerthingWindowScheduleHelper.getIntervalBitt(intervalBittMap, rightSetBitt);
					sternBittName = BerthingWindowScheduleHelper.getIntervalBittName(intervalBittNameMap, rightSetBitt);
					stemBittNo = BerthingWindowScheduleHelper.getIntervalBitt(intervalBittMap, leftSetBitt);
					stemBittName = BerthingWindowScheduleHelper.getIntervalBittName(intervalBittNameMap, leftSetBitt);
				}
			}else{
				sternBittNo = "";
				sternBittName = "";
				stemBittNo = "";
				stemBittName = "";
			}

			// bittNotoPosition returns 0 when no bitt row matches, so an unresolved bitt also
			// sends the code to the fallback below.
			int sternBitt = bittNotoPosition(sternBittNo,berthStartPosition,scaleMeterUnit);
			int stemBitt = bittNotoPosition(stemBittNo,berthStartPosition,scaleMeterUnit);

			int bittLength;
			int bittStart;

			// bittLength is the absolute distance between the two bitt positions, and bittStart is
			// the stem position. For example, stern 180 and stem 120 give length 60 starting at
			// 120. If either position is 0, the vessel's own length and startX are used instead.
			if(sternBitt!=0&&stemBitt!=0){
				if(sternBitt>stemBitt){
					bittLength = sternBitt-stemBitt;
				}else{
					bittLength = stemBitt-sternBitt;
				}
				bittStart = stemBitt;
			}else{
				bittLength = length;
				bittStart = startX;
			}

			// Both calls reach services for every vessel on every build. getETC catches its own
			// errors, while an exception from getRemainQuantity propagates and ends the whole
			// build.
			bvd.setEtc(getETC(bvd));
			bvd.setRemainedQty(getRemainQuantity(bvd));

			// The bitt model is created and used only under showBitt. With the flag off, the
			// variable is never read.
			if(showBitt) {
				bitt = new VesselBittModel();
				bitt.setVessel(bvd.getVessel());
				bitt.setVoyage(bvd.getVoyage());
				bitt.setName(bvd.getVessel()+"-"+bvd.getVoyage());
				bitt.setSternBitt(sternBittNo);
				bitt.setStemBitt(stemBittNo);
				bitt.setStatus(bvd.getStatus());
				bitt.setBerthTime(bvd.getBerthTimeS());
				bitt.setDepartureTime(bvd.getDepatureTimeS());
				bitt.setScaleMeterUnit(scaleMeterUnit);
				bitt.setBittList(bittList);
				bitt.setIntervalBittMap(intervalBittMap);
				bitt.setIntervalBittNameMap(intervalBittNameMap);
				bitt.setDomain(bvd);
			}

			VesselModel vessel = new VesselModel();
			vessel.setVessel(bvd.getVessel());
			vessel.setVoyage(bvd.getVoyage());
			vessel.setName(bvd.getVessel()+"-"+bvd.getVoyage());
			vessel.setStatus(bvd.getStatus());
			vessel.setAlongSide(bvd.getBerthside());
			vessel.setVesselLength(length);
			vessel.setOutService(bvd.getOutservice());
			vessel.setDlsVan(new int[]{disVan,loadVan,shiftVan});
			vessel.setConfirm(bvd.getConfirm());
			vessel.setBittAry(bittAry);
			vessel.setBerthTime(bvd.getBerthTimeS());
			vessel.setDepartureTime(bvd.getDepatureTimeS());
			vessel.setStartPos(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getStartpos())));
			vessel.setDomain(bvd);
			vessel.setScaleMeterUnit(scaleMeterUnit);
			vessel.setBittList(bittList);
			vessel.setIntervalBittMap(intervalBittMap);
			vessel.setIntervalBittNameMap(intervalBittNameMap);

			//Lane Display
			if(showLaneColor){
				vessel.setLaneBColor(CodeCache.getBackColor("SERVICE_LANE",bvd.getOutservice()));
			}

			// The shown labels prefer the bitt name and fall back to the bitt number when the name
			// is empty.
			String displaySternBitt = "".equals(sternBittName)?sternBittNo:sternBittName;
			String displayStemBitt = "".equals(stemBittName)?stemBittNo:stemBittName;

			// Layout for "S": in left-to-right mode the rectangles end at 20+startX (or
			// 20+bittStart) and extend left; in the other mode they end at 20+vvdWidth-startX. The
			// fore/aft labels are ordered stern, then stem.
			if("S".equals(bvd.getBerthside())) {
				if(showBitt) {
					bitt.setForeAftBitt(new String[]{displaySternBitt,displayStemBitt});
					if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
						bitt.setLayout(new Rectangle(20+bittStart-bittLength,startY,bittLength,height));
					} else {
						bitt.setLayout(new Rectangle(20+vvdWidth-bittStart-bittLength,startY,bittLength,height));						
					}
					vessel.setForeAftBitt(bitt.getForeAftBitt());
				}
				// The stern offset is scaled for drawing. For example, vslStern 40 at scale 0.5
				// gives 20, while the other side below stores length minus that value, which is 80
				// for a length of 100.
				vessel.setStern((int) Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslStern()))*scaleMeterUnit));
				if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
					// The bridge position stays in unscaled units: start position minus (length -
					// stern), for example 300 - (200 - 40) = 140. The other direction adds
					// instead, giving 460.
					vessel.setBrdgPos(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getStartpos()))-(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslLength()))-stern));
					vessel.setLayout(new Rectangle(20+startX-length,startY,length,height));					
				} else {
					vessel.setBrdgPos(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getStartpos()))+(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslLength()))-stern));
					vessel.setLayout(new Rectangle(20+vvdWidth-startX-length,startY,length,height));
				}

			} else {
				// For other sides, the rectangles start at 20+startX or 20+bittStart and extend
				// right, and the labels are ordered stem, then stern. The signs in the bridge
				// position are the reverse of the "S" case.
				if(showBitt) {
					bitt.setForeAftBitt(new String[]{displayStemBitt,displaySternBitt});
					if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))){
						bitt.setLayout(new Rectangle(20+bittStart,startY,bittLength,height));
					}else{
						bitt.setLayout(new Rectangle(20+vvdWidth-bittStart,startY,bittLength,height));
					}
					vessel.setForeAftBitt(bitt.getForeAftBitt());
				}
				vessel.setStern(length-(int) Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslStern()))*scaleMeterUnit));
				if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
					vessel.setBrdgPos(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getStartpos()))+(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslLength()))-stern));
					vessel.setLayout(new Rectangle(20+startX,startY,length,height));
				} else {
					vessel.setBrdgPos(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getStartpos()))-(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslLength()))-stern));
					vessel.setLayout(new Rectangle(20+vvdWidth-startX,startY,length,height));
				}
			}
			// The bitt model is added before the vessel, so it comes first among scheduleArea's
			// children.
			if(showBitt) {
				scheduleArea.addChild(bitt);
			}
			scheduleArea.addChild(vessel);
			// Crane bars are matched to the vessel by vessel and voyage. cnt counts the matches
			// for this vessel and spaces its bars 15 pixels apart.
			if(showGcCoveage) {
				int cnt = 0;
				CraneScheduleDomain csd = null;
				int csCount = itemList.size();
				AssignGCModel assignGC = null;
				for (int j = 0; j < csCount; j++) {
					csd = itemList.get(j);
					if(bvd.getVessel().equals(csd.getVessel())&&bvd.getVoyage().equals(csd.getVoyage())) {
						String sDate = csd.getStartdate();
						String sTime = csd.getStarttime();
						String startTime = sDate+sTime;
						String eDate = csd.getEnddate();
						String eTime = csd.getEndtime();
						String endTime = eDate+eTime;

						// gcStart is the offset of the crane start from the berth time. Both are
						// compared as 14-digit numbers, and a crane that started before berthing
						// gets a negative offset, so its bar rises above the vessel's top edge.
						int gcStart = getGCPosHeight(bvd.getBerthTimeS(), startTime, 0.1);
						if(Long.parseLong(bvd.getBerthTimeS())>Long.parseLong(startTime)) {
							gcStart = -gcStart;
						}

						int gcHeight = getGCPosHeight(startTime,endTime, 0.1);
						assignGC = new AssignGCModel();
						assignGC.setMchnCode(csd.getCraneno());
						assignGC.setMchnBcolor(csd.getBcolor());
						assignGC.setStartdate(startTime.substring(0, 8));
						assignGC.setStarttime(startTime.substring(8));
						assignGC.setName(csd.getCraneno());
						assignGC.setVesselName(csd.getVessel()+"-"+csd.getVoyage());
						assignGC.setVessel(csd.getVessel());
						assignGC.setVoyage(csd.getVoyage());

						int gcDispWidth = 15;
						if("S".equals(bvd.getBerthside())) {
							// On the "S" side, bars run leftward from 70 pixels inside the right
							// edge; otherwise they run rightward from 50 pixels inside the left
							// edge. For example, a vessel at x 200 with width 300 gets bars at 430
							// and 415 for "S", and at 250 and 265 otherwise.
							assignGC.setLayout(new Rectangle(vessel.getLayout().x+vessel.getLayout().width-70-cnt*gcDispWidth,vessel.getLayout().y+gcStart,gcDispWidth,gcHeight));
						} else {
							assignGC.setLayout(new Rectangle(vessel.getLayout().x+50+cnt*gcDispWidth,vessel.getLayout().y+gcStart,gcDispWidth,gcHeight));
						}
						//date 변환한 값을 다시 Set:Start
						csd.setStartdate(sDate);
						csd.setStarttime(sTime);
						csd.setEnddate(eDate);
						csd.setEndtime(eTime);
						csd.setKeydate(sDate);
						csd.setKeytime(sTime);
						//date 변환한 값을 다시 Set:End
						assignGC.setDomain(csd);
						scheduleArea.addChild(assignGC);
						cnt++;
					}
				}
			}
		}
	}

	/**
	 * Converts each berth's start and end into x values within scheduleArea and stores them, with
	 * the line height, on the LineModel. Left-to-right mode uses start and end as scaled.
	 * Otherwise the scaled end and start are swapped and subtracted from vvdWidth: start 0 and end
	 * 400 at scale 1 with vvdWidth 1000 give 600 and 1000 before the 20-pixel margin. An empty
	 * list yields empty arrays, and non-numeric values throw from parseInt.
	 */
	public void drawBerthLine(LineModel line,ArrayList<BerthVoyageDomain> berthList){
		//BERTH Draw
		int[] berthStartX = new int[berthList.size()];
		int[] berthEndX = new int[berthList.size()];
		int startPos = 0;
		int endPos = 0;
		for (int inx = 0; inx < berthList.size(); inx++) {
			BerthVoyageDomain domain = berthList.get(inx);
			if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
				//좌->우
				startPos = (int) Math.ceil(Integer.parseInt(domain.getBrthStart())*scaleMeterUnit)-berthStartPosition;
				endPos = (int) Math.ceil(Integer.parseInt(domain.getBrthEnd())*scaleMeterUnit)-berthStartPosition;
			}else{
				//우->좌
				startPos = (int) Math.ceil(Integer.parseInt(domain.getBrthEnd())*scaleMeterUnit)-berthStartPosition;
				endPos = (int) Math.ceil(Integer.parseInt(domain.getBrthStart())*scaleMeterUnit)-berthStartPosition;
				startPos = vvdWidth-startPos;
				endPos = vvdWidth-endPos;
			}
			berthStartX[inx] = 20+startPos;
			berthEndX[inx] = 20+endPos;
		}
		line.setBerthLineHeight((dateGap+1)*24*6);
		line.setBerthLineStartX(berthStartX);
		line.setBerthLineEndX(berthEndX);
	}

	/**
	 * Computes one x value per bitt row, mirrored against vvdWidth outside left-to-right mode,
	 * stores the values on the line and then adds the line to scheduleArea. In the model path this
	 * is the step that attaches the line, so it must run once per build after scheduleArea exists.
	 */
	public void drawBittLine(LineModel line,ArrayList<BerthVoyageDomain> berthBittList){
		//BITT Draw
		int[] aryBittPos = new int[berthBittList.size()];
		int bittPos = 0;
		for (int inx = 0; inx < berthBittList.size(); inx++) {
			BerthVoyageDomain domain = berthBittList.get(inx);
			bittPos = (int) Math.ceil(Integer.parseInt(domain.getBittPositionxV())*scaleMeterUnit)-berthStartPosition;
			if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
				//좌->우
			} else {
				//우->좌
				bittPos = vvdWidth-bittPos;
			}
			aryBittPos[inx] = 20+bittPos;
		}
		line.setBittLineHeight((dateGap+1)*24*6);
		line.setBittLineGap(aryBittPos);
		scheduleArea.addChild(line);
	}

	/**
	 * Fills the QC summary column with a 25-pixel-wide cell per 3-hour slot and a 30-pixel-wide
	 * cell per day, each labelled with getQcAssignCount for its period. Slot inx sits at y
	 * inx*18-1, so eight slots fill one 144-pixel day. At each multiple of 8 the day advances by
	 * one through DateTimeUtil.gapDay, except at the first slot.
	 */
	public void drawQCSummary(ArrayList<CraneScheduleDomain> itemList,AreaModel qcSummaryModel){
		//QC Summary Draw
		int fromDate = fDate;
		String strFromDate = "";
		String strToDate = "";
		int qcAssignCount = 0;
		for(int inx=0; inx<(dateGap+1)*8;inx++) {
			if(inx%8==0) {
				if(inx!=0) {
					fromDate = DateTimeUtil.gapDay(fromDate, 1);
				}
				strFromDate = String.valueOf(fromDate)+"000000";
				strToDate = String.valueOf(fromDate)+"235959";
				qcAssignCount = getQcAssignCount(itemList, strFromDate, strToDate);
				RectangleModel qcTotCntModel = new RectangleModel();
				// The day cell is 145 pixels tall, so it spans all eight 18-pixel slot rows plus
				// the shared border pixel.
				qcTotCntModel.setLayout(new Rectangle(23, inx*6*3-1, 30, 145));
				qcTotCntModel.setLabelContents(String.valueOf(qcAssignCount));
				qcTotCntModel.setForegroundColor(ColorConstants.black);
				qcTotCntModel.setBackgroundColor(ColorConstants.white);
				qcSummaryModel.addChild(qcTotCntModel);
			}
			// Slot bounds run from hour 3*(inx%8) at 0000 to hour 3*(inx%8)+2 at 5959. For
			// example, inx%8 = 2 covers hours 6 to 8, from 060000 to 085959.
			strFromDate = String.valueOf(fromDate)+CommonUtil.zeroFill(String.valueOf(3*(inx%8)),2)+"0000";
			strToDate = String.valueOf(fromDate)+CommonUtil.zeroFill(String.valueOf(3*(inx%8)+3-1),2)+"5959";
			qcAssignCount = getQcAssignCount(itemList, strFromDate, strToDate);
			RectangleModel qcCntModel = new RectangleModel();
			qcCntModel.setLayout(new Rectangle(-1, inx*6*3-1, 25, 19));
			qcCntModel.setLabelContents(String.valueOf(qcAssignCount));
			qcCntModel.setForegroundColor(ColorConstants.black);
			qcCntModel.setBackgroundColor(ColorConstants.white);
			qcSummaryModel.addChild(qcCntModel);
		}
	}

	/**
	 * Counts crane schedules overlapping the given period.
	 * @param itemList crane schedules
	 * @param fromDate period start (yyyyMMddHHmmss)
	 * @param toDate period end (yyyyMMddHHmmss)
	 * @return number of overlapping schedules
	 */
	private int getQcAssignCount(ArrayList<CraneScheduleDomain> itemList, String fromDate, String toDate) {
		int rtnValue = 0;
		// The 14-digit stamps are compared as doubles, which hold whole numbers of that size
		// exactly.
		double dblFromDate = Double.parseDouble(fromDate);
		double dblToDate = Double.parseDouble(toDate);
		double domainFromDate = 0;
		double domainToDate = 0;

		for(int inx=0; inx<itemList.size(); inx++) {
			CraneScheduleDomain domain = itemList.get(inx);
			domainFromDate = Double.parseDouble(domain.getStartDateTime());
			domainToDate = Double.parseDouble(domain.getEndDateTime());
			// Bounds are inclusive. A schedule counts when its start or its end lies in the
			// period, or when it starts before the period and ends after it: 050000 to 100000
			// counts for the 060000 to 085959 slot. Each schedule counts at most once per period.
			if(domainFromDate >= dblFromDate && domainFromDate <= dblToDate ) {
				rtnValue++;
			} else if(domainToDate >= dblFromDate && domainToDate <= dblToDate) {
				rtnValue++;
			} else if(domainFromDate < dblFromDate && domainToDate > dblFromDate && domainFromDate < dblToDate
					&& domainToDate > dblToDate) {
				rtnValue++;
			}
		}
		return rtnValue;
	}

	/**
	 * Calendar Data Setting
	 */
	public void drawTimeAxis(AreaModel area){
		TimeModel time = null;
		int y = 0;
		int h = 0;
		// Creates one TimeModel per day, from fDate to fDate plus dateGap days, labelled MM/dd
		// with a short weekday name.
		for(int i=0; i<=dateGap; i++) {
			time = new TimeModel();
			time.setDate(formatDate(Integer.toString(DateTimeUtil.gapDay(fDate, i))));
			time.setDay(formatDay(DateTimeUtil.getWeekDay(DateTimeUtil.gapDay(fDate, i),"yyyyMMdd")));
			time.setName(formatDate(Integer.toString(DateTimeUtil.gapDay(fDate, i))));
			time.setDateDisplayYn("N");
			// Labels are shifted up by 18 pixels, one 3-hour row. Day 0 is shortened to 126 pixels
			// starting at y -1, and day i starts at 144*i-18-2 (124 for i=1) with a full 144-pixel
			// height.
			if(i==0) {
				y = 126*i;
				h = 126;
				time.setLayout(new Rectangle(11, y-1, 30, h));
				time.setFirst(true);
			} else {
				y = (int) Math.ceil(24*6*i-3*6);
				h = (int) Math.ceil(24.0*6);
				time.setLayout(new Rectangle(11, y-2, 30, h));
				time.setFirst(false);
			}
			// The model always gets zoom 1.0, whereas drawTimeAxisFigure scales by its zoom
			// argument.
			time.setZoom(1.0);
			area.addChild(time);
		}
	}

	/**
	 * Converts an 8-digit yyyyMMdd date to MM/dd; other input is returned as is.
	 * @param date
	 * @return
	 */
	private String formatDate(String date) {
		String value = "";
		if(date.length() == 8){
			value = date.substring(4, 6)+"/"+date.substring(6, 8);
		}else{
			value = date;
		}
		return value;
	}

	/**
	 * Maps 1 to 7 onto Sun through Sat. Any other value gives an empty string.
	 */
	private String formatDay(int weekDay) {
	    String weekName = "";
	    switch (weekDay) {
		case 1:
		    weekName = "Sun";
		    break;
		case 2:
		    weekName = "Mon";
		    break;
		case 3:
		    weekName = "Tue";
		    break;
		case 4:
		    weekName = "Wed";
		    break;
		case 5:
		    weekName = "Thu";
		    break;
		case 6:
		    weekName = "Fri";
		    break;
		case 7:
		    weekName = "Sat";
		    break;
	    }
	    return weekName;
	}

	/**
	 * Returns 0 for a null or empty gap, so missing times produce zero height. Otherwise the
	 * conversion is left to BerthPlanChartUtil.getTimeHeight.
	 */
	private int getTimeHeight(String timeGap) {
		if("".equals(NullChecker.fixNullString(timeGap))) {
			return 0;
		}

		return BerthPlanChartUtil.getTimeHeight(timeGap);
	}
	/**
	 * QC ASSIGN
	 * @param start
	 * @param end
	 * @param minuteHeight
	 * @return
	 */

	private int getGCPosHeight(String start, String end,double minuteHeight) {
		// The gap text comes from DateTimeUtil.getDateTimeGap and is scaled by minuteHeight, then
		// rounded up. Every caller passes 0.1.
		String gapTime = DateTimeUtil.getDateTimeGap(start, end);
		return (int) Math.ceil(getTimeHeight(gapTime)*minuteHeight);
	}

	/**
	 * Converts a crane sequence into an 8-pixel column offset, so sequence 1 gives 0.
	 */
	private int getGCPosition(int craneNoSeq) {
		return (craneNoSeq-1)*8;
	}

	/**
	 * BittNo to BittPosition
	 * @param bittNo
	 * @return
	 */
	private int bittNotoPosition(String bittNo,int berthStartPosition, double scaleMeterUnit){
		int bittPosition = 0;
		// Scans the whole list and keeps the last match, returning its scaled position minus
		// berthStartPosition. 0 comes back both when no bitt number matches and when the match
		// sits exactly at berthStartPosition.
		for(int i = 0; i<berthBittList.size() ; i++){
			if(berthBittList.get(i).getBittNo().equals(bittNo)){
				bittPosition = (int) Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(berthBittList.get(i).getBittPositionxV()))*scaleMeterUnit)-berthStartPosition;
			}
		}
		return bittPosition;
	}

	/**
	 * getETC
	 * @return " ETC:" text for a 14-digit estimate, otherwise the raw value or an empty string
	 */
	private String getETC(BerthVoyageDomain vvd){
		// Starts empty, so a missing record or any exception yields an empty ETC string.
		String dateTime = "";
		try {
			BerthVesselVoyageControl vvdControl = (BerthVesselVoyageControl)(ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService")); 

			VoyageDomain param = new VoyageDomain();
			param.setVessel(vvd.getVessel());
			param.setVoyage(vvd.getVoyage());

			VoyageDomain re = vvdControl.selectETC(param);
			if(re!=null){
				dateTime = StringUtil.fixNull(re.getEstwkc_dt());
				// Only a 14-character value is formatted: its first 12 characters go through
				// getDateTimeTypeStr with '-' and ':', and the result is wrapped as " ETC:" plus
				// the text and a line break. Values of other lengths are returned as fetched.
				if(dateTime.length() == 14){
					dateTime = " ETC:"+DateTimeUtil.getDateTimeTypeStr(dateTime.substring(0,12),"-",":")+" \n";
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dateTime;
	}

	/**
	 * Returns the remaining discharge and load counts as "discharge/load", each computed as total
	 * minus completed, with nulls read through fixNullToInt. For example, discharge 500 with 200
	 * done and load 300 all done gives "300/0".
	 */
	private String getRemainQuantity(BerthVoyageDomain vvd){
		ShipMonitoringControl smControl = (ShipMonitoringControl)(ContextFactory.getInstance().ctx.getBean("shipMonitoringService")); 
		DisLoadQuantityDomain param = new DisLoadQuantityDomain();
		param.setVessel(vvd.getVessel());
		param.setVoyage(vvd.getVoyage());

		DisLoadQuantityDomain quantity = smControl.getDisLoadQuantity(param);
		int loadRemained = StringUtil.fixNullToInt(quantity.getLoadingTotal())-StringUtil.fixNullToInt(quantity.getLoadingComplete());
		int disRemained = StringUtil.fixNullToInt(quantity.getDischargingTotal())-StringUtil.fixNullToInt(quantity.getDischargingComplete());

		return Integer.toString(disRemained)+"/"+Integer.toString(loadRemained);
	}


	/**
	 * Print path: builds the same layout as createBerthSchedule, but as draw2d figures. Every
	 * range value is kept in local variables and passed to the *Figure draw methods, so the
	 * instance fields are not read or changed, except berthBittList. It also sets the parent
	 * canvas layout to the total bounds, and zoom reaches only the time axis and vessel figures.
	 */
	public AreaPrintFigure createBerthScheduleFigure(int berthStartPosition,int berthEndPosition,int qcAreaWidth,
			String fromDate,String toDate,ArrayList<BerthVoyageDomain> berthList,
			ArrayList<Integer> bittList,HashMap<Integer,String> intervalBittMap,
			HashMap<String,String> intervalBittNameMap,CanvasFigure parent, boolean showGcCoveage, List<String> statusList
			,boolean showBitt,boolean showLaneColor,double zoom,double scaleMeterUnit) {

		//파라미터 셋팅
		int vvdWidth = 0;

		if(berthStartPosition!=0)
			vvdWidth = berthEndPosition-berthStartPosition+1;
		else vvdWidth = berthEndPosition-berthStartPosition;
				
		BerthVoyageDomain berthVoyageParam = new BerthVoyageDomain();
		int fDate = fromDate.equals("0")?DateTimeUtil.getDay(0):Integer.parseInt(fromDate);
		int tDate = toDate.equals("0")?DateTimeUtil.getDay(0):Integer.parseInt(toDate);
		int dateGap = DateTimeUtil.gapFromTo(fDate, tDate);

		berthVoyageParam.setBerthTimeS(Integer.toString(fDate)); //입항일자
		berthVoyageParam.setDepatureTimeS(Integer.toString(tDate)); //출항일자

		if(statusList != null && statusList.size() > 0){
			berthVoyageParam.setStatusList(statusList);
		}

		//get Itemlist 
		ShipJobQueueControl shipJobQueueService = (ShipJobQueueControl)(ContextFactory.getInstance().ctx.getBean("shipJobQueueService")); 
		CraneScheduleDomain craneParam = new CraneScheduleDomain();
		craneParam.setStartdate(Integer.toString(fDate)); //입항일자
		craneParam.setStarttime("000000"); //입항일자
		craneParam.setEnddate(Integer.toString(tDate)); //출항일자
		craneParam.setEndtime("235959"); //출항일자
		//QC List
		ArrayList<CraneScheduleDomain> itemList = shipJobQueueService.getListCraneSchedule(craneParam); 

		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl)(ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService")); 
		ArrayList<BerthBittCodeDomain> bittAry = berthVesselVoyageService.selectBerthBittCodeList(null); 
		//AreaModel 생성

		AreaPrintFigure totArea;
		AreaPrintFigure area;
		AreaPrintFigure blankArea;
		AreaPrintFigure qcArea; 
		AreaPrintFigure qcSummary; 

		// * #### Canvas 전체 영역 Layout(TOTAL AREA) #### Start ########################################
		int schedultAreaStartX = 0;
		totArea = new AreaPrintFigure("TOTAL_AREA");

		int vvdAreaWidth = qcAreaWidth+20+vvdWidth+20+1;

		totArea.setName("TOTAL_AREA");
		totArea.setBounds(new Rectangle(schedultAreaStartX-1, -1, vvdAreaWidth+55+54, (dateGap+1)*24*6+2));
		// The parent canvas gets the same bounds as TOTAL_AREA, so it is sized to the whole chart.
		parent.setLayout(new Rectangle(schedultAreaStartX-1, -1, vvdAreaWidth+55+54, (dateGap+1)*24*6+2));
		//* ####################################### Canvas 전체 영역 Layout(TOTAL AREA) ##################

		// * ###################################### VVD Area (Schedule + Time Axis) #######################
		area = new AreaPrintFigure("VVD Area");
		area.setName("VVD Area");
		area.setBounds(new Rectangle(schedultAreaStartX, 0, vvdAreaWidth, (dateGap+1)*24*6));

		totArea.add(area);

		//####################################### VVD Area(Schedule + Time Axis) 시간컬럼 영역 Line 설정 #########
		LinePrintFigure timeLine = new LinePrintFigure();
		timeLine.setBounds(new Rectangle(schedultAreaStartX, 0, vvdAreaWidth, (dateGap+1)*24*6));
		timeLine.drawTimeLine(new int[]{0, 18, vvdAreaWidth+4, 36}, new int[]{18, (dateGap+1)*8});
		area.add(timeLine);

		//QC Area 
		qcArea = new AreaPrintFigure("FOREGROUND_WHITE");
		qcArea.setName("FOREGROUND_WHITE");
		qcArea.setBounds(new Rectangle(0,0,qcAreaWidth,(dateGap+1)*24*6));
		area.add(qcArea);
		//####################################### VVD Area(Schedule + Time Axis) 안벽 선도 영역 Line 설정 #############
		AreaPrintFigure schedule = new AreaPrintFigure("VVD Display");
		schedule.setName("VVD Display");
		area.add(schedule);
		// The display is placed through the VVD Area's constraint at qcAreaWidth and one pixel up,
		// rather than at the qcAreaWidth+1, 0 used for the model.
		area.setConstraint(schedule, new Rectangle(qcAreaWidth,-1,vvdAreaWidth-qcAreaWidth,(dateGap+1)*24*6));

		LinePrintFigure line = new LinePrintFigure();
		line.setBounds(new Rectangle(schedultAreaStartX, 0, vvdAreaWidth, (dateGap+1)*24*6));
		// Here the berth lines are drawn first and the bitt lines second, and the line is attached
		// by schedule.add below rather than inside the bitt method.
		drawBerthLineFigure(line,berthList,vvdWidth,dateGap,berthStartPosition,scaleMeterUnit);
		//Bitt Position Line Setting
		drawBittLineFigure(line,berthBittList,vvdWidth,dateGap,berthStartPosition,scaleMeterUnit);
		schedule.add(line);

		//itemList Date 설정
		setItemListDate(itemList);

		//QC GC Assign
		if(showGcCoveage) {
			// Runs on the local itemList after setItemListDate has stripped its separators.
			drawGCAssignFigure(qcArea,itemList,fDate);
		}
		//Vessel 
		drawVVDDisplayFigure(schedule,bittList,itemList,bittAry,fDate,vvdWidth,
				berthStartPosition,intervalBittMap,intervalBittNameMap,berthVoyageParam,scaleMeterUnit,zoom,showGcCoveage,showBitt,showLaneColor);

		//* ###################################### VVD Area(Schedule + Time Axis) ##########################

		//Time Axis Area
		blankArea = new AreaPrintFigure("FOREGROUND_WHITE");
		blankArea.setName("FOREGROUND_WHITE");
		blankArea.setBounds(new Rectangle(vvdAreaWidth+5, 0, 55, (dateGap+1)*24*6+1));
		totArea.add(blankArea);
		//Time Axis Draw
		drawTimeAxisFigure(blankArea,fDate,dateGap,zoom);

		//QC Summary Area
		qcSummary = new AreaPrintFigure("QC_SUMMARY_AREA");
		qcSummary.setName("QC_SUMMARY_AREA");
		qcSummary.setBounds(new Rectangle(vvdAreaWidth+40+5, 0, 54, (dateGap+1)*24*6));
		totArea.add(qcSummary);
		//QC Summary draw
		drawQCSummaryFigure(itemList,qcSummary,fDate,dateGap);
		// * ################################ QC Summary Area ###########################

		//* ####################################### Canvas 전체 영역 Layout(TOTAL AREA) ###################
		return totArea;
	}

	/**
	 * Uses the same bar geometry as drawGCAssign, but fDate and the list come from arguments, and
	 * each bar is positioned with setConstraint. Only the crane code, colour, start date and start
	 * time are set on the figure.
	 */
	public void drawGCAssignFigure(AreaPrintFigure qcAreaFigure,ArrayList<CraneScheduleDomain> itemList,int fDate){
		Rectangle assignQcRect = null;
		CraneScheduleDomain csd = null;
		int csCount = itemList.size();
		AssignGCFigure assignQC = null;
		for (int i = 0; i < csCount; i++) {
			csd = itemList.get(i);
			String startDate = csd.getStartdate();
			String startTime = csd.getStarttime();
			String endDate = csd.getEnddate();
			String endTime = csd.getEndtime();


			String startDateTime = "";
			if(Integer.parseInt(startDate)<fDate){
				startDateTime = fDate+"000000";
			} else {
				startDateTime = startDate+startTime;
			}

			String endDateTime = endDate+endTime;
			int startY = Integer.parseInt(startDate)<fDate?0:getGCPosHeight(fDate+"000000", startDateTime,0.1);
			int	height = getGCPosHeight(startDateTime, endDateTime,0.1);
			assignQC = new AssignGCFigure();
			assignQC.setMchnCode(csd.getCraneno());
			assignQC.setMchnBcolor(csd.getBcolor());
			assignQC.setStartdate(startDate);
			assignQC.setStarttime(startTime);
			assignQcRect = new Rectangle (8+getGCPosition(csd.getCraneNoSeq()),startY,8,height);
			qcAreaFigure.add(assignQC);
			qcAreaFigure.setConstraint(assignQC, assignQcRect);
		}		
	}

	/**
	 * Figure counterpart of drawVVDDisplay, with the same position, bitt and crane-bar arithmetic,
	 * taking every value as an argument. The vessel figure is built with zoom, and it receives
	 * bitt numbers through setDomain while the bitt figure shows the display names through
	 * setInfo. Its name is set together with the bridge position and a "lane (operator)" text.
	 */
	public void drawVVDDisplayFigure(AreaPrintFigure scheduleFigure,ArrayList<Integer> bittList,ArrayList<CraneScheduleDomain> itemList
			,ArrayList<BerthBittCodeDomain> bittAry,int fDate,int vvdWidth,int berthStartPosition,HashMap<Integer,String> intervalBittMap
			,HashMap<String,String> intervalBittNameMap,BerthVoyageDomain berthVoyageParam,double scaleMeterUnit,
			double zoom,boolean showGcCoveage,boolean showBitt,boolean showLaneColor){
		//Vessel 
		ArrayList<BerthVoyageDomain> vesselList = BerthDataManager.getInstance().getData_berthingSchedule(berthVoyageParam);

		Rectangle vesselRect = null;
		Rectangle bittRect = null;

		VesselBittPrintFigure bitt = null;
		VesselPrintFigure vessel;
		
		int vlCount = vesselList.size();
		BerthVoyageDomain bvd = null;
		for (int i = 0; i < vlCount; i++) {
			bvd = vesselList.get(i);
			String startDate = bvd.getBerthTimeS().substring(0, 8);

			String startDateTime = "";
			if(Integer.parseInt(startDate)<fDate){
				startDateTime = DateTimeUtil.getDateTimeGap(bvd.getBerthTimeS(),fDate+"000000");
			} else {
				startDateTime = DateTimeUtil.getDateTimeGap(fDate+"000000",bvd.getBerthTimeS());
			}
			//berth/departure gap only when both times are present
			String endDateTime = "";
			if(!"".equals(NullChecker.fixNullString(bvd.getBerthTimeS())) &&
					!"".equals(NullChecker.fixNullString(bvd.getDepatureTimeS())) ){
				endDateTime = DateTimeUtil.getDateTimeGap(bvd.getBerthTimeS(),bvd.getDepatureTimeS());
			}else{
				endDateTime = "";
			}
			int length = (int) Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslLength())) * scaleMeterUnit);
			int height = (int) Math.ceil(getTimeHeight(endDateTime) * 0.1);
			int startX = (int) Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getStartpos())) * scaleMeterUnit) - berthStartPosition;
			int startY = (int) Math.ceil(getTimeHeight(startDateTime) * 0.1);

			//예정일자가 현재 설정일시보다 이전인 경우 Time값값을 구하고 (-)해준다.
			if(Integer.parseInt(startDate)<fDate){
				startY = -startY;
			}

			int disVan = Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getDisvan()));
			int loadVan = Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getLoadvan()));
			int shiftVan = Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getShiftvan()));
			int stern = Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslStern()));
			
			int rightSetBitt = 0;
			int leftSetBitt = 0;
			//"S" berthing: the bitt at the vessel's end position becomes the stem bitt
			if("S".endsWith(bvd.getBerthside())) {
				if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))){
					//좌->우
					//VVD의 EndPosition값을 구해서 해당 BITT NO를 가져온다.
					rightSetBitt = BerthingWindowScheduleHelper.getAroundBitt(bittList, false, 20+startX, true,scaleMeterUnit)[1];
					//VVD의 StartPosition값을 구해서 해당 BITT NO를 가져온다.
					leftSetBitt = BerthingWindowScheduleHelper.getAroundBitt(bittList, true, 20+startX-length, true,scaleMeterUnit)[1];
				}else{
					//우->좌
					//VVD의 EndPosition값을 구해서 해당 BITT NO를 가져온다.
					rightSetBitt = BerthingWindowScheduleHelper.getAroundBitt(bittList, false, 20+vvdWidth-startX, true,scaleMeterUnit)[1];
					//VVD의 StartPosition값을 구해서 해당 BITT NO를 가져온다.
					leftSetBitt = BerthingWindowScheduleHelper.getAroundBitt(bittList, true, 20+vvdWidth-startX-length, true,scaleMeterUnit)[1];
				}
			} else {
				if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))){
					//좌->우
					//VVD의 EndPosition값을 구해서 해당 BITT NO를 가져온다.
					rightSetBitt = BerthingWindowScheduleHelper.getAroundBitt(bittList, false, 20+startX+length, true,scaleMeterUnit)[1];
					//VVD의 StartPosition값을 구해서 해당 BITT NO를 가져온다.
					leftSetBitt = BerthingWindowScheduleHelper.getAroundBitt(bittList, true, 20+startX, true,scaleMeterUnit)[1];
				}else{
					//우->좌
					//VVD의 EndPosition값을 구해서 해당 BITT NO를 가져온다.
					rightSetBitt = BerthingWindowScheduleHelper.getAroundBitt(bittList, false, 20+vvdWidth-startX+length, true,scaleMeterUnit)[1];
					//VVD의 StartPosition값을 구해서 해당 BITT NO를 가져온다.
					leftSetBitt = BerthingWindowScheduleHelper.getAroundBitt(bittList, true, 20+vvdWidth-startX, true,scaleMeterUnit)[1];
				}
			}
			
			String stemBittNo, stemBittName, sternBittNo, sternBittName;
			//VVD BITT NO Reverse 한다. 선수와 선미가 바뀐다.
			if(rightSetBitt!=0&&leftSetBitt!=0){
				if("S".endsWith(bvd.getBerthside())) {
					stemBittNo = BerthingWindowScheduleHelper.getIntervalBitt(intervalBittMap, rightSetBitt);
					stemBittName = BerthingWindowScheduleHelper.getIntervalBittName(intervalBittNameMap, rightSetBitt);
					sternBittNo = BerthingWindowScheduleHelper.getIntervalBitt(intervalBittMap, leftSetBitt);
					sternBittName = BerthingWindowScheduleHelper.getIntervalBittName(intervalBittNameMap, leftSetBitt);
				} else {
					sternBittNo = BerthingWindowScheduleHelper.getIntervalBitt(intervalBittMap, rightSetBitt);
					sternBittName = BerthingWindowScheduleHelper.getIntervalBittName(intervalBittNameMap, rightSetBitt);
					stemBittNo = BerthingWindowScheduleHelper.getIntervalBitt(intervalBittMap, leftSetBitt);
					stemBittName = BerthingWindowScheduleHelper.getIntervalBittName(intervalBittNameMap, leftSetBitt);
				}
			}else{
				sternBittNo = "";
				sternBittName = "";
				stemBittNo = "";
				stemBittName = "";
			}

			int sternBitt = bittNotoPosition(sternBittNo,berthStartPosition,scaleMeterUnit);
			int stemBitt = bittNotoPosition(stemBittNo,berthStartPosition,scaleMeterUnit);
			
			int bittLength;
			int bittStart;
			
			if(sternBitt!=0&&stemBitt!=0){
				if(sternBitt>stemBitt){
					bittLength = sternBitt-stemBitt;
				}else{
					bittLength = stemBitt-sternBitt;
				}
				bittStart = stemBitt;
			}else{
				bittLength = length;
				bittStart = startX;
			}

			bvd.setEtc(getETC(bvd));
			bvd.setRemainedQty(getRemainQuantity(bvd));

			if(showBitt) {
				bitt = new VesselBittPrintFigure();
				bitt.setStatus(bvd.getStatus());
				bitt.setDomain(bvd);
			}

			vessel = new VesselPrintFigure(zoom);
			// Stays null when showBitt is off, and setDomain then receives null.
			String[] foreAftBitt = null;
			String displaySternBitt = "".equals(sternBittName)?sternBittNo:sternBittName;
			String displayStemBitt = "".equals(stemBittName)?stemBittNo:stemBittName;
			// The rectangle choices match drawVVDDisplay. foreAftBitt holds bitt numbers in
			// stern-stem order for "S" and in stem-stern order otherwise.
			if("S".equals(bvd.getBerthside())) {
				if(showBitt) {
					if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
						bittRect = new Rectangle(20+bittStart-bittLength,startY,bittLength,height);
					} else {
						bittRect = new Rectangle(20+vvdWidth-bittStart-bittLength,startY,bittLength,height);
					}
					bitt.setLayout(bittRect);
					foreAftBitt = new String[]{sternBittNo,stemBittNo};
					bitt.setInfo(new String[]{displaySternBitt,displayStemBitt});
				}
				vessel.setStern((int) Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslStern()))*scaleMeterUnit));
				if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
					vessel.setBrdgPos(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getStartpos()))-(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslLength()))-stern));
					vesselRect = new Rectangle(20+startX-length,startY,length,height);
				} else {
					vessel.setBrdgPos(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getStartpos()))+(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslLength()))-stern));
					vesselRect = new Rectangle(20+vvdWidth-startX-length,startY,length,height);
				}
			} else {
				if(showBitt) {
					if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))){
						bittRect = new Rectangle(20+bittStart,startY,bittLength,height);
					}else{
						bittRect = new Rectangle(20+vvdWidth-bittStart,startY,bittLength,height);
					}
					bitt.setLayout(bittRect);
					foreAftBitt = new String[]{stemBittNo,sternBittNo};
					bitt.setInfo(new String[]{displayStemBitt,displaySternBitt});
				}
				vessel.setStern(length-(int) Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslStern()))*scaleMeterUnit));
				if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
					vessel.setBrdgPos(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getStartpos()))+(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslLength()))-stern));
					vesselRect = new Rectangle(20+startX,startY,length,height);
				} else {
					vessel.setBrdgPos(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getStartpos()))-(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslLength()))-stern));
					vesselRect = new Rectangle(20+vvdWidth-startX,startY,length,height);
				}
			}
			// Each child is added and then constrained with the same rectangle that its layout
			// holds.
			if(showBitt) {
				scheduleFigure.add(bitt);
				scheduleFigure.setConstraint(bitt, bittRect);
			}

			vessel.setLayout(vesselRect);
			vessel.setDomain(bvd,foreAftBitt);
			vessel.setVessel(bvd.getVessel());
			vessel.setVoyage(bvd.getVoyage());

			// The label text is the service lane followed by the operator in parentheses.
			StringBuffer sbLaneAndOpr = new StringBuffer();
			sbLaneAndOpr.append(bvd.getOutservice()).append(" (").append(bvd.getOperator()).append(")");
			vessel.setConfirm(bvd.getConfirm());
			vessel.setBittAry(bittAry);
			vessel.setName(bvd.getVessel()+"-"+bvd.getVoyage(), vessel.getBrdgPos(),sbLaneAndOpr.toString());

			//Lane Display
			if(showLaneColor){
				vessel.setLaneColor(CodeCache.getBackColor("SERVICE_LANE",bvd.getOutservice()));
			}

			scheduleFigure.add(vessel);
			scheduleFigure.setConstraint(vessel, vesselRect);

			if(showGcCoveage) {
				int cnt = 0;
				CraneScheduleDomain csd = null;
				int csCount = itemList.size();
				AssignGCFigure assignGC = null;
				for (int j = 0; j < csCount; j++) {
					csd = itemList.get(j);
					if(bvd.getVessel().equals(csd.getVessel())&&bvd.getVoyage().equals(csd.getVoyage())) {
						String sDate = csd.getStartdate();
						String sTime = csd.getStarttime();
						String startTime = sDate+sTime;
						String eDate = csd.getEnddate();
						String eTime = csd.getEndtime();
						String endTime = eDate+eTime;

						int gcStart = getGCPosHeight(bvd.getBerthTimeS(), startTime, 0.1);
						if(Long.parseLong(bvd.getBerthTimeS())>Long.parseLong(startTime)) {
							gcStart = -gcStart;
						}

						int gcHeight = getGCPosHeight(startTime,endTime, 0.1);
						assignGC = new AssignGCFigure();
						assignGC.setMchnCode(csd.getCraneno());
						assignGC.setMchnBcolor(csd.getBcolor());
						assignGC.setStartdate(startTime.substring(0, 8));
						assignGC.setStarttime(startTime.substring(8));
						Rectangle assignQcRect;
						// Bar positions are taken relative to a copy of the vessel figure's
						// bounds, using the same offsets as the model path.
						Rectangle vslRect = vessel.getBounds().getCopy();

						int gcDispWidth = 15;
						if("S".equals(bvd.getBerthside())) {
							assignQcRect = new Rectangle (vslRect.x+vslRect.width-70-cnt*gcDispWidth,vslRect.y+gcStart,gcDispWidth,gcHeight);
						} else {
							assignQcRect = new Rectangle(vslRect.x+50+cnt*gcDispWidth,vslRect.y+gcStart,gcDispWidth,gcHeight);
						}
						//date 변환한 값을 다시 Set:Start
						csd.setStartdate(sDate);
						csd.setStarttime(sTime);
						csd.setEnddate(eDate);
						csd.setEndtime(eTime);
						csd.setKeydate(sDate);
						csd.setKeytime(sTime);
						//date 변환한 값을 다시 Set:End
						scheduleFigure.add(assignGC);
						scheduleFigure.setConstraint(assignGC, assignQcRect);
						cnt++;
					}
				}
			}
		}
	}

	/**
	 * Uses the same berth x arithmetic as drawBerthLine, with arguments in place of fields, and
	 * hands the height and arrays to drawBerthLine on the print figure.
	 */
	public void drawBerthLineFigure(LinePrintFigure line,ArrayList<BerthVoyageDomain> berthList,
			int vvdWidth,int dateGap,int berthStartPosition,double scaleMeterUnit){
		//BERTH Draw
		int[] berthStartX = new int[berthList.size()];
		int[] berthEndX = new int[berthList.size()];
		int startPos = 0;
		int endPos = 0;
		for (int inx = 0; inx < berthList.size(); inx++) {
			BerthVoyageDomain domain = berthList.get(inx);
			if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))){
				//좌->우
				startPos = (int) Math.ceil(Integer.parseInt(domain.getBrthStart())*scaleMeterUnit)-berthStartPosition;
				endPos = (int)Math.ceil(Integer.parseInt(domain.getBrthEnd())*scaleMeterUnit)-berthStartPosition;
			}else{
				//우->좌
				startPos = (int) Math.ceil(Integer.parseInt(domain.getBrthEnd())*scaleMeterUnit)-berthStartPosition;
				endPos = (int)Math.ceil(Integer.parseInt(domain.getBrthStart())*scaleMeterUnit)-berthStartPosition;
				startPos = vvdWidth-startPos;
				endPos = vvdWidth-endPos;
			}
			berthStartX[inx] = 20+startPos;
			berthEndX[inx] = 20+endPos;
		}

		int berthLineHeight = (dateGap+1)*24*6;
		int[] berthLineStartX = berthStartX;
		int[] berthLineEndX = berthEndX;
		line.drawBerthLine(berthLineHeight, berthLineStartX, berthLineEndX);
	}

	/**
	 * Uses the same bitt x arithmetic as drawBittLine with values passed in. Unlike drawBittLine,
	 * it does not attach the line to a parent.
	 */
	public void drawBittLineFigure(LinePrintFigure line,ArrayList<BerthVoyageDomain> berthBittList,
			int vvdWidth,int dateGap,int berthStartPosition,double scaleMeterUnit){
		//BITT Draw
		int[] aryBittPos = new int[berthBittList.size()];
		int bittPos = 0;
		for (int inx = 0; inx < berthBittList.size(); inx++) {
			BerthVoyageDomain domain = berthBittList.get(inx);
			bittPos = (int) Math.ceil(Integer.parseInt(domain.getBittPositionxV())*scaleMeterUnit)-berthStartPosition;
			if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))){
				//좌->우
			}else{
				//우->좌
				bittPos = vvdWidth-bittPos;
			}
			aryBittPos[inx] = 20+bittPos;
		}

		int bittLineHeight = (dateGap+1)*24*6;
		int[] bittLineGap = aryBittPos;

		line.drawBittLine(bittLineHeight, bittLineGap);
	}


	/**
	 * Calendar Data Setting
	 */	
	public void drawTimeAxisFigure(AreaPrintFigure area,int fDate,int dateGap,double zoom){
		TimePrintFigure time = null;
		int y = 0;
		int h = 0;
		Rectangle timeRect = null;
		// Keeps the same 18-pixel upward shift as drawTimeAxis, but y and height are multiplied by
		// zoom and rounded up. For example, zoom 1.5 puts day 1 at ceil(216-27) = 189, before the
		// 2-pixel lift, with height 216. Cells are 90 pixels wide instead of 30.
		for(int i=0; i<=dateGap; i++) {
			time = new TimePrintFigure();
			time.setZoom(zoom);
			time.setDateDay(formatDate(Integer.toString(DateTimeUtil.gapDay(fDate, i))),formatDay(DateTimeUtil.getWeekDay(
					DateTimeUtil.gapDay(fDate, i),"yyyyMMdd")),"N");

			if(i==0) {

				y = (int) Math.ceil(126*i*zoom);

				h = (int) Math.ceil(126.0*zoom);

				timeRect = new Rectangle(11, y-1, 90, h);

				time.setFirst(true, "N");
			} else {

				y = (int) Math.ceil(24*6*i*zoom-3*6*zoom);

				h = (int) Math.ceil(24*6*zoom);

				timeRect = new Rectangle(11, y-2, 90, h);

				time.setFirst(false,"N");
			}
			area.add(time);
			area.setConstraint(time, timeRect);
		}
	}

	/**
	 * QC Summary Data Setting
	 */
	public void drawQCSummaryFigure(ArrayList<CraneScheduleDomain> itemList,AreaPrintFigure area,int fDate,int dateGap){
		//QC Summary Draw
		Rectangle qcCntRect,qcTotCntRect;
		int fromDate = fDate;
		String strFromDate = "";
		String strToDate = "";
		int qcAssignCount = 0;
		// Uses the same slot and day arithmetic as drawQCSummary. The figure cells get no explicit
		// colours and are placed with setConstraint.
		for(int inx=0; inx<(dateGap+1)*8;inx++) {
			if(inx%8==0) {
				if(inx!=0) {
					fromDate = DateTimeUtil.gapDay(fromDate, 1);
				}
				strFromDate = String.valueOf(fromDate)+"000000";
				strToDate = String.valueOf(fromDate)+"235959";
				qcAssignCount = getQcAssignCount(itemList, strFromDate, strToDate);
				RectanglePrintFigure qcTotCntFigure = new RectanglePrintFigure();
				qcTotCntRect = new Rectangle(23, inx*6*3-1, 30, 145);
				qcTotCntFigure.setLayout(qcTotCntRect);
				qcTotCntFigure.setLabelContents(String.valueOf(qcAssignCount));
				area.add(qcTotCntFigure);
				area.setConstraint(qcTotCntFigure, qcTotCntRect);
			}
			strFromDate = String.valueOf(fromDate)+CommonUtil.zeroFill(String.valueOf(3*(inx%8)),2)+"0000";
			strToDate = String.valueOf(fromDate)+CommonUtil.zeroFill(String.valueOf(3*(inx%8)+3-1),2)+"5959";
			qcAssignCount = getQcAssignCount(itemList, strFromDate, strToDate);
			RectanglePrintFigure qcCntFigure = new RectanglePrintFigure();
			qcCntRect = new Rectangle(-1, inx*6*3-1, 25, 19);
			qcCntFigure.setLayout(qcCntRect);
			qcCntFigure.setLabelContents(String.valueOf(qcAssignCount));
			area.add(qcCntFigure);
			area.setConstraint(qcCntFigure, qcCntRect);
		}
	}
}
