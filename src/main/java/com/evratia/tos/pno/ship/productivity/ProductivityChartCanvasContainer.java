/*
 * Paints the chart body: one GCProductivityChartArea in a VFrame covering the canvas, stretched to
 * the canvas size on every paint and drawn only after the owning GCProductivityCreator has its GC
 * list.
 */
package com.evratia.tos.pno.ship.productivity;

import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.frames.VFrame;
import com.evratia.tos.pno.ship.productivity.areas.GCProductivityChartArea;

import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Canvas;

public class ProductivityChartCanvasContainer extends ContentsCanvasContainer{

	private GCProductivityChartArea gcProductivityChartArea;
	
	public ProductivityChartCanvasContainer(Canvas canvas) {
		super(canvas);
		createContents();
	}
	public void createContents() {
		centerFrame = new VFrame(canvas);
		gcProductivityChartArea = new GCProductivityChartArea("bottom", "south", 0, 0);
		centerFrame.add(gcProductivityChartArea);
		add(centerFrame);
		
		// paintListener is already set because field initializers run before the constructor body
		// calls createContents.
		canvas.addPaintListener(paintListener);
	}
	
	private PaintListener paintListener = new PaintListener() {
		
		@Override
		public void paintControl(PaintEvent e) {
			 // Resized each paint, since setGcList changes the canvas width and height after
			 // construction.
			 centerFrame.setRectangle(0, 0, ((Canvas)e.widget).getSize().x, ((Canvas)e.widget).getSize().y);
			 draw(e.gc);
		}
	};
	
	@Override
	public void draw(GC gc) {
		
		// Child 0 is the VFrame added in createContents; the cast fails for any other parent than
		// GCProductivityCreator.
		GCProductivityCreator gcProductivityCreator = (GCProductivityCreator) getParent();
		if(gcProductivityCreator.getGcList() != null){
			((VFrame)getChildren().get(0)).paint(gc);;
		}
	}
	
	@Override
	public void refreshCanvasContainer() {	
	}

	@Override
	protected void setShortKeyToArea() {
	}

}
