/*
 * Builds one VFrame in the canvas and fills it with a BayArea for each bay row and each queue. It
 * repaints through a paint listener that resizes the frame to the canvas before drawing. With two
 * queues, each area gets an event adapter chosen by the mode; with one queue it gets none, which
 * is why that view is for looking only. setQueueRect rebuilds the areas for another queue, and
 * refreshCanvasContainer refreshes those already built.
 */
package com.evratia.tos.pno.ship.qwp;

import com.evratia.tos.app.cache.VesselCache;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.frames.VFrame;
import com.evratia.tos.pno.ship.profile.VesselHatchNoInfoDomain;
import com.evratia.tos.pno.ship.qwp.areas.BayArea;
import com.evratia.tos.pno.ship.qwp.dialog.QueueManagerDialog;
import com.evratia.tos.pno.ship.qwp.event.BayPanelDualCycleEventAdapter;
import com.evratia.tos.pno.ship.qwp.event.BayPanelEventAdapter;
import com.evratia.tos.pno.ship.qwp.rects.QueueRect;

import java.util.ArrayList;

import org.apache.log4j.Logger;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Canvas;

/**
 * The bays of a queue's hatch, one row per bay group (the start bay above, the end and middle bays
 * below, as the stowage print lays them out) and one column per queue. With two queues the areas
 * go former, latter, former, latter, so an area's partner in the other queue is its even/odd
 * neighbour and the same queue's other bay is two places away; the event listeners follow the
 * same order.
 */
public class BayCanvasContainer extends ContentsCanvasContainer {

	private static final Logger log = Logger.getLogger(BayCanvasContainer.class);

	private QueueRect formerQ;
	private QueueRect latterQ;
	/**
	 * Only QueueManagerDialog.mode_DUAL_CYCLE changes behaviour; any other value, null included,
	 * gives the plain adapter when two queues are shown.
	 */
	private String mode;

	/**
	 * Shows the bays of one queue, for looking only.
	 */
	public BayCanvasContainer(Canvas canvas, QueueRect queueRect) {
		super(canvas);
		this.formerQ = queueRect;
		// formerQ must be set before createContents, because getBayRows reads its hatch and bay.
		createContents();
	}

	/**
	 * Shows the bays of two queues side by side; containers can be moved between them
	 * (QueueManagerDialog.mode_SPLIT_MERGE) or marked as dual cycle work
	 * (QueueManagerDialog.mode_DUAL_CYCLE).
	 */
	public BayCanvasContainer(Canvas canvas, QueueRect formerQ, QueueRect latterQ, String mode) {
		super(canvas);
		this.formerQ = formerQ;
		this.latterQ = latterQ;
		this.mode = mode;
		createContents();
	}

	private void createContents() {
		centerFrame = new VFrame(canvas);
		centerFrame.setBorderVisiable(false);
		add(centerFrame);
		addBayAreas();
		// The paint listener is added once per container; setQueueRect rebuilds only the frame's
		// children.
		canvas.addPaintListener(paintListener);
	}

