/*
 * Builds the berth plan chart's schedule content in two forms: GEF models for the interactive
 * chart and draw2d figures for printing. Each create method resolves the date range and widths
 * into fields, loads the crane schedule and bitt codes through ContextFactory beans, builds the
 * berth and time lines, and then fills an area with crane columns and vessel blocks. The draw
 * methods read the fields a create method has just set, so they must run after it. Horizontal
 * placement follows ConfigIds.BERTH_DIRECTION: "1016LR" measures from the crane area's right edge,
 * and any other value mirrors positions from totalWidth. Metre values are scaled by 2.0 into
 * pixels, and time gaps by 0.1 of BerthPlanChartUtil.getTimeHeight.
 */
package com.evratia.graphic.gef.berth.areas;

import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.AreaFigure;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.AssignGCFigure;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.CanvasFigure;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.LinePrintFigure;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.VesselBittPrintFigure;
import com.evratia.graphic.gef.figure.VesselPrintFigure;
import com.evratia.graphic.gef.model.CanvasModel;
import com.evratia.graphic.gef.model.berth.AreaModel;
import com.evratia.graphic.gef.model.berth.AssignGCModel;
import com.evratia.graphic.gef.model.berth.LineModel;
import com.evratia.graphic.gef.model.berth.VesselBittModel;
import com.evratia.graphic.gef.model.berth.VesselModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.util.BerthPlanChartUtil;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.graphic.gef.event.berth.BerthPlanChartDrawHandler;
import com.evratia.tos.app.constants.BerthChartConstants;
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
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;

/**
 * One instance carries state from a create call to its draw helpers. A later create call
 * overwrites every range, width and flag field, so the draw methods always use the most recent
 * create call's values.
 */
public class BerthScheduleArea {
	/**
	 * Read from the BerthDataManager singleton once, when the instance is constructed.
	 * bittNotoPosition then scans this list for each stern and stem bitt of every vessel.
	 */
	private ArrayList<BerthVoyageDomain> berthBittList = BerthDataManager.getInstance().getData_berthBittView();
	/**
	 * Both create methods reset this to 0 before any arithmetic, so each "+ zeroBitt" or "-
	 * zeroBitt" below adds nothing. bittNotoPosition reads BerthChartConstants.zeroBitt directly
	 * rather than this field.
	 */
	private int zeroBitt = BerthChartConstants.zeroBitt; //BitNo:00번 위치
	/**
	 * Crane schedule rows for the requested range. Both create methods load them, and both GC
	 * drawing loops read them and write normalised date and time values back into them.
	 */
	private ArrayList<CraneScheduleDomain> itemList;
	/**
	 * Passed unchanged to every vessel model and print figure.
	 */
	private ArrayList<BerthBittCodeDomain> bittAry; // 선박의 StemBitt, SternBitt의 콤보 박스를 위해
	/**
	 * Query for getData_berthingSchedule. It is rebuilt on each create call with the resolved
	 * dates and, when one is given, the status filter.
	 */
	private BerthVoyageDomain berthVoyageParam;
	/**
	 * Collects every crane, bitt and vessel model that drawGCAssign and drawVVDDisplay produce. It
	 * stays null until createBerthSchedule has run.
	 */
	private AreaModel scheduleArea; 			//Berth Plan의 VVD Display Area
	/**
	 * Compared numerically with the first eight characters of berth and crane timestamps, so it
	 * holds the range start as an eight-digit date number.
	 */
	private int fDate; //Berth Plan의 미리보기 Schedule Display Start Date
	private int tDate; //Berth Plan의 미리보기 Schedule Display End Date
	/**
	 * Sets every vertical extent as (dateGap+1) * 144 px; for example, a dateGap of 2 gives 432
	 * px.
	 */
	private int dateGap; //Berth Plan의 미리보기 Schedule Display Start Date ~ End Date 일수
	/**
	 * Mirrored placements subtract from this width, so it must include the crane area as well as
	 * the berth length.
	 */
	private int totalWidth; //Berth 와 GC Work plan 의 전체 Area를 포함한 전체 PX
	private int gcAreaWidth; //GC Work plan 영역 Back Ground PX
	/**
	 * Copied from the create arguments. It decides both the standalone crane columns and the
	 * per-vessel crane blocks.
	 */
	private boolean showGcCoveage;
	private boolean showBitt;
	private boolean showLaneColor;

