/*
 * Paints the bay-number strip on the given canvas. A fixed green title frame sits at the left, and
 * a center frame holds the bay-number area, with a width that follows the bay count. All three
 * frames are registered as children, and a paint listener paints each child frame in order on
 * every paint event.
 */
package com.evratia.tos.pno.yard.monitoring;

import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.rgf.frames.VFrame;
import com.evratia.tos.pno.yard.monitoring.areas.TopLeftTitleArea;
import com.evratia.tos.pno.yard.monitoring.areas.YardBayNumberArea;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Display;

public class YardBayNumberCanvasContainer extends ContentsCanvasContainer {

	private static final Logger log = Logger.getLogger(YardBayNumberCanvasContainer.class);

	private final int borderGap = 5;
	private VFrame borderFrame;
	private TopLeftTitleArea topLeftTitleArea;
	private VArea yardBayNumberArea;

	/*
	 * Set color
	 */
	public YardBayNumberCanvasContainer(Canvas canvas) {
		super(canvas);
		// Display.getCurrent returns null off the UI thread, so this container must be built on
		// that thread.
		this.canvas.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		createContents();

	}

	/*
	 * Area's frame
	 */
	private void createContents() {
		this.centerFrame = new VFrame(canvas);
		this.leftSideFrame = new VFrame(canvas);
		this.borderFrame = new VFrame(canvas);

		this.centerFrame.setName("CENTER_FRAME");
		this.leftSideFrame.setName("LEFT_SIDE_FRAME");

		this.topLeftTitleArea= new TopLeftTitleArea("bottom", "south", 0, 0);
		this.yardBayNumberArea = new YardBayNumberArea("bottom", "south", 0, 0);

		this.leftSideFrame.add(topLeftTitleArea);
		this.centerFrame.add(yardBayNumberArea);

		this.leftSideFrame.setBackgroundColor(CColor.hexToRgb("#85B83A"));

		// The title frame covers x 5 to 75, which is why the center frame below starts at x 75.
		this.leftSideFrame.setRectangle(5, 5, 70, 64);
		
		// Must run after yardBayNumberArea is created, since it reads that area's bay count.
		reSetBound();

		this.add(centerFrame);
		this.add(leftSideFrame);
		this.add(borderFrame);

		this.canvas.addPaintListener(paintListener);

	}
	
	public void reSetBound() {
		
		int cnt = ((YardBayNumberArea)yardBayNumberArea).getBayCount();
		
		// Gives 7 pixels per bay, so 40 bays make a 280-wide frame. Call this again after the bay
		// count changes.
		centerFrame.setRectangle(75, 5, cnt * 7, 64);
		
	}
	
	/*
	 * Draw Components
	 */
	public void draw(GC gc) {
		// Every child is cast to VFrame, so adding a child of another type would throw a
		// ClassCastException while painting.
		for (int i = 0; i < this.getChildren().size(); i++) {
			((VFrame) this.getChild(i)).paint(gc);
		}
	}

	private PaintListener paintListener = new PaintListener() {
		public void paintControl(PaintEvent e) {
			draw(e.gc);
		}
	};

	protected void setShortKeyToArea() {

	}

	public void refreshCanvasContainer() {
		
	}

	public YardBayNumberArea getYardBayNumberArea() {
		return (YardBayNumberArea) this.yardBayNumberArea;
	}
}
