/*
 * Builds a vertical SashForm inside the given parent, puts a bordered, vertically scrolling
 * ScrolledComposite in it, and places a 150 by 150 canvas at (20, 20) inside that. The constructor
 * then draws once on the canvas through a GC.
 */
package com.evratia.tos.pno.yard.layout.canvas;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;

public class RealtimeMonitoringAfterPlanCanvas {
	
	private Composite composite;			//캔버스가 추가될 부모 컴포넌트
	
	private Canvas canvas;
	private ScrolledComposite topComposite;
	
	
	public RealtimeMonitoringAfterPlanCanvas(Composite composite) {
		this.composite = composite;
		SashForm sashForm = new SashForm(this.composite, SWT.VERTICAL);
		sashForm.setLayout(new FillLayout());
		
		topComposite = new ScrolledComposite(sashForm, SWT.BORDER | SWT.V_SCROLL);

		canvas = new Canvas(topComposite, SWT.NONE);
		canvas.setSize(150, 150);
		canvas.setLocation(20, 20);
		// The GC holds a native graphics resource, so it is disposed right after the two drawing
		// calls.
		GC gc = new GC(canvas);
		gc.drawRectangle(500, 300, 100, 200);
		gc.fillRectangle(500, 300, 100, 100);
		gc.dispose();
		
		
	}
	
	
	public static void initCanvas() {
	}

}
