/*
 * Builds a tree of UIBasicModel nodes that draws a vessel's stowage plan, nesting hatch, bay, deck
 * and hold areas, slot cells, row, tier and bay-number labels, remark boxes and hatch covers. Each
 * public buildVesselModel overload first stores the vessel, property, berth schedule, job queues
 * or remark map in fields, and the private builders read those fields instead of taking them as
 * parameters. As a result, a builder works only after an entry point has set modelSize, bayHeight
 * and the rest. Pixel layout comes from VesselModelSize, and ids join sizes and Location strings
 * with the "^" separator so that createKeyMap and getCellId can find models by key.
 */
package com.evratia.tos.ui.vessel.stowage.design;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.opus.cvp.model.vessel.Cell;
import com.evratia.opus.cvp.model.vessel.Hatch;
import com.evratia.opus.cvp.model.vessel.Row;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.berth.BerthSchedule;
import com.evratia.tos.container.FlowDirection;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.LocationCategory;
import com.evratia.tos.designer.model.CellLayoutObject;
import com.evratia.tos.plan.jobqueue.JobQueue;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.plan.designer.utils.CellDesignerUtil;
import com.evratia.tos.ui.vessel.stowage.models.HatchCoverModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselBayModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselBayNumberModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselBayRemarkModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselBerthDirectionModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselDeckHoldModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselHatchModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselJobSummaryModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselQCSummaryModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselRowModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselSlotModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselTierModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselTopSummaryModel;
import com.evratia.tos.ui.vessel.utils.LocationConverter;
import com.evratia.tos.ui.vessel.views.VesselStowageProperty;
import com.evratia.tos.vessel.model.VesselBayRemark;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * <pre>
 * Title         : 선박정보 빌드 클래스
 * Description   : 선박 정보와 VesselStowageProperty 설정을 이용해 선박 배치도 모델(UIBasicModel)을 생성합니다.
 * 1. buildVesselModel(VesselStowageProperty vesselProperty, List<JobQueue> list, UIBasicModel basicModel) :
 *                 Hatch별 작업 Summary 배치도를 생성합니다.
 * 2. buildVesselModel(VesselStowageProperty vesselProperty, BerthSchedule berthSchedule, Map<String, VesselBayRemark> remarkMap, UIBasicModel basicModel) :
 *                 선박 배치도 원본 Canvas을 출력합니다.
 * </pre>
 *
 */
public class VesselStowageDesigner {
	/**
	 * logger
	 */
	private final Logger log = Logger.getLogger(VesselStowageDesigner.class);

	/**
	 * delim
	 */
	public static final String separate = "^";
	
	/**
	 * 선박
	 */
	private Vessel vessel;
	
	/**
	 * 평면도 기본 사이즈
	 */
	private VesselModelSize modelSize;
	
	/**
	 * 선박배치도 Building 파라메터 정보
	 */
	private VesselStowageProperty property;
	
	/**
	 * Berth 스케줄
	 */
	private BerthSchedule berthSchedule;
	
	/**
	 * 작업 정보
	 */
	private List<JobQueue> jobQueues;
	
	/**
	 * VoyageId에 대한 , 해당 Bay에 대한 Remark전체정보
	 */
	private Map<String, VesselBayRemark> remarkMap;
	
	/**
	 * Bay의 Height
	 */
	private int bayHeight;
	
	/**
	 * 기본 생성 
	 */
	public VesselStowageDesigner() {}
	
	/**
	 * This constructor sets only vessel and property, so modelSize and bayHeight stay unset until
	 * a buildVesselModel call; getCellId only needs vessel and property.
	 */
	public VesselStowageDesigner(VesselStowageProperty vesselProperty) {
		vessel = (vesselProperty ==  null) ? null : vesselProperty.getVessel();
		property = vesselProperty;
	}
	
	/** Summary 용 */
	private boolean isSummaryOnlyMode = false;
	
	/** 한 줄에 표시할 Hatch 수 */
	private int bisectionHatchCount;
	
	/**
	 * 운영화면에서 표시되는 Summary함께 보여줘야 하는 Job 정보들
	 * 
	 * @param vesselProperty 선박정보
	 * @param jobQueues 작업 정보 
	 * @param basicModel 주어진 UIBasicModel를 이용해 만듭니다. null일 경우 신규로 생성합니다
	 * @return 평면도 정보
	 */
	public UIBasicModel buildVesselModel(VesselStowageProperty vesselProperty, List<JobQueue> jobQueues, UIBasicModel basicModel) {
		// Returns an empty model without touching any field; a null vesselProperty itself fails
		// here with a NullPointerException.
		if (vesselProperty.getVessel() == null) return new UIBasicModel();
		
		this.vessel = vesselProperty.getVessel();
		this.property = vesselProperty;
		this.jobQueues = jobQueues;
		
		// The number of hatch entries in the property decides the canvas width, because every
		// shown hatch gets one bay-wide column.
		bisectionHatchCount = property.getHatches().size();
		// Nothing in this class sets the flag back to false, so it stays on for later calls on the
		// same instance; buildHatchModel reads it to draw job summaries instead of bays.
		isSummaryOnlyMode = true;
		
		// The cell size comes from the first layout object of the configured cell designer;
		// without one, VesselModelSize falls back to its own sizing from the vessel.
		List<CellLayoutObject> cellLayoutObjectList = CellDesignerUtil.getCellDesignLayoutObjectList(vesselProperty.getCellDesignerId());
		
		if (cellLayoutObjectList != null && cellLayoutObjectList.size() > 0) {
			this.modelSize = new VesselModelSize(this.vessel, cellLayoutObjectList.get(0).getLyutCellSize());
		} else {
			this.modelSize = new VesselModelSize(this.vessel);
		}
		
		// In summary mode the height is fixed at 58, no matter how many tiers the vessel has,
		// because each hatch only holds a summary box that is 55 high.
		this.bayHeight = 58; 
		
		if (basicModel == null) basicModel = new UIBasicModel();
		basicModel.setLayout(new Rectangle(0, 0, this.modelSize.getBayWidth() * bisectionHatchCount, bayHeight));
		
		// When the check passes, the model is returned with its size set but no children, so the
		// caller gets a blank canvas of the right width.
		if (vesselProperty.isMinimumCellSize(this.modelSize.getCellWidth())) return basicModel;
		
		// With arranging order "L" hatches are visited from index 0 upward; otherwise
		// Math.abs(start - count) walks them downward, so 4 hatches are visited in the order 3, 2,
		// 1, 0.
		int startHatchCount = "L".equals(vesselProperty.getArrangingOrder()) ? 0 : (vessel.getHatchs().size() - 1);
		int centerPosX = 0;
		Hatch targetHatch;
		Location hatchLoc;
		for (int hatchCount = 0; hatchCount < vessel.getHatchs().size(); hatchCount++) {
			targetHatch = vessel.getHatch(Math.abs(startHatchCount - hatchCount));
			
			// Hatches missing from the property map are skipped, and centerPosX only advances for
			// hatches that were added, so the drawn columns have no gaps.
			hatchLoc = vesselProperty.getHatches().get(targetHatch.getIndex());
			if (hatchLoc == null) continue;
			
			basicModel.addChild(buildHatchModel(hatchLoc, targetHatch, centerPosX++));
		}
		
		return basicModel;
	}
	
