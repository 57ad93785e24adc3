/*
 * Subclasses the Draw2d FigureCanvas without adding behaviour; its six constructors each delegate
 * to a superclass constructor, and two of them take the style before the parent.
 */
package com.evratia.tos.app.ui.draw2d;

import org.apache.log4j.Logger;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.swt.widgets.Composite;

/**
 * FigureCanvas with the same constructors, each passing its arguments straight to the superclass.
 */
public class TFigureCanvas extends FigureCanvas {
	private static final Logger log = Logger.getLogger(TFigureCanvas.class);
	
	public TFigureCanvas(Composite parent, int style, LightweightSystem lws) {
		super(parent, style, lws);
	}

	public TFigureCanvas(Composite parent, int style) {
		super(parent, style);
	}

	public TFigureCanvas(Composite parent, LightweightSystem lws) {
		super(parent, lws);
	}

	public TFigureCanvas(Composite parent) {
		super(parent);
	}

	/**
	 * Builds the same canvas as the parent, style, lws constructor; only the argument order
	 * differs.
	 */
	public TFigureCanvas(int style, Composite parent, LightweightSystem lws) {
		super(parent, style, lws);
	}

	/**
	 * Equivalent to the parent, style constructor with the two arguments swapped.
	 */
	public TFigureCanvas(int style, Composite parent) {
		super(parent, style);
	}

}
