/*
 * Builds the vessel side view on an SWT canvas. The constructor sets a white background and calls
 * createContents, which creates five frames, puts the bay-number, side, quantity and Deck/Hold
 * label areas in centerFrame and the two working-info areas in infoFrame, then adds all five
 * frames as children. A mouse listener gets the six ShipArea areas. On every paint, a paint
 * listener recomputes each frame's rectangle from the canvas bounds and then calls draw, which
 * paints the child frames in the order they were added.
 */
package com.evratia.tos.pno.ship.vesselside;

import com.evratia.tos.pno.rgf.CColor;
import com.evratia.tos.pno.rgf.CDrawSize;
import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.area.VArea;
import com.evratia.tos.pno.rgf.frames.VFrame;
import com.evratia.tos.pno.ship.qwp.areas.ShipArea;
import com.evratia.tos.pno.ship.qwp.areas.VesselSideArea;
import com.evratia.tos.pno.ship.qwp.areas.VesselSideBayNumberArea;
import com.evratia.tos.pno.ship.qwp.areas.VesselSideQuantityArea;
import com.evratia.tos.pno.ship.qwp.areas.WorkingInfoArea;
import com.evratia.tos.pno.ship.qwp.event.OpenBayMouseListener_old;
import com.evratia.tos.pno.ship.vesselside.areas.LabelArea;

import org.apache.log4j.Logger;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Display;

public class VesselSideCanvasContainer extends ContentsCanvasContainer {

	private static final Logger log = Logger
			.getLogger(VesselSideCanvasContainer.class);
	/**
	 * Gap handed to CDrawSize for both the four column frames and the border frame, so the two
	 * layouts use the same margin.
	 */
	private final int borderGap = 5;
	/**
	 * Holds the loading and discharging working-info areas and takes column index 3 of the paint
	 * layout.
	 */
	private VFrame infoFrame;

	/**
	 * Gets its rectangle from getBorderFrameRectangle instead of the column split, and no areas
	 * are added to it here.
	 */
	private VFrame borderFrame;
	private VArea vesselSideArea;
	private VArea vesselSideBayNumberArea;

	private VArea loadingDeckQuantityArea;
	private VArea loadingHoldQuantityArea;
	private VArea dischargingDeckQuantityArea;
	private VArea dischargingHoldQuantityArea;
	private VArea bayLabelArea;
	private VArea loadingLabelArea;
	private VArea dischargingLabelArea;
	private VArea loadingHoldLabelArea;
	private VArea loadingDeckLabelArea;
	private VArea dischargingHoldLabelArea;
	private VArea dischargingDeckLabelArea;
	private VArea loadingInfoArea;
	private VArea dischargingInfoArea;

	public VesselSideCanvasContainer(Canvas canvas) {
		super(canvas);

		// Display.getCurrent() returns null off the UI thread, so this constructor has to run on
		// the SWT UI thread.
		canvas.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		invokeVesselProfile();
		// paintListener is a field initializer, so it runs after super(canvas) and before this
		// body, and it is already set when createContents registers it.
		createContents();
	}

