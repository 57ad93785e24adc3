/*
 * Describes the nine columns of an assignment grid. setColumnText binds each Columns constant to
 * header text fetched by short-name code, and createColumn adds the columns with width and
 * alignment in enum order. AsgnJob2ItvLabelProvider reads cells through
 * Columns.values()[columnIndex], so the enum order and the add order must stay the same.
 */
package com.evratia.tos.control.machine.table;

import com.evratia.tos.control.common.table.ControlColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class AsgnJob2ItvColumnProvider extends ControlColumnProvider{
	
	/**
	 * [AsgnJob2ItvColumnProvider] 생성자
	 */
	public AsgnJob2ItvColumnProvider(TGridViewer viewer) {
		super(viewer);
	}

	/**
	 *  모니터링 Table Column Name
	 */	
	public enum Columns {
		/**
		 * Declaration order is the column index, so reordering or inserting a constant without
		 * matching createColumn shifts every cell the label provider fills.
		 */
		CNTR_NO,
		ON_CHASSIS,
		TO_POS,
		LADEN_POS,
		CNTR_ISO,
		CNTR_COMM,
		CNTR_TYPE,
		CARRIER,
		IDLE_TIME;
	};

	/**
	 *  set Column Name
	 */
	@Override
	protected void setColumnText() {
		inputColumnText(Columns.CNTR_NO		, getShortName("C001"));
		inputColumnText(Columns.ON_CHASSIS	, getShortName("T130"));
		inputColumnText(Columns.TO_POS		, getShortName("T037"));
		inputColumnText(Columns.LADEN_POS	, getShortName("T063"));
		inputColumnText(Columns.CNTR_ISO	, getShortName("C048"));
		inputColumnText(Columns.CNTR_COMM	, getShortName("C003"));
		inputColumnText(Columns.CNTR_TYPE	, getShortName("C004"));
		inputColumnText(Columns.CARRIER		, getShortName("S001"));
		inputColumnText(Columns.IDLE_TIME	, getShortName("T042"));
	}

	/**
	 * create Column
	 */
	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();

		// Add order sets column position and must follow the enum. The second argument is the
		// width and the third the SWT alignment.
		columns.add(addColumn(Columns.CNTR_NO		, 110, SWT.LEFT));
		columns.add(addColumn(Columns.ON_CHASSIS	, 110, SWT.CENTER));
		columns.add(addColumn(Columns.TO_POS		, 100, SWT.CENTER));
		columns.add(addColumn(Columns.LADEN_POS		, 60, SWT.CENTER));
		columns.add(addColumn(Columns.CNTR_ISO		, 80, SWT.CENTER));
		columns.add(addColumn(Columns.CNTR_COMM		, 80, SWT.CENTER));
		columns.add(addColumn(Columns.CNTR_TYPE		, 80, SWT.CENTER));
		columns.add(addColumn(Columns.CARRIER		, 110, SWT.CENTER));
		columns.add(addColumn(Columns.IDLE_TIME		, 80, SWT.RIGHT));

		return columns;
	}

}
