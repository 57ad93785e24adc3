/*
 * Draws the queue quantity row for one loading/discharging and hold/deck combination, together
 * with vessel-side artwork. addRects loads bay and hatch-cover quantities, builds one BaySideRect
 * per profile bay (disabled when no quantity matches) and, for discharge, one BackReachRect per
 * bay holding its hatch-cover count. draw reuses the bay x stepping, paints a hull image for hold
 * rows and a bridge image for deck rows, and draws each box with its quantity and, for discharge,
 * hatch-cover marks below it. The bridgeStartX recorded in the bay loop places the bridge image at
 * the end of the same draw call.
 */
package com.evratia.tos.pno.ship.qwp.areas;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.dto.ship.model.StowageDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.rgf.VRectangle;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.qwp.GCScheduleCanvasContainer;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.pno.ship.qwp.rects.BackReachRect;
import com.evratia.tos.pno.ship.qwp.rects.BaySideRect;
import com.evratia.tos.pno.ship.qwp.rects.QueueRect;
import com.evratia.util.NullChecker;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;

/**
 * <pre>
 * view queue quantity
 * </pre>
 */
public class VesselSideQueueQuantityArea extends ShipArea {

	private static final Logger log = Logger.getLogger(VesselSideQueueQuantityArea.class);
	/** area height gap */
	private final int areaHeightGap = 0;
	/**bay box height*/
	private int bayNumberHeight;

	private Image bridgeImage;
	private Image vesselsideImage;

	/** get quantity by bay */
	private ArrayList<StowageDomain> quantityByBay;
	
	private List <StowageDomain> hcQtyList;

	private List<BackReachRect> backReachRects;

	/**
	 * @param pointType
	 * @param drawDirection
	 * @param berthPosition
	 * @param berthCode
	 * @param loadingDischarging (DRY Children ShipArea)
	 * @param holdDeck (DRY Children ShipArea)
	 */
	public VesselSideQueueQuantityArea(String pointType, String drawDirection, int berthPosition, int berthCode, String loadingDischarging, String holdDeck){
		super(pointType, drawDirection, berthPosition, berthCode, loadingDischarging, holdDeck);
	}


	@Override
	protected void invoke_dataManager() {
		// quantities are loaded in addRects
	}
	/**
	 * queueQuantityArea Rect Set
	 */
	@Override
	public void addRects() {

		clearChildren();
		// get quantity BayList
		quantityByBay = VesselDataManager.getInstance().getData_quantityByBay(loadingDischarging + holdDeck);
		// The back-reach list is rebuilt on every call. It is filled only for "D", with one entry
		// per bay in profile order, so draw can index it by bay index.
		backReachRects = new ArrayList<>();
		hcQtyList = VesselDataManager.getInstance().getData_HatchCoverQuantityByBay();
		
		
		int matchedBayIndex = 0;
		BaySideRect baySideRect = null;
		BackReachRect backReachRect = null;
		// An exception here is logged, and any children added before it remain.
		try {
			boolean isVaildBayRect = false;
			for(int i = 0; i < totalBays; i++) {
	
				VesselBayTypeDomain bayTypeDomain = VesselCache.getActiveProfile().getBayTypeArray().get(i);
				if(loadingDischarging.equals("L")) {
					baySideRect = new BaySideRect(bayTypeDomain.getBayNo(), CColor.getRed(), CColor.getWhite(), CColor.hexToRgb("A31261"));
					baySideRect.setHatchNo(bayTypeDomain.getHatchNo());
				} else if(loadingDischarging.equals("D")) {
					baySideRect = new BaySideRect(bayTypeDomain.getBayNo(), CColor.getBlue(),CColor.getWhite(), CColor.hexToRgb("262688"));
					baySideRect.setHatchNo(bayTypeDomain.getHatchNo());
					backReachRect = new BackReachRect(bayTypeDomain.getBayNo());
					// The first hatch-cover entry with the same bay number supplies the count.
					// With no match, the rect keeps whatever quantity it was constructed with.
					for(int j =0; j<hcQtyList.size(); j++ ){
						if(hcQtyList.get(j).getBay().equals(bayTypeDomain.getBayNo())){
							backReachRect.setQuantity(NullChecker.fixNullString(hcQtyList.get(j).getQuantity()));
							break;
						}
					}
					backReachRects.add(backReachRect);
				}
				baySideRect.setDisload(loadingDischarging);
				baySideRect.setDeckHold(holdDeck);
	
				// This uses the same in-order cursor matching as the quantity row. Any bay whose
				// number is not the next entry's is disabled rather than given a quantity.
				isVaildBayRect = false;
				if(matchedBayIndex < quantityByBay.size()) {
					StowageDomain stowage = quantityByBay.get(matchedBayIndex);
					if(stowage.getBay().equals(bayTypeDomain.getBayNo())) {
						baySideRect.setQuantity(NullChecker.fixNullString(stowage.getQuantity()));
						isVaildBayRect = true;
						matchedBayIndex++;
					}
				}
				if(!isVaildBayRect) {
					baySideRect.setEnabled(false);
				}
				add(baySideRect);
			}
		}catch(Exception e) {
			log.error(e);
		}
	}
	
