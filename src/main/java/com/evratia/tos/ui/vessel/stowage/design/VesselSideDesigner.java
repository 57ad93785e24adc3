/*
 * Builds a side-view model tree of a vessel for display: bay-number strips, a hull outline with
 * bridge and optional engine, and for each hatch a deck section and an optional hold section
 * holding queue, job-summary and QC rows. The constructor fixes the berthing side and fills
 * HATCH_WIDTH and HATCH_X from hatch types and LCG gaps, and every later layout reads those two
 * arrays. buildVessel must run before changeDeckHoldSideDisplay, which rebuilds the rows of the
 * stored tree when the display option changes. On starboard ("S") the last hatch sits at offset 0
 * and lower indexes lie further right, so hatch order on screen is reversed.
 */
package com.evratia.tos.ui.vessel.stowage.design;

import com.evratia.opus.cvp.model.Vessel;
import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.opus.cvp.model.vessel.Hatch;
import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.berth.BerthSchedule;
import com.evratia.tos.container.Location;
import com.evratia.tos.container.LocationCategory;
import com.evratia.util.NumberUtil;
import com.evratia.tos.ui.gef.models.UIBasicModel;
import com.evratia.tos.ui.plan.models.ModelFinder;
import com.evratia.tos.ui.vessel.stowage.models.VesselBayNumberModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselBodyModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselDeckHoldModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselHatchModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselJobSummaryModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselLabelModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselQCModel;
import com.evratia.tos.ui.vessel.stowage.models.VesselQueueGroupModel;
import com.evratia.tos.ui.vessel.views.VesselSideProperty;
import com.evratia.tos.vessel.model.QcLocation;

import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

public class VesselSideDesigner {
	
	private final Logger log = Logger.getLogger(VesselSideDesigner.class);
	private VesselSideProperty property;
	private Vessel vessel;
	private BerthSchedule berthSchedule;
	/**
	 * Only "S" or "P"; it picks the layout direction and which end of HATCH_X is the origin.
	 */
	private String alongSide;
	/**
	 * Pixel sizes: a tier row is 6 high, a 20-foot slot 16 wide, and 100 pixels pad each end of
	 * the hull.
	 */
	private final int VESSEL_FRONT_BACK_WIDTH = 100;
	private final int CELL_HEIGHT = 6;
	private final int CELL_WIDTH = 16;
	private final int CELL_SPACE = 2;
	private final int HATCH_COVER_SPACE = 10;
	
	/**
	 * Bridge and engine share this size; 94 is also the y where the hold begins.
	 */
	private final int BRIDGE_WIDTH = 32;
	private final int BRIDGE_HEIGHT = 94;
	
	/**
	 * Indexed by hatch and sized to maxHatch: HATCH_WIDTH holds 16 or 32, and HATCH_X holds the x
	 * offset before the 100-pixel end padding is added.
	 */
	private int [] HATCH_WIDTH;
	private int [] HATCH_X;
	
	/**
	 * Stored by buildVessel so changeDeckHoldSideDisplay can find the deck/hold models again; null
	 * until then.
	 */
	private UIBasicModel rootModel;
	
	/**
	 * 생성자 
	 * @param property VesselSideProperty
	 * @param berthSchedule BerthSchedule
	 */
	public VesselSideDesigner(VesselSideProperty property, BerthSchedule berthSchedule){
		this.property = property;
		this.vessel = property.getVessel();
		this.berthSchedule = berthSchedule;
		// Runs last because initializeSize reads both vessel and berthSchedule.
		initialize();
	}
	
	/**
	 * 초기 작업 
	 */
	private void initialize(){
		// Any other value, including null, is treated as port.
		this.alongSide = "S".equals(berthSchedule.getAlongSide()) ? "S" : "P"; 
		initializeSize();
	}
	
	/**
	 * getHatchX
	 * @param alongSide String
	 * @return int
	 */
	private int getHatchX(String alongSide){
		if ("P".equals(alongSide)) {
			return 0 ;	
		}else {
			return 0 ;
		}
		
	}
	
