/*
 * Draws the row of bay-number boxes along the vessel side, with one box per bay of the active
 * vessel profile. addRects builds a BayNumberRect for each bay, coloured by bay size, and fetches
 * the vessel code record. setAreaHeight sizes the area from the horizontal draw rate. draw then
 * lays the boxes out left to right over a stretched background and title image, and along the way
 * records bridgeStartX and the vessel crane x positions. addRects must run before draw, because
 * draw reads vesselCode and casts children by bay index.
 */
package com.evratia.tos.pno.ship.qwp.areas;

import com.evratia.swt.designer.ResourceManager;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.CodeCache;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.VRectangle;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.qwp.rects.BayNumberRect;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;

/**
 * <pre>
 * view bay number
 * </pre>
 */
public class VesselSideBayNumberArea extends ShipArea {

	private static final Logger log = Logger.getLogger(VesselSideBayNumberArea.class);

	/** top, bottom margin height */
	private int areaHeightGap = 0;
	/** bay box height */
	private int bayNumberHeight;

	private Image backgroundImage;
	private Image titleImage;
	private Image vesselCraneImage;

	private ContentsCanvasContainer contentsCanvasContainer;

	/** vessel crane x positions, -1 while not set */
	private int vesselCraneFromX = -1;
	private int vesselCraneToX = -1;

	private VesselCodeDomain vesselCode;
	/**
	 * @param pointType
	 * @param drawDirection
	 */
	public VesselSideBayNumberArea(String pointType, String drawDirection, int berthPosition, int berthCode) {
		super(pointType, drawDirection, berthPosition, berthCode);
	}

	@Override
	protected void invoke_dataManager() {
		// nothing
	}

	@Override
	protected void addRects() {

		// The profile bay list is read by index, so it must hold at least totalBays entries. Child
		// i therefore stands for profile bay i, which draw relies on when it calls getChild(i).
		for(int i = 0; i < totalBays; i++) {
			VesselBayTypeDomain bayTypeDomain = VesselCache.getActiveProfile().getBayTypeArray().get(i);
			BayNumberRect bayNumberRect = new BayNumberRect(bayTypeDomain.getBayNo());
			// Any bay size other than "20" takes the 40-foot colours.
			if(bayTypeDomain.getBaySize().equals("20")) {
				bayNumberRect.setForegroundColor(CColor.getBayNumber_20fore());
				bayNumberRect.setBackgroundColor(CColor.getBayNumber_20back());
			} else {
				bayNumberRect.setForegroundColor(CColor.getBayNumber_40fore());
				bayNumberRect.setBackgroundColor(CColor.getBayNumber_40back());
			}
			add(bayNumberRect);
		}

		vesselCode = CodeCache.getVessel(VesselCache.getActiveVessel());

	}

	protected void setAreaHeight() {

		// Each box is two TEU heights scaled by the draw rate, and the area holds two box rows,
		// the scaled gap and 10 extra pixels. For example, rate 1.0 and TEU height 10 give boxes
		// of 20 and a height of 40 + 0 + 10 = 50.
		bayNumberHeight = (int) (horizontalDrawRate * CDrawSize.getTeuHeight() * 2);
		height = bayNumberHeight * 2 + (int) (areaHeightGap * horizontalDrawRate) + 10;
		setBounds(new VRectangle(getBounds().x, getBounds().y, width, height));
	}

