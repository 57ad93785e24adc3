/*
 * Turns drag and resize gestures on berth-plan chart figures into changes to the schedule data
 * behind them. Each instance wraps one model (a vessel, its bitt line, an assigned GC line or a
 * machine) together with the figure's bounds before and after the gesture. The caller then invokes
 * the matching public method. That method compares the two rectangles, converts pixel differences
 * into times, meter positions or bitt assignments, writes them into the model's domain object and
 * usually flags the model as changed. Vertical movement maps to time, with downward meaning later.
 * Horizontal movement maps to position along the berth, and the BERTH_DIRECTION setting decides
 * its sign. The private helpers at the end split, shift and reformat the crane start and end
 * date-time strings.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.event;

import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.graphic.gef.model.berth.AssignGCModel;
import com.evratia.graphic.gef.model.berth.MachineModel;
import com.evratia.graphic.gef.model.berth.VesselBittModel;
import com.evratia.graphic.gef.model.berth.VesselModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.util.BerthPlanChartUtil;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.Calendar;

import org.eclipse.draw2d.geometry.Rectangle;

/*
 * @Class Name    : VesselMoveEvent.java
 * @Description   : 
 * 각종 Model에 변경을 가할때 사용되는 객체 
 * VesselModel, VesselBittModel, AssignGCModel, MachineModel의 이동, 사이즈변경시 사용됨  
 * 1. VesselModel : 선석상의 VESSEL FIGURE.
 * 2. VesselBittModel : 선석하단 BITT FIGURE.
 * 3. AssignGCModel : 선석하단 ASSIGNED GC LINE
 * 4. MachineModel : 선석 MACHINE FIGURE.
 */ 
public class VesselMoveEvent {

	/**
	 * Only the field that matches the constructor used is filled and the rest stay null, so each
	 * public method must be called on an event built for its own model type.
	 */
	private VesselModel vesselModel;
	private VesselBittModel bittModel;
	
	private AssignGCModel agcModel;
	private MachineModel mModel;
	
	
    /**
     * The rectangle references are stored as given, so methods that assign to newLayout's fields
     * also change the caller's rectangle.
     */
    private Rectangle oldLayout;
    private Rectangle newLayout;
    /**
     * Set only by the bitt constructor. True re-snaps both ends of the bitt line; false re-snaps
     * only the end that moved.
     */
    private boolean moveVessel = false;
    /** 운영 구분 */
    private boolean isAreaModelType = false;
    /** 운영 구분 */
    private boolean isVesselModelType = false;
    /**
     * VESSEL의 위치를 변경하기 위해 사용되는 클래스.
     * @param vesselModel : 변경 대상 VesselModel 객체.
     * @param oldLayout oldLayout : 변경전의 Figure 좌표 정보
     * @param newLayout newLayout : 변경후의 Figure 좌표 정보
     */
    public VesselMoveEvent(VesselModel vesselModel, Rectangle oldLayout, Rectangle newLayout){
    	this.vesselModel = vesselModel;
    	this.oldLayout = oldLayout;
    	this.newLayout = newLayout;
    }
    
    public VesselMoveEvent(VesselBittModel bittModel, Rectangle oldLayout, Rectangle newLayout, boolean moveVessel){
    	this.bittModel = bittModel;
    	this.oldLayout = oldLayout;
    	this.newLayout = newLayout;
    	this.moveVessel = moveVessel;
    }
    
    public VesselMoveEvent(AssignGCModel agcModel, Rectangle oldLayout, Rectangle newLayout){
    	// Delegates with no vessel model and both type flags false.
    	this(agcModel, null, oldLayout, newLayout, false, false);
    }
    
    public VesselMoveEvent(AssignGCModel agcModel, VesselModel vesselModel, 
    		Rectangle oldLayout, Rectangle newLayout, boolean isAreaModelType, boolean isVesselModelType){
    	this.agcModel = agcModel;
    	this.vesselModel = vesselModel;
    	this.oldLayout = oldLayout;
    	this.newLayout = newLayout;
    	this.isAreaModelType = isAreaModelType;
    	this.isVesselModelType = isVesselModelType;
    }
    
    //Machine.
    public VesselMoveEvent(MachineModel mModel, Rectangle oldLayout, Rectangle newLayout){
    	this.mModel = mModel;
    	this.oldLayout = oldLayout;
    	this.newLayout = newLayout;
    }
    