	/**
	 * 선박 배치도 원본 Canvas을 출력합니다.
	 * 
	 * @param vesselProperty 선박정보
	 * @param berthSchedule Berth 스케줄
	 * @param remarkMap Bay에 대한 Remark전체정보
	 * @param basicModel 주어진 UIBasicModel를 이용해 만듭니다. null일 경우 신규로 생성합니다
	 * @return 평면도 정보
	 */
	public UIBasicModel buildVesselModel(VesselStowageProperty vesselProperty, BerthSchedule berthSchedule, Map<String, VesselBayRemark> remarkMap, UIBasicModel basicModel) {
		// Same early exit as the summary overload: no vessel means an empty model and no stored
		// state.
		if (vesselProperty.getVessel() == null) return new UIBasicModel();
		
		this.vessel = vesselProperty.getVessel();
		this.property = vesselProperty;
		this.berthSchedule = berthSchedule;
		this.remarkMap = remarkMap;
		
		bisectionHatchCount = property.getHatches().size();
		List<CellLayoutObject> cellLayoutObjectList = CellDesignerUtil.getCellDesignLayoutObjectList(vesselProperty.getCellDesignerId());
		
		// count is the number of hatch rows on the canvas; it stays 1 unless print mode is on and
		// a cell layout exists.
		int count = 1;
		if (cellLayoutObjectList != null && cellLayoutObjectList.size() > 0) {
			this.modelSize = new VesselModelSize(this.vessel, cellLayoutObjectList.get(0).getLyutCellSize());
			
			if (property.isPrintMode()) {
				bisectionHatchCount = 10;  //한 row에 10개의 hatch을 나타나게 한다.
				// With 10 hatches per printed row, a vessel with 25 hatches gives 25 - 10 = 15 >
				// 10, so 3 rows; 18 hatches gives 8, so 2 rows. Each row is two bays high.
				count = this.vessel.getHatchs().size() - bisectionHatchCount > bisectionHatchCount ? 3: 2;
			}
		} else {
			this.modelSize = new VesselModelSize(this.vessel);
		}
		
		// The full bay height is trimmed by the part that will not be drawn: "D" drops the hold
		// tiers plus one, "H" drops the deck tiers plus one, and "M" drops the smaller tier count
		// plus two.
		bayHeight = modelSize.getBayHeight();
		if("D".equals(vesselProperty.getDeckHoldDisplayOption())) {
			bayHeight = bayHeight - (this.vessel.getDVesselDTO().getMaxHoldTier()+1) * modelSize.getCellY();
		} else if("H".equals(vesselProperty.getDeckHoldDisplayOption())) {
			bayHeight = bayHeight - (this.vessel.getDVesselDTO().getMaxDeckTier()+1) * modelSize.getCellY();
		}else if("M".equals(vesselProperty.getDeckHoldDisplayOption())) {
			// For example, with cellY 10, maxHoldTier 8 and maxDeckTier 6 under "M", the deck
			// branch removes (6 + 2) * 10 = 80 pixels.
			if(this.vessel.getDVesselDTO().getMaxHoldTier()>this.vessel.getDVesselDTO().getMaxDeckTier()) {
				bayHeight = bayHeight - (this.vessel.getDVesselDTO().getMaxDeckTier()+2) * modelSize.getCellY();
			} else {
				bayHeight = bayHeight - (this.vessel.getDVesselDTO().getMaxHoldTier()+2) * modelSize.getCellY();
			}
		}
		
		if (basicModel == null) basicModel = new UIBasicModel();
		// THREE_BAY triples the width because each hatch spreads across three bay columns. The
		// height is two bay pictures per hatch row times the row count.
		basicModel.setLayout(new Rectangle(0, 0, modelSize.getBayWidth() * bisectionHatchCount * ("THREE_BAY".equals(vesselProperty.getHatchViewOption()) ? 3 : 1), bayHeight * (2 * count)));
		
		int startHatchCount = "L".equals(vesselProperty.getArrangingOrder()) ? 0 : (this.vessel.getHatchs().size() - 1);
		// Print mode always lays hatches out from index 0 upward, ignoring the arranging order.
		startHatchCount = (property.isPrintMode()) ? 0 : startHatchCount;
		
		Hatch targetHatch;
		Location hatchLoc;
		int centerPosX =  0;
		
		for (int hatchCount = 0; hatchCount < this.vessel.getHatchs().size(); hatchCount++) {
			targetHatch = this.vessel.getHatch(Math.abs(startHatchCount - hatchCount));
			hatchLoc = vesselProperty.getHatches().get(targetHatch.getIndex());
			if (hatchLoc == null) continue;
			
			if ("THREE_BAY".equals(vesselProperty.getHatchViewOption())) {
				basicModel.addChild(buildHatch3BayModel(hatchLoc, targetHatch, centerPosX++));
			} else {
				basicModel.addChild(buildHatchModel(hatchLoc, targetHatch, centerPosX++));
			}
		}
		
		// The key map is built only after every child, and therefore every id, exists, so this
		// call has to stay after the loop.
		basicModel.createKeyMap();
		return basicModel;
	}
	
	/**
	 * Hatch안의 3Bay를 표시해 준다.
	 * @param hatchLocation
	 * @param hatch
	 * @param centerPosX
	 * @return
	 */
	private VesselHatchModel buildHatch3BayModel(Location hatchLocation, Hatch hatch, int centerPosX) {
		// Print mode with single-column bays stacks hatches vertically, each three bays high plus
		// two cells. Otherwise each hatch takes three bay widths horizontally, starting at
		// centerPosX * 3 bay widths.
		VesselHatchModel hatchModel = new VesselHatchModel(hatchLocation);
		
		if(property.isPrintMode() && property.isSingleColumnBay()) {
			int bayWidth= modelSize.getBayWidth() + 1;
			int bayHeight= this.bayHeight * 3;
			
			hatchModel.setLayout(new Rectangle(0, centerPosX == 0 ? 0 : (bayHeight + modelSize.getCellY()*2) * centerPosX - 1 , bayWidth, bayHeight + modelSize.getCellY()*2 +1));
		} else {
			hatchModel.setLayout(new Rectangle(modelSize.getBayWidth() * centerPosX *3, 0, modelSize.getBayWidth() * hatch.getBays().size(), this.bayHeight + modelSize.getCellY()));
		}
		
		VesselBayModel bayModel = buildBayModel(hatchLocation, hatch, hatch.getBay(hatch.getStartBay()));
		bayModel.addChild(buildBayNoModel(hatch.getBay(hatch.getStartBay()), bayModel.getLayout()));
		// The first column is the ordinary single-bay picture from the boolean overload, drawn at
		// offset zero.
		hatchModel.addChild(buildBayModel(hatchLocation, hatch, false));
		
		// Hatches with more than one bay add the center bay (start + 1) in column 1 and the end
		// bay in column 2; a one-bay hatch shows only the first column.
		if(hatch.getBays().size() > 1) {
			bayModel = buildBayModel(hatchLocation, hatch, hatch.getBay(hatch.getStartBay() + 1));
			bayModel.setLayout(getHatch3BayLayout(1));
			bayModel.addChild(buildBayNoModel(hatch.getBay(hatch.getStartBay() + 1), bayModel.getLayout()));
			hatchModel.addChild(bayModel);
			
			bayModel = buildBayModel(hatchLocation, hatch, hatch.getBay(hatch.getEndBay()));
			bayModel.setLayout(getHatch3BayLayout(2));
			bayModel.addChild(buildBayNoModel(hatch.getBay(hatch.getEndBay()), bayModel.getLayout()));
			hatchModel.addChild(bayModel);
		}
		
		// The hatch model's id is its hatch index, as produced by the Hatch branch of
		// setVesselSlotModelInfomation.
		setVesselSlotModelInfomation(hatchModel, hatch, null);
		
		return hatchModel;
	}
	
	/**
	 * Turns a column number into the offset of a bay inside a three-bay hatch: downward in
	 * single-column print mode, sideways otherwise. With bayWidth 200, column 2 sits at x = 400.
	 */
	private Rectangle getHatch3BayLayout(int bayCount) {
		if (property.isPrintMode() && property.isSingleColumnBay()) {
			return new Rectangle(0, this.bayHeight * bayCount, modelSize.getBayWidth(), this.bayHeight);
		} else {
			return new Rectangle(modelSize.getBayWidth() * bayCount, 0, modelSize.getBayWidth(), this.bayHeight);
		}
	}
	
