/*
 * Draws a bay's outline with a side letter in each top corner. It also carries per-bay layout
 * data: deck and hold sequence maxima, cell and hatch cover sizes, a single or double flag, a view
 * id and the bay type domain. The letters switch corners with the active vessel visit's berth
 * side, which VesselCache supplies on every paint.
 */
package com.evratia.tos.pno.ship.stowage.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.pno.ship.profile.VesselBayTypeDomain;
import com.evratia.util.NullChecker;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;

public class BayFigure extends ActivityFigure {

	public Color foreColor;
	private int maxDeckSeq;
	private int maxHoldSeq;
	
	private String viewID;
	private String singleOrDouble;

	private int cellWidthSize = 0; // cell width 사이즈
	private int cellHeightSize = 0; // cell height 사이즈
	private int hcHeightSize = 0; // 해치커버 height 사이즈

	public static final String DOUBLE_BAY = "D";
	public static final String SINGLE_BAY = "S";

	private VesselBayTypeDomain bayTypeDomain;

	private static final Logger log = Logger.getLogger(BayFigure.class);

	public BayFigure() {
		this.foreColor = SWTResourceManager.getColor(0, 0, 0);
		this.setOpaque(true);
	}

	public BayFigure(int cellWidth, int cellHeight, int hcHeight) {
		this.foreColor = SWTResourceManager.getColor(0, 0, 0);
		this.setOpaque(true);
		this.setCellWidthSize(cellWidth);
		this.setCellHeightSize(cellHeight);
		this.setHcHeightSize(hcHeight);
	}

	@Override
	public void paintFigure(Graphics graphics) {

		Rectangle r = getBounds();
		// Width and height less one keep the outline inside the bounds, since SWT's drawRectangle
		// covers width + 1 pixels.
		graphics.drawRectangle(r.x, r.y, r.width - 1, r.height - 1);

		String sidePort = "";
		String sideStarboard = "";

		// Berth side "P" puts "L" on the left and "W" on the right; any other value, including
		// null, reverses them. getActiveVvd() must return a visit or painting throws.
		if ("P".equals(VesselCache.getActiveVvd().getBerthside())) {
			sidePort = "L";
			sideStarboard = "W";
		} else {
			sidePort = "W";
			sideStarboard = "L";
		}

		graphics.setFont(SWTResourceManager.getFont("Tahoma", 13, SWT.BOLD));
		graphics.drawString(sidePort, r.x + 10, r.y + 10);
		// The right letter starts three average character widths plus 10 pixels in from the right
		// edge. For example, width 400 and average width 8 put it at r.x + 366.
		graphics.drawString(sideStarboard, r.x + r.width
				- graphics.getFontMetrics().getAverageCharWidth() * 3 - 10,
				r.y + 10);

	}

	/**
	 * A stored 0, the default when never set, is replaced by 1 and kept, so these getters never
	 * return 0; negative values pass through.
	 */
	public int getMaxDeckSeq() {
		if (maxDeckSeq == 0) {
			maxDeckSeq = 1;
		}
		return maxDeckSeq;
	}

	public int getMaxHoldSeq() {
		if (maxHoldSeq == 0) {
			maxHoldSeq = 1;
		}
		return maxHoldSeq;
	}

	public void setMaxDeckSeq(int maxDeckSeq) {
		this.maxDeckSeq = maxDeckSeq;
	}

	public void setMaxHoldSeq(int maxHoldSeq) {
		this.maxHoldSeq = maxHoldSeq;
	}

	public String getViewID() {
		return viewID;
	}

	public void setViewID(String viewID) {
		this.viewID = viewID;
	}

	public String getSingleOrDouble() {
		return NullChecker.fixNullString(singleOrDouble);
	}

	public void setSingleOrDouble(String singleOrDouble) {
		this.singleOrDouble = singleOrDouble;
	}

	public int getCellWidthSize() {
		return cellWidthSize;
	}

	public int getCellHeightSize() {
		return cellHeightSize;
	}

	public int getHcHeightSize() {
		return hcHeightSize;
	}

	public void setCellWidthSize(int cellWidthSize) {
		this.cellWidthSize = cellWidthSize;
	}

	public void setCellHeightSize(int cellHeightSize) {
		this.cellHeightSize = cellHeightSize;
	}

	public void setHcHeightSize(int hcHeightSize) {
		this.hcHeightSize = hcHeightSize;
	}

	public VesselBayTypeDomain getBayTypeDomain() {
		return bayTypeDomain;
	}

	public void setBayTypeDomain(VesselBayTypeDomain bayTypeDomain) {
		this.bayTypeDomain = bayTypeDomain;
	}

}
