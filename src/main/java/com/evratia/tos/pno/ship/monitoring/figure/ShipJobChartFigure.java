/*
 * Paints a job-progress panel for one stowage selection: a direction triangle in the top-right
 * corner, a title line, discharge and loading completion bars, and PPH and QLH gauges. Counts come
 * from the DisLoadQuantityDomain held by the figure and are parsed through NullChecker, so null
 * strings count as zero. Every element sits at a fixed pixel offset from the top-left of the
 * bounds, and the lowest bar ends 225 pixels down. Each bar spans the bounds' width minus a
 * 5-pixel margin on each side.
 */
package com.evratia.tos.pno.ship.monitoring.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.pno.ship.stowage.figure.ActivityFigure;
import com.evratia.util.NullChecker;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

/**
 * Custom Graphical Element - 작업 진행 Chart Figure
 */
public class ShipJobChartFigure extends ActivityFigure {

	public Color backColor; // Back Color
	public Color foreColor; // Fore Color
	public Font font; // Font
	/**
	 * Source of every count and rate drawn; paintFigure reads this field directly rather than
	 * through the getter, so it has to be set before painting.
	 */
	private DisLoadQuantityDomain disLoadQuantityDomain;
	private String selStowage;
	private int textXPoint;
	private int textYPoint;
	/**
	 * Triangle vertices as x,y pairs, rebuilt on every paint from the current bounds so the marker
	 * follows moves and resizes.
	 */
	private int[] polyArr;
	private String disOrLod;

	/**
     * Constructor
     */
	public ShipJobChartFigure() {
		super();
		// Default Color, Font를 설정한다.
		backColor = SWTResourceManager.getColor(255, 255, 255);
		foreColor = SWTResourceManager.getColor(0, 0, 0);
		font = SWTResourceManager.getFont("Tahoma", 9, SWT.NORMAL);
	}

