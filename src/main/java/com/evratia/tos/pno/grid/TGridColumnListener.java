/*
 * Listens for mouse events on a grid viewer's grid and acts only on a right-button mouse-up. It
 * first hides the popup of the first multi-combo cell editor it finds, then shows the header
 * context menu if the click lies in the header band and hides it otherwise.
 */
package com.evratia.tos.pno.grid;

import org.eclipse.nebula.jface.gridviewer.GridTableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;

public class TGridColumnListener implements Listener {
	GridTableViewer gridTableViewer;
	Menu headerMenu;
	
	public TGridColumnListener(GridTableViewer viewer, Menu menu) {
		this.gridTableViewer = viewer;
		this.headerMenu = menu;
	}
	
	@Override
	public void handleEvent(Event event) {
		switch (event.type) {
			case SWT.MouseUp:
				if (event.button == 3) {
					if (gridTableViewer.getCellEditors() == null) {
						// With no cell editors the menu's visibility is left unchanged.
						return ;
					}
					int cellEditorsCnt = gridTableViewer.getCellEditors().length;

					for (int i = 0; i < cellEditorsCnt; i++) {
						// hide the popup of the first multi-combo editor before handling the header menu
						if (gridTableViewer.getCellEditors()[i] instanceof TMultiComboCellEditor) {
							((TMultiComboCellEditor)gridTableViewer.getCellEditors()[i]).getViewer().setVisible(false);
							break;
						}
					}
					
					// The 2-pixel margin keeps clicks on the header's bottom edge from opening the
					// menu; e.g. with header height 24 the menu shows for y up to 21.
					if (event.y < gridTableViewer.getGrid().getHeaderHeight() - 2){
						headerMenu.setVisible(true);
					} else {
						headerMenu.setVisible(false);
					}
				}
				break;
		}

	}
}
