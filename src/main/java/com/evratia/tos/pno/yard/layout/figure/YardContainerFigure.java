/*
 * Paints one container cell of a yard block. The cell is filled and given a light gray outline,
 * with an optional centered white square and a dark gray reefer bar. The bar's side depends on the
 * block's bay direction. The fill color is chosen from the filter flag, the view modes in the
 * YardPlanJobDomain singleton and the figure's own background. Drawing the reefer bar looks the
 * block up in YardCache by the bay domain's block index, so a bay domain must be set before a cell
 * with a reefer value is painted.
 */
package com.evratia.tos.pno.yard.layout.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.YardCache;
import com.evratia.tos.app.constants.YardFigureConstants;
import com.evratia.tos.dto.yard.model.YardBayDomain;
import com.evratia.tos.dto.yard.model.YardBlockDomain;
import com.evratia.tos.dto.yard.model.YardPlanContInfoDomain;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.yard.model.YardPlanJobDomain;
import com.evratia.util.NullChecker;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

/**
 * CONTAINER FIGURE
 * 
 */
public class YardContainerFigure extends YardActivityFigure {

	/**
	 * Set by paintFigure and read by drawReeferUnit. drawReeferUnit is only called from
	 * paintFigure, after r is assigned.
	 */
	private Rectangle r;
	private String message = new String();

	private Color bgColor = SWTResourceManager.getColor(255, 255, 255);
	private Color fgColor = SWTResourceManager.getColor(0, 0, 0);
	private Font font;

	private String blockCode;
	private String bayName;
	private String rowNo;
	private int bayNo;
	private String sizeType;
	private boolean fortySize = false;
	private String reeferUnit;
	private boolean isFilter = false;
	private boolean fillNone = false;
	private YardBayDomain bayDomain;
	private YardPlanContInfoDomain topContInfoDomain;
	private boolean isfuture; // true이면 가운데에 흰 사각형을 표시한다.

	public YardContainerFigure() {
		super();
		setOpaque(true); // Figure의 바탕색을 설정을 보이게 하는 설정
	}

	public void paintFigure(Graphics g) {
		r = this.bounds;

		if (this.font == null) {
			font = SWTResourceManager.getFont("Tahoma", 8, SWT.NONE);
		}
		g.setFont(this.font);

		// A filtered cell is always gray, ahead of every other rule.
		if (!this.isFilter) {

			// Because && binds tighter than ||, the row-plan color applies when a top container
			// info is set, fill-none is true, and either the block-plan view mode or the single
			// view mode equals 0.
			if (getTopContInfoDomain() != null
					&& YardPlanJobDomain.getInstance()
							.getBlockViewModeByBlockPlan() == 0
					&& this.isFillNone()
					|| getTopContInfoDomain() != null
					&& YardPlanJobDomain.getInstance()
							.getBlockViewModeSingle() == 0 && this.isFillNone()) {
				g.setBackgroundColor(YardFigureConstants.ROW_PLAN_BG_COLOR);
			} else {
				// With a null background, the Graphics keeps its existing background and the fill
				// below still uses it.
				if (bgColor != null) {
					g.setBackgroundColor(bgColor);
				}
			}
		} else {
			g.setBackgroundColor(ColorConstants.gray);
		}

		if (fgColor != null) {
			g.setForegroundColor(fgColor);
		}

		g.fillRectangle(r);

		// The outline is always light gray. The foreground set above is replaced before anything
		// is drawn with it.
		g.setForegroundColor(ColorConstants.lightGray);

		g.drawRectangle(r.x, r.y, r.width - 1, r.height - 1);

		if (this.isfuture) {
			// The inner square is drawn only when a background is set, even though the square
			// itself is white.
			if (bgColor != null) {
				g.setBackgroundColor(CColor.getWhite());
				// The square is half size and centered. Bounds (0,0,21,11) give the rectangle
				// (5,3,10,5).
				g.fillRectangle(r.x + (r.width + 1) / 4, r.y
						+ (r.height + 1) / 4, (r.width - 1) / 2,
						(r.height - 1) / 2);
			}

		}

		// Any non-empty reefer value calls drawReeferUnit, but only "F" and "A" draw a bar.
		if (!"".equals(getReeferUnit())) {
			drawReeferUnit(g);
		}
	}

	public void setIsfuture(boolean isfuture) {
		this.isfuture = isfuture;

	}

	private void drawReeferUnit(Graphics g) {

		// A null bay domain here makes the paint throw.
		YardBlockDomain blockDomain = YardCache.getYardMap().getBlock(
				bayDomain.getBlockIndex());
		String bayDirection = blockDomain.getBayDirCd();

		// Bay direction codes must match exactly. Any code other than these two leaves the cell
		// without a bar.
		if ("1016RL".equals(bayDirection)) {
			if ("F".equals(getReeferUnit())) {

				// Under 1016RL, "F" draws a 5-pixel bar at x+width-1 and "A" draws one at
				// x+width-10. For x=0 and width 40, those are x=39 and x=30.
				g.setLineWidth(5);
				g.setForegroundColor(ColorConstants.darkGray);
				g.drawLine(r.x + 1 + r.width - 2, r.y, r.x + 1 + r.width - 2,
						r.y + r.height);
			} else if ("A".equals(getReeferUnit())) {
				g.setLineWidth(5);
				g.setForegroundColor(ColorConstants.darkGray);
				// 오른쪽에 있어야 해서 r.x 가 아니라 'r.x + r.width'
				g.drawLine(r.x + r.width - 10, r.y, r.x + r.width - 10, r.y
						+ r.height);
			}
		} else if ("1016LR".equals(bayDirection)) {
			// Under 1016LR, "F" draws a 5-pixel bar at x+width, on the right edge, and "A" draws a
			// 3-pixel bar on the left edge.
			if ("F".equals(getReeferUnit())) {
				g.setLineWidth(5);
				g.setForegroundColor(ColorConstants.darkGray);
				g.drawLine(r.x + r.width, r.y, r.x + r.width, r.y + r.height);
			} else if ("A".equals(getReeferUnit())) {
				g.setLineWidth(3);
				g.setForegroundColor(ColorConstants.darkGray);
				g.drawLine(r.x, r.y, r.x, r.y + r.height);
			}
		}
	}

