/*
 * Holds the drawing settings and data source for one trace of an XY graph, the element type of
 * XyGraphModel's trace list: name, trace type, point style, line width, area alpha, color and
 * anti-aliasing, plus the Nebula data provider that supplies its points. Each member is a plain
 * field with a getter and setter, with no checks or derived values.
 */
package com.evratia.tos.ui.gef.models;

import org.eclipse.nebula.visualization.xygraph.dataprovider.CircularBufferDataProvider;
import org.eclipse.nebula.visualization.xygraph.figures.Trace;
import org.eclipse.swt.graphics.Color;

public class XyGraphTraceModel extends UIBasicModel {

	private static final long serialVersionUID = -8488288812137230648L;
	
	/** XYGraph Trace Information */
	private String traceName;
	private Trace.TraceType traceType;
	private Trace.PointStyle pointStyle;
	private int lineWidth;
	private int areaAlpha;
	private Color traceColor;
	
	/**
	 * Fields left unset keep Java defaults: this flag is false, the numeric fields are 0, and the
	 * object fields are null.
	 */
	private boolean antiAliasing;
	
	/** XYGraph TraceDataProvider */
	private CircularBufferDataProvider traceDataProvider;
	
	public String getTraceName() {
		return traceName;
	}
	public void setTraceName(String traceName) {
		this.traceName = traceName;
	}
	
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
	
	public boolean getAntiAliasing() {
		return antiAliasing;
	}
	public void setAntiAliasing(boolean antiAliasing) {
		this.antiAliasing = antiAliasing;
	}
	
	/**
	 * Returns the held provider itself, so points a caller adds to it are seen by every other
	 * holder of this model.
	 */
	public CircularBufferDataProvider getTraceDataProvider() {
		return traceDataProvider;
	}
	public void setTraceDataProvider(CircularBufferDataProvider traceDataProvider) {
		this.traceDataProvider = traceDataProvider;
	}
}