    /**
     * VesselModel, BerthVoyageDomain 클래스에 이동된 pixel 계산 후 입출항 시간 정보추가.
     * @return VesselModel 수정된 정보를 가진 객체.
     */
    public VesselModel setBerthScheduleTimeChange() {
    
		// Without newLayout the vessel model is returned untouched. Otherwise oldLayout and
		// vesselModel must be non-null.
		if(newLayout != null){
	    	// Positive when the figure moved down. It is passed to returnYtime as the pixel
	    	// offset.
	    	int gapPixel = newLayout.y - oldLayout.y;
	    	
	    	BerthVoyageDomain domain = vesselModel.getDomain();
	    	
	    	String berthTimeS = vesselModel.getBerthTime();
	    	String berthTimeV = null;
	    	String depatureTimeS = vesselModel.getDepartureTime();
	    	String depatureTimeV = null;
	    	
	    	/*
	 	   *    높이 변경 시 - gapPixel == 0 이면 ETB 유지, ETD만 변경
	 	   *    	gapPixel != 0 이면 ETB 이동 후 ETD 재계산
	 	   *    높이 동일, Y 이동 시 - ETB, ETD 모두 gapPixel 만큼 이동
	 	   */
	    	
	    	try {
	    		// ETD is always derived from ETB plus the whole new height, never shifted, so the
	    		// stay length follows the figure height.
	    		if (newLayout.height != oldLayout.height) {
	    			if (gapPixel == 0) {
	    				berthTimeS = vesselModel.getBerthTime();
	    				depatureTimeS = BerthingWindowScheduleHelper.returnYtime(berthTimeS, newLayout.height);
	    			} else {
	    				berthTimeS = BerthingWindowScheduleHelper.returnYtime(vesselModel.getBerthTime(), gapPixel);
	    				// gapPixel != 0  processing => ETB 변경
	    				depatureTimeS = BerthingWindowScheduleHelper.returnYtime(berthTimeS, newLayout.height);
	    			}
	    		} else if (newLayout.y != oldLayout.y && newLayout.height == oldLayout.height ) {
	 	    	  //	입항시간이 먼저 바뀌고 출항시간이 그 갭만 바뀐다.
	 	    	  	berthTimeS = BerthingWindowScheduleHelper.returnYtime(vesselModel.getBerthTime(), gapPixel);
	 	    	  	// Both times move by the same pixel offset, so the stay length does not
	 	    	  	// change.
	 	    	  	depatureTimeS = BerthingWindowScheduleHelper.returnYtime(vesselModel.getDepartureTime(), gapPixel);
	    		}
	    	} catch (Exception e) {
	    		// Failures are only printed. The finally block still runs and writes whatever
	    		// berthTimeS and depatureTimeS hold at that point. If neither y nor height
	    		// changed, the original times are written back and the model is still flagged
	    		// changed.
	    		e.printStackTrace();
	    	} finally {
		       // DAY & TIME PROCESSING
	    	  	berthTimeV = DateTimeUtil.getDayTypeStr(berthTimeS.substring(0, 8), "/")
	    	  	+ " " + DateTimeUtil.getTimeTypeStr(berthTimeS.substring(8, 12), ":");
	    	  	
	    	  	// Both strings need at least 14 characters, because substring(8, 14) is taken
	    	  	// below. The display forms use only the first 12: 0-8 for the day and 8-12 for the
	    	  	// time.
	    	  	depatureTimeV = DateTimeUtil.getDayTypeStr(depatureTimeS.substring(0, 8), "/")
	    	  	+ " " + DateTimeUtil.getTimeTypeStr(depatureTimeS.substring(8, 12), ":");
	
	    	    domain.setBerthTimeV(berthTimeV);
	    	    domain.setDepatureTimeV(depatureTimeV);
	    	  	//SetBerthScheduleTime
	    	    domain.setBerthTime(berthTimeS);
	    		domain.setDepatureTime(depatureTimeS);

	    		//SetBerthScheduleDate
	    	  	domain.setEtbDate(berthTimeS.substring(0, 8));
	    		domain.setEtbTime(berthTimeS.substring(8, 14));
	    		
	    		//SetBerthScheduleDate
	    		domain.setEtdDate(depatureTimeS.substring(0, 8));
	    		domain.setEtdTime(depatureTimeS.substring(8, 14));
	    		
	    	  	// The domain is the same object read at the top, updated in place and then set
	    	  	// back.
	    	  	vesselModel.setDomain(domain);
	    	  	vesselModel.setBerthTime(berthTimeS);
	    	  	vesselModel.setDepartureTime(depatureTimeS);
	    	  	// MODEL에 변경되었다 업데이트 쳐줌
	    	  	vesselModel.setChange(true);

	    	}
		}
	  return vesselModel;
  }
  
