/*
 * Builds the thirteen columns of the container-change grid, all centre-aligned, and sets header
 * text for four of them. Each column's index comes from its COLUMNS ordinal, and
 * ContainerChangeTableLabelProvider relies on that same index to pick each cell's value.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class ContainerChangeColumnProvider extends TGridColumnProvider{
	/**
	 * A constant's ordinal is its grid column index. The label provider looks up
	 * values()[columnIndex], so reordering or inserting constants moves the headers and the cell
	 * text together.
	 */
	public enum COLUMNS{
		CNTR_NO, 
		
		OPR, 
		
		ISO,  
		
		CLS, 
		
		FM, 
		
		Location, 
		
		Comm, 
		
		Type, 
		
		Vessel, 
		
		Voyage, 
		
		POD, 
		
		Truck_No, 
		
		RotationNo	
	}
	
	public ContainerChangeColumnProvider(TGridViewer gridViewer) {
		super(gridViewer);		
	}
	
	/**
	 * Columns are added in ordinal order with fixed pixel widths of 50 to 100.
	 */
	public List<Item> createColumn() {
		List<Item> colList = new ArrayList<Item>();

		colList.add(this.addColumn(COLUMNS.CNTR_NO, 100, SWT.CENTER));

		colList.add(this.addColumn(COLUMNS.OPR, 50, SWT.CENTER));

		colList.add(this.addColumn(COLUMNS.ISO, 50, SWT.CENTER));

		colList.add(this.addColumn(COLUMNS.CLS, 50, SWT.CENTER));

		colList.add(this.addColumn(COLUMNS.FM, 50, SWT.CENTER));

		colList.add(this.addColumn(COLUMNS.Location, 100, SWT.CENTER));

		colList.add(this.addColumn(COLUMNS.Comm, 50, SWT.CENTER));
		
		colList.add(this.addColumn(COLUMNS.Type, 50, SWT.CENTER));

		colList.add(this.addColumn(COLUMNS.Vessel, 100, SWT.CENTER));

		colList.add(this.addColumn(COLUMNS.Voyage, 100, SWT.CENTER));

		colList.add(this.addColumn(COLUMNS.POD, 100, SWT.CENTER));		

		colList.add(this.addColumn(COLUMNS.Truck_No, 100, SWT.CENTER));
		
		colList.add(this.addColumn(COLUMNS.RotationNo, 90, SWT.CENTER));
		
		return colList;
	}

	/**
	 * Passes the constant's ordinal to the base class as the column index; for example, RotationNo
	 * (ordinal 12) becomes column 12.
	 */
	private TGridColumn addColumn(COLUMNS col, int width, int align) {
		return super.addColumn(col, col.ordinal(), width, align);
	}

	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.CNTR_NO, "CNTR No.");
		
		inputColumnText(COLUMNS.FM, "F/M");
		inputColumnText(COLUMNS.Truck_No, "Truck No.");
		// This header is read from title domain "B046" each time setColumnText runs. The other
		// nine columns get no text here.
		inputColumnText(COLUMNS.RotationNo, ConfigurationFileHandler.getInstance().getTitleDomain("B046").getShortName());
	}

}