	/**
	 * getHatchY
	 * @return int
	 */
	private int getHatchY(){
		return 0;
	}
	
	/**
	 * initializeSize 
	 */
	private void initializeSize(){
		HATCH_WIDTH = new int [vessel.getDVesselDTO().getMaxHatch()];
		HATCH_X     = new int [vessel.getDVesselDTO().getMaxHatch()];
		//Unit의 너비 설정
		for(int index = 0; index < HATCH_WIDTH.length; index++){
			// A missing hatch gets the 40-foot width of 32.
			if(vessel.getHatch(index) != null && isTwentiesOnlyType(vessel.getHatch(index))){
				HATCH_WIDTH[index] = CELL_WIDTH;
			}else{
				HATCH_WIDTH[index] = CELL_WIDTH * 2;
			}
		}
		
		//Unit의 크기에 맞도록 CELL의 만 Unit의 실제 X좌표 계산
		if("S".equals(alongSide)){
			for(int index = HATCH_X.length - 1; index >= 0; index--){
				if(index < HATCH_X.length - 1){
					// The last index is skipped and keeps its default 0, which makes it the
					// origin.
					HATCH_X[index] = HATCH_X[index + 1] + getLcgGap(index + 1) + HATCH_WIDTH[index + 1];
				}
			}
		}else{
			for(int index = 0; index < HATCH_WIDTH.length; index++){
				if(index > 0){
					// Port example with widths 32,16,32: X[0]=0, X[1]=gap(1)+32,
					// X[2]=X[1]+gap(2)+16.
					HATCH_X[index] = HATCH_X[index - 1] + getLcgGap(index) + HATCH_WIDTH[index - 1];
				}
			}	
		}
	}
	
	/**
	 * getLcgGap
	 * @param hatchIndex int
	 * @return int
	 */
	private int getLcgGap(int hatchIndex){
		
		//Hatch lcg를 이용해 Hatch사이의 간격 표현 추가
		if(hatchIndex == 0) return 0;
		
		// The gap is measured from this hatch's start bay to the previous hatch's end bay.
		Hatch crntHatch = vessel.getHatch(hatchIndex);
		Hatch foreHatch = vessel.getHatch(hatchIndex - 1);	// front hatch
		double crntLcg  = 0;
		double foreLcg  = 0;
		double lcgGap   = 0;
		     
		// A null hatch or a missing start/end bay is logged and gets the minimum gap.
		if(crntHatch == null || crntHatch.getBay(crntHatch.getStartBay()) == null
				|| foreHatch == null || foreHatch.getBay(foreHatch.getEndBay()) == null){
			// Falls back to 1 pixel.
			log.info(hatchIndex);
			return CELL_SPACE / 2;
		}
		
		// A deck LCG that parses to 0 counts as absent, and the hold LCG is used instead.
		crntLcg = NumberUtil.getStrTodouble(vessel.getBay(crntHatch.getStartBay()).getLcgDeck());
		foreLcg = NumberUtil.getStrTodouble(vessel.getBay(foreHatch.getEndBay()).getLcgDeck());
		
		//Deck에 lcg 정보가 없다면...Hold..
		if(crntLcg == 0 ) crntLcg = NumberUtil.getStrTodouble(crntHatch.getBay(crntHatch.getStartBay()).getLcgHold());  
		if(foreLcg == 0 ) foreLcg = NumberUtil.getStrTodouble(foreHatch.getBay(foreHatch.getEndBay()).getLcgHold());  
		
		//Hatch별로 뒷부분 사이즈와 앞부분사이즈를 각각 더해서 LCG Gap을 구한다.  
		if((crntLcg * foreLcg) < 0){
			lcgGap = Math.abs(crntLcg) + Math.abs(foreLcg);
		}else{	
			lcgGap =  Math.abs(crntLcg - foreLcg);
		}
		
		/*
		 * (16(Width of the Bay) * Hatch Gap ) / 약 6M(Width of 40`) - Width of 40`
		 */
		int lcgGapFixel = (int)Math.round((lcgGap * CELL_WIDTH) / 5.899) - CELL_WIDTH;
		// A gap of 6 gives round(96/5.899)=16, and 16-16=0, which is below 2, so the result is 1.
		if(lcgGapFixel < CELL_SPACE ) return CELL_SPACE / 2;
		
		return lcgGapFixel;
		
	}
	
