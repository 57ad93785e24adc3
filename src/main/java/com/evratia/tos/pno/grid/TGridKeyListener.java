/*
 * Holds a GridTableViewer and receives its key events, but both handlers are empty, so key presses
 * and releases have no effect.
 */
package com.evratia.tos.pno.grid;

import org.eclipse.nebula.jface.gridviewer.GridTableViewer;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;

public class TGridKeyListener implements KeyListener {
	GridTableViewer gridTableViewer;

	public TGridKeyListener(GridTableViewer viewer) {
		gridTableViewer = viewer;
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyPressed(KeyEvent e) {
	}
}
