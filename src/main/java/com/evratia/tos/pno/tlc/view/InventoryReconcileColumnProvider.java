/*
 * Defines the ten columns of the inventory reconcile grid and their header text. The COLUMNS enum
 * order is the column order, and InventoryReconcileTableLabelProvider maps a column index back
 * through COLUMNS.values(). Headers for most columns come from configuration title entries looked
 * up by code.
 */
package com.evratia.tos.pno.tlc.view;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class InventoryReconcileColumnProvider extends TGridColumnProvider {
	
	/**
	 * The order of these constants must match the order in which createColumn adds columns,
	 * because the label provider picks a column by its enum position.
	 */
	public enum COLUMNS {location, contno, tosContno, iso, weight, doorDir, xblock, xbay, xrow, xtier}
	
	public InventoryReconcileColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	public List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		columns.add(addColumn(COLUMNS.location, 90,  SWT.CENTER));
		columns.add(addColumn(COLUMNS.contno, 110, SWT.CENTER));
		columns.add(addColumn(COLUMNS.tosContno, 110, SWT.CENTER));
		columns.add(addColumn(COLUMNS.iso, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.weight, 80, SWT.CENTER));
		columns.add(addColumn(COLUMNS.doorDir, 120, SWT.CENTER));
		// The four x columns get zero width and empty headers, so they take up no visible space.
		columns.add(addColumn(COLUMNS.xblock, 0, SWT.CENTER));
		columns.add(addColumn(COLUMNS.xbay, 0, SWT.CENTER));
		columns.add(addColumn(COLUMNS.xrow, 0, SWT.CENTER));
		columns.add(addColumn(COLUMNS.xtier, 0, SWT.CENTER));
		
		return columns;
	}

	protected void setColumnText() {
		inputColumnText(COLUMNS.location, ConfigurationFileHandler.getInstance().getTitleDomain("C028").getShortName());
		inputColumnText(COLUMNS.contno, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
		// Uses the same title code as contno, so the two container columns get the same header.
		inputColumnText(COLUMNS.tosContno, ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
		inputColumnText(COLUMNS.iso, ConfigurationFileHandler.getInstance().getTitleDomain("C048").getShortName());
		inputColumnText(COLUMNS.weight, ConfigurationFileHandler.getInstance().getTitleDomain("C009").getShortName());
		inputColumnText(COLUMNS.doorDir, "DoorDir(ABB)");
		inputColumnText(COLUMNS.xblock, "");
		inputColumnText(COLUMNS.xbay, "");
		inputColumnText(COLUMNS.xrow, "");
		inputColumnText(COLUMNS.xtier, "");
	}
}
