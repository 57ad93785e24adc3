/*
 * Draws the vessel side-view monitoring panel as two stacked strips, discharge then load, each
 * holding bay numbers, deck and hold quantity boxes, crane labels and the bridge over a scaled
 * ship outline. initCanvas must run first: it builds the draw2d canvas, reads the active vessel
 * profile and sizes the bay popups. vesselSideCreator then fetches quantities and crane plans
 * through ShipMonitoringManager, derives the horizontal scale and berthing side, lays out the
 * figures and releases the data. refreshVesselSideBayNumberArea later re-fetches the data and
 * updates the existing deck/hold and crane figures in place instead of rebuilding them.
 */
package com.evratia.tos.pno.ship.monitoring.area;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.app.constants.OpusConstants;
import com.evratia.tos.dto.berth.model.VoyageDomain;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.rgf.CDirection;
import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.ship.monitoring.ShipMonitoringManager;
import com.evratia.tos.pno.ship.monitoring.figure.ActuGCNoFigure;
import com.evratia.tos.pno.ship.monitoring.figure.ShipBayNoFigure;
import com.evratia.tos.pno.ship.monitoring.figure.ShipBridgeFigure;
import com.evratia.tos.pno.ship.monitoring.figure.ShipDeckHoldFigure;
import com.evratia.tos.pno.ship.monitoring.figure.ShipVesselSideFigure;
import com.evratia.tos.pno.ship.profile.VesselBasicInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselProfileVo;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.pno.ship.stowage.event.BayViewMouseEvent;
import com.evratia.tos.pno.ship.stowage.figure.BayViewFigure;
import com.evratia.tos.pno.ship.stowage.figure.JobBayFigure;
import com.evratia.util.NullChecker;

