/*
 * Builds the bay-number strip: three borderless VFrames, of which only the center one holds areas,
 * namely the vessel side, the bay numbers, four queue quantity areas and the coverage. The
 * constructor creates the frames and areas, wires each interactive area to its own listener and
 * then assigns short keys. The paint listener sizes the frames from the canvas bounds on every
 * paint and paints them in the order they were added. refreshCanvasContainer reloads the vessel
 * side and every quantity area found in the center frame, then asks for a redraw.
 */
package com.evratia.tos.pno.ship.qwp;

import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.frames.VFrame;
import com.evratia.tos.pno.ship.qwp.areas.CoverageArea;
import com.evratia.tos.pno.ship.qwp.areas.VesselSideArea;
import com.evratia.tos.pno.ship.qwp.areas.VesselSideBayNumberArea;
import com.evratia.tos.pno.ship.qwp.areas.VesselSideQueueQuantityArea;
import com.evratia.tos.pno.ship.qwp.event.CoverageSelectionEventListener;
import com.evratia.tos.pno.ship.qwp.event.OpenBayEventAdapter;
import com.evratia.tos.pno.ship.qwp.event.VesselSideBayEventAdapter;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Display;

/**
 * The strip above the QC working plan: bay numbers, and on demand the vessel side, the queue
 * quantities per bay (discharging/loading, deck/hold) and the QC coverage. Its frames are laid out
 * like those of GCScheduleCanvasContainer, so the bays stand over their queues.
 */
public class BayNumberCanvasContainer extends ContentsCanvasContainer {

	private static final Logger log = Logger.getLogger(BayNumberCanvasContainer.class);

	private VesselSideArea vesselSideArea;
	private VesselSideBayNumberArea vesselSideBayNumberArea;
	/**
	 * The four quantity areas differ only in their last two constructor arguments: "D" or "L" for
	 * the direction, then "D" or "H" for deck or hold.
	 */
	private VesselSideQueueQuantityArea dischargingDeckQuantityArea;
	private VesselSideQueueQuantityArea dischargingHoldQuantityArea;
	private VesselSideQueueQuantityArea loadingDeckQuantityArea;
	private VesselSideQueueQuantityArea loadingHoldQuantityArea;
	private CoverageArea coverageArea;

	/**
	 * createContents must run before setShortKeyToArea, because the area fields stay null until
	 * createContents assigns them.
	 */
	public BayNumberCanvasContainer(Canvas canvas) {
		super(canvas);
		// Display.getCurrent() is null off the SWT UI thread, so this constructor must be called
		// on the UI thread.
		canvas.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		createContents();
		setShortKeyToArea();
	}

