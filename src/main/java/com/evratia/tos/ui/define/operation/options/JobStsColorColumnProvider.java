/*
 * Defines the five columns of the job status colour grid. The enum fixes their order,
 * setColumnText gives each a header from the short name of a configured title code, and
 * createColumn adds them centred with fixed widths. JobStatusColorPreferenceView matches clicked
 * cell indexes against these ordinals, so the enum order and the addColumn order must stay
 * aligned.
 */
package com.evratia.tos.ui.define.operation.options;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class JobStsColorColumnProvider extends TGridColumnProvider {
	
	public enum Columns {
		GROUP,
		STATUS,
		BACK_COLOR,
		FORE_COLOR,
		EXAMPLE		
	}	
	
	public JobStsColorColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}
				
	protected void setColumnText() {
		inputColumnText(Columns.GROUP, getHeaderName("T132"));//Group		
		inputColumnText(Columns.STATUS, getHeaderName("T034"));//Status
		inputColumnText(Columns.BACK_COLOR, getHeaderName("B035"));//BackColor
		inputColumnText(Columns.FORE_COLOR, getHeaderName("B036"));//ForeColor
		inputColumnText(Columns.EXAMPLE, getHeaderName("T083"));//Example
	}	
	
	private String getHeaderName(String titleCd) {
		return ConfigurationFileHandler.getInstance().getTitleDomain(titleCd).getShortName();
	}
	
	/**
	 * Returns the columns in enum order with widths of 70, 100, 80, 80 and 100.
	 */
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		columns.add(addColumn(Columns.GROUP, 70, SWT.CENTER));//Group
		columns.add(addColumn(Columns.STATUS, 100, SWT.CENTER));//Status
		columns.add(addColumn(Columns.BACK_COLOR, 80, SWT.CENTER));//BackColor
		columns.add(addColumn(Columns.FORE_COLOR, 80, SWT.CENTER));//ForeColor
		columns.add(addColumn(Columns.EXAMPLE, 100, SWT.CENTER));//Example
		return columns;
	};

}