	/**
	 * 개별 Hatch에 대한 정보
	 * 
	 * @param hatchLoc
	 * @param hatch
	 * @param centerPosX
	 * @return 평면도 개별 Hatch 정보
	 */
	private VesselHatchModel buildHatchModel(Location hatchLoc, Hatch hatch, int centerPosX) {
		VesselHatchModel hatchModel = new VesselHatchModel(hatchLoc);
		
		// Adding one pixel to the width lets neighbouring hatches overlap by a pixel. Doubling the
		// height leaves room for the single-bay picture above the mate-bay picture.
		int bayWidth = modelSize.getBayWidth() + 1;
		int bayHeight = this.bayHeight * 2;
		
		if (property.isPrintMode()) {
			if (property.isSingleColumnBay()) {
				hatchModel.setLayout(new Rectangle(0, centerPosX == 0 ? 0 : (bayHeight + modelSize.getCellY()*2) * centerPosX - 1, bayWidth, bayHeight + modelSize.getCellY()*2 +1));
			} else {
				// checkHatch works out to centerPosX modulo bisectionHatchCount. With 10 per row
				// and centerPosX 13, the row is 1 and the column is 3, so x = 3 * bayWidth.
				int checkRowCount = centerPosX / bisectionHatchCount;
				int checkHatch = ((centerPosX % bisectionHatchCount) == 0) ? 0 : (centerPosX < bisectionHatchCount ? centerPosX : centerPosX - (bisectionHatchCount * checkRowCount)); 
				int posX = modelSize.getBayWidth() * checkHatch;
				// Row r starts at r * (bayHeight + 3 * cellY) minus r pixels, which matches the
				// hatch height set below with a one-pixel overlap per row.
				int posY = (centerPosX > bisectionHatchCount - 1) ? ((bayHeight * checkRowCount) + (modelSize.getCellY() * (checkRowCount *3)) - checkRowCount) : 0;
				hatchModel.setLayout(new Rectangle(posX, posY, bayWidth, bayHeight + modelSize.getCellY()*3));
			}
		} else {
			hatchModel.setLayout(new Rectangle(modelSize.getBayWidth() * centerPosX, 0, bayWidth, bayHeight + (modelSize.getCellY()*2 +5)));
		}
		
		// Job summaries replace the bay pictures only outside print mode. Otherwise the single bay
		// is drawn, plus the mate-bay picture when the hatch has more than one bay.
		if (!property.isPrintMode()&&isSummaryOnlyMode) {
			hatchModel.addChild(buildVesselSummaryModel(hatch.getIndex(), hatchModel));
		} else {
			hatchModel.addChild(buildBayModel(hatchLoc, hatch, false));
			
			if (hatch.getBays().size() > 1) {
				hatchModel.addChild(buildBayModel(hatchLoc, hatch, true));
			}
			
			setVesselSlotModelInfomation(hatchModel, hatch, null);
		}

		return hatchModel;
	}
	
	/**
	 * The summary box is as wide as the hatch and 55 high, and it holds a job summary on the left
	 * and a QC summary on the right.
	 */
	private VesselTopSummaryModel buildVesselSummaryModel(int hatchIndex, VesselHatchModel hatchModel) {
		VesselTopSummaryModel model = new VesselTopSummaryModel();
		
		model.setLayout(new Rectangle(0,0,hatchModel.getLayout().width,55));
		
		model.addChild(buildVesselJobSummaryModel(hatchModel.getLocation(),model));
		model.addChild(buildVesselQCSummaryModel(hatchIndex,model));
		
		return model;
	}
	
	private VesselJobSummaryModel buildVesselJobSummaryModel(Location location, VesselTopSummaryModel topSummaryModel) {
		VesselJobSummaryModel model = new VesselJobSummaryModel();
		model.setLocation(location);
		// The job summary takes half the width plus one fiftieth. For a width of 200 that is 100 +
		// 4 = 104 pixels.
		model.setLayout(new Rectangle(0, 0, (topSummaryModel.getLayout().width /2) + (topSummaryModel.getLayout().width /50), 55));
		
		return model;
	}
	
	/**
	 * Gathers the job queues for one hatch whose flow direction fits the view: SI and Outbound
	 * keep shore-to-vessel jobs, and Inbound keeps vessel-to-shore jobs.
	 */
	private VesselQCSummaryModel buildVesselQCSummaryModel(int hatchIndex, VesselTopSummaryModel topSummaryModel) {
		VesselQCSummaryModel model = new VesselQCSummaryModel();
		
		List<JobQueue> chopJobQueues = new ArrayList<JobQueue>();
		
		// With no job queues the model is returned without location, jobs or layout.
		if (jobQueues == null || jobQueues.isEmpty()) return model;
		
		for (JobQueue jobQueue : jobQueues) {
			//하역작업수행
			if (jobQueue.getLocation().getPsnIdx1() == hatchIndex &&
					(property.getViewType() == VesselStowageProperty.SI && jobQueue.getFlowDirection() == FlowDirection.SHORE_TO_VESSEL ||  //Yard ->Vessel
					 property.getViewType() == VesselStowageProperty.Outbound && jobQueue.getFlowDirection() == FlowDirection.SHORE_TO_VESSEL ||	//Yard - Vessel
					 property.getViewType() == VesselStowageProperty.Inbound && jobQueue.getFlowDirection() == FlowDirection.VESSEL_TO_SHORE)) { //Vessel -> Yard
				chopJobQueues.add(jobQueue);
			}
		}
		
		Location location = new Location(Location.VESSEL);
		location.setPsnIdxNo1(Integer.toString(hatchIndex));
		
		model.setLocation(location);
		model.setJobQueues(chopJobQueues);
		// The QC box starts 27 pixels past the middle and is 28 pixels narrower than half. For a
		// width of 200 it is placed at x = 127 with width 72.
		model.setLayout(new Rectangle(topSummaryModel.getLayout().width /2 + 27, 0, (topSummaryModel.getLayout().width /2) - 28, 55));
		
		return model;
	}
	
	/**
	 * 개별 Bay에 대한 정보
	 * 
	 * @param hatchLoc 해치 정보
	 * @param hatch  해치 정보
	 * @param isDouble  Mate Bay의 동일여부
	 * @return VesselBayModel 개별 Bay에 대한 정보
	 */
	private VesselBayModel buildBayModel(Location hatchLoc, Hatch hatch, boolean isDouble) {
		// Builds one bay picture of a hatch. When isDouble is false it uses the start bay. When
		// isDouble is true it uses the end bay paired with the center bay (start + 1), which is
		// null for a one-bay hatch.
		VesselBayModel bayModel = new VesselBayModel();
		int baseTier = 0;
		
		if(hatch.getBay(0) != null) {
			// The bay's base tier is turned into a negative pixel offset, and a missing value
			// counts as zero.
			baseTier = -this.modelSize.getCellY() * NullChecker.fixNullStringToZeroInt(hatch.getBay(0).getBaseTier());
		}
		// The mate-bay picture sits bayHeight + 10 lower and is 2 * cellY tall past bayHeight. The
		// box extends one pixel on every side so that the borders overlap.
		bayModel.setLayout(new Rectangle(-1, (isDouble ? bayHeight+10 : 0)-1, modelSize.getBayWidth()+2, (bayHeight + (isDouble ? modelSize.getCellY()*2: 10))));
		
		Bay singleBay = hatch.getBay(isDouble ? hatch.getEndBay() : hatch.getStartBay());
		Bay doubleBay = getCenterBay(hatch);
		
		bayModel.addChild(buildVesselBerthDirectionModel(bayModel.getLayout()));
		
		// Remark boxes appear only on screen, not in print: deck and hold remarks use type 1, and
		// the "P" remark uses type 0.
		if (!property.isPrintMode()) {
			bayModel.addChild(buildBayRemarkModel(singleBay, doubleBay, isDouble, "D", 1, bayModel.getLayout()));
			bayModel.addChild(buildBayRemarkModel(singleBay, doubleBay, isDouble, "H", 1, bayModel.getLayout()));
			bayModel.addChild(buildBayRemarkModel(singleBay, doubleBay, isDouble, "P", 0, bayModel.getLayout()));
		}
		
		bayModel.addChild(buildBayNoModel(singleBay, doubleBay, isDouble, bayModel.getLayout()));
		
		// The deck area is left out when the hatch location is HOLD or the display option is "H";
		// the hold area is left out when it is DECK or the option is "D".
		if (!LocationCategory.HOLD.equals(hatchLoc.getCategory()) && (!"H".equals(property.getDeckHoldDisplayOption()))) {
			VesselDeckHoldModel holdDeckModel = buildDeckHoldModel(singleBay, doubleBay, LocationCategory.DECK, isDouble, baseTier);
			bayModel.addChild(holdDeckModel);
		}
		
		if (!LocationCategory.DECK.equals(hatchLoc.getCategory()) && !("D".equals(property.getDeckHoldDisplayOption()))) {
			VesselDeckHoldModel holdDeckModel = buildDeckHoldModel(singleBay, doubleBay, LocationCategory.HOLD, isDouble, baseTier);
			bayModel.addChild(holdDeckModel);
			// The hatch cover strip follows the mate bay's cover data when one exists, and the
			// single bay's otherwise.
			bayModel.addChild(buildHatchCoverModel(holdDeckModel, isDouble ? (doubleBay != null ? doubleBay : singleBay) : singleBay));
		}
		
		// The bay id joins the single bay's size and index with the mate bay's when isDouble, for
		// example "40^3^20^2".
		setVesselSlotModelInfomation(bayModel, singleBay, isDouble ? doubleBay : null);
		
		return bayModel;
	}
	
