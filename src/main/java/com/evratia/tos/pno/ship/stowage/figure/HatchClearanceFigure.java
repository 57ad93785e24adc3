/*
 * Draws a hatch clearance cell as a filled rectangle with the clearance value in bold gray text.
 * It also turns that value into a number scaled by ten, so both the label and the numeric
 * clearance come from hatchValue.
 */
package com.evratia.tos.pno.ship.stowage.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.pno.ship.profile.VesselHatchClearTypeDomain;
import com.evratia.util.NullChecker;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

/**
 * @comment : 해치커버 Clearance Figure Class
 */
public class HatchClearanceFigure extends ActivityFigure {
	private static final Logger log = Logger.getLogger(HatchClearanceFigure.class);
	private Color foreColor = ColorConstants.gray;
	private Font font = SWTResourceManager.getFont("Tahoma", 9, SWT.BOLD);
	private String hatchValue; //0,1,2,3,...
	private VesselHatchClearTypeDomain hatchClearTypeDomain;

    
	public HatchClearanceFigure() {
		super();
		setOpaque(true);
	}


	public void paintFigure(Graphics g) {
		Rectangle r = bounds;		
		// A zero or negative width paints nothing. For bounds at (0,0) sized 30 by 20, the text
		// starts at (9,4): a third of the width and a quarter of the height, each minus one.
		if ( r.width > 0 ) {
			g.setFont(font);
			g.setForegroundColor(foreColor);
			g.fillRectangle(r);
			if ( getHatchValue() != null ) {
				g.drawText(getHatchValue(), r.x + r.width/3 - 1, r.y + r.height/4 - 1);
			}
		}
	}

	public String getHatchValue() {
		return hatchValue;
	}

	public void setHatchValue(String hatchValue) {
		this.hatchValue = hatchValue;
	}
	
	public int getHatchClearance(){
		// Multiplies the integer that NullChecker makes of hatchValue by ten, so a hatchValue that
		// yields 3 gives 30.
		return NullChecker.fixNullStringToZeroInt(hatchValue) * 10;
	}


	public void setForeColor(Color foreColor) {
		this.foreColor = foreColor;
	}


	public VesselHatchClearTypeDomain getHatchClearTypeDomain() {
		return hatchClearTypeDomain;
	}


	public void setHatchClearTypeDomain(
			VesselHatchClearTypeDomain hatchClearTypeDomain) {
		this.hatchClearTypeDomain = hatchClearTypeDomain;
	}	
}
