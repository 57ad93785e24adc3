/*
 * Defines the four columns of the outage summary grid: row number, machine, stop code and summary.
 * Each column is titled with a configuration short name and given a fixed width and alignment.
 * Every column is attached to the read-only editing support, so the grid only displays data.
 */
package com.evratia.tos.ui.onestop.workingtime;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * <ul>
 * <li>Package : com.evratia.tos.ui.onestop.workingtime
 * <li>File : HRMachineWorkStopTimeOutageSummaryColumnProvider.java
 * </ul>
 * 
 */

public class HRMachineWorkStopTimeOutageSummaryColumnProvider extends TGridColumnProvider {
	/**
	 * The declaration order is the column order built in createColumn.
	 */
	public enum COLUMNS {
		NO,
		MACHINE,
		STOP_CODE,
		OUTAGE_SUMMARY 
	}
	// object creation
	public HRMachineWorkStopTimeOutageSummaryColumnProvider(TGridViewer viewer) {
		super(viewer);
	}

	// column titles from the configuration
	@Override
	protected void setColumnText() {
		// All four titles use the short name of their title domain. NO and MACHINE use the same
		// keys as the work-stop grid, and STOP_CODE uses the key of that grid's CODE column.
		inputColumnText(COLUMNS.NO, ConfigurationFileHandler.getInstance()
				.getTitleDomain("T151").getShortName());
		
		inputColumnText(COLUMNS.MACHINE, ConfigurationFileHandler.getInstance()
				.getTitleDomain("T003").getShortName());
		
		inputColumnText(COLUMNS.STOP_CODE, ConfigurationFileHandler.getInstance()
				.getTitleDomain("Y200").getShortName());
		
		inputColumnText(COLUMNS.OUTAGE_SUMMARY, ConfigurationFileHandler.getInstance()
				.getTitleDomain("Y208").getShortName());
	}

	// grid viewer (table) column and its property
	@Override
	protected List<Item> createColumn() {
		// The outage summary is right-aligned, while the other three columns are centred.
		List<Item> columns = new ArrayList<Item>();
		
		columns.add(addColumnEdit(COLUMNS.NO, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.MACHINE, 80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.STOP_CODE, 80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.OUTAGE_SUMMARY, 100, SWT.RIGHT));
		
		return columns;
	}
	
	/**
	 * Each column gets a new read-only editing support, which has no editor and refuses every
	 * edit.
	 */
	private TGridColumn addColumnEdit(COLUMNS col, int width, int alignment) {
		return super.addColumn(col, width, alignment, new HRMachineWorkStopTimeOutageSummaryCellEditingSupport(getTGridViewer(), col));
	}
}
