// Stand-in for Nebula visualization's org.eclipse.nebula.visualization.xygraph.figures.Trace: one
// series of an XYGraph, read from a data provider and drawn as a line, area or bars.
package org.eclipse.nebula.visualization.xygraph.figures;

import org.eclipse.nebula.visualization.xygraph.dataprovider.CircularBufferDataProvider;
import org.eclipse.swt.graphics.Color;

public class Trace {

	public enum TraceType {
		SOLID_LINE, AREA, BAR
	}

	public enum PointStyle {
		NONE, POINT
	}

	private final String name;
	private final Axis xAxis;
	private final Axis yAxis;
	private final CircularBufferDataProvider dataProvider;
	private TraceType traceType = TraceType.SOLID_LINE;
	/**
	 * This stub draws points by default, unlike Nebula's Trace, whose default point style is NONE.
	 */
	private PointStyle pointStyle = PointStyle.POINT;
	private int lineWidth = 1;
	private int areaAlpha = 100;
	private Color traceColor;
	private boolean antiAliasing = true;

	/**
	 * This stub accepts only a CircularBufferDataProvider, unlike Nebula's Trace, which takes any
	 * IDataProvider.
	 */
	public Trace(String name, Axis xAxis, Axis yAxis, CircularBufferDataProvider dataProvider) {
		this.name = name;
		this.xAxis = xAxis;
		this.yAxis = yAxis;
		this.dataProvider = dataProvider;
	}

	public String getName() {
		return name;
	}

	public Axis getXAxis() {
		return xAxis;
	}

	public Axis getYAxis() {
		return yAxis;
	}

	public CircularBufferDataProvider getDataProvider() {
		return dataProvider;
	}

	public void setTraceType(TraceType traceType) {
		this.traceType = traceType;
	}

	public TraceType getTraceType() {
		return traceType;
	}

	public void setPointStyle(PointStyle pointStyle) {
		this.pointStyle = pointStyle;
	}

	public PointStyle getPointStyle() {
		return pointStyle;
	}

	public void setLineWidth(int lineWidth) {
		this.lineWidth = lineWidth;
	}

	public int getLineWidth() {
		return lineWidth;
	}

	/** Opacity (0-255) of the fill under an AREA trace. */
	public void setAreaAlpha(int areaAlpha) {
		this.areaAlpha = areaAlpha;
	}

	public int getAreaAlpha() {
		return areaAlpha;
	}

	public void setTraceColor(Color traceColor) {
		this.traceColor = traceColor;
	}

	public Color getTraceColor() {
		return traceColor;
	}

	public void setAntiAliasing(boolean antiAliasing) {
		this.antiAliasing = antiAliasing;
	}

	public boolean isAntiAliasing() {
		return antiAliasing;
	}
}
