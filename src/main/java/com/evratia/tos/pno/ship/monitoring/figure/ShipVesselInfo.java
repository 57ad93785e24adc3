/*
 * Paints a vessel summary panel from the deck and hold records chosen by setPlanStatusInfo, which
 * must run before the first paint because paintFigure dereferences both records. The left column
 * shows arrival, departure and length text, then discharge and load bars whose counts add deck and
 * hold together, each followed by a deck/hold breakdown line. The right column shows working and
 * outage times and a small bar chart comparing the latest hour's amount with its maximum and
 * minimum. The text, times and chart values come from the deck record only.
 */
package com.evratia.tos.pno.ship.monitoring.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.pno.ship.stowage.figure.ActivityFigure;
import com.evratia.util.NullChecker;

import java.util.ArrayList;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

public class ShipVesselInfo extends ActivityFigure {

	private Color backColor;		//백그라운드 색
	private Color foreColor;		//전경 색
	private Font font;			//폰트
	
	private DisLoadQuantityDomain deckDisLoad;
	private DisLoadQuantityDomain holdDisLoad;
	private String qlhValue;
	/**
	 * These three hold the chart values read during the latest paint and are overwritten on every
	 * call.
	 */
	private int maxValue;
	private int minValue;
	private int amtValue;
	private int textXPoint;		//텍스트 x위치
	private int textYPoint;		//텍스트 y위치
	
	/**
	 * 생성자 입니다.
	 */
	public ShipVesselInfo()
	{
		backColor = SWTResourceManager.getColor(255,255,255);
		foreColor = SWTResourceManager.getColor(0,0,0);
		font = SWTResourceManager.getFont("Tahoma", 9, SWT.NORMAL);
	}
	
	/**
	 * 생성자 입니다.
	 */
	public ShipVesselInfo(Color backColor , Color foreColor , Font font) {
		if(backColor != null)
		{
			this.backColor = backColor;
		}else{
			this.backColor = SWTResourceManager.getColor(255,255,255);
		}
		
		if(foreColor != null)
		{
			this.foreColor = foreColor;
		}else{
			this.foreColor = SWTResourceManager.getColor(0,0,0);
		}
	}

