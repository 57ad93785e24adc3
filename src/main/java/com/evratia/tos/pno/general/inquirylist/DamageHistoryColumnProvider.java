/*
 * Builds the eight columns of the damage-history grid and sets header text for three of them. The
 * COLUMNS ordinal is both the column index and the key DamageHistoryTableLabelProvider uses to
 * choose each cell's value.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class DamageHistoryColumnProvider extends TGridColumnProvider{
	/**
	 * Declaration order sets each column's index. Changing it also changes which map key the label
	 * provider shows in each column.
	 */
	public enum COLUMNS{
		Seq, 
		
		Damage,  
		
		Damage_Description, 
		
		Part, 
		
		Range, 
		
		Area, 
		
		Date_Time, 
		
		User_ID 
	}
	
	public DamageHistoryColumnProvider(TGridViewer gridViewer) {
		super(gridViewer);		
	}
	
	/**
	 * Damage_Description and Area are left-aligned; all the other columns are centred. Widths
	 * range from 40 to 150 pixels.
	 */
	public List<Item> createColumn() {
		List<Item> colList = new ArrayList<Item>();

		colList.add(this.addColumn(COLUMNS.Seq, 40, SWT.CENTER));

		colList.add(this.addColumn(COLUMNS.Damage, 60, SWT.CENTER));

		colList.add(this.addColumn(COLUMNS.Damage_Description, 150, SWT.LEFT));

		colList.add(this.addColumn(COLUMNS.Part, 60, SWT.CENTER));

		colList.add(this.addColumn(COLUMNS.Range, 80, SWT.CENTER));

		colList.add(this.addColumn(COLUMNS.Area, 80, SWT.LEFT));

		colList.add(this.addColumn(COLUMNS.Date_Time, 140, SWT.CENTER));
		
		colList.add(this.addColumn(COLUMNS.User_ID, 60, SWT.CENTER));

		return colList;
	}

	/**
	 * Uses the constant's ordinal as the column index; for example, Date_Time (ordinal 6) becomes
	 * column 6.
	 */
	private TGridColumn addColumn(COLUMNS col, int width, int align) {
		return super.addColumn(col, col.ordinal(), width, align);
	}

	@Override
	protected void setColumnText() {		
		// Only these three headers are set here; the other five columns get no text in this
		// method.
		inputColumnText(COLUMNS.Damage_Description, "Damage Description");		
		inputColumnText(COLUMNS.Date_Time, "Date/Time");
		inputColumnText(COLUMNS.User_ID, "User ID");
	}
}
