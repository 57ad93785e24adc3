package com.evratia.tos.pno.ship.monitoring.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.ship.model.ShipPlanDomain;
import com.evratia.tos.pno.ship.stowage.figure.ActivityFigure;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

/**
 * Custom Graphical Element - Crane No Figure
 */
public class ActuGCNoFigure extends ActivityFigure {

	/**
	 * All String fields start as "" rather than null, and getCraneNo also maps null to "".
	 */
	private String extjob = "";
	private String craneNo = ""; //Crane No
	private String disOrLod = ""; //D, L
	private String hatchNo = ""; //Hatch No

	private String queueName = "";
	private String stowage = ""; //Stowage
	private String baySize = ""; //BaySize 20, 40

	private int jobBayWidth = 0; //LAttice Bay Width Size
	private int jobBayHeight = 0; //LAttice Bay Height Size

	private ShipPlanDomain shipPlanDomain;

	public Color backColor; // Back Color
	public Color foreColor; // Fore Color
	public Font font; // Font

	private int textXPoint;
	private int textYPoint;

	/**
     * Constructor
     */
	public ActuGCNoFigure() {
		super();
		// Default Color, Font를 설정한다.
		backColor = SWTResourceManager.getColor(255, 255, 255);
		foreColor = SWTResourceManager.getColor(0, 0, 0);
		font = SWTResourceManager.getFont("Tahoma", 7, SWT.NORMAL);
	}

	/**
     * Constructor
     */
	public ActuGCNoFigure(Color bg, Color fc, Font f) {
		super();

		// A null bg or fc falls back to the default colours, so paintFigure always has colours to
		// set.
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
		// bounds is used directly, so the fill and the text follow the figure's current bounds.
		Rectangle r = bounds;

		if (font != null) {
			// Font 설정
			g.setFont(font);
		}

		// Position is computed only while either coordinate is below 1, then kept. Later bounds
		// changes do not move the text unless a setter resets it to 0. Example: x=10, width=60,
		// y=5, height=20 gives (20, 10).
		if (textXPoint < 1 || textYPoint < 1) {
			textXPoint = (r.x + r.width / 6);
			textYPoint = (r.y + r.height / 4);
		}

		// Background Color를 설정한다.
		g.setBackgroundColor(backColor);

		// ForeColor Color를 설정한다.
		g.setForegroundColor(foreColor);

		// Rectangle
		g.fillRectangle(r);

		// Crane No는 40 Bay인 경우에만 표시
		if ("40".equals(baySize)) {
			// The crane number is drawn only when baySize is exactly "40". Any other value,
			// including "" or null, leaves only the filled box.
			g.drawText(getCraneNo(), textXPoint, textYPoint);
		}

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
	 * Crane No 리턴
	 * @return String
	 */
	public String getCraneNo() {
		// A null craneNo reads as "", so drawText never receives null from this getter.
		if (this.craneNo == null) {
			return "";
		}
		return craneNo;
	}

	/**
	 * Crane No 설정
	 * @param craneNo
	 */
	public void setCraneNo(String craneNo) {
		this.craneNo = craneNo;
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
	 * Queue Name 리턴
	 * @return String
	 */
	public String getQueueName() {
		return queueName;
	}

	/**
	 * Queue Name 설정
	 * @param queueName
	 */
	public void setQueueName(String queueName) {
		this.queueName = queueName;
	}

	/**
	 * Stowage 리턴
	 * @return String
	 */
	public String getStowage() {
		return stowage;
	}

	/**
	 * Stowage 설정
	 * @param stowage
	 */
	public void setStowage(String stowage) {
		this.stowage = stowage;
	}

	/**
	 * ShipPlanDomain을 리턴
	 * @return ShipPlanDomain
	 */
	public ShipPlanDomain getShipPlanDomain() {
		return shipPlanDomain;
	}

	/**
	 * ShipPlanDomain을 설정
	 * @param shipPlanDomain
	 */
	public void setShipPlanDomain(ShipPlanDomain shipPlanDomain) {
		this.shipPlanDomain = shipPlanDomain;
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

	/**
	 * extjob 리턴
	 * @return String
	 */
	public String getExtjob() {
		return extjob;
	}

	/**
	 * extjob 설정
	 * @param extjob
	 */
	public void setExtjob(String extjob) {
		this.extjob = extjob;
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
