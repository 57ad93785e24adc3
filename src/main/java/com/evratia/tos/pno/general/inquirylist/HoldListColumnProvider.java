/*
 * Declares the twelve columns of a hold list grid and registers them in enum order with pixel
 * widths and SWT alignments; Desc and Remark are left aligned, the rest centred. Seven columns get
 * fixed English header text in setColumnText; No, Desc, Overday, Amount and Remark get none there.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class HoldListColumnProvider extends TGridColumnProvider{
	
	/**
	 * Order here is the column order, since each constant's ordinal becomes its column index; for
	 * example Bill_No is index 7.
	 */
	public enum COLUMNS {
		No,
		Hold_Code,
		Desc,
		Set_Date_Time,
		Set_UserId,
		Release_Date_Time,
		Release_UserId,
		Bill_No,
		Overday,
		Unit_Amount,
		Amount,
		Remark 
	};
	
	public HoldListColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}
	
	/**
	 * The two date and time columns are the widest, at 300 pixels each.
	 */
	public List<Item> createColumn(){
		List<Item> columnList = new ArrayList<Item>();
		columnList.add(addColumn(COLUMNS.No, 30, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Hold_Code, 70, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Desc, 200, SWT.LEFT));
		columnList.add(addColumn(COLUMNS.Set_Date_Time, 300, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Set_UserId, 80, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Release_Date_Time, 300, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Release_UserId, 150, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Bill_No, 130, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Overday, 60, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Unit_Amount, 80, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Amount, 80, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Remark, 200, SWT.LEFT));
		return columnList;		
	}
	
	private TGridColumn addColumn(COLUMNS column, int width, int style){

		return super.addColumn(column, column.ordinal(), width, style);
        
	}
	
	/**
	 * Header text is fixed here rather than read from configuration as in
	 * HoldInfoListColumnProvider.
	 */
	protected void setColumnText(){
		inputColumnText(COLUMNS.Hold_Code, "Hold Code");
		inputColumnText(COLUMNS.Set_Date_Time, "Set Date/Time");
		inputColumnText(COLUMNS.Set_UserId, "Set UserID");
		inputColumnText(COLUMNS.Release_Date_Time, "Release Date/Time");
		inputColumnText(COLUMNS.Release_UserId, "Release UserID");
		inputColumnText(COLUMNS.Bill_No, "Bill NO/Demmurrage");
		inputColumnText(COLUMNS.Unit_Amount, "Unit Amount");
	}
}
