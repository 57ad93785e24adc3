package com.evratia.tos.cwp.ui.model;

import java.util.List;

import org.eclipse.nebula.visualization.xygraph.util.XYGraphMediaFactory;
import org.eclipse.swt.graphics.Color;

/**
 * Plain holder of layout and style settings for a bar chart. It keeps no invariants; every setter
 * stores its value as given.
 */
public class BasicChartConfig {
	
	/**
	 * Defaults for the upper limit, bar thickness and start offsets. The view, figure and graphic
	 * sizes start at 0 until a caller sets them.
	 */
	private int maxLimitInt = 100;
	private int barThick = 15;
	private int xStart = 23;
	private int yStart = 0;
	private int viewWidth = 0;
	private int viewHeight = 0;
	private int figureWidth = 0;
	private int figureHeight = 0;
	private int graphicWidth = 0;
	private int graphicHeight = 0;
	
	/**
	 * These three fields are package-private rather than private, so classes in this package can
	 * read and write them without the accessors.
	 */
	int leftBarXPoint = 55;
	int labelWidth = 45;
	int verticleTitleSpace = 20;
	
	/**
	 * The list is stored as given, not copied, and stays null until setChartList is called.
	 */
	private List<BasicChartObject> chartList;
	private boolean chartHorizontal = true;
	private String chartTitle = "";
	/**
	 * Both default colours come from the shared XYGraphMediaFactory instance rather than being
	 * created here.
	 */
	private Color barFillColor = XYGraphMediaFactory.getInstance().getColor(0x66, 0x99, 0xFF);;
	private Color barFillBackColor = XYGraphMediaFactory.getInstance().getColor(0x99, 0x99, 0x99); 
	/**
	 * Both flags default to false.
	 */
	private boolean isBarRectangle = false;
	private boolean isBarFillColorFix = false;
	
	
	/**
	 * @return the maxLimitInt
	 */
	public int getMaxLimitInt() {
		return maxLimitInt;
	}
	/**
	 * @param maxLimitInt the maxLimitInt to set
	 */
	public void setMaxLimitInt(int maxLimitInt) {
		this.maxLimitInt = maxLimitInt;
	}
	/**
	 * @return the barThick
	 */
	public int getBarThick() {
		return barThick;
	}
	/**
	 * @param barThick the barThick to set
	 */
	public void setBarThick(int barThick) {
		this.barThick = barThick;
	}
	/**
	 * @return the xStart
	 */
	public int getxStart() {
		return xStart;
	}
	/**
	 * @param xStart the xStart to set
	 */
	public void setxStart(int xStart) {
		this.xStart = xStart;
	}
	/**
	 * @return the yStart
	 */
	public int getyStart() {
		return yStart;
	}
	/**
	 * @param yStart the yStart to set
	 */
	public void setyStart(int yStart) {
		this.yStart = yStart;
	}
	/**
	 * @return the figureWidth
	 */
	public int getFigureWidth() {
		return figureWidth;
	}
	/**
	 * @param figureWidth the figureWidth to set
	 */
	public void setFigureWidth(int figureWidth) {
		this.figureWidth = figureWidth;
	}
	/**
	 * @return the figureHeight
	 */
	public int getFigureHeight() {
		return figureHeight;
	}
	/**
	 * @param figureHeight the figureHeight to set
	 */
	public void setFigureHeight(int figureHeight) {
		this.figureHeight = figureHeight;
	}
	/**
	 * @return the graphicWidth
	 */
	public int getGraphicWidth() {
		return graphicWidth;
	}
	/**
	 * @param graphicWidth the graphicWidth to set
	 */
	public void setGraphicWidth(int graphicWidth) {
		this.graphicWidth = graphicWidth;
	}
	/**
	 * @return the graphicHeight
	 */
	public int getGraphicHeight() {
		return graphicHeight;
	}
	/**
	 * @param graphicHeight the graphicHeight to set
	 */
	public void setGraphicHeight(int graphicHeight) {
		this.graphicHeight = graphicHeight;
	}
	/**
	 * @return the chartList
	 */
	public List<BasicChartObject> getChartList() {
		return chartList;
	}
	/**
	 * @param chartList the chartList to set
	 */
	public void setChartList(List<BasicChartObject> chartList) {
		this.chartList = chartList;
	}
	/**
	 * @return the chartHorizontal
	 */
	public boolean isChartHorizontal() {
		return chartHorizontal;
	}
	/**
	 * @param chartHorizontal the chartHorizontal to set
	 */
	public void setChartHorizontal(boolean chartHorizontal) {
		this.chartHorizontal = chartHorizontal;
	}
	/**
	 * @return the chartTitle
	 */
	public String getChartTitle() {
		return chartTitle;
	}
	/**
	 * @param chartTitle the chartTitle to set
	 */
	public void setChartTitle(String chartTitle) {
		this.chartTitle = chartTitle;
	}
	/**
	 * @return the viewWidth
	 */
	public int getViewWidth() {
		return viewWidth;
	}
	/**
	 * @param viewWidth the viewWidth to set
	 */
	public void setViewWidth(int viewWidth) {
		this.viewWidth = viewWidth;
	}
	/**
	 * @return the viewHeight
	 */
	public int getViewHeight() {
		return viewHeight;
	}
	/**
	 * @param viewHeight the viewHeight to set
	 */
	public void setViewHeight(int viewHeight) {
		this.viewHeight = viewHeight;
	}
	/**
	 * @return the leftBarXPoint
	 */
	public int getLeftBarXPoint() {
		return leftBarXPoint;
	}
	/**
	 * @param leftBarXPoint the leftBarXPoint to set
	 */
	public void setLeftBarXPoint(int leftBarXPoint) {
		this.leftBarXPoint = leftBarXPoint;
	}
	/**
	 * @return the labelWidth
	 */
	public int getLabelWidth() {
		return labelWidth;
	}
	/**
	 * @param labelWidth the labelWidth to set
	 */
	public void setLabelWidth(int labelWidth) {
		this.labelWidth = labelWidth;
	}
	/**
	 * @return the barFillColor
	 */
	public Color getBarFillColor() {
		return barFillColor;
	}
	/**
	 * @param barFillColor the barFillColor to set
	 */
	public void setBarFillColor(Color barFillColor) {
		this.barFillColor = barFillColor;
	}
	/**
	 * @return the barFillBackColor
	 */
	public Color getBarFillBackColor() {
		return barFillBackColor;
	}
	/**
	 * @param barFillBackColor the barFillBackColor to set
	 */
	public void setBarFillBackColor(Color barFillBackColor) {
		this.barFillBackColor = barFillBackColor;
	}
	/**
	 * @return the isBarRectangle
	 */
	public boolean isBarRectangle() {
		return isBarRectangle;
	}
	/**
	 * @param isBarRectangle the isBarRectangle to set
	 */
	public void setBarRectangle(boolean isBarRectangle) {
		this.isBarRectangle = isBarRectangle;
	}
	/**
	 * @return the isBarFillColorFix
	 */
	public boolean isBarFillColorFix() {
		return isBarFillColorFix;
	}
	/**
	 * @param isBarFillColorFix the isBarFillColorFix to set
	 */
	public void setBarFillColorFix(boolean isBarFillColorFix) {
		this.isBarFillColorFix = isBarFillColorFix;
	}

	/**
	 * @return the verticleTitleSpace
	 */
	public int getVerticleTitleSpace() {
		return verticleTitleSpace;
	}

	/**
	 * @param verticleTitleSpace the verticleTitleSpace to set
	 */
	public void setVerticleTitleSpace(int verticleTitleSpace) {
		this.verticleTitleSpace = verticleTitleSpace;
	}
	
	
	
}