	/**
	 * 3bay view로 만들기 위해서 baymodel을 만들경우
	 * @param hatchLoc
	 * @param hatch
	 * @param bay
	 * @return
	 */
	private VesselBayModel buildBayModel(Location hatchLoc, Hatch hatch, Bay bay) {
		// Builds one column of the three-bay view. The bay is named by its bay number before the
		// remark boxes are added, because addBayRemarkModel reads that name.
		VesselBayModel bayModel = new VesselBayModel();

		int baseTier = 0;
		
		Bay centerBay = getCenterBay(hatch);
		
		bayModel.setName(bay.getBayNo());
		addBayRemarkModel(bayModel);
		
		boolean isCenterBay = false;
		// Only the hatch's center bay is passed to buildDeckHoldModel as a mate bay. In THREE_BAY
		// that flag changes the row-label colour and, when the mate bay spans several bays, adds
		// the second label, but it never draws mate slots.
		if(centerBay != null && centerBay.getBayIdx() == bay.getBayIdx() ) {
			isCenterBay = true;
		}
		
		// Unlike the boolean overload, this version ignores the deck/hold display option and
		// follows only the hatch location's category.
		if (!LocationCategory.HOLD.equals(hatchLoc.getCategory())) {
			VesselDeckHoldModel holdDeckModel = buildDeckHoldModel(bay, centerBay, LocationCategory.DECK, isCenterBay, baseTier);
			bayModel.addChild(holdDeckModel);
		}
		
		if (!LocationCategory.DECK.equals(hatchLoc.getCategory())) {
			VesselDeckHoldModel holdDeckModel = buildDeckHoldModel(bay, centerBay, LocationCategory.HOLD, isCenterBay, baseTier);
			bayModel.addChild(holdDeckModel);
			bayModel.addChild(buildHatchCoverModel(holdDeckModel, bay));
		}
		
		setVesselSlotModelInfomation(bayModel, bay, null);
		
		return bayModel;
	}
	
	/**
	 * Adds the berth-direction icon and the deck, hold and "P" remark boxes, but only outside
	 * print mode; the bay name must already be set.
	 */
	private void addBayRemarkModel(VesselBayModel bayModel) {
		if (!property.isPrintMode()) {
			bayModel.addChild(buildVesselBerthDirectionModel(bayModel.getLayout()));
			VesselBayRemarkModel remarkModel = buildBayRemarkModel(bayModel.getName(), "D", 1, bayModel.getLayout());
			bayModel.addChild(remarkModel);
			
			remarkModel = buildBayRemarkModel(bayModel.getName(), "H", 1, bayModel.getLayout());
			bayModel.addChild(remarkModel);
			
			remarkModel = buildBayRemarkModel(bayModel.getName(), "P", 0, bayModel.getLayout());
			bayModel.addChild(remarkModel);
		} 
	}
	
	/**
	 * 개별 Bay에 있는 Deck or Hold에 대한 Layout정보
	 * 
	 * @param singleBay 해당 Bay에 대한정보  
	 * @param doubleBay Mate Bay에 대한정보
	 * @param category Deck or Hold인지 구분
	 * @param isDouble 실제 Mate Bay여부
	 * @return VesselDeckHoldModel 개별 Bay에 있는 Deck or Hold에 대한 정보
	 */	
	private VesselDeckHoldModel buildDeckHoldModel(Bay singleBay, Bay doubleBay, LocationCategory category, boolean isDouble, int tierHeight) {
		// Builds the deck or hold area of one bay. Slots are placed row by row, each followed by
		// its row labels, and the tier labels come last.
		int baseTier = 0;
		Location location = new Location(Location.VESSEL);
		location.setPsnIdxNo1(Integer.toString(singleBay.getHatchIdx()));
		location.setCategory(category);
		
		VesselDeckHoldModel dekcHoldModel = new VesselDeckHoldModel(location);
		if (LocationCategory.DECK.equals(category)) {
			dekcHoldModel.setId("D");
		} else {
			dekcHoldModel.setId("H");
		}

		// For the deck, holdMargin is zero. For the hold, it is the hold tiers plus one in cells,
		// plus the cover height and two cover margins, plus 2 pixels.
		int holdMargin = 	LocationCategory.DECK.equals(category) ? 0 :
							(singleBay.getMaxHoldTier()+1) * modelSize.getCellY() + modelSize.gethCoverHeight() + modelSize.gethCoverMargin()*2 + 2;
		
		// The deck covers maxTier - maxHoldTier + 1 tiers and the hold covers maxHoldTier + 2; the
		// area gets one extra cell row on top of that count.
		int tierCount = 	LocationCategory.DECK.equals(category) ? vessel.getDVesselDTO().getMaxTier() - vessel.getDVesselDTO().getMaxHoldTier() + 1 : vessel.getDVesselDTO().getMaxHoldTier() + 2 - baseTier;
		
		//옵션에 따른 별도 처리
		if ("H".equals(property.getDeckHoldDisplayOption()) || "M".equals(property.getDeckHoldDisplayOption())) {
			// Under "H" or "M" only one area is drawn first, so either area starts right under the
			// bay name.
			holdMargin = modelSize.getBayNameHeight();
		}
		
		// In the two-picture view, the hold of the mate-bay picture moves down one cell, which
		// matches the lower second row label.
		if (LocationCategory.HOLD.equals(category) && isDouble  && !"THREE_BAY".equals(property.getHatchViewOption())) {
			holdMargin += modelSize.getCellY();
		}

		// Each area is as wide as every row of the vessel plus the tier-number column and side
		// margins, so bays with fewer rows are centered with marginRow.
		dekcHoldModel.setLayout(new Rectangle(modelSize.getWidthMargin(), (modelSize.getBayNameHeight() + holdMargin + modelSize.getHeightMargin()), 
											modelSize.getCellX() * vessel.getDVesselDTO().getMaxRow() + modelSize.getTierNumWidth() + (modelSize.getWidthMargin() *2), 
											modelSize.getCellY() * (tierCount+1) + (modelSize.getHeightMargin() *2)));

		int maxHoldTier = singleBay.getMaxHoldTier();
		int maxEndTier = singleBay.getEndTier();
		if(doubleBay != null) {
			maxHoldTier = Math.max(singleBay.getMaxHoldTier(), doubleBay.getMaxHoldTier());
			maxEndTier = Math.max(singleBay.getEndTier(), doubleBay.getEndTier());
		}

		// Deck tiers are the indices below the largest hold tier, and hold tiers run from that
		// tier to the largest end tier of the two bays.
		int startTier = LocationCategory.DECK.equals(category) ? 0 : maxHoldTier;
		int endTier = LocationCategory.DECK.equals(category) ? maxHoldTier-1 : maxEndTier;
		int marginRow = 0;

		if (singleBay.getStartRow() > 0 || singleBay.getEndRow() > 0) {
			// marginRow is half the unused row columns, used to center the bay. With maxRow 13 and
			// rows 1 to 10 it is (13 - 10 + 1 - 1) / 2 = 1.5, truncated to 1.
			marginRow = (int)((float)(vessel.getDVesselDTO().getMaxRow() - singleBay.getEndRow() + singleBay.getStartRow() -1) / 2f);
		}
		// The row range is the union of both bays, so a row that only the mate bay uses is still
		// visited.
		int startRow = singleBay.getStartRow();
		if(doubleBay != null && doubleBay.getStartRow() < startRow) {
			startRow = doubleBay.getStartRow();
		}
		int endRow =  singleBay.getEndRow();
		if(doubleBay != null && doubleBay.getEndRow() > endRow ) {
			endRow = doubleBay.getEndRow();
		}
		
		// Deck slots start one cell down to leave space for the row label. The two-picture view
		// needs two cells, because the second label sits one cell lower.
		int addTier = 1;
		if (!"THREE_BAY".equals(property.getHatchViewOption()) && isDouble) {
			addTier = 2;
		}
		
		// Row는 양 끝에서부터 번갈아가며 배치한다.
		boolean signal = true;
		int row;
		int startIdx = startRow, endIdx = endRow; 
		// Rows are visited alternately from the two ends; rows 0 to 4 come in the order 0, 4, 1,
		// 3, 2. The loop runs once per row, so each row is visited once.
		for (int rowCount = startRow; rowCount <= endRow; rowCount++) {
			row = signal ? startIdx : endIdx;
			if (signal) startIdx++;
			else endIdx--;
			
			signal = !signal;
			int holdTierCount = 0;
			int rowMove = getRowMove(singleBay, row, category);
			
			// Tiers run from the top index down. The drawn position is tier - startTier, plus the
			// deck label offset.
			for (int tier = endTier ; tier>= startTier; tier--) {
				VesselSlotModel singleSlot = null;
				VesselSlotModel doubleSlot = null;
				String doubleSlotType = "";
				
				if (singleBay.getCells()[row][tier] > 0) {
					singleSlot = buildCellModel(singleBay.getSlot(row, tier), (row - singleBay.getStartRow()) + marginRow, tier - startTier + (LocationCategory.DECK.equals(category) ? addTier + baseTier : 0), rowMove);
				}

				// A mate-bay slot is drawn only when the single bay has no cell there, and never
				// in THREE_BAY. Its slot type is kept either way for setSlotTypeLength.
				if (doubleBay != null && doubleBay.getCells()[row][tier] > 0 && !"THREE_BAY".equals(property.getHatchViewOption())) {
					doubleSlotType = doubleBay.getSlot(row, tier).getSlotType();
					if (singleBay.getCells()[row][tier] <= 0 ) {
						doubleSlot = buildCellModel(doubleBay.getSlot(row, tier), (row - singleBay.getStartRow()) + marginRow, tier - startTier + (LocationCategory.DECK.equals(category) ? addTier + baseTier : 0), rowMove);
					}
				}
				
				setSlotTypeLength(singleSlot, doubleSlot, singleBay, doubleSlotType);
				
				if (singleSlot != null) {
					// A single slot is linked to the mate bay's cell only when the single bay is
					// not the first bay of its range, so that both 20 and 40 locations can be set.
					setVesselSlotModelInfomation(singleSlot, singleBay.getSlot(row, tier), singleBay.getBayIdx() != singleBay.getStartBay() && doubleBay != null ? doubleBay.getSlot(row, tier) : null);
					dekcHoldModel.addChild(singleSlot);
					// holdTierCount counts the slots drawn in this row, and the hold row label
					// receives that count.
					holdTierCount ++;
				} else if (doubleSlot != null) {
					setVesselSlotModelInfomation(doubleSlot, singleBay.getBayIdx() == singleBay.getStartBay() ? singleBay.getSlot(row, tier) : doubleBay.getSlot(row, tier), null);
					dekcHoldModel.addChild(doubleSlot);
					holdTierCount ++;
				}
			}
			
			String rowText = getRowText(doubleBay != null ? doubleBay : singleBay, row, category);
			// When the row text, after NullChecker.fixNullStarString, is null or empty, the row
			// gets no label, but its slots are still drawn.
			if (NullChecker.isNullOrEmpty(rowText)) continue;
			
			VesselRowModel rowModel = buildVesselRowModel(singleBay, rowText, row, category, baseTier, rowMove);
			
			if (!LocationCategory.DECK.equals(category)) {
				rowModel.setAllowHoldTier(holdTierCount);
			}
			
			// The row label is green when the mate bay covers a single bay and blue otherwise.
			if (isDouble && doubleBay.getStartBay() == doubleBay.getEndBay()) {
				rowModel.setForegroundColor(ResourceManager.getColor(126, 193, 46));
			} else {
				rowModel.setForegroundColor(ResourceManager.getColor(43, 120, 224));
			}
			
			dekcHoldModel.addChild(rowModel);

			// When the mate bay spans several bays, a second, unnamed green label is drawn one
			// cell lower. This happens only for rows that both the mate bay and the opposite end
			// of its range contain.
			if (!"THREE_BAY".equals(property.getHatchViewOption()) && isDouble && doubleBay.getStartBay() != doubleBay.getEndBay()) {
				Bay centerBay;
				if (singleBay.getBayIdx() == doubleBay.getStartBay()) {
					centerBay = vessel.getBay(doubleBay.getEndBay());
				} else {
					centerBay = vessel.getBay(doubleBay.getStartBay());
				}
				
				if ((row >= doubleBay.getStartRow() && row >= centerBay.getStartRow()) && (row <=  doubleBay.getEndRow() && row <= centerBay.getEndRow())) {
					if (!LocationCategory.DECK.equals(category)) {
						rowModel = buildVesselRowModel(doubleBay, rowText, row, category, baseTier-1, rowMove);
						rowModel.setAllowHoldTier(holdTierCount);
					} else {
						rowModel = buildVesselRowModel(doubleBay, rowText, row, category, baseTier-1, rowMove);
					}
					
					rowModel.setForegroundColor(ResourceManager.getColor(126, 193, 46));
					rowModel.setName("");
					dekcHoldModel.addChild(rowModel);					
				}
			}
		}
		
		// Each tier label uses the single bay's tier text, or the mate bay's when the single bay
		// has none. A tier with neither gets no label.
		for (int tier = startTier; tier <= endTier; tier++) {
			if (!NullChecker.isNullOrEmpty(singleBay.getTiers()[tier])) {
				dekcHoldModel.addChild(buildTierNoModel(singleBay, singleBay.getTiers()[tier], tier, category, tier - startTier + (LocationCategory.DECK.equals(category) ? addTier + baseTier : 0)));
			} else if (doubleBay != null && !NullChecker.isNullOrEmpty(doubleBay.getTiers()[tier])) {
				dekcHoldModel.addChild(buildTierNoModel(doubleBay, doubleBay.getTiers()[tier], tier, category, tier - startTier + (LocationCategory.DECK.equals(category) ? addTier + baseTier : 0)));
			}
		}
		
		return dekcHoldModel;
	}
	