	/**
	 * getVesselOutLine
	 * @return Rectangle
	 */
	private Rectangle  getVesselOutLine(){
		int TEMP_WIDTH = 0;

		// Takes the offset of the rightmost hatch (index 0 on starboard, the last index on port)
		// and adds 100 padding at each end.
		if ("S".equals(alongSide)) {
			TEMP_WIDTH = HATCH_X[0];
		}else {
			TEMP_WIDTH = HATCH_X[HATCH_WIDTH.length-1];
		}

		// With 9 hold tiers, the height is 94+54+10=158.
		int TEMP_HEIGHT = BRIDGE_HEIGHT + (vessel.getDVesselDTO().getMaxHoldTier() * CELL_HEIGHT) + HATCH_COVER_SPACE;
		return new Rectangle(0, 0, TEMP_WIDTH + (VESSEL_FRONT_BACK_WIDTH * 2), TEMP_HEIGHT); 
	}
	
	/**
	 * 교량그림 그릴 좌표 값을 녹인 Rectangle반환
	 * @return Rectangle
	 */
	private Rectangle getBridgeOutLine(){
		// Anchored at the hatch after bridgePos. On port the 32-pixel bridge ends exactly where
		// that hatch's drawn x (offset+100) begins.
		int BRIDGE_X = HATCH_X[vessel.getDVesselDTO().getBridgePos() + 1];
		
		if ("S".equals(alongSide)) {
			BRIDGE_X+=(VESSEL_FRONT_BACK_WIDTH);
		} else {
			BRIDGE_X+=((VESSEL_FRONT_BACK_WIDTH) - BRIDGE_WIDTH);
		}
		
		return new Rectangle(BRIDGE_X, 0, BRIDGE_WIDTH, BRIDGE_HEIGHT);
	}
	
	/**
	 * 엔진그림 그릴 좌표 값을 녹인 Rectangle반환
	 * @return Rectangle
	 */
	private Rectangle getEngineOutLine(){
		
		// The engine is drawn only when enginePos is positive and beyond bridgePos. Otherwise null
		// is returned and the body gets no engine.
		if(vessel.getDVesselDTO().getEnginePos() > vessel.getDVesselDTO().getBridgePos() && vessel.getDVesselDTO().getEnginePos() > 0 ){
			int BRIDGE_X = HATCH_X[vessel.getDVesselDTO().getEnginePos() + 1];
			
			if ("S".equals(alongSide)) {
				BRIDGE_X+=(VESSEL_FRONT_BACK_WIDTH);
			} else {
				BRIDGE_X+=((VESSEL_FRONT_BACK_WIDTH) - BRIDGE_WIDTH);
			}
			
			return new Rectangle(BRIDGE_X, 0, BRIDGE_WIDTH, BRIDGE_HEIGHT);
		}
		
		return null;
	}
	
	/**
	 * getStartY 
	 * @return int
	 */
	private int getStartY(){
		// Top of the deck area and y of every hatch; 7 deck tiers give 94-42-10=42.
		return (BRIDGE_HEIGHT - 
				(vessel.getDVesselDTO().getMaxDeckTier() * CELL_HEIGHT) 
					- HATCH_COVER_SPACE);
	}
	
