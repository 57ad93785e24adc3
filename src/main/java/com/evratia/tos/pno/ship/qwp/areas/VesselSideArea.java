/*
 * Builds and paints a side profile of the active vessel: a hull image, one rectangle per deck and
 * hold tier slot of every bay, a bridge image, and an optional vessel-crane image. addRects
 * creates the tier rectangles and colours them by matching the profile's bay and tier slots
 * against the stowage lists from VesselDataManager. Only deck rectangles and the crane rectangle
 * are added as children. setAreaHeight fixes the deck and hold band heights, and draw later places
 * each rectangle, using the deckTierRects, holdTierRects and vesselCode built by addRects, so
 * addRects and setAreaHeight must run before draw. Failures in either phase are caught and logged,
 * which ends that phase early.
 */
package com.evratia.tos.pno.ship.qwp.areas;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.dto.ship.model.StowageDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.rgf.VRectangle;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.profile.VesselProfileVo;
import com.evratia.tos.pno.ship.profile.VesselTierTypeDomain;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.pno.ship.qwp.rects.TierRect;
import com.evratia.tos.pno.ship.qwp.rects.VesselCraneRect;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;

public class VesselSideArea extends ShipArea {
	
	private static final Logger log = Logger.getLogger(VesselSideArea.class);

	/**
	 * Pixel heights of the deck band and the hold band, set by setAreaHeight and read by draw to
	 * position the hull image and the hold rows.
	 */
	private int deckHeight;
	private int holdHeight;
	private int bottomGap;
	
	/**
	 * Indexed [bay][tier slot]; rebuilt on every addRects call and given bounds only when draw
	 * paints them.
	 */
	private TierRect[][] deckTierRects;
	private TierRect[][] holdTierRects;
	private VesselCraneRect vesselCraneRect;

	private Image bridgeImage;
	private Image vesselsideImage;
	private Image vesselCraneImage;
					
	private ArrayList<StowageDomain> deckTierList;
	private ArrayList<StowageDomain> holdTierList;
	private int maxDeckTiers;
	private int maxHoldTiers;
	private VesselCodeDomain vesselCode;
	
	/**
	 * -1 until draw finds the bay named by the vessel code's crane from or to index; the crane
	 * rectangle is placed from vesselCraneFromX.
	 */
	private int vesselCraneFromX = -1;
	private int vesselCraneToX = -1;
	
	
	public VesselSideArea( String pointType, String drawDirection, int startX, int startY ) {
		super( pointType, drawDirection, startX, startY );
	}

	@Override
	public void invoke_dataManager() {
	}

