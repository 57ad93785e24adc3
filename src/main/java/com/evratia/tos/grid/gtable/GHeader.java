/*
 * Builds a header strip: horizontal headers are rows of cells above the columns, and vertical
 * headers are columns of cells beside the items. The constructor sets the strip's thickness,
 * registers it with the GTable, then creates one GHeaderCell per column or per item. Each new cell
 * merges into the cell before it when that cell's span reaches this strip. Each span keeps a
 * remaining count and a total, so the first cell of a span can be located and grown. addHeader
 * must run before the cells are created, because indexInGTable looks this header up in the table's
 * lists.
 */
package com.evratia.tos.grid.gtable;

public class GHeader extends CellContainer {
	/**
	 * widthHeight becomes the height of a horizontal header or the width of a vertical one.
	 */
	public GHeader(GTable gTable, int direction, int widthHeight) {
		super(gTable, direction, GProperty.TYPE_HEADER);
		try {
			if (GProperty.HORIZONTAL == direction)
				height = widthHeight;
			else if (GProperty.VERTICAL == direction)
				width = widthHeight;
			// Registering first gives indexInGTable a real position; an unregistered header would
			// get -1 and skip all merging.
			gTable.addHeader(this, direction);

			if (GProperty.HORIZONTAL == direction) {
				for (int i = 0; i < gTable.getColumns().size(); i++) {
					GHeaderCell currentCell = new GHeaderCell();
					// Each cell matches its column's width and the header's height.
					currentCell.setWidth(gTable.getColumn(i).getWidth());
					currentCell.setHeight(height);
					mergeCurrentCell(currentCell, i);
					add(currentCell);
				}
			} else if (GProperty.VERTICAL == direction) {
				for (int i = 0; i < gTable.getItems().size(); i++) {
					GHeaderCell currentCell = new GHeaderCell();
					currentCell.setWidth(width);
					// Each cell matches its item's height and the header's width.
					currentCell.setHeight(gTable.getItem(i).getHeight());
					mergeCurrentCell(currentCell, i);
					add(currentCell);
				}
			} else {
				throw new GTableWrongPropertyException(direction);
			}
		} catch (GTableWrongPropertyException e) {
		}
	}

	/**
	 * Called as each cell is created, before later strips exist. If the matching cell in the
	 * previous strip still has span left, this cell is hidden, takes one less span, and adds its
	 * size to the span's first cell.
	 */
	protected void mergeCurrentCell(GCellRect currentCell, int columnIndex) {
		GHeaderCell upperCell;
		int currentIndex = indexInGTable();
		if (GProperty.HORIZONTAL == getDirection()) {// 행일경우
			if (currentIndex > 0) {
				// Example: this header is at index 2, and the cell above has rowSpan 2 of a total
				// of 3. The start is 2 - (3 - 2) - 1 = 0, so header 0's cell grows by this
				// header's height, and this cell becomes hidden with rowSpan 1.
				upperCell = (GHeaderCell) getGTable().getHorizontalHeader(currentIndex - 1).getChild(columnIndex);
				// row span이 1보다 큰 경우
				if (upperCell.getRowSpan() > 1) {
					((GHeaderCell) getGTable().getHorizontalHeader(currentIndex - (upperCell.getRowSpanDinominator() - upperCell.getRowSpan()) - 1).getChild(columnIndex)).height += height;
					currentCell.setRowSpan(upperCell.getRowSpan() - 1);
					currentCell.setRowSpanDinominator(upperCell.getRowSpanDinominator());
					currentCell.setVisible(false);
				}
			}
		} else if (GProperty.VERTICAL == getDirection()) {// 컬럼일경우
			if (currentIndex > 0) {
				// The vertical case mirrors the horizontal one, using colSpan and width.
				upperCell = (GHeaderCell) getGTable().getVerticalHeader(currentIndex - 1).getChild(columnIndex);
				if (upperCell.getColSpan() > 1) {
					((GHeaderCell) getGTable().getVerticalHeader(currentIndex - (upperCell.getColSpanDinominator() - upperCell.getColSpan()) - 1).getChild(columnIndex)).width += width;
					currentCell.setColSpan(upperCell.getColSpan() - 1);
					currentCell.setColSpanDinominator(upperCell.getColSpanDinominator());
					currentCell.setVisible(false);
				}
			}
		}
	}

	/**
	 * Extends a span into strips that already exist after this one. Example: rowSpan 3 at index 0
	 * with two more headers gives header 1's cell span 2 and header 2's cell span 1; both are
	 * hidden, and their heights are added. Strips not yet created are skipped; mergeCurrentCell
	 * covers them when they are built.
	 */
	protected void spanNextCell(GCellRect currentCell, int columnIndex) {
		GHeaderCell lowerCell;
		int currentIndex = indexInGTable();
		if (GProperty.HORIZONTAL == getDirection()) {// 행일경우
			for (int i = 1; i < currentCell.getRowSpan(); i++) {
				if (currentIndex + i < getBrotherSize()) {
					lowerCell = (GHeaderCell) getGTable().getHorizontalHeader(currentIndex + i).getChild(columnIndex);
					// 합쳐진 cell의 높이는 합쳐진 cell의 높이의 합
					currentCell.height += lowerCell.height;
					lowerCell.setRowSpan(currentCell.getRowSpan() - i);
					lowerCell.setRowSpanDinominator(currentCell.getRowSpanDinominator());
					lowerCell.setVisible(false);
				}
			}
		} else if (GProperty.VERTICAL == getDirection()) {// 컬럼 인경우
			for (int i = 1; i < currentCell.getColSpan(); i++) {
				if (currentIndex + i < getBrotherSize()) {
					lowerCell = (GHeaderCell) getGTable().getVerticalHeader(currentIndex + i).getChild(columnIndex);
					// 합쳐진 cell의 너비는 합쳐진 cell의 너비의 합
					currentCell.width += lowerCell.width;
					lowerCell.setColSpan(currentCell.getColSpan() - i);
					lowerCell.setColSpanDinominator(currentCell.getColSpanDinominator());
					lowerCell.setVisible(false);
				}
			}
		}
	}

	/**
	 * Uses the default thickness of 20 pixels.
	 */
	public GHeader(GTable gTable, int direction) {
		this(gTable, direction, GProperty.DEFAULT_HEADER_SIZE);
	}
	/**
	 * Returns -1 if this header is not in the table's list for its direction.
	 */
	protected int indexInGTable() {
		int index = -1;
		if (GProperty.HORIZONTAL == getDirection()) {// 행 span
			index = getGTable().getHorizontalHeaders().indexOf(this);
		}
		// 컬럼 span
		else {
			index = getGTable().getVerticalHeaders().indexOf(this);
		}
		return index;
	}

	/**
	 * Counts the headers of the same direction, used to bound spanNextCell.
	 */
	protected int getBrotherSize() {
		int size = 0;
		if (GProperty.HORIZONTAL == getDirection()) {// 행 span
			size = getGTable().getHorizontalHeaders().size();
		}
		// 컬럼 span
		else {
			size = getGTable().getVerticalHeaders().size();
		}
		return size;
	}

	public String getText(int index) {
		return ((GCellRect) getChild(index)).getText();
	}
}