	/**
	 * Returns the VVD area for the caller and adds only the line model to parent itself. fromDate
	 * and toDate are eight-digit dates, or "0" for today.
	 */
	public AreaModel createBerthSchedule(int lengthOfBerth, int gcAreaWidth,
		String fromDate, String toDate, ArrayList<Integer> bittList, CanvasModel parent,
		boolean showGcCoveage, List<String> statusList, boolean showBitt, boolean showLaneColor) {

		// Clears the zero-bitt offset, so the berth gaps, line widths and area width below carry
		// no extra margin for it.
		zeroBitt = 0;
		this.totalWidth = gcAreaWidth + lengthOfBerth;
		// Stored for drawVVDDisplay, which offsets every "1016LR" x coordinate by it.
		this.gcAreaWidth = gcAreaWidth;

		berthVoyageParam = new BerthVoyageDomain();
		// "0" resolves to DateTimeUtil.getDay(0). Any other value goes through Integer.parseInt,
		// which throws NumberFormatException on non-numeric text.
		fDate = fromDate.equals("0") ? DateTimeUtil.getDay(0) : Integer.parseInt(fromDate);
		tDate = toDate.equals("0") ? DateTimeUtil.getDay(0) : Integer.parseInt(toDate);
		dateGap = DateTimeUtil.gapFromTo(fDate, tDate);
		// The query carries only the eight-digit range dates, with no time part.
		berthVoyageParam.setBerthTimeS(Integer.toString(fDate));
		berthVoyageParam.setDepatureTimeS(Integer.toString(tDate));

		//Berth Plan preview 위한  properties
		this.showGcCoveage = showGcCoveage;
		this.showBitt = showBitt;
		this.showLaneColor = showLaneColor;
		// An empty or null list leaves the query without a status list.
		if(statusList != null && statusList.size() > 0) berthVoyageParam.setStatusList(statusList);

		//GC Coverage 정보
		ShipJobQueueControl shipJobQueueService = (ShipJobQueueControl)ContextFactory.getInstance().ctx.getBean("shipJobQueueService");

		CraneScheduleDomain craneParam = new CraneScheduleDomain();
		// The crane query gets the raw fromDate and toDate strings, including a literal "0", not
		// the resolved fDate and tDate. Its times span whole days from 000000 to 235959.
		craneParam.setStartdate(fromDate);
		craneParam.setStarttime("000000");
		craneParam.setEnddate(toDate);
		craneParam.setEndtime("235959");

		// Kept in a field because drawGCAssign and the per-vessel loop in drawVVDDisplay both
		// iterate it later.
		itemList = shipJobQueueService.getListCraneSchedule(craneParam);

		//Bitt code 목록
		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");

		bittAry   = berthVesselVoyageService.selectBerthBittCodeList(null);

		//GUI Properties 설정 : 박스, X 시작 위치, 라인등
		ArrayList<BerthVoyageDomain> berthList = BerthDataManager.getInstance().getData_berthView();
		// The three arrays are indexed in parallel, one slot per berth in getData_berthView order.
		int gap[] = new int[berthList.size()];
		int berthStartX[] = new int[berthList.size()];
		int berthEndX[] = new int[berthList.size()];
		int schedultAreaStartX = 0;
		int berthWidth = 0;
		for(int i = 0; i < berthList.size(); i++) {
			// Berth width is scaled by 2.0 and rounded up, so 150 becomes 300 px. Every berth
			// except the last gets width + 1 as its gap; the last gets width + zeroBitt + 5, which
			// is width + 5 once zeroBitt has been reset.
			berthWidth = (int)Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(berthList.get(i).getBrthWidth())) * 2.0);
			//berth place 별 영역 사이 체크 영역
			if(i != berthList.size() -1) gap[i] = berthWidth + 1;
			else gap[i] = berthWidth + zeroBitt + 5; //마지막 X Gap 길이 조절로 해결 : Berth 00번에 있는 Vessel을 Lane 좌측 라인으로 부터 5 px
			//Berth place 별 해당 X값 시작점
			int s_pos = 0;
			// For "1016LR", a berth starts right of the crane area: with gcAreaWidth 100 and
			// brthStart 150, s_pos = 100 + 300 = 400. brthStart is parsed with no null
			// substitution, so it must be numeric.
			if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
				s_pos = gcAreaWidth + zeroBitt
						+ (int)Math.ceil(Integer.parseInt(berthList.get(i).getBrthStart()) * 2.0);
			} else {
				// For any other direction, positions are mirrored from the end of the berth: with
				// totalWidth 1100 and brthEnd 400, s_pos = 1100 - 800 = 300.
				s_pos = totalWidth - zeroBitt
						- (int)Math.ceil(Integer.parseInt(berthList.get(i).getBrthEnd()) * 2.0);
			}
			berthStartX[i] = s_pos;
			// The end x is the start plus the gap computed above, so the last berth extends 5 px
			// further.
			berthEndX[i] = s_pos + gap[i];
		}

		LineModel line = new LineModel();
		line.setName("Berth Plan Line");
		// The line layout is totalWidth + 5 wide, which matches the widened last gap, and spans
		// the full range height.
		line.setLayout(new Rectangle(schedultAreaStartX, 0, totalWidth + zeroBitt + 5, (dateGap+1) * 144));
		// The time header runs the full width between y = 18 and y = 36.
		int[] timeLineStart = {0, 18, totalWidth + zeroBitt + 5, 18 * 2};//파라미터 순서:1.start x, 2.start y, 3.end x, 4.end y
		line.setTimeLineStart(timeLineStart);
		// The second entry scales with the range length: (dateGap+1) * 8, for example 24 when
		// dateGap is 2.
		line.setTimeLineGap(new int[]{18, (dateGap+1) * 8});//1.시간 간격,2.가로길이
		// Berth lines begin at the crane area's right edge and run the full range height.
		int[] berthLineStart = {gcAreaWidth, 0, 200, (dateGap+1) * 144};
		line.setBerthLineStart(berthLineStart);
		line.setBerthLineGap(gap);
		line.setBerthLineStartX(berthStartX);
		line.setBerthLineEndX(berthEndX);
		line.setBerthLineHeight((dateGap+1) * 144);
		line.setBittLineHeight((dateGap+1) * 144);
		int[] bittLineStart = {0, 0, 0, (dateGap+1) * 144};
		line.setBittLineStart(bittLineStart);
		// The caller's bitt list is handed over as the bitt line spacing without conversion.
		line.setBittLineGap(bittList);
		parent.addChild(line);

		//VVD Display Area
		scheduleArea       = new AreaModel();
		scheduleArea.setAreaName("VVD Display");
		scheduleArea.setName("VVD Display");
		// The area is totalWidth + 4 wide, one pixel narrower than the line layout above.
		scheduleArea.setLayout(new Rectangle(schedultAreaStartX, 0, totalWidth + zeroBitt + 4, (dateGap+1) * 144));

		// Crane columns are drawn before the vessels. drawGCAssign rewrites each crane row's dates
		// into digit-only form, and the per-vessel crane loop in drawVVDDisplay concatenates those
		// fields unchanged.
		if(this.showGcCoveage) drawGCAssign();
		drawVVDDisplay();

		return scheduleArea;
	}

	/**
	 * Gentry Crane Assign Area 영역 생성 : 기간내 Gentry Crane별 할당 여부를 표시
	 */
	public void drawGCAssign() {
		// Draws one narrow column per crane row, for every row in the range, without matching rows
		// to vessels.
		CraneScheduleDomain csd = null;
		int csCount = itemList.size();
		AssignGCModel assignGC = null;

		for(int i = 0; i < csCount; i++) {
			csd = itemList.get(i);

			String startDate, startTime, endDate, endTime;
			// Dashes and colons are stripped and "00" is appended to each time, which gives
			// digit-only date and time parts that can be concatenated into timestamps.
			startDate = csd.getStartdate().replaceAll("-", "");
			startTime = csd.getStarttime().replaceAll(":", "") + "00";
			endDate   = csd.getEnddate().replaceAll("-", "");
			endTime   = csd.getEndtime().replaceAll(":", "") + "00";

			String startDateTime = null;
			// A row that began before the range is clipped to the range start at midnight, so its
			// block begins at the top edge.
			if(Integer.parseInt(startDate) < fDate) startDateTime = fDate + "000000";
			else startDateTime = startDate + startTime;
			String endDateTime   = endDate + endTime;

			int startY = 0;
			if(Integer.parseInt(startDate) < fDate) startY = 0;  //Gentry Crane Block 보여주는 시작 영역 y좌표
			else startY = getGCPosHeight(Integer.toString(fDate) + "000000", startDateTime, 0.1);
			// Only the start is clipped. The end is used as given, so a block may run past the
			// bottom of the range.
			int height = getGCPosHeight(startDateTime, endDateTime, 0.1);

			// Writes the normalised values back into the shared row and uses the start as the key
			// date and time that the model's domain carries.
			csd.setStartdate(startDate);
			csd.setStarttime(startTime);
			csd.setEnddate(endDate);
			csd.setEndtime(endTime);
			csd.setKeydate(startDate);
			csd.setKeytime(startTime);
			assignGC = new AssignGCModel();
			assignGC.setMchnCode(csd.getCraneno());
			assignGC.setMchnBcolor(csd.getBcolor());
			assignGC.setStartdate(startDate);
			assignGC.setStarttime(startTime);
			assignGC.setName(csd.getCraneno());
			assignGC.setVesselName(csd.getVessel() + "-" + csd.getVoyage());//tootip 보여주기 위해 관계된 선박의 이름도 넣어두자
			// Each crane gets a fixed 8 px column at 8 + (craneNoSeq - 1) * 8, so sequence 1 sits
			// at x 8 and sequence 3 at x 24, and adjacent columns touch.
			assignGC.setLayout(new Rectangle(
					8 + getGCPosition(csd.getCraneNoSeq()), startY,
					8, height));
			assignGC.setDomain(csd);

			scheduleArea.addChild(assignGC);

		}

	}

	/**
	 * Berthing Schedule Area 영역 생성
	 */
	public void drawVVDDisplay() {
		// Fetches the vessels for the range and status filter. Each vessel yields an optional bitt
		// model, one vessel model, and any matching crane blocks.
		ArrayList<BerthVoyageDomain> vesselList = BerthDataManager.getInstance().getData_berthingSchedule(berthVoyageParam);
		VesselBittModel bitt = null;
		int vlCount = vesselList.size();
		BerthVoyageDomain bvd = null;
		for(int i = 0; i < vlCount; i++) {
			bvd = vesselList.get(i);
			String startDate, startDateTime, sternBittNo, sternBittName, endDateTime, stemBittNo, stemBittName;
			int length, startX, startY, height, disVan, loadVan, shiftVan, stern;
			int sternBitt, stemBitt, bittLength, bittStart;
			// The first eight characters of the berth time are taken as its date, so every berth
			// time must be non-null and at least eight characters long.
			startDate = bvd.getBerthTimeS().substring(0, 8);
			// For a vessel that berthed before the range, the gap is taken in reverse so it stays
			// positive; startY is negated further down so the block begins above the top edge.
			if(Integer.parseInt(startDate) < fDate) startDateTime = DateTimeUtil.getDateTimeGap(bvd.getBerthTimeS(), Integer.toString(fDate)+"000000");
			else  startDateTime = DateTimeUtil.getDateTimeGap(Integer.toString(fDate)+"000000", bvd.getBerthTimeS()); //기간 시작날짜로부터의 시간 차이
			sternBittNo   = NullChecker.fixNullStringToZero(bvd.getSternBitt());
			sternBittName = NullChecker.fixNullString(bvd.getSternBittName());

			// The block's height spans berthing to departure. When either time is missing the gap
			// is blank, and getTimeHeight turns that into a height of 0.
			if(!"".equals(NullChecker.fixNullString(bvd.getBerthTimeS())) && !"".equals(NullChecker.fixNullString(bvd.getDepatureTimeS())))
				endDateTime = DateTimeUtil.getDateTimeGap(bvd.getBerthTimeS(), bvd.getDepatureTimeS());
			else
				endDateTime = "";

			stemBittNo   = NullChecker.fixNullStringToZero(bvd.getStemBitt());
			stemBittName = NullChecker.fixNullString(bvd.getStemBittName());
			// Vessel length in metres, scaled by 2.0 and rounded up: 300 becomes 600 px.
			length    = (int)Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslLength())) * 2.0);
			height    = (int)Math.ceil(getTimeHeight(endDateTime) * 0.1);

			/**
			 *  vessel을 위치시킬 Lane영역에서의 x, y 좌표
			 */
			if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
				// For "1016LR", startx = gcAreaWidth + startpos * 2; with gcAreaWidth 100 and
				// startpos 400 that gives 900. Otherwise startX holds only the scaled start
				// position, and the layouts subtract it from totalWidth.
				startX = (int)Math.ceil(gcAreaWidth + (Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getStartpos())) * 2.0));
			} else {
				startX = (int)Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getStartpos())) * 2.0);
			}
			startY = (int)Math.ceil(getTimeHeight(startDateTime) * 0.1);
			// This negation pairs with the reversed gap above, placing early berths at a negative
			// y.
			if(Integer.parseInt(startDate) < fDate) startY = -startY;

			disVan      = Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getDisvan()));
			loadVan     = Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getLoadvan()));
			shiftVan    = Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getShiftvan()));
			stern       = Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslStern()));
			// A result of 0 means the bitt number matched no bitt entry and was not "00".
			sternBitt   = bittNotoPosition(sternBittNo);
			stemBitt    = bittNotoPosition(stemBittNo);

			// If either bitt is unresolved, the bitt span falls back to the vessel's own extent.
			// For "1016LR", gcAreaWidth is removed from startX here because the layout code adds
			// it back.
			if(sternBitt == 0 || stemBitt == 0) {
				bittLength = length;
				bittStart  = "1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION)) ? startX - gcAreaWidth : startX;
			} else {
				// Otherwise the span is the absolute distance between the two bitt positions,
				// anchored at the stem bitt.
				bittLength = sternBitt > stemBitt ? sternBitt - stemBitt : stemBitt - sternBitt;
				bittStart = stemBitt;
			}
			// Each vessel triggers one ETC lookup and one quantity lookup, and both results are
			// stored on the domain that the models carry.
			bvd.setEtc(getETC(bvd));
			bvd.setRemainedQty(getRemainQuantity(bvd));

			//vvd bitt model 생성
			if(showBitt) {
				// The bitt model carries the same vessel, voyage, times and domain as the vessel
				// model, so both describe one berthing.
				bitt = new VesselBittModel();
				bitt.setVessel(bvd.getVessel());
				bitt.setVoyage(bvd.getVoyage());
				bitt.setName(bvd.getVessel() + "-" + bvd.getVoyage());
				bitt.setSternBitt(sternBittNo);
				bitt.setStemBitt(stemBittNo);
				bitt.setStatus(bvd.getStatus());
				bitt.setBerthTime(bvd.getBerthTimeS());
				bitt.setDepartureTime(bvd.getDepatureTimeS());
				bitt.setDomain(bvd);
				// The edit parts move bitt spans at this chart's fixed scale, over its bitts.
				bitt.setScaleMeterUnit(BerthChartConstants.METER_UNIT);
				bitt.setBittList(BerthPlanChartDrawHandler.getBittList());
				bitt.setIntervalBittMap(BerthPlanChartDrawHandler.getIntervalBitt());
				bitt.setIntervalBittNameMap(BerthPlanChartDrawHandler.getIntervalBittName());
			}

			//vessel model 생성
			VesselModel vessel = new VesselModel();
			vessel.setVessel(bvd.getVessel());
			vessel.setVoyage(bvd.getVoyage());
			vessel.setName(bvd.getVessel() + "-" + bvd.getVoyage());
			vessel.setStatus(bvd.getStatus());
			vessel.setAlongSide(bvd.getBerthside());
			// Given in pixels, whereas setStartPos below gets the unscaled start position.
			vessel.setVesselLength(length);
			vessel.setOutService(bvd.getOutservice());
			// The van counts are kept in the order discharge, load, shift.
			vessel.setDlsVan(new int[]{disVan, loadVan, shiftVan});
			vessel.setConfirm(bvd.getConfirm());
			vessel.setBittAry(bittAry); // StemBitt 와 SternBitt를 Combo로 변경하기 위한
			vessel.setBerthTime(bvd.getBerthTimeS());
			vessel.setDepartureTime(bvd.getDepatureTimeS());
			vessel.setStartPos(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getStartpos())));
			vessel.setDomain(bvd);
			// The vessel model receives the same scale and bitt maps as the bitt model.
			vessel.setScaleMeterUnit(BerthChartConstants.METER_UNIT);
			vessel.setBittList(BerthPlanChartDrawHandler.getBittList());
			vessel.setIntervalBittMap(BerthPlanChartDrawHandler.getIntervalBitt());
			vessel.setIntervalBittNameMap(BerthPlanChartDrawHandler.getIntervalBittName());
			// The lane colour is looked up by the vessel's out-service code in the SERVICE_LANE
			// code group.
			if(showLaneColor) vessel.setLaneBColor(CodeCache.getBackColor("SERVICE_LANE", bvd.getOutservice())); //CodeCache
			//Bitt no 0번의 이름 처리
			String displaySternBitt = "".equals(sternBittName)?sternBittNo:sternBittName;
			String displayStemBitt  = "".equals(stemBittName)?stemBittNo:stemBittName;
			// Berthside "S" lists the stern bitt first and extends the block back from the start
			// position; any other berthside reverses both.
			if("S".equals(bvd.getBerthside())) {
				if(showBitt) {
					bitt.setForeAftBitt(new String[]{displaySternBitt, displayStemBitt});
					if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
						// With gcAreaWidth 100, bittStart 800 and bittLength 600, the bitt span
						// covers x 300 to 900.
						bitt.setLayout(new Rectangle(gcAreaWidth + bittStart - bittLength, startY, bittLength, height));//Lane 전체 Layout에서 Lane 의 오른쪽 영역만을 사용하는 선박 영역 X좌표 시작값
					} else {
						bitt.setLayout(new Rectangle(totalWidth - bittStart - bittLength, startY, bittLength, height));//Lane 전체 Layout에서 Lane 의 왼쪽 영역만을 사용하는 선박 영역 X좌표 시작값
					}
					vessel.setForeAftBitt(bitt.getForeAftBitt());
				}

				// For "S", the stern offset is the scaled stern value measured from the block's
				// left edge.
				vessel.setStern((int)Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslStern())) * 2.0));
				//Vessel 안에 그림(화살표등)을 그리기 위한 값들
				if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
					// The bridge position stays in unscaled metres: startpos minus the distance
					// from the stern mark to the vessel's end.
					vessel.setBrdgPos(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getStartpos())) - (Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslLength())) - stern));
					// With startX 900 and length 600, the vessel block covers x 300 to 900.
					vessel.setLayout(new Rectangle(startX - length, startY, length, height)); //Vessel 자체를 그리기 위한 값
				} else {
					vessel.setBrdgPos(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getStartpos())) + (Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslLength())) - stern));
					vessel.setLayout(new Rectangle(totalWidth - startX - length, startY, length, height)); //Vessel 자체를 그리기 위한 값
				}
			} else {
				// For any other berthside the bitt span starts at the anchor and extends forward,
				// and the stem bitt is listed first.
				if(showBitt) {
					bitt.setForeAftBitt(new String[]{displayStemBitt, displaySternBitt});
					if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
						bitt.setLayout(new Rectangle(gcAreaWidth + bittStart, startY, bittLength, height));
					} else {
						bitt.setLayout(new Rectangle(totalWidth - bittStart, startY, bittLength, height));
					}
					vessel.setForeAftBitt(bitt.getForeAftBitt());
				}

				// The stern offset is measured from the opposite end: length minus the scaled
				// stern value.
				vessel.setStern(length - (int)Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslStern())) * 2.0));
				if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
					vessel.setBrdgPos(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getStartpos())) + (Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslLength())) - stern));
					// The block starts at startX and extends right; with startX 900 and length 600
					// it covers 900 to 1500.
					vessel.setLayout(new Rectangle(startX, startY, length, height));
				} else {
					vessel.setBrdgPos(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getStartpos())) - (Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslLength())) - stern));
					vessel.setLayout(new Rectangle(totalWidth - startX, startY, length, height));
				}
			}

			// For a given vessel, its bitt model is added to the area before its vessel model.
			if(showBitt) scheduleArea.addChild(bitt);
			scheduleArea.addChild(vessel);

			/**
			 *  선박별 Gentry Crane 할당 블록 표시
			 */
			if(showGcCoveage) {
				// cnt restarts for every vessel, so each vessel's crane blocks are stacked
				// sideways from its own edge.
				int cnt = 0;
				int gcDispWidth = 15; //GC Pane에 보여줄 GC Block 가로 길이
				CraneScheduleDomain csd = null;
				int csCount = itemList.size();
				AssignGCModel assignGC = null;

				for(int j = 0; j < csCount; j++) {
					csd = itemList.get(j);

					String sDate, sTime, startTime, eDate, eTime, endTime;
					// Only crane rows with the same vessel and voyage as this berthing are drawn
					// beside it. bvd's vessel and voyage must be non-null for equals to be called.
					if(bvd.getVessel().equals(csd.getVessel()) && bvd.getVoyage().equals(csd.getVoyage())) {
						sDate = csd.getStartdate();
						sTime = csd.getStarttime();
						startTime = sDate + sTime;
						eDate = csd.getEnddate();
						eTime = csd.getEndtime();
						endTime = eDate + eTime;
						// The offset is measured from the vessel's berth time to the crane start.
						// It is negated when the crane starts earlier, which puts the block above
						// the vessel's top.
						int gcStart = getGCPosHeight(bvd.getBerthTimeS(), startTime, 0.1);
						if(Long.parseLong(bvd.getBerthTimeS()) > Long.parseLong(startTime))
							gcStart = -gcStart;
						// The block's height covers the crane's own start to end.
						int gcHeight = getGCPosHeight(startTime, endTime, 0.1);

						assignGC = new AssignGCModel();
						assignGC.setMchnCode(csd.getCraneno());
						assignGC.setMchnBcolor(csd.getBcolor());
						assignGC.setStartdate(startTime.substring(0, 8));
						assignGC.setStarttime(startTime.substring(8));
						assignGC.setName(csd.getCraneno());
						assignGC.setVesselName(csd.getVessel() + "-" + csd.getVoyage());//tootip 보여주기 위해 관계된 선박의 이름도 넣어두자
						assignGC.setVessel(csd.getVessel());
						assignGC.setVoyage(csd.getVoyage());

						if("S".equals(bvd.getBerthside())) {
							// For "S", blocks run leftward from 70 px inside the right edge: a
							// vessel at x 300 and 600 wide places the first block at 830, the
							// second at 815.
							assignGC.setLayout(new Rectangle(vessel.getLayout().x + vessel.getLayout().width - (70) - cnt * gcDispWidth,
									vessel.getLayout().y + gcStart, gcDispWidth, gcHeight));//선박 우측에 간트리 블록을 붙여서 배치 하기 위해
						} else {
							// For other sides, blocks run rightward from 50 px inside the left
							// edge: a vessel at x 300 places blocks at 350, 365, and so on.
							assignGC.setLayout(new Rectangle(vessel.getLayout().x + (50) + cnt * gcDispWidth,
									vessel.getLayout().y + gcStart, gcDispWidth, gcHeight)); //선박 왼쪽에 간트리 블록을 붙여서 배치 하기 위해
						}

						// Stores the same date and time back and sets the key date and time to the
						// crane start.
						csd.setStartdate(sDate);
						csd.setStarttime(sTime);
						csd.setEnddate(eDate);
						csd.setEndtime(eTime);
						csd.setKeydate(sDate);
						csd.setKeytime(sTime);
						assignGC.setDomain(csd);

						scheduleArea.addChild(assignGC);
						cnt++;
					}
				}
			}
		}
	}

	//시간 to Y축 px length
	private int getTimeHeight(String timeGap) {
		// A null or blank gap maps to height 0; any other value is delegated to
		// BerthPlanChartUtil.
		if("".equals(NullChecker.fixNullString(timeGap)))
			return 0;
		else
			return BerthPlanChartUtil.getTimeHeight(timeGap);
	}

	//시간 to Y축 py length
	private int getGCPosHeight(String start, String end, double scale) {
		// Converts the gap between two timestamps into a scaled height, rounded up: a raw height
		// of 55 at scale 0.1 becomes 6.
		String gapTime = DateTimeUtil.getDateTimeGap(start, end);
		return (int)Math.ceil(getTimeHeight(gapTime) * scale);
	}

	private int getGCPosition(int craneNoSeq) {
		// Each crane sequence step is 8 px, and sequence 1 maps to offset 0.
		return (craneNoSeq - 1) * 8;
	}

	//BITT No 의 X축 위치값을 가져온다
	private int bittNotoPosition(String bittNo) {
		// Scans every entry without stopping, so if a bitt number appears more than once, the last
		// match wins.
		int bittPosition = 0;
		for(int i = 0; i < berthBittList.size(); i++) {
			if(berthBittList.get(i).getBittNo().equals(bittNo)) {
				// Bitt positions are scaled by 2.0, the same as the other metre values.
				int posX = (int)Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(berthBittList.get(i).getBittPositionxV())) * 2.0);
				bittPosition = posX;
			} else if("00".equals(bittNo)) { //zeroBitt:메인 화면 상에서 bitNo: 00번 위치
				bittPosition = -BerthChartConstants.zeroBitt;
			}
		}
		// Returns 0 when nothing matched and the bit number is not "00"; the callers treat 0 as
		// unresolved.
		return bittPosition;
	}

	//선박의 etc를 가져오기 위해
	private String getETC(BerthVoyageDomain vvd) {
		// Returns an empty string when no voyage record is found.
		String dateTime = "";
		try {

			BerthVesselVoyageControl vvdControl = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");
			VoyageDomain param = new VoyageDomain();
			param.setVessel(vvd.getVessel());
			param.setVoyage(vvd.getVoyage());

			VoyageDomain re = vvdControl.selectETC(param);

			if(re != null) {
				dateTime = StringUtil.fixNull(re.getEstwkc_dt());
				// Only a 14-character value is reformatted, using its first 12 characters with "-"
				// and ":" separators, a leading " ETC:" and a trailing newline. Any other length
				// is returned unchanged.
				if(dateTime.length() == 14) {
					dateTime = " ETC:" + DateTimeUtil.getDateTimeTypeStr(dateTime.substring(0, 12),"-",":")+" \n";
				}
			}

		} catch(Exception e) {
			e.printStackTrace();
		}
		return dateTime;
	}

	//선박의 Remain Quantity를 가져오기 위해
	private String getRemainQuantity(BerthVoyageDomain vvd) {
		ShipMonitoringControl smControl = (ShipMonitoringControl)ContextFactory.getInstance().ctx.getBean("shipMonitoringService");
		DisLoadQuantityDomain param = new DisLoadQuantityDomain();
		param.setVessel(vvd.getVessel());
		param.setVoyage(vvd.getVoyage());

		DisLoadQuantityDomain quantity = smControl.getDisLoadQuantity(param);

		// Remaining is total minus completed, with null counts read through
		// StringUtil.fixNullToInt.
		int loadRemained = StringUtil.fixNullToInt(quantity.getLoadingTotal()) - StringUtil.fixNullToInt(quantity.getLoadingComplete());
		int disRemained = StringUtil.fixNullToInt(quantity.getDischargingTotal()) - StringUtil.fixNullToInt(quantity.getDischargingComplete());

		// Discharge comes first: discharge 100/40 and load 80/80 give "60/0".
		return Integer.toString(disRemained) + "/" + Integer.toString(loadRemained);
	}

	/**
	 * Berth Plan & GC Work Plan인쇄를 위한 Berthing Schedule Area 영역 생성
	 */
	public AreaFigure createBerthScheduleFigure(int lengthOfBerth, int gcAreaWidth,
		String fromDate, String toDate, ArrayList<Integer> bittList, CanvasFigure parent,
		boolean showGcCoveage, List<String> statusList, boolean showBitt, boolean showLaneColor, int bittGridHeight) {

		// Uses the same date, width and service setup as createBerthSchedule; the differences are
		// the 120 px and bittGridHeight offsets on the printed lines.
		zeroBitt = 0;
		this.totalWidth = gcAreaWidth + lengthOfBerth;
		this.gcAreaWidth = gcAreaWidth;

		berthVoyageParam = new BerthVoyageDomain();
		fDate = fromDate.equals("0") ? DateTimeUtil.getDay(0) : Integer.parseInt(fromDate);
		tDate = toDate.equals("0") ? DateTimeUtil.getDay(0) : Integer.parseInt(toDate);
		dateGap = DateTimeUtil.gapFromTo(fDate, tDate);
		berthVoyageParam.setBerthTimeS(Integer.toString(fDate));
		berthVoyageParam.setDepatureTimeS(Integer.toString(tDate));

		//Berth Plan preview 위한  properties
		this.showGcCoveage = showGcCoveage;
		this.showBitt = showBitt;
		this.showLaneColor = showLaneColor;
		// Only a non-empty status list is placed on the query, exactly as in the model version.
		if(statusList != null && statusList.size() > 0) berthVoyageParam.setStatusList(statusList);

		//GC Coverage 정보
		ShipJobQueueControl shipJobQueueService = (ShipJobQueueControl)ContextFactory.getInstance().ctx.getBean("shipJobQueueService");

		CraneScheduleDomain craneParam = new CraneScheduleDomain();
		craneParam.setStartdate(fromDate);
		craneParam.setStarttime("000000");
		craneParam.setEnddate(toDate);
		craneParam.setEndtime("235959");

		// The print path loads crane rows afresh, and its per-vessel loop normalises their dates
		// itself.
		itemList = shipJobQueueService.getListCraneSchedule(craneParam);

		//Bitt code 목록
		BerthVesselVoyageControl berthVesselVoyageService = (BerthVesselVoyageControl)ContextFactory.getInstance().ctx.getBean("berthVesselVoyageService");

		bittAry   = berthVesselVoyageService.selectBerthBittCodeList(null);

		//GUI Properties 설정 : 박스, X 시작 위치, 라인등
		ArrayList<BerthVoyageDomain> berthList = BerthDataManager.getInstance().getData_berthView();
		int gap[] = new int[berthList.size()];
		int berthStartX[] = new int[berthList.size()];
		int schedultAreaStartX = 0;
		int berthWidth = 0;
		for(int i = 0; i < berthList.size(); i++) {
			// Gaps use the same rule as the model version: width * 2 + 1 for every berth except
			// the last, which adds 5.
			berthWidth = (int)Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(berthList.get(i).getBrthWidth())) * 2.0);
			//berth place 별 영역 사이 체크 영역
			if(i != berthList.size() -1) gap[i] = berthWidth + 1;
			else gap[i] = berthWidth + zeroBitt + 5; //마지막 X Gap 길이 조절로 해결 : Berth 00번에 있는 Vessel을 Lane 좌측 라인으로 부터 5 px
			//Berth place 별 해당 X값 시작점
			int s_pos = 0;
			if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
				s_pos = gcAreaWidth + zeroBitt
						+ (int)Math.ceil(Integer.parseInt(berthList.get(i).getBrthStart()) * 2.0);
			} else {
				s_pos = totalWidth - zeroBitt
						- (int)Math.ceil(Integer.parseInt(berthList.get(i).getBrthEnd()) * 2.0);
			}
			// Printed berth lines are shifted 120 px right of the model positions.
			berthStartX[i] = 120 + s_pos;
		}

		LinePrintFigure line = new LinePrintFigure();
		line.setBounds(new Rectangle(schedultAreaStartX, 0, totalWidth + zeroBitt + 5, (dateGap+1) * 144));
		// Printed time lines are shifted right by 120 px and down by bittGridHeight, which leaves
		// space for the bitt grid above.
		int[] timeLineStart = {120, bittGridHeight + 18, 120 + totalWidth + zeroBitt + 5, bittGridHeight + 18 * 2};//파라미터 순서:1.start x, 2.start y, 3.end x, 4.end y
		int[] timeLineGap = {18, (dateGap+1) * 8};//1.시간 간격,2.가로길이
		// Printed berth lines start bittGridHeight down and end at bittGridHeight plus the full
		// range height.
		int[] berthLineStart = {gcAreaWidth, bittGridHeight, 200, bittGridHeight + (dateGap+1) * 144};
		int[] berthLineGap = gap;
		int[] berthLineStartX = berthStartX;
		int[] bittLineStart = {120, bittGridHeight, 120, bittGridHeight + (dateGap+1) * 144};
		// Only the berth line arrays are handed to the print figure here.
		line.drawBerthLine(berthLineStart, berthLineGap, berthLineStartX);
		parent.add(line);
		// The parent's layout takes the size of the line figure that was just bounded.
		parent.setLayout(new Rectangle(schedultAreaStartX, 0, line.getBounds().width, line.getBounds().height));

		//VVD Area를 그리기 위한 AreaFigure
		AreaFigure vvdFigure = new AreaFigure();
		vvdFigure.setName("VVD Display");
		// The area is one pixel narrower than the line figure, as in the model version.
		vvdFigure.setBounds(new Rectangle(schedultAreaStartX, 0, totalWidth + zeroBitt + 4, (dateGap+1) * 144));

		// The print crane columns leave the crane rows unchanged, so the order of these calls does
		// not affect the dates the per-vessel loop reads.
		if(this.showGcCoveage) drawGCAssignFigure(vvdFigure);
		drawVVDDisplayFigure(vvdFigure);

		return vvdFigure;
	}

	/**
	 * Gentry Crane Assign Area 영역 Figure 생성 : 기간내 Gentry Crane별 할당 여부를 표시
	 */
	public void drawGCAssignFigure(AreaFigure scheduleFigure) {
		// Produces the same 8 px crane columns as drawGCAssign, but as figures with bounds and
		// without writing back to the crane rows.
		CraneScheduleDomain csd = null;
		int csCount = itemList.size();
		AssignGCFigure assignGC = null;

		for(int i = 0; i < csCount; i++) {
			csd = itemList.get(i);

			String startDate, startTime;
			startDate = csd.getStartdate().replaceAll("-", "");
			startTime = csd.getStarttime().replaceAll(":", "") + "00";

			String startDateTime = null;
			// Rows that began before the range are clipped to the range start at midnight and
			// drawn from y 0.
			if(Integer.parseInt(startDate) < fDate) startDateTime = fDate + "000000";
			else startDateTime = startDate + startTime;
			// The end timestamp is built with the same stripping and "00" suffix as the start.
			String endDateTime   = csd.getEnddate().replaceAll("-", "") + csd.getEndtime().replaceAll(":", "") + "00";

			int startY = 0;
			if(Integer.parseInt(startDate) < fDate) startY = 0;  //Gentry Crane Block 보여주는 시작 영역 y좌표
			else startY = getGCPosHeight(Integer.toString(fDate) + "000000", startDateTime, 0.1);
			int height = getGCPosHeight(startDateTime, endDateTime, 0.1);

			assignGC = new AssignGCFigure();
			assignGC.setMchnCode(csd.getCraneno());
			assignGC.setMchnBcolor(csd.getBcolor());
			assignGC.setStartdate(startDate);
			assignGC.setStarttime(startTime);
			// Columns use the same x rule: 8 + (craneNoSeq - 1) * 8.
			assignGC.setBounds(new Rectangle(
					8 + getGCPosition(csd.getCraneNoSeq()), startY,
					8, height));

			scheduleFigure.add(assignGC);
		}

	}

	/**
	 * Berthing Schedule Area 영역 생성
	 */
	public void drawVVDDisplayFigure(AreaFigure scheduleFigure) {
		// Fetches the same vessel query as drawVVDDisplay and produces figures, setting both
		// layout and bounds on each.
		ArrayList<BerthVoyageDomain> vesselList = BerthDataManager.getInstance().getData_berthingSchedule(berthVoyageParam);
		VesselBittPrintFigure bitt = null;
		int vlCount = vesselList.size();
		BerthVoyageDomain bvd = null;
		for(int i = 0; i < vlCount; i++) {
			bvd = vesselList.get(i);
			String startDate, startDateTime, sternBittNo, sternBittName, endDateTime, stemBittNo, stemBittName;
			int length, startX, startY, height, disVan, loadVan, shiftVan, stern;
			int sternBitt, stemBitt, bittLength, bittStart;
			// As in the model version, berth times must be at least eight characters and earlier
			// berths get a reversed gap.
			startDate = bvd.getBerthTimeS().substring(0, 8);
			if(Integer.parseInt(startDate) < fDate) startDateTime = DateTimeUtil.getDateTimeGap(bvd.getBerthTimeS(), Integer.toString(fDate)+"000000");
			else  startDateTime = DateTimeUtil.getDateTimeGap(Integer.toString(fDate)+"000000", bvd.getBerthTimeS()); //기간 시작날짜로부터의 시간 차이
			sternBittNo   = NullChecker.fixNullStringToZero(bvd.getSternBitt());
			sternBittName = NullChecker.fixNullString(bvd.getSternBittName());

			if(!"".equals(NullChecker.fixNullString(bvd.getBerthTimeS())) && !"".equals(NullChecker.fixNullString(bvd.getDepatureTimeS())))
				endDateTime = DateTimeUtil.getDateTimeGap(bvd.getBerthTimeS(), bvd.getDepatureTimeS());
			else
				endDateTime = "";

			stemBittNo   = NullChecker.fixNullStringToZero(bvd.getStemBitt());
			stemBittName = NullChecker.fixNullString(bvd.getStemBittName());
			length    = (int)Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslLength())) * 2.0);
			height    = (int)Math.ceil(getTimeHeight(endDateTime) * 0.1);

			/**
			 *  vessel을 위치시킬 Lane영역에서의 x, y 좌표
			 */
			if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
				startX = (int)Math.ceil(gcAreaWidth + (Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getStartpos())) * 2.0));
			} else {
				startX = (int)Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getStartpos())) * 2.0);
			}
			startY = (int)Math.ceil(getTimeHeight(startDateTime) * 0.1);
			if(Integer.parseInt(startDate) < fDate) startY = -startY;

			disVan      = Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getDisvan()));
			loadVan     = Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getLoadvan()));
			shiftVan    = Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getShiftvan()));
			stern       = Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslStern()));
			// Bitt spans are resolved exactly as in the model version, with 0 falling back to the
			// vessel's extent.
			sternBitt   = bittNotoPosition(sternBittNo);
			stemBitt    = bittNotoPosition(stemBittNo);

			if(sternBitt == 0 || stemBitt == 0) {
				bittLength = length;
				bittStart  = "1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION)) ? startX - gcAreaWidth : startX;
			} else {
				bittLength = sternBitt > stemBitt ? sternBitt - stemBitt : stemBitt - sternBitt;
				bittStart = stemBitt;
			}
			// The ETC and remaining quantity lookups run here too, once per printed vessel.
			bvd.setEtc(getETC(bvd));
			bvd.setRemainedQty(getRemainQuantity(bvd));

			//vvd bitt figure 생성
			if(showBitt) {
				bitt = new VesselBittPrintFigure();
				bitt.setStatus(bvd.getStatus());
				bitt.setDomain(bvd);
			}

			//vessel figure 생성
			VesselPrintFigure vessel = new VesselPrintFigure(1.0, scheduleFigure);
			String[] foreArtBitt = null;
			if("S".equals(bvd.getBerthside())) {
				//Bitt Number Label
				if(showBitt) {
					if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
						bitt.setLayout(new Rectangle(gcAreaWidth + bittStart - bittLength, startY, bittLength, height));
						bitt.setBounds(new Rectangle(gcAreaWidth + bittStart - bittLength, startY, bittLength, height));
					} else {
						bitt.setLayout(new Rectangle(totalWidth - bittStart - bittLength, startY, bittLength, height));//Lane 전체 Layout에서 Lane 의 왼쪽 영역만을 사용하는 선박 영역 X좌표 시작값
						bitt.setBounds(new Rectangle(totalWidth - bittStart - bittLength, startY, bittLength, height));
					}
					//Bitt no 0번의 이름 처리
					String displaySternBitt = "".equals(sternBittName)?sternBittNo:sternBittName;
					String displayStemBitt  = "".equals(stemBittName)?stemBittNo:stemBittName;
					// The bitt label shows names, falling back to numbers, with the stern bitt
					// first for "S".
					bitt.setInfo(new String[]{displaySternBitt, displayStemBitt});

					// The vessel's fore/aft pair keeps the raw bitt numbers, not the names. It
					// stays null when showBitt is off.
					foreArtBitt = new String[]{sternBittNo, stemBittNo};
				}

				vessel.setStern((int)Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslStern())) * 2.0));
				//Vessel 안에 그림(화살표등)을 그리기 위한 값들
				if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
					vessel.setBrdgPos(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getStartpos())) - (Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslLength())) - stern));
					vessel.setLayout(new Rectangle(startX - length, startY, length, height)); //Vessel 자체를 그리기 위한 값
					vessel.setBounds(new Rectangle(startX - length, startY, length, height)); //Vessel 자체를 그리기 위한 값
				} else {
					vessel.setBrdgPos(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getStartpos())) + (Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslLength())) - stern));
					vessel.setLayout(new Rectangle(totalWidth - startX - length, startY, length, height)); //Vessel 자체를 그리기 위한 값
					vessel.setBounds(new Rectangle(totalWidth - startX - length, startY, length, height)); //Vessel 자체를 그리기 위한 값
				}
			} else {
				if(showBitt) {
					if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
						bitt.setLayout(new Rectangle(gcAreaWidth + bittStart, startY, bittLength, height));//Lane 전체 Layout에서 Lane 의 오른쪽  영역만을 사용하는 선박 영역 X좌표 시작값
						bitt.setBounds(new Rectangle(gcAreaWidth + bittStart, startY, bittLength, height));//Lane 전체 Layout에서 Lane 의 오른쪽  영역만을 사용하는 선박 영역 X좌표 시작값
					} else {
						bitt.setLayout(new Rectangle(totalWidth - bittStart, startY, bittLength, height));//Lane 전체 Layout에서 Lane 의 오른쪽  영역만을 사용하는 선박 영역 X좌표 시작값
						bitt.setBounds(new Rectangle(totalWidth - bittStart, startY, bittLength, height));//Lane 전체 Layout에서 Lane 의 오른쪽  영역만을 사용하는 선박 영역 X좌표 시작값
					}

					String displaySternBitt = "".equals(sternBittName)?sternBittNo:sternBittName;
					String displayStemBitt  = "".equals(stemBittName)?stemBittNo:stemBittName;
					// For berthsides other than "S", the stem bitt comes first in both the label
					// and the pair.
					bitt.setInfo(new String[]{displayStemBitt, displaySternBitt});

					foreArtBitt = new String[]{stemBittNo, sternBittNo};
				}

				vessel.setStern(length - (int)Math.ceil(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslStern())) * 2.0));
				//Vessel 안에 그림(화살표등)을 그리기 위한 값들
				if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
					vessel.setBrdgPos(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getStartpos())) + (Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslLength())) - stern));
					vessel.setLayout(new Rectangle(startX, startY, length, height)); //Vessel 자체를 그리기 위한 값
					vessel.setBounds(new Rectangle(startX, startY, length, height)); //Vessel 자체를 그리기 위한 값
				} else {
					vessel.setBrdgPos(Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getStartpos())) - (Integer.parseInt(NullChecker.fixNullStringToZero(bvd.getVslLength())) - stern));
					vessel.setLayout(new Rectangle(totalWidth - startX, startY, length, height)); //Vessel 자체를 그리기 위한 값
					vessel.setBounds(new Rectangle(totalWidth - startX, startY, length, height)); //Vessel 자체를 그리기 위한 값
				}
			}

			if(showBitt) scheduleFigure.add(bitt);
			// The domain is set together with the bitt pair computed in the berthside branch
			// above.
			vessel.setDomain(bvd, foreArtBitt);
			vessel.setVessel(bvd.getVessel());
			vessel.setVoyage(bvd.getVoyage());
			StringBuffer sbLaneAndOpr = new StringBuffer();
			// Builds the lane-and-operator text, "outservice (operator)", that setName shows
			// beside the bridge position.
			sbLaneAndOpr.append(bvd.getOutservice()).append(" (").append(bvd.getOperator()).append(")");
			vessel.setConfirm(bvd.getConfirm());
			vessel.setBittAry(bittAry); // StemBitt 와 SternBitt를 Combo로 변경하기 위한
			// This is set after the berthside branch, because it reads the bridge position
			// computed there.
			vessel.setName(bvd.getVessel() + "-" + bvd.getVoyage(), vessel.getBrdgPos(), sbLaneAndOpr.toString());
			if(showLaneColor) vessel.setLaneColor(CodeCache.getBackColor("SERVICE_LANE", bvd.getOutservice())); //CodeCache
			scheduleFigure.add(vessel);

			/**
			 *  선박별 Gentry Crane 할당 블록 표시
			 */
			if(showGcCoveage) {
				int cnt = 0;
				CraneScheduleDomain csd = null;
				int csCount = itemList.size();
				AssignGCFigure assignGC = null;

				for(int j = 0; j < csCount; j++) {
					csd = itemList.get(j);

					String sDate, sTime, startTime, eDate, eTime, endTime;
					// Matches crane rows to this vessel and voyage, as the model version does.
					if(bvd.getVessel().equals(csd.getVessel()) && bvd.getVoyage().equals(csd.getVoyage())) {
						// Dates are normalised here, the same way drawGCAssign does it, because
						// the print crane columns do not write back.
						sDate = csd.getStartdate().replaceAll("-", "");
						sTime = csd.getStarttime().replaceAll(":", "") + "00";
						startTime = sDate + sTime;

						eDate = csd.getEnddate().replaceAll("-", "");
						eTime = csd.getEndtime().replaceAll(":", "") + "00";
						endTime = eDate + eTime;

						// The offset from the berth time is negated for cranes that start before
						// berthing.
						int gcStart = getGCPosHeight(bvd.getBerthTimeS(), startTime, 0.1);
						if(Long.parseLong(bvd.getBerthTimeS()) > Long.parseLong(startTime))
							gcStart = -gcStart;
						int gcHeight = getGCPosHeight(startTime, endTime, 0.1);

						assignGC = new AssignGCFigure();
						assignGC.setMchnCode(csd.getCraneno());
						assignGC.setMchnBcolor(csd.getBcolor());
						assignGC.setStartdate(startTime.substring(0, 8));
						assignGC.setStarttime(startTime.substring(8));

						// Uses a copy of the vessel's bounds, so the bounds are only read here and
						// never shared with the crane figure.
						Rectangle vslRect = vessel.getBounds().getCopy();

						int gcDispWidth = 15; //GC Pane에 보여줄 GC Block 가로 길이
						if("S".equals(bvd.getBerthside())) {
							// For "S", blocks run leftward from 70 px inside the vessel's right
							// edge, 15 px apart.
							assignGC.setBounds(new Rectangle(vslRect.x + vslRect.width - (70) - cnt * gcDispWidth,
									vslRect.y + gcStart, gcDispWidth, gcHeight));//선박 우측에 간트리 블록을 붙여서 배치 하기 위해
						} else {
							// For other sides, blocks run rightward from 50 px inside the vessel's
							// left edge, 15 px apart.
							assignGC.setBounds(new Rectangle(vslRect.x + (50) + cnt * gcDispWidth,
									vslRect.y + gcStart, gcDispWidth, gcHeight)); //선박 왼쪽에 간트리 블록을 붙여서 배치 하기 위해
						}

						// Writes the digit-only values back into the shared crane row and sets its
						// key date and time to the crane start.
						csd.setStartdate(sDate);
						csd.setStarttime(sTime);
						csd.setEnddate(eDate);
						csd.setEndtime(eTime);
						csd.setKeydate(sDate);
						csd.setKeytime(sTime);

						scheduleFigure.add(assignGC);
						cnt++;
					}
				}
			}

		}
	}
}
