/*
 * Builds the eleven columns of the rehandle candidate container list and sets their headers.
 * HkVRHCandidateListLabelProvider reads each column back by COLUMN ordinal, so the constants must
 * keep the order of the addColumn calls. createColumn centres every column, with widths from 60 to
 * 120. setColumnText takes most captions from ConfigurationFileHandler short names by code and
 * uses literal English for Commodity, Operator and POD.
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
 * Column layout for the vessel rehandle candidate container list.
 */
public class HkVRHCandidateListColumnProvider extends TGridColumnProvider {

	/**
	 * The label provider resolves column indexes through values(), so this order must match the
	 * add order in createColumn.
	 */
	public static enum COLUMN{CNTRNO,CNTRPOINT,LOC,ELOC,VVD,CLS,STATUS,ISO,COMMODITY,OPERATOR,POD};

	public HkVRHCandidateListColumnProvider(TGridViewer tGridViewer){
		super(tGridViewer);
	}

	@Override
	public List<Item> createColumn() {
		final List<Item> columnList = new ArrayList<Item>();
		// Ordinals run from CNTRNO at 0 to POD at 10. For example, STATUS is the seventh call, so
		// it is ordinal 6, which the label provider maps to getCntrStatus.
		columnList.add(addColumn(COLUMN.CNTRNO, 100, SWT.CENTER));
		columnList.add(addColumn(COLUMN.CNTRPOINT, 60, SWT.CENTER));
		columnList.add(addColumn(COLUMN.LOC, 120, SWT.CENTER));
		columnList.add(addColumn(COLUMN.ELOC, 120, SWT.CENTER));
		columnList.add(addColumn(COLUMN.VVD, 100, SWT.CENTER));
		columnList.add(addColumn(COLUMN.CLS, 60, SWT.CENTER));
		columnList.add(addColumn(COLUMN.STATUS, 60, SWT.CENTER));
		columnList.add(addColumn(COLUMN.ISO, 60, SWT.CENTER));
		columnList.add(addColumn(COLUMN.COMMODITY, 80, SWT.CENTER));
		columnList.add(addColumn(COLUMN.OPERATOR, 80, SWT.CENTER));
		columnList.add(addColumn(COLUMN.POD, 60, SWT.CENTER));
		return columnList;
	}

	@Override
	protected void setColumnText() {
		// These caption codes are the ones the other candidate grids use for the same fields, so
		// the shared headers read alike across grids.
		inputColumnText(COLUMN.CNTRNO, ConfigurationFileHandler.getShortName("C001"));
		inputColumnText(COLUMN.CNTRPOINT, ConfigurationFileHandler.getShortName("C002"));
		inputColumnText(COLUMN.LOC, ConfigurationFileHandler.getShortName("H004"));
		inputColumnText(COLUMN.ELOC, ConfigurationFileHandler.getShortName("H005"));
		inputColumnText(COLUMN.VVD, ConfigurationFileHandler.getShortName("H006"));
		inputColumnText(COLUMN.CLS, ConfigurationFileHandler.getShortName("H007"));
		inputColumnText(COLUMN.STATUS, ConfigurationFileHandler.getShortName("H008"));
		inputColumnText(COLUMN.ISO, ConfigurationFileHandler.getShortName("H009"));
		inputColumnText(COLUMN.COMMODITY, "Commodity");
		inputColumnText(COLUMN.OPERATOR, "Operator");
		inputColumnText(COLUMN.POD, "POD");
	}
}