	/**
	 * Places the "HT" strip directly above the hold area (hold y minus the cover margin and
	 * height, plus 2) and fills it with one cover per start/end pair in hatchCoverPos.
	 */
	private VesselDeckHoldModel buildHatchCoverModel(VesselDeckHoldModel holdDeckModel, Bay bay) {
		Location location = new Location(Location.VESSEL);
		location.setPsnIdxNo1(Integer.toString(bay.getHatchIdx()));
		location.setCategory(LocationCategory.HOLD);
		
		VesselDeckHoldModel htModel = new VesselDeckHoldModel(location);
		htModel.setId("HT");
		htModel.setLayout(new Rectangle(holdDeckModel.getLayout().x, holdDeckModel.getLayout().y - modelSize.gethCoverMargin() - modelSize.gethCoverHeight()+2, holdDeckModel.getLayout().width, modelSize.gethCoverHeight()));
		
		String key = "";
		HatchCoverModel hatchCoverModel;
		
		for (int hatchCoverCount = 0; hatchCoverCount < bay.getHatchCoverCnt(); hatchCoverCount++) {
			hatchCoverModel = buildHatchCoverModel(bay.getHatchCoverPos()[hatchCoverCount * 2], bay.getHatchCoverPos()[hatchCoverCount * 2 + 1], bay.getGHatchType());
			hatchCoverModel.setLocation(new Location(Location.VESSEL));
			hatchCoverModel.setLocation40(new Location(Location.VESSEL));
			
			key = "";
			// The key prefix is "20" only for a 20-size bay that is the start of its range, and
			// "40" for every other bay.
			if ("20".equals(bay.getBaySize()) && bay.getBayIdx() == bay.getStartBay()) {
				key += "20" + separate;
			} else {
				key += "40" + separate;
			}
			
			// The key ends with hatch, bay and cover index and then "--1". Cover 0 of hatch 2, bay
			// 5, with prefix "40", gives "40^2-5-0--1".
			key += bay.getHatchIdx() + "-" + bay.getBayIdx() + "-" + hatchCoverCount + "-" + "-1";
			hatchCoverModel.setId(key);
			
			// A location is attached to every cover except those of a 20-size start bay in a range
			// of several bays; 20-size bays fill location and other bays fill location40.
			if(!("20".equals(bay.getBaySize()) && bay.getBayIdx() == bay.getStartBay() && bay.getStartBay() != bay.getEndBay())) {
				Location loc = new Location(Location.VESSEL);
				loc.setPsnIdxNo1(Integer.toString(bay.getHatchIdx()));
				loc.setPsnIdxNo2(Integer.toString(bay.getBayIdx()));
				loc.setPsnIdxNo3(Integer.toString(hatchCoverCount));
				loc.setPsnIdxNo4("-1");
				loc.setCategory(LocationCategory.HOLD);
				// The name is the bay number, a two-digit cover number counted from 1, and "00":
				// bay "03", cover 0 gives "030100" and cover 9 gives "031000".
				loc.setName(bay.getBayNo() + (hatchCoverCount < 9 ? "0" : "") + Integer.toString(hatchCoverCount+1) + "00");
				
				if ("20".equals(bay.getBaySize())) {
					hatchCoverModel.setLocation(loc);
				}  else {
					hatchCoverModel.setLocation40(loc);
				}
			}
			
			htModel.addChild(hatchCoverModel);
		}
		
		return htModel;
	}
	