	/**
	 * buildVessel 
	 * @return UIBasicModel
	 */
	public UIBasicModel buildVessel(){
		
		// Each call replaces the stored tree, so later display changes act on the newest one.
		rootModel = new UIBasicModel();
		rootModel.setFont(ResourceManager.getFont("Arial", 7, SWT.NORMAL));
		
		/**
		 * Bay Number Model을 표기합니다.
		 * 1Hatch 당 1번씩 Draw 
		 */
		if("S".equals(alongSide)){
			// Bay-number strips follow the same index order as the hatches.
			for(int hatchIndex = vessel.getDVesselDTO().getMaxHatch() - 1; hatchIndex >= 0; hatchIndex--){
				rootModel.addChild(buildVesselBayNumber(hatchIndex));
			}
		}else{
			for(int hatchIndex = 0; hatchIndex < vessel.getDVesselDTO().getMaxHatch(); hatchIndex++){
				rootModel.addChild(buildVesselBayNumber(hatchIndex));
			}
		}
		
		/**
		 * Hatch Cover & Deck Capacity & 교량을 그립니다.
		 * Utiltity에서 Ship의 OutLine을 생성하고 그안에서 Hatch Cover & Deck Capacity를 추가합니다.
		 */
		VesselBodyModel bodyModel = buildVesselBody();
		rootModel.addChild(bodyModel);
		// The root takes the body's size at origin 0,0.
		rootModel.setLayout(new Rectangle(0, 0, bodyModel.getLayout().width, bodyModel.getLayout().height));
		
		return rootModel;
	}
	
	/**
	 * buildVesselBayNumber 
	 * @param hatchIndex int
	 * @return VesselBayNumberModel
	 */
	private VesselBayNumberModel buildVesselBayNumber(int hatchIndex){
		Hatch hatch = vessel.getHatch(hatchIndex);
		int BAY_POS_X = 0;		//Bay Number 표시를 위한 X좌표
		int TEMP_HATCH_WIDTH = 0;
		
		//선수 & 선미에 대해 Hatch Cover X좌표계산 
		if ("S".equals(alongSide)) {
			// Starboard shifts left by the first hatch's width; the strip sits at y 5 and is 24
			// high.
			BAY_POS_X = HATCH_X[hatchIndex] + VESSEL_FRONT_BACK_WIDTH - HATCH_WIDTH[0];
		} else {
			BAY_POS_X = HATCH_X[hatchIndex] + VESSEL_FRONT_BACK_WIDTH;
		}
		
		//Hatch에 담길 WIDTH 재계산
		TEMP_HATCH_WIDTH = isTwentiesOnlyType(hatch) ? CELL_WIDTH : (CELL_WIDTH * 2);
				
		VesselBayNumberModel model = new VesselBayNumberModel();
		model.setBays(hatch.getBays());
		model.setLayout(new Rectangle(BAY_POS_X, 5, TEMP_HATCH_WIDTH, 24));//24 bay number display height
		model.setAlongSide(alongSide);

		return model;
	}
	
	/**
	 * 배 실루엣 최상단 Panel Model을 생성 
	 * @return
	 */
	private VesselBodyModel buildVesselBody(){
		Rectangle bridgeOutline = getBridgeOutLine();
		Rectangle engineoutline = getEngineOutLine();
		
		VesselBodyModel model = new VesselBodyModel();
		model.setLayout(getVesselOutLine());
		model.setAlongSide(alongSide);
		model.setBridgeX(bridgeOutline.x);
		model.setBridgeY(bridgeOutline.y);
		model.setBridgeWidth(bridgeOutline.width);
		model.setBridgeHeight(bridgeOutline.height);
		model.setVesselDeckStartY(BRIDGE_HEIGHT);
		// Integer division: 9 hold tiers give 54/2=27.
		model.setVesselFrontBackRatio(vessel.getDVesselDTO().getMaxHoldTier() * CELL_HEIGHT / 2);
		
		if(engineoutline != null){
			model.setExistEngine(true);
			model.setEngineX(engineoutline.x);
			model.setEngineY(engineoutline.y);
			model.setEngineWidth(engineoutline.width);
			model.setEngineHeight(engineoutline.height);
		}
		
		VesselHatchModel hatchModel = null;
		/**
		 * Hatch Cover을 그립니다. [PSN No1]
		 */
		if("S".equals(alongSide)){
			for(int hatchIndex = vessel.getDVesselDTO().getMaxHatch() - 1; hatchIndex >=  0; hatchIndex--){
				hatchModel = buildVesselHatch(hatchIndex);
				// The label panel is added once, for the hatch at offset 0, because buildLabel
				// places itself to the left of the hatch it is given.
				if(hatchIndex == vessel.getDVesselDTO().getMaxHatch() - 1){
					model.addChild(buildLabel(hatchModel));
				}	
				model.addChild(hatchModel);
			}
		}else{
			for(int hatchIndex = 0; hatchIndex < vessel.getDVesselDTO().getMaxHatch();  hatchIndex++){
				hatchModel = buildVesselHatch(hatchIndex);
				if(hatchIndex == 0){
					model.addChild(buildLabel(hatchModel));
				}	
				model.addChild(hatchModel);
			}
		}
		
		return model;
	}
	
