/*
 * Holds one weight grade's container count, weight bounds, colours and weight text. Changes to the
 * count and colours are reported through the inherited propertyChanged call under a named event
 * with a null old value. The bounds and weight text are stored silently, so a caller that changes
 * them and needs a repaint calls fireRefreshVisuals afterwards.
 */
package com.evratia.tos.ui.avp.define.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;

import org.eclipse.swt.graphics.Color;

public class WeightClassGradeModel extends UIBasicModel {
	private static final long serialVersionUID = -5114372551014514654L;

	private int cntrCount;
	private double fromWeight, toWeight;
	private Color backgroundColor, foregroundColor;
	private String cntrWeight;
	
	public void fireRefreshVisuals(Object object) {
		propertyChanged("refresh visuals", null, object);
	}
	
	public int getCntrCount() {
		return cntrCount;
	}
	public void setCntrCount(int cntrCount) {
		// Returns early when the count is unchanged, so setting 5 twice fires the count event only
		// once.
		if(this.cntrCount == cntrCount) return;
		this.cntrCount = cntrCount;
		propertyChanged("refresh grade container count", null, this.cntrCount);
	}
	
	public double getFromWeight() {
		return fromWeight;
	}
	public void setFromWeight(double fromWeight) {
		this.fromWeight = fromWeight;
	}
	
	public double getToWeight() {
		return toWeight;
	}
	public void setToWeight(double toWeight) {
		this.toWeight = toWeight;
	}
	
	public Color getBackgroundColor() {
		return backgroundColor;
	}
	public void setBackgroundColor(Color backgroundColor) {
		// Equality is checked only when a colour is already held, so a set while the field is null
		// always fires, even with a null argument.
		if(this.backgroundColor != null && this.backgroundColor.equals(backgroundColor)) return;
		this.backgroundColor = backgroundColor;
		propertyChanged("refresh grade background color", null, this.backgroundColor);
	}
	
	public Color getForegroundColor() {
		return foregroundColor;
	}
	public void setForegroundColor(Color foregroundColor) {
		if(this.foregroundColor != null && this.foregroundColor.equals(foregroundColor)) return;
		this.foregroundColor = foregroundColor;
		propertyChanged("refresh grade foreground color", null, this.foregroundColor);
	}
	
	/**
	 * @return cntrWeight
	 */
	public String getCntrWeight() {
		return cntrWeight;
	}
	/**
	 * @param cntrWeight 설정할 cntrWeight
	 */
	public void setCntrWeight(String cntrWeight) {
		this.cntrWeight = cntrWeight;
	}
	
	
}
