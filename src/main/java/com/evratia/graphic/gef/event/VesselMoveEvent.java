/*
 * Turns a drag or resize of a shape on the berth planning chart into schedule data, by comparing
 * the shape's old and new rectangles and writing the derived times, positions, bitts or crane
 * coverage into the model's domain object. Each constructor stores one kind of model (vessel,
 * bitt, gantry crane assignment or machine) with the two layouts, and each public method reads
 * only one of those models, so an event must be built with the model its method needs. Vertical
 * pixel gaps become times, and horizontal gaps become positions. Several methods also change
 * newLayout in place, so the caller's rectangle changes too.
 */
package com.evratia.graphic.gef.event;

import com.evratia.graphic.gef.model.berth.AssignGCModel;
import com.evratia.graphic.gef.model.berth.MachineModel;
import com.evratia.graphic.gef.model.berth.VesselBittModel;
import com.evratia.graphic.gef.model.berth.VesselModel;
import com.evratia.tos.pno.berthingWindow.graphic.gef.util.BerthPlanChartUtil;
import com.evratia.tos.app.cache.ConfigCache;
import com.evratia.tos.core.config.ConfigIds;
import com.evratia.tos.dto.berth.model.BerthVoyageDomain;
import com.evratia.tos.dto.tlc.model.CraneScheduleDomain;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.Calendar;

import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Define and process Event with an object Move
 */
public class VesselMoveEvent {
	private VesselModel vesselModel;
	private VesselBittModel bittModel;
	private AssignGCModel agcModel;
	private MachineModel mModel;
	/**
	 * Both layouts are kept by reference; bitt snapping and crane placement write into newLayout,
	 * so the Rectangle the caller passed in changes with them.
	 */
	private Rectangle oldLayout;
	private Rectangle newLayout;
	/**
	 * Read only by the bitt method: false snaps one edge after a length change, true snaps both
	 * edges after the whole ship is moved.
	 */
	private boolean moveVessel;
	/**
	 * Stored by the six-argument constructor; no method here reads either flag.
	 */
	private boolean isAreaModelType;
	private boolean isVesselModelType;
	
	/**
	 * @param vesselModel
	 * @param oldLayout
	 * @param newLayout
	 */
	public VesselMoveEvent(VesselModel vesselModel, Rectangle oldLayout,
			Rectangle newLayout) {
		super();
		this.vesselModel = vesselModel;
		this.oldLayout = oldLayout;
		this.newLayout = newLayout;
		
	}
	
	/**
	 * @param bittModel
	 * @param oldLayout
	 * @param newLayout
	 */
	public VesselMoveEvent(VesselBittModel bittModel, Rectangle oldLayout,
			Rectangle newLayout, boolean moveVessel) {
		super();
		this.bittModel = bittModel;
		this.oldLayout = oldLayout;
		this.newLayout = newLayout;
		this.moveVessel = moveVessel;
	}	
	
	/**
	 * @param agcModel
	 * @param oldLayout
	 * @param newLayout
	 */
	public VesselMoveEvent(AssignGCModel agcModel, Rectangle oldLayout,
			Rectangle newLayout) {
		// Delegates with no vessel and both type flags false, so a plain crane event sets only
		// agcModel.
		this(agcModel, null, oldLayout, newLayout, false, false);
	}

	/**
	 * @param agcModel
	 * @param vesselModel
	 * @param oldLayout
	 * @param newLayout
	 * @param isAreaModelType
	 * @param isVesselModelType
	 */
	public VesselMoveEvent(AssignGCModel agcModel, VesselModel vesselModel,
			Rectangle oldLayout,
			Rectangle newLayout, boolean isAreaModelType, boolean isVesselModelType
	) {
		super();
		this.agcModel = agcModel;
		this.vesselModel = vesselModel;
		this.oldLayout = oldLayout;
		this.newLayout = newLayout;
		this.isAreaModelType = isAreaModelType;
		this.isVesselModelType = isVesselModelType;
	}