	/**
	 * buildVesselHatch
	 * @param hatchIndex int
	 * @return VesselHatchModel
	 */
	private VesselHatchModel buildVesselHatch(int hatchIndex){
		Hatch hatch = vessel.getHatch(hatchIndex);
		int HATCH_POS_X = 0;	//Hatch의 X좌표
		int TEMP_HATCH_WIDTH = 0;
		
		//선수 & 선미에 대해 Hatch Cover X좌표계산 
		if ("S".equals(alongSide)) {
			HATCH_POS_X = HATCH_X[hatchIndex] + VESSEL_FRONT_BACK_WIDTH - HATCH_WIDTH[0];
		} else {
			HATCH_POS_X = HATCH_X[hatchIndex] + VESSEL_FRONT_BACK_WIDTH;
		}
		
		//Hatch에 담길 WIDTH 재계산
		TEMP_HATCH_WIDTH = isTwentiesOnlyType(hatch) ? CELL_WIDTH : (CELL_WIDTH * 2);
		
		//Hatch의 크기를 계산하기 위해 1Hatch = CELL_HEIGHT * 1 + 10(Hatch cover를 그릴 height)(MAX TIER를 따른다.)
		int TEMP_HATCH_HEIGHT = (vessel.getDVesselDTO().getMaxTier() * CELL_HEIGHT) + HATCH_COVER_SPACE;
		
		Location location = new Location(Location.VESSEL);
		// The hatch index is stored as the first position index, and the deck/hold models copy it.
		location.setPsnIdxNo1(Integer.toString(hatchIndex));
		
		VesselHatchModel model = new VesselHatchModel(location);
		model.setLayout(new Rectangle(HATCH_POS_X, getStartY(), TEMP_HATCH_WIDTH, TEMP_HATCH_HEIGHT));
		
		/** 
		 * 1Hatch 에 대해 Deck과 Hold의 정보를 나타내기 위해
		 * Hatch Model의 Child로 Deck과 Hold 를 Draw.
		 */
		
		//이 부분에서 hold부분이 없는 부분을 고려해야 한다.
		boolean isExistHold = false;
		Iterator<?> itr = hatch.getBays().keySet().iterator();
		// A HOLD section is built when any bay of the hatch has hold tiers.
		while (itr.hasNext()) {
			Bay bay = hatch.getBays().get(itr.next());
			isExistHold = isExistHold || isExistHold(bay);
		}
		
		// The deck section is always built; the hold section is built only when the flag above is
		// set.
		model.addChild(buildVesselDeckHold(model, LocationCategory.DECK));
		if(isExistHold){
			model.addChild(buildVesselDeckHold(model, LocationCategory.HOLD));
		}
		
		return model;
	}
	
	/**
	 * buildVesselDeckHold 
	 * @param parent VesselHatchModel
	 * @param category LocationCategory
	 * @return VesselDeckHoldModel
	 */
	private VesselDeckHoldModel buildVesselDeckHold(VesselHatchModel parent, LocationCategory category){
		Location location = new Location(Location.VESSEL);
		// The id joins the copied second index with the category name.
		location.setPsnIdxNo1(parent.getLocation().getPsnIdxNo1());
		location.setPsnIdxNo2(parent.getLocation().getPsnIdxNo2());
		location.setCategory(category);

		VesselDeckHoldModel model = new VesselDeckHoldModel(location);
		model.setOpaque(false);
		model.setId(location.getPsnIdxNo2() + category.toString());
		model.setLayout(this.getDeckHoldLayout(parent.getLayout(), category));
		// The layout must be set before the children, since each child row is placed inside it.
		buildDeckHoldChildren(model);
		return model;
	}
	
