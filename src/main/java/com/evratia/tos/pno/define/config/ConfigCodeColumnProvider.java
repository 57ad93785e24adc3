/*
 * Defines the six columns of the config code grid, with their widths, alignments and header
 * captions. createColumn adds them in COLUMNS order, and the sorters map a column index back to a
 * constant through COLUMNS.values(), so the list order and the enum order must stay the same.
 */
package com.evratia.tos.pno.define.config;

import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class ConfigCodeColumnProvider extends TGridColumnProvider {

	/**
	 * Constant order is the column order, so reordering this enum without changing createColumn
	 * would make sorting read the wrong field.
	 */
	public enum COLUMNS {
		groupId, displayName,  value,  valueType,  account, description 

	};

	public ConfigCodeColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);

	}

	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		columns.add(addColumn(COLUMNS.groupId, 150,  SWT.LEFT));
		columns.add(addColumn(COLUMNS.displayName, 300, SWT.LEFT));
		columns.add(addColumn(COLUMNS.value, 150, SWT.LEFT));
		columns.add(addColumn(COLUMNS.valueType, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.account, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.description, 300, SWT.LEFT));
 		return columns;
	}

	protected void setColumnText() {
   		inputColumnText(COLUMNS.groupId, "Category");
   		inputColumnText(COLUMNS.displayName, "Item");
 		inputColumnText(COLUMNS.value, "Value");
		inputColumnText(COLUMNS.valueType, "Value Type");
		inputColumnText(COLUMNS.account, "Account");
		inputColumnText(COLUMNS.description, "Description");
 	}

}
