/*
 * Defines the fourteen columns of the two-time candidate grid, with their widths, alignment and
 * headers looked up from configuration keys. CHECK and SEQ are created with an
 * HkTwoTimeEditingSupporter so their cells can be edited; the other columns are added without
 * editing support. Columns are added in the same order as the COLUMN enum, so each column's index
 * equals its enum ordinal.
 */
package com.evratia.tos.ui.housekeeping.candidates.provider;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class HkTwoTimeColumnProvider extends TGridColumnProvider {

	/**
	 * Declaration order is the column order. Reordering these constants without also reordering
	 * createColumn would break any code that maps an index to the enum by ordinal.
	 */
	public static enum COLUMN{CHECK,CNTRNO,LOC,ELOC,VVD,CLS,FM,ISO,MSG,SEQ,LOGID,RANK,CURBAY,ESTBAY};

	public HkTwoTimeColumnProvider(TGridViewer tGridViewer){
		super(tGridViewer);
	}
	
	@Override
	public List<Item> createColumn() {
		final List<Item> columnList = new ArrayList<Item>();
		columnList.add(addColumnEdit(COLUMN.CHECK, 80, SWT.CENTER));
		columnList.add(addColumn(COLUMN.CNTRNO, 100, SWT.CENTER));
		columnList.add(addColumn(COLUMN.LOC, 100, SWT.CENTER));
		columnList.add(addColumn(COLUMN.ELOC, 100, SWT.CENTER));
		columnList.add(addColumn(COLUMN.VVD, 100, SWT.CENTER));
		columnList.add(addColumn(COLUMN.CLS, 50, SWT.CENTER));
		columnList.add(addColumn(COLUMN.FM, 50, SWT.CENTER));
		columnList.add(addColumn(COLUMN.ISO, 50, SWT.CENTER));
		columnList.add(addColumn(COLUMN.MSG, 200, SWT.CENTER));
		columnList.add(addColumnEdit(COLUMN.SEQ, 40, SWT.RIGHT));
		columnList.add(addColumn(COLUMN.LOGID, 200, SWT.RIGHT));
		// RANK, CURBAY and ESTBAY get width 0, so they take no visible space but still hold their
		// data.
		columnList.add(addColumn(COLUMN.RANK, 0, SWT.CENTER));
		columnList.add(addColumn(COLUMN.CURBAY, 0, SWT.LEFT));
		columnList.add(addColumn(COLUMN.ESTBAY, 0, SWT.LEFT));
		return columnList;
	}

	@Override
	protected void setColumnText() {
		// Headers are assigned per enum constant, so the order of these calls does not affect
		// which column each header lands on.
		inputColumnText(COLUMN.CHECK, ConfigurationFileHandler.getShortName("H001"));
		inputColumnText(COLUMN.CNTRNO, ConfigurationFileHandler.getShortName("C001"));
		inputColumnText(COLUMN.LOC, ConfigurationFileHandler.getShortName("H004"));
		inputColumnText(COLUMN.ELOC, ConfigurationFileHandler.getShortName("H005"));
		inputColumnText(COLUMN.VVD, ConfigurationFileHandler.getShortName("H006"));
		inputColumnText(COLUMN.CLS, ConfigurationFileHandler.getShortName("H007"));
		inputColumnText(COLUMN.FM, ConfigurationFileHandler.getShortName("H008"));
		inputColumnText(COLUMN.ISO, ConfigurationFileHandler.getShortName("H009"));
		inputColumnText(COLUMN.MSG, ConfigurationFileHandler.getShortName("H055"));
		inputColumnText(COLUMN.SEQ, ConfigurationFileHandler.getShortName("B023"));
		inputColumnText(COLUMN.LOGID, ConfigurationFileHandler.getShortName("H077"));
		inputColumnText(COLUMN.RANK, ConfigurationFileHandler.getShortName("H056"));
		inputColumnText(COLUMN.CURBAY, ConfigurationFileHandler.getShortName("H059"));
		inputColumnText(COLUMN.ESTBAY, ConfigurationFileHandler.getShortName("H060"));
	}
	

	/**
	 * Adds a column whose cells are edited through {@link HkTwoTimeEditingSupporter}.
	 */
	private TGridColumn addColumnEdit(final COLUMN columnEnum, final int width, final int style){
		// A new supporter is built for each editable column. The enum constant it receives decides
		// which editor the supporter creates.
		return super.addColumn(columnEnum, width, style, new HkTwoTimeEditingSupporter(getTGridViewer(), columnEnum));
	}
}
