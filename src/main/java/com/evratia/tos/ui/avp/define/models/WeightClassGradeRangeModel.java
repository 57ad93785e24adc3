/*
 * Holds a weight range and its background and foreground colours. The colour setters report
 * changes through the inherited propertyChanged call, while the bounds are stored without any
 * event.
 */
package com.evratia.tos.ui.avp.define.models;

import com.evratia.tos.ui.gef.models.UIBasicModel;

import org.eclipse.swt.graphics.Color;

public class WeightClassGradeRangeModel extends UIBasicModel {
	private static final long serialVersionUID = -5114372551014514654L;

	private double fromWeight, toWeight;
	private Color backgroundColor, foregroundColor;
	
	/**
	 * Fires a "refresh visuals" event carrying the given object with a null old value, for use
	 * after silent changes such as the weight bounds.
	 */
	public void fireRefreshVisuals(Object object) {
		propertyChanged("refresh visuals", null, object);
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
		// Skips the event only when a non-null colour equal to the new one is already held.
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
	
	
}
