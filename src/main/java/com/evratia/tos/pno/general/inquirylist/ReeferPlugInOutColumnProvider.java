/*
 * Lays out six centered columns for reefer plug-in and plug-out records, three for each event:
 * date/time, temperature and user. Both date columns get the same header text, so the pair is told
 * apart only by position. Columns are keyed by enum ordinal for ReeferPlugInOutTableLabelProvider.
 */
package com.evratia.tos.pno.general.inquirylist;

import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class ReeferPlugInOutColumnProvider extends TGridColumnProvider {

	/**
	 * The first three constants are plug-in, the last three plug-out; the label provider depends
	 * on this order through values().
	 */
	public static enum COLUMNS {
		PlugIn_Date_Time, PlugIn_Temp, PlugIn_User, 
		PlugOut_Date_Time, PlugOut_Temp, PlugOut_User
	}

	public ReeferPlugInOutColumnProvider(TGridViewer tViewer) {
		super(tViewer);
	}

	@Override
	public List<Item> createColumn() {
		final List<Item> list = new ArrayList<Item>();
		// Widths repeat per event: 120, 80 and 100 pixels, six columns in all.
		list.add(addColumn(COLUMNS.PlugIn_Date_Time, 120, SWT.CENTER));
		list.add(addColumn(COLUMNS.PlugIn_Temp, 80, SWT.CENTER));
		list.add(addColumn(COLUMNS.PlugIn_User, 100, SWT.CENTER));
		list.add(addColumn(COLUMNS.PlugOut_Date_Time, 120, SWT.CENTER));
		list.add(addColumn(COLUMNS.PlugOut_Temp, 80, SWT.CENTER));
		list.add(addColumn(COLUMNS.PlugOut_User, 100, SWT.CENTER));


		return list;
	}

	private TGridColumn addColumn(COLUMNS e, int width, int style) {
		return super.addColumn(e, e.ordinal(), width, style);
	}

	@Override
	protected void setColumnText() {
		this.inputColumnText(COLUMNS.PlugIn_Date_Time, "Date/TIme");
		// Same header as the plug-in date column.
		this.inputColumnText(COLUMNS.PlugOut_Date_Time, "Date/TIme");
	}

}
