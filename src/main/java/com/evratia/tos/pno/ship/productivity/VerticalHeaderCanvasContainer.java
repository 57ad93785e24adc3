/*
 * Paints the GC column: one GCProductivityQuantityAxislArea in a VFrame covering the canvas,
 * stretched to the canvas size on every paint and drawn only after the owning
 * GCProductivityCreator holds its GC list.
 */
package com.evratia.tos.pno.ship.productivity;

import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.frames.VFrame;
import com.evratia.tos.pno.ship.productivity.areas.GCProductivityQuantityAxislArea;

import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Canvas;

public class VerticalHeaderCanvasContainer extends ContentsCanvasContainer{

	GCProductivityQuantityAxislArea gCProductivityVerticalArea;
	
	public VerticalHeaderCanvasContainer(Canvas canvas) {
		super(canvas);
		createContents();
	}
	
	private void createContents() {
		centerFrame = new VFrame(canvas);
		gCProductivityVerticalArea = new GCProductivityQuantityAxislArea("bottom", "south", 0, 0);
		centerFrame.add(gCProductivityVerticalArea);
		add(centerFrame);
		
		// Field initializers ran before createContents, so paintListener is non-null here.
		canvas.addPaintListener(paintListener);
	}

	private PaintListener paintListener = new PaintListener() {
		
		@Override
		public void paintControl(PaintEvent e) {
			 // Resized each paint because setGcList sets this canvas's height to 100 per GC.
			 centerFrame.setRectangle(0, 0, ((Canvas)e.widget).getSize().x, ((Canvas)e.widget).getSize().y);
			 draw(e.gc);
		}
	};
	@Override
	public void draw(GC gc) {	
		// Child 0 is the VFrame from createContents; the parent must be the GCProductivityCreator
		// that added this container.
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
