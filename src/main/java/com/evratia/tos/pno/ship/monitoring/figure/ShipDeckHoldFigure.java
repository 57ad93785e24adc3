package com.evratia.tos.pno.ship.monitoring.figure;

import com.evratia.opus.cvp.model.vessel.Bay;
import com.evratia.opus.cvp.model.vessel.Cell;
import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.pno.ship.stowage.figure.ActivityFigure;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

/**
 * Custom Graphical Element - Bay Deck/Hold 작업 수량 Figure
 */
public class ShipDeckHoldFigure extends ActivityFigure {

	public Color backColor; // Back Color
	public Color foreColor; // Fore Color
	public Font font; // Font
	private int textXPoint = 0;
	private int textYPoint = 0;
	private String disOrLod = ""; //D, L
	private String bayNo = ""; //bayNo
	private String deckHold = ""; //deckHold

	private String queueName = ""; //bayNo + deckHold + "-" + disOrLod
	private String queueSeq = "0"; //Load sequence customer setting
	private String baySize = ""; //BaySize 20, 40

	private int selIndex = 0;
	private DisLoadQuantityDomain disLodQuantity;

	/**
     * Constructor
     */
	public ShipDeckHoldFigure() {
		super();
		// Default Color, Font를 설정한다.
		backColor = SWTResourceManager.getColor(255, 255, 255);
		foreColor = SWTResourceManager.getColor(0, 0, 0);
		font = SWTResourceManager.getFont("Tahoma", 9, SWT.NORMAL);
	}

	/**
     * Constructor
     */
	public ShipDeckHoldFigure(Color bg, Color fc, Font f) {
		super();

		if (bg != null) {
			backColor = bg;
		} else {
			// Default Color
			backColor = SWTResourceManager.getColor(255, 255, 255);
		}
		if (fc != null) {
			foreColor = fc;
		} else {
			// Default Color
			foreColor = SWTResourceManager.getColor(0, 0, 0);
		}
	}

	/**
	 * paint figure list
	 */
	public void paintFigure(Graphics g) {
		Rectangle r = bounds;
		if (font != null) {
			// Font 설정
			g.setFont(font);
		}

		// These defaults apply only while either coordinate is below 1. The X value is always
		// replaced further down, so only Y keeps this default.
		if (textXPoint < 1 || textYPoint < 1) {
			textXPoint = (r.x + r.width / 3);
			textYPoint = (r.y + r.height / 4);
		}

		// Background Color를 설정한다.
		g.setBackgroundColor(backColor);

		// ForeColor Color를 설정한다.
		g.setForegroundColor(foreColor);

		// Rectangle
		g.fillRectangle(r);

		// The count stays "0" when no quantity is set. selIndex 1 shows complete, 2 shows remain,
		// and anything else shows total. Any disOrLod other than "D" reads the loading figures.
		String strNum = "0";
		if (disLodQuantity != null) {
			if (selIndex == 1) {
				//Display Complete
				if ("D".equals(disOrLod)) {
					strNum = NullChecker.fixNullStringToZero(disLodQuantity.getDischargingComplete());
				} else {
					strNum = NullChecker.fixNullStringToZero(disLodQuantity.getLoadingComplete());
				}
			} else if (selIndex == 2) {
				//Display Remain
				if ("D".equals(disOrLod)) {
					strNum = NullChecker.fixNullStringToZero(disLodQuantity.getDischargingCompleteRemain());
				} else {
					strNum = NullChecker.fixNullStringToZero(disLodQuantity.getLoadingCompleteRemain());
				}
			} else {
				//Display Total
				if ("D".equals(disOrLod)) {
					strNum = NullChecker.fixNullStringToZero(disLodQuantity.getDischargingTotal());
				} else {
					strNum = NullChecker.fixNullStringToZero(disLodQuantity.getLoadingTotal());
				}
			}
		}

		//fix font pos.
		if (baySize != null && "20".equals(baySize) && (strNum.length() > 1)) {
			textXPoint = (r.width / 6);
		} else if (strNum.length() < 2) {
			textXPoint = (r.width / 2 - 1);
		} else if (strNum.length() > 2) {
			textXPoint = (r.width / 4);
		} else {
			textXPoint = (r.width / 3);
		}

		// 40 Bay 위치가 없으면 가운데 구분선 표시
		if (!isExist40Bay()) {
			g.setBackgroundColor(ColorConstants.gray);
			g.fillRectangle(r.x + (r.width / 2) - 1, r.y + 1, 2, r.height - 2);
		}
		g.drawText(NullChecker.fixSpaceString(strNum), r.x + textXPoint, textYPoint);
		// The outline uses width and height minus 1 so its right and bottom edges stay inside
		// bounds.
		g.drawRectangle(r.x, r.y, r.width - 1, r.height - 1);
	}

