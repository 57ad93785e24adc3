/*
 * Draws the per-bay load or discharge quantity row along the vessel side. invoke_dataManager
 * fetches quantities keyed by loadingDischarging plus holdDeck. addRects pairs those quantities
 * with the profile bays as BaySideRect children. draw then places the boxes with the same x
 * stepping as the bay number row, printing each quantity centered and outlining its box.
 * invoke_dataManager has to run before addRects, which reads quantityByBay.
 */
package com.evratia.tos.pno.ship.qwp.areas;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.dto.ship.model.StowageDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.rgf.VRectangle;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;
import com.evratia.tos.pno.ship.qwp.rects.BaySideRect;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;

/**
 * <pre>
 * view quantity
 * </pre>
 */
public class VesselSideQuantityArea extends ShipArea {

	/** area height gap */
	private int areaHeightGap = 0;
	/**
	 * bay box height
	 */
	private int bayNumberHeight;

	/** get quantity by bay */
	private ArrayList<StowageDomain> quantityByBay;

	/**
	 * @param pointType
	 * @param drawDirection
	 * @param berthPosition
	 * @param berthCode
	 * @param loadingDischarging
	 *            (DRY Children ShipArea)
	 * @param holdDeck
	 *            (DRY Children ShipArea)
	 */
	public VesselSideQuantityArea(String pointType, String drawDirection, int berthPosition, int berthCode, String loadingDischarging, String holdDeck) {
		super(pointType, drawDirection, berthPosition, berthCode, loadingDischarging, holdDeck);
	}

	@Override
	protected void invoke_dataManager() {
		// get quantity
		quantityByBay = VesselDataManager.getInstance().getData_quantityByBay(loadingDischarging + holdDeck);
	}

	@Override
	protected void addRects() {

		// Children are cleared so that a repeated call rebuilds the row instead of appending to
		// it.
		clearChildren();

		// A cursor walks the quantity list in step with the profile bays. A bay gets a quantity
		// only when the next unmatched entry has its bay number, so the list must follow profile
		// order. An entry naming no profile bay stops the cursor, and every later entry stays
		// unmatched.
		int matchedBayIndex = 0;
		for(int i = 0; i < totalBays; i++) {
			BaySideRect baySideRect = null;
			VesselBayTypeDomain bayTypeDomain = VesselCache.getActiveProfile().getBayTypeArray().get(i);

			// "L" uses red with the loading colour, and "D" uses blue with the discharging colour.
			if(loadingDischarging.equals("L")) {
				baySideRect = new BaySideRect(bayTypeDomain.getBayNo(), CColor.getRed(), CColor.getWhite(), CColor.getLoadingColor());
			} else if(loadingDischarging.equals("D")) {
				baySideRect = new BaySideRect(bayTypeDomain.getBayNo(), CColor.getBlue(), CColor.getWhite(), CColor.getDischargingColor());
			}

			if(matchedBayIndex < quantityByBay.size()) {
				StowageDomain stowage = quantityByBay.get(matchedBayIndex);
				if(stowage.getBay().equals(bayTypeDomain.getBayNo())) {
					baySideRect.setLoadingDischarging(loadingDischarging);
					baySideRect.setQuantity(NullChecker.fixNullString(stowage.getQuantity()));
					matchedBayIndex++;
				}
			}

			add(baySideRect);
		}
	}

	protected void setAreaHeight() {

		// The height is the same as the bay number area's but without its 10 extra pixels. For
		// example, rate 1.0 and TEU height 10 give boxes of 20 and a height of 40.
		bayNumberHeight = (int) (horizontalDrawRate * CDrawSize.getTeuHeight() * 2);
		int height = bayNumberHeight * 2 + (int) (areaHeightGap * horizontalDrawRate);

		setBounds(new VRectangle(getBounds().x, getBounds().y, width, height));
		setDrawingVarious();
	}

	protected void draw(GC gc) {

		gc.setBackground(CColor.getWhite());

		String lastHatch = "";
		String lastBaySize = "";
		int startX = getStartXalongBerthingSide();

		for(int i = 0; i < totalBays; i++) {
			// Unlike the bay number row, this only skips the bridge length and records no
			// bridgeStartX.
			if(i == vesselBasicInfoDomain.getBridgePosition()) {
				startX += getDrawValueAlongBerthingSide(bridgeLength);
			}

			VesselBayTypeDomain bayTypeDomain = VesselCache.getActiveProfile().getBayTypeArray().get(i);
			startX = getBayStartX(bayTypeDomain, startX, lastHatch, lastBaySize);

			int cntrWidth = teuLength;
			int startY = (int) (areaHeightGap * horizontalDrawRate / 2);
			if(bayTypeDomain.getBaySize().equals("20")) {
				startY += getBounds().getTop().y + bayNumberHeight;
			} else if(bayTypeDomain.getBaySize().equals("40")) {
				cntrWidth = teuLength * 2;
				startY += getBounds().getTop().y;
			}

			BaySideRect baySideRect = (BaySideRect) getChild(i);
			baySideRect.setBounds(new VRectangle(startX, startY, cntrWidth, bayNumberHeight));

			gc.setForeground(baySideRect.getForegroundColor());
			// The italic font is two thirds of the box height, so a 20-pixel box gets 13 points.
			gc.setFont(SWTResourceManager.getFont("Arial", bayNumberHeight * 2 / 3, SWT.ITALIC));

			// The quantity goes through fixNullString for both measuring and drawing, so the
			// centering matches the drawn text.
			Point textSize = gc.textExtent(NullChecker.fixNullString(baySideRect.getQuantity()));
			gc.drawText(NullChecker.fixNullString(baySideRect.getQuantity()), startX + (cntrWidth - textSize.x) / 2, startY + (bayNumberHeight - textSize.y) / 2);
			// draw bay border
			gc.drawRectangle(baySideRect.getRectangle());

			lastHatch = bayTypeDomain.getHatchNo();
			lastBaySize = bayTypeDomain.getBaySize();
		}
	}
}
