/*
 * Holds one column's title, pixel width, alignment (SWT.CENTER unless given) and move/resize
 * flags; the base constructor registers the column with its table, which adds the width to the
 * table's scroll width.
 */
package com.evratia.tos.grid.gtable;

import org.eclipse.swt.SWT;

public class GTableColumn {

	private String title;

	private GTable gTable;

	private int width;
	private int alignment = SWT.CENTER;
	
	private boolean isMoveable = false;
	private boolean isResizable = false;

	public GTableColumn(GTable gTable, String title, int width) {
		this.gTable = gTable;
		
		this.title = title;
		this.width = width;

		// Runs after width is set because addColumn reads getWidth; column order is creation
		// order, and only items created afterwards get a cell for this column.
		gTable.addColumn(this);
	}

	public GTableColumn(GTable gTable, String title, int width, int alignment) {
		this(gTable, title, width);
		this.alignment = alignment;
	}

	public GTableColumn(GTable gTable, String title, int width, int alignment, boolean isMoveable) {
		this(gTable, title, width, alignment);
		this.isMoveable = isMoveable;
	}

	public int getAlignment() {
		return alignment;
	}

	public void setAlignment(int alignment) {
		this.alignment = alignment;
	}

	public int getWidth() {
		return width;
	}

	/**
	 * Changes neither the table's scroll width nor the widths of cells already built.
	 */
	public void setWidth(int width) {
		this.width = width;
	}

	public boolean isMoveable() {
		return isMoveable;
	}

	public void setMoveable(boolean isMoveable) {
		this.isMoveable = isMoveable;
	}

	public boolean isResizable() {
		return isResizable;
	}

	public void setResizable(boolean isResizable) {
		this.isResizable = isResizable;
	}

	public GTable getGTable() {
		return this.gTable;
	}
	
}// GTableColumn Class
