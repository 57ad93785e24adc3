/*
 * Represents one table row as a horizontal CellContainer with one GItemCell per column present at
 * construction. The row registers with its table first, then sizes each cell from the column width
 * and row height and merges it with any row span still open in the row above.
 */
package com.evratia.tos.grid.gtable;

public class GTableItem extends CellContainer {

	public GTableItem(GTable gTable) {
		super(gTable, GProperty.HORIZONTAL, GProperty.TYPE_ITEM);

		// Registering first gives the row its index in the table, which row-span merging needs.
		gTable.addItem(this);


		for (int i = 0; i < gTable.getColumns().size(); ++i) {
			
			GItemCell currentCell = new GItemCell();
			
			//Default Item Cell Setting
			currentCell.setWidth(gTable.getColumn(i).getWidth());
			currentCell.setHeight(this.height);
			
			mergeCurrentCell(currentCell, i);
			add(currentCell);
		}
	} //GTableItem Constructor
	
	@Override
	protected void mergeCurrentCell(GCellRect currentCell, int cellIndex) {
		int currentIndex = indexInGTable();
		
		if(currentIndex > 0) {
			GItemCell upperCell = (GItemCell)this.getFormerBother().getChild(cellIndex);
			
			
			if(upperCell.getRowSpan() > 1) {
				//Owner rect resizing
				( (GItemCell)this.getGTable().getChild(currentIndex -  ( upperCell.getRowSpanDinominator() - upperCell.getRowSpan() ) - 1).getChild(cellIndex) ).height += this.height;  

				currentCell.setRowSpan(upperCell.getRowSpan() - 1);
				currentCell.setRowSpanDinominator(upperCell.getRowSpanDinominator());
				currentCell.setVisible(false);	
			}
		}		
	}
	
	@Override
	protected void spanNextCell(GCellRect currentCell, int cellIndex) {
		// Nothing to do here
	}
	
	@Override
	protected int indexInGTable() {
		return this.indexOf();
	}
	
	@Override
	protected int getBrotherSize() {
		return this.getGTable().getItemCount();
	}
	
	public GItemCell getItemCell(int index) {
		return (GItemCell)this.getChild(index);
	}
}
