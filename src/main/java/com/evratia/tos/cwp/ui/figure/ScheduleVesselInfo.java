/*
 * Draws a fixed-layout vessel status panel with three text lines and two progress bars, one for
 * discharge (DS) and one for loading (LD). setPlanStatusInfo must run before painting. It picks
 * the deck ("D") and hold ("H") entries from the list and fills in empty objects for any that are
 * missing. paintFigure then sums deck and hold counts for each bar.
 */
package com.evratia.tos.cwp.ui.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.cwp.service.QCDisLoadQuantity;
import com.evratia.util.NullChecker;

import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

public class ScheduleVesselInfo extends Figure{

	private Color backColor = null;
	private Color foreColor = null;
	private Font font = null;
	private QCDisLoadQuantity deckDisLoad;  
	private QCDisLoadQuantity holdDisLoad;  
	private String qlhValue;
	private int textXPoint = 0;
	private int textYPoint = 0;
	
	/**
	 * White background, black foreground and Tahoma 9 normal as defaults.
	 */
	public ScheduleVesselInfo(){
		this.backColor = SWTResourceManager.getColor(255, 255, 255);
		this.foreColor = SWTResourceManager.getColor(0, 0, 0);
		this.font = SWTResourceManager.getFont("Tahoma", 9, SWT.NORMAL);
	}
	
	/**
	 * A null color falls back to white for the background or black for the foreground.
	 */
	public ScheduleVesselInfo(Color bg, Color fc, Font f){
		if(bg != null){
			this.backColor = bg;
		}else{
			this.backColor = SWTResourceManager.getColor(255, 255, 255);
		}
		if(fc != null){
			this.foreColor = fc;
		}else{
			this.foreColor = SWTResourceManager.getColor(0, 0, 0);
		}
	}

	public void paintFigure(Graphics g) {
		if(this.font != null){
			g.setFont(this.font);
		}
		// This Calibri 9 bold font replaces the one set just above, so it is the font the text is
		// drawn with.
		g.setFont(SWTResourceManager.getFont("Calibri", 9, SWT.BOLD, false, false));
		g.setForegroundColor(SWTResourceManager.getColor(0, 0, 0));
		g.drawText("ATB : " + NullChecker.fixNullString(deckDisLoad.getQueuewkstdate()), 10, 10);
		g.drawText("ETD : " + NullChecker.fixNullString(deckDisLoad.getQueuecompdate()), 10, 30);
		g.drawText("LOA : " + NullChecker.fixNullString(deckDisLoad.getQueueleft()) + "M", 10, 50);
		
		// The count strings go through NullChecker to become ints, and deck and hold totals are
		// added together for each bar.
		int dsDeckComp = NullChecker.fixNullStringToZeroInt(deckDisLoad.getDischargingComplete());
		int dsDeckTotal = NullChecker.fixNullStringToZeroInt(deckDisLoad.getDischargingTotal());
		int dsHoldComp = NullChecker.fixNullStringToZeroInt(holdDisLoad.getDischargingComplete());
		int dsHoldTotal = NullChecker.fixNullStringToZeroInt(holdDisLoad.getDischargingTotal());
		int ldDeckComp = NullChecker.fixNullStringToZeroInt(deckDisLoad.getLoadingComplete());
		int ldDeckTotal = NullChecker.fixNullStringToZeroInt(deckDisLoad.getLoadingTotal());
		int ldHoldComp = NullChecker.fixNullStringToZeroInt(holdDisLoad.getLoadingComplete());
		int ldHoldTotal = NullChecker.fixNullStringToZeroInt(holdDisLoad.getLoadingTotal());
		
		/****** D/S *********/
		g.drawText("DS [" + (dsDeckComp + dsHoldComp) + "/" + (dsDeckTotal + dsHoldTotal) + "]", 10, 85);
		g.setBackgroundColor(SWTResourceManager.getColor(128, 128, 255));
		// A zero total or zero completed count draws an empty bar, which also avoids dividing by
		// zero.
		if((dsDeckTotal + dsHoldTotal) == 0 || (dsDeckComp + dsHoldComp) == 0){
			g.fillRectangle(10,100, 0, 15);
		}else{
			// The bar is scaled to a 200-pixel track; for example, 30 done out of 120 gives 200 ×
			// 0.25 = 50 pixels.
			g.fillRectangle(10,100, (int)(200.0 * ((double)(dsDeckComp + dsHoldComp)/(double)(dsDeckTotal + dsHoldTotal))), 15);
		}
		g.drawRectangle(10, 100, 200, 15);
		// The deck and hold breakdown sits in a second 200×15 box just under the bar.
		g.drawText("  D:" + dsDeckComp + "/" + dsDeckTotal + "  H:" + dsHoldComp + "/" + dsHoldTotal, 10, 100+23);
		g.drawRectangle(10, 100 + 20, 200, 15);
		
		/****** L/D *********/
		g.setBackgroundColor(SWTResourceManager.getColor(242, 242, 255));
		// The loading block repeats the discharge layout 70 pixels lower.
		g.drawText("LD [" + (ldDeckComp + ldHoldComp) + "/" + (ldDeckTotal + ldHoldTotal) + "]", 10, 70 + 85);
		g.setBackgroundColor(SWTResourceManager.getColor(255, 128, 128));
		if((ldDeckTotal + ldHoldTotal) == 0 || (ldDeckComp + ldHoldComp) == 0){
			g.fillRectangle(10,70 + 100, 0, 15);
		}else{
			g.fillRectangle(10,70 + 100, (int)(200.0 * ((double)(ldDeckComp + ldHoldComp)/(double)(ldDeckTotal + ldHoldTotal))), 15);
		}
		g.drawRectangle(10, 70 + 100, 200, 15);
		g.drawText("  D:" + ldDeckComp + "/" + ldDeckTotal + "  H:" + ldHoldComp + "/" + ldHoldTotal, 10, 70 + 100+23);
		g.drawRectangle(10, 70 + 100 + 20, 200, 15);
	}
	
	public void setBackColor(Color backColor) {
		this.backColor = backColor;
	}

	public void setForeColor(Color foreColor) {
		this.foreColor = foreColor;
	}

	public void setFont(Font font) {
		this.font = font;
	}

	public int getTextXPoint() {
		return textXPoint;
	}

	public void setTextXPoint(int textXPoint) {
		this.textXPoint = textXPoint;
	}

	public int getTextYPoint() {
		return textYPoint;
	}

	public void setTextYPoint(int textYPoint) {
		this.textYPoint = textYPoint;
	}

	/**
	 * Clears both entries first, so a new list never keeps an old one. If the list holds more than
	 * one entry with the same code, the last one wins, and entries with other codes are ignored.
	 */
	public void setPlanStatusInfo(List<QCDisLoadQuantity> planStatusInfo) {
		this.deckDisLoad = null;
		this.holdDisLoad = null;
		for  (QCDisLoadQuantity domain : planStatusInfo) {
			if("D".equals(domain.getDeckhold())){
				this.deckDisLoad = domain;
			}else if("H".equals(domain.getDeckhold())){
				this.holdDisLoad = domain;
			}
		}		
		// Empty placeholders let paintFigure call getters without null checks on the two entries.
		if(deckDisLoad == null) deckDisLoad = new QCDisLoadQuantity(); 
		if(holdDisLoad == null) holdDisLoad = new QCDisLoadQuantity();
	}
	
	public String getQlhValue()
	{
		return this.qlhValue;
	}
	
	public void setQlhValue(String qlhValue){
		this.qlhValue = qlhValue;
	}

}
