/*
 * An ActivityRect subclass with no state of its own; each constructor passes its arguments
 * straight to the matching ActivityRect constructor.
 */
package com.evratia.tos.pno.yard.monitoring.rects;

import com.evratia.tos.pno.rgf.rect.ActivityRect;

import org.eclipse.swt.graphics.Color;

public class YardBayRect extends ActivityRect {
	public YardBayRect() {
		super();
	}

	public YardBayRect(String text) {
		super(text);
	}

	public YardBayRect(String text, Color foregroundColor, Color backgroundColor,
			Color borderColor) {
		super(text, foregroundColor, backgroundColor, borderColor);
	}

}
