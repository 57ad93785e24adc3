/*
 * Creates a left frame, a center frame and a border frame on a white canvas. Its paint listener
 * lays these frames out from the canvas bounds on each paint and then paints every child frame in
 * order.
 */
package com.evratia.tos.pno.yard.monitoring;

import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.rgf.frames.VFrame;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Display;

public class YardCurrentWorkingListCanvasContainer extends ContentsCanvasContainer {

	
	private final int borderGap = 5;
	
	private VFrame borderFrame;
	
	private VArea yardWorkingListArea;
	private VArea currentWorkingTimeAxisArea;

	public YardCurrentWorkingListCanvasContainer(Canvas canvas) {
		super(canvas);
		this.canvas.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		createContents();
	}
	
	private void createContents() {
		this.centerFrame = new VFrame(canvas);
		this.leftSideFrame = new VFrame(canvas);
		this.borderFrame = new VFrame(canvas);
		
		this.centerFrame.setName("CENTER_FRAME");
		this.leftSideFrame.setName("LEFT_SIDE_FRAME");
	}
	
	
	/*
	 * Draw Components
	 */
	public void draw(GC gc) {
		
		for (int i = 0; i < this.getChildren().size(); i++) {
			((VFrame) this.getChild(i)).paint(gc);
			
		}
		
	}
	
	private PaintListener paintListener = new PaintListener() {
		public void paintControl(PaintEvent e) {
			
			// The canvas parent must be a ScrolledComposite, or the cast on the next line throws.
			// The width is reduced by the vertical bar's width so the frames do not sit under the
			// bar.
			Rectangle rect = ((Canvas) e.widget).getBounds();

			rect.width -= ((ScrolledComposite) getCanvas().getParent())
					.getVerticalBar().getSize().x;
			
			 // Both frames are computed from this one rates table, with index 0 giving the left
			 // frame and index 1 the center frame, and borderGap (5) passed to each call.
			 int[][] rates = new int[2][];
			 rates[0] = new int[] { 1, 0 };
			 rates[1] = new int[] { 20, 0 };
			 
			 leftSideFrame.setRectangle(CDrawSize.getFrameBounds(rect, rates,
					 0, borderGap));
			 
			 centerFrame.setRectangle(CDrawSize.getFrameBounds(rect, rates,
					 1, borderGap));
			 
			 // The border frame is sized from the same reduced rectangle, so all three frames
			 // change together when the canvas resizes.
			 borderFrame.setRectangle(CDrawSize.getBorderFrameRectangle(
					 rect, borderGap));
			
			// Draws only after every frame rectangle has been updated for the current bounds.
			draw(e.gc);
			
		}
	};

	@Override
	protected void setShortKeyToArea() {
		
	}

	@Override
	public void refreshCanvasContainer() {
		
	}
}