	/**
	 * buildDeckHoldChildren
	 * @param model VesselDeckHoldModel
	 */
	private void buildDeckHoldChildren(VesselDeckHoldModel model){
		LocationCategory category = model.getLocation().getCategory();
		// For any option value other than the two checked, the deck gets only the QC row and the
		// hold gets no rows.
		if(LocationCategory.DECK.equals(category)){
			if("DP_QUEUE".equals(property.getDeckHoldSideDisplayOption())){
				// Add order sets stacking: deck rows stack up from the bottom (L, then D, then QC)
				// and hold rows down from the top (D, then L). The label panels add
				// Outbound/Inbound/QC and Inbound/Outbound in the same order, so labels line up
				// with their rows.
				model.addChild(buildQueueGroupModel(model, "L"));
				model.addChild(buildQueueGroupModel(model, "D"));
			}else if("DP_REMAIN_QUANTITY".equals(property.getDeckHoldSideDisplayOption())){
				model.addChild(buildVesselJobSummary(model, "L"));
				model.addChild(buildVesselJobSummary(model, "D"));
			}
			model.addChild(buildActvieQcModel(model));
		}else{
			if("DP_QUEUE".equals(property.getDeckHoldSideDisplayOption())){
				model.addChild(buildQueueGroupModel(model, "D"));
				model.addChild(buildQueueGroupModel(model, "L"));
			}else if("DP_REMAIN_QUANTITY".equals(property.getDeckHoldSideDisplayOption())){
				model.addChild(buildVesselJobSummary(model, "D"));
				model.addChild(buildVesselJobSummary(model, "L"));
			}
		}
	}
	
	/**
	 * buildDeckHoldLabelChildren 
	 * @param model VesselDeckHoldModel
	 */
	private void buildDeckHoldLabelChildren(VesselDeckHoldModel model){
		LocationCategory category = model.getLocation().getCategory();
		
		if(LocationCategory.DECK.equals(category)){
			
			VesselLabelModel deckLoading = new VesselLabelModel();
			deckLoading.setOpaque(false);
			deckLoading.setName("Outbound");
			deckLoading.setLabelAlignment(PositionConstants.RIGHT); 
			deckLoading.setLayout(getDeckHoldChildLayout(model));
			model.addChild(deckLoading);
			
			VesselLabelModel deckDischarging = new VesselLabelModel();
			deckDischarging.setOpaque(false);
			deckDischarging.setName("Inbound");
			deckDischarging.setLabelAlignment(PositionConstants.RIGHT); 
			deckDischarging.setLayout(getDeckHoldChildLayout(model));
			model.addChild(deckDischarging);
			
			VesselLabelModel deckQc = new VesselLabelModel();
			deckQc.setOpaque(false);
			deckQc.setName("QC");
			deckQc.setLabelAlignment(PositionConstants.RIGHT); 
			deckQc.setLayout(getDeckHoldChildLayout(model));
			model.addChild(deckQc);
		}else{
			
			VesselLabelModel holdDischarging = new VesselLabelModel();
			holdDischarging.setName("Inbound");
			holdDischarging.setOpaque(false);
			// Hold labels use white text.
			holdDischarging.setForegroundColor(ColorConstants.white);
			holdDischarging.setLabelAlignment(PositionConstants.RIGHT); 
			holdDischarging.setLayout(getDeckHoldChildLayout(model));
			model.addChild(holdDischarging);

			VesselLabelModel holdLoading = new VesselLabelModel();
			holdLoading.setName("Outbound");
			holdLoading.setOpaque(false);
			holdLoading.setForegroundColor(ColorConstants.white);
			holdLoading.setLabelAlignment(PositionConstants.RIGHT); 
			holdLoading.setLayout(getDeckHoldChildLayout(model));
			model.addChild(holdLoading);
		}
	}
	