	private VesselSlotModel buildCellModel(Cell cell, int row, int tier, int rowMove) {
		VesselSlotModel vesselSlotModel = new VesselSlotModel();
		// rowMove is in quarter cells, so with cellX 20 a rowMove of 2 moves the slot 10 pixels
		// right. The y value adds the absolute cell margin below the tier's line.
		vesselSlotModel.setLayout(new Rectangle(	(int)(modelSize.getCellX() * row + modelSize.getWidthMargin() + (float)rowMove/4f*modelSize.getCellX()), 
													modelSize.getCellY() * tier + modelSize.getHeightMargin() + Math.abs(modelSize.getCellMargin()), 
													modelSize.getCellWidth(), modelSize.getCellHeight()));
										
		vesselSlotModel.setSlotType(cell.getSlotType());
		
		return vesselSlotModel;
	}
	
	/**
	 * start and end are in quarter cells. With cellX 20, margin 5, start 4 and end 12, x = 25 and
	 * width = 60 - 25 = 35.
	 */
	private HatchCoverModel buildHatchCoverModel(int start, int end, byte[] hatchType) {
		HatchCoverModel hatchCoverModel = new HatchCoverModel();
		
		int x = (((modelSize.getCellX() * start) / 4) + modelSize.getWidthMargin());
		
		hatchCoverModel.setLayout(new Rectangle(x, 0, ((modelSize.getCellX() * end) / 4) - x, modelSize.gethCoverHeight()));
		
		// When start is greater than end, the cover keeps its layout but gets no hatch-type bytes.
		if (start > end) return hatchCoverModel;
		
		// The cover takes the hatch-type bytes in the range [start, end).
		byte[] hatch = new byte[end-start];
		for (int i = start; i < end; i++) {
			hatch[i-start] = hatchType[i];
		}
		hatchCoverModel.setHatchType(hatch);
		
		return hatchCoverModel;
	}
	
	/**
	 * Builds a row label: it carries the row's hatch-cover clearance and the stacking weight of
	 * the Row whose number matches.
	 */
	private VesselRowModel buildVesselRowModel(Bay bay, String rowNo, int row, LocationCategory category, int baseTier, int rowMove) {
		VesselRowModel rowModel = new VesselRowModel();
		
		rowModel.setName(rowNo);
		rowModel.setAllowHatchcoverClearance(bay.getHatchCoverClr()[row]);

		List<?> rowList = LocationCategory.DECK.equals(category) ? bay.getDeckRowList() : bay.getHoldRowList(); 
		for (int i = 0; i < rowList.size(); i++) {
			if (rowList.get(i) == null) continue;
			
			if (rowNo.equals(((Row) rowList.get(i)).getRowNo())) {
				// Float.parseFloat throws NumberFormatException if the weight text is not a
				// number.
				rowModel.setAllowStackingWeight(Float.parseFloat(NullChecker.fixNullStringToZero(((Row) rowList.get(i)).getWeight())));
				break;
			}
		}
		
		Location location = new Location(Location.VESSEL);
		location.setCategory(category);
		location.setPsnIdxNo1(NullChecker.fixNullString(bay.getHatchIdx()));
		location.setPsnIdxNo2(NullChecker.fixNullString(bay.getBayIdx()));
		location.setPsnIdxNo3(NullChecker.fixNullString(row));
		location.setPsnIdxNo4("0");
		rowModel.setLocation(location);
		// Adding the category to the id keeps the deck and hold labels of the same row apart;
		// psnIdx4 "0" marks a row label.
		rowModel.setId(location.toString() + location.getCategory());
		
		int marginRow = 0;
		
		if (bay.getStartRow() > 0 || bay.getEndRow() > 0) {
			// This centering padding matches the one in buildDeckHoldModel, so labels stay above
			// their slots.
			marginRow = (vessel.getDVesselDTO().getMaxRow() - bay.getEndRow() + bay.getStartRow() -1) / 2;
		}
		
		int rowX = row - bay.getStartRow() + marginRow;
		int rowY = modelSize.getHeightMargin();
		if (!LocationCategory.DECK.equals(category)) {
			// Hold labels go below the hold tiers. Deck labels go at the top, and passing baseTier
			// - 1 moves either one cell lower.
			rowY += (vessel.getDVesselDTO().getMaxHoldTier() - baseTier) * modelSize.getCellY() - 2;
		} else {
			rowY -= baseTier * modelSize.getCellY();
		}
		
		rowModel.setLayout(new Rectangle(modelSize.getCellX() * rowX + modelSize.getWidthMargin() + (int)((float)rowMove/4f*modelSize.getCellX()), 
											rowY + (Math.abs(modelSize.getCellMargin()) *2),
											modelSize.getCellWidth(), modelSize.getRowNumHeight() - (Math.abs(modelSize.getCellMargin()) *2)));
		
		return rowModel;
	}
	
	/**
	 * Places the tier label in the column right of all vessel rows. rowCount is the drawn
	 * position, and the location stores row "0" and the tier index.
	 */
	private UIBasicModel buildTierNoModel(Bay bay, String tierNo, int tier, LocationCategory category, int rowCount) {
		VesselTierModel tierModel = new VesselTierModel();
		tierModel.setName(tierNo);
		tierModel.setLayout(new Rectangle(modelSize.getCellX() * vessel.getDVesselDTO().getMaxRow() + modelSize.getWidthMargin() + Math.abs(modelSize.getCellMargin()), modelSize.getCellY() * rowCount + modelSize.getHeightMargin(), modelSize.getTierNumWidth(), modelSize.getCellHeight()));
		
		Location location = new Location(Location.VESSEL);
		location.setCategory(category);
		location.setPsnIdxNo1(NullChecker.fixNullString(bay.getHatchIdx()));
		location.setPsnIdxNo2(NullChecker.fixNullString(bay.getBayIdx()));
		location.setPsnIdxNo3("0");
		location.setPsnIdxNo4(NullChecker.fixNullString(tier));
		tierModel.setLocation(location);
		tierModel.setId(location.toString() + location.getCategory());
		
		return tierModel;
	}
	
	/**
	 * 개별 Bay에 대한 Berth 정보 Layout정보
	 * 
	 * @param layout Bay의 위치 정보
	 * @return UIBasicModel Berth 위치 정보
	 */
	private UIBasicModel buildVesselBerthDirectionModel(Rectangle layout) {
		// The icon is 20 wide for bays narrower than 300 pixels and 30 wide otherwise. "S" maps to
		// "W" and "P" to "L"; any other value leaves it unset. It reads berthSchedule, which only
		// the full-canvas entry point sets.
		VesselBerthDirectionModel model = new VesselBerthDirectionModel();
		
		int width = modelSize.getBayWidth() < 300 ? 20 : 30;
		
		model.setLayout(new Rectangle(4, 4, width, modelSize.getBayNameHeight() -3));
		
		if ("S".equals(berthSchedule.getAlongSide())) {
			model.setAlongSide("W");
		} else if ("P".equals(berthSchedule.getAlongSide())) {
			model.setAlongSide("L");
		}
		
		return model;
	}
	