	protected void draw(GC gc) {

		// Images are loaded only on the first paint and then reused.
		loadImages();
		// The background image is stretched across the left, center and right side frames, from
		// the parent frame's top down to this area's bottom.
		contentsCanvasContainer = getParentFrame().getParent();

		/* draw background */
		gc.drawImage(backgroundImage, 0, 0, backgroundImage.getBounds().width, backgroundImage.getBounds().height, contentsCanvasContainer.getLeftSideFrame().x, getParentFrame().y,
				contentsCanvasContainer.getLeftSideFrame().width + contentsCanvasContainer.getCenterFrame().width + contentsCanvasContainer.getRightSideFrame().width, y - getParentFrame().y + height);

		/* draw title */
		gc.drawImage(titleImage, 0, 0, titleImage.getBounds().width, titleImage.getBounds().height, x, getParentFrame().y, width, y - getParentFrame().y + height);

		String lastHatch = "";
		String lastBaySize = "";
		// startX accumulates bay by bay through getBayStartX, so the positions depend on profile
		// order.
		int startX = getStartXalongBerthingSide();

		for(int i = 0; i < totalBays; i++) {
			BayNumberRect bayNumberRect = (BayNumberRect) getChild(i);

			// At the bridge bay, bridgeStartX is recorded before the bridge length is skipped. On
			// port side after a 40-foot bay it moves one TEU right, and a bridge at bay 0 moves it
			// one TEU left.
			if(i == vesselBasicInfoDomain.getBridgePosition()) {
				if(lastBaySize.equals("40") && berthingSide.equals("P")) {
					bridgeStartX = startX + teuLength;
				} else {
					if(i == 0) {
						bridgeStartX = startX - teuLength;
					} else {
						bridgeStartX = startX;
					}
				}
				startX += getDrawValueAlongBerthingSide(bridgeLength);
			}

			VesselBayTypeDomain bayTypeDomain = VesselCache.getActiveProfile().getBayTypeArray().get(i);

			// Crane x is taken from startX before getBayStartX adjusts it for this bay, one TEU in
			// (two for a port-side 40). If several bays share the from or to hatch, the last
			// matching bay wins.
			if("Y".equals(vesselCode.getVslCrnFlg())) {
				int vesselCraneX = 0;
				if(bayTypeDomain.getBaySize().equals("40") && berthingSide.equals("P")) {
					vesselCraneX = startX + teuLength + teuLength;
				} else {
					vesselCraneX = startX + teuLength;
				}
				if(bayTypeDomain.getHatchNo().equals(vesselCode.getVslCrnFmIdx())) {
					vesselCraneFromX = vesselCraneX;
				}
				if(bayTypeDomain.getHatchNo().equals(vesselCode.getVslCrnToIdx())) {
					vesselCraneToX = vesselCraneX;
				}
			}

			startX = getBayStartX(bayTypeDomain, startX, lastHatch, lastBaySize);
			int cntrWidth = teuLength;
			// With areaHeightGap 0 this offset is 0. 20-foot boxes drop one row below the top,
			// while 40-foot boxes stay in the top row and are two TEUs wide.
			int startY = (int) (areaHeightGap * horizontalDrawRate / 2);
			if(bayTypeDomain.getBaySize().equals("20")) {
				startY += getBounds().getTop().y + bayNumberHeight;
			} else if(bayTypeDomain.getBaySize().equals("40")) {
				cntrWidth = teuLength * 2;
				startY += getBounds().getTop().y;
			}

			bayNumberRect.setBounds(new VRectangle(startX, startY, cntrWidth, bayNumberHeight));

			gc.setForeground(bayNumberRect.getForegroundColor());
			gc.setBackground(bayNumberRect.getBackgroundColor());
			// The font size is half the box height, using integer division, so a 20-pixel box gets
			// a 10-point font.
			gc.setFont(SWTResourceManager.getFont("Arial", bayNumberHeight * 2 / 4, SWT.NONE));

			Point textSize = gc.textExtent(bayTypeDomain.getBayNo());
			// The text is centered in the box. For example, a box 40 wide with text 14 wide starts
			// the text 13 pixels in.
			gc.drawText(bayNumberRect.getBay(), startX + (cntrWidth - textSize.x) / 2, startY + (bayNumberHeight - textSize.y) / 2);

			// These values feed getBayStartX for the next bay and the port-side 40 check at the
			// bridge.
			lastHatch = bayTypeDomain.getHatchNo();
			lastBaySize = bayTypeDomain.getBaySize();
		}

	}

	private void loadImages() {
		if(backgroundImage == null) {
			backgroundImage = ResourceManager.getPluginImage("icons/ship/gcchart/top_bg1.gif");
		}
		if(titleImage == null) {
			titleImage = ResourceManager.getPluginImage("icons/ship/gcchart/top_bg2.gif");
		}
		if(vesselCraneImage == null) {
			vesselCraneImage = ResourceManager.getPluginImage("icons/env/icon_qc.png");
		}
	}

}
