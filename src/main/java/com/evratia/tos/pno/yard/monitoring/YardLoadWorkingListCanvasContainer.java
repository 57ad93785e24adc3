package com.evratia.tos.pno.yard.monitoring;

import com.evratia.tos.pno.rgf.ContentsCanvasContainer;
import com.evratia.tos.pno.rgf.frames.VFrame;
import com.evratia.tos.pno.yard.monitoring.areas.CurrentWorkingTimeAxisArea;
import com.evratia.tos.pno.yard.monitoring.areas.LoadWorkingTimeAxisArea;
import com.evratia.tos.pno.yard.monitoring.areas.YardCurrentWorkingArea;
import com.evratia.tos.pno.yard.monitoring.areas.YardLoadWorkingArea;
import com.evratia.tos.pno.yard.monitoring.event.YardWorkingListEventAdapter;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Display;

/**
 * The Class YardLoadWorkingListCanvasContainer.
 */
public class YardLoadWorkingListCanvasContainer extends ContentsCanvasContainer {

	private final int borderGap = 5;

	private VFrame borderFrame;

	private YardCurrentWorkingArea yardCurrentWorkingArea;

	private CurrentWorkingTimeAxisArea currentWorkingTimeAxisArea;

	private YardLoadWorkingArea yardLoadWorkingArea;

	private LoadWorkingTimeAxisArea loadWorkingTimeAxisArea;

	/**
	 * Instantiates a new yard load working list canvas container.
	 * 
	 * @param canvas
	 *            the canvas
	 */
	public YardLoadWorkingListCanvasContainer(Canvas canvas) {
		super(canvas);
		canvas.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		createContents();
	}

	/**
	 * Creates the contents.
	 */
	private void createContents() {

		centerFrame = new VFrame(canvas); // 중앙에 배치될 영역 Frame
		leftSideFrame = new VFrame(canvas); // 좌측에 배치될 영역 Frame
		borderFrame = new VFrame(canvas); // 외곽선에 Border를 표시하기 위한 영역 Frame
		
		centerFrame.setName("CENTER_FRAME");
		leftSideFrame.setName("LEFT_SIDE_FRAME");

		// -----Area 할당-----
		yardCurrentWorkingArea = new YardCurrentWorkingArea("bottom", "south", 0, 0); // 예정작업을 표시하는 영역
		currentWorkingTimeAxisArea = new CurrentWorkingTimeAxisArea("bottom", "south", 0, 0); // 예정작업 시간축 UNIT과 RULER를 표시하는 영역

		centerFrame.add(yardCurrentWorkingArea);
		leftSideFrame.add(currentWorkingTimeAxisArea);

		yardLoadWorkingArea = new YardLoadWorkingArea("bottom", "south", 0, 0); // 장치상황을 표시하는 영역
		// The load time axis is placed relative to the load working area, so that area must be
		// created first.
		loadWorkingTimeAxisArea = new LoadWorkingTimeAxisArea(yardLoadWorkingArea, "topLeft", "southWest", 0, 0); // 장치상황 시간축 UNIT과 RULER를 표시하는 영역

		centerFrame.add(yardLoadWorkingArea);
		leftSideFrame.add(loadWorkingTimeAxisArea);

		// EventListener 설정
		YardWorkingListEventAdapter yardWorkingListEventAdapter = new YardWorkingListEventAdapter(this, yardCurrentWorkingArea);
		yardWorkingListEventAdapter.addArea(yardLoadWorkingArea);
		addEventListener(yardWorkingListEventAdapter);
		
		int cnt = yardCurrentWorkingArea.getBayCount();
		// The left frame holds the time axis areas and sits at the border gap with a fixed width
		// of 70 and a height of 3500.
		leftSideFrame.setRectangle(borderGap, borderGap, 70, 3500); // 면부나 면적의 크기를 정하기 위한 함수.
		// The center frame width follows the bay count at 7 pixels per bay, e.g. 40 bays give 280;
		// with zero bays the width is 0. It starts at x 75, which is the left frame's 5 gap plus
		// its 70 width.
		centerFrame.setRectangle(75, borderGap, cnt * 7, 3500); // 면부나 면적의 크기를 정하기 위한 함수.

		add(centerFrame);
		add(leftSideFrame);
		add(borderFrame);

		canvas.addPaintListener(paintListener);

		// Paint once right away so the frames show before the first paint event arrives; this GC
		// is created here, so it is disposed here.
		GC gc = new GC(canvas);

		draw(gc);

		if (!gc.isDisposed()) {
			gc.dispose();
		}
	}

	/**
	 * Call this after the bay count changes so the center frame width follows it; only the center
	 * frame is resized.
	 */
	public void reSetBound() {
		int cnt = yardCurrentWorkingArea.getBayCount();
		centerFrame.setRectangle(75, borderGap, cnt * 7, 3500); // 면부나 면적의 크기를 정하기 위한 함수.
	}
	
	/**
	 * Draw.
	 * 
	 * @param gc
	 *            the gc
	 */
	public void draw(GC gc) {

		// Children are painted in the order they were added: center, left side, then border.
		for (int i = 0; i < this.getChildren().size(); i++) {
			((VFrame) this.getChild(i)).paint(gc);
		}
	}

	private PaintListener paintListener = new PaintListener() {

		@Override
		public void paintControl(PaintEvent e) {
			draw(e.gc);
		}
	};

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.evratia.tos.pno.rgf.ContentsCanvasContainer#setShortKeyToArea()
	 */
	@Override
	protected void setShortKeyToArea() {
	}

	/**
	 * Refresh canvas container.
	 */
	public void refreshCanvasContainer() {
		// Only the two center areas are rebuilt; the time axis areas are left as they are.
		yardCurrentWorkingArea.addRects();
		yardLoadWorkingArea.addRects();
	}

}
