/*
 * Defines the five columns of the slot filter log detail grid. createColumn adds them to the
 * TGridViewer's grid with fixed widths and alignments, and setColumnText fills their header titles
 * with short names read from the configuration file. The COLUMN enum is the key shared with
 * HkVRHLogDetailLabelProvider, which turns a column index back into a constant by its position.
 */
package com.evratia.tos.ui.housekeeping.candidates.provider;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * Column layout for the slot filter logs of the selected container in the rehandle log.
 */
public class HkVRHLogDetailColumnProvider extends TGridColumnProvider {

	/**
	 * The label provider resolves column indexes through values(), so this order must match the
	 * add order in createColumn.
	 */
	public static enum COLUMN{LOGID,LOC,SERVICETYPE,SERVICENM,FILTERUNIT};

	public HkVRHLogDetailColumnProvider(TGridViewer tGridViewer){
		super(tGridViewer);
	}

	@Override
	public List<Item> createColumn() {
		final List<Item> columnList = new ArrayList<Item>();
		// The add order fixes each column's index: LOGID becomes index 0, LOC 1, SERVICETYPE 2,
		// SERVICENM 3 and FILTERUNIT 4. That index is what the label provider receives and looks
		// up in COLUMN.values().
		columnList.add(addColumn(COLUMN.LOGID, 200, SWT.LEFT));
		columnList.add(addColumn(COLUMN.LOC, 150, SWT.CENTER));
		columnList.add(addColumn(COLUMN.SERVICETYPE, 100, SWT.LEFT));
		columnList.add(addColumn(COLUMN.SERVICENM, 250, SWT.LEFT));
		columnList.add(addColumn(COLUMN.FILTERUNIT, 80, SWT.LEFT));
		return columnList;
	}

	@Override
	protected void setColumnText() {
		// Each title is looked up by its key every time setColumnText runs. A changed entry in the
		// configuration file therefore changes the header without any code change.
		inputColumnText(COLUMN.LOGID, ConfigurationFileHandler.getShortName("H077"));
		inputColumnText(COLUMN.LOC, ConfigurationFileHandler.getShortName("H004"));
		inputColumnText(COLUMN.SERVICETYPE, ConfigurationFileHandler.getShortName("A004"));
		inputColumnText(COLUMN.SERVICENM, ConfigurationFileHandler.getShortName("A003"));
		inputColumnText(COLUMN.FILTERUNIT, ConfigurationFileHandler.getShortName("U015"));
	}
}
