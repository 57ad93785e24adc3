/*
 * Defines the five columns of the EDI error-log grid, all left-aligned, and their captions.
 * EdiFileErrorLogTableLabelProvider maps a column index to a constant through COLUMNS.values(), so
 * createColumn must add columns in declaration order.
 */
package com.evratia.tos.pno.shiputility.list;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * @서블릿명: EdiFileErrorLogColumnProvider
 * @서블릿설명: EDI Error Log COLUMN PROVIDER
 */
public class EdiFileErrorLogColumnProvider extends TGridColumnProvider {
	public EdiFileErrorLogColumnProvider(TGridViewer viewer) {
		super(viewer);
	}

	// Column 정의
	public static enum COLUMNS {
		/**
		 * Ordinals give column positions: csname 0, data 1, info 2, desc 3, accedate 4; the same
		 * names are the map keys the label provider reads.
		 */
		csname,
		data,
		info,
		desc,
		accedate
	}
	
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		
		columns.add(addColumn(COLUMNS.csname, 70, SWT.LEFT));
		// The data column is the widest, at 150, because it holds the EDI data text.
		columns.add(addColumn(COLUMNS.data, 150, SWT.LEFT));
		columns.add(addColumn(COLUMNS.info, 120, SWT.LEFT));
		columns.add(addColumn(COLUMNS.desc, 120, SWT.LEFT));
		columns.add(addColumn(COLUMNS.accedate, 120, SWT.LEFT));

		return columns;
	}

	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.csname, "Name");
		inputColumnText(COLUMNS.data, "EDI Data");
		inputColumnText(COLUMNS.info, "Error Part");
		inputColumnText(COLUMNS.desc, "Error Description");
		inputColumnText(COLUMNS.accedate, "Access Date");
	}
}