	private void createContents() {
		// These frame fields are inherited from ContentsCanvasContainer and are assigned here, not
		// in the superclass constructor.
		centerFrame = new VFrame(canvas);
		leftSideFrame = new VFrame(canvas);
		rightSideFrame = new VFrame(canvas);
		centerFrame.setBorderVisiable(false);
		leftSideFrame.setBorderVisiable(false);
		rightSideFrame.setBorderVisiable(false);

		vesselSideArea = new VesselSideArea("bottom", "south", 0, 0);
		vesselSideBayNumberArea = new VesselSideBayNumberArea("bottom", "south", 0, 0);
		dischargingDeckQuantityArea = new VesselSideQueueQuantityArea("bottom", "south", 0, 0, "D", "D");
		dischargingHoldQuantityArea = new VesselSideQueueQuantityArea("bottom", "south", 0, 0, "D", "H");
		loadingDeckQuantityArea = new VesselSideQueueQuantityArea("bottom", "south", 0, 0, "L", "D");
		loadingHoldQuantityArea = new VesselSideQueueQuantityArea("bottom", "south", 0, 0, "L", "H");
		coverageArea = new CoverageArea("bottom", "south", 0, 0);

		// Only the bay numbers show at first: the view toggles of the other areas start unchecked.
		vesselSideArea.setVisible(false);
		dischargingDeckQuantityArea.setVisible(false);
		dischargingHoldQuantityArea.setVisible(false);
		loadingDeckQuantityArea.setVisible(false);
		loadingHoldQuantityArea.setVisible(false);
		coverageArea.setVisible(false);

		// refreshCanvasContainer walks the center frame's children, so any area added here is
		// reachable there.
		centerFrame.add(vesselSideArea);
		centerFrame.add(vesselSideBayNumberArea);
		centerFrame.add(dischargingDeckQuantityArea);
		centerFrame.add(dischargingHoldQuantityArea);
		centerFrame.add(loadingDeckQuantityArea);
		centerFrame.add(loadingHoldQuantityArea);
		centerFrame.add(coverageArea);

		// draw paints the frames in this order: center, left, right.
		add(centerFrame);
		add(leftSideFrame);
		add(rightSideFrame);

		// Bays picked on the quantity areas get their waiting queues assigned to the selected QC.
		VesselSideBayEventAdapter vesselSideBayEventAdapter = new VesselSideBayEventAdapter(this);
		// Only the four quantity areas feed this adapter; the vessel side and the coverage area
		// have their own listeners below.
		vesselSideBayEventAdapter.addArea(dischargingDeckQuantityArea);
		vesselSideBayEventAdapter.addArea(dischargingHoldQuantityArea);
		vesselSideBayEventAdapter.addArea(loadingDeckQuantityArea);
		vesselSideBayEventAdapter.addArea(loadingHoldQuantityArea);
		addEventListener(vesselSideBayEventAdapter);

		// Bays dragged over on the vessel side open in the vessel stowage view.
		addEventListener(new OpenBayEventAdapter(this, vesselSideArea));

		// Ctrl-click on a coverage bar adds a QC job.
		CoverageSelectionEventListener coverageSelectionEventListener = new CoverageSelectionEventListener(this);
		coverageSelectionEventListener.addArea(coverageArea);
		// The coverage listener is added to the SWT canvas as a plain mouse and mouse-move
		// listener, not through addEventListener.
		canvas.addMouseListener(coverageSelectionEventListener);
		canvas.addMouseMoveListener(coverageSelectionEventListener);

		// paintListener is a field initializer, so it is already set once super() returns and
		// before createContents runs.
		canvas.addPaintListener(paintListener);
	}

	/**
	 * Every child is cast to VFrame, so only VFrames may be added to this container.
	 */
	public void draw(GC gc) {
		for (int i = 0; i < getChildren().size(); i++) {
			((VFrame) getChild(i)).paint(gc);
		}
	}

	/**
	 * The four quantity areas get no short key.
	 */
	protected void setShortKeyToArea() {
		vesselSideArea.setShortKey("V");
		vesselSideBayNumberArea.setShortKey("B");
		coverageArea.setShortKey("C");
	}

	/**
	 * Same frame rates as GCScheduleCanvasContainer, so both center frames have one width.
	 */
	private PaintListener paintListener = new PaintListener() {
		public void paintControl(PaintEvent e) {
			// The bounds are re-read on every paint, so a resize takes effect at the next paint
			// without a separate resize listener.
			Rectangle rect = ((Canvas) e.widget).getBounds();
			// These rates must stay equal to those in GCScheduleCanvasContainer, or the bays stop
			// lining up over their queues. Ignoring borderGap, a 1400-pixel canvas splits roughly
			// into 100, 1000 and 300.
			int[][] rates = { { 1, 0 }, { 10, 0 }, { 3, 0 } };
			leftSideFrame.setRectangle(CDrawSize.getFrameBounds(rect, rates, 0, borderGap));
			centerFrame.setRectangle(CDrawSize.getFrameBounds(rect, rates, 1, borderGap));
			rightSideFrame.setRectangle(CDrawSize.getFrameBounds(rect, rates, 2, borderGap));
			draw(e.gc);
		}
	};

	/**
	 * Reloads the vessel side and the queue quantities, then repaints.
	 */
	public void refreshCanvasContainer() {
		// The quantity areas are found by an instanceof scan of the center frame rather than
		// through the fields. The bay number and coverage areas are not reloaded here.
		try {
			vesselSideArea.addRects();
			for (int i = 0; i < centerFrame.getChildren().size(); i++) {
				if (centerFrame.getChild(i) instanceof VesselSideQueueQuantityArea) {
					((VesselSideQueueQuantityArea) centerFrame.getChild(i)).addRects();
				}
			}
		} catch (Exception e) {
			// Only the exception's text is logged, and any addRects call after the failing one is
			// skipped for this refresh.
			log.error("refreshCanvasContainer: " + e);
		}
		// The redraw runs even after a failure, so the strip shows whatever was reloaded before
		// the exception.
		canvas.redraw();
	}
}
