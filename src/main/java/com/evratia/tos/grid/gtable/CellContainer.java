/*
 * Base for one strip of GCellRect children tied to a GTable, running either HORIZONTAL (a row of
 * cells across the columns) or VERTICAL (a column of cells down the items). Its setText overloads
 * write text, colours and spans into a child cell. With spans, they hide the covered cells, add
 * their widths or heights to the first cell, and then call the subclass's spanNextCell so cells in
 * the following strips merge too. Subclasses define how to merge with the previous strip, how to
 * span into later strips, and how to find their own position and sibling count. Direction and type
 * checks throw GTableWrongPropertyException and catch it in the same method, so the work simply
 * stops or continues without error.
 */
package com.evratia.tos.grid.gtable;

import com.evratia.tos.pno.rgf.rect.ActivityRect;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;

public abstract class CellContainer extends ActivityRect {
	private int direction;
	private int type;
	private GTable gTable;
	/**
	 * Containers start selectable until setSelectable(false) is called.
	 */
	private boolean isSelectable = true;
	/**
	 * Caller-owned value that this class only stores and returns.
	 */
	private Object data;

	/**
	 * The fields are assigned before the checks, and the exception is caught here, so a container
	 * with an unknown direction or a VERTICAL item type is still built with those values.
	 */
	public CellContainer(GTable gTable, int direction, int type) {
		try {
			this.gTable = gTable;
			this.direction = direction;
			this.type = type;
			// Height starts at 16 pixels; GHeader replaces it for horizontal headers.
			height = GProperty.DEFAULT_ITEM_HEIGHT;
			if (direction != GProperty.HORIZONTAL && direction != GProperty.VERTICAL) {
				throw new GTableWrongPropertyException(direction);
			}
			if (direction == GProperty.VERTICAL && type == GProperty.TYPE_ITEM) {
				throw new GTableWrongPropertyException(type);
			}
		} catch (GTableWrongPropertyException e) {
		}
	}

	public int getDirection() {
		return direction;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	/**
	 * The child at index must be a GCellRect, or the cast throws.
	 */
	public void setText(int index, String text) {
		((GCellRect) getChild(index)).setText(text);
	}

	public void setText(int columnIndex, String text, int colSpan, int rowSpan) {
		setText(columnIndex, text);
		try {
			// block을 temp변수가 아닌 실제 column에 대한 Cell을 이용해서 만듬.
			GCellRect currentCell = (GCellRect) getChild(columnIndex);
			// The remaining span and its total (the denominator) both start at the full span.
			// Later strips decrement the remaining count while the total stays fixed, which lets
			// GHeader find the strip where the span began.
			currentCell.setColSpan(colSpan);
			currentCell.setRowSpan(rowSpan);
			currentCell.setColSpanDinominator(colSpan);
			currentCell.setRowSpanDinominator(rowSpan);
			int children_size = getChildren().size();
			GCellRect spanedCellRect = null;
			if (GProperty.HORIZONTAL == direction) {
				// 행 span
				if (columnIndex + (colSpan - 1) < children_size) {
					// Each covered cell is hidden, takes the row span, and adds its column's width
					// to the first cell. With a first cell 50 wide and columns 3 and 4 at 40 and
					// 60, the merged cell becomes 150 wide.
					for (int i = 1; i < colSpan; i++) {
						spanedCellRect = (GCellRect) getChild(columnIndex + i);
						spanedCellRect.setVisible(false);
						spanedCellRect.setRowSpan(rowSpan);
						spanedCellRect.setRowSpanDinominator(rowSpan);
						// 합쳐진 cell의 너비는 합쳐진 cell의 너비의 합
						currentCell.setWidth(currentCell.getWidth() + getGTable().getColumn(columnIndex + i).getWidth());
					}
				}
				// Then carries the row span down into the following horizontal strips.
				spanNextCell(currentCell, columnIndex);
			}
			// 컬럼 span
			else if (GProperty.VERTICAL == direction) {
				// In a vertical strip the children run down the items, so rowSpan covers the
				// following children and the item heights are summed.
				if (columnIndex + (rowSpan - 1) < children_size) {
					for (int i = 1; i < rowSpan; i++) {
						spanedCellRect = (GCellRect) getChild(columnIndex + i);
						spanedCellRect.setVisible(false);
						spanedCellRect.setColSpan(colSpan);
						spanedCellRect.setColSpanDinominator(colSpan);
						// 합쳐진 cell의 높이는 합쳐진 cell 높이의 합
						currentCell.setHeight(currentCell.getHeight() + getGTable().getItem(columnIndex + i).getHeight());
					}
				}
				spanNextCell(currentCell, columnIndex);
			} else {
				throw new GTableWrongPropertyException(direction);
			}
		} catch (GTableWrongPropertyException e) {
		}
	}

	/**
	 * Applies text and spans first, then the colours to the first cell of the span only.
	 */
	public void setText(int index, String text, int colSpan, int rowSpan, Color backgroundColor, Color foregroundColor) {
		setText(index, text, colSpan, rowSpan);
		((GCellRect) getChild(index)).setBackgroundColor(backgroundColor);
		((GCellRect) getChild(index)).setForegroundColor(foregroundColor);
	}

	public void setText(int index, String text, Color backgroundColor, Color foregroundColor) {
		setText(index, text);
		((GCellRect) getChild(index)).setBackgroundColor(backgroundColor);
		((GCellRect) getChild(index)).setForegroundColor(foregroundColor);
	}

	public String getText(int i) {
		return ((GCellRect) getChild(i)).getText();
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

	protected abstract void mergeCurrentCell(GCellRect currentCell, int columnIndex);

	protected abstract void spanNextCell(GCellRect currentCell, int columnIndex);
	protected abstract int indexInGTable();
	protected abstract int getBrotherSize();

	/**
	 * height and width are fields inherited from ActivityRect.
	 */
	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public GTable getGTable() {
		return gTable;
	}

	/**
	 * Returns the table's item font for every type; GHeaderCell asks for the header font itself.
	 */
	public Font getFont() {
		return getGTable().getItemFont();
	}

	public boolean isSelectable() {
		return isSelectable;
	}

	public void setSelectable(boolean isSelectable) {
		this.isSelectable = isSelectable;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getWidth() {
		return width;
	}
}
