/*
 * Builds the schedule chart canvas: the waiting room and the schedule board stacked in the center
 * frame, the time axis in the left frame and the job columns in the right frame. The time axis and
 * the job area are both built around the board. The constructor creates the areas, registers one
 * event adapter per interactive area and the paint listener, lays out the queues once and then
 * sets short keys. setViewMode and refreshCanvasContainer both end by laying out the queues again
 * on the board and redrawing.
 */
package com.evratia.tos.pno.ship.qwp;

import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.frames.VFrame;
import com.evratia.tos.pno.ship.qwp.areas.GCJobArea;
import com.evratia.tos.pno.ship.qwp.areas.GCSchedulePlanTimeAxisArea;
import com.evratia.tos.pno.ship.qwp.areas.QueueScheduleBoardArea;
import com.evratia.tos.pno.ship.qwp.areas.QueueWaitingRoomArea;
import com.evratia.tos.pno.ship.qwp.event.GCJobEventAdapter;
import com.evratia.tos.pno.ship.qwp.event.QueueAssignEventAdapter;
import com.evratia.tos.pno.ship.qwp.event.WaitingQueueSelectionEventAdapter;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Display;

/**
 * QC working plan chart: the time axis on the left, the unassigned queues (waiting room) above the
 * queue schedule board in the center, and the QC job columns on the right. The time axis and the
 * job columns are placed from the board, so all three share one time scale.
 */
public class GCScheduleCanvasContainer extends ContentsCanvasContainer {

	private static final Logger log = Logger.getLogger(GCScheduleCanvasContainer.class);

	private QueueWaitingRoomArea queueWaitingRoomArea;
	private QueueScheduleBoardArea queueScheduleBoardArea;
	private GCSchedulePlanTimeAxisArea gcSchedulePlanTimeAxisArea;
	private GCJobArea gcJobArea;

	public GCScheduleCanvasContainer(Canvas canvas) {
		super(canvas);
		// As in the bay number strip, this must run on the UI thread because Display.getCurrent()
		// is null elsewhere.
		canvas.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		createContents();
		setShortKeyToArea();
	}

	private void createContents() {
		centerFrame = new VFrame(canvas);
		leftSideFrame = new VFrame(canvas);
		rightSideFrame = new VFrame(canvas);

		queueWaitingRoomArea = new QueueWaitingRoomArea("bottom", "south", 0, 0);
		queueScheduleBoardArea = new QueueScheduleBoardArea("bottom", "south", 0, 0);
		// The unassigned queues start hidden, as the "Unassigned Queue" toggle starts unchecked.
		queueWaitingRoomArea.setVisible(false);

		centerFrame.add(queueWaitingRoomArea);
		centerFrame.add(queueScheduleBoardArea);

		// The time axis holds the board, so it follows the board's scale.
		gcSchedulePlanTimeAxisArea = new GCSchedulePlanTimeAxisArea(queueScheduleBoardArea, "topLeft", "southWest", 0, 0);
		leftSideFrame.add(gcSchedulePlanTimeAxisArea);

		// Monitoring is the mode the toolbar starts in.
		gcJobArea = new GCJobArea(queueScheduleBoardArea, "topRight", "southEast", 0, 0, "VIEW_MODE_MONITORING");
		// The job area also receives the board, so its columns share the board's time scale.
		rightSideFrame.add(gcJobArea);

		// The center frame paints first: the other two frames place their areas from the board.
		add(centerFrame);
		add(leftSideFrame);
		add(rightSideFrame);

		// Each adapter is bound to exactly one area, so an event reaches only the area it was
		// created with.
		addEventListener(new QueueAssignEventAdapter(this, queueScheduleBoardArea));
		addEventListener(new WaitingQueueSelectionEventAdapter(this, queueWaitingRoomArea));
		addEventListener(new GCJobEventAdapter(this, gcJobArea));

		canvas.addPaintListener(paintListener);

		// The queues are laid out once at construction, after all listeners are wired, so the
		// first paint already has them.
		queueScheduleBoardArea.invokeQueues();
	}

	public void draw(GC gc) {
		for (int i = 0; i < getChildren().size(); i++) {
			((VFrame) getChild(i)).paint(gc);
		}
	}

	/**
	 * The time axis gets no short key.
	 */
	protected void setShortKeyToArea() {
		queueWaitingRoomArea.setShortKey("W");
		queueScheduleBoardArea.setShortKey("Q");
		gcJobArea.setShortKey("J");
	}

	/**
	 * Switches the job columns between plan mode (time from berthing) and monitoring mode (time
	 * from now) and lays the queues out again on the new time scale.
	 */
	public void setViewMode(String viewMode) {
		// The mode must be set before invokeQueues, because the queues are laid out on the job
		// area's new time base; reversing the two would lay them out on the old scale.
		gcJobArea.setViewMode(viewMode);
		queueScheduleBoardArea.invokeQueues();
		canvas.redraw();
	}

	/**
	 * Frame rows: time axis, board (ten times as wide), QC jobs (three times as wide).
	 */
	private PaintListener paintListener = new PaintListener() {
		public void paintControl(PaintEvent e) {
			Rectangle rect = ((Canvas) e.widget).getBounds();
			// These rates must match BayNumberCanvasContainer so that both center frames get the
			// same width and the bays stay over their queues.
			int[][] rates = { { 1, 0 }, { 10, 0 }, { 3, 0 } };
			leftSideFrame.setRectangle(CDrawSize.getFrameBounds(rect, rates, 0, borderGap));
			centerFrame.setRectangle(CDrawSize.getFrameBounds(rect, rates, 1, borderGap));
			rightSideFrame.setRectangle(CDrawSize.getFrameBounds(rect, rates, 2, borderGap));
			draw(e.gc);
		}
	};

	/**
	 * Rebuilds the waiting queues and the QC job columns from the data manager, then lays the
	 * queues out on the board and repaints.
	 */
	public void refreshCanvasContainer() {
		try {
			// The steps run in order: waiting room, job columns, board layout. A failure in an
			// early step skips the later ones for this refresh.
			queueWaitingRoomArea.addRects();
			gcJobArea.addRects();
			queueScheduleBoardArea.invokeQueues();
		} catch (Exception e) {
			log.error("refreshCanvasContainer: " + e);
		}
		// The redraw runs even when a step above failed.
		canvas.redraw();
	}
}
