/*
 * Builds a bar-chart figure from a list of label/value objects and draws it either as stacked
 * horizontal label bars or as a vertical axis with labels spaced along the bottom. Each
 * constructor fills one shared BasicChartConfig with layout numbers, colors and the data list, and
 * setChartConfig can later replace or reset it. On each paint, paintFigure copies the chart title
 * into titleNm and hands off to drawHorizontal or drawVertical, which read the config and use
 * getYPoint or getXPoint to place each row or label.
 */
package com.evratia.tos.cwp.ui.figure;

import com.evratia.swt.designer.SWTResourceManager;
import com.evratia.tos.cwp.ui.model.BasicChartConfig;
import com.evratia.tos.cwp.ui.model.BasicChartObject;

import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.nebula.visualization.xygraph.util.XYGraphMediaFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;

public class BasicChartActivityFigure extends Figure {

	/**
	 * Holds every layout value and the data list that the draw methods read; setChartConfig with a
	 * non-null argument replaces this object with the caller's instance rather than copying into
	 * it.
	 */
	private BasicChartConfig basicChartConfig = new BasicChartConfig();
	private Font font;
	/**
	 * Refreshed from the config at the start of each paint, so getYPoint's title check sees the
	 * current title.
	 */
	private String titleNm = "";


	private String getTitleNm() {
		return this.titleNm;
	}

	/**
	 * Horizontal-oriented defaults: yStart 0, label and left bar offsets 55, graphic height 150
	 * and a value limit of 100.
	 */
	public BasicChartActivityFigure(List<BasicChartObject> scoList, boolean isHorizon, String title, int gWidth, int pBarThick) {
		font = SWTResourceManager.getFont("Calibri", 9, SWT.BOLD, false, false);
		basicChartConfig.setChartList(scoList);
		basicChartConfig.setChartHorizontal(isHorizon);
		basicChartConfig.setChartTitle(title);
		basicChartConfig.setGraphicWidth(gWidth);
		basicChartConfig.setBarThick(pBarThick);
		basicChartConfig.setBarFillColor(XYGraphMediaFactory.getInstance().getColor( 102, 153, 255));
		basicChartConfig.setBarFillBackColor(XYGraphMediaFactory.getInstance().getColor( 153, 153, 153));
		basicChartConfig.setBarRectangle(false);
		basicChartConfig.setMaxLimitInt(100);
		basicChartConfig.setxStart(23);
		basicChartConfig.setyStart(0);
		basicChartConfig.setFigureWidth(0);
		basicChartConfig.setFigureHeight(0);
		basicChartConfig.setLeftBarXPoint(55);
		basicChartConfig.setLabelWidth(55);
		basicChartConfig.setGraphicHeight(150);		
	}

	/**
	 * Takes the height, value limit and bar offsets from the caller; xStart and yStart are fixed
	 * at 23.
	 */
	public BasicChartActivityFigure(List<BasicChartObject> scoList, boolean isHorizon, String title, int gWidth, int gHeight, int maxLimit, int pBarThick, int leftBarXPoint, int labelWidth) {
		font = SWTResourceManager.getFont("Calibri", 9, SWT.BOLD, false, false);
		basicChartConfig.setChartList(scoList);
		basicChartConfig.setChartHorizontal(isHorizon);
		basicChartConfig.setChartTitle(title);
		basicChartConfig.setGraphicWidth(gWidth);
		basicChartConfig.setGraphicHeight(gHeight);
		basicChartConfig.setMaxLimitInt(maxLimit);
		basicChartConfig.setBarThick(pBarThick);
		basicChartConfig.setLeftBarXPoint(leftBarXPoint);
		basicChartConfig.setLabelWidth(labelWidth);
		basicChartConfig.setxStart(23);
		basicChartConfig.setyStart(23);
		basicChartConfig.setBarFillColor(XYGraphMediaFactory.getInstance().getColor( 102, 153, 255));
		basicChartConfig.setBarFillBackColor(XYGraphMediaFactory.getInstance().getColor( 153, 153, 153));
		basicChartConfig.setBarRectangle(false);
		basicChartConfig.setFigureWidth(0);
		basicChartConfig.setFigureHeight(0);
	}