	/**
	 * @param mModel
	 * @param oldLayout
	 * @param newLayout
	 */
	public VesselMoveEvent(MachineModel mModel, Rectangle oldLayout,
			Rectangle newLayout) {
		super();
		this.mModel = mModel;
		this.oldLayout = oldLayout;
		this.newLayout = newLayout;
	}
	
	/**
	 * @return VesselModel
	 */
	public VesselModel setBerthScheduleTimeChange() {
		if (null != this.newLayout) {			
			// A positive gap means the shape moved down the time axis; the helper turns this pixel
			// offset into a shifted time string.
			int gapPixel = this.newLayout.y - this.oldLayout.y;
			
			BerthVoyageDomain domain = vesselModel.getDomain();
			String berthTimeS = null;
			String berthTimeV = null;
			String depatureTimeS = null;
			String depatureTimeV = null;
			
			try {
				// A height change is a resize. With the top edge fixed, berth time stays and
				// departure is recomputed from it plus the new height. With the top edge moved,
				// berth time is shifted first and departure is then derived from that new berth
				// time and height.
				if (newLayout.height != oldLayout.height) {
					if (gapPixel == 0) {
						berthTimeS = vesselModel.getBerthTime();
					 	depatureTimeS = BerthScheduleHelper.returnYtime(berthTimeS, newLayout.height);
					} else {
						berthTimeS = BerthScheduleHelper.returnYtime(vesselModel.getBerthTime(), gapPixel);
						depatureTimeS = BerthScheduleHelper.returnYtime(berthTimeS, newLayout.height);							
					} 					
				} 
				else if (newLayout.y != oldLayout.y && newLayout.height == oldLayout.height) {
					berthTimeS = BerthScheduleHelper.returnYtime(vesselModel.getBerthTime(), gapPixel);
					depatureTimeS = BerthScheduleHelper.returnYtime(vesselModel.getDepartureTime(), gapPixel);
				} 
				
			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				//date & time setting
				berthTimeV = DateTimeUtil.getDayTypeStr(berthTimeS.substring(0, 8), "/")+" "+DateTimeUtil.getTimeTypeStr(berthTimeS.substring(8, 12), ":");
				depatureTimeV = DateTimeUtil.getDayTypeStr(depatureTimeS.substring(0, 8), "/")+" "+DateTimeUtil.getTimeTypeStr(depatureTimeS.substring(8, 12), ":");		
	
				domain.setBerthTimeV(berthTimeV);
				domain.setDepatureTimeV(depatureTimeV);
				domain.setBerthTime(berthTimeS);
				domain.setDepatureTime(depatureTimeS);
				domain.setEtbDate(berthTimeS.substring(0,8));
				domain.setEtbTime(berthTimeS.substring(8,14));
				domain.setEtdDate(depatureTimeS.substring(0,8));
				domain.setEtdTime(depatureTimeS.substring(8,14));
	
				vesselModel.setDomain(domain);
				vesselModel.setBerthTime(berthTimeS);
				vesselModel.setDepartureTime(depatureTimeS);		
				vesselModel.setChange(true);
			}			
		}
		return vesselModel;
	}