	/**
	 * 개별 Bay에 대한 Berth Remark 정보 Layout정보
	 * 
	 * @param singleBay 해당 Bay에 대한정보  
	 * @param doubleBay Mate Bay에 대한정보
	 * @param isDouble 실제 Mate Bay여부
	 * @param deckHoldFlag Deck or Hold인지 구분
	 * @param remarkType Hight 길이에 대한 Design type
	 * @return UIBasicModel Berth Remark 정보
	 */
	private VesselBayRemarkModel buildBayRemarkModel(Bay singleBay, Bay doubleBay, boolean isDouble, String deckHoldFlag, int remarkType, Rectangle rect) {
		Hatch hatch = this.vessel.getHatch(singleBay.getHatchIdx());
		String bayNo = null;
		
		// For the mate-bay picture of a multi-bay hatch, the remark belongs to the mate bay's
		// number, not to the single bay's.
		if (isDouble && hatch.getStartBay() != hatch.getEndBay()) {
			singleBay = hatch.getBay(hatch.getEndBay());
			bayNo = doubleBay.getBayNo();
		} else if (isDouble && doubleBay != null) {
			bayNo = doubleBay.getBayNo();
		} else {
			bayNo = singleBay.getBayNo();
		}

		VesselBayRemarkModel model = new VesselBayRemarkModel();
		model.setVessel(property.getVoyageID().getVslCd());
		model.setVoyage(property.getVoyageID().getVoySeq());
		model.setBayNumber(bayNo);
		
		// Inbound views use "D", Outbound and SI use "L", and other view types leave the flag
		// unset.
		if (property.getViewType() == VesselStowageProperty.Inbound) {
			model.setDisloadFlag("D");
		} else if (property.getViewType() == VesselStowageProperty.Outbound || property.getViewType() == VesselStowageProperty.SI) {
			model.setDisloadFlag("L");
		}
		model.setDeckHoldFlag(deckHoldFlag);
		model.setRemarkType(remarkType);
		
		if ("P".equals(deckHoldFlag)) {
			Iterator<?> iterator = property.getVessel().getBayList().iterator();
			while (iterator.hasNext()) {
				Bay b = (Bay)iterator.next();
				// Every bay whose number matches overwrites the remark, so the last match in the
				// bay list wins.
				if (b.getBayNo().equals(model.getBayNumber())) {
					model.setRemark(b.getBayRemark());
				}
			}
		} else {
			// The remark map key is bay number + flag + deck/hold flag, for example "05" + "L" +
			// "D" = "05LD".
			VesselBayRemark vesselBayRemark = this.remarkMap.get(model.getBayNumber() + model.getDisloadFlag() + model.getDeckHoldFlag());
			
			if (vesselBayRemark != null) {
				model.setRemark(vesselBayRemark.getRemark());
			}
		}
		
		if ("S".equals(berthSchedule.getAlongSide())) {
			model.setAlongSide("W");
		} else if ("P".equals(berthSchedule.getAlongSide())) {
			model.setAlongSide("L");
		} else {
			// Unlike the direction icon, the remark records "Unknown" when the side is neither "S"
			// nor "P".
			model.setAlongSide("Unknown");
		}
		
		// "P" takes the first column after the direction icon at full height, while "D" and "H"
		// share the next column as its top and bottom halves.
		int startGap = 4;
		int valMargin = 1;
		int width = modelSize.getBayWidth() < 300 ? 20 : 30;
		int height = modelSize.getBayNameHeight() - startGap + valMargin;
		int x = width + startGap + valMargin;
		int y = startGap;
		
		// With bayNameHeight 30 and width 20, the height is 27: "P" at x 25, "D" at x 46, y 4,
		// height 13, and "H" at x 46, y 18, height 13.
		if ("D".equals(deckHoldFlag)) {
			x = x + width + valMargin;
			height = height / 2;
		} else if ("H".equals(deckHoldFlag)) {
			x = x + width + valMargin;
			y = y + (height / 2) + valMargin;
			height = height / 2;
		}
		model.setName(deckHoldFlag);
		
		model.setLayout(new Rectangle(x, y, width, height));

		return model;
	}
	
	/**
	 * Same remark box as the Bay overload, but the bay number is given directly; the three-bay
	 * view uses it with the bay model's name.
	 */
	private VesselBayRemarkModel buildBayRemarkModel(String bayNo, String deckHoldFlag, int remarkType, Rectangle rect) {
		VesselBayRemarkModel model = new VesselBayRemarkModel();
		model.setVessel(property.getVoyageID().getVslCd());
		model.setVoyage(property.getVoyageID().getVoySeq());
		model.setBayNumber(bayNo);
		
		if (property.getViewType() == VesselStowageProperty.Inbound) {
			model.setDisloadFlag("D");
		} else if (property.getViewType() == VesselStowageProperty.Outbound || property.getViewType() == VesselStowageProperty.SI) {
			model.setDisloadFlag("L");
		}
		model.setDeckHoldFlag(deckHoldFlag);
		model.setRemarkType(remarkType);
		
		if ("P".equals(deckHoldFlag)) {
			Iterator<?> iterator = property.getVessel().getBayList().iterator();
			while (iterator.hasNext()) {
				Bay b = (Bay)iterator.next();
				if (b.getBayNo().equals(model.getBayNumber())) {
					model.setRemark(b.getBayRemark());
				}
			}
		} else {
			// The same key is used: bay number, then the flag, then the deck/hold flag.
			VesselBayRemark vesselBayRemark = this.remarkMap.get(model.getBayNumber() + model.getDisloadFlag() + model.getDeckHoldFlag());
			
			if (vesselBayRemark != null) {
				model.setRemark(vesselBayRemark.getRemark());
			}
		}
		
		if ("S".equals(berthSchedule.getAlongSide())) {
			model.setAlongSide("W");
		} else if ("P".equals(berthSchedule.getAlongSide())) {
			model.setAlongSide("L");
		} else {
			model.setAlongSide("Unknown");
		}
		
		int startGap = 4;
		int valMargin = 1;
		int width = modelSize.getBayWidth() < 300 ? 20 : 30;
		int height = modelSize.getBayNameHeight() - startGap + valMargin;
		int x = width + startGap + valMargin;
		int y = startGap;
		
		if ("D".equals(deckHoldFlag)) {
			x = x + width + valMargin;
			height = height / 2;
		} else if ("H".equals(deckHoldFlag)) {
			x = x + width + valMargin;
			y = y + (height / 2) + valMargin;
			height = height / 2;
		}
		model.setName(deckHoldFlag);
		
		model.setLayout(new Rectangle(x, y, width, height));

		return model;
	}
	
	/**
	 * 개별 Bay에 대한 Bay no Layout정보
	 * 
	 * @param singleBay 해당 Bay에 대한정보  
	 * @param doubleBay Mate Bay에 대한정보
	 * @param isDouble 실제 Mate Bay여부
	 * @param rect Bay 번호 위치 계산에 쓰는 Bay의 좌표정보
	 * @return UIBasicModel Bay No
	 */
	private VesselBayNumberModel buildBayNoModel(Bay singleBay, Bay doubleBay, boolean isDouble, Rectangle rect) {
		// The mate-bay picture of a multi-bay hatch is labelled "end,center", for example "05,03";
		// other pictures show a single bay number.
		Hatch hatch = this.vessel.getHatch(singleBay.getHatchIdx());
		String bayNo;
		
		if (isDouble && hatch.getStartBay() != hatch.getEndBay()) {
			singleBay = hatch.getBay(hatch.getEndBay());
			bayNo = singleBay.getBayNo() + "," + doubleBay.getBayNo();
		} else if (isDouble && doubleBay != null) {
			bayNo = doubleBay.getBayNo();
		} else {
			bayNo = singleBay.getBayNo();
		}

		VesselBayNumberModel model = new VesselBayNumberModel();
		model.setName(bayNo);
		
		// The label is twice the cell height, capped at the bay-name height.
		int softHeight = modelSize.getCellHeight() *2;
		softHeight = softHeight < modelSize.getBayNameHeight() ? softHeight : modelSize.getBayNameHeight();
		
		// The width is 2.3 times the tier-number width, replaced by 44 below 50. With tier width
		// 20 it becomes 44, and in a 200-wide bay x = (200 - 44) / 2 = 78.
		int width = (int)(modelSize.getTierNumWidth() * 2.3);
		width = width < 50 ? 44 : width;
		int x = (rect.width - width) / 2;
		model.setLayout(new Rectangle(x, 3, width, softHeight));
		
		return model;
	}

	/**
	 * The three-bay version labels the given bay with the same size and centering rules.
	 */
	private VesselBayNumberModel buildBayNoModel(Bay bay, Rectangle rect) {
		VesselBayNumberModel model = new VesselBayNumberModel();
		model.setName(bay.getBayNo());
		
		int softHeight = modelSize.getCellHeight() *2;
		softHeight = softHeight < modelSize.getBayNameHeight() ? softHeight : modelSize.getBayNameHeight();
		
		int width = (int)(modelSize.getTierNumWidth() * 2.3);
		width = width < 50 ? 44 : width;
		int x = (rect.width - width) / 2;
		model.setLayout(new Rectangle(x, 3, width, softHeight));
		
		return model;
	}
	
