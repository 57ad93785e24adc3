/*
 * Builds the seven-column grid of per-factor scoring details, from equation and factor names
 * through raw, normalized, weight and calculated values. The inherited TGridColumnProvider calls
 * setColumnText to fill header captions and createColumn to build the columns. The COLUMNS
 * declaration order is the column-index contract with JobFactorRawValueLabelProvider, which maps
 * an index back with COLUMNS.values()[index].
 */
package com.evratia.tos.ui.jobschedule.view.job;

import com.evratia.tos.app.config.ini.ConfigurationFileHandler;
import com.evratia.tos.pno.grid.TGridColumn;
import com.evratia.tos.pno.grid.TGridColumnProvider;
import com.evratia.tos.pno.grid.TGridViewer;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Item;

public class JobFactorRawValueColumnProvider extends TGridColumnProvider {
	
	private JobSchedulingPreView	view;

	/**
	 * Declaration order fixes each column's position, because the label provider turns an index
	 * into a constant by ordinal. Reordering or inserting a constant here, without the same change
	 * in createColumn, puts values under the wrong headers.
	 */
	public enum COLUMNS {
		EquationName,
		FactorId,
		SubFactorName,
		RawValue,
		NormalizedValue,
		Weight,
		CalcFactorValue;
	}

	public JobFactorRawValueColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}
	
	@Override
	protected void setColumnText() {
		// Header captions are the short names of configuration title entries looked up by code, so
		// changing a header's wording is a configuration change, not a code change.
		inputColumnText(COLUMNS.EquationName,ConfigurationFileHandler.getInstance().getTitleDomain("B100").getShortName());
		inputColumnText(COLUMNS.FactorId,ConfigurationFileHandler.getInstance().getTitleDomain("B101").getShortName());
		inputColumnText(COLUMNS.SubFactorName,ConfigurationFileHandler.getInstance().getTitleDomain("T213").getShortName());
		inputColumnText(COLUMNS.RawValue,ConfigurationFileHandler.getInstance().getTitleDomain("B107").getShortName());
		inputColumnText(COLUMNS.NormalizedValue,ConfigurationFileHandler.getInstance().getTitleDomain("B108").getShortName());
		inputColumnText(COLUMNS.Weight,ConfigurationFileHandler.getInstance().getTitleDomain("B106").getShortName());
		inputColumnText(COLUMNS.CalcFactorValue,ConfigurationFileHandler.getInstance().getTitleDomain("T115").getShortName());
	}

	@Override
    protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		// Columns are added in enum order so list position equals ordinal. Name columns are
		// left-aligned and the four numeric columns right-aligned.
		columns.add(addColumn(COLUMNS.EquationName, 150, SWT.LEFT));
		columns.add(addColumn(COLUMNS.FactorId, 150, SWT.LEFT));
		columns.add(addColumn(COLUMNS.SubFactorName, 200, SWT.LEFT));
		columns.add(addColumn(COLUMNS.RawValue, 100, SWT.RIGHT));
		columns.add(addColumn(COLUMNS.NormalizedValue, 150, SWT.RIGHT));
		columns.add(addColumn(COLUMNS.Weight, 100, SWT.RIGHT));
		columns.add(addColumn(COLUMNS.CalcFactorValue, 100, SWT.RIGHT));
		return columns;
    }
	
	/**
	 * Narrows the inherited addColumn to this provider's COLUMNS type, so only these constants can
	 * key a column.
	 */
	private TGridColumn addColumn(COLUMNS type, int size, int style) {
		return super.addColumn(type, size, style);
	}
}
