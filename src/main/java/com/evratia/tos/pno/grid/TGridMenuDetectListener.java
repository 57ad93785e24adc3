package com.evratia.tos.pno.grid;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public class TGridMenuDetectListener implements Listener {
	private final TGridViewer tViewer;

	public TGridMenuDetectListener(TGridViewer tViewer) {
		this.tViewer = tViewer;
	}

	@Override
	public void handleEvent(Event event) {
		// The listener serves SWT.MouseUp, whose position is already in grid coordinates, so the
		// viewer finds the clicked cell from it as it is.
		Point point = new Point(event.x, event.y);

		tViewer.processRightClickMouseEvent(point);
		TGridUtil.writeStatusLineMessage(tViewer);
	}
}
