/*
 * Box node holding a label and two SWT colours. The setters only store values and fire no property
 * change, so an edit part sees new values only the next time it reads them.
 */
package com.evratia.graphic.gef.model.berth;

import com.evratia.graphic.gef.model.LayoutNode;

import org.eclipse.swt.graphics.Color;

/**
 * A plain labelled box (the QC count cells of the schedule); colours are SWT colours owned by the
 * caller.
 */
public class RectangleModel extends LayoutNode {
	private String labelContents;
	private Color foregroundColor;
	/**
	 * The colours are held by reference, so a Color disposed elsewhere stays referenced here in
	 * its disposed state.
	 */
	private Color backgroundColor;

	public String getLabelContents() {
		return labelContents;
	}

	public void setLabelContents(String labelContents) {
		this.labelContents = labelContents;
	}

	public Color getForegroundColor() {
		return foregroundColor;
	}

	public void setForegroundColor(Color foregroundColor) {
		this.foregroundColor = foregroundColor;
	}

	public Color getBackgroundColor() {
		return backgroundColor;
	}

	public void setBackgroundColor(Color backgroundColor) {
		this.backgroundColor = backgroundColor;
	}
}
