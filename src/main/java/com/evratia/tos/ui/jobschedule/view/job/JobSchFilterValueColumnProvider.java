/*
 * Defines the two left-aligned columns, FactorId and CntrNo, of the filter grid. It fills their
 * headers from configuration title entries and creates them in enum order.
 * JobSchFilterLabelProvider resolves column indexes through this enum, so the two stay aligned
 * only while their order matches.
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

public class JobSchFilterValueColumnProvider extends TGridColumnProvider {
	
	private JobSchedulingPreView	view;

	/**
	 * Ordinal equals column index: FactorId is 0 and CntrNo is 1.
	 */
	public enum COLUMNS {
		FactorId,
		CntrNo
	}

	public JobSchFilterValueColumnProvider(TGridViewer tGridViewer) {
		super(tGridViewer);
	}
	
	/**
	 * Also keeps the owning view alongside the viewer passed to the base class.
	 */
	public JobSchFilterValueColumnProvider(TGridViewer tGridViewer,
			JobSchedulingPreView view) {
		super(tGridViewer);
		this.view = view;
	}
	
	@Override
	protected void setColumnText() {
		inputColumnText(COLUMNS.FactorId,ConfigurationFileHandler.getInstance().getTitleDomain("B101").getShortName());
		inputColumnText(COLUMNS.CntrNo,ConfigurationFileHandler.getInstance().getTitleDomain("C001").getShortName());
	}

	@Override
    protected List<Item> createColumn() {
		List<Item> columns = new ArrayList<Item>();
		// Both columns are added in enum order, each 150 wide.
		columns.add(addColumn(COLUMNS.FactorId, 150, SWT.LEFT));
		columns.add(addColumn(COLUMNS.CntrNo, 150, SWT.LEFT));
		return columns;
    }
	
	/**
	 * Restricts the inherited addColumn to this provider's COLUMNS constants.
	 */
	private TGridColumn addColumn(COLUMNS type, int size, int style) {
		return super.addColumn(type, size, style);
	}
}