	private void createContents() {
		centerFrame = new VFrame(canvas);
		infoFrame = new VFrame(canvas);
		leftSideFrame = new VFrame(canvas);

		rightSideFrame = new VFrame(canvas);

		borderFrame = new VFrame(canvas);

		vesselSideBayNumberArea = new VesselSideBayNumberArea("bottom", "south", 0, 10);
		vesselSideArea = new VesselSideArea("bottom", "south", 0, 10);

		// The two trailing strings pair L or D with D or H, and the hold areas pass 5 where the
		// deck areas pass 10.
		loadingDeckQuantityArea = new VesselSideQuantityArea("bottom","south", 0, 10, "L", "D");
		loadingHoldQuantityArea = new VesselSideQuantityArea("bottom","south", 0, 5, "L", "H");
		dischargingDeckQuantityArea = new VesselSideQuantityArea("bottom","south", 0, 10,
				"D", "D");
		dischargingHoldQuantityArea = new VesselSideQuantityArea("bottom","south", 0, 5,
				"D", "H");

		centerFrame.add(vesselSideBayNumberArea);
		centerFrame.add(vesselSideArea);
		centerFrame.add(loadingDeckQuantityArea);
		centerFrame.add(loadingHoldQuantityArea);
		centerFrame.add(dischargingDeckQuantityArea);
		centerFrame.add(dischargingHoldQuantityArea);

		bayLabelArea = new LabelArea(vesselSideBayNumberArea, "left", "east", 0, 0, "Bay",CColor.getBlack());

		loadingLabelArea = new LabelArea(loadingDeckQuantityArea, "bottomLeft",
				"east", 0, 0, "Loading",CColor.getRed());
		dischargingLabelArea = new LabelArea(dischargingDeckQuantityArea,
				"bottomLeft", "east", 0, 0, "Discharging",CColor.getBlack());

		// The Deck and Hold labels sit to the right of their quantity areas, red for loading and
		// blue for discharging.
		loadingDeckLabelArea = new LabelArea(loadingDeckQuantityArea, "right",
				"east", 0, 0, "Deck",CColor.getRed());
		loadingHoldLabelArea = new LabelArea(loadingHoldQuantityArea, "right",
				"east", 0, 0, "Hold",CColor.getRed());
		dischargingDeckLabelArea = new LabelArea(dischargingDeckQuantityArea,
				"right", "east", 0, 0, "Deck",CColor.getBlue());
		dischargingHoldLabelArea = new LabelArea(dischargingHoldQuantityArea,
				"right", "east", 0, 0, "Hold",CColor.getBlue());

		centerFrame.add(loadingDeckLabelArea);
		centerFrame.add(loadingHoldLabelArea);
		centerFrame.add(dischargingDeckLabelArea);
		centerFrame.add(dischargingHoldLabelArea);

		loadingInfoArea = new WorkingInfoArea("bottom", "south", 5, 5, "L");
		dischargingInfoArea = new WorkingInfoArea("bottom", "south", 5, 10,
				"D");

		infoFrame.add(loadingInfoArea);
		infoFrame.add(dischargingInfoArea);

		// draw() walks the children in this order, so later frames paint over earlier ones where
		// their rectangles overlap.
		add(centerFrame);
		add(infoFrame);
		add(leftSideFrame);
		add(rightSideFrame);
		add(borderFrame);

		// Only the six quantity, side and bay-number areas are registered. The casts need those
		// VArea fields to hold ShipArea objects, or they throw ClassCastException.
		OpenBayMouseListener_old trackerMouseListener = new OpenBayMouseListener_old(
				getCanvas());
		trackerMouseListener.addShipArea((ShipArea) vesselSideBayNumberArea);
		trackerMouseListener.addShipArea((ShipArea) vesselSideArea);
		trackerMouseListener.addShipArea((ShipArea) loadingDeckQuantityArea);
		trackerMouseListener.addShipArea((ShipArea) loadingHoldQuantityArea);
		trackerMouseListener
				.addShipArea((ShipArea) dischargingDeckQuantityArea);
		trackerMouseListener
				.addShipArea((ShipArea) dischargingHoldQuantityArea);

		canvas.addMouseListener(trackerMouseListener);
		canvas.addPaintListener(paintListener);
	}

	/**
	 * Every child is cast to VFrame, so any non-frame child added to this container would throw
	 * here.
	 */
	public void draw(GC gc) {
		for (int i = 0; i < getChildren().size(); i++) {
			((VFrame) getChildren().get(i)).paint(gc);
		}
	}

	private PaintListener paintListener = new PaintListener() {
		@Override
		public void paintControl(PaintEvent e) {
			// getBounds gives the canvas size, and the x and y relative to its parent.
			Rectangle rect = ((Canvas) e.widget).getBounds();
			// Row i goes to CDrawSize with index i below, for i from 0 to 3. The first values are
			// 1, 10, 1 and 3, and every second value is 0.
			int[][] rateArray = { new int[] { 1, 0 }, new int[] { 10, 0 },
					new int[] { 1, 0 }, new int[] { 3, 0 }

			};
			// Bounds are rebuilt on every paint, so the frames follow a resized canvas without a
			// separate resize listener.
			leftSideFrame.setRectangle(CDrawSize.getFrameBounds(rect, rateArray,
					0, borderGap));
			centerFrame.setRectangle(CDrawSize.getFrameBounds(rect, rateArray,
					1, borderGap));
			rightSideFrame.setRectangle(CDrawSize.getFrameBounds(rect,
					rateArray, 2, borderGap));
			infoFrame.setRectangle(CDrawSize.getFrameBounds(rect, rateArray, 3,
					borderGap));
			borderFrame.setRectangle(CDrawSize.getBorderFrameRectangle(rect,
					borderGap));

			draw(e.gc);
		}
	};

	private void invokeVesselProfile() {

	}

	/**
	 * Works at any time after construction, because both areas are created in the constructor.
	 */
	public void setShortKeyToArea() {
		vesselSideBayNumberArea.setShortKey("N");
		vesselSideArea.setShortKey("S");
	}

	@Override
	public void refreshCanvasContainer() {

	}

}
