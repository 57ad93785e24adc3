/*
 * Makes a ScrolledComposite hold a content composite, stretch it to fill the viewport, and scroll
 * it in fixed steps. The three overloads differ only in how they choose the minimum content size,
 * below which scroll bars appear.
 */
package com.evratia.tos.pno.grid.util;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;

public class CommonCompositeHandler {
    
    public static void setScrollViewSize(ScrolledComposite sc, Composite comp, int winWidth, int winHeight) {
        sc.setContent(comp);
        // Adds 26 horizontally and 30 vertically to the given window size, so 800 by 600 gives a
        // minimum of 826 by 630.
        sc.setMinSize(winWidth + 26, winHeight + 30);
        sc.setExpandHorizontal(true);
        sc.setExpandVertical(true);
        
        // Arrow and page steps are both 100 pixels vertically and 150 horizontally, the same in
        // every overload.
        sc.getVerticalBar().setIncrement(100);
        sc.getHorizontalBar().setIncrement(150);
        sc.getVerticalBar().setPageIncrement(100);
        sc.getHorizontalBar().setPageIncrement(150);
    }
    
    public static void setScrollViewSize(ScrolledComposite sc, Composite comp) {
        sc.setExpandHorizontal(true);
        sc.setExpandVertical(true); 
        sc.getVerticalBar().setIncrement(100);
        sc.getHorizontalBar().setIncrement(150);
        sc.getVerticalBar().setPageIncrement(100);
        sc.getHorizontalBar().setPageIncrement(150);
        
        sc.setContent(comp);
        // Uses the content's preferred size at this moment, so controls added or resized later are
        // not reflected until this is called again.
        sc.setMinSize(comp.computeSize(SWT.DEFAULT, SWT.DEFAULT));
    }
    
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