	/**
	 * buildActvieQcModel
	 * @param parent VesselDeckHoldModel
	 * @return VesselQCModel
	 */
	private VesselQCModel buildActvieQcModel(VesselDeckHoldModel parent){
		// Any exception while building is logged, and null is returned.
		try{
			QcLocation qcLocation = new QcLocation();
			qcLocation.setPsnIdxNo1(parent.getLocation().getPsnIdxNo1());
			qcLocation.setCategory(parent.getLocation().getCategory());
			VesselQCModel model = new VesselQCModel(qcLocation);
			model.setLayout(this.getDeckHoldChildLayout(parent));
			return model;
		}catch(Exception e){
			log.error(e);
		}
		
		return null;
	}
	
	/**
	 * buildQueueGroupModel 
	 * @param parent VesselDeckHoldModel
	 * @param disload String
	 * @return VesselQueueGroupModel
	 */
	private VesselQueueGroupModel buildQueueGroupModel(VesselDeckHoldModel parent, String disload){
		// Gets the parent's Location as is; disload is "L" or "D".
		VesselQueueGroupModel model = new VesselQueueGroupModel(parent.getLocation());
		model.setDisload(disload);
		model.setLayout(this.getDeckHoldChildLayout(parent));
		return model;
	}
	
	/**
	 * buildVesselJobSummary
	 * @param parent VesselDeckHoldModel
	 * @param dislaod String
	 * @return VesselJobSummaryModel
	 */
	private VesselJobSummaryModel buildVesselJobSummary(VesselDeckHoldModel parent, String dislaod){
		VesselJobSummaryModel model = new VesselJobSummaryModel(parent.getLocation());
		model.setDischargeLoad(dislaod);
		model.setLayout(this.getDeckHoldChildLayout(parent));
		return model;
	}
	
	/**
	 * getDeckHoldChildLayout 
	 * @param parent VesselDeckHoldModel
	 * @return Rectangle
	 */
	private Rectangle getDeckHoldChildLayout(VesselDeckHoldModel parent){
		// Each row already attached counts as its height plus 2. Each new row is 16 high, placed
		// up from the bottom on deck and down from the top in the hold, so the layout must be
		// computed before the row is added.
		int totalHeight = 0;
		int y = 0;
		
		//Child 의 n - 1 개를 더해서 Y좌표 새출
		for(UIBasicModel child : parent.getChildren()){
			totalHeight = totalHeight + child.getLayout().height + 2;
		}
		
		//구간 구하기 
		if(LocationCategory.DECK.equals(parent.getLocation().getCategory())){
			// For a deck at y 43 with height 40: the first row is at 43+40-0-16=67, the second at
			// 49. A hold at y 95 gets rows at 95 and 113.
			y = parent.getLayout().y + parent.getLayout().height - totalHeight - 16;
		}else{
			y = parent.getLayout().y + totalHeight;
		}
		
		// Inset by 1 pixel on the left and narrowed by 1.
		return new Rectangle(parent.getLayout().x + 1, y, parent.getLayout().width - 1 , 16);
	}
	
	/**
	 * changeDeckHoldSideDisplay 
	 * @param property VesselSideProperty
	 */
	public void changeDeckHoldSideDisplay(VesselSideProperty property){
		// Needs a prior buildVessel call, since it searches rootModel.
		this.property = property;
		
		List<VesselDeckHoldModel> list = ModelFinder.find(rootModel, VesselDeckHoldModel.class);
		for(VesselDeckHoldModel model : list){
			model.removeAllChildren();
			// The DECK/HOLD models made by buildLabel sit under a VesselLabelModel, so they get
			// text labels instead of data rows.
			if(model.getParent() instanceof VesselLabelModel){
				buildDeckHoldLabelChildren(model);
			}else{
				buildDeckHoldChildren(model);
			}
		}
	}
	
	/**
	 * getDeckHoldLayout
	 * @param parentLayout Rectangle
	 * @param category LocationCategory
	 * @return Rectangle
	 */
	private Rectangle getDeckHoldLayout(Rectangle parentLayout, LocationCategory category){
		int deckHoldY = 0;
		
		// The hold starts just below the 94 line and the deck at getStartY()+1. Both are
		// maxDeckTier*6-2 high, so 7 tiers give 40.
		if(LocationCategory.HOLD.equals(category)){
			deckHoldY = BRIDGE_HEIGHT + 1;
		}else{
			deckHoldY = BRIDGE_HEIGHT - (vessel.getDVesselDTO().getMaxDeckTier() * CELL_HEIGHT) 
						- HATCH_COVER_SPACE + 1;
		}
		
		return new Rectangle(parentLayout.x, 
 			     deckHoldY, 
				 parentLayout.width,
				 (vessel.getDVesselDTO().getMaxDeckTier() * CELL_HEIGHT ) - 2);
	}
	
