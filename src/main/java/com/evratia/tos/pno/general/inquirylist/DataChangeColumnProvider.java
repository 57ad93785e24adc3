/*
 * Builds the six columns of the data-change grid and sets header text for four of them. Each
 * column's index is its COLUMNS ordinal, which DataChangeTableLabelProvider uses to choose each
 * cell's value.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class DataChangeColumnProvider extends TGridColumnProvider{
	/**
	 * The declared order fixes the column indexes that the label provider depends on.
	 */
	public enum COLUMNS{
		Gubun, 
		
		Appl_Name, 
		
		Change_Data,  
		
		Change_Date_Time, 
		
		Machine, 
		
		User
	}
	
	public DataChangeColumnProvider(TGridViewer gridViewer) {
		super(gridViewer);		
	}
	
	/**
	 * Gubun and Change_Date_Time are centred; the other columns are left-aligned.
	 */
	public List<Item> createColumn() {
		List<Item> colList = new ArrayList<Item>();

		colList.add(this.addColumn(COLUMNS.Gubun, 100, SWT.CENTER));

		colList.add(this.addColumn(COLUMNS.Appl_Name, 200, SWT.LEFT));

		colList.add(this.addColumn(COLUMNS.Change_Data, 300, SWT.LEFT));
		
		colList.add(this.addColumn(COLUMNS.Change_Date_Time, 200, SWT.CENTER));

		colList.add(this.addColumn(COLUMNS.Machine, 80, SWT.LEFT));

		colList.add(this.addColumn(COLUMNS.User, 100, SWT.LEFT));

		return colList;
	}

	/**
	 * Uses the constant's ordinal as the column index; for example, User (ordinal 5) becomes
	 * column 5.
	 */
	private TGridColumn addColumn(COLUMNS col, int width, int align) {
		return super.addColumn(col, col.ordinal(), width, align);
	}

	@Override
	protected void setColumnText() {		
		// Machine and User get no header text in this method.
		inputColumnText(COLUMNS.Gubun, "Type");		
		inputColumnText(COLUMNS.Appl_Name, "Application Name");
		inputColumnText(COLUMNS.Change_Data, "Change Data");
		inputColumnText(COLUMNS.Change_Date_Time, "Change Date/Time");
	}
}
