/*
 * Draws guide lines across the berth canvas figure at the mouse position, converting viewer
 * coordinates into unzoomed canvas coordinates. The canvas part is found once from the active
 * workbench part and cached. Each draw replaces the previous line on the same axis, and
 * refreshGuide removes both lines.
 */
package com.evratia.tos.pno.berthingWindow.graphic.gef.tool;

import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.CanvasFigure;
import com.evratia.tos.pno.berthingWindow.graphic.gef.figure.LineDraw;
import com.evratia.tos.pno.berthingWindow.graphic.gef.part.CanvasModelPart;
import com.evratia.tos.pno.berth.view.BerthPlanChartView;
import com.evratia.tos.pno.berthingWindow.view.BerthingWindowView;
import com.evratia.tos.pno.rgf.CColor;

import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public class BerthPlanGuideTool {

	private CanvasModelPart cmp = null;
	/**
	 * The last line added on each axis, kept so the next draw or a refresh can remove it; this
	 * keeps at most one line per axis on the canvas.
	 */
	private Figure oldGuideX = null;
	private Figure oldGuideY = null;
	
	private double zoom;

	public BerthPlanGuideTool(double zoom) {
		this.zoom = zoom;
	}
	
	public void drawGuideX(MouseEvent me, EditPartViewer viewer){
		drawGuideXY(me,viewer, true, false);
	}

	public void drawGuideY(MouseEvent me, EditPartViewer viewer){
		drawGuideXY(me, viewer, false, true);
	}
	
	public void drawGuideXY(MouseEvent me, EditPartViewer viewer){
		drawGuideXY(me, viewer, true, true);
	}
	
	private void drawGuideXY(MouseEvent me, EditPartViewer viewer,boolean drawXFlg, boolean drawYFlg){
		
		// The canvas part is looked up once from the active view and cached. If the active part is
		// neither the berthing window view nor the berth plan chart, cmp stays null and no guide
		// is drawn.
		if(cmp == null){
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			IWorkbenchPart part = page.getActivePart();
			List<?> scheduleChildren = null;
			if(part != null && part instanceof BerthingWindowView){
				BerthingWindowView bpcv = (BerthingWindowView)part;
				scheduleChildren = bpcv.getScheduleEditPart().getChildren();
			}else if(part instanceof BerthPlanChartView){
				scheduleChildren = ((BerthPlanChartView)part).getScheduleEditPart().getChildren();
			}
			if(scheduleChildren != null){
				// If more than one child is a CanvasModelPart, the last one in child order is
				// kept.
				for(Object o : scheduleChildren){
					if(o instanceof CanvasModelPart){
						cmp = (CanvasModelPart)o;
					}
				}
			}
			if(cmp == null){
				return;
			}
		}
		
		CanvasFigure cf = (CanvasFigure)cmp.getFigure();
		
		//Scroll Positions
		ScrollBar horizontalBar = ((FigureCanvas) viewer.getControl()).getHorizontalBar();
		ScrollBar verticalBar = ((FigureCanvas) viewer.getControl()).getVerticalBar();
		int scrollX = horizontalBar.getSelection();
		int scrollY = verticalBar.getSelection();

		
		//Mouse Positions On Canvas
		int x = (int) Math.round(1/zoom * (me.x + scrollX));
		int y = (int) Math.round(1/zoom * (me.y + scrollY));

		// Bounds are read on every call, so each line spans the figure's current full height or
		// width starting at 0.
		int h = cf.getBounds().height;
		int w = cf.getBounds().width;
		
		if(drawXFlg){
			if(oldGuideX != null){
				cf.remove(oldGuideX);
			}
			oldGuideX = new LineDraw(new Point(x, 0), new Point(x, h), 3, CColor.getBlack());
			cf.add(oldGuideX);
		}
		if(drawYFlg){
			if(oldGuideY != null){
				cf.remove(oldGuideY);
			}
			oldGuideY = new LineDraw(new Point(0, y), new Point(w, y), 3,  CColor.getBlack());
			cf.add(oldGuideY);
		}
	}
	
	/**
	 * Does nothing until the canvas part has been found; after a refresh, the next draw adds fresh
	 * lines without removing anything.
	 */
	public void refreshGuide(){
		if(cmp != null){
			CanvasFigure cf = (CanvasFigure)cmp.getFigure();
			if(oldGuideX != null){
				cf.remove(oldGuideX);
				oldGuideX = null;
			}
			if(oldGuideY != null){
				cf.remove(oldGuideY);
				oldGuideY = null;
			}
		}
	}
}
