/*
 * Builds the two-column grid of container number and message for queue message rows and fills the
 * headers from configuration lookups. Columns are added in enum order, and HkQueueMsgLabelProvider
 * relies on that order when it maps a column index back to COLUMN by ordinal.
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

public class HkQueueMsgColumnProvider extends TGridColumnProvider {

	public enum COLUMN{CNTRNO, MSG}

	public HkQueueMsgColumnProvider(TGridViewer tGridViewer){
		super(tGridViewer);
	}

	@Override
	public List<Item> createColumn() {
		final List<Item> columnList = new ArrayList<>();
		columnList.add(addColumn(COLUMN.CNTRNO, 100, SWT.LEFT));
		columnList.add(addColumn(COLUMN.MSG, 500, SWT.LEFT));
		return columnList;
	}

	/**
	 * Adds a column restricted to this provider's column enum.
	 */
	private TGridColumn addColumn(final COLUMN columnEnum, final int width, final int style){
		return super.addColumn(columnEnum, width, style);
	}

	@Override
	protected void setColumnText() {
		// The container header uses the full name stored under its key, while the message header
		// uses the short name.
		inputColumnText(COLUMN.CNTRNO, ConfigurationFileHandler.getFullName("C001"));
		inputColumnText(COLUMN.MSG, ConfigurationFileHandler.getShortName("H055"));
	}
}
