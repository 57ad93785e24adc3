/*
 * Routes mouse events on the grid to the viewer. A double click passes the column and item under
 * the pointer to handleDoubleClick. A right-button press starts the viewer's right-click handling,
 * and a release over an item refreshes the status label.
 */
package com.evratia.tos.pno.grid;

import org.apache.log4j.Logger;
import org.eclipse.nebula.widgets.grid.GridColumn;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Point;

public class TGridMouseListener implements MouseListener {
	protected static final Logger	logger	= Logger.getLogger(TGridMouseListener.class);

	//grid mouse listener class
	private final TGridViewer tViewer;

	public TGridMouseListener(TGridViewer tViewer) {
		this.tViewer = tViewer;
	}

	public void mouseDoubleClick(MouseEvent event) {
		//get column under double click
		Point point = new Point(event.x, event.y);
		GridColumn column = tViewer.getColumnUnderMouseClick(point);

		GridItem itemToReturn = tViewer.getItemUnderMouseClick(point);

		tViewer.handleDoubleClick(column, itemToReturn);
	}

	public void mouseDown(MouseEvent event) {
		//figure out if this was a right click
		if (isRightClick(event)) {
			tViewer.processRightClickMouseEvent(new Point(event.x, event.y));
		}
	}

	private boolean isRightClick(MouseEvent event) {
		// SWT numbers mouse buttons from 1, and 3 is the right button.
		if (event.button == 3) {
			return true;
		} else {
			return false;
		}
	}

	public void mouseUp(MouseEvent event) {
		//check if item under click was selected, selecting is not clicking.
		GridItem item = tViewer.getItemUnderMouseClick(new Point(event.x, event.y));
		// A release over empty space, where no item lies, leaves the status label unchanged.
		if (item == null)
			return;

		// An ArrayIndexOutOfBoundsException from updating the label is logged and dropped rather
		// than passed on to SWT.
		try {
			tViewer.updateStatusLabel();
		} catch(ArrayIndexOutOfBoundsException ex) {
			logger.error("Fail! mouseUp : ", ex);
			return;
		}

		return;
	}
}