	private void addBayAreas() {
		ArrayList<String[]> bayRows = getBayRows(formerQ.getHatchNo());
		QueueRect[] queues = latterQ == null ? new QueueRect[] { formerQ } : new QueueRect[] { formerQ, latterQ };
		// Each queue's share of the width: 1.0 for one queue, 0.5 each for two.
		double widthRate = 1.0 / queues.length;

		// Rows on the outside and queues on the inside give, for two rows and two queues, the
		// order former start, latter start, former end, latter end.
		for (int row = 0; row < bayRows.size(); row++) {
			for (int col = 0; col < queues.length; col++) {
				BayArea bayArea;
				// The first area starts at the frame's top left; each next one goes right of the
				// one before, and the first of a row goes under the first of the row above.
				if (col > 0) {
					// The last argument is true when the row holds both the end and the middle
					// bay.
					bayArea = new BayArea("topRight", "southEast", 0, 0, widthRate, queues[col], bayRows.get(row), bayRows.get(row).length > 1);
				} else if (row > 0 && queues.length > 1) {
					// With one queue, every area, the later rows included, takes the last branch.
					bayArea = new BayArea("bottomLeft", "southWest", 0, 0, widthRate, queues[col], bayRows.get(row), bayRows.get(row).length > 1);
				} else {
					bayArea = new BayArea("bottomLeft", "southEast", 0, 0, widthRate, queues[col], bayRows.get(row), bayRows.get(row).length > 1);
				}
				// An area is named after the last bay of its row: a row {"06", "05"} gives "05".
				bayArea.setName(bayRows.get(row)[bayRows.get(row).length - 1]);
				centerFrame.add(bayArea);

				// With one queue no listener is added.
				if (latterQ != null) {
					if (QueueManagerDialog.mode_DUAL_CYCLE.equals(mode)) {
						// Work marked on one queue's container is dual cycle work of the other queue.
						addEventListener(new BayPanelDualCycleEventAdapter(this, bayArea, queues[1 - col]));
					} else {
						addEventListener(new BayPanelEventAdapter(this, bayArea));
					}
				}
			}
		}
	}

	/**
	 * The bay groups of a hatch: the start bay, then the end bay with the middle bay (or the
	 * middle bay alone).
	 */
	private ArrayList<String[]> getBayRows(String hatchNo) {
		ArrayList<String[]> bayRows = new ArrayList<String[]>();
		// Looks the hatch up in the active vessel profile's hatch map.
		VesselHatchNoInfoDomain hatchNoInfo = (VesselHatchNoInfoDomain) VesselCache.getActiveProfile().getHatchNoInfo().get(hatchNo);
		// An unknown hatch gives one row holding just the queue's own bay.
		if (hatchNoInfo == null) {
			bayRows.add(new String[] { formerQ.getBay() });
			return bayRows;
		}
		// Null and "" both count as no bay.
		if (hatchNoInfo.getStartBayNo() != null && !hatchNoInfo.getStartBayNo().equals("")) {
			bayRows.add(new String[] { hatchNoInfo.getStartBayNo() });
		}
		if (hatchNoInfo.getMiddleBayNo() != null && !hatchNoInfo.getMiddleBayNo().equals("")) {
			if (hatchNoInfo.getEndBayNo() != null && !hatchNoInfo.getEndBayNo().equals("")) {
				// The end bay goes in the same row, ahead of the middle bay. An end bay is used
				// only together with a middle bay, and with neither a start nor a middle bay the
				// list is empty and no areas are drawn.
				bayRows.add(new String[] { hatchNoInfo.getEndBayNo(), hatchNoInfo.getMiddleBayNo() });
			} else {
				bayRows.add(new String[] { hatchNoInfo.getMiddleBayNo() });
			}
		}
		return bayRows;
	}

	public void draw(GC gc) {
		centerFrame.paint(gc);
	}

	protected void setShortKeyToArea() {
	}

	private PaintListener paintListener = new PaintListener() {
		public void paintControl(PaintEvent e) {
			// The frame is sized to the canvas on every paint, so it follows resizing before it
			// draws.
			centerFrame.setRectangle(((Canvas) e.widget).getClientArea());
			draw(e.gc);
		}
	};

	/**
	 * Shows another queue in the areas (the hover panel follows the mouse from queue to queue).
	 */
	public void setQueueRect(QueueRect queueRect) {
		// Its hatch may have other bays, so the areas are made again.
		this.formerQ = queueRect;
		// The old areas are removed first so the new hatch's bays replace them rather than add to
		// them.
		centerFrame.clearChildren();
		addBayAreas();
		// redraw schedules a paint, which runs the listener above.
		canvas.redraw();
	}

	public void refreshCanvasContainer() {
		try {
			// Every child is cast to BayArea. An exception is logged and ends the loop, so areas
			// after the failing one are not refreshed.
			for (int i = 0; i < centerFrame.getChildren().size(); i++) {
				((BayArea) centerFrame.getChild(i)).refresh();
			}
		} catch (Exception e) {
			log.error("refreshCanvasContainer: " + e);
		}
	}
}