	/**
	 * @return VesselModel
	 */
	public VesselModel setBerthScheduleMeterChange() {
		if (null != this.newLayout) {
			int gapPixel = 0;
			
			// The sign of the gap depends on the configured berth direction, so a drag toward
			// higher meters yields a positive gap in either chart orientation.
			if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION)))
				gapPixel = this.newLayout.x - this.oldLayout.x;
			else 
				gapPixel = this.oldLayout.x - this.newLayout.x;
			
			BerthVoyageDomain domain = vesselModel.getDomain();
			// Bridge and start positions shift by the same pixel gap. The berth number is then
			// taken from the new bridge position, so a move across a berth boundary also changes
			// the berth.
			int brdgPos = BerthScheduleHelper.returnXmeter(vesselModel.getBrdgPos(), gapPixel); 
			int startPos = BerthScheduleHelper.returnXmeter(vesselModel.getStartPos(), gapPixel);
			String berthBlock = BerthScheduleHelper.getBerthNo(brdgPos);
			// For display, a bitt's name is preferred, and its code is used when the name is null
			// or empty.
			String displaySternBitt = "".equals(NullChecker.fixNullString(domain.getSternBittName())) ? domain.getSternBitt() : domain.getSternBittName();
			String displayStemBitt = "".equals(NullChecker.fixNullString(domain.getStemBittName())) ? domain.getStemBitt() : domain.getStemBittName();  

			domain.setBrdgPos(String.valueOf(brdgPos));
			domain.setStartpos(String.valueOf(startPos));
			domain.setBerthno(berthBlock);			
			
			vesselModel.setDomain(domain);
			vesselModel.setBrdgPos(brdgPos);
			vesselModel.setStartPos(startPos);
			vesselModel.setChange(true);
			// Unlike the bitt method, this keeps stern-then-stem order whatever the alongside side
			// is.
			vesselModel.setForeAftBitt(new String[] {displaySternBitt,displayStemBitt});
		}

		return vesselModel;
	}
	
	/**
	 * @return VesselBittModel
	 */
	public VesselBittModel setBerthScheduleBittChange() {		
		// Zero means the left edge did not move, so a length change must have moved the right
		// edge; that decides which end is snapped to a bitt.
		int gapXPixel = this.oldLayout.x - this.newLayout.x;		
		BerthVoyageDomain domain = bittModel.getDomain();		
		
		String alongSide = domain.getBerthside();
		String sternBitt = domain.getSternBitt();
		String stemBitt = domain.getStemBitt();
		String sternBittName = domain.getSternBittName();
		String stemBittName = domain.getStemBittName();
		boolean existBitt = true;
		
		if (!this.moveVessel) { 
			//Not move a ship / length change
			int [] bittNo = new int[2];
			int minGap = 0;
			int setBitt=0;
			
			// getAroundBitt returns the gap at index 0 and the bitt pixel position at index 1,
			// with 0 meaning no bitt was found. The right end is searched from the layout's right
			// edge.
			if (gapXPixel == 0) {							
				//right direction(+) :Stem Bitt setting	(start -> end direction)				
				bittNo = BerthScheduleHelper.getAroundBitt(false, this.newLayout.x + this.newLayout.width, this.moveVessel);
				minGap = bittNo[0];
				setBitt = bittNo[1]; 
				if (setBitt == 0) {
					existBitt = false;
				} else {
					// With alongside S the right end of the shape is the stem; otherwise it is the
					// stern. The left-end branch below mirrors this.
					if("S".endsWith(alongSide)) { //start pos => Stem
						stemBitt = BerthScheduleHelper.getIntervalBitt(setBitt);
						stemBittName = BerthScheduleHelper.getIntervalBittName(setBitt);
					} else {						  //start pos => Stern
						sternBitt = BerthScheduleHelper.getIntervalBitt(setBitt);						
						sternBittName = BerthScheduleHelper.getIntervalBittName(setBitt);
					}
					// Together with the width increase below, this makes the right edge land on
					// the bitt. For example, width 100, bitt 500 and gap 5 give x 395 and width
					// 105, so the right edge is at 500.
					this.newLayout.x = setBitt - this.newLayout.width - minGap; 
				}					
			} else {
				//left direction(-) :Stern Bitt setting (end/etd -> start/eta direction)				
				bittNo = BerthScheduleHelper.getAroundBitt(true, this.newLayout.x, this.moveVessel);
				minGap = bittNo[0];
				setBitt = bittNo[1]; 
				if (setBitt == 0) {
					existBitt = false;
				} else {
					if("S".endsWith(alongSide)) { //start pos => Stem
						sternBitt = BerthScheduleHelper.getIntervalBitt(setBitt);
						sternBittName = BerthScheduleHelper.getIntervalBittName(setBitt);
					} else {						  //start pos => Stern
						stemBitt = BerthScheduleHelper.getIntervalBitt(setBitt);						
						stemBittName = BerthScheduleHelper.getIntervalBittName(setBitt);
					}
					// The left edge goes to the bitt and the width later grows by the gap. For
					// example, x 200, width 100, bitt 195 and gap 5 give x 195 and width 105.
					this.newLayout.x = setBitt; 
				}									
			}
			if (existBitt) {
				this.newLayout.width += minGap; 			
			} else {
				sternBitt = "";
				stemBitt = "";
				sternBittName = "";
				stemBittName = "";
				this.newLayout.x = 0; 			
				this.newLayout.width = 0; 			
			}
			// Marks that only bitts changed, as opposed to the vessel move branch below, which
			// does not set this flag.
			bittModel.setOnlyBittChange(true);			
		} else {
			//Move a ship
			int rightSetBitt = BerthScheduleHelper.getAroundBitt(false, this.newLayout.x + this.newLayout.width, this.moveVessel)[1];
			int leftSetBitt = BerthScheduleHelper.getAroundBitt(true, this.newLayout.x, this.moveVessel)[1];
			// If either end has no bitt, the whole assignment is cleared rather than keeping one
			// end.
			if (rightSetBitt == 0 || leftSetBitt == 0) {				
				sternBitt = "";
				stemBitt = "";
				sternBittName = "";
				stemBittName = "";
				this.newLayout.x = 0;
				this.newLayout.width = 0; 			
			} else {
			if("S".endsWith(alongSide)) { //start pos => Stem
				stemBitt = BerthScheduleHelper.getIntervalBitt(rightSetBitt);
				sternBitt = BerthScheduleHelper.getIntervalBitt(leftSetBitt);
				stemBittName = BerthScheduleHelper.getIntervalBittName(rightSetBitt);
				sternBittName = BerthScheduleHelper.getIntervalBittName(leftSetBitt);
			}
			else {						  //start pos => Stern
				stemBitt = BerthScheduleHelper.getIntervalBitt(leftSetBitt);
				sternBitt = BerthScheduleHelper.getIntervalBitt(rightSetBitt);
				stemBittName = BerthScheduleHelper.getIntervalBittName(leftSetBitt);
				sternBittName = BerthScheduleHelper.getIntervalBittName(rightSetBitt);
			}
				this.newLayout.x = leftSetBitt;
				this.newLayout.width = rightSetBitt - leftSetBitt;
			}
		}

		// Bitts are stored only in pairs. If either one is empty, both are blanked together with
		// the offsets; otherwise the offsets are recomputed from the new bitts by
		// BerthPlanChartUtil.getOffset.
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
			BerthPlanChartUtil.getOffset(domain); 
		}

		String displaySternBitt = "".equals(sternBittName) ? sternBitt : sternBittName; 
		String displayStemBitt = "".equals(stemBittName) ? stemBitt : stemBittName; 
		
		// The display pair is ordered by side, so its first element is always the bitt at the left
		// end of the shape.
		if("S".endsWith(alongSide)) { //start pos => Stem
			bittModel.setForeAftBitt(new String[] {displaySternBitt, displayStemBitt});
		}
		else {						//start pos => Stern
			bittModel.setForeAftBitt(new String[] {displayStemBitt, displaySternBitt});
		}
		
		bittModel.setDomain(domain);
		return bittModel;
	}
	
	/**
	 * @return AssignGCModel
	 */
	public AssignGCModel setBerthScheduleGCChange() {
		if (null != this.newLayout) {
			CraneScheduleDomain domain = agcModel.getDomain();
			DateTimeUtil dateTimeUtil = new DateTimeUtil(); 
			
			/**
			 * re-set the start time and the end time of GC  
			 * one pixel corresponds to 10 minutes
			 */
			int gapMinute = 0;
			// An unchanged top edge means only the bottom edge was dragged, so only the end time
			// moves. For example, height 12 to 13 gives a gap of -1, so -ceil(-10.0) = +10 minutes
			// later.
			if (this.oldLayout.y == this.newLayout.y ) {
				int gapHeight = this.oldLayout.height - this.newLayout.height;
				gapMinute = -(int)Math.ceil(gapHeight / 0.1);
				/**
				 * re-set the end time
				 */
				setEndDateTime(domain, gapMinute, dateTimeUtil);
			} else {
				int gapY = this.oldLayout.y - this.newLayout.y;
				// The sign is inverted so that moving down (new y larger) gives positive minutes,
				// that is, a later time.
				gapMinute = -(int)Math.ceil(gapY / 0.1);
				// Equal heights mean the whole bar moved, so start and end shift together.
				// Otherwise the top edge was resized and only the start changes.
				if (this.oldLayout.height == this.newLayout.height) {
					/**
					 * re-set the start time
					 */
					setStartDateTime(domain, gapMinute, dateTimeUtil);
					
					/**
					 * re-set the end time
					 */					
					setEndDateTime(domain, gapMinute, dateTimeUtil);
				} else {
					/**
					 * re-set the start time
					 */
					setStartDateTime(domain, gapMinute, dateTimeUtil);					
				}
			}						
			agcModel.setDomain(domain);
			agcModel.setChange(true);
			agcModel.setLayout(this.newLayout);
		}
		return agcModel;
	}		
		
	/**
	 * set AssignGCModel by a GC Create 
	 * @param alongSide
	 * @return
	 */
	public AssignGCModel setBerthScheduleAssignGcChange(int gcCnt, String alongSide) {
		
		if (null != this.newLayout) {
			// For side S the crane box is right-aligned inside the dragged area, and each earlier
			// crane pushes it one crane width further left. For example, x 100, width 400, crane
			// width 30 and gcCnt 2 give 100+400-70-60 = 370.
			if ("S".equals(alongSide)) { //Stem
				//newLayout.x + newLayout.width is the right position value of the Area selected by dragging  
				this.newLayout.x =  this.newLayout.x + 
									this.newLayout.width - 
									70 - gcCnt * agcModel.getLayout().width;
				// Vertical position and size come from the crane's existing layout, so only the
				// horizontal placement depends on the dragged area.
				this.newLayout.y = agcModel.getLayout().y;
				this.newLayout.width = agcModel.getLayout().width; 
				this.newLayout.height = agcModel.getLayout().height;
			} else {					   //Stern
				// Otherwise the box is left-aligned with a 50-pixel margin and pushed right per
				// crane. With the same numbers this gives 100+50+60 = 210.
				this.newLayout.x =  this.newLayout.x + 
									50 + gcCnt * agcModel.getLayout().width;
				this.newLayout.y = agcModel.getLayout().y;
				this.newLayout.width = agcModel.getLayout().width; 
				this.newLayout.height= agcModel.getLayout().height;
			}
			agcModel.setLayout(this.newLayout);
		}
		return agcModel;
	}

	/**
	 * set AssignGCModel by a GC Create 
	 * @return
	 */
	public AssignGCModel getBerthScheduleGCCreateInfo() {
		if (null != this.newLayout) {
			CraneScheduleDomain domain = agcModel.getDomain();
			DateTimeUtil dateTimeUtil = new DateTimeUtil(); 

			/**
			 * re-set the end time 
			 */
			int gapHeight = (this.oldLayout.height + this.oldLayout.y) - (this.newLayout.height + this.newLayout.y);
			int gapMinuteEnd = -(int)Math.ceil(gapHeight / 0.1);
			setEndDateTime(domain, gapMinuteEnd, dateTimeUtil);

			/**
			 * re-set the start time
			 */
			int gapY = this.oldLayout.y - this.newLayout.y;
			int gapMinuteStart = -(int)Math.ceil(gapY / 0.1);
			setStartDateTime(domain, gapMinuteStart, dateTimeUtil);											
			
			agcModel.setDomain(domain);
			agcModel.setChange(true);
			agcModel.setLayout(this.newLayout);
		}
		return agcModel;
	}
	
	/**
	 * @return MachineModel
	 */
	public MachineModel setBerthScheduleMachineChange(double zoom){
		if (null != this.newLayout) {
			BerthVoyageDomain domain = mModel.getDomain();
			// Pixel gaps are divided by the zoom so that coverage changes in unzoomed units. For
			// example, at zoom 2.0 a 10-pixel widening gives 5.
			double zoomRate = 1/zoom;
			
			// An unchanged x means a resize from one side. In that case only the coverage bound on
			// the configured far side changes, by half the width gap, rounded up: 100 plus 5/2.0
			// gives 103.
			if (this.oldLayout.x == this.newLayout.x) { //LENGTH
				
				int gapWidth = 0;
				if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
					gapWidth = this.newLayout.width - this.oldLayout.width;
					gapWidth = (int)Math.ceil(gapWidth * zoomRate);
					int toCvrg = (int)Math.ceil(Integer.parseInt(domain.getMchnTocvrg()) + (gapWidth/2.0));
					domain.setMchnTocvrg(Integer.toString(toCvrg));
				} else {
					gapWidth = this.oldLayout.width - this.newLayout.width;
					gapWidth = (int)Math.ceil(gapWidth * zoomRate);
					int fromCvrg = (int)Math.ceil(Integer.parseInt(domain.getMchnFromcvrg()) + (gapWidth/2.0));
					domain.setMchnFromcvrg(Integer.toString(fromCvrg));
				}
			} else {												//HORIZON MOVE
				
				int gapX = 0;
				if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
					gapX = this.newLayout.x - this.oldLayout.x;
				} else {
					gapX = this.oldLayout.x - this.newLayout.x;
				}
				gapX = (int)Math.ceil(gapX * zoomRate);
				
				// Equal widths mean a pure move, so both coverage bounds shift by half the gap.
				// Otherwise the left edge was resized, and only the bound on that side changes.
				if (this.oldLayout.width == this.newLayout.width) { //HORIZON
					int fromCvrg = (int)Math.ceil(Integer.parseInt(domain.getMchnFromcvrg()) + (gapX/2.0));
					int toCvrg = (int)Math.ceil(Integer.parseInt(domain.getMchnTocvrg()) + (gapX/2.0));
					domain.setMchnFromcvrg(Integer.toString(fromCvrg));
					domain.setMchnTocvrg(Integer.toString(toCvrg));
				} else {
					if("1016LR".equals(ConfigCache.getString(ConfigIds.BERTH_DIRECTION))) {
						int fromCvrg = (int)Math.ceil(Integer.parseInt(domain.getMchnFromcvrg()) + (gapX/2.0));
						domain.setMchnFromcvrg(Integer.toString(fromCvrg));
					} else {
						int toCvrg = (int)Math.ceil(Integer.parseInt(domain.getMchnTocvrg()) + (gapX/2.0));
						domain.setMchnTocvrg(Integer.toString(toCvrg));
					}							
				}
			}
			mModel.setDomain(domain);
			mModel.setChange(true);
			mModel.setLayout(this.newLayout);
		}
		return mModel;
	}
	
	/**
	 *  Y+M+D mathod
	 * @param c
	 * @return
	 */
	private String getYMD(Calendar c) {
		// Calendar months count from zero, so 1 is added here to match the value subtracted when
		// the Calendar was built.
		StringBuffer sb = new StringBuffer(8);
		String year = Integer.toString(c.get(Calendar.YEAR));
		String month = prefixZero(Integer.toString(c.get(Calendar.MONTH)+1));
		String day = prefixZero(Integer.toString(c.get(Calendar.DAY_OF_MONTH)));
		sb.append(year).append(month).append(day);
		
		return sb.toString();
	}	

	/**
	 * hour + minute + second
	 * @param c
	 * @return
	 */
	private String getDHM(Calendar c) {
		// Produces six digits HHmmss on the 24-hour clock, matching the time part parsed by
		// splitDateTime.
		StringBuffer sb = new StringBuffer(6);
		String hour = prefixZero(Integer.toString(c.get(Calendar.HOUR_OF_DAY)));
		String minute = prefixZero(Integer.toString(c.get(Calendar.MINUTE)));
		String second = prefixZero(Integer.toString(c.get(Calendar.SECOND)));
		sb.append(hour).append(minute).append(second);
		
		return sb.toString();
	}

	/**
	 * set the start time and date of GC domain
	 * @param domain
	 * @param gapMinute
	 * @param dateTimeUtil
	 */
	private void setStartDateTime(CraneScheduleDomain domain, int gapMinute, DateTimeUtil dateTimeUtil) {
		// Parses the stored start, shifts it by gapMinute through DateTimeUtil (negative values
		// move it earlier), and writes date and time back as separate fields. Calendar handles any
		// roll-over across days or months.
		String startDateTime = domain.getStartDateTime();
		int [] splitStartDate = splitDateTime(startDateTime);
		// Calendar.getInstance carries the current milliseconds, which set() does not clear; only
		// the fields down to seconds are written back.
		Calendar startDate = Calendar.getInstance();
		startDate.set(splitStartDate[0], splitStartDate[1]-1, splitStartDate[2], splitStartDate[3], splitStartDate[4], splitStartDate[5]);
		
		Calendar newStartDate = Calendar.getInstance();
		newStartDate.setTime(dateTimeUtil.getDateAddByMinute(startDate.getTime(), gapMinute));
			
		domain.setStartdate(getYMD(newStartDate));		
		domain.setStarttime(getDHM(newStartDate));
	}
	
	/**
	 * set the end time and date of GC domain result
	 * @param domain
	 * @param gapMinute
	 * @param dateTimeUtil
	 */	
	private void setEndDateTime(CraneScheduleDomain domain, int gapMinute, DateTimeUtil dateTimeUtil) {
		// This mirrors setStartDateTime for the end fields, so a move that calls both keeps the
		// duration unchanged.
		String endDateTime = domain.getEndDateTime();
		int [] splitEndDate = splitDateTime(endDateTime);
		Calendar endDate = Calendar.getInstance();
		endDate.set(splitEndDate[0], splitEndDate[1]-1, splitEndDate[2], splitEndDate[3], splitEndDate[4], splitEndDate[5]);
		
		Calendar newEndDate = Calendar.getInstance();
		newEndDate.setTime(dateTimeUtil.getDateAddByMinute(endDate.getTime(), gapMinute));
		domain.setEnddate(getYMD(newEndDate));	
		domain.setEndtime(getDHM(newEndDate));
	}
	
	/**
	 * add prefix zero
	 * 
	 * Example)
	 *     first rule  : 1 -> 01, 2 -> 02
	 *     second rule : 11 -> 11
	 * @param source
	 * @return
	 */
	private String prefixZero(String source) {		
		// Only the trimmed length is checked, so a single digit such as 5 becomes 05, and two or
		// more digits pass through unchanged.
		if (StringUtil.isEmpty(source)) return source;
		if (source.trim().length() == 1) {
			return "0" + source;
		}
		return source;
	}	
	
	/**
	 * the string type of the time interprets as the Integer type
	 * @param dateTime
	 * @return
	 */
	private int[] splitDateTime(String dateTime) {
		// The layout is year in characters 0-4, then month, day, hour and minute in two characters
		// each. Anything after position 12 is read as seconds, and 0 is used when that part is
		// blank.
		if (dateTime.trim().length() < 12) return null;
		
		int results[] = {
				Integer.parseInt(dateTime.substring(0,4)),
				Integer.parseInt(dateTime.substring(4,6)),
				Integer.parseInt(dateTime.substring(6,8)),
				Integer.parseInt(dateTime.substring(8,10)),
				Integer.parseInt(dateTime.substring(10,12)),
				dateTime.substring(12).trim().length() > 0? 
						Integer.parseInt(dateTime.substring(12)) : 0
		};
		return results;
	}
	
}
