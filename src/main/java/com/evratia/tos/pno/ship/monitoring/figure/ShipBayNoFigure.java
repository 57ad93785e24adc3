package com.evratia.tos.pno.ship.monitoring.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.pno.ship.stowage.figure.ActivityFigure;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

/**
 * Custom Graphical Element - Bay No Figure
 */
public class ShipBayNoFigure extends ActivityFigure {

	private String disOrLod = ""; //D, L
	private String hatchNo = ""; //Hatch No

	private String viewID;

	private String baySize = ""; //BaySize 20, 40

	private int jobBayWidth = 0; //LAttice Bay Width Size
	private int jobBayHeight = 0; //LAttice Bay Height Size

	public Color backColor; // Back Color
	public Color foreColor; // Fore Color
	public Font font; // Font

	private int textXPoint;
	private int textYPoint;

	/**
     * Constructor
     */
	public ShipBayNoFigure() {
		super();
		// Default Color, Font를 설정한다.
		backColor = SWTResourceManager.getColor(255, 255, 255);
		foreColor = SWTResourceManager.getColor(0, 0, 0);
		font = SWTResourceManager.getFont("Tahoma", 8, SWT.NORMAL);
	}

	/**
     * Constructor
     */
	public ShipBayNoFigure(Color bg, Color fc, Font f) {
		super();
		// A null argument falls back to white background or black text.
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

		//Bay NO 시작 위치 값 20 40 Bay 위치에 따라 X축 보정 값 
		textXPoint = (r.x + r.width / 3);
		textYPoint = (r.y + r.height / 4);

		// Colour by size: blue for "20" and red for "40". The assignment persists in foreColor and
		// replaces any colour given by setForeColor.
		if ("20".equals(baySize)) {
			foreColor = SWTResourceManager.getColor(0, 0, 255);

			textXPoint = (r.x + r.width / 4);
		} else if ("40".equals(baySize)) {
			foreColor = SWTResourceManager.getColor(255, 0, 0);
		}

		/* LD DS 위치 판별 후 폰트 Color 변경 */
		if ("L".equals(message)) {
			foreColor = SWTResourceManager.getColor(255, 0, 0);
		} else if ("D".equals(message)) {
			foreColor = SWTResourceManager.getColor(0, 0, 255);
		}
		// Background Color를 설정한다.
		g.setBackgroundColor(backColor);

		// ForeColor Color를 설정한다.
		g.setForegroundColor(foreColor);

		// Rectangle
		g.fillRectangle(r);

		//Bay No Update
		g.drawText(message, textXPoint, textYPoint);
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
	 * Hatch No 리턴
	 * @return String
	 */
	public String getHatchNo() {
		return hatchNo;
	}

	/**
	 * Hatch No 설정
	 * @param hatchNo
	 */
	public void setHatchNo(String hatchNo) {
		this.hatchNo = hatchNo;
	}

	/**
	 * ViewID Return
	 * @return String
	 */
	public String getViewID() {
		return viewID;
	}

	/**
	 * ViewID Set
	 * @param viewID
	 */
	public void setViewID(String viewID) {
		this.viewID = viewID;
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

	/**
	 * Bay 박스 폭 리턴 px
	 * @return int
	 */
	public int getJobBayWidth() {
		return jobBayWidth;
	}

	/**
	 * Bay 박스 폭 설정 px
	 * @param jobBayWidth
	 */
	public void setJobBayWidth(int jobBayWidth) {
		this.jobBayWidth = jobBayWidth;
	}

	/**
	 * Bay 박스 높이 리턴 px
	 * @return int
	 */
	public int getJobBayHeight() {
		return jobBayHeight;
	}

	/**
	 * Bay 박스 높이 설정 px
	 * @param jobBayHeight
	 */
	public void setJobBayHeight(int jobBayHeight) {
		this.jobBayHeight = jobBayHeight;
	}

}