	/**
	 * Builds one BackReachRect per profile hatch, named by the hatch's ext job, and takes
	 * hatch-cover quantities in list order until the list runs out.
	 */
	private void createBackReachRect(){
		hcQtyList = VesselDataManager.getInstance().getData_HatchCoverQuantityByBay();
		backReachRects = new ArrayList<>();
		int matchedHatchIndex= 0;
		BackReachRect brRect = null;
		ArrayList<VesselHatchNoInfoDomain> hatchList = VesselCache.getActiveProfile().getHatchNoAry();
		List<StowageDomain> hcQtyList = VesselDataManager.getInstance().getData_HatchCoverQuantityByBay();
		for(int i =0; i<hatchList.size(); i++){
			brRect = new BackReachRect(hatchList.get(i).getExtJob());
			if(matchedHatchIndex<hcQtyList.size()){
				if(brRect.getName().equals(hatchList.get(i).getExtJob())){
					brRect.setQuantity(NullChecker.fixNullString(hcQtyList.get(matchedHatchIndex).getQuantity()));
					matchedHatchIndex++;
				}
			}
			backReachRects.add(brRect);
		}
	}

	protected void setAreaHeight() {
		// Both hold and deck rows add two teuHeight units below the two box rows. For example,
		// rate 1.0 with both TEU heights at 10 gives 40 + 20 = 60.
		bayNumberHeight = (int) (horizontalDrawRate * CDrawSize.getTeuHeight() * 2);
		int height = bayNumberHeight * 2 + (int) (areaHeightGap * horizontalDrawRate);
		
		if(holdDeck.equals("H")){
			height = height + (teuHeight *2);
		}else{
			height = height + (teuHeight *2);
		}

		setBounds(new VRectangle(getBounds().x, getBounds().y, width, height));
		setDrawingVarious();
	}

	protected void draw(GC gc) {
		loadImages();

		// Hold rows stretch the hull image over lengthOfShip, starting 40 pixels below y minus one
		// TEU height, with a height of the area height plus three TEU heights.
		if(holdDeck.equals("H")){
			gc.drawImage(vesselsideImage,
					0,
					0,
					vesselsideImage.getBounds().width,
					vesselsideImage.getBounds().height,
					x,
					y-teuHeight+40,
					lengthOfShip,
					(height+(teuHeight * 3)));
		}

		String lastHatch = "";
		String lastBaySize = "";
		int startX = getStartXalongBerthingSide();
		// Deck rows shift every box down by two TEU heights, and all rows add a further 55 pixels.
		int antennaHeight = 0;
		if(holdDeck.equals("D")){
			antennaHeight = teuHeight * 2;
		}
		
		BaySideRect baySideRect = null; 

		for(int i = 0; i < totalBays; i++) {
			// The bridge position is recorded here, one TEU left when the bridge comes first, for
			// the bridge image drawn after the loop.
			if(i == vesselBasicInfoDomain.getBridgePosition()) {
				
				bridgeStartX = startX;
				if(i == 0) {
					bridgeStartX -= teuLength;
				}
				startX += getDrawValueAlongBerthingSide(bridgeLength);
			}

			VesselBayTypeDomain bayTypeDomain = VesselCache.getActiveProfile().getBayTypeArray().get(i);
			startX = getBayStartX(bayTypeDomain, startX, lastHatch, lastBaySize);

			int cntrWidth = teuLength;
			// For example, a deck row with TEU height 10 and gap 0 gives 0 + 20 + 55 = 75 below
			// the top, plus one box height for a 20-foot bay.
			int startY = (int) (areaHeightGap * horizontalDrawRate / 2) + antennaHeight + 55;
			if(bayTypeDomain.getBaySize().equals("20")) {
				startY += getBounds().getTop().y + bayNumberHeight;
			} else if(bayTypeDomain.getBaySize().equals("40")) {
				cntrWidth = teuLength * 2;
				startY += getBounds().getTop().y;
			}

			
			// A box is skipped only in a hold row whose bay has both main and sub deck-hold set to
			// "D", where a null or empty sub value counts as "D". lastHatch and lastBaySize change
			// only for drawn boxes.
			if(!"H".equals(holdDeck) || !"D".equals(bayTypeDomain.getHatchNoInfoDomain().getMBayDeckHold()) || !"D".equals(NullChecker.fixNullOrEmpty(bayTypeDomain.getHatchNoInfoDomain().getSBayDeckHold(), "D")) ){
				baySideRect = (BaySideRect) getChild(i);
				baySideRect.setBounds(new VRectangle(startX, startY, cntrWidth, bayNumberHeight));
				baySideRect.paint(gc);
	
				gc.setFont(SWTResourceManager.getFont("Arial",  bayNumberHeight * 3 / 5, SWT.NONE));
	
				Point textSize = gc.textExtent(NullChecker.fixNullString(baySideRect.getQuantity()));
				gc.drawText(NullChecker.fixNullString(baySideRect.getQuantity()),
						startX + (cntrWidth - textSize.x) / 2,
						startY + (bayNumberHeight - textSize.y) / 2 + 1);
	
				lastHatch = bayTypeDomain.getHatchNo();
				lastBaySize = bayTypeDomain.getBaySize();
				
				if(loadingDischarging.equals("D")) {
					// Indexing by i relies on addRects having built one back-reach rect per bay
					// when discharging.
					int hatchCovers = Integer.parseInt(backReachRects.get(i).getQuantity());
					if(hatchCovers > 0){
						// Each hatch cover is a box a quarter of the bay width, placed side by
						// side from startX, three box heights below the top. With width 40 and 3
						// covers, the boxes start at startX, +10 and +20.
						for (int h=0; h<hatchCovers; h++){
							int hatchCoverWidth = cntrWidth/4;
							gc.setBackground(new org.eclipse.swt.graphics.Color(null, 100, 255, 50));
							gc.fillRectangle(startX+(h*hatchCoverWidth), (int) (areaHeightGap
									* horizontalDrawRate / 2) + antennaHeight + getBounds().getTop().y+(bayNumberHeight * 3), hatchCoverWidth, bayNumberHeight / 2);
							gc.setForeground(new org.eclipse.swt.graphics.Color(null, 100, 100, 100));
							gc.drawRectangle(startX+(h*hatchCoverWidth), (int) (areaHeightGap
									* horizontalDrawRate / 2) + antennaHeight + getBounds().getTop().y+(bayNumberHeight * 3), hatchCoverWidth, bayNumberHeight / 2);
						}
					}
				}
			}
		}
		
		// A bridge placed after the last bay is never reached inside the loop, so it is recorded
		// here.
		if(totalBays == vesselBasicInfoDomain.getBridgePosition()) {
			bridgeStartX = startX;
			startX += getDrawValueAlongBerthingSide(bridgeLength);
		}
		// The bridge image is narrowed by the clearance on both sides. It is drawn eight TEU
		// heights tall at y minus one TEU height plus 52.
		int bayClearance = getBridgeClearance();
		// draw bridge image
		if(holdDeck.equals("D")){
			// Starboard places the image after the full bridge length less the clearance, while
			// port uses half the bridge length plus the clearance.
			if(berthingSide.equals("S")) {
				gc.drawImage(bridgeImage,
						0,
						0,
						bridgeImage.getBounds().width,
						bridgeImage.getBounds().height,
						bridgeStartX + getDrawValueAlongBerthingSide(bridgeLength) -getDrawValueAlongBerthingSide(bayClearance),
						y -teuHeight+ 52 ,
						bridgeLength-(bayClearance*2),
						(teuHeight * 8));
			} else {
				gc.drawImage(bridgeImage,
						0,
						0,
						bridgeImage.getBounds().width,
						bridgeImage.getBounds().height,
						bridgeStartX + getDrawValueAlongBerthingSide(bridgeLength) / 2 + getDrawValueAlongBerthingSide(bayClearance),
						y -teuHeight+ 52 ,
						bridgeLength-(bayClearance*2),
						(teuHeight * 8));
			}
		}
	}

