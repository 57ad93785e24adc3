/*
 * Defines a two-column grid of ID and container prefix, whose headers come from
 * ConfigurationFileHandler title domains.
 */
package com.evratia.tos.ui.define.code.general;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class OperatorPrefixColumnProvider extends TGridColumnProvider {

	public enum COLUMNS {
		ID, Container_Prefix
	}

	public OperatorPrefixColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	public List<Item> createColumn() {
		List<Item> tgridColumns = new ArrayList<Item>();

		// Both columns use addColumn with no editing support: ID is centred at width 100, and
		// Container_Prefix is left-aligned at 300.
		tgridColumns.add(addColumn(COLUMNS.ID, 100, SWT.CENTER));
		tgridColumns.add(addColumn(COLUMNS.Container_Prefix, 300, SWT.LEFT));

		return tgridColumns;
	}

	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.ID, ConfigurationFileHandler.getInstance().getTitleDomain("D008").getFullName());
		inputColumnText(COLUMNS.Container_Prefix, ConfigurationFileHandler.getInstance().getTitleDomain("Y191").getFullName());
	}

}