	public BasicChartActivityFigure(BasicChartConfig bConfig) {
		font = SWTResourceManager.getFont("Calibri", 9, SWT.BOLD, false, false);
		// With no config, defaults are applied onto the field's own config (bar thick 15, label
		// width 45), which differ from the defaults in setChartConfig(null).
		if(bConfig == null){
			basicChartConfig.setChartHorizontal(true);
			basicChartConfig.setChartTitle("");
			basicChartConfig.setxStart(23);
			basicChartConfig.setyStart(23);
			basicChartConfig.setGraphicWidth(160);
			basicChartConfig.setGraphicHeight(150);
			basicChartConfig.setMaxLimitInt(100);
			basicChartConfig.setBarThick(15);
			basicChartConfig.setLeftBarXPoint(15);
			basicChartConfig.setLabelWidth(45);			
			basicChartConfig.setBarFillColor(XYGraphMediaFactory.getInstance().getColor( 102, 153, 255));
			basicChartConfig.setBarFillBackColor(XYGraphMediaFactory.getInstance().getColor( 153, 153, 153));
			basicChartConfig.setBarRectangle(false);
			basicChartConfig.setFigureWidth(0);
			basicChartConfig.setFigureHeight(0);
		} else {
			setChartConfig(bConfig);
		}
	}

	/**
	 * The Calibri font set here applies until the draw methods switch to their own Tahoma fonts.
	 */
	public void paintFigure(Graphics g) {
		if (font != null) {
			g.setFont(font);
		}
		g.setForegroundColor(SWTResourceManager.getColor(0, 0, 0));
		this.titleNm = basicChartConfig.getChartTitle();
		if(basicChartConfig.isChartHorizontal()){
			drawHorizontal(g);
		}else{
			drawVertical(g);
		}
	}


	/**
	 * Splits the width into listSize + 1 equal slots and offsets by 20. For width 160 and 3 items
	 * the slot is 40, so ordSch 1, 2 and 3 give x 60, 100 and 140.
	 */
	public int getXPoint(int ordSch, int graphicWidth, int listSize, int barThickInt){
		int locNum = (graphicWidth/(listSize+1));
		int xPoint = 20+(locNum * ordSch) ;
		if(listSize!=1){
			xPoint = 20+(locNum * ordSch) ;
		}
		return xPoint;
	}

	/**
	 * Also writes yStartInt back into the config's yStart before computing the row offset.
	 */
	public int getYPoint(int ordSch, int yStartInt, int listSize, int barThickInt, String titleNm){
		basicChartConfig.setyStart(yStartInt);
		int yPoint = 0;
		// Without a title each row is barThick + 5 below the last (bar 15, row 2 gives 40); with a
		// title an extra barThick + barThick/2 is added first (row 2 gives 15 + 7 + 40 = 62).
		if(titleNm == null || "".equals(titleNm)){
			yPoint = ((barThickInt + 5) * ordSch);
		}else{
			yPoint = ((barThickInt + (barThickInt/2) + ((barThickInt+5) * ordSch)));
		}
		return yPoint;
	}

	/**
	 * Returns the largest chart value, but no higher than the config's max limit; with values 30
	 * and 120 and limit 100 the result is 100. A null or empty list gives 0.
	 */
	public int getMaxVal(List<BasicChartObject> scoList){
		int maxVal = 0;
		if (scoList != null && !scoList.isEmpty()) {
			for (BasicChartObject scoObj : scoList) {
				int iVal = scoObj.getChartValue();
				if(maxVal < iVal) maxVal = iVal;
			}
		}
		if(maxVal > basicChartConfig.getMaxLimitInt()) maxVal = basicChartConfig.getMaxLimitInt();
		return maxVal;
	}

	/**
	 * Returns the longest label, keeping the earlier one on ties; null labels count as length 0,
	 * and a null or empty list returns "".
	 */
	public String getMaxLabelVal(List<BasicChartObject> scoList){
		String maxValLabel = "";
		int maxVal = 0;
		if (scoList != null && !scoList.isEmpty()) {
			for (BasicChartObject scoObj : scoList) {
				String iValStr = scoObj.getLabelName();
				int iVal = iValStr == null ? 0 : iValStr.length();
				if(maxVal < iVal){
					maxVal = iVal;
					maxValLabel = iValStr;
				}
			}
		}
		return maxValLabel;
	}


