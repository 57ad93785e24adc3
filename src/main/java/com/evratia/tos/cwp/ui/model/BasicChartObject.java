package com.evratia.tos.cwp.ui.model;

import org.eclipse.swt.graphics.Color;

/**
 * One bar entry for a chart driven by BasicChartConfig. All fields stay null or 0 until they are
 * set; nothing here relates chartValue to maxValue.
 */
public class BasicChartObject {

	private String labelName;
	private String disLoad;
	/**
	 * These two values are plain ints with no range check, so chartValue may be larger than
	 * maxValue or negative.
	 */
	private int maxValue;
	private int chartValue;
	/**
	 * This text value is stored apart from chartValue and is never derived from it.
	 */
	private String chartStringValue;
	
	/**
	 * Both colours start as null.
	 */
	private Color foregroundColor;
	private Color backgroundColor;
	
	
	/**
	 * @return the labelName
	 */
	public String getLabelName() {
		return labelName;
	}
	/**
	 * @param labelName the labelName to set
	 */
	public void setLabelName(String labelName) {
		this.labelName = labelName;
	}
	/**
	 * @return the maxValue
	 */
	public int getMaxValue() {
		return maxValue;
	}
	/**
	 * @param maxValue the maxValue to set
	 */
	public void setMaxValue(int maxValue) {
		this.maxValue = maxValue;
	}
	/**
	 * @return the chartValue
	 */
	public int getChartValue() {
		return chartValue;
	}
	/**
	 * @param chartValue the chartValue to set
	 */
	public void setChartValue(int chartValue) {
		this.chartValue = chartValue;
	}
	/**
	 * @return the foregroundColor
	 */
	public Color getForegroundColor() {
		return foregroundColor;
	}
	/**
	 * @param foregroundColor the foregroundColor to set
	 */
	public void setForegroundColor(Color foregroundColor) {
		this.foregroundColor = foregroundColor;
	}
	/**
	 * @return the backgroundColor
	 */
	public Color getBackgroundColor() {
		return backgroundColor;
	}
	/**
	 * @param backgroundColor the backgroundColor to set
	 */
	public void setBackgroundColor(Color backgroundColor) {
		this.backgroundColor = backgroundColor;
	}
	/**
	 * @return the disLoad
	 */
	public String getDisLoad() {
		return disLoad;
	}
	/**
	 * @param disLoad the disLoad to set
	 */
	public void setDisLoad(String disLoad) {
		this.disLoad = disLoad;
	}
	/**
	 * @return the chartStringValue
	 */
	public String getChartStringValue() {
		return chartStringValue;
	}
	/**
	 * @param chartStringValue the chartStringValue to set
	 */
	public void setChartStringValue(String chartStringValue) {
		this.chartStringValue = chartStringValue;
	}
	


	
	
	
}