	@Override
	public void addRects() {
		// Children are dropped first so repeated calls do not stack duplicate tier rectangles.
		clearChildren();

		try {
			deckTierList = VesselDataManager.getInstance().getData_deckTierList();
			holdTierList = VesselDataManager.getInstance().getData_holdTierList();	
			deckTierRects = new TierRect[vesselBasicInfoDomain.getTotalBays()][vesselBasicInfoDomain.getMaxDeckTiers()];
			holdTierRects = new TierRect[vesselBasicInfoDomain.getTotalBays()][vesselBasicInfoDomain.getMaxHoldTiers()];
			
			//add all tier rectangle
			VesselBayTypeDomain bayTypeDomain;						
			maxDeckTiers = this.vesselBasicInfoDomain.getMaxDeckTiers(); 		//for each bay tier nums is same
			maxHoldTiers = this.vesselBasicInfoDomain.getMaxHoldTiers();		//for each bay tier nums is same
			
			int deckTierPoint = 0;
			int holdTierPoint = 0;
			
			boolean isOccupied = false;
			
			// Each stowage list is walked with its own cursor alongside the profile's bays. An
			// entry is consumed only when its bay and tier equal the current slot, so the lists
			// must follow the profile's bay-then-tier order. The cursor does not move past an
			// entry that never matches, so later entries are not applied either.
			for (int i = 0; i < this.totalBays; i++) {		
				bayTypeDomain = VesselCache.getActiveProfile().getBayTypeArray().get(i);
				
				// Deck tiers   "DeckTierArray" 
				for (int j = 0; j < maxDeckTiers; j++) { //j is 0 based_Array
					//default color
					Color foreColor = CColor.getGray();
					Color backColor = CColor.getWhite();
					isOccupied = false;
					// The name is built as bay-tier, e.g. "02-82", from the profile slot even when
					// that slot has an empty tier number.
					deckTierRects[i][j] = new TierRect(bayTypeDomain.getBayNo() + "-"
							+ bayTypeDomain.getDeckTierArray().get(j).getTierNo());
					deckTierRects[i][j].setHatchNo(bayTypeDomain.getHatchNo());
					deckTierRects[i][j].setBaySize(bayTypeDomain.getBaySize());
					
					//if tierNo is not "", that is, there is data
					if (!bayTypeDomain.getDeckTierArray().get(j).getTierNo().equals("") //has tier No
							&& deckTierPoint < this.deckTierList.size()  //tierPoint is in valid range
							&& bayTypeDomain.getBayNo().equals(this.deckTierList.get(deckTierPoint).getBay()) // bay No is same
							&& bayTypeDomain.getDeckTierArray().get(j).getTierNo()
							.equals(this.deckTierList.get(deckTierPoint).getTier())) {  //tier No is same
						
						//tier has data
						if (deckTierList.get(deckTierPoint).getPortBackcolor() != null && !deckTierList.get(deckTierPoint).getPortBackcolor().equals("")) {
							// A colour string marks an occupied slot, and it is parsed as a hex
							// RGB value for the fill.
							foreColor = CColor.getDarkSlateGray();   
							backColor = CColor.hexToRgb(deckTierList.get(deckTierPoint).getPortBackcolor());
							
							isOccupied = true;
								
							// 40 pieces of data shown as 20
							if(i > 0 && deckTierRects[i][j].getHatchNo().equals(deckTierRects[i - 1][j].getHatchNo())
									&& "40".equals(deckTierRects[i][j].getBaySize()))
							{
								// A 40-foot bay sharing a hatch with the bay before it repaints
								// that earlier bay's rectangle at the same tier. draw skips such
								// 40-foot slots when that earlier slot exists, so the cargo shows
								// on the 20-foot cell.
								deckTierRects[i - 1][j].setForegroundColor(CColor.getDarkSlateGray());
								deckTierRects[i - 1][j].setBackgroundColor(CColor.hexToRgb(deckTierList.get(deckTierPoint).getPortBackcolor()));
								deckTierRects[i - 1][j].setOccupied(true);
							}							
							
						} else {
							// Matched entries without a colour are still consumed, but they are
							// shown blue on gray and are not marked occupied.
							foreColor = CColor.getBlue();
							backColor = CColor.getGray();
						}
						
						deckTierPoint++;
					}
										
					// 40 pieces of data shown as 20
					if(i > 0 && deckTierRects[i][j].getHatchNo().equals(deckTierRects[i - 1][j].getHatchNo())
							&& "40".equals(deckTierRects[i - 1][j].getBaySize())
							&& deckTierRects[i - 1][j].isOccupied() ) {
												
						// The inverse case: when the earlier bay in the same hatch is an occupied
						// 40-foot slot, this slot takes its background so both halves look filled.
						foreColor = CColor.getDarkSlateGray();
						backColor = deckTierRects[i - 1][j].getBackgroundColor();
						
						isOccupied = true;
					}
					
					// Set last, so they override any colour written here earlier through the i - 1
					// branch of the previous iteration.
					deckTierRects[i][j].setOccupied(isOccupied);
					deckTierRects[i][j].setForegroundColor(foreColor);
					deckTierRects[i][j].setBackgroundColor(backColor);
					
					this.add(deckTierRects[i][j]);
				}

				// Hold tiers   "holdTierArray" 
				for (int j = 0; j < maxHoldTiers; j++) { //j is 0 based_Array
					//default color
					Color foreColor = CColor.getGray();
					Color backColor = CColor.getWhite();
					isOccupied = false;
					
					holdTierRects[i][j] = new TierRect(bayTypeDomain.getBayNo() + "-"
							+ bayTypeDomain.getHoldTierArray().get(j).getTierNo());
					holdTierRects[i][j].setHatchNo(bayTypeDomain.getHatchNo());
					holdTierRects[i][j].setBaySize(bayTypeDomain.getBaySize());
					
					//if tierNo is not "", that is, there is data
					if (!bayTypeDomain.getHoldTierArray().get(j).getTierNo().equals("") //has tier No 
							&& holdTierPoint < this.holdTierList.size()	
							&& bayTypeDomain.getBayNo().equals(this.holdTierList.get(holdTierPoint).getBay())	//bay No is same
							&& bayTypeDomain.getHoldTierArray().get(j).getTierNo()
							.equals(this.holdTierList.get(holdTierPoint).getTier())) {  //tier No is same
						
						//tier has data
						if (holdTierList.get(holdTierPoint).getPortBackcolor() != null && !holdTierList.get(holdTierPoint).getPortBackcolor().equals("")) {
							foreColor = CColor.getDarkSlateGray();   
							backColor = CColor.hexToRgb(holdTierList.get(holdTierPoint).getPortBackcolor());
							
							isOccupied = true;
							
							// 40 pieces of data shown as 20
							if(i > 0 && holdTierRects[i][j].getHatchNo().equals(holdTierRects[i - 1][j].getHatchNo())
									&& "40".equals(holdTierRects[i][j].getBaySize()))
							{
								// Same pairing rule as the deck loop, applied to hold slots.
								holdTierRects[i - 1][j].setForegroundColor(CColor.getDarkSlateGray());
								holdTierRects[i - 1][j].setBackgroundColor(CColor.hexToRgb(holdTierList.get(holdTierPoint).getPortBackcolor()));
								holdTierRects[i - 1][j].setOccupied(true);
							}							
							
						} else {
							foreColor = CColor.getBlue();
							backColor = CColor.getGray();
						}
						
						// The cursor advances only on a match, as in the deck loop.
						holdTierPoint++;
					}
					
					// 40 pieces of data shown as 20
					if(i > 0 && holdTierRects[i][j].getHatchNo().equals(holdTierRects[i - 1][j].getHatchNo())
							&& "40".equals(holdTierRects[i - 1][j].getBaySize())
							&& holdTierRects[i - 1][j].isOccupied()) 
					{
						foreColor = CColor.getDarkSlateGray();
						backColor = holdTierRects[i - 1][j].getBackgroundColor();
						
						isOccupied = true;
					}
					
					holdTierRects[i][j].setOccupied(isOccupied);
					holdTierRects[i][j].setForegroundColor(foreColor);
					holdTierRects[i][j].setBackgroundColor(backColor);
					
					// hold tier rects are not added to the area
				}
				
			}
			
			// vesselCode is kept as a field because draw reads its crane flag and crane bay
			// indexes. The crane rectangle exists only when the flag is "Y".
			CodeCache.getInstance();
			vesselCode = CodeCache.getVessel(VesselCache.getActiveVessel());
			if("Y".equals(vesselCode.getVslCrnFlg())) {
				vesselCraneRect = new VesselCraneRect(vesselCode);
				add(vesselCraneRect);
			}
		} catch (Exception e) {
			log.error( "addRects: " + e );
		}
	}

