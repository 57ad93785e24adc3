/*
 * Declares the seven columns of the HazarLclCargo grid and registers them, in enum order, with
 * pixel widths and SWT alignments; HazarLclCargoTableLabelProvider reads a column index back as a
 * constant of this enum, so both must keep the same order.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class HazarLclCargoColumnProvider extends TGridColumnProvider{
	
	public enum COLUMNS {
		No,
		IMDG,
		UNNO,
		FIRE,
		PRM,
		WGT,
		Rvc_Date
	};
	
	public HazarLclCargoColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}
	
	public List<Item> createColumn(){
		List<Item> columnList = new ArrayList<Item>();
		columnList.add(addColumn(COLUMNS.No, 40, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.IMDG, 70, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.UNNO, 70, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.FIRE, 70, SWT.LEFT));
		columnList.add(addColumn(COLUMNS.PRM, 70, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.WGT, 70, SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Rvc_Date, 100, SWT.CENTER));
		return columnList;		
	}
	
	private TGridColumn addColumn(COLUMNS column, int width, int style){

		// Each column's index is its ordinal, for example Rvc_Date becomes 6.
		return super.addColumn(column, column.ordinal(), width, style);
        
	}
	
	/**
	 * Only Rvc_Date gets explicit header text here.
	 */
	protected void setColumnText(){
		inputColumnText(COLUMNS.Rvc_Date, "Rvc Date");
	}
}
