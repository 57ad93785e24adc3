/*
 * Defines the five grid columns of the container prefix table and their titles. createColumn adds
 * them in the same order as the COLUMNS enum, which matters because the sorter and label provider
 * turn a column index back into an enum value by position.
 */
package com.evratia.tos.ui.define.code.property;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ContainerPrefixCodeColumnProvider extends TGridColumnProvider {
	
	public enum COLUMNS {
		Code,
		Operator,
		Color,
		Standard,
		Lease
	}
	
	public ContainerPrefixCodeColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	public List<Item> createColumn() {
		List colList = new ArrayList();
		
		colList.add(addColumnEdit(COLUMNS.Code,         100, SWT.CENTER));
		colList.add(addColumnEdit(COLUMNS.Operator,     300, SWT.LEFT));
		// Color is added without editing support, so it is display-only.
		colList.add(addColumn(COLUMNS.Color,            100, SWT.LEFT));
		colList.add(addColumnEdit(COLUMNS.Standard,     130, SWT.CENTER));
		colList.add(addColumnEdit(COLUMNS.Lease,        130, SWT.CENTER));
		
		return colList;
	}
	
	// Each editable column gets its own editing support instance bound to that column.
	private TGridColumn addColumnEdit(COLUMNS columnEnum, int columnWidth, int columnAlignment) {
		return super.addColumn(columnEnum, columnWidth, columnAlignment, new ContainerPrefixCodeCellEditingSupport(getTGridViewer(), columnEnum));
	}

	@Override
	protected void setColumnText() {
		// Titles are looked up by domain key; Code and Color use the short name, the rest the full
		// name.
		inputColumnText(COLUMNS.Code, 			ConfigurationFileHandler.getInstance().getTitleDomain("Y011").getShortName());
		inputColumnText(COLUMNS.Operator, 		ConfigurationFileHandler.getInstance().getTitleDomain("C017").getFullName());
		inputColumnText(COLUMNS.Color, 			ConfigurationFileHandler.getInstance().getTitleDomain("Y218").getShortName());
		inputColumnText(COLUMNS.Standard, 		ConfigurationFileHandler.getInstance().getTitleDomain("Y158").getFullName());
		inputColumnText(COLUMNS.Lease, 			ConfigurationFileHandler.getInstance().getTitleDomain("Y159").getFullName());
	}
}
