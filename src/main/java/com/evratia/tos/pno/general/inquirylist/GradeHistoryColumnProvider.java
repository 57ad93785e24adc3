/*
 * Declares the five columns of a grade history grid and registers them with the shared grid base
 * class, each with a pixel width and an SWT alignment. GradeHistoryTableLabelProvider maps a
 * column index back to one of these constants, so enum order and column index must stay in step.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class GradeHistoryColumnProvider extends TGridColumnProvider {
	
	public enum COLUMNS {
		No,
		Date_Time,
		User,
		Before_Grade,
		Grade
	};
	
	public GradeHistoryColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}
	
	public List<Item> createColumn(){
		List<Item> columnList = new ArrayList<Item>();
		columnList.add(addColumn(COLUMNS.No, 40, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Date_Time, 130, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.User, 70, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Before_Grade, 90, SWT.LEFT));
		columnList.add(addColumn(COLUMNS.Grade, 60, SWT.CENTER));
		return columnList;		
	}
	
	/**
	 * The index passed on is the constant's ordinal, so Grade becomes column 4.
	 */
	private TGridColumn addColumn(COLUMNS column, int width, int style){

		return super.addColumn(column, column.ordinal(), width, style);
        
	}
	
	protected void setColumnText(){
		inputColumnText( COLUMNS.Date_Time, "Date/Time");
		inputColumnText( COLUMNS.Before_Grade, "Before Grade");
	}
}
