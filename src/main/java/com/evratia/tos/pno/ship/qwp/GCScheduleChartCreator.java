/*
 * Builds the QC working plan view. It loads the vessel data first, then splits the root into a
 * left column (the strip over the chart, in a FormLayout) and a fixed-width right column for the
 * QC menu. Each canvas gets its container, and the three containers become children of this
 * creator in a fixed order, so refreshCreator can reload the data and then refresh each container
 * in that order. A horizontal scroll of the chart moves the strip's canvas, Ctrl plus the mouse
 * wheel changes the chart's vertical draw rate, and after every paint ContentHeightPaintListener
 * fits the scrollable height to the visible areas. Toolbar action containers are kept in a list
 * and looked up by their exact class.
 */
package com.evratia.tos.pno.ship.qwp;

import com.evratia.tos.pno.rcp.event.TEvent;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.ViewCreator;
import com.evratia.tos.pno.rgf.frames.VFrame;
import com.evratia.tos.pno.rgf.rect.ActivityRect;
import com.evratia.tos.pno.ship.qwp.action.CreatorActionContainer;
import com.evratia.tos.pno.ship.qwp.data.VesselDataManager;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseWheelListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ScrollBar;

/**
 * Builds the QC working plan view: on the left the bay number strip above the scrollable schedule
 * chart (the strip follows the chart's horizontal scroll), on the right the QC menu (QC groups,
 * working info, productivity, QC job list). The toolbar action containers register here, and a
 * refresh reloads the vessel's data and rebuilds every canvas.
 */
public class GCScheduleChartCreator extends ViewCreator {

	private static final Logger log = Logger.getLogger(GCScheduleChartCreator.class);

	/** Height of the bay number strip while only the bay numbers show. */
	private final int topHeight = 40;
	/** Width below which the chart scrolls sideways instead of shrinking. */
	private final int minWidth = 1000;
	/**
	 * Width hint of the QC menu column; that column does not grab extra width, so all spare width
	 * goes to the left column.
	 */
	private final int rightWidth = 260;

	private ScrolledComposite topComposite;
	private ScrolledComposite workspaceComposite;
	private ScrolledComposite rightComposite;
	private Canvas topCanvas;
	private Canvas workCanvas;
	private Canvas rightCanvas;

	private BayNumberCanvasContainer bayNumberCanvasContainer;
	private GCScheduleCanvasContainer gcScheduleCanvasContainer;
	private GCScheduleRightMenuCanvasContainer gcScheduleRightMenuCanvasContainer;

	private ArrayList<CreatorActionContainer> actionContainers = new ArrayList<CreatorActionContainer>();

	/** History date-time of the last job queue change this chart was refreshed for. */
	private String maxInquiryDt = "";

	/**
	 * Vertical scale factor for the chart; it starts at 1 and the wheel listener never lets it
	 * drop below 1.
	 */
	private double verticalDrawRate = 1;

