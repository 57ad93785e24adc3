/*
 * Builds the right-hand menu of the GC schedule chart on a white canvas. It stacks a group area,
 * discharging and loading info areas, a productivity area and a job list area in one vertical
 * frame. On each paint event the frame is resized to the canvas bounds and then painted.
 * refreshCanvasContainer rebuilds the areas' rectangles and redraws only the visible areas. A
 * selection adapter tied to the group area is registered as this container's event listener, and
 * short keys are set once the areas exist.
 */
package com.evratia.tos.pno.ship.qwp;

import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.frames.VFrame;
import com.evratia.tos.pno.ship.qwp.areas.GCGroupArea;
import com.evratia.tos.pno.ship.qwp.areas.GCJobListArea;
import com.evratia.tos.pno.ship.qwp.areas.GCProductivityArea;
import com.evratia.tos.pno.ship.qwp.areas.WorkingInfoArea;
import com.evratia.tos.pno.ship.qwp.event.GCJobListEventAdapter;
import com.evratia.tos.pno.ship.qwp.event.GCSelectionEventAdapter;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Display;

public class GCScheduleRightMenuCanvasContainer extends ContentsCanvasContainer
{
	
	// MARK: Attributes
	private GCGroupArea gcGroupArea;
	private WorkingInfoArea loadingInfoArea;
	private WorkingInfoArea dischargingInfoArea;
	private GCProductivityArea gcProductivityArea;
	private GCJobListArea gcJobListArea;
	private final int borderGap = 5;
	
	// MARK: Constructor
	public GCScheduleRightMenuCanvasContainer(Canvas canvas)
	{
		super(canvas);
		canvas.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// createContents must run before setShortKeyToArea, because that method uses the area
		// fields created here.
		createContents();
		setShortKeyToArea();
	}

	// MARK: Creates Contents
	private void createContents() 
	{
		centerFrame = new VFrame(canvas);
		gcGroupArea = new GCGroupArea("bottom","south",0,0);
		// The two working info areas take the same arguments except the last one: the loading
		// field gets "L" and the discharging field gets "D".
		loadingInfoArea = new WorkingInfoArea("bottom", "south", 0, 2, "L");
		dischargingInfoArea = new WorkingInfoArea("bottom", "south", 0, 2, "D");
		gcProductivityArea = new GCProductivityArea("bottom", "south", 0, 2);
		gcJobListArea = new GCJobListArea("bottom", "south", 0, 2);

		centerFrame.add(gcGroupArea);
		// Children are added in this order, so the discharging area comes before the loading area
		// in the frame.
		centerFrame.add(dischargingInfoArea);
		centerFrame.add(loadingInfoArea);
		centerFrame.add(gcProductivityArea);
		centerFrame.add(gcJobListArea);
		
		
		GCSelectionEventAdapter gcSelectionEventAdapter = new GCSelectionEventAdapter(this, gcGroupArea);
		GCJobListEventAdapter gcJobListEventAdapter = new GCJobListEventAdapter(this, gcJobListArea);
		
		// The paint listener is attached here, so the frame gets its first bounds on the first
		// paint event.
		canvas.addPaintListener(paintListener);
		this.add(centerFrame);
		centerFrame.setBorderVisiable(false);
		addEventListener(gcSelectionEventAdapter); 
	}

	
	// MARK: draw method
	public void draw(GC gc)
	{
		centerFrame.paint(gc);
	}
	
	
	// MARK: Sets Short Key Value
	protected void setShortKeyToArea() {
		gcGroupArea.setShortKey("G");
		loadingInfoArea.setShortKey("");
		dischargingInfoArea.setShortKey("");
	}	
	/**
	 * paint listener
	 */
	private PaintListener paintListener = new PaintListener() 
	{
		public void paintControl(PaintEvent e)
		{
			Rectangle rect = ((Canvas)e.widget).getBounds();
			int rates[][] = {{0,0}};
			// Bounds are recomputed from the canvas size on every paint, so a resized canvas lays
			// out the frame again before drawing.
			centerFrame.setRectangle(CDrawSize.getFrameBounds(rect, rates, 0, 0));
			draw(e.gc);
		}	
	};
	/**
	 * 각 AREA 를 새로고침한다.
	 */
	public void refreshCanvasContainer()
	{
		try 
		{
			// Four areas rebuild their rectangles before any redraw, so each repaint uses current
			// rectangles. The productivity area is only redrawn.
			gcGroupArea.addRects();
			loadingInfoArea.addRects();
			dischargingInfoArea.addRects();
			gcJobListArea.addRects();
			
			// Hidden areas are skipped, so their rectangles are rebuilt but not painted.
			if(gcGroupArea.isVisible())
				gcGroupArea.redraw();
			if(loadingInfoArea.isVisible())
				loadingInfoArea.redraw();
			if(dischargingInfoArea.isVisible())
				dischargingInfoArea.redraw();
			if(gcProductivityArea.isVisible())
				gcProductivityArea.redraw();
			if(gcJobListArea.isVisible())
				gcJobListArea.redraw();
		}
		catch(Exception e) {
		}
			
		
	}
}
