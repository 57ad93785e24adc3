/*
 * Stand-in for Nebula Grid's GridTreeViewer: only the members this program calls.
 * A JFace tree viewer on a Grid whose rows have child rows; AbstractTreeViewer does the work.
 */
package org.eclipse.nebula.jface.gridviewer;

import java.util.List;

import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.ViewerRow;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.TreeEvent;
import org.eclipse.swt.events.TreeListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Widget;

public class GridTreeViewer extends AbstractTreeViewer {

	private final Grid grid;

	public GridTreeViewer(Composite parent, int style) {
		grid = new Grid(parent, style);
		hookControl(grid);
	}

	public Grid getGrid() {
		return grid;
	}

	@Override
	public Control getControl() {
		return grid;
	}

	private GridItem[] rootItems() {
		GridItem[] roots = new GridItem[grid.getRootItemCount()];
		for (int i = 0; i < roots.length; i++) {
			roots[i] = grid.getRootItem(i);
		}
		return roots;
	}

	@Override
	protected void addTreeListener(Control control, TreeListener listener) {
		control.addListener(SWT.Expand, e -> listener.treeExpanded(new TreeEvent(e)));
		control.addListener(SWT.Collapse, e -> listener.treeCollapsed(new TreeEvent(e)));
	}

	@Override
	protected Item[] getChildren(Widget widget) {
		return widget instanceof GridItem ? ((GridItem) widget).getItems() : rootItems();
	}

	@Override
	protected boolean getExpanded(Item item) {
		return ((GridItem) item).getExpanded();
	}

	@Override
	protected int getItemCount(Control control) {
		return grid.getRootItemCount();
	}

	@Override
	protected int getItemCount(Item item) {
		return ((GridItem) item).getItemCount();
	}

	@Override
	protected Item[] getItems(Item item) {
		return ((GridItem) item).getItems();
	}

	@Override
	protected Item getParentItem(Item item) {
		return ((GridItem) item).getParentItem();
	}

	@Override
	protected Item[] getSelection(Control control) {
		return grid.getSelection();
	}

	@Override
	protected Item newItem(Widget parent, int style, int index) {
		if (parent instanceof GridItem) {
			return new GridItem((GridItem) parent, style, index);
		}
		return new GridItem(grid, style, index);
	}

	@Override
	protected void removeAll(Control control) {
		grid.removeAll();
	}

	@Override
	protected void setExpanded(Item item, boolean expand) {
		((GridItem) item).setExpanded(expand);
	}

	@Override
	protected void setSelection(List<Item> items) {
		grid.deselectAll();
		for (Item item : items) {
			grid.select(grid.indexOf((GridItem) item));
		}
	}

	@Override
	protected void showItem(Item item) {
		grid.showItem((GridItem) item);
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
