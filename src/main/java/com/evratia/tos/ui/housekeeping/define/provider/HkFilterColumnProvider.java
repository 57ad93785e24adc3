/*
 * Builds the three-column filter grid: a service ID column, a service-name column and an apply
 * column, in the order of the COLUMNS enum that the filter label provider uses to map indexes.
 * Only the apply column gets an HkFilterEditingSupporter, and headers are filled for the name and
 * apply columns.
 */
package com.evratia.tos.ui.housekeeping.define.provider;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class HkFilterColumnProvider extends TGridColumnProvider {
	public enum COLUMNS {
		SERVICEID, SERVICENM, APPLY
	}

	public HkFilterColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	public List<Item> createColumn() {

		List<Item> columns = new ArrayList<Item>();

		// Width 0 keeps the service ID column in the grid without taking any visible space.
		columns.add(this.addColumn(COLUMNS.SERVICEID, 0, SWT.LEFT));
		columns.add(this.addColumn(COLUMNS.SERVICENM, 450, SWT.LEFT));
		columns.add(this.addColumnEdit(COLUMNS.APPLY, 60, SWT.CENTER));

		return columns;
	}

	private TGridColumn addColumn(COLUMNS columnEnum, int width, int align) {
		return super.addColumn((Enum<?>)columnEnum, width, align);
	}

	private TGridColumn addColumnEdit(COLUMNS columnEnum, int width, int align) {
		return super.addColumn((Enum<?>)columnEnum, width, align, new HkFilterEditingSupporter(this.getTGridViewer(), columnEnum));
	}

	@Override
	protected void setColumnText() {
		this.inputColumnText(COLUMNS.SERVICENM, ConfigurationFileHandler.getShortName("H036"));
		this.inputColumnText(COLUMNS.APPLY    , ConfigurationFileHandler.getShortName("H033"));
	}

}
