/*
 * Stand-in for Nebula Grid's GridViewerEditor: only the members this program calls.
 * The JFace ColumnViewerEditor of the grid viewers: lays the cell editor's control over the
 * edited cell and keeps it there while the grid scrolls or its columns change.
 */
package org.eclipse.nebula.jface.gridviewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.nebula.widgets.grid.Grid;
import org.eclipse.nebula.widgets.grid.GridColumn;
import org.eclipse.nebula.widgets.grid.GridItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Widget;

public class GridViewerEditor extends ColumnViewerEditor {

	private CellEditor.LayoutData layoutData = new CellEditor.LayoutData();
	private Control editor;
	private GridItem item;
	private int column;
	private final Listener relayout = e -> layout();
	/** Widgets and event types relayout listens to while an editor is shown. */
	private final List<Object[]> hooks = new ArrayList<Object[]>();

	GridViewerEditor(ColumnViewer viewer, ColumnViewerEditorActivationStrategy activationStrategy, int feature) {
		super(viewer, activationStrategy, feature);
	}

	public static void create(GridTableViewer viewer, ColumnViewerEditorActivationStrategy activationStrategy,
			int feature) {
		viewer.setColumnViewerEditor(new GridViewerEditor(viewer, activationStrategy, feature));
	}

	@Override
	protected void setEditor(Control control, Item item, int column) {
		for (Object[] hook : hooks) {
			Widget widget = (Widget) hook[0];
			if (!widget.isDisposed()) {
				widget.removeListener((Integer) hook[1], relayout);
			}
		}
		hooks.clear();
		this.editor = control;
		this.item = (GridItem) item;
		this.column = column;
		if (control == null) {
			return;
		}
		Grid grid = this.item.getParent();
		hook(grid, SWT.Resize);
		if (grid.getVerticalBar() != null) {
			hook(grid.getVerticalBar(), SWT.Selection);
		}
		if (grid.getHorizontalBar() != null) {
			hook(grid.getHorizontalBar(), SWT.Selection);
		}
		for (GridColumn c : grid.getColumns()) {
			hook(c, SWT.Resize);
			hook(c, SWT.Move);
		}
		layout();
		control.setVisible(true);
	}

	private void hook(Widget widget, int type) {
		widget.addListener(type, relayout);
		hooks.add(new Object[] { widget, type });
	}

	/** Cell bounds, narrowed to the editor's minimum width when it does not grab the cell. */
	private void layout() {
		if (editor == null || editor.isDisposed() || item == null || item.isDisposed()) {
			return;
		}
		Rectangle cell = item.getBounds(column);
		Rectangle r = new Rectangle(cell.x, cell.y, layoutData.minimumWidth, Math.max(cell.height, layoutData.minimumHeight));
		if (layoutData.grabHorizontal) {
			r.width = Math.max(cell.width, layoutData.minimumWidth);
		}
		if (layoutData.horizontalAlignment == SWT.RIGHT) {
			r.x += cell.width - r.width;
		} else if (layoutData.horizontalAlignment == SWT.CENTER) {
			r.x += (cell.width - r.width) / 2;
		}
		if (layoutData.verticalAlignment == SWT.BOTTOM) {
			r.y += cell.height - r.height;
		} else if (layoutData.verticalAlignment == SWT.CENTER) {
			r.y += (cell.height - r.height) / 2;
		}
		editor.setBounds(r);
	}

	@Override
	protected void setLayoutData(CellEditor.LayoutData layoutData) {
		this.layoutData = layoutData;
	}

	/** The edited cell becomes the grid's focus cell and is scrolled into view. */
	@Override
	protected void updateFocusCell(ViewerCell focusCell, ColumnViewerEditorActivationEvent event) {
		Grid grid = (Grid) getViewer().getControl();
		if (focusCell.getColumnIndex() < grid.getColumnCount()) {
			grid.setFocusColumn(grid.getColumn(focusCell.getColumnIndex()));
		}
		grid.showItem((GridItem) focusCell.getItem());
	}
}
