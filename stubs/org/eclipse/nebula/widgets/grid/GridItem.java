/*
 * Stand-in for Nebula Grid's GridItem: only the members this program calls.
 * A row of a Grid, holding per-cell text, image, colours, font, check state, tooltip and row span;
 * a row may have child rows (tree).
 */
package org.eclipse.nebula.widgets.grid;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Item;

public class GridItem extends Item {

	/** What one cell holds; null entries in {@link #cells} are cells never written. */
	static class Cell {
		String text = "";
		Image image;
		Color background;
		Color foreground;
		Font font;
		boolean checked;
		boolean checkable = true;
		String toolTip;
		int rowSpan;
		int columnSpan;
	}

	final Grid grid;
	final GridItem parentItem;
	final List<GridItem> children = new ArrayList<GridItem>();
	/** Cells by column creation index. */
	final List<Cell> cells = new ArrayList<Cell>();
	/** Position in the grid's flat list of items; kept up to date by the grid. */
	int index;
	final int level;
	boolean expanded;
	boolean grayed;
	Color foreground;
	Color background;

	public GridItem(Grid parent, int style) {
		this(parent, style, -1);
	}

	/**
	 * @param index position among the top-level items, -1 to append
	 */
	public GridItem(Grid parent, int style, int index) {
		super(parent, style);
		grid = parent;
		parentItem = null;
		level = 0;
		grid.addItem(this, index);
	}

	public GridItem(GridItem parent, int style) {
		this(parent, style, -1);
	}

	/**
	 * @param index position among the parent's children, -1 to append
	 */
	public GridItem(GridItem parent, int style, int index) {
		super(parent, style);
		grid = parent.grid;
		parentItem = parent;
		level = parent.level + 1;
		grid.addItem(this, index);
	}

	Cell cell(int column) {
		while (cells.size() <= column) {
			cells.add(null);
		}
		Cell c = cells.get(column);
		if (c == null) {
			c = new Cell();
			cells.set(column, c);
		}
		return c;
	}

	/** The cell if it was ever written, else null (reading never creates cells). */
	Cell peek(int column) {
		return column >= 0 && column < cells.size() ? cells.get(column) : null;
	}

	private void changed() {
		grid.redraw();
	}

	public Grid getParent() {
		return grid;
	}

	public GridItem getParentItem() {
		return parentItem;
	}

	public GridItem[] getItems() {
		return children.toArray(new GridItem[children.size()]);
	}

	public int getItemCount() {
		return children.size();
	}

	public boolean hasChildren() {
		return !children.isEmpty();
	}

	public int getLevel() {
		return level;
	}

	public boolean getExpanded() {
		return expanded;
	}

	/** Shows or hides the children; sends no Expand/Collapse event. */
	public void setExpanded(boolean expanded) {
		checkWidget();
		if (this.expanded != expanded) {
			this.expanded = expanded;
			grid.rowsChanged();
		}
	}

	@Override
	public String getText() {
		return getText(0);
	}

	@Override
	public void setText(String string) {
		setText(0, string);
	}

	public String getText(int column) {
		checkWidget();
		Cell c = peek(column);
		return c == null ? "" : c.text;
	}

	public void setText(int column, String text) {
		checkWidget();
		cell(column).text = text == null ? "" : text;
		changed();
	}

	@Override
	public Image getImage() {
		return getImage(0);
	}

	@Override
	public void setImage(Image image) {
		setImage(0, image);
	}

	public Image getImage(int column) {
		checkWidget();
		Cell c = peek(column);
		return c == null ? null : c.image;
	}

	public void setImage(int column, Image image) {
		checkWidget();
		cell(column).image = image;
		grid.noteImage(image == null ? 0 : image.getBounds().height);
		changed();
	}

	/** The colour the cell is filled with: its own, else the row's, else the grid's. */
	public Color getBackground(int column) {
		checkWidget();
		Cell c = peek(column);
		if (c != null && c.background != null) {
			return c.background;
		}
		return background != null ? background : grid.getBackground();
	}

	public void setBackground(int column, Color color) {
		checkWidget();
		cell(column).background = color;
		changed();
	}

	/** Background of every cell of the row that has no colour of its own. */
	public void setBackground(Color color) {
		checkWidget();
		background = color;
		changed();
	}

	/** The colour the cell's text is drawn with. */
	public Color getForeground(int column) {
		checkWidget();
		Cell c = peek(column);
		if (c != null && c.foreground != null) {
			return c.foreground;
		}
		return foreground != null ? foreground : grid.getForeground();
	}

	public void setForeground(int column, Color color) {
		checkWidget();
		cell(column).foreground = color;
		changed();
	}

	/** Text colour of every cell of the row that has no colour of its own. */
	public void setForeground(Color color) {
		checkWidget();
		foreground = color;
		changed();
	}

	/** The font the cell's text is drawn with. */
	public Font getFont(int column) {
		checkWidget();
		Cell c = peek(column);
		return c != null && c.font != null ? c.font : grid.getFont();
	}

	public void setFont(int column, Font font) {
		checkWidget();
		cell(column).font = font;
		changed();
	}

	/** Check state of the row's check box (column 0). */
	public boolean getChecked() {
		return getChecked(0);
	}

	public void setChecked(boolean checked) {
		setChecked(0, checked);
	}

	public boolean getChecked(int column) {
		checkWidget();
		Cell c = peek(column);
		return c != null && c.checked;
	}

	/**
	 * Package-private in this stub, so only code in this package can set the check state of a
	 * column other than 0; Nebula's GridItem makes setChecked(int, boolean) public.
	 */
	void setChecked(int column, boolean checked) {
		checkWidget();
		cell(column).checked = checked;
		changed();
	}

	/** An uncheckable cell shows its check box but the user cannot toggle it. */
	public void setCheckable(int column, boolean checkable) {
		checkWidget();
		cell(column).checkable = checkable;
		changed();
	}

	boolean getCheckable(int column) {
		Cell c = peek(column);
		return c == null || c.checkable;
	}

	/** A grayed row draws its check boxes shaded. */
	public void setGrayed(boolean grayed) {
		checkWidget();
		this.grayed = grayed;
		changed();
	}

	public void setToolTipText(int column, String text) {
		checkWidget();
		cell(column).toolTip = text;
	}

	/**
	 * Makes the cell cover the given number of rows below it as well.
	 */
	public void setRowSpan(int column, int span) {
		checkWidget();
		cell(column).rowSpan = Math.max(0, span);
		grid.hasRowSpans = true;
		changed();
	}

	/**
	 * Makes the cell cover the given number of columns to its right as well.
	 */
	public void setColumnSpan(int column, int span) {
		checkWidget();
		cell(column).columnSpan = Math.max(0, span);
		changed();
	}

	int getColumnSpan(int column) {
		Cell c = peek(column);
		return c == null ? 0 : c.columnSpan;
	}

	int getRowSpan(int column) {
		Cell c = peek(column);
		return c == null ? 0 : c.rowSpan;
	}

	/**
	 * The cell's rectangle in grid coordinates; an empty rectangle off the grid when the row or the
	 * column is not shown.
	 */
	public Rectangle getBounds(int column) {
		checkWidget();
		return grid.getCellBounds(this, column);
	}

	/** Empties every cell of the row. */
	void clear() {
		cells.clear();
		foreground = null;
		background = null;
		grayed = false;
	}

	@Override
	public void dispose() {
		if (isDisposed()) {
			return;
		}
		for (int i = children.size() - 1; i >= 0; i--) {
			children.get(i).dispose();
		}
		grid.removeItem(this);
		super.dispose();
	}
}
