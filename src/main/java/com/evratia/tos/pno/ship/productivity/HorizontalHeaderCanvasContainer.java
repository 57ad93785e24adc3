/*
 * Paints the time header: a single GCWorkingTimeAxisArea inside a VFrame over the given canvas. On
 * each paint the frame is stretched to the whole canvas and drawn, but only once the owning
 * GCProductivityCreator holds a GC list.
 */
package com.evratia.tos.pno.ship.productivity;

import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.frames.VFrame;
import com.evratia.tos.pno.ship.productivity.areas.GCWorkingTimeAxisArea;

import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Canvas;

public class HorizontalHeaderCanvasContainer extends ContentsCanvasContainer{

	GCWorkingTimeAxisArea gcWorkingTimeAxisArea;
	
	public HorizontalHeaderCanvasContainer(Canvas canvas) {
		super(canvas);

		centerFrame = new VFrame(canvas);
		
		gcWorkingTimeAxisArea = new GCWorkingTimeAxisArea("bottom", "south", 0, 0);
		
		centerFrame.add(gcWorkingTimeAxisArea);
		
		// Field initializers have already run by this point, so paintListener is non-null when
		// registered.
		canvas.addPaintListener(paintListener);
		add(centerFrame);
	}
	
	@Override
	public void refreshCanvasContainer() {
	}

	@Override
	protected void setShortKeyToArea() {
	}

	@Override
	public void draw(GC gc) {
		
		// The parent must be the GCProductivityCreator that added this container; any other parent
		// fails the cast.
		GCProductivityCreator gcProductivityCreator = (GCProductivityCreator) getParent();
		if(gcProductivityCreator.getGcList() != null){
			centerFrame.paint(gc);	
		}
	}
	
	private PaintListener paintListener = new PaintListener() {
		
		@Override
		public void paintControl(PaintEvent e) {
			 // The frame takes the canvas's full size, which setGcList changes, so it is reset
			 // before every draw.
			 centerFrame.setRectangle(0, 0, ((Canvas)e.widget).getSize().x, ((Canvas)e.widget).getSize().y);
			 draw(e.gc);
		}
	};
	
	
	
}