  /**
   * VesselModel, BerthVoyageDomain 클래스에 변경된 이동 메터단위 값 정보저장.
   * @return VesselModel 수정된 정보를 가진 객체. 
   */
  public VesselModel setBerthScheduleMeterChange(double scaleMeterUnit) {
	  // Same null guard as the time method; oldLayout and vesselModel must be set when newLayout
	  // is.
	  if(newLayout != null){
		  int gapPixel = 0;

		    // 선석 방향에 따라 gap 방향 결정
		    if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
		    	// With BERTH_DIRECTION equal to "1016LR", a drag to the right gives a positive
		    	// gap; any other value flips the sign.
		    	gapPixel = newLayout.x - oldLayout.x;
		    } else 	gapPixel = oldLayout.x - newLayout.x;
		  
		  BerthVoyageDomain domain = vesselModel.getDomain();
		  
	    	// The bridge and start positions shift by the same pixel gap through returnXmeter with
	    	// scaleMeterUnit. The berth number is then looked up from the new bridge position.
	    	int brdgPos = BerthingWindowScheduleHelper.returnXmeter(vesselModel.getBrdgPos(), gapPixel, scaleMeterUnit);
			int startPos = BerthingWindowScheduleHelper.returnXmeter(vesselModel.getStartPos(), gapPixel, scaleMeterUnit);
			String berthBlock = BerthingWindowScheduleHelper.getBerthNo(brdgPos);
			// Labels prefer the bitt name and fall back to the bitt code when the name is null or
			// empty. The bitt assignment itself is not changed by this method.
			String displaySternBitt  = "".equals(NullChecker.fixNullString(domain.getSternBittName())) ? domain.getSternBitt() : domain.getSternBittName();
			String displayStemBitt  = "".equals(NullChecker.fixNullString(domain.getStemBittName())) ? domain.getStemBitt() : domain.getStemBittName();
			domain.setBrdgPos(String.valueOf(brdgPos));
			domain.setStartpos(String.valueOf(startPos));
			domain.setBerthno(berthBlock);
			vesselModel.setDomain(domain);
			vesselModel.setBrdgPos(brdgPos);
			vesselModel.setStartPos(startPos);
			vesselModel.setChange(true);
			
			// Labels are stored stern first, then stem.
			vesselModel.setForeAftBitt(new String[] {displaySternBitt, displayStemBitt});
	  }
	  return vesselModel;
  }
  
  /**
   * 접안시설PLAN Line MOVE시 BITT 위치 변경에 따른 정보 수정.
   * @return VesselBittModel 수정된 정보를 가진 객체
   */
  public VesselBittModel setBerthScheduleBittChange() {
	  
	  // Zero means the left edge stayed put, so the right end was resized. There is no null check
	  // on newLayout here, so both layouts and a bitt model must be present.
	  int gapXPixel = oldLayout.x - newLayout.x;
	  
      boolean existBitt = true; 
      BerthVoyageDomain domain = bittModel.getDomain();
      // The "S".endsWith(alongSide) tests below are true for "S" and also for an empty string, and
      // they throw on null.
      String alongSide = domain.getBerthside(); 
      String sternBitt = domain.getSternBitt();
      String stemBitt = domain.getStemBitt();
      String sternBittName = domain.getSternBittName();
      String stemBittName = domain.getStemBittName();
      
      // 선박 이동이 아닌 경우 한쪽 BITT만 변경
      if(!moveVessel) {
    	  int minGap = 0;
    	  int setBitt = 0;
    	  int[] bittNo = new int[2];
    	  // Right end moved: a bitt is looked up at a probe point 20 px right of the right edge.
    	  // getAroundBitt's result holds minGap at index 0 and the bitt x at index 1, and a bitt x
    	  // of 0 means none was found.
    	  if(gapXPixel == 0) {
    		  bittNo = BerthingWindowScheduleHelper.getAroundBitt(bittModel.getBittList(), false, newLayout.x + newLayout.width + 20, moveVessel, bittModel.getScaleMeterUnit());
    		  minGap = bittNo[0];
    		  setBitt = bittNo[1];
    		  
    		  if(setBitt == 0) existBitt = false;
    		  else {
    			  // On an S side the right end is the stem bitt; on any other side it is the stern
    			  // bitt.
    			  if("S".endsWith(alongSide)) {
   	   				stemBitt = BerthingWindowScheduleHelper.getIntervalBitt(bittModel.getIntervalBittMap(), setBitt);
   	   				stemBittName = BerthingWindowScheduleHelper.getIntervalBittName(bittModel.getIntervalBittNameMap(), setBitt);
   	   				
   	   			} else {
   				  sternBitt = BerthingWindowScheduleHelper.getIntervalBitt(bittModel.getIntervalBittMap(), setBitt);
   				  sternBittName = BerthingWindowScheduleHelper.getIntervalBittName(bittModel.getIntervalBittNameMap(), setBitt);
   			  	}
    			  // Together with width += minGap below, this puts the right edge exactly on
    			  // setBitt. For example, setBitt 500, width 120 and minGap 10 give x 370 and
    			  // width 130, so the right edge is at 500.
    			  newLayout.x = (setBitt - newLayout.width) - minGap;
    		  }
    	  } else {
    		  // Left edge moved: the probe point is 20 px right of the new left edge, and the
    		  // lookup flag is true instead of false.
    		  bittNo = BerthingWindowScheduleHelper.getAroundBitt(bittModel.getBittList(), true, newLayout.x + 20, moveVessel, bittModel.getScaleMeterUnit());
    		  minGap = bittNo[0];
    		  setBitt = bittNo[1];
    		  
    		  if(setBitt == 0) existBitt = false;
    		  else {
    			  // On an S side the left end is the stern bitt; on any other side it is the stem
    			  // bitt.
    			  if("S".endsWith(alongSide)) {
   	   				sternBitt = BerthingWindowScheduleHelper.getIntervalBitt(bittModel.getIntervalBittMap(), setBitt);
   	   				sternBittName = BerthingWindowScheduleHelper.getIntervalBittName(bittModel.getIntervalBittNameMap(), setBitt);
   	   			} else {
   				  stemBitt = BerthingWindowScheduleHelper.getIntervalBitt(bittModel.getIntervalBittMap(), setBitt);
   				  stemBittName = BerthingWindowScheduleHelper.getIntervalBittName(bittModel.getIntervalBittNameMap(), setBitt);
   			  	}
    			  // The left edge snaps to the bitt and the width then grows by minGap, so the
    			  // right edge moves too. For example, setBitt 200, width 120 and minGap 10 give x
    			  // 200 and a right edge of 330.
    			  newLayout.x = setBitt;
    		  }
    	  }
    	  
    	  // If no bitt was found, all four bitt values are cleared and the line collapses to zero
    	  // width at x 0.
    	  if(existBitt) newLayout.width += minGap;
    	  else {
    		  sternBitt = "";
      		  stemBitt = "";
      		  sternBittName = "";
      		  stemBittName = "";
    		  newLayout.x = 0;
        	  newLayout.width = 0;
    	  }
    	  
    	  // Only this single-end path sets the onlyBittChange flag; the whole-vessel path leaves
    	  // it alone.
    	  bittModel.setOnlyBittChange(true);
      } else {
    	  
    	// 선박 이동 시 양쪽 BITT 재설정
    	int rightSetBitt = BerthingWindowScheduleHelper.getAroundBitt(bittModel.getBittList(), false,
    			newLayout.x + newLayout.width, moveVessel, bittModel.getScaleMeterUnit())[1];
		// Whole-vessel move: both ends are looked up right at the figure edges, without the 20 px
		// probe offset. The line then spans exactly from the left bitt to the right bitt.
		int leftSetBitt = BerthingWindowScheduleHelper.getAroundBitt(bittModel.getBittList(), true,
				newLayout.x, moveVessel, bittModel.getScaleMeterUnit())[1];

    	  if(rightSetBitt == 0 || leftSetBitt == 0) {
    		  sternBitt = "";
     		  stemBitt = "";
     		  sternBittName = "";
     		  stemBittName = "";
    		  
    		  newLayout.x = 0;
        	  newLayout.width = 0;
    	  } else {
    		  
    		  // Same side mapping as the single-end path: on S the left end is stern and the right
    		  // end is stem; otherwise they are reversed.
    		  if("S".endsWith(alongSide)) {
    				  stemBitt = BerthingWindowScheduleHelper.getIntervalBitt(bittModel.getIntervalBittMap(), rightSetBitt);
    				  sternBitt = BerthingWindowScheduleHelper.getIntervalBitt(bittModel.getIntervalBittMap(), leftSetBitt);

   	   				stemBittName = BerthingWindowScheduleHelper.getIntervalBittName(bittModel.getIntervalBittNameMap(), rightSetBitt);
      			  	sternBittName = BerthingWindowScheduleHelper.getIntervalBittName(bittModel.getIntervalBittNameMap(), leftSetBitt);
   	   			} else {
   				  sternBitt = BerthingWindowScheduleHelper.getIntervalBitt(bittModel.getIntervalBittMap(), rightSetBitt);
   				  stemBitt = BerthingWindowScheduleHelper.getIntervalBitt(bittModel.getIntervalBittMap(), leftSetBitt);
   				  
   				sternBittName = BerthingWindowScheduleHelper.getIntervalBittName(bittModel.getIntervalBittNameMap(), rightSetBitt);
   			  	stemBittName = BerthingWindowScheduleHelper.getIntervalBittName(bittModel.getIntervalBittNameMap(), leftSetBitt);
   			  	}
    		  
    		  newLayout.x = leftSetBitt;
        	  newLayout.width = rightSetBitt - leftSetBitt;
    	  }
      }
      
      // An empty code on either end clears both ends and both offsets, so a half-filled bitt pair
      // is never stored.
      if("".equals(sternBitt) || "".equals(stemBitt)) {
    	  sternBitt = "";
     	  stemBitt = "";
     	  sternBittName = "";
     	  stemBittName = "";
     	  
     	  domain.setSternBitt(sternBitt);
 		  domain.setStemBitt(stemBitt);
 		  domain.setSternBittName(sternBittName);
 		  domain.setStemBittName(stemBittName);
 		  domain.setSternOffset("");
 		  domain.setStemOffset("");
 		  
      } else {
    	  domain.setSternBitt(sternBitt);
    	  domain.setStemBitt(stemBitt);
    	  domain.setSternBittName(sternBittName);
   		  domain.setStemBittName(stemBittName);
		  // The offsets are not set here; the updated domain is passed to
		  // BerthPlanChartUtil.getOffset instead.
		  BerthPlanChartUtil.getOffset(domain);
      }

		String displaySternBitt  = "".equals(sternBittName) ? sternBitt : sternBittName;
		String displayStemBitt  = "".equals(stemBittName) ? stemBitt : stemBittName;
		// The side mapping swaps stern and stem, and this order swap undoes it, so foreAftBitt
		// lists the left-end bitt first and the right-end bitt second on either side.
		if("S".endsWith(alongSide)) 
			bittModel.setForeAftBitt(new String[] {displaySternBitt, displayStemBitt});
		else bittModel.setForeAftBitt(new String[] {displayStemBitt, displaySternBitt});
		
	  bittModel.setDomain(domain);
	  return bittModel;
  }
	/**
	 * GC 작업정보 시작시간, 종료시간 변경을 나타낸다.
	 * @return
	 */
	  public AssignGCModel setBerthScheduleGCChange() {
		  if(newLayout != null){
		  // PIXEL 기준
			  CraneScheduleDomain domain = agcModel.getDomain();
			  // One DateTimeUtil instance is shared by the start and end helpers for this change.
			  DateTimeUtil dateTimeUtil = new DateTimeUtil();
			  int gapMinute = 0;
			  // Y 좌표가 같은 경우
			  if(oldLayout.y == newLayout.y) {
				  // 높이만 변경하는 경우는 종료 TIME이 변경하는 경우로..
				  int gapHeight = oldLayout.height - newLayout.height;
				  // Each pixel counts as ten minutes. Growing the line by 20 px gives gapHeight
				  // -20, and -20 / 0.1 = -200, so gapMinute is +200 and the end moves 200 minutes
				  // later.
				  gapMinute = -(int) Math.ceil(gapHeight / 0.1);
				  setEndDateTime(domain, gapMinute, dateTimeUtil);
			
			  } else {
				  
				 int gapY = oldLayout.y - newLayout.y;
				 // Moving the top down by 5 px gives gapY -5 and gapMinute +50.
				 gapMinute = -(int) Math.ceil(gapY / 0.1);
				  
				 // Same height means the whole line was dragged, so start and end shift together.
				 // Otherwise only the top edge moved, so only the start changes and the end stays
				 // put.
				 if(oldLayout.height == newLayout.height) {
					 setStartDateTime(domain, gapMinute, dateTimeUtil);
					 setEndDateTime(domain, gapMinute, dateTimeUtil);
				 } else {
					 setStartDateTime(domain, gapMinute, dateTimeUtil);
				 }
			  }
				 
			  agcModel.setDomain(domain);
			  agcModel.setChange(true);
			  // The model takes the newLayout reference itself, not a copy.
			  agcModel.setLayout(newLayout);
		  }
	
		  return agcModel;
	  }

		public AssignGCModel setBerthScheduleAssignGcChange(int gcCnt, String alongSide) {
			  if(newLayout != null){
				  // This test uses equals rather than endsWith, so only exactly "S" takes the
				  // right-anchored branch.
				  if("S".equals(alongSide)) {
					  // The line is placed inside the dropped bounds, offset by one line width per
					  // gcCnt. With x 100, width 400, line width 10 and gcCnt 2, the S side gives
					  // 100 + 400 - 70 - 20 = 410 and any other side gives 100 + 50 + 20 = 170.
					  newLayout.x = (newLayout.x + newLayout.width - 70) - (gcCnt * agcModel.getLayout().width);
					  newLayout.y = agcModel.getLayout().y;
					  newLayout.width = agcModel.getLayout().width;
					  newLayout.height = agcModel.getLayout().height;
				  } else {
					  newLayout.x = newLayout.x + 50 + (gcCnt * agcModel.getLayout().width);
					  newLayout.y = agcModel.getLayout().y;
					  newLayout.width = agcModel.getLayout().width;
					  newLayout.height = agcModel.getLayout().height; 
				  }

				  // Only the layout changes here; the crane schedule domain and the change flag
				  // stay as they were.
				  agcModel.setLayout(newLayout);
			  }
		
			  return agcModel;
		  }
		
		public AssignGCModel getBerthScheduleGCCreateInfo() {
			  if(newLayout != null){
			  // PIXEL 기준
				  CraneScheduleDomain domain = agcModel.getDomain();
				  
				  DateTimeUtil dateTimeUtil = new DateTimeUtil();
				  
				  // LINE 상단 시간
				  int gapHeight = (oldLayout.height + oldLayout.y) - (newLayout.height + newLayout.y);
				  int gapMinuteEnd = -(int) Math.ceil(gapHeight / 0.1);
				  setEndDateTime(domain, gapMinuteEnd, dateTimeUtil);
				  
				  // LINE 하단 시간
				  int gapY = oldLayout.y - newLayout.y;
				  int gapMinuteStart = -(int) Math.ceil(gapY / 0.1);
				  setStartDateTime(domain, gapMinuteStart, dateTimeUtil);
					 
				  agcModel.setDomain(domain);
				  agcModel.setChange(true);
				  agcModel.setLayout(newLayout);

			  }
		
			  return agcModel;
		  }
  
	/**
	 * MachineModel, BerthVoyageDomain 클래스에 이동된 pixel 계산 후 커버리지 정보 수정.
	 * @return MachineModel 수정된 정보를 가진 객체.
	 */
	public MachineModel setBerthScheduleMachineChange(double zoom,
			double scaleMeterUnit) {
		  if(newLayout != null){
			  BerthVoyageDomain domain = mModel.getDomain();
			  // Converts screen pixels back to unzoomed pixels. At zoom 2, a 15 px resize becomes
			  // ceil(7.5) = 8.
			  double zoomRate = 1 / zoom;
			  // Left edge unchanged, so only the width changed and only one coverage end is
			  // adjusted.
			  if(oldLayout.x == newLayout.x) {
				  // 동일한 위치에서 길이가 변경되는 경우 - 한쪽 커버리지만 업데이트 한다.
				  int gapWidth = 0;
				  if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
					  gapWidth = newLayout.width - oldLayout.width;
					  gapWidth = (int) Math.ceil(gapWidth * zoomRate);
					  // The coverage strings are parsed as integers, so a non-numeric value throws
					  // NumberFormatException. The meter delta is gapWidth / scaleMeterUnit, added
					  // to the coverage and then rounded up.
					  int toCvrg = (int) Math.ceil(Integer.parseInt(domain.getMchnTocvrg()) + ((double) gapWidth / scaleMeterUnit));
					  domain.setMchnTocvrg(Integer.toString(toCvrg));
				  } else {
					  // Here a shrinking figure gives a positive gap, which raises the from
					  // coverage.
					  gapWidth = oldLayout.width - newLayout.width;
					  gapWidth = (int) Math.ceil(gapWidth * zoomRate);
					  int fromCvrg = (int) Math.ceil(Integer.parseInt(domain.getMchnFromcvrg()) + ((double) gapWidth / scaleMeterUnit));
					  domain.setMchnFromcvrg(Integer.toString(fromCvrg));
				  }
		
			  } else { // X 좌표가 이동되는 경우
				  int gapX = 0;
				  if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
					  gapX = newLayout.x - oldLayout.x;
				  } else gapX = oldLayout.x - newLayout.x;
				  
				  // With scaleMeterUnit 2, a gapX of 8 adds 4 m. A gapX of -3 turns a coverage of
				  // 100 into 98.5, which rounds up to 99.
				  gapX = (int) Math.ceil(gapX * zoomRate);
				  
				  // Same width means the figure was only moved, so both coverage ends shift by the
				  // same amount.
				  if(oldLayout.width == newLayout.width) { // 시작, 종료가 이동하는 경우
					  int fromCvrg = (int) Math.ceil(Integer.parseInt(domain.getMchnFromcvrg()) + ((double) gapX / scaleMeterUnit));
					  int toCvrg = (int) Math.ceil(Integer.parseInt(domain.getMchnTocvrg()) + ((double) gapX / scaleMeterUnit));
					  domain.setMchnFromcvrg(Integer.toString(fromCvrg));
					  domain.setMchnTocvrg(Integer.toString(toCvrg));
					  
				  } else { // 위치와 사이즈가 함께 변경된 경우
					  // Position and size both changed: in "1016LR" mode only the from coverage is
					  // shifted by gapX; otherwise only the to coverage is.
					  if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
						  int fromCvrg = (int) Math.ceil(Integer.parseInt(domain.getMchnFromcvrg()) + ((double) gapX / scaleMeterUnit));
						  domain.setMchnFromcvrg(Integer.toString(fromCvrg));
						  
					  } else {
						  int toCvrg = (int) Math.ceil(Integer.parseInt(domain.getMchnTocvrg()) + ((double) gapX / scaleMeterUnit));
						  domain.setMchnTocvrg(Integer.toString(toCvrg));
					  }
				  }
			  }
			  
			  mModel.setDomain(domain);
			  mModel.setChange(true);
			  mModel.setLayout(newLayout);
		  }
	
		  return mModel;
	}

	/**
	 * GC 작업정보의 작업 날짜를 가져오기 위해..
	 * 반환값은 연,월,일을 붙인 8자리의 스트링 값이다.
	 * @param c
	 * @return
	 */
	private String getYMD(Calendar c){
		StringBuffer sb = new StringBuffer(8);
		String year = Integer.toString(c.get(Calendar.YEAR));
		// Calendar months are zero-based, hence the + 1. The year is not padded.
		String month = Integer.toString(c.get(Calendar.MONTH) + 1);
		month = prefixZero(month);
		String day = Integer.toString(c.get(Calendar.DAY_OF_MONTH));
		day = prefixZero(day);
		sb.append(year).append(month).append(day);
		
		return sb.toString();
	}
	
	/**
	 * GC 작업정보의 작업 시간을 가져오기 위해..
	 * 반환값은 시,분,초를 붙인 6자리의 스트링 값이다.
	 * @param c
	 * @return
	 */
	private String getDHM(Calendar c){
		StringBuffer sb = new StringBuffer(6);
		// HOUR_OF_DAY ranges 0-23, so the time is in 24-hour form.
		String hour = Integer.toString(c.get(Calendar.HOUR_OF_DAY));
		hour = prefixZero(hour);
		String minute = Integer.toString(c.get(Calendar.MINUTE));
		minute = prefixZero(minute);
		String second = Integer.toString(c.get(Calendar.SECOND));
		second = prefixZero(second);
		sb.append(hour).append(minute).append(second);
		
		return sb.toString();
	}

	/**
	 * GC작업정보 시작시간
	 * @param domain
	 * @param gapMinute
	 * @param dateTimeUtil
	 */
	private void setStartDateTime(CraneScheduleDomain domain, int gapMinute,
			DateTimeUtil dateTimeUtil) {
		String startDateTime = domain.getStartDateTime();
		// A value shorter than 12 characters makes splitDateTime return null, and the indexing
		// below then throws NullPointerException.
		int[] splitStartDate = splitDateTime(startDateTime);
		Calendar startDate = Calendar.getInstance();
		// The month is converted back to Calendar's zero-based form.
		startDate.set(splitStartDate[0], splitStartDate[1]-1, splitStartDate[2], splitStartDate[3],
				splitStartDate[4], splitStartDate[5]);
		
		Calendar newStartDate = Calendar.getInstance();
		// The shifted instant is split back into an 8-character date and a 6-character time on the
		// domain.
		newStartDate.setTime(dateTimeUtil.getDateAddByMinute(startDate.getTime(), gapMinute));
		domain.setStartdate(getYMD(newStartDate));
		domain.setStarttime(getDHM(newStartDate));
	}
	
	/**
	 * GC 작업정보 종료시간 변경
	 * @param domain
	 * @param gapMinute
	 * @param dateTimeUtil
	 */
	private void setEndDateTime(CraneScheduleDomain domain, int gapMinute,
			DateTimeUtil dateTimeUtil) {
		// Mirrors setStartDateTime, but reads and writes the end fields.
		String endDateTime = domain.getEndDateTime();		
		int[] splitEndDate = splitDateTime(endDateTime);
		
		Calendar endDate = Calendar.getInstance();
		endDate.set(splitEndDate[0], splitEndDate[1]-1, splitEndDate[2], splitEndDate[3],
				splitEndDate[4], splitEndDate[5]);
			
		Calendar newEndDate = Calendar.getInstance();
		// 종료 날짜부터 변경될 분 값을 더해서 설정된다.
		newEndDate.setTime(dateTimeUtil.getDateAddByMinute(endDate.getTime(), gapMinute));
		domain.setEnddate(getYMD(newEndDate));
		domain.setEndtime(getDHM(newEndDate));
	}	
	


	/**
	 * Pads a one-character value with a leading zero, so 7 becomes 07. Input that
	 * StringUtil.isEmpty reports as empty comes back unchanged, and longer values pass through as
	 * they are.
	 */
	private String prefixZero(String source) {
		if (StringUtil.isEmpty(source))
			return source;

		if (source.trim().length() == 1)
			return "0" + source;
		else
			return source;
	}
	
	/**
	 * GC 작업정보 시작시간과 종료시간을 
	 * YYYYMMDDHHMMSS 타입으로 받아 결과값을
	 * 항목별로 배열에 넣어 리턴한다.
	 * @param dateTime
	 * @return
	 */
	private int[] splitDateTime(String dateTime){
		// At least 12 characters are needed, covering year, month, day, hour and minute.
		if(dateTime.trim().length() < 12) {
			return null;
		} else {
			int[] results = new int[6];
			results[0] =  Integer.parseInt(dateTime.substring(0,4));
			results[1] =  Integer.parseInt(dateTime.substring(4,6));
			results[2] =  Integer.parseInt(dateTime.substring(6,8));
			results[3] =  Integer.parseInt(dateTime.substring(8,10));
			results[4] =  Integer.parseInt(dateTime.substring(10,12));
			// Seconds are optional: when nothing but blanks follows position 12, the seconds are
			// 0.
			results[5] =  dateTime.substring(12).trim().length() > 0 ? Integer.parseInt(dateTime.substring(12)) : 0;
			return results;
		}
	}
	
}
