/*
 * Paints a remark marker box for a bay, taking its colours from the VesselBayRemarkDomain. Type 1
 * uses yellow and any other type orange. The fill uses that colour only when the remark text is
 * non-empty and is white otherwise, while the border always uses it. No text is drawn.
 */
package com.evratia.tos.pno.ship.stowage.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.ship.model.VesselBayRemarkDomain;
import com.evratia.tos.pno.rcp.util.StringUtil;
import com.evratia.tos.pno.rgf.CColor;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

/**
 * bay remark figure
 *
 */
public class BayRemarkFigure extends ActivityFigure {
	private static final Logger log = Logger.getLogger(BayRemarkFigure.class);
	public Color backColor;
	public Color foreColor;
	public Font font;
	private VesselBayRemarkDomain bayRemarkDom;


	public BayRemarkFigure() {
		this.backColor = SWTResourceManager.getColor(255, 255, 255);
		if (foreColor == null) {
			this.foreColor = SWTResourceManager.getColor(0, 0, 0);
		}
		this.font = SWTResourceManager.getFont("Tahoma", 9, SWT.NORMAL);
	}

	public BayRemarkFigure(Color bgcolor, Color fgcolor, Font font) {
		if (bgcolor != null) {
			this.backColor = bgcolor;
		} else {
			this.backColor = SWTResourceManager.getColor(255, 255, 255);
		}
		if (fgcolor != null) {
			this.foreColor = fgcolor;
		} else {
			this.foreColor = SWTResourceManager.getColor(0, 0, 0);
		}
	}

	@Override
	public void paintFigure(Graphics graphics) {

		Rectangle r = getBounds();
		if (this.font != null) {
			graphics.setFont(this.font);
		}

    	// bayRemarkDom must be set before the first paint, since it is read here without a null
    	// check.
    	int rmkType = bayRemarkDom.getRemarkType();
    	boolean hasRmk = !(StringUtil.isEmpty(bayRemarkDom.getRemark()));

    	// Each paint overwrites backColor and foreColor, so values from the constructor or setters
    	// do not reach the screen. Example: type 2 with remark "X" gives an orange fill and
    	// border; type 1 with an empty remark gives a white fill and a yellow border.
    	if (1 == rmkType) {
    		if (hasRmk) this.backColor = CColor.getYellow();
        	else this.backColor = CColor.getWhite();

    		this.foreColor = CColor.getYellow();
    	} else {
    		if (hasRmk) this.backColor = CColor.getOrange();
        	else this.backColor = CColor.getWhite();

    		this.foreColor = CColor.getOrange();
    	}

		graphics.setBackgroundColor(this.backColor);
		graphics.setForegroundColor(this.foreColor);
		graphics.fillRectangle(r);
		graphics.drawRectangle(r.x, r.y, r.width - 1, r.height - 1);

	}

	/**
	 * @param backColor
	 *            the backColor to set
	 */
	public void setBackColor(Color backColor) {
		this.backColor = backColor;
	}

	/**
	 * @param foreColor
	 *            the foreColor to set
	 */
	public void setForeColor(Color foreColor) {
		this.foreColor = foreColor;
	}

	/**
	 * @param font
	 *            the font to set
	 */
	public void setFont(Font font) {
		this.font = font;
	}

	public VesselBayRemarkDomain getBayRemarkDom() {
		return bayRemarkDom;
	}

	public void setBayRemarkDom(VesselBayRemarkDomain bayRemarkDom) {
		this.bayRemarkDom = bayRemarkDom;
	}

}