	@Override
	public void paintFigure(Graphics g) {
		Rectangle r = this.bounds;
		if(font != null)
		{
			g.setFont(font);
		}
		
		g.setForegroundColor(SWTResourceManager.getColor(0,0,0));
		// Drawn at fixed coordinates measured from 0,0, not from this figure's bounds.
		g.drawText("ATB : "+NullChecker.fixNullString(deckDisLoad.getQueuewkstdate()), 10, 10);
		g.drawText("ETD : "+NullChecker.fixNullString(deckDisLoad.getQueuecompdate()), 10, 30);
		g.drawText("LOA : "+NullChecker.fixNullString(deckDisLoad.getQueueleft())+"M", 	10, 50);
		
		// Missing counts become zero, so an empty domain created by setPlanStatusInfo draws 0/0
		// with an empty bar.
		int dsDeckComp = NullChecker.fixNullStringToZeroInt(deckDisLoad.getDischargingComplete());
		int dsDeckTotal = NullChecker.fixNullStringToZeroInt(deckDisLoad.getDischargingTotal());
		int dsHoldComp = NullChecker.fixNullStringToZeroInt(holdDisLoad.getDischargingComplete());
		int dsHoldTotal = NullChecker.fixNullStringToZeroInt(holdDisLoad.getDischargingTotal());
		
		int ldDeckComp = NullChecker.fixNullStringToZeroInt(deckDisLoad.getLoadingComplete());
		int ldDeckTotal = NullChecker.fixNullStringToZeroInt(deckDisLoad.getLoadingTotal());
		int ldHoldComp = NullChecker.fixNullStringToZeroInt(holdDisLoad.getLoadingComplete());
		int ldHoldTotal = NullChecker.fixNullStringToZeroInt(holdDisLoad.getLoadingTotal());
		g.drawText("DS ["+(dsDeckComp +dsHoldComp)+"/"+(dsDeckTotal + dsHoldTotal) + "]" , 10, 85);
		g.setBackgroundColor(SWTResourceManager.getColor(128,128,255));
		// An empty total or no completed units draws a zero-width bar and avoids dividing by zero.
		// Example: deck 40/100 and hold 10/100 give 50/200, so the bar is 200*0.25 = 50 pixels
		// wide.
		if(dsDeckTotal + dsHoldTotal == 0 || dsDeckComp +dsHoldComp == 0)
		{
			g.fillRectangle(10, 100, 0, 15);	
		}else{
			g.fillRectangle(10, 100, (int)(200 *((double)(dsDeckComp +dsHoldComp) / (double)(dsDeckTotal + dsHoldTotal))), 15);
		}
		g.drawRectangle(10, 100, 200, 15);
		g.drawText("  D:"+dsDeckComp+"/"+dsDeckTotal+"  H:"+dsHoldComp+"/"+dsHoldTotal, 10, 123);
		// The outline at y 120 frames the deck/hold breakdown text drawn at y 123.
		g.drawRectangle(10, 120, 200, 15);
		
		g.setBackgroundColor(SWTResourceManager.getColor(242,242,255));
		
		//LD
		g.drawText("LD ["+(ldDeckComp +ldHoldComp)+"/"+(ldDeckTotal + ldHoldTotal) + "]" , 10, 155);
		// Load bars use a red fill where discharge uses blue; the layout repeats the discharge
		// block 70 pixels lower.
		g.setBackgroundColor(SWTResourceManager.getColor(255,128,128));
		if(ldDeckTotal + ldHoldTotal == 0 || ldDeckComp +ldHoldComp == 0)
		{
			g.fillRectangle(10, 170, 0, 15);
		}else{
			g.fillRectangle(10, 170, (int)(200 *((double)(ldDeckComp +ldHoldComp) / (double)(ldDeckTotal + ldHoldTotal))), 15);
		}
		g.drawRectangle(10, 170, 200, 15);
		g.drawText("  D:"+ldDeckComp+"/"+ldDeckTotal+"  H:"+ldHoldComp+"/"+ldHoldTotal, 10, 193);
		g.drawRectangle(10, 190, 200, 15);
		
		g.setBackgroundColor(SWTResourceManager.getColor(242,242,255));
		
		g.drawText("TTL Working Time", 220, 10);
		g.drawText("- "+NullChecker.fixNullString(deckDisLoad.getQueuewksttime())+" HH:MM", 220, 30);
		
		g.drawText("Outage Time", 220, 50);
		g.drawText("- "+NullChecker.fixNullString(deckDisLoad.getQueuecomptime())+" HH:MM", 220, 70);
		
		// 최근 1시간 작업량 / 최대 / 최소 막대 그래프
		g.drawText("Qty of Latest 1 Hour", 220, 100);
		maxValue = NullChecker.fixNullStringToZeroInt(deckDisLoad.getAmountMax());
		minValue = NullChecker.fixNullStringToZeroInt(deckDisLoad.getAmountMin());
		amtValue = NullChecker.fixNullStringToZeroInt(deckDisLoad.getAmount());
		       
		// The vertical axis runs from y 120 to the baseline at 205, a span of 85 pixels, so a
		// value of 170 fills it exactly.
		g.drawLine(220, 120, 220, 205);
		// The update adds 9 and then 1, a step of 10, so ticks fall at 125, 135 and onward up to
		// 195.
		for(int i=125; i<205; i+=9,i++)
		{
			g.drawLine(220, i, 222, i);
		}
		g.drawLine(220, 205, 380, 205);
	
	    g.setForegroundColor(SWTResourceManager.getColor(255,0,0));
		// Each bar is value/2 pixels tall, sits on the baseline and has its label 15 pixels above
		// its top. Example: amount 60 gives a 30-pixel bar from y 175 labelled at y 160; an odd 61
		// also gives 30 through integer division.
		g.drawText((amtValue)+" VAN", 230,190-amtValue /2);
		g.setBackgroundColor(SWTResourceManager.getColor(255,128,128));
	    
		// A zero value fills nothing, and its label sits at y 190.
		if(amtValue == 0)
		{
	    	g.fillRectangle(230, 205,45,0);
		}else{
		    g.fillRectangle(230,205-amtValue /2,45,(amtValue ) /2);	
		}
	    
		// The maximum and minimum bars follow the same rule, each 50 pixels further right, and
		// share the red fill set above.
		g.drawText((maxValue)+" MAX", 280,190-maxValue /2);
		if(maxValue == 0)
		{ 
			 g.fillRectangle(280, 205,45,0);  
		}else{ 
			 g.fillRectangle(280,205-maxValue /2,45,(maxValue ) /2);
		}
		 
		g.drawText((minValue)+" MIN", 330,190-minValue /2);
		if(minValue == 0)
		{
		     g.fillRectangle(330, 205,45,0  );   
		}else{
		     g.fillRectangle(330,205-minValue /2,45,(minValue ) /2);
		}		
	    
		g.drawText("", r.x + r.width/2, r.y + r.height/2 + 150);
		
	}
	
	/**
	 * Background 칼라
	 * @param backColor
	 */
	public void setBackColor(Color backColor) {
		this.backColor = backColor;
	}
	/**
	 *
	 * 전경 색
	 * @param foreColor
	 */
	public void setForeColor(Color foreColor) {
		this.foreColor = foreColor;
	}
	
	/**
	 * 폰트 지정
	 * @param font
	 */
	public void setFont(Font font) {
		this.font = font;
	}

	/**
	 * @return the textXPoint
	 */
	public int getTextXPoint() {
		return textXPoint;
	}
	
	/**
	 * @param textXPoint the textXPoint to set
	 */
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
	 * The last entry with deckhold "D" or "H" wins for each; an absent side becomes an empty
	 * domain so the getters still return values, also when an earlier list had that side.
	 */
	public void setPlanStatusInfo(ArrayList<DisLoadQuantityDomain> planStatusInfo) {
		deckDisLoad = null;
		holdDisLoad = null;
		for(DisLoadQuantityDomain domain : planStatusInfo){
			if("D".equals(domain.getDeckhold())){
				deckDisLoad = domain;
			}else if("H".equals(domain.getDeckhold())){
				holdDisLoad = domain;
			}
		}
		if(deckDisLoad == null){
			deckDisLoad = new DisLoadQuantityDomain(); 
		}
		if(holdDisLoad == null){
			holdDisLoad = new DisLoadQuantityDomain();
		}
	}

	public String getQlhValue() {
		return qlhValue;
	}

	public void setQlhValue(String qlhValue) {
		this.qlhValue = qlhValue;
	}
}
