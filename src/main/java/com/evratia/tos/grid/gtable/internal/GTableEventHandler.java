/*
 * Turns mouse presses on a canvas into row or cell selection for a GTable and reports it to the
 * table's selection listeners. In item mode a click acts as a zero-size rectangle, and selectItems
 * picks the enabled, selectable row under it. In cell mode an SWT Tracker lets the user drag a
 * rectangle, and selectItemCells marks the cells it overlaps. Both paths record rows in the shared
 * selectedGItems list and repaint changed cells through a fresh GC, after which mouseDown sends a
 * GSelectionEvent built from that list.
 */
package com.evratia.tos.grid.gtable.internal;

import com.evratia.tos.grid.gtable.GItemCell;
import com.evratia.tos.grid.gtable.GProperty;
import com.evratia.tos.grid.gtable.GTable;
import com.evratia.tos.grid.gtable.GTableItem;
import com.evratia.tos.grid.gtable.events.GSelectionEvent;
import com.evratia.tos.grid.gtable.listeners.GSelectionListener;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Tracker;

public class GTableEventHandler implements MouseListener, MouseMoveListener, KeyListener,FocusListener {

	protected Canvas canvas;
	protected GTable gTable;
	boolean isSelectable=true;

	/**
	 * Corners of the selection rectangle in canvas coordinates, read by both selection methods; an
	 * item-mode click sets all four from the click point, giving a zero-size rectangle.
	 */
	int trackerX1 = 0;
	int trackerY1 = 0;
	int trackerX2 = 0;
	int trackerY2;

	/**
	 * Rows currently holding a selection, in the order added; this same list object is handed to
	 * listeners, so later clicks change it under them.
	 */
	protected ArrayList<GTableItem> selectedGItems;
	// 2 = item selection, 4 = cell selection with a tracker, 8 = selection disabled
	protected int cellItemSeletion = GProperty.ITEM_SELECTION;
	// SINGLE_SELECTION or MULTI_SELECTION
	protected int singleMultiSelection = GProperty.MULTI_SELECTION;
	
	/**
	 * Registers itself on the canvas for all four listener kinds, so creating the handler is the
	 * only wiring needed.
	 */
	public GTableEventHandler(Canvas canvas, GTable gTable) {
		super();
		this.canvas = canvas;
		this.gTable = gTable;
		this.selectedGItems = new ArrayList<GTableItem>();

		this.canvas.addMouseListener(this);
		this.canvas.addMouseMoveListener(this);
		this.canvas.addKeyListener(this);
		this.canvas.addFocusListener(this);

	}

	public void mouseDown(MouseEvent e) {

		if (GProperty.HIDE_SELECTION != cellItemSeletion) {
			if (GProperty.ITEM_SELECTION == cellItemSeletion) {
				trackerX1 = e.x;
				trackerY1 = e.y;
				trackerX2 = e.x;
				trackerY2 = e.y;

				if (e.stateMask == SWT.CTRL) {
					selectItems(e);
				} else {
					selectItems(e);
				}
			} else if (GProperty.CELL_SELECTION == cellItemSeletion) {
				if (e.button == 1) { // left click only
					// Tracker.open runs until the user ends the drag, so the rectangle read
					// afterwards is the final one, anchored at the press point.
					Tracker tracker = new Tracker(getCanvas(), SWT.RESIZE);
					tracker.setRectangles(new Rectangle[] { new Rectangle(e.x, e.y, 0, 0) });
					tracker.setStippled(false);
					Cursor cursor = new Cursor(getCanvas().getDisplay(), SWT.NONE);
					tracker.setCursor(cursor);
					tracker.open();
					trackerX1 = tracker.getRectangles()[0].x;
					trackerY1 = tracker.getRectangles()[0].y;
					trackerX2 = tracker.getRectangles()[0].x + tracker.getRectangles()[0].width;
					trackerY2 = tracker.getRectangles()[0].y + tracker.getRectangles()[0].height;
					cursor.dispose();
					if (e.stateMask == SWT.CTRL) {
						selectItemCells(e);
					} else {
						deselectAllItems();
						selectItemCells(e);
					}
				}
			}
			/**
			 * Selection event
			 */

			GSelectionEvent gSelectionEvent = new GSelectionEvent();
			// Single selection fills only the list, leaving item null and selectedItemindex at 0;
			// an empty list leaves all three unset.
			if (selectedGItems.size() > 0) {
				if (GProperty.SINGLE_SELECTION == singleMultiSelection) {
					gSelectionEvent.setItems(selectedGItems);
				} else if (GProperty.MULTI_SELECTION == singleMultiSelection) {
					gSelectionEvent.setItems(selectedGItems);
					gSelectionEvent.setItem(selectedGItems.get(0));
					// In this mode the first selected item is also reported, with its index in the
					// table.
					gSelectionEvent.selectedItemindex = selectedGItems.get(0).indexOf();
				}
			}
			// Listeners are called on every mouse down not stopped by the hide check, even when
			// nothing changed, such as a click on empty space or a non-left button in cell mode.
			if (gTable.getSelectionListener() != null) {
				for (int i = 0; i < gTable.getSelectionListener().size(); i++) {
					gTable.getSelectionListener().get(i).widgetSelected(gSelectionEvent);
				}
			}
		}
	}

	public void mouseMove(MouseEvent e) {

	}

