/*
 * Stand-in for Nebula Grid's GridColumnGroup: only the members this program calls.
 * A header drawn above the adjacent columns created in it.
 */
package org.eclipse.nebula.widgets.grid;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Item;

public class GridColumnGroup extends Item {

	final Grid grid;
	final List<GridColumn> columns = new ArrayList<GridColumn>();
	GridHeaderRenderer headerRenderer = new GridHeaderRenderer();

	public GridColumnGroup(Grid parent, int style) {
		super(parent, style);
		grid = parent;
		grid.addGroup(this);
	}

	public Grid getParent() {
		return grid;
	}

	public GridColumn[] getColumns() {
		checkWidget();
		return columns.toArray(new GridColumn[columns.size()]);
	}

	public void setHeaderRenderer(GridHeaderRenderer renderer) {
		checkWidget();
		headerRenderer = renderer;
		grid.sizesChanged();
	}

	@Override
	public void setText(String string) {
		super.setText(string);
		grid.sizesChanged();
	}

	/** Disposes the group's columns with it. */
	@Override
	public void dispose() {
		if (isDisposed()) {
			return;
		}
		for (GridColumn column : getColumns()) {
			column.dispose();
		}
		grid.removeGroup(this);
		super.dispose();
	}
}
