/*
 * Fills a text tooltip for a vessel crane rectangle with the crane's side, height and from/to
 * index, all taken from the rectangle's vessel code; setText ignores any target that is not a
 * VesselCraneRect.
 */
package com.evratia.tos.pno.ship.qwp.dialog;

import com.evratia.tos.dto.berth.model.VesselCodeDomain;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.VPoint;
import com.evratia.tos.pno.rgf.dialog.TextToolTip;
import com.evratia.tos.pno.rgf.rect.ActivityRect;
import com.evratia.tos.pno.ship.qwp.rects.VesselCraneRect;

public class VesselCraneToolTip extends TextToolTip {
	public VesselCraneToolTip(ContentsCanvasContainer root, ActivityRect target, VPoint openPoint, VPoint toolTipSize) {
		super(root, target, openPoint, toolTipSize);
	}

	public void setText(ActivityRect target) {
		if (target instanceof VesselCraneRect == false) {
			return;
		}
		VesselCraneRect rect = (VesselCraneRect)target;
		
		VesselCodeDomain vesselCode = rect.getVesselCode();	
		StringBuffer sb = new StringBuffer();
		
		String alongSide="";
		// The side codes S, P and C map to a side name; any other code leaves the first line
		// empty.
		if ("S".equals(vesselCode.getVslCrnAlng())) {
			alongSide="Startboard";
		} else if ("P".equals(vesselCode.getVslCrnAlng())) {
			alongSide="Portside";
		} else if ("C".equals(vesselCode.getVslCrnAlng())) {
			alongSide="Center";		
		} 			
		
		sb.append(alongSide + "\n");
		sb.append("Height: " + vesselCode.getVslCrnHgt() + "\n");
		sb.append("From: " + vesselCode.getVslCrnFmIdx() + "\n");
		sb.append("To: " + vesselCode.getVslCrnToIdx());
		
		// text is the widget inherited from TextToolTip, and the result has four lines with no
		// trailing newline.
		text.setText(sb.toString());
	}
}
