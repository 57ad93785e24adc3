/*
 * Builds the six columns of the E.T.W. check grid and sets their headers. The enum constant passed
 * to addColumn ties each column to the ordinal that the label provider and the sorter look up.
 * createColumn fixes widths and alignment, and setColumnText fixes the captions.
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
 * Column layout for the E.T.W. check grid.
 */
public class HkCheckEtwColumnProvider extends TGridColumnProvider {

	/**
	 * The label provider resolves column indexes through values(), so this order must match the
	 * add order in createColumn.
	 */
	public static enum COLUMN{CNTRNO,ETW,VVD,CLS,POSITION,SOURCE};

	public HkCheckEtwColumnProvider(TGridViewer tGridViewer){
		super(tGridViewer);
	}

	@Override
	public List<Item> createColumn() {
		final List<Item> columnList = new ArrayList<Item>();
		// Widths are the values handed to addColumn. Every column is centred except SOURCE, which
		// is left-aligned.
		columnList.add(addColumn(COLUMN.CNTRNO, 100, SWT.CENTER));
		columnList.add(addColumn(COLUMN.ETW, 150, SWT.CENTER));
		columnList.add(addColumn(COLUMN.VVD, 100, SWT.CENTER));
		columnList.add(addColumn(COLUMN.CLS, 80, SWT.CENTER));
		columnList.add(addColumn(COLUMN.POSITION, 150, SWT.CENTER));
		columnList.add(addColumn(COLUMN.SOURCE, 150, SWT.LEFT));
		return columnList;
	}

	@Override
	protected void setColumnText() {
		// Captions come from ConfigurationFileHandler short names looked up by code. The E.T.W.
		// and E.T.W. Source headers are literal English text.
		inputColumnText(COLUMN.CNTRNO, ConfigurationFileHandler.getShortName("C001"));
		inputColumnText(COLUMN.ETW, "E.T.W.");
		inputColumnText(COLUMN.VVD, ConfigurationFileHandler.getShortName("H006"));
		inputColumnText(COLUMN.CLS, ConfigurationFileHandler.getShortName("H007"));
		inputColumnText(COLUMN.POSITION, ConfigurationFileHandler.getShortName("H004"));
		inputColumnText(COLUMN.SOURCE, "E.T.W. Source");
	}
}