	/**
     * Constructor
     */
	public ShipJobChartFigure(Color bg, Color fc, Font f) {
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

		String dsOrLs = "";
		// Only "L" selects the loading marker; any other value, including null, draws the
		// discharge marker and the "DS" suffix.
		if ("L".equals(disOrLod)) {
			// Loading uses a red triangle pointing down, with its flat edge at r.y + 4 and its
			// apex at r.y + 20, spanning 4 to 20 pixels in from the right edge.
			polyArr = new int[] { r.x + r.width - 4, r.y + 4, r.x + r.width - 20, r.y + 4, r.x + r.width - 12,
					r.y + 20 };
			g.setBackgroundColor(SWTResourceManager.getColor(255, 0, 0));
			dsOrLs = "LS";
		} else {
			// Discharge uses a blue triangle pointing up, with its apex at r.y + 4 and its base at
			// r.y + 20.
			polyArr = new int[] { r.x + r.width - 12, r.y + 4, r.x + r.width - 4, r.y + 20, r.x + r.width - 20,
					r.y + 20 };
			g.setBackgroundColor(SWTResourceManager.getColor(0, 0, 255));
			dsOrLs = "DS";
		}
		g.fillPolygon(polyArr);

		// These fixed fonts replace the font field for all text drawn after this point.
		g.setFont(SWTResourceManager.getFont("Tahoma", 9, SWT.NORMAL));
		g.setForegroundColor(SWTResourceManager.getColor(0, 0, 0));
		g.drawText(selStowage + " " + dsOrLs, r.x + 3, r.y + 40);

		g.setFont(SWTResourceManager.getFont("Tahoma", 8, SWT.NORMAL));
		int dsComplete = NullChecker.fixNullStringToZeroInt(disLoadQuantityDomain.getDischargingComplete());
		int dsTotal = NullChecker.fixNullStringToZeroInt(disLoadQuantityDomain.getDischargingTotal());
		g.setForegroundColor(SWTResourceManager.getColor(0, 0, 0));
		g.drawText("DS (" + dsComplete + "/" + dsTotal + ")", r.x + 5, r.y + 65);
		g.setBackgroundColor(SWTResourceManager.getColor(128, 128, 255));
		g.setForegroundColor(SWTResourceManager.getColor(0, 0, 0));
		// A zero total skips the division, and zero completed gives the same empty bar.
		if (dsTotal == 0 || dsComplete == 0) {
			g.fillRectangle(r.x + 5, r.y + 80, 0, 15);
		} else {
			// Casting to double avoids integer division, which would truncate any partial ratio to
			// 0. For example, width 110 with 25 of 100 done gives 100 * 0.25 = 25 pixels.
			g.fillRectangle(r.x + 5, r.y + 80, (int) ((r.width - 10) * ((double) dsComplete / (double) dsTotal)), 15);
		}
		// The black outline always spans the full bar length, so the unfilled remainder stays
		// visible against the partial fill.
		g.drawRectangle(r.x + 5, r.y + 80, r.width - 10, 15);

		int ldComplete = NullChecker.fixNullStringToZeroInt(disLoadQuantityDomain.getLoadingComplete());
		int ldTotal = NullChecker.fixNullStringToZeroInt(disLoadQuantityDomain.getLoadingTotal());
		g.setForegroundColor(SWTResourceManager.getColor(0, 0, 0));
		g.drawText("LD (" + ldComplete + "/" + ldTotal + ")", r.x + 5, r.y + 105);
		g.setBackgroundColor(SWTResourceManager.getColor(255, 128, 128));
		g.setForegroundColor(SWTResourceManager.getColor(0, 0, 0));
		if (ldTotal == 0 || ldComplete == 0) {
			g.fillRectangle(r.x + 5, r.y + 120, 0, 15);
		} else {
			g.fillRectangle(r.x + 5, r.y + 120, (int) ((r.width - 10) * ((double) ldComplete / (double) ldTotal)), 15);
		}
		g.drawRectangle(r.x + 5, r.y + 120, r.width - 10, 15);

		double pph = NullChecker.fixNullStringToZeroDouble(disLoadQuantityDomain.getAmountPph());
		// Full-scale value for the PPH gauge. With width 110, a PPH of 30 fills 100 * 30 / 60 = 50
		// pixels.
		double pphsum = 60;
		g.setBackgroundColor(SWTResourceManager.getColor(0, 255, 255));
		g.setForegroundColor(SWTResourceManager.getColor(0, 0, 0));
		// Cyan band the full bar width behind the PPH label; the proportional gauge sits in its
		// own row below, at r.y + 165.
		g.fillRectangle(r.x + 5, r.y + 147, r.width - 10, 15);
		// The rate is truncated rather than rounded for display, so 27.9 shows as 27.
		g.drawText("PPH:" + (int) pph + " VAN", r.x + 5, r.y + 149);
		g.setBackgroundColor(SWTResourceManager.getColor(128, 255, 128));
		g.setForegroundColor(SWTResourceManager.getColor(0, 0, 0));
		if (pph == 0) {
			g.fillRectangle(r.x + 5, r.y + 165, 0, 15);
		} else {
			g.fillRectangle(r.x + 5, r.y + 165, (int) ((r.width - 10) * (pph / pphsum)), 15);
		}
		g.drawRectangle(r.x + 5, r.y + 165, r.width - 10, 15);

		double qlh = NullChecker.fixNullStringToZeroDouble(disLoadQuantityDomain.getAmountQlh());
		// QLH uses the same full scale of 60 as PPH.
		double qlhsum = 60;
		g.setBackgroundColor(SWTResourceManager.getColor(255, 0, 255));
		g.setForegroundColor(SWTResourceManager.getColor(0, 0, 0));
		g.fillRectangle(r.x + 5, r.y + 192, r.width - 10, 15);
		g.drawText("QLH:" + (int) qlh + " VAN", r.x + 5, r.y + 194);
		g.setBackgroundColor(SWTResourceManager.getColor(255, 128, 128));
		g.setForegroundColor(SWTResourceManager.getColor(0, 0, 0));
		if (qlh == 0) {
			g.fillRectangle(r.x + 5, r.y + 210, 0, 15);
		} else {
			g.fillRectangle(r.x + 5, r.y + 210, (int) ((r.width - 10) * (qlh / qlhsum)), 15);
		}
		g.drawRectangle(r.x + 5, r.y + 210, r.width - 10, 15);

		g.drawText("", r.x + r.width / 2, r.y + r.height / 2 + 150);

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
	 * Discharge & Loading 정보 리턴
	 * @return DisLoadQuantityDomain
	 */
	public DisLoadQuantityDomain getDisLoadQuantityDomain() {
		// Lazily creates an empty domain, so callers always receive a non-null object to read or
		// fill. Doing so also fills the field that paintFigure reads.
		if (disLoadQuantityDomain == null) {
			disLoadQuantityDomain = new DisLoadQuantityDomain();
		}
		return disLoadQuantityDomain;
	}

	/**
	 * Discharge & Loading 정보 설정
	 * @param disLoadQuantityDomain
	 */
	public void setDisLoadQuantityDomain(DisLoadQuantityDomain disLoadQuantityDomain) {
		// Null is stored as given; only the getter replaces it.
		this.disLoadQuantityDomain = disLoadQuantityDomain;
	}

	/**
	 * Bay Stowage 정보 리턴
	 * @return String
	 */
	public String getSelStowage() {
		return selStowage;
	}

	/**
	 * Bay Stowage 정보 설정
	 * @param selStowage
	 */
	public void setSelStowage(String selStowage) {
		this.selStowage = selStowage;
	}
}
