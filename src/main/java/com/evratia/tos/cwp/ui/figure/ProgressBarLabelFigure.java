/*
 * Swaps the value formatter of a Nebula progress bar figure for one that ignores the number and
 * prints a stored text. The bar's length therefore follows the numeric value while its caption is
 * free text.
 */
package com.evratia.tos.cwp.ui.figure;

import java.text.DecimalFormat;
import java.text.FieldPosition;

import org.eclipse.nebula.visualization.widgets.figures.ProgressBarFigure;
import org.eclipse.swt.graphics.Color;

/**
 * A progress bar that shows a text of its own (e.g. "35 (12)") in place of its number.
 */
public class ProgressBarLabelFigure extends ProgressBarFigure {

	/**
	 * Starts empty, so until setLabelValue runs the bar shows no caption at all rather than its
	 * number.
	 */
	private String labelText = "";

	public ProgressBarLabelFigure() {
		// The bar writes its value through valueFormat; this format writes the label text instead.
		valueFormat = new DecimalFormat() {
			private static final long serialVersionUID = 1L;

			@Override
			public StringBuffer format(double number, StringBuffer result, FieldPosition fieldPosition) {
				// Every number formats to the current labelText. The field is read at each format
				// call, so a later label change shows without replacing the format.
				return result.append(labelText);
			}
		};
	}

	/**
	 * Fills the bar up to value and writes labelText on it in labelColor.
	 */
	public void setLabelValue(int value, String labelText, Color labelColor) {
		// Text and colour are stored before setValue, so whatever the value change draws already
		// uses the new caption and colour.
		this.labelText = labelText;
		setForegroundColor(labelColor);
		setValue(value);
	}
}
