/*
 * Defines the six columns of the tare weight grid. setColumnText fills their titles from
 * ConfigurationFileHandler title domains, and createColumn builds them with widths and alignments.
 * Each column gets its own DefaultTareWeightCellEditingSupport bound to it, so only the weight
 * column ends up with a text editor. The label provider and sorter look columns up by position, so
 * the order here must match the COLUMNS enum.
 */
package com.evratia.tos.ui.define.code.operation;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class DefaultTareWeightColumnProvider extends TGridColumnProvider {

	/**
	 * Enum ordinals double as column indexes: DefaultTareWeightLabelProvider indexes values() with
	 * the grid column index, and DefaultTareWeightSorter switches on 0 to 5 in this order.
	 */
	public enum COLUMNS {
		NO, CODE, LENGTH, HEIGHT, TYPE, WEIGHT
	}

	public DefaultTareWeightColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}

	@Override
	protected void setColumnText() {
		// Each title is the short name of a configured title domain, looked up separately for
		// every column.
		inputColumnText(COLUMNS.NO, ConfigurationFileHandler.getInstance().getTitleDomain("T151").getShortName());
		inputColumnText(COLUMNS.CODE, ConfigurationFileHandler.getInstance().getTitleDomain("Y116").getShortName());
		inputColumnText(COLUMNS.LENGTH, ConfigurationFileHandler.getInstance().getTitleDomain("Y117").getShortName());
		inputColumnText(COLUMNS.HEIGHT, ConfigurationFileHandler.getInstance().getTitleDomain("T102").getShortName()); 
		inputColumnText(COLUMNS.TYPE, ConfigurationFileHandler.getInstance().getTitleDomain("C004").getShortName());
		inputColumnText(COLUMNS.WEIGHT, ConfigurationFileHandler.getInstance().getTitleDomain("Y118").getShortName());
	}

	@Override
	protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		// Add order fixes each column's position, which must stay aligned with the enum ordinals.
		columns.add(addColumnEdit(COLUMNS.NO, 50, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.CODE, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.LENGTH, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.HEIGHT, 100, SWT.CENTER));
		columns.add(addColumnEdit(COLUMNS.TYPE, 250, SWT.LEFT));
		columns.add(addColumnEdit(COLUMNS.WEIGHT, 150, SWT.RIGHT));
		
		return columns;
	}

	/**
	 * Wraps the inherited addColumn so every column is created with an editing support instance
	 * tied to it.
	 */
	private TGridColumn addColumnEdit(COLUMNS columns, int width, int alignment) {
		return super.addColumn(columns, width, alignment,
				new DefaultTareWeightCellEditingSupport(getTGridViewer(), columns));
	}
}
