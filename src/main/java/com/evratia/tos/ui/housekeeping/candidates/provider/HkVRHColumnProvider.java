/*
 * Builds the five columns of the rehandle candidate vessel grid and their headers.
 * HkVRHLabelProvider reads each column back by COLUMN ordinal, so the constants must stay in
 * addColumn order. Every caption is literal English except GROUP, which takes the full name rather
 * than the short name of its configuration code.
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
 * Column layout for the vessel rehandle (VRH) candidate vessel grid; a click on RUN starts the vessel when it is runnable.
 */
public class HkVRHColumnProvider extends TGridColumnProvider {

	/**
	 * The label provider resolves column indexes through values(), so this order must match the
	 * add order in createColumn.
	 */
	public static enum COLUMN{VESSEL,VOYAGE,GROUP,CNTRCNT,RUN};

	public HkVRHColumnProvider(TGridViewer tGridViewer){
		super(tGridViewer);
	}

	@Override
	public List<Item> createColumn() {
		final List<Item> columnList = new ArrayList<Item>();
		columnList.add(addColumn(COLUMN.VESSEL, 100, SWT.CENTER));
		columnList.add(addColumn(COLUMN.VOYAGE, 100, SWT.CENTER));
		columnList.add(addColumn(COLUMN.GROUP, 150, SWT.LEFT));
		// The container count is right-aligned as a number, GROUP is left-aligned text, and the
		// rest are centred.
		columnList.add(addColumn(COLUMN.CNTRCNT, 80, SWT.RIGHT));
		columnList.add(addColumn(COLUMN.RUN, 80, SWT.CENTER));
		return columnList;
	}

	@Override
	protected void setColumnText() {
		inputColumnText(COLUMN.VESSEL, "Vessel");
		inputColumnText(COLUMN.VOYAGE, "Voyage");
		inputColumnText(COLUMN.GROUP, ConfigurationFileHandler.getFullName("H017"));
		inputColumnText(COLUMN.CNTRCNT, "Containers");
		inputColumnText(COLUMN.RUN, "Run");
	}
}