	/**
	 * 해당 Bay 가 40BAY 인지 판별 하는 메서드<br>
	 * @return boolean
	 */
	private boolean isExist40Bay() {
		Cell cell = null;
		// The bay is looked up in the active vessel cache. A missing bay returns false.
		Bay bay = VesselCache.getActiveCvp().getBay(getBayNo());
		if (bay != null && bay.getBayNo().equals("38")) {
			System.out.println("38");
		}
		if (bay == null) {
			return false;
		}

		List cellList = null;

		// "D" selects deck cells. Any other deckHold, including "", selects hold cells.
		if ("D".equals(getDeckHold())) {
			cellList = bay.getDeckCellList();
		} else {
			cellList = bay.getHoldCellList();
		}
		for (int i = 0; i < cellList.size(); i++) {
			cell = (Cell) cellList.get(i);

			//Slot Type이 U가 아닌 모든 타입은 40피트 일수 있는 POS로 판단
			if (!"U".equals(cell.getSlotType()) && !"U".equals(cell.getSlotType())) {
				// The first cell whose slot type is not "U" is enough to return true.
				return true;
			}
		}
		return false;
	}

	/**
	 * set back ground color
	 */
	public void setBackColor(Color backColor) {
		this.backColor = backColor;
	}

	/**
	 * set fore ground color
	 */
	public void setForeColor(Color foreColor) {
		this.foreColor = foreColor;
	}

	/**
	 * set font
	 */
	public void setFont(Font font) {
		this.font = font;
	}

	/**
	 * get text x point
	 * @return int
	 */
	public int getTextXPoint() {
		return textXPoint;
	}

	/**
	 * set text x point
	 * @param int
	 * @return void
	 */
	public void setTextXPoint(int textXPoint) {
		this.textXPoint = textXPoint;
	}

	/**
	 * get text y point
	 * @return int
	 */
	public int getTextYPoint() {
		return textYPoint;
	}

	/**
	 * set text y point
	 * @param int
	 * @return void
	 */
	public void setTextYPoint(int textYPoint) {
		this.textYPoint = textYPoint;
	}

	/**
	 * 표시 항목 인덱스 리턴 (1: Complete, 2: Remain, 그 외: Total)
	 *@return Index Number
	 * 
	 */
	public int getSelIndex() {
		return selIndex;
	}

	/**
	 * 표시 항목 인덱스 설정 (1: Complete, 2: Remain, 그 외: Total)
	 *@param selIndex
	 */
	public void setSelIndex(int selIndex) {
		this.selIndex = selIndex;
	}

	/**
	 * disLod Quantity 리턴
	 * @return DisLoadQuantityDomain
	 */
	public DisLoadQuantityDomain getDisLodQuantity() {
		return disLodQuantity;
	}

	/**
	 * disLod Quantity 설정
	 * @param disLodQuantity
	 */
	public void setDisLodQuantity(DisLoadQuantityDomain disLodQuantity) {
		// A null argument is replaced by an empty domain, so after this setter paintFigure always
		// takes the quantity branch.
		if (disLodQuantity == null) {
			disLodQuantity = new DisLoadQuantityDomain();
		}
		this.disLodQuantity = disLodQuantity;
	}

	/**
	 * Discharge(D, ds) Loading(L)
	 * @return String
	 */
	public String getDisOrLod() {
		return disOrLod;
	}

	/**
	 * Discharge(D, ds) Loading(L)
	 * @return void
	 */
	public void setDisOrLod(String disOrLod) {
		this.disOrLod = disOrLod;
	}

	/**
	 * Bay No 리턴
	 * @return String
	 */
	public String getBayNo() {
		if (bayNo == null) {
			return "";
		}
		return bayNo;
	}

	/**
	 * Bay No 설정
	 * @param bayNo
	 */
	public void setBayNo(String bayNo) {
		this.bayNo = bayNo;
	}

	/**
	 * DeckOrHold 리턴
	 * @return String
	 */
	public String getDeckHold() {
		return deckHold;
	}

	/**
	 * DeckOrHold 설정
	 * @param DeckOrHold
	 */
	public void setDeckHold(String deckHold) {
		this.deckHold = deckHold;
	}

	/**
	 * Queue Name (bayNo + deckHold + "-" + disOrLod) 리턴
	 * @return String
	 */
	public String getQueueName() {
		// The queue name is rebuilt on every call, so the queueName field only mirrors the last
		// call. Example: bay "12", "D", "L" gives "12D-L".
		queueName = "" + bayNo + deckHold + "-" + disOrLod;
		return queueName;
	}

	/**
	 * Queue 순서 리턴
	 * @return String
	 */
	public String getQueueSeq() {
		return queueSeq;
	}

	/**
	 * Queue 순서 설정
	 * @param queueSeq
	 */
	public void setQueueSeq(String queueSeq) {
		this.queueSeq = queueSeq;
	}

	/**
	 * 컨테이너 사이즈를 리턴
	 * @return
	 */
	public String getBaySize() {
		return baySize;
	}

	/**
	 * 컨테이너 사이즈를 설정
	 * @param baySize 사이즈 (20, 40)
	 */
	public void setBaySize(String baySize) {
		this.baySize = baySize;
	}
}
