/*
 * Lays out a scrollable productivity chart in the root composite: a 40-pixel time header across
 * the top, a 30-pixel GC column down the left, and the chart body beside and below them, each a
 * Canvas wrapped by its own container. Scroll bars and the mouse wheel move these canvases by
 * resetting their locations, keeping headers aligned with the body. setGcList fills the areas,
 * sizes the canvases to the data and repaints; until it runs, the containers paint nothing.
 */
package com.evratia.tos.pno.ship.productivity;

import com.evratia.tos.dto.ship.model.GCProductivityDomain;
import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.ViewCreator;
import com.evratia.tos.pno.ship.productivity.areas.GCProductivityChartArea;
import com.evratia.tos.pno.ship.productivity.areas.GCProductivityHorizontalArea;
import com.evratia.tos.pno.ship.productivity.areas.GCProductivityQuantityAxislArea;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseWheelListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ScrollBar;

public class GCProductivityCreator extends ViewCreator{
	
	private ScrollBar horizontalScrollBar;   
	private ScrollBar verticalScrollBar;   
	
	private Canvas chartCanvas;
	private Canvas gcCanvas;
	private Canvas timeCanvas;
	
	private HorizontalHeaderCanvasContainer horizontalHeaderCanvasContainer;
	private VerticalHeaderCanvasContainer verticalHeaderCanvasContainer;
	private ProductivityChartCanvasContainer productivityChartCanvasContainer;

	private ArrayList<GCProductivityDomain> gcProductivityList;
	/**
	 * gcList gates painting in all three containers and drives canvas sizing in setGcList;
	 * gcProductivityList is only stored and returned.
	 */
	private ArrayList<GCProductivityDomain> gcList;
	
	
	/**
	 * The body's left origin and the vertical scroll increment.
	 */
	private final int vHeadWidth = 30;
	private final int hHeadHeight = 40;
	
	/**
	 * Recomputed in controlResized, where a negative value means the chart is larger than the
	 * viewport; 500 matches the scroll bars' initial maximum.
	 */
	private int vScrollMaxValue = 500;
	private int hScrollMaxValue = 500;
	
	
	public GCProductivityCreator(Composite rootComposite) {
		super(rootComposite);
		
		rootComposite.addControlListener(compositeControlListener);
		
		GridData gd_bodyComposite = new GridData(SWT.FILL, SWT.FILL, true, true);
		gd_bodyComposite.widthHint = 20;
		rootComposite.setLayoutData(gd_bodyComposite);
		
		verticalScrollBar = rootComposite.getVerticalBar();
		verticalScrollBar.addSelectionListener(verticalScrollBarSelectionListener);
		verticalScrollBar.setIncrement(vHeadWidth);
		verticalScrollBar.setMaximum(500);
		horizontalScrollBar = rootComposite.getHorizontalBar();
		horizontalScrollBar.addSelectionListener(horizontalScrollBarSelectionListener);
		horizontalScrollBar.setMaximum(500);

		// Header and body start at x 30 and body and GC column at y 40, so every scroll offset
		// below is measured from these same origins.
		timeCanvas = new Canvas(rootComposite,SWT.NONE);
		timeCanvas.setBackground(CColor.hexToRgb("149A61"));
		timeCanvas.setLocation(30, 0);
		timeCanvas.setSize(1500, 40);
		
		gcCanvas = new Canvas(rootComposite, SWT.NONE);
		gcCanvas.setLocation(0, 40);
		gcCanvas.setSize(30, 1000);
		
		chartCanvas = new Canvas(rootComposite,SWT.NONE);
		chartCanvas.setBackground(CColor.getWhite());
		chartCanvas.setLocation(30, 40);
		chartCanvas.setSize(1500, 1000);
		
		// Adding the containers as children lets their draw methods reach this creator through
		// getParent().
		horizontalHeaderCanvasContainer = new HorizontalHeaderCanvasContainer(timeCanvas);
		verticalHeaderCanvasContainer = new VerticalHeaderCanvasContainer(gcCanvas);
		productivityChartCanvasContainer = new ProductivityChartCanvasContainer(chartCanvas);
		
		add(verticalHeaderCanvasContainer);
		add(horizontalHeaderCanvasContainer);
		add(productivityChartCanvasContainer);
		
		// Registered on the composite and all three canvases so the wheel works wherever the
		// pointer is.
		rootComposite.addMouseWheelListener(gcScheduleMouseWheelListener);
		chartCanvas.addMouseWheelListener(gcScheduleMouseWheelListener);
		gcCanvas.addMouseWheelListener(gcScheduleMouseWheelListener);
		timeCanvas.addMouseWheelListener(gcScheduleMouseWheelListener);
	
	}