import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public class VesselSideViewArea {
	private Composite composite;
	private FigureCanvas canvas;
	private BayViewFigure bayViewFigure;
	private JobBayFigure jobBayFigure;
	
	/**
	 * Set from the voyage berthing info in setDrawingVarious; "S" mirrors the layout so bays run
	 * right to left, and any other value runs left to right.
	 */
	private String berthingSide="";
	/**
	 * Pixels per CDrawSize unit along the ship, capped in setAreaWidth; the horizontal lengths set
	 * in setDrawingVarious are scaled by it.
	 */
	private double horizontalDrawRate;
	private int xGap;
	private int lengthOfShip;
	private int depthOfShip;
	private int teuLength;
	private int teuHeight;
	private int bridgeLength;
	private int bayClearance;
	private int headLengthOfShip;
	private int tailLengthOfShip;
	private int hatchHeight;
	
	/**
	 * X of the bridge, captured in the bay loop when the bridge position is reached.
	 */
	private int bridgeStartX;
	
	/**
	 * Sizes handed to bay-number and crane figures; computed in initCanvas from the largest row
	 * and tier counts.
	 */
	private int bayWidthSize = 0;
	private int bayHeightSize = 0;

	private VesselProfileVo profileVo;
	private VesselBasicInfoDomain basicInfoDomain;
	
	/**
	 * Quantities keyed by bay number followed by "D" (deck) or "H" (hold); filled by
	 * vesselSideData and nulled after each draw or refresh.
	 */
	private Map<String, DisLoadQuantityDomain> hmapDeckHold;
	/**
	 * Crane plans keyed by extjob and matched against bay numbers, at most one plan per key.
	 */
	private Map<String, ShipPlanDomain> hmapCrane;
	
	private String viewID;
	
	private final int cellWidthSize = 20;
	private final int cellHeightSize = 20;
	
	public VesselSideViewArea() {
		
	}	
	
	public VesselSideViewArea(Composite top) {
		composite = top;
	}

	public void initCanvas(String viewId) {
		canvas = new FigureCanvas(composite, SWT.NONE);
		canvas.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		canvas.setBackground(OpusConstants.CANVAS_BGCOLOR);
		
		LightweightSystem lws = new LightweightSystem(canvas);
		bayViewFigure = new BayViewFigure();
		lws.setContents(bayViewFigure);
		
		viewID = viewId;
		
		// Must come before the size math below, which reads basicInfoDomain.
		readVesselProfile();
		
		//Area(width, height)자동으로 할당(최대 row 및 tier에 따라서)
		int maxDR	= basicInfoDomain.getMaxDeckRows();
		int maxHR	= basicInfoDomain.getMaxHoldRows();
		int maxDT	= basicInfoDomain.getMaxDeckTiers();
		int maxHT	= basicInfoDomain.getMaxHoldTiers();  
		
		int maxRow;
		maxRow = Math.max(maxDR, maxHR);
		
		// Width uses the larger of deck and hold rows, at least 10, plus one cell and 10 pixels:
		// 13 rows give (13+1)*20+10 = 290, while 6 rows give (10+1)*20+10 = 230.
		bayWidthSize = (Math.max(maxRow,10)+1)*cellWidthSize+10;						//최소 (10+1)*cellWidthSize+10
		// Height uses deck plus hold tiers, at least 10, plus six cells: 6 deck and 9 hold tiers
		// give (15+6)*20 = 420.
		bayHeightSize = (Math.max(maxDT+maxHT,10)+6)*cellHeightSize; 	//최소 (10+6)*cellHeightSize
	}
	/*정적데이터*/
	public void vesselSideCreator() {
		// Order matters: the maps must be loaded before drawing, and setAreaWidth must set the
		// scale and berthing side before any position is computed.
		vesselSideData();
		setAreaWidth();
		vesselSideBayNumberArea();
		releaseDataMap();
	}
	/*동적데이터*/
	private void vesselSideData() {
		hmapDeckHold	= ShipMonitoringManager.getInstance().getData_StatusSummaryMap();
		hmapCrane		= ShipMonitoringManager.getInstance().getData_VesselSideActuGcno();
	}
	
	private void addMouseMenu(Figure bay){
		// Gives the figure the stowage bay-view mouse handling; of the figures drawn here, only
		// bay-number and crane figures receive it.
		new BayViewMouseEvent(bay, canvas);
	}
	
	private void vesselSideBayNumberArea() {
		
		// node height
		int bayNumberHeight = (int)(CDrawSize.getTeuHeight()*2.5*2);
		
		int totalBays 		= basicInfoDomain.getTotalBays();
		int bridgePosite 	= basicInfoDomain.getBridgePosition();
		
		int bridgeX = 0;
		int bridgeY = canvas.getBounds().y + 16 - teuHeight;
		int bridgeW = bridgeLength - (bayClearance * 2);
		int bridgeH = teuHeight * 7;
		
		
		// On starboard the lengths are negated, so the bridge shifts left by the bridge length
		// less one clearance; otherwise it sits half a bridge length plus one clearance right of
		// bridgeStartX.
		if(berthingSide.equals("S")){
			bridgeX = getDrawValueAlongBerthingSide(bridgeLength) - getDrawValueAlongBerthingSide(bayClearance);
		}else{
			bridgeX = getDrawValueAlongBerthingSide(bridgeLength) / 2 + getDrawValueAlongBerthingSide(bayClearance); 
		}
		
		String disOrLod = "D";
		int areaHeightGap = 0;
		int areaHeightStart = 0;
		// Runs twice: the discharge strip ("D") at y 0, then the load strip ("L") at y 110, each
		// 800 by 110.
		for (int iDl = 0; iDl < 2; iDl++) {
			Rectangle rect = new Rectangle(0, areaHeightStart, 800, 110);
			
			jobBayFigure = new JobBayFigure();
			jobBayFigure.setName(disOrLod);
			jobBayFigure.setBounds(rect);
			jobBayFigure.setViewType(disOrLod);
			/*=====================================================
			 * 	Bay Header Area
			 *=====================================================*/
			ShipBayNoFigure disLoadFigure = new ShipBayNoFigure();
			disLoadFigure.setName(disOrLod);
			disLoadFigure.setFont(SWTResourceManager.getFont("Tahoma",16,SWT.BOLD));
			disLoadFigure.setBounds(new Rectangle(0, areaHeightStart, 30, 30));
			
			jobBayFigure.add(disLoadFigure);
			
			/**=====================================
			 * 	Vessel Side Area
			 *=======================================*/
			ShipVesselSideFigure shipVesselSideFigure = new ShipVesselSideFigure(berthingSide);
			// The outline starts 44 pixels below the strip top and spans the scaled ship length.
			shipVesselSideFigure.setBounds(new Rectangle(0, areaHeightStart + 44,
					lengthOfShip,							//전체 가로 span
					teuHeight * 2 + bayNumberHeight * 2 + (int)(areaHeightGap * horizontalDrawRate) + (int)(teuHeight*2.5)));	//Side 세로 height
			
			jobBayFigure.add(shipVesselSideFigure);
			
			/**=======================================
			 * 	Bay Node Area
			 * =======================================*/
			String lastHatch = "";
			String lastBaySize = "";
			
			int startX = getStartXalongBerthingSide();
			int startY = 0;
			// Bays are walked in profile order; startX carries over from bay to bay, and lastHatch
			// and lastBaySize hold the previous bay's values for the spacing rules.
			for (int i = 0; i < totalBays; i++) {
				VesselBayTypeDomain bayTypeDomain = profileVo.getBayTypeArray().get(i);
				
				// At the bridge index the bridge goes before this bay: its X is recorded, one TEU
				// length further on port after a 40-foot bay, and startX skips a bridge length in
				// the drawing direction.
				if(i == bridgePosite) 
				{
					if(lastBaySize.equals("40") && berthingSide.equals("P"))
						bridgeStartX = startX + teuLength;
					else
						bridgeStartX = startX;
					
					startX +=getDrawValueAlongBerthingSide(bridgeLength);
				}
				
				startX = getBayStartX(bayTypeDomain, startX, lastHatch, lastBaySize);
				
				startY = canvas.getBounds().y + (int) (areaHeightStart + areaHeightGap * horizontalDrawRate / 2);
				
				// A 40-foot bay always gets its number, a deck box, a possible hold box and a
				// crane label, each two TEU lengths wide.
				if (bayTypeDomain.getBaySize().equals("40"))
				{
					// bay
					setShipBayNoFigure(disOrLod, "", bayTypeDomain, startX,
							startY, teuLength*2, bayNumberHeight);
					// deck
					setDeckHoldFigure(disOrLod, "D", bayTypeDomain,
							startX, startY + 46, teuLength*2, bayNumberHeight);
					
					// hold containers can be plan 1 or more
					if (!"D".equals(bayTypeDomain.getHatchNoInfoDomain().getMBayDeckHold()) || 
							NullChecker.fixNullString(bayTypeDomain.getHatchNoInfoDomain().getSBayDeckHold()).contains("H")
					) {
						// Added when the main bay is not deck-only or the sub-bay's deck/hold code
						// contains "H"; otherwise the bay shows only a deck box.
						setDeckHoldFigure(disOrLod, "H", bayTypeDomain,
								startX, startY + 64, teuLength*2, bayNumberHeight);
					}
					// crane no
					setGCNoFigure(disOrLod, "", bayTypeDomain,
							startX, startY + 30, teuLength*2, bayNumberHeight);
					
				} else {
					// bay
					setShipBayNoFigure(disOrLod, "", bayTypeDomain,
							startX, startY +bayNumberHeight, teuLength, bayNumberHeight);
					
					// For 20-foot bays only the first bay of a hatch gets deck, hold and crane
					// figures; a following 20-foot bay in the same hatch shows just its number,
					// which sits one figure height lower than a 40-foot bay's number.
					if (!lastHatch.equals(bayTypeDomain.getHatchNo())) {
						// deck
						setDeckHoldFigure(disOrLod, "D", bayTypeDomain,
								startX, startY + 46, teuLength, bayNumberHeight);
						// hold containers can be plan 1 or more
						if (!"D".equals(bayTypeDomain.getHatchNoInfoDomain().getMBayDeckHold()) || 
							 NullChecker.fixNullString(bayTypeDomain.getHatchNoInfoDomain().getSBayDeckHold()).contains("H")
						) {
							setDeckHoldFigure(disOrLod, "H", bayTypeDomain,
									startX, startY + 64, teuLength, bayNumberHeight);
						}
						// crane no
						setGCNoFigure(disOrLod, "", bayTypeDomain,
								startX, startY+ 30, teuLength, bayNumberHeight);
					}
				}
				
 				// Stored after drawing, so the next iteration compares against this bay.
 				lastHatch = bayTypeDomain.getHatchNo();
				lastBaySize = bayTypeDomain.getBaySize(); 
				bayTypeDomain = null;
			}
			
			// A bridge index equal to the bay count puts the bridge after the last bay.
			if(totalBays == bridgePosite) bridgeStartX = startX;
			/**=======================================
			 *  Bridge Area 
			 * =======================================*/
			ShipBridgeFigure shipBridgeFigure = new ShipBridgeFigure(berthingSide);
			shipBridgeFigure.setBounds(new Rectangle(bridgeStartX + bridgeX,
					areaHeightStart + bridgeY,
					bridgeW, 
					bridgeH));
					
			jobBayFigure.add(shipBridgeFigure);
			bayViewFigure.add(jobBayFigure);
			// The second pass draws the load strip 110 pixels lower.
			disOrLod = "L";
			areaHeightStart = areaHeightStart + 110;
		}
	}
	private void setShipBayNoFigure(String disOrLod, 
									String dh, 
									VesselBayTypeDomain bayTypeDomain, 
									int x, 
									int y, 
									int width, 
									int height) {
		ShipBayNoFigure shipBayNoFigure = new ShipBayNoFigure();
		shipBayNoFigure.setBaySize(bayTypeDomain.getBaySize());
		shipBayNoFigure.setName(bayTypeDomain.getBayNo());
		shipBayNoFigure.setViewID(viewID);
		shipBayNoFigure.setDisOrLod(disOrLod);
		
		shipBayNoFigure.setHatchNo(bayTypeDomain.getHatchNo());
		shipBayNoFigure.setBounds(new Rectangle(x, y, width, height));
		
		// Popup sizes computed in initCanvas.
		shipBayNoFigure.setJobBayWidth(bayWidthSize); 
		shipBayNoFigure.setJobBayHeight(bayHeightSize);
		jobBayFigure.add(shipBayNoFigure);
		
		addMouseMenu(shipBayNoFigure);
	}
	private void setDeckHoldFigure(String disOrLod, 
			String dh, 
			VesselBayTypeDomain bayTypeDomain, 
			int x, 
			int y, 
			int width,
			int height) {
		ShipDeckHoldFigure shipDeckHoldFigure = new ShipDeckHoldFigure();
		shipDeckHoldFigure.setBayNo(bayTypeDomain.getBayNo());
		shipDeckHoldFigure.setBaySize(bayTypeDomain.getBaySize());
		shipDeckHoldFigure.setDisOrLod(disOrLod);
		shipDeckHoldFigure.setDeckHold(dh);
		shipDeckHoldFigure.setBayNo(bayTypeDomain.getBayNo());
		
		// Key is the bay number plus "D" or "H"; with no entry, setDisLodQuantity is not called
		// for this figure.
		if(hmapDeckHold.get(bayTypeDomain.getBayNo() + dh) != null) {
			shipDeckHoldFigure.setDisLodQuantity(hmapDeckHold.get(bayTypeDomain.getBayNo() + dh));
		}
		
		shipDeckHoldFigure.setName(bayTypeDomain.getBayNo());
		shipDeckHoldFigure.setBounds(new Rectangle(x, y, width, height));
		
		jobBayFigure.add(shipDeckHoldFigure);
	}
	
	private void setGCNoFigure(String disOrLod, 
							String dh, 
							VesselBayTypeDomain bayTypeDomain, 
							int x, 
							int y,
							int width,
							int height) {
		ActuGCNoFigure gcFigure = new ActuGCNoFigure();
		gcFigure.setDisOrLod(disOrLod);
		gcFigure.setHatchNo(bayTypeDomain.getHatchNo());
		gcFigure.setName(bayTypeDomain.getBayNo());
		
		gcFigure.setExtjob(bayTypeDomain.getBayNo());
		gcFigure.setBaySize(bayTypeDomain.getBaySize());
		gcFigure.setJobBayWidth(bayWidthSize);
		gcFigure.setJobBayHeight(bayHeightSize);
		
		
		// Looks for the key equal to this bay number; the plan is applied only when its disload
		// matches the strip, so a bay whose stored plan is for the other direction gets no crane
		// details here.
		for(String key :hmapCrane.keySet()){
			if(key.equals(bayTypeDomain.getBayNo())){
				ShipPlanDomain planDomain = hmapCrane.get(key);
				if(disOrLod.equals(planDomain.getDisload())){
					gcFigure.setShipPlanDomain(planDomain);
					gcFigure.setCraneNo(planDomain.getActu_gcno());
					gcFigure.setStowage(planDomain.getStowage());
					gcFigure.setQueueName(planDomain.getQueuename());
					gcFigure.setBackColor(SWTResourceManager.getColor(planDomain.getCraneBackcolor()));
					gcFigure.setForeColor(SWTResourceManager.getColor(planDomain.getCraneForecolor()));
				}
			}
		}
		gcFigure.setBounds(new Rectangle(x, y, width, height));
		jobBayFigure.add(gcFigure);
		addMouseMenu(gcFigure);
		
	}

	
	/**
	 * Returns the X of the next bay. On port the step spans the previous bay's width; on
	 * starboard, where the offsets are negated, it spans the current bay's width. A new hatch also
	 * adds one clearance. A bay in the same hatch moves one TEU length: on port when it is a
	 * 20-foot bay, on starboard when it is a 40-foot bay. Port example: after a 40-foot bay of
	 * another hatch, startX grows by bayClearance + 2*teuLength. Starboard example: a new 40-foot
	 * hatch starting from 700 moves to 700 - bayClearance - 2*teuLength.
	 */
	private int getBayStartX(VesselBayTypeDomain bayTypeDomain, int startX, String lastHatch, String lastBaySize) {
		if (berthingSide.equals("P")) {
			if (lastHatch.equals(bayTypeDomain.getHatchNo())) {
				if(bayTypeDomain.getBaySize().equals("20")) startX += getDrawValueAlongBerthingSide(teuLength);
			} else {
				startX += getDrawValueAlongBerthingSide(bayClearance);
				if (lastBaySize.equals("20")) {
					startX += getDrawValueAlongBerthingSide(teuLength);
				} else if (lastBaySize.equals("40")) {
					startX += getDrawValueAlongBerthingSide(teuLength*2);
				}
			}
		} else {
			if (lastHatch.equals(bayTypeDomain.getHatchNo())) {
				if(bayTypeDomain.getBaySize().equals("40")) startX += getDrawValueAlongBerthingSide(teuLength);
			} else {
				startX += getDrawValueAlongBerthingSide(bayClearance);
				if (bayTypeDomain.getBaySize().equals("20")) {
					startX += getDrawValueAlongBerthingSide(teuLength);
				} else if (bayTypeDomain.getBaySize().equals("40")) {
					startX += getDrawValueAlongBerthingSide(teuLength*2);
				}
			}
		}
		return startX;
	}
	
	/**
	 * Steps an X back. On port, a 20-foot bay in the same hatch moves back one TEU length. On
	 * starboard, a new hatch moves back one clearance, and one more TEU length for a 20-foot bay.
	 */
	private int getGCStartX(VesselBayTypeDomain bayTypeDomain, int startX, String lastHatch) {
		if (berthingSide.equals("P")) {
			if (lastHatch.equals(bayTypeDomain.getHatchNo())) {
				if(bayTypeDomain.getBaySize().equals("20")) startX -= getDrawValueAlongBerthingSide(teuLength);
			}
		} else {
			if (!lastHatch.equals(bayTypeDomain.getHatchNo())) {
				startX -= getDrawValueAlongBerthingSide(bayClearance);
				if(bayTypeDomain.getBaySize().equals("20")) startX -= getDrawValueAlongBerthingSide(teuLength);
			}
		}
		return startX;
	}
	
	private void setAreaWidth(){
		lengthOfShip = (800 - xGap * 2);
		// Fits the hatches plus four extra hatch widths into the span. Example: with 20 hatches
		// and a TEU length of 5, the rate is 800/(24*5*2) = 3.33.
		horizontalDrawRate =  lengthOfShip /((basicInfoDomain.getNoHatchs()+4.0)* CDrawSize.getTeuLength() * 2d);
		// Above the cap the rate is fixed and the ship length shrinks to match, so in the example
		// above lengthOfShip becomes (int)(240*3.1746...) = 761.
		if(horizontalDrawRate > 3.18){//최대 확대율 3.18을 넘어서지 않도록 하기위함
			horizontalDrawRate = 3.1746031746031744;
			lengthOfShip = (int)((basicInfoDomain.getNoHatchs()+4.0)* CDrawSize.getTeuLength() * 2d * horizontalDrawRate);
		}
		setDrawingVarious();
	}
	
	private void setDrawingVarious(){
		VoyageDomain voyageDomain = VesselDataManager.getInstance().getData_voyageBerthingInfo();
		// With no berthing info for the voyage, starboard is used.
		if (voyageDomain != null) {
			berthingSide = voyageDomain.getBerthside();
		} else {
			berthingSide = CDirection.starBoard;
		}
		depthOfShip			=  (int)(horizontalDrawRate * basicInfoDomain.getDepth());
		
		teuLength 		  	=  (int)(horizontalDrawRate * CDrawSize.getTeuLength());		
		// Not scaled: always 2.5 times the raw TEU height.
		teuHeight 		  	=  (int)(CDrawSize.getTeuHeight()*2.5);	
		
		bayClearance 		=  (int)(horizontalDrawRate * CDrawSize.getBayClearance());
		bridgeLength 		=  (int)(horizontalDrawRate * CDrawSize.getBridgeLength());	

		tailLengthOfShip 	=  (int)(horizontalDrawRate * CDrawSize.getTailLengthOfShip());
		if(berthingSide.equals("S")){
			headLengthOfShip = (int)(horizontalDrawRate * CDrawSize.getHeadLengthOfShip());
		}else{
			headLengthOfShip = (int)(horizontalDrawRate * CDrawSize.getHeadLengthOfShip());
		}	
		hatchHeight			=  (int)(horizontalDrawRate * CDrawSize.getHatchHeight());
	}
	
	
	
	
	private int getDrawValueAlongBerthingSide(int value) {
		if (berthingSide.equals("S")) {
			// Starboard negates every offset so it moves leftwards; 10 becomes -10.
			value = 0 - value;
		}
		return value;
	}
	
	private int getStartXalongBerthingSide() {
		// Port starts one head length from the left edge; starboard starts one head length in from
		// the right end of the ship.
		int startX = 0 + headLengthOfShip; 
		if (berthingSide.equals("S")) {
			startX = 0 + xGap + lengthOfShip - headLengthOfShip; 
		}
		return startX;
	}
	
	
	private void readVesselProfile(){
		profileVo = VesselCache.getActiveProfile();
		basicInfoDomain = profileVo.getBasicInfoDomain();
	}

	/**
	 * Also nulls the profile fields, so another full draw needs initCanvas to read the profile
	 * again.
	 */
	private void releaseDataMap(){
		hmapDeckHold = null;
		hmapCrane = null;
		profileVo = null;
		basicInfoDomain = null;
	}
	
	public BayViewFigure getBayViewFigure() {
		return bayViewFigure;
	}

	public String getBerthingSide() {
		return berthingSide;
	}
	
	/**
	 * Re-fetches both maps and walks the existing strips. Each deck/hold figure gets the selected
	 * index and its fresh quantity. Each crane figure is reset to white with empty fields, then
	 * its matching plan is reapplied. Returns true when a crane figure receives a plan whose
	 * direction plus hatch, such as "D" and hatch "05" giving "D05", does not appear in
	 * jobHatchNo.
	 */
	public boolean refreshVesselSideBayNumberArea(int idx,String jobHatchNo) {
		List<IFigure> list = bayViewFigure.getChildren();

		boolean bRtn = false;
		vesselSideData();
		
		for(IFigure figure : list){
			if(figure instanceof JobBayFigure){
				List<IFigure> jList = figure.getChildren(); 
				for(IFigure bFigure : jList){
					if(bFigure instanceof ShipDeckHoldFigure){
						ShipDeckHoldFigure dhFigure = (ShipDeckHoldFigure)bFigure;
						dhFigure.setSelIndex(idx);
						DisLoadQuantityDomain disLodQuantity = new DisLoadQuantityDomain();
						// With no entry, an empty domain is set instead, so old quantities do not
						// stay on screen.
						if(hmapDeckHold.get(dhFigure.getBayNo() + dhFigure.getDeckHold()) != null) {
							disLodQuantity = hmapDeckHold.get(dhFigure.getBayNo() + dhFigure.getDeckHold());
						}
						dhFigure.setDisLodQuantity(disLodQuantity);
						dhFigure.repaint();
					}
					if(bFigure instanceof ActuGCNoFigure){
						String strJobHatchNo = "";
						ActuGCNoFigure gcFigure = (ActuGCNoFigure)bFigure;
						// Reset before matching, so a bay whose plan has gone shows blank
						// afterwards.
						gcFigure.setBackColor(SWTResourceManager.getColor(255, 255, 255));
						gcFigure.setForeColor(SWTResourceManager.getColor(255, 255, 255));
						
						gcFigure.setShipPlanDomain(null);
						gcFigure.setCraneNo("");
						gcFigure.setStowage("");
						gcFigure.setQueueName("");
						for(String key :hmapCrane.keySet()){
							if(key.equals(gcFigure.getExtjob())){
								ShipPlanDomain planDomain = hmapCrane.get(key);
								if(gcFigure.getDisOrLod().equals(planDomain.getDisload())){
									gcFigure.setShipPlanDomain(planDomain);
									gcFigure.setCraneNo(planDomain.getActu_gcno());
									gcFigure.setStowage(planDomain.getStowage());
									gcFigure.setQueueName(planDomain.getQueuename());
									gcFigure.setBackColor(SWTResourceManager.getColor(planDomain.getCraneBackcolor()));
									gcFigure.setForeColor(SWTResourceManager.getColor(planDomain.getCraneForecolor()));
									
									String strHatchNo = gcFigure.getDisOrLod()+gcFigure.getHatchNo();
									strJobHatchNo = strJobHatchNo + strHatchNo + " ";
									// Substring test against the caller's text of
									// direction-plus-hatch codes.
									if(!jobHatchNo.contains(strHatchNo)) {
										bRtn = true;
									}
									
								}
								planDomain = null;
							}
						}
						gcFigure.repaint();
					}
				}
				jList = null;
			}
		}
		list = null;
		releaseDataMap();
		return bRtn;
	}
}
