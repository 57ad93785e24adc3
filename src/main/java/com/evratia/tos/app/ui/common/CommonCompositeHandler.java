/*
 * Configures an SWT ScrolledComposite to hold a content composite, stretch it to fill the
 * viewport, and scroll 100 pixels per step vertically and 150 horizontally. The three overloads
 * differ only in where the minimum content size comes from: an explicit width and height plus
 * padding, the content's own preferred size, or a given point.
 */
package com.evratia.tos.app.ui.common;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;

public class CommonCompositeHandler {

	/**
	 * 
	 * @param sc :ScrolledComositte
	 * @param comp :Composite
	 * @param winWidth :Width Size
	 * @param winHeight :Height Size
	 */
	public static void setScrollViewSize(ScrolledComposite sc, Composite comp, int winWidth, int winHeight) {
		sc.setContent(comp);
		// Adds 26 pixels to the width and 30 to the height, so 800 by 600 becomes a minimum of 826
		// by 630. Scroll bars appear once the viewport is smaller than that.
		sc.setMinSize(winWidth+26, winHeight+30);
		sc.setExpandHorizontal(true);
		sc.setExpandVertical(true);
		sc.getVerticalBar().setIncrement(100);
		sc.getHorizontalBar().setIncrement(150);
		sc.getVerticalBar().setPageIncrement(100);
		sc.getHorizontalBar().setPageIncrement(150);
	}
	
	/**
	 * 
	 * @param sc :ScrolledComositte
	 * @param comp :Composite
	 */
	public static void setScrollViewSize(ScrolledComposite sc, Composite comp) {
		sc.setExpandHorizontal(true);
		sc.setExpandVertical(true);
		sc.getVerticalBar().setIncrement(100);
		sc.getHorizontalBar().setIncrement(150);
		sc.getVerticalBar().setPageIncrement(100);
		sc.getHorizontalBar().setPageIncrement(150);
		// The content is set before its preferred size is computed and used as the minimum. The
		// size is taken once, so later layout changes need another call.
		sc.setContent(comp);
		sc.setMinSize(comp.computeSize(SWT.DEFAULT, SWT.DEFAULT));
	}	
	
	/**
	 * 
	 * @param sc :ScrolledComositte
	 * @param comp :Composite
	 * @param point
	 */
	public static void setScrollViewSize(ScrolledComposite sc, Composite comp, Point point) {
		sc.setContent(comp);
		sc.setMinSize(point);
		sc.setExpandHorizontal(true);
		sc.setExpandVertical(true);
		sc.getVerticalBar().setIncrement(100);
		sc.getHorizontalBar().setIncrement(150);
		sc.getVerticalBar().setPageIncrement(100);
		sc.getHorizontalBar().setPageIncrement(150);		
	}
}
