package com.evratia.tos.pno.grid;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public class TGridMenuDetectListener implements Listener {
	private final TGridViewer tViewer;

	public TGridMenuDetectListener(TGridViewer tViewer) {
		this.tViewer = tViewer;
	}

	@Override
	public void handleEvent(Event event) {
		// The event position is in display coordinates; mapping it to grid coordinates lets the
		// viewer find the clicked cell.
		Point point = Display.getCurrent().map(null, tViewer.getGrid(), new Point(event.x, event.y));

		tViewer.processRightClickMouseEvent(point);
		TGridUtil.writeStatusLineMessage(tViewer);
	}
}
