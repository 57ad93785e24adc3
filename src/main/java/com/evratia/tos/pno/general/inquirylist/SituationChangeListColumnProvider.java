/*
 * Builds the column layout for a grid that lists situation changes. The enum names nine columns,
 * createColumn adds each one in enum order with a fixed width and alignment, and setColumnText
 * supplies header labels. The private addColumn helper ties each column's index to its enum
 * ordinal, so the enum alone decides column order.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * Column provider for the situation change list.
 */
public class SituationChangeListColumnProvider extends TGridColumnProvider {

	/**
	 * Declaration order is the column order and index, so adding or moving a constant shifts every
	 * later column.
	 */
	public enum COLUMNS {
		Seq,	CSituation,	Desc,	DateTime,	Location,	MachineID,	Lane,	TruckNo,	UserId
	}

	public SituationChangeListColumnProvider(TGridViewer tableViewer) {
		super(tableViewer);
	}

	/**
	 * 创建表格列属性
	 */
	public List<Item> createColumn() {
		// Widths total 40+90+200+150+120+110+70+130+120 = 1030, and Desc is the only left-aligned
		// column.
		List<Item> columnList = new ArrayList<Item>();
		columnList.add(addColumn(COLUMNS.Seq,	40,		SWT.CENTER));
		columnList.add(addColumn(COLUMNS.CSituation,90,		SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Desc,		200,	SWT.LEFT));
		columnList.add(addColumn(COLUMNS.DateTime,	150,	SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Location,	120,	SWT.CENTER));
		columnList.add(addColumn(COLUMNS.MachineID,	110,	SWT.CENTER));
		columnList.add(addColumn(COLUMNS.Lane,		70,		SWT.CENTER));
		columnList.add(addColumn(COLUMNS.TruckNo,	130,	SWT.CENTER));
		columnList.add(addColumn(COLUMNS.UserId,	120,	SWT.CENTER));
		return columnList;
	}
	
	/**
	 * Passes the ordinal as the column index so that the index and the enum position always agree;
	 * reordering the enum reorders the columns.
	 */
	private TGridColumn addColumn(COLUMNS columns, int width, int align){
		return super.addColumn(columns, columns.ordinal(), width, align);	
	}

	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.Desc, "CSituation Desc.");
		inputColumnText(COLUMNS.DateTime,"Date/Time");
		inputColumnText(COLUMNS.Location,"Location");
		inputColumnText(COLUMNS.MachineID,"Machine ID");
		inputColumnText(COLUMNS.Lane,	"Svc.Lane");
		inputColumnText(COLUMNS.TruckNo,"Truck No.");
		inputColumnText(COLUMNS.UserId,	"User ID");
	}
	
	

}
