/*
 * Stand-in for Nebula Grid's GridTableViewer: only the members this program calls.
 * A JFace table viewer on a Grid: content and label providers, sorting, filtering and cell
 * editors work as on a Table (AbstractTableViewer does that work).
 */
package org.eclipse.nebula.jface.gridviewer;

import java.util.Arrays;
import java.util.Collections;

import org.eclipse.jface.viewers.AbstractTableViewer;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ViewerRow;
import org.eclipse.nebula.jface.gridviewer.internal.CellSelection;
import org.eclipse.nebula.jface.gridviewer.internal.SelectionWithFocusRow;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Widget;

public class GridTableViewer extends AbstractTableViewer {

	private final Grid grid;

	public GridTableViewer(Grid grid) {
		this.grid = grid;
		hookControl(grid);
	}

	public Grid getGrid() {
		return grid;
	}

	@Override
	public Control getControl() {
		return grid;
	}

	/**
	 * A CellSelection (rows holding selected cells) in cell selection mode, else a
	 * SelectionWithFocusRow of the selected rows.
	 */
	@Override
	public ISelection getSelection() {
		if (grid.isDisposed()) {
			return new SelectionWithFocusRow(Collections.emptyList(), getComparer());
		}
		if (grid.getCellSelectionEnabled()) {
			return new CellSelection(getSelectionFromWidget(), getComparer());
		}
		return new SelectionWithFocusRow(getSelectionFromWidget(), getComparer());
	}

	@Override
	protected ViewerRow internalCreateNewRowPart(int style, int rowIndex) {
		return new GridViewerRow(new GridItem(grid, style, rowIndex));
	}

	@Override
	protected int doIndexOf(Item item) {
		return grid.indexOf((GridItem) item);
	}

	@Override
	protected int doGetItemCount() {
		return grid.getItemCount();
	}

	@Override
	protected void doSetItemCount(int count) {
		grid.setItemCount(count);
	}

	@Override
	protected Item[] doGetItems() {
		return grid.getItems();
	}

	@Override
	protected Widget doGetColumn(int index) {
		return grid.getColumn(index);
	}

	@Override
	protected Item doGetItem(int index) {
		return grid.getItem(index);
	}

	@Override
	protected Item[] doGetSelection() {
		return grid.getSelection();
	}

	@Override
	protected int[] doGetSelectionIndices() {
		return grid.getSelectionIndices();
	}

	@Override
	protected void doClearAll() {
		grid.clearAll(true);
	}

	@Override
	protected void doResetItem(Item item) {
		reset((GridItem) item);
	}

	@Override
	protected void doClear(int index) {
		reset(grid.getItem(index));
	}

	private void reset(GridItem item) {
		for (int i = 0; i < Math.max(1, grid.getColumnCount()); i++) {
			item.setText(i, "");
			item.setImage(i, null);
		}
	}

	@Override
	protected void doRemove(int start, int end) {
		for (int i = end; i >= start; i--) {
			grid.remove(i);
		}
	}

	@Override
	protected void doRemove(int[] indices) {
		int[] sorted = indices.clone();
		Arrays.sort(sorted);
		for (int i = sorted.length - 1; i >= 0; i--) {
			grid.remove(sorted[i]);
		}
	}

	@Override
	protected void doRemoveAll() {
		grid.removeAll();
	}

	@Override
	protected void doShowItem(Item item) {
		grid.showItem((GridItem) item);
	}

	@Override
	protected void doDeselectAll() {
		grid.deselectAll();
	}

	@Override
	protected void doSetSelection(Item[] items) {
		grid.deselectAll();
		for (Item item : items) {
			grid.select(grid.indexOf((GridItem) item));
		}
	}

	@Override
	protected void doSetSelection(int[] indices) {
		grid.deselectAll();
		doSelect(indices);
	}

	@Override
	protected void doSelect(int[] indices) {
		for (int index : indices) {
			grid.select(index);
		}
	}

	@Override
	protected void doShowSelection() {
		GridItem[] selection = grid.getSelection();
		if (selection.length > 0) {
			grid.showItem(selection[0]);
		}
	}

	@Override
	protected ColumnViewerEditor createViewerEditor() {
		return new GridViewerEditor(this, new ColumnViewerEditorActivationStrategy(this), ColumnViewerEditor.DEFAULT);
	}

	@Override
	protected ViewerRow getViewerRowFromItem(Widget item) {
		return new GridViewerRow((GridItem) item);
	}

	@Override
	protected Widget getColumnViewerOwner(int columnIndex) {
		if (grid.getColumnCount() == 0) {
			return columnIndex == 0 ? grid : null;
		}
		return columnIndex >= 0 && columnIndex < grid.getColumnCount() ? grid.getColumn(columnIndex) : null;
	}

	@Override
	protected Item getItemAt(Point point) {
		return grid.getItem(point);
	}

	@Override
	protected int doGetColumnCount() {
		return grid.getColumnCount();
	}
}
