/*
 * Defines the eleven columns of the machine work-stop grid and their titles, widths and
 * alignments. Each column gets its own HRMachineWorkStopTimeCellEditingSupport. The label provider
 * looks columns up by enum position, so the order in createColumn has to match the enum order.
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

public class HRMachineWorkStopTimeColumnProvider extends TGridColumnProvider {	

	public HRMachineWorkStopTimeColumnProvider(TGridViewer viewer) {
		super(viewer);
	}
	
	/**
	 * The declaration order is the grid's column order, because ordinals are used as column
	 * indexes.
	 */
	public enum COLUMNS {
		NO,
		MACHINE,
		CODE,
		CODE_DESCRIPTION,
		START_DATE,
		START_TIME,
		END_DATE,
		END_TIME,
		INTERVAL,
		GANTRY_CRANE_USERID,
		REMARK 
	}
	// column titles from the configuration
	@Override
	protected void setColumnText() {
		// Titles come from configuration title domains by key. NO uses the short name and every
		// other column uses the full name.
		inputColumnText(COLUMNS.NO, ConfigurationFileHandler.getInstance()
				.getTitleDomain("T151").getShortName());
		inputColumnText(COLUMNS.MACHINE, ConfigurationFileHandler.getInstance()
				.getTitleDomain("T003").getFullName());
		inputColumnText(COLUMNS.CODE, ConfigurationFileHandler.getInstance()
				.getTitleDomain("Y200").getFullName());
		inputColumnText(COLUMNS.CODE_DESCRIPTION, ConfigurationFileHandler.getInstance()
				.getTitleDomain("Y201").getFullName());		
		inputColumnText(COLUMNS.START_DATE, ConfigurationFileHandler.getInstance()
				.getTitleDomain("Y202").getFullName());
		inputColumnText(COLUMNS.START_TIME, ConfigurationFileHandler.getInstance()
				.getTitleDomain("Y203").getFullName());
		inputColumnText(COLUMNS.END_DATE, ConfigurationFileHandler.getInstance()
				.getTitleDomain("Y204").getFullName());
		inputColumnText(COLUMNS.END_TIME, ConfigurationFileHandler.getInstance()
				.getTitleDomain("Y205").getFullName());
		inputColumnText(COLUMNS.INTERVAL, ConfigurationFileHandler.getInstance()
				.getTitleDomain("Y206").getFullName());
		inputColumnText(COLUMNS.GANTRY_CRANE_USERID, ConfigurationFileHandler.getInstance()
				.getTitleDomain("Y207").getFullName());
		inputColumnText(COLUMNS.REMARK, ConfigurationFileHandler.getInstance()
				.getTitleDomain("C039").getFullName());		
	}
	
	// grid viewer (table) column and its property
	@Override
	protected List<Item> createColumn() {
		// The add order must match the COLUMNS declaration order, or the label provider will show
		// text under the wrong headers.
		List<Item> columns = new ArrayList<Item>();
		
		columns.add(addColumnEdit(COLUMNS.NO, 50, SWT.CENTER));	
		columns.add(addColumnEdit(COLUMNS.MACHINE, 80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.CODE, 80, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.CODE_DESCRIPTION, 100, SWT.LEFT));			
		columns.add(addColumnEdit(COLUMNS.START_DATE, 100, SWT.CENTER));	
		columns.add(addColumnEdit(COLUMNS.START_TIME, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.END_DATE, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.END_TIME, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.INTERVAL, 100, SWT.RIGHT));	
		columns.add(addColumnEdit(COLUMNS.GANTRY_CRANE_USERID, 100, SWT.LEFT));		
		columns.add(addColumnEdit(COLUMNS.REMARK, 150, SWT.LEFT));		
		return columns;
	}
	
	/**
	 * Each call builds a new editing support, which reloads the code lists and registers keyboard
	 * navigation on the viewer again.
	 */
	private TGridColumn addColumnEdit(COLUMNS col, int width, int alignment) {
		return super.addColumn(col, width, alignment, new HRMachineWorkStopTimeCellEditingSupport(getTGridViewer(), col));
	}

}
