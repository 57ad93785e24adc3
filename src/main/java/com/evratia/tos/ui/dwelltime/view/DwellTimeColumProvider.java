/*
 * Defines the six columns of the dwell time level grid. setColumnText gives each COLUMNS constant
 * its header caption, and createColumn builds the columns through the inherited addColumn and
 * returns them in the same order as the enum. The constructor passes the viewer to the superclass
 * and also keeps it and the owning composite in fields.
 */
package com.evratia.tos.ui.dwelltime.view;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class DwellTimeColumProvider extends TGridColumnProvider {
	
	/**
	 * The constant order matches both the column order built in createColumn and the column
	 * indexes 0 to 5 that DwellTimeLevelLabelProvider switches on: IoMode image, from time, to
	 * time, level name, weight, blocks.
	 */
	public enum COLUMNS {
		IOMODE,
		DWELLFROMTIME,
		DWELLTOTIME,
		LEVELNAME,
		WEIGHT,
		BLOCKGROUP
	}	
	private DwellTimeLevelComposite view;
	private TGridViewer tGridViewer;

	public DwellTimeColumProvider(TGridViewer tGridViewer, DwellTimeLevelComposite view) {
		super(tGridViewer);
		this.tGridViewer = tGridViewer;
		this.view = view;
	}

	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.IOMODE, "IoMode");
		inputColumnText(COLUMNS.DWELLFROMTIME, "From Time");
		inputColumnText(COLUMNS.DWELLTOTIME, "To Time");
		inputColumnText(COLUMNS.LEVELNAME, "LevelName");
		inputColumnText(COLUMNS.WEIGHT, "Weight");
		inputColumnText(COLUMNS.BLOCKGROUP, "Block Group");
	}

	@Override
	protected List<Item> createColumn() {

		List<Item> columns = new ArrayList<Item>();

		TGridColumn tGridColumn = addColumn(COLUMNS.IOMODE, 70, SWT.CENTER);
		columns.add(tGridColumn);
		
		tGridColumn = addColumn(COLUMNS.DWELLFROMTIME, 70, SWT.CENTER);
		columns.add(tGridColumn);
		
		tGridColumn = addColumn(COLUMNS.DWELLTOTIME, 70, SWT.CENTER);
		columns.add(tGridColumn);

		tGridColumn = addColumn(COLUMNS.LEVELNAME, 100, SWT.CENTER);
		columns.add(tGridColumn);

		tGridColumn = addColumn(COLUMNS.WEIGHT, 100, SWT.CENTER);
		// Of the six columns, only the weight column is marked as the tree column.
		tGridColumn.setTree(true);
		columns.add(tGridColumn);

		tGridColumn = addColumn(COLUMNS.BLOCKGROUP, 300, SWT.CENTER);
		columns.add(tGridColumn);

		return columns;
	}

}