	ControlListener compositeControlListener = new ControlListener() {
		
		@Override
		public void controlResized(ControlEvent e) {
			
			// Example: root width 800 and chart width 1500 give 800 - 1500 - 30 = -730, so the bar
			// is shown with maximum 730; a chart that fits gives zero or more and hides the bar.
			hScrollMaxValue = rootComposite.getSize().x - chartCanvas.getSize().x - vHeadWidth;
			if(hScrollMaxValue < 0){
				horizontalScrollBar.setVisible(true);
				horizontalScrollBar.setMaximum(hScrollMaxValue*-1);
				
			}else{
				horizontalScrollBar.setVisible(false);
			}
		
			// Same rule vertically, with the 40-pixel header height instead of the column width.
			vScrollMaxValue = rootComposite.getSize().y - chartCanvas.getSize().y - hHeadHeight;
			if(vScrollMaxValue < 0){
				verticalScrollBar.setVisible(true);
				verticalScrollBar.setMaximum(vScrollMaxValue*-1);
			}else{
				verticalScrollBar.setVisible(false);
			}
			
		}
		
		@Override
		public void controlMoved(ControlEvent e) {
		}
	};

	@Override
	public void refreshCreator(TEvent event) {
	}

	public HorizontalHeaderCanvasContainer getHorizontalHeaderCanvasContainer() {
		return horizontalHeaderCanvasContainer;
	}

	public VerticalHeaderCanvasContainer getVerticalHeaderCanvasContainer() {
		return verticalHeaderCanvasContainer;
	}

	public ProductivityChartCanvasContainer getProductivityChartCanvasContainer() {
		return productivityChartCanvasContainer;
	}

	public void setGCProductivityList(ArrayList<GCProductivityDomain> gcProductivityList) {
		this.gcProductivityList = gcProductivityList;
	}

	public ArrayList<GCProductivityDomain> getGCProductivityList() {
		return gcProductivityList;
	}

	public ArrayList<GCProductivityDomain> getGcList() {
		return gcList;
	}

	public void setGcList(ArrayList<GCProductivityDomain> gcList) {
		this.gcList = gcList;
		
		// addRects runs on both areas ahead of the sizing below, which reads the chart area's date
		// times and unit width; gcList must be non-null since its size is read.
		GCProductivityQuantityAxislArea quantityAxisArea = (GCProductivityQuantityAxislArea) verticalHeaderCanvasContainer.getCenterFrame().getChild(GCProductivityQuantityAxislArea.class);
		GCProductivityHorizontalArea chartArea = (GCProductivityHorizontalArea) productivityChartCanvasContainer.getCenterFrame().getChild(GCProductivityChartArea.class);
		 
		quantityAxisArea.addRects();
		chartArea.addRects();
		
		// Example: 10 date times at unit width 50 give width (10+1)*50 = 550 for header and body;
		// 3 GCs make the body 3*100+30 = 330 high and the GC column 300, one 100-pixel row each.
		timeCanvas.setSize((chartArea.getInquiryDateTimes().length+1)*chartArea.getUnitWidth(), hHeadHeight);;
		chartCanvas.setSize((chartArea.getInquiryDateTimes().length+1)*chartArea.getUnitWidth(), (gcList.size()*100) + 30);
		gcCanvas.setSize(gcCanvas.getSize().x, 100* gcList.size());
		
		// Repaint so each container's draw now passes its gcList null check.
		gcCanvas.redraw();
		timeCanvas.redraw();
		chartCanvas.redraw();
	}

	private MouseListener mouseListner = new MouseListener() {
		
		@Override
		public void mouseUp(MouseEvent e) {
			
		}
		
		@Override
		public void mouseDown(MouseEvent e) {
		}
		
		@Override
		public void mouseDoubleClick(MouseEvent e) {
		}
	};
	
	private MouseWheelListener gcScheduleMouseWheelListener = new MouseWheelListener() {
		
		@Override
		public void mouseScrolled(MouseEvent e) {
			
			// Only the sign of count matters: a positive count places the body at y = 40 - 150 =
			// -110, a negative one at 40 + 150 = 190, set from the header origin rather than added
			// to the current position.
			int value = (Math.abs(e.count) / e.count) * 5 * 30;
			
			Point location = chartCanvas.getLocation();
			location.y = hHeadHeight - value;
			
			chartCanvas.setLocation(location);
			
			// The GC column stays at x 0 and follows only vertically.
			location.x = 0;
			location.y = hHeadHeight - value;
			gcCanvas.setLocation(location);
			
		}
	};
	SelectionListener horizontalScrollBarSelectionListener = new SelectionListener() {

		public void widgetDefaultSelected(SelectionEvent e) {

		};

		public void widgetSelected(SelectionEvent event) {

			// Example: selection 100 moves body and time header to x = 30 - 100 = -70, keeping
			// time columns over chart columns.
			Point location = chartCanvas.getLocation();
			location.x = vHeadWidth - horizontalScrollBar.getSelection();
			chartCanvas.setLocation(location);

			location.x = vHeadWidth - horizontalScrollBar.getSelection();
			location.y = 0;
			timeCanvas.setLocation(location);
		}
	};

	SelectionListener verticalScrollBarSelectionListener = new SelectionListener() {

		public void widgetDefaultSelected(SelectionEvent e) {

		};

		public void widgetSelected(SelectionEvent e) {

			// Body and GC column share y = 40 - selection so rows stay level with their labels.
			Point location = chartCanvas.getLocation();
			location.y = hHeadHeight - verticalScrollBar.getSelection();
			chartCanvas.setLocation(location);

			location.x = 0;
			location.y = hHeadHeight - verticalScrollBar.getSelection();
			gcCanvas.setLocation(location);
		}
	};
	
}