	/**
	 * Draws the title at the config's yStart, then one row per list entry stacked by getYPoint.
	 * Each row gets a filled box from x 1 to the label width, and its label is drawn at x 10.
	 */
	public void drawHorizontal(Graphics g){
		List<BasicChartObject> scoList = basicChartConfig.getChartList();
		g.setFont(SWTResourceManager.getFont("Tahoma", 9, 5));
		g.drawText(this.titleNm, 10, basicChartConfig.getyStart());
		getMaxVal(scoList);
		int ordSch = 0;
		if (scoList != null && !scoList.isEmpty()) {
			for (BasicChartObject scoObj : scoList) {
				String labelName = scoObj.getLabelName();
				int iVal = scoObj.getChartValue();
				if(iVal > basicChartConfig.getMaxLimitInt()) iVal = basicChartConfig.getMaxLimitInt();
				int yPoint = this.getYPoint(ordSch, basicChartConfig.getyStart(), scoList.size(), basicChartConfig.getBarThick(), getTitleNm());
				// When the bar color is fixed, each row uses its own object's foreground color;
				// otherwise all rows share the config's back color.
				if(basicChartConfig.isBarFillColorFix()){
					g.setBackgroundColor(scoObj.getForegroundColor());
				}else{
					g.setBackgroundColor(basicChartConfig.getBarFillBackColor());
				}
				g.fillRectangle(1, yPoint, basicChartConfig.getLabelWidth(), basicChartConfig.getBarThick());									
				g.setForegroundColor(XYGraphMediaFactory.getInstance().getColor( 0, 0, 0));
				// Bars 10 thick or thinner get a smaller font with the label at the row top.
				// Thicker bars get the next size up, and the label moves down by barThick/7.
				if(basicChartConfig.getBarThick() <= 10 ){
					g.setFont(SWTResourceManager.getFont("Tahoma", 7, 5));
					g.drawString(labelName, 10, yPoint);
				}else{
					g.setFont(SWTResourceManager.getFont("Tahoma", 8, 5));
					g.drawString(labelName, 10, (yPoint+(basicChartConfig.getBarThick()/7)));
				}				
				// The outline spans from leftBarXPoint to graphicWidth, so its width is
				// graphicWidth minus leftBarXPoint.
				if(basicChartConfig.isBarRectangle()) g.drawRectangle(basicChartConfig.getLeftBarXPoint(), yPoint, (basicChartConfig.getGraphicWidth() - basicChartConfig.getLeftBarXPoint()), basicChartConfig.getBarThick());
				ordSch++;
			}
		}
	}

	/**
	 * Draws an L-shaped axis and places each label along the bottom axis line, spaced by
	 * getXPoint.
	 */
	public void drawVertical(Graphics g){
		List<BasicChartObject> scoList = basicChartConfig.getChartList();
		int xStartInt = basicChartConfig.getxStart();
		int graphicWidthInt = basicChartConfig.getGraphicWidth();
		int barThickInt = basicChartConfig.getBarThick();
		int titleYPos = 0;
		// Usable plot height is graphicHeight minus yStart minus the config's title space. With
		// height 150 and yStart 23, it is 127 less that space.
		int realGrpHeight = ((basicChartConfig.getGraphicHeight()-basicChartConfig.getyStart()) - basicChartConfig.getVerticleTitleSpace());		

		g.drawLine(xStartInt, titleYPos-3, xStartInt, realGrpHeight);
		g.drawLine(xStartInt, realGrpHeight, (xStartInt + graphicWidthInt), realGrpHeight);
		g.setFont(SWTResourceManager.getFont("Tahoma", 9, 5));
		// The title sits 17 pixels below the horizontal axis and is shifted left from the middle
		// by one pixel per character.
		g.drawText(this.titleNm, (graphicWidthInt/2) - titleNm.length(), titleYPos + realGrpHeight + 17);
		g.setFont(SWTResourceManager.getFont("Tahoma", 8, 5));

		// Starting at 1 keeps the first label one slot in from the axis offset rather than on it.
		int ordSch = 1;
		if (scoList != null && !scoList.isEmpty()) {
			for (BasicChartObject scoObj : scoList) {
				String labelName = scoObj.getLabelName();
				int xPoint = 0;
				if(scoList.size()==1){
					xPoint = this.getXPoint(ordSch, graphicWidthInt, scoList.size(), barThickInt);
				}else{
					xPoint = this.getXPoint(ordSch, graphicWidthInt, scoList.size(), barThickInt);
				}
				g.drawText(labelName, xPoint, realGrpHeight+3);
				ordSch++;
			}
		}
	}

	/**
	 * A null argument resets the current config in place to horizontal defaults (bar thick 20,
	 * width 160, height 150). A non-null one becomes the config object itself, so later changes
	 * the caller makes to it show up on the next paint.
	 */
	public void setChartConfig(BasicChartConfig config) {
		if(config == null){
			basicChartConfig.setBarFillColor(XYGraphMediaFactory.getInstance().getColor( 102, 153, 255));
			basicChartConfig.setBarFillBackColor(XYGraphMediaFactory.getInstance().getColor( 153, 153, 153));
			basicChartConfig.setBarRectangle(false);
			basicChartConfig.setChartHorizontal(true);
			basicChartConfig.setChartTitle("");
			basicChartConfig.setMaxLimitInt(100);
			basicChartConfig.setBarThick(20);
			basicChartConfig.setxStart(23);
			basicChartConfig.setyStart(0);
			basicChartConfig.setFigureWidth(0);
			basicChartConfig.setFigureHeight(0);
			basicChartConfig.setLeftBarXPoint(55);
			basicChartConfig.setLabelWidth(55);
			basicChartConfig.setGraphicWidth(160);
			basicChartConfig.setGraphicHeight(150);			
		}else{
			this.basicChartConfig = config;
		}
	}

}