	/**
	 * Images are fetched only while their field is null, so the side chosen on the first call is
	 * kept for later calls. "S" selects the starboard images and any other berthing side selects
	 * the port images.
	 */
	private void loadImages() {
		if (berthingSide.equals("S")) {
			if (vesselsideImage == null)
				vesselsideImage = ResourceManager.getPluginImage( "icons/ship/vesselside_starboard.gif" );
			
			if (bridgeImage == null) 
				bridgeImage = ResourceManager.getPluginImage( "icons/ship/vesselside_bridge_starboard.gif" );
		} else {
			if (vesselsideImage == null)
				vesselsideImage = ResourceManager.getPluginImage( "icons/ship/vesselside_portside.gif" );
			
			if (bridgeImage == null) 
				bridgeImage = ResourceManager.getPluginImage( "icons/ship/vesselside_bridge_portside.gif" );
		}
		
		if (vesselCraneImage == null) 
			vesselCraneImage = ResourceManager.getPluginImage( "icons/ship/VesselCrane.ico" );
	}

	/**
	 * Example with horizontalDrawRate 1.0, CDrawSize.getTeuHeight() 10, this.teuHeight 10, 8 deck
	 * tiers, 10 hold tiers and hatchHeight 6: deck 80, hold 100 + 10 + 4 = 114, total height 200.
	 * The casts truncate each band separately.
	 */
	protected void setAreaHeight() {
		this.bottomGap = this.teuHeight;
		this.deckHeight = (int) (this.horizontalDrawRate * this.vesselBasicInfoDomain.getMaxDeckTiers() * CDrawSize.getTeuHeight());
		this.holdHeight = (int) (this.horizontalDrawRate * this.vesselBasicInfoDomain.getMaxHoldTiers() * CDrawSize.getTeuHeight())
				+bottomGap+4;

		int height = this.deckHeight + this.holdHeight + this.hatchHeight;
		this.setBounds( new VRectangle( x, y, width, height ) );
	}