	public void mouseUp(MouseEvent e) {

	}

	public Canvas getCanvas() {
		return canvas;
	}

	/**
	 * deselect all Items
	 */
	protected void deselectAllItems() {

		int item_size = selectedGItems.size();
		int cell_size = 0;
		GItemCell cell = null;
		if (selectedGItems != null) {
			// Each cell of each selected row is unselected and repainted at once, each with its
			// own GC disposed right after painting.
			for (int i = 0; i < item_size; i++) {
				cell_size = selectedGItems.get(i).getChildren().size();
				for (int j = 0; j < cell_size; j++) {
					cell = (GItemCell) selectedGItems.get(i).getChild(j);
					cell.setSelected(false);
					GC gc = new GC(getCanvas());
					cell.paint(gc);
					gc.dispose();
				}
			}
			selectedGItems.clear();
		}
	}

	/**
	 * select the cells inside the tracker rectangle
	 */
	protected void selectItemCells(MouseEvent e) {

		int item_count = gTable.getChildren().size();
		int itemCell_count = 0;
		for (int i = 0; i < item_count; i++) {
			GTableItem item = (GTableItem) gTable.getChild(i);

			// Edges count as overlapping: a tracker from (10,10) to (50,30) touches a row at y 25,
			// height 20, because 10 <= 45 and 25 <= 30.
			if ((trackerX1 <= item.x + item.width && item.x <= trackerX2) && (trackerY1 <= item.y + item.height && item.y <= trackerY2)) {
				itemCell_count = item.getChildren().size();
				for (int j = 0; j < itemCell_count; j++) {
					GItemCell cell = (GItemCell) item.getChild(j);
					// Within a touched row only overlapping cells are selected and the rest are
					// explicitly unselected, even when Ctrl kept the earlier selection.
					if ((trackerX1 <= cell.x + cell.width && cell.x <= trackerX2)
							&& (trackerY1 <= cell.y + cell.height && cell.y <= trackerY2)) {
						cell.setSelected(true);
					} else {
						cell.setSelected(false);
					}
					GC gc = new GC(getCanvas());
					cell.paint(gc);
					gc.dispose();
				}
				if (!selectedGItems.contains(item)) {
					selectedGItems.add(item);
				}
			}
		}
	}

	/**
	 * select the item under the mouse
	 */
	protected void selectItems(MouseEvent e) {

		int item_count = gTable.getChildren().size();
		int cell_count = 0;
		for (int i = 0; i < item_count; i++) {
			GTableItem item = (GTableItem) gTable.getChild(i);
			// Rows that are not selectable or not enabled are skipped, so clicking them changes
			// nothing.
			if (item.isSelectable() && item.isEnabled()) {
				if ((trackerX1 <= item.x + item.width && item.x <= trackerX2)
						&& (trackerY1 <= item.y + item.height && item.y <= trackerY2)) {
					// A Ctrl-click in multi selection keeps the rows already selected, and checkUnique
					// then takes the clicked row off again when it was one of them; any other click
					// leaves only the clicked row selected.
					if (e.stateMask != SWT.CTRL || GProperty.MULTI_SELECTION != singleMultiSelection) {
						deselectAllItems();
					}
					// After a plain click the list is already empty, so checkUnique returns true
					// and the row is added with every cell selected.
					if (checkUnique(item)) {
						cell_count = item.getChildren().size();
						selectedGItems.add(item);
						for (int j = 0; j < cell_count; j++) {
							GItemCell cell = (GItemCell) item.getChild(j);
							cell.setSelected(true);
							GC gc = new GC(getCanvas());
							cell.paint(gc);
							gc.dispose();
						}
						
						// Adjacent rows sharing a border can both contain the click point; the
						// break keeps only the first in table order.
						if (GProperty.ITEM_SELECTION == cellItemSeletion) { // for single time selection
							break;
						}
					}
				}
			}
			
		}
	}
	
	/**
	 * compare the item already in the list or not
	 */
	protected boolean checkUnique(GTableItem item) {
		// Compares with equals; on a match it unselects and repaints the row's cells, removes the
		// entry and stops, so at most one entry goes.
		boolean isUnique = true;
		for (int i = 0; i < selectedGItems.size(); i++) {
			if (selectedGItems.get(i).equals(item)) {
				isUnique = false;
				item.setSelected(false);
				for (int j = 0; j < item.getChildren().size(); j++) {
					GItemCell cell = (GItemCell) item.getChild(j);
					cell.setSelected(false);
					GC gc = new GC(getCanvas());
					cell.paint(gc);
					gc.dispose();
				}
				selectedGItems.remove(i);
				break;
			}
		}
		return isUnique;
	}



	public void mouseDoubleClick(MouseEvent e) {

	}

	public void keyPressed(KeyEvent e) {

	}

	public void keyReleased(KeyEvent e) {

	}

	public void focusGained(FocusEvent e) {
		
	}

	public void focusLost(FocusEvent e) {
	// Losing focus clears and repaints the selection but sends no event to listeners.
	deselectAllItems();
		
	}
	
	public void setCellItemSeletion(int cellItemSeletion) {
		this.cellItemSeletion = cellItemSeletion;
	}

	public void setSingleMultiSelection(int singleMultiSelection) {
		this.singleMultiSelection = singleMultiSelection;
	}

}