	/**
	 * Hold rows need only the hull image and deck rows only the bridge image, each chosen by
	 * berthing side and loaded once.
	 */
	private void loadImages() {
		if(berthingSide.equals("S")){
			if(holdDeck.equals("H")){
				if(vesselsideImage == null) {
					vesselsideImage = ResourceManager.getPluginImage("icons/ship/vesselside_starboard.gif");
				}
			}else{
				if(bridgeImage == null) {
					bridgeImage = ResourceManager.getPluginImage("icons/ship/vesselside_bridge_starboard.gif");
				}
			}
		}else{
			if(holdDeck.equals("H")){
				if(vesselsideImage == null) {
					vesselsideImage = ResourceManager.getPluginImage("icons/ship/vesselside_portside.gif");
				}
			}else{
				if(bridgeImage == null) {
					bridgeImage = ResourceManager.getPluginImage("icons/ship/vesselside_bridge_portside.gif");
				}
			}
		}
	}
	
	/**
	 * Finds the schedule container through the parent chain, then the waiting room and schedule
	 * board areas in its center frame. It then visits every child of each waiting-room child,
	 * casting each to QueueRect.
	 */
	public void drawGCinBay(){

		GCScheduleCanvasContainer gcScheduleCanvasContainer = (GCScheduleCanvasContainer) getParentFrame().getParent().getParent().getChild(GCScheduleCanvasContainer.class); 
		QueueWaitingRoomArea queueWaitingRoomArea =  (QueueWaitingRoomArea) gcScheduleCanvasContainer.getCenterFrame().getChild(QueueWaitingRoomArea.class); 
		QueueScheduleBoardArea scheduleBoardArea = (QueueScheduleBoardArea) gcScheduleCanvasContainer.getCenterFrame().getChild(QueueScheduleBoardArea.class); 

		for(int i=0; i<queueWaitingRoomArea.getChildren().size(); i++){ 
			for(int j=0; j<queueWaitingRoomArea.getChild(i).getChildren().size(); j++){ 
				QueueRect queueRect = (QueueRect) queueWaitingRoomArea.getChild(i).getChild(j);
			}
		}
	}
	
}
