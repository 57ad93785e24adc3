/*
 * Holds the settings for one XY graph on top of the tree-node behaviour of UIBasicModel: title,
 * size, legend and axis titles, major-grid flags, axis ranges, buffered trace data and the style
 * of a single trace, plus a list of XyGraphTraceModel entries for several traces. Every member is
 * a plain field with a getter and setter, and no method checks or derives a value, so nothing here
 * relates a range minimum to its maximum or compares the lengths of the x and y arrays.
 */
package com.evratia.tos.ui.gef.models;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.nebula.visualization.xygraph.figures.Trace;
import org.eclipse.swt.graphics.Color;

public class XyGraphModel extends UIBasicModel {

	private static final long serialVersionUID = -8488288812137230648L;
	
	/** XY Graph Title */
	private String title;
	/** XY Graph Color */
	private Color backgroundColor;
	private Color foregroundColor;
	
	/**
	 * Width and height are kept apart from the base layout rectangle, so setting them does not
	 * change getLayout(), and setting the layout does not change them.
	 */
	private int width;
	private int height;
	
	private boolean showLegend;	
	
	private String  xTitle;	
	private String  yTitle;	
	
	private boolean showXMajorGrid;	
	private boolean showYMajorGrid;	
	
	/**
	 * The range bounds start at 0.0, so an untouched model has a zero-width range on both axes.
	 */
	private double xRangeMinValue;	
	private double xRangeMaxValue;	
	
	private double yRangeMinValue;	
	private double yRangeMaxValue;
	
	/** XYGraph Trace Buffer Data */
	private boolean chronological;
	/**
	 * The buffer size is only stored here, and no method in this class sizes or trims the data
	 * arrays by it.
	 */
	private int traceDataBufferSize;
	private double[] xDataArray;
	private double[] yDataArray;
	
	/** XYGraph Trace Information */
	private String traceName;
	private Trace.TraceType traceType;
	private Trace.PointStyle pointStyle;
	private int lineWidth;
	private int areaAlpha;
	private Color traceColor;
	
	/** Trace List Model */
	private List<XyGraphTraceModel> trace = new ArrayList<XyGraphTraceModel>();
	
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
	/**
	 * Overrides the UIBasicModel accessor and reads this class's own field, so a color stored in
	 * the base class's field is not seen through this getter, and the reverse also holds. The
	 * foreground pair below works the same way.
	 */
	public Color getBackgroundColor() {
		return backgroundColor;
	}
	public void setBackgroundColor(Color backgroundColor) {
		this.backgroundColor = backgroundColor;
	}
	
	public Color getForegroundColor() {
		return foregroundColor;
	}
	public void setForegroundColor(Color foregroundColor) {
		this.foregroundColor = foregroundColor;
	}
	
	public int getWidth() {
		return width;
	}
	public void setWidth(int width) {
		this.width = width;
	}
	
	public int getHeight() {
		return height;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	
	public boolean getShowLegend() {
		return showLegend;
	}
	public void setShowLegend(boolean showLegend) {
		this.showLegend = showLegend;
	}
	
	public String getXTitle() {
		return xTitle;
	}
	public void setXTitle(String xTitle) {
		this.xTitle = xTitle;
	}
	
	public String getYTitle() {
		return yTitle;
	}
	public void setYTitle(String yTitle) {
		this.yTitle = yTitle;
	}
	
	public boolean getShowXMajorGrid() {
		return showXMajorGrid;
	}
	public void setShowXMajorGrid(boolean showXMajorGrid) {
		this.showXMajorGrid = showXMajorGrid;
	}

	public boolean getShowYMajorGrid() {
		return showYMajorGrid;
	}
	public void setShowYMajorGrid(boolean showYMajorGrid) {
		this.showYMajorGrid = showYMajorGrid;
	}
	
	public double getXRangeMinValue() {
		return xRangeMinValue;
	}
	public void setXRangeMinValue(double xRangeMinValue) {
		this.xRangeMinValue = xRangeMinValue;
	}
	
	public double getXRangeMaxValue() {
		return xRangeMaxValue;
	}
	public void setXRangeMaxValue(double xRangeMaxValue) {
		this.xRangeMaxValue = xRangeMaxValue;
	}
	
	public double getYRangeMinValue() {
		return yRangeMinValue;
	}
	public void setYRangeMinValue(double yRangeMinValue) {
		this.yRangeMinValue = yRangeMinValue;
	}
	
	public double getYRangeMaxValue() {
		return yRangeMaxValue;
	}
	public void setYRangeMaxValue(double yRangeMaxValue) {
		this.yRangeMaxValue = yRangeMaxValue;
	}
	
	public boolean getChronological() {
		return chronological;
	}
	public void setChronological(boolean chronological) {
		this.chronological = chronological;
	}
	
	public int getTraceDataBufferSize() {
		return traceDataBufferSize;
	}
	public void setTraceDataBufferSize(int traceDataBufferSize) {
		this.traceDataBufferSize = traceDataBufferSize;
	}
	
	/**
	 * Returns the stored array itself, so element changes a caller makes show in the model.
	 * setXDataArray likewise keeps the caller's array rather than a copy, and the y pair behaves
	 * the same.
	 */
	public double[] getXDataArray() {
		return xDataArray;
	}
	public void setXDataArray(double[] xDataArray) {
		this.xDataArray = xDataArray;
	}
	
	public double[] getYDataArray() {
		return yDataArray;
	}
	public void setYDataArray(double[] yDataArray) {
		this.yDataArray = yDataArray;
	}
	
	public String getTraceName() {
		return traceName;
	}
	public void setTraceName(String traceName) {
		this.traceName = traceName;
	}
	
	/**
	 * These single-trace style fields mirror those of XyGraphTraceModel but hold separate values,
	 * and nothing here copies them into the trace list.
	 */
	public Trace.TraceType getTraceType() {
		return traceType;
	}
	public void setTraceType( Trace.TraceType traceType) {
		this.traceType = traceType;
	}
	
	public Trace.PointStyle getPointStyle() {
		return pointStyle;
	}
	public void setPointStyle(Trace.PointStyle pointStyle) {
		this.pointStyle = pointStyle;
	}
	
	public int getLineWidth() {
		return lineWidth;
	}
	public void setLineWidth(int lineWidth) {
		this.lineWidth = lineWidth;
	}
	
	public int getAreaAlpha() {
		return areaAlpha;
	}
	public void setAreaAlpha(int areaAlpha) {
		this.areaAlpha = areaAlpha;
	}
	
	public Color getTraceColor() {
		return traceColor;
	}
	public void setTraceColor(Color traceColor) {
		this.traceColor = traceColor;
	}
	
	/**
	 * The list starts empty and is returned directly, so callers add traces through it. setTrace
	 * swaps in the given list as is, and that list may be null.
	 */
	public List<XyGraphTraceModel> getTrace() {
		return trace;
	}
	public void setTrace(List<XyGraphTraceModel> trace) {
		this.trace = trace;
	}
}
