/*
 * Shows two weight limits for a stack: the profile weight on top and the stacking weight below it.
 * The stacking weight turns red when the profile weight is the smaller number. Stacking weight is
 * normalised through NullChecker on both set and read, and "0" is shown as "0.0".
 */
package com.evratia.tos.pno.ship.stowage.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.util.NullChecker;

import java.text.DecimalFormat;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

public class LimitWeightFigure extends ActivityFigure {
	private Color foreColor = SWTResourceManager.getColor(0, 0, 255);
	private Font font = SWTResourceManager.getFont("Tahoma", 15, SWT.NONE);
	private String weight;
	private String profileWeight;
	private String stackingWeight;

	private static final Logger log = Logger.getLogger(HatchClearanceFigure.class);
    
	public LimitWeightFigure() {
		super();
		setOpaque(true);
	}


	public void paintFigure(Graphics g) {
		Rectangle r = bounds;
		
		g.setFont(font);
		g.setForegroundColor(foreColor);
		g.fillRectangle(r);
		
		new DecimalFormat("#,##0.0");
		// Any exception here, such as a weight that will not parse, is logged and ends this paint,
		// so any later text is skipped.
		try {
			
			g.drawText(getProfileWeight(), r.x + r.width/5 - 1, r.y + r.height/6);
		
			if(!"".equals(NullChecker.fixNullString(getProfileWeight())))
			{
				// A profile weight of "12.5" against a stacking weight of "15.0" gives 12.5 <
				// 15.0, so the stacking weight is drawn red. An empty profile weight skips the
				// stacking line altogether.
				if(Double.parseDouble(NullChecker.fixNullStringToZero(getProfileWeight())) 
					< Double.parseDouble(getStackingWeight())){				
					g.setForegroundColor(ColorConstants.red);
				}
				g.drawText(getStackingWeight(), r.x + r.width/5 - 1, r.y + r.height/2);
			}
		} catch (Exception e) {
			log.error(e);
		}	
	}


	public void setFont(Font font) {
		this.font = font;
	}


	public String getWeight() {
		return NullChecker.fixNullString(weight);
	}


	public void setWeight(String weight) {
		this.weight = weight;
	}


	public String getProfileWeight() {
		return profileWeight;
	}


	public void setProfileWeight(String profileWeight) {
		this.profileWeight = profileWeight;
	}


	public String getStackingWeight() {

		// A zero value is rewritten to "0.0" in the field itself, so later reads return "0.0" too.
		if("0".equals(NullChecker.fixNullStringToZero(stackingWeight)))
			stackingWeight = "0.0";
		
		return stackingWeight;
	}


	public void setStackingWeight(String stackingWeight) {
		this.stackingWeight = NullChecker.fixNullStringToZero(stackingWeight);
	}

}
