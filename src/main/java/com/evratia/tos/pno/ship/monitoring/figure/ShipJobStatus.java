/*
 * Draws a per-crane progress panel: for every entry of the map set through setGcWorkingStatusMap,
 * paintFigure writes completed, total and remaining counts and a 200-pixel bar filled in
 * proportion to completion. It then sums those counts, the PPH values and the latest completion
 * stamp into a total line and a side column. Discharge and load figures are added together per
 * crane. The map must be set before the first paint, because the loop reads it without a null
 * check.
 */
package com.evratia.tos.pno.ship.monitoring.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.dto.ship.model.DisLoadQuantityDomain;
import com.evratia.tos.pno.ship.stowage.figure.ActivityFigure;
import com.evratia.util.DateTimeUtil;
import com.evratia.util.NullChecker;

import java.util.HashMap;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

public class ShipJobStatus extends ActivityFigure{
	public Color backColor;		//백그라운드 색
	public Color foreColor;		//전경 색
	public Font font;			//폰트
	/**
	 * Entries are drawn in HashMap iteration order, so the row order does not follow the sort
	 * order of the keys.
	 */
	private HashMap<String, DisLoadQuantityDomain> gcWorkingStatusMap;
	private int textXPoint;		//텍스트 x위치
	private int textYPoint;		//텍스트 y위치
	
	/**
	 * 생성자 입니다.
	 */
	public ShipJobStatus()
	{
		backColor = SWTResourceManager.getColor(255,255,255);
		foreColor = SWTResourceManager.getColor(0,0,0);
		font = SWTResourceManager.getFont("Tahoma", 9, SWT.NORMAL);
	}
	
	/**
	 * 생성자 입니다.
	 */
	public ShipJobStatus(Color backColor , Color foreColor , Font font)
	{
		// A null colour falls back to a white background or a black foreground.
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
		
		int iTotalSum = 0;
		int iCompleteSum = 0;
		int iRemainSum = 0;
		
		// Rows start 10 pixels inside the bounds; each row puts its label at yRect and a
		// 12-pixel-high bar at yRect+12.
		int xRect = r.x + 10;
		int yRect = r.y + 10;
		int iWidth = 200;
		
		double pph = 0;
		// Starts at "0" so the first comparison has a number to parse; a stamp replaces it only
		// when it parses to a larger value.
		String maxCompDateTime = "0";
		
		for(String key : gcWorkingStatusMap.keySet())
		{
			DisLoadQuantityDomain disLoadQuantityDomain = gcWorkingStatusMap.get(key);
			
			// NullChecker turns null strings into zero, so an entry with only loading data still
			// produces a row.
			int gcComplete  = NullChecker.fixNullStringToZeroInt(disLoadQuantityDomain.getDischargingComplete()) + NullChecker.fixNullStringToZeroInt(disLoadQuantityDomain.getLoadingComplete()); // 완료
			int gcRemain = NullChecker.fixNullStringToZeroInt(disLoadQuantityDomain.getDischargingCompleteRemain()) + NullChecker.fixNullStringToZeroInt(disLoadQuantityDomain.getLoadingCompleteRemain()); // 잔량
			int gcTotal = NullChecker.fixNullStringToZeroInt(disLoadQuantityDomain.getDischargingTotal()) + NullChecker.fixNullStringToZeroInt(disLoadQuantityDomain.getLoadingTotal()); // 작업량
			String craneNo = disLoadQuantityDomain.getVspactugcno();
			
			g.setForegroundColor(SWTResourceManager.getColor(0,0,0));
			g.drawText(craneNo+"  "+gcComplete+"/"+gcTotal+" Remain : "+gcRemain, xRect+5, yRect);
			g.setBackgroundColor(SWTResourceManager.getColor(128,128,255));
			g.setForegroundColor(SWTResourceManager.getColor(0,0,0));
			// The zero branch avoids dividing by an empty total. Example: 30 complete of 120 gives
			// 30/120*200 = 50 pixels of fill.
			if(gcTotal == 0 || gcComplete == 0)
			{
				g.fillRectangle(xRect, yRect+12, 0, 12);
			}else{
				g.fillRectangle(xRect, yRect+12, (int)((double)gcComplete / (double)gcTotal * (double)iWidth), 12);
			}
			
			g.drawRectangle(xRect, yRect+12, iWidth, 12);
			
			// Each row takes 32 pixels: 12 for the text, 12 for the bar and 8 of gap.
			yRect += 32;
			
			iCompleteSum += gcComplete;
			iRemainSum += gcRemain;
			iTotalSum += gcTotal;
			
			g.setBackgroundColor(SWTResourceManager.getColor(255,255,255));
			g.setForegroundColor(SWTResourceManager.getColor(0,0,0));
			
			String compDateTime = NullChecker.fixNullStringToZero(disLoadQuantityDomain.getCompdatetime());
			
			// Stamps are compared as numbers, so they must be digit strings; a non-numeric value
			// makes parseDouble throw.
			if(Double.parseDouble(maxCompDateTime) < Double.parseDouble(compDateTime))
			{
				maxCompDateTime = compDateTime;
			}
			
			pph += NullChecker.fixNullStringToZeroDouble(disLoadQuantityDomain.getAmountPph());
			disLoadQuantityDomain = null;
		}
		
		// These lines and the total text use fixed y positions (10, 190, 195) rather than yRect,
		// so they do not move as rows are added.
		g.drawLine(xRect, 10, xRect, 190);
		g.drawLine(xRect, 190, xRect+iWidth, 190);
		g.drawText("  Total "+iCompleteSum+"/"+iTotalSum+" Remain : "+iRemainSum, xRect, 195);
		
		//ETC
		g.setFont(SWTResourceManager.getFont("Tahoma", 11, SWT.BOLD));
		g.drawText("ETC", xRect+iWidth+20, 10);
		
		String strDate = "";
		String strTime = "";
		
		// Only a stamp longer than eight characters is split: the first eight go to getDayTypeStr
		// with "-" and the rest with ":". Otherwise date and time print as empty text.
		if(maxCompDateTime.length() > 8)
		{
			strDate = DateTimeUtil.getDayTypeStr(maxCompDateTime.substring(0, 8), "-");
			strTime = DateTimeUtil.getDayTypeStr(maxCompDateTime.substring(8), ":");
		}
		
		g.drawText(strDate, xRect+iWidth+20, 50);
		g.drawText(strTime , xRect+iWidth+20, 80);
		
		// pph is the plain sum of each crane's PPH value, printed in Java's default double form,
		// e.g. 12.5 + 20.0 prints "32.5".
		g.drawText("PPH : "+pph, xRect+iWidth+20, 140);
		
		g.setFont(SWTResourceManager.getFont("Tahoma", 7, SWT.NORMAL));
		g.drawText("* Productivity Base", xRect+iWidth+20, 180);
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

	public HashMap<String, DisLoadQuantityDomain> getGcWorkingStatusMap() {
		return gcWorkingStatusMap;
	}

	public void setGcWorkingStatusMap(HashMap<String, DisLoadQuantityDomain> gcWorkingStatusMap) {
		this.gcWorkingStatusMap = gcWorkingStatusMap;
	}
	
}