	/**
	 * buildLabel 
	 * HOLD / DECK 에대한 Label
	 * @param firstHatch VesselHatchModel
	 * @return UIBasicModel
	 */
	private UIBasicModel buildLabel(VesselHatchModel firstHatch){
		//배 앞 부분에 HOLD / DECK에 대한 Label
		VesselLabelModel hatchLabel = new VesselLabelModel();
		hatchLabel.setOpaque(false);
		// A 48-pixel panel 2 pixels left of the given hatch, with the same y and height.
		hatchLabel.setLayout(new Rectangle(firstHatch.getLayout().x - 48 - 2, 
							  firstHatch.getLayout().y, 
							  48, 
							  firstHatch.getLayout().height));
		
		//DECK Label
		Rectangle deckBounds = this.getDeckHoldLayout(hatchLabel.getLayout(), LocationCategory.DECK);
		
		Location deckLoc = new Location(Location.VESSEL);
		// The index "-1" marks these as labels, not a hatch.
		deckLoc.setPsnIdxNo1("-1");
		deckLoc.setCategory(LocationCategory.DECK);
		VesselDeckHoldModel deckLabel = new VesselDeckHoldModel(deckLoc);
		deckLabel.setOpaque(false);
		deckLabel.setId(LocationCategory.DECK.toString());
		deckLabel.setName(LocationCategory.DECK.toString());
		deckLabel.setLayout(new Rectangle(hatchLabel.getLayout().x,	
				 deckBounds.y, 
				 48, 
				 deckBounds.height));
		
		this.buildDeckHoldLabelChildren(deckLabel);
		hatchLabel.addChild(deckLabel);
		
		
		//HOLD Label
		Rectangle holdBounds = this.getDeckHoldLayout(hatchLabel.getLayout(), LocationCategory.HOLD);
		
		Location holdLoc = new Location(Location.VESSEL);
		holdLoc.setPsnIdxNo1("-1");
		holdLoc.setCategory(LocationCategory.HOLD);
		VesselDeckHoldModel holdLabel = new VesselDeckHoldModel(holdLoc);
		holdLabel.setOpaque(false);
		holdLabel.setId(LocationCategory.HOLD.toString());
		holdLabel.setName(LocationCategory.HOLD.toString());
		// deckBounds.height equals holdBounds.height, since getDeckHoldLayout gives both
		// categories the same height.
		holdLabel.setLayout(new Rectangle(hatchLabel.getLayout().x, 
				 holdBounds.y, 
				 48, 
				 deckBounds.height));
		
		this.buildDeckHoldLabelChildren(holdLabel);
		hatchLabel.addChild(holdLabel);
		
		return hatchLabel;
	}
	
	/**
	 * isTwentiesOnlyType
	 * @param hatch Hatch
	 * @return boolean
	 */
	private boolean isTwentiesOnlyType(Hatch hatch){
		
		/**
		 * DF2 Type의 Hatch 일 경우 20Feet만 Lashing 가능하다. 
		 * getType()==2 : DF2 가 아닐경우에 20, 40Feet가 Lashing 가능하기 때문에 
		 * Width를 2를 곱해 리턴한다.
		 */
		return "20".substring(0, 1).equals(hatch.getType());
	}
	
	/**
	 * isExistHold 해당베이에 Hold Tier 가 있는지 체크
	 * @param bay Bay
	 * @return boolean
	 */
	private boolean isExistHold(Bay bay){
		// True when the bay's end tier reaches or passes its max hold tier.
		if(bay.getEndTier() >= bay.getMaxHoldTier()){
			return true;
		}
		return false;
	}
}