	/**
	 * 메시지를 읽는다
	 * 
	 * @return
	 */
	public String getMessage() {
		return this.message;
	}

	/**
	 * 메시지를 설정한다.
	 * 
	 * @param message
	 *            그릴 메시지
	 */
	public void setMessage(String message) {
		// Only stored and returned. paintFigure draws no text.
		this.message = message;
	}

	public Color getBgColor() {
		return this.bgColor;
	}

	public void setBgColor(Color bgColor) {
		this.bgColor = bgColor;
	}

	public Color getFgColor() {
		return fgColor;
	}

	public void setFgColor(Color fgColor) {
		this.fgColor = fgColor;
	}

	public Font getFont() {
		return this.font;
	}

	public void setFont(Font font) {
		this.font = font;
	}

	/**
	 * Block 코드
	 * 
	 * @return
	 */
	public String getBlockCode() {
		return blockCode;
	}

	/**
	 * Block 코드
	 * 
	 * @param blockCode
	 */
	public void setBlockCode(String blockCode) {
		this.blockCode = blockCode;
	}

	/**
	 * Bay 이름
	 * 
	 * @return
	 */
	public String getBayName() {
		return bayName;
	}

	public void setBayName(String bayName) {
		this.bayName = bayName;
	}

	/**
	 * Row 번호
	 * 
	 * @return
	 */
	public String getRowNo() {
		return rowNo;
	}

	/**
	 * Row 번호
	 * 
	 * @param rowNo
	 */
	public void setRowNo(String rowNo) {
		this.rowNo = rowNo;
	}

	/**
	 * Bay 순차번호를 읽는다
	 * 
	 * @return
	 */
	public int getBayNo() {
		return bayNo;
	}

	/**
	 * Bay 순차번호를 설정한다
	 * 
	 * @param bayNo
	 */
	public void setBayNo(int bayNo) {
		this.bayNo = bayNo;
	}

	/**
	 * 컨테이너 SIZE/TYPE
	 * 
	 * @return
	 */
	public String getSizeType() {
		return sizeType;
	}

	/**
	 * 컨테이너 SIZE/TYPE
	 * 
	 * @param sizeType
	 */
	public void setSizeType(String sizeType) {
		this.sizeType = sizeType;
	}

	/**
	 * YardBayDomain을 읽는다
	 * 
	 * @return
	 */
	public YardBayDomain getBayDomain() {
		return bayDomain;
	}

	/**
	 * YardBayDomain을 설정한다.
	 * 
	 * @param bayDomain
	 */
	public void setBayDomain(YardBayDomain bayDomain) {
		// Needed before painting whenever a reefer value is set, because drawReeferUnit reads its
		// block index.
		this.bayDomain = bayDomain;
	}

	public YardPlanContInfoDomain getTopContInfoDomain() {
		return topContInfoDomain;
	}

	public void setTopContInfoDomain(YardPlanContInfoDomain topContInfoDomain) {
		this.topContInfoDomain = topContInfoDomain;
	}

	/**
	 * SIZE가 40 여부
	 * 
	 * @return
	 */
	public boolean isFortySize() {
		return fortySize;
	}

	/**
	 * SIZE가 40 여부
	 * 
	 * @param fortySize
	 */
	public void setFortySize(boolean fortySize) {
		this.fortySize = fortySize;
	}

	/**
	 * 리퍼 컨테이너 여부
	 * 
	 * @return
	 */
	public String getReeferUnit() {
		return NullChecker.fixNullString(reeferUnit);
	}

	/**
	 * 리퍼 컨테이너 설정
	 * 
	 * @param reeferUnit
	 */
	public void setReeferUnit(String reeferUnit) {
		// Only "F" and "A" produce a bar when painted, and null is read back as an empty string by
		// getReeferUnit.
		this.reeferUnit = reeferUnit;
	}

	/**
	 * Contatiner 필터 여부
	 * 
	 * @return
	 */
	public boolean isFilter() {
		return isFilter;
	}

	/**
	 * Contatiner 필터 설정
	 * 
	 * @param isFilter
	 */
	public void setFilter(boolean isFilter) {
		this.isFilter = isFilter;
	}

	/**
	 * ROW 작업계획에 의해 BackGroudColor를 입혀야하는지 여부
	 * 
	 * @return
	 */
	public boolean isFillNone() {
		return fillNone;
	}

	/**
	 * ROW 작업계획에 의해 BackGroudColor를 입혀야하는지 설정
	 * 
	 * @param fillNone
	 */
	public void setFillNone(boolean fillNone) {
		// Takes effect only together with a top container info and a view mode of 0.
		this.fillNone = fillNone;
	}
}
