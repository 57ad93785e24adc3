/*
 * Defines the eight columns of the filter log grid, with each one's width, alignment and header.
 * createColumn adds them in COLUMNS order, and setColumnText labels them with short names looked
 * up from configuration by code. Shared columns reuse the same codes and widths as the factor
 * grid, so both grids show matching headers.
 */
package com.evratia.tos.ui.housekeeping.job.log.provider;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class HkJobLogFilterColumnProvider extends TGridColumnProvider {
	/**
	 * The constant order must match the order in createColumn, because a column index corresponds
	 * to the constant at that position.
	 */
	public enum COLUMNS {
		PROCESSTYPE, CNTRNO, CNTRPOINT, LOC, SERVICETYPE, SERVICENM, FILTERUNIT, RESULT
	}
	
	public HkJobLogFilterColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();

		// The process type and service columns are left-aligned, while container number, point,
		// location and result are centered.
		columns.add(addColumn(COLUMNS.PROCESSTYPE, 120, SWT.LEFT));
		columns.add(addColumn(COLUMNS.CNTRNO, 100, SWT.CENTER));
		columns.add(addColumn(COLUMNS.CNTRPOINT, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.LOC, 150, SWT.CENTER));
		columns.add(addColumn(COLUMNS.SERVICETYPE, 100, SWT.LEFT));
		columns.add(addColumn(COLUMNS.SERVICENM, 250, SWT.LEFT));
		columns.add(addColumn(COLUMNS.FILTERUNIT, 80, SWT.LEFT));
		columns.add(addColumn(COLUMNS.RESULT, 100, SWT.CENTER));

		return columns;
	}

	/**
	 * Narrows the inherited addColumn to this enum, so only filter grid keys can be added here.
	 */
	private TGridColumn addColumn(COLUMNS columnEnum, int width, int alignment) {
		return super.addColumn(columnEnum, width, alignment);
	}

	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.PROCESSTYPE, ConfigurationFileHandler.getShortName("H078"));
		inputColumnText(COLUMNS.CNTRNO, ConfigurationFileHandler.getShortName("C001"));
		inputColumnText(COLUMNS.CNTRPOINT, ConfigurationFileHandler.getShortName("C002"));
		inputColumnText(COLUMNS.LOC, ConfigurationFileHandler.getShortName("H004"));
		inputColumnText(COLUMNS.SERVICETYPE, ConfigurationFileHandler.getShortName("A004"));
		inputColumnText(COLUMNS.SERVICENM, ConfigurationFileHandler.getShortName("A003"));
		inputColumnText(COLUMNS.FILTERUNIT, ConfigurationFileHandler.getShortName("U015"));
		inputColumnText(COLUMNS.RESULT, ConfigurationFileHandler.getShortName("H090"));
	}

}