	/**
	 * 개별 Row에 대한  Move정보(perdrop %)
	 * 
	 * @param bay 해당 Bay에 대한정보 
	 * @param row 해당 Row에 대한정보 
	 * @param category Deck or Hold인지 구분
	 * @return int perdrop %
	 */
	private int getRowMove(Bay bay, int row, LocationCategory category) {
		// Finds the Row whose number matches this row's text and returns its shift in quarter
		// cells.
		String rowText = LocationCategory.DECK.equals(category) ? bay.getDeckRows()[row] : bay.getHoldRows()[row];
		List<?> rowList = LocationCategory.DECK.equals(category) ? bay.getDeckRowList() : bay.getHoldRowList(); 
		
		for (int i = 0; i < rowList.size(); i++) {
			if (NullChecker.fixNullStarString(rowText).equals(((Row) rowList.get(i)).getRowNo())) {
				int move = NullChecker.fixNullStringToZeroInt(((Row) rowList.get(i)).getMoved());
						
				if (move > 0) {
					// The shift is measured from the deck's outer rows, so half the deck-hold row
					// difference, in quarter cells, is subtracted. With 13 deck rows, 11 hold rows
					// and moved 6, the result is 6 - 1 * 4 = 2.
					int rowGap = (vessel.getDVesselDTO().getMaxDeckRow() - vessel.getDVesselDTO().getMaxHoldRow()) / 2;
					return move - rowGap * 4;
				} else {
					return 0;
				}
			}
		}
		
		return 0;
	}
	
	/**
	 * A mate slot drawn in the single bay's place gets type "U" unless the single bay is the end
	 * bay. A single slot in the end bay takes the mate slot's type when that type is not empty.
	 */
	private void setSlotTypeLength(VesselSlotModel singleSlot, VesselSlotModel doubleSlot, Bay singleBay, String doubleSlotType) {
		if (doubleSlot != null && singleBay.getBayIdx() != singleBay.getEndBay()) {
			doubleSlot.setSlotType("U");
		} else if (singleSlot != null && singleBay.getBayIdx() == singleBay.getEndBay() && !NullChecker.isNullOrEmpty(doubleSlotType)) {
			singleSlot.setSlotType(doubleSlotType);
		}
	}
	
	/**
	 * Returns the deck or hold row text for the index after NullChecker.fixNullStarString.
	 */
	private String getRowText(Bay bay, int row, LocationCategory category) {
		String rowText = "";
		rowText = LocationCategory.DECK.equals(category) ? bay.getDeckRows()[row] : bay.getHoldRows()[row];
		rowText = NullChecker.fixNullStarString(rowText);
		return rowText;
	}
	
	/**
	 * Sets ids and locations according to the object's type. A hatch uses its index; a bay uses
	 * size^idx, plus the mate bay's; a cell sets its 20 or 40 location and cone type.
	 */
	private void setVesselSlotModelInfomation(VesselSlotModel model, Object obj, Object obj2) {
		String key  = "";
		
		if (obj instanceof Hatch) {
			key += ((Hatch)obj).getIndex();
			model.setId(key);
		} else if (obj instanceof Bay) {
			key += ((Bay)obj).getBaySize() + separate + ((Bay)obj).getBayIdx();
			
			if (obj2 != null) {
				key += separate + ((Bay)obj2).getBaySize() + separate + ((Bay)obj2).getBayIdx();
			}
			
			model.setId(key);
		} else if (obj instanceof Cell) {
			Cell cell = (Cell)obj;
			
			model.setSlotLength(cell.getCellSize());
			
			if (isContainer20(cell.getCellId(), cell.getCellSize())) {
				model.setLocation(getCellLocation(cell));
				model.setLocation40(new Location(Location.UNDEFINED));
				model.setConeType(cell.getConeType());
			} else {
				model.setLocation(new Location(Location.UNDEFINED));
				model.setLocation40(getCellLocation(cell));
				model.setConeType40(cell.getConeType());
			}
			
			key += getCellLocationKey(cell);
			
			// A paired cell whose slot type is "0" is ignored, so only a real mate slot fills
			// location40.
			if (obj2 != null && !"0".equals(((Cell)obj2).getSlotType())) {
				cell = (Cell)obj2;
				model.setLocation40(getCellLocation(cell));
				model.setConeType40(cell.getConeType());
				key += separate + getCellLocationKey(cell);
			}
			
			// The final cell id always comes from getCellId, so slots and lookups share one key
			// format.
			model.setId(getCellId(getCellLocation((Cell)obj)));
		}
	}
	
	/**
	 * Builds a slot key from a location. In a multi-bay range the center bay (start + 1) and the
	 * end bay pair their cells at the same row and tier. Returns null when the bay or cell is
	 * missing.
	 */
	public String getCellId(Location location) {
		Bay bay = vessel.getBay(location.getPsnIdx2());
		
		if (bay == null) return null;
		
		Cell cell = bay.getSlot(location.getPsnIdx3(), location.getPsnIdx4());
		
		if (cell == null) return null;
		
		Cell cell2 = null;
		
		if (bay.getStartBay() != bay.getEndBay()) {
			if (location.getPsnIdx2() == bay.getStartBay() + 1) {
				bay = vessel.getBay(bay.getEndBay());
				cell2 = bay.getSlot(location.getPsnIdx3(), location.getPsnIdx4());
			} else if (location.getPsnIdx2() == bay.getEndBay()) {
				bay = vessel.getBay(bay.getStartBay() + 1);
				cell2 = bay.getSlot(location.getPsnIdx3(), location.getPsnIdx4());
			}
		}

		String key1 = getCellLocationKey(cell);
		String key2 = "";
		String keySep = "";
		
		// The partner key is used only when the partner cell's slot type is not "0", and the
		// separator only when both keys exist.
		if (cell2 != null && !"0".equals(cell2.getSlotType())) {
			key2 = getCellLocationKey(cell2);
		}
		
		if (!NullChecker.isNullOrEmpty(key1) && !NullChecker.isNullOrEmpty(key2)) {
			keySep = separate; 
		}
		
		// THREE_BAY ids hold only the cell's own key. Otherwise the 20-foot key comes first,
		// giving "20^loc^40^loc" whichever cell was asked for.
		if ("THREE_BAY".equals(property.getHatchViewOption())) {
			return key1;
		} else {
			if (isContainer20(cell.getCellId(), cell.getCellSize())) {
				return key1 + keySep + key2;
			} else {
				return key2 + keySep + key1;
			}
		}
	}
	
	/**
	 * Prefixes the cell's location string with its size class: "20^" or "40^".
	 */
	private String getCellLocationKey(Cell cell) {
		Location loc = getCellLocation(cell);
		return (isContainer20(cell.getCellId(), cell.getCellSize()) ? "20" : "40") + separate + loc.toString();
	}
	
	/**
	 * A six-character cell id decides by its first two digits: "03" is odd, so 20, and "04" is
	 * even, so 40. Any other id falls back to the cell size, where 2 or 0 means 20.
	 */
	private boolean isContainer20(String cellId, int cellsize) {
		if (NullChecker.fixNullStarString(cellId).length() == 6) {
			if (NullChecker.fixNullStringToZeroInt(cellId.substring(0,2)) % 2 == 1) {
				return true;
			} else {
				return false;
			}
		} else {
			if (cellsize == 2 || cellsize == 0) {
				return true;
			} else {
				return false;
			}
		}
	}
	
	/**
	 * The hatch index comes from the cell's bay. The display name and the deck/hold category come
	 * from LocationConverter.
	 */
	private Location getCellLocation(Cell cell) {
		Location loc = new Location(Location.VESSEL);
		loc.setPsnIdxNo1(String.valueOf(vessel.getBay(cell.getBayIdx()).getHatchIdx()));
		loc.setPsnIdxNo2(String.valueOf(cell.getBayIdx()));
		loc.setPsnIdxNo3(String.valueOf(cell.getRowIdx()));
		loc.setPsnIdxNo4(String.valueOf(cell.getTierIdx()));
		loc.setName(LocationConverter.locationToStowage(vessel, loc));
		loc.setCategory(LocationConverter.getDeckHold(vessel, loc));
		return loc;
	}
	
	/**
	 * The center bay is the one after the start bay, and it exists only when the hatch spans more
	 * than one bay.
	 */
	private Bay getCenterBay(Hatch hatch) {
		Bay bay = null;

		if (hatch.getStartBay() != hatch.getEndBay()) {
			bay = hatch.getBay(hatch.getStartBay() +1);
		}

		return bay;
	}
	
	/**
	 * Hatch 키 생성
	 * 
	 * @param iso 컨테이너 ISO 코드
	 * @param loc 컨테이너 Location 위치 정보
	 * @return Hatch 키
	 */
	public String getHatchId(String iso, Location loc) {
		// Joins the first two characters of the ISO code with the four position indices: "22G1" at
		// 1, 2, 3, 4 gives "22^1-2-3-4".
		String key = iso.substring(0, 2) + separate + loc.getPsnIdx1() + "-" + loc.getPsnIdx2() + "-" + loc.getPsnIdx3() + "-" + loc.getPsnIdx4();
		return key;
	}
	
}
