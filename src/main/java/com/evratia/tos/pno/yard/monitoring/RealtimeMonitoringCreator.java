/*
 * Builds the monitoring view's widgets: a bordered left composite that stacks a fixed-height
 * bay-number strip above a scrolling work canvas. Each part is drawn by its own canvas container,
 * and both containers are registered with the ViewCreator base through add. The work area's
 * horizontal scroll bar moves the bay-number canvas's x position so the two stay lined up. A wheel
 * listener scrolls the work canvas vertically in fixed steps. getVerticalDrawRate keeps a zoom
 * factor clamped to at least 1, and initScroll puts both scrolled composites back at the origin.
 */
package com.evratia.tos.pno.yard.monitoring;

import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.ViewCreator;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseWheelListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ScrollBar;

public class RealtimeMonitoringCreator extends ViewCreator {

	private List list;
	private YardBayNumberCanvasContainer yardBayNumberCanvasContainer;
	private Canvas topCanvas;
	private Canvas workCanvas;
	private YardLoadWorkingListCanvasContainer yardLoadWorkingListCanvasContainer;

	private Canvas workCanvas1;
	private Composite leftComposite;

	private ScrolledComposite topComposite;
	private ScrolledComposite workspaceComposite1;
	private String selectedLane;
	
	private double verticalDrawRate = 1;
	int scroll = 0;
	

	
	/*
	 * Create Composites
	 */
	public RealtimeMonitoringCreator(Composite rootComposite) {
		super(rootComposite);
		// Used below as the height hint of the bay-number strip.
		int y = 70;
		
		/*
		 * Left Composite
		 * TopComposite + workCanvas1;
		 */
		this.leftComposite = new Composite(rootComposite, SWT.BORDER);
		
		GridLayout leftGridLayout = new GridLayout();
		leftGridLayout.verticalSpacing = 0;
		leftGridLayout.marginWidth = 0;
		leftGridLayout.marginHeight = 0;
		
		this.leftComposite.setLayout(leftGridLayout);
		this.leftComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		/**
		 * Composite for top display (bay numbers)
		 */
		this.topComposite = new ScrolledComposite(this.leftComposite, SWT.V_SCROLL);		
		this.topComposite.setLayout(new GridLayout());
		
		// top component size
		GridData topCompositeGridData = new GridData(SWT.FILL, SWT.TOP, true, false);
		topCompositeGridData.heightHint = y;
		this.topComposite.setLayoutData(topCompositeGridData);
		this.topComposite.setBackground(CColor.getBlue());

		// Top Canvas ( Child of topComposite )
		this.topCanvas = new Canvas(topComposite, SWT.NONE);
		this.topCanvas.setLayout(new GridLayout());
		this.topCanvas.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		// to hold location absolutely.
		this.topCanvas.setLayout(null);

		// draw bay numbers.
		this.yardBayNumberCanvasContainer = new YardBayNumberCanvasContainer(topCanvas);
		
		// top Canvas in topComposite
		this.topComposite.setContent(topCanvas);
		// With expand set on both axes, the content fills the viewport but never shrinks below
		// 3000 by 60.
		this.topComposite.setMinSize(3000, 60);
		this.topComposite.setExpandHorizontal(true);
		this.topComposite.setExpandVertical(true);
		this.topComposite.setAlwaysShowScrollBars(true);

		// bottom Canvas = work List canvas
		/**
		 * Composite for work canvas
		 */
		this.workspaceComposite1 = new ScrolledComposite(this.leftComposite, SWT.H_SCROLL | SWT.V_SCROLL | SWT.NO_BACKGROUND | SWT.NO_REDRAW_RESIZE);

		this.workspaceComposite1.setAlwaysShowScrollBars(true);
		this.workspaceComposite1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// child of workspaceComposite1
		this.workCanvas1 = new Canvas(workspaceComposite1, SWT.NONE);
		
		this.workCanvas1.setLayout(null);
		// Field initializers run after super(...) returns and before this body, so the listener
		// field is already assigned at this point.
		this.workCanvas1.addMouseWheelListener(verticalZoomMouseWheelListener);

		// draw work list .
		this.yardLoadWorkingListCanvasContainer = new YardLoadWorkingListCanvasContainer(workCanvas1);

		// workCanvas1 in workspaceComposite1
		this.workspaceComposite1.setContent(workCanvas1);
		// Its width of 3000 matches the top strip's minimum width, so the same scroll offset means
		// the same x position in both canvases.
		this.workspaceComposite1.setMinSize(3000, 2326);
		this.workspaceComposite1.setExpandHorizontal(true);
		this.workspaceComposite1.setExpandVertical(true);
		

		// keep the top canvas horizontally aligned with the work canvas
		ScrollBar hBar = this.workspaceComposite1.getHorizontalBar();
		// Scrolling the work area to 200 moves the top canvas to x = -200, shifting the bay
		// numbers by the same amount. The top composite has no horizontal bar of its own.
		hBar.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event e) {
				Point loc = topCanvas.getLocation();
				loc.x = -hBar.getSelection();
				topCanvas.setLocation(loc);		    		
			}
		});
		// Sizes the bar from the top canvas width and the root client area. For example, a
		// 3000-wide canvas in a 1200-wide client gives an overflow of 1800. A selection at or past
		// 1800 is reapplied as x = -selection. When the canvas fits inside the client area
		// (overflow 0 or less), x goes to 0. Otherwise the location is left unchanged.
		hBar.addListener(SWT.Resize, new Listener() {
			public void handleEvent(Event e) {
				Point size = topCanvas.getSize();
				Rectangle rect = rootComposite.getClientArea();
				hBar.setMaximum(size.x);
				hBar.setThumb(Math.min(size.x, rect.width));
				int pageIncrement = size.x - rect.width;  
				int selection = hBar.getSelection();
				Point loc = topCanvas.getLocation();
				if (selection >= pageIncrement){
					if(pageIncrement <= 0){
						selection = 0;
					}
					loc.x = -selection;
				}
				topCanvas.setLocation(loc);
			}    		
		});

		/*
		 * register canvas containers
		 */
		this.add(yardBayNumberCanvasContainer);
		// Registers the bay-number container first and the working-list container second.
		this.add(yardLoadWorkingListCanvasContainer);

	}
	
	
	public void initScroll() {
		this.topComposite.setOrigin(0, 0);
		this.workspaceComposite1.setOrigin(0, 0);
		
	}
	


	private MouseWheelListener verticalZoomMouseWheelListener = new MouseWheelListener() {

		public void mouseScrolled(MouseEvent e) {

			// The check that count is not zero keeps the next line from dividing by zero. The
			// event is also ignored when the state mask is exactly CTRL.
			if (e.stateMask != SWT.CTRL && verticalDrawRate >= 1 && e.count != 0) {
				
				// Gives only the direction of the wheel: a count of -3 becomes -1 and a count of 2
				// becomes 1.
				int value = Math.abs(e.count) / e.count;			

				scroll += value * 10;
				
				// Moves the vertical origin by 150 pixels per event, whatever the size of the
				// wheel count: upward for a positive count and downward for a negative one.
				workspaceComposite1.setOrigin(0, workspaceComposite1.getOrigin().y - (value * 150));
			}

		}

	};

	public void refreshCreator(TEvent event) {
	}

	

	/**
	 * Adds 0.9 for a positive wheel value and subtracts 0.9 otherwise, with zero counting as
	 * negative. Starting from 1, a positive value gives 1.9; at 1, a negative value gives 0.1,
	 * which is raised back to 1.
	 */
	public double getVerticalDrawRate(int wheelValue) {
		if (wheelValue > 0) {
			verticalDrawRate += 0.9;
		} else {
			verticalDrawRate -= 0.9;
		}

		// 1 이하로 내려가지 않도록 한다.
		if (verticalDrawRate < 1) {
			verticalDrawRate = 1;
		}
		return verticalDrawRate;
	}

	public YardBayNumberCanvasContainer getBayNumberCanvasContainer() {
	
		return yardBayNumberCanvasContainer;
	}

	public YardLoadWorkingListCanvasContainer getYardLoadWorkingListCanvasContainer() {
		
		return yardLoadWorkingListCanvasContainer;
	}

	
}
