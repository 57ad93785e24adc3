/*
 * Defines the five columns of the reefer monitoring grid, with their widths and alignments, and
 * captions four of them. Container number, container point and temperature take their captions
 * from configuration title domains looked up by code, and the checked date/time uses fixed text.
 */
package com.evratia.tos.pno.reefer.reeferlist;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

/**
 * 描述: Reefer Monitoring Grid 컬럼 정의
 */
public class ReeferDataMonColumnProvider extends TGridColumnProvider {

	public static enum COLUMNS { No, ContNo, ContPoint, HistDateTime, Temp}

	public ReeferDataMonColumnProvider(TGridViewer tTable) {
		super(tTable);
	}

	public List<Item> createColumn() {
		List<Item> list = new ArrayList<Item>();
		// The creation order follows COLUMNS declaration order, which is the order
		// ReeferDataMonSorter uses to turn a column index into a COLUMNS value.
		list.add(addColumn(COLUMNS.No, 		40, SWT.RIGHT));
		list.add(addColumn(COLUMNS.ContNo, 	200, SWT.CENTER));
		list.add(addColumn(COLUMNS.ContPoint, 50, SWT.CENTER));
		list.add(addColumn(COLUMNS.HistDateTime, 200, SWT.CENTER));
		list.add(addColumn(COLUMNS.Temp, 	100, SWT.CENTER));
		return list;
	}
	
	@Override
	protected void setColumnText(){
		inputColumnText(COLUMNS.ContNo, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
		inputColumnText(COLUMNS.ContPoint, ConfigurationFileHandler.getInstance().getTitleDomain("C002").getShortName());
		inputColumnText(COLUMNS.HistDateTime, "Checked Date/Time");
		inputColumnText(COLUMNS.Temp, ConfigurationFileHandler.getInstance().getTitleDomain("C034").getShortName());
	}
}