	public GCScheduleChartCreator(Composite rootComposite) {
		super(rootComposite);

		// The areas read the active vessel's data while they are built.
		invokeData();

		// Two columns of unequal width, with zero margins and zero spacing so that the panes
		// touch.
		GridLayout rootLayout = new GridLayout(2, false);
		rootLayout.marginWidth = 0;
		rootLayout.marginHeight = 0;
		rootLayout.horizontalSpacing = 0;
		rootComposite.setLayout(rootLayout);

		Composite leftComposite = new Composite(rootComposite, SWT.BORDER);
		leftComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		leftComposite.setLayout(new FormLayout());

		// Bay number strip; it always shows a vertical bar so that it is as wide as the chart below.
		topComposite = new ScrolledComposite(leftComposite, SWT.V_SCROLL);
		FormData fd_topComposite = new FormData();
		fd_topComposite.left = new FormAttachment(0, 0);
		fd_topComposite.right = new FormAttachment(100, 0);
		fd_topComposite.top = new FormAttachment(0, 0);
		// The bottom edge is attached at topHeight pixels below the top of leftComposite, so the
		// strip has a fixed height of 40 pixels.
		fd_topComposite.bottom = new FormAttachment(0, topHeight);
		topComposite.setLayoutData(fd_topComposite);
		topCanvas = new Canvas(topComposite, SWT.NONE);
		bayNumberCanvasContainer = new BayNumberCanvasContainer(topCanvas);
		topComposite.setContent(topCanvas);
		// Both scrolled composites must use the same minimum width, so their contents are equally
		// wide and the horizontal offset copied to the strip lines up. With expandHorizontal set,
		// a composite narrower than 1000 pixels scrolls sideways instead of shrinking the content.
		topComposite.setMinSize(minWidth, 0);
		topComposite.setExpandHorizontal(true);
		topComposite.setExpandVertical(true);
		topComposite.setAlwaysShowScrollBars(true);

		// Schedule chart (the second child of leftComposite: GCScheduleViewAction sizes it)
		workspaceComposite = new ScrolledComposite(leftComposite, SWT.V_SCROLL | SWT.H_SCROLL);
		FormData fd_workspaceComposite = new FormData();
		fd_workspaceComposite.left = new FormAttachment(0, 0);
		fd_workspaceComposite.right = new FormAttachment(100, 0);
		// The chart's top edge is attached to the strip's bottom edge, so the chart fills
		// everything below the strip.
		fd_workspaceComposite.top = new FormAttachment(topComposite);
		fd_workspaceComposite.bottom = new FormAttachment(100, 0);
		workspaceComposite.setLayoutData(fd_workspaceComposite);
		workCanvas = new Canvas(workspaceComposite, SWT.NONE);
		gcScheduleCanvasContainer = new GCScheduleCanvasContainer(workCanvas);
		workspaceComposite.setContent(workCanvas);
		// This must stay equal to the strip's minimum width.
		workspaceComposite.setMinSize(minWidth, 0);
		workspaceComposite.setExpandHorizontal(true);
		workspaceComposite.setExpandVertical(true);
		workspaceComposite.setAlwaysShowScrollBars(true);
		// This listener is added after the container's own paint listener, and SWT calls paint
		// listeners in the order they were added. So it reads the area positions after the frames
		// have been laid out and painted.
		workCanvas.addPaintListener(new ContentHeightPaintListener(workspaceComposite, gcScheduleCanvasContainer));
		// Like the bay strip's paintListener, this field is already initialized when the
		// constructor body runs.
		workCanvas.addMouseWheelListener(verticalZoomMouseWheelListener);

		// QC menu
		rightComposite = new ScrolledComposite(rootComposite, SWT.V_SCROLL | SWT.BORDER);
		GridData gd_rightComposite = new GridData(SWT.FILL, SWT.FILL, false, true);
		gd_rightComposite.widthHint = rightWidth;
		rightComposite.setLayoutData(gd_rightComposite);
		rightCanvas = new Canvas(rightComposite, SWT.NONE);
		gcScheduleRightMenuCanvasContainer = new GCScheduleRightMenuCanvasContainer(rightCanvas);
		rightComposite.setContent(rightCanvas);
		// No minimum size is set here; ContentHeightPaintListener sets the minimum height after
		// each paint.
		rightComposite.setExpandHorizontal(true);
		rightComposite.setExpandVertical(true);
		rightCanvas.addPaintListener(new ContentHeightPaintListener(rightComposite, gcScheduleRightMenuCanvasContainer));

		// The bay number strip moves with the chart's horizontal scroll.
		final ScrollBar hBar = workspaceComposite.getHorizontalBar();
		// The strip has no horizontal scroll bar of its own, so its canvas is shifted by the
		// chart's scroll position instead. For example, a selection of 250 places topCanvas at x =
		// -250.
		hBar.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event e) {
				Point location = topCanvas.getLocation();
				location.x = -hBar.getSelection();
				topCanvas.setLocation(location);
			}
		});

		// The order of these calls is the order in which refreshCreator refreshes the containers:
		// strip, chart, menu.
		add(bayNumberCanvasContainer);
		add(gcScheduleCanvasContainer);
		add(gcScheduleRightMenuCanvasContainer);
	}

	/**
	 * Loads the active vessel's data that the areas read.
	 */
	private void invokeData() {
		// The data loads run in sequence. An exception stops the remaining loads and is only
		// logged, so construction or refresh goes on with partial data.
		try {
			VesselDataManager dataManager = VesselDataManager.getInstance();
			dataManager.invoke_voyageBerthingInfo();
			dataManager.invoke_deckTierList();
			dataManager.invoke_holdTierList();
			dataManager.invoke_disLoadQuantity();
			dataManager.invoke_quantityByBay();
			dataManager.invoke_gcListInCoverage();
			dataManager.invoke_gcScheduleInCoverage();
			dataManager.invoke_shipJobQueueList();
		} catch (Exception e) {
			log.error("invokeData: " + e);
		}
	}

	/**
	 * Reloads the data and rebuilds every canvas. A job queue broadcast passes the newest history
	 * date-time as the new value; it is kept as the max inquiry date-time.
	 */
	public void refreshCreator(TEvent tEvent) {
		// A null event, or a new value that is not a String, keeps the previous maxInquiryDt; the
		// refresh still runs either way.
		if (tEvent != null && tEvent.getNewValue() instanceof String) {
			maxInquiryDt = (String) tEvent.getNewValue();
		}
		invokeData();
		// Every child is cast to ContentsCanvasContainer, so only containers may be added to this
		// creator.
		for (int i = 0; i < getChildren().size(); i++) {
			((ContentsCanvasContainer) getChild(i)).refreshCanvasContainer();
		}
	}

	public String getMaxInquiryDt() {
		return maxInquiryDt;
	}

	public void addActionContainer(CreatorActionContainer actionContainer) {
		// Duplicates are not rejected, and no container is ever removed from the list.
		actionContainers.add(actionContainer);
	}

	/**
	 * @return the registered action container of the given class, or null
	 */
	public CreatorActionContainer getActionContainer(Class<?> actionContainerClass) {
		// The match uses the exact class, so an instance of a subclass does not match. If several
		// containers share a class, the first one registered is returned.
		for (CreatorActionContainer actionContainer : actionContainers) {
			if (actionContainer.getClass().equals(actionContainerClass)) {
				return actionContainer;
			}
		}
		return null;
	}

	/**
	 * Ctrl + wheel stretches or shrinks the time scale of the chart (never below 1); the rate
	 * steps by 0.9.
	 */
	private MouseWheelListener verticalZoomMouseWheelListener = new MouseWheelListener() {
		public void mouseScrolled(MouseEvent e) {
			// Without Ctrl, or with a count of zero, the event is ignored. For example, starting
			// at 1, two positive steps give 1.9 and then 2.8; three negative steps then give 1.9,
			// 1.0, and finally 0.1, which is clamped back to 1.
			if ((e.stateMask & SWT.CTRL) != 0 && e.count != 0) {
				if (e.count > 0) {
					verticalDrawRate += 0.9;
				} else {
					verticalDrawRate -= 0.9;
				}
				if (verticalDrawRate < 1) {
					verticalDrawRate = 1;
				}
				// Only the chart canvas is redrawn; the bay number strip keeps its own scale.
				gcScheduleCanvasContainer.setVerticalDrawRate(verticalDrawRate);
				workCanvas.redraw();
			}
		}
	};

	/**
	 * After each paint, makes the scrolled area as high as the lowest area of the canvas drawn.
	 */
	private static class ContentHeightPaintListener implements PaintListener {
		/**
		 * Fits the scrollable height to what the canvas drew. Hidden areas are skipped, so hiding
		 * an area shrinks the height.
		 */
		private ScrolledComposite scrolledComposite;
		private ContentsCanvasContainer canvasContainer;

		ContentHeightPaintListener(ScrolledComposite scrolledComposite, ContentsCanvasContainer canvasContainer) {
			this.scrolledComposite = scrolledComposite;
			this.canvasContainer = canvasContainer;
		}

		public void paintControl(PaintEvent e) {
			// The bottom is the largest y + height over the visible areas of all frames, plus a
			// 5-pixel margin. For example, areas ending at 380 and 615 give 620, and a canvas with
			// no visible areas gives 5.
			int bottom = 0;
			for (int i = 0; i < canvasContainer.getChildren().size(); i++) {
				VFrame frame = (VFrame) canvasContainer.getChild(i);
				for (ActivityRect area : frame.getChildren()) {
					if (area.isVisible() && area.y + area.height > bottom) {
						bottom = area.y + area.height;
					}
				}
			}
			bottom += 5;
			// The minimum height is set only when it changes, so the scrolled composite is not
			// laid out again on every paint.
			if (scrolledComposite.getMinHeight() != bottom) {
				scrolledComposite.setMinHeight(bottom);
			}
		}
	}
}
