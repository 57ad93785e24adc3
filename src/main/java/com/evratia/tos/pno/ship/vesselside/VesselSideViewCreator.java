/*
 * Places a VesselSideCanvasContainer on a canvas inside a bordered ScrolledComposite with both
 * scroll bars, under the given composite, then adds the container as a child of this rect. All
 * setup happens in the constructor.
 */
package com.evratia.tos.pno.ship.vesselside;

import com.evratia.tos.pno.rgf.rect.ActivityRect;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;

public class VesselSideViewCreator extends ActivityRect {

	private Canvas canvas;
	private ScrolledComposite scrolledComposite;
	private VesselSideCanvasContainer vesselSideCanvasContainer;

	public VesselSideViewCreator(Composite composite) {
		scrolledComposite = new ScrolledComposite(composite,
				SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		// The canvas must exist before the container, because the container's constructor sets its
		// background and attaches its listeners.
		canvas = new Canvas(scrolledComposite, SWT.NONE);
		vesselSideCanvasContainer = new VesselSideCanvasContainer(canvas);
		
		scrolledComposite.setContent(canvas);
		// With both expand flags true, the canvas fills the viewport, and scroll bars show only
		// when the viewport is smaller than 500 by 300.
		scrolledComposite.setMinSize(500, 300);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setExpandVertical(true);

		// The arrow step and the page step are equal: 100 vertically and 150 horizontally.
		scrolledComposite.getVerticalBar().setIncrement(100);
		scrolledComposite.getHorizontalBar().setIncrement(150);

		scrolledComposite.getVerticalBar().setPageIncrement(100);
		scrolledComposite.getHorizontalBar().setPageIncrement(150);
		add(vesselSideCanvasContainer);
	}

	public void createCanvas() {

	}

}