	/**
	 * Walks the bays in profile order, advancing startX per bay and across the bridge gap, and
	 * records each painted tier's bounds on its TierRect. A missing vesselCode or tier arrays,
	 * i.e. addRects not run, throws inside the try, which logs the error and stops painting.
	 */
	protected void draw( GC gc ) {		
		VesselBayTypeDomain bayTypeDomain;
		
		loadImages();	
		try{
			VesselCache.getActiveProfile().getBasicInfoDomain().getNoHatchs();
			
			// The hull is stretched to lengthOfShip. Its height is 92 when the area is at most 92
			// high, else height minus 2.5 teu heights, e.g. 200 - 20 - 5 = 175.
			gc.drawImage( vesselsideImage, 
						  0, 0, 
						  vesselsideImage.getBounds().width, 
						  vesselsideImage.getBounds().height, 
						  x, y + deckHeight/2 - teuHeight/2, 
						  lengthOfShip, 
						  (92 >= this.height) ? 92 : (this.height - this.teuHeight*2 - this.teuHeight/2) 
						  );
			
			gc.setAlpha(255);
	
			// lastHatch and lastBaySize describe the previous bay, and both start empty so the
			// first bay matches no hatch.
			String lastHatch = "";
			String lastBaySize = "";
			int startX = this.getStartXalongBerthingSide(); 
			VesselHatchNoInfoDomain vesselHatchNoInfoDomain = null;
			VesselProfileVo vesselProfile = VesselCache.getActiveProfile();
						
			for( int i = 0; i < this.totalBays; i++) {
				bayTypeDomain = VesselCache.getActiveProfile().getBayTypeArray().get(i);
				// Hatch numbers are read as 1-based decimal strings. A non-numeric value throws
				// and aborts the whole draw through the catch below.
				vesselHatchNoInfoDomain = VesselCache.getActiveProfile().getHatchNoAry().get(Integer.parseInt(bayTypeDomain.getHatchNo())-1);
				
				//get bridge startX and update starX
				if(i == this.vesselBasicInfoDomain.getBridgePosition()) {
					// The bridge gap is inserted before the bay at the bridge position. On port
					// side, after a 40-foot bay, the bridge starts one teu further on. At bay 0 it
					// starts one teu before startX.
					if(lastBaySize.equals("40") && this.berthingSide.equals("P")){
						bridgeStartX = startX+this.teuLength;
					}else{
						if(i == 0){
							bridgeStartX = startX-teuLength;
						}else{
							bridgeStartX = startX;						
						}
					}
					startX = startX + this.getDrawValueAlongBerthingSide(bridgeLength);
				}
				
				// getBayStartX receives the previous bay's hatch and size, so the update of
				// lastHatch and lastBaySize must stay at the end of the loop body.
				startX = this.getBayStartX( bayTypeDomain, startX, lastHatch, lastBaySize );
				
				if("Y".equals(vesselCode.getVslCrnFlg())) {
					int vesselCraneX = 0;
					// The crane anchor is one teu into the bay, or two teu for a 40-foot bay on
					// port side.
					if(bayTypeDomain.getBaySize().equals("40") && this.berthingSide.equals("P")) {
						vesselCraneX = startX + this.teuLength*2;
					} else {
						vesselCraneX = startX + this.teuLength;
					}
	
					if(bayTypeDomain.getBayNo().equals(vesselCode.getVslCrnFmIdx())) {
						vesselCraneFromX = vesselCraneX;
					}
					
					if(bayTypeDomain.getBayNo().equals(vesselCode.getVslCrnToIdx())) {
						vesselCraneToX = vesselCraneX;
					}
				}
				
				
				// A 40-foot bay is drawn twice as wide as a 20-foot one.
				int cntrWidth = this.teuLength;
				if(bayTypeDomain.getBaySize().equals("40"))
					cntrWidth = this.teuLength * 2;

				for (int j = 0; j < maxDeckTiers; j++) { //DeckTiers
					if (!bayTypeDomain.getDeckTierArray().get(j).getTierNo().equals("")) {
						// Deck rows grow downward from the area top, one teu height per tier slot.
						int startY = this.getBounds().getTop().y + j * teuHeight;
						
						// 40 Size Tier Rect draw
						if(i > 0) {
							// Skipping here leaves this TierRect with whatever bounds it already
							// had. Its colour was painted onto the preceding bay's cell by
							// addRects.
							if(bayTypeDomain.getBaySize().equals("40") 
									&& lastHatch.equals(bayTypeDomain.getHatchNo())
									&& !vesselProfile.getBayTypeArray().get(i-1).getDeckTierArray().get(j).getTierNo().equals("")) {
								continue;
							} else {
								// Deck cells of a hatch whose main bay flag is "H" are inset by 2
								// pixels on each side. The hold loop below insets on "D" instead.
								if("H".equals(vesselHatchNoInfoDomain.getMBayDeckHold()) ) {
									deckTierRects[i][j].setBounds(new VRectangle(startX+2, startY, cntrWidth-4, teuHeight)); 
								} else {
									deckTierRects[i][j].setBounds(new VRectangle(startX, startY, cntrWidth, teuHeight)); 
								}
								gc.setForeground(deckTierRects[i][j].getForegroundColor());
								gc.setBackground(deckTierRects[i][j].getBackgroundColor());
								gc.fillRectangle(deckTierRects[i][j].getRectangle());
								gc.drawRectangle(deckTierRects[i][j].getRectangle());
							}
						} else {
							if("H".equals(vesselHatchNoInfoDomain.getMBayDeckHold()) ) {
								deckTierRects[i][j].setBounds(new VRectangle(startX+2, startY, cntrWidth-4, teuHeight)); 
							} else {
								deckTierRects[i][j].setBounds(new VRectangle(startX, startY, cntrWidth, teuHeight)); 
							}
							gc.setForeground(deckTierRects[i][j].getForegroundColor());
							gc.setBackground(deckTierRects[i][j].getBackgroundColor());
							gc.fillRectangle(deckTierRects[i][j].getRectangle());
							gc.drawRectangle(deckTierRects[i][j].getRectangle());
						}

					}
				}
								
				// skip deck-only hatches unless a sub bay has hold tiers
				if( !"D".equals(bayTypeDomain.getHatchNoInfoDomain().getMBayDeckHold()) || NullChecker.fixNullString( bayTypeDomain.getHatchNoInfoDomain().getSBayDeckHold() ).contains( "H" ) )
				{
					for (int j = 0; j < maxHoldTiers; j++) { //HoldTiers
						if (!bayTypeDomain.getHoldTierArray().get(j).getTierNo().equals("")) {
							// Hold rows start below the hatch band. Example: bottom 300,
							// holdHeight 114, hatchHeight 6 gives 192 for slot 0, and each later
							// slot is one teu height lower.
							int startY = this.getBounds().getBottom().y - holdHeight + hatchHeight + j * teuHeight;
	
							// 40 Size Tier Rect draw
							if(i > 0) {
								// Same 40-foot skip rule as the deck loop, checked against the
								// previous bay's hold slot.
								if(bayTypeDomain.getBaySize().equals("40") 
										&& lastHatch.equals(bayTypeDomain.getHatchNo())
										&& !vesselProfile.getBayTypeArray().get(i-1).getHoldTierArray().get(j).getTierNo().equals("")) {
									continue;
								} else {
									if( "D".equals(vesselHatchNoInfoDomain.getMBayDeckHold()) ) {
										holdTierRects[i][j].setBounds( new VRectangle( startX + 2, startY, cntrWidth - 4, teuHeight ) );
									} else {
										holdTierRects[i][j].setBounds( new VRectangle( startX, startY, cntrWidth, teuHeight ) );
									}
		
									gc.setForeground( holdTierRects[i][j].getForegroundColor() );
									gc.setBackground( holdTierRects[i][j].getBackgroundColor() );
									gc.fillRectangle( holdTierRects[i][j].getRectangle() );
									gc.drawRectangle( holdTierRects[i][j].getRectangle() );
								}
							} else {
								if( "D".equals(vesselHatchNoInfoDomain.getMBayDeckHold()) ) {
									holdTierRects[i][j].setBounds( new VRectangle( startX + 2, startY, cntrWidth - 4, teuHeight ) );
								} else {
									holdTierRects[i][j].setBounds( new VRectangle( startX, startY, cntrWidth, teuHeight ) );
								}
								
								gc.setForeground( holdTierRects[i][j].getForegroundColor() );
								gc.setBackground(holdTierRects[i][j].getBackgroundColor());
								gc.fillRectangle(holdTierRects[i][j].getRectangle());
								gc.drawRectangle(holdTierRects[i][j].getRectangle());
							}
						}
					}
				}

				if (!bayTypeDomain.getHatchNo().equals(lastHatch)) {
				}
			
				// Updated after all uses in this iteration so that the next bay compares against
				// this one.
				lastHatch = bayTypeDomain.getHatchNo();
				lastBaySize = bayTypeDomain.getBaySize(); //Updata the "lastBaySize" 
			}
			
			//bridge placed after the last bay
			if(totalBays == this.vesselBasicInfoDomain.getBridgePosition()) {
				// Without this the bridge would keep the start set at its last listed position, or
				// its initial value if none was reached.
				bridgeStartX = startX;
				startX = startX + this.getDrawValueAlongBerthingSide(bridgeLength);
			}
			
			// The clearance shrinks the bridge image width by two clearances and shifts its start.
			// The image rises two teu heights above the area top and spans the deck tiers plus
			// those two rows.
			int bayClearance = this.getBridgeClearance();
			if (berthingSide.equals("S")) {				
				// Starboard places the bridge a full bridge length along the berthing side minus
				// the clearance. Port uses half the bridge length plus the clearance and drops the
				// image by 2 pixels.
				gc.drawImage(bridgeImage, 0, 0, bridgeImage.getBounds().width,
						bridgeImage.getBounds().height, bridgeStartX
								+ this.getDrawValueAlongBerthingSide(bridgeLength)
							- this.getDrawValueAlongBerthingSide(bayClearance),
						y - teuHeight * 2, bridgeLength-bayClearance*2, teuHeight
								* (maxDeckTiers + 2));
			} else {
				gc.drawImage(bridgeImage, 0, 0, bridgeImage.getBounds().width,
						bridgeImage.getBounds().height, bridgeStartX
								+ this.getDrawValueAlongBerthingSide(bridgeLength)/2
								+this.getDrawValueAlongBerthingSide(bayClearance),
						y - teuHeight * 2 +2, bridgeLength-bayClearance*2, teuHeight
								* (maxDeckTiers + 2));
			}
			
			if("Y".equals(vesselCode.getVslCrnFlg())) {
				
				VRectangle vCrane = null;
				if (berthingSide.equals("S")) {
					// Only vesselCraneFromX positions the crane. If no bay matched the from index,
					// the offsets apply to -1.
					vCrane = new VRectangle(
							this.vesselCraneFromX+this.getDrawValueAlongBerthingSide(bridgeLength)
							- this.getDrawValueAlongBerthingSide(bayClearance) + teuLength/3-2,
							y, bridgeLength-bayClearance*2, teuHeight * (maxDeckTiers));
				
				
				} else {
					vCrane = new VRectangle(
							this.vesselCraneFromX - teuLength/2-2,
							y+2, bridgeLength-bayClearance*2, teuHeight * (maxDeckTiers));
				}

				gc.drawImage(vesselCraneImage, 0, 0, vesselCraneImage.getBounds().width,
						vesselCraneImage.getBounds().height, vCrane.x, vCrane.y, vCrane.width, vCrane.height);
				
				// Storing the drawn bounds keeps the child crane rectangle at the position just
				// painted.
				vesselCraneRect.setBounds(vCrane);
			}
		
		}catch(Exception e){
			// Any failure ends painting at that point, leaving earlier shapes drawn.
			log.error(e);
		}
	}

}
