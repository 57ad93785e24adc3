/*
 * Defines the four-column layout of the reefer check time grid. createColumn adds No, Operator,
 * Sequence and CheckTime with their widths and alignments, and setColumnText gives captions to
 * three of them, so No gets no caption here.
 */
package com.evratia.tos.pno.reefer.reeferlist;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * 描述: Reefer Check Time 표 컬럼 정의
 */
public class ReeferCheckTimeColumnProvider extends TGridColumnProvider {

	public static enum COLUMNS { No, Operator, Sequence, CheckTime}

	public ReeferCheckTimeColumnProvider(TGridViewer tTable) {
		super(tTable);
	}

	/**
	 * Columns are added in COLUMNS declaration order, which is the order
	 * ReeferCheckTimeTableLabelProvider relies on when it turns a column index into a COLUMNS
	 * value.
	 */
	public List<Item> createColumn() {
		List<Item> list = new ArrayList<Item>();
		list.add(addColumn(COLUMNS.No,			40, SWT.RIGHT));
		list.add(addColumn(COLUMNS.Operator,	200, SWT.CENTER));
		list.add(addColumn(COLUMNS.Sequence,	100, SWT.CENTER));
		list.add(addColumn(COLUMNS.CheckTime,	300, SWT.CENTER));
		return list;
	}
	
	@Override
	protected void setColumnText(){
		inputColumnText(COLUMNS.Sequence,		"Sequence");
		inputColumnText(COLUMNS.Operator,		"Operator");
		inputColumnText(COLUMNS.CheckTime,		"Check Time");
	}
}
